/*
 * Holds one cube's metadata on an RMI-facing object: two string attributes, each with a state
 * code, and twelve association lists. The lists are loaded on demand, merged with the server's
 * contents when a list asks for it, and tracked for change. Callers reach values through typed
 * accessors or by name, through maps and string dispatch that also cover the lists inherited from
 * the superclass chain. Every setter records a change the same way: it sets the object's state to
 * 1 and adds the object to the change list. resetStates walks the same fields to clear that
 * bookkeeping. Getters and setters create, fetch or replace the lists, and stamp a missing
 * association type, IsPredAssoc flag, parent and property string onto any list that lacks a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Cube metadata object built on ClassifierImpl. Seven of its lists are set up with IsPredAssoc
 * true, and those are exactly the seven named in initializePredObjects. The other five,
 * AssociatedOLAPSchemas, Formulas, Measures, NextGenerations and SubCubes, are set up with false.
 */
public class CubeImpl extends ClassifierImpl implements Cube
{
    /**
     * Starts as an empty string. Both setCubeType overloads store whatever string they are given,
     * with no check against CubeTypeMaxLength.
     */
    protected String CubeType = "";
    /**
     * State code for CubeType. It is 0 until a setter runs, 1 after setCubeType(String), the
     * caller's code after setCubeType(String, int), and 2 after resetStates if it was nonzero.
     * getUpdatedAttrs includes CubeType only when this is exactly 1.
     */
    protected int CubeTypeState = 0;
    /**
     * getCubeTypeMaxLength returns the literal 16 rather than reading this field, and neither
     * setter enforces the limit.
     */
    protected final int CubeTypeMaxLength = 16;
    /**
     * Starts empty. It is read directly by getAttrs and getUpdatedAttrs, and read through
     * populateAttributes by getCubeName.
     */
    protected String CubeName = "";
    /**
     * Same scheme as CubeTypeState: 0 unset, 1 after the one-argument setter, 2 after resetStates
     * when it was nonzero.
     */
    protected int CubeNameState = 0;
    /**
     * The value 1024 is also returned as a literal by getCubeNameMaxLength, and no setter checks
     * it.
     */
    protected final int CubeNameMaxLength = 1024;
    /**
     * Every association list field starts null and stays null until a getter loads or creates it
     * or a setter assigns it. resetStates and getPopulatedAssocs skip null lists, while getAssocs
     * and getAssocsWA put them into their maps as null values.
     */
    protected AssociationList Aggregations;
    protected AssociationList AssociatedFiles;
    protected AssociationList Dimensions;
    protected AssociationList Hierarchies;
    /**
     * ParentCubes shares the association type ParentCubes-SubCubes with SubCubes. The two differ
     * only in association name and IsPredAssoc flag, true here and false for SubCubes.
     */
    protected AssociationList ParentCubes;
    /**
     * PreviousGenerations and NextGenerations share the type PreviousGeneration-NextGeneration.
     * Each also has a single-object getter that returns index 0 and a single-object setter that
     * writes index 0.
     */
    protected AssociationList PreviousGenerations;
    protected AssociationList ReachThruTables;
    protected AssociationList AssociatedOLAPSchemas;
    protected AssociationList Formulas;
    protected AssociationList Measures;
    protected AssociationList NextGenerations;
    protected AssociationList SubCubes;

    /**
     * Does no work of its own: CubeType and CubeName start empty, their states start at 0, and all
     * twelve association lists start null.
     */
    public CubeImpl()
        throws RemoteException
    {
    }

    /**
     * Adds no required objects of its own; it only runs the superclass step.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Extends the inherited predObjects collection with the seven associations whose lists are
     * built with IsPredAssoc true. super runs first, so the inherited entries are added before
     * these.
     */
    public void initializePredObjects()
        throws RemoteException
    {
        super.initializePredObjects();
        // These entries use the field spellings such as AssociatedFiles and PreviousGenerations.
        // Those match the keys of getAssocsWA rather than the AssociatedFile and
        // PreviousGeneration keys used by getAssocs and the name dispatchers.
        predObjects.add("Aggregations");
        predObjects.add("AssociatedFiles");
        predObjects.add("Dimensions");
        predObjects.add("Hierarchies");
        predObjects.add("ParentCubes");
        predObjects.add("PreviousGenerations");
        predObjects.add("ReachThruTables");
    }

    /**
     * Clears change bookkeeping after the superclass does the same for its fields. Nonzero
     * attribute states become 2, each list already in memory gets resetState(1, true), and the
     * object's own state is set to 0 only after all of these.
     */
    public void resetStates()
        throws RemoteException
    {
        super.resetStates();
        // A state of 0 stays 0, so an attribute that was never set keeps reading as unset. Any
        // other code becomes 2; for example, 1 left by setCubeType turns into 2 and is no longer
        // reported by getUpdatedAttrs.
        if (CubeTypeState != 0)
            setCubeTypeState(2);
        if (CubeNameState != 0)
            setCubeNameState(2);
        // The null checks mean only lists already in memory are reset, and no list is created or
        // fetched here. All twelve local lists are covered, including the five built with
        // IsPredAssoc false.
        if (Aggregations != null)
            Aggregations.resetState(1, true);
        if (AssociatedFiles != null)
            AssociatedFiles.resetState(1, true);
        if (Dimensions != null)
            Dimensions.resetState(1, true);
        if (Hierarchies != null)
            Hierarchies.resetState(1, true);
        if (ParentCubes != null)
            ParentCubes.resetState(1, true);
        if (PreviousGenerations != null)
            PreviousGenerations.resetState(1, true);
        if (ReachThruTables != null)
            ReachThruTables.resetState(1, true);
        if (AssociatedOLAPSchemas != null)
            AssociatedOLAPSchemas.resetState(1, true);
        if (Formulas != null)
            Formulas.resetState(1, true);
        if (Measures != null)
            Measures.resetState(1, true);
        if (NextGenerations != null)
            NextGenerations.resetState(1, true);
        if (SubCubes != null)
            SubCubes.resetState(1, true);
        setState(0);
    }

