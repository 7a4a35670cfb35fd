/*
 * Models an access control entry in a remote metadata client by adding three association lists
 * (the associated condition, identities and permissions) to the attributes and associations it
 * inherits. Attribute values go out as string maps through getAttrs, getUpdatedAttrs and
 * getAttrsStates, and come back in through setAttrs. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to per-association getters and
 * setters. The no-argument getters load a list from the server on first use and merge a fresh
 * server copy into local edits when the list asks for it. The setters stamp association metadata
 * on untyped lists and record this object as changed through setState(1) and
 * addElementToChangeList.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PermissionCondition;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Access control entry that owns one condition slot and two many-valued lists, identities and
 * permissions; every other attribute and association it reports is inherited from
 * AccessControlImpl.
 */
public class AccessControlEntryImpl extends AccessControlImpl implements AccessControlEntry
{
    /**
     * Backing list for the single associated condition; stays null until a getter loads it or a
     * setter assigns it, and resetStates and getPopulatedAssocs both skip it while null.
     */
    protected AssociationList AssociatedConditions;
    /**
     * Identities tied to this entry, loaded lazily under the association type
     * AccessControlEntries-Identities; null means not yet loaded or set.
     */
    protected AssociationList Identities;
    /**
     * Permissions tied to this entry, loaded lazily under the association type
     * AccessControlEntries-Permissions; null means not yet loaded or set.
     */
    protected AssociationList Permissions;
    
    // constructor
    public AccessControlEntryImpl() throws RemoteException
    {}

    /**
     * Calls the superclass unchanged; none of the three lists declared here is created during this
     * step.
     */
    @Override
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Calls the superclass unchanged; the three lists declared here are all marked as
     * non-predecessor associations elsewhere, so none is set up here.
     */
    @Override
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
    }

// method for resetting the state of this object
@Override
public void resetStates() throws RemoteException {
// The superclass resets first and setState(0) runs last, so this object always ends with state 0
// whatever the superclass or the list resets did. Lists that are still null were never loaded and
// are skipped rather than created.
super.resetStates();
       if(AssociatedConditions != null)
{AssociatedConditions.resetState(1, true);}       if(Identities != null)
{Identities.resetState(1, true);}       if(Permissions != null)
{Permissions.resetState(1, true);}setState( 0 );
}

    
    // returns a Map of all attributes
@Override
public Map<String,String> getAttrs() throws RemoteException
    {
    // Every attribute is written, even when its field is null, so callers always see the same key
    // set. Numbers and booleans become text: a UsageVersion of 1.0 goes out as "1.0" through
    // Double.toString, and IsHidden goes through Converter.toString.
    Map<String,String> attribute_map = MapPool.getMap();
        attribute_map.put( "Name", this.m_strName );
        attribute_map.put( "Desc", this.m_strDesc );
        attribute_map.put( "Id", this.m_strFQID );
        attribute_map.put( "MetadataCreated", this.m_strMetadataCreated );
        attribute_map.put( "MetadataUpdated", this.m_strMetadataUpdated );
        attribute_map.put( "LockedBy", this.LockedBy );
        attribute_map.put( "ChangeState", this.ChangeState );
        attribute_map.put( "UsageVersion", Double.toString(this.UsageVersion) );
        attribute_map.put( "PublicType", this.PublicType );
        attribute_map.put( "IsHidden", Converter.toString(this.IsHidden) );
        
        
        return attribute_map;
    }
    
    // sets the state for attributes held in the map
