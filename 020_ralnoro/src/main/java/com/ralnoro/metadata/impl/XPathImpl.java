package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.RelationalTable;
import com.ralnoro.metadata.Util;
import com.ralnoro.metadata.XPath;

import java.util.Map;

/**
 * A secondary metadata type that holds eight XPath attributes and two associations, one to a map
 * column and one to a map table. Each attribute field is paired with an int state field: setters
 * store the value and set the state, and getUpdatedAttrs reports only attributes whose state is
 * exactly 1. resetStates turns every non-zero state into 2. The attributes move in and out of this
 * object as name-keyed maps through getAttrs and setAttrs, and the associations move through
 * getAssocs and setMdObjectAssociation, using the same association names.
 */
@Deprecated
public class XPathImpl extends SecondaryTypeImpl implements XPath
{
    // Attributes
    protected String LocationPath = "";
    /**
     * State for LocationPath. Every attribute below has a matching state field, and they all
     * follow the same rule. 0 means never set and is left alone by resetStates. 1 is set by the
     * one-argument setters and is the only value getUpdatedAttrs reports. 2 is what resetStates
     * writes over any non-zero state. The two-argument setters can store any other int, and only
     * its low bit decides whether the object is marked as changed.
     */
    protected int LocationPathState = 0;
    /**
     * Only reported, through getLocationPathMaxLength. Neither setLocationPath overload checks a
     * string against this limit, so a caller that needs it must compare the length before setting.
     */
    protected final int LocationPathMaxLength = 64;
    /**
     * Held as an int, but it can also be set from a string. The String setters parse it with
     * Integer.parseInt and store 0 for a null or empty string, and getAttrs and getUpdatedAttrs
     * turn it back into text with Converter.toString.
     */
    protected int LocationPathType = 0;
    protected int LocationPathTypeState = 0;
    protected int MajorVersion = 0;
    protected int MajorVersionState = 0;
    protected int MinorVersion = 0;
    protected int MinorVersionState = 0;
    /**
     * Numeric like LocationPathType, MajorVersion and MinorVersion: there are int and String
     * setter overloads, the string form is parsed and falls back to 0, and the value is written
     * out through Converter.toString.
     */
    protected int ProcessTag = 0;
    protected int ProcessTagState = 0;
    protected String AxisName = "";
    protected int AxisNameState = 0;
    /**
     * This limit and the two below are only reported by their getters, in the same way as
     * LocationPathMaxLength. setAxisName, setNodeSetFunction and setSyntaxMarker store strings of
     * any length unchanged.
     */
    protected final int AxisNameMaxLength = 20;
    protected String NodeSetFunction = "";
    protected int NodeSetFunctionState = 0;
    protected final int NodeSetFunctionMaxLength = 20;
    protected String SyntaxMarker = "";
    protected int SyntaxMarkerState = 0;
    protected final int SyntaxMarkerMaxLength = 20;

    // Associations
    protected AssociationList AssociatedMapColumns;
    /**
     * Both association fields start null and are filled on first access: the no-argument getters
     * fetch them through getAssociatedObjects, getAssociatedMapColumns(false) and
     * getAssociatedMapTables(false) create an empty local list, and the setters assign them
     * directly. resetStates, getPopulatedAssocs and the setters all check for null, because a list
     * that was never loaded is not fetched just to be reset or listed.
     */
    protected AssociationList AssociatedMapTables;

    //***************************************************************************
    // CMetadata Methods
    //***************************************************************************

    /**
     * initializeRequiredObjects
     *           Initializes the required objects; XPath adds none of its own.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }

    /**
     * initializePredObjects
     *           Initializes the predefined objects; XPath adds none of its own.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }

    /**
     * resetStates
     *           Reset States of all Attributes (Attributes and Associations)
     */
    public void resetStates()
    {
        //First call the base
        super.resetStates();

        //Then set the current Secondary Type States to Unchanged
        if (LocationPathState != 0)
        {
            // Each attribute state is touched only when it is non-zero, so an attribute that was
            // never set stays at 0 and still reads as never set after a reset. Any state other
            // than 0, including the 1 written by a setter, becomes 2, which is the value the
            // surrounding comment calls unchanged.
            setLocationPathState(2);
        }
        if (LocationPathTypeState != 0)
        {
            setLocationPathTypeState(2);
        }
        if (MajorVersionState != 0)
        {
            setMajorVersionState(2);
        }
        if (MinorVersionState != 0)
        {
            setMinorVersionState(2);
        }
        if (ProcessTagState != 0)
        {
            setProcessTagState(2);
        }
        if (AxisNameState != 0)
        {
            setAxisNameState(2);
        }
        if (NodeSetFunctionState != 0)
        {
            setNodeSetFunctionState(2);
        }
        if (SyntaxMarkerState != 0)
        {
            setSyntaxMarkerState(2);
        }

        //Reset the State of its Associations
        if (AssociatedMapColumns != null)
        {
            // Only an association that is already in memory is reset. A null list stays null, so
            // resetting does not cause a server fetch. The whole object's state is set to 0 only
            // after the superclass, every attribute and both associations have been reset.
            AssociatedMapColumns.resetState(1, true);
        }
        if (AssociatedMapTables != null)
        {
            AssociatedMapTables.resetState(1, true);
        }

        //Then reset the Object State
        setState(0);
    }