    /**
     * Builds a name-to-text map of all twelve attribute values, inherited ones included, in a map
     * obtained from MapPool.getMap(). Values are read straight from the fields with no state check
     * and no populateAttributes call, unlike getCubeType and getCubeName.
     */
    public Map<String, String> getAttrs()
        throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id key is filled from the inherited m_strFQID field, not from a field named Id.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double turned into text by Double.toString, so a version of 1 is
        // emitted as 1.0.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        // IsHidden is converted with Converter.toString, the same conversion getUpdatedAttrs uses
        // for this key.
        attribute_map.put("IsHidden", Converter.toString(IsHidden));
        attribute_map.put("CubeType", CubeType);
        attribute_map.put("CubeName", CubeName);
        return attribute_map;
    }

    /**
     * Applies each recognised key through the matching two-argument setter, passing both the
     * entry's value and its state. Absent keys leave their fields as they were, and keys other
     * than these twelve are ignored. For CubeType and CubeName, an entry whose state has its
     * lowest bit clear stores the value without marking the cube changed.
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap)
        throws RemoteException
    {
        // A null attrMap throws NullPointerException on this first get, before any field is
        // written.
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
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null)
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null)
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        // setCubeType(String, int) stores the value and copies the entry's state. For example,
        // state 3 marks the cube and adds it to the change list, while state 2 stores the value
        // silently.
        MdObjectAttribute CubeTypeAttr = attrMap.get("CubeType");
        if (CubeTypeAttr != null)
            setCubeType(CubeTypeAttr.getAttributeValue(), CubeTypeAttr.getAttributeState());
        CubeTypeAttr = null;
        // CubeName takes the same route through setCubeName(String, int), with the same lowest-bit
        // rule for marking the cube.
        MdObjectAttribute CubeNameAttr = attrMap.get("CubeName");
        if (CubeNameAttr != null)
            setCubeName(CubeNameAttr.getAttributeValue(), CubeNameAttr.getAttributeState());
        CubeNameAttr = null;
    }

    /**
     * Collects only attributes whose state is exactly 1, the code the one-argument setters write;
     * Id, MetadataCreated and MetadataUpdated are never included. The test is equality, not a bit
     * test, so state 3 passed to a two-argument setter is left out here even though that setter
     * marked the cube changed.
     */
    public Map<String, String> getUpdatedAttrs()
        throws RemoteException
    {
        Map<String, String> attribute_map = MapPool.getMap();
        // Name and Desc come from the inherited m_str fields and their matching state fields.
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
        if (PublicTypeState == 1)
            attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        // Example: after setCubeType with any value, CubeTypeState is 1 and CubeType appears here.
        // After resetStates the state is 2 and the key is omitted.
        if (CubeTypeState == 1)
            attribute_map.put("CubeType", CubeType);
        if (CubeNameState == 1)
            attribute_map.put("CubeName", CubeName);
        return attribute_map;
    }

    /**
     * Reports the current code of every attribute that getAttrs lists, boxed by
     * Converter.toInteger into a MapPool map, so the two maps share the same twelve keys.
     */
    public Map<String, Integer> getAttrsStates()
        throws RemoteException
    {
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id has no state field here and is reported with the fixed code 2, the same code
        // resetStates writes for a set attribute.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));
        attribute_map.put("CubeType", Converter.toInteger(CubeTypeState));
        attribute_map.put("CubeName", Converter.toInteger(CubeNameState));
        return attribute_map;
    }

    /**
     * Maps association names to list fields: the twelve local lists plus thirty inherited ones,
     * forty-two entries in all. Fields are read directly and nothing is loaded, so unloaded lists
     * appear as null values. These keys are the names that setMdObjectAssociation and
     * getMdObjectAssociation dispatch on.
     */
    public Map<String, AssociationList> getAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aggregations", Aggregations);
        // The key is the association name AssociatedFile, not the field name AssociatedFiles.
        // PreviousGeneration, TSObjectNamespace, UsingPrototype, AssociatedOLAPSchema,
        // NextGeneration and PrimaryPropertyGroup are keyed in the singular the same way.
        association_map.put("AssociatedFile", AssociatedFiles);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Dimensions", Dimensions);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ParentCubes", ParentCubes);
        association_map.put("PreviousGeneration", PreviousGenerations);
        association_map.put("Prompts", Prompts);
        association_map.put("ReachThruTables", ReachThruTables);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Formulas", Formulas);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("NextGeneration", NextGenerations);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("SubCubes", SubCubes);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but adds a list only when its field is non-null. The result
     * covers just what has already been loaded, created or assigned, and no key is added when
     * every field is null.
     */
    public Map<String, AssociationList> getPopulatedAssocs()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        if (Aggregations != null)
            association_map.put("Aggregations", Aggregations);
        if (AssociatedFiles != null)
            association_map.put("AssociatedFile", AssociatedFiles);
        if (Changes != null)
            association_map.put("Changes", Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations", CustomAssociations);
        if (Dimensions != null)
            association_map.put("Dimensions", Dimensions);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers", FavoritesContainers);
        if (Hierarchies != null)
            association_map.put("Hierarchies", Hierarchies);
        if (Keywords != null)
            association_map.put("Keywords", Keywords);
        if (Notes != null)
            association_map.put("Notes", Notes);
        if (ParentCubes != null)
            association_map.put("ParentCubes", ParentCubes);
        if (PreviousGenerations != null)
            association_map.put("PreviousGeneration", PreviousGenerations);
        if (Prompts != null)
            association_map.put("Prompts", Prompts);
        if (ReachThruTables != null)
            association_map.put("ReachThruTables", ReachThruTables);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects", ReferencedObjects);
        if (TargetClassifierMaps != null)
            association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls", AccessControls);
        if (AssociatedOLAPSchemas != null)
            association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        if (Documents != null)
            association_map.put("Documents", Documents);
        if (Extensions != null)
            association_map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities", ExternalIdentities);
        if (Formulas != null)
            association_map.put("Formulas", Formulas);
        if (Groups != null)
            association_map.put("Groups", Groups);
        if (Implementors != null)
            association_map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        if (Measures != null)
            association_map.put("Measures", Measures);
        if (NextGenerations != null)
            association_map.put("NextGeneration", NextGenerations);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties", Properties);
        if (PropertySets != null)
            association_map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties", ResponsibleParties);
        if (SourceClassifierMaps != null)
            association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (SubCubes != null)
            association_map.put("SubCubes", SubCubes);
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
     * Routes an incoming list to the one-argument setter chosen by the list's own association
     * name, using the keys of getAssocs. A name that matches nothing is printed as an error
     * through the object store's util output and the list is not stored anywhere.
     */
    public void setMdObjectAssociation(AssociationList inList)
        throws RemoteException
    {
        // The name is taken from the list itself. A list carrying a field spelling such as
        // AssociatedFiles therefore reaches the error branch, and a null name throws
        // NullPointerException at the first equals.
        String associationName = inList.getAssociationName();
        // The names are compared in order with String.equals, so matching is exact and
        // case-sensitive. Matched local associations go through the setters that stamp a missing
        // type and may mark the cube changed.
        if (associationName.equals("Aggregations"))
            setAggregations(inList);
        else
        if (associationName.equals("AssociatedFile"))
            setAssociatedFiles(inList);
        else
        if (associationName.equals("Changes"))
            setChanges(inList);
        else
        if (associationName.equals("CustomAssociations"))
            setCustomAssociations(inList);
        else
        if (associationName.equals("Dimensions"))
            setDimensions(inList);
        else
        if (associationName.equals("FavoritesContainers"))
            setFavoritesContainers(inList);
        else
        if (associationName.equals("Hierarchies"))
            setHierarchies(inList);
        else
        if (associationName.equals("Keywords"))
            setKeywords(inList);
        else
        if (associationName.equals("Notes"))
            setNotes(inList);
        else
        if (associationName.equals("ParentCubes"))
            setParentCubes(inList);
        else
        if (associationName.equals("PreviousGeneration"))
            setPreviousGenerations(inList);
        else
        if (associationName.equals("Prompts"))
            setPrompts(inList);
        else
        if (associationName.equals("ReachThruTables"))
            setReachThruTables(inList);
        else
        if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(inList);
        else
        if (associationName.equals("TargetClassifierMaps"))
            setTargetClassifierMaps(inList);
        else
        if (associationName.equals("TargetTransformations"))
            setTargetTransformations(inList);
        else
        if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(inList);
        else
        if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(inList);
        else
        if (associationName.equals("AccessControls"))
            setAccessControls(inList);
        else
        if (associationName.equals("AssociatedOLAPSchema"))
            setAssociatedOLAPSchemas(inList);
        else
        if (associationName.equals("Documents"))
            setDocuments(inList);
        else
        if (associationName.equals("Extensions"))
            setExtensions(inList);
        else
        if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(inList);
        else
        if (associationName.equals("Formulas"))
            setFormulas(inList);
        else
        if (associationName.equals("Groups"))
            setGroups(inList);
        else
        if (associationName.equals("Implementors"))
            setImplementors(inList);
        else
        if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(inList);
        else
        if (associationName.equals("Measures"))
            setMeasures(inList);
        else
        if (associationName.equals("NextGeneration"))
            setNextGenerations(inList);
        else
        if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(inList);
        else
        if (associationName.equals("Properties"))
            setProperties(inList);
        else
        if (associationName.equals("PropertySets"))
            setPropertySets(inList);
        else
        if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(inList);
        else
        if (associationName.equals("SourceClassifierMaps"))
            setSourceClassifierMaps(inList);
        else
        if (associationName.equals("SourceTransformations"))
            setSourceTransformations(inList);
        else
        if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(inList);
        else
        if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(inList);
        else
        if (associationName.equals("SubCubes"))
            setSubCubes(inList);
        else
        if (associationName.equals("Timestamps"))
            setTimestamps(inList);
        else
        if (associationName.equals("Trees"))
            setTrees(inList);
        else
        if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(inList);
        else
        if (associationName.equals("Variables"))
            setVariables(inList);
        else
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuilder()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
    }

    /**
     * Looks up a list by association name through each getter's boolean form with false, so this
     * path never contacts the server. For the twelve local associations an unloaded list comes
     * back as a new empty AssociationList, which is also stored in the field.
     */
    public AssociationList getMdObjectAssociation(String associationName)
        throws RemoteException, MdException
    {
        // Example: for Aggregations while the field is null, getAggregations(false) creates an
        // empty list of type Aggregations-OwningCube. Later calls return that same instance until
        // it is replaced.
        if (associationName.equals("Aggregations"))
            return getAggregations(false);
        if (associationName.equals("AssociatedFile"))
            return getAssociatedFiles(false);
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("Dimensions"))
            return getDimensions(false);
        if (associationName.equals("FavoritesContainers"))
            return getFavoritesContainers(false);
        if (associationName.equals("Hierarchies"))
            return getHierarchies(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("ParentCubes"))
            return getParentCubes(false);
        if (associationName.equals("PreviousGeneration"))
            return getPreviousGenerations(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReachThruTables"))
            return getReachThruTables(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("TargetClassifierMaps"))
            return getTargetClassifierMaps(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("AssociatedOLAPSchema"))
            return getAssociatedOLAPSchemas(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Formulas"))
            return getFormulas(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("Measures"))
            return getMeasures(false);
        if (associationName.equals("NextGeneration"))
            return getNextGenerations(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SourceClassifierMaps"))
            return getSourceClassifierMaps(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("SubCubes"))
            return getSubCubes(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("Variables"))
            return getVariables(false);
        else
        {
            // Reached only when no name matched. The error text is printed and null is returned,
            // so callers must handle a null list.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuilder()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return null;
        }
    }

    /**
     * Holds the same forty-two lists as getAssocs but keys them by field spelling, such as
     * AssociatedFiles, PreviousGenerations and TSObjectNamespaces. Keys that differ from getAssocs
     * in this way are not recognised by the name dispatchers.
     */
    public Map<String, AssociationList> getAssocsWA()
        throws RemoteException
    {
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put("Aggregations", Aggregations);
        association_map.put("AssociatedFiles", AssociatedFiles);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("Dimensions", Dimensions);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("ParentCubes", ParentCubes);
        association_map.put("PreviousGenerations", PreviousGenerations);
        association_map.put("Prompts", Prompts);
        association_map.put("ReachThruTables", ReachThruTables);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Formulas", Formulas);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("NextGenerations", NextGenerations);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("SubCubes", SubCubes);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);
        return association_map;
    }

    /**
     * Calls the inherited populateAttributes with the current CubeType state before reading the
     * field, so whatever that call does happens before the value is returned.
     */
    public String getCubeType()
        throws RemoteException
    {
        populateAttributes(CubeTypeState);
        return CubeType;
    }

    /**
     * Returns the raw code without calling populateAttributes.
     */
    public int getCubeTypeState()
        throws RemoteException
    {
        return CubeTypeState;
    }

    /**
     * Returns the literal 16 without reading CubeTypeMaxLength; the two must be kept equal by
     * hand.
     */
    public int getCubeTypeMaxLength()
        throws RemoteException
    {
        return 16;
    }

    /**
     * Same pattern as getCubeType: populateAttributes receives CubeNameState before CubeName is
     * read.
     */
    public String getCubeName()
        throws RemoteException
    {
        populateAttributes(CubeNameState);
        return CubeName;
    }

    public int getCubeNameState()
        throws RemoteException
    {
        return CubeNameState;
    }

    /**
     * Returns the literal 1024, the same number CubeNameMaxLength holds.
     */
    public int getCubeNameMaxLength()
        throws RemoteException
    {
        return 1024;
    }

    /**
     * Stores the value and sets its state to 1, which makes getUpdatedAttrs include it. It then
     * sets the cube's state to 1 and adds the cube to the change list, without comparing against
     * the old value and without checking the length limit.
     */
    public void setCubeType(String inCubeType)
        throws RemoteException
    {
        CubeType = inCubeType;
        setCubeTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Form used when loading a value with a known state, as setAttrs does. The state is stored as
     * given, and the cube is marked changed only when that state's lowest bit is set.
     */
    public void setCubeType(String inCubeType, int state)
        throws RemoteException
    {
        CubeType = inCubeType;
        setCubeTypeState(state);
        // Examples: state 1 or 3 marks the cube and adds it to the change list, while 0 or 2 only
        // records the value and its code.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the code with no side effect on the cube's own state or the change list. resetStates
     * calls it with 2.
     */
    public void setCubeTypeState(int state)
        throws RemoteException
    {
        CubeTypeState = state;
    }

    /**
     * Same steps as setCubeType(String), applied to CubeName and CubeNameState.
     */
    public void setCubeName(String inCubeName)
        throws RemoteException
    {
        CubeName = inCubeName;
        setCubeNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Same steps as setCubeType(String, int): both value and code are stored, and only an odd
     * state marks the cube changed.
     */
    public void setCubeName(String inCubeName, int state)
        throws RemoteException
    {
        CubeName = inCubeName;
        setCubeNameState(state);
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Plain write of CubeNameState, with no marking and no change-list entry.
     */
    public void setCubeNameState(int state)
        throws RemoteException
    {
        CubeNameState = state;
    }

    /**
     * On the first call, fetches the Aggregations list from the object store. On later calls, if
     * the list reports isGoToServerForAssoc, it fetches a fresh copy and merges it into the list
     * already held, so local additions survive. Every no-argument list getter below repeats these
     * load, merge and stamping steps.
     */
    public AssociationList getAggregations()
        throws RemoteException, MdException
    {
        // getAssociatedObjects receives the association type, the association name, the
        // IsPredAssoc value, the property string and this cube, and its result becomes the field.
        if (Aggregations == null)
            Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
        else
        if (Aggregations.isGoToServerForAssoc())
        {
            // Keeps the current list, along with its local edits and deleted-item record, because
            // the field is about to be overwritten by the server result.
            AssociationList tempList = Aggregations;
            Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
            // Walks the server list from last to first and inserts each item at index 0, so server
            // items end up at the front in server order. Example: a local list [B, X], where X was
            // added locally, merged with server [A, B] moves B to the front and then inserts A,
            // giving [A, B, X].
            for (int i = Aggregations.size() - 1; i >= 0; i--)
            {
                // The item is cast to CMetadata because its FQID is needed for the deleted-item
                // check. An item whose FQID is in the local deleted set is not reinserted, so in
                // the example a locally deleted A would leave [B, X].
                CMetadata lObject = (CMetadata)Aggregations.get(i);
                // An item already held locally is removed and reinserted rather than added again,
                // so it is never duplicated. Its position follows the server order.
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            // The merged list is the same instance the field held before the refetch, so callers
            // that already hold a reference to it see the merged contents.
            Aggregations = tempList;
            // resetState(32) runs only on the refetch path, after the merge; a list fetched on
            // first access does not get this call.
            Aggregations.resetState(32);
        }
        // Stamps the type, IsPredAssoc flag, parent and property string only onto a list whose
        // type is still null. A list that already has a type keeps it, even if it differs.
        if (Aggregations != null && Aggregations.getAssociationType() == null)
        {
            Aggregations.setAssociationType("Aggregations-OwningCube");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*1101");
        }
        return Aggregations;
    }

    /**
     * Load-and-merge getter for the AssociatedFile association, with type
     * AssociatedFile-AssociatedCube, IsPredAssoc true and property string 010100.
     */
    public AssociationList getAssociatedFiles()
        throws RemoteException, MdException
    {
        if (AssociatedFiles == null)
            AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
        else
        if (AssociatedFiles.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedFiles;
            AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
            for (int i = AssociatedFiles.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedFiles.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedFiles = tempList;
            AssociatedFiles.resetState(32);
        }
        if (AssociatedFiles.getAssociationType() == null)
        {
            AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedFiles.setIsPredAssoc(true);
            AssociatedFiles.setParent(this);
            AssociatedFiles.setProperties("010100");
        }
        return AssociatedFiles;
    }

    /**
     * Runs the same load-and-merge as getAssociatedFiles, then returns only element 0 cast to
     * File, or null when the list is empty. Any further elements are not returned.
     */
    public File getAssociatedFile()
        throws RemoteException, MdException
    {
        if (AssociatedFiles == null)
            AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
        else
        if (AssociatedFiles.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedFiles;
            AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
            for (int i = AssociatedFiles.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedFiles.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedFiles = tempList;
            AssociatedFiles.resetState(32);
        }
        if (AssociatedFiles != null && AssociatedFiles.getAssociationType() == null)
        {
            AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedFiles.setIsPredAssoc(true);
            AssociatedFiles.setParent(this);
            AssociatedFiles.setProperties("010100");
        }
        // After a merge, index 0 holds the server's first item, because merged server items are
        // placed ahead of items that exist only locally.
        if (AssociatedFiles.size() == 0)
            return null;
        else
            return (File)AssociatedFiles.get(0);
    }

    /**
     * Load-and-merge getter for Dimensions, with type Dimensions-Cubes and IsPredAssoc true; it is
     * one of the seven lists named in initializePredObjects.
     */
    public AssociationList getDimensions()
        throws RemoteException, MdException
    {
        if (Dimensions == null)
            Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
        else
        if (Dimensions.isGoToServerForAssoc())
        {
            AssociationList tempList = Dimensions;
            Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
            for (int i = Dimensions.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)Dimensions.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            Dimensions = tempList;
            Dimensions.resetState(32);
        }
        if (Dimensions != null && Dimensions.getAssociationType() == null)
        {
            Dimensions.setAssociationType("Dimensions-Cubes");
            Dimensions.setIsPredAssoc(true);
            Dimensions.setParent(this);
            Dimensions.setProperties("0*0*00");
        }
        return Dimensions;
    }

    /**
     * Load-and-merge getter for Hierarchies, with type Hierarchies-Cubes, IsPredAssoc true and the
     * same property string as Dimensions.
     */
    public AssociationList getHierarchies()
        throws RemoteException, MdException
    {
        if (Hierarchies == null)
            Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
        else
        if (Hierarchies.isGoToServerForAssoc())
        {
            AssociationList tempList = Hierarchies;
            Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
            for (int i = Hierarchies.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)Hierarchies.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            Hierarchies = tempList;
            Hierarchies.resetState(32);
        }
        if (Hierarchies != null && Hierarchies.getAssociationType() == null)
        {
            Hierarchies.setAssociationType("Hierarchies-Cubes");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }
        return Hierarchies;
    }

    /**
     * Fetches the ParentCubes side of ParentCubes-SubCubes with IsPredAssoc true, while
     * getSubCubes fetches the SubCubes side of the same type with false.
     */
    public AssociationList getParentCubes()
        throws RemoteException, MdException
    {
        if (ParentCubes == null)
            ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
        else
        if (ParentCubes.isGoToServerForAssoc())
        {
            AssociationList tempList = ParentCubes;
            ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
            for (int i = ParentCubes.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)ParentCubes.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            ParentCubes = tempList;
            ParentCubes.resetState(32);
        }
        if (ParentCubes != null && ParentCubes.getAssociationType() == null)
        {
            ParentCubes.setAssociationType("ParentCubes-SubCubes");
            ParentCubes.setIsPredAssoc(true);
            ParentCubes.setParent(this);
            ParentCubes.setProperties("0*0*00");
        }
        return ParentCubes;
    }

    /**
     * Load-and-merge getter for the PreviousGeneration side of PreviousGeneration-NextGeneration,
     * with IsPredAssoc true and property string 010100.
     */
    public AssociationList getPreviousGenerations()
        throws RemoteException, MdException
    {
        if (PreviousGenerations == null)
            PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
        else
        if (PreviousGenerations.isGoToServerForAssoc())
        {
            AssociationList tempList = PreviousGenerations;
            PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
            for (int i = PreviousGenerations.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)PreviousGenerations.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            PreviousGenerations = tempList;
            PreviousGenerations.resetState(32);
        }
        if (PreviousGenerations.getAssociationType() == null)
        {
            PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            PreviousGenerations.setIsPredAssoc(true);
            PreviousGenerations.setParent(this);
            PreviousGenerations.setProperties("010100");
        }
        return PreviousGenerations;
    }

    /**
     * Single-object view of PreviousGenerations. After the shared load-and-merge it returns
     * element 0 as a Cube, or null when the list is empty.
     */
    public Cube getPreviousGeneration()
        throws RemoteException, MdException
    {
        if (PreviousGenerations == null)
            PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
        else
        if (PreviousGenerations.isGoToServerForAssoc())
        {
            AssociationList tempList = PreviousGenerations;
            PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
            for (int i = PreviousGenerations.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)PreviousGenerations.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            PreviousGenerations = tempList;
            PreviousGenerations.resetState(32);
        }
        if (PreviousGenerations != null && PreviousGenerations.getAssociationType() == null)
        {
            PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            PreviousGenerations.setIsPredAssoc(true);
            PreviousGenerations.setParent(this);
            PreviousGenerations.setProperties("010100");
        }
        // The cast to Cube throws ClassCastException if element 0 holds an object of another type.
        if (PreviousGenerations.size() == 0)
            return null;
        else
            return (Cube)PreviousGenerations.get(0);
    }

    /**
     * Load-and-merge getter for ReachThruTables, with type ReachThruTables-ReachThruCubes; it is
     * the last of the seven lists built with IsPredAssoc true.
     */
    public AssociationList getReachThruTables()
        throws RemoteException, MdException
    {
        if (ReachThruTables == null)
            ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
        else
        if (ReachThruTables.isGoToServerForAssoc())
        {
            AssociationList tempList = ReachThruTables;
            ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
            for (int i = ReachThruTables.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)ReachThruTables.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            ReachThruTables = tempList;
            ReachThruTables.resetState(32);
        }
        if (ReachThruTables != null && ReachThruTables.getAssociationType() == null)
        {
            ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruTables.setIsPredAssoc(true);
            ReachThruTables.setParent(this);
            ReachThruTables.setProperties("0*0*00");
        }
        return ReachThruTables;
    }

    /**
     * First of the five lists fetched with IsPredAssoc false. Apart from that flag and its type,
     * Cubes-AssociatedOLAPSchema, its load-and-merge steps match getAggregations.
     */
    public AssociationList getAssociatedOLAPSchemas()
        throws RemoteException, MdException
    {
        // false is passed to getAssociatedObjects and later to setIsPredAssoc, so fetched and
        // stamped lists agree on the flag.
        if (AssociatedOLAPSchemas == null)
            AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
        else
        if (AssociatedOLAPSchemas.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedOLAPSchemas;
            AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
            for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedOLAPSchemas = tempList;
            AssociatedOLAPSchemas.resetState(32);
        }
        if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null)
        {
            AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("0*0100");
        }
        return AssociatedOLAPSchemas;
    }

    /**
     * Returns element 0 of AssociatedOLAPSchemas as an OLAPSchema after the shared load-and-merge,
     * or null when the list is empty.
     */
    public OLAPSchema getAssociatedOLAPSchema()
        throws RemoteException, MdException
    {
        if (AssociatedOLAPSchemas == null)
            AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
        else
        if (AssociatedOLAPSchemas.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedOLAPSchemas;
            AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
            for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)AssociatedOLAPSchemas.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            AssociatedOLAPSchemas = tempList;
            AssociatedOLAPSchemas.resetState(32);
        }
        if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null)
        {
            AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("0*0100");
        }
        if (AssociatedOLAPSchemas.size() == 0)
            return null;
        else
            return (OLAPSchema)AssociatedOLAPSchemas.get(0);
    }

    /**
     * Load-and-merge getter for Formulas, with type AssociatedCube-Formulas, IsPredAssoc false and
     * property string 010*00.
     */
    public AssociationList getFormulas()
        throws RemoteException, MdException
    {
        if (Formulas == null)
            Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
        else
        if (Formulas.isGoToServerForAssoc())
        {
            AssociationList tempList = Formulas;
            Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
            for (int i = Formulas.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)Formulas.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            Formulas = tempList;
            Formulas.resetState(32);
        }
        if (Formulas != null && Formulas.getAssociationType() == null)
        {
            Formulas.setAssociationType("AssociatedCube-Formulas");
            Formulas.setIsPredAssoc(false);
            Formulas.setParent(this);
            Formulas.setProperties("010*00");
        }
        return Formulas;
    }

    /**
     * Load-and-merge getter for Measures, with type Cubes-Measures and IsPredAssoc false.
     * resetStates resets this list even though initializePredObjects does not name it.
     */
    public AssociationList getMeasures()
        throws RemoteException, MdException
    {
        if (Measures == null)
            Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
        else
        if (Measures.isGoToServerForAssoc())
        {
            AssociationList tempList = Measures;
            Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
            for (int i = Measures.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)Measures.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            Measures = tempList;
            Measures.resetState(32);
        }
        if (Measures != null && Measures.getAssociationType() == null)
        {
            Measures.setAssociationType("Cubes-Measures");
            Measures.setIsPredAssoc(false);
            Measures.setParent(this);
            Measures.setProperties("0*0*00");
        }
        return Measures;
    }

    /**
     * Fetches the NextGeneration side of PreviousGeneration-NextGeneration with IsPredAssoc false,
     * the counterpart of getPreviousGenerations.
     */
    public AssociationList getNextGenerations()
        throws RemoteException, MdException
    {
        if (NextGenerations == null)
            NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
        else
        if (NextGenerations.isGoToServerForAssoc())
        {
            AssociationList tempList = NextGenerations;
            NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
            for (int i = NextGenerations.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)NextGenerations.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            NextGenerations = tempList;
            NextGenerations.resetState(32);
        }
        if (NextGenerations != null && NextGenerations.getAssociationType() == null)
        {
            NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            NextGenerations.setIsPredAssoc(false);
            NextGenerations.setParent(this);
            NextGenerations.setProperties("010100");
        }
        return NextGenerations;
    }

    /**
     * Single-object view of NextGenerations: element 0 as a Cube after load-and-merge, or null
     * when the list is empty.
     */
    public Cube getNextGeneration()
        throws RemoteException, MdException
    {
        if (NextGenerations == null)
            NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
        else
        if (NextGenerations.isGoToServerForAssoc())
        {
            AssociationList tempList = NextGenerations;
            NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
            for (int i = NextGenerations.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)NextGenerations.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            NextGenerations = tempList;
            NextGenerations.resetState(32);
        }
        if (NextGenerations != null && NextGenerations.getAssociationType() == null)
        {
            NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            NextGenerations.setIsPredAssoc(false);
            NextGenerations.setParent(this);
            NextGenerations.setProperties("010100");
        }
        if (NextGenerations.size() == 0)
            return null;
        else
            return (Cube)NextGenerations.get(0);
    }

    /**
     * Fetches the SubCubes side of ParentCubes-SubCubes with IsPredAssoc false; otherwise it
     * matches getParentCubes.
     */
    public AssociationList getSubCubes()
        throws RemoteException, MdException
    {
        if (SubCubes == null)
            SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
        else
        if (SubCubes.isGoToServerForAssoc())
        {
            AssociationList tempList = SubCubes;
            SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
            for (int i = SubCubes.size() - 1; i >= 0; i--)
            {
                CMetadata lObject = (CMetadata)SubCubes.get(i);
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else
                if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                    tempList.insertElementAt(lObject, 0, false);
            }

            SubCubes = tempList;
            SubCubes.resetState(32);
        }
        if (SubCubes != null && SubCubes.getAssociationType() == null)
        {
            SubCubes.setAssociationType("ParentCubes-SubCubes");
            SubCubes.setIsPredAssoc(false);
            SubCubes.setParent(this);
            SubCubes.setProperties("0*0*00");
        }
        return SubCubes;
    }

    /**
     * With true, the field is replaced outright by a fresh server fetch, dropping local additions
     * and skipping the merge the no-argument getter performs. With false, the existing list is
     * returned unchanged, or an empty one is created without contacting the server.
     */
    public AssociationList getAggregations(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            Aggregations = getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
        else
        if (Aggregations == null)
            Aggregations = new AssociationList("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
        // Applies the same stamping step as the no-argument getters, so a fetched list without a
        // type is given one before it is returned.
        if (Aggregations != null && Aggregations.getAssociationType() == null)
        {
            Aggregations.setAssociationType("Aggregations-OwningCube");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*1101");
        }
        return Aggregations;
    }

    /**
     * getAssociatedFiles(true) discards any file set locally through setAssociatedFile in favour
     * of the server copy; false only creates an empty list when none exists.
     */
    public AssociationList getAssociatedFiles(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            AssociatedFiles = getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
        else
        if (AssociatedFiles == null)
            AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
        if (AssociatedFiles != null && AssociatedFiles.getAssociationType() == null)
        {
            AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedFiles.setIsPredAssoc(true);
            AssociatedFiles.setParent(this);
            AssociatedFiles.setProperties("010100");
        }
        return AssociatedFiles;
    }

    /**
     * Example: getDimensions(true) after local additions returns only what the server holds.
     * Callers that kept the previous list instance still see the old contents, because the field
     * now points elsewhere.
     */
    public AssociationList getDimensions(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            Dimensions = getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
        else
        if (Dimensions == null)
            Dimensions = new AssociationList("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
        if (Dimensions != null && Dimensions.getAssociationType() == null)
        {
            Dimensions.setAssociationType("Dimensions-Cubes");
            Dimensions.setIsPredAssoc(true);
            Dimensions.setParent(this);
            Dimensions.setProperties("0*0*00");
        }
        return Dimensions;
    }

    /**
     * Boolean form for Hierarchies. getMdObjectAssociation uses it with false, so name lookups
     * never trigger a fetch.
     */
    public AssociationList getHierarchies(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            Hierarchies = getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
        else
        if (Hierarchies == null)
            Hierarchies = new AssociationList("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
        if (Hierarchies != null && Hierarchies.getAssociationType() == null)
        {
            Hierarchies.setAssociationType("Hierarchies-Cubes");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
        }
        return Hierarchies;
    }

    /**
     * Boolean form for ParentCubes; the list it creates is built with IsPredAssoc true, matching
     * its no-argument getter.
     */
    public AssociationList getParentCubes(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            ParentCubes = getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
        else
        if (ParentCubes == null)
            ParentCubes = new AssociationList("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
        if (ParentCubes != null && ParentCubes.getAssociationType() == null)
        {
            ParentCubes.setAssociationType("ParentCubes-SubCubes");
            ParentCubes.setIsPredAssoc(true);
            ParentCubes.setParent(this);
            ParentCubes.setProperties("0*0*00");
        }
        return ParentCubes;
    }

    /**
     * Boolean form for PreviousGenerations. It creates an empty list rather than returning null,
     * so getMdObjectAssociation never yields null for the PreviousGeneration key.
     */
    public AssociationList getPreviousGenerations(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            PreviousGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
        else
        if (PreviousGenerations == null)
            PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
        if (PreviousGenerations != null && PreviousGenerations.getAssociationType() == null)
        {
            PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            PreviousGenerations.setIsPredAssoc(true);
            PreviousGenerations.setParent(this);
            PreviousGenerations.setProperties("010100");
        }
        return PreviousGenerations;
    }

    /**
     * Boolean form for ReachThruTables, with the same type and property string as its no-argument
     * getter.
     */
    public AssociationList getReachThruTables(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            ReachThruTables = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
        else
        if (ReachThruTables == null)
            ReachThruTables = new AssociationList("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
        if (ReachThruTables != null && ReachThruTables.getAssociationType() == null)
        {
            ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruTables.setIsPredAssoc(true);
            ReachThruTables.setParent(this);
            ReachThruTables.setProperties("0*0*00");
        }
        return ReachThruTables;
    }

    /**
     * Boolean form for AssociatedOLAPSchemas, built with IsPredAssoc false like its no-argument
     * getter.
     */
    public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            AssociatedOLAPSchemas = getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
        else
        if (AssociatedOLAPSchemas == null)
            AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
        if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null)
        {
            AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("0*0100");
        }
        return AssociatedOLAPSchemas;
    }

    /**
     * Boolean form for Formulas; true refetches and false returns or creates the local list, with
     * no merging on either path.
     */
    public AssociationList getFormulas(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            Formulas = getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
        else
        if (Formulas == null)
            Formulas = new AssociationList("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
        if (Formulas != null && Formulas.getAssociationType() == null)
        {
            Formulas.setAssociationType("AssociatedCube-Formulas");
            Formulas.setIsPredAssoc(false);
            Formulas.setParent(this);
            Formulas.setProperties("010*00");
        }
        return Formulas;
    }

    /**
     * Boolean form for Measures. With false and an existing list it returns that list even when
     * the list reports isGoToServerForAssoc, because only the no-argument getter checks that flag.
     */
    public AssociationList getMeasures(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            Measures = getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
        else
        if (Measures == null)
            Measures = new AssociationList("Cubes-Measures", "Measures", false, "0*0*00", this);
        if (Measures != null && Measures.getAssociationType() == null)
        {
            Measures.setAssociationType("Cubes-Measures");
            Measures.setIsPredAssoc(false);
            Measures.setParent(this);
            Measures.setProperties("0*0*00");
        }
        return Measures;
    }

    /**
     * Boolean form for NextGenerations, with type PreviousGeneration-NextGeneration and
     * IsPredAssoc false.
     */
    public AssociationList getNextGenerations(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            NextGenerations = getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
        else
        if (NextGenerations == null)
            NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
        if (NextGenerations != null && NextGenerations.getAssociationType() == null)
        {
            NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            NextGenerations.setIsPredAssoc(false);
            NextGenerations.setParent(this);
            NextGenerations.setProperties("010100");
        }
        return NextGenerations;
    }

    /**
     * Boolean form for SubCubes, the false-flag side of ParentCubes-SubCubes.
     */
    public AssociationList getSubCubes(boolean fGoToServer)
        throws RemoteException, MdException
    {
        if (fGoToServer)
            SubCubes = getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
        else
        if (SubCubes == null)
            SubCubes = new AssociationList("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
        if (SubCubes != null && SubCubes.getAssociationType() == null)
        {
            SubCubes.setAssociationType("ParentCubes-SubCubes");
            SubCubes.setIsPredAssoc(false);
            SubCubes.setParent(this);
            SubCubes.setProperties("0*0*00");
        }
        return SubCubes;
    }

    /**
     * Assigns a whole list; a null list clears the association and does nothing more. A list
     * without a type is stamped and then passed to updateOppositeSideAssn, and that call happens
     * only in this case. setMdObjectAssociation routes the Aggregations key here.
     */
    public void setAggregations(AssociationList list)
        throws RemoteException
    {
        Aggregations = list;
        if (Aggregations != null)
        {
            if (Aggregations.getAssociationType() == null)
            {
                Aggregations.setAssociationType("Aggregations-OwningCube");
                Aggregations.setIsPredAssoc(true);
                Aggregations.setParent(this);
                Aggregations.setProperties("0*1101");
                Aggregations.updateOppositeSideAssn();
            }
            // The cube is marked only when the list's state is nonzero with its lowest bit clear.
            // For example, list state 2 marks the cube and adds it to the change list, while
            // states 0, 1 and 3 do not.
            if ((Aggregations.getState() & 1) <= 0 && Aggregations.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Assigns the list and writes the given code into it. Here the cube is marked changed whenever
     * the code is not exactly 1, including 0, and even when list is null.
     */
    public void setAggregations(AssociationList list, int state)
        throws RemoteException
    {
        Aggregations = list;
        if (Aggregations != null && Aggregations.getAssociationType() == null)
        {
            Aggregations.setAssociationType("Aggregations-OwningCube");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*1101");
            Aggregations.updateOppositeSideAssn();
        }
        // Example: state 0 or 2 marks the cube and adds it to the change list, while state 1
        // leaves the cube's state alone.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list's state is written last, after any stamping, and is skipped for a null list.
        if (Aggregations != null)
            Aggregations.setState(state);
    }

    /**
     * One-argument setter for the AssociatedFile association; it stamps
     * AssociatedFile-AssociatedCube when needed and marks the cube by the
     * nonzero-with-lowest-bit-clear rule.
     */
    public void setAssociatedFiles(AssociationList list)
        throws RemoteException
    {
        AssociatedFiles = list;
        if (AssociatedFiles != null)
        {
            if (AssociatedFiles.getAssociationType() == null)
            {
                AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
                AssociatedFiles.setIsPredAssoc(true);
                AssociatedFiles.setParent(this);
                AssociatedFiles.setProperties("010100");
                AssociatedFiles.updateOppositeSideAssn();
            }
            if ((AssociatedFiles.getState() & 1) <= 0 && AssociatedFiles.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for AssociatedFiles: a code other than 1 marks the cube, and the code is then
     * written into the list.
     */
    public void setAssociatedFiles(AssociationList list, int state)
        throws RemoteException
    {
        AssociatedFiles = list;
        if (AssociatedFiles != null && AssociatedFiles.getAssociationType() == null)
        {
            AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
            AssociatedFiles.setIsPredAssoc(true);
            AssociatedFiles.setParent(this);
            AssociatedFiles.setProperties("010100");
            AssociatedFiles.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedFiles != null)
            AssociatedFiles.setState(state);
    }

    /**
     * Replaces the single associated file. The list is created if missing, a one-element list is
     * emptied first, and the object is then written at index 0 with set. updateOppositeSideAssn is
     * then called on the list, and the cube is marked changed unconditionally.
     */
    public void setAssociatedFile(File inObject)
        throws RemoteException
    {
        if (AssociatedFiles == null)
            AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
        // Removal happens only when the size is exactly 1; a list of any other size reaches the
        // set call unchanged.
        if (AssociatedFiles.size() == 1)
            AssociatedFiles.removeElementAt(0);
        AssociatedFiles.set(0, inObject);
        AssociatedFiles.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * One-argument setter for Dimensions, with the same stamping and marking steps as
     * setAggregations.
     */
    public void setDimensions(AssociationList list)
        throws RemoteException
    {
        Dimensions = list;
        if (Dimensions != null)
        {
            if (Dimensions.getAssociationType() == null)
            {
                Dimensions.setAssociationType("Dimensions-Cubes");
                Dimensions.setIsPredAssoc(true);
                Dimensions.setParent(this);
                Dimensions.setProperties("0*0*00");
                Dimensions.updateOppositeSideAssn();
            }
            if ((Dimensions.getState() & 1) <= 0 && Dimensions.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for Dimensions; with state 1 the list is stored and tagged, but the cube itself
     * is not marked.
     */
    public void setDimensions(AssociationList list, int state)
        throws RemoteException
    {
        Dimensions = list;
        if (Dimensions != null && Dimensions.getAssociationType() == null)
        {
            Dimensions.setAssociationType("Dimensions-Cubes");
            Dimensions.setIsPredAssoc(true);
            Dimensions.setParent(this);
            Dimensions.setProperties("0*0*00");
            Dimensions.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Dimensions != null)
            Dimensions.setState(state);
    }

    /**
     * One-argument setter for Hierarchies, routed here by setMdObjectAssociation for the
     * Hierarchies key.
     */
    public void setHierarchies(AssociationList list)
        throws RemoteException
    {
        Hierarchies = list;
        if (Hierarchies != null)
        {
            if (Hierarchies.getAssociationType() == null)
            {
                Hierarchies.setAssociationType("Hierarchies-Cubes");
                Hierarchies.setIsPredAssoc(true);
                Hierarchies.setParent(this);
                Hierarchies.setProperties("0*0*00");
                Hierarchies.updateOppositeSideAssn();
            }
            if ((Hierarchies.getState() & 1) <= 0 && Hierarchies.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for Hierarchies; any code other than 1, including 0, adds the cube to the
     * change list.
     */
    public void setHierarchies(AssociationList list, int state)
        throws RemoteException
    {
        Hierarchies = list;
        if (Hierarchies != null && Hierarchies.getAssociationType() == null)
        {
            Hierarchies.setAssociationType("Hierarchies-Cubes");
            Hierarchies.setIsPredAssoc(true);
            Hierarchies.setParent(this);
            Hierarchies.setProperties("0*0*00");
            Hierarchies.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Hierarchies != null)
            Hierarchies.setState(state);
    }

    /**
     * One-argument setter for ParentCubes. It stamps IsPredAssoc true, while setSubCubes stamps
     * false for the same association type.
     */
    public void setParentCubes(AssociationList list)
        throws RemoteException
    {
        ParentCubes = list;
        if (ParentCubes != null)
        {
            if (ParentCubes.getAssociationType() == null)
            {
                ParentCubes.setAssociationType("ParentCubes-SubCubes");
                ParentCubes.setIsPredAssoc(true);
                ParentCubes.setParent(this);
                ParentCubes.setProperties("0*0*00");
                ParentCubes.updateOppositeSideAssn();
            }
            if ((ParentCubes.getState() & 1) <= 0 && ParentCubes.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for ParentCubes, following the same order: assign, stamp if untyped, mark
     * unless the code is 1, then tag the list.
     */
    public void setParentCubes(AssociationList list, int state)
        throws RemoteException
    {
        ParentCubes = list;
        if (ParentCubes != null && ParentCubes.getAssociationType() == null)
        {
            ParentCubes.setAssociationType("ParentCubes-SubCubes");
            ParentCubes.setIsPredAssoc(true);
            ParentCubes.setParent(this);
            ParentCubes.setProperties("0*0*00");
            ParentCubes.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (ParentCubes != null)
            ParentCubes.setState(state);
    }

    /**
     * One-argument setter for PreviousGenerations, reached by the PreviousGeneration key in
     * setMdObjectAssociation.
     */
    public void setPreviousGenerations(AssociationList list)
        throws RemoteException
    {
        PreviousGenerations = list;
        if (PreviousGenerations != null)
        {
            if (PreviousGenerations.getAssociationType() == null)
            {
                PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
                PreviousGenerations.setIsPredAssoc(true);
                PreviousGenerations.setParent(this);
                PreviousGenerations.setProperties("010100");
                PreviousGenerations.updateOppositeSideAssn();
            }
            if ((PreviousGenerations.getState() & 1) <= 0 && PreviousGenerations.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for PreviousGenerations; a null list still marks the cube when the code is not
     * 1.
     */
    public void setPreviousGenerations(AssociationList list, int state)
        throws RemoteException
    {
        PreviousGenerations = list;
        if (PreviousGenerations != null && PreviousGenerations.getAssociationType() == null)
        {
            PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            PreviousGenerations.setIsPredAssoc(true);
            PreviousGenerations.setParent(this);
            PreviousGenerations.setProperties("010100");
            PreviousGenerations.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (PreviousGenerations != null)
            PreviousGenerations.setState(state);
    }

    /**
     * Replaces the single previous-generation cube with the same steps as setAssociatedFile:
     * create if missing, empty a one-element list, set index 0, call updateOppositeSideAssn, then
     * mark the cube.
     */
    public void setPreviousGeneration(Cube inObject)
        throws RemoteException
    {
        if (PreviousGenerations == null)
            PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
        if (PreviousGenerations.size() == 1)
            PreviousGenerations.removeElementAt(0);
        PreviousGenerations.set(0, inObject);
        PreviousGenerations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * One-argument setter for ReachThruTables, stamping ReachThruTables-ReachThruCubes when the
     * list has no type.
     */
    public void setReachThruTables(AssociationList list)
        throws RemoteException
    {
        ReachThruTables = list;
        if (ReachThruTables != null)
        {
            if (ReachThruTables.getAssociationType() == null)
            {
                ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
                ReachThruTables.setIsPredAssoc(true);
                ReachThruTables.setParent(this);
                ReachThruTables.setProperties("0*0*00");
                ReachThruTables.updateOppositeSideAssn();
            }
            if ((ReachThruTables.getState() & 1) <= 0 && ReachThruTables.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for ReachThruTables, with the same marking rule as the other coded setters.
     */
    public void setReachThruTables(AssociationList list, int state)
        throws RemoteException
    {
        ReachThruTables = list;
        if (ReachThruTables != null && ReachThruTables.getAssociationType() == null)
        {
            ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruTables.setIsPredAssoc(true);
            ReachThruTables.setParent(this);
            ReachThruTables.setProperties("0*0*00");
            ReachThruTables.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (ReachThruTables != null)
            ReachThruTables.setState(state);
    }

    /**
     * One-argument setter for AssociatedOLAPSchemas, stamping IsPredAssoc false when the list has
     * no type.
     */
    public void setAssociatedOLAPSchemas(AssociationList list)
        throws RemoteException
    {
        AssociatedOLAPSchemas = list;
        if (AssociatedOLAPSchemas != null)
        {
            if (AssociatedOLAPSchemas.getAssociationType() == null)
            {
                AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
                AssociatedOLAPSchemas.setIsPredAssoc(false);
                AssociatedOLAPSchemas.setParent(this);
                AssociatedOLAPSchemas.setProperties("0*0100");
                AssociatedOLAPSchemas.updateOppositeSideAssn();
            }
            if ((AssociatedOLAPSchemas.getState() & 1) <= 0 && AssociatedOLAPSchemas.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for AssociatedOLAPSchemas; the given code is written into the list after any
     * marking.
     */
    public void setAssociatedOLAPSchemas(AssociationList list, int state)
        throws RemoteException
    {
        AssociatedOLAPSchemas = list;
        if (AssociatedOLAPSchemas != null && AssociatedOLAPSchemas.getAssociationType() == null)
        {
            AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
            AssociatedOLAPSchemas.setIsPredAssoc(false);
            AssociatedOLAPSchemas.setParent(this);
            AssociatedOLAPSchemas.setProperties("0*0100");
            AssociatedOLAPSchemas.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedOLAPSchemas != null)
            AssociatedOLAPSchemas.setState(state);
    }

    /**
     * Replaces the single OLAP schema reference. The list is created if missing, a one-element
     * list is emptied, and the object is written at index 0; updateOppositeSideAssn runs and the
     * cube is always marked changed.
     */
    public void setAssociatedOLAPSchema(OLAPSchema inObject)
        throws RemoteException
    {
        if (AssociatedOLAPSchemas == null)
            AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
        if (AssociatedOLAPSchemas.size() == 1)
            AssociatedOLAPSchemas.removeElementAt(0);
        AssociatedOLAPSchemas.set(0, inObject);
        AssociatedOLAPSchemas.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * One-argument setter for Formulas, stamping AssociatedCube-Formulas with property string
     * 010*00 when needed.
     */
    public void setFormulas(AssociationList list)
        throws RemoteException
    {
        Formulas = list;
        if (Formulas != null)
        {
            if (Formulas.getAssociationType() == null)
            {
                Formulas.setAssociationType("AssociatedCube-Formulas");
                Formulas.setIsPredAssoc(false);
                Formulas.setParent(this);
                Formulas.setProperties("010*00");
                Formulas.updateOppositeSideAssn();
            }
            if ((Formulas.getState() & 1) <= 0 && Formulas.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for Formulas; state 1 leaves the cube unmarked and any other code marks it.
     */
    public void setFormulas(AssociationList list, int state)
        throws RemoteException
    {
        Formulas = list;
        if (Formulas != null && Formulas.getAssociationType() == null)
        {
            Formulas.setAssociationType("AssociatedCube-Formulas");
            Formulas.setIsPredAssoc(false);
            Formulas.setParent(this);
            Formulas.setProperties("010*00");
            Formulas.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Formulas != null)
            Formulas.setState(state);
    }

    /**
     * One-argument setter for Measures, stamping Cubes-Measures with IsPredAssoc false when the
     * list has no type.
     */
    public void setMeasures(AssociationList list)
        throws RemoteException
    {
        Measures = list;
        if (Measures != null)
        {
            if (Measures.getAssociationType() == null)
            {
                Measures.setAssociationType("Cubes-Measures");
                Measures.setIsPredAssoc(false);
                Measures.setParent(this);
                Measures.setProperties("0*0*00");
                Measures.updateOppositeSideAssn();
            }
            if ((Measures.getState() & 1) <= 0 && Measures.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for Measures, with the same assign, stamp, mark and tag order as
     * setAggregations(AssociationList, int).
     */
    public void setMeasures(AssociationList list, int state)
        throws RemoteException
    {
        Measures = list;
        if (Measures != null && Measures.getAssociationType() == null)
        {
            Measures.setAssociationType("Cubes-Measures");
            Measures.setIsPredAssoc(false);
            Measures.setParent(this);
            Measures.setProperties("0*0*00");
            Measures.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Measures != null)
            Measures.setState(state);
    }

    /**
     * One-argument setter for NextGenerations, reached by the NextGeneration key in
     * setMdObjectAssociation.
     */
    public void setNextGenerations(AssociationList list)
        throws RemoteException
    {
        NextGenerations = list;
        if (NextGenerations != null)
        {
            if (NextGenerations.getAssociationType() == null)
            {
                NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
                NextGenerations.setIsPredAssoc(false);
                NextGenerations.setParent(this);
                NextGenerations.setProperties("010100");
                NextGenerations.updateOppositeSideAssn();
            }
            if ((NextGenerations.getState() & 1) <= 0 && NextGenerations.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for NextGenerations; like every coded setter it marks the cube for any code
     * other than exactly 1.
     */
    public void setNextGenerations(AssociationList list, int state)
        throws RemoteException
    {
        NextGenerations = list;
        if (NextGenerations != null && NextGenerations.getAssociationType() == null)
        {
            NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            NextGenerations.setIsPredAssoc(false);
            NextGenerations.setParent(this);
            NextGenerations.setProperties("010100");
            NextGenerations.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (NextGenerations != null)
            NextGenerations.setState(state);
    }

    /**
     * Replaces the single next-generation cube with the same steps as setPreviousGeneration, but
     * on a list built with IsPredAssoc false.
     */
    public void setNextGeneration(Cube inObject)
        throws RemoteException
    {
        if (NextGenerations == null)
            NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
        if (NextGenerations.size() == 1)
            NextGenerations.removeElementAt(0);
        NextGenerations.set(0, inObject);
        NextGenerations.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * One-argument setter for SubCubes, the false-flag side of ParentCubes-SubCubes, with the
     * usual stamping and marking rule.
     */
    public void setSubCubes(AssociationList list)
        throws RemoteException
    {
        SubCubes = list;
        if (SubCubes != null)
        {
            if (SubCubes.getAssociationType() == null)
            {
                SubCubes.setAssociationType("ParentCubes-SubCubes");
                SubCubes.setIsPredAssoc(false);
                SubCubes.setParent(this);
                SubCubes.setProperties("0*0*00");
                SubCubes.updateOppositeSideAssn();
            }
            if ((SubCubes.getState() & 1) <= 0 && SubCubes.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Coded setter for SubCubes; the list's state is written last, and a null list only skips that
     * final step.
     */
    public void setSubCubes(AssociationList list, int state)
        throws RemoteException
    {
        SubCubes = list;
        if (SubCubes != null && SubCubes.getAssociationType() == null)
        {
            SubCubes.setAssociationType("ParentCubes-SubCubes");
            SubCubes.setIsPredAssoc(false);
            SubCubes.setParent(this);
            SubCubes.setProperties("0*0*00");
            SubCubes.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (SubCubes != null)
            SubCubes.setState(state);
    }
}
