/*
 * Adapts a relational-table metadata object for remote callers by adding one string attribute,
 * MemberType, and four association lists on top of the data-table behaviour it inherits. Callers
 * read and write attributes as name-keyed maps (getAttrs, setAttrs, getUpdatedAttrs,
 * getAttrsStates) and reach associations by name through setMdObjectAssociation and
 * getMdObjectAssociation, which dispatch to typed getters and setters. Integer state fields and
 * list states record pending edits: a setter that marks a change sets the object state to 1 and
 * adds the object to the change list, and resetStates clears that marking. The association lists
 * start null and are fetched on demand through getAssociatedObjects; a later fetch can merge
 * server results into a list that already holds local changes. Each list is tagged with its
 * association type, predecessor flag, parent and property string the first time it is seen.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.SXLEMap;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Everything not declared here, including the inherited attribute fields and the other 36
 * association lists, comes from DataTableImpl; this class only handles those members by name in
 * the map and dispatch methods.
 */
public class RelationalTableImpl extends DataTableImpl implements RelationalTable
{
	/**
	 * MemberType starts as an empty string, and its change state is kept separately in
	 * MemberTypeState.
	 */
	protected String MemberType;
	/**
	 * 0 is the starting value; setMemberType with no state argument sets 1, getUpdatedAttrs
	 * reports MemberType only while this is 1, and resetStates turns any non-zero value into 2.
	 */
	protected int MemberTypeState;
	/**
	 * Returned as-is by getMemberTypeMaxLength; the setters in this class store the given string
	 * without comparing its length to this value.
	 */
	protected final int MemberTypeMaxLength = 8;

	/**
	 * All four lists start null, so the first no-argument getter call loads them with
	 * getAssociatedObjects, while a getter given false creates an empty local list instead.
	 */
	protected AssociationList XPaths;
	protected AssociationList AnalyticTables;
	protected AssociationList AssociatedXMLMaps;
	protected AssociationList ModelResults;

    /**
     * The inherited state is set up by super() first; the fields declared here then start out
     * empty or null, with MemberTypeState at 0 so the attribute is not yet reported as updated.
     */
    public RelationalTableImpl() throws RemoteException 
    {
        super();
    	MemberType = "";
    	MemberTypeState = 0;

		XPaths =  null;
		AnalyticTables =  null;
		AssociatedXMLMaps =  null;
		ModelResults =  null;				    }

    /**
     * Adds nothing of its own: this class declares no extra required objects beyond those the
     * parent registers.
     */
    public void initializeRequiredObjects() throws RemoteException 
    {
		super.initializeRequiredObjects();
    }

    /**
     * XPaths is the one association in this class registered in predObjects, which matches the
     * true predecessor flag passed whenever its AssociationList is created or tagged, while the
     * other three use false.
     */
    public void initializePredObjects() throws RemoteException 
    {
		super.initializePredObjects();
		predObjects.add("XPaths");
    }

    /**
     * Runs the parent reset first, then resets this class's own attribute and lists, and ends by
     * setting the object state to 0, so that value is what stays once this method returns.
     */
    public void resetStates() throws RemoteException 
    {
		super.resetStates(); 
		// An attribute that was never touched keeps state 0; any other value, 1 included, becomes
		// 2, so a later getUpdatedAttrs call leaves MemberType out.
		if( MemberTypeState != 0 ) setMemberTypeState( 2 );

		// Lists that were never loaded are still null and are skipped; each loaded list is given
		// resetState(1, true), the same call used for all four.
		if( XPaths != null ) XPaths.resetState( 1, true );	
		if( AnalyticTables != null ) AnalyticTables.resetState( 1, true );	
		if( AssociatedXMLMaps != null ) AssociatedXMLMaps.resetState( 1, true );	
		if( ModelResults != null ) ModelResults.resetState( 1, true );	
	
		// Placed last so that the state changes made by the parent reset and by the list resets
		// cannot leave the object marked as changed.
		setState( 0 );
    }
   
////////////////////////////////////////////////////////////////////////
// public methods for attributes of this MetadataObject
////////////////////////////////////////////////////////////////////////
    public Map<String, String> getAttrs() throws RemoteException
    {
        // Takes a map from MapPool and puts in every attribute whatever its state, so the result
        // always holds the same thirteen keys, including the read-only Id and timestamps.
        Map<String, String> attribute_map = (Map<String, String>) MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		// The numeric attributes are sent as strings: UsageVersion and NumRows go through
		// Double.toString, so a value of 1 is written as "1.0".
		attribute_map.put("UsageVersion", Double.toString( UsageVersion ));
		attribute_map.put("PublicType", PublicType);
		// IsHidden is converted to text with Converter.toString rather than String.valueOf, so the
		// text form follows that helper.
		attribute_map.put("IsHidden", Converter.toString( IsHidden));
		attribute_map.put("TableName", TableName);
		attribute_map.put("NumRows", Double.toString( NumRows ));
		attribute_map.put("MemberType", MemberType);

        return( attribute_map );
    }

    /**
     * Each key found in attrMap is passed to the matching two-argument setter with its own state;
     * keys missing from the map leave the attribute unchanged, and keys outside these thirteen are
     * ignored.
     */
    public void setAttrs( Map<String, MdObjectAttribute> attrMap ) throws RemoteException 
    {
		MdObjectAttribute name = (MdObjectAttribute )attrMap.get( "Name" );
		if (name != null)
			setName( name.getAttributeValue(), name.getAttributeState());
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute )attrMap.get( "Desc" );
		if (desc != null)
			setDesc( desc.getAttributeValue(), desc.getAttributeState());
		desc = null;

		MdObjectAttribute id = (MdObjectAttribute )attrMap.get( "Id" );
		if (id != null)
			setId( id.getAttributeValue(), id.getAttributeState());
		id = null;

