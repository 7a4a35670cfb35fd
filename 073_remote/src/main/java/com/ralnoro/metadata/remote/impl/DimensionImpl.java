/*
 * Keeps a dimension's own attributes (DimensionType, Cardinality, UniqueName, SortOrder) and its
 * five association lists on top of what ClassifierImpl holds, with an int state per attribute that
 * drives change tracking. Value setters write the field and its state and, when the state's lowest
 * bit is set, mark the whole object changed and add it to the change list; resetStates later folds
 * those states back. getAttrs, getUpdatedAttrs and getAttrsStates flatten the fields into maps
 * taken from MapPool, while setAttrs feeds such attribute maps back through the two-argument
 * setters. Association lists stay null until a getter loads them through getAssociatedObjects or a
 * setter supplies them, and setMdObjectAssociation and getMdObjectAssociation route a list or a
 * name to the matching accessor.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Attribute states follow one code set across this class: 0 is the field default, 1 is what the
 * one-argument setters write and the only value getUpdatedAttrs reports, and resetStates turns any
 * nonzero state into 2. The two-argument setters accept any int and mark the object changed only
 * when the lowest bit (state & 1) is set, so 3 marks it while 2 does not.
 */
public class DimensionImpl extends ClassifierImpl implements Dimension
{
    /** DimensionType of the metadata object. **/
    protected String DimensionType = "";

    /** DimensionTypeState of the metadata object. **/
    protected int DimensionTypeState = 0;

    /** The maximum length of the DimensionType.  
     * The default value is 32.  
     */
    protected final int DimensionTypeMaxLength = 32;

    /** Cardinality of the metadata object. **/
    protected double Cardinality = 0;

    /** CardinalityState of the metadata object. **/
    protected int CardinalityState = 0;

    /** UniqueName of the metadata object. **/
    protected String UniqueName = "";

    /** UniqueNameState of the metadata object. **/
    protected int UniqueNameState = 0;

    /** The maximum length of the UniqueName.  
     * The default value is 256.  
     */
    protected final int UniqueNameMaxLength = 256;

    /** SortOrder of the metadata object. **/
    protected String SortOrder = "";

    /** SortOrderState of the metadata object. **/
    protected int SortOrderState = 0;

    /** The maximum length of the SortOrder.  
     * The default value is 24.  
     */
    protected final int SortOrderMaxLength = 24;

    /** The AssociatedOLAPSchemas association list. */
    protected AssociationList AssociatedOLAPSchemas;

    /** The Cubes association list. */
    protected AssociationList Cubes;

    /** The Hierarchies association list. */
    protected AssociationList Hierarchies;

    /** The Levels association list. */
    protected AssociationList Levels;

    /** The Measures association list. */
    protected AssociationList Measures;

    /**
     * Class contructor.
     */
    public DimensionImpl() throws RemoteException
    {
    	// Nothing beyond the superclass setup runs here; the five association lists start out
    	// null, and the null checks in resetStates, getPopulatedAssocs and the getters depend on
    	// that to tell a list never loaded from an empty one.
    	super();
    }

    /**
     * Initialize required associations.
     */
    public void initializeRequiredObjects()
    throws RemoteException
    {
        // Dimension declares no required associations of its own, so only the inherited set is
        // initialised.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize predification associations.
     */
    public void initializePredObjects()
    throws RemoteException
    {
        super.initializePredObjects();

        // The entry is the list-field name AssociatedOLAPSchemas, the form used for keys in
        // getAssocsWA, not the singular association name AssociatedOLAPSchema used in getAssocs
        // and the dispatchers. It goes after the inherited entries and matches the true flag that
        // the AssociatedOLAPSchemas accessors pass to getAssociatedObjects and setIsPredAssoc,
        // while the other four lists of this class pass false.
        predObjects.add("AssociatedOLAPSchemas");
    }

    /**
     *  Resets all states back to its unchanged state.
     */
    public void resetStates()
    throws RemoteException
    {
        // Inherited states are reset first; the object-level state is cleared only at the end,
        // after every attribute and list of this class has been handled.
        super.resetStates();

        // Only attributes that were ever set move to 2; one still at 0 stays 0. Either way its
        // state is no longer 1, so a following getUpdatedAttrs leaves it out. Example:
        // DimensionTypeState 1 becomes 2, while a CardinalityState of 0 stays 0.
        if (DimensionTypeState != 0)
        {
            setDimensionTypeState(2);
        }

        if (CardinalityState != 0)
        {
            setCardinalityState(2);
        }

        if (UniqueNameState != 0)
        {
            setUniqueNameState(2);
        }

        if (SortOrderState != 0)
        {
            setSortOrderState(2);
        }

        // A null list was never loaded or assigned and holds nothing to reset, so it is skipped
        // rather than created. Each loaded list of this class gets the same resetState(1, true)
        // call.
        if (AssociatedOLAPSchemas != null)
        {
            AssociatedOLAPSchemas.resetState(1, true);
        }

        if (Cubes != null)
        {
            Cubes.resetState(1, true);
        }

        if (Hierarchies != null)
        {
            Hierarchies.resetState(1, true);
        }

        if (Levels != null)
        {
            Levels.resetState(1, true);
        }

        if (Measures != null)
        {
            Measures.resetState(1, true);
        }

        // Cleared last, so the object reads as unchanged once all of its attribute and list states
        // have been folded back.
        setState(0);
    }


    /**
     * Returns a map of all attributes.
     * @return a Map of all attributes
     * @see java.util.Map
     */
    public Map<String, String> getAttrs()
    throws RemoteException
    {
        // Each call takes a map from MapPool and fills all fourteen keys unconditionally, whatever
        // their state, so unchanged and never-set attributes appear too: strings as stored,
        // numbers and the boolean converted to text. Id is read from m_strFQID.
        Map<String, String> attribute_map = MapPool.getMap();

        attribute_map.put("Name", m_strName);

        attribute_map.put("Desc", m_strDesc);

        attribute_map.put("Id", m_strFQID);

        attribute_map.put("MetadataCreated", m_strMetadataCreated);

        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);

        attribute_map.put("LockedBy", LockedBy);

        attribute_map.put("ChangeState", ChangeState);

        attribute_map.put("UsageVersion", Double.toString(UsageVersion));

        attribute_map.put("PublicType", PublicType);

        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        attribute_map.put("DimensionType", DimensionType);
        // Double.toString gives "1500.0" for 1500 and switches to scientific notation from ten
        // million up, so 12000000 becomes "1.2E7"; a reader of this map has to accept both forms.
        attribute_map.put("Cardinality", Double.toString(Cardinality));
        attribute_map.put("UniqueName", UniqueName);
        attribute_map.put("SortOrder", SortOrder);

        return attribute_map;
    }

