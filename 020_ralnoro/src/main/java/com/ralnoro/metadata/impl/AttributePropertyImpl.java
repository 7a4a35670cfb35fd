/*
 * Holds the attribute fields of a metadata property object (PropertyRole, PropertyName,
 * DefaultValue, SQLType) on top of the fields and association lists inherited from
 * PrototypePropertyImpl, and exposes all of them through string-keyed maps and name-based
 * dispatch. Each field has an int state beside it. The setters store the value and, when the state
 * has bit 1 set, mark the whole object changed through setState(1) and
 * addElementToChangeList(this). getAttrs, getUpdatedAttrs and getAttrsStates build maps from
 * MapPool, while setAttrs and setMdObjectAssociation route incoming values by key to the matching
 * setter. resetStates clears the change marks afterward. The OwningTypes association is fetched
 * through getAssociatedObjects on first use and, when flagged, merged with the local list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.AttributeProperty;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PropertyType;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation object for com.ralnoro.metadata.AttributeProperty.
 */
@Deprecated
public class AttributePropertyImpl extends PrototypePropertyImpl implements AttributeProperty{

    /**
     * Each attribute has a state field beside it. It starts at 0; the one-argument setters write
     * 1, resetStates turns any nonzero value into 2, and getUpdatedAttrs emits the attribute only
     * while the state is exactly 1.
     */
    protected String        PropertyRole = "";
    protected int           PropertyRoleState = 0;

    /**
     * Reported by getPropertyRoleMaxLength; the setters in this class store values without
     * comparing them to it, and the same holds for the other max-length constants.
     */
    protected final int     PropertyRoleMaxLength = 200;

    protected String        PropertyName = "";
    protected int           PropertyNameState = 0;

    protected final int     PropertyNameMaxLength = 200;

    protected String        DefaultValue = "";
    protected int           DefaultValueState = 0;

    protected final int     DefaultValueMaxLength = 1024;

    /**
     * Starts at 12. setSQLType(String) and setSQLType(String, int) store 0 rather than 12 for a
     * null or empty string, so the initial value lasts only until a string setter is called
     * without text.
     */
    protected int           SQLType = 12;
    protected int           SQLTypeState = 0;

    /**
     * Stays null until one of the getters or setters below loads, creates or assigns it.
     * getOwningType reads element 0 of it as the single owning type.
     */
    protected AssociationList OwningTypes;

    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * Adds the field name "OwningTypes" to the inherited predObjects list, after the superclass
     * has filled it. The association maps below use the key "OwningType" instead, so this entry
     * and those keys are spelled differently.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();