		MdObjectAttribute created = (MdObjectAttribute )attrMap.get( "MetadataCreated" );
		if (created != null)
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState());
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute )attrMap.get( "MetadataUpdated" );
		if (updated != null)
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState());
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute )attrMap.get( "LockedBy" );
		if (LockedByAttr != null)
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute )attrMap.get( "ChangeState" );
		if (ChangeStateAttr != null)
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;

		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute )attrMap.get( "UsageVersion" );
		if (UsageVersionAttr != null)
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState());
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute )attrMap.get( "PublicType" );
		if (PublicTypeAttr != null)
			setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState());
		PublicTypeAttr = null;

		MdObjectAttribute IsHiddenAttr = (MdObjectAttribute )attrMap.get( "IsHidden" );
		if (IsHiddenAttr != null)
			setIsHidden( IsHiddenAttr.getAttributeValue(), IsHiddenAttr.getAttributeState());
		IsHiddenAttr = null;

		MdObjectAttribute TableNameAttr = (MdObjectAttribute )attrMap.get( "TableName" );
		if (TableNameAttr != null)
			setTableName( TableNameAttr.getAttributeValue(), TableNameAttr.getAttributeState());
		TableNameAttr = null;

		MdObjectAttribute NumRowsAttr = (MdObjectAttribute )attrMap.get( "NumRows" );
		if (NumRowsAttr != null)
			setNumRows( NumRowsAttr.getAttributeValue(), NumRowsAttr.getAttributeState());
		NumRowsAttr = null;

		MdObjectAttribute MemberTypeAttr = (MdObjectAttribute )attrMap.get( "MemberType" );
		// The attribute's own state decides whether the object is marked as changed: as the
		// two-argument setMemberType shows, only a state with the low bit set (1 or 3) calls
		// setState(1) and adds to the change list.
		if (MemberTypeAttr != null)
			setMemberType( MemberTypeAttr.getAttributeValue(), MemberTypeAttr.getAttributeState());
		MemberTypeAttr = null;
    }

    /**
     * Unlike getAttrs, an attribute is put in only when its state is exactly 1; Id,
     * MetadataCreated and MetadataUpdated are never written, so an object with no edits gives an
     * empty map.
     */
    public Map<String, String> getUpdatedAttrs() throws RemoteException
    {
        Map<String, String> attribute_map = (Map<String, String>) MapPool.getMap();

		// An exact test for 1 means a state such as 3, which has the low bit set, is not reported
		// here even though the two-argument setters treat it as a change.
		if( m_strNameState == 1 )
		attribute_map.put("Name", m_strName);
		if( m_strDescState == 1 )
		attribute_map.put("Desc", m_strDesc);
		if( LockedByState == 1 )
		attribute_map.put("LockedBy", LockedBy);
		if( ChangeStateState == 1 )
		attribute_map.put("ChangeState", ChangeState);
		if( UsageVersionState == 1 )
		attribute_map.put("UsageVersion", Double.toString( UsageVersion ));
		if( PublicTypeState == 1 )
		attribute_map.put("PublicType", PublicType);
		if( IsHiddenState == 1 )
		attribute_map.put("IsHidden", Converter.toString( IsHidden));
		if( TableNameState == 1 )
		attribute_map.put("TableName", TableName);
		if( NumRowsState == 1 )
		attribute_map.put("NumRows", Double.toString( NumRows ));
		if( MemberTypeState == 1 )
		attribute_map.put("MemberType", MemberType);

        return( attribute_map );
    }

    public Map<String, Integer> getAttrsStates() throws RemoteException
    {
        // Reports the current state integer of all thirteen attributes in the same key order as
        // getAttrs, with each value converted to Integer through Converter.toInteger.
        Map<String, Integer> attribute_map = (Map<String, Integer>) MapPool.getMap();

		attribute_map.put("Name", (Integer)Converter.toInteger( m_strNameState ));
		attribute_map.put("Desc", (Integer)Converter.toInteger( m_strDescState ));
		// Id has no state field here, so its state is always reported as the constant 2 rather
		// than read from the object.
		attribute_map.put("Id", (Integer)Converter.toInteger( 2 ));
		attribute_map.put("MetadataCreated", (Integer)Converter.toInteger( m_strMetadataCreatedState ));
		attribute_map.put("MetadataUpdated", (Integer)Converter.toInteger( m_strMetadataUpdatedState ));
		attribute_map.put("LockedBy", (Integer)Converter.toInteger( LockedByState ));
		attribute_map.put("ChangeState", (Integer)Converter.toInteger( ChangeStateState ));
		attribute_map.put("UsageVersion", (Integer)Converter.toInteger( UsageVersionState ));
		attribute_map.put("PublicType", (Integer)Converter.toInteger( PublicTypeState ));
		attribute_map.put("IsHidden", (Integer)Converter.toInteger( IsHiddenState ));
		attribute_map.put("TableName", (Integer)Converter.toInteger( TableNameState ));
		attribute_map.put("NumRows", (Integer)Converter.toInteger( NumRowsState ));
		attribute_map.put("MemberType", (Integer)Converter.toInteger( MemberTypeState ));

        return( attribute_map );
    }

