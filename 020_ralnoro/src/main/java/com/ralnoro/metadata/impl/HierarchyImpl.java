/*
 * Holds a hierarchy's own attributes (Cardinality, UniqueName, DefaultMember, AllMember), each
 * with an int state, plus seven association lists, on top of what PrimaryTypeImpl supplies.
 * Setters store a value and, when the state has bit 1 set, mark the object with setState(1) and
 * add it to the change list. getUpdatedAttrs later reports only attributes whose state is exactly
 * 1, and resetStates turns every non-zero state into 2. Association lists load lazily through
 * getAssociatedObjects and are merged with local edits when a list asks to go back to the server.
 * String-keyed methods let generic code read and write all of this by name.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Dimension;
import com.ralnoro.metadata.Hierarchy;
import com.ralnoro.metadata.HierarchyLevel;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Metadata implementation of a Hierarchy, holding its attributes and associations.<p> 
 */
@Deprecated
public class HierarchyImpl extends PrimaryTypeImpl implements Hierarchy {

    /** Cardinality of the hierarchy */

    protected double Cardinality = 0.0;
     /** State for the attribute Cardinality */
    protected int CardinalityState = 0;

    /** The unique name of the hierarchy */

    protected String UniqueName = "";
     /** State for the attribute UniqueName */
    protected int UniqueNameState = 0;
    
    /** Maximum length of UniqueName */
    protected final int UniqueNameMaxLength = 256;


    /** The default member of the hierarchy */

    protected String DefaultMember = "";
     /** State for the attribute DefaultMember */
    protected int DefaultMemberState = 0;
    
    /** Maximum length of DefaultMember */
    protected final int DefaultMemberMaxLength = 64;


    /** The all-member name of the hierarchy */

    protected String AllMember = "";
     /** State for the attribute AllMember */
    protected int AllMemberState = 0;
    
    /** Maximum length of AllMember */
    protected final int AllMemberMaxLength = 64;



    


    /**
     * Lazily filled list for the NamedSets association. It stays null until a getter, a setter or
     * setMdObjectAssociation assigns it. It is one of the two lists flagged as a predecessor
     * association and named in predObjects.
     */
    protected AssociationList NamedSets;

    /**
     * Owning dimension list. getAssocs reports it under the singular key OwningDimension and
     * getAssocsWA under OwningDimensions. initializeRequiredObjects names it as required, and
     * getOwningDimension and setOwningDimension treat it as holding one element at index 0.
     */
    protected AssociationList OwningDimensions;

    /**
     * Calculated members list. The getters tag it with the OwningHierarchy-CalculatedMembers type
     * and a false predecessor flag, which is why it is not among predObjects.
     */
    protected AssociationList CalculatedMembers;

    /**
     * Cubes list, loaded under the Hierarchies-Cubes association type on first read. Null means it
     * has not yet been loaded or set.
     */
    protected AssociationList Cubes;

    /**
     * Levels list. It is kept apart from RootHierarchyLevels, which uses another association type
     * and is also read as a single value through getRootHierarchyLevel.
     */
    protected AssociationList Levels;

    /**
     * OLAP properties list, loaded under Hierarchies-OLAPProperties. Like the other lists it stays
     * null until it is first read or set.
     */
    protected AssociationList OLAPProperties;

    /**
     * Root level list, exposed both as a list and as a single HierarchyLevel at index 0. String
     * keys use RootHierarchyLevel in getAssocs and RootHierarchyLevels in getAssocsWA.
     */
    protected AssociationList RootHierarchyLevels;

    

