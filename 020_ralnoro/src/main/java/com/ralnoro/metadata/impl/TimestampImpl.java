/*
 * Holds the date-and-time, time-zone and role values of a timestamp metadata object, plus one
 * "Objects" association list, on top of the attributes and association lists inherited from
 * SecondaryTypeImpl. Each value field has a companion state int. Setters store the value and its
 * state, and when the state's low bit is set they mark the whole object changed with setState(1)
 * and addElementToChangeList(this). The map builders read the fields back out by name, either all
 * of them or only those whose state is 1, while setAttrs and setMdObjectAssociation push
 * name-keyed input into the matching setters. resetStates turns each nonzero state into 2 and
 * clears the object state, and the Objects list is fetched lazily through getAssociatedObjects and
 * merged with local edits on a refresh.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Timestamp;
import com.ralnoro.metadata.Util;

import java.util.Map;

@Deprecated
public class TimestampImpl extends SecondaryTypeImpl implements Timestamp
{
    /**
     * Numeric date and time kept as a double; it stays 0 until set, and both String setters also
     * store 0 for null or empty input.
     */
    protected double DateandTime = 0;
    /**
     * State of DateandTime: 0 until first set, then whatever the setter passes; only exactly 1
     * puts the value in getUpdatedAttrs, and resetStates turns any nonzero value into 2.
     */
    protected int DateandTimeState = 0;
    /**
     * Time-zone text, empty until a setter runs; its state field follows the same 0, 1, 2 pattern
     * as DateandTimeState.
     */
    protected String TimeZone = "";
    protected int TimeZoneState = 0;
    /**
     * Length limit of 8 for TimeZone, exposed through getTimeZoneMaxLength; no setter in this
     * class reads it.
     */
    protected final int TimeZoneMaxLength = 8;
    protected String TimestampRole = "";
    protected int TimestampRoleState = 0;
    /**
     * Length limit of 16 for TimestampRole, exposed through getTimestampRoleMaxLength; no setter
     * in this class reads it.
     */
    protected final int TimestampRoleMaxLength = 16;
    
    /**
     * Associated objects, null until getObjects, setObjects or setMdObjectAssociation fills it;
     * each path that meets a list with no association type stamps it with "Objects-Timestamps",
     * predecessor flag true, this object as parent and properties "0*0*00".
     */
    protected AssociationList Objects;

    @Override
    public void initializeRequiredObjects() 
    {
        // Adds nothing of its own; the superclass alone decides the required objects.
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() 
    {
        super.initializePredObjects();
        // Appended after the superclass entries so the predecessor list holds the inherited names
        // plus "Objects", matching the true passed as the predecessor flag whenever the Objects
        // list is created.
        predObjects.add("Objects");
    }
    
    @Override
    public void resetStates() 
    {
        // Superclass states are reset first, then this class's own fields.
        super.resetStates();
        // Only nonzero states move to 2; a field never set stays 0, so getAttrsStates can still
        // tell unset from reset. Example: TimeZoneState 1 becomes 2, and TimeZone drops out of
        // getUpdatedAttrs.
        if (DateandTimeState != 0)
            setDateandTimeState(2);
        if (TimeZoneState != 0)
            setTimeZoneState(2);
        if (TimestampRoleState != 0)
            setTimestampRoleState(2);
        // The list is reset only if it was already loaded; a null list stays null rather than
        // being fetched here.
        if (Objects != null)
            Objects.resetState(1, true);
        // The object state is cleared last, after the per-field resets, so any setter called
        // afterwards marks the object changed again.
        setState(0);
    }
    
    /**
     * Returns every attribute as a string, inherited ones included, regardless of state;
     * DateandTime goes through Double.toString, so an unset value appears as "0.0" and 1.5E9 as
     * "1.5E9".
     */
    @Override
    public Map<String, String> getAttrs()
    {
        // Create Map Object Pool
        MapPool.instance();
        // MapPool.instance() is always called before MapPool.getMap(), the same order every map
        // builder in this class keeps.
        Map<String, String> attribute_map = MapPool.getMap();
        // Add Name, Value list to Map
        attribute_map.put("Name", (String) m_strName);
        attribute_map.put("Desc", (String) m_strDesc);
        attribute_map.put("Id", (String) m_strFQID);
        attribute_map.put("MetadataCreated", (String) m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", (String) m_strMetadataUpdated);
        attribute_map.put("LockedBy", (String) LockedBy);
        attribute_map.put("ChangeState", (String) ChangeState);
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("DateandTime", Double.toString(DateandTime));
        attribute_map.put("TimeZone", (String) TimeZone);
        attribute_map.put("TimestampRole", (String) TimestampRole);
        return attribute_map;
    }

    /**
     * Copies each recognised key from attrMap into the two-argument setter, passing both the value
     * and the state carried by the MdObjectAttribute. A key that is absent is skipped, leaving the
     * current value and state untouched, and keys not listed here are ignored. Each value is cast
     * to String, so UsageVersion and DateandTime must arrive as text.
     */
    @Override
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        // Process all the attributes of the MdObject
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null)
            setName((String) name.getAttributeValue(), name.getAttributeState());
        name = null;
        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null)
            setDesc((String) desc.getAttributeValue(), desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null)
            setId((String) id.getAttributeValue(), id.getAttributeState());
        id = null;
        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null)
            setMetadataCreated((String) created.getAttributeValue(), created.getAttributeState());
        created = null;
        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null)
            setMetadataUpdated((String) updated.getAttributeValue(), updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
        if (LockedByAttr != null)
            setLockedBy((String)LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr=null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
            setChangeState((String)ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr=null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
            setUsageVersion((String)UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr=null;
        // DateandTime goes through the String overload, so an empty value stores 0 and a
        // non-numeric one throws NumberFormatException from Double.parseDouble.
        MdObjectAttribute DateandTimeAttr = (MdObjectAttribute)attrMap.get("DateandTime");
        if (DateandTimeAttr != null)
            setDateandTime((String)DateandTimeAttr.getAttributeValue(),DateandTimeAttr.getAttributeState());
        DateandTimeAttr=null;
        MdObjectAttribute TimeZoneAttr = (MdObjectAttribute)attrMap.get("TimeZone");
        if (TimeZoneAttr != null)
            setTimeZone((String)TimeZoneAttr.getAttributeValue(),TimeZoneAttr.getAttributeState());
        TimeZoneAttr=null;
        MdObjectAttribute TimestampRoleAttr = (MdObjectAttribute)attrMap.get("TimestampRole");
        if (TimestampRoleAttr != null)
            setTimestampRole((String)TimestampRoleAttr.getAttributeValue(),TimestampRoleAttr.getAttributeState());
        TimestampRoleAttr=null;
    }

    /**
     * Unlike getAttrs, includes an attribute only when its state is exactly 1; a state of 3 marks
     * the object changed in the setters but is left out here. Id, MetadataCreated and
     * MetadataUpdated are never included.
     */
    @Override
    public Map<String, String> getUpdatedAttrs()
    {
        // Create Map Object Pool
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        // Add Name, Value list to Map
        if (m_strNameState == 1) 
            attribute_map.put("Name", (String) m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc", (String) m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy", (String) LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState", (String) ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (DateandTimeState == 1)
            attribute_map.put("DateandTime", Double.toString(DateandTime));
        if (TimeZoneState == 1)
            attribute_map.put("TimeZone", (String) TimeZone);
        if (TimestampRoleState == 1)
            attribute_map.put("TimestampRole", (String) TimestampRole);
        return attribute_map;
    }
    /**
     * Reports the state of each attribute under the same keys getAttrs uses for the values.
     */
    @Override
    public Map<String, Integer> getAttrsStates()
    {
        // Create Map Object Pool
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        // Add Name, Value list to Map
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is reported as 2 whatever the real state of the id field is.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("DateandTime", Converter.toInteger(DateandTimeState));
        attribute_map.put("TimeZone", Converter.toInteger(TimeZoneState));
        attribute_map.put("TimestampRole", Converter.toInteger(TimestampRoleState));
        return attribute_map;
    }
    
    /**
     * Maps every association name to its list, null entries included, so a caller sees all 28
     * names even before any list is loaded.
     */
    @Override
    public Map<String, AssociationList> getAssocs()
    {
        // Create Map Object Pool
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Add Name, Value list to Map
        association_map.put("Changes", (AssociationList) Changes);
        association_map.put("CustomAssociations", (AssociationList) CustomAssociations);
        association_map.put("Keywords", (AssociationList) Keywords);
        association_map.put("Notes", (AssociationList) Notes);
        association_map.put("Objects", (AssociationList) Objects);
        association_map.put("Prompts", (AssociationList) Prompts);
        association_map.put("ReferencedObjects", (AssociationList) ReferencedObjects);
        association_map.put("TargetTransformations", (AssociationList) TargetTransformations);
        // The singular keys TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are the
        // spellings setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses
        // plural keys for these three.
        association_map.put("TSObjectNamespace", (AssociationList) TSObjectNamespaces);
        association_map.put("UsingPrototype", (AssociationList) UsingPrototypes);
        association_map.put("AccessControls", (AssociationList) AccessControls);
        association_map.put("Documents", (AssociationList) Documents);
        association_map.put("Extensions", (AssociationList) Extensions);
        association_map.put("ExternalIdentities", (AssociationList) ExternalIdentities);
        association_map.put("Groups", (AssociationList) Groups);
        association_map.put("Implementors", (AssociationList) Implementors);
        association_map.put("LocalizedAttributes", (AssociationList) LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", (AssociationList) PrimaryPropertyGroups);
        association_map.put("Properties", (AssociationList) Properties);
        association_map.put("PropertySets", (AssociationList) PropertySets);
        association_map.put("ResponsibleParties", (AssociationList) ResponsibleParties);
        association_map.put("SourceTransformations", (AssociationList) SourceTransformations);
        association_map.put("SpecSourceTransformations", (AssociationList) SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", (AssociationList) SpecTargetTransformations);
        association_map.put("Timestamps", (AssociationList) Timestamps);
        association_map.put("Trees", (AssociationList) Trees); 
        association_map.put("UsedByPrototypes", (AssociationList) UsedByPrototypes);
        association_map.put("Variables", (AssociationList) Variables);
        return association_map;
    }
    
    /**
     * Same keys as getAssocs but leaves out lists that are still null; it reads the fields
     * directly, so it returns only what is already in memory and loads nothing.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs()
    {
        // Create Map Object Pool
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Add Name, Value list to Map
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
     * Routes an incoming list to the setter named by its association name, using the same singular
     * keys as getAssocs; inList must be non-null because its name is read first. The first match
     * returns at once, and the one-argument setters are used, so no explicit state is forced onto
     * the list.
     */
    @Override
    public void setMdObjectAssociation(AssociationList inList)
    {
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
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
        // setObjects(list) stamps an untyped list with the Objects-Timestamps settings and may
        // mark this object changed, depending on the list's own state.
        if (associationName.equals("Objects")) {
            setObjects(inList);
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
        // An unknown name is only printed, not thrown, so the list is dropped and the caller gets
        // no error back.
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
    
    /**
     * Looks up a list by the same names, always passing false so no getter is asked to go to the
     * server; for Objects that means an empty local list is created when none is loaded. An
     * unknown name prints an error and returns null.
     */
    @Override
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("Objects"))
            return getObjects(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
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
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        return null;
    }
    
    /**
     * Same 28 lists as getAssocs, null entries included, but TSObjectNamespaces, UsingPrototypes
     * and PrimaryPropertyGroups are keyed by their plural field names, so these three keys differ
     * from the names setMdObjectAssociation recognises.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA()
    {
        // Create Map Object Pool
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        // Add Name, Value list to Map
        association_map.put("Changes", (AssociationList) Changes);
        association_map.put("CustomAssociations", (AssociationList) CustomAssociations);
        association_map.put("Keywords", (AssociationList) Keywords);
        association_map.put("Notes", (AssociationList) Notes);
        association_map.put("Objects", (AssociationList) Objects);
        association_map.put("Prompts", (AssociationList) Prompts);
        association_map.put("ReferencedObjects", (AssociationList) ReferencedObjects);
        association_map.put("TargetTransformations", (AssociationList) TargetTransformations);
        association_map.put("TSObjectNamespaces", (AssociationList) TSObjectNamespaces);
        association_map.put("UsingPrototypes", (AssociationList) UsingPrototypes);
        association_map.put("AccessControls", (AssociationList) AccessControls);
        association_map.put("Documents", (AssociationList) Documents);
        association_map.put("Extensions", (AssociationList) Extensions);
        association_map.put("ExternalIdentities", (AssociationList) ExternalIdentities);
        association_map.put("Groups", (AssociationList) Groups);
        association_map.put("Implementors", (AssociationList) Implementors);
        association_map.put("LocalizedAttributes", (AssociationList) LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", (AssociationList) PrimaryPropertyGroups);
        association_map.put("Properties", (AssociationList) Properties);
        association_map.put("PropertySets", (AssociationList) PropertySets);
        association_map.put("ResponsibleParties", (AssociationList) ResponsibleParties);
        association_map.put("SourceTransformations", (AssociationList) SourceTransformations);
        association_map.put("SpecSourceTransformations", (AssociationList) SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", (AssociationList) SpecTargetTransformations);
        association_map.put("Timestamps", (AssociationList) Timestamps);
        association_map.put("Trees", (AssociationList) Trees);
        association_map.put("UsedByPrototypes", (AssociationList) UsedByPrototypes);
        association_map.put("Variables", (AssociationList) Variables);
        return association_map;
    }
    
    public double getDateandTime()
    {
        // populateAttributes receives the field's own state before the value is returned; the
        // state and max-length getters skip that call and just return the stored int.
        populateAttributes(DateandTimeState);
        return DateandTime;
    }
    public int getDateandTimeState()
    {
        return DateandTimeState;
    }
    public String getTimeZone()
    {
        // Same pattern as getDateandTime: populateAttributes is given TimeZoneState before the
        // string is read.
        populateAttributes(TimeZoneState);
        return TimeZone;
    }
    public int getTimeZoneState()
    {
        return TimeZoneState;
    }
    public int getTimeZoneMaxLength()
    {
        return TimeZoneMaxLength;
    }
    public String getTimestampRole()
    {
        populateAttributes(TimestampRoleState);
        return TimestampRole;
    }
    public int getTimestampRoleState()
    {
        return TimestampRoleState;
    }
    public int getTimestampRoleMaxLength()
    {
        return TimestampRoleMaxLength;
    }
    
    /**
     * Programmatic setter: always records state 1 and marks the object changed, so the new value
     * shows up in getUpdatedAttrs.
     */
    public void setDateandTime(double inDateandTime)
    {
        DateandTime = inDateandTime;
        setDateandTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Takes an explicit state: value and state are stored as given, but the object is marked
     * changed only when the low bit is set. Example: state 1 or 3 marks it; state 2, the value
     * resetStates uses, or 0 does not.
     */
    public void setDateandTime(double inDateandTime, int state)
    {
        DateandTime = inDateandTime;
        setDateandTimeState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    
    /**
     * Parses text into the double; null and "" both give 0, "1.5E9" gives 1.5E9, and text that is
     * not a number throws NumberFormatException before any state changes.
     */
    public void setDateandTime(String inDateandTime)
    {
        if (inDateandTime != null && inDateandTime.length() > 0)
            DateandTime = Double.parseDouble(inDateandTime);
        else 
            DateandTime = 0;
        setDateandTimeState(1);
        setState(1);
        addElementToChangeList(this);
    }
    
    /**
     * String form used by setAttrs, combining the parsing of the one-argument String overload with
     * the low-bit state rule of the double overload.
     */
    public void setDateandTime(String inDateandTime, int state)
    {
        if (inDateandTime != null && inDateandTime.length() > 0)
            DateandTime = Double.parseDouble(inDateandTime);
        else
            DateandTime = 0;
        setDateandTimeState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Stores the state only; it neither marks the object changed nor touches the change list,
     * which lets resetStates use it without registering the object as changed.
     */
    public void setDateandTimeState(int state)
    {
        DateandTimeState = state;
    }
    
    /**
     * Stores the reference as given; a null argument is kept, and getAttrs then puts null under
     * TimeZone.
     */
    public void setTimeZone(String inTimeZone)
    {
        TimeZone = inTimeZone;
        setTimeZoneState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Same low-bit rule as setDateandTime(double, int): state 1 or 3 marks the object changed,
     * state 0 or 2 only records the value.
     */
    public void setTimeZone(String inTimeZone, int state)
    {
        TimeZone = inTimeZone;
        setTimeZoneState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setTimeZoneState(int state)
    {
        TimeZoneState = state;
    }
    
    /**
     * Stores the role string as given, flags it with state 1 and marks the object changed.
     */
    public void setTimestampRole(String inTimestampRole)
    {
        TimestampRole = inTimestampRole;
        setTimestampRoleState(1);
        setState(1);
        addElementToChangeList(this);
    }
    /**
     * Loader form with the same low-bit rule; setAttrs reaches it with the state carried by the
     * incoming attribute.
     */
    public void setTimestampRole(String inTimestampRole, int state)
    {
        TimestampRole = inTimestampRole;
        setTimestampRoleState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    public void setTimestampRoleState(int state)
    {
        TimestampRoleState = state;
    }
    
    /**
     * Loads the list on first use. When the list reports that it must go back to the server, the
     * getter refetches and merges the server copy into the local one so local additions and
     * deletions survive.
     */
    public AssociationList getObjects() throws MdException
    {
        if (Objects == null)
        {
            // First access fetches from the server with association type Objects-Timestamps,
            // predecessor flag true and properties "0*0*00".
            Objects = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
        }
        else if( Objects.isGoToServerForAssoc())
        {
            AssociationList tempList;
            // The local list is kept aside so the server copy can be folded into it.
            tempList = Objects;
            Objects = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
            CMetadata lObject;
            // Merge the server objects into the local list, skipping locally deleted ones
            for (int i = Objects.size() - 1; i >= 0; i--)
            { 
                // Walks the server list backwards and inserts at index 0, so server items end up
                // first in server order, followed by local-only items. Example: local [A, X],
                // server [A, B]: B is inserted giving [B, A, X], then A is moved to the front
                // giving [A, B, X].
                lObject = (CMetadata) Objects.get(i);
                if(tempList.contains(lObject))
                {
                    // Remove-then-insert moves an object the local list already holds to the front
                    // instead of duplicating it, and the server's instance takes the place of the
                    // removed element.
                    tempList.removeElement(lObject,false);
                    tempList.insertElementAt(lObject,0,false);
                }
                else if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                {
                    // An object new on the server is added unless the local list records its FQID
                    // as deleted, so a refresh does not undo a local deletion; a null
                    // deleted-items list counts as nothing deleted.
                    tempList.insertElementAt(lObject,0,false);
                }
            }
            // The merged local list replaces the server copy, and resetState(32) is applied to it
            // before returning.
            Objects = tempList;
            Objects.resetState(32);
        }
        // Stamps the association settings only on a list with no association type yet and leaves
        // an already-typed list as it is; unlike setObjects, updateOppositeSideAssn is not called
        // here.
        if(Objects!= null &&  Objects.getAssociationType() == null)
        { 
            Objects.setAssociationType("Objects-Timestamps");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00"); 
        }
        return Objects;
    }
    
    /**
     * true always refetches and replaces the current list, local edits included; false does not
     * call getAssociatedObjects and creates an empty local list when none exists, which is the
     * path getMdObjectAssociation takes.
     */
    public AssociationList getObjects(boolean fGoToServer) throws MdException
    {
        if (fGoToServer)
        {
            Objects = getAssociatedObjects("Objects-Timestamps", "Objects", true, "0*0*00", this);
        }
        else if (Objects == null)
        {
            Objects = new AssociationList("Objects-Timestamps", "Objects", true, "0*0*00", this);
        }
        if(Objects!=null && Objects.getAssociationType() == null)
        { 
            Objects.setAssociationType("Objects-Timestamps");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00"); 
        }
        return Objects;
    }
    
    /**
     * Replaces the list, null included, and only for an untyped list stamps the settings and calls
     * updateOppositeSideAssn. The object is marked changed only when the list's state is nonzero
     * with the low bit clear: state 2 marks it, while 0, 1 or 3 do not.
     */
    public void setObjects(AssociationList list)
    {
        Objects = list;
        if (Objects != null)
        {
            if (Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Timestamps");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
            if (((Objects.getState() & 1) <= 0) && (Objects.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }
    /**
     * Unlike the one-argument form, the change rule tests the argument, not the list: every state
     * except 1, including 0, marks the object changed. The list is configured first and then given
     * the passed state, so its own state ends up equal to state; with a null list only the object
     * is marked.
     */
    public void setObjects(AssociationList list, int state)
    {
        Objects = list;
        if (Objects != null)
            if (Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Timestamps");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Objects != null)
        {
            Objects.setState(state);
        }
    }
}