////////////////////////////////////////////////////////////////////////
// public methods to drill (populate,get,set): list of associations
////////////////////////////////////////////////////////////////////////

    public Map<String, AssociationList> getAssocs()  throws RemoteException
    {
        // Puts all 40 association names into the map, so lists that were never loaded appear with
        // null values, and nothing is fetched from the server.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>) MapPool.getMap();

		association_map.put("Changes", (AssociationList)Changes);
		association_map.put("Columns", (AssociationList)Columns);
		association_map.put("CustomAssociations", (AssociationList)CustomAssociations);
		association_map.put("FavoritesContainers", (AssociationList)FavoritesContainers);
		association_map.put("ForeignKeys", (AssociationList)ForeignKeys);
		association_map.put("Keywords", (AssociationList)Keywords);
		association_map.put("Notes", (AssociationList)Notes);
		association_map.put("Prompts", (AssociationList)Prompts);
		association_map.put("ReferencedObjects", (AssociationList)ReferencedObjects);
		// Several keys use a singular name while the field is plural (TablePackage,
		// TSObjectNamespace, UsingPrototype, AssociatedXMLMap, PrimaryPropertyGroup);
		// setMdObjectAssociation and getMdObjectAssociation expect these same singular keys.
		association_map.put("TablePackage", (AssociationList)TablePackages);
		association_map.put("TargetClassifierMaps", (AssociationList)TargetClassifierMaps);
		association_map.put("TargetTransformations", (AssociationList)TargetTransformations);
		association_map.put("TSObjectNamespace", (AssociationList)TSObjectNamespaces);
		association_map.put("UniqueKeys", (AssociationList)UniqueKeys);
		association_map.put("UsingPrototype", (AssociationList)UsingPrototypes);
		association_map.put("XPaths", (AssociationList)XPaths);
		association_map.put("AccessControls", (AssociationList)AccessControls);
		association_map.put("AnalyticTables", (AssociationList)AnalyticTables);
		association_map.put("AssociatedXMLMap", (AssociationList)AssociatedXMLMaps);
		association_map.put("Documents", (AssociationList)Documents);
		association_map.put("Extensions", (AssociationList)Extensions);
		association_map.put("ExternalIdentities", (AssociationList)ExternalIdentities);
		association_map.put("Groups", (AssociationList)Groups);
		association_map.put("Implementors", (AssociationList)Implementors);
		association_map.put("LocalizedAttributes", (AssociationList)LocalizedAttributes);
		association_map.put("ModelResults", (AssociationList)ModelResults);
		association_map.put("PrimaryPropertyGroup", (AssociationList)PrimaryPropertyGroups);
		association_map.put("Properties", (AssociationList)Properties);
		association_map.put("PropertySets", (AssociationList)PropertySets);
		association_map.put("ResponsibleParties", (AssociationList)ResponsibleParties);
		association_map.put("Roles", (AssociationList)Roles);
		association_map.put("SourceClassifierMaps", (AssociationList)SourceClassifierMaps);
		association_map.put("SourceTransformations", (AssociationList)SourceTransformations);
		association_map.put("SpecSourceTransformations", (AssociationList)SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", (AssociationList)SpecTargetTransformations);
		association_map.put("TableCollections", (AssociationList)TableCollections);
		association_map.put("Timestamps", (AssociationList)Timestamps);
		association_map.put("Trees", (AssociationList)Trees);
		association_map.put("UsedByPrototypes", (AssociationList)UsedByPrototypes);
		association_map.put("Variables", (AssociationList)Variables);

        return( association_map );
    }

    public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException
    {
        // Same keys as getAssocs, but an entry is added only when its list field is non-null, so
        // the map holds only the associations that were loaded or set; a fresh object gives an
        // empty map.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>) MapPool.getMap();

		if( Changes != null ) association_map.put("Changes", (AssociationList)Changes);
		if( Columns != null ) association_map.put("Columns", (AssociationList)Columns);
		if( CustomAssociations != null ) association_map.put("CustomAssociations", (AssociationList)CustomAssociations);
		if( FavoritesContainers != null ) association_map.put("FavoritesContainers", (AssociationList)FavoritesContainers);
		if( ForeignKeys != null ) association_map.put("ForeignKeys", (AssociationList)ForeignKeys);
		if( Keywords != null ) association_map.put("Keywords", (AssociationList)Keywords);
		if( Notes != null ) association_map.put("Notes", (AssociationList)Notes);
		if( Prompts != null ) association_map.put("Prompts", (AssociationList)Prompts);
		if( ReferencedObjects != null ) association_map.put("ReferencedObjects", (AssociationList)ReferencedObjects);
		if( TablePackages != null ) association_map.put("TablePackage", (AssociationList)TablePackages);
		if( TargetClassifierMaps != null ) association_map.put("TargetClassifierMaps", (AssociationList)TargetClassifierMaps);
		if( TargetTransformations != null ) association_map.put("TargetTransformations", (AssociationList)TargetTransformations);
		if( TSObjectNamespaces != null ) association_map.put("TSObjectNamespace", (AssociationList)TSObjectNamespaces);
		if( UniqueKeys != null ) association_map.put("UniqueKeys", (AssociationList)UniqueKeys);
		if( UsingPrototypes != null ) association_map.put("UsingPrototype", (AssociationList)UsingPrototypes);
		// XPaths, AnalyticTables, AssociatedXMLMap and ModelResults are the four lists declared in
		// this class; the rest come from the parent.
		if( XPaths != null ) association_map.put("XPaths", (AssociationList)XPaths);
		if( AccessControls != null ) association_map.put("AccessControls", (AssociationList)AccessControls);
		if( AnalyticTables != null ) association_map.put("AnalyticTables", (AssociationList)AnalyticTables);
		if( AssociatedXMLMaps != null ) association_map.put("AssociatedXMLMap", (AssociationList)AssociatedXMLMaps);
		if( Documents != null ) association_map.put("Documents", (AssociationList)Documents);
		if( Extensions != null ) association_map.put("Extensions", (AssociationList)Extensions);
		if( ExternalIdentities != null ) association_map.put("ExternalIdentities", (AssociationList)ExternalIdentities);
		if( Groups != null ) association_map.put("Groups", (AssociationList)Groups);
		if( Implementors != null ) association_map.put("Implementors", (AssociationList)Implementors);
		if( LocalizedAttributes != null ) association_map.put("LocalizedAttributes", (AssociationList)LocalizedAttributes);
		if( ModelResults != null ) association_map.put("ModelResults", (AssociationList)ModelResults);
		if( PrimaryPropertyGroups != null ) association_map.put("PrimaryPropertyGroup", (AssociationList)PrimaryPropertyGroups);
		if( Properties != null ) association_map.put("Properties", (AssociationList)Properties);
		if( PropertySets != null ) association_map.put("PropertySets", (AssociationList)PropertySets);
		if( ResponsibleParties != null ) association_map.put("ResponsibleParties", (AssociationList)ResponsibleParties);
		if( Roles != null ) association_map.put("Roles", (AssociationList)Roles);
		if( SourceClassifierMaps != null ) association_map.put("SourceClassifierMaps", (AssociationList)SourceClassifierMaps);
		if( SourceTransformations != null ) association_map.put("SourceTransformations", (AssociationList)SourceTransformations);
		if( SpecSourceTransformations != null ) association_map.put("SpecSourceTransformations", (AssociationList)SpecSourceTransformations);
		if( SpecTargetTransformations != null ) association_map.put("SpecTargetTransformations", (AssociationList)SpecTargetTransformations);
		if( TableCollections != null ) association_map.put("TableCollections", (AssociationList)TableCollections);
		if( Timestamps != null ) association_map.put("Timestamps", (AssociationList)Timestamps);
		if( Trees != null ) association_map.put("Trees", (AssociationList)Trees);
		if( UsedByPrototypes != null ) association_map.put("UsedByPrototypes", (AssociationList)UsedByPrototypes);
		if( Variables != null ) association_map.put("Variables", (AssociationList)Variables);

        return( association_map );
    }

    public void setMdObjectAssociation( AssociationList inList)  throws RemoteException
    {
    	// The list's own association name picks the setter; a null inList, or a list whose name is
    	// null, throws NullPointerException before any setter runs.
    	String associationName = inList.getAssociationName();
    	// Each match calls the one-argument setter and returns at once, so the list is tagged and
    	// the object marked as changed only under that setter's rules.
    	if( associationName.equals( "Changes" ))
    	{ setChanges( inList ); return; }
    	if( associationName.equals( "Columns" ))
    	{ setColumns( inList ); return; }
    	if( associationName.equals( "CustomAssociations" ))
    	{ setCustomAssociations( inList ); return; }
    	if( associationName.equals( "FavoritesContainers" ))
    	{ setFavoritesContainers( inList ); return; }
    	if( associationName.equals( "ForeignKeys" ))
    	{ setForeignKeys( inList ); return; }
    	if( associationName.equals( "Keywords" ))
    	{ setKeywords( inList ); return; }
    	if( associationName.equals( "Notes" ))
    	{ setNotes( inList ); return; }
    	if( associationName.equals( "Prompts" ))
    	{ setPrompts( inList ); return; }
    	if( associationName.equals( "ReferencedObjects" ))
    	{ setReferencedObjects( inList ); return; }
    	if( associationName.equals( "TablePackage" ))
    	{ setTablePackages( inList ); return; }
    	if( associationName.equals( "TargetClassifierMaps" ))
    	{ setTargetClassifierMaps( inList ); return; }
    	if( associationName.equals( "TargetTransformations" ))
    	{ setTargetTransformations( inList ); return; }
    	if( associationName.equals( "TSObjectNamespace" ))
    	{ setTSObjectNamespaces( inList ); return; }
    	if( associationName.equals( "UniqueKeys" ))
    	{ setUniqueKeys( inList ); return; }
    	if( associationName.equals( "UsingPrototype" ))
    	{ setUsingPrototypes( inList ); return; }
    	if( associationName.equals( "XPaths" ))
    	{ setXPaths( inList ); return; }
    	if( associationName.equals( "AccessControls" ))
    	{ setAccessControls( inList ); return; }
    	if( associationName.equals( "AnalyticTables" ))
    	{ setAnalyticTables( inList ); return; }
    	if( associationName.equals( "AssociatedXMLMap" ))
    	{ setAssociatedXMLMaps( inList ); return; }
    	if( associationName.equals( "Documents" ))
    	{ setDocuments( inList ); return; }
    	if( associationName.equals( "Extensions" ))
    	{ setExtensions( inList ); return; }
    	if( associationName.equals( "ExternalIdentities" ))
    	{ setExternalIdentities( inList ); return; }
    	if( associationName.equals( "Groups" ))
    	{ setGroups( inList ); return; }
    	if( associationName.equals( "Implementors" ))
    	{ setImplementors( inList ); return; }
    	if( associationName.equals( "LocalizedAttributes" ))
    	{ setLocalizedAttributes( inList ); return; }
    	if( associationName.equals( "ModelResults" ))
    	{ setModelResults( inList ); return; }
    	if( associationName.equals( "PrimaryPropertyGroup" ))
    	{ setPrimaryPropertyGroups( inList ); return; }
    	if( associationName.equals( "Properties" ))
    	{ setProperties( inList ); return; }
    	if( associationName.equals( "PropertySets" ))
    	{ setPropertySets( inList ); return; }
    	if( associationName.equals( "ResponsibleParties" ))
    	{ setResponsibleParties( inList ); return; }
    	if( associationName.equals( "Roles" ))
    	{ setRoles( inList ); return; }
    	if( associationName.equals( "SourceClassifierMaps" ))
    	{ setSourceClassifierMaps( inList ); return; }
    	if( associationName.equals( "SourceTransformations" ))
    	{ setSourceTransformations( inList ); return; }
    	if( associationName.equals( "SpecSourceTransformations" ))
    	{ setSpecSourceTransformations( inList ); return; }
    	if( associationName.equals( "SpecTargetTransformations" ))
    	{ setSpecTargetTransformations( inList ); return; }
    	if( associationName.equals( "TableCollections" ))
    	{ setTableCollections( inList ); return; }
    	if( associationName.equals( "Timestamps" ))
    	{ setTimestamps( inList ); return; }
    	if( associationName.equals( "Trees" ))
    	{ setTrees( inList ); return; }
    	if( associationName.equals( "UsedByPrototypes" ))
    	{ setUsedByPrototypes( inList ); return; }
    	if( associationName.equals( "Variables" ))
    	{ setVariables( inList ); return; }

    	// Reached only when no name matched: the error is printed through the object store's
    	// utility and no field is changed.
    	getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
	}

    public AssociationList getMdObjectAssociation( String associationName) throws RemoteException, MdException
    {
    	// Every branch passes false to the getter, so this method never queries the server; an
    	// association not yet loaded comes back as a new empty local list rather than null.
    	if( associationName.equals( "Changes" ))
    	{ return( getChanges( false ) ); }
    	if( associationName.equals( "Columns" ))
    	{ return( getColumns( false ) ); }
    	if( associationName.equals( "CustomAssociations" ))
    	{ return( getCustomAssociations( false ) ); }
    	if( associationName.equals( "FavoritesContainers" ))
    	{ return( getFavoritesContainers( false ) ); }
    	if( associationName.equals( "ForeignKeys" ))
    	{ return( getForeignKeys( false ) ); }
    	if( associationName.equals( "Keywords" ))
    	{ return( getKeywords( false ) ); }
    	if( associationName.equals( "Notes" ))
    	{ return( getNotes( false ) ); }
    	if( associationName.equals( "Prompts" ))
    	{ return( getPrompts( false ) ); }
    	if( associationName.equals( "ReferencedObjects" ))
    	{ return( getReferencedObjects( false ) ); }
    	// The name must be the singular TablePackage key used by getAssocs, not the TablePackages
    	// key from getAssocsWA, or the lookup falls through to the error branch.
    	if( associationName.equals( "TablePackage" ))
    	{ return( getTablePackages( false ) ); }
    	if( associationName.equals( "TargetClassifierMaps" ))
    	{ return( getTargetClassifierMaps( false ) ); }
    	if( associationName.equals( "TargetTransformations" ))
    	{ return( getTargetTransformations( false ) ); }
    	if( associationName.equals( "TSObjectNamespace" ))
    	{ return( getTSObjectNamespaces( false ) ); }
    	if( associationName.equals( "UniqueKeys" ))
    	{ return( getUniqueKeys( false ) ); }
    	if( associationName.equals( "UsingPrototype" ))
    	{ return( getUsingPrototypes( false ) ); }
    	if( associationName.equals( "XPaths" ))
    	{ return( getXPaths( false ) ); }
    	if( associationName.equals( "AccessControls" ))
    	{ return( getAccessControls( false ) ); }
    	if( associationName.equals( "AnalyticTables" ))
    	{ return( getAnalyticTables( false ) ); }
    	if( associationName.equals( "AssociatedXMLMap" ))
    	{ return( getAssociatedXMLMaps( false ) ); }
    	if( associationName.equals( "Documents" ))
    	{ return( getDocuments( false ) ); }
    	if( associationName.equals( "Extensions" ))
    	{ return( getExtensions( false ) ); }
    	if( associationName.equals( "ExternalIdentities" ))
    	{ return( getExternalIdentities( false ) ); }
    	if( associationName.equals( "Groups" ))
    	{ return( getGroups( false ) ); }
    	if( associationName.equals( "Implementors" ))
    	{ return( getImplementors( false ) ); }
    	if( associationName.equals( "LocalizedAttributes" ))
    	{ return( getLocalizedAttributes( false ) ); }
    	if( associationName.equals( "ModelResults" ))
    	{ return( getModelResults( false ) ); }
    	if( associationName.equals( "PrimaryPropertyGroup" ))
    	{ return( getPrimaryPropertyGroups( false ) ); }
    	if( associationName.equals( "Properties" ))
    	{ return( getProperties( false ) ); }
    	if( associationName.equals( "PropertySets" ))
    	{ return( getPropertySets( false ) ); }
    	if( associationName.equals( "ResponsibleParties" ))
    	{ return( getResponsibleParties( false ) ); }
    	if( associationName.equals( "Roles" ))
    	{ return( getRoles( false ) ); }
    	if( associationName.equals( "SourceClassifierMaps" ))
    	{ return( getSourceClassifierMaps( false ) ); }
    	if( associationName.equals( "SourceTransformations" ))
    	{ return( getSourceTransformations( false ) ); }
    	if( associationName.equals( "SpecSourceTransformations" ))
    	{ return( getSpecSourceTransformations( false ) ); }
    	if( associationName.equals( "SpecTargetTransformations" ))
    	{ return( getSpecTargetTransformations( false ) ); }
    	if( associationName.equals( "TableCollections" ))
    	{ return( getTableCollections( false ) ); }
    	if( associationName.equals( "Timestamps" ))
    	{ return( getTimestamps( false ) ); }
    	if( associationName.equals( "Trees" ))
    	{ return( getTrees( false ) ); }
    	if( associationName.equals( "UsedByPrototypes" ))
    	{ return( getUsedByPrototypes( false ) ); }
    	if( associationName.equals( "Variables" ))
    	{ return( getVariables( false ) ); }

    	// An unknown name prints the same error as the setter and returns null, so callers must
    	// handle a null result.
    	getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
		return( null );
    }

    public Map<String, AssociationList> getAssocsWA()  throws RemoteException
    {
        // Has the same 40 entries as getAssocs, nulls included, but the keys use the plural field
        // names, so TablePackages, TSObjectNamespaces, UsingPrototypes, AssociatedXMLMaps and
        // PrimaryPropertyGroups replace their singular forms.
        Map<String, AssociationList> association_map = (Map<String, AssociationList>) MapPool.getMap();

		association_map.put("Changes", (AssociationList)Changes);
		association_map.put("Columns", (AssociationList)Columns);
		association_map.put("CustomAssociations", (AssociationList)CustomAssociations);
		association_map.put("FavoritesContainers", (AssociationList)FavoritesContainers);
		association_map.put("ForeignKeys", (AssociationList)ForeignKeys);
		association_map.put("Keywords", (AssociationList)Keywords);
		association_map.put("Notes", (AssociationList)Notes);
		association_map.put("Prompts", (AssociationList)Prompts);
		association_map.put("ReferencedObjects", (AssociationList)ReferencedObjects);
		association_map.put("TablePackages", (AssociationList)TablePackages);
		association_map.put("TargetClassifierMaps", (AssociationList)TargetClassifierMaps);
		association_map.put("TargetTransformations", (AssociationList)TargetTransformations);
		association_map.put("TSObjectNamespaces", (AssociationList)TSObjectNamespaces);
		association_map.put("UniqueKeys", (AssociationList)UniqueKeys);
		association_map.put("UsingPrototypes", (AssociationList)UsingPrototypes);
		association_map.put("XPaths", (AssociationList)XPaths);
		association_map.put("AccessControls", (AssociationList)AccessControls);
		association_map.put("AnalyticTables", (AssociationList)AnalyticTables);
		association_map.put("AssociatedXMLMaps", (AssociationList)AssociatedXMLMaps);
		association_map.put("Documents", (AssociationList)Documents);
		association_map.put("Extensions", (AssociationList)Extensions);
		association_map.put("ExternalIdentities", (AssociationList)ExternalIdentities);
		association_map.put("Groups", (AssociationList)Groups);
		association_map.put("Implementors", (AssociationList)Implementors);
		association_map.put("LocalizedAttributes", (AssociationList)LocalizedAttributes);
		association_map.put("ModelResults", (AssociationList)ModelResults);
		association_map.put("PrimaryPropertyGroups", (AssociationList)PrimaryPropertyGroups);
		association_map.put("Properties", (AssociationList)Properties);
		association_map.put("PropertySets", (AssociationList)PropertySets);
		association_map.put("ResponsibleParties", (AssociationList)ResponsibleParties);
		association_map.put("Roles", (AssociationList)Roles);
		association_map.put("SourceClassifierMaps", (AssociationList)SourceClassifierMaps);
		association_map.put("SourceTransformations", (AssociationList)SourceTransformations);
		association_map.put("SpecSourceTransformations", (AssociationList)SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", (AssociationList)SpecTargetTransformations);
		association_map.put("TableCollections", (AssociationList)TableCollections);
		association_map.put("Timestamps", (AssociationList)Timestamps);
		association_map.put("Trees", (AssociationList)Trees);
		association_map.put("UsedByPrototypes", (AssociationList)UsedByPrototypes);
		association_map.put("Variables", (AssociationList)Variables);

        return( association_map );
    }

////////////////////////////////////////////////////////////////////////
// set and get methods for Attributes of our MetadataObject
////////////////////////////////////////////////////////////////////////

public String getMemberType() throws RemoteException 
{
    // Hands the current MemberTypeState to the inherited populateAttributes before reading the
    // field, so the returned value is whatever that call leaves in MemberType.
    populateAttributes( MemberTypeState);
	return( MemberType );
}

public int getMemberTypeState() throws RemoteException 
{
	return( MemberTypeState );
}

/**
 * Always the constant 8 held in MemberTypeMaxLength.
 */
public int getMemberTypeMaxLength() throws RemoteException 
{
	return( MemberTypeMaxLength );
}

/**
 * A direct edit: stores the value, sets the attribute state to 1 so getUpdatedAttrs reports it,
 * and marks the object changed. Calling it twice adds this object to the change list twice, and
 * that list's handling of duplicates decides what happens next.
 */
public void setMemberType( String inMemberType ) throws RemoteException 
{
	MemberType = inMemberType;	
	setMemberTypeState( 1 );
	setState( 1 ); addElementToChangeList( this);
}

/**
 * Used by setAttrs to apply incoming values, so the caller's state is stored unchanged and decides
 * whether the object is marked.
 */
public void setMemberType( String inMemberType,int state ) throws RemoteException 
{
	MemberType = inMemberType;	
	setMemberTypeState( state );
	// Tests the low bit only: state 1 or 3 marks the object changed, while 0 or 2 stores the value
	// silently. For example setMemberType("X", 2) leaves the object state as it was.
	if( (state & 1) > 0)
	{
		setState( 1 ); addElementToChangeList( this);
	}
}

/**
 * Only stores the number; it neither marks the object changed nor adds it to the change list.
 */
public void setMemberTypeState( int state ) throws RemoteException 
{
	MemberTypeState = state;	
}

////////////////////////////////////////////////////////////////////////
// set and get methods for associations of our MetadataObject
////////////////////////////////////////////////////////////////////////

////////////////////////
// get XPathsImpl and XPathImpl associations
public AssociationList getXPaths() throws RemoteException, MdException 
{
	// First call: the list is fetched from the server. Later calls fetch again only when the
	// cached list asks for it through isGoToServerForAssoc, and then merge the results into the
	// cached list so that local additions and deletions are not lost.
	if(XPaths == null)
	{
		XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths" , true, "0*0100", this);	
	}
	else if( XPaths.isGoToServerForAssoc() ) 
	{
        // The cached list is held in tempList because the field is overwritten by the fresh fetch;
        // tempList is the object that is finally kept.
        AssociationList tempList = XPaths;
		XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths" , true, "0*0100", this);	

		// Walking the fresh list from last to first while always inserting at index 0 keeps the
		// server order. Example: cached [A, N] with N added locally, server returns [B, A]; i=1
		// moves A to the front giving [A, N], then i=0 inserts B giving [B, A, N].
		for( int i = XPaths.size() - 1; i >= 0; i-- ) 
		{
			CMetadata lObject = (CMetadata) XPaths.get( i );
			// An object already in the cached list is moved, not duplicated, so it takes its
			// server position while any local changes on that instance are kept.
			if( tempList.contains( lObject ) ) 
			{
				tempList.removeElement(lObject ,false);	
				tempList.insertElementAt( lObject, 0 ,false);
			}
			else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) ) 
			{
				// A server object is added only if its FQID is not in the cached list's deleted
				// items, so a local deletion still waiting to be saved is not undone. In the
				// example above, if B were deleted, the result would be [A, N].
				tempList.insertElementAt( lObject, 0 ,false);
			}
		}
		// The merged cached list replaces the fresh one; cached objects the server did not return
		// stay at the end. resetState(32) is then applied to that list.
		XPaths = tempList;
		XPaths.resetState( 32 );
	}
	// The type test also covers a list returned by getAssociatedObjects without its tags, and the
	// null test covers a null return from that call, so the returned list is tagged whenever it
	// exists.
	if( XPaths != null && XPaths.getAssociationType() == null )
	{
		XPaths.setAssociationType( "XPaths-AssociatedMapTable" );
		XPaths.setIsPredAssoc( true );
		XPaths.setParent( this ); // AssnList to get ostore for new objects 
		XPaths.setProperties( "0*0100" ); // RelationalTable properties
	}
	return( XPaths );
}

