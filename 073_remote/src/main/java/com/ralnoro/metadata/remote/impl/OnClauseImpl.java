/*
 * Represents an On clause metadata object that publishes its attributes and associations as
 * name-keyed maps and accepts updates from attribute maps and association lists. Its one
 * association of its own, OwningJoins, starts null and is filled lazily: from the server through
 * getAssociatedObjects, or as an empty local list, depending on the accessor used. When a cached
 * list is flagged for a server round trip, the fresh server list is merged into it so local edits
 * and deletions survive. Setters stamp missing association metadata onto the list and mark this
 * object changed through setState and addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Join;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OnClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implements methods in OnClause interface.
 */
public class OnClauseImpl extends QueryClauseImpl implements OnClause 
{
	/**
	 * Association list for the owning join; it stays null until a getter loads it or a setter
	 * assigns it, and resetStates and getPopulatedAssocs skip it while it is null.
	 */
	protected AssociationList            OwningJoins;

	/**
	 * Only delegates to the superclass; OwningJoins is not created here.
	 */
	public OnClauseImpl( ) throws  RemoteException 
    {
        super();
	}

	/**
	 * Runs the superclass first, so "OwningJoins" is appended after whatever names the superclass
	 * registers.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
        requiredObjects.add( "OwningJoins" );
	}

	/**
	 * Adds no predecessor objects of its own beyond those the superclass supplies.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Resets the superclass state first, then the OwningJoins list only if it has been loaded, and
	 * finally this object's own state to 0.
	 */
	public void resetStates( ) throws RemoteException 
	{
		super.resetStates();
		if ( OwningJoins != null )	OwningJoins.resetState( 1, true ); 
		setState( 0 );
	}

	public java.util.Map<String, String> getAttrs( ) throws RemoteException 
	{
		// The map comes from MapPool rather than being newly allocated; every key is present even
		// when its value is null.
		Map<String, String>  attribute_map = MapPool.getMap();

		attribute_map.put( "Name",                 m_strName );
		attribute_map.put( "Desc",                 m_strDesc );
		// The "Id" entry carries the fully qualified ID held in m_strFQID.
		attribute_map.put( "Id",                   m_strFQID );
		attribute_map.put( "MetadataCreated",      m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated",      m_strMetadataUpdated );
		attribute_map.put( "LockedBy", 			   LockedBy);
		attribute_map.put( "ChangeState", 		   ChangeState);
		// The numeric UsageVersion is the only value converted, with Double.toString, so 1 is
		// published as "1.0".
		attribute_map.put( "UsageVersion", 		   Double.toString( UsageVersion));
		return attribute_map;
	}

	/**
	 * Applies only the keys present in attrMap, passing each attribute's value and state to the
	 * matching setter; absent keys leave current values untouched, and unrecognised keys are
	 * ignored.
	 */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap) throws RemoteException {
		MdObjectAttribute  name = (MdObjectAttribute) attrMap.get( "Name" );
		if (name != null) {
			setName( name.getAttributeValue(), name.getAttributeState() );
		}
		// Clearing the local references has no effect on what gets applied.
		name = null;

		MdObjectAttribute  desc = (MdObjectAttribute) attrMap.get( "Desc" );
		if (desc != null) {
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		}
		desc = null;

		MdObjectAttribute  id = (MdObjectAttribute) attrMap.get( "Id" );
		if (id != null) {
			setId( id.getAttributeValue(), id.getAttributeState() );
		}
		id = null;

		MdObjectAttribute  created = (MdObjectAttribute) attrMap.get( "MetadataCreated" );
		if (created != null) {
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
		}
		created = null;

		MdObjectAttribute  updated = (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
		if (updated != null) {
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );  
		}
		updated = null;
		MdObjectAttribute  LockedByAttr = (MdObjectAttribute) attrMap.get( "LockedBy" );
		if (LockedByAttr != null) {
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		}
		LockedByAttr = null;
		MdObjectAttribute  ChangeStateAttr = (MdObjectAttribute) attrMap.get( "ChangeState" );
		if (ChangeStateAttr != null) {
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		}
		ChangeStateAttr = null;
		MdObjectAttribute  UsageVersionAttr = (MdObjectAttribute) attrMap.get( "UsageVersion" );
		if (UsageVersionAttr != null) {
			// The version arrives as the attribute's value, and its conversion to a number is left
			// to setUsageVersion.
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		}
		UsageVersionAttr = null;
 	}

