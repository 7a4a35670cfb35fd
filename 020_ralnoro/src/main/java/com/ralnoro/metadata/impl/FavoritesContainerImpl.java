/*
 * Implements a deprecated metadata object with three associations of its own (parent containers,
 * favorites and sub-containers), next to the attributes and association lists it inherits from
 * PrimaryTypeImpl. Attributes go out as string maps taken from MapPool through getAttrs,
 * getUpdatedAttrs and getAttrsStates, and come in with their states through setAttrs. Associations
 * are reached by name through the getMdObjectAssociation and setMdObjectAssociation dispatchers
 * and the getAssocs family, or directly through per-association getters. The getters load lazily
 * through getAssociatedObjects and, on a refresh, merge the server result into the list already
 * held. The setters bind a list to this object and, depending on the list's state or the passed
 * state, mark this object changed and add it to the change list.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.FavoritesContainer;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * @deprecated
 * <p>Implementation of the FavoritesContainer metadata type.
 */
@Deprecated
public class FavoritesContainerImpl extends PrimaryTypeImpl implements FavoritesContainer {
    /**
     * Parent-side list of the ParentContainer-SubContainers association. It stays null until a
     * getter loads it or a setter assigns it, so code other than the getters must check for null.
     * It is the only one of the three lists here flagged as a predecessor association with
     * setIsPredAssoc(true), and getParentContainer returns only its element 0.
     */
    protected AssociationList ParentContainers;
    /**
     * Favorites of this container, from the FavoritesContainers-Favorites association with
     * properties "0*0*00". It is null until it is fetched or assigned.
     */
    protected AssociationList Favorites;
    /**
     * Other end of the same ParentContainer-SubContainers association that ParentContainers reads
     * from the parent side. It is null until it is fetched or assigned.
     */
    protected AssociationList SubContainers;

    /**
     * Adds no required objects of its own, so the set is whatever PrimaryTypeImpl builds.
     */
    @Override
    public void initializeRequiredObjects() {
        super.initializeRequiredObjects();
    }

    @Override
    public void initializePredObjects() {
        super.initializePredObjects();
        // Registers ParentContainers as a predecessor object after the inherited ones. The entry
        // uses the field name, not the association name "ParentContainer" that the map and
        // dispatch methods use.
        predObjects.add( "ParentContainers" );
    }


    /**
     * Resets the state of this object, it's attributes and children.
     * Changes states so that this will look like it was just been fetched from
     * the MetadataManager
     */
    @Override
    public void resetStates() {
        // The inherited reset runs first and this object's state is written last, so 0 is the
        // final state this method sets, after the three local lists are reset.
        super.resetStates();
        // A list that was never loaded is null and is skipped. Each loaded list gets the same
        // call, with state 1 and the flag true.
        if ( ParentContainers != null ) {
            ParentContainers.resetState( 1, true );
        }
        if ( Favorites != null ) {
            Favorites.resetState( 1, true );
        }
        if ( SubContainers != null ) {
            SubContainers.resetState( 1, true );
        }
    
        setState( 0 );
    }

    /**
     * Returns the attributes of the Object in a HashMap of String Key/Value pairs
     *
     * @return Map Map of the attributes
     */
    @Override
    public Map<String, String> getAttrs() {
        // Each call fills a pooled map with all ten attribute keys, set or not, so a caller can
        // rely on every key being present.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        attribute_map.put ( "Name", m_strName );
        attribute_map.put ( "Desc", m_strDesc );
        attribute_map.put ( "Id", m_strFQID );
        attribute_map.put ( "MetadataCreated", m_strMetadataCreated );
        attribute_map.put ( "MetadataUpdated", m_strMetadataUpdated );
        attribute_map.put ( "LockedBy", LockedBy );
        attribute_map.put ( "ChangeState", ChangeState );
        // UsageVersion is a double rendered by Double.toString, so 1 becomes "1.0" and 2.5 becomes
        // "2.5". IsHidden goes through Converter.toString.
        attribute_map.put ( "UsageVersion", Double.toString(UsageVersion) );
        attribute_map.put ( "PublicType", PublicType );
        attribute_map.put ( "IsHidden", Converter.toString(IsHidden) );
        return attribute_map;
    }