////////////////////////////////////////////////////////////////////////
// get AnalyticTablesImpl and AnalyticTableImpl associations
public AssociationList getAnalyticTables() throws RemoteException, MdException 
{
	// Same load-then-merge steps as getXPaths, but with the AnalyticTrainingTable-AnalyticTables
	// type, the "010*00" property string and false as the predecessor flag.
	if(AnalyticTables == null)
	{
		AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables" , false, "010*00", this);	
	}
	else if( AnalyticTables.isGoToServerForAssoc() ) 
	{
        AssociationList tempList = AnalyticTables;
		AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables" , false, "010*00", this);	

		for( int i = AnalyticTables.size() - 1; i >= 0; i-- ) 
		{
			CMetadata lObject = (CMetadata) AnalyticTables.get( i );
			if( tempList.contains( lObject ) ) 
			{
				tempList.removeElement(lObject ,false);	
				tempList.insertElementAt( lObject, 0 ,false);
			}
			else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) ) 
			{
				tempList.insertElementAt( lObject, 0 ,false);
			}
		}
		AnalyticTables = tempList;
		AnalyticTables.resetState( 32 );
	}
	if( AnalyticTables != null && AnalyticTables.getAssociationType() == null )
	{
		AnalyticTables.setAssociationType( "AnalyticTrainingTable-AnalyticTables" );
		AnalyticTables.setIsPredAssoc( false );
		AnalyticTables.setParent( this ); // AssnList to get ostore for new objects 
		AnalyticTables.setProperties( "010*00" ); // RelationalTable properties
	}
	return( AnalyticTables );
}