    /**

     * Set a Map of attributes into this object.
     * @param attrMap Map containing all the attributes
     * @see java.util.Map
     */
    public void setAttrs(Map<String, MdObjectAttribute> attrMap) 
    throws RemoteException
    {    
        // Each key is optional: a missing entry leaves that field and its state as they are.
        // Values go through the two-argument setters, so the state carried in each
        // MdObjectAttribute, not a fixed 1, decides whether the object is marked changed; for the
        // four Dimension attributes a carried state of 2 fills the field without touching the
        // change list.
        MdObjectAttribute name = (MdObjectAttribute)(attrMap.get("Name"));
        if (name != null)
        {
            setName(name.getAttributeValue(), name.getAttributeState());
        }

        name = null;

        MdObjectAttribute desc = (MdObjectAttribute)(attrMap.get("Desc"));
        if (desc != null)
        {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }

        desc = null;

        MdObjectAttribute id = (MdObjectAttribute)(attrMap.get("Id"));
        if (id != null)
        {
            setId(id.getAttributeValue(), id.getAttributeState());
        }

        id = null;

        MdObjectAttribute created = (MdObjectAttribute)(attrMap.get("MetadataCreated"));
        if (created != null)
        {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }

        created = null;

        MdObjectAttribute updated = (MdObjectAttribute)(attrMap.get("MetadataUpdated"));
        if (updated != null)
        {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }

        updated = null;


        MdObjectAttribute LockedByAttr = (MdObjectAttribute)(attrMap.get("LockedBy"));
        if (LockedByAttr != null)
        {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }

        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)(attrMap.get("ChangeState"));
        if (ChangeStateAttr != null)
        {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }

