package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractExtension;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *  AbstractExtension implementation
 *
 *     The (AbstractExtension class) provides an open-ended location for
 *     extension-specific information.
 *
 *     Every metadata extension will have a metadata object that represents
 *     the extension. This object and its attributes and associations,
 *     including the custom associations, provide the location to store
 *     customer-defined extension properties.  The nested object hierarchy
 *     and PropertySet objects that are built off of this object are also
 *     available for the extension to use as required.
 *
 */
public class AbstractExtensionImpl extends SecondaryTypeImpl implements AbstractExtension
{
    /** The (string) type of extension for filtering purposes.  This string must
        be 16 bytes or less. */
    protected String ExtensionType;
    /** The ExtensionType attribute's state indicator. */
    protected int ExtensionTypeState;

    /**
     * Upper bound reported by getExtensionTypeMaxLength; no setter in this class checks a new
     * value against it.
     */
    protected final int ExtensionTypeMaxLength = 16;
    /** The AbstractExtension association to the Root base class. */
    protected AssociationList OwningObjects;

    /** AbstractExtension Default Constructor. **/
    public AbstractExtensionImpl() throws RemoteException
    {
        super();
        ExtensionType = "";
        ExtensionTypeState = 0;
    }
	/** 
	 * initialize required objects
	 * 
	 * <p>This method adds the required associations
	 * of this object.</p>
	 * 
	 * @returns none
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
		// OwningObjects is registered as required under its field name, not the public name
		// "OwningObject".
		requiredObjects.add( "OwningObjects" );
	}
	/** 
	 * initialize predefined objects
	 * 
	 * <p>This method initializes predefined objects, so that
	 * they are included in certain predefined operations.</p>
	 * 
	 * @returns none
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add( "OwningObjects" );
	}

	/** 
	 * resets the states of attributes and associations
	 * 
	 * <p>This method resets the states of the members of this object,
	 * both attributes and associations, and the state of the object itself.
	 * 
	 * @returns none
	 */
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        // Only an attribute that has been touched (state not 0) is set to 2. An attribute that was
        // never set stays at 0.
        if( this.ExtensionTypeState != 0 )
            this.setExtensionTypeState( 2 );
        if( this.OwningObjects != null )
            this.OwningObjects.resetState( 1, true );
        // The object's own state is cleared last, after its members, so that the member resets
        // cannot leave the object marked changed.
        this.setState( 0 );
    }

	/** 
	 * get our attribute map
	 * 
	 * <p>This method returns this object's attributes
	 * in a map, which can be used to convert this object
	 * into other objects.</p>
	 * 
	 * @returns (Map<String,String>) - map of attributes
	 */
    public Map<String,String> getAttrs() throws RemoteException
    {
        // The map comes from MapPool, not from a new allocation. All nine attributes are always
        // put, including null values.
        Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put( "Name", this.m_strName );
        attribute_map.put( "Desc", this.m_strDesc );
        attribute_map.put( "Id", this.m_strFQID );
        attribute_map.put( "MetadataCreated", this.m_strMetadataCreated );
        attribute_map.put( "MetadataUpdated", this.m_strMetadataUpdated );
        attribute_map.put( "LockedBy", this.LockedBy );
        attribute_map.put( "ChangeState", this.ChangeState );
        attribute_map.put( "UsageVersion", Double.toString(this.UsageVersion) );
        attribute_map.put( "ExtensionType", this.ExtensionType );
        return attribute_map;
    }

	/** 
	 * set our attributes using a map
	 * 
	 * <p>This method sets this object's attributes
	 * from the <CODE>attrMap</CODE> that
	 * is passed in as a parameter.</p>
	 * 
	 * @param attrMap - Map of attributes to set
	 * 
	 * @returns none
	 */
    public void setAttrs( Map<String,MdObjectAttribute> attrMap ) throws RemoteException
    {
        // Each attribute is applied only when present in the map, so missing keys leave the
        // current values unchanged. The state from the map is passed through, which decides
        // whether the object gets queued as changed.
        MdObjectAttribute name = attrMap.get( "Name" );
        if( name != null )
            this.setName( name.getAttributeValue(), name.getAttributeState() );
        name = null;
        MdObjectAttribute desc = attrMap.get( "Desc" );
        if( desc != null )
            this.setDesc( desc.getAttributeValue(), desc.getAttributeState() );
        desc = null;
        MdObjectAttribute id = attrMap.get( "Id" );
        if( id != null )
            this.setId( id.getAttributeValue(), id.getAttributeState() );
        id = null;
        MdObjectAttribute created = attrMap.get( "MetadataCreated" );
        if( created != null )
            this.setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
        created = null;
        MdObjectAttribute updated = attrMap.get( "MetadataUpdated" );
        if( updated != null )
            this.setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
        updated = null;
        MdObjectAttribute LockedByAttr = attrMap.get( "LockedBy" );
        if( LockedByAttr != null )
            this.setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
        LockedByAttr = null;
        MdObjectAttribute ChangeStateAttr = attrMap.get( "ChangeState" );
        if( ChangeStateAttr != null )
            this.setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
        ChangeStateAttr = null;
        MdObjectAttribute UsageVersionAttr = attrMap.get( "UsageVersion" );
        if( UsageVersionAttr != null )
            this.setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
        UsageVersionAttr = null;
        MdObjectAttribute ExtensionTypeAttr = attrMap.get( "ExtensionType" );
        if( ExtensionTypeAttr != null )
            this.setExtensionType( ExtensionTypeAttr.getAttributeValue(), ExtensionTypeAttr.getAttributeState() );
        ExtensionTypeAttr = null;
    }

	/** 
	 * get our updated attribute map
	 * 
	 * <p>This method returns this object's
	 * updated attributes in a map, which
	 * can be used to convert this object
	 * into other objects.</p>
	 * 
	 * @returns (Map<String,String>) - map of attributes
	 */
    public Map<String,String> getUpdatedAttrs() throws RemoteException
    {
        Map<String,String> attribute_map = MapPool.getMap();
        // Only attributes with state exactly 1 are included. Id and the metadata timestamps are
        // never sent as updates.
        if( this.m_strNameState == 1 )
            attribute_map.put( "Name", this.m_strName );
        if( this.m_strDescState == 1 )
            attribute_map.put( "Desc", this.m_strDesc );
        if( this.LockedByState == 1 )
        	attribute_map.put( "LockedBy", this.LockedBy );
        if( this.ChangeStateState == 1 )
        	attribute_map.put( "ChangeState", this.ChangeState );
        if( this.UsageVersionState == 1 )
        	attribute_map.put( "UsageVersion", Double.toString(this.UsageVersion) );
        if( this.ExtensionTypeState == 1 )
            attribute_map.put( "ExtensionType", this.ExtensionType );
        return attribute_map;
    }

	/** 
	 * get our attribute states map
	 * 
	 * <p>This method returns the states of this object's
	 * attributes in a map.</p>
	 * 
	 * @returns (Map<String,Integer>) - map of attribute states
	 */
    public Map<String,Integer> getAttrsStates() throws RemoteException
    {
        Map<String,Integer> attribute_map = MapPool.getMap();
        attribute_map.put( "Name", Converter.toInteger( this.m_strNameState ) );
        attribute_map.put( "Desc", Converter.toInteger( this.m_strDescState ) );
        // Id is always reported with state 2, whatever its stored state is.
        attribute_map.put( "Id", Converter.toInteger( 2 ) );
        attribute_map.put( "MetadataCreated", Converter.toInteger( this.m_strMetadataCreatedState ) );
        attribute_map.put( "MetadataUpdated", Converter.toInteger( this.m_strMetadataUpdatedState ) );
        attribute_map.put( "LockedBy", Converter.toInteger( this.LockedByState ) );
        attribute_map.put( "ChangeState", Converter.toInteger( this.ChangeStateState ) );
        attribute_map.put( "UsageVersion", Converter.toInteger( this.UsageVersionState ) );
        attribute_map.put( "ExtensionType", Converter.toInteger( this.ExtensionTypeState ) );
        return attribute_map;
    }

	/** 
	 * get all our association lists in a map
	 * 
	 * <p>This method returns this object's association lists
	 * in a map.</p>
	 * 
	 * @returns (Map<String,AssociationList>) - map of association lists
	 */
    public Map<String,AssociationList> getAssocs() throws RemoteException
    {
        // Null association lists are included as null values. Use getPopulatedAssocs to get only
        // the lists that are set.
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put( "Changes", this.Changes );
        association_map.put( "CustomAssociations", this.CustomAssociations );
        association_map.put( "Keywords", this.Keywords );
        association_map.put( "Notes", this.Notes );
        // Public key "OwningObject" is singular while the field is OwningObjects. getAssocsWA uses
        // the field-style plural names, so each map must be looked up with its own key.
        association_map.put( "OwningObject", this.OwningObjects );
        association_map.put( "Prompts", this.Prompts );
        association_map.put( "ReferencedObjects", this.ReferencedObjects );
        association_map.put( "TargetTransformations", this.TargetTransformations );
        association_map.put( "TSObjectNamespace", this.TSObjectNamespaces );
        association_map.put( "UsingPrototype", this.UsingPrototypes );
        association_map.put( "AccessControls", this.AccessControls );
        association_map.put( "Documents", this.Documents );
        association_map.put( "Extensions", this.Extensions );
        association_map.put( "ExternalIdentities", this.ExternalIdentities );
        association_map.put( "Groups", this.Groups );
        association_map.put( "Implementors", this.Implementors );
        association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
        association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups );
        association_map.put( "Properties", this.Properties );
        association_map.put( "PropertySets", this.PropertySets );
        association_map.put( "ResponsibleParties", this.ResponsibleParties );
        association_map.put( "SourceTransformations", this.SourceTransformations );
        association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations );
        association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations );
        association_map.put( "Timestamps", this.Timestamps );
        association_map.put( "Trees", this.Trees );
        association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
        association_map.put( "Variables", this.Variables );
        return association_map;
    }

	/** 
	 * get only those association lists that are set
	 * 
	 * <p>This method returns this object's association lists
	 * in a map.  Null lists are not returned.</p>
	 * 
	 * @returns (Map<String,AssociationList>) - map of only the
	 * association lists that are not null
	 */
    public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
    {
        Map<String,AssociationList> association_map = MapPool.getMap();
        if( this.Changes != null )
            association_map.put( "Changes", this.Changes );
        if( this.CustomAssociations != null )
            association_map.put( "CustomAssociations", this.CustomAssociations );
        if( this.Keywords != null )
            association_map.put( "Keywords", this.Keywords );
        if( this.Notes != null )
            association_map.put( "Notes", this.Notes );
        if( this.OwningObjects != null )
            association_map.put( "OwningObject", this.OwningObjects );
        if( this.Prompts != null )
            association_map.put( "Prompts", this.Prompts );
        if( this.ReferencedObjects != null )
            association_map.put( "ReferencedObjects", this.ReferencedObjects );
        if( this.TargetTransformations != null )
            association_map.put( "TargetTransformations", this.TargetTransformations );
        if( this.TSObjectNamespaces != null )
            association_map.put( "TSObjectNamespace", this.TSObjectNamespaces );
        if( this.UsingPrototypes != null )
            association_map.put( "UsingPrototype", this.UsingPrototypes );
        if( this.AccessControls != null )
            association_map.put( "AccessControls", this.AccessControls );
        if( this.Documents != null )
            association_map.put( "Documents", this.Documents );
        if( this.Extensions != null )
            association_map.put( "Extensions", this.Extensions );
        if( this.ExternalIdentities != null )
            association_map.put( "ExternalIdentities", this.ExternalIdentities );
        if( this.Groups != null )
            association_map.put( "Groups", this.Groups );
        if( this.Implementors != null )
            association_map.put( "Implementors", this.Implementors );
        if( this.LocalizedAttributes != null )
            association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
        if( this.PrimaryPropertyGroups != null )
            association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups );
        if( this.Properties != null )
            association_map.put( "Properties", this.Properties );
        if( this.PropertySets != null )
            association_map.put( "PropertySets", this.PropertySets );
        if( this.ResponsibleParties != null )
            association_map.put( "ResponsibleParties", this.ResponsibleParties );
        if( this.SourceTransformations != null )
            association_map.put( "SourceTransformations", this.SourceTransformations );
        if( this.SpecSourceTransformations != null )
            association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations );
        if( this.SpecTargetTransformations != null )
            association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations );
        if( this.Timestamps != null )
            association_map.put( "Timestamps", this.Timestamps );
        if( this.Trees != null )
            association_map.put( "Trees", this.Trees );
        if( this.UsedByPrototypes != null )
            association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
        if( this.Variables != null )
            association_map.put( "Variables", this.Variables );
        return association_map;
    }

	/** 
	 * set one of our association lists
	 * 
	 * <p>This method sets one of this object's association lists.
	 * 
	 * @param inList - the list to set
	 * 
	 * @returns none
	 */
    public void setMdObjectAssociation( AssociationList inList ) throws RemoteException
    {
        // Dispatch uses the public (singular) association names, the same names that getAssocs
        // puts in its map. An unknown name is only printed and leaves nothing changed.
        String associationName = inList.getAssociationName();
        if( associationName.equals( "Changes" ) )
        {
            this.setChanges( inList );
            return;
        }
        else if( associationName.equals( "CustomAssociations" ) )
        {
            this.setCustomAssociations( inList );
            return;
        }
        else if( associationName.equals( "Keywords" ) )
        {
            this.setKeywords( inList );
            return;
        }
        else if( associationName.equals( "Notes" ) )
        {
            this.setNotes( inList );
            return;
        }
        else if( associationName.equals( "OwningObject" ) )
        {
            this.setOwningObjects( inList );
            return;
        }
        else if( associationName.equals( "Prompts" ) )
        {
            this.setPrompts( inList );
            return;
        }
        else if( associationName.equals( "ReferencedObjects" ) )
        {
            this.setReferencedObjects( inList );
            return;
        }
        else if( associationName.equals( "TargetTransformations" ) )
        {
            this.setTargetTransformations( inList );
            return;
        }
        else if( associationName.equals( "TSObjectNamespace" ) )
        {
            this.setTSObjectNamespaces( inList );
            return;
        }
        else if( associationName.equals( "UsingPrototype" ) )
        {
            this.setUsingPrototypes( inList );
            return;
        }
        else if( associationName.equals( "AccessControls" ) )
        {
            this.setAccessControls( inList );
            return;
        }
        else if( associationName.equals( "Documents" ) )
        {
            this.setDocuments( inList );
            return;
        }
        else if( associationName.equals( "Extensions" ) )
        {
            this.setExtensions( inList );
            return;
        }
        else if( associationName.equals( "ExternalIdentities" ) )
        {
            this.setExternalIdentities( inList );
            return;
        }
        else if( associationName.equals( "Groups" ) )
        {
            this.setGroups( inList );
            return;
        }
        else if( associationName.equals( "Implementors" ) )
        {
            this.setImplementors( inList );
            return;
        }
        else if( associationName.equals( "LocalizedAttributes" ) )
        {
            this.setLocalizedAttributes( inList );
            return;
        }
        else if( associationName.equals( "PrimaryPropertyGroup" ) )
        {
            this.setPrimaryPropertyGroups( inList );
            return;
        }
        else if( associationName.equals( "Properties" ) )
        {
            this.setProperties( inList );
            return;
        }
        else if( associationName.equals( "PropertySets" ) )
        {
            this.setPropertySets( inList );
            return;
        }
        else if( associationName.equals( "ResponsibleParties" ) )
        {
            this.setResponsibleParties( inList );
            return;
        }
        else if( associationName.equals( "SourceTransformations" ) )
        {
            this.setSourceTransformations( inList );
            return;
        }
        else if( associationName.equals( "SpecSourceTransformations" ) )
        {
            this.setSpecSourceTransformations( inList );
            return;
        }
        else if( associationName.equals( "SpecTargetTransformations" ) )
        {
            this.setSpecTargetTransformations( inList );
            return;
        }
        else if( associationName.equals( "Timestamps" ) )
        {
            this.setTimestamps( inList );
            return;
        }
        else if( associationName.equals( "Trees" ) )
        {
            this.setTrees( inList );
            return;
        }
        else if( associationName.equals( "UsedByPrototypes" ) )
        {
            this.setUsedByPrototypes( inList );
            return;
        }
        else if( associationName.equals( "Variables" ) )
        {
            this.setVariables( inList );
            return;
        }
        else
            this.getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
    }

	/** 
	 * get one of our association lists
	 * 
	 * <p>This method returns one of this object's association lists.
	 * 
	 * @param associationName - the name of the list to return
	 * 
	 * @returns the association list
	 */
    public AssociationList getMdObjectAssociation( String associationName ) throws RemoteException, MdException
    {
        // Each known name returns the cached list (false), creating an empty one when needed,
        // without a server fetch. An unknown name prints an error and returns null.
        if( associationName.equals( "Changes" ) )
        {
            return this.getChanges( false );
        }
        else if( associationName.equals( "CustomAssociations" ) )
        {
            return this.getCustomAssociations( false );
        }
        else if( associationName.equals( "Keywords" ) )
        {
            return this.getKeywords( false );
        }
        else if( associationName.equals( "Notes" ) )
        {
            return this.getNotes( false );
        }
        else if( associationName.equals( "OwningObject" ) )
        {
            return this.getOwningObjects( false );
        }
        else if( associationName.equals( "Prompts" ) )
        {
            return this.getPrompts( false );
        }
        else if( associationName.equals( "ReferencedObjects" ) )
        {
            return this.getReferencedObjects( false );
        }
        else if( associationName.equals( "TargetTransformations" ) )
        {
            return this.getTargetTransformations( false );
        }
        else if( associationName.equals( "TSObjectNamespace" ) )
        {
            return this.getTSObjectNamespaces( false );
        }
        else if( associationName.equals( "UsingPrototype" ) )
        {
            return this.getUsingPrototypes( false );
        }
        else if( associationName.equals( "AccessControls" ) )
        {
            return this.getAccessControls( false );
        }
        else if( associationName.equals( "Documents" ) )
        {
            return this.getDocuments( false );
        }
        else if( associationName.equals( "Extensions" ) )
        {
            return this.getExtensions( false );
        }
        else if( associationName.equals( "ExternalIdentities" ) )
        {
            return this.getExternalIdentities( false );
        }
        else if( associationName.equals( "Groups" ) )
        {
            return this.getGroups( false );
        }
        else if( associationName.equals( "Implementors" ) )
        {
            return this.getImplementors( false );
        }
        else if( associationName.equals( "LocalizedAttributes" ) )
        {
            return this.getLocalizedAttributes( false );
        }
        else if( associationName.equals( "PrimaryPropertyGroup" ) )
        {
            return this.getPrimaryPropertyGroups( false );
        }
        else if( associationName.equals( "Properties" ) )
        {
            return this.getProperties( false );
        }
        else if( associationName.equals( "PropertySets" ) )
        {
            return this.getPropertySets( false );
        }
        else if( associationName.equals( "ResponsibleParties" ) )
        {
            return this.getResponsibleParties( false );
        }
        else if( associationName.equals( "SourceTransformations" ) )
        {
            return this.getSourceTransformations( false );
        }
        else if( associationName.equals( "SpecSourceTransformations" ) )
        {
            return this.getSpecSourceTransformations( false );
        }
        else if( associationName.equals( "SpecTargetTransformations" ) )
        {
            return this.getSpecTargetTransformations( false );
        }
        else if( associationName.equals( "Timestamps" ) )
        {
            return this.getTimestamps( false );
        }
        else if( associationName.equals( "Trees" ) )
        {
            return this.getTrees( false );
        }
        else if( associationName.equals( "UsedByPrototypes" ) )
        {
            return this.getUsedByPrototypes( false );
        }
        else if( associationName.equals( "Variables" ) )
        {
            return this.getVariables( false );
        }
        else
            this.getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName );
        return( null );
    }

	/** 
	 * get our association lists with internal names
	 * 
	 * <p>This method returns this object's association lists
	 * in a map.  The names of the lists represent the actual
	 * name used internally in classes rather than the public name
	 * specified by the metadata model.</p>
	 * 
	 * @returns (Map<String,AssociationList>) - map of association lists
	 */
    public Map<String,AssociationList> getAssocsWA() throws RemoteException
    {
        // Keys here are the internal field names, for example "OwningObjects" and
        // "TSObjectNamespaces", not the public model names.
        Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put( "Changes", this.Changes );
        association_map.put( "CustomAssociations", this.CustomAssociations );
        association_map.put( "Keywords", this.Keywords );
        association_map.put( "Notes", this.Notes );
        association_map.put( "OwningObjects", this.OwningObjects );
        association_map.put( "Prompts", this.Prompts );
        association_map.put( "ReferencedObjects", this.ReferencedObjects );
        association_map.put( "TargetTransformations", this.TargetTransformations );
        association_map.put( "TSObjectNamespaces", this.TSObjectNamespaces );
        association_map.put( "UsingPrototypes", this.UsingPrototypes );
        association_map.put( "AccessControls", this.AccessControls );
        association_map.put( "Documents", this.Documents );
        association_map.put( "Extensions", this.Extensions );
        association_map.put( "ExternalIdentities", this.ExternalIdentities );
        association_map.put( "Groups", this.Groups );
        association_map.put( "Implementors", this.Implementors );
        association_map.put( "LocalizedAttributes", this.LocalizedAttributes );
        association_map.put( "PrimaryPropertyGroups", this.PrimaryPropertyGroups );
        association_map.put( "Properties", this.Properties );
        association_map.put( "PropertySets", this.PropertySets );
        association_map.put( "ResponsibleParties", this.ResponsibleParties );
        association_map.put( "SourceTransformations", this.SourceTransformations );
        association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations );
        association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations );
        association_map.put( "Timestamps", this.Timestamps );
        association_map.put( "Trees", this.Trees );
        association_map.put( "UsedByPrototypes", this.UsedByPrototypes );
        association_map.put( "Variables", this.Variables );
        return association_map;
    }

    /** Gets the (string) type of extension for filtering purposes. */
    public String getExtensionType() throws RemoteException
    {
    	// The attribute is filled in first according to its state, so the value returned may come
    	// from the server rather than the cached field.
    	this.populateAttributes( this.ExtensionTypeState );
        return this.ExtensionType;
    }

    /** Gets the state of the ExtensionType attribute */
    public int getExtensionTypeState() throws RemoteException
    {
         return this.ExtensionTypeState;
    }

    /** Gets the maximum length of the ExtensionType attribute */
    public int getExtensionTypeMaxLength() throws RemoteException
    {
        return this.ExtensionTypeMaxLength;
    }

    /** Sets information regarding a metadata extension. 
        @param inExtensionType The (String) type of extension. */
    public void setExtensionType( String inExtensionType ) throws RemoteException
    {
        this.ExtensionType = inExtensionType;
        // State 1 marks the attribute as changed, which makes getUpdatedAttrs include it.
        this.setExtensionTypeState( 1 );
        this.setState( 1 );
        this.addElementToChangeList( this );
    }

    /** Sets information regarding the metadata extension, but sets the state directly. 
        @param inExtensionType The (String) type of extension. 
        @param state - state to set. */
    public void setExtensionType( String inExtensionType, int state ) throws RemoteException
    {
        this.ExtensionType = inExtensionType;
        this.setExtensionTypeState( state );
        // Only states with bit 0x01 set mark the object changed and put it on the change list. For
        // example, state 2 stores the value without queuing it, while state 1 or 3 queues it.
        if( ( state & 0x01 ) > 0 )
        {
            this.setState( 1 );
            this.addElementToChangeList( this );
        }
    }

    /** Sets the state of the ExtensionType attribute.
         @param newState - state to set. */
    public void setExtensionTypeState( int newState ) throws RemoteException
    {
         this.ExtensionTypeState = newState;
    }

    /** Gets the OwningObject association list, fetching it from the server when needed. 
        @return - the OwningObject association list */
    public AssociationList getOwningObjects() throws RemoteException, MdException
    {
        if( this.OwningObjects == null )
        {
            // On first access the list is fetched from the server under the association type
            // "OwningObject-Extensions", and it is kept for later calls.
            this.OwningObjects = this.getAssociatedObjects( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
        }
        else if( this.OwningObjects.isGoToServerForAssoc() )
        {
            // The local list is kept so that edits made since the last fetch survive the refresh
            // from the server.
            AssociationList tempList = this.OwningObjects;
            this.OwningObjects = this.getAssociatedObjects( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
            // The loop walks the fresh server list backwards while inserting each item at index 0,
            // so the server items end up at the front in server order. For example, a server list
            // [A, B] with local [C] becomes [A, B, C].
            for( int i=this.OwningObjects.size()-1 ; i>=0 ; i-- )
            {
                CMetadata lObject = (CMetadata)this.OwningObjects.get( i );
                if( tempList.contains( lObject ) )
                {
                    // An object already held locally is moved to the front rather than added
                    // again, so the merged list has no duplicate.
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false );
                }
                else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) )
                {
                    // An object found only on the server is added to the front of the local list.
                    tempList.insertElementAt( lObject, 0, false );
                }
            }
            // The merged local list replaces the fetched one, keeping local order and pending
            // deletions.
            this.OwningObjects = tempList;
			// State 32 is applied to the merged list after the merge and before it is handed back.
			this.OwningObjects.resetState( 32 );
        }
        // A list that came back without an association type is stamped with the type, predefined
        // flag, parent and properties used by every other path.
        if( this.OwningObjects.getAssociationType() == null )
        {
            this.OwningObjects.setAssociationType( "OwningObject-Extensions" );
            this.OwningObjects.setIsPredAssoc( true );
            this.OwningObjects.setParent( this );
            this.OwningObjects.setProperties( "110*10" );
        }
        return this.OwningObjects;
    }

    /** Gets the object associated with this object through the OwningObject association.
        This method returns the first object of the list, or null if the list is empty.        
        @return - the Root object associated with this object */
    public Root getOwningObject() throws RemoteException, MdException
    {
        if( this.OwningObjects == null )
        {
            this.OwningObjects = this.getAssociatedObjects( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
        }
        else if( this.OwningObjects.isGoToServerForAssoc() )
        {
            // Same merge as in getOwningObjects(): server items go to the front, local-only items
            // stay after them, and locally deleted ones are skipped.
            AssociationList tempList = this.OwningObjects;
            this.OwningObjects = this.getAssociatedObjects( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
            for( int i=this.OwningObjects.size()-1 ; i>=0 ; i-- )
            {
                CMetadata lObject = (CMetadata)this.OwningObjects.get( i );
                if( tempList.contains( lObject ) )
                {
                    tempList.removeElement( lObject, false );
                    tempList.insertElementAt( lObject, 0, false );
                }
                else if( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) )
                {
                    tempList.insertElementAt( lObject, 0, false );
                }
            }
            this.OwningObjects = tempList;
			this.OwningObjects.resetState( 32 );
        }
        if( this.OwningObjects != null && this.OwningObjects.getAssociationType() == null )
        {
            this.OwningObjects.setAssociationType( "OwningObject-Extensions" );
            this.OwningObjects.setIsPredAssoc( true );
            this.OwningObjects.setParent( this );
            this.OwningObjects.setProperties( "110*10" );
        }
        // When the association is empty this returns null instead of failing on get(0).
        if( this.OwningObjects.size() == 0 )
            return( null );
        // Only the first element is returned, even when the list holds several.
        return (Root)this.OwningObjects.get( 0 );
    }

    /** Gets the OwningObject association list.
        @param fGoToServer - whether the list should be fetched from the server
        @return - the OwningObject association list */ 
    public AssociationList getOwningObjects( boolean fGoToServer ) throws RemoteException, MdException
    {
        // With true, the server copy replaces the cached list outright, and no merge with local
        // edits is done.
        if( fGoToServer )
        {
            this.OwningObjects = this.getAssociatedObjects( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
        }
        else
        {
            if( this.OwningObjects == null )
            {
                // With false, nothing is fetched; an empty list is created so callers never get
                // null from this path.
                this.OwningObjects = new AssociationList( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
            }
        }
        if( this.OwningObjects != null && this.OwningObjects.getAssociationType() == null )
        {
            this.OwningObjects.setAssociationType( "OwningObject-Extensions" );
            this.OwningObjects.setIsPredAssoc( true );
            this.OwningObjects.setParent( this );
            this.OwningObjects.setProperties( "110*10" );
        }
        return this.OwningObjects;
    }

    /** Sets the list of OwningObject objects.
         @param list - the list of associated objects */
    public void setOwningObjects( AssociationList list ) throws RemoteException
    {
        this.OwningObjects = list;
        if( this.OwningObjects != null )
        {
            if( this.OwningObjects.getAssociationType() == null )
            {
                this.OwningObjects.setAssociationType( "OwningObject-Extensions" );
                this.OwningObjects.setIsPredAssoc( true );
                this.OwningObjects.setParent( this );
                this.OwningObjects.setProperties( "110*10" );
                // The opposite side is updated only when the list is first stamped here, so a list
                // that already carries a type is not re-linked.
                this.OwningObjects.updateOppositeSideAssn();
            }
            // A list whose state is 0 or has bit 0x01 set leaves this object's own state alone.
            // Any other state marks this object as changed and queues it in the change list.
            if( ( this.OwningObjects.getState() & 0x01 ) > 0 || this.OwningObjects.getState() == 0 )
            {
                // do nothing
            }
            else
            {
                this.setState( 1 );
                this.addElementToChangeList( this );
            }
        }
    }

    /** Sets the list of OwningObject objects and sets the state directly.
         @param list - the list of associated objects 
         @param state - state to set */
    public void setOwningObjects( AssociationList list, int state ) throws RemoteException
    {
        this.OwningObjects = list;
        if( this.OwningObjects != null && this.OwningObjects.getAssociationType() == null )
        {
            this.OwningObjects.setAssociationType( "OwningObject-Extensions" );
            this.OwningObjects.setIsPredAssoc( true );
            this.OwningObjects.setParent( this );
            this.OwningObjects.setProperties( "110*10" );
            this.OwningObjects.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks this object changed. A null list is accepted.
        if( state != 1 )
        {
            this.setState( 1 );
            this.addElementToChangeList( this );
            if( this.OwningObjects != null )
                this.OwningObjects.setState( state );
        }
        // The list's state is set again here, so it ends up as the state that was passed in either
        // way.
        if( this.OwningObjects != null )
            this.OwningObjects.setState( state );
    }

    /** Sets the Object that should be associated with this object through the OwningObject association.
        @param inObject - the object to associate with this object */
    public void setOwningObject( Root inObject ) throws RemoteException
    {
        // A missing list is created locally, with no fetch from the server, before the single
        // owner is written.
        if( this.OwningObjects == null )
            this.OwningObjects = new AssociationList( "OwningObject-Extensions", "OwningObject", true, "110*10", this );
        // The association holds at most one owner. An existing single entry is dropped, and set(0)
        // then writes the new object at index 0.
        if( this.OwningObjects.size() == 1 )
            this.OwningObjects.removeElementAt( 0 );
        this.OwningObjects.set( 0, inObject );
        // The opposite side is refreshed after the owner is replaced, so the owner's side reflects
        // this object.
        this.OwningObjects.updateOppositeSideAssn();
        // Replacing the owner always marks this object changed and queues it, whatever the list's
        // state was.
        this.setState( 1 );
        this.addElementToChangeList( this );
    }
}