	/**
	 * Returns only attributes whose state field is exactly 1, so Id, MetadataCreated and
	 * MetadataUpdated never appear; if only the Desc state is 1, the map holds just "Desc".
	 */
	public java.util.Map<String, String> getUpdatedAttrs( ) throws RemoteException {

		Map<String, String>  attribute_map = MapPool.getMap();

		if ( m_strNameState == 1 ) attribute_map.put( "Name", 	 m_strName );
		if ( m_strDescState == 1 ) attribute_map.put( "Desc",     m_strDesc );

		if ( LockedByState == 1) {
			attribute_map.put( "LockedBy",      LockedBy );
		}
		if ( ChangeStateState == 1) {
			attribute_map.put( "ChangeState",      ChangeState );
		}
		if ( UsageVersionState == 1) {
			attribute_map.put( "UsageVersion",      Double.toString( UsageVersion ));
		}
		return attribute_map;
	}

	/**
	 * Returns the states of the attributes associated with the OnClause object.
	 */
	public java.util.Map<String, Integer> getAttrsStates( ) throws RemoteException 
	{
		// Each state passes through Converter.toInteger, while "Id" is always reported as 2
		// whatever its stored state.
		Map<String, Integer>  attribute_map = MapPool.getMap();
	
		attribute_map.put( "Name", 					Converter.toInteger( m_strNameState) );
		attribute_map.put( "Desc", 					Converter.toInteger( m_strDescState) );
		attribute_map.put( "Id", 					Converter.toInteger( 2) );
		attribute_map.put( "MetadataCreated", 		Converter.toInteger( m_strMetadataCreatedState) );
		attribute_map.put( "MetadataUpdated", 		Converter.toInteger( m_strMetadataUpdatedState) );
		attribute_map.put( "LockedBy", 		Converter.toInteger( LockedByState) );	
		attribute_map.put( "ChangeState", 		Converter.toInteger( ChangeStateState) );	
		attribute_map.put( "UsageVersion", 		Converter.toInteger( UsageVersionState) );	

		return attribute_map;
	}