        predObjects.add("OwningTypes");
    }

    /**
     * The superclass is reset first, then the four attribute states, then the owning-type list,
     * and the object's own state last. A state of 0 stays 0, while 1 or any other nonzero value
     * becomes 2. After this call getUpdatedAttrs returns none of these four attributes, because
     * none of their states is 1.
     */
    public void resetStates()
    {
        super.resetStates();

        if (PropertyRoleState != 0) setPropertyRoleState(2);

        if (PropertyNameState != 0) setPropertyNameState(2);

        if (DefaultValueState != 0) setDefaultValueState(2);

        if (SQLTypeState != 0) setSQLTypeState(2);

        // Only a list that has already been loaded or assigned is reset; a null list is left
        // unloaded rather than fetched.
        if (OwningTypes != null) OwningTypes.resetState(1,true);

        // Done after the field and child resets so the object ends up unmarked even if one of
        // those calls set its state.
        setState(0);
    }

    /**
     * Returns every attribute, inherited and local, regardless of state. Booleans and ints are
     * turned into strings with Converter.toString, and UsageVersion with Double.toString. The Id
     * entry comes from m_strFQID.
     */
    public Map<String,String> getAttrs()
    {
        // The value returned by instance() is not used; the map itself comes from the static
        // MapPool.getMap(), the same pattern every map-building method here follows.
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);

        attribute_map.put("Desc", m_strDesc);

        attribute_map.put("Id", m_strFQID);

        attribute_map.put("MetadataCreated", m_strMetadataCreated);

        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

        attribute_map.put("LockedBy", LockedBy);

        attribute_map.put("ChangeState", ChangeState);

        attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        attribute_map.put("IsVisible", Converter.toString(IsVisible));

        attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));

        attribute_map.put("IsExpert", Converter.toString(IsExpert));

        attribute_map.put("IsRequired", Converter.toString(IsRequired));

        attribute_map.put("IsLinked", Converter.toString(IsLinked));

        attribute_map.put("PropertyRole", PropertyRole);
        attribute_map.put("PropertyName", PropertyName);
        attribute_map.put("DefaultValue", DefaultValue);
        attribute_map.put("SQLType", Converter.toString(SQLType));
        return attribute_map;
    }


    /**
     * Looks up each known key in attrMap and, when it is present, calls the matching setter with
     * both the value string and the state carried by that attribute. Keys that are absent leave
     * their fields unchanged, and extra keys are ignored. Whether the object is marked changed
     * therefore depends on each incoming state: bit 1 set marks it, as in the typed setters below.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap)
    {
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
        setName(name.getAttributeValue(),name.getAttributeState());
        // Setting the local to null after use has no effect on the outcome; the same step follows
        // every key below.
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
        setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
        setId(id.getAttributeValue(),id.getAttributeState());
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
        setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
        setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
        setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        // UsageVersion and the Is* flags arrive as strings and go to inherited setter overloads
        // that take a string and a state.
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        MdObjectAttribute IsVisibleAttr = attrMap.get("IsVisible");
        if (IsVisibleAttr != null)
        setIsVisible(IsVisibleAttr.getAttributeValue(),IsVisibleAttr.getAttributeState());
        IsVisibleAttr = null;

        MdObjectAttribute IsUpdateableAttr = attrMap.get("IsUpdateable");
        if (IsUpdateableAttr != null)
        setIsUpdateable(IsUpdateableAttr.getAttributeValue(),IsUpdateableAttr.getAttributeState());
        IsUpdateableAttr = null;

        MdObjectAttribute IsExpertAttr = attrMap.get("IsExpert");
        if (IsExpertAttr != null)
        setIsExpert(IsExpertAttr.getAttributeValue(),IsExpertAttr.getAttributeState());
        IsExpertAttr = null;

        MdObjectAttribute IsRequiredAttr = attrMap.get("IsRequired");
        if (IsRequiredAttr != null)
        setIsRequired(IsRequiredAttr.getAttributeValue(),IsRequiredAttr.getAttributeState());
        IsRequiredAttr = null;

        MdObjectAttribute IsLinkedAttr = attrMap.get("IsLinked");
        if (IsLinkedAttr != null)
        setIsLinked(IsLinkedAttr.getAttributeValue(),IsLinkedAttr.getAttributeState());
        IsLinkedAttr = null;

        MdObjectAttribute PropertyRoleAttr = attrMap.get("PropertyRole");
        if (PropertyRoleAttr != null)
        setPropertyRole(PropertyRoleAttr.getAttributeValue(),PropertyRoleAttr.getAttributeState());
        PropertyRoleAttr = null;

        MdObjectAttribute PropertyNameAttr = attrMap.get("PropertyName");
        if (PropertyNameAttr != null)
        setPropertyName(PropertyNameAttr.getAttributeValue(),PropertyNameAttr.getAttributeState());
        PropertyNameAttr = null;

        MdObjectAttribute DefaultValueAttr = attrMap.get("DefaultValue");
        if (DefaultValueAttr != null)
        setDefaultValue(DefaultValueAttr.getAttributeValue(),DefaultValueAttr.getAttributeState());
        DefaultValueAttr = null;

        // Goes through setSQLType(String, int). An empty value stores 0, and a non-numeric value
        // makes Integer.parseInt throw NumberFormatException, which stops setAttrs before it
        // reaches the remaining code.
        MdObjectAttribute SQLTypeAttr = attrMap.get("SQLType");
        if (SQLTypeAttr != null)
        setSQLType(SQLTypeAttr.getAttributeValue(),SQLTypeAttr.getAttributeState());
        SQLTypeAttr = null;

    }

    /**
     * Emits an attribute only when its state equals 1 exactly. The typed setters, however, mark
     * the object changed for any state with bit 1 set. For example, setPropertyRole("x", 3) marks
     * the object changed, but PropertyRole is left out of this map because 3 is not 1. Id,
     * MetadataCreated and MetadataUpdated are never included, whatever their states.
     */
    public Map<String,String> getUpdatedAttrs()
    {
        MapPool.instance();
        Map<String,String> attribute_map = MapPool.getMap();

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

        if (IsVisibleState == 1)
            attribute_map.put("IsVisible", Converter.toString(IsVisible));

        if (IsUpdateableState == 1)
            attribute_map.put("IsUpdateable", Converter.toString(IsUpdateable));

        if (IsExpertState == 1)
            attribute_map.put("IsExpert", Converter.toString(IsExpert));

        if (IsRequiredState == 1)
            attribute_map.put("IsRequired", Converter.toString(IsRequired));

        if (IsLinkedState == 1)
            attribute_map.put("IsLinked", Converter.toString(IsLinked));

        if (PropertyRoleState == 1)
            attribute_map.put("PropertyRole", PropertyRole);
        if (PropertyNameState == 1)
            attribute_map.put("PropertyName", PropertyName);
        if (DefaultValueState == 1)
            attribute_map.put("DefaultValue", DefaultValue);
        if (SQLTypeState == 1)
            attribute_map.put("SQLType", Converter.toString(SQLType));
        return attribute_map;
    }

    /**
     * Reports the current state of every attribute as Integer values, using the same keys as
     * getAttrs.
     */
    public Map<String,Integer> getAttrsStates()
    {
        MapPool.instance();
        Map<String,Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));

        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        // The Id entry is always 2; no state field is consulted for it.
        attribute_map.put("Id", Converter.toInteger(2));

        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));

        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        attribute_map.put("IsVisible", Converter.toInteger(IsVisibleState));

        attribute_map.put("IsUpdateable", Converter.toInteger(IsUpdateableState));

        attribute_map.put("IsExpert", Converter.toInteger(IsExpertState));

        attribute_map.put("IsRequired", Converter.toInteger(IsRequiredState));

        attribute_map.put("IsLinked", Converter.toInteger(IsLinkedState));

        attribute_map.put("PropertyRole", Converter.toInteger(PropertyRoleState));
        attribute_map.put("PropertyName", Converter.toInteger(PropertyNameState));
        attribute_map.put("DefaultValue", Converter.toInteger(DefaultValueState));
        attribute_map.put("SQLType", Converter.toInteger(SQLTypeState));

        return attribute_map;
    }

    /**
     * Maps association names to the list fields as they currently are, with nothing loaded on
     * demand, so entries for associations not yet loaded or assigned hold null. Several keys are
     * singular (for example "OwningType" and "AssociatedPropertyGroup") and match the names that
     * setMdObjectAssociation and getMdObjectAssociation accept.
     */
    public Map<String,AssociationList> getAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningType", OwningTypes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("Resources", Resources);
        association_map.put("StoredConfiguration", StoredConfigurations);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Editors", Editors);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningPrototype", OwningPrototypes);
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
        association_map.put("Validators", Validators);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but skips null fields. A key being present means the list
     * has been loaded or assigned, not that it holds any elements.
     */
    public  Map<String,AssociationList> getPopulatedAssocs()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        if (AssociatedPropertyGroups != null)
        association_map.put("AssociatedPropertyGroup", AssociatedPropertyGroups);

        if (Changes != null)
        association_map.put("Changes", Changes);

        if (CustomAssociations != null)
        association_map.put("CustomAssociations", CustomAssociations);

        if (Keywords != null)
        association_map.put("Keywords", Keywords);

        if (Notes != null)
        association_map.put("Notes", Notes);

        if (OwningTypes != null)
        association_map.put("OwningType", OwningTypes);

        if (Prompts != null)
        association_map.put("Prompts", Prompts);

        if (ReferencedObjects != null)
        association_map.put("ReferencedObjects", ReferencedObjects);

        if (Resources != null)
        association_map.put("Resources", Resources);

        if (StoredConfigurations != null)
        association_map.put("StoredConfiguration", StoredConfigurations);

        if (TargetTransformations != null)
        association_map.put("TargetTransformations", TargetTransformations);

        if (TSObjectNamespaces != null)
        association_map.put("TSObjectNamespace", TSObjectNamespaces);

        if (UsingPrototypes != null)
        association_map.put("UsingPrototype", UsingPrototypes);

        if (AccessControls != null)
        association_map.put("AccessControls", AccessControls);

        if (Customizers != null)
        association_map.put("Customizers", Customizers);

        if (Documents != null)
        association_map.put("Documents", Documents);

        if (Editors != null)
        association_map.put("Editors", Editors);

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

        if (OwningPrototypes != null)
        association_map.put("OwningPrototype", OwningPrototypes);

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

        if (Validators != null)
        association_map.put("Validators", Validators);

        if (Variables != null)
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * Dispatches on the list's own association name with exact, case-sensitive equals, and returns
     * after the first match, so only one setter runs. inList and its name must be non-null,
     * because the name is dereferenced before any check. The names are the keys used by getAssocs,
     * not the field names.
     */
    public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();
        if (associationName.equals("AssociatedPropertyGroup"))
        {
            setAssociatedPropertyGroups(inList);
            return;
        }

        if (associationName.equals("Changes"))
        {
            setChanges(inList);
            return;
        }

        if (associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(inList);
            return;
        }

        if (associationName.equals("Keywords"))
        {
            setKeywords(inList);
            return;
        }

        if (associationName.equals("Notes"))
        {
            setNotes(inList);
            return;
        }

        // Goes to the one-argument setOwningTypes, which marks the object changed only for some
        // list states; see that method.
        if (associationName.equals("OwningType"))
        {
            setOwningTypes(inList);
            return;
        }

        if (associationName.equals("Prompts"))
        {
            setPrompts(inList);
            return;
        }

        if (associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(inList);
            return;
        }

        if (associationName.equals("Resources"))
        {
            setResources(inList);
            return;
        }

        if (associationName.equals("StoredConfiguration"))
        {
            setStoredConfigurations(inList);
            return;
        }

        if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }

        if (associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(inList);
            return;
        }

        if (associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(inList);
            return;
        }

        if (associationName.equals("AccessControls"))
        {
            setAccessControls(inList);
            return;
        }

        if (associationName.equals("Customizers"))
        {
            setCustomizers(inList);
            return;
        }

        if (associationName.equals("Documents"))
        {
            setDocuments(inList);
            return;
        }

        if (associationName.equals("Editors"))
        {
            setEditors(inList);
            return;
        }

        if (associationName.equals("Extensions"))
        {
            setExtensions(inList);
            return;
        }

        if (associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(inList);
            return;
        }

        if (associationName.equals("Groups"))
        {
            setGroups(inList);
            return;
        }

        if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }

        if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }

        if (associationName.equals("OwningPrototype"))
        {
            setOwningPrototypes(inList);
            return;
        }

        if (associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(inList);
            return;
        }

        if (associationName.equals("Properties"))
        {
            setProperties(inList);
            return;
        }

        if (associationName.equals("PropertySets"))
        {
            setPropertySets(inList);
            return;
        }

        if (associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(inList);
            return;
        }

        if (associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(inList);
            return;
        }

        if (associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(inList);
            return;
        }

        if (associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(inList);
            return;
        }

        if (associationName.equals("Timestamps"))
        {
            setTimestamps(inList);
            return;
        }

        if (associationName.equals("Trees"))
        {
            setTrees(inList);
            return;
        }

        if (associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(inList);
            return;
        }

        if (associationName.equals("Validators"))
        {
            setValidators(inList);
            return;
        }

        if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }

        // An unmatched name only prints a message; nothing is assigned and no exception is thrown.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * Each branch calls the getter with false, so this method never fetches from the server. For
     * OwningType this means an empty, unfetched list is created when the field is null, rather
     * than null being returned.
     */
    public AssociationList getMdObjectAssociation(String in_associationName) throws MdException
    {
        if (in_associationName.equals("AssociatedPropertyGroup"))
            return getAssociatedPropertyGroups(false);

        if (in_associationName.equals("Changes"))
            return getChanges(false);

        if (in_associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);

        if (in_associationName.equals("Keywords"))
            return getKeywords(false);

        if (in_associationName.equals("Notes"))
            return getNotes(false);

        if (in_associationName.equals("OwningType"))
            return getOwningTypes(false);

        if (in_associationName.equals("Prompts"))
            return getPrompts(false);

        if (in_associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);

        if (in_associationName.equals("Resources"))
            return getResources(false);

        if (in_associationName.equals("StoredConfiguration"))
            return getStoredConfigurations(false);

        if (in_associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);

        if (in_associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);

        if (in_associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);

        if (in_associationName.equals("AccessControls"))
            return getAccessControls(false);

        if (in_associationName.equals("Customizers"))
            return getCustomizers(false);

        if (in_associationName.equals("Documents"))
            return getDocuments(false);

        if (in_associationName.equals("Editors"))
            return getEditors(false);

        if (in_associationName.equals("Extensions"))
            return getExtensions(false);

        if (in_associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);

        if (in_associationName.equals("Groups"))
            return getGroups(false);

        if (in_associationName.equals("Implementors"))
            return getImplementors(false);

        if (in_associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);

        if (in_associationName.equals("OwningPrototype"))
            return getOwningPrototypes(false);

        if (in_associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);

        if (in_associationName.equals("Properties"))
            return getProperties(false);

        if (in_associationName.equals("PropertySets"))
            return getPropertySets(false);

        if (in_associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);

        if (in_associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);

        if (in_associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);

        if (in_associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);

        if (in_associationName.equals("Timestamps"))
            return getTimestamps(false);

        if (in_associationName.equals("Trees"))
            return getTrees(false);

        if (in_associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);

        if (in_associationName.equals("Validators"))
            return getValidators(false);

        if (in_associationName.equals("Variables"))
            return getVariables(false);

        // An unknown name prints a message and returns null instead of throwing, so callers must
        // check the result.
        Util.printOutputln("ERROR:  No association Found for Name: " + in_associationName);
        return null;
    }

    /**
     * Holds the same list fields as getAssocs, but the keys equal the field names (for example
     * "OwningTypes" and "StoredConfigurations" rather than "OwningType" and
     * "StoredConfiguration"). A key taken from one of these two maps is therefore not always valid
     * in the other, or in setMdObjectAssociation.
     */
    public Map<String,AssociationList> getAssocsWA()
    {
        MapPool.instance();
        Map<String,AssociationList> association_map = MapPool.getMap();

        association_map.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("OwningTypes", OwningTypes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("Resources", Resources);
        association_map.put("StoredConfigurations", StoredConfigurations);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Customizers", Customizers);
        association_map.put("Documents", Documents);
        association_map.put("Editors", Editors);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("OwningPrototypes", OwningPrototypes);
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
        association_map.put("Validators", Validators);
        association_map.put("Variables", Variables);

        return association_map;
    }

    /**
     * The field's state is passed to the inherited populateAttributes before the field is read, so
     * whatever that method does with the state takes effect before the value is returned. The
     * other three attribute getters follow the same order.
     */
    public String getPropertyRole()
    {
        populateAttributes(PropertyRoleState);
        return PropertyRole;
    }

    /**
     * Returns the raw state without calling populateAttributes, unlike the value getter.
     */
    public int getPropertyRoleState()
    {
        return PropertyRoleState;
    }

    public int getPropertyRoleMaxLength()
    {
        return PropertyRoleMaxLength;
    }

    public String getPropertyName()
    {
        populateAttributes(PropertyNameState);
        return PropertyName;
    }

    public int getPropertyNameState()
    {
        return PropertyNameState;
    }

    public int getPropertyNameMaxLength()
    {
        return PropertyNameMaxLength;
    }

    public String getDefaultValue()
    {
        populateAttributes(DefaultValueState);
        return DefaultValue;
    }

    public int getDefaultValueState()
    {
        return DefaultValueState;
    }

    public int getDefaultValueMaxLength()
    {
        return DefaultValueMaxLength;
    }

    /**
     * Returns the stored int, which is 12 unless a setter has changed it, or 0 after a string
     * setter received null or an empty string.
     */
    public int getSQLType()
    {
        populateAttributes(SQLTypeState);
        return SQLType;
    }

    public int getSQLTypeState()
    {
        return SQLTypeState;
    }

    /**
     * Always records state 1 and marks the object changed, so after this call getUpdatedAttrs
     * includes PropertyRole.
     */
    public void setPropertyRole(String inPropertyRole)
    {
        PropertyRole = inPropertyRole;
        setPropertyRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Stores the value and the given state as they are. Only a state with bit 1 set marks the
     * object changed: with state 2 the value is stored but the object is not put on the change
     * list, while state 3 does both.
     */
    public void setPropertyRole(String inPropertyRole, int state)
    {
        PropertyRole = inPropertyRole;
        setPropertyRoleState(state);
        if ((state & 1) > 0) { setState(1); addElementToChangeList(this);}
    }

    /**
     * Sets only the state, without marking the object changed; resetStates uses this to write 2.
     */
    public void setPropertyRoleState(int state)
    {
        PropertyRoleState = state;
    }


    /**
     * Same contract as setPropertyRole: state 1 and a change mark on every call.
     */
    public void setPropertyName(String inPropertyName)
    {
        PropertyName = inPropertyName;
        setPropertyNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As in setPropertyRole(String, int), the change mark depends on bit 1 of state.
     */
    public void setPropertyName(String inPropertyName, int state)
    {
        PropertyName = inPropertyName;
        setPropertyNameState(state);
        if ((state & 1) > 0) { setState(1); addElementToChangeList(this);}
    }

    public void setPropertyNameState(int state)
    {
        PropertyNameState = state;
    }


    /**
     * Same contract as the other one-argument setters; the 1024-character limit is not checked
     * here.
     */
    public void setDefaultValue(String inDefaultValue)
    {
        DefaultValue = inDefaultValue;
        setDefaultValueState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Marks the object changed only when bit 1 of state is set.
     */
    public void setDefaultValue(String inDefaultValue, int state)
    {
        DefaultValue = inDefaultValue;
        setDefaultValueState(state);
        if ((state & 1) > 0) { setState(1); addElementToChangeList(this);}
    }

    public void setDefaultValueState(int state)
    {
        DefaultValueState = state;
    }


    /**
     * The integer is stored as given, with state 1 and a change mark.
     */
    public void setSQLType(int inSQLType)
    {
        SQLType = inSQLType;
        setSQLTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit-1 rule as the other two-argument setters.
     */
    public void setSQLType(int inSQLType, int state)
    {
        SQLType = inSQLType;
        setSQLTypeState(state);
        if ((state & 1) > 0) { setState(1); addElementToChangeList(this);}
    }

    /**
     * Parses the text as a decimal int: "42" stores 42, while null or "" store 0. Non-numeric text
     * such as "abc" makes Integer.parseInt throw NumberFormatException before any assignment, so
     * the field, its state and the change list are left as they were.
     */
    public void setSQLType(String inSQLType)
    {
        if (inSQLType != null && inSQLType.length() > 0)
            SQLType = Integer.parseInt(inSQLType);
        else
            SQLType = 0;
        setSQLTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Follows the same parsing rules as setSQLType(String); a parse failure leaves both the field
     * and its state untouched.
     */
    public void setSQLType(String inSQLType, int state)
    {
        if (inSQLType != null && inSQLType.length() > 0)
            SQLType = Integer.parseInt(inSQLType);
        else
            SQLType = 0;
        setSQLTypeState(state);
        if ((state & 1) > 0) { setState(1); addElementToChangeList(this);}
    }

    public void setSQLTypeState(int state)
    {
        SQLTypeState = state;
    }


    /**
     * Handles three cases. If the field is null, the list is fetched. If the loaded list is
     * flagged by isGoToServerForAssoc, it is refetched and merged. Otherwise the list is returned
     * as it is, with no server call. In every case, missing association settings are then filled
     * in before the list is returned.
     */
    public AssociationList getOwningTypes() throws MdException
    {

        if ( OwningTypes == null )
        {
            OwningTypes = getAssociatedObjects ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
        }
        else if (OwningTypes.isGoToServerForAssoc())
        {
            // Merge the server's list into the local one, keeping local deletions
            AssociationList tempList = OwningTypes;
            // The server's current list replaces the field for the duration of the merge, while
            // tempList keeps the local list with its edits and deletion record.
            OwningTypes = getAssociatedObjects ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
            // Walking the server list backward and inserting each element at index 0 keeps the
            // server's order at the front. For example, with server [A, B, C], local [B, X] and
            // C's FQID recorded as deleted: C is skipped, B is moved to the front, and A is
            // inserted before it, giving [A, B, X]. Elements that exist only locally end up after
            // the server elements.
            for(int i=OwningTypes.size()-1;i>=0; i--)
            {
                CMetadata lObject = (CMetadata)OwningTypes.get(i);
                // An element already held locally is moved to the front instead of being added a
                // second time, so the merge creates no duplicates.
                if (tempList.contains( lObject ))
                {
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ))
                {
                    tempList.insertElementAt( lObject, 0, false );
                }
            }
            // The local list object becomes the field again, so the local edits survive and the
            // fetched list object is discarded.
            OwningTypes = tempList;
            // Applied to the merged list after every merge; getOwningType makes the same call at
            // the same point.
            OwningTypes.resetState(32);
        }

        // Association type, predecessor flag, parent and properties are written only when no
        // association type is set yet, so a list that already has a type keeps its own settings.
        if ( OwningTypes.getAssociationType() == null )
        {
            OwningTypes.setAssociationType ( "OwningType-TypedAttProperties" );
            OwningTypes.setIsPredAssoc ( true );
            OwningTypes.setParent ( this );
            OwningTypes.setProperties ( "010*00" );
        }
        return OwningTypes;
    }

    /**
     * Loads and merges exactly as getOwningTypes() does, then returns element 0 cast to
     * PropertyType, or null when the list is empty. The cast throws ClassCastException if the
     * first element is not a PropertyType.
     */
    public PropertyType getOwningType() throws MdException
    {

        if ( OwningTypes == null )
        {
            OwningTypes = getAssociatedObjects ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
        }
        else if (OwningTypes.isGoToServerForAssoc())
        {
            AssociationList tempList = OwningTypes;
            OwningTypes = getAssociatedObjects ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
            for(int i=OwningTypes.size()-1;i>=0; i--)
            {
                CMetadata lObject = (CMetadata)OwningTypes.get(i);
                if (tempList.contains( lObject ))
                {
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false);
                }
                else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ))
                {
                    tempList.insertElementAt( lObject, 0, false );
                }
            }
            OwningTypes = tempList;
            OwningTypes.resetState(32);
        }

        if (OwningTypes != null && OwningTypes.getAssociationType() == null )
        {
            OwningTypes.setAssociationType ( "OwningType-TypedAttProperties" );
            OwningTypes.setIsPredAssoc ( true );
            OwningTypes.setParent ( this );
            OwningTypes.setProperties ( "010*00" );
        }

        if (OwningTypes.size() == 0)
            return null;
        else return (PropertyType)OwningTypes.get(0);
    }

    /**
     * With true, the list is always refetched and replaces the field, with no merge, so a
     * previously held list and its local edits are no longer referenced by the field. With false,
     * the existing list is kept, or an empty list is created without any server call when the
     * field is null.
     */
    public AssociationList getOwningTypes(boolean fGoToServer) throws MdException
    {

        if ( fGoToServer )
        {
            OwningTypes = getAssociatedObjects ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
        }
        else if ( OwningTypes == null )
        {
            OwningTypes = new AssociationList ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
        }

        if (OwningTypes != null && OwningTypes.getAssociationType() == null )
        {
            OwningTypes.setAssociationType ( "OwningType-TypedAttProperties" );
            OwningTypes.setIsPredAssoc ( true );
            OwningTypes.setParent ( this );
            OwningTypes.setProperties ( "010*00" );
        }

        return OwningTypes;
    }

    /**
     * Null is accepted and clears the association. The association settings and
     * updateOppositeSideAssn run only for a list that has no association type yet. The object is
     * marked changed when the list's state is nonzero with bit 1 clear: a list state of 2 marks
     * it, while 1 or 0 do not.
     */
    public void setOwningTypes(AssociationList list)
    {
        OwningTypes = list;
        if ( OwningTypes != null )
        {
            if ( OwningTypes.getAssociationType() == null )
            {
                OwningTypes.setAssociationType ( "OwningType-TypedAttProperties" );
                OwningTypes.setIsPredAssoc ( true );
                OwningTypes.setParent ( this );
                OwningTypes.setProperties ( "010*00" );
                OwningTypes.updateOppositeSideAssn();
            }
            if ( (( OwningTypes.getState() & 1 ) <= 0 ) && ( OwningTypes.getState() != 0 )  )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
        }
    }

    /**
     * The list is assigned first and then given the passed state. The object is marked changed
     * whenever state is not 1, including 0; with state 1 no change mark is made. The state is
     * written to the list only when it is non-null.
     */
    public void setOwningTypes(AssociationList list, int state)
    {
        OwningTypes = list;
        if (OwningTypes != null && OwningTypes.getAssociationType() == null )
        {
            OwningTypes.setAssociationType ( "OwningType-TypedAttProperties" );
            OwningTypes.setIsPredAssoc ( true );
            OwningTypes.setParent ( this );
            OwningTypes.setProperties ( "010*00" );
            OwningTypes.updateOppositeSideAssn();
        }
        if (state != 1) { setState(1); addElementToChangeList(this);}
        if ( OwningTypes != null ) OwningTypes.setState( state );
    }

    /**
     * Creates an empty list if none exists, and removes the element if the list holds exactly one,
     * before writing inObject at index 0. The opposite side of the association is then updated,
     * and the object is always marked changed.
     */
    public void setOwningType(PropertyType inObject)
    {
        if ( OwningTypes == null )
        {
            OwningTypes = new AssociationList ( "OwningType-TypedAttProperties", "OwningType", true, "010*00", this );
        }
        if (OwningTypes.size() == 1) {OwningTypes.removeElementAt(0);}

        OwningTypes.set( 0, inObject );
        OwningTypes.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }
}