    /**
     * getAttrs
     *          Returns a Map of all of its Attributes
     *
     * @return Map - attribute map
     */
    public Map<String, String>getAttrs()
    {
        // Builds a map of every attribute as a string, whatever its state. The map comes from
        // MapPool rather than being created here, and the int attributes are converted with
        // Converter.toString. The keys are the same names that setAttrs looks up, so this output
        // has the shape setAttrs expects, once each value is wrapped as an MdObjectAttribute.
        MapPool.instance();
        Map<String, String>attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and is written with Double.toString, so a value of 1 appears as
        // "1.0" and not as "1".
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("LocationPath", LocationPath);
        attribute_map.put("LocationPathType", Converter.toString(LocationPathType));
        attribute_map.put("MajorVersion", Converter.toString(MajorVersion));
        attribute_map.put("MinorVersion", Converter.toString(MinorVersion));
        attribute_map.put("ProcessTag", Converter.toString(ProcessTag));
        attribute_map.put("AxisName", AxisName);
        attribute_map.put("NodeSetFunction", NodeSetFunction);
        attribute_map.put("SyntaxMarker", SyntaxMarker);
        return attribute_map;
    }

    /**
     * setAttrs
     *          sets the Attributes from the given map.
     * @param attrMap
     *           Map - attribute map
     */
    public void setAttrs(Map<String, MdObjectAttribute>attrMap)
    {
        // Copies values from a name-keyed map of MdObjectAttribute entries, each of which carries
        // a value and its own state. A key that is missing leaves that field and its state
        // untouched, so a partial map updates only the attributes it names. Every call goes
        // through a two-argument setter, so the state carried by each entry decides whether this
        // object is marked changed and put on the change list.
        MdObjectAttribute name = attrMap.get("Name");
        if (name != null)
        {
            this.setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null)
        {
            this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = attrMap.get("Id");
        if (id != null)
        {
            this.setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null)
        {
            this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null)
        {
            this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null)
        {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }
        UsageVersionAttr = null;

        MdObjectAttribute LocationPathAttr = attrMap.get("LocationPath");
        if (LocationPathAttr != null)
        {
            // getAttributeValue returns a String, as the String-only setLocationPath shows. The
            // numeric attributes below therefore use their String setter overloads, which parse
            // the text.
            setLocationPath(LocationPathAttr.getAttributeValue(), LocationPathAttr.getAttributeState());
        }
        LocationPathAttr = null;

        MdObjectAttribute LocationPathTypeAttr = attrMap.get("LocationPathType");
        if (LocationPathTypeAttr != null)
        {
            // Parsed by setLocationPathType(String, int): "12" stores 12, an empty value stores 0,
            // and text such as "abc" throws NumberFormatException out of setAttrs. In that case
            // the attributes that follow in the map are not applied, while those earlier in this
            // method already have been.
            setLocationPathType(LocationPathTypeAttr.getAttributeValue(), LocationPathTypeAttr.getAttributeState());
        }
        LocationPathTypeAttr = null;

        MdObjectAttribute MajorVersionAttr = attrMap.get("MajorVersion");
        if (MajorVersionAttr != null)
        {
            setMajorVersion(MajorVersionAttr.getAttributeValue(), MajorVersionAttr.getAttributeState());
        }
        MajorVersionAttr = null;

        MdObjectAttribute MinorVersionAttr = attrMap.get("MinorVersion");
        if (MinorVersionAttr != null)
        {
            setMinorVersion(MinorVersionAttr.getAttributeValue(), MinorVersionAttr.getAttributeState());
        }
        MinorVersionAttr = null;

        MdObjectAttribute ProcessTagAttr = attrMap.get("ProcessTag");
        if (ProcessTagAttr != null)
        {
            setProcessTag(ProcessTagAttr.getAttributeValue(), ProcessTagAttr.getAttributeState());
        }
        ProcessTagAttr = null;

        MdObjectAttribute AxisNameAttr = attrMap.get("AxisName");
        if (AxisNameAttr != null)
        {
            setAxisName(AxisNameAttr.getAttributeValue(), AxisNameAttr.getAttributeState());
        }
        AxisNameAttr = null;

        MdObjectAttribute NodeSetFunctionAttr = attrMap.get("NodeSetFunction");
        if (NodeSetFunctionAttr != null)
        {
            setNodeSetFunction(NodeSetFunctionAttr.getAttributeValue(), NodeSetFunctionAttr.getAttributeState());
        }
        NodeSetFunctionAttr = null;

        MdObjectAttribute SyntaxMarkerAttr = attrMap.get("SyntaxMarker");
        if (SyntaxMarkerAttr != null)
        {
            setSyntaxMarker(SyntaxMarkerAttr.getAttributeValue(), SyntaxMarkerAttr.getAttributeState());
        }
        SyntaxMarkerAttr = null;
    }

    /**
     * getUpdatedAttrs
     *          Returns a Map of all changed Attributes
     *
     * @return Map - attribute map
     */
    public Map<String, String>getUpdatedAttrs()
    {
        // Builds a map of only the attributes whose state is exactly 1, that is, those set by a
        // one-argument setter or by a two-argument setter given 1 since the last reset. After
        // resetStates every such state has become 2, so a call made right after a reset returns an
        // empty map, apart from whatever the pool may hand back.
        MapPool.instance();
        Map<String, String>attribute_map = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated are never added here, whatever their states are.
        // Only Name, Desc, the base LockedBy, ChangeState and UsageVersion, and the eight XPath
        // attributes can appear.
        if (m_strNameState == 1)
        {
            attribute_map.put("Name", m_strName);
        }
        if (m_strDescState == 1)
        {
            attribute_map.put("Desc", m_strDesc);
        }
        if (LockedByState == 1)
        {
            attribute_map.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1)
        {
            attribute_map.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1)
        {
            attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (LocationPathState == 1)
        {
            attribute_map.put("LocationPath", LocationPath);
        }
        if (LocationPathTypeState == 1)
        {
            attribute_map.put("LocationPathType", Converter.toString(LocationPathType));
        }
        if (MajorVersionState == 1)
        {
            attribute_map.put("MajorVersion", Converter.toString(MajorVersion));
        }
        if (MinorVersionState == 1)
        {
            attribute_map.put("MinorVersion", Converter.toString(MinorVersion));
        }
        if (ProcessTagState == 1)
        {
            attribute_map.put("ProcessTag", Converter.toString(ProcessTag));
        }
        if (AxisNameState == 1)
        {
            attribute_map.put("AxisName", AxisName);
        }
        if (NodeSetFunctionState == 1)
        {
            attribute_map.put("NodeSetFunction", NodeSetFunction);
        }
        if (SyntaxMarkerState == 1)
        {
            attribute_map.put("SyntaxMarker", SyntaxMarker);
        }

        return attribute_map;
    }

    /**
     * getAttrsStates
     *          Returns a map of Integer values, indexed by Name, for all
     *          attribute states.
     *
     * @return Map - attribute state map
     */
    public Map<String, Integer>getAttrsStates()
    {
        // Reports each attribute's state as an Integer, keyed by the same names that getAttrs
        // uses. It reads the fields directly and does not call populateAttributes, so it does not
        // change any state itself.
        MapPool.instance();
        Map<String, Integer>attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id does not report a field: it is always given as 2, whatever has happened to the id.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("LocationPath", Converter.toInteger(LocationPathState));
        attribute_map.put("LocationPathType", Converter.toInteger(LocationPathTypeState));
        attribute_map.put("MajorVersion", Converter.toInteger(MajorVersionState));
        attribute_map.put("MinorVersion", Converter.toInteger(MinorVersionState));
        attribute_map.put("ProcessTag", Converter.toInteger(ProcessTagState));
        attribute_map.put("AxisName", Converter.toInteger(AxisNameState));
        attribute_map.put("NodeSetFunction", Converter.toInteger(NodeSetFunctionState));
        attribute_map.put("SyntaxMarker", Converter.toInteger(SyntaxMarkerState));
        return attribute_map;
    }

    /**
     * getAssocs
     *          Returns a Map of all of its Associations
     *
     * @return Map - Association map
     */
    public Map<String, AssociationList>getAssocs()
    {
        //get the map from the pool
        MapPool.instance();
        // Every association is put into the map, including those that are still null, so a caller
        // must check each value for null. Some keys are singular, such as TSObjectNamespace,
        // UsingPrototype, AssociatedMapColumn, AssociatedMapTable and PrimaryPropertyGroup. These
        // keys are exactly the names that setMdObjectAssociation and getMdObjectAssociation match,
        // whereas getAssocsWA uses plural keys.
        Map<String, AssociationList>association_map = MapPool.getMap();
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedMapColumn", AssociatedMapColumns);
        association_map.put("AssociatedMapTable", AssociatedMapTables);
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
     * getPopulatedAssocs
     *          Returns a Map of non-null Associations
     *
     * @return Map - Association map
     */
    public Map<String, AssociationList>getPopulatedAssocs()
    {
        //get the map from the pool
        MapPool.instance();
        // The same keys as getAssocs, but a null association is left out instead of being stored
        // as a null value. As a result, only lists that have been loaded or set appear, and
        // calling this never starts a server fetch.
        Map<String, AssociationList>association_map = MapPool.getMap();

        if (Changes!= null)
        {
            association_map.put("Changes", Changes);
        }
        if (CustomAssociations!= null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }
        if (Keywords!= null)
        {
            association_map.put("Keywords", Keywords);
        }
        if (Notes!= null)
        {
            association_map.put("Notes", Notes);
        }
        if (Prompts!= null)
        {
            association_map.put("Prompts", Prompts);
        }
        if (ReferencedObjects!= null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations!= null)
        {
            association_map.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces!= null)
        {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsingPrototypes!= null)
        {
            association_map.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls!= null)
        {
            association_map.put("AccessControls", AccessControls);
        }
        if (AssociatedMapColumns!= null)
        {
            association_map.put("AssociatedMapColumn", AssociatedMapColumns);
        }
        if (AssociatedMapTables!= null)
        {
            association_map.put("AssociatedMapTable", AssociatedMapTables);
        }
        if (Documents!= null)
        {
            association_map.put("Documents", Documents);
        }
        if (Extensions!= null)
        {
            association_map.put("Extensions", Extensions);
        }
        if (ExternalIdentities!= null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }
        if (Groups!= null)
        {
            association_map.put("Groups", Groups);
        }
        if (Implementors!= null)
        {
            association_map.put("Implementors", Implementors);
        }
        if (LocalizedAttributes!= null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups!= null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties!= null)
        {
            association_map.put("Properties", Properties);
        }
        if (PropertySets!= null)
        {
            association_map.put("PropertySets", PropertySets);
        }
        if (ResponsibleParties!= null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations!= null)
        {
            association_map.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations!= null)
        {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations!= null)
        {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (Timestamps!= null)
        {
            association_map.put("Timestamps", Timestamps);
        }
        if (Trees!= null)
        {
            association_map.put("Trees", Trees);
        }
        if (UsedByPrototypes!= null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (Variables!= null)
        {
            association_map.put("Variables", Variables);
        }
        return association_map;
    }

    /**
     * setMdObjectAssociation
     *               Sets the association named by the given AssociationList to
     *                      that list.
     *
     * @param inList
     *          AssociationList - AssociationList to set
     */
    public void setMdObjectAssociation(AssociationList inList)
    {
        // Sends the list to the setter whose association name equals the list's own
        // getAssociationName, compared with equals so case matters. inList must not be null. The
        // one-argument setters are used, so for the two map associations the change marking
        // follows setAssociatedMapColumns(AssociationList). An unmatched name only prints an error
        // line and returns, and no field is changed.
        String associationName = inList.getAssociationName();

        // We will get the association from inList, since this already has all
        // of the information for the association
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
        if (associationName.equals("AssociatedMapColumn"))
        {
            // The key is singular, and it is the name that getAssocs gives this list, not the
            // plural form used by getAssocsWA.
            setAssociatedMapColumns(inList);
            return;
        }
        if (associationName.equals("AssociatedMapTable"))
        {
            setAssociatedMapTables(inList);
            return;
        }
        if (associationName.equals("Documents"))
        {
            setDocuments(inList);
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
        if (associationName.equals("Variables"))
        {
            setVariables(inList);
            return;
        }

        //Should never get here - log an error
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * getMdObjectAssociation
     *               Return the AssociationList for the provided association name
     *
     * @param associationName
     *          String - name of the association
     * @return
     *          AssociationList - AssociationList to return
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {
        // Looks up the association by the same singular names as setMdObjectAssociation. Every
        // branch passes false, so for the two map associations nothing is fetched from the server:
        // an existing list is returned as it is, and a null one is replaced by a new empty local
        // list. A null associationName throws NullPointerException at the first equals call.
        if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }
        if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if (associationName.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if (associationName.equals("Notes"))
        {
            return getNotes(false);
        }
        if (associationName.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if (associationName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if (associationName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if (associationName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        if (associationName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if (associationName.equals("AssociatedMapColumn"))
        {
            // Through getAssociatedMapColumns(false), so a list that was never loaded comes back
            // empty and not filled from the server.
            return getAssociatedMapColumns(false);
        }
        if (associationName.equals("AssociatedMapTable"))
        {
            return getAssociatedMapTables(false);
        }
        if (associationName.equals("Documents"))
        {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if (associationName.equals("Groups"))
        {
            return getGroups(false);
        }
        if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }
        if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties"))
        {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees"))
        {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables"))
        {
            return getVariables(false);
        }

        //Should never get here - log an error
        Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        // An unknown name returns null after the error line, so callers have to handle null as
        // well as an empty list.
        return null;
    }

    /**
     * getAssocsWA
     *          Returns a Map of all of its Associations, keyed by the plural
     *          list names
     *
     * @return Map - Association Map
     */
    public Map<String, AssociationList>getAssocsWA()
    {
        //get the map from the pool
        MapPool.instance();
        // The same lists as getAssocs, with null values kept, but keyed by plural list names. For
        // example, the column list appears here as AssociatedMapColumns, not AssociatedMapColumn.
        // A map taken from here can therefore not be fed back by key into getMdObjectAssociation
        // for those renamed entries.
        Map<String, AssociationList>association_map = MapPool.getMap();

        //place the association lists in the given map
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetTransformations", TargetTransformations);
        // Plural key. getAssocs and setMdObjectAssociation use TSObjectNamespace for the same
        // list.
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedMapColumns", AssociatedMapColumns);
        association_map.put("AssociatedMapTables", AssociatedMapTables);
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

    //***************************************************************************
    //XPath  Methods
    //***************************************************************************

    /**
    * Methods for the LocationPath Attribute
    */

    public String getLocationPath()
    {
        // The attribute's state is passed to populateAttributes before the field is read, so that
        // call gets the chance to fill the field. Every attribute getter in this class follows the
        // same two steps, while the matching state getters return the field with no populate call.
        populateAttributes(LocationPathState);
        return LocationPath;
    }

    public int getLocationPathState()
    {
        return LocationPathState;
    }

    public int getLocationPathMaxLength()
    {
        return LocationPathMaxLength;
    }

    /**
    * Methods for the LocationPathType Attribute
    */

    public int getLocationPathType()
    {
        // Returns the int that was stored. When it was set from a null or empty string, that value
        // is 0.
        populateAttributes(LocationPathTypeState);
        return LocationPathType;
    }

    public int getLocationPathTypeState()
    {
        return LocationPathTypeState;
    }

    /**
    * Methods for the MajorVersion Attribute
    */

    public int getMajorVersion()
    {
        // Populated first by its state, like the other getters. A version that was set from an
        // empty string reads back as 0.
        populateAttributes(MajorVersionState);
        return MajorVersion;
    }

    public int getMajorVersionState()
    {
        return MajorVersionState;
    }

    /**
    * Methods for the MinorVersion Attribute
    */

    public int getMinorVersion()
    {
        populateAttributes(MinorVersionState);
        return MinorVersion;
    }

    public int getMinorVersionState()
    {
        return MinorVersionState;
    }

    /**
    * Methods for the ProcessTag Attribute
    */

    public int getProcessTag()
    {
        populateAttributes(ProcessTagState);
        return ProcessTag;
    }

    public int getProcessTagState()
    {
        return ProcessTagState;
    }

    /**
    * Methods for the AxisName Attribute
    */

    public String getAxisName()
    {
        // Returns the stored string, which may be null if a setter was given null. Nothing trims
        // it or limits its length.
        populateAttributes(AxisNameState);
        return AxisName;
    }

    public int getAxisNameState()
    {
        return AxisNameState;
    }

    public int getAxisNameMaxLength()
    {
        return AxisNameMaxLength;
    }

    /**
    * Methods for the NodeSetFunction Attribute
    */

    public String getNodeSetFunction()
    {
        populateAttributes(NodeSetFunctionState);
        return NodeSetFunction;
    }

    public int getNodeSetFunctionState()
    {
        return NodeSetFunctionState;
    }

    public int getNodeSetFunctionMaxLength()
    {
        return NodeSetFunctionMaxLength;
    }

    /**
    * Methods for the SyntaxMarker Attribute
    */

    public String getSyntaxMarker()
    {
        populateAttributes(SyntaxMarkerState);
        return SyntaxMarker;
    }

    public int getSyntaxMarkerState()
    {
        return SyntaxMarkerState;
    }

    public int getSyntaxMarkerMaxLength()
    {
        return SyntaxMarkerMaxLength;
    }

    /**
    * Set methods for the LocationPath Attribute
    */

    public void setLocationPath (String inLocationPath)
    {
        // The one-argument setter always records state 1, sets the object state to 1 and adds this
        // object to the change list. As a result the attribute appears in getUpdatedAttrs until
        // the next resetStates.
        LocationPath = inLocationPath;
        setLocationPathState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLocationPath (String inLocationPath, int state)
    {
        LocationPath = inLocationPath;
        setLocationPathState(state);
        // Only the low bit of the given state is tested. For example, state 1 or 3 marks the
        // object as changed and adds it to the change list, while 0 or 2 stores the value and the
        // state without marking anything. setAttrs depends on this when it loads values that
        // should stay unchanged.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setLocationPathState(int state)
    {
        LocationPathState = state;
    }

    /**
    * Set methods for the LocationPathType Attribute
    */

    public void setLocationPathType (int inLocationPathType)
    {
        LocationPathType = inLocationPathType;
        setLocationPathTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLocationPathType (int inLocationPathType, int state)
    {
        LocationPathType = inLocationPathType;
        setLocationPathTypeState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parses the text with Integer.parseInt, so "7" stores 7 and "-3" stores -3, and the object is
     * always marked as changed with state 1.
     */
    public void setLocationPathType (String inLocationPathType)
    {
        // A null or empty string stores 0 instead of throwing. A string such as " 7" or "x" throws
        // NumberFormatException before the state or change list is touched, but any earlier value
        // stays in place.
        if ((inLocationPathType != null) && (inLocationPathType.length() > 0))
        {
            LocationPathType = Integer.parseInt(inLocationPathType);
        }
        else
        {
            LocationPathType = 0;
        }
        setLocationPathTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setLocationPathType (String inLocationPathType, int state)
    {
        // Same parsing as the one-argument String form. The given state is stored afterwards, and
        // its low bit decides whether the object is marked, so a parse failure leaves both the
        // value and the state as they were.
        if ((inLocationPathType != null) && (inLocationPathType.length() > 0))
        {
            LocationPathType = Integer.parseInt(inLocationPathType);
        }
        else
        {
            LocationPathType = 0;
        }
        setLocationPathTypeState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setLocationPathTypeState(int state)
    {
        LocationPathTypeState = state;
    }

    /**
    * Set methods for the MajorVersion Attribute
    */

    public void setMajorVersion (int inMajorVersion)
    {
        MajorVersion = inMajorVersion;
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMajorVersion (int inMajorVersion, int state)
    {
        MajorVersion = inMajorVersion;
        setMajorVersionState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Same rules as the LocationPathType string setter: the text is parsed as a decimal int, null
     * or empty becomes 0, and anything unparsable throws before any state is written.
     */
    public void setMajorVersion (String inMajorVersion)
    {
        if ((inMajorVersion != null) && (inMajorVersion.length() > 0))
        {
            MajorVersion = Integer.parseInt(inMajorVersion);
        }
        else
        {
            MajorVersion = 0;
        }
        setMajorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The given state is stored after parsing, and only an odd state marks the object and adds it
     * to the change list.
     */
    public void setMajorVersion (String inMajorVersion, int state)
    {
        if ((inMajorVersion != null) && (inMajorVersion.length() > 0))
        {
            MajorVersion = Integer.parseInt(inMajorVersion);
        }
        else
        {
            MajorVersion = 0;
        }
        setMajorVersionState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMajorVersionState(int state)
    {
        MajorVersionState = state;
    }

    /**
    * Set methods for the MinorVersion Attribute
    */

    public void setMinorVersion (int inMinorVersion)
    {
        MinorVersion = inMinorVersion;
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setMinorVersion (int inMinorVersion, int state)
    {
        MinorVersion = inMinorVersion;
        setMinorVersionState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parses the minor version like the major version. For example, "0" and "" both store 0, but
     * only the first was a real parse.
     */
    public void setMinorVersion (String inMinorVersion)
    {
        if ((inMinorVersion != null) && (inMinorVersion.length() > 0))
        {
            MinorVersion = Integer.parseInt(inMinorVersion);
        }
        else
        {
            MinorVersion = 0;
        }
        setMinorVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * An odd state, such as 1, marks the object as changed. An even state, such as 2, just records
     * the value as it was loaded.
     */
    public void setMinorVersion (String inMinorVersion, int state)
    {
        if ((inMinorVersion != null) && (inMinorVersion.length() > 0))
        {
            MinorVersion = Integer.parseInt(inMinorVersion);
        }
        else
        {
            MinorVersion = 0;
        }
        setMinorVersionState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setMinorVersionState(int state)
    {
        MinorVersionState = state;
    }

    /**
    * Set methods for the ProcessTag Attribute
    */

    public void setProcessTag (int inProcessTag)
    {
        ProcessTag = inProcessTag;
        setProcessTagState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setProcessTag (int inProcessTag, int state)
    {
        ProcessTag = inProcessTag;
        setProcessTagState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Parsed with Integer.parseInt, so only values in the int range are accepted. Text beyond that
     * range, such as "3000000000", throws NumberFormatException.
     */
    public void setProcessTag (String inProcessTag)
    {
        if ((inProcessTag != null) && (inProcessTag.length() > 0))
        {
            ProcessTag = Integer.parseInt(inProcessTag);
        }
        else
        {
            ProcessTag = 0;
        }
        setProcessTagState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * As with the other numeric two-argument setters, the value is parsed first, then the state is
     * stored, and then the low bit of the state is tested.
     */
    public void setProcessTag (String inProcessTag, int state)
    {
        if ((inProcessTag != null) && (inProcessTag.length() > 0))
        {
            ProcessTag = Integer.parseInt(inProcessTag);
        }
        else
        {
            ProcessTag = 0;
        }
        setProcessTagState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setProcessTagState(int state)
    {
        ProcessTagState = state;
    }

    /**
    * Set methods for the AxisName Attribute
    */

    public void setAxisName (String inAxisName)
    {
        // The string is stored as given, even null or longer than AxisNameMaxLength, and the
        // object is marked as changed.
        AxisName = inAxisName;
        setAxisNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setAxisName (String inAxisName, int state)
    {
        AxisName = inAxisName;
        setAxisNameState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setAxisNameState(int state)
    {
        AxisNameState = state;
    }

    /**
    * Set methods for the NodeSetFunction Attribute
    */

    public void setNodeSetFunction (String inNodeSetFunction)
    {
        NodeSetFunction = inNodeSetFunction;
        setNodeSetFunctionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The stored state can be any int; only the low bit decides whether the object is marked as
     * changed.
     */
    public void setNodeSetFunction (String inNodeSetFunction, int state)
    {
        NodeSetFunction = inNodeSetFunction;
        setNodeSetFunctionState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setNodeSetFunctionState(int state)
    {
        NodeSetFunctionState = state;
    }

    /**
    * Set methods for the SyntaxMarker Attribute
    */

    public void setSyntaxMarker (String inSyntaxMarker)
    {
        SyntaxMarker = inSyntaxMarker;
        setSyntaxMarkerState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The same pattern as the other string setters: value, then state, then marking only for odd
     * states.
     */
    public void setSyntaxMarker (String inSyntaxMarker, int state)
    {
        SyntaxMarker = inSyntaxMarker;
        setSyntaxMarkerState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    public void setSyntaxMarkerState(int state)
    {
        SyntaxMarkerState = state;
    }

    /**
     * Methods for the AssociatedMapColumns Association
     */

    public AssociationList getAssociatedMapColumns() throws MdException
    {
        // On first access the list is fetched through getAssociatedObjects under the association
        // type XPaths-AssociatedMapColumn, and the fetched list is kept as it is.
        if (AssociatedMapColumns == null)
        {
            AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn",
                        "AssociatedMapColumn",
                        false,
                        "0*0100",
                        this);
        }
        else
        {
            // A list that is already in memory is refetched only when it reports
            // isGoToServerForAssoc. Otherwise it is returned unchanged, with no server call.
            if (AssociatedMapColumns.isGoToServerForAssoc())
            {
                // The list in memory is kept as the result, and the fresh server list is only read
                // from, so any other holder of the original list object keeps seeing the merged
                // contents.
                AssociationList tempList = AssociatedMapColumns;
                AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn",
                            "AssociatedMapColumn",
                            false,
                            "0*0100",
                            this);

                // Merge the server list into the list in memory: objects
                // already there move to the front, new ones are inserted at
                // the front unless they were deleted in memory.
                for (int i = AssociatedMapColumns.size()-1; i >=0 ; i--)
                {
                    // The server list is walked from its last item to its first, and each item is
                    // placed at the front, so the server order ends up first. For example, with
                    // memory list [B, D] and server list [A, B, C], C gives [C, B, D], B moves to
                    // give [B, C, D], and A gives [A, B, C, D]. D, which is only in memory, stays
                    // at the end.
                    CMetadata lObject = (CMetadata)AssociatedMapColumns.get(i);
                    if (tempList.contains(lObject))
                    {
                        // An item that is already present is removed and put back at index 0,
                        // instead of being inserted again, so it never appears twice.
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                                    else
                       {
                           // A server item whose FQID is in the deleted items list is skipped. For
                           // example, if E was deleted in memory and the server still returns it,
                           // E is not brought back. A null deleted items list means nothing is
                           // skipped.
                           if ((tempList.getDeletedItems() == null) ||
                               (!tempList.getDeletedItems().contains(lObject.getFQID())))
                       {
                                tempList.insertElementAt(lObject, 0, false);
                           }
                       }
                }
                // Now set the new list as the old list.
                AssociatedMapColumns = tempList;
                // Reset the state of the merged list.
                AssociatedMapColumns.resetState(32);
            }
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapColumns != null) && (AssociatedMapColumns.getAssociationType() == null))
        {
            // Fills in the association type, the parent and the properties only when the list has
            // no type yet, so a list that already carries a type keeps its settings. A null list,
            // which getAssociatedObjects may give, passes through untouched.
            AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
            AssociatedMapColumns.setIsPredAssoc(false);
            AssociatedMapColumns.setParent(this);
            AssociatedMapColumns.setProperties("0*0100");
        }

        return AssociatedMapColumns;
    }

    /**
     * The single-valued form repeats the fetch and merge done by getAssociatedMapColumns() and
     * then returns the first entry. After the merge, this is the first item of the server order
     * when the server was contacted.
     */
    public Column getAssociatedMapColumn() throws MdException
    {
        if (AssociatedMapColumns == null)
        {
            AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn",
                        "AssociatedMapColumn",
                        false,
                        "0*0100",
                        this);
        }
        else
        {
            if (AssociatedMapColumns.isGoToServerForAssoc())
            {
                AssociationList tempList = AssociatedMapColumns;
                AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn",
                            "AssociatedMapColumn",
                            false,
                            "0*0100",
                            this);

                // Merge the server list into the list in memory: objects
                // already there move to the front, new ones are inserted at
                // the front unless they were deleted in memory.
                for (int i = AssociatedMapColumns.size()-1; i >=0 ; i--)
                {
                    CMetadata lObject = (CMetadata)AssociatedMapColumns.get(i);
                    if (tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                                    else
                       {
                           if ((tempList.getDeletedItems() == null) ||
                               (!tempList.getDeletedItems().contains(lObject.getFQID())))
                       {
                                tempList.insertElementAt(lObject, 0, false);
                           }
                       }
                }
                // Now set the new list as the old list.
                AssociatedMapColumns = tempList;
                // Reset the state of the merged list.
                AssociatedMapColumns.resetState(32);
            }
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapColumns != null) && (AssociatedMapColumns.getAssociationType() == null))
        {
            AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
            AssociatedMapColumns.setIsPredAssoc(false);
            AssociatedMapColumns.setParent(this);
            AssociatedMapColumns.setProperties("0*0100");
        }

        // An empty list gives null instead of an exception. The list is dereferenced here without
        // a null check, unlike the type-filling block above.
        if (AssociatedMapColumns.size() == 0)
        {
            return null;
        }
        // The entry is cast to Column, so an item of any other type in this list throws
        // ClassCastException.
        return (Column)AssociatedMapColumns.get(0);
    }


    /**
     * Methods for the AssociatedMapTables Association
     */

    public AssociationList getAssociatedMapTables() throws MdException
    {
        // The same lazy fetch and merge as for the column list, under the association type
        // XPaths-AssociatedMapTable. The result is the original in-memory list whenever one
        // existed and the server was contacted.
        if (AssociatedMapTables == null)
        {
            AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable",
                        "AssociatedMapTable",
                        false,
                        "0*0100",
                        this);
        }
        else
        {
            if (AssociatedMapTables.isGoToServerForAssoc())
            {
                AssociationList tempList = AssociatedMapTables;
                AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable",
                            "AssociatedMapTable",
                            false,
                            "0*0100",
                            this);

                // Merge the server list into the list in memory: objects
                // already there move to the front, new ones are inserted at
                // the front unless they were deleted in memory.
                for (int i = AssociatedMapTables.size()-1; i >=0 ; i--)
                {
                    CMetadata lObject = (CMetadata)AssociatedMapTables.get(i);
                    // The same merge as for columns: for example, memory [T2] and server [T1, T2]
                    // give [T1, T2], and a server item whose FQID was deleted in memory is
                    // skipped.
                    if (tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                                    else
                       {
                           if ((tempList.getDeletedItems() == null) ||
                               (!tempList.getDeletedItems().contains(lObject.getFQID())))
                       {
                                tempList.insertElementAt(lObject, 0, false);
                           }
                       }
                }
                // Now set the new list as the old list.
                AssociatedMapTables = tempList;
                // Reset the state of the merged list.
                AssociatedMapTables.resetState(32);
            }
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapTables != null) && (AssociatedMapTables.getAssociationType() == null))
        {
            AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
            AssociatedMapTables.setIsPredAssoc(false);
            AssociatedMapTables.setParent(this);
            AssociatedMapTables.setProperties("0*0100");
        }

        return AssociatedMapTables;
    }

    /**
     * Single-valued access to the table association: it does the same fetch and merge, then
     * returns the first entry or null.
     */
    public RelationalTable getAssociatedMapTable() throws MdException
    {
        if (AssociatedMapTables == null)
        {
            AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable",
                        "AssociatedMapTable",
                        false,
                        "0*0100",
                        this);
        }
        else
        {
            if (AssociatedMapTables.isGoToServerForAssoc())
            {
                AssociationList tempList = AssociatedMapTables;
                AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable",
                            "AssociatedMapTable",
                            false,
                            "0*0100",
                            this);

                // Merge the server list into the list in memory: objects
                // already there move to the front, new ones are inserted at
                // the front unless they were deleted in memory.
                for (int i = AssociatedMapTables.size()-1; i >=0 ; i--)
                {
                    CMetadata lObject = (CMetadata)AssociatedMapTables.get(i);
                    if (tempList.contains(lObject))
                    {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);
                    }
                                    else
                       {
                           if ((tempList.getDeletedItems() == null) ||
                               (!tempList.getDeletedItems().contains(lObject.getFQID())))
                       {
                                tempList.insertElementAt(lObject, 0, false);
                           }
                       }
                }
                // Now set the new list as the old list.
                AssociatedMapTables = tempList;
                // Reset the state of the merged list.
                AssociatedMapTables.resetState(32);
            }
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapTables != null) && (AssociatedMapTables.getAssociationType() == null))
        {
            AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
            AssociatedMapTables.setIsPredAssoc(false);
            AssociatedMapTables.setParent(this);
            AssociatedMapTables.setProperties("0*0100");
        }

        if (AssociatedMapTables.size() == 0)
        {
            return null;
        }
        // The entry is cast to RelationalTable, so the list is expected to hold only tables.
        return (RelationalTable)AssociatedMapTables.get(0);
    }


    /**
     * With fGoToServer true, the list is always replaced by a fresh server fetch, and unlike the
     * no-argument getter, nothing is merged, so any entries that were only in memory are dropped.
     * With false, an existing list is returned as it is, and a null one becomes a new empty list
     * built locally, with no server call.
     */
    public AssociationList getAssociatedMapColumns(boolean fGoToServer) throws MdException
    {
        if (fGoToServer)
        {
            AssociatedMapColumns = getAssociatedObjects("XPaths-AssociatedMapColumn",
                                                    "AssociatedMapColumn",
                                                    false,
                                                    "0*0100",
                                                    this);
        }
        else if (AssociatedMapColumns == null)
        {
            // A local empty list that is already tied to this object and has its type set.
            // getMdObjectAssociation returns this when the association was never loaded.
            AssociatedMapColumns = new AssociationList("XPaths-AssociatedMapColumn",
                                                   "AssociatedMapColumn",
                                                   false,
                                                   "0*0100",
                                                   this);
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapColumns != null) && (AssociatedMapColumns.getAssociationType() == null))
        {
            AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
            AssociatedMapColumns.setIsPredAssoc(false);
            AssociatedMapColumns.setParent(this);
            AssociatedMapColumns.setProperties("0*0100");
        }

        return AssociatedMapColumns;
    }

    /**
     * The table equivalent of getAssociatedMapColumns(boolean): true replaces the list from the
     * server without merging, and false keeps the list or creates an empty one.
     */
    public AssociationList getAssociatedMapTables(boolean fGoToServer) throws MdException
    {
        if (fGoToServer)
        {
            AssociatedMapTables = getAssociatedObjects("XPaths-AssociatedMapTable",
                                                    "AssociatedMapTable",
                                                    false,
                                                    "0*0100",
                                                    this);
        }
        else if (AssociatedMapTables == null)
        {
            AssociatedMapTables = new AssociationList("XPaths-AssociatedMapTable",
                                                   "AssociatedMapTable",
                                                   false,
                                                   "0*0100",
                                                   this);
        }
        // set the type to avoid trying to resolve this later.

        if ((AssociatedMapTables != null) && (AssociatedMapTables.getAssociationType() == null))
        {
            AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
            AssociatedMapTables.setIsPredAssoc(false);
            AssociatedMapTables.setParent(this);
            AssociatedMapTables.setProperties("0*0100");
        }

        return AssociatedMapTables;
    }

    public void setAssociatedMapColumns(AssociationList list)
    {
        // Passing null clears the association. No change marking is done, because both checks
        // below need a non-null list.
        AssociatedMapColumns = list;
        if (AssociatedMapColumns != null)
        {
            // Type, parent and properties are filled in, and updateOppositeSideAssn is called,
            // only for a list that has no association type yet. A list that already has a type is
            // stored as it is, without those calls.
            if (AssociatedMapColumns.getAssociationType() == null)
            {
                AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
                AssociatedMapColumns.setIsPredAssoc(false);
                AssociatedMapColumns.setParent(this);
                AssociatedMapColumns.setProperties("0*0100");

                // Set the Parents of the objects in the list
                AssociatedMapColumns.updateOppositeSideAssn();
            }

            // Add this object to the change list when the list has a
            // non-zero state without the modified bit.
            if (((AssociatedMapColumns.getState() & 1) <= 0) &&
               (AssociatedMapColumns.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Stores the list, fills in its type when missing, and then treats the state argument
     * separately. Any state other than 1, for example 0 or 2, sets this object to state 1 and adds
     * it to the change list, while state 1 does not. Whenever the list is not null, it then takes
     * the given state itself.
     */
    public void setAssociatedMapColumns(AssociationList list, int state)
    {
        AssociatedMapColumns = list;
        if (AssociatedMapColumns != null)
        {
            if (AssociatedMapColumns.getAssociationType() == null)
            {
                AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
                AssociatedMapColumns.setIsPredAssoc(false);
                AssociatedMapColumns.setParent(this);
                AssociatedMapColumns.setProperties("0*0100");
                AssociatedMapColumns.updateOppositeSideAssn();
            }
        }

        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedMapColumns != null)
        {
            // The list's state is set last, after the change marking, so the marking above does
            // not depend on the list's earlier state.
            AssociatedMapColumns.setState(state);
        }

    }

    /**
     * Replaces the single column of this association. A missing list is created locally first, an
     * existing single entry is removed, and the new column is stored at index 0. The opposite side
     * is then updated, and this object is always marked as changed.
     */
    public void setAssociatedMapColumn(Column inObject)
    {
        if (AssociatedMapColumns == null)
        {
            AssociatedMapColumns = new AssociationList("XPaths-AssociatedMapColumn",
                                                "AssociatedMapColumn",
                                                false,
                                                "0*0100",
                                                this);
        }
        // Only a list of exactly one entry is emptied first. A list of two or more keeps its other
        // entries, and set then overwrites index 0.
        if (AssociatedMapColumns.size() == 1)
        {
            AssociatedMapColumns.removeElementAt(0);
        }
        AssociatedMapColumns.set(0, inObject);
        AssociatedMapColumns.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The table form of setAssociatedMapColumns(AssociationList): null clears it, the type is
     * filled in only when missing, and the object is marked only under the state test below.
     */
    public void setAssociatedMapTables(AssociationList list)
    {
        AssociatedMapTables = list;
        if (AssociatedMapTables != null)
        {
            if (AssociatedMapTables.getAssociationType() == null)
            {
                AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
                AssociatedMapTables.setIsPredAssoc(false);
                AssociatedMapTables.setParent(this);
                AssociatedMapTables.setProperties("0*0100");

                // Set the Parents of the objects in the list
                AssociatedMapTables.updateOppositeSideAssn();
            }

            // Add this object to the change list when the list has a
            // non-zero state without the modified bit.
            if (((AssociatedMapTables.getState() & 1) <= 0) &&
               (AssociatedMapTables.getState() != 0))
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Like the column form: any state other than 1 marks this object as changed, and a non-null
     * list then takes the given state.
     */
    public void setAssociatedMapTables(AssociationList list, int state)
    {
        AssociatedMapTables = list;
        if (AssociatedMapTables != null)
        {
            if (AssociatedMapTables.getAssociationType() == null)
            {
                AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
                AssociatedMapTables.setIsPredAssoc(false);
                AssociatedMapTables.setParent(this);
                AssociatedMapTables.setProperties("0*0100");
                AssociatedMapTables.updateOppositeSideAssn();
            }
        }

        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedMapTables != null)
        {
            AssociatedMapTables.setState(state);
        }

    }

    /**
     * Replaces the single table of this association, building an empty local list first if none
     * was loaded. This object is always marked as changed and added to the change list afterwards.
     */
    public void setAssociatedMapTable(RelationalTable inObject)
    {
        if (AssociatedMapTables == null)
        {
            AssociatedMapTables = new AssociationList("XPaths-AssociatedMapTable",
                                                "AssociatedMapTable",
                                                false,
                                                "0*0100",
                                                this);
        }
        if (AssociatedMapTables.size() == 1)
        {
            AssociatedMapTables.removeElementAt(0);
        }
        AssociatedMapTables.set(0, inObject);
        AssociatedMapTables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }


}