	public Map<String, AssociationList> getAssocs( ) throws RemoteException 
	{
		// Includes every association, null ones as well, under the names that
		// setMdObjectAssociation and getMdObjectAssociation accept, such as "OwningJoin" and
		// "SourceCode" in the singular.
		Map<String, AssociationList>  association_map = MapPool.getMap();

		association_map.put( "Changes", Changes );
		association_map.put( "Columns", Columns );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "SourceCode", SourceCodes );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TSObjectNamespace", TSObjectNamespaces );
		association_map.put( "UsingPrototype", UsingPrototypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "OwningJoin", OwningJoins);
		association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "Trees", Trees );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "Variables", Variables );

		return association_map;
	}

	public Map<String, AssociationList> getPopulatedAssocs( ) throws  RemoteException 
	{
		// Uses the same keys as getAssocs but omits any list that is still null, so only loaded or
		// assigned associations are returned.
		java.util.Map<String, AssociationList> association_map = MapPool.getMap();

		if ( Changes != null )
		{
			association_map.put( "Changes", Changes );
		}
		if ( Columns != null )
		{
			association_map.put( "Columns", Columns );
		}
		if ( CustomAssociations != null )
		{
			association_map.put( "CustomAssociations", CustomAssociations );
		}
		if ( Keywords != null )
		{
			association_map.put( "Keywords", Keywords );
		}
		if ( Notes != null )
		{
			association_map.put( "Notes", Notes );
		}
		if ( Prompts != null )
		{
			association_map.put( "Prompts", Prompts );
		}
		if ( ReferencedObjects != null )
		{
			association_map.put( "ReferencedObjects", ReferencedObjects );
		}
		if ( SourceCodes != null )
		{
			association_map.put( "SourceCode", SourceCodes );
		}
		if ( TargetTransformations != null )
		{
			association_map.put( "TargetTransformations", TargetTransformations );
		}
		if ( TSObjectNamespaces != null )
		{
			association_map.put( "TSObjectNamespace", TSObjectNamespaces );
		}
		if ( UsingPrototypes != null )
		{
			association_map.put( "UsingPrototype", UsingPrototypes );
		}
		if ( AccessControls != null )
		{
			association_map.put( "AccessControls", AccessControls );
		}
		if ( Documents != null )
		{
			association_map.put( "Documents", Documents );
		}
		if ( Extensions != null )
		{
			association_map.put( "Extensions", Extensions );
		}
		if ( ExternalIdentities != null )
		{
			association_map.put( "ExternalIdentities", ExternalIdentities );
		}
		if ( Groups != null )
		{
			association_map.put( "Groups", Groups );
		}
		if ( Implementors != null )
		{
			association_map.put( "Implementors", Implementors );
		}
		if ( LocalizedAttributes != null )
		{
			association_map.put( "LocalizedAttributes", LocalizedAttributes );
		}
		if ( OwningJoins != null )
		{
			association_map.put( "OwningJoin", OwningJoins );
		}
		if ( PrimaryPropertyGroups != null )
		{
			association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		}
		if ( Properties != null )
		{
			association_map.put( "Properties", Properties );
		}
		if ( PropertySets != null )
		{
			association_map.put( "PropertySets", PropertySets );
		}
		if ( ResponsibleParties != null )
		{
			association_map.put( "ResponsibleParties", ResponsibleParties );
		}
		if ( SourceTransformations != null )
		{
			association_map.put( "SourceTransformations", SourceTransformations );
		}
		if ( SpecSourceTransformations != null )
		{
			association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		}
		if ( SpecTargetTransformations != null )
		{
			association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		}
		if ( Timestamps != null )
		{
			association_map.put( "Timestamps", Timestamps );
		}
		if ( Trees != null )
		{
			association_map.put( "Trees", Trees );
		}
		if ( UsedByPrototypes != null )
		{
			association_map.put( "UsedByPrototypes", UsedByPrototypes );
		}
		if ( Variables != null )
		{
			association_map.put( "Variables", Variables );
		}

		return association_map;
	}



	/**
	 * Chooses the setter by the list's own association name; the first match runs and returns, a
	 * null list or name fails on the dereference, and an unknown name only logs an error.
	 */
	public void setMdObjectAssociation( AssociationList inList ) throws RemoteException 
	{

		String associationName = inList.getAssociationName();

		if ( associationName.equals( "Changes") )
		{
			setChanges( inList );
			return;
		}
		if ( associationName.equals( "Columns") )
		{
			setColumns( inList );
			return;
		}
		if ( associationName.equals( "CustomAssociations") )
		{
			setCustomAssociations( inList );
			return;
		}
		if ( associationName.equals( "Keywords") )
		{
			setKeywords( inList );
			return;
		}
		if ( associationName.equals( "Notes") )
		{
			setNotes( inList );
			return;
		}
		if ( associationName.equals( "Prompts") )
		{
			setPrompts( inList );
			return;
		}
		if ( associationName.equals( "ReferencedObjects") )
		{
			setReferencedObjects( inList );
			return;
		}
		if ( associationName.equals( "SourceCode") )
		{
			setSourceCodes( inList );
			return;
		}
		if ( associationName.equals( "TargetTransformations") )
		{
			setTargetTransformations( inList );
			return;
		}
		if ( associationName.equals( "TSObjectNamespace") )
		{
			setTSObjectNamespaces( inList );
			return;
		}
		if ( associationName.equals( "UsingPrototype") )
		{
			setUsingPrototypes( inList );
			return;
		}
		if ( associationName.equals( "AccessControls") )
		{
			setAccessControls( inList );
			return;
		}
		if ( associationName.equals( "Documents") )
		{
			setDocuments( inList );
			return;
		}
		if ( associationName.equals( "Extensions") )
		{
			setExtensions( inList );
			return;
		}
		if ( associationName.equals( "ExternalIdentities") )
		{
			setExternalIdentities( inList );
			return;
		}
		if ( associationName.equals( "Groups") )
		{
			setGroups( inList );
			return;
		}
		if ( associationName.equals( "Implementors") )
		{
			setImplementors( inList );
			return;
		}
		if ( associationName.equals( "LocalizedAttributes") )
		{
			setLocalizedAttributes( inList );
			return;
		}
		if ( associationName.equals( "OwningJoin") )
		{
			// The singular "OwningJoin" is routed to the one-argument setOwningJoins, which may
			// mark this object changed.
			setOwningJoins( inList );
			return;
		}
		if ( associationName.equals( "PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups( inList );
			return;
		}
		if ( associationName.equals( "Properties") )
		{
			setProperties( inList );
			return;
		}
		if ( associationName.equals( "PropertySets") )
		{
			setPropertySets( inList );
			return;
		}
		if ( associationName.equals( "ResponsibleParties") )
		{
			setResponsibleParties( inList );
			return;
		}
		if ( associationName.equals( "SourceTransformations") )
		{
			setSourceTransformations( inList );
			return;
		}
		if ( associationName.equals( "SpecSourceTransformations") )
		{
			setSpecSourceTransformations( inList );
			return;
		}
		if ( associationName.equals( "SpecTargetTransformations") )
		{
			setSpecTargetTransformations( inList );
			return;
		}
		if ( associationName.equals( "Timestamps") )
		{
			setTimestamps( inList );
			return;
		}
		if ( associationName.equals( "Trees") )
		{
			setTrees( inList );
			return;
		}
		if ( associationName.equals( "UsedByPrototypes") )
		{
			setUsedByPrototypes( inList );
			return;
		}
		if ( associationName.equals( "Variables") )
		{
			setVariables( inList );
			return;
		}
		// An unmatched name changes nothing; the error goes through the object store's factory
		// utility output.
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
	}

	/**
	 * Retrieve an association.
	 *
	 * @param associationName A <CODE>String</CODE> object that contains the association name to retrieve
	 * @return An <CODE>AssociationList</CODE> object that contains the requested association
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException 
	{
		// Every getter is called with false, so no server fetch is forced; for OwningJoin this
		// creates an empty local list if none exists.
		if ( associationName.equals( "Changes") )
		{
			return getChanges( false );
		}
		if ( associationName.equals( "Columns") )
		{
			return getColumns( false );
		}
		if ( associationName.equals( "CustomAssociations") )
		{
			return getCustomAssociations( false );
		}
		if ( associationName.equals( "Keywords") )
		{
			return getKeywords( false );
		}
		if ( associationName.equals( "Notes") )
		{
			return getNotes( false );
		}
		if ( associationName.equals( "Prompts") )
		{
			return getPrompts( false );
		}
		if ( associationName.equals( "ReferencedObjects") )
		{
			return getReferencedObjects( false );
		}
		if ( associationName.equals( "SourceCode") )
		{
			return getSourceCodes( false );
		}
		if ( associationName.equals( "TargetTransformations") )
		{
			return getTargetTransformations( false );
		}
		if ( associationName.equals( "TSObjectNamespace") )
		{
			return getTSObjectNamespaces( false );
		}
		if ( associationName.equals( "UsingPrototype") )
		{
			return getUsingPrototypes( false );
		}
		if ( associationName.equals( "AccessControls") )
		{
			return getAccessControls( false );
		}
		if ( associationName.equals( "Documents") )
		{
			return getDocuments( false );
		}
		if ( associationName.equals( "Extensions") )
		{
			return getExtensions( false );
		}
		if ( associationName.equals( "ExternalIdentities") )
		{
			return getExternalIdentities( false );
		}
		if ( associationName.equals( "Groups") )
		{
			return getGroups( false );
		}
		if ( associationName.equals( "Implementors") )
		{
			return getImplementors( false );
		}
		if ( associationName.equals( "LocalizedAttributes") )
		{
			return getLocalizedAttributes( false );
		}
		if ( associationName.equals( "OwningJoin") )
		{
			// Calls the boolean overload, not the no-argument getter, so the server merge in
			// getOwningJoins() does not run here.
			return getOwningJoins( false );
		}
		if ( associationName.equals( "PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups( false );
		}
		if ( associationName.equals( "Properties") )
		{
			return getProperties( false );
		}
		if ( associationName.equals( "PropertySets") )
		{
			return getPropertySets( false );
		}
		if ( associationName.equals( "ResponsibleParties") )
		{
			return getResponsibleParties( false );
		}
		if ( associationName.equals( "SourceTransformations") )
		{
			return getSourceTransformations( false );
		}
		if ( associationName.equals( "SpecSourceTransformations") )
		{
			return getSpecSourceTransformations( false );
		}
		if ( associationName.equals( "SpecTargetTransformations") )
		{
			return getSpecTargetTransformations( false );
		}
		if ( associationName.equals( "Timestamps") )
		{
			return getTimestamps( false );
		}
		if ( associationName.equals( "Trees") )
		{
			return getTrees( false );
		}
		if ( associationName.equals( "UsedByPrototypes") )
		{
			return getUsedByPrototypes( false );
		}
		if ( associationName.equals( "Variables") )
		{
			return getVariables( false );
		}
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
		// An unknown name yields null after logging, rather than throwing MdException.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs but keys them by field name, for example "OwningJoins" and
	 * "SourceCodes" instead of "OwningJoin" and "SourceCode", so callers must use the key set
	 * belonging to the method they called.
	 */
	public Map<String, AssociationList> getAssocsWA( ) throws RemoteException 
	{
		Map<String, AssociationList>  association_map = MapPool.getMap();

		association_map.put( "Changes", Changes );
		association_map.put( "Columns", Columns );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "SourceCodes", SourceCodes );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
		association_map.put( "UsingPrototypes", UsingPrototypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "OwningJoins", OwningJoins );
		association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "Trees", Trees );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "Variables", Variables );

		return association_map;
	}

	/**
	 * Takes one of three paths: load from the server when nothing is cached, reload and merge when
	 * the cached list asks for a server trip, or otherwise return the cached list unchanged.
	 */
	public AssociationList getOwningJoins( ) throws RemoteException, MdException
	{
		if( OwningJoins == null )
		{
			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin", false, "011101", this);
		}
		else if(OwningJoins.isGoToServerForAssoc())
		{
			// The cached list is kept because it is the one carrying local insertions and the
			// deleted-items record that the merge consults.
			AssociationList tempList = OwningJoins;
			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin", false, "011101", this);
			CMetadata lObject = null;
			// Walking the server list backwards and inserting each item at index 0 keeps server
			// order at the front. With server [A,B,C] and local [B,X], the list goes to [C,B,X],
			// then [B,C,X], then [A,B,C,X], so local-only X ends up last.
			for (int i= OwningJoins.size()-1; i >=0; --i)
			{
				lObject = (CMetadata)OwningJoins.get(i);
				if (tempList.contains(lObject))
				{
					// An item already held locally is moved rather than duplicated; the false
					// argument is passed on every removal and insertion in this merge.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					// A server item that is missing locally is added back only if its FQID is
					// absent from the local deleted items, so a reload does not restore a locally
					// deleted join.
					if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) 
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			// The merged local list replaces the fresh server list; resetState(32) is then applied
			// to it.
			OwningJoins = tempList;
			OwningJoins.resetState(32);

		}

		if( OwningJoins != null )
		{
			// A list with no association type gets the same type, predecessor flag, parent and
			// properties string that getAssociatedObjects receives, so lists built elsewhere end
			// up described the same way.
			if(OwningJoins.getAssociationType() == null)
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
			}
		}
		return OwningJoins;
	}

	/**
	 * Loads and merges exactly as getOwningJoins() does, then returns only the first element cast
	 * to Join.
	 */
	public com.ralnoro.metadata.remote.Join getOwningJoin( ) throws RemoteException,  MdException
	{
		if( OwningJoins == null ) {
				OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin", false, "011101", this);
		}
		else if(OwningJoins.isGoToServerForAssoc())
		{
			AssociationList tempList = OwningJoins;
			OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin", false, "011101", this);
			CMetadata lObject = null;
			for (int i= OwningJoins.size()-1; i >=0; --i)
			{
				lObject = (CMetadata)OwningJoins.get(i);
				if (tempList.contains(lObject))
				{
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else
				{
					if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) ) 
					{
						tempList.insertElementAt(lObject, 0, false);
					}
				}
			}
			OwningJoins = tempList;
			OwningJoins.resetState(32);

		}
		if( OwningJoins != null )
		{
			if(OwningJoins.getAssociationType() == null)
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
			}
		}
		// An empty list yields null, and any elements after index 0 are ignored.
		if (OwningJoins.size() == 0) {
			return null;
		}
		else {
			return (Join) OwningJoins.get(0);
		}
	}



	/**
	 * Passing true replaces the cached list outright with a fresh server list and performs no
	 * merge. Passing false never contacts the server and only creates an empty local list when
	 * none exists.
	 */
	public AssociationList getOwningJoins( boolean fGoToServer) throws RemoteException,   MdException
	{
		if( fGoToServer ) {
				OwningJoins = getAssociatedObjects("OnForJoin-OwningJoin","OwningJoin", false, "011101", this);
		}
		else {
			if( OwningJoins == null )
				OwningJoins = new AssociationList("OnForJoin-OwningJoin","OwningJoin", false, "011101", this );
		}

		if( OwningJoins != null )
		{
			if(OwningJoins.getAssociationType() == null)
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
			}

		}
		return OwningJoins;
	}


	/**
	 * Stores the given list. Only a list lacking an association type is stamped and has its
	 * opposite side updated, and a null argument clears the field without changing this object's
	 * state.
	 */
	public void setOwningJoins( AssociationList inObject) throws RemoteException
	{
		OwningJoins = inObject;
		if( OwningJoins != null )
		{
			if(OwningJoins.getAssociationType() == null)
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
				OwningJoins.updateOppositeSideAssn();
			}

			// Marks this object with state 1 and queues it when the list state is nonzero with bit
			// 1 clear. A list state of 4 marks it, while 5 or 0 does not.
			if( (OwningJoins.getState() & 1) <= 0 && OwningJoins.getState() != 0 )
			{
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}

	/**
	 * Unlike the one-argument form, this decides whether to mark this object from the state
	 * argument, then copies that state onto the list.
	 */
	public void setOwningJoins( AssociationList inObject, int state) throws RemoteException
	{
		OwningJoins = inObject;
		if( OwningJoins != null )
		{
			if(OwningJoins.getAssociationType() == null)
			{
				OwningJoins.setAssociationType("OnForJoin-OwningJoin");
				OwningJoins.setIsPredAssoc(false);
				OwningJoins.setParent(this);
				OwningJoins.setProperties("011101");
				OwningJoins.updateOppositeSideAssn();
			}
		}

		// Any state other than 1 marks this object and queues it, even when inObject is null;
		// passing 1 skips the marking.
		if( state != 1 )
		{
			setState( 1 );
			addElementToChangeList( this );
		}
		if( OwningJoins != null )
		{
			// The list state is set after the marking decision, so the list ends with exactly the
			// state passed in.
			OwningJoins.setState( state);
		}
	}

	/**
	 * Creates an empty local list if needed and places the join at index 0, then always marks this
	 * object with state 1 and queues it.
	 */
	public void setOwningJoin( com.ralnoro.metadata.remote.Join inObject) throws RemoteException 
	{
		if( OwningJoins == null )
			OwningJoins = new AssociationList("OnForJoin-OwningJoin","OwningJoin", false, "011101", this );

		// Removes the existing element only when there is exactly one, so with several elements
		// index 0 is overwritten and the rest remain.
		if( OwningJoins.size() == 1 )
			OwningJoins.removeElementAt( 0 );

		OwningJoins.set( 0, inObject );
		// The opposite side is updated on every call, not only when metadata had to be stamped as
		// in setOwningJoins.
		OwningJoins.updateOppositeSideAssn();
		setState( 1 );
		addElementToChangeList( this );
	}
}
