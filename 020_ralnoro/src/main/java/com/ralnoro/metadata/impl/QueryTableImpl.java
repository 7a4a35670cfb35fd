/*
 * Exposes a query-table metadata object to generic code as string-keyed maps, so callers can read
 * and write its scalar attributes, their change states and its association lists without calling
 * each typed accessor. Reading goes through getAttrs, getUpdatedAttrs and getAttrsStates for
 * attributes, and through getAssocs, getPopulatedAssocs and getAssocsWA for associations. Writing
 * goes through setAttrs and setMdObjectAssociation, which route each entry to the matching
 * inherited setter. The attribute fields, their state fields and the association lists are all
 * inherited from RelationalTableImpl, so every map is built from that shared state at the moment
 * of the call. Association keys differ between the maps: five associations are keyed in the
 * singular by getAssocs, getPopulatedAssocs and the two dispatch methods, but in the plural by
 * getAssocsWA.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.QueryTable;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Declares no fields of its own; every value it reads or writes lives in RelationalTableImpl or
 * above. Each map builder here must use the same keys that the matching setter or dispatch method
 * accepts, because setAttrs ignores keys it does not list and setMdObjectAssociation drops unknown
 * names after printing an error.
 */
public class QueryTableImpl
    extends RelationalTableImpl
    implements QueryTable
{
    /**
     * Builds the object entirely through the superclass constructor; no attribute or association
     * is set here.
     */
    public QueryTableImpl()
    {
        super();
    }


    /**
     * Performs only the superclass step; this type adds no required objects of its own.
     */
    public void initializeRequiredObjects()
    {
        super.initializeRequiredObjects();
    }


    /**
     * Performs only the superclass step; this type adds no predecessor objects of its own.
     */
    public void initializePredObjects()
    {
        super.initializePredObjects();
    }



     /**
      * Resets the inherited states first and only then calls setState(0), so the 0 set here
      * replaces whatever value the superclass reset left. Swapping the two calls would let the
      * superclass value stand.
      */
     public void resetStates()
    {
        super.resetStates();
        setState( 0 );
    }



    /**
     * Returns all twelve scalar attributes as strings keyed by attribute name, whether they have
     * changed or not. States are not included here; they are read separately through
     * getAttrsStates under the same keys.
     */
    public Map getAttrs()
    {
        MapPool.instance();
        // Every map builder in this class calls instance() and then takes its map from the static
        // MapPool.getMap(). It fills that map and returns it, so whether the map is new or reused
        // is decided inside MapPool.
        Map attribute_map = MapPool.getMap();

                attribute_map.put( "Name", m_strName );
        attribute_map.put( "Desc", m_strDesc );
        // The key is Id but the value comes from m_strFQID; setAttrs sends the same key back
        // through setId.
        attribute_map.put( "Id", m_strFQID );
        attribute_map.put( "MetadataCreated", m_strMetadataCreated );
        attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
        attribute_map.put( "LockedBy", LockedBy );
 attribute_map.put( "ChangeState", ChangeState );
 // Numeric fields are converted with Double.toString, so a usage version of 2 comes out as the
 // string "2.0", not "2". Code that compares these strings must expect the decimal form.
 attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
 attribute_map.put( "PublicType", PublicType );
 attribute_map.put( "TableName", TableName );
 // NumRows is formatted the same way: 1500 rows gives "1500.0". From ten million upward
 // Double.toString switches to exponent form, so 12000000 gives "1.2E7".
 attribute_map.put( "NumRows", Double.toString(NumRows) );
 attribute_map.put( "MemberType", MemberType );
 

        return attribute_map;
    }


    /**
     * Copies values from a map of MdObjectAttribute entries into the inherited fields through each
     * typed setter. Each entry's value and state are passed together, so the setter receives both.
     * Keys are looked up by fixed name in a fixed order. Keys not listed here are ignored, and an
     * absent key leaves its field untouched. A value of any other type fails with
     * ClassCastException at its cast, after the setters for earlier keys have already run.
     */
    public void setAttrs( Map attrMap )
    {
        MdObjectAttribute name = null;

        // A null map fails here with NullPointerException before any setter runs.
        name = (MdObjectAttribute) attrMap.get( "Name" );
        // A missing key and a key mapped to null are treated alike: the setter is skipped.
        if ( name != null )
        {
            setName( name.getAttributeValue(), name.getAttributeState() );
        }
        name = null;

        MdObjectAttribute desc = null;

        desc = (MdObjectAttribute) attrMap.get( "Desc" );
        if ( desc != null )
        {
            setDesc( desc.getAttributeValue(), desc.getAttributeState() );
        }
        desc = null;

        MdObjectAttribute id = null;

        id = (MdObjectAttribute) attrMap.get( "Id" );
        if ( id != null )
        {
            // Id can be written through this map even though getUpdatedAttrs never reports it and
            // getAttrsStates reports a fixed state for it.
            setId( id.getAttributeValue(), id.getAttributeState() );
        }
        id = null;

        MdObjectAttribute created = null;

        created = (MdObjectAttribute) attrMap.get( "MetadataCreated" );
        if ( created != null )
        {
            setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
        }
        created = null;

        MdObjectAttribute updated = null;

        updated = (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
        if ( updated != null )
        {
            setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
        }
        updated = null;
        MdObjectAttribute LockedByAttr = null;
        LockedByAttr = (MdObjectAttribute) attrMap.get( "LockedBy" );
        if ( LockedByAttr != null )
        {
            setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
        }
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = null;
        ChangeStateAttr = (MdObjectAttribute) attrMap.get( "ChangeState" );
        if ( ChangeStateAttr != null )
        {
            setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
        }
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = null;
        UsageVersionAttr = (MdObjectAttribute) attrMap.get( "UsageVersion" );
        if ( UsageVersionAttr != null )
        {
            // How the incoming value is converted is left to setUsageVersion. Reading it back
            // through getAttrs always yields the Double.toString form, such as "2.0".
            setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
        }
        UsageVersionAttr = null;
        MdObjectAttribute PublicTypeAttr = null;
        PublicTypeAttr = (MdObjectAttribute) attrMap.get( "PublicType" );
        if ( PublicTypeAttr != null )
        {
            setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
        }
        PublicTypeAttr = null;
        MdObjectAttribute TableNameAttr = null;
        TableNameAttr = (MdObjectAttribute) attrMap.get( "TableName" );
        if ( TableNameAttr != null )
        {
            setTableName( TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState() );
        }
        TableNameAttr = null;
        MdObjectAttribute NumRowsAttr = null;
        NumRowsAttr = (MdObjectAttribute) attrMap.get( "NumRows" );
        if ( NumRowsAttr != null )
        {
            setNumRows( NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState() );
        }
        NumRowsAttr = null;
        MdObjectAttribute MemberTypeAttr = null;
        MemberTypeAttr = (MdObjectAttribute) attrMap.get( "MemberType" );
        if ( MemberTypeAttr != null )
        {
            setMemberType( MemberTypeAttr.getAttributeValue(), MemberTypeAttr.getAttributeState() );
        }
        MemberTypeAttr = null;
    }


    /**
     * Returns only attributes whose state field equals 1, so a caller gets just the values marked
     * as changed; if no state is 1, nothing is added. Id, MetadataCreated and MetadataUpdated are
     * never added here, whatever their states, so changes to them do not reach callers that rely
     * on this map.
     */
    public Map getUpdatedAttrs()
    {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        // Only the exact value 1 counts; every other state value leaves the entry out.
        if ( m_strNameState == 1 )
            attribute_map.put( "Name", m_strName );
        if ( m_strDescState == 1 )
            attribute_map.put( "Desc", m_strDesc );
        if ( LockedByState == 1 )
        {
            attribute_map.put( "LockedBy", LockedBy );
        }

        if ( ChangeStateState == 1 )
        {
            attribute_map.put( "ChangeState", ChangeState );
        }

        if ( UsageVersionState == 1 )
        {
            // Formatted as in getAttrs, so an updated usage version of 3 is sent as "3.0".
            attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
        }

        if ( PublicTypeState == 1 )
        {
            attribute_map.put( "PublicType", PublicType );
        }

        if ( TableNameState == 1 )
        {
            attribute_map.put( "TableName", TableName );
        }

        if ( NumRowsState == 1 )
        {
            // An updated row count of 250 is sent as "250.0".
            attribute_map.put( "NumRows", Double.toString(NumRows) );
        }

        if ( MemberTypeState == 1 )
        {
            attribute_map.put( "MemberType", MemberType );
        }

        return attribute_map;
    }

    /**
     * Returns each attribute's state as an Integer under the same twelve keys as getAttrs, so one
     * key indexes both maps. An entry is added for every attribute, whatever its state.
     */
    public Map getAttrsStates()
    {
        MapPool.instance();
        Map attribute_map = MapPool.getMap();

        // Converter.toInteger wraps each int state for the map; these are the same state fields
        // that getUpdatedAttrs compares with 1.
        attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
        attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
        // Id reads no state field and always reports 2, so whatever setId records, this map shows
        // 2 for Id.
        attribute_map.put( "Id", Converter.toInteger( 2 ) );
        attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
        attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
        attribute_map.put( "LockedBy", Converter.toInteger(LockedByState) );
        attribute_map.put( "ChangeState", Converter.toInteger(ChangeStateState) );
        attribute_map.put( "UsageVersion", Converter.toInteger(UsageVersionState) );
        attribute_map.put( "PublicType", Converter.toInteger(PublicTypeState) );
        attribute_map.put( "TableName", Converter.toInteger(TableNameState) );
        attribute_map.put( "NumRows", Converter.toInteger(NumRowsState) );
        attribute_map.put( "MemberType", Converter.toInteger(MemberTypeState) );

        return attribute_map;
    }


    /**
     * Returns all 39 association lists keyed by association name, including lists that are still
     * null, so a caller can enumerate every association this type handles. The keys match the
     * names accepted by setMdObjectAssociation and getMdObjectAssociation, which is not always the
     * field name.
     */
    public Map getAssocs()
    {

        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put( "Changes", Changes );
        association_map.put( "Columns", Columns );
        association_map.put( "CustomAssociations", CustomAssociations );
        association_map.put( "ForeignKeys", ForeignKeys );
        association_map.put( "Keywords", Keywords );
        association_map.put( "Notes", Notes );
        association_map.put( "Prompts", Prompts );
        association_map.put( "ReferencedObjects", ReferencedObjects );
        // The key is singular while the field is plural; getAssocsWA uses "TablePackages" for the
        // same list, and only the singular form is recognised by the two dispatch methods.
        association_map.put( "TablePackage", TablePackages );
        association_map.put( "TargetClassifierMaps", TargetClassifierMaps );
        association_map.put( "TargetTransformations", TargetTransformations );
        // Singular key for a plural field, as with TablePackage; getAssocsWA uses
        // "TSObjectNamespaces".
        association_map.put( "TSObjectNamespace", TSObjectNamespaces );
        association_map.put( "UniqueKeys", UniqueKeys );
        // Singular key; getAssocsWA uses "UsingPrototypes".
        association_map.put( "UsingPrototype", UsingPrototypes );
        association_map.put( "XPaths", XPaths );

        association_map.put( "AccessControls", AccessControls );
        association_map.put( "AnalyticTables", AnalyticTables );
        // Singular key; getAssocsWA uses "AssociatedXMLMaps".
        association_map.put( "AssociatedXMLMap", AssociatedXMLMaps );
        association_map.put( "Documents", Documents );
        association_map.put( "Extensions", Extensions );
        association_map.put( "ExternalIdentities", ExternalIdentities );
        association_map.put( "Groups", Groups );
        association_map.put( "Implementors", Implementors );
        association_map.put( "LocalizedAttributes", LocalizedAttributes );
        association_map.put( "ModelResults", ModelResults );
        // Singular key; getAssocsWA uses "PrimaryPropertyGroups".
        association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        association_map.put( "Properties", Properties );
        association_map.put( "PropertySets", PropertySets );
        association_map.put( "ResponsibleParties", ResponsibleParties );
        association_map.put( "Roles", Roles );
        association_map.put( "SourceClassifierMaps", SourceClassifierMaps );
        association_map.put( "SourceTransformations", SourceTransformations );
        association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
        association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
        association_map.put( "TableCollections", TableCollections );
        association_map.put( "Timestamps", Timestamps );
        association_map.put( "Trees", Trees );
        association_map.put( "UsedByPrototypes", UsedByPrototypes );
        association_map.put( "Variables", Variables );
        return association_map;
    }

    /**
     * Uses the same keys as getAssocs but leaves out any association whose list is still null. For
     * example, an object on which only Columns and Notes have lists adds just those two keys. A
     * list that exists but is empty is still added, since only null is tested.
     */
    public Map getPopulatedAssocs()
    {

        MapPool.instance();
        Map association_map = MapPool.getMap();
        if ( Changes != null )
            association_map.put( "Changes", Changes );
        if ( Columns != null )
            association_map.put( "Columns", Columns );
        if ( CustomAssociations != null )
            association_map.put( "CustomAssociations", CustomAssociations );
        if ( ForeignKeys != null )
            association_map.put( "ForeignKeys", ForeignKeys );
        if ( Keywords != null )
            association_map.put( "Keywords", Keywords );
        if ( Notes != null )
            association_map.put( "Notes", Notes );
        if ( Prompts != null )
            association_map.put( "Prompts", Prompts );
        if ( ReferencedObjects != null )
            association_map.put( "ReferencedObjects", ReferencedObjects );
        // Tests the plural field but stores it under the singular key, matching getAssocs.
        if ( TablePackages != null )
            association_map.put( "TablePackage", TablePackages );
        if ( TargetClassifierMaps != null )
            association_map.put( "TargetClassifierMaps", TargetClassifierMaps );
        if ( TargetTransformations != null )
            association_map.put( "TargetTransformations", TargetTransformations );
        if ( TSObjectNamespaces != null )
            association_map.put( "TSObjectNamespace", TSObjectNamespaces );
        if ( UniqueKeys != null )
            association_map.put( "UniqueKeys", UniqueKeys );
        if ( UsingPrototypes != null )
            association_map.put( "UsingPrototype", UsingPrototypes );
        if ( XPaths != null )
            association_map.put( "XPaths", XPaths );
        if ( AccessControls != null )
            association_map.put( "AccessControls", AccessControls );
        if ( AnalyticTables != null )
            association_map.put( "AnalyticTables", AnalyticTables );
        if ( AssociatedXMLMaps != null )
            association_map.put( "AssociatedXMLMap", AssociatedXMLMaps );
        if ( Documents != null )
            association_map.put( "Documents", Documents );
        if ( Extensions != null )
            association_map.put( "Extensions", Extensions );
        if ( ExternalIdentities != null )
            association_map.put( "ExternalIdentities", ExternalIdentities );
        if ( Groups != null )
            association_map.put( "Groups", Groups );
        if ( Implementors != null )
            association_map.put( "Implementors", Implementors );
        if ( LocalizedAttributes != null )
            association_map.put( "LocalizedAttributes", LocalizedAttributes );
        if ( ModelResults != null )
            association_map.put( "ModelResults", ModelResults );
        if ( PrimaryPropertyGroups != null )
            association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        if ( Properties != null )
            association_map.put( "Properties", Properties );
        if ( PropertySets != null )
            association_map.put( "PropertySets", PropertySets );
        if ( ResponsibleParties != null )
            association_map.put( "ResponsibleParties", ResponsibleParties );
        if ( Roles != null )
            association_map.put( "Roles", Roles );
        if ( SourceClassifierMaps != null )
            association_map.put( "SourceClassifierMaps", SourceClassifierMaps );
        if ( SourceTransformations != null )
            association_map.put( "SourceTransformations", SourceTransformations );
        if ( SpecSourceTransformations != null )
            association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
        if ( SpecTargetTransformations != null )
            association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
        if ( TableCollections != null )
            association_map.put( "TableCollections", TableCollections );
        if ( Timestamps != null )
            association_map.put( "Timestamps", Timestamps );
        if ( Trees != null )
            association_map.put( "Trees", Trees );
        if ( UsedByPrototypes != null )
            association_map.put( "UsedByPrototypes", UsedByPrototypes );
        if ( Variables != null )
            association_map.put( "Variables", Variables );
        return association_map;
    }


    /**
     * Stores an association list by reading the list's own name and calling the matching typed
     * setter. Names are compared exactly and case-sensitively, and the first matching branch wins.
     * A null list fails with NullPointerException at getAssociationName, and a null name fails at
     * the first equals. An unrecognised name only prints an error line and returns with nothing
     * stored.
     */
    public void setMdObjectAssociation( AssociationList inList )
    {
        // The list carries its own name, so callers pass no separate key. A list named as in
        // getAssocsWA, such as "TablePackages", falls through to the error branch.
        String associationName = inList.getAssociationName();
        if ( associationName.equals( "Changes") )
        {	setChanges( inList );
            
        } else 
        if ( associationName.equals( "Columns") )
        {	setColumns( inList );
            
        } else 
        if ( associationName.equals( "CustomAssociations") )
        {	setCustomAssociations( inList );
            
        } else 
        if ( associationName.equals( "ForeignKeys") )
        {	setForeignKeys( inList );
            
        } else 
        if ( associationName.equals( "Keywords") )
        {	setKeywords( inList );
            
        } else 
        if ( associationName.equals( "Notes") )
        {	setNotes( inList );
            
        } else 
        if ( associationName.equals( "Prompts") )
        {	setPrompts( inList );
            
        } else 
        if ( associationName.equals( "ReferencedObjects") )
        {	setReferencedObjects( inList );
            
        } else 
        if ( associationName.equals( "TablePackage") )
        {	setTablePackages( inList );
            
        } else 
        if ( associationName.equals( "TargetClassifierMaps") )
        {	setTargetClassifierMaps( inList );
            
        } else 
        if ( associationName.equals( "TargetTransformations") )
        {	setTargetTransformations( inList );
            
        } else 
        if ( associationName.equals( "TSObjectNamespace") )
        {	setTSObjectNamespaces( inList );
            
        } else 
        if ( associationName.equals( "UniqueKeys") )
        {	setUniqueKeys( inList );
            
        } else 
        if ( associationName.equals( "UsingPrototype") )
        {	setUsingPrototypes( inList );
            
        } else 
        if ( associationName.equals( "XPaths") )
        {	setXPaths( inList );
            
        } else 
        if ( associationName.equals( "AccessControls") )
        {	setAccessControls( inList );
            
        } else 
        if ( associationName.equals( "AnalyticTables") )
        {	setAnalyticTables( inList );
            
        } else 
        if ( associationName.equals( "AssociatedXMLMap") )
        {	setAssociatedXMLMaps( inList );
            
        } else 
        if ( associationName.equals( "Documents") )
        {	setDocuments( inList );
            
        } else 
        if ( associationName.equals( "Extensions") )
        {	setExtensions( inList );
            
        } else 
        if ( associationName.equals( "ExternalIdentities") )
        {	setExternalIdentities( inList );
            
        } else 
        if ( associationName.equals( "Groups") )
        {	setGroups( inList );
            
        } else 
        if ( associationName.equals( "Implementors") )
        {	setImplementors( inList );
            
        } else 
        if ( associationName.equals( "LocalizedAttributes") )
        {	setLocalizedAttributes( inList );
            
        } else 
        if ( associationName.equals( "ModelResults") )
        {	setModelResults( inList );
            
        } else 
        if ( associationName.equals( "PrimaryPropertyGroup") )
        {	setPrimaryPropertyGroups( inList );
            
        } else 
        if ( associationName.equals( "Properties") )
        {	setProperties( inList );
            
        } else 
        if ( associationName.equals( "PropertySets") )
        {	setPropertySets( inList );
            
        } else 
        if ( associationName.equals( "ResponsibleParties") )
        {	setResponsibleParties( inList );
            
        } else 
        if ( associationName.equals( "Roles") )
        {	setRoles( inList );
            
        } else 
        if ( associationName.equals( "SourceClassifierMaps") )
        {	setSourceClassifierMaps( inList );
            
        } else 
        if ( associationName.equals( "SourceTransformations") )
        {	setSourceTransformations( inList );
            
        } else 
        if ( associationName.equals( "SpecSourceTransformations") )
        {	setSpecSourceTransformations( inList );
            
        } else 
        if ( associationName.equals( "SpecTargetTransformations") )
        {	setSpecTargetTransformations( inList );
            
        } else 
        if ( associationName.equals( "TableCollections") )
        {	setTableCollections( inList );
            
        } else 
        if ( associationName.equals( "Timestamps") )
        {	setTimestamps( inList );
            
        } else 
        if ( associationName.equals( "Trees") )
        {	setTrees( inList );
            
        } else 
        if ( associationName.equals( "UsedByPrototypes") )
        {	setUsedByPrototypes( inList );
            
        } else 
        if ( associationName.equals( "Variables") )
        {	setVariables( inList );
            
        } else {
            // An unknown name is reported through Util.printOutputln rather than thrown, so the
            // caller gets no signal that the list was not stored.
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
        }

    }


    /**
     * Returns the association list for a name by calling its typed getter with false. Names follow
     * getAssocs, including the five singular forms. The body throws nothing itself, so any
     * MdException comes from the getter it calls. An unknown name prints an error and returns
     * null, so callers must check for null as well as handle the exception.
     */
    public AssociationList getMdObjectAssociation( String associationName )
            throws MdException
    {

        // A null name fails here with NullPointerException, not MdException.
        if ( associationName.equals( "Changes") )
        {	return getChanges(false);
            
        } else 
        if ( associationName.equals( "Columns") )
        {	return getColumns(false);
            
        } else 
        if ( associationName.equals( "CustomAssociations") )
        {	return getCustomAssociations(false);
            
        } else 
        if ( associationName.equals( "ForeignKeys") )
        {	return getForeignKeys(false);
            
        } else 
        if ( associationName.equals( "Keywords") )
        {	return getKeywords(false);
            
        } else 
        if ( associationName.equals( "Notes") )
        {	return getNotes(false);
            
        } else 
        if ( associationName.equals( "Prompts") )
        {	return getPrompts(false);
            
        } else 
        if ( associationName.equals( "ReferencedObjects") )
        {	return getReferencedObjects(false);
            
        } else 
        if ( associationName.equals( "TablePackage") )
        {	return getTablePackages(false);
            
        } else 
        if ( associationName.equals( "TargetClassifierMaps") )
        {	return getTargetClassifierMaps(false);
            
        } else 
        if ( associationName.equals( "TargetTransformations") )
        {	return getTargetTransformations(false);
            
        } else 
        if ( associationName.equals( "TSObjectNamespace") )
        {	return getTSObjectNamespaces(false);
            
        } else 
        if ( associationName.equals( "UniqueKeys") )
        {	return getUniqueKeys(false);
            
        } else 
        if ( associationName.equals( "UsingPrototype") )
        {	return getUsingPrototypes(false);
            
        } else 
        if ( associationName.equals( "XPaths") )
        {	return getXPaths(false);
            
        } else 
        if ( associationName.equals( "AccessControls") )
        {	return getAccessControls(false);
            
        } else 
        if ( associationName.equals( "AnalyticTables") )
        {	return getAnalyticTables(false);
            
        } else 
        if ( associationName.equals( "AssociatedXMLMap") )
        {	return getAssociatedXMLMaps(false);
            
        } else 
        if ( associationName.equals( "Documents") )
        {	return getDocuments(false);
            
        } else 
        if ( associationName.equals( "Extensions") )
        {	return getExtensions(false);
            
        } else 
        if ( associationName.equals( "ExternalIdentities") )
        {	return getExternalIdentities(false);
            
        } else 
        if ( associationName.equals( "Groups") )
        {	return getGroups(false);
            
        } else 
        if ( associationName.equals( "Implementors") )
        {	return getImplementors(false);
            
        } else 
        if ( associationName.equals( "LocalizedAttributes") )
        {	return getLocalizedAttributes(false);
            
        } else 
        if ( associationName.equals( "ModelResults") )
        {	return getModelResults(false);
            
        } else 
        if ( associationName.equals( "PrimaryPropertyGroup") )
        {	return getPrimaryPropertyGroups(false);
            
        } else 
        if ( associationName.equals( "Properties") )
        {	return getProperties(false);
            
        } else 
        if ( associationName.equals( "PropertySets") )
        {	return getPropertySets(false);
            
        } else 
        if ( associationName.equals( "ResponsibleParties") )
        {	return getResponsibleParties(false);
            
        } else 
        if ( associationName.equals( "Roles") )
        {	return getRoles(false);
            
        } else 
        if ( associationName.equals( "SourceClassifierMaps") )
        {	return getSourceClassifierMaps(false);
            
        } else 
        if ( associationName.equals( "SourceTransformations") )
        {	return getSourceTransformations(false);
            
        } else 
        if ( associationName.equals( "SpecSourceTransformations") )
        {	return getSpecSourceTransformations(false);
            
        } else 
        if ( associationName.equals( "SpecTargetTransformations") )
        {	return getSpecTargetTransformations(false);
            
        } else 
        if ( associationName.equals( "TableCollections") )
        {	return getTableCollections(false);
            
        } else 
        if ( associationName.equals( "Timestamps") )
        {	return getTimestamps(false);
            
        } else 
        if ( associationName.equals( "Trees") )
        {	return getTrees(false);
            
        } else 
        if ( associationName.equals( "UsedByPrototypes") )
        {	return getUsedByPrototypes(false);
            
        } else 
        if ( associationName.equals( "Variables") )
        {	return getVariables(false);
            
        } else {
            Util.printOutputln("ERROR:  No association Found for Name: " + associationName );
            // An unknown name gives null rather than an exception.
            return null;
        }

    }
    
    /**
     * Returns the same 39 lists as getAssocs, null ones included, but keys each one by its field
     * name. TablePackages, TSObjectNamespaces, UsingPrototypes, AssociatedXMLMaps and
     * PrimaryPropertyGroups are plural here and singular in getAssocs. Keys taken from this map
     * cannot be passed to getMdObjectAssociation for those five, because only the singular names
     * are matched there.
     */
    public Map getAssocsWA()
    {
        MapPool.instance();
        Map association_map = MapPool.getMap();
        association_map.put( "Changes", Changes );
        association_map.put( "Columns", Columns );
        association_map.put( "CustomAssociations", CustomAssociations );
        association_map.put( "ForeignKeys", ForeignKeys );
        association_map.put( "Keywords", Keywords );
        association_map.put( "Notes", Notes );
        association_map.put( "Prompts", Prompts );
        association_map.put( "ReferencedObjects", ReferencedObjects );
        // Plural key, unlike "TablePackage" in getAssocs and the dispatch methods.
        association_map.put( "TablePackages", TablePackages );
        association_map.put( "TargetClassifierMaps", TargetClassifierMaps );
        association_map.put( "TargetTransformations", TargetTransformations );
        // Plural key, unlike "TSObjectNamespace" elsewhere in this class.
        association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
        association_map.put( "UniqueKeys", UniqueKeys );
        // Plural key, unlike "UsingPrototype" elsewhere in this class.
        association_map.put( "UsingPrototypes", UsingPrototypes );
        association_map.put( "XPaths", XPaths );

        association_map.put( "AccessControls", AccessControls );
        association_map.put( "AnalyticTables", AnalyticTables );
        // Plural key, unlike "AssociatedXMLMap" elsewhere in this class.
        association_map.put( "AssociatedXMLMaps", AssociatedXMLMaps );
        association_map.put( "Documents", Documents );
        association_map.put( "Extensions", Extensions );
        association_map.put( "ExternalIdentities", ExternalIdentities );
        association_map.put( "Groups", Groups );
        association_map.put( "Implementors", Implementors );
        association_map.put( "LocalizedAttributes", LocalizedAttributes );
        association_map.put( "ModelResults", ModelResults );
        // Plural key, unlike "PrimaryPropertyGroup" elsewhere in this class.
        association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
        association_map.put( "Properties", Properties );
        association_map.put( "PropertySets", PropertySets );
        association_map.put( "ResponsibleParties", ResponsibleParties );
        association_map.put( "Roles", Roles );
        association_map.put( "SourceClassifierMaps", SourceClassifierMaps );
        association_map.put( "SourceTransformations", SourceTransformations );
        association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
        association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
        association_map.put( "TableCollections", TableCollections );
        association_map.put( "Timestamps", Timestamps );
        association_map.put( "Trees", Trees );
        association_map.put( "UsedByPrototypes", UsedByPrototypes );
        association_map.put( "Variables", Variables );
        return association_map;
    }
}