    /**
     * Adds OwningDimensions to the required names. The super call runs first, so the inherited
     * entries are added before this class's own.
     */
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
        requiredObjects.add("OwningDimensions");
    }

    /**
     * Extends the predecessor names with NamedSets and OwningDimensions. These are exactly the two
     * associations whose lists this class flags with setIsPredAssoc(true); the other five lists
     * are flagged false and are not added.
     */
    public void initializePredObjects() {
        super.initializePredObjects();
        predObjects.add("NamedSets");
        predObjects.add("OwningDimensions");
    }

    /**
     * Brings this level's attributes and associations back to a baseline after the superclass has
     * reset its own. Attribute states that were ever set (non-zero) become 2, and never-set ones
     * stay 0. Loaded association lists get resetState(1, true), and null lists are skipped, so
     * unloaded associations stay unloaded.
     */
    public void resetStates(){
        super.resetStates();
        // Example: CardinalityState is 1 after setCardinality(5.0) and becomes 2 here.
        // getUpdatedAttrs only reports state 1, so it no longer includes Cardinality.
        if (CardinalityState!=0) setCardinalityState(2);
        if (UniqueNameState!=0) setUniqueNameState(2);
        if (DefaultMemberState!=0) setDefaultMemberState(2);
        if (AllMemberState!=0) setAllMemberState(2);

        // Only the seven lists declared in this class are reset here. The setXState calls above
        // change only the int fields and never re-mark the object.
        if (NamedSets != null) NamedSets.resetState(1, true);
        if (OwningDimensions != null) OwningDimensions.resetState(1, true);
        if (CalculatedMembers != null) CalculatedMembers.resetState(1, true);
        if (Cubes != null) Cubes.resetState(1, true);
        if (Levels != null) Levels.resetState(1, true);
        if (OLAPProperties != null) OLAPProperties.resetState(1, true);
        if (RootHierarchyLevels != null) RootHierarchyLevels.resetState(1, true);

        // Runs after every attribute and list reset, so the object state ends at 0 whatever those
        // calls left it at.
        setState (0);
    }


    /**
     * Builds a String-to-String snapshot of every attribute, inherited and own, in a map taken
     * from MapPool. Numbers and booleans are turned into text, e.g. Cardinality 12.0 becomes
     * "12.0", which setCardinality(String, int) can parse back. Every key is present even when its
     * field was never set, so values may be defaults such as "" or "0.0".
     */
    public Map<String,String> getAttrs() {
        MapPool pool = MapPool.instance();
        Map<String,String> attribute_map = pool.getMap();
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        // The Id entry is filled from the FQID field; setAttrs sends the same key back through
        // setId.
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("LockedBy",LockedBy);
        attribute_map.put("ChangeState",ChangeState);
        attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        attribute_map.put("PublicType",PublicType);
        attribute_map.put("IsHidden",Converter.toString(IsHidden));
        attribute_map.put("Cardinality",Double.toString(Cardinality));
        attribute_map.put("UniqueName",UniqueName);
        attribute_map.put("DefaultMember",DefaultMember);
        attribute_map.put("AllMember",AllMember);
        return attribute_map;
    }

    /**
     * Copies attributes in from a name-keyed map of MdObjectAttribute, calling each typed setter
     * with both value and state. An absent key leaves its field untouched. For the four setters
     * defined in this class, passing state 1 marks the object as changed and state 2 stores the
     * value silently.
     */
    public void setAttrs(Map<String,MdObjectAttribute> attrMap) {
        MdObjectAttribute name = attrMap.get("Name");
        // Name, Desc, Id and the timestamp entries go to inherited setters. The keys match the
        // ones getAttrs writes, so a map built from getAttrs output can be fed back in.
        if (name!=null) setName(name.getAttributeValue(),name.getAttributeState());
        name = null;
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc!=null) setDesc(desc.getAttributeValue(),desc.getAttributeState());
        desc = null;
        MdObjectAttribute id = attrMap.get("Id");
        if (id!=null) setId(id.getAttributeValue(),id.getAttributeState());
        id = null;
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created!=null) setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
        created = null;
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated!=null) setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr!=null) setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr!=null) setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr!=null) setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr!=null) setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr!=null) setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;
        MdObjectAttribute CardinalityAttr = attrMap.get("Cardinality");
        // Cardinality arrives as text and is parsed by setCardinality(String, int). An empty value
        // stores 0.0, but non-numeric text throws NumberFormatException, so UniqueName,
        // DefaultMember and AllMember after it are not applied.
        if (CardinalityAttr!=null) setCardinality(CardinalityAttr.getAttributeValue(),CardinalityAttr.getAttributeState());
        CardinalityAttr = null;
        MdObjectAttribute UniqueNameAttr = attrMap.get("UniqueName");
        if (UniqueNameAttr!=null) setUniqueName(UniqueNameAttr.getAttributeValue(),UniqueNameAttr.getAttributeState());
        UniqueNameAttr = null;
        MdObjectAttribute DefaultMemberAttr = attrMap.get("DefaultMember");
        if (DefaultMemberAttr!=null) setDefaultMember(DefaultMemberAttr.getAttributeValue(),DefaultMemberAttr.getAttributeState());
        DefaultMemberAttr = null;
        MdObjectAttribute AllMemberAttr = attrMap.get("AllMember");
        if (AllMemberAttr!=null) setAllMember(AllMemberAttr.getAttributeValue(),AllMemberAttr.getAttributeState());
        AllMemberAttr = null;
    }

    /**
     * Returns only attributes whose state is exactly 1, the value the single-argument setters
     * assign. A value loaded with state 2, or reset by resetStates, is left out, and so is state
     * 3, even though that state marks the object through the (state&1) test. Id, MetadataCreated
     * and MetadataUpdated are never included. Example: after setUniqueName("H1") alone, the map
     * holds UniqueName plus any inherited attribute at state 1.
     */
    public Map<String,String> getUpdatedAttrs() {
        MapPool pool = MapPool.instance();
        Map<String,String> attribute_map = pool.getMap();
        if (m_strNameState == 1)
            attribute_map.put("Name",m_strName);
        if (m_strDescState == 1)
            attribute_map.put("Desc",m_strDesc);
        if (LockedByState == 1)
            attribute_map.put("LockedBy",LockedBy);
        if (ChangeStateState == 1)
            attribute_map.put("ChangeState",ChangeState);
        if (UsageVersionState == 1)
            attribute_map.put("UsageVersion",Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attribute_map.put("PublicType",PublicType);
        if (IsHiddenState == 1)
            attribute_map.put("IsHidden",Converter.toString(IsHidden));
        if (CardinalityState == 1)
            attribute_map.put("Cardinality",Double.toString(Cardinality));
        if (UniqueNameState == 1)
            attribute_map.put("UniqueName",UniqueName);
        if (DefaultMemberState == 1)
            attribute_map.put("DefaultMember",DefaultMember);
        if (AllMemberState == 1)
            attribute_map.put("AllMember",AllMember);
        return attribute_map;
    }

    /**
     * Reports every attribute's state by name, boxed through Converter.toInteger. Unlike
     * getUpdatedAttrs, it includes attributes at any state, including 0.
     */
    public Map<String,Integer> getAttrsStates() {
        MapPool pool = MapPool.instance();
        Map<String,Integer> attribute_map = pool.getMap();
        attribute_map.put("Name",Converter.toInteger(m_strNameState));
        attribute_map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is a fixed 2 rather than a field read, so it never reads as 1.
        attribute_map.put("Id",Converter.toInteger(2));
        attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType",Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden",Converter.toInteger(IsHiddenState));
        attribute_map.put("Cardinality",Converter.toInteger(CardinalityState));
        attribute_map.put("UniqueName",Converter.toInteger(UniqueNameState));
        attribute_map.put("DefaultMember",Converter.toInteger(DefaultMemberState));
        attribute_map.put("AllMember",Converter.toInteger(AllMemberState));
        return attribute_map;
    }

    /**
     * Exposes every association, including the inherited ones, by name whether or not it is
     * loaded, so values may be null. Five keys are singular: OwningDimension, TSObjectNamespace,
     * UsingPrototype, PrimaryPropertyGroup and RootHierarchyLevel. These are the names
     * setMdObjectAssociation and getMdObjectAssociation accept, while getAssocsWA uses the plural
     * field names.
     */
    public Map<String,AssociationList> getAssocs() {
        MapPool pool = MapPool.instance();
        Map<String,AssociationList> association_map = pool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("NamedSets",NamedSets);
        association_map.put("Notes",Notes);
        association_map.put("OwningDimension",OwningDimensions);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespace",TSObjectNamespaces);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("CalculatedMembers",CalculatedMembers);
        association_map.put("Cubes",Cubes);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("Levels",Levels);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("OLAPProperties",OLAPProperties);
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("RootHierarchyLevel",RootHierarchyLevels);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs, but adds a list only when its field is non-null, so an
     * association never read or set is absent rather than mapped to null. Callers can walk only
     * the loaded lists without calling any of the fetching getters.
     */
    public Map<String,AssociationList> getPopulatedAssocs() {
        MapPool pool = MapPool.instance();
        Map<String,AssociationList> association_map = pool.getMap();

        if (Changes != null)
            association_map.put("Changes",Changes);
        if (CustomAssociations != null)
            association_map.put("CustomAssociations",CustomAssociations);
        if (FavoritesContainers != null)
            association_map.put("FavoritesContainers",FavoritesContainers);
        if (Keywords != null)
            association_map.put("Keywords",Keywords);
        if (NamedSets != null)
            association_map.put("NamedSets",NamedSets);
        if (Notes != null)
            association_map.put("Notes",Notes);
        if (OwningDimensions != null)
            association_map.put("OwningDimension",OwningDimensions);
        if (Prompts != null)
            association_map.put("Prompts",Prompts);
        if (ReferencedObjects != null)
            association_map.put("ReferencedObjects",ReferencedObjects);
        if (TargetTransformations != null)
            association_map.put("TargetTransformations",TargetTransformations);
        if (TSObjectNamespaces != null)
            association_map.put("TSObjectNamespace",TSObjectNamespaces);
        if (UsingPrototypes != null)
            association_map.put("UsingPrototype",UsingPrototypes);
        if (AccessControls != null)
            association_map.put("AccessControls",AccessControls);
        if (CalculatedMembers != null)
            association_map.put("CalculatedMembers",CalculatedMembers);
        if (Cubes != null)
            association_map.put("Cubes",Cubes);
        if (Documents != null)
            association_map.put("Documents",Documents);
        if (Extensions != null)
            association_map.put("Extensions",Extensions);
        if (ExternalIdentities != null)
            association_map.put("ExternalIdentities",ExternalIdentities);
        if (Groups != null)
            association_map.put("Groups",Groups);
        if (Implementors != null)
            association_map.put("Implementors",Implementors);
        if (Levels != null)
            association_map.put("Levels",Levels);
        if (LocalizedAttributes != null)
            association_map.put("LocalizedAttributes",LocalizedAttributes);
        if (OLAPProperties != null)
            association_map.put("OLAPProperties",OLAPProperties);
        if (PrimaryPropertyGroups != null)
            association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        if (Properties != null)
            association_map.put("Properties",Properties);
        if (PropertySets != null)
            association_map.put("PropertySets",PropertySets);
        if (ResponsibleParties != null)
            association_map.put("ResponsibleParties",ResponsibleParties);
        if (RootHierarchyLevels != null)
            association_map.put("RootHierarchyLevel",RootHierarchyLevels);
        if (SourceTransformations != null)
            association_map.put("SourceTransformations",SourceTransformations);
        if (SpecSourceTransformations != null)
            association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        if (Timestamps != null)
            association_map.put("Timestamps",Timestamps);
        if (Trees != null)
            association_map.put("Trees",Trees);
        if (UsedByPrototypes != null)
            association_map.put("UsedByPrototypes",UsedByPrototypes);
        if (Variables != null)
            association_map.put("Variables",Variables);
        return association_map;
    }

    /**
     * Routes a list to the typed setter chosen by the list's own association name, using the
     * singular keys from getAssocs. The single-argument setters are used, so whether this object
     * is marked changed follows their rule on the list's state. A name that matches no branch is
     * only printed as an error; nothing is stored and no exception is raised.
     */
    public void setMdObjectAssociation(AssociationList inList) {
        // The name must be non-null, because every branch calls equals on it.
        String associationName = inList.getAssociationName();
        if (associationName.equals("Changes")) {
            setChanges(inList);
        }
        else if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(inList);
        }
        else if (associationName.equals("FavoritesContainers")) {
            setFavoritesContainers(inList);
        }
        else if (associationName.equals("Keywords")) {
            setKeywords(inList);
        }
        else if (associationName.equals("NamedSets")) {
            setNamedSets(inList);
        }
        else if (associationName.equals("Notes")) {
            setNotes(inList);
        }
        else if (associationName.equals("OwningDimension")) {
            setOwningDimensions(inList);
        }
        else if (associationName.equals("Prompts")) {
            setPrompts(inList);
        }
        else if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(inList);
        }
        else if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(inList);
        }
        else if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
        }
        else if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
        }
        else if (associationName.equals("CalculatedMembers")) {
            setCalculatedMembers(inList);
        }
        else if (associationName.equals("Cubes")) {
            setCubes(inList);
        }
        else if (associationName.equals("Documents")) {
            setDocuments(inList);
        }
        else if (associationName.equals("Extensions")) {
            setExtensions(inList);
        }
        else if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
        }
        else if (associationName.equals("Groups")) {
            setGroups(inList);
        }
        else if (associationName.equals("Implementors")) {
            setImplementors(inList);
        }
        else if (associationName.equals("Levels")) {
            setLevels(inList);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
        }
        else if (associationName.equals("OLAPProperties")) {
            setOLAPProperties(inList);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
        }
        else if (associationName.equals("Properties")) {
            setProperties(inList);
        }
        else if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
        }
        else if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
        }
        else if (associationName.equals("RootHierarchyLevel")) {
            setRootHierarchyLevels(inList);
        }
        else if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
        }
        else if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
        }
        else if (associationName.equals("Trees")) {
            setTrees(inList);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
        }
        else if (associationName.equals("Variables")) {
            setVariables(inList);
        }else{
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
    }

    /**
     * Looks up a list by the same names setMdObjectAssociation accepts, always passing false to
     * the getters. For the seven associations defined here, false means no repository call: an
     * unloaded list comes back as a new empty AssociationList, which is also stored in the field.
     * An unknown name prints an error and falls through to return null.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws MdException {
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        else if (associationName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if (associationName.equals("FavoritesContainers")) {
            return getFavoritesContainers(false);
        }
        else if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (associationName.equals("NamedSets")) {
            return getNamedSets(false);
        }
        else if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        else if (associationName.equals("OwningDimension")) {
            return getOwningDimensions(false);
        }
        else if (associationName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if (associationName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (associationName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (associationName.equals("CalculatedMembers")) {
            return getCalculatedMembers(false);
        }
        else if (associationName.equals("Cubes")) {
            return getCubes(false);
        }
        else if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        else if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        else if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (associationName.equals("Levels")) {
            return getLevels(false);
        }
        else if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (associationName.equals("OLAPProperties")) {
            return getOLAPProperties(false);
        }
        else if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        else if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (associationName.equals("RootHierarchyLevel")) {
            return getRootHierarchyLevels(false);
        }
        else if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        else if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (associationName.equals("Variables")) {
            return getVariables(false);
        }else{
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
        // Reached only when no branch matched, since every matched branch returns.
        return null;
    }

    /************************************************************************
     * This method allows Apps to get all associations stored in the object,
     * keyed by the plural association field names.
     */
    public Map<String,AssociationList> getAssocsWA() {
        // Keys here are the plural field names, which differ from getAssocs for five associations.
        // For example, passing the key RootHierarchyLevels from this map to getMdObjectAssociation
        // prints its error and returns null.
        MapPool pool = MapPool.instance();
        Map<String,AssociationList> association_map = pool.getMap();
        association_map.put("Changes",Changes);
        association_map.put("CustomAssociations",CustomAssociations);
        association_map.put("FavoritesContainers",FavoritesContainers);
        association_map.put("Keywords",Keywords);
        association_map.put("NamedSets",NamedSets);
        association_map.put("Notes",Notes);
        association_map.put("OwningDimensions",OwningDimensions);
        association_map.put("Prompts",Prompts);
        association_map.put("ReferencedObjects",ReferencedObjects);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("TSObjectNamespaces",TSObjectNamespaces);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("CalculatedMembers",CalculatedMembers);
        association_map.put("Cubes",Cubes);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("Levels",Levels);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("OLAPProperties",OLAPProperties);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("RootHierarchyLevels",RootHierarchyLevels);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    /********************************
     * AttributeImplementations 
     * @see #getCardinalityState()
     */
    public double getCardinality() {
        // Passes the attribute's state to populateAttributes before reading the field, so any
        // loading that method does for that state happens before the value is returned. The other
        // three attribute getters follow the same pattern.
        populateAttributes(CardinalityState);
        return Cardinality;
    }

    /**
     * Gets the current state of the attribute Cardinality.
     */
    public int getCardinalityState() {
        return CardinalityState;
    }

    /**
     * @see #getUniqueNameState()
     */
    public String getUniqueName() {
        populateAttributes(UniqueNameState);
        return UniqueName;
    }

    /**
     * Gets the current state of the attribute UniqueName.
     */
    public int getUniqueNameState() {
        return UniqueNameState;
    }
    
    /**
     * Gets the maximum length of UniqueName.
     * 
     * @return length  the maximum number of characters
     */
    public int getUniqueNameMaxLength() {
        // Only reported. The UniqueName setters in this class store strings of any length without
        // consulting it.
        return UniqueNameMaxLength;
    }

    /**
     * @see #getDefaultMemberState()
     */
    public String getDefaultMember() {
        populateAttributes(DefaultMemberState);
        return DefaultMember;
    }

    /**
     * Gets the current state of the attribute DefaultMember.
     */
    public int getDefaultMemberState() {
        return DefaultMemberState;
    }
    
    /**
     * Gets the maximum length of DefaultMember.
     * 
     * @return length  the maximum number of characters
     */
    public int getDefaultMemberMaxLength() {
        return DefaultMemberMaxLength;
    }

    /**
     * @see #getAllMemberState()
     */
    public String getAllMember() {
        populateAttributes(AllMemberState);
        return AllMember;
    }

    /**
     * Gets the current state of the attribute AllMember.
     */
    public int getAllMemberState() {
        return AllMemberState;
    }
    
    /**
     * Gets the maximum length of AllMember.
     * 
     * @return length  the maximum number of characters
     */
    public int getAllMemberMaxLength() {
        return AllMemberMaxLength;
    }

    /**********************************************
     * AttributeSetImplementations
     * @param inCardinality
     * @see #setCardinalityState(int)
     */
    public void setCardinality(double inCardinality) {
        Cardinality = inCardinality;

        // A direct assignment always counts as a user change: state 1, object state 1, and this
        // object handed to the change list. There is no comparison with the old value, so setting
        // the same number again still marks the object.
        setCardinalityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Variant for loading or copying values with a known state. The object is marked changed only
     * when bit 1 of state is set: state 1 or 3 marks it, while 0 or 2 just stores the value and
     * state. Example: setAttrs loading Cardinality with state 2 records the number without adding
     * this object to the change list.
     */
    public void setCardinality(double inCardinality, int state) {
        Cardinality = inCardinality;
        setCardinalityState(state);

        if ((state&1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     * Text form of setCardinality. Null or "" stores 0.0, and anything else goes through
     * Double.parseDouble, e.g. "12" becomes 12.0. A parse failure throws NumberFormatException
     * before the state is touched, so the old value and state remain.
     */
    public void setCardinality(String inCardinality) {
        if ((inCardinality != null) && (inCardinality.length() > 0))
            Cardinality = Double.parseDouble(inCardinality);
        else Cardinality = 0.0;
        
        setCardinalityState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Combines the text parsing of setCardinality(String) with the (state&1) rule of
     * setCardinality(double, int). This is the overload setAttrs reaches.
     */
    public void setCardinality(String inCardinality, int state) {
        if ((inCardinality != null) && (inCardinality.length() > 0))
            Cardinality = Double.parseDouble(inCardinality);
        else Cardinality = 0.0;
        
        // The state is stored as given even when the value fell back to the 0.0 default.
        setCardinalityState(state);

        if ((state&1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute corresponding to Cardinality.
     * 
     * @see #getCardinalityState()
     * @param state  the new attribute state
     */
    public void setCardinalityState(int state) {
        // Changes only the attribute state, leaving the object state and change list alone. That
        // is why resetStates can call it without re-marking the object.
        CardinalityState = state;
    }

    /**
     * @param inUniqueName
     * @see #setUniqueNameState(int)
     */
    public void setUniqueName(String inUniqueName) {
        // Accepts null and strings of any length. The stored value is what getAttrs and
        // getUpdatedAttrs report afterwards.
        UniqueName = inUniqueName;

        setUniqueNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Uses the same bit test as the other state-taking setters: only a state with bit 1 set marks
     * the object and queues it on the change list.
     */
    public void setUniqueName(String inUniqueName, int state) {
        UniqueName = inUniqueName;
        setUniqueNameState(state);

        if ((state&1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute corresponding to UniqueName.
     * 
     * @see #getUniqueNameState()
     * @param state  the new attribute state
     */
    public void setUniqueNameState(int state) {
        UniqueNameState = state;
    }

    /**
     * @param inDefaultMember
     * @see #setDefaultMemberState(int)
     */
    public void setDefaultMember(String inDefaultMember) {
        // State 1 is set unconditionally, so even re-setting the same string puts DefaultMember
        // into getUpdatedAttrs.
        DefaultMember = inDefaultMember;

        setDefaultMemberState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * The overload setAttrs uses. For example, state 2 stores the value silently, while state 1
     * marks the object.
     */
    public void setDefaultMember(String inDefaultMember, int state) {
        DefaultMember = inDefaultMember;
        setDefaultMemberState(state);

        if ((state&1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute corresponding to DefaultMember.
     * 
     * @see #getDefaultMemberState()
     * @param state  the new attribute state
     */
    public void setDefaultMemberState(int state) {
        DefaultMemberState = state;
    }

    /**
     * @param inAllMember
     * @see #setAllMemberState(int)
     */
    public void setAllMember(String inAllMember) {
        // No comparison with the old value is made, and every call invokes addElementToChangeList.
        AllMember = inAllMember;

        setAllMemberState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * With state 0 the value is stored while AllMemberState stays 0. resetStates then leaves it at
     * 0 rather than turning it into 2.
     */
    public void setAllMember(String inAllMember, int state) {
        AllMember = inAllMember;
        setAllMemberState(state);

        if ((state&1)>0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute corresponding to AllMember.
     * 
     * @see #getAllMemberState()
     * @param state  the new attribute state
     */
    public void setAllMemberState(int state) {
     AllMemberState = state;
    }


    /** Gets the association list for NamedSets.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return NamedSets                       the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getNamedSets() throws MdException {
        // Handles three cases. A null field triggers the first repository fetch. A loaded list
        // whose isGoToServerForAssoc is true is refetched and merged. Any other loaded list is
        // returned as is, with no repository call. The two locals are used only by the merge.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (NamedSets == null) {
            NamedSets = getAssociatedObjects(
               "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
            
        } else {
            // The merge keeps local edits. It walks the fresh server list from its last element to
            // its first and moves or inserts each element at index 0 of the old list. Server items
            // end up on top in server order, and local-only items follow in their old order.
            if (NamedSets.isGoToServerForAssoc()) {
                tempList = NamedSets;

                NamedSets = getAssociatedObjects(
                  "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
               
                //now to merge the lists together
                for ( int i=NamedSets.size()-1; i>=0; i--) {
                    // Example: local list [A, X], server list [B, A]. At i=1, A is found locally
                    // and moved to the front, giving [A, X]. At i=0, B is new and is inserted,
                    // giving [B, A, X].
                    lObject = (CMetadata) NamedSets.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        // A server item whose FQID is among the old list's deleted items is
                        // skipped, so a local deletion survives the refetch. When getDeletedItems
                        // is null, nothing is treated as deleted.
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                // The field goes back to the old list object, now merged, so its deleted items and
                // any references to it held elsewhere stay valid. resetState(32) is then applied
                // to that list.
                NamedSets = tempList;
                NamedSets.resetState(32);
            }
        }
        // The list gets its type, predecessor flag, parent and properties only when it has no type
        // yet, so a list that already carries a type keeps its settings.
        if (NamedSets != null){
            if (NamedSets.getAssociationType()==null) {
                NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
                NamedSets.setIsPredAssoc(true);
                NamedSets.setParent(this);
                NamedSets.setProperties("0*0*00");
            }
        }
        return NamedSets;
    }


    /** Gets the association list for OwningDimensions.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return OwningDimensions                the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getOwningDimensions() throws MdException {
        // Same fetch-or-merge steps as getNamedSets, for the OwningDimension-Hierarchies
        // association with the predecessor flag true.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (OwningDimensions == null) {
            OwningDimensions = getAssociatedObjects(
               "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
            
        } else {
            // Refetch and merge happen only when the list asks for them; otherwise the cached list
            // is returned without a repository call.
            if (OwningDimensions.isGoToServerForAssoc()) {
                tempList = OwningDimensions;

                OwningDimensions = getAssociatedObjects(
                  "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
               
                //now to merge the lists together
                for ( int i=OwningDimensions.size()-1; i>=0; i--) {
                    lObject = (CMetadata) OwningDimensions.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                OwningDimensions = tempList;
                OwningDimensions.resetState(32);
            }
        }
        // Only a list without a type is tagged here; a list that already has one keeps its parent
        // and properties.
        if (OwningDimensions.getAssociationType()==null){
            OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
            OwningDimensions.setIsPredAssoc(true);
            OwningDimensions.setParent(this);
            OwningDimensions.setProperties("110*10");
        }
        return OwningDimensions;
    }

    /** Gets the first element of the OwningDimensions association.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return the owning dimension, or null if there is none
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public Dimension getOwningDimension() throws MdException {
        // Repeats the fetch-or-merge logic of getOwningDimensions inline, then treats the list as
        // single-valued. An empty list gives null; otherwise the element at index 0 is cast to
        // Dimension, so only the first of several entries is ever returned.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (OwningDimensions == null) {
            OwningDimensions = getAssociatedObjects(
               "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
            
        } else {
            if (OwningDimensions.isGoToServerForAssoc()) {
                tempList = OwningDimensions;

                OwningDimensions = getAssociatedObjects(
                  "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
               
                //now to merge the lists together
                for ( int i=OwningDimensions.size()-1; i>=0; i--) {
                    lObject = (CMetadata) OwningDimensions.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                OwningDimensions = tempList;
                OwningDimensions.resetState(32);
            }
        }
        if (OwningDimensions != null){
            if (OwningDimensions.getAssociationType()==null){
                OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
            }
        }
        // After a merge, index 0 holds the first server item if the server returned any. Example:
        // local [D1], server [D2] merges to [D2, D1], and D2 is returned.
        if (OwningDimensions.size() == 0) return null;
        return (Dimension)OwningDimensions.get(0);
    }



    /** Gets the association list for CalculatedMembers.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return CalculatedMembers               the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getCalculatedMembers() throws MdException {
        // Same three-way logic as getNamedSets, but this association is flagged as not a
        // predecessor, both when fetched and when tagged.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (CalculatedMembers == null) {
            CalculatedMembers = getAssociatedObjects(
               "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
            
        } else {
            // A refetch discards nothing local: calculated members added here but unknown to the
            // server stay below the server entries.
            if (CalculatedMembers.isGoToServerForAssoc()) {
                tempList = CalculatedMembers;

                CalculatedMembers = getAssociatedObjects(
                  "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
               
                //now to merge the lists together
                for ( int i=CalculatedMembers.size()-1; i>=0; i--) {
                    lObject = (CMetadata) CalculatedMembers.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                CalculatedMembers = tempList;
                CalculatedMembers.resetState(32);
            }
        }
        if (CalculatedMembers != null){
            if (CalculatedMembers.getAssociationType()==null){
                CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
                CalculatedMembers.setIsPredAssoc(false);
                CalculatedMembers.setParent(this);
                CalculatedMembers.setProperties("010*00");
            }
        }
        return CalculatedMembers;
    }

    /** Gets the association list for Cubes.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return Cubes                           the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getCubes() throws MdException {
        // The first call with a null field costs a repository round trip. Later calls go back to
        // the server only when isGoToServerForAssoc is set.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (Cubes == null) {
            Cubes = getAssociatedObjects(
               "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
            
        } else {
            if (Cubes.isGoToServerForAssoc()) {
                tempList = Cubes;

                Cubes = getAssociatedObjects(
                  "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
               
                //now to merge the lists together
                for ( int i=Cubes.size()-1; i>=0; i--) {
                    lObject = (CMetadata) Cubes.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Cubes = tempList;
                Cubes.resetState(32);
            }
        }
        if (Cubes != null){
            if (Cubes.getAssociationType()==null){
                Cubes.setAssociationType("Hierarchies-Cubes");
                Cubes.setIsPredAssoc(false);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
            }
        }
        return Cubes;
    }

    /** Gets the association list for Levels.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return Levels                          the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getLevels() throws MdException {
        // A first read stores the fetched list in the field, so resetStates and getPopulatedAssocs
        // see it from then on.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (Levels == null) {
            Levels = getAssociatedObjects(
               "Hierarchies-Levels", "Levels", false, "0*0*00", this);
            
        } else {
            if (Levels.isGoToServerForAssoc()) {
                tempList = Levels;

                Levels = getAssociatedObjects(
                  "Hierarchies-Levels", "Levels", false, "0*0*00", this);
               
                //now to merge the lists together
                for ( int i=Levels.size()-1; i>=0; i--) {
                    lObject = (CMetadata) Levels.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                Levels = tempList;
                Levels.resetState(32);
            }
        }
        if (Levels != null){
            if (Levels.getAssociationType()==null){
                Levels.setAssociationType("Hierarchies-Levels");
                Levels.setIsPredAssoc(false);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
            }
        }
        return Levels;
    }

    /** Gets the association list for OLAPProperties.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return OLAPProperties                  the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getOLAPProperties() throws MdException {
        // When the refetched list is empty, the merge loop does nothing: the old list is kept
        // whole and only reset with state 32.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (OLAPProperties == null) {
            OLAPProperties = getAssociatedObjects(
               "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
            
        } else {
            if (OLAPProperties.isGoToServerForAssoc()) {
                tempList = OLAPProperties;

                OLAPProperties = getAssociatedObjects(
                  "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
               
                //now to merge the lists together
                for ( int i=OLAPProperties.size()-1; i>=0; i--) {
                    lObject = (CMetadata) OLAPProperties.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                OLAPProperties = tempList;
                OLAPProperties.resetState(32);
            }
        }
        if (OLAPProperties != null){
            if (OLAPProperties.getAssociationType()==null){
                OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                OLAPProperties.setIsPredAssoc(false);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0*00");
            }
        }
        return OLAPProperties;
    }

    /** Gets the association list for RootHierarchyLevels.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return RootHierarchyLevels             the association list
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getRootHierarchyLevels() throws MdException {
        // Loads or merges the root level list under the AssociatedHierarchy-RootHierarchyLevel
        // type. The singular association name passed to the fetch is the same key getAssocs uses.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (RootHierarchyLevels == null) {
            RootHierarchyLevels = getAssociatedObjects(
               "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
            
        } else {
            if (RootHierarchyLevels.isGoToServerForAssoc()) {
                tempList = RootHierarchyLevels;

                RootHierarchyLevels = getAssociatedObjects(
                  "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
               
                //now to merge the lists together
                for ( int i=RootHierarchyLevels.size()-1; i>=0; i--) {
                    lObject = (CMetadata) RootHierarchyLevels.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                RootHierarchyLevels = tempList;
                RootHierarchyLevels.resetState(32);
            }
        }
        if (RootHierarchyLevels != null){
            if (RootHierarchyLevels.getAssociationType()==null){
                RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                RootHierarchyLevels.setIsPredAssoc(false);
                RootHierarchyLevels.setParent(this);
                RootHierarchyLevels.setProperties("010100");
            }
        }
        return RootHierarchyLevels;
    }

    /** Gets the first element of the RootHierarchyLevels association.  If the
     * association has not previously been called then it will
     * contact the repository and fetch the requested information.
     * 
     * @return the root hierarchy level, or null if there is none
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public HierarchyLevel getRootHierarchyLevel() throws MdException {
        // Same steps as getRootHierarchyLevels, then the list is reduced to one value: null for an
        // empty list, otherwise the element at index 0 cast to HierarchyLevel.
        AssociationList tempList = null;
        CMetadata lObject = null;

        if (RootHierarchyLevels == null) {
            RootHierarchyLevels = getAssociatedObjects(
               "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
            
        } else {
            if (RootHierarchyLevels.isGoToServerForAssoc()) {
                tempList = RootHierarchyLevels;

                RootHierarchyLevels = getAssociatedObjects(
                  "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
               
                //now to merge the lists together
                for ( int i=RootHierarchyLevels.size()-1; i>=0; i--) {
                    lObject = (CMetadata) RootHierarchyLevels.get(i);
                    
                    if (tempList.contains(lObject)){
                        tempList.removeElement(lObject,false);
                        tempList.insertElementAt(lObject,0,false);
                        //existing object moved to the top of the AssociationList
                    }else{
                        if ((tempList.getDeletedItems() != null) &&
                           (tempList.getDeletedItems().contains(lObject.getFQID()))) {
                            // deleted locally, should not be added back
                        }else{
                           //add at top of Association List
                           tempList.insertElementAt(lObject,0,false);
                        }
                    }
                }
                RootHierarchyLevels = tempList;
                RootHierarchyLevels.resetState(32);
            }
        }
        if (RootHierarchyLevels != null){
            if (RootHierarchyLevels.getAssociationType()==null){
                RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                RootHierarchyLevels.setIsPredAssoc(false);
                RootHierarchyLevels.setParent(this);
                RootHierarchyLevels.setProperties("010100");
            }
        }
        // After a merge, a locally set root level sits below the server entries. Example: local
        // [L1], server [L2] gives [L2, L1], so L2 is returned.
        if (RootHierarchyLevels.size() == 0) return null;
        return (HierarchyLevel)RootHierarchyLevels.get(0);
    }



    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getNamedSets(boolean fGoToServer) throws MdException {
        // With true, the field is replaced by a fresh fetch with no merge, so local additions and
        // the old list's deleted items are no longer in the field. With false, nothing is fetched:
        // a null field becomes a new empty list bound to this object, and a loaded list is
        // returned unchanged even when isGoToServerForAssoc would ask for a refetch.
        if (fGoToServer) {
            NamedSets = getAssociatedObjects(
               "NamedSets-AssociatedHierarchies", "NamedSets", true, "0*0*00", this);
             
        }else {
            // The empty list is created with the same type, predecessor flag, properties string
            // and parent that the tagging step would apply.
            if (NamedSets==null)
               NamedSets = new AssociationList("NamedSets-AssociatedHierarchies",
                  "NamedSets", true, "0*0*00", this);
        }
        if (NamedSets != null){
            if (NamedSets.getAssociationType()==null) {
                NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
                NamedSets.setIsPredAssoc(true);
                NamedSets.setParent(this);
                NamedSets.setProperties("0*0*00");
            }
        }
        return NamedSets;
    }


    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getOwningDimensions(boolean fGoToServer) throws MdException {
        // Same switch as getNamedSets(boolean). getMdObjectAssociation calls it with false, so the
        // OwningDimension key never reaches the repository through that path.
        if (fGoToServer) {
            OwningDimensions = getAssociatedObjects(
               "OwningDimension-Hierarchies", "OwningDimension", true, "110*10", this);
             
        }else {
            if (OwningDimensions==null)
               OwningDimensions = new AssociationList("OwningDimension-Hierarchies",
                  "OwningDimension", true, "110*10", this);
        }
        if (OwningDimensions != null){
            if (OwningDimensions.getAssociationType()==null) {
                OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
            }
        }
        return OwningDimensions;
    }

    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getCalculatedMembers(boolean fGoToServer) throws MdException {
        // true replaces CalculatedMembers outright, unlike getCalculatedMembers(), which merges
        // into the existing list.
        if (fGoToServer) {
            CalculatedMembers = getAssociatedObjects(
               "OwningHierarchy-CalculatedMembers", "CalculatedMembers", false, "010*00", this);
             
        }else {
            if (CalculatedMembers==null)
               CalculatedMembers = new AssociationList("OwningHierarchy-CalculatedMembers",
                  "CalculatedMembers", false, "010*00", this);
        }
        if (CalculatedMembers != null){
            if (CalculatedMembers.getAssociationType()==null) {
                CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
                CalculatedMembers.setIsPredAssoc(false);
                CalculatedMembers.setParent(this);
                CalculatedMembers.setProperties("010*00");
            }
        }
        return CalculatedMembers;
    }

    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getCubes(boolean fGoToServer) throws MdException {
        // With false and an unloaded field, the caller gets an empty Cubes list that now lives in
        // the field. getPopulatedAssocs will report it, and the no-argument getCubes will not
        // fetch again unless the list asks to go to the server.
        if (fGoToServer) {
            Cubes = getAssociatedObjects(
               "Hierarchies-Cubes", "Cubes", false, "0*0*00", this);
             
        }else {
            if (Cubes==null)
               Cubes = new AssociationList("Hierarchies-Cubes",
                  "Cubes", false, "0*0*00", this);
        }
        if (Cubes != null){
            if (Cubes.getAssociationType()==null) {
                Cubes.setAssociationType("Hierarchies-Cubes");
                Cubes.setIsPredAssoc(false);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
            }
        }
        return Cubes;
    }

    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getLevels(boolean fGoToServer) throws MdException {
        // Creating an empty list on false lets callers add levels without a null test, but it also
        // stops getLevels() from doing its first-load fetch.
        if (fGoToServer) {
            Levels = getAssociatedObjects(
               "Hierarchies-Levels", "Levels", false, "0*0*00", this);
             
        }else {
            if (Levels==null)
               Levels = new AssociationList("Hierarchies-Levels",
                  "Levels", false, "0*0*00", this);
        }
        if (Levels != null){
            if (Levels.getAssociationType()==null) {
                Levels.setAssociationType("Hierarchies-Levels");
                Levels.setIsPredAssoc(false);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
            }
        }
        return Levels;
    }

    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getOLAPProperties(boolean fGoToServer) throws MdException {
        // true discards the cached OLAPProperties list in favour of the server's; false never
        // touches the repository.
        if (fGoToServer) {
            OLAPProperties = getAssociatedObjects(
               "Hierarchies-OLAPProperties", "OLAPProperties", false, "0*0*00", this);
             
        }else {
            if (OLAPProperties==null)
               OLAPProperties = new AssociationList("Hierarchies-OLAPProperties",
                  "OLAPProperties", false, "0*0*00", this);
        }
        if (OLAPProperties != null){
            if (OLAPProperties.getAssociationType()==null) {
                OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                OLAPProperties.setIsPredAssoc(false);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0*00");
            }
        }
        return OLAPProperties;
    }

    /**
     * @param fGoToServer
     * @return
     * @throws com.ralnoro.metadata.MdException     An error reported by the underlying data repository
     */
    public AssociationList getRootHierarchyLevels(boolean fGoToServer) throws MdException {
        // As with the other boolean getters, true drops any locally set root level that the server
        // does not return.
        if (fGoToServer) {
            RootHierarchyLevels = getAssociatedObjects(
               "AssociatedHierarchy-RootHierarchyLevel", "RootHierarchyLevel", false, "010100", this);
             
        }else {
            if (RootHierarchyLevels==null)
               RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel",
                  "RootHierarchyLevel", false, "010100", this);
        }
        if (RootHierarchyLevels != null){
            if (RootHierarchyLevels.getAssociationType()==null) {
                RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                RootHierarchyLevels.setIsPredAssoc(false);
                RootHierarchyLevels.setParent(this);
                RootHierarchyLevels.setProperties("010100");
            }
        }
        return RootHierarchyLevels;
    }



    /************************************************************
     * AssociationSetImplementations
     *
     * @param     list The value being set in this association list
     */
    public void setNamedSets(AssociationList list) {
        // Stores the list as given, even null, which returns the association to the unloaded state
        // that getNamedSets() will fetch again. A list without a type is tagged and
        // updateOppositeSideAssn is called. A list that already has a type is neither tagged nor
        // made to update the other side.
        NamedSets = list;
        if (NamedSets != null){
            if (NamedSets.getAssociationType()==null) {
                NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
                NamedSets.setIsPredAssoc(true);
                NamedSets.setParent(this);
                NamedSets.setProperties("0*0*00");
                // Runs only when the list is first tagged, so setting an already-typed list again
                // does not repeat it.
                NamedSets.updateOppositeSideAssn();
            }

            // Marks this object only when the list's state is non-zero with bit 1 clear. State 2
            // or 32 marks it; state 0, 1 or 3 does not.
            if ((NamedSets.getState()&1)<=0){
                if (NamedSets.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Here the test is on the argument, not the list. Any state other than 1, including 0, marks
     * this object and queues it, and state 1 does not. The list then receives that state,
     * overwriting whatever it had.
     */
    public void setNamedSets(AssociationList list, int state) {
        NamedSets = list;

        if (NamedSets!=null){
            if (NamedSets.getAssociationType()==null) {
                NamedSets.setAssociationType("NamedSets-AssociatedHierarchies");
                NamedSets.setIsPredAssoc(true);
                NamedSets.setParent(this);
                NamedSets.setProperties("0*0*00");
                NamedSets.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        // Applied last, after the type may have been filled in and the opposite side updated.
        if (NamedSets != null)
            NamedSets.setState(state);
    }



    /**
     * @param     list The value being set in this association list
     */
    public void setOwningDimensions(AssociationList list) {
        // Same tagging and marking rules as setNamedSets. This is the setter
        // setMdObjectAssociation uses for the OwningDimension key.
        OwningDimensions = list;
        if (OwningDimensions != null){
            if (OwningDimensions.getAssociationType()==null) {
                OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
                OwningDimensions.updateOppositeSideAssn();
            }

            if ((OwningDimensions.getState()&1)<=0){
                if (OwningDimensions.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Passing 1 stores and tags the list without marking this object; the list itself is then set
     * to state 1.
     */
    public void setOwningDimensions(AssociationList list, int state) {
        OwningDimensions = list;

        if (OwningDimensions!=null){
            if (OwningDimensions.getAssociationType()==null) {
                OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
                OwningDimensions.setIsPredAssoc(true);
                OwningDimensions.setParent(this);
                OwningDimensions.setProperties("110*10");
                OwningDimensions.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (OwningDimensions != null)
        OwningDimensions.setState(state);
    }



    
    /**
     * Replaces the single owning dimension of this hierarchy.
     */
    public void setOwningDimension(Dimension inObject){
    
        // Creates the list when absent, so a dimension can be set on a hierarchy whose owner was
        // never loaded, without a repository call.
        if (OwningDimensions == null) {
            OwningDimensions = new AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10",this);
        }
    
        // Only a list of exactly one element is emptied first. A list with more entries keeps them
        // and has its first entry overwritten by set(0, ...) below.
        if (OwningDimensions.size() == 1)
            OwningDimensions.removeElementAt(0);
            
        // The new dimension goes to index 0, the position getOwningDimension reads.
        OwningDimensions.set(0,inObject);
        // Called after the element is placed, so it works on the list as it now stands.
        OwningDimensions.updateOppositeSideAssn();
        // Unlike the list setters, this always marks the object changed, whatever state the list
        // has.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * @param     list The value being set in this association list
     */
    public void setCalculatedMembers(AssociationList list) {
        // Called by setMdObjectAssociation for CalculatedMembers. A list that arrives already
        // typed keeps its settings and skips updateOppositeSideAssn.
        CalculatedMembers = list;
        if (CalculatedMembers != null){
            if (CalculatedMembers.getAssociationType()==null) {
                CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
                CalculatedMembers.setIsPredAssoc(false);
                CalculatedMembers.setParent(this);
                CalculatedMembers.setProperties("010*00");
                CalculatedMembers.updateOppositeSideAssn();
            }

            if ((CalculatedMembers.getState()&1)<=0){
                if (CalculatedMembers.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Example: setCalculatedMembers(list, 0) marks this object and then sets the list's state to
     * 0.
     */
    public void setCalculatedMembers(AssociationList list, int state) {
        CalculatedMembers = list;

        if (CalculatedMembers!=null){
            if (CalculatedMembers.getAssociationType()==null) {
                CalculatedMembers.setAssociationType("OwningHierarchy-CalculatedMembers");
                CalculatedMembers.setIsPredAssoc(false);
                CalculatedMembers.setParent(this);
                CalculatedMembers.setProperties("010*00");
                CalculatedMembers.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (CalculatedMembers != null)
            CalculatedMembers.setState(state);
    }



    /**
     * @param     list The value being set in this association list
     */
    public void setCubes(AssociationList list) {
        // Replacing Cubes with null is allowed and clears the loaded list without marking the
        // object, because the marking test sits inside the null check.
        Cubes = list;
        if (Cubes != null){
            if (Cubes.getAssociationType()==null) {
                Cubes.setAssociationType("Hierarchies-Cubes");
                Cubes.setIsPredAssoc(false);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
                Cubes.updateOppositeSideAssn();
            }

            if ((Cubes.getState()&1)<=0){
                if (Cubes.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Unlike the one-argument form, a null list still marks the object when state is not 1.
     */
    public void setCubes(AssociationList list, int state) {
        Cubes = list;

        if (Cubes!=null){
            if (Cubes.getAssociationType()==null) {
                Cubes.setAssociationType("Hierarchies-Cubes");
                Cubes.setIsPredAssoc(false);
                Cubes.setParent(this);
                Cubes.setProperties("0*0*00");
                Cubes.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (Cubes != null)
            Cubes.setState(state);
    }



    /**
     * @param     list The value being set in this association list
     */
    public void setLevels(AssociationList list) {
        // A list whose state is 0 is stored without marking this object, so swapping in an
        // untouched list does not by itself make the hierarchy look changed.
        Levels = list;
        if (Levels != null){
            if (Levels.getAssociationType()==null) {
                Levels.setAssociationType("Hierarchies-Levels");
                Levels.setIsPredAssoc(false);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
                Levels.updateOppositeSideAssn();
            }

            if ((Levels.getState()&1)<=0){
                if (Levels.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * State 1 means store and tag the list but leave this object unmarked; the list then has state
     * 1.
     */
    public void setLevels(AssociationList list, int state) {
        Levels = list;

        if (Levels!=null){
            if (Levels.getAssociationType()==null) {
                Levels.setAssociationType("Hierarchies-Levels");
                Levels.setIsPredAssoc(false);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
                Levels.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (Levels != null)
            Levels.setState(state);
    }



    /**
     * @param     list The value being set in this association list
     */
    public void setOLAPProperties(AssociationList list) {
        // Same rules as setCubes: a null argument only clears the field, and marking depends on
        // the list's own state.
        OLAPProperties = list;
        if (OLAPProperties != null){
            if (OLAPProperties.getAssociationType()==null) {
                OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                OLAPProperties.setIsPredAssoc(false);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0*00");
                OLAPProperties.updateOppositeSideAssn();
            }

            if ((OLAPProperties.getState()&1)<=0){
                if (OLAPProperties.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * A state other than 1 marks this object even when list is null; a non-null list then takes
     * that state.
     */
    public void setOLAPProperties(AssociationList list, int state) {
        OLAPProperties = list;

        if (OLAPProperties!=null){
            if (OLAPProperties.getAssociationType()==null) {
                OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
                OLAPProperties.setIsPredAssoc(false);
                OLAPProperties.setParent(this);
                OLAPProperties.setProperties("0*0*00");
                OLAPProperties.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (OLAPProperties != null)
            OLAPProperties.setState(state);
    }



    /**
     * @param     list The value being set in this association list
     */
    public void setRootHierarchyLevels(AssociationList list) {
        // List form of the root level association; setRootHierarchyLevel below edits the same
        // field one element at a time.
        RootHierarchyLevels = list;
        if (RootHierarchyLevels != null){
            if (RootHierarchyLevels.getAssociationType()==null) {
                RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                RootHierarchyLevels.setIsPredAssoc(false);
                RootHierarchyLevels.setParent(this);
                RootHierarchyLevels.setProperties("010100");
                RootHierarchyLevels.updateOppositeSideAssn();
            }

            if ((RootHierarchyLevels.getState()&1)<=0){
                if (RootHierarchyLevels.getState() != 0){
                    setState(1);    // update self
                    addElementToChangeList(this);
                }
            }
        }
    }

    /**
     * Example: state 2 marks this object and leaves the list with state 2; state 1 marks neither.
     */
    public void setRootHierarchyLevels(AssociationList list, int state) {
        RootHierarchyLevels = list;

        if (RootHierarchyLevels!=null){
            if (RootHierarchyLevels.getAssociationType()==null) {
                RootHierarchyLevels.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
                RootHierarchyLevels.setIsPredAssoc(false);
                RootHierarchyLevels.setParent(this);
                RootHierarchyLevels.setProperties("010100");
                RootHierarchyLevels.updateOppositeSideAssn();
            }
        }
        if (state != 1){
            setState(1);    // update self
            addElementToChangeList(this);
        }
        if (RootHierarchyLevels != null)
            RootHierarchyLevels.setState(state);
    }



    
    /**
     * Replaces the single root hierarchy level of this hierarchy.
     */
    public void setRootHierarchyLevel(HierarchyLevel inObject){
    
        // Creates the list on demand with the predecessor flag false, matching the getters, and
        // without contacting the repository.
        if (RootHierarchyLevels == null) {
            RootHierarchyLevels = new AssociationList("AssociatedHierarchy-RootHierarchyLevel","RootHierarchyLevel",false,"010100",this);
        }
    
        // With exactly one current root level, it is removed first so the new one can take index
        // 0. With several, only the first is replaced.
        if (RootHierarchyLevels.size() == 1)
            RootHierarchyLevels.removeElementAt(0);
            
        RootHierarchyLevels.set(0,inObject);
        RootHierarchyLevels.updateOppositeSideAssn();
        // Always marks this object and queues it, regardless of the list's state.
        setState(1);
        addElementToChangeList(this);
    }

}