@Override
public void setAttrs(Map<String,MdObjectAttribute> attrMap ) throws RemoteException
{
// Each key is optional; a missing key leaves that attribute as it was. The value and its state
// travel together, so each setter receives the state the caller recorded instead of deriving one.
MdObjectAttribute name = attrMap.get("Name");
if(name != null){setName(name.getAttributeValue(),name.getAttributeState());}
name=null;
MdObjectAttribute desc = attrMap.get("Desc");
if(desc != null){setDesc(desc.getAttributeValue(),desc.getAttributeState());}
desc=null;
// Id is accepted here even though getUpdatedAttrs never reports it, so an incoming Id is applied
// but never sent back as a change.
MdObjectAttribute id = attrMap.get("Id");
if(id != null){setId(id.getAttributeValue(),id.getAttributeState());}
id=null;
MdObjectAttribute created = attrMap.get("MetadataCreated");
if(created != null){setMetadataCreated(created.getAttributeValue(),created.getAttributeState());}
created=null;
MdObjectAttribute updated = attrMap.get("MetadataUpdated");
if(updated != null){setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());}
updated=null;
MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
if(LockedByAttr != null){setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());}
LockedByAttr=null;
MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
if(ChangeStateAttr != null){setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());}
ChangeStateAttr=null;
// UsageVersion arrives as text and is handed to setUsageVersion unparsed; any conversion back to a
// double happens in that setter.
MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
if(UsageVersionAttr != null){setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());}
UsageVersionAttr=null;
MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
if(PublicTypeAttr != null){setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());}
PublicTypeAttr=null;
// IsHidden also arrives as text; setIsHidden receives the raw string together with its state.
MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
if(IsHiddenAttr != null){setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());}
IsHiddenAttr=null;


}@Override
public Map<String,String> getUpdatedAttrs() throws RemoteException{
     // Only attributes whose state field equals exactly 1 are included. For example, if only Desc
     // has state 1 the map has the single entry Desc; a state of 0 or 2 leaves an attribute out.
     // Id, MetadataCreated and MetadataUpdated are never included, whatever their state.
     Map<String,String> attribute_map = MapPool.getMap();
     if (this.m_strNameState == 1) {attribute_map.put( "Name", this.m_strName );}
    if (this.m_strDescState == 1) {attribute_map.put( "Desc", this.m_strDesc );}
    if (this.LockedByState == 1) {attribute_map.put( "LockedBy", this.LockedBy );}
    if (this.ChangeStateState == 1) {attribute_map.put( "ChangeState", this.ChangeState );}
    if (this.UsageVersionState == 1) {attribute_map.put( "UsageVersion", Double.toString(this.UsageVersion) );}
    if (this.PublicTypeState == 1) {attribute_map.put( "PublicType", this.PublicType );}
    if (this.IsHiddenState == 1) {attribute_map.put( "IsHidden", Converter.toString(this.IsHidden) );}
  
return attribute_map;}@Override
public Map<String,Integer> getAttrsStates() throws RemoteException{
     // Reports one state per attribute, using the same keys as getAttrs, so a caller can pair each
     // value with its state.
     Map<String,Integer> attribute_map = MapPool.getMap();
     attribute_map.put( "Name",Converter.toInteger( this.m_strNameState ) );
    attribute_map.put( "Desc",Converter.toInteger( this.m_strDescState ) );
    // Id is always reported with the constant 2 rather than a stored state field, so its reported
    // state is fixed no matter what setAttrs received for Id.
    attribute_map.put( "Id",Converter.toInteger( 2 ) );
    attribute_map.put( "MetadataCreated",Converter.toInteger( this.m_strMetadataCreatedState ) );
    attribute_map.put( "MetadataUpdated",Converter.toInteger( this.m_strMetadataUpdatedState ) );
    attribute_map.put( "LockedBy", Converter.toInteger( this.LockedByState ) );
    attribute_map.put( "ChangeState", Converter.toInteger( this.ChangeStateState ) );
    attribute_map.put( "UsageVersion", Converter.toInteger( this.UsageVersionState ) );
    attribute_map.put( "PublicType", Converter.toInteger( this.PublicTypeState ) );
    attribute_map.put( "IsHidden", Converter.toInteger( this.IsHiddenState ) );
    
return attribute_map;}@Override
public Map<String,AssociationList> getAssocs() throws RemoteException{
    // Every association is listed, null ones included. Some keys are singular (TSObjectNamespace,
    // UsingPrototype, AssociatedCondition, PrimaryPropertyGroup) and match the names accepted by
    // setMdObjectAssociation and getMdObjectAssociation.
    Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put( "Changes", Changes );
        association_map.put( "CustomAssociations", CustomAssociations );
        association_map.put( "FavoritesContainers", FavoritesContainers );
        association_map.put( "Keywords", Keywords );
        association_map.put( "Notes", Notes );
        association_map.put( "Objects", Objects );
        association_map.put( "Prompts", Prompts );
        association_map.put( "ReferencedObjects", ReferencedObjects );
        association_map.put( "TargetTransformations", TargetTransformations );
        association_map.put( "TSObjectNamespace", TSObjectNamespaces );
        association_map.put( "UsingPrototype", UsingPrototypes );
        association_map.put( "AccessControls", AccessControls );
        association_map.put( "AccessControlTemplates", AccessControlTemplates );
        // The key AssociatedCondition maps to the AssociatedConditions field; the same key appears
        // in the name dispatch below.
        association_map.put( "AssociatedCondition", AssociatedConditions );
        association_map.put( "Documents", Documents );
        association_map.put( "Extensions", Extensions );
        association_map.put( "ExternalIdentities", ExternalIdentities );
        association_map.put( "Groups", Groups );
        association_map.put( "Identities", Identities );
        association_map.put( "Implementors", Implementors );
        association_map.put( "LocalizedAttributes", LocalizedAttributes );
        association_map.put( "Permissions", Permissions );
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
    
    // returns a Map of all associations that are populated
@Override
public Map<String,AssociationList> getPopulatedAssocs() throws RemoteException
    {
    // Same keys as getAssocs, but a field that is still null is left out. An empty list that has
    // been created, for example by a getter called with false, is still included because only null
    // is tested.
    Map<String,AssociationList> association_map = MapPool.getMap();
        if( Changes != null )
        {
            association_map.put( "Changes", Changes );
        }
        if( CustomAssociations != null )
        {
            association_map.put( "CustomAssociations", CustomAssociations );
        }
        if( FavoritesContainers != null )
        {
            association_map.put( "FavoritesContainers", FavoritesContainers );
        }
        if( Keywords != null )
        {
            association_map.put( "Keywords", Keywords );
        }
        if( Notes != null )
        {
            association_map.put( "Notes", Notes );
        }
        if( Objects != null )
        {
            association_map.put( "Objects", Objects );
        }
        if( Prompts != null )
        {
            association_map.put( "Prompts", Prompts );
        }
        if( ReferencedObjects != null )
        {
            association_map.put( "ReferencedObjects", ReferencedObjects );
        }
        if( TargetTransformations != null )
        {
            association_map.put( "TargetTransformations", TargetTransformations );
        }
        if( TSObjectNamespaces != null )
        {
            association_map.put( "TSObjectNamespace", TSObjectNamespaces );
        }
        if( UsingPrototypes != null )
        {
            association_map.put( "UsingPrototype", UsingPrototypes );
        }
        if( AccessControls != null )
        {
            association_map.put( "AccessControls", AccessControls );
        }
        if( AccessControlTemplates != null )
        {
            association_map.put( "AccessControlTemplates", AccessControlTemplates );
        }
        // A null AssociatedConditions field means it was never loaded or assigned, not that the
        // entry has no condition.
        if( AssociatedConditions != null )
        {
            association_map.put( "AssociatedCondition", AssociatedConditions );
        }
        if( Documents != null )
        {
            association_map.put( "Documents", Documents );
        }
        if( Extensions != null )
        {
            association_map.put( "Extensions", Extensions );
        }
        if( ExternalIdentities != null )
        {
            association_map.put( "ExternalIdentities", ExternalIdentities );
        }
        if( Groups != null )
        {
            association_map.put( "Groups", Groups );
        }
        if( Identities != null )
        {
            association_map.put( "Identities", Identities );
        }
        if( Implementors != null )
        {
            association_map.put( "Implementors", Implementors );
        }
        if( LocalizedAttributes != null )
        {
            association_map.put( "LocalizedAttributes", LocalizedAttributes );
        }
        if( Permissions != null )
        {
            association_map.put( "Permissions", Permissions );
        }
        if( PrimaryPropertyGroups != null )
        {
            association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
        }
        if( Properties != null )
        {
            association_map.put( "Properties", Properties );
        }
        if( PropertySets != null )
        {
            association_map.put( "PropertySets", PropertySets );
        }
        if( ResponsibleParties != null )
        {
            association_map.put( "ResponsibleParties", ResponsibleParties );
        }
        if( SourceTransformations != null )
        {
            association_map.put( "SourceTransformations", SourceTransformations );
        }
        if( SpecSourceTransformations != null )
        {
            association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
        }
        if( SpecTargetTransformations != null )
        {
            association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
        }
        if( Timestamps != null )
        {
            association_map.put( "Timestamps", Timestamps );
        }
        if( Trees != null )
        {
            association_map.put( "Trees", Trees );
        }
        if( UsedByPrototypes != null )
        {
            association_map.put( "UsedByPrototypes", UsedByPrototypes );
        }
        if( Variables != null )
        {
            association_map.put( "Variables", Variables );
        }
        
        return association_map;
    }
    
	// sets the association list matching the list's association name
	@Override
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
			// The list's own association name picks the setter, so inList and its name must both
			// be non-null. The first match stores the list and returns at once. Only the keys used
			// by getAssocs are recognised; a plural key such as AssociatedConditions from
			// getAssocsWA matches nothing here.
			String associationName = inList.getAssociationName();
			if (associationName.equals("Changes")){
			setChanges(inList);
			return;
			};
			if (associationName.equals("CustomAssociations")){
			setCustomAssociations(inList);
			return;
			};
			if (associationName.equals("FavoritesContainers")){
			setFavoritesContainers(inList);
			return;
			};
			if (associationName.equals("Keywords")){
			setKeywords(inList);
			return;
			};
			if (associationName.equals("Notes")){
			setNotes(inList);
			return;
			};
			if (associationName.equals("Objects")){
			setObjects(inList);
			return;
			};
			if (associationName.equals("Prompts")){
			setPrompts(inList);
			return;
			};
			if (associationName.equals("ReferencedObjects")){
			setReferencedObjects(inList);
			return;
			};
			if (associationName.equals("TargetTransformations")){
			setTargetTransformations(inList);
			return;
			};
			if (associationName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(inList);
			return;
			};
			if (associationName.equals("UsingPrototype")){
			setUsingPrototypes(inList);
			return;
			};
			if (associationName.equals("AccessControls")){
			setAccessControls(inList);
			return;
			};
			if (associationName.equals("AccessControlTemplates")){
			setAccessControlTemplates(inList);
			return;
			};
			// The singular name AssociatedCondition routes to the list setter, which may stamp
			// metadata and mark this entry as changed.
			if (associationName.equals("AssociatedCondition")){
			setAssociatedConditions(inList);
			return;
			};
			if (associationName.equals("Documents")){
			setDocuments(inList);
			return;
			};
			if (associationName.equals("Extensions")){
			setExtensions(inList);
			return;
			};
			if (associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
			return;
			};
			if (associationName.equals("Groups")){
			setGroups(inList);
			return;
			};
			if (associationName.equals("Identities")){
			setIdentities(inList);
			return;
			};
			if (associationName.equals("Implementors")){
			setImplementors(inList);
			return;
			};
			if (associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
			return;
			};
			if (associationName.equals("Permissions")){
			setPermissions(inList);
			return;
			};
			if (associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
			return;
			};
			if (associationName.equals("Properties")){
			setProperties(inList);
			return;
			};
			if (associationName.equals("PropertySets")){
			setPropertySets(inList);
			return;
			};
			if (associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
			return;
			};
			if (associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
			return;
			};
			if (associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
			return;
			};
			if (associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
			return;
			};
			if (associationName.equals("Timestamps")){
			setTimestamps(inList);
			return;
			};
			if (associationName.equals("Trees")){
			setTrees(inList);
			return;
			};
			if (associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
			return;
			};
			if (associationName.equals("Variables")){
			setVariables(inList);
			return;
			};
			// Reached only when no name matched; the list is not stored, and the only sign of the
			// miss is this printed line.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
	
	@Override
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException{
			// Each branch calls the getter with false, so this lookup never contacts the server
			// itself. For the three lists declared here, a null field is replaced by a new empty
			// local list instead of being returned as null.
			if (associationName.equals("Changes")){
			return getChanges(false);
			};
			if (associationName.equals("CustomAssociations")){
			return getCustomAssociations(false);
			};
			if (associationName.equals("FavoritesContainers")){
			return getFavoritesContainers(false);
			};
			if (associationName.equals("Keywords")){
			return getKeywords(false);
			};
			if (associationName.equals("Notes")){
			return getNotes(false);
			};
			if (associationName.equals("Objects")){
			return getObjects(false);
			};
			if (associationName.equals("Prompts")){
			return getPrompts(false);
			};
			if (associationName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
			};
			if (associationName.equals("TargetTransformations")){
			return getTargetTransformations(false);
			};
			if (associationName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
			};
			if (associationName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
			};
			if (associationName.equals("AccessControls")){
			return getAccessControls(false);
			};
			if (associationName.equals("AccessControlTemplates")){
			return getAccessControlTemplates(false);
			};
			if (associationName.equals("AssociatedCondition")){
			return getAssociatedConditions(false);
			};
			if (associationName.equals("Documents")){
			return getDocuments(false);
			};
			if (associationName.equals("Extensions")){
			return getExtensions(false);
			};
			if (associationName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
			};
			if (associationName.equals("Groups")){
			return getGroups(false);
			};
			if (associationName.equals("Identities")){
			return getIdentities(false);
			};
			if (associationName.equals("Implementors")){
			return getImplementors(false);
			};
			if (associationName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
			};
			if (associationName.equals("Permissions")){
			return getPermissions(false);
			};
			if (associationName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
			};
			if (associationName.equals("Properties")){
			return getProperties(false);
			};
			if (associationName.equals("PropertySets")){
			return getPropertySets(false);
			};
			if (associationName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
			};
			if (associationName.equals("SourceTransformations")){
			return getSourceTransformations(false);
			};
			if (associationName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
			};
			if (associationName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
			};
			if (associationName.equals("Timestamps")){
			return getTimestamps(false);
			};
			if (associationName.equals("Trees")){
			return getTrees(false);
			};
			if (associationName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
			};
			if (associationName.equals("Variables")){
			return getVariables(false);
			};
			
			// An unknown name prints an error and yields null, so callers must handle a null
			// result for names outside the recognised set.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			return null;
	}
    
    // returns a Map of all associations
@Override
public Map<String,AssociationList> getAssocsWA() throws RemoteException
    {
     // Same content as getAssocs, but four keys are plural: TSObjectNamespaces, UsingPrototypes,
     // AssociatedConditions and PrimaryPropertyGroups. Those plural keys are not accepted by the
     // name dispatchers above, so maps from this method cannot be fed back through them key by
     // key.
     Map<String,AssociationList> association_map = MapPool.getMap();
        association_map.put( "Changes", Changes );
        association_map.put( "CustomAssociations", CustomAssociations );
        association_map.put( "FavoritesContainers", FavoritesContainers );
        association_map.put( "Keywords", Keywords );
        association_map.put( "Notes", Notes );
        association_map.put( "Objects", Objects );
        association_map.put( "Prompts", Prompts );
        association_map.put( "ReferencedObjects", ReferencedObjects );
        association_map.put( "TargetTransformations", TargetTransformations );
        association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
        association_map.put( "UsingPrototypes", UsingPrototypes );
        association_map.put( "AccessControls", AccessControls );
        association_map.put( "AccessControlTemplates", AccessControlTemplates );
        association_map.put( "AssociatedConditions", AssociatedConditions );
        association_map.put( "Documents", Documents );
        association_map.put( "Extensions", Extensions );
        association_map.put( "ExternalIdentities", ExternalIdentities );
        association_map.put( "Groups", Groups );
        association_map.put( "Identities", Identities );
        association_map.put( "Implementors", Implementors );
        association_map.put( "LocalizedAttributes", LocalizedAttributes );
        association_map.put( "Permissions", Permissions );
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
    
    // association get and set methods
    public AssociationList getAssociatedConditions() throws RemoteException, MdException
        {
            // First use loads the list from the server. Later calls reload it only when the cached
            // list reports isGoToServerForAssoc, and then merge the server copy into the local one
            // instead of replacing it.
            if( this.AssociatedConditions == null )
            {
                this.AssociatedConditions = getAssociatedObjects( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
            }
            else if( this.AssociatedConditions.isGoToServerForAssoc() )
            {
                // The local list, with any unsaved inserts and deletions, is kept aside as
                // tempList while a fresh copy is fetched into the field.
                AssociationList tempList = this.AssociatedConditions;
                this.AssociatedConditions = null;
                this.AssociatedConditions = getAssociatedObjects( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
                CMetadata lObject;
                // The fresh list is walked from its end, and each item is inserted at index 0, so
                // server items end up at the front in server order. Example: local [B, X], server
                // [A, B]; i=1 moves B to the front giving [B, X], i=0 inserts A giving [A, B, X].
                // Items that exist only locally, like X, stay behind them.
                for(int i = this.AssociatedConditions.size()-1; i >= 0 ; i--)
                {
                    lObject = (CMetadata)this.AssociatedConditions.get(i);
                    if( !tempList.contains( lObject ) )
                    {
                        // A server item that is missing locally is added back only if its FQID is
                        // not among the local list's deleted items, so a deletion not yet saved is
                        // not undone. In the example, if A's FQID were in the deleted items, the
                        // result would be [B, X].
                        if( ( tempList.getDeletedItems() == null ) || 
                            ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) )
                        {
                            tempList.insertElementAt( lObject, 0, false );
                        }
                    }
                    else
                    {
                        // An item present on both sides is removed and reinserted at the front so
                        // that it follows the server's order rather than its old local position.
                        tempList.removeElement( lObject, false );
                        tempList.insertElementAt( lObject, 0, false );
                    }
                }
                this.AssociatedConditions = null;
                // The merged local list becomes the field again, so the fresh fetched list is
                // dropped after the merge and only its items survive.
                this.AssociatedConditions = tempList;
                // The merged list's state is reset with the flag 32 once the merge finishes.
                this.AssociatedConditions.resetState( 32 );
            }
            if( this.AssociatedConditions != null )
            {
                // Association metadata is stamped only when the list has no type yet, so a list
                // that already carries a type keeps its parent and properties.
                if( this.AssociatedConditions.getAssociationType() == null )
                {
                    this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                    this.AssociatedConditions.setIsPredAssoc(false);
                    this.AssociatedConditions.setParent(this);
                    this.AssociatedConditions.setProperties("110110");
                }
            }
            return this.AssociatedConditions;
        }
        /**
         * Single-valued view of the same list: it loads and merges exactly as
         * getAssociatedConditions does, then returns the element at index 0, or null when the list
         * is empty.
         */
        public PermissionCondition getAssociatedCondition() throws RemoteException, MdException
        {
            if( this.AssociatedConditions == null )
            {
                this.AssociatedConditions = getAssociatedObjects( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
            }
            else if( this.AssociatedConditions.isGoToServerForAssoc() )
            {
                AssociationList tempList = this.AssociatedConditions;
                this.AssociatedConditions = null;
                this.AssociatedConditions = getAssociatedObjects( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
                CMetadata lObject;
                for(int i = this.AssociatedConditions.size()-1; i >= 0 ; i--)
                {
                    lObject = (CMetadata)this.AssociatedConditions.get(i);
                    if( !tempList.contains( lObject ) )
                    {
                        if( ( tempList.getDeletedItems() == null ) || 
                            ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) )
                        {
                            tempList.insertElementAt( lObject, 0, false );
                        }
                    }
                    else
                    {
                        tempList.removeElement( lObject, false );
                        tempList.insertElementAt( lObject, 0, false );
                    }
                }
                this.AssociatedConditions = null;
                this.AssociatedConditions = tempList;
                this.AssociatedConditions.resetState( 32 );
            }
            if( this.AssociatedConditions != null )
            {
                if( this.AssociatedConditions.getAssociationType() == null )
                {
                    this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                    this.AssociatedConditions.setIsPredAssoc(false);
                    this.AssociatedConditions.setParent(this);
                    this.AssociatedConditions.setProperties("110110");
                }
            }
            if(this.AssociatedConditions.size()==0)
            {
                return null;
            }
            else
            {
                // The first element is cast to PermissionCondition, so the list must hold only
                // objects of that type in slot 0.
                return((PermissionCondition)this.AssociatedConditions.get(0));
            }            
        }
        /**
         * Same load-and-merge pattern as getAssociatedConditions, with the
         * AccessControlEntries-Identities association type and its own properties string.
         */
        public AssociationList getIdentities() throws RemoteException, MdException
        {
            if( this.Identities == null )
            {
                this.Identities = getAssociatedObjects( "AccessControlEntries-Identities", "Identities", false, "0*0*00", this );
            }
            else if( this.Identities.isGoToServerForAssoc() )
            {
                AssociationList tempList = this.Identities;
                this.Identities = null;
                this.Identities = getAssociatedObjects( "AccessControlEntries-Identities", "Identities", false, "0*0*00", this );
                CMetadata lObject;
                for(int i = this.Identities.size()-1; i >= 0 ; i--)
                {
                    lObject = (CMetadata)this.Identities.get(i);
                    // As above, server items missing locally are re-added unless their FQID is
                    // among the local deleted items, and shared items move to the front in server
                    // order.
                    if( !tempList.contains( lObject ) )
                    {
                        if( ( tempList.getDeletedItems() == null ) || 
                            ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) )
                        {
                            tempList.insertElementAt( lObject, 0, false );
                        }
                    }
                    else
                    {
                        tempList.removeElement( lObject, false );
                        tempList.insertElementAt( lObject, 0, false );
                    }
                }
                this.Identities = null;
                this.Identities = tempList;
                this.Identities.resetState( 32 );
            }
            if( this.Identities != null )
            {
                if( this.Identities.getAssociationType() == null )
                {
                    this.Identities.setAssociationType("AccessControlEntries-Identities");
                    this.Identities.setIsPredAssoc(false);
                    this.Identities.setParent(this);
                    this.Identities.setProperties("0*0*00");
                }
            }
            return this.Identities;
        }
        /**
         * Same load-and-merge pattern for permissions, under the AccessControlEntries-Permissions
         * association type.
         */
        public AssociationList getPermissions() throws RemoteException, MdException
        {
            if( this.Permissions == null )
            {
                this.Permissions = getAssociatedObjects( "AccessControlEntries-Permissions", "Permissions", false, "0*0*00", this );
            }
            else if( this.Permissions.isGoToServerForAssoc() )
            {
                AssociationList tempList = this.Permissions;
                this.Permissions = null;
                this.Permissions = getAssociatedObjects( "AccessControlEntries-Permissions", "Permissions", false, "0*0*00", this );
                CMetadata lObject;
                for(int i = this.Permissions.size()-1; i >= 0 ; i--)
                {
                    lObject = (CMetadata)this.Permissions.get(i);
                    // Server items missing locally are re-added only when their FQID has not been
                    // deleted locally; items on both sides are moved to the front.
                    if( !tempList.contains( lObject ) )
                    {
                        if( ( tempList.getDeletedItems() == null ) || 
                            ( !tempList.getDeletedItems().contains( lObject.getFQID() ) ) )
                        {
                            tempList.insertElementAt( lObject, 0, false );
                        }
                    }
                    else
                    {
                        tempList.removeElement( lObject, false );
                        tempList.insertElementAt( lObject, 0, false );
                    }
                }
                this.Permissions = null;
                this.Permissions = tempList;
                this.Permissions.resetState( 32 );
            }
            if( this.Permissions != null )
            {
                if( this.Permissions.getAssociationType() == null )
                {
                    this.Permissions.setAssociationType("AccessControlEntries-Permissions");
                    this.Permissions.setIsPredAssoc(false);
                    this.Permissions.setParent(this);
                    this.Permissions.setProperties("0*0*00");
                }
            }
            return this.Permissions;
        }
        /**
         * With true, this always overwrites the field with a server fetch and does no merge, so
         * local unsaved items in the old list are dropped. With false, it never contacts the
         * server and only creates an empty local list when the field is null.
         */
        public AssociationList getAssociatedConditions(boolean fGoToServer) throws RemoteException, MdException
        {
            if( fGoToServer )
            {
                this.AssociatedConditions = getAssociatedObjects( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
            }
            else if(this.AssociatedConditions==null)
            {
                // The new list is built with the same association type, name, pred flag,
                // properties string and parent that a server load would use.
                this.AssociatedConditions = new AssociationList( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
            }
            if( this.AssociatedConditions != null )
            {
                if( this.AssociatedConditions.getAssociationType() == null )
                {
                    this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                    this.AssociatedConditions.setIsPredAssoc(false);
                    this.AssociatedConditions.setParent(this);
                    this.AssociatedConditions.setProperties("110110");
                }
            }
            return this.AssociatedConditions;
        }
        /**
         * Same true/false behaviour as getAssociatedConditions(boolean): true replaces the
         * identities with a server copy without merging, and false only fills in an empty local
         * list.
         */
        public AssociationList getIdentities(boolean fGoToServer) throws RemoteException, MdException
        {
            if( fGoToServer )
            {
                this.Identities = getAssociatedObjects( "AccessControlEntries-Identities", "Identities", false, "0*0*00", this );
            }
            else if(this.Identities==null)
            {
                this.Identities = new AssociationList( "AccessControlEntries-Identities", "Identities", false, "0*0*00", this );
            }
            if( this.Identities != null )
            {
                if( this.Identities.getAssociationType() == null )
                {
                    this.Identities.setAssociationType("AccessControlEntries-Identities");
                    this.Identities.setIsPredAssoc(false);
                    this.Identities.setParent(this);
                    this.Identities.setProperties("0*0*00");
                }
            }
            return this.Identities;
        }
        /**
         * Same true/false behaviour for permissions: true overwrites with the server copy, and
         * false never fetches and creates an empty list only if the field is null.
         */
        public AssociationList getPermissions(boolean fGoToServer) throws RemoteException, MdException
        {
            if( fGoToServer )
            {
                this.Permissions = getAssociatedObjects( "AccessControlEntries-Permissions", "Permissions", false, "0*0*00", this );
            }
            else if(this.Permissions==null)
            {
                this.Permissions = new AssociationList( "AccessControlEntries-Permissions", "Permissions", false, "0*0*00", this );
            }
            if( this.Permissions != null )
            {
                if( this.Permissions.getAssociationType() == null )
                {
                    this.Permissions.setAssociationType("AccessControlEntries-Permissions");
                    this.Permissions.setIsPredAssoc(false);
                    this.Permissions.setParent(this);
                    this.Permissions.setProperties("0*0*00");
                }
            }
            return this.Permissions;
        }
        /**
         * Stores the list as given. When the list has no type yet, metadata is stamped and
         * updateOppositeSideAssn runs. This entry is marked changed only when the list's state has
         * bit 1 clear and is not zero. For example, a state of 2 marks it, while 0, 1 or 3 do not.
         */
        public void setAssociatedConditions(AssociationList list) throws RemoteException
        {
            this.AssociatedConditions = list;
            if( this.AssociatedConditions != null )
            {
                if( this.AssociatedConditions.getAssociationType() == null )
                {
                    this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                    this.AssociatedConditions.setIsPredAssoc(false);
                    this.AssociatedConditions.setParent(this);
                    this.AssociatedConditions.setProperties("110110");
                    // updateOppositeSideAssn runs only inside the untyped branch, so a list that
                    // already has a type is stored without that update.
                    this.AssociatedConditions.updateOppositeSideAssn();
                }
                if( ( this.AssociatedConditions.getState() & 1 ) <= 0 )
                {
                    if( this.AssociatedConditions.getState() != 0 )
                    {
                        setState( 1 );
                        addElementToChangeList( this );
                    }
                }
            }
        }
        /**
         * Unlike the one-argument form, this marks the entry changed for any state except exactly
         * 1, including 0. The given state is then written onto the list, overwriting whatever
         * state it had.
         */
        public void setAssociatedConditions(AssociationList list, int state) throws RemoteException 
        {
            this.AssociatedConditions = list;
            if( this.AssociatedConditions != null )
            {
                if( this.AssociatedConditions.getAssociationType() == null )
                {
                    this.AssociatedConditions.setAssociationType("OwningAccessControlEntry-AssociatedCondition");
                    this.AssociatedConditions.setIsPredAssoc(false);
                    this.AssociatedConditions.setParent(this);
                    this.AssociatedConditions.setProperties("110110");
                    this.AssociatedConditions.updateOppositeSideAssn();
                }
            }
            if( state != 1 )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
            if(this.AssociatedConditions != null)
            {
                // The state is applied after the change bookkeeping, so the list's final state is
                // always the passed value when the list is non-null.
                this.AssociatedConditions.setState(state);
            }
        }
        /**
         * Treats the list as a single slot: an existing list of size 1 is emptied first, then
         * inObject is stored at index 0. A list with more than one element has only index 0
         * replaced. The entry is always marked changed, even when the same object is set again.
         */
        public void setAssociatedCondition(PermissionCondition inObject) throws RemoteException
        {
            if( this.AssociatedConditions==null )
            {
                // A missing list is created locally and is not loaded from the server, so any
                // existing server-side condition is not read before it is overwritten.
                this.AssociatedConditions = new AssociationList( "OwningAccessControlEntry-AssociatedCondition", "AssociatedCondition", false, "110110", this );
            }
            if(this.AssociatedConditions.size()==1)
            {
                this.AssociatedConditions.removeElementAt(0);
            }
            this.AssociatedConditions.set(0,inObject);
            // The opposite side of the association is updated after every replacement, not only
            // when metadata is first stamped as in the list setters.
            this.AssociatedConditions.updateOppositeSideAssn();
            setState( 1 );
            addElementToChangeList( this );
        }
        /**
         * Identities counterpart of setAssociatedConditions(list): metadata and the opposite-side
         * update apply only to an untyped list. The entry is marked changed only when the list's
         * state is nonzero with bit 1 clear.
         */
        public void setIdentities(AssociationList list) throws RemoteException
        {
            this.Identities = list;
            if( this.Identities != null )
            {
                if( this.Identities.getAssociationType() == null )
                {
                    this.Identities.setAssociationType("AccessControlEntries-Identities");
                    this.Identities.setIsPredAssoc(false);
                    this.Identities.setParent(this);
                    this.Identities.setProperties("0*0*00");
                    this.Identities.updateOppositeSideAssn();
                }
                // Example: a list state of 2 sets this entry's state to 1 and adds it to the
                // change list; a state of 0 or 1 leaves this entry's state untouched.
                if( ( this.Identities.getState() & 1 ) <= 0 )
                {
                    if( this.Identities.getState() != 0 )
                    {
                        setState( 1 );
                        addElementToChangeList( this );
                    }
                }
            }
        }
        /**
         * Identities counterpart of the two-argument condition setter: any state other than 1
         * marks this entry changed, and the state is then written onto the list.
         */
        public void setIdentities(AssociationList list, int state) throws RemoteException 
        {
            this.Identities = list;
            if( this.Identities != null )
            {
                if( this.Identities.getAssociationType() == null )
                {
                    this.Identities.setAssociationType("AccessControlEntries-Identities");
                    this.Identities.setIsPredAssoc(false);
                    this.Identities.setParent(this);
                    this.Identities.setProperties("0*0*00");
                    this.Identities.updateOppositeSideAssn();
                }
            }
            if( state != 1 )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
            if(this.Identities != null)
            {
                // The list's own state is overwritten here, so any state it already carried is
                // lost.
                this.Identities.setState(state);
            }
        }
        /**
         * Permissions counterpart of the one-argument setters: the change is recorded only for a
         * nonzero list state whose bit 1 is clear.
         */
        public void setPermissions(AssociationList list) throws RemoteException
        {
            this.Permissions = list;
            if( this.Permissions != null )
            {
                if( this.Permissions.getAssociationType() == null )
                {
                    this.Permissions.setAssociationType("AccessControlEntries-Permissions");
                    this.Permissions.setIsPredAssoc(false);
                    this.Permissions.setParent(this);
                    this.Permissions.setProperties("0*0*00");
                    this.Permissions.updateOppositeSideAssn();
                }
                // With a state of 3 bit 1 is set, so nothing is recorded; with 2 the entry is
                // marked and queued through addElementToChangeList.
                if( ( this.Permissions.getState() & 1 ) <= 0 )
                {
                    if( this.Permissions.getState() != 0 )
                    {
                        setState( 1 );
                        addElementToChangeList( this );
                    }
                }
            }
        }
        /**
         * Permissions counterpart of the two-argument setters: every state except 1, including 0,
         * marks this entry changed before the list takes the given state.
         */
        public void setPermissions(AssociationList list, int state) throws RemoteException 
        {
            this.Permissions = list;
            if( this.Permissions != null )
            {
                if( this.Permissions.getAssociationType() == null )
                {
                    this.Permissions.setAssociationType("AccessControlEntries-Permissions");
                    this.Permissions.setIsPredAssoc(false);
                    this.Permissions.setParent(this);
                    this.Permissions.setProperties("0*0*00");
                    this.Permissions.updateOppositeSideAssn();
                }
            }
            if( state != 1 )
            {
                setState( 1 );
                addElementToChangeList( this );
            }
            if(this.Permissions != null)
            {
                // Runs last so that the permissions list ends with exactly the state passed in,
                // regardless of any earlier stamping.
                this.Permissions.setState(state);
            }
        }
}
