/*
 * Represents a select-style metadata object with four clause associations (group-by, having,
 * order-by and where) and two integer flags, on top of the attributes and associations it inherits
 * from ClassifierMapImpl. Generic code reads and writes it by name: setAttrs and
 * setMdObjectAssociation take values in, while getAttrs, getUpdatedAttrs, getAttrsStates,
 * getAssocs, getPopulatedAssocs and getAssocsWA hand them out in maps drawn from MapPool. Each
 * value has a companion state, and setters that record a change set the object's state to 1 and
 * add the object to a change list. resetStates then moves nonzero attribute states to 2 and the
 * object's state to 0. The clause lists load lazily through getAssociatedObjects, and a list
 * flagged for refresh has its server entries merged into the existing list object rather than
 * being replaced.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.GroupByClause;
import com.ralnoro.metadata.HavingClause;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OrderByClause;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.WhereClause;

/**
 * Deprecated select implementation. It inherits most association fields, the name, description, ID
 * and flag attributes with their states, and the change-tracking calls setState and
 * addElementToChangeList from ClassifierMapImpl; only the two integer flags and the four clause
 * lists are declared here.
 */
@Deprecated
public class SelectImpl extends ClassifierMapImpl implements Select {

    /**
     * Integer flag exposed as IsParseAllowed. It is 0 until set, and text input is converted with
     * Integer.parseInt, where null or empty text gives 0.
     */
    protected int IsParseAllowed = 0;
    /**
     * Companion state of IsParseAllowed. The one-argument setters store 1 and the two-argument
     * setters store the caller's value. resetStates turns any nonzero value into 2, and
     * getUpdatedAttrs reports the flag only when this is exactly 1.
     */
    protected int IsParseAllowedState = 0;
    /**
     * Second integer flag, handled exactly like IsParseAllowed: it is 0 until set, and empty or
     * null text also gives 0.
     */
    protected int IsSubstitutionAllowed = 0;
    /**
     * Companion state of IsSubstitutionAllowed, following the same 1, caller-supplied and
     * reset-to-2 rules as IsParseAllowedState.
     */
    protected int IsSubstitutionAllowedState = 0;
    /**
     * Stays null until a getter, one of the setters or setMdObjectAssociation assigns it;
     * resetStates and getPopulatedAssocs skip it while it is null.
     */
    protected AssociationList GroupByForSelects; // OwningSelect-GroupByForSelect
    /**
     * Lazily assigned like GroupByForSelects; a null value means the having list was never loaded
     * or set on this object.
     */
    protected AssociationList HavingForSelects; // OwningSelect-HavingForSelect
    /**
     * Lazily assigned like the other clause lists; the no-argument getter may later merge server
     * entries into this same list object.
     */
    protected AssociationList OrderByForSelects; // OwningSelect-OrderByForSelect
    /**
     * Lazily assigned like the other clause lists; getWhereForSelect reads only its first entry.
     */
    protected AssociationList WhereForSelects; // OwningSelect-WhereForSelect


    /**
     * Only delegates to the superclass and adds no work of its own.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }


    /**
     * Likewise only delegates to the superclass, so any change to predecessor setup belongs there.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }


    /**
     * Resets the change markers after the values have been handled, so the object no longer reads
     * as changed: attribute states, clause list states and the object's own state are all
     * rewritten.
     */
    public void resetStates()
    {
        // Superclass states are reset first, so inherited attributes and associations are handled
        // before the ones declared in this class.
        super.resetStates();
        // Only nonzero states are rewritten to 2, so a flag that was never set keeps state 0. For
        // example, state 1 or 3 becomes 2, while state 0 stays 0 and keeps the flag
        // distinguishable as untouched.
        if(IsParseAllowedState !=0) {
            setIsParseAllowedState(0+2);
        }
        if(IsSubstitutionAllowedState !=0) {
            setIsSubstitutionAllowedState(0+2);
        }
        // A null list was never loaded or assigned, so there is nothing to reset. Each loaded
        // clause list gets resetState with the same two arguments, 1 and true.
        if(GroupByForSelects != null) {
            GroupByForSelects.resetState(0+1, true);
        }
        if(HavingForSelects != null) {
            HavingForSelects.resetState(0+1, true);
        }
        if(OrderByForSelects != null) {
            OrderByForSelects.resetState(0+1, true);
        }
        if(WhereForSelects != null) {
            WhereForSelects.resetState(0+1, true);
        }
        // The object's own state is cleared last, so it ends at 0 whatever the calls above did to
        // it.
        setState(0);
    }


    /**
     * Builds a full snapshot of the attributes as strings, with one key per attribute regardless
     * of its state; getUpdatedAttrs is the filtered counterpart.
     */
    public java.util.Map<String, String> getAttrs()
    {
        // The result of instance() is not kept; getMap() then supplies the map that is filled here
        // and returned to the caller.
        MapPool.instance();
        java.util.Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double, so Double.toString gives forms such as "1.0" for 1 and "2.5"
        // for 2.5, never a bare "1".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // The integer flags are turned into text by Converter.toString, so their form in this map
        // is whatever that converter produces for the int value.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("IsActive", Converter.toString(IsActive));
        attribute_map.put("TransformRole", TransformRole);
        attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
        // The two flags declared in this class are added last, after the inherited attributes,
        // under the same names setAttrs reads.
        attribute_map.put("IsParseAllowed", Converter.toString(IsParseAllowed));
        attribute_map.put("IsSubstitutionAllowed", Converter.toString(IsSubstitutionAllowed));
        return attribute_map;
    }