////////////////////////////////////////////////////////////////////////
// get AssociatedXMLMap associations
public AssociationList getAssociatedXMLMaps() throws RemoteException, MdException 
{
	// Same merge steps as getXPaths for the AssociatedXMLMap association; the association name
	// passed to getAssociatedObjects is the singular AssociatedXMLMap, matching the map keys.
	if(AssociatedXMLMaps == null)
	{
		AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);	
	}
	else if( AssociatedXMLMaps.isGoToServerForAssoc() ) 
	{
        AssociationList tempList = AssociatedXMLMaps;
		AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);	

		for( int i = AssociatedXMLMaps.size() - 1; i >= 0; i-- ) 
		{
			CMetadata lObject = (CMetadata) AssociatedXMLMaps.get( i );
			if( tempList.contains( lObject ) ) 
			{
				tempList.removeElement(lObject ,false);	
				tempList.insertElementAt( lObject, 0 ,false);
			}
			else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) ) 
			{
				tempList.insertElementAt( lObject, 0 ,false);
			}
		}
		AssociatedXMLMaps = tempList;
		AssociatedXMLMaps.resetState( 32 );
	}
	if( AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null )
	{
		AssociatedXMLMaps.setAssociationType( "XMLMapTables-AssociatedXMLMap" );
		AssociatedXMLMaps.setIsPredAssoc( false );
		AssociatedXMLMaps.setParent( this ); // AssnList to get ostore for new objects 
		AssociatedXMLMaps.setProperties( "0*0100" ); // RelationalTable properties
	}
	return( AssociatedXMLMaps );
}

