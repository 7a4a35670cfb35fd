/*
 * Holds a deprecated step-precedence object that adds one text attribute, Condition, to what
 * StepPrecedenceImpl provides, and exposes its attributes and associations as maps keyed by name.
 * Values come in through setAttrs or setMdObjectAssociation, which dispatch by key to the typed
 * setters. They go out through getAttrs, getUpdatedAttrs, getAttrsStates and the association
 * getters. Each attribute carries an integer state next to its value: state 1 makes
 * getUpdatedAttrs emit it, and resetStates turns a nonzero Condition state into 2. Setting a
 * changed value also flags the whole object through setState(1) and passes it to
 * addElementToChangeList.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.ConditionalPrecedence;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class ConditionalPrecedenceImpl extends StepPrecedenceImpl implements ConditionalPrecedence {
    /**
     * Starts as the empty string rather than null, so getAttrs emits "" for Condition on an object
     * whose condition was never set.
     */
    protected String Condition = "";
    /**
     * Uses the same scheme as the inherited state fields: 0 for never set, 1 for changed since the
     * last reset, and 2 once resetStates has run on a value that had been set.
     */
    protected int ConditionState = 0;
    /**
     * The setters shown never compare the value against this limit; it is only reported through
     * getConditionMaxLength.
     */
    protected final int ConditionMaxLength = 1000;

    @Override
    public void initializeRequiredObjects(){
        // Only delegates; Condition needs no required objects of its own.
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects(){
        // Only delegates; nothing predecessor-related is added here.
        super.initializePredObjects();
    }

    @Override
    public void resetStates(){
        // The superclass resets the inherited states first, then the Condition state is handled,
        // and setState(0) runs last so the object ends up unflagged whatever the superclass left
        // behind.
        super.resetStates();

        // A condition in state 1 or 2 becomes 2, while a never-set condition stays 0; either way
        // getUpdatedAttrs stops emitting Condition until it is set again.
        if (ConditionState != 0)
            setConditionState(2);

        setState(0);
    }

    @Override
    public Map<String, String> getAttrs(){
        // Each map here is taken from MapPool rather than built with new, and instance() is always
        // called before the static getMap.
        MapPool.instance();
    	Map<String, String> attribute_map = MapPool.getMap();
    	// Every key is put even when its field is null, so callers get the full attribute list
    	// with null values where nothing was loaded.
    	attribute_map.put("Name", this.m_strName);
        attribute_map.put("Desc", this.m_strDesc);
        attribute_map.put("Id", this.m_strFQID);
        attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
        attribute_map.put("LockedBy", this.LockedBy);
        attribute_map.put("ChangeState", this.ChangeState);
        // The double is turned to text with Double.toString, so a UsageVersion of 1 comes out as
        // "1.0".
        attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        attribute_map.put("Condition", this.Condition);
        return attribute_map;
    }


    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap){
        // Every key is optional; a key that is missing leaves the matching field and its state
        // untouched. Each value is passed on together with its stored state, so an attribute
        // loaded with state 2 is stored without flagging the object as changed.
        MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
        if(name != null){
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
        if(desc != null){
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
        if(id != null){
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
        if(created != null){
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(updated != null){
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if(LockedByAttr != null){
            this.setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if(ChangeStateAttr != null){
            this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if(UsageVersionAttr != null){
            this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        // Goes through the two-argument setter, so only a state with bit 1 set makes loading a
        // condition mark this object as changed.
        MdObjectAttribute ConditionAttr = (MdObjectAttribute)attrMap.get("Condition");
        if(ConditionAttr != null){
            this.setCondition(ConditionAttr.getAttributeValue(), ConditionAttr.getAttributeState());
        }
        ConditionAttr = null;
    }

    @Override
    public Map<String, String> getUpdatedAttrs(){
        MapPool.instance();
    	Map<String, String> attribute_map = MapPool.getMap();
        // Only attributes whose state is exactly 1 are emitted; a state of 2 or 3 is skipped here
        // even though setCondition treats 3 as a change.
        if(m_strNameState == 1){
            attribute_map.put("Name", this.m_strName);
        }
        if(m_strDescState == 1){
            attribute_map.put("Desc", this.m_strDesc);
        }
        // Id, MetadataCreated and MetadataUpdated are never included in this map, whatever their
        // states.
        if(LockedByState == 1){
            attribute_map.put("LockedBy", this.LockedBy);
        }
        if(ChangeStateState == 1){
            attribute_map.put("ChangeState", this.ChangeState);
        }
        if(UsageVersionState == 1){
            attribute_map.put("UsageVersion", Double.toString(this.UsageVersion));
        }
        // For example, after setCondition("x") the state is 1 and Condition is emitted; after
        // resetStates it is 2 and Condition is left out.
        if (ConditionState == 1)
            attribute_map.put("Condition", this.Condition);

        return attribute_map;
    }

    @Override
    public Map<String, Integer> getAttrsStates(){
        MapPool.instance();
    	Map<String, Integer> attribute_map = MapPool.getMap();
        // Converter.toInteger wraps each int state so it can be stored in the Integer map.
        attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported as state 2, whatever state setId stored.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
        attribute_map.put("Condition", Converter.toInteger(this.ConditionState));
        return attribute_map;
    }

    @Override
    public Map<String, AssociationList> getAssocs(){
        MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.getMap();
        // Every association is put even when its list is null; getPopulatedAssocs is the variant
        // that skips null lists.
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        // The key is the singular "TSObjectNamespace" while the field is plural;
        // setMdObjectAssociation and getMdObjectAssociation accept only this singular form.
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("Predecessors", this.Predecessors);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Successors", this.Successors);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    @Override
    public Map<String, AssociationList> getPopulatedAssocs(){
        MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.getMap();
        // Only lists that are not null are added, so a missing association leaves no key at all
        // instead of a key with a null value.
        if(this.Changes != null)
        association_map.put("Changes", this.Changes);
        if(this.CustomAssociations != null)
        association_map.put("CustomAssociations", this.CustomAssociations);
        if(this.Keywords != null)
        association_map.put("Keywords", this.Keywords);
        if(this.Notes != null)
        association_map.put("Notes", this.Notes);
        if(this.Prompts != null)
        association_map.put("Prompts", this.Prompts);
        if(this.ReferencedObjects != null)
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        if(this.TargetTransformations != null)
        association_map.put("TargetTransformations", this.TargetTransformations);
        if(this.TSObjectNamespaces != null)
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if(this.UsingPrototypes != null)
        association_map.put("UsingPrototype", this.UsingPrototypes);
        if(this.AccessControls != null)
        association_map.put("AccessControls", this.AccessControls);
        if(this.Documents != null)
        association_map.put("Documents", this.Documents);
        if(this.Extensions != null)
        association_map.put("Extensions", this.Extensions);
        if(this.ExternalIdentities != null)
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        if(this.Groups != null)
        association_map.put("Groups", this.Groups);
        if(this.Implementors != null)
        association_map.put("Implementors", this.Implementors);
        if(this.LocalizedAttributes != null)
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if(this.Predecessors != null)
        association_map.put("Predecessors", this.Predecessors);
        if(this.PrimaryPropertyGroups != null)
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if(this.Properties != null)
        association_map.put("Properties", this.Properties);
        if(this.PropertySets != null)
        association_map.put("PropertySets", this.PropertySets);
        if(this.ResponsibleParties != null)
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        if(this.SourceTransformations != null)
        association_map.put("SourceTransformations", this.SourceTransformations);
        if(this.SpecSourceTransformations != null)
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if(this.SpecTargetTransformations != null)
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if(this.Successors != null)
        association_map.put("Successors", this.Successors);
        if(this.Timestamps != null)
        association_map.put("Timestamps", this.Timestamps);
        if(this.Trees != null)
        association_map.put("Trees", this.Trees);
        if(this.UsedByPrototypes != null)
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if(this.Variables != null)
        association_map.put("Variables", this.Variables);
        return association_map;
    }

    @Override
    public void setMdObjectAssociation(AssociationList inList){
        // The name is compared case-sensitively against each key in turn, and a null inList fails
        // here with a NullPointerException before any dispatch.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        } else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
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
            // "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup" are matched in
            // their singular forms only.
            setTSObjectNamespaces(inList);
        } else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        } else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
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
        } else if (associationName.equals("Predecessors")) {
            setPredecessors(inList);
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
        } else if (associationName.equals("Successors")) {
            setSuccessors(inList);
        } else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        } else if (associationName.equals("Trees")) {
            setTrees(inList);
        } else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        } else if (associationName.equals("Variables")) {
            setVariables(inList);
        } else {
            // An unknown name only prints a message; the list is dropped and no exception reaches
            // the caller.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException{
        if (associationName.equals("Changes")) {
            // Every getter is called with false, in the same way for each association.
            return getChanges(false);
        } else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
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
        } else if (associationName.equals("Predecessors")) {
            return getPredecessors(false);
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
        } else if (associationName.equals("Successors")) {
            return getSuccessors(false);
        } else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        } else if (associationName.equals("Trees")) {
            return getTrees(false);
        } else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        } else if (associationName.equals("Variables")) {
            return getVariables(false);
        } else {
            // An unknown name prints the same message as the setter and then falls through to
            // return null, so callers must check for null.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        return null;
    }

    @Override
    public Map<String, AssociationList> getAssocsWA(){
        // Has the same content as getAssocs, but uses the plural keys "TSObjectNamespaces",
        // "UsingPrototypes" and "PrimaryPropertyGroups". Because of this, those three keys from
        // this map are not accepted by setMdObjectAssociation or getMdObjectAssociation.
        MapPool.instance();
    	Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("Predecessors", this.Predecessors);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Successors", this.Successors);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);
        return association_map;
    }

//*********************************************************************************
//Attribute Methods - Condition
//*********************************************************************************
    public String getCondition(){
    	// The current Condition state is handed to populateAttributes before the field is read, so
    	// the returned value is whatever the field holds after that call.
    	this.populateAttributes(this.ConditionState);
        return Condition;
    }

    /**
     * Returns the raw state without calling populateAttributes, unlike getCondition.
     */
    public int getConditionState(){
        return ConditionState;
    }

    public int getConditionMaxLength(){
        return ConditionMaxLength;
    }

    /**
     * Always marks the condition and the whole object as changed, even when the new value equals
     * the old one, and registers the object with addElementToChangeList each time it is called.
     */
    public void setCondition(String inCondition) {
        Condition = inCondition;
        this.setConditionState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }

    /**
     * Stores the value and the given state as they are, and flags the object only when bit 1 of
     * the state is set. For example, 1 and 3 register a change, while 0 and 2 only store the
     * value.
     */
    public void setCondition(String inCondition, int state) {
        Condition = inCondition;
        this.setConditionState(state);
        if((state & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    public void setConditionState(int state) {
        // Changes only the state, without touching the object's own state or the change list.
        this.ConditionState = state;
    }
}