    /**
     * Applies attributes from a name-keyed map. A missing key leaves the matching field untouched,
     * so a partial map updates only the attributes it names, and an empty map changes nothing.
     */
    public void setAttrs(java.util.Map<String, MdObjectAttribute> attrMap)
    {
        MdObjectAttribute Name = attrMap.get("Name");
        if (Name != null) {
            // The incoming attribute state is passed on, so the two-argument setters decide from
            // it whether the object is recorded as changed, rather than every loaded value marking
            // it.
            setName(Name.getAttributeValue(), Name.getAttributeState());
        }
        // Each local is set to null after use. This changes neither the map nor the object, and
        // the same pattern repeats for every key below.
        Name = null;
        MdObjectAttribute Desc = attrMap.get("Desc");
        if (Desc != null) {
            setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
        }
        Desc = null;
        // Id is applied through setId, although getUpdatedAttrs never reports it and
        // getAttrsStates always reports its state as 2.
        MdObjectAttribute Id = attrMap.get("Id");
        if (Id != null) {
            setId(Id.getAttributeValue(), Id.getAttributeState());
        }
        Id = null;
        MdObjectAttribute MetadataCreated = attrMap.get("MetadataCreated");
        if (MetadataCreated != null) {
            setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
        }
        MetadataCreated = null;
        MdObjectAttribute MetadataUpdated = attrMap.get("MetadataUpdated");
        if (MetadataUpdated != null) {
            setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
        }
        MetadataUpdated = null;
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
        // The value reaches setUsageVersion as text, and the conversion to the double field
        // happens inside that setter.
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
        // For the two flags declared here, the text goes to the String overload. It stores 0 for
        // null or empty text and otherwise uses Integer.parseInt, so text such as "true" throws
        // NumberFormatException out of this method and leaves IsSubstitutionAllowed unapplied.
        MdObjectAttribute IsParseAllowedAttr = attrMap.get("IsParseAllowed");
        if (IsParseAllowedAttr != null) {
            setIsParseAllowed(IsParseAllowedAttr.getAttributeValue(), IsParseAllowedAttr.getAttributeState());
        }
        IsParseAllowedAttr = null;
        // Last key handled; any key in attrMap not named in this method is ignored without a
        // message.
        MdObjectAttribute IsSubstitutionAllowedAttr = attrMap.get("IsSubstitutionAllowed");
        if (IsSubstitutionAllowedAttr != null) {
            setIsSubstitutionAllowed(IsSubstitutionAllowedAttr.getAttributeValue(), IsSubstitutionAllowedAttr.getAttributeState());
        }
        IsSubstitutionAllowedAttr = null;
    }