////////////////////////////////////////////////////////////////////////
// get the single SXLEMap of the AssociatedXMLMap association
////////////////////////////////////////////////////////////////////////
public SXLEMap getAssociatedXMLMap() throws RemoteException, MdException 
{
	// Loads and merges the AssociatedXMLMap list exactly as getAssociatedXMLMaps does and then
	// returns one element instead of the list, sharing the same AssociatedXMLMaps field.
	if(AssociatedXMLMaps == null)
	{
	 	AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);	
	}
	else if( AssociatedXMLMaps.isGoToServerForAssoc() ) 
	{
	    AssociationList tempList = AssociatedXMLMaps;
		AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);	

		for( int i = AssociatedXMLMaps.size() - 1; i >= 0; i-- ) 
		{
			CMetadata lObject = (CMetadata) AssociatedXMLMaps.get( i );
			if( tempList.contains( lObject ) ) 
			{
				tempList.removeElement(lObject ,false);	
				tempList.insertElementAt( lObject, 0 ,false);
			}
			else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) ) 
			{
				tempList.insertElementAt( lObject, 0 ,false);
			}
		}
		AssociatedXMLMaps = tempList;
		AssociatedXMLMaps.resetState( 32 );
	}
	if( AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null )
	{
		AssociatedXMLMaps.setAssociationType( "XMLMapTables-AssociatedXMLMap" );
		AssociatedXMLMaps.setIsPredAssoc( false );
		AssociatedXMLMaps.setParent( this ); // AssnList to get ostore for new objects 
		AssociatedXMLMaps.setProperties( "0*0100" ); // RelationalTable properties
	}

	// An empty list gives null rather than an exception, so a table with no XML map returns null.
	if( AssociatedXMLMaps.size() == 0)
		return( null );

	// Only the first element is returned, cast to SXLEMap; any further entries in the list are
	// ignored by this getter.
	return( (SXLEMap)AssociatedXMLMaps.get(0) );
}

////////////////////////////////////////////////////////////////////////
// get ModelResultsImpl and ModelResultImpl associations
public AssociationList getModelResults() throws RemoteException, MdException 
{
	// Same load-then-merge steps as getXPaths, using the TargetTable-ModelResults type, the
	// "010*00" property string and false as the predecessor flag.
	if(ModelResults == null)
	{
		ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults" , false, "010*00", this);	
	}
	else if( ModelResults.isGoToServerForAssoc() ) 
	{
        AssociationList tempList = ModelResults;
		ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults" , false, "010*00", this);	

		for( int i = ModelResults.size() - 1; i >= 0; i-- ) 
		{
			CMetadata lObject = (CMetadata) ModelResults.get( i );
			if( tempList.contains( lObject ) ) 
			{
				tempList.removeElement(lObject ,false);	
				tempList.insertElementAt( lObject, 0 ,false);
			}
			else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) ) 
			{
				tempList.insertElementAt( lObject, 0 ,false);
			}
		}
		ModelResults = tempList;
		ModelResults.resetState( 32 );
	}
	if( ModelResults != null && ModelResults.getAssociationType() == null )
	{
		ModelResults.setAssociationType( "TargetTable-ModelResults" );
		ModelResults.setIsPredAssoc( false );
		ModelResults.setParent( this ); // AssnList to get ostore for new objects 
		ModelResults.setProperties( "010*00" ); // RelationalTable properties
	}
	return( ModelResults );
}