    /**
     * Sets the attriubtes of the object to that which is in the Map and it's corresponding states.
     *
     * @param attrMap Map<String, MdObjectAttribute> Map of the attributes keyed by the attribute name located
     * in the MdObjectAttribute object
     */
    @Override
    public void setAttrs( Map<String, MdObjectAttribute> attrMap ) {
        // Each attribute is looked up by its key, and a missing key leaves that attribute's value
        // and state untouched. A partial map therefore updates only the attributes it names, and
        // each setter receives the incoming state together with the value.
        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if ( name != null ) {
            setName( name.getAttributeValue(), name.getAttributeState() );
        }
        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if ( desc != null ) {
            setDesc( desc.getAttributeValue(), desc.getAttributeState() );
        }
        desc = null;

        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if ( id != null ) {
            setId( id.getAttributeValue(), id.getAttributeState() );
        }
        id = null;

        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if ( created != null ) {
            setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
        }
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if ( updated != null ) {
            setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
        }
        updated = null;

        // The same lookup-and-set step repeats for LockedBy, ChangeState, UsageVersion, PublicType
        // and IsHidden, in that order.
        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if ( LockedByAttr != null ) {
            setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if ( ChangeStateAttr != null ) {
            setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");
        if ( UsageVersionAttr != null ) {
            // UsageVersion arrives as the attribute's value, and the conversion to the double
            // field is left to setUsageVersion.
            setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");
        if ( PublicTypeAttr != null ) {
            setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
        }
        PublicTypeAttr = null;
        MdObjectAttribute IsHiddenAttr = (MdObjectAttribute) attrMap.get("IsHidden");
        if ( IsHiddenAttr != null ) {
            setIsHidden( IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState() );
        }
        IsHiddenAttr = null;
    }

    /**
     * Returns the updated attributes of the Object in a HashMap of String Key/Value pairs
     *
     * @return Map Map of the Updated attributes
     */
    @Override
    public Map<String, String> getUpdatedAttrs() {
        // Only attributes whose state is exactly 1 are emitted, and only seven are checked, so Id,
        // MetadataCreated and MetadataUpdated never appear here. For example, if only Desc has
        // state 1, the map holds just Desc; if no state is 1, the map is empty.
        MapPool.instance();
        Map<String, String> attribute_map = MapPool.getMap();
        if ( m_strNameState == 1 )
            attribute_map.put ( "Name", m_strName );
        if ( m_strDescState == 1 )
            attribute_map.put ( "Desc", m_strDesc );
        if ( LockedByState == 1 )
            attribute_map.put ( "LockedBy", LockedBy );
        if ( ChangeStateState == 1 )
            attribute_map.put ( "ChangeState", ChangeState );
        if ( UsageVersionState == 1 )
            attribute_map.put ( "UsageVersion", Double.toString(UsageVersion) );
        if ( PublicTypeState == 1 )
            attribute_map.put ( "PublicType", PublicType );
        if ( IsHiddenState == 1 )
            attribute_map.put ( "IsHidden", Converter.toString(IsHidden) );
        return attribute_map;
    }

    /**
     * Returns the attribute states of the Object in a HashMap
     *
     * @return Map  Map of the attributes states
     */
    @Override
    public Map<String, Integer> getAttrsStates() {
        // Reports states as Integers under the same ten keys getAttrs uses. Id is always reported
        // as 2, a constant rather than a value read from a field.
        MapPool.instance();
        Map<String, Integer> attribute_map = MapPool.getMap();
        attribute_map.put ( "Name", Converter.toInteger(m_strNameState) );
        attribute_map.put ( "Desc", Converter.toInteger(m_strDescState) );
        attribute_map.put ( "Id", Converter.toInteger(2) );
        attribute_map.put ( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
        attribute_map.put ( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
        attribute_map.put ( "LockedBy", Converter.toInteger(LockedByState) );
        attribute_map.put ( "ChangeState", Converter.toInteger(ChangeStateState) );
        attribute_map.put ( "UsageVersion", Converter.toInteger(UsageVersionState) );
        attribute_map.put ( "PublicType", Converter.toInteger(PublicTypeState) );
        attribute_map.put ( "IsHidden", Converter.toInteger(IsHiddenState) );
        return attribute_map;
    }

    /**
     * Returns all associations of the object, including those that have not been populated.
     *
     * @return An Map<String,AssociationList> containing  the association list.
     */
    @Override
    public Map<String, AssociationList> getAssocs () {
        // Every association appears, null or not, keyed by association name. Four keys differ from
        // their fields: ParentContainers is "ParentContainer", TSObjectNamespaces is
        // "TSObjectNamespace", UsingPrototypes is "UsingPrototype" and PrimaryPropertyGroups is
        // "PrimaryPropertyGroup". These are the names both dispatchers accept, while getAssocsWA
        // keys by field name.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put ( "Changes", Changes );
        association_map.put ( "CustomAssociations", CustomAssociations );
        association_map.put ( "FavoritesContainers", FavoritesContainers );
        association_map.put ( "Keywords", Keywords );
        association_map.put ( "Notes", Notes );
        association_map.put ( "ParentContainer", ParentContainers );
        association_map.put ( "Prompts", Prompts );
        association_map.put ( "ReferencedObjects", ReferencedObjects );
        association_map.put ( "TargetTransformations", TargetTransformations );
        association_map.put ( "TSObjectNamespace", TSObjectNamespaces );
        association_map.put ( "UsingPrototype", UsingPrototypes );
        association_map.put ( "AccessControls", AccessControls );
        association_map.put ( "Documents", Documents );
        association_map.put ( "Extensions", Extensions );
        association_map.put ( "ExternalIdentities", ExternalIdentities );
        association_map.put ( "Favorites", Favorites );
        association_map.put ( "Groups", Groups );
        association_map.put ( "Implementors", Implementors );
        association_map.put ( "LocalizedAttributes", LocalizedAttributes );
        association_map.put ( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        association_map.put ( "Properties", Properties );
        association_map.put ( "PropertySets", PropertySets );
        association_map.put ( "ResponsibleParties", ResponsibleParties );
        association_map.put ( "SourceTransformations", SourceTransformations );
        association_map.put ( "SpecSourceTransformations", SpecSourceTransformations );
        association_map.put ( "SpecTargetTransformations", SpecTargetTransformations );
        association_map.put ( "SubContainers", SubContainers );
        association_map.put ( "Timestamps", Timestamps );
        association_map.put ( "Trees", Trees );
        association_map.put ( "UsedByPrototypes", UsedByPrototypes );
        association_map.put ( "Variables", Variables );
        return association_map;
    }

    /**
     * Returns All associations for the object.  DOES NOT populate object with Objects if was not previously populated
     *
     * @return An Map<String,AssociationList> containing  the Populated association list.
     */
    @Override
    public Map<String, AssociationList> getPopulatedAssocs () {
        // Uses the same keys as getAssocs but includes only lists that are already non-null.
        // Nothing is fetched, so an object whose associations were never touched yields an empty
        // map.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        if ( Changes != null )
            association_map.put ( "Changes", Changes );
        if ( CustomAssociations != null )
            association_map.put ( "CustomAssociations", CustomAssociations );
        if ( FavoritesContainers != null )
            association_map.put ( "FavoritesContainers", FavoritesContainers );
        if ( Keywords != null )
            association_map.put ( "Keywords", Keywords );
        if ( Notes != null )
            association_map.put ( "Notes", Notes );
        if ( ParentContainers != null )
            association_map.put ( "ParentContainer", ParentContainers );
        if ( Prompts != null )
            association_map.put ( "Prompts", Prompts );
        if ( ReferencedObjects != null )
            association_map.put ( "ReferencedObjects", ReferencedObjects );
        if ( TargetTransformations != null )
            association_map.put ( "TargetTransformations", TargetTransformations );
        if ( TSObjectNamespaces != null )
            association_map.put ( "TSObjectNamespace", TSObjectNamespaces );
        if ( UsingPrototypes != null )
            association_map.put ( "UsingPrototype", UsingPrototypes );
        if ( AccessControls != null )
            association_map.put ( "AccessControls", AccessControls );
        if ( Documents != null )
            association_map.put ( "Documents", Documents );
        if ( Extensions != null )
            association_map.put ( "Extensions", Extensions );
        if ( ExternalIdentities != null )
            association_map.put ( "ExternalIdentities", ExternalIdentities );
        if ( Favorites != null )
            association_map.put ( "Favorites", Favorites );
        if ( Groups != null )
            association_map.put ( "Groups", Groups );
        if ( Implementors != null )
            association_map.put ( "Implementors", Implementors );
        if ( LocalizedAttributes != null )
            association_map.put ( "LocalizedAttributes", LocalizedAttributes );
        if ( PrimaryPropertyGroups != null )
            association_map.put ( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        if ( Properties != null )
            association_map.put ( "Properties", Properties );
        if ( PropertySets != null )
            association_map.put ( "PropertySets", PropertySets );
        if ( ResponsibleParties != null )
            association_map.put ( "ResponsibleParties", ResponsibleParties );
        if ( SourceTransformations != null )
            association_map.put ( "SourceTransformations", SourceTransformations );
        if ( SpecSourceTransformations != null )
            association_map.put ( "SpecSourceTransformations", SpecSourceTransformations );
        if ( SpecTargetTransformations != null )
            association_map.put ( "SpecTargetTransformations", SpecTargetTransformations );
        if ( SubContainers != null )
            association_map.put ( "SubContainers", SubContainers );
        if ( Timestamps != null )
            association_map.put ( "Timestamps", Timestamps );
        if ( Trees != null )
            association_map.put ( "Trees", Trees );
        if ( UsedByPrototypes != null )
            association_map.put ( "UsedByPrototypes", UsedByPrototypes );
        if ( Variables != null )
            association_map.put ( "Variables", Variables );
        return association_map;
    }

    /**
     * This updates the fields of this object with an Association List as opposed to a non populated object..
     *
     * @param inList  The populated association list object to be used for this object.
     */
    @Override
    public void setMdObjectAssociation( AssociationList inList ) {
        // Dispatch is an exact, case-sensitive match on the list's own association name, using the
        // singular keys from getAssocs. A null list, or a list whose name is null, throws
        // NullPointerException before any branch is tested.
        String associationName = inList.getAssociationName();
        if ( associationName.equals( "Changes" ) ) {
            // Each branch hands the list to the one-argument setter, which adopts it and may mark
            // this object changed depending on the list's state.
            setChanges( (AssociationList) inList );
        }
        else if ( associationName.equals( "CustomAssociations" ) ) {
            setCustomAssociations( (AssociationList) inList );
        }
        else if ( associationName.equals( "FavoritesContainers" ) ) {
            setFavoritesContainers( (AssociationList) inList );
        }
        else if ( associationName.equals( "Keywords" ) ) {
            setKeywords( (AssociationList) inList );
        }
        else if ( associationName.equals( "Notes" ) ) {
            setNotes( (AssociationList) inList );
        }
        else if ( associationName.equals( "ParentContainer" ) ) {
            // The singular name "ParentContainer" selects the plural ParentContainers field,
            // matching the key getAssocs uses for it.
            setParentContainers( (AssociationList) inList );
        }
        else if ( associationName.equals( "Prompts" ) ) {
            setPrompts( (AssociationList) inList );
        }
        else if ( associationName.equals( "ReferencedObjects" ) ) {
            setReferencedObjects( (AssociationList) inList );
        }
        else if ( associationName.equals( "TargetTransformations" ) ) {
            setTargetTransformations( (AssociationList) inList );
        }
        else if ( associationName.equals( "TSObjectNamespace" ) ) {
            setTSObjectNamespaces( (AssociationList) inList );
        }
        else if ( associationName.equals( "UsingPrototype" ) ) {
            setUsingPrototypes( (AssociationList) inList );
        }
        else if ( associationName.equals( "AccessControls" ) ) {
            setAccessControls( (AssociationList) inList );
        }
        else if ( associationName.equals( "Documents" ) ) {
            setDocuments( (AssociationList) inList );
        }
        else if ( associationName.equals( "Extensions" ) ) {
            setExtensions( (AssociationList) inList );
        }
        else if ( associationName.equals( "ExternalIdentities" ) ) {
            setExternalIdentities( (AssociationList) inList );
        }
        else if ( associationName.equals( "Favorites" ) ) {
            // Routes to setFavorites(AssociationList), which binds an untyped list and propagates
            // it to the opposite side.
            setFavorites( (AssociationList) inList );
        }
        else if ( associationName.equals( "Groups" ) ) {
            setGroups( (AssociationList) inList );
        }
        else if ( associationName.equals( "Implementors" ) ) {
            setImplementors( (AssociationList) inList );
        }
        else if ( associationName.equals( "LocalizedAttributes" ) ) {
            setLocalizedAttributes( (AssociationList) inList );
        }
        else if ( associationName.equals( "PrimaryPropertyGroup" ) ) {
            setPrimaryPropertyGroups( (AssociationList) inList );
        }
        else if ( associationName.equals( "Properties" ) ) {
            setProperties( (AssociationList) inList );
        }
        else if ( associationName.equals( "PropertySets" ) ) {
            setPropertySets( (AssociationList) inList );
        }
        else if ( associationName.equals( "ResponsibleParties" ) ) {
            setResponsibleParties( (AssociationList) inList );
        }
        else if ( associationName.equals( "SourceTransformations" ) ) {
            setSourceTransformations( (AssociationList) inList );
        }
        else if ( associationName.equals( "SpecSourceTransformations" ) ) {
            setSpecSourceTransformations( (AssociationList) inList );
        }
        else if ( associationName.equals( "SpecTargetTransformations" ) ) {
            setSpecTargetTransformations( (AssociationList) inList );
        }
        else if ( associationName.equals( "SubContainers" ) ) {
            // Routes to setSubContainers(AssociationList), the child-side counterpart of the
            // ParentContainer branch.
            setSubContainers( (AssociationList) inList );
        }
        else if ( associationName.equals( "Timestamps" ) ) {
            setTimestamps( (AssociationList) inList );
        }
        else if ( associationName.equals( "Trees" ) ) {
            setTrees( (AssociationList) inList );
        }
        else if ( associationName.equals( "UsedByPrototypes" ) ) {
            setUsedByPrototypes( (AssociationList) inList );
        }
        else if ( associationName.equals( "Variables" ) ) {
            setVariables( (AssociationList) inList );
        }
        else {
            // An unknown name is only printed. No exception is thrown, no field changes and the
            // list is dropped.
            Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
        }
    }

    /**
     * Returns the association list with the given name without going to the server.
     *
     * @return  The association list, or null if the name is unknown.
     */
    @Override
    public AssociationList getMdObjectAssociation( String associationName ) throws MdException {
        // Every branch passes false, so this method never calls the server. For the three
        // associations defined in this class, an unloaded list comes back as a new empty list that
        // the getter also stores, not as null.
        if ( associationName.equals( "Changes" ) ) {
            return getChanges( false );
        }
        else if ( associationName.equals( "CustomAssociations" ) ) {
            return getCustomAssociations( false );
        }
        else if ( associationName.equals( "FavoritesContainers" ) ) {
            return getFavoritesContainers( false );
        }
        else if ( associationName.equals( "Keywords" ) ) {
            return getKeywords( false );
        }
        else if ( associationName.equals( "Notes" ) ) {
            return getNotes( false );
        }
        else if ( associationName.equals( "ParentContainer" ) ) {
            // "ParentContainer" maps to getParentContainers(false), the same singular-to-plural
            // mapping as the setter dispatch.
            return getParentContainers( false );
        }
        else if ( associationName.equals( "Prompts" ) ) {
            return getPrompts( false );
        }
        else if ( associationName.equals( "ReferencedObjects" ) ) {
            return getReferencedObjects( false );
        }
        else if ( associationName.equals( "TargetTransformations" ) ) {
            return getTargetTransformations( false );
        }
        else if ( associationName.equals( "TSObjectNamespace" ) ) {
            return getTSObjectNamespaces( false );
        }
        else if ( associationName.equals( "UsingPrototype" ) ) {
            return getUsingPrototypes( false );
        }
        else if ( associationName.equals( "AccessControls" ) ) {
            return getAccessControls( false );
        }
        else if ( associationName.equals( "Documents" ) ) {
            return getDocuments( false );
        }
        else if ( associationName.equals( "Extensions" ) ) {
            return getExtensions( false );
        }
        else if ( associationName.equals( "ExternalIdentities" ) ) {
            return getExternalIdentities( false );
        }
        else if ( associationName.equals( "Favorites" ) ) {
            return getFavorites( false );
        }
        else if ( associationName.equals( "Groups" ) ) {
            return getGroups( false );
        }
        else if ( associationName.equals( "Implementors" ) ) {
            return getImplementors( false );
        }
        else if ( associationName.equals( "LocalizedAttributes" ) ) {
            return getLocalizedAttributes( false );
        }
        else if ( associationName.equals( "PrimaryPropertyGroup" ) ) {
            return getPrimaryPropertyGroups( false );
        }
        else if ( associationName.equals( "Properties" ) ) {
            return getProperties( false );
        }
        else if ( associationName.equals( "PropertySets" ) ) {
            return getPropertySets( false );
        }
        else if ( associationName.equals( "ResponsibleParties" ) ) {
            return getResponsibleParties( false );
        }
        else if ( associationName.equals( "SourceTransformations" ) ) {
            return getSourceTransformations( false );
        }
        else if ( associationName.equals( "SpecSourceTransformations" ) ) {
            return getSpecSourceTransformations( false );
        }
        else if ( associationName.equals( "SpecTargetTransformations" ) ) {
            return getSpecTargetTransformations( false );
        }
        else if ( associationName.equals( "SubContainers" ) ) {
            return getSubContainers( false );
        }
        else if ( associationName.equals( "Timestamps" ) ) {
            return getTimestamps( false );
        }
        else if ( associationName.equals( "Trees" ) ) {
            return getTrees( false );
        }
        else if ( associationName.equals( "UsedByPrototypes" ) ) {
            return getUsedByPrototypes( false );
        }
        else if ( associationName.equals( "Variables" ) ) {
            return getVariables( false );
        }
        else {
            // An unknown name falls through to the print and then to the null return. The
            // MdException in the signature can only come from the getters.
            Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
        }
        return null;
    }

    /**
     * Returns all associations of the object keyed by their field names.
     *
     * @return An Map<String,AssociationList> containing the association list.
     */
    @Override
    public Map<String, AssociationList> getAssocsWA () {
        // Holds the same lists as getAssocs but keys them by field name, for example
        // "ParentContainers" and "TSObjectNamespaces". Those four plural keys are therefore not
        // accepted by either dispatcher.
        MapPool.instance();
        Map<String, AssociationList> association_map = MapPool.getMap();
        association_map.put ( "Changes", Changes );
        association_map.put ( "CustomAssociations", CustomAssociations );
        association_map.put ( "FavoritesContainers", FavoritesContainers );
        association_map.put ( "Keywords", Keywords );
        association_map.put ( "Notes", Notes );
        association_map.put ( "ParentContainers", ParentContainers );
        association_map.put ( "Prompts", Prompts );
        association_map.put ( "ReferencedObjects", ReferencedObjects );
        association_map.put ( "TargetTransformations", TargetTransformations );
        association_map.put ( "TSObjectNamespaces", TSObjectNamespaces );
        association_map.put ( "UsingPrototypes", UsingPrototypes );
        association_map.put ( "AccessControls", AccessControls );
        association_map.put ( "Documents", Documents );
        association_map.put ( "Extensions", Extensions );
        association_map.put ( "ExternalIdentities", ExternalIdentities );
        association_map.put ( "Favorites", Favorites );
        association_map.put ( "Groups", Groups );
        association_map.put ( "Implementors", Implementors );
        association_map.put ( "LocalizedAttributes", LocalizedAttributes );
        association_map.put ( "PrimaryPropertyGroups", PrimaryPropertyGroups );
        association_map.put ( "Properties", Properties );
        association_map.put ( "PropertySets", PropertySets );
        association_map.put ( "ResponsibleParties", ResponsibleParties );
        association_map.put ( "SourceTransformations", SourceTransformations );
        association_map.put ( "SpecSourceTransformations", SpecSourceTransformations );
        association_map.put ( "SpecTargetTransformations", SpecTargetTransformations );
        association_map.put ( "SubContainers", SubContainers );
        association_map.put ( "Timestamps", Timestamps );
        association_map.put ( "Trees", Trees );
        association_map.put ( "UsedByPrototypes", UsedByPrototypes );
        association_map.put ( "Variables", Variables );
        return association_map;
    }

    /**
     * Gets the ParentContainers of this object.
     * Populates ParentContainers.
     *
     * @return the ParentContainers
     */
    public AssociationList getParentContainers() throws MdException {
        // The first access fetches from the server. Later accesses reuse the held list unless it
        // reports isGoToServerForAssoc, in which case a fresh server copy is merged into the held
        // list rather than replacing it.
        if ( ParentContainers == null  )
            ParentContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
        else if ( ParentContainers.isGoToServerForAssoc( ) ) {
            // The held list is kept as the merge target, so items added locally and removals
            // recorded in its deleted items survive the refresh.
            AssociationList tempList = ParentContainers;
            ParentContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
            // Walks the fetched list from last to first and inserts each item at index 0, so the
            // fetched items end up at the front in server order. Example: held [A, C], fetched [A,
            // B]. At i=1, B is new and not deleted, giving [B, A, C]; at i=0, A is already held
            // and is moved to the front, giving [A, B, C].
            for ( int i = ParentContainers.size() - 1; i >= 0; --i ) {
                CMetadata lObject = (CMetadata)ParentContainers.get( i );
                // An object already held is moved rather than duplicated. A new object is added
                // only when the held list has no deleted items or its FQID is not among them. The
                // false arguments are passed on every insert and removal.
                if ( tempList.contains( lObject ) ) {
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false );
                }
                else if ( tempList.getDeletedItems( ) == null || !tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
                    tempList.insertElementAt( lObject, 0, false );
            }
            // The merged held list replaces the fetched one and is reset with state 32. The
            // fetched list itself is not kept.
            ParentContainers = tempList;
            ParentContainers.resetState( 32 );
        }
        // A list without an association type gets the same four settings the fetch was given, so
        // it is tied to this object as the predecessor side.
        if ( ParentContainers.getAssociationType( ) == null ) {
            ParentContainers.setAssociationType( "ParentContainer-SubContainers" );
            ParentContainers.setIsPredAssoc( true );
            ParentContainers.setParent( this );
            ParentContainers.setProperties( "010*00" );
        }
        return ParentContainers;
    }

    /**
     * Gets the first FavoritesContainer of the ParentContainer associated with this object.
     * Populates ParentContainer.
     *
     * @return the first ParentContainer
     */
    public FavoritesContainer getParentContainer() throws MdException {
        // Loads or refreshes ParentContainers exactly as getParentContainers() does, then returns
        // a single element instead of the list.
        if ( ParentContainers == null  )
            ParentContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
        else if ( ParentContainers.isGoToServerForAssoc( ) ) {
            AssociationList tempList = ParentContainers;
            ParentContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
            for ( int i = ParentContainers.size() - 1; i >= 0; --i ) {
                CMetadata lObject = (CMetadata)ParentContainers.get( i );
                if ( tempList.contains( lObject ) ) {
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false );
                }
                else if ( tempList.getDeletedItems( ) == null || !tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
                    tempList.insertElementAt( lObject, 0, false );
            }
            ParentContainers = tempList;
            ParentContainers.resetState( 32 );
        }
        // Applies the same binding as getParentContainers(), but with a null check before reading
        // the type.
        if ( ParentContainers != null && ParentContainers.getAssociationType( ) == null ) {
            ParentContainers.setAssociationType( "ParentContainer-SubContainers" );
            ParentContainers.setIsPredAssoc( true );
            ParentContainers.setParent( this );
            ParentContainers.setProperties( "010*00" );
        }
        // An empty list yields null instead of an exception. With several parents, only index 0 is
        // returned; after a merge in which the server returned items, that is the first of them.
        if ( ParentContainers.size() == 0  )
            return null;
        // The element is cast to FavoritesContainer, so an element of any other type raises
        // ClassCastException.
        return (FavoritesContainer)ParentContainers.get( 0 );
    }

    /**
     * Gets the Favorites of this object.
     * Populates Favorites.
     *
     * @return the Favorites
     */
    public AssociationList getFavorites() throws MdException {
        // Uses the same lazy load and merge as the parent-container getter, but for the
        // FavoritesContainers-Favorites association with the predecessor flag false.
        if ( Favorites == null  )
            Favorites = (AssociationList) getAssociatedObjects( "FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this );
        else
            if ( Favorites.isGoToServerForAssoc( ) ) {
                AssociationList tempList = Favorites;
                Favorites = (AssociationList) getAssociatedObjects( "FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this );
                for ( int i = Favorites.size() - 1; i >= 0; --i ) {
                    CMetadata lObject = (CMetadata)Favorites.get( i );
                    // A favorite already held is moved to the front so it keeps server order
                    // without being duplicated.
                    if ( tempList.contains( lObject ) ){
                        tempList.removeElement( lObject, false );
                        tempList.insertElementAt( lObject, 0, false );
                    } else {
                        // A server item whose FQID is in the deleted items is not re-added, so a
                        // favorite removed locally stays removed after the refresh.
                        if ( tempList.getDeletedItems( ) == null || !tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
                            tempList.insertElementAt( lObject, 0, false );
                    }
                }
                // The merged held list becomes the field and gets the same reset with state 32 as
                // the other getters.
                Favorites = tempList;
                Favorites.resetState( 32 );
            }
        // Binds a list that has no type yet to this object with the favorites settings.
        if ( Favorites != null && Favorites.getAssociationType( ) == null ) {
            Favorites.setAssociationType( "FavoritesContainers-Favorites" );
            Favorites.setIsPredAssoc( false );
            Favorites.setParent( this );
            Favorites.setProperties( "0*0*00" );
        }
        return Favorites;
    }

    /**
     * Gets the SubContainers of this object.
     * Populates SubContainers.
     *
     * @return the SubContainers
     */
    public AssociationList getSubContainers() throws MdException {
        // Reads the ParentContainer-SubContainers association from the SubContainers end. It uses
        // the same properties as ParentContainers, but the predecessor flag is false.
        if ( SubContainers == null  )
            SubContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "SubContainers", false, "010*00", this );
        else if ( SubContainers.isGoToServerForAssoc( ) ) {
            AssociationList tempList = SubContainers;
            SubContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "SubContainers", false, "010*00", this );
            for ( int i = SubContainers.size() - 1; i >= 0; --i ) {
                CMetadata lObject = (CMetadata)SubContainers.get( i );
                // The merge rules are the same as for ParentContainers: held items move to the
                // front, and new items are added unless they were deleted locally.
                if ( tempList.contains( lObject ) ){
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false );
                } else {
                    if ( tempList.getDeletedItems( ) == null || !tempList.getDeletedItems( ).contains( lObject.getFQID( ) ) )
                        tempList.insertElementAt( lObject, 0, false );
                }
            }
            // After the merge, the held list is kept and reset with state 32.
            SubContainers = tempList;
            SubContainers.resetState( 32 );
        }
        // Binds a list that has no type yet to this object as the non-predecessor side.
        if ( SubContainers != null && SubContainers.getAssociationType( ) == null ) {
            SubContainers.setAssociationType( "ParentContainer-SubContainers" );
            SubContainers.setIsPredAssoc( false );
            SubContainers.setParent( this );
            SubContainers.setProperties( "010*00" );
        }
        return SubContainers;
    }

    /**
     * Gets the ParentContainers of this object.
     *
     * @param fGoToServer how to hit the server
     *
     * @return the ParentContainers
     */
    public AssociationList getParentContainers(boolean fGoToServer) throws MdException {
        // With true, this always refetches and replaces the field, with no merge, so unsaved local
        // changes to the list are dropped. With false, it never contacts the server and only
        // creates an empty list when none exists; a loaded list is returned as is.
        if ( fGoToServer )
            ParentContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
        else if ( ParentContainers == null )
            ParentContainers = new AssociationList( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
        // A list just constructed here already carries these values, so this block only binds a
        // fetched or previously assigned list that lacks a type.
        if ( ParentContainers != null && ParentContainers.getAssociationType( ) == null ) {
            ParentContainers.setAssociationType( "ParentContainer-SubContainers" );
            ParentContainers.setIsPredAssoc( true );
            ParentContainers.setParent( this );
            ParentContainers.setProperties( "010*00" );
        }
        return ParentContainers;
    }

    /**
     * Gets the Favorites of this object.
     *
     * @param fGoToServer how to hit the server
     *
     * @return the Favorites
     */
    public AssociationList getFavorites(boolean fGoToServer) throws MdException {
        // With true, this always refetches and replaces Favorites without merging local edits.
        // With false, it makes an empty list only when the field is null.
        if ( fGoToServer )
            Favorites = (AssociationList) getAssociatedObjects( "FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this );
        else {
            if ( Favorites == null ) {
                Favorites = new AssociationList( "FavoritesContainers-Favorites", "Favorites", false, "0*0*00", this );
            }
        }
        // Binds an untyped fetched or assigned list with the favorites settings.
        if ( Favorites != null && Favorites.getAssociationType( ) == null ) {
            Favorites.setAssociationType( "FavoritesContainers-Favorites" );
            Favorites.setIsPredAssoc( false );
            Favorites.setParent( this );
            Favorites.setProperties( "0*0*00" );
        }
        return Favorites;
    }

    /**
     * Gets the SubContainers of this object.
     *
     * @param fGoToServer how to hit the server
     *
     * @return the SubContainers
     */
    public AssociationList getSubContainers(boolean fGoToServer) throws MdException {
        // With true, this always replaces SubContainers with a fresh server copy. With false, it
        // creates an empty non-predecessor list only when none exists.
        if ( fGoToServer )
            SubContainers = (AssociationList) getAssociatedObjects( "ParentContainer-SubContainers", "SubContainers", false, "010*00", this );
        else if ( SubContainers == null )
            SubContainers = new AssociationList( "ParentContainer-SubContainers", "SubContainers", false, "010*00", this );
        // Binds a list that has no type yet to this object as the sub-container side.
        if ( SubContainers != null && SubContainers.getAssociationType( ) == null ) {
            SubContainers.setAssociationType( "ParentContainer-SubContainers" );
            SubContainers.setIsPredAssoc( false );
            SubContainers.setParent( this );
            SubContainers.setProperties( "010*00" );
        }
        return SubContainers;
    }

    /**
     * Sets ParentContainers to the input object.
     *
     * @param list The object to set
     */
    public void setParentContainers( AssociationList list ) {
        // The list is stored even when it is null, which clears the association without marking
        // anything changed. Only a list without a type is bound here, and only that list is passed
        // to updateOppositeSideAssn.
        ParentContainers = list;
        if ( ParentContainers != null ) {
            if ( ParentContainers.getAssociationType( ) == null ) {
                ParentContainers.setAssociationType( "ParentContainer-SubContainers" );
                ParentContainers.setIsPredAssoc( true );
                ParentContainers.setParent( this );
                ParentContainers.setProperties( "010*00" );
                ParentContainers.updateOppositeSideAssn( );
            }
            // Marks this object changed when the list state is nonzero with bit 1 clear. State 32
            // gives 32 & 1 = 0, so it marks; state 1 or 33 has the bit set, so it does not mark;
            // state 0 is skipped.
            if( ( ParentContainers.getState() & 1) <= 0 && ParentContainers.getState() != 0 ) {
                setState( 1 );
                addElementToChangeList ( this );
            }
        }
    }

    /**
     * Sets ParentContainers to the list with the new state.
     *
     * @param list The list to set
     * @param state the new state I would like
     */
    public void setParentContainers( AssociationList list, int state ) {
        // Unlike the one-argument form, this marks the object changed whenever the requested state
        // is not 1 (for example 0 or 32), whatever the list holds. Passing 1 leaves this object's
        // own state alone.
        ParentContainers = list;
        if ( ParentContainers != null && ParentContainers.getAssociationType( ) == null ) {
            ParentContainers.setAssociationType( "ParentContainer-SubContainers" );
            ParentContainers.setIsPredAssoc( true );
            ParentContainers.setParent( this );
            ParentContainers.setProperties( "010*00" );
            ParentContainers.updateOppositeSideAssn( );
        }
        if ( state != 1 ) {
            setState( 1 );
            addElementToChangeList( this );
        }
        // The list's state is forced to the requested value after the binding, so it overrides
        // whatever state the list carried.
        if ( ParentContainers != null )
            ParentContainers.setState( state );
    }

    /**
     * Set the first element to the object passed in
     *
     * @param inObject The object to set
     */
    public void setParentContainer( FavoritesContainer inObject ) {
        // When no list exists, this creates an empty parent list without calling the server.
        if ( ParentContainers == null  ) 
            ParentContainers = new AssociationList( "ParentContainer-SubContainers", "ParentContainer", true, "010*00", this );
        // A single existing parent is removed first so that set(0, ...) replaces it. With more
        // than one element, set overwrites only index 0 and the rest stay.
        if ( ParentContainers.size() == 1 ) {
            ParentContainers.removeElementAt( 0 );
        }
        ParentContainers.set( 0, inObject );
        // The opposite side is updated, and this object is marked changed on every call, unlike
        // the list setters, which mark it only for certain states.
        ParentContainers.updateOppositeSideAssn( );
        setState( 1 );
        addElementToChangeList ( this );
    }

    /**
     * Sets Favorites to the input object.
     *
     * @param list The object to set
     */
    public void setFavorites( AssociationList list ) {
        // Stores the list even when it is null. Only an untyped list is bound to this object and
        // propagated to the opposite side.
        Favorites = list;
        if ( Favorites != null ) {
            if ( Favorites.getAssociationType( ) == null ) {
                Favorites.setAssociationType( "FavoritesContainers-Favorites" );
                Favorites.setIsPredAssoc( false );
                Favorites.setParent( this );
                Favorites.setProperties( "0*0*00" );
                Favorites.updateOppositeSideAssn( );
            }
            // This is the same state test as for ParentContainers: a nonzero state with bit 1
            // clear, such as 32, marks this object changed, while state 1 or 0 does not.
            if( ( Favorites.getState() & 1) <= 0 && Favorites.getState() != 0 ) {
                setState( 1 );
                addElementToChangeList ( this );
            }
        }
    }

    /**
     * Sets Favorites to the list with the new state.
     *
     * @param list The list to set
     * @param state the new state I would like
     */
    public void setFavorites( AssociationList list, int state ) {
        // The object is marked changed unless the requested state is 1, and the list's state is
        // then forced to that value.
        Favorites = list;
        if ( Favorites != null && Favorites.getAssociationType( ) == null ) {
            Favorites.setAssociationType( "FavoritesContainers-Favorites" );
            Favorites.setIsPredAssoc( false );
            Favorites.setParent( this );
            Favorites.setProperties( "0*0*00" );
            Favorites.updateOppositeSideAssn( );
        }
        if ( state != 1 ) {
            setState( 1 );
            addElementToChangeList( this );
        }
        if ( Favorites != null )
            Favorites.setState( state );
    }

    /**
     * Sets SubContainers to the input object.
     *
     * @param list The object to set
     */
    public void setSubContainers( AssociationList list ) {
        // Stores the list even when it is null. Only an untyped list is bound as the
        // non-predecessor side and propagated with updateOppositeSideAssn.
        SubContainers = list;
        if ( SubContainers != null ) {
            if ( SubContainers.getAssociationType( ) == null ) {
                SubContainers.setAssociationType( "ParentContainer-SubContainers" );
                SubContainers.setIsPredAssoc( false );
                SubContainers.setParent( this );
                SubContainers.setProperties( "010*00" );
                SubContainers.updateOppositeSideAssn( );
            }
            // A nonzero list state with bit 1 clear, such as 32, puts this object on the change
            // list; state 1 or 0 leaves it off.
            if( ( SubContainers.getState() & 1) <= 0 && SubContainers.getState() != 0 ) {
                setState( 1 );
                addElementToChangeList ( this );
            }
        }
    }

    /**
     * Sets SubContainers to the list with the new state.
     *
     * @param list The list to set
     * @param state the new state I would like
     */
    public void setSubContainers( AssociationList list, int state ) {
        // Any requested state other than 1 marks this object changed, and the given state is then
        // written to the list when the list is not null.
        SubContainers = list;
        if ( SubContainers != null && SubContainers.getAssociationType( ) == null ) {
            SubContainers.setAssociationType( "ParentContainer-SubContainers" );
            SubContainers.setIsPredAssoc( false );
            SubContainers.setParent( this );
            SubContainers.setProperties( "010*00" );
            SubContainers.updateOppositeSideAssn( );
        }
        if ( state != 1 ) {
            setState( 1 );
            addElementToChangeList( this );
        }
        if ( SubContainers != null )
            SubContainers.setState( state );
    }

}