    /**
     * Returns only the attributes whose state is exactly 1, the value the one-argument setters
     * store. A state such as 3, which still marks the object changed in the two-argument setters,
     * is left out of this map.
     */
    public java.util.Map<String, String> getUpdatedAttrs()
    {
        MapPool.instance();
        java.util.Map<String, String> attribute_map =  MapPool.getMap();
        // Id, MetadataCreated and MetadataUpdated are never checked here, so they never appear in
        // this map, even after a setter has changed them.
        if(this.m_strNameState == 1) {
            attribute_map.put("Name", m_strName);
        }
        if(this.m_strDescState == 1) {
            attribute_map.put("Desc", m_strDesc);
        }
        if(this.LockedByState == 1) {
            attribute_map.put("LockedBy", LockedBy);
        }
        if(this.ChangeStateState == 1) {
            attribute_map.put("ChangeState", ChangeState);
        }
        // With UsageVersionState 1 and UsageVersion 2.5, the entry added is "UsageVersion" mapped
        // to "2.5"; with state 2 the key is absent.
        if(this.UsageVersionState == 1) {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if(this.PublicTypeState == 1) {
            attribute_map.put("PublicType", PublicType);
        }
        if(this.IsHiddenState == 1) {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        if(this.IsActiveState == 1) {
            attribute_map.put("IsActive", Converter.toString(IsActive));
        }
        if(this.TransformRoleState == 1) {
            attribute_map.put("TransformRole", TransformRole);
        }
        if(this.IsUserDefinedState == 1) {
            attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
        }
        // The flags declared in this class follow the same exact-1 rule, so a flag reset to state
        // 2 by resetStates drops out of this map.
        if(this.IsParseAllowedState == 1) {
            attribute_map.put("IsParseAllowed", Converter.toString(IsParseAllowed));
        }
        if(this.IsSubstitutionAllowedState == 1) {
            attribute_map.put("IsSubstitutionAllowed", Converter.toString(IsSubstitutionAllowed));
        }
        return attribute_map;
    }


    /**
     * Reports every attribute's state as an Integer, zeros included, so a caller can tell unset
     * attributes apart using this map alone.
     */
    public java.util.Map<String, Integer> getAttrsStates()
    {

        MapPool.instance();
        java.util.Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // No state field exists for Id, so its state is reported as the fixed value 0+2, which is
        // 2, whatever setId was called with.
        attribute_map.put("Id", Converter.toInteger(0+2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
        attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
        attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        // The flags' raw state fields are boxed by Converter.toInteger, so a value such as 3 is
        // reported as 3, not reduced to its low bit.
        attribute_map.put("IsParseAllowed", Converter.toInteger(IsParseAllowedState));
        attribute_map.put("IsSubstitutionAllowed", Converter.toInteger(IsSubstitutionAllowedState));
        return attribute_map;
    }


    /**
     * Maps association names to the current list fields without loading anything, so unloaded
     * lists appear as null values. Several keys are singular, such as AssociatedRowSelector and
     * GroupByForSelect, while the fields behind them are plural.
     */
    public java.util.Map<String, AssociationList> getAssocs()
    {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        // These names are the ones setMdObjectAssociation and getMdObjectAssociation compare
        // against, so a key taken from this map round-trips through them.
        association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
        association_map.put("Changes", Changes);
        association_map.put("ClassifierSources", ClassifierSources);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("FeatureMaps", FeatureMaps);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCode", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedPrompt", AssociatedPrompts);
        association_map.put("ClassifierTargets", ClassifierTargets);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        // The clause lists declared in this class use the same singular key style as the inherited
        // associations: GroupByForSelect, HavingForSelect, OrderByForSelect and WhereForSelect.
        association_map.put("GroupByForSelect", GroupByForSelects);
        association_map.put("Groups", Groups);
        association_map.put("HavingForSelect", HavingForSelects);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OrderByForSelect", OrderByForSelects);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Steps", Steps);
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        association_map.put("WhereForSelect", WhereForSelects);
        return association_map;
    }


    /**
     * Uses the same keys as getAssocs, but adds a list only when its field is non-null. The map
     * therefore holds just the associations that were loaded or assigned, and a non-null empty
     * list is still included.
     */
    public java.util.Map<String, AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
       // Fields are read directly rather than through their getters, so building this map never
       // triggers a server fetch or a merge.
       if(AssociatedRowSelectors != null) {
            association_map.put("AssociatedRowSelector", AssociatedRowSelectors);
        }
       if(Changes != null) {
            association_map.put("Changes", Changes);
        }
       if(ClassifierSources != null) {
            association_map.put("ClassifierSources", ClassifierSources);
        }
       if(ComputeLocations != null) {
            association_map.put("ComputeLocations", ComputeLocations);
        }
       if(ConditionActionSets != null) {
            association_map.put("ConditionActionSets", ConditionActionSets);
        }
       if(CustomAssociations != null) {
            association_map.put("CustomAssociations", CustomAssociations);
        }
       if(DeployedComponents != null) {
            association_map.put("DeployedComponents", DeployedComponents);
        }
       if(FavoritesContainers != null) {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }
       if(FeatureMaps != null) {
            association_map.put("FeatureMaps", FeatureMaps);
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
       // The SourceCodes field is stored under the singular key SourceCode, matching getAssocs and
       // the name dispatch below.
       if(SourceCodes != null) {
            association_map.put("SourceCode", SourceCodes);
        }
       if(SourceSpecifications != null) {
            association_map.put("SourceSpecifications", SourceSpecifications);
        }
       if(TargetSpecifications != null) {
            association_map.put("TargetSpecifications", TargetSpecifications);
        }
       if(TargetTransformations != null) {
            association_map.put("TargetTransformations", TargetTransformations);
        }
       if(TransformationSources != null) {
            association_map.put("TransformationSources", TransformationSources);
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
       if(AssociatedPrompts != null) {
            association_map.put("AssociatedPrompt", AssociatedPrompts);
        }
       if(ClassifierTargets != null) {
            association_map.put("ClassifierTargets", ClassifierTargets);
        }
       if(Customizers != null) {
            association_map.put("Customizers", Customizers);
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
       // The clause lists follow the same null rule: GroupByForSelects stays out until a getter,
       // setter or setMdObjectAssociation has assigned it.
       if(GroupByForSelects != null) {
            association_map.put("GroupByForSelect", GroupByForSelects);
        }
       if(Groups != null) {
            association_map.put("Groups", Groups);
        }
       if(HavingForSelects != null) {
            association_map.put("HavingForSelect", HavingForSelects);
        }
       if(Implementors != null) {
            association_map.put("Implementors", Implementors);
        }
       if(LocalizedAttributes != null) {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
       if(OrderByForSelects != null) {
            association_map.put("OrderByForSelect", OrderByForSelects);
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
       if(Steps != null) {
            association_map.put("Steps", Steps);
        }
       if(SubstitutionVariables != null) {
            association_map.put("SubstitutionVariables", SubstitutionVariables);
        }
       if(Timestamps != null) {
            association_map.put("Timestamps", Timestamps);
        }
       if(TransformationTargets != null) {
            association_map.put("TransformationTargets", TransformationTargets);
        }
       if(Trees != null) {
            association_map.put("Trees", Trees);
        }
       if(TriggeredEvents != null) {
            association_map.put("TriggeredEvents", TriggeredEvents);
        }
       if(TriggeringEvents != null) {
            association_map.put("TriggeringEvents", TriggeringEvents);
        }
       if(UsedByPrototypes != null) {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
       if(Variables != null) {
            association_map.put("Variables", Variables);
        }
       if(WhereForSelects != null) {
            association_map.put("WhereForSelect", WhereForSelects);
        }
        return association_map;
    }


    /**
     * Routes a list to the setter that matches the list's own association name. Names are tested
     * in a fixed order and the method returns at the first match, so each name reaches exactly one
     * setter.
     */
    public void setMdObjectAssociation(AssociationList inList)
    {
        // The name is read from the list itself, so inList must be non-null and carry a name; a
        // null name makes the first equals call throw NullPointerException.
        String associationName = inList.getAssociationName();
       if(associationName.equals("AssociatedRowSelector")) {
            setAssociatedRowSelectors(inList);
            return;
        }
       if(associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
       if(associationName.equals("ClassifierSources")) {
            setClassifierSources(inList);
            return;
        }
       if(associationName.equals("ComputeLocations")) {
            setComputeLocations(inList);
            return;
        }
       if(associationName.equals("ConditionActionSets")) {
            setConditionActionSets(inList);
            return;
        }
       if(associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
            return;
        }
       if(associationName.equals("DeployedComponents")) {
            setDeployedComponents(inList);
            return;
        }
       if(associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
            return;
        }
       if(associationName.equals("FeatureMaps")) {
            setFeatureMaps(inList);
            return;
        }
       if(associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
       if(associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
       if(associationName.equals("Prompts")) {
            setPrompts(inList);
            return;
        }
       if(associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
            return;
        }
       // The names here are the getAssocs keys, so SourceCode maps to setSourceCodes. The plural
       // keys of getAssocsWA, such as SourceCodes, are not matched and reach the error line.
       if(associationName.equals("SourceCode")) {
            setSourceCodes(inList);
            return;
        }
       if(associationName.equals("SourceSpecifications")) {
            setSourceSpecifications(inList);
            return;
        }
       if(associationName.equals("TargetSpecifications")) {
            setTargetSpecifications(inList);
            return;
        }
       if(associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
       if(associationName.equals("TransformationSources")) {
            setTransformationSources(inList);
            return;
        }
       if(associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
            return;
        }
       if(associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
       if(associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
       if(associationName.equals("AssociatedPrompt")) {
            setAssociatedPrompts(inList);
            return;
        }
       if(associationName.equals("ClassifierTargets")) {
            setClassifierTargets(inList);
            return;
        }
       if(associationName.equals("Customizers")) {
            setCustomizers(inList);
            return;
        }
       if(associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
       if(associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
       if(associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
       // For GroupByForSelect, the one-argument setGroupByForSelects is used, which marks this
       // object changed only when the list's state is nonzero with its low bit clear.
       if(associationName.equals("GroupByForSelect")) {
            setGroupByForSelects(inList);
            return;
        }
       if(associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
       if(associationName.equals("HavingForSelect")) {
            setHavingForSelects(inList);
            return;
        }
       if(associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
       if(associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
       if(associationName.equals("OrderByForSelect")) {
            setOrderByForSelects(inList);
            return;
        }
       if(associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
       if(associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
       if(associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
       if(associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
       if(associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
       if(associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
       if(associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
       if(associationName.equals("Steps")) {
            setSteps(inList);
            return;
        }
       if(associationName.equals("SubstitutionVariables")) {
            setSubstitutionVariables(inList);
            return;
        }
       if(associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
       if(associationName.equals("TransformationTargets")) {
            setTransformationTargets(inList);
            return;
        }
       if(associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
       if(associationName.equals("TriggeredEvents")) {
            setTriggeredEvents(inList);
            return;
        }
       if(associationName.equals("TriggeringEvents")) {
            setTriggeringEvents(inList);
            return;
        }
       if(associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
       if(associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }
       // The where list is the last name tested, so any other name falls through to the error
       // print below.
       if(associationName.equals("WhereForSelect")) {
            setWhereForSelects(inList);
            return;
        }
        // An unknown name is only printed through Util.printOutputln. No exception is thrown and
        // no field changes, so the caller gets no signal of the miss.
        Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
    }


    /**
     * Looks up a list using the same names as setMdObjectAssociation, and always calls the boolean
     * getter with false. For the four clause lists this means no server fetch, and a null field is
     * replaced by a new empty list that is stored and returned.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
       if(associationName.equals("AssociatedRowSelector")) {
            return getAssociatedRowSelectors(false);
        }
       if(associationName.equals("Changes")) {
            return getChanges(false);
        }
       if(associationName.equals("ClassifierSources")) {
            return getClassifierSources(false);
        }
       if(associationName.equals("ComputeLocations")) {
            return getComputeLocations(false);
        }
       if(associationName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
        }
       if(associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
       if(associationName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
       if(associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
       if(associationName.equals("FeatureMaps")) {
            return getFeatureMaps(false);
        }
       if(associationName.equals("Keywords")) {
            return getKeywords(false);
        }
       if(associationName.equals("Notes")) {
            return getNotes(false);
        }
       if(associationName.equals("Prompts")) {
            return getPrompts(false);
        }
       if(associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
       if(associationName.equals("SourceCode")) {
            return getSourceCodes(false);
        }
       if(associationName.equals("SourceSpecifications")) {
            return getSourceSpecifications(false);
        }
       if(associationName.equals("TargetSpecifications")) {
            return getTargetSpecifications(false);
        }
       if(associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
       if(associationName.equals("TransformationSources")) {
            return getTransformationSources(false);
        }
       if(associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
       if(associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
       if(associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
       if(associationName.equals("AssociatedPrompt")) {
            return getAssociatedPrompts(false);
        }
       if(associationName.equals("ClassifierTargets")) {
            return getClassifierTargets(false);
        }
       if(associationName.equals("Customizers")) {
            return getCustomizers(false);
        }
       if(associationName.equals("Documents")) {
            return getDocuments(false);
        }
       if(associationName.equals("Extensions")) {
            return getExtensions(false);
        }
       if(associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
       // getGroupByForSelects(false) returns the cached list as it is, even when it is flagged for
       // a server refresh; the no-argument getter is the one that merges in server entries.
       if(associationName.equals("GroupByForSelect")) {
            return getGroupByForSelects(false);
        }
       if(associationName.equals("Groups")) {
            return getGroups(false);
        }
       if(associationName.equals("HavingForSelect")) {
            return getHavingForSelects(false);
        }
       if(associationName.equals("Implementors")) {
            return getImplementors(false);
        }
       if(associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
       if(associationName.equals("OrderByForSelect")) {
            return getOrderByForSelects(false);
        }
       if(associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
       if(associationName.equals("Properties")) {
            return getProperties(false);
        }
       if(associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
       if(associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
       if(associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
       if(associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
       if(associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
       if(associationName.equals("Steps")) {
            return getSteps(false);
        }
       if(associationName.equals("SubstitutionVariables")) {
            return getSubstitutionVariables(false);
        }
       if(associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
       if(associationName.equals("TransformationTargets")) {
            return getTransformationTargets(false);
        }
       if(associationName.equals("Trees")) {
            return getTrees(false);
        }
       if(associationName.equals("TriggeredEvents")) {
            return getTriggeredEvents(false);
        }
       if(associationName.equals("TriggeringEvents")) {
            return getTriggeringEvents(false);
        }
       if(associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
       if(associationName.equals("Variables")) {
            return getVariables(false);
        }
       if(associationName.equals("WhereForSelect")) {
            return getWhereForSelects(false);
        }
        // An unknown name prints the same error as the setter and returns null, so callers must
        // check for null; MdException can only come from the getters called above.
        Util.printOutputln("ERROR:  No association Found for Name: "+ associationName);
        return null;
    }


    /**
     * Holds the same lists as getAssocs, but keyed by field name, so several keys differ.
     * AssociatedRowSelectors, SourceCodes, TSObjectNamespaces, UsingPrototypes, AssociatedPrompts,
     * PrimaryPropertyGroups and the four clause lists end in s here.
     */
    public java.util.Map<String, AssociationList> getAssocsWA()
    {
        MapPool.instance();
        java.util.Map<String, AssociationList> association_map = MapPool.getMap();
        // Null fields are included as null values, as in getAssocs; nothing is fetched.
        association_map.put("AssociatedRowSelectors", AssociatedRowSelectors);
        association_map.put("Changes", Changes);
        association_map.put("ClassifierSources", ClassifierSources);
        association_map.put("ComputeLocations", ComputeLocations);
        association_map.put("ConditionActionSets", ConditionActionSets);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("DeployedComponents", DeployedComponents);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("FeatureMaps", FeatureMaps);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("SourceCodes", SourceCodes);
        association_map.put("SourceSpecifications", SourceSpecifications);
        association_map.put("TargetSpecifications", TargetSpecifications);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TransformationSources", TransformationSources);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedPrompts", AssociatedPrompts);
        association_map.put("ClassifierTargets", ClassifierTargets);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        // Keys with a trailing s, such as GroupByForSelects, are not accepted by
        // setMdObjectAssociation or getMdObjectAssociation, which compare against the getAssocs
        // names.
        association_map.put("GroupByForSelects", GroupByForSelects);
        association_map.put("Groups", Groups);
        association_map.put("HavingForSelects", HavingForSelects);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OrderByForSelects", OrderByForSelects);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Steps", Steps);
        association_map.put("SubstitutionVariables", SubstitutionVariables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("TransformationTargets", TransformationTargets);
        association_map.put("Trees", Trees);
        association_map.put("TriggeredEvents", TriggeredEvents);
        association_map.put("TriggeringEvents", TriggeringEvents);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        association_map.put("WhereForSelects", WhereForSelects);
        return association_map;
    }

    //getter methods for properties

    /**
     * Gets the property IsParseAllowed.
     * @return the property IsParseAllowed
     */
    public int getIsParseAllowed()
    {
        // The field's state is passed to populateAttributes before the read, so whatever that
        // method does for this state happens before the value is returned. getIsParseAllowedState
        // below skips this step.
        this.populateAttributes(this.IsParseAllowedState);
        return IsParseAllowed;
    }

    /**
     * Gets the state of the property IsParseAllowed.
     * @return the state of the property IsParseAllowed
     */
    public int getIsParseAllowedState()
    {
        // Returns the raw state without calling populateAttributes, so reading it has no loading
        // side effect.
        return IsParseAllowedState;
    }

    /**
     * Gets the property IsSubstitutionAllowed.
     * @return the property IsSubstitutionAllowed
     */
    public int getIsSubstitutionAllowed()
    {
        // Same pattern as getIsParseAllowed: populateAttributes receives this flag's state before
        // the field is read.
        this.populateAttributes(this.IsSubstitutionAllowedState);
        return IsSubstitutionAllowed;
    }

    /**
     * Gets the state of the property IsSubstitutionAllowed.
     * @return the state of the property IsSubstitutionAllowed
     */
    public int getIsSubstitutionAllowedState()
    {
        // Raw state read with no loading step, as for IsParseAllowedState.
        return IsSubstitutionAllowedState;
    }

    //setter methods for properties
    public  void setIsParseAllowed(int inIsParseAllowed)
    {
        // Always records a change: state 1 is stored on the attribute and on the object, and the
        // object is added to the change list, even when the new value equals the old one.
        IsParseAllowed = inIsParseAllowed;
        setIsParseAllowedState(1 );
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value with the caller's state. Only an odd state, one with the low bit set, marks
     * the object changed: state 1 or 3 records a change, while 0 or 2 stores the value without
     * one.
     */
    public  void setIsParseAllowed(int inIsParseAllowed, int state)
    {
        IsParseAllowed = inIsParseAllowed;
        setIsParseAllowedState(state);
        // Worked case: state 2 gives 2 & 0x01 = 0, so nothing is marked; state 3 gives 1, so the
        // object is marked.
        if((state & 0x01) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Text form: null or empty text stores 0, and other text goes through Integer.parseInt. For
     * example "1" gives 1, while " 1" throws NumberFormatException before the field, the state or
     * the change list is touched.
     */
    public  void setIsParseAllowed(String inIsParseAllowed)
    {
        if(inIsParseAllowed != null && inIsParseAllowed.length() > 0) {
            IsParseAllowed = Integer.parseInt(inIsParseAllowed);
        } else {
            IsParseAllowed = 0;
        }
        // After a successful parse the change is recorded unconditionally, exactly as in the int
        // overload.
        setIsParseAllowedState(1 );
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Combines the text parsing above with the odd-state rule of the int overload; a parse failure
     * throws before any state is stored.
     */
    public  void setIsParseAllowed(String inIsParseAllowed, int state)
    {
        if(inIsParseAllowed != null && inIsParseAllowed.length() > 0) {
            IsParseAllowed = Integer.parseInt(inIsParseAllowed);
        } else {
            IsParseAllowed = 0;
        }
        // The caller's state is stored even when it does not mark the object changed, so
        // getUpdatedAttrs sees it on the next call.
        setIsParseAllowedState(state);
        if((state & 0x01) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state alone, without marking the object or touching the change list; resetStates
     * uses it to move nonzero states to 2.
     */
    public  void setIsParseAllowedState(int state)
    {
        IsParseAllowedState = state;
    }

    /**
     * Follows the same rules as setIsParseAllowed(int): the attribute and object states become 1
     * and the change is recorded whatever the previous value was.
     */
    public  void setIsSubstitutionAllowed(int inIsSubstitutionAllowed)
    {
        IsSubstitutionAllowed = inIsSubstitutionAllowed;
        setIsSubstitutionAllowedState(1 );
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Only odd states mark the object changed. For example, state 2 stores the value and state 2
     * with no change-list entry, while state 1 adds one.
     */
    public  void setIsSubstitutionAllowed(int inIsSubstitutionAllowed, int state)
    {
        IsSubstitutionAllowed = inIsSubstitutionAllowed;
        setIsSubstitutionAllowedState(state);
        if((state & 0x01) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Empty or null text gives 0 rather than an error; non-numeric text throws
     * NumberFormatException from Integer.parseInt before anything is stored.
     */
    public  void setIsSubstitutionAllowed(String inIsSubstitutionAllowed)
    {
        if(inIsSubstitutionAllowed != null && inIsSubstitutionAllowed.length() > 0) {
            IsSubstitutionAllowed = Integer.parseInt(inIsSubstitutionAllowed);
        } else {
            IsSubstitutionAllowed = 0;
        }
        setIsSubstitutionAllowedState(1 );
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Text parsing plus the odd-state rule, matching the IsParseAllowed two-argument String
     * overload.
     */
    public  void setIsSubstitutionAllowed(String inIsSubstitutionAllowed, int state)
    {
        if(inIsSubstitutionAllowed != null && inIsSubstitutionAllowed.length() > 0) {
            IsSubstitutionAllowed = Integer.parseInt(inIsSubstitutionAllowed);
        } else {
            IsSubstitutionAllowed = 0;
        }
        setIsSubstitutionAllowedState(state);
        if((state & 0x01) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state only; resetStates calls this with 2 for any nonzero state.
     */
    public  void setIsSubstitutionAllowedState(int state)
    {
        IsSubstitutionAllowedState = state;
    }

    //getter methods for associations

    public AssociationList getGroupByForSelects() throws MdException {
        // Returns the cached list, loading it from the server on first use. When the list is
        // flagged by isGoToServerForAssoc, the fetched entries are merged into the existing list
        // object, so local additions and deletions survive the refresh.
        if (GroupByForSelects == null) {
            GroupByForSelects = this.getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else
        if (GroupByForSelects.isGoToServerForAssoc()) {
            // The local list is kept in tempList because the field is about to be overwritten by
            // the freshly fetched list.
            AssociationList tempList = GroupByForSelects;
            GroupByForSelects = this.getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
            CMetadata lObject = null;
            // Walking the server list from its end and inserting each entry at index 0 rebuilds
            // the server order at the front. With local [C, X] and server [A, B, C], C is moved to
            // give [C, X], then B gives [B, C, X], then A gives [A, B, C, X].
            for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) GroupByForSelects.get(i);
                // An entry already held locally is removed and reinserted at the front, so it
                // appears once and takes its server position instead of being duplicated.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    // A server entry not held locally is added unless its FQID is in the local
                    // deleted items, so an object removed locally does not come back. With B
                    // deleted, the example above ends as [A, C, X].
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The merged local list replaces the fetched one, so references to this list object
            // held elsewhere stay valid. Local-only entries such as X end up after all server
            // entries.
            GroupByForSelects = tempList;
            // resetState(32) runs only after a merge, not after a first load or when the cached
            // list is returned unchanged.
            GroupByForSelects.resetState(32);
        }
        // Fills in type, parent and properties once for a list that lacks its association type,
        // and leaves a list that already has a type unchanged.
        if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null) // must be initialized
        {
            GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
            GroupByForSelects.setIsPredAssoc(false);
            GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
        }
        return GroupByForSelects;
    }

    /**
     * Does the same load and merge as getGroupByForSelects, then returns only the first entry;
     * entries after index 0 are ignored.
     */
    public GroupByClause getGroupByForSelect() throws MdException {
        if (GroupByForSelects == null) {
            GroupByForSelects = this.getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        else
        if (GroupByForSelects.isGoToServerForAssoc()) {
            AssociationList tempList = GroupByForSelects;
            GroupByForSelects = this.getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
            CMetadata lObject = null;
            for (int i = GroupByForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) GroupByForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            GroupByForSelects = tempList;
            GroupByForSelects.resetState(32);
        }
        if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null) // must be initialized
        {
            GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
            GroupByForSelects.setIsPredAssoc(false);
            GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
        }
        // An empty list gives null rather than an exception, and the cast below expects element 0
        // to be a GroupByClause.
        if(GroupByForSelects.size() == 0) {
            return null;
        }
        return (GroupByClause) GroupByForSelects.get(0);
    }

    /**
     * Same load-and-merge logic as getGroupByForSelects, applied to the having list. A refresh
     * keeps the existing list object and skips server entries whose FQID is among its deleted
     * items.
     */
    public AssociationList getHavingForSelects() throws MdException {
        if (HavingForSelects == null) {
            HavingForSelects = this.getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else
        if (HavingForSelects.isGoToServerForAssoc()) {
            // As in the group-by getter, tempList holds the local list while the field briefly
            // points at the fetched one.
            AssociationList tempList = HavingForSelects;
            HavingForSelects = this.getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
            CMetadata lObject = null;
            // Backward walk with front insertion, so server order is preserved: server [H1, H2]
            // into an empty local list gives [H2] and then [H1, H2].
            for (int i = HavingForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) HavingForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The local object is put back in the field so that callers holding it see the merged
            // entries.
            HavingForSelects = tempList;
            HavingForSelects.resetState(32);
        }
        if (HavingForSelects != null && HavingForSelects.getAssociationType() == null) // must be initialized
        {
            HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
            HavingForSelects.setIsPredAssoc(false);
            HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
        }
        return HavingForSelects;
    }

    /**
     * Returns the first having entry after the usual load and merge, or null when there is none.
     */
    public HavingClause getHavingForSelect() throws MdException {
        if (HavingForSelects == null) {
            HavingForSelects = this.getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        else
        if (HavingForSelects.isGoToServerForAssoc()) {
            AssociationList tempList = HavingForSelects;
            HavingForSelects = this.getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
            CMetadata lObject = null;
            for (int i = HavingForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) HavingForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            HavingForSelects = tempList;
            HavingForSelects.resetState(32);
        }
        if (HavingForSelects != null && HavingForSelects.getAssociationType() == null) // must be initialized
        {
            HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
            HavingForSelects.setIsPredAssoc(false);
            HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
        }
        // With no entries the result is null, and with several entries only index 0 is returned as
        // a HavingClause.
        if(HavingForSelects.size() == 0) {
            return null;
        }
        return (HavingClause) HavingForSelects.get(0);
    }

    /**
     * Same load-and-merge logic for the order-by list; an unflagged cached list is returned
     * without any server call.
     */
    public AssociationList getOrderByForSelects() throws MdException {
        if (OrderByForSelects == null) {
            OrderByForSelects = this.getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else
        if (OrderByForSelects.isGoToServerForAssoc()) {
            // The local list is saved before the fetch replaces the field, so the merge below has
            // both lists available.
            AssociationList tempList = OrderByForSelects;
            OrderByForSelects = this.getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
            CMetadata lObject = null;
            // Example with a local-only entry: local [L] and server [A] give [A, L], because A is
            // inserted at index 0 ahead of L.
            for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) OrderByForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // The field ends on the local list object, now holding server entries first and
            // local-only entries after them.
            OrderByForSelects = tempList;
            OrderByForSelects.resetState(32);
        }
        if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null) // must be initialized
        {
            OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OrderByForSelects.setIsPredAssoc(false);
            OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
        }
        return OrderByForSelects;
    }

    /**
     * Returns the first order-by entry after the usual load and merge, or null for an empty list.
     */
    public OrderByClause getOrderByForSelect() throws MdException {
        if (OrderByForSelects == null) {
            OrderByForSelects = this.getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        else
        if (OrderByForSelects.isGoToServerForAssoc()) {
            AssociationList tempList = OrderByForSelects;
            OrderByForSelects = this.getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
            CMetadata lObject = null;
            for (int i = OrderByForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) OrderByForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            OrderByForSelects = tempList;
            OrderByForSelects.resetState(32);
        }
        if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null) // must be initialized
        {
            OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OrderByForSelects.setIsPredAssoc(false);
            OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
        }
        // Only index 0 is returned, cast to OrderByClause; later entries are reachable only
        // through getOrderByForSelects.
        if(OrderByForSelects.size() == 0) {
            return null;
        }
        return (OrderByClause) OrderByForSelects.get(0);
    }

    /**
     * Same load-and-merge logic for the where list; the first call fetches, and later calls fetch
     * again only when the list is flagged.
     */
    public AssociationList getWhereForSelects() throws MdException {
        if (WhereForSelects == null) {
            WhereForSelects = this.getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else
        if (WhereForSelects.isGoToServerForAssoc()) {
            // tempList keeps the local where list while the fetched list is walked.
            AssociationList tempList = WhereForSelects;
            WhereForSelects = this.getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
            CMetadata lObject = null;
            // A server entry whose FQID appears in the local deleted items is skipped, so local
            // [W2] with W1 deleted and server [W1, W2] stays [W2].
            for (int i = WhereForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) WhereForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            // Restoring the local object keeps outside references valid and carries the merged
            // order.
            WhereForSelects = tempList;
            WhereForSelects.resetState(32);
        }
        if (WhereForSelects != null && WhereForSelects.getAssociationType() == null) // must be initialized
        {
            WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
            WhereForSelects.setIsPredAssoc(false);
            WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
        }
        return WhereForSelects;
    }

    /**
     * Returns the first where entry after the usual load and merge, or null when the list is
     * empty.
     */
    public WhereClause getWhereForSelect() throws MdException {
        if (WhereForSelects == null) {
            WhereForSelects = this.getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        else
        if (WhereForSelects.isGoToServerForAssoc()) {
            AssociationList tempList = WhereForSelects;
            WhereForSelects = this.getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
            CMetadata lObject = null;
            for (int i = WhereForSelects.size() - 1; i >= 0; i--)
            {
                lObject = (CMetadata) WhereForSelects.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            WhereForSelects = tempList;
            WhereForSelects.resetState(32);
        }
        if (WhereForSelects != null && WhereForSelects.getAssociationType() == null) // must be initialized
        {
            WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
            WhereForSelects.setIsPredAssoc(false);
            WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
        }
        // An empty list gives null; otherwise element 0 is cast to WhereClause.
        if(WhereForSelects.size() == 0) {
            return null;
        }
        return (WhereClause) WhereForSelects.get(0);
    }

    // Fetches the associated objects from the server when fGoToServer is set
    public AssociationList getGroupByForSelects(boolean fGoToServer) throws MdException {
        // With true, the field is replaced by a fresh server list with no merge, so local changes
        // held only in the previous list object are no longer referenced here. With false, nothing
        // is fetched and a null field becomes a new empty list.
        if (fGoToServer)
        {
            GroupByForSelects = this.getAssociatedObjects("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        } else {
            if (GroupByForSelects == null)
            {
                // The empty list is built with the same arguments that getAssociatedObjects
                // receives, and it is stored, so later calls reuse it.
                GroupByForSelects = new AssociationList("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
            }
        }

        // The initialization check also runs after a fetch, in case the fetched list arrives
        // without its association type.
        if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null) // must be initialized
        {
            GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
            GroupByForSelects.setIsPredAssoc(false);
            GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
        }
        return GroupByForSelects;
    }

    // Fetches the associated objects from the server when fGoToServer is set
    public AssociationList getHavingForSelects(boolean fGoToServer) throws MdException {
        // Same true/false split for the having list: true discards the cached list in favour of a
        // fresh fetch, and false never calls the server.
        if (fGoToServer)
        {
            HavingForSelects = this.getAssociatedObjects("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        } else {
            if (HavingForSelects == null)
            {
                // Only a null field is replaced, so an existing having list, empty or not, is
                // returned as it is.
                HavingForSelects = new AssociationList("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
            }
        }

        if (HavingForSelects != null && HavingForSelects.getAssociationType() == null) // must be initialized
        {
            HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
            HavingForSelects.setIsPredAssoc(false);
            HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
        }
        return HavingForSelects;
    }

    // Fetches the associated objects from the server when fGoToServer is set
    public AssociationList getOrderByForSelects(boolean fGoToServer) throws MdException {
        // Same true/false split for the order-by list; getMdObjectAssociation always takes the
        // false branch.
        if (fGoToServer)
        {
            OrderByForSelects = this.getAssociatedObjects("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        } else {
            if (OrderByForSelects == null)
            {
                OrderByForSelects = new AssociationList("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
            }
        }

        if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null) // must be initialized
        {
            OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OrderByForSelects.setIsPredAssoc(false);
            OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
        }
        return OrderByForSelects;
    }

    // Fetches the associated objects from the server when fGoToServer is set
    public AssociationList getWhereForSelects(boolean fGoToServer) throws MdException {
        // Same true/false split for the where list; with false, a flagged list is returned without
        // merging.
        if (fGoToServer)
        {
            WhereForSelects = this.getAssociatedObjects("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        } else {
            if (WhereForSelects == null)
            {
                WhereForSelects = new AssociationList("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
            }
        }

        if (WhereForSelects != null && WhereForSelects.getAssociationType() == null) // must be initialized
        {
            WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
            WhereForSelects.setIsPredAssoc(false);
            WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
        }
        return WhereForSelects;
    }

    // setter methods for associations

    public void setGroupByForSelects(AssociationList list){
        // Replaces the list without comparing it to the old one; a null list only clears the field
        // and marks nothing.
        GroupByForSelects = list;
        if (GroupByForSelects != null) // must be initialized
        {
            // updateOppositeSideAssn runs only for a list that had no type yet, so a list that
            // already carries its type is not linked again here.
            if (GroupByForSelects.getAssociationType() == null)
            {
                GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
                GroupByForSelects.setIsPredAssoc(false);
                GroupByForSelects.setParent(this);
                GroupByForSelects.setProperties("110110");
                GroupByForSelects.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list state is nonzero with bit 0x01
            // clear: state 2 marks it, while state 0, 1 or 3 does not.
            if((GroupByForSelects.getState() & 0x01) <= 0 && GroupByForSelects.getState() != 0){
                setState(1);        
                addElementToChangeList(this);
            }    
        }
    }

    /**
     * Unlike the one-argument form, this marks the object changed for any state other than exactly
     * 1, including 0, and then stores the state on the list; state 1 marks nothing.
     */
    public void setGroupByForSelects(AssociationList list, int state){
        GroupByForSelects = list;
        if (GroupByForSelects != null && GroupByForSelects.getAssociationType() == null) // must be initialized
        {
            GroupByForSelects.setAssociationType("OwningSelect-GroupByForSelect");
            GroupByForSelects.setIsPredAssoc(false);
            GroupByForSelects.setParent(this);
            GroupByForSelects.setProperties("110110");
            GroupByForSelects.updateOppositeSideAssn();
        }
        // Worked case: state 0 or 2 marks the object and adds it to the change list, while state 1
        // leaves the object's state as it was.
        if(state != 1) {
            setState(1);        
            addElementToChangeList(this);
        }
        // The state is applied after initialization, so the list ends with the caller's state. A
        // null list only clears the field, but still marks the object when the state is not 1.
        if (GroupByForSelects != null)
        {
            GroupByForSelects.setState(state);
        }
    }

    /**
     * Makes inObject the list's entry: a missing list is created, a list holding exactly one entry
     * is emptied, and inObject is put at index 0.
     */
    public void setGroupByForSelect(GroupByClause inObject){
        if (GroupByForSelects == null)
        {
            GroupByForSelects = new AssociationList("OwningSelect-GroupByForSelect", "GroupByForSelect", false, "110110", this);
        }
        // Only a size of exactly 1 is cleared; a list with two or more entries keeps them, and
        // set(0, ...) then acts on index 0 of that longer list.
        if (GroupByForSelects.size() == 1)
        {
            GroupByForSelects.removeElementAt(0);
        }
        GroupByForSelects.set(0, inObject);
        // The opposite side is updated and the object is marked changed on every call, even when
        // inObject is null or the same as before.
        GroupByForSelects.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * Same one-argument rules as setGroupByForSelects: the type is initialized and the opposite
     * side linked once, and the object is marked only for a nonzero even list state.
     */
    public void setHavingForSelects(AssociationList list){
        HavingForSelects = list;
        if (HavingForSelects != null) // must be initialized
        {
            if (HavingForSelects.getAssociationType() == null)
            {
                HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
                HavingForSelects.setIsPredAssoc(false);
                HavingForSelects.setParent(this);
                HavingForSelects.setProperties("110110");
                HavingForSelects.updateOppositeSideAssn();
            }
            // For example, a having list in state 2 marks this object, while state 1 does not.
            if((HavingForSelects.getState() & 0x01) <= 0 && HavingForSelects.getState() != 0){
                setState(1);        
                addElementToChangeList(this);
            }    
        }
    }

    /**
     * Any state other than exactly 1 marks the object changed before the state is copied onto the
     * having list.
     */
    public void setHavingForSelects(AssociationList list, int state){
        HavingForSelects = list;
        if (HavingForSelects != null && HavingForSelects.getAssociationType() == null) // must be initialized
        {
            HavingForSelects.setAssociationType("OwningSelect-HavingForSelect");
            HavingForSelects.setIsPredAssoc(false);
            HavingForSelects.setParent(this);
            HavingForSelects.setProperties("110110");
            HavingForSelects.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);        
            addElementToChangeList(this);
        }
        if (HavingForSelects != null)
        {
            HavingForSelects.setState(state);
        }
    }

    /**
     * Creates the having list if needed, clears it when it holds exactly one entry, and stores
     * inObject at index 0.
     */
    public void setHavingForSelect(HavingClause inObject){
        if (HavingForSelects == null)
        {
            HavingForSelects = new AssociationList("OwningSelect-HavingForSelect", "HavingForSelect", false, "110110", this);
        }
        if (HavingForSelects.size() == 1)
        {
            HavingForSelects.removeElementAt(0);
        }
        HavingForSelects.set(0, inObject);
        HavingForSelects.updateOppositeSideAssn();
        // Marking happens after the opposite side is updated, and it happens regardless of whether
        // the entry changed.
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * One-argument order-by setter: a null list clears the field, and only a nonzero list state
     * with bit 0x01 clear marks this object.
     */
    public void setOrderByForSelects(AssociationList list){
        OrderByForSelects = list;
        if (OrderByForSelects != null) // must be initialized
        {
            if (OrderByForSelects.getAssociationType() == null)
            {
                OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
                OrderByForSelects.setIsPredAssoc(false);
                OrderByForSelects.setParent(this);
                OrderByForSelects.setProperties("110110");
                // Linking the opposite side is tied to the first initialization, so reassigning an
                // already-typed list does not repeat it.
                OrderByForSelects.updateOppositeSideAssn();
            }
            if((OrderByForSelects.getState() & 0x01) <= 0 && OrderByForSelects.getState() != 0){
                setState(1);        
                addElementToChangeList(this);
            }    
        }
    }

    /**
     * Marks the object for every state except 1, then stores the state on the order-by list if it
     * is non-null.
     */
    public void setOrderByForSelects(AssociationList list, int state){
        OrderByForSelects = list;
        if (OrderByForSelects != null && OrderByForSelects.getAssociationType() == null) // must be initialized
        {
            OrderByForSelects.setAssociationType("OwningSelect-OrderByForSelect");
            OrderByForSelects.setIsPredAssoc(false);
            OrderByForSelects.setParent(this);
            OrderByForSelects.setProperties("110110");
            OrderByForSelects.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);        
            addElementToChangeList(this);
        }
        if (OrderByForSelects != null)
        {
            OrderByForSelects.setState(state);
        }
    }

    /**
     * Replaces a single order-by entry at index 0, creating the list first when the field is null.
     */
    public void setOrderByForSelect(OrderByClause inObject){
        if (OrderByForSelects == null)
        {
            OrderByForSelects = new AssociationList("OwningSelect-OrderByForSelect", "OrderByForSelect", false, "110110", this);
        }
        if (OrderByForSelects.size() == 1)
        {
            OrderByForSelects.removeElementAt(0);
        }
        OrderByForSelects.set(0, inObject);
        OrderByForSelects.updateOppositeSideAssn();
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * One-argument where setter with the same rules: type, parent, properties and the opposite
     * side are set once for an untyped list, and the object is marked only for an even nonzero
     * state.
     */
    public void setWhereForSelects(AssociationList list){
        WhereForSelects = list;
        if (WhereForSelects != null) // must be initialized
        {
            if (WhereForSelects.getAssociationType() == null)
            {
                WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
                WhereForSelects.setIsPredAssoc(false);
                WhereForSelects.setParent(this);
                WhereForSelects.setProperties("110110");
                WhereForSelects.updateOppositeSideAssn();
            }
            // Worked case: list state 4 gives 4 & 0x01 = 0 and a nonzero value, so the object is
            // marked; state 5 is not marked.
            if((WhereForSelects.getState() & 0x01) <= 0 && WhereForSelects.getState() != 0){
                setState(1);        
                addElementToChangeList(this);
            }    
        }
    }

    /**
     * Marks the object for any state other than 1, including 0, then copies the state onto the
     * where list.
     */
    public void setWhereForSelects(AssociationList list, int state){
        WhereForSelects = list;
        if (WhereForSelects != null && WhereForSelects.getAssociationType() == null) // must be initialized
        {
            WhereForSelects.setAssociationType("OwningSelect-WhereForSelect");
            WhereForSelects.setIsPredAssoc(false);
            WhereForSelects.setParent(this);
            WhereForSelects.setProperties("110110");
            WhereForSelects.updateOppositeSideAssn();
        }
        if(state != 1) {
            setState(1);        
            addElementToChangeList(this);
        }
        if (WhereForSelects != null)
        {
            WhereForSelects.setState(state);
        }
    }

    /**
     * Puts inObject at index 0 of the where list, creating the list if needed and emptying it
     * first when it holds exactly one entry.
     */
    public void setWhereForSelect(WhereClause inObject){
        if (WhereForSelects == null)
        {
            WhereForSelects = new AssociationList("OwningSelect-WhereForSelect", "WhereForSelect", false, "110110", this);
        }
        if (WhereForSelects.size() == 1)
        {
            WhereForSelects.removeElementAt(0);
        }
        WhereForSelects.set(0, inObject);
        WhereForSelects.updateOppositeSideAssn();
        // The object is marked changed and added to the change list on every call, so
        // getUpdatedAttrs-style callers that rely on the object's state see it as changed.
        this.setState(1);
        this.addElementToChangeList(this);
    }

}