////////////////////////
// get XPathsImpl and XPathImpl associations
public AssociationList getXPaths( boolean fGoToServer ) throws RemoteException, MdException 
{
	// true always replaces the field with a fresh server fetch, so cached local additions and
	// deletions are dropped rather than merged as in the no-argument getter.
	if( fGoToServer ) 
	{
		XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths" , true, "0*0100", this);	
	}
	else if( XPaths == null ) 
	{
		// With false, an existing list is returned as it stands, even one flagged for a server
		// reload; only a null field is replaced, and by an empty list built locally with its tags,
		// so no server call takes place.
		XPaths = new AssociationList("XPaths-AssociatedMapTable", "XPaths" , true, "0*0100",this);
	}
	if( XPaths != null && XPaths.getAssociationType() == null )
	{
		XPaths.setAssociationType( "XPaths-AssociatedMapTable" );
		XPaths.setIsPredAssoc( true );
		XPaths.setParent( this ); // AssnList to get ostore for new objects 
		XPaths.setProperties( "0*0100" ); // RelationalTable properties
	}
	return( XPaths );
}

////////////////////////////////////////////////////////////////////////
// get AnalyticTablesImpl and AnalyticTableImpl associations
public AssociationList getAnalyticTables( boolean fGoToServer ) throws RemoteException, MdException 
{
	// Same rules as getXPaths(boolean): true refetches and discards the cache, and false returns
	// the cache or a new empty list.
	if( fGoToServer ) 
	{
		AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables" , false, "010*00", this);	
	}
	else if( AnalyticTables == null ) 
	{
		AnalyticTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTables" , false, "010*00",this);
	}
	if( AnalyticTables != null && AnalyticTables.getAssociationType() == null )
	{
		AnalyticTables.setAssociationType( "AnalyticTrainingTable-AnalyticTables" );
		AnalyticTables.setIsPredAssoc( false );
		AnalyticTables.setParent( this ); // AssnList to get ostore for new objects 
		AnalyticTables.setProperties( "010*00" ); // RelationalTable properties
	}
	return( AnalyticTables );
}

////////////////////////////////////////////////////////////////////////
// get AssociatedXMLMap associations
public AssociationList getAssociatedXMLMaps( boolean fGoToServer ) throws RemoteException, MdException 
{
	// Same rules as getXPaths(boolean); the empty list made on the false path is also the one
	// getAssociatedXMLMap would see if called afterwards.
	if( fGoToServer ) 
	{
		AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);	
	}
	else if( AssociatedXMLMaps == null ) 
	{
		AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100",this);
	}
	if( AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null )
	{
		AssociatedXMLMaps.setAssociationType( "XMLMapTables-AssociatedXMLMap" );
		AssociatedXMLMaps.setIsPredAssoc( false );
		AssociatedXMLMaps.setParent( this ); // AssnList to get ostore for new objects 
		AssociatedXMLMaps.setProperties( "0*0100" ); // RelationalTable properties
	}
	return( AssociatedXMLMaps );
}

////////////////////////////////////////////////////////////////////////
// get ModelResultsImpl and ModelResultImpl associations
public AssociationList getModelResults( boolean fGoToServer ) throws RemoteException, MdException 
{
	// Same rules as getXPaths(boolean) for the ModelResults list.
	if( fGoToServer ) 
	{
		ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults" , false, "010*00", this);	
	}
	else if( ModelResults == null ) 
	{
		ModelResults = new AssociationList("TargetTable-ModelResults", "ModelResults" , false, "010*00",this);
	}
	if( ModelResults != null && ModelResults.getAssociationType() == null )
	{
		ModelResults.setAssociationType( "TargetTable-ModelResults" );
		ModelResults.setIsPredAssoc( false );
		ModelResults.setParent( this ); // AssnList to get ostore for new objects 
		ModelResults.setProperties( "010*00" ); // RelationalTable properties
	}
	return( ModelResults );
}

////////////////////////
// set XPathsImpl and XPathImpl associations
public void setXPaths( AssociationList list ) throws RemoteException
{
	// The list is stored as given, and null is accepted; that clears the association without
	// marking the object changed.
	XPaths = list;
	if(XPaths != null)
	{
		if( XPaths.getAssociationType() == null )
		{
			XPaths.setAssociationType( "XPaths-AssociatedMapTable" );
			XPaths.setIsPredAssoc( true );
			XPaths.setParent( this ); // AssnList to get ostore for new objects 
			XPaths.setProperties( "0*0100" ); // RelationalTable properties
			// updateOppositeSideAssn runs only when the list arrives untagged, in the same step
			// that gives it its tags, so a list already tagged elsewhere is not walked again.
			XPaths.updateOppositeSideAssn(); // go thru added list setting assn
		}
		// The object is marked changed when the list's state is non-zero with the low bit clear.
		// Example: state 2 gives 2&1=0, so the object is marked; state 1 or 3 and state 0 are left
		// unmarked.
		if( (XPaths.getState() & 1 ) <= 0  &&
			XPaths.getState() != 0 )
		{
			setState( 1 ); addElementToChangeList( this);
		}
	}
}

public void setXPaths( AssociationList list,int state) throws RemoteException
{
	// Unlike the one-argument setter, the caller's state decides both whether the object is marked
	// and what state the list ends up with.
	XPaths = list;
	if(XPaths != null && XPaths.getAssociationType() == null )
	{
		XPaths.setAssociationType( "XPaths-AssociatedMapTable" );
		XPaths.setIsPredAssoc( true );
		XPaths.setParent( this ); // AssnList to get ostore for new objects 
		XPaths.setProperties( "0*0100" ); // RelationalTable properties
		XPaths.updateOppositeSideAssn(); // go thru added list setting assn
	}
	// Here the rule is the reverse of the low-bit test: any state other than exactly 1, including
	// 0, marks the object changed; state 1 alone leaves it unmarked.
	if( state != 1 )
	{
		setState( 1 ); addElementToChangeList( this);
	}
	// The list state is written after the tagging and marking, so the caller's value replaces
	// whatever state the list had, and a null list is skipped.
	if(XPaths != null )
		XPaths.setState( state );
}

