package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.Aggregation;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the Aggregation metadata type.
 */
@Deprecated
public class AggregationImpl extends PrimaryTypeImpl implements Aggregation
{

    // ATTRIBUTES
	/** Type property */
    protected String Type = "";

    /** Type property's state */
    protected int TypeState = 0;

    /** Type property's maximum length */
    protected final int TypeMaxLength = 40;

    /** Nway property */
    protected int Nway = 0;

    /** Nway property's state */
    protected int NwayState = 0;


    // ASSOCIATIONS
    protected AssociationList Levels;
    /**
     * AggregationTables is neither required nor a predecessor association; it is only reached
     * through the getters, setters and the association maps below.
     */
    protected AssociationList AggregationTables;
    protected AssociationList OwningCubes;

    /**
     * Loads up the Initial Required Associations for the Current Association
     */
    @Override
	public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
        // OwningCubes is listed as required, so the framework treats the owning cube as mandatory
        // for this type. The matching getter uses the singular association name "OwningCube".
        requiredObjects.add("OwningCubes");

    }

    /**
     * Loads up the Initial Pred Associations for the current Association
     */
    @Override
	public void initializePredObjects()
    {
        super.initializePredObjects();
        // Levels is the only predecessor association of this type. That is why its lists are built
        // with the pred flag set to true, while AggregationTables and OwningCubes use false.
        predObjects.add("Levels");
    }

    /**
     * Resets the states of the loaded attributes and associations.
     */
    @Override
	public void resetStates()
    {
        super.resetStates();

        // ATTRIBUTES
        if (TypeState != 0) setTypeState(2);
        // Only attributes that were loaded or set (state not 0) move to state 2. Attributes never
        // touched stay at 0, so later getters still know they must populate them.
        if (NwayState != 0) setNwayState(2);


        // ASSOCIATIONS
        if (Levels != null)    Levels.resetState(1, true);
        if (AggregationTables != null)    AggregationTables.resetState(1, true);
        if (OwningCubes != null)    OwningCubes.resetState(1, true);

        // The object's own state is cleared last, after super.resetStates() and every association
        // list has been reset.
        setState(0);
    }


    /**
     * Returns the attributes for this object
     * @param none
     * @return Map containing attributes
     */
    // Simple attribute methods
    @Override
	public Map<String, String > getAttrs()
    {

        // List of attributes
    	MapPool.instance();
        // The map comes from MapPool rather than from a new HashMap. Every attribute is put in
        // unconditionally, including unset ones; Type starts as "" and Nway as 0.
        Map<String, String> attribute_map = MapPool.getMap();

        // OBJECT
        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        // UsageVersion is a double and goes out in Double.toString form, so 1 becomes "1.0". Nway
        // goes through Converter instead.
        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        attribute_map.put("PublicType", PublicType);
        attribute_map.put("IsHidden", Converter.toString(IsHidden));

        // ATTRIBUTES
        attribute_map.put("Type", Type);
        attribute_map.put("Nway", Converter.toString(Nway));

        return attribute_map;

    }

    /**
     * Sets the attributes passed in by the map
     * @param attrMap    a map containing attributes
     * @return none
     */
    @Override
	public void setAttrs(Map<String, MdObjectAttribute> attrMap)
    {
        // Name Attribute
        MdObjectAttribute name = attrMap.get("Name");
        // Each attribute is applied only when its key is present, so a partial map leaves the
        // other attributes as they are. The state travels with each value so the two-argument
        // setters can tell local changes from server loads.
        if (name != null) this.setName(name.getAttributeValue(), name.getAttributeState());
        name = null;

        // Description attribute
        MdObjectAttribute desc = attrMap.get("Desc");
        if (desc != null) this.setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc = null;

        // ID
        MdObjectAttribute id = attrMap.get("Id");
        if (id != null) this.setId(id.getAttributeValue(), id.getAttributeState());
        id = null;

        // Metadata Created
        MdObjectAttribute created = attrMap.get("MetadataCreated");
        if (created != null) this.setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created = null;

        // Metadata Update
        MdObjectAttribute updated = attrMap.get("MetadataUpdated");
        if (updated != null) this.setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated = null;

        // LockedBy attribute
        MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
        if (LockedByAttr != null) this.setLockedBy(LockedByAttr.getAttributeValue(),    LockedByAttr.getAttributeState());
        LockedByAttr = null;

        // ChangeState Attribute
        MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
        if (ChangeStateAttr != null) this.setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        ChangeStateAttr = null;

        // UsageVersion Attribute
        MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
        if (UsageVersionAttr != null) this.setUsageVersion(UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
        UsageVersionAttr = null;

        // PublicType Attribute
        MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
        if (PublicTypeAttr != null) this.setPublicType(PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
        PublicTypeAttr = null;

        // IsHidden Attribute
        MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
        if (IsHiddenAttr != null) this.setIsHidden(IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
        IsHiddenAttr = null;

        // Type Attribute
        MdObjectAttribute TypeAttr = attrMap.get("Type");
        if (TypeAttr != null) this.setType(TypeAttr.getAttributeValue(), TypeAttr.getAttributeState());
        TypeAttr = null;

        // Nway Attribute
        MdObjectAttribute NwayAttr = attrMap.get("Nway");
        // The value is handed to the String overload of setNway. A null or empty value becomes 0,
        // and a non-numeric value throws NumberFormatException from Integer.parseInt.
        if (NwayAttr != null) this.setNway(NwayAttr.getAttributeValue(), NwayAttr.getAttributeState());
        NwayAttr = null;

    }

    /**
     * @return the Attributes that have been updated on this Class.
     */
    @Override
	public Map<String,  String > getUpdatedAttrs()
    {

        // List of attributes
    	MapPool.instance();
        // Only attributes whose state is exactly 1 are sent. A state with bit 1 set plus other
        // bits is left out here, even though the setters treat any such state as a local change.
        Map<String, String> attribute_map =    MapPool.getMap();

        // OBJECT
        if (m_strNameState == 1)            attribute_map.put("Name", m_strName);
        // Id, MetadataCreated and MetadataUpdated never appear in this map.
        if (m_strDescState == 1)            attribute_map.put("Desc", m_strDesc);
        if (LockedByState == 1)            attribute_map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)        attribute_map.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)        attribute_map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)        attribute_map.put("PublicType", PublicType);
        if (IsHiddenState == 1)            attribute_map.put("IsHidden", Converter.toString(IsHidden));

        // ATTRIBUTES
        if (TypeState == 1)                attribute_map.put("Type", Type);
        if (NwayState == 1)                attribute_map.put("Nway", Converter.toString(Nway));

        return attribute_map;
    }


    /**
     * return a map of the attribute states
     */
    @Override
	public Map<String, Integer> getAttrsStates()
    {
        // List of attributes
    	MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();

        // OBJECT
        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state m_strIdState-style fields hold,
        // because no state field for Id is read here.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        attribute_map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attribute_map.put("PublicType", Converter.toInteger(PublicTypeState));
        attribute_map.put("IsHidden", Converter.toInteger(IsHiddenState));

        // ATTRIBUTES
        attribute_map.put("Type", Converter.toInteger(TypeState));
        attribute_map.put("Nway", Converter.toInteger(NwayState));

        return attribute_map;
    }


    /**
     * getAssocs
     *
     * Get a map containing all the associated objects.
     *
     * @param none
     * @return Map with name - value pair of associated objects
     */

    @SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList > getAssocs()
    {
        // List of associations
    	MapPool.instance();
        // The keys here are the association names, not the field names. OwningCube,
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular even though the
        // fields are plural. These keys must match the strings dispatched in
        // setMdObjectAssociation and getMdObjectAssociation.
        Map<String, AssociationList> association_map = MapPool.getMap();

        // Lists that were never loaded go into the map as null values. getPopulatedAssocs skips
        // them instead.
        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Levels", this.Levels);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        association_map.put("UsingPrototype", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AggregationTables", this.AggregationTables);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("OwningCube", this.OwningCubes);
        association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);

        return association_map;
    }


    /**
     * getPopulatedAssocs
     *
     * Get a map containing only the associations that are loaded.
     *
     * @param none
     * @return Map with name - value pair of associated objects
     */

    @SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList > getPopulatedAssocs()
    {
        // List of associations
    	MapPool.instance();
        // A list is counted as populated as soon as the field is non-null, even if it is empty.
        Map<String, AssociationList> association_map = MapPool.getMap();

        if (this.Changes != null) association_map.put("Changes", this.Changes);
        if (this.CustomAssociations != null) association_map.put("CustomAssociations", this.CustomAssociations);
        if (this.FavoritesContainers != null) association_map.put("FavoritesContainers", this.FavoritesContainers);
        if (this.Keywords != null) association_map.put("Keywords", this.Keywords);
        if (this.Levels != null) association_map.put("Levels", this.Levels);
        if (this.Notes != null) association_map.put("Notes", this.Notes);
        if (this.Prompts != null) association_map.put("Prompts", this.Prompts);
        if (this.ReferencedObjects != null) association_map.put("ReferencedObjects", this.ReferencedObjects);
        if (this.TargetTransformations != null) association_map.put("TargetTransformations", this.TargetTransformations);
        if (this.TSObjectNamespaces != null) association_map.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (this.UsingPrototypes != null) association_map.put("UsingPrototype", this.UsingPrototypes);
        if (this.AccessControls != null) association_map.put("AccessControls", this.AccessControls);
        if (this.AggregationTables != null) association_map.put("AggregationTables", this.AggregationTables);
        if (this.Documents != null) association_map.put("Documents", this.Documents);
        if (this.Extensions != null) association_map.put("Extensions", this.Extensions);
        if (this.ExternalIdentities != null) association_map.put("ExternalIdentities", this.ExternalIdentities);
        if (this.Groups != null) association_map.put("Groups", this.Groups);
        if (this.Implementors != null) association_map.put("Implementors", this.Implementors);
        if (this.LocalizedAttributes != null) association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        if (this.OwningCubes != null) association_map.put("OwningCube", this.OwningCubes);
        if (this.PrimaryPropertyGroups != null) association_map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (this.Properties != null) association_map.put("Properties", this.Properties);
        if (this.PropertySets != null) association_map.put("PropertySets", this.PropertySets);
        if (this.ResponsibleParties != null) association_map.put("ResponsibleParties", this.ResponsibleParties);
        if (this.SourceTransformations != null) association_map.put("SourceTransformations", this.SourceTransformations);
        if (this.SpecSourceTransformations != null) association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null) association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (this.Timestamps != null) association_map.put("Timestamps", this.Timestamps);
        if (this.Trees != null) association_map.put("Trees", this.Trees);
        if (this.UsedByPrototypes != null) association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        if (this.Variables != null) association_map.put("Variables", this.Variables);

        return association_map;
    }


    /**
     * setMdObjectAssociation
     *
     * Sets the associated object.
     *
     * @param inList the association list to set
     * @return none
     */

    @Override
	public void setMdObjectAssociation(AssociationList inList)
    {

        // inList must be non-null and carry a non-null association name, or this line throws
        // NullPointerException.
        String associationName = inList.getAssociationName();

        // The name is matched exactly, with case sensitivity, against the singular association
        // names used as keys in getAssocs.
        if (associationName.equals("Changes")) setChanges(inList);
        else if (associationName.equals("CustomAssociations")) setCustomAssociations(inList);
        else if (associationName.equals("FavoritesContainers")) setFavoritesContainers(inList);
        else if (associationName.equals("Keywords")) setKeywords(inList);
        else if (associationName.equals("Levels")) setLevels(inList);
        else if (associationName.equals("Notes")) setNotes(inList);
        else if (associationName.equals("Prompts")) setPrompts(inList);
        else if (associationName.equals("ReferencedObjects")) setReferencedObjects(inList);
        else if (associationName.equals("TargetTransformations")) setTargetTransformations(inList);
        else if (associationName.equals("TSObjectNamespace")) setTSObjectNamespaces(inList);
        else if (associationName.equals("UsingPrototype")) setUsingPrototypes(inList);
        else if (associationName.equals("AccessControls")) setAccessControls(inList);
        else if (associationName.equals("AggregationTables")) setAggregationTables(inList);
        else if (associationName.equals("Documents")) setDocuments(inList);
        else if (associationName.equals("Extensions")) setExtensions(inList);
        else if (associationName.equals("ExternalIdentities")) setExternalIdentities(inList);
        else if (associationName.equals("Groups")) setGroups(inList);
        else if (associationName.equals("Implementors")) setImplementors(inList);
        else if (associationName.equals("LocalizedAttributes")) setLocalizedAttributes(inList);
        else if (associationName.equals("OwningCube")) setOwningCubes(inList);
        else if (associationName.equals("PrimaryPropertyGroup")) setPrimaryPropertyGroups(inList);
        else if (associationName.equals("Properties")) setProperties(inList);
        else if (associationName.equals("PropertySets")) setPropertySets(inList);
        else if (associationName.equals("ResponsibleParties")) setResponsibleParties(inList);
        else if (associationName.equals("SourceTransformations")) setSourceTransformations(inList);
        else if (associationName.equals("SpecSourceTransformations")) setSpecSourceTransformations(inList);
        else if (associationName.equals("SpecTargetTransformations")) setSpecTargetTransformations(inList);
        else if (associationName.equals("Timestamps")) setTimestamps(inList);
        else if (associationName.equals("Trees")) setTrees(inList);
        else if (associationName.equals("UsedByPrototypes")) setUsedByPrototypes(inList);
        else if (associationName.equals("Variables")) setVariables(inList);
        else Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    /**
     * getMdObjectAssociation
     *
     * Returns the association requested.
     *
     * @param associationName - the name of the association to be returned
     * @return AssociationList - the association value, or null if the name is unknown
     * @throws MdException
     */

    @Override
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
    {

        // Every branch passes false, so no server round trip happens here. A list that was never
        // loaded comes back as a new empty list rather than null.
        if (associationName.equals("Changes")) return getChanges(false);
        else if (associationName.equals("CustomAssociations")) return getCustomAssociations(false);
        else if (associationName.equals("FavoritesContainers")) return getFavoritesContainers(false);
        else if (associationName.equals("Keywords")) return getKeywords(false);
        else if (associationName.equals("Levels")) return getLevels(false);
        else if (associationName.equals("Notes")) return getNotes(false);
        else if (associationName.equals("Prompts")) return getPrompts(false);
        else if (associationName.equals("ReferencedObjects")) return getReferencedObjects(false);
        else if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
        else if (associationName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
        else if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
        else if (associationName.equals("AccessControls")) return getAccessControls(false);
        else if (associationName.equals("AggregationTables")) return getAggregationTables(false);
        else if (associationName.equals("Documents")) return getDocuments(false);
        else if (associationName.equals("Extensions")) return getExtensions(false);
        else if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
        else if (associationName.equals("Groups")) return getGroups(false);
        else if (associationName.equals("Implementors")) return getImplementors(false);
        else if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
        else if (associationName.equals("OwningCube")) return getOwningCubes(false);
        else if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
        else if (associationName.equals("Properties")) return getProperties(false);
        else if (associationName.equals("PropertySets")) return getPropertySets(false);
        else if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
        else if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
        else if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
        else if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
        else if (associationName.equals("Timestamps")) return getTimestamps(false);
        else if (associationName.equals("Trees")) return getTrees(false);
        else if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
        else if (associationName.equals("Variables")) return getVariables(false);
        else {
            // An unknown name is only printed, not thrown. Callers must handle the null return.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName);
            return null;
        }
    }


    /**
     * getAssocsWA
     *
     * Get a map containing all the associated objects, keyed by the association field names.
     *
     * @param none
     * @return Map with name - value pair of associated objects
     */


    @SuppressWarnings("unchecked")
	@Override
	public Map<String, AssociationList > getAssocsWA()
    {
        // List of associations
    	MapPool.instance();
        // Unlike getAssocs, the keys here are the field names: OwningCubes, TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups. The two maps are therefore not
        // interchangeable.
        Map<String, AssociationList> association_map = MapPool.getMap();

        association_map.put("Changes", this.Changes);
        association_map.put("CustomAssociations", this.CustomAssociations);
        association_map.put("FavoritesContainers", this.FavoritesContainers);
        association_map.put("Keywords", this.Keywords);
        association_map.put("Levels", this.Levels);
        association_map.put("Notes", this.Notes);
        association_map.put("Prompts", this.Prompts);
        association_map.put("ReferencedObjects", this.ReferencedObjects);
        association_map.put("TargetTransformations", this.TargetTransformations);
        association_map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        association_map.put("UsingPrototypes", this.UsingPrototypes);
        association_map.put("AccessControls", this.AccessControls);
        association_map.put("AggregationTables", this.AggregationTables);
        association_map.put("Documents", this.Documents);
        association_map.put("Extensions", this.Extensions);
        association_map.put("ExternalIdentities", this.ExternalIdentities);
        association_map.put("Groups", this.Groups);
        association_map.put("Implementors", this.Implementors);
        association_map.put("LocalizedAttributes", this.LocalizedAttributes);
        association_map.put("OwningCubes", this.OwningCubes);
        association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        association_map.put("Properties", this.Properties);
        association_map.put("PropertySets", this.PropertySets);
        association_map.put("ResponsibleParties", this.ResponsibleParties);
        association_map.put("SourceTransformations", this.SourceTransformations);
        association_map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        association_map.put("Timestamps", this.Timestamps);
        association_map.put("Trees", this.Trees);
        association_map.put("UsedByPrototypes", this.UsedByPrototypes);
        association_map.put("Variables", this.Variables);

        return association_map;
    }

    // ATTRIBUTES


    /**
     * Get the 'Type' attribute value
     *
     * @param none
     * @return String the value of the attribute
     */

    public String getType()
    {
        // The current state is passed on so that the attributes are loaded only when the base
        // class decides this state still needs them. After that the field is read.
        populateAttributes(TypeState);
        return Type;
    }

    /**
     * Get the 'Type' attribute's state
     * @param none
     * @return int the MdObject constant value representing the state
     */

    public int getTypeState()
    {
        return TypeState;
    }


    /**
     * Get the maximum length of the 'Type' attribute
     * @param none
     * @return int representing the maximum length
     */

    public int getTypeMaxLength()
    {
        // The setters below do not check this length; it is only reported through this getter.
        return TypeMaxLength;
    }

    /**
     * Get the 'Nway' attribute value
     *
     * @param none
     * @return int the value of the attribute
     */

    public int getNway()
    {
        populateAttributes(NwayState);
        return Nway;
    }

    /**
     * Get the 'Nway' attribute's state
     * @param none
     * @return int the MdObject constant value representing the state
     */

    public int getNwayState()
    {
        return NwayState;
    }


    /**
     * Set the 'Type' attribute value
     *
     * @param inType String
     * @return none
     */

    public void setType(String inType)
    {
        Type = inType;
        // The no-state setter always records a local change: attribute state 1, object state 1,
        // and an entry on the change list.
        setTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Set the 'Type' attribute value with the given state.
     *
     * @param inType String
     * @param state     int
     * @return none
     */


    public void setType(String inType, int state)
    {
        // The value is stored before the state in every case. Only a state with bit 1 set also
        // marks the object and puts it on the change list. A state without that bit, such as 2,
        // just records the value.
        Type = inType;
        setTypeState(state);

        // If local change, need to add to change list.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the 'Type' attribute's state
     * @param state int the state of the 'Type' attribute
     * @return none
     */

    public void setTypeState(int state)
    {
        TypeState = state;
    }

    /**
     * Set the 'Nway' attribute value
     *
     * @param inNway int
     * @return none
     */

    public void setNway(int inNway)
    {
        Nway = inNway;
        setNwayState(1);
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Set the 'Nway' attribute value with the given state.
     *
     * @param inNway int
     * @param state int
     * @return none
     */


    public void setNway(int inNway, int state)
    {
        Nway = inNway;
        setNwayState(state);

        // If local change, need to add to change list.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }


    /**
     * Set the 'Nway' attribute value
     *
     * @param inNway String
     * @return none
     */

    public void setNway(String inNway)
    {
        // Null and empty strings map to 0, the same as the field's initial value. Anything else
        // must parse as an int or NumberFormatException is thrown before any state changes.
        if (inNway == null || inNway.length() <= 0) Nway = 0;
        else Nway = Integer.parseInt(inNway);
        setNwayState(1);
        setState(1);
        addElementToChangeList(this);
    }


    /**
     * Set the 'Nway' attribute value with the given state.
     *
     * @param inNway String
     * @param state     int
     * @return none
     */


    public void setNway(String inNway, int state)
    {
        // The parse happens before the state is set. If it fails, neither the value nor the state
        // is touched.
        if (inNway == null || inNway.length() <= 0) Nway = 0;
        else Nway = Integer.parseInt(inNway);
        setNwayState(state);

        // If local change, need to add to change list.
        if ((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the 'Nway' attribute's state
     * @param state int the state of the 'Nway' attribute
     * @return none
     */

    public void setNwayState(int state)
    {
        NwayState = state;
    }


    // ASSOCIATIONS

    /**
     * Get the Levels associated objects.
     *
     * @param none
     * @return an AssociationList containing the associated Level objects
     * @throws MdException
     */

    public AssociationList getLevels() throws MdException
    {
        if (Levels == null) {
            // A list that was never loaded is fetched from the server on first access, as the
            // predecessor association "Levels-Aggregations".
            Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);
        }
        else if (Levels.isGoToServerForAssoc()) {
            // The list currently held is kept so that local edits survive the refetch. The fetched
            // list is only used as a source to merge from.
            AssociationList tempList = Levels;
            Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);

            // Merge the fetched objects into the existing list, skipping ones deleted locally.
            // If one already existed, GoToServer should have flushed attributes, so just reset the state.
            for (int i = (Levels.size() - 1); i >= 0; i--) {

                CMetadata lObject = (CMetadata)Levels.get(i);

                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    // The insert passes false, like the remove before it, so moving an element
                    // that is already there is not recorded as a change.
                    tempList.insertElementAt(lObject, 0, false);

                } else {
                    // A fetched object whose FQID is in the local deleted items is not added back,
                    // so a local delete wins over the server copy.
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            Levels = tempList;
            // Once merged, the held list replaces the fetched one and its state is reset with 32.
            Levels.resetState(32);
        }

        // Lists returned without an association type get their type, pred flag, parent and
        // properties filled in here. They must match the values used for the fetch.
        if (Levels != null && Levels.getAssociationType() == null) {
            Levels.setAssociationType("Levels-Aggregations");
            Levels.setIsPredAssoc(true);
            Levels.setParent(this);
            Levels.setProperties("0*0*00");
        }

        return Levels;
    }
    /**
     * Get the AggregationTables associated objects.
     *
     * @param none
     * @return an AssociationList containing the associated AggregationTable objects
     * @throws MdException
     */

    public AssociationList getAggregationTables() throws MdException
    {
        if (AggregationTables == null) {
            // This is the same fetch-and-merge pattern as getLevels, with pred set to false for
            // "Aggregations-AggregationTables".
            AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);
        }
        else if (AggregationTables.isGoToServerForAssoc()) {
            AssociationList tempList = AggregationTables;
            AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);

            // Merge the fetched objects into the existing list, skipping ones deleted locally.
            // If one already existed, GoToServer should have flushed attributes, so just reset the state.
            for (int i = (AggregationTables.size() - 1); i >= 0; i--) {

                CMetadata lObject = (CMetadata)AggregationTables.get(i);

                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);

                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            AggregationTables = tempList;
            AggregationTables.resetState(32);
        }

        if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
            AggregationTables.setAssociationType("Aggregations-AggregationTables");
            AggregationTables.setIsPredAssoc(false);
            AggregationTables.setParent(this);
            AggregationTables.setProperties("0*0*00");
        }

        return AggregationTables;
    }

    /**
     * Get the OwningCubes associated objects.
     *
     * @param none
     * @return an AssociationList containing the associated OwningCube objects
     * @throws MdException
     */

    public AssociationList getOwningCubes() throws MdException
    {
        if (OwningCubes == null) {
            // The owning cube list uses the association name "OwningCube" and its own properties
            // string, which differs from the one used for the other two associations.
            OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
        }
        else if (OwningCubes.isGoToServerForAssoc()) {
            AssociationList tempList = OwningCubes;
            OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);

            // Merge the fetched objects into the existing list, skipping ones deleted locally.
            // If one already existed, GoToServer should have flushed attributes, so just reset the state.
            for (int i = (OwningCubes.size() - 1); i >= 0; i--) {

                CMetadata lObject = (CMetadata)OwningCubes.get(i);

                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);

                } else {
                    if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                        tempList.insertElementAt(lObject, 0, false);
                    }
                }
            }
            OwningCubes = tempList;
            OwningCubes.resetState(32);
        }

        if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
            OwningCubes.setAssociationType("Aggregations-OwningCube");
            OwningCubes.setIsPredAssoc(false);
            OwningCubes.setParent(this);
            OwningCubes.setProperties("0*1101");
        }

        return OwningCubes;
    }

        /**
         * Get the OwningCube associated object.
         *
         * @param none
         * @return the owning Cube, or null if there is none
         * @throws MdException
         */
		public Cube getOwningCube() throws MdException {
            // This repeats the fetch and merge of getOwningCubes and then returns only the first
            // entry.
            if (OwningCubes == null) {
                OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
            }
            else if (OwningCubes.isGoToServerForAssoc()) {
                AssociationList tempList = OwningCubes;
                OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);

                // Merge the fetched objects into the existing list, skipping ones deleted locally.
                // If one already existed, GoToServer should have flushed attributes, so just reset the state.
                for (int i = (OwningCubes.size() - 1); i >= 0; i--) {

                    CMetadata lObject = (CMetadata)OwningCubes.get(i);

                    if (tempList.contains(lObject)) {
                        tempList.removeElement(lObject, false);
                        tempList.insertElementAt(lObject, 0, false);

                    } else {
                        if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                            tempList.insertElementAt(lObject, 0, false);
                        }
                    }
                }
                OwningCubes = tempList;
                OwningCubes.resetState(32);
            }

            if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
                OwningCubes.setAssociationType("Aggregations-OwningCube");
                OwningCubes.setIsPredAssoc(false);
                OwningCubes.setParent(this);
                OwningCubes.setProperties("0*1101");
            }

            // If zero size list return null
            if (OwningCubes.size() == 0)return null;

            // Only element 0 is returned. Any further entries in the list are ignored by this
            // accessor.
            return (com.ralnoro.metadata.Cube)OwningCubes.get(0);
        }

    /**
     * Get the Levels associated objects.
     *
     * @param fGoToServer - whether to fetch the association from the server
     * @return an AssociationList containing the associated Level objects
     * @throws MdException
     */

    public AssociationList getLevels(boolean fGoToServer) throws MdException
    {

        // With true, the list is always refetched and replaces the held one with no merge, so
        // unsaved local changes to it are dropped. With false, the server is never contacted.
        if (fGoToServer) {
            Levels = getAssociatedObjects("Levels-Aggregations", "Levels", true, "0*0*00", this);
        } else if (Levels == null) {
            // An empty list is created locally rather than fetched, so callers never get null from
            // this overload.
            Levels = new AssociationList("Levels-Aggregations", "Levels", true, "0*0*00", this);
        }

        if (Levels != null && Levels.getAssociationType() == null) {
            Levels.setAssociationType("Levels-Aggregations");
            Levels.setIsPredAssoc(true);
            Levels.setParent(this);
            Levels.setProperties("0*0*00");
        }

        return Levels;
    }
    /**
     * Get the AggregationTables associated objects.
     *
     * @param fGoToServer - whether to fetch the association from the server
     * @return an AssociationList containing the associated AggregationTable objects
     * @throws MdException
     */

    public AssociationList getAggregationTables(boolean fGoToServer) throws MdException
    {

        if (fGoToServer) {
            AggregationTables = getAssociatedObjects("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);
        } else if (AggregationTables == null) {
            AggregationTables = new AssociationList("Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);
        }

        if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
            AggregationTables.setAssociationType("Aggregations-AggregationTables");
            AggregationTables.setIsPredAssoc(false);
            AggregationTables.setParent(this);
            AggregationTables.setProperties("0*0*00");
        }

        return AggregationTables;
    }
    /**
     * Get the OwningCubes associated objects.
     *
     * @param fGoToServer - whether to fetch the association from the server
     * @return an AssociationList containing the associated OwningCube objects
     * @throws MdException
     */

    public AssociationList getOwningCubes(boolean fGoToServer) throws MdException
    {

        if (fGoToServer) {
            OwningCubes = getAssociatedObjects("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
        } else if (OwningCubes == null) {
            OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
        }

        if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
            OwningCubes.setAssociationType("Aggregations-OwningCube");
            OwningCubes.setIsPredAssoc(false);
            OwningCubes.setParent(this);
            OwningCubes.setProperties("0*1101");
        }

        return OwningCubes;
    }
    /**
     * Set the Levels associated objects.
     *
     * @param inList - the associated Level objects
     * @return none
     */

    public void setLevels(AssociationList inList)
    {
        Levels = inList;

        if (Levels != null) {
            if (Levels.getAssociationType() == null) {
                Levels.setAssociationType("Levels-Aggregations");
                Levels.setIsPredAssoc(true);
                Levels.setParent(this);
                Levels.setProperties("0*0*00");
                // The opposite side is updated only the first time a list without an association
                // type is attached. A list that already carries a type is taken as it is.
                Levels.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list has a nonzero state without bit 1
            // set. A list in state 0, or one with bit 1 set, leaves the object's state alone.
            if ((Levels.getState() & 1) <= 0 && Levels.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     * Set the Levels associated objects.
     *
     * @param inList - the associated Level objects
     * @param state the set state for this association
     * @return none
     */

    public void setLevels(AssociationList inList, int state)
    {
        Levels = inList;

        if (Levels != null && Levels.getAssociationType() == null) {
            Levels.setAssociationType("Levels-Aggregations");
            Levels.setIsPredAssoc(true);
            Levels.setParent(this);
            Levels.setProperties("0*0*00");
            Levels.updateOppositeSideAssn();
        }

        // The object is marked changed for every state other than exactly 1, including 0. This is
        // the opposite test from the one-argument setter.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // The given state is applied to the list last, after any association setup, so setup calls
        // cannot overwrite it.
        if (Levels != null) Levels.setState(state);
    }
    /**
     * Set the AggregationTables associated objects.
     *
     * @param inList - the associated AggregationTable objects
     * @return none
     */

    public void setAggregationTables(AssociationList inList)
    {
        // This is the same rule set as setLevels, with pred false.
        AggregationTables = inList;

        if (AggregationTables != null) {
            if (AggregationTables.getAssociationType() == null) {
                AggregationTables.setAssociationType("Aggregations-AggregationTables");
                AggregationTables.setIsPredAssoc(false);
                AggregationTables.setParent(this);
                AggregationTables.setProperties("0*0*00");
                AggregationTables.updateOppositeSideAssn();
            }
            if ((AggregationTables.getState() & 1) <= 0 && AggregationTables.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     * Set the AggregationTables associated objects.
     *
     * @param inList - the associated AggregationTable objects
     * @param state the set state for this association
     * @return none
     */

    public void setAggregationTables(AssociationList inList, int state)
    {
        // This is the same rule set as setLevels(AssociationList, int).
        AggregationTables = inList;

        if (AggregationTables != null && AggregationTables.getAssociationType() == null) {
            AggregationTables.setAssociationType("Aggregations-AggregationTables");
            AggregationTables.setIsPredAssoc(false);
            AggregationTables.setParent(this);
            AggregationTables.setProperties("0*0*00");
            AggregationTables.updateOppositeSideAssn();
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (AggregationTables != null) AggregationTables.setState(state);
    }
    /**
     * Set the OwningCubes associated objects.
     *
     * @param inList - the associated OwningCube objects
     * @return none
     */

    public void setOwningCubes(AssociationList inList)
    {
        // This is the same rule set as setLevels, using "Aggregations-OwningCube".
        OwningCubes = inList;

        if (OwningCubes != null) {
            if (OwningCubes.getAssociationType() == null) {
                OwningCubes.setAssociationType("Aggregations-OwningCube");
                OwningCubes.setIsPredAssoc(false);
                OwningCubes.setParent(this);
                OwningCubes.setProperties("0*1101");
                OwningCubes.updateOppositeSideAssn();
            }
            if ((OwningCubes.getState() & 1) <= 0 && OwningCubes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }


    /**
     * Set the OwningCubes associated objects.
     *
     * @param inList - the associated OwningCube objects
     * @param state the set state for this association
     * @return none
     */

    public void setOwningCubes(AssociationList inList, int state)
    {
        // This is the same rule set as setLevels(AssociationList, int).
        OwningCubes = inList;

        if (OwningCubes != null && OwningCubes.getAssociationType() == null) {
            OwningCubes.setAssociationType("Aggregations-OwningCube");
            OwningCubes.setIsPredAssoc(false);
            OwningCubes.setParent(this);
            OwningCubes.setProperties("0*1101");
            OwningCubes.updateOppositeSideAssn();
        }

        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (OwningCubes != null) OwningCubes.setState(state);
    }


    /**
     * Set the single OwningCube associated object, replacing any existing one.
     *
     * @param inObject - the owning Cube
     * @return none
     */

    public void setOwningCube(Cube inObject)
    {
        // A list that does not exist yet is created empty here, without a server fetch.
        if (OwningCubes == null) {
            OwningCubes = new AssociationList("Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
        }

        // An existing single entry is removed first, so the new cube takes position 0 and
        // getOwningCube returns it.
        if (OwningCubes.size() == 1) OwningCubes.removeElementAt(0);
        OwningCubes.set(0, inObject);

        // Update the Opposite Side Of the Association
        OwningCubes.updateOppositeSideAssn();

        // Replacing the cube always counts as a local change of this object.
        setState(1);
        addElementToChangeList(this);
    }

}