        ChangeStateAttr = null;

        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute)(attrMap.get("UsageVersion"));
        if (UsageVersionAttr != null)
        {
            setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        }

        UsageVersionAttr = null;

        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute)(attrMap.get("PublicType"));
        if (PublicTypeAttr != null)
        {
            setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        }

        PublicTypeAttr = null;

        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute)(attrMap.get("IsHidden"));
        if (IsHiddenAttr != null)
        {
            setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        }

        IsHiddenAttr = null;
        MdObjectAttribute DimensionTypeAttr = (MdObjectAttribute)(attrMap.get("DimensionType"));
        if (DimensionTypeAttr != null)
        {
            setDimensionType(DimensionTypeAttr.getAttributeValue(), DimensionTypeAttr.getAttributeState());
        }

        DimensionTypeAttr = null;

        MdObjectAttribute CardinalityAttr = (MdObjectAttribute)(attrMap.get("Cardinality"));
        if (CardinalityAttr != null)
        {
            // Which setCardinality overload runs, double or String, is fixed at compile time by
            // the declared return type of getAttributeValue; the String overload turns a null or
            // empty value into 0.0.
            setCardinality(CardinalityAttr.getAttributeValue(), CardinalityAttr.getAttributeState());
        }

        CardinalityAttr = null;

        MdObjectAttribute UniqueNameAttr = (MdObjectAttribute)(attrMap.get("UniqueName"));
        if (UniqueNameAttr != null)
        {
            setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
        }

        UniqueNameAttr = null;

        MdObjectAttribute SortOrderAttr = (MdObjectAttribute)(attrMap.get("SortOrder"));
        if (SortOrderAttr != null)
        {
            setSortOrder(SortOrderAttr.getAttributeValue(), SortOrderAttr.getAttributeState());
        }

        SortOrderAttr = null;
    }

    /**
     * Returns a Map of updated attributes.
     * @return a Map of updated attributes
     * @see java.util.Map
     */

    public Map<String, String> getUpdatedAttrs() 
    throws RemoteException
    {
        // Only states exactly equal to 1 qualify, so an attribute whose state is 3, which the
        // two-argument setters count as a change, is not reported here, and after resetStates has
        // written 2 nothing from this class appears. Id, MetadataCreated and MetadataUpdated are
        // never included.
        Map<String, String> attribute_map = MapPool.getMap();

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

        if (PublicTypeState == 1)
        {
            attribute_map.put("PublicType", PublicType);
        }

        if (IsHiddenState == 1)
        {
            attribute_map.put("IsHidden", Converter.toString(IsHidden));
        }
        // Each of the four Dimension keys is added independently, so the result can hold any
        // subset of them, or none at all, in which case the pooled map comes back with no
        // Dimension entries.
        if (DimensionTypeState == 1)
        {
            attribute_map.put("DimensionType", DimensionType);
        }

        if (CardinalityState == 1)
        {
            // Converted the same way as in getAttrs, so a cardinality of 0 is sent as "0.0" when
            // its state is 1.
            attribute_map.put("Cardinality", Double.toString(Cardinality));
        }

        if (UniqueNameState == 1)
        {
            attribute_map.put("UniqueName", UniqueName);
        }

        if (SortOrderState == 1)
        {
            attribute_map.put("SortOrder", SortOrder);
        }

        return attribute_map;
    }
    /**
     * Returns a Map of attribute states.
     * @return a Map of attribute states
     * @see java.util.Map
     */
    public Map<String, Integer> getAttrsStates()
    throws RemoteException
    {
        // Reports the raw state of each attribute, one key per attribute as in getAttrs, boxed
        // through Converter.toInteger; values can be 0, 1, 2 or whatever a two-argument setter
        // stored.
        Map<String, Integer> attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));

        attribute_map.put("Desc", Converter.toInteger(m_strDescState));

        // Id is reported with a fixed state of 2 whatever the id field holds, so a caller checking
        // for state 1 never sees it as changed.
        attribute_map.put("Id", Converter.toInteger(2));

        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));

        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));

        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));

        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

        attribute_map.put("DimensionType", Converter.toInteger(DimensionTypeState));
        attribute_map.put("Cardinality", Converter.toInteger(CardinalityState));
        attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
        attribute_map.put("SortOrder", Converter.toInteger(SortOrderState));

        return attribute_map;
    }

    /**
     * Returns a Map of all associations.
     * @return a Map of all associations
     * @see java.util.Map
     */
    public Map<String, AssociationList> getAssocs() 
    throws RemoteException
    {
        // Keys are association names (singular AssociatedOLAPSchema, TSObjectNamespace,
        // UsingPrototype, PrimaryPropertyGroup), the same strings setMdObjectAssociation and
        // getMdObjectAssociation match on, so an entry from here can be routed back by name. Each
        // field goes in as it stands: nothing is fetched, and a list never loaded is put as null.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespace", TSObjectNamespaces);
        association_map.put("UsingPrototype", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("Cubes", Cubes);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Implementors", Implementors);
        association_map.put("Levels", Levels);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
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
     * Returns the populated Map of associations.
     * @return the populated Map of associations
     * @see java.util.Map
     */
    public Map<String, AssociationList> getPopulatedAssocs() 
    throws RemoteException
    {
        // Same keys as getAssocs, but a null field is left out instead of being put as null, so
        // the key set shows which lists have been loaded or assigned. No list is fetched or
        // created.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (AssociatedOLAPSchemas != null)
        {
            association_map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
        }

        if (Changes != null)
        {
            association_map.put("Changes", Changes);
        }

        if (CustomAssociations != null)
        {
            association_map.put("CustomAssociations", CustomAssociations);
        }

        if (FavoritesContainers != null)
        {
            association_map.put("FavoritesContainers", FavoritesContainers);
        }

        if (Keywords != null)
        {
            association_map.put("Keywords", Keywords);
        }

        if (Notes != null)
        {
            association_map.put("Notes", Notes);
        }

        if (Prompts != null)
        {
            association_map.put("Prompts", Prompts);
        }

        if (ReferencedObjects != null)
        {
            association_map.put("ReferencedObjects", ReferencedObjects);
        }

        if (TargetClassifierMaps != null)
        {
            association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        }

        if (TargetTransformations != null)
        {
            association_map.put("TargetTransformations", TargetTransformations);
        }

        if (TSObjectNamespaces != null)
        {
            association_map.put("TSObjectNamespace", TSObjectNamespaces);
        }

        if (UsingPrototypes != null)
        {
            association_map.put("UsingPrototype", UsingPrototypes);
        }

        if (AccessControls != null)
        {
            association_map.put("AccessControls", AccessControls);
        }

        if (Cubes != null)
        {
            association_map.put("Cubes", Cubes);
        }

        if (Documents != null)
        {
            association_map.put("Documents", Documents);
        }

        if (Extensions != null)
        {
            association_map.put("Extensions", Extensions);
        }

        if (ExternalIdentities != null)
        {
            association_map.put("ExternalIdentities", ExternalIdentities);
        }

        if (Groups != null)
        {
            association_map.put("Groups", Groups);
        }

        if (Hierarchies != null)
        {
            association_map.put("Hierarchies", Hierarchies);
        }

        if (Implementors != null)
        {
            association_map.put("Implementors", Implementors);
        }

        if (Levels != null)
        {
            association_map.put("Levels", Levels);
        }

        if (LocalizedAttributes != null)
        {
            association_map.put("LocalizedAttributes", LocalizedAttributes);
        }

        if (Measures != null)
        {
            association_map.put("Measures", Measures);
        }

        if (PrimaryPropertyGroups != null)
        {
            association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }

        if (Properties != null)
        {
            association_map.put("Properties", Properties);
        }

        if (PropertySets != null)
        {
            association_map.put("PropertySets", PropertySets);
        }

        if (ResponsibleParties != null)
        {
            association_map.put("ResponsibleParties", ResponsibleParties);
        }

        if (SourceClassifierMaps != null)
        {
            association_map.put("SourceClassifierMaps", SourceClassifierMaps);
        }

        if (SourceTransformations != null)
        {
            association_map.put("SourceTransformations", SourceTransformations);
        }

        if (SpecSourceTransformations != null)
        {
            association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        }

        if (SpecTargetTransformations != null)
        {
            association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        }

        if (Timestamps != null)
        {
            association_map.put("Timestamps", Timestamps);
        }

        if (Trees != null)
        {
            association_map.put("Trees", Trees);
        }

        if (UsedByPrototypes != null)
        {
            association_map.put("UsedByPrototypes", UsedByPrototypes);
        }

        if (Variables != null)
        {
            association_map.put("Variables", Variables);
        }

        return association_map;
    }

    /**
     * Convenience method to set associations to object.
     * @param inList an AssociationList
     * @see AssociationList
     */
    public void setMdObjectAssociation(AssociationList inList) 
    throws RemoteException
    {
        // A null inList fails at this call with a NullPointerException, and a list whose
        // association name is null fails at the first equals below. The name is compared
        // case-sensitively against each association name in turn; the first match hands the list
        // to its one-argument setter and returns, and that setter's rule about the list's state
        // decides whether the object is marked changed.
        String associationName = inList.getAssociationName();
        // Singular name, matching the key in getAssocs; the plural AssociatedOLAPSchemas used by
        // getAssocsWA matches nothing here and ends in the error output at the end of the method.
        if (associationName.equals("AssociatedOLAPSchema"))
        {
            setAssociatedOLAPSchemas(inList);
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

        if (associationName.equals("FavoritesContainers"))
        {
            setFavoritesContainers(inList);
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

        if (associationName.equals("TargetClassifierMaps"))
        {
            setTargetClassifierMaps(inList);
            return;
        }

        if (associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(inList);
            return;
        }

        // The association name is the singular TSObjectNamespace, while the field and setter it
        // routes to use the plural form.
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

        if (associationName.equals("Cubes"))
        {
            setCubes(inList);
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

        if (associationName.equals("Hierarchies"))
        {
            setHierarchies(inList);
            return;
        }

        if (associationName.equals("Implementors"))
        {
            setImplementors(inList);
            return;
        }

        if (associationName.equals("Levels"))
        {
            setLevels(inList);
            return;
        }

        if (associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(inList);
            return;
        }

        if (associationName.equals("Measures"))
        {
            setMeasures(inList);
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

        if (associationName.equals("SourceClassifierMaps"))
        {
            setSourceClassifierMaps(inList);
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

        //Print error to output
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     *  Convenience method to returns associations to object.
     *  
     *  @param associationName the name of the property association
     *  @return an AssociationList
     *  @see AssociationList
     */
    public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Looks the name up the same way as setMdObjectAssociation but calls each getter with
        // false, so getAssociatedObjects is not called: for the five lists declared in this class
        // a null field is replaced by a new empty, fully typed list, and an existing one is
        // returned as it is, without a merge.
        if (associationName.equals("AssociatedOLAPSchema"))
        {
            return getAssociatedOLAPSchemas(false);
        }

        if (associationName.equals("Changes"))
        {
            return getChanges(false);
        }

        if (associationName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }

        if (associationName.equals("FavoritesContainers"))
        {
            return getFavoritesContainers(false);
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

        if (associationName.equals("TargetClassifierMaps"))
        {
            return getTargetClassifierMaps(false);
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

        if (associationName.equals("Cubes"))
        {
            return getCubes(false);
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

        if (associationName.equals("Hierarchies"))
        {
            return getHierarchies(false);
        }

        if (associationName.equals("Implementors"))
        {
            return getImplementors(false);
        }

        if (associationName.equals("Levels"))
        {
            return getLevels(false);
        }

        if (associationName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }

        if (associationName.equals("Measures"))
        {
            return getMeasures(false);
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

        if (associationName.equals("SourceClassifierMaps"))
        {
            return getSourceClassifierMaps(false);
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

        //Print error to output
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        // Reached only when no name matched, after the error line has been printed; the caller
        // gets null, for example when passing the list-field name AssociatedOLAPSchemas instead of
        // the association name.
        return null;
    }


    /**
     * Returns a Map of all associations, keyed by their list names.
     * @return a Map of all associations
     * @see java.util.Map
     */
    public Map<String, AssociationList> getAssocsWA()
    throws RemoteException
    {
        // Keys here are the list-field names (plural AssociatedOLAPSchemas, TSObjectNamespaces,
        // UsingPrototypes, PrimaryPropertyGroups) where getAssocs uses association names; all
        // other keys coincide. These four plural keys match nothing in the name dispatchers, so
        // their entries cannot be routed back through them by key.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
        association_map.put("Changes", Changes);
        association_map.put("CustomAssociations", CustomAssociations);
        association_map.put("FavoritesContainers", FavoritesContainers);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("Prompts", Prompts);
        association_map.put("ReferencedObjects", ReferencedObjects);
        association_map.put("TargetClassifierMaps", TargetClassifierMaps);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("TSObjectNamespaces", TSObjectNamespaces);
        association_map.put("UsingPrototypes", UsingPrototypes);

        association_map.put("AccessControls", AccessControls);
        association_map.put("Cubes", Cubes);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("Groups", Groups);
        association_map.put("Hierarchies", Hierarchies);
        association_map.put("Implementors", Implementors);
        association_map.put("Levels", Levels);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("Measures", Measures);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceClassifierMaps", SourceClassifierMaps);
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
     *  Returns the DimensionType.
     * @return the DimensionType
     * @see com.ralnoro.metadata.remote.Dimension#getDimensionType()
     */
    public String getDimensionType()
    throws RemoteException
    {
        // The current state goes to the inherited populateAttributes before the field is read, so
        // whatever that call does for this state happens first; the state and max-length getters
        // skip this step and return their fields directly.
        populateAttributes(DimensionTypeState);
        return DimensionType;
    }

    /**
     *  Returns the DimensionTypeState of the DimensionType.
     * @return the DimensionTypeState of the DimensionType
     * @see com.ralnoro.metadata.remote.Dimension#getDimensionTypeState()
     */
    public int getDimensionTypeState()
    throws RemoteException
    {
        // Returns the raw code without calling populateAttributes, so it reflects only what the
        // setters, setAttrs and resetStates have written.
        return DimensionTypeState;
    }

    /**
     *  Returns the maximum length of the DimensionType.
     * @return the maximum length of the DimensionType
     * @see com.ralnoro.metadata.remote.Dimension#getDimensionTypeMaxLength()
     */
    public int getDimensionTypeMaxLength()
    throws RemoteException
    {
        // Only reported: none of the DimensionType setters in this class compare a value's length
        // with it, so the 32-character limit holds only where a caller checks it.
        return DimensionTypeMaxLength;
    }

    /**
     *  Returns the Cardinality.
     * @return the Cardinality
     * @see com.ralnoro.metadata.remote.Dimension#getCardinality()
     */
    public double getCardinality()
    throws RemoteException
    {
        populateAttributes(CardinalityState);
        return Cardinality;
    }

    /**
     *  Returns the CardinalityState of the Cardinality.
     * @return the CardinalityState of the Cardinality
     * @see com.ralnoro.metadata.remote.Dimension#getCardinalityState()
     */
    public int getCardinalityState()
    throws RemoteException
    {
        return CardinalityState;
    }

    /**
     *  Returns the UniqueName.
     * @return the UniqueName
     * @see com.ralnoro.metadata.remote.Dimension#getUniqueName()
     */
    public String getUniqueName()
    throws RemoteException
    {
        populateAttributes(UniqueNameState);
        return UniqueName;
    }

    /**
     *  Returns the UniqueNameState of the UniqueName.
     * @return the UniqueNameState of the UniqueName
     * @see com.ralnoro.metadata.remote.Dimension#getUniqueNameState()
     */
    public int getUniqueNameState()
    throws RemoteException
    {
        return UniqueNameState;
    }

    /**
     *  Returns the maximum length of the UniqueName.
     * @return the maximum length of the UniqueName
     * @see com.ralnoro.metadata.remote.Dimension#getUniqueNameMaxLength()
     */
    public int getUniqueNameMaxLength()
    throws RemoteException
    {
        // Like the DimensionType limit, 256 is reported here but not compared against by
        // setUniqueName.
        return UniqueNameMaxLength;
    }

    /**
     *  Returns the SortOrder.
     * @return the SortOrder
     * @see com.ralnoro.metadata.remote.Dimension#getSortOrder()
     */
    public String getSortOrder()
    throws RemoteException
    {
        populateAttributes(SortOrderState);
        return SortOrder;
    }

    /**
     *  Returns the SortOrderState of the SortOrder.
     * @return the SortOrderState of the SortOrder
     * @see com.ralnoro.metadata.remote.Dimension#getSortOrderState()
     */
    public int getSortOrderState()
    throws RemoteException
    {
        return SortOrderState;
    }

    /**
     *  Returns the maximum length of the SortOrder.
     * @return the maximum length of the SortOrder
     * @see com.ralnoro.metadata.remote.Dimension#getSortOrderMaxLength()
     */
    public int getSortOrderMaxLength()
    throws RemoteException
    {
        // 24 is reported here but not compared against by either setSortOrder overload.
        return SortOrderMaxLength;
    }

    /**
     *  Assigns inDimensionType to the DimensionType of this instance.
     * @param inDimensionType the String that will be assigned
     * @see com.ralnoro.metadata.remote.Dimension#setDimensionType
     */
    public void setDimensionType(String inDimensionType)
    throws RemoteException
    {
        // The value is stored as given, null included; the state is forced to 1, and the object is
        // marked changed and added to the change list on every call, even when the new value
        // equals the old one.
        DimensionType = inDimensionType;
        setDimensionTypeState(1);

        setState(1);
        addElementToChangeList(this);
    }


    /**
     *  Assigns inDimensionType to the DimensionType of this instance,
     *  and the inState to it's state.
     *
     *  @param inDimensionType the String that will be assigned
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setDimensionType
     */
    public void setDimensionType(String inDimensionType, int state)
    throws RemoteException
    {
        // The state is stored as given. Only a state with its lowest bit set marks the object
        // changed: 1 or 3 do, 0 or 2 do not, so a value loaded through setAttrs with state 2 is
        // stored without queuing the object.
        DimensionType = inDimensionType;
        setDimensionTypeState(state);

        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     *  Assigns inState to the DimensionTypeState of this instance.
     * @param state int that describes the object's state
     * @see com.ralnoro.metadata.remote.Dimension#setDimensionTypeState
     */
    public void setDimensionTypeState(int state)
    throws RemoteException
    {
        // Writes the raw state only: the value, the object state and the change list are left
        // alone, which is how resetStates moves a state to 2 without marking anything.
        DimensionTypeState = state;
    }

    /**
     *  Assigns inCardinality to the Cardinality of this instance.
     * @param inCardinality the double that will be assigned
     * @see com.ralnoro.metadata.remote.Dimension#setCardinality
     */
    public void setCardinality(double inCardinality)
    throws RemoteException
    {
        // Same rule as setDimensionType(String): state 1 and the change list on every call; any
        // double, negatives and NaN included, is stored as is.
        Cardinality = inCardinality;
        setCardinalityState(1);

        setState(1);
        addElementToChangeList(this);
    }


    /**
     *  Assigns inCardinality to the Cardinality of this instance,
     *  and the inState to it's state.
     *
     *  @param inCardinality the double that will be assigned
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setCardinality
     */
    public void setCardinality(double inCardinality, int state)
    throws RemoteException
    {
        // Lowest-bit test as in setDimensionType(String, int); for example state 2 stores the
        // number quietly, while state 1 queues the object.
        Cardinality = inCardinality;
        setCardinalityState(state);

        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }
    /**
     *  Assigns inCardinality to the Cardinality of this instance.
     * @param inCardinality the String that will be parsed and assigned
     * @see com.ralnoro.metadata.remote.Dimension#setCardinality
     */
    public void setCardinality(String inCardinality)
    throws RemoteException
    {
        // Null and the empty string both give 0.0. Any other text goes to Double.parseDouble,
        // which accepts "42" or " 1.5E3 " (surrounding whitespace is trimmed, giving 1500.0) but
        // throws NumberFormatException for "n/a" or a lone space; since parsing runs before the
        // state and change-list calls, a throw leaves field, state and change list untouched.
        if(inCardinality != null && inCardinality.length() > 0){
            Cardinality = Double.parseDouble(inCardinality);
        }else{
            Cardinality = 0.0;
        }
        setCardinalityState(1);

        setState(1);
        addElementToChangeList(this);
    }


    /**
     *  Assigns inCardinality to the Cardinality of this instance,
     *  and the inState to it's state.
     *
     *  @param inCardinality the String that will be parsed and assigned
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setCardinality
     */
    public void setCardinality(String inCardinality, int state)
    throws RemoteException
    {
        // Parsing as in setCardinality(String), so a bad string throws before the state is
        // written; the supplied state then decides queuing through the same lowest-bit test.
        if(inCardinality != null && inCardinality.length() > 0){
            Cardinality = Double.parseDouble(inCardinality);
        }else{
            Cardinality = 0.0;
        }
        setCardinalityState(state);

        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     *  Assigns inState to the CardinalityState of this instance.
     * @param state int that describes the object's state
     * @see com.ralnoro.metadata.remote.Dimension#setCardinalityState
     */
    public void setCardinalityState(int state)
    throws RemoteException
    {
        // Raw state write, as with the other state setters; nothing is queued.
        CardinalityState = state;
    }

    /**
     *  Assigns inUniqueName to the UniqueName of this instance.
     * @param inUniqueName the String that will be assigned
     * @see com.ralnoro.metadata.remote.Dimension#setUniqueName
     */
    public void setUniqueName(String inUniqueName)
    throws RemoteException
    {
        // Same rule as the other one-argument setters: state 1, object marked changed, added to
        // the change list on every call.
        UniqueName = inUniqueName;
        setUniqueNameState(1);

        setState(1);
        addElementToChangeList(this);
    }


    /**
     *  Assigns inUniqueName to the UniqueName of this instance,
     *  and the inState to it's state.
     *
     *  @param inUniqueName the String that will be assigned
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setUniqueName
     */
    public void setUniqueName(String inUniqueName, int state)
    throws RemoteException
    {
        // State stored as given; the object is queued only when the lowest bit of state is set.
        UniqueName = inUniqueName;
        setUniqueNameState(state);

        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     *  Assigns inState to the UniqueNameState of this instance.
     * @param state int that describes the object's state
     * @see com.ralnoro.metadata.remote.Dimension#setUniqueNameState
     */
    public void setUniqueNameState(int state)
    throws RemoteException
    {
        // Raw state write, used by resetStates to move a nonzero state to 2.
        UniqueNameState = state;
    }

    /**
     *  Assigns inSortOrder to the SortOrder of this instance.
     * @param inSortOrder the String that will be assigned
     * @see com.ralnoro.metadata.remote.Dimension#setSortOrder
     */
    public void setSortOrder(String inSortOrder)
    throws RemoteException
    {
        // Same rule as the other one-argument setters; the value is stored without comparing it
        // with the old one.
        SortOrder = inSortOrder;
        setSortOrderState(1);

        setState(1);
        addElementToChangeList(this);
    }


    /**
     *  Assigns inSortOrder to the SortOrder of this instance,
     *  and the inState to it's state.
     *
     *  @param inSortOrder the String that will be assigned
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setSortOrder
     */
    public void setSortOrder(String inSortOrder, int state)
    throws RemoteException
    {
        // State stored as given; for example state 1 queues the object and state 2 does not.
        SortOrder = inSortOrder;
        setSortOrderState(state);

        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     *  Assigns inState to the SortOrderState of this instance.
     * @param state int that describes the object's state
     * @see com.ralnoro.metadata.remote.Dimension#setSortOrderState
     */
    public void setSortOrderState(int state)
    throws RemoteException
    {
        // Raw state write; value and change list are untouched.
        SortOrderState = state;
    }

    /**
     *  Returns an AssociationList of AssociatedOLAPSchema objects.
     *  @return an AssociationList of AssociatedOLAPSchema objects
     *  @see OLAPSchema
     */
    public AssociationList getAssociatedOLAPSchemas()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // First use: the list is loaded through getAssociatedObjects with the association type,
        // the association name, the true flag that setIsPredAssoc also receives below, the
        // properties string shared by every AssociatedOLAPSchemas accessor, and this object as
        // parent.
        if (AssociatedOLAPSchemas == null)
        {
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
        }
        else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
        {
            // When the loaded list reports isGoToServerForAssoc, the current list is kept as
            // tempList and a fresh list is loaded; the two are then merged into the current list
            // so its local changes are kept.
            AssociationList tempList = AssociatedOLAPSchemas;
            this.AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
            // Walks the fetched list from last to first and inserts each item at index 0, so the
            // fetched order ends up at the front, followed by items only the current list has.
            // Example: fetched [A, B], current [B, X]: B is moved to the front giving [B, X], then
            // A is inserted giving [A, B, X].
            for (int i = this.AssociatedOLAPSchemas.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.AssociatedOLAPSchemas.get(i));
                if (tempList.contains(lObject))
                {
                    // An item already held is removed and reinserted at the front rather than
                    // inserted again, so it appears only once in the merged list.
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    // A fetched item the current list lacks is added unless its FQID is among the
                    // list's deleted items, so a local deletion is not undone by the refresh: in
                    // the example above, had A's FQID been deleted locally, the result would be
                    // [B, X].
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged current list, not the freshly fetched one, becomes the field again and
            // gets resetState(32); the fetched list is dropped.
            this.AssociatedOLAPSchemas = tempList;
            this.AssociatedOLAPSchemas.resetState(32);
        }
        // Type, flag, parent and properties are filled in only when the list carries no
        // association type yet; a list that already has one, such as one assigned through a
        // setter, keeps its own.
        if (this.AssociatedOLAPSchemas.getAssociationType() == null)
        {
            this.AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
            this.AssociatedOLAPSchemas.setIsPredAssoc(true);
            this.AssociatedOLAPSchemas.setParent(this);
            this.AssociatedOLAPSchemas.setProperties("010*00");
        }
        return this.AssociatedOLAPSchemas;
    }

    /**
     *  Returns one AssociatedOLAPSchema object.
     *  @return one AssociatedOLAPSchema object
     *  @see OLAPSchema
     */
    public OLAPSchema getAssociatedOLAPSchema()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same load-or-merge step as getAssociatedOLAPSchemas(), after which a single object is
        // read from the list.
        if (AssociatedOLAPSchemas == null)
        {
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
        }
        else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc())
        {
            AssociationList tempList = AssociatedOLAPSchemas;
            this.AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
            for (int i = this.AssociatedOLAPSchemas.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.AssociatedOLAPSchemas.get(i));
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.AssociatedOLAPSchemas = tempList;
            this.AssociatedOLAPSchemas.resetState(32);
        }
        if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
        {
            this.AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
            this.AssociatedOLAPSchemas.setIsPredAssoc(true);
            this.AssociatedOLAPSchemas.setParent(this);
            this.AssociatedOLAPSchemas.setProperties("010*00");
        }
        // An empty list yields null rather than an exception; otherwise the element at index 0 is
        // returned, which after a merge is the first fetched item, and any further elements are
        // ignored.
        if (this.AssociatedOLAPSchemas.size() == 0)
        {
            return null;
        }
        return (OLAPSchema)(this.AssociatedOLAPSchemas.get(0));
    }


    /**
     *  Returns an AssociationList of Cubes objects.
     *  @return an AssociationList of Cubes objects
     *  @see Cubes
     */
    public AssociationList getCubes()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same load-or-merge pattern as getAssociatedOLAPSchemas(), with the Dimensions-Cubes
        // type, the Cubes name, false for the flag and its own properties string.
        if (Cubes == null)
        {
            Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
        }
        else if (this.Cubes.isGoToServerForAssoc())
        {
            AssociationList tempList = Cubes;
            this.Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
            for (int i = this.Cubes.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.Cubes.get(i));
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.Cubes = tempList;
            this.Cubes.resetState(32);
        }
        if (this.Cubes != null && this.Cubes.getAssociationType() == null)
        {
            this.Cubes.setAssociationType("Dimensions-Cubes");
            this.Cubes.setIsPredAssoc(false);
            this.Cubes.setParent(this);
            this.Cubes.setProperties("0*0*00");
        }
        return Cubes;
    }

    /**
     *  Returns an AssociationList of Hierarchies objects.
     *  @return an AssociationList of Hierarchies objects
     *  @see Hierarchies
     */
    public AssociationList getHierarchies()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same load-or-merge pattern as getCubes(); Hierarchies, Levels and Measures share the
        // false flag and the properties string, differing only in association type and name.
        if (Hierarchies == null)
        {
            Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
        }
        else if (this.Hierarchies.isGoToServerForAssoc())
        {
            AssociationList tempList = Hierarchies;
            this.Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
            for (int i = this.Hierarchies.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.Hierarchies.get(i));
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.Hierarchies = tempList;
            this.Hierarchies.resetState(32);
        }
        if (this.Hierarchies != null && this.Hierarchies.getAssociationType() == null)
        {
            this.Hierarchies.setAssociationType("OwningDimension-Hierarchies");
            this.Hierarchies.setIsPredAssoc(false);
            this.Hierarchies.setParent(this);
            this.Hierarchies.setProperties("110*10");
        }
        return Hierarchies;
    }

    /**
     *  Returns an AssociationList of Levels objects.
     *  @return an AssociationList of Levels objects
     *  @see Levels
     */
    public AssociationList getLevels()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same pattern as getHierarchies(), with the OwningDimension-Levels type and the Levels
        // name.
        if (Levels == null)
        {
            Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);
        }
        else if (this.Levels.isGoToServerForAssoc())
        {
            AssociationList tempList = Levels;
            this.Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);
            for (int i = this.Levels.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.Levels.get(i));
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.Levels = tempList;
            this.Levels.resetState(32);
        }
        if (this.Levels != null && this.Levels.getAssociationType() == null)
        {
            this.Levels.setAssociationType("OwningDimension-Levels");
            this.Levels.setIsPredAssoc(false);
            this.Levels.setParent(this);
            this.Levels.setProperties("110*10");
        }
        return Levels;
    }

    /**
     *  Returns an AssociationList of Measures objects.
     *  @return an AssociationList of Measures objects
     *  @see Measures
     */
    public AssociationList getMeasures()
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same pattern as getHierarchies(), with the OwningDimension-Measures type and the
        // Measures name.
        if (Measures == null)
        {
            Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);
        }
        else if (this.Measures.isGoToServerForAssoc())
        {
            AssociationList tempList = Measures;
            this.Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);
            for (int i = this.Measures.size() - 1; i >= 0; --i)
            {
                CMetadata lObject = (CMetadata) (this.Measures.get(i));
                if (tempList.contains(lObject))
                {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                }
                else
                {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
                       tempList.insertElementAt(lObject, 0, false);
                }
            }
            this.Measures = tempList;
            this.Measures.resetState(32);
        }
        if (this.Measures != null && this.Measures.getAssociationType() == null)
        {
            this.Measures.setAssociationType("OwningDimension-Measures");
            this.Measures.setIsPredAssoc(false);
            this.Measures.setParent(this);
            this.Measures.setProperties("110*10");
        }
        return Measures;
    }

    /**
     *  Returns an AssociationList of AssociatedOLAPSchema objects.
     *  @return an AssociationList of AssociatedOLAPSchema objects
     *  @see OLAPSchema
     */
    public AssociationList getAssociatedOLAPSchemas(boolean fGoToServer)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // true refetches through getAssociatedObjects and replaces the field with the result, with
        // no merge against the current list, unlike the no-argument getter; false never calls
        // getAssociatedObjects and only creates an empty list when the field is null.
        if (fGoToServer)
        {
            AssociatedOLAPSchemas = getAssociatedObjects("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
        }
        else if (this.AssociatedOLAPSchemas == null)
        {
            // Built directly with the same type, name, flag and properties as the fetch, so it is
            // already typed and the block below leaves it alone; getMdObjectAssociation takes this
            // path, so it receives a list, never null, for this association.
            AssociatedOLAPSchemas = new AssociationList ("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
        }
        if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
        {
            this.AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
            this.AssociatedOLAPSchemas.setIsPredAssoc(true);
            this.AssociatedOLAPSchemas.setParent(this);
            this.AssociatedOLAPSchemas.setProperties("010*00");
        }
        return this.AssociatedOLAPSchemas;
    }

    /**
     *  Returns an AssociationList of Cubes objects.
     *  @return an AssociationList of Cubes objects
     *  @see Cubes
     */
    public AssociationList getCubes(boolean fGoToServer)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same choice as getAssociatedOLAPSchemas(boolean): true replaces the field with a fresh
        // load, false only creates an empty typed list when none exists.
        if (fGoToServer)
        {
            Cubes = getAssociatedObjects("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
        }
        else if (this.Cubes == null)
        {
            Cubes = new AssociationList ("Dimensions-Cubes", "Cubes", false, "0*0*00", this);
        }
        if (this.Cubes != null && this.Cubes.getAssociationType() == null)
        {
            this.Cubes.setAssociationType("Dimensions-Cubes");
            this.Cubes.setIsPredAssoc(false);
            this.Cubes.setParent(this);
            this.Cubes.setProperties("0*0*00");
        }
        return Cubes;
    }

    /**
     *  Returns an AssociationList of Hierarchies objects.
     *  @return an AssociationList of Hierarchies objects
     *  @see Hierarchies
     */
    public AssociationList getHierarchies(boolean fGoToServer)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same choice as getCubes(boolean), with the OwningDimension-Hierarchies metadata.
        if (fGoToServer)
        {
            Hierarchies = getAssociatedObjects("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
        }
        else if (this.Hierarchies == null)
        {
            Hierarchies = new AssociationList ("OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
        }
        if (this.Hierarchies != null && this.Hierarchies.getAssociationType() == null)
        {
            this.Hierarchies.setAssociationType("OwningDimension-Hierarchies");
            this.Hierarchies.setIsPredAssoc(false);
            this.Hierarchies.setParent(this);
            this.Hierarchies.setProperties("110*10");
        }
        return Hierarchies;
    }

    /**
     *  Returns an AssociationList of Levels objects.
     *  @return an AssociationList of Levels objects
     *  @see Levels
     */
    public AssociationList getLevels(boolean fGoToServer)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same choice as getCubes(boolean), with the OwningDimension-Levels metadata.
        if (fGoToServer)
        {
            Levels = getAssociatedObjects("OwningDimension-Levels", "Levels", false, "110*10", this);
        }
        else if (this.Levels == null)
        {
            Levels = new AssociationList ("OwningDimension-Levels", "Levels", false, "110*10", this);
        }
        if (this.Levels != null && this.Levels.getAssociationType() == null)
        {
            this.Levels.setAssociationType("OwningDimension-Levels");
            this.Levels.setIsPredAssoc(false);
            this.Levels.setParent(this);
            this.Levels.setProperties("110*10");
        }
        return Levels;
    }

    /**
     *  Returns an AssociationList of Measures objects.
     *  @return an AssociationList of Measures objects
     *  @see Measures
     */
    public AssociationList getMeasures(boolean fGoToServer)
    throws RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Same choice as getCubes(boolean), with the OwningDimension-Measures metadata.
        if (fGoToServer)
        {
            Measures = getAssociatedObjects("OwningDimension-Measures", "Measures", false, "110*10", this);
        }
        else if (this.Measures == null)
        {
            Measures = new AssociationList ("OwningDimension-Measures", "Measures", false, "110*10", this);
        }
        if (this.Measures != null && this.Measures.getAssociationType() == null)
        {
            this.Measures.setAssociationType("OwningDimension-Measures");
            this.Measures.setIsPredAssoc(false);
            this.Measures.setParent(this);
            this.Measures.setProperties("110*10");
        }
        return Measures;
    }

    /**
     *  Assigns the list of associations to this instance.
     * 
     *  @param list an AssociationList of AssociatedOLAPSchemas objects
     *  @see com.ralnoro.metadata.remote.Dimension#setAssociatedOLAPSchemas
     *  @see AssociatedOLAPSchemas
     */
    public void setAssociatedOLAPSchemas(AssociationList list)
    throws RemoteException
    {
        // The field takes the given list even when it is null, which clears the association; in
        // that case nothing else happens and the object is not marked changed.
        AssociatedOLAPSchemas = list;
        if (AssociatedOLAPSchemas != null)
        {
            // Only an untyped list is stamped with this association's metadata and has
            // updateOppositeSideAssn called; a list that already carries a type is taken over
            // without either step.
            if (this.AssociatedOLAPSchemas.getAssociationType() == null)
            {
                this.AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
                this.AssociatedOLAPSchemas.setIsPredAssoc(true);
                this.AssociatedOLAPSchemas.setParent(this);
                this.AssociatedOLAPSchemas.setProperties("010*00");
                this.AssociatedOLAPSchemas.updateOppositeSideAssn();
            }
            // Marks the object changed only for a nonzero list state with its lowest bit clear: 2
            // or 32 mark it, while 0, 1 and 3 do not.
            if ((AssociatedOLAPSchemas.getState() & 1) <= 0 &&
                AssociatedOLAPSchemas.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     *  Assigns the list of associations to this instance,
     *  and the state to it's state.
     *  
     *  @param list an AssociationList of AssociatedOLAPSchemas objects
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setAssociatedOLAPSchemas
     *  @see AssociatedOLAPSchemas
     */
    public void setAssociatedOLAPSchemas(AssociationList list, int state)
    throws RemoteException
    {
        // Same stamping as the one-argument setter, including updateOppositeSideAssn, applied only
        // to a non-null untyped list.
        AssociatedOLAPSchemas = list;
        if (AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null)
        {
            this.AssociatedOLAPSchemas.setAssociationType("AssociatedOLAPSchema-Dimensions");
            this.AssociatedOLAPSchemas.setIsPredAssoc(true);
            this.AssociatedOLAPSchemas.setParent(this);
            this.AssociatedOLAPSchemas.setProperties("010*00");
            this.AssociatedOLAPSchemas.updateOppositeSideAssn();
        }
        // Here the object is marked changed for every state except exactly 1: 0, 2 and 3 mark it,
        // 1 does not. This check runs even when list is null.
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedOLAPSchemas != null)
        {
            // The list's own state is overwritten with the given value only after the marking
            // step, and only for a non-null list.
            AssociatedOLAPSchemas.setState(state);
        }
    }
    /**
     *  Sets the association with one object.
     *  @param inObject an OLAPSchema object
     *  @see OLAPSchema
     */
    public void setAssociatedOLAPSchema(OLAPSchema inObject)
    throws RemoteException
    {
        // A missing list is created with the same arguments the getters use, so this setter works
        // before any load has happened.
        if(this.AssociatedOLAPSchemas == null)
        {
            this.AssociatedOLAPSchemas = new AssociationList("AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true, "010*00", this);
        }

        // With exactly one element, that element is removed first; a list with several keeps them,
        // and index 0 is then overwritten.
        if(this.AssociatedOLAPSchemas.size() == 1)
        {
            AssociatedOLAPSchemas.removeElementAt(0);
        }

       // The new object is written at index 0, the slot getAssociatedOLAPSchema() reads back.
       this.AssociatedOLAPSchemas.set(0,inObject);
        // The opposite side is updated on every call here, not only for untyped lists as in
        // setAssociatedOLAPSchemas.
        this.AssociatedOLAPSchemas.updateOppositeSideAssn();

        // The object is marked changed on every call, even when inObject already sits at index 0.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     *  Assigns the list of associations to this instance.
     * 
     *  @param list an AssociationList of Cubes objects
     *  @see com.ralnoro.metadata.remote.Dimension#setCubes
     *  @see Cubes
     */
    public void setCubes(AssociationList list)
    throws RemoteException
    {
        // Same rules as setAssociatedOLAPSchemas(list) with the Dimensions-Cubes metadata: null
        // clears without marking, untyped lists are stamped and get updateOppositeSideAssn, and
        // only a nonzero state with its lowest bit clear marks the object changed.
        Cubes = list;
        if (Cubes != null)
        {
            if (this.Cubes.getAssociationType() == null)
            {
                this.Cubes.setAssociationType("Dimensions-Cubes");
                this.Cubes.setIsPredAssoc(false);
                this.Cubes.setParent(this);
                this.Cubes.setProperties("0*0*00");
                this.Cubes.updateOppositeSideAssn();
            }
            if ((Cubes.getState() & 1) <= 0 &&
                Cubes.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     *  Assigns the list of associations to this instance,
     *  and the state to it's state.
     *  
     *  @param list an AssociationList of Cubes objects
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setCubes
     *  @see Cubes
     */
    public void setCubes(AssociationList list, int state)
    throws RemoteException
    {
        // Same order as setAssociatedOLAPSchemas(list, state): stamp if untyped, mark changed
        // unless state is exactly 1, then copy the state onto a non-null list.
        Cubes = list;
        if (Cubes != null && this.Cubes.getAssociationType() == null)
        {
            this.Cubes.setAssociationType("Dimensions-Cubes");
            this.Cubes.setIsPredAssoc(false);
            this.Cubes.setParent(this);
            this.Cubes.setProperties("0*0*00");
            this.Cubes.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Cubes != null)
        {
            Cubes.setState(state);
        }
    }


    /**
     *  Assigns the list of associations to this instance.
     * 
     *  @param list an AssociationList of Hierarchies objects
     *  @see com.ralnoro.metadata.remote.Dimension#setHierarchies
     *  @see Hierarchies
     */
    public void setHierarchies(AssociationList list)
    throws RemoteException
    {
        // Same rules as setCubes(list), with the OwningDimension-Hierarchies metadata.
        Hierarchies = list;
        if (Hierarchies != null)
        {
            if (this.Hierarchies.getAssociationType() == null)
            {
                this.Hierarchies.setAssociationType("OwningDimension-Hierarchies");
                this.Hierarchies.setIsPredAssoc(false);
                this.Hierarchies.setParent(this);
                this.Hierarchies.setProperties("110*10");
                this.Hierarchies.updateOppositeSideAssn();
            }
            if ((Hierarchies.getState() & 1) <= 0 &&
                Hierarchies.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     *  Assigns the list of associations to this instance,
     *  and the state to it's state.
     *  
     *  @param list an AssociationList of Hierarchies objects
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setHierarchies
     *  @see Hierarchies
     */
    public void setHierarchies(AssociationList list, int state)
    throws RemoteException
    {
        // Same order as setCubes(list, state): stamp, mark unless state is 1, then copy the state
        // onto the list.
        Hierarchies = list;
        if (Hierarchies != null && this.Hierarchies.getAssociationType() == null)
        {
            this.Hierarchies.setAssociationType("OwningDimension-Hierarchies");
            this.Hierarchies.setIsPredAssoc(false);
            this.Hierarchies.setParent(this);
            this.Hierarchies.setProperties("110*10");
            this.Hierarchies.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Hierarchies != null)
        {
            Hierarchies.setState(state);
        }
    }


    /**
     *  Assigns the list of associations to this instance.
     * 
     *  @param list an AssociationList of Levels objects
     *  @see com.ralnoro.metadata.remote.Dimension#setLevels
     *  @see Levels
     */
    public void setLevels(AssociationList list)
    throws RemoteException
    {
        // Same rules as setCubes(list), with the OwningDimension-Levels metadata; a list state of
        // 2 marks the object, 1 does not.
        Levels = list;
        if (Levels != null)
        {
            if (this.Levels.getAssociationType() == null)
            {
                this.Levels.setAssociationType("OwningDimension-Levels");
                this.Levels.setIsPredAssoc(false);
                this.Levels.setParent(this);
                this.Levels.setProperties("110*10");
                this.Levels.updateOppositeSideAssn();
            }
            if ((Levels.getState() & 1) <= 0 &&
                Levels.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     *  Assigns the list of associations to this instance,
     *  and the state to it's state.
     *  
     *  @param list an AssociationList of Levels objects
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setLevels
     *  @see Levels
     */
    public void setLevels(AssociationList list, int state)
    throws RemoteException
    {
        // Same order as setCubes(list, state), with the OwningDimension-Levels metadata.
        Levels = list;
        if (Levels != null && this.Levels.getAssociationType() == null)
        {
            this.Levels.setAssociationType("OwningDimension-Levels");
            this.Levels.setIsPredAssoc(false);
            this.Levels.setParent(this);
            this.Levels.setProperties("110*10");
            this.Levels.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Levels != null)
        {
            Levels.setState(state);
        }
    }


    /**
     *  Assigns the list of associations to this instance.
     * 
     *  @param list an AssociationList of Measures objects
     *  @see com.ralnoro.metadata.remote.Dimension#setMeasures
     *  @see Measures
     */
    public void setMeasures(AssociationList list)
    throws RemoteException
    {
        // Same rules as setCubes(list), with the OwningDimension-Measures metadata; passing null
        // clears the list without marking.
        Measures = list;
        if (Measures != null)
        {
            if (this.Measures.getAssociationType() == null)
            {
                this.Measures.setAssociationType("OwningDimension-Measures");
                this.Measures.setIsPredAssoc(false);
                this.Measures.setParent(this);
                this.Measures.setProperties("110*10");
                this.Measures.updateOppositeSideAssn();
            }
            if ((Measures.getState() & 1) <= 0 &&
                Measures.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     *  Assigns the list of associations to this instance,
     *  and the state to it's state.
     *  
     *  @param list an AssociationList of Measures objects
     *  @param state int that describes the object's state
     *  @see com.ralnoro.metadata.remote.Dimension#setMeasures
     *  @see Measures
     */
    public void setMeasures(AssociationList list, int state)
    throws RemoteException
    {
        // Same order as setCubes(list, state), with the OwningDimension-Measures metadata; state 0
        // marks the object before being copied onto the list.
        Measures = list;
        if (Measures != null && this.Measures.getAssociationType() == null)
        {
            this.Measures.setAssociationType("OwningDimension-Measures");
            this.Measures.setIsPredAssoc(false);
            this.Measures.setParent(this);
            this.Measures.setProperties("110*10");
            this.Measures.updateOppositeSideAssn();
        }
        if (state != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if (Measures != null)
        {
            Measures.setState(state);
        }
    }

}