////////////////////////////////////////////////////////////////////////
// set AnalyticTablesImpl and AnalyticTableImpl associations
public void setAnalyticTables( AssociationList list ) throws RemoteException
{
	// Same tagging and marking rules as setXPaths, applied to AnalyticTables with false as the
	// predecessor flag.
	AnalyticTables = list;
	if(AnalyticTables != null)
	{
		if( AnalyticTables.getAssociationType() == null )
		{
			AnalyticTables.setAssociationType( "AnalyticTrainingTable-AnalyticTables" );
			AnalyticTables.setIsPredAssoc( false );
			AnalyticTables.setParent( this ); // AssnList to get ostore for new objects 
			AnalyticTables.setProperties( "010*00" ); // RelationalTable properties
			AnalyticTables.updateOppositeSideAssn(); // go thru added list setting assn
		}
		// For example a list in state 2 marks this object changed, while a list in state 1 does
		// not.
		if( (AnalyticTables.getState() & 1 ) <= 0  &&
			AnalyticTables.getState() != 0 )
		{
			setState( 1 ); addElementToChangeList( this);
		}
	}
}

public void setAnalyticTables( AssociationList list,int state) throws RemoteException
{
	// Same rules as setXPaths(list, state): a state other than 1 marks the object, and the state
	// is then copied onto a non-null list.
	AnalyticTables = list;
	if(AnalyticTables != null && AnalyticTables.getAssociationType() == null )
	{
		AnalyticTables.setAssociationType( "AnalyticTrainingTable-AnalyticTables" );
		AnalyticTables.setIsPredAssoc( false );
		AnalyticTables.setParent( this ); // AssnList to get ostore for new objects 
		AnalyticTables.setProperties( "010*00" ); // RelationalTable properties
		AnalyticTables.updateOppositeSideAssn(); // go thru added list setting assn
	}
	if( state != 1 )
	{
		setState( 1 ); addElementToChangeList( this);
	}
	if(AnalyticTables != null )
		AnalyticTables.setState( state );
}

////////////////////////////////////////////////////////////////////////
// set AssociatedXMLMap associations
public void setAssociatedXMLMaps( AssociationList list ) throws RemoteException
{
	// Same tagging and marking rules as setXPaths for the AssociatedXMLMap list;
	// getAssociatedXMLMap reads the first element of whatever list is stored here.
	AssociatedXMLMaps = list;
	if(AssociatedXMLMaps != null)
	{
		if( AssociatedXMLMaps.getAssociationType() == null )
		{
			AssociatedXMLMaps.setAssociationType( "XMLMapTables-AssociatedXMLMap" );
			AssociatedXMLMaps.setIsPredAssoc( false );
			AssociatedXMLMaps.setParent( this ); // AssnList to get ostore for new objects 
			AssociatedXMLMaps.setProperties( "0*0100" ); // RelationalTable properties
			AssociatedXMLMaps.updateOppositeSideAssn(); // go thru added list setting assn
		}
		if( (AssociatedXMLMaps.getState() & 1 ) <= 0  &&
			AssociatedXMLMaps.getState() != 0 )
		{
			setState( 1 ); addElementToChangeList( this);
		}
	}
}

public void setAssociatedXMLMaps( AssociationList list,int state) throws RemoteException
{
	// Same rules as setXPaths(list, state) for the AssociatedXMLMap list.
	AssociatedXMLMaps = list;
	if(AssociatedXMLMaps != null && AssociatedXMLMaps.getAssociationType() == null )
	{
		AssociatedXMLMaps.setAssociationType( "XMLMapTables-AssociatedXMLMap" );
		AssociatedXMLMaps.setIsPredAssoc( false );
		AssociatedXMLMaps.setParent( this ); // AssnList to get ostore for new objects 
		AssociatedXMLMaps.setProperties( "0*0100" ); // RelationalTable properties
		AssociatedXMLMaps.updateOppositeSideAssn(); // go thru added list setting assn
	}
	if( state != 1 )
	{
		setState( 1 ); addElementToChangeList( this);
	}
	if(AssociatedXMLMaps != null )
		AssociatedXMLMaps.setState( state );
}

////////////////////////////////////////////////////////////////////////
// replace the single SXLEMap of the AssociatedXMLMap association
////////////////////////////////////////////////////////////////////////
public void setAssociatedXMLMap( SXLEMap inObject ) throws RemoteException
{
	// A missing list is created locally with its tags rather than fetched, so a server-side entry
	// that was never loaded is not consulted.
	if(AssociatedXMLMaps == null)
		AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap" , false, "0*0100", this);

	// The removal is done only when the list holds exactly one entry, so that entry is taken out
	// before the new object is placed at index 0.
	if( AssociatedXMLMaps.size() == 1)
		AssociatedXMLMaps.removeElementAt(0);
	// The list's set method puts inObject at index 0, and what it does on an empty list depends on
	// AssociationList.
	AssociatedXMLMaps.set(0, inObject);	

	// Unlike the list setters, the opposite side is updated each time, not only when the list is
	// first tagged.
	AssociatedXMLMaps.updateOppositeSideAssn(); // go thru added list setting assn
	// The object is always marked changed here, whatever the states of the list or of inObject.
	setState( 1 ); addElementToChangeList( this);
}

////////////////////////////////////////////////////////////////////////
// set ModelResultsImpl and ModelResultImpl associations
public void setModelResults( AssociationList list ) throws RemoteException
{
	// Same tagging and marking rules as setXPaths, applied to ModelResults with false as the
	// predecessor flag.
	ModelResults = list;
	if(ModelResults != null)
	{
		if( ModelResults.getAssociationType() == null )
		{
			ModelResults.setAssociationType( "TargetTable-ModelResults" );
			ModelResults.setIsPredAssoc( false );
			ModelResults.setParent( this ); // AssnList to get ostore for new objects 
			ModelResults.setProperties( "010*00" ); // RelationalTable properties
			ModelResults.updateOppositeSideAssn(); // go thru added list setting assn
		}
		// The same low-bit test as in the other one-argument setters, so a list in state 0 or 1
		// leaves the object unmarked.
		if( (ModelResults.getState() & 1 ) <= 0  &&
			ModelResults.getState() != 0 )
		{
			setState( 1 ); addElementToChangeList( this);
		}
	}
}

public void setModelResults( AssociationList list,int state) throws RemoteException
{
	// Same rules as setXPaths(list, state): the object is marked unless state is exactly 1, and a
	// non-null list takes the given state.
	ModelResults = list;
	if(ModelResults != null && ModelResults.getAssociationType() == null )
	{
		ModelResults.setAssociationType( "TargetTable-ModelResults" );
		ModelResults.setIsPredAssoc( false );
		ModelResults.setParent( this ); // AssnList to get ostore for new objects 
		ModelResults.setProperties( "010*00" ); // RelationalTable properties
		ModelResults.updateOppositeSideAssn(); // go thru added list setting assn
	}
	// For example setModelResults(list, 0) marks the object changed and then sets the list state
	// to 0.
	if( state != 1 )
	{
		setState( 1 ); addElementToChangeList( this);
	}
	if(ModelResults != null )
		ModelResults.setState( state );
}

}
