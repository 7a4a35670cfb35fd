/*
 * Job metadata object that adds one predecessor association, JFJobs, to the inherited job type and
 * exposes its data through string-keyed maps. Attributes come in through setAttrs as
 * MdObjectAttribute values and go out through getAttrs, getUpdatedAttrs and getAttrsStates as
 * strings or Integer states. Associations come in through setMdObjectAssociation and go out
 * through getAssocs, getPopulatedAssocs, getAssocsWA and getMdObjectAssociation, which dispatch by
 * name to the per-association getters and setters. The JFJobs list is fetched with
 * getAssociatedObjects when missing or flagged, merged with local edits, and its setters can mark
 * the object updated and add it to the change list. resetStates resets the superclass, then
 * JFJobs, then the object's own state.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 * Implementation of the metadata type Job.
 *
 */
public class JobImpl extends AbstractJobImpl
	implements Job
{
	/*Job: JFJobs*/
	protected AssociationList JFJobs;

	/**
	 * Declares no required objects of its own, so the set is exactly what the superclass builds.
	 */
	public void initializeRequiredObjects(){
		super.initializeRequiredObjects();
	}

	/**
	 * The superclass list is built first, then JFJobs is appended, so the predecessor names hold
	 * every inherited entry plus this one; each JFJobs list below is built with its predecessor
	 * flag set to true to match.
	 */
	public void initializePredObjects(){
		super.initializePredObjects();
		predObjects.add("JFJobs");
	}

	public void resetStates(){
		super.resetStates();
		// The list is reset only if it exists; a never-loaded association stays null rather than
		// being created here, which leaves getJFJobs() free to fetch it on first use.
		if (JFJobs != null) {JFJobs.resetState(1, true);}
		// Runs after the superclass and list resets, so the object's own state ends at 0 even if
		// an earlier step changed it.
		setState(0);
	}

	/***************************************
	 *
	 * Gets all of a Job object's attributes (except for associations) and their values.
	 *
	 * @return  a Map containing the Job object's attributes and their values (including the inherited attributes, if any)
	 *  	- key  (String)  - The name of the attribute (e.g. "Name")
	 *  	- value (String) - The value of the attribute (e.g. "myProcess")
	 * @exception None.
	 *
	 ****************************************/
	public Map getAttrs()
	{
	MapPool.instance();
		// The map from MapPool is filled with all twelve attributes regardless of their state;
		// getUpdatedAttrs is the filtered counterpart built the same way.
		Map attribute_map = MapPool.getMap();

		// String fields are put as held, so a null name or description appears as a null value
		// under its key rather than a missing key.
		attribute_map.put( "Name", m_strName );
		attribute_map.put( "Desc", m_strDesc );
		// The value reported under the key Id is the FQID field.
		attribute_map.put( "Id", m_strFQID );
		attribute_map.put( "MetadataCreated", m_strMetadataCreated );
		attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );
		// LockedBy and ChangeState are string fields put directly, unlike the numeric and boolean
		// fields below that are turned into text first.
		attribute_map.put( "LockedBy", LockedBy );
		attribute_map.put( "ChangeState", ChangeState );
		// UsageVersion goes through Double.toString, so a value of 1.5 is reported as "1.5" and
		// the map stays all strings.
		attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
		attribute_map.put( "PublicType", PublicType );
		// IsActive and IsUserDefined pass through Converter.toString so the flags leave as text
		// like every other value.
		attribute_map.put( "IsActive", Converter.toString( IsActive ) );
		attribute_map.put( "TransformRole", TransformRole );
		attribute_map.put( "IsUserDefined", Converter.toString( IsUserDefined ) );

	    return attribute_map;
	}

	/***************************************
	 *
	 * Sets the values of all attributes for a Job object
	 * @param attrMap - Map containing values of all attributes (except for associations)
	 *   - key   (String)		   - Name of the attribute (e.g. "Name")
	 *   - value (MdObjectAttribute) - value of the attribute(e.g. object of MdObjectAttribute)
	 *
	 * @return None.
	 *
	 ****************************************/
	public void setAttrs( Map attrMap )
	{
		// Each attribute is copied only when its key is present, so a partial map changes just
		// those attributes and leaves the rest as they were; each setter receives both the value
		// and the state carried by the MdObjectAttribute. Every value present must be an
		// MdObjectAttribute, or the cast throws ClassCastException.
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get( "Name" );
		if ( name != null )
			setName( name.getAttributeValue(), name.getAttributeState() );
		name = null;

		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get( "Desc" );
		if ( desc != null )
			setDesc( desc.getAttributeValue(), desc.getAttributeState() );
		desc = null;

		// Id is set from the map like the other attributes here, although getAttrsStates always
		// reports its state as the fixed value 2.
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get( "Id" );
		if ( id != null )
			setId( id.getAttributeValue(), id.getAttributeState() );
		id = null;

		MdObjectAttribute created = (MdObjectAttribute) attrMap.get( "MetadataCreated" );
		if ( created != null )
			setMetadataCreated( created.getAttributeValue(), created.getAttributeState() );
		created = null;

		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get( "MetadataUpdated" );
		if ( updated != null )
			setMetadataUpdated( updated.getAttributeValue(), updated.getAttributeState() );
		updated = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get( "LockedBy" );
		if ( LockedByAttr != null )
			setLockedBy( LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState() );
		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get( "ChangeState" );
		if ( ChangeStateAttr != null )
			setChangeState( ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState() );
		ChangeStateAttr = null;

		// Turning the attribute's value into the stored UsageVersion is left to setUsageVersion;
		// getAttrs later renders it back with Double.toString.
		MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get( "UsageVersion" );
		if ( UsageVersionAttr != null )
			setUsageVersion( UsageVersionAttr.getAttributeValue(), UsageVersionAttr.getAttributeState() );
		UsageVersionAttr = null;

		MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get( "PublicType" );
		if ( PublicTypeAttr != null )
			setPublicType( PublicTypeAttr.getAttributeValue(), PublicTypeAttr.getAttributeState() );
		PublicTypeAttr = null;

		// As with UsageVersion, converting the value to the IsActive flag is done by its setter,
		// not here.
		MdObjectAttribute IsActiveAttr = (MdObjectAttribute) attrMap.get( "IsActive" );
		if ( IsActiveAttr != null )
			setIsActive( IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState() );
		IsActiveAttr = null;

		MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) attrMap.get( "TransformRole" );
		if ( TransformRoleAttr != null )
			setTransformRole( TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState() );
		TransformRoleAttr = null;

		// This is the last of the twelve keys read; any other key in attrMap, such as an
		// association name, is ignored by this method.
		MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) attrMap.get( "IsUserDefined" );
		if ( IsUserDefinedAttr != null )
			setIsUserDefined( IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState() );
		IsUserDefinedAttr = null;

	}


	/***************************************
	 *
	 * Gets the attributes and their values of a Job object whose state is "updated".
	 *
	 * @return   - Map
	 * 	key   (String)	- name of the attribute (e.g. "Name")
	 *	value (String)	- updated value of the attributes(e.g. "Finance Job")
	 * @exception None.
	 *
	 ****************************************/
	public Map getUpdatedAttrs()
	{
	MapPool.instance();
		// Only attributes whose state is exactly 1 are put. Example: Name at state 1 and Desc at
		// state 0 gives a map holding only Name. Id, MetadataCreated and MetadataUpdated are never
		// checked and so never appear.
		Map attribute_map = MapPool.getMap();

		if ( m_strNameState == 1 )
			attribute_map.put( "Name", m_strName );

		// Each check reads the attribute's own state field, so changing one attribute does not
		// pull any other into the map.
		if ( m_strDescState == 1 )
			attribute_map.put( "Desc", m_strDesc );

		if ( LockedByState == 1 )
			attribute_map.put( "LockedBy", LockedBy );

		if ( ChangeStateState == 1 )
			attribute_map.put( "ChangeState", ChangeState );

		// Converted exactly as in getAttrs, so both maps carry the same text for the same value.
		if ( UsageVersionState == 1 )
			attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );

		if ( PublicTypeState == 1 )
			attribute_map.put( "PublicType", PublicType );

		if ( IsActiveState == 1 )
			attribute_map.put( "IsActive", Converter.toString( IsActive ) );

		if ( TransformRoleState == 1 )
			attribute_map.put( "TransformRole", TransformRole );

		if ( IsUserDefinedState == 1 )
			attribute_map.put( "IsUserDefined", Converter.toString( IsUserDefined ) );

		return attribute_map;

		}

	/***************************************
	 *
	 * Gets the attribute states for a Job object.
	 *
	 * @return  a Map containing the Job object's attributes and their states.
	 *  	- key  (String)  - The name of the attribute (e.g. "Name")
	 *  	- value (Integer) - The state of the attribute
	 * @exception None.
	 *
	 ****************************************/
	public Map getAttrsStates()
	{
	MapPool.instance();
		// Every attribute's state is put as an Integer through Converter.toInteger, whatever its
		// value, so this map always has the same twelve keys as getAttrs.
		Map attribute_map = MapPool.getMap();

		attribute_map.put( "Name", Converter.toInteger( m_strNameState ) );
		attribute_map.put( "Desc", Converter.toInteger( m_strDescState ) );
		// No state field is read for Id; it is always reported with the fixed state 2.
		attribute_map.put( "Id", Converter.toInteger( 2 ) );
		attribute_map.put( "MetadataCreated", Converter.toInteger( m_strMetadataCreatedState ) );
		attribute_map.put( "MetadataUpdated", Converter.toInteger( m_strMetadataUpdatedState ) );
		// The remaining states are reported as stored, including 0 for an attribute never changed.
		attribute_map.put( "LockedBy", Converter.toInteger( LockedByState ) );
		attribute_map.put( "ChangeState", Converter.toInteger( ChangeStateState ) );
		attribute_map.put( "UsageVersion", Converter.toInteger( UsageVersionState ) );
		attribute_map.put( "PublicType", Converter.toInteger( PublicTypeState ) );
		attribute_map.put( "IsActive", Converter.toInteger( IsActiveState ) );
		attribute_map.put( "TransformRole", Converter.toInteger( TransformRoleState ) );
		attribute_map.put( "IsUserDefined", Converter.toInteger( IsUserDefinedState ) );

	    return attribute_map;
	}

	/***************************************
	 *
	 * The getAssocs method returns Map of associations without getting them from SAS Metadata Server.
	 *
	 * @return   - Map
	 * 	key	(String)			 	- name of the association (e.g. "Keywords")
	 *	value	(AssociationList)	- AssociationList of the association
	 * @exception None.
	 *
	 ****************************************/
	public Map getAssocs()
	{
	MapPool.instance();
		// All 43 association fields are put under their names, null ones included, so a null value
		// marks an association never loaded or set while an empty list marks one loaded with no
		// entries; nothing is fetched.
		Map association_map = MapPool.getMap();

		association_map.put( "Changes", Changes );
		association_map.put( "ComputeLocations", ComputeLocations );
		association_map.put( "ConditionActionSets", ConditionActionSets );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "DeployedComponents", DeployedComponents );
		// The JFJobs field declared in this class is added alongside the inherited lists.
		association_map.put( "JFJobs", JFJobs );
		association_map.put( "JobActivities", JobActivities );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		// Five keys are singular while their fields are plural: SourceCode, TSObjectNamespace,
		// UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup. setMdObjectAssociation and
		// getMdObjectAssociation use these same singular keys, while getAssocsWA uses the plural
		// field names.
		association_map.put( "SourceCode", SourceCodes );
		association_map.put( "SourceSpecifications", SourceSpecifications );
		association_map.put( "TargetSpecifications", TargetSpecifications );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TransformationSources", TransformationSources );
		association_map.put( "TSObjectNamespace", TSObjectNamespaces );
		association_map.put( "UsingPrototype", UsingPrototypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "AssociatedPrompt", AssociatedPrompts );
		association_map.put( "Customizers", Customizers );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Steps", Steps );
		association_map.put( "SubstitutionVariables", SubstitutionVariables );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "TransformationTargets", TransformationTargets );
		association_map.put( "Trees", Trees );
		association_map.put( "TriggeredEvents", TriggeredEvents );
		association_map.put( "TriggeringEvents", TriggeringEvents );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "Variables", Variables );

		return association_map;

	}

	/***************************************
	 *
	 * The getPopulatedAssocs method returns Map of all the populated association without getting them from SAS Metadata Server.
	 *
	 * @return   - Map
	 * 	key	(String)			 	- name of the association (e.g. "Keywords")
	 *	value	(AssociationList)	- AssociationList of the association
	 * @exception None.
	 *
	 ****************************************/
	public Map getPopulatedAssocs()
	{
	MapPool.instance();
		// Uses the same keys as getAssocs but skips every null field, so the map holds only
		// associations already loaded or set; an object with none yields an empty map.
		Map association_map = MapPool.getMap();

		if (Changes != null) { association_map.put("Changes", Changes);}
		if (ComputeLocations != null) { association_map.put("ComputeLocations", ComputeLocations);}
		if (ConditionActionSets != null) { association_map.put("ConditionActionSets", ConditionActionSets);}
		if (CustomAssociations != null) { association_map.put("CustomAssociations", CustomAssociations);}
		if (DeployedComponents != null) { association_map.put("DeployedComponents", DeployedComponents);}
		// A JFJobs list created empty by getJFJobs(false) is non-null and so is included here even
		// with no entries.
		if (JFJobs != null) { association_map.put("JFJobs", JFJobs);}
		if (JobActivities != null) { association_map.put("JobActivities", JobActivities);}
		if (Keywords != null) { association_map.put("Keywords", Keywords);}
		if (Notes != null) { association_map.put("Notes", Notes);}
		if (Prompts != null) { association_map.put("Prompts", Prompts);}
		if (ReferencedObjects != null) { association_map.put("ReferencedObjects", ReferencedObjects);}
		if (SourceCodes != null) { association_map.put("SourceCode", SourceCodes);}
		if (SourceSpecifications != null) { association_map.put("SourceSpecifications", SourceSpecifications);}
		if (TargetSpecifications != null) { association_map.put("TargetSpecifications", TargetSpecifications);}
		if (TargetTransformations != null) { association_map.put("TargetTransformations", TargetTransformations);}
		if (TransformationSources != null) { association_map.put("TransformationSources", TransformationSources);}
		if (TSObjectNamespaces != null) { association_map.put("TSObjectNamespace", TSObjectNamespaces);}
		if (UsingPrototypes != null) { association_map.put("UsingPrototype", UsingPrototypes);}
		if (AccessControls != null) { association_map.put("AccessControls", AccessControls);}
		if (AssociatedPrompts != null) { association_map.put("AssociatedPrompt", AssociatedPrompts);}
		if (Customizers != null) { association_map.put("Customizers", Customizers);}
		if (Documents != null) { association_map.put("Documents", Documents);}
		if (Extensions != null) { association_map.put("Extensions", Extensions);}
		if (ExternalIdentities != null) { association_map.put("ExternalIdentities", ExternalIdentities);}
		if (Groups != null) { association_map.put("Groups", Groups);}
		if (Implementors != null) { association_map.put("Implementors", Implementors);}
		if (LocalizedAttributes != null) { association_map.put("LocalizedAttributes", LocalizedAttributes);}
		if (PrimaryPropertyGroups != null) { association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);}
		if (Properties != null) { association_map.put("Properties", Properties);}
		if (PropertySets != null) { association_map.put("PropertySets", PropertySets);}
		if (ResponsibleParties != null) { association_map.put("ResponsibleParties", ResponsibleParties);}
		if (SourceTransformations != null) { association_map.put("SourceTransformations", SourceTransformations);}
		if (SpecSourceTransformations != null) { association_map.put("SpecSourceTransformations", SpecSourceTransformations);}
		if (SpecTargetTransformations != null) { association_map.put("SpecTargetTransformations", SpecTargetTransformations);}
		if (Steps != null) { association_map.put("Steps", Steps);}
		if (SubstitutionVariables != null) { association_map.put("SubstitutionVariables", SubstitutionVariables);}
		if (Timestamps != null) { association_map.put("Timestamps", Timestamps);}
		if (TransformationTargets != null) { association_map.put("TransformationTargets", TransformationTargets);}
		if (Trees != null) { association_map.put("Trees", Trees);}
		if (TriggeredEvents != null) { association_map.put("TriggeredEvents", TriggeredEvents);}
		if (TriggeringEvents != null) { association_map.put("TriggeringEvents", TriggeringEvents);}
		if (UsedByPrototypes != null) { association_map.put("UsedByPrototypes", UsedByPrototypes);}
		if (Variables != null) { association_map.put("Variables", Variables);}

		return association_map;

	}

	/***************************************
	 *
	 * Sets the association
	 *
	 * @param inList - AssociationList
	 *
	 * @return  None
	 * @exception None.
	 *
	 ****************************************/
	public void setMdObjectAssociation( AssociationList inList )
	{
		// The target is chosen by the list's own association name, using the same keys as
		// getAssocs; inList must be non-null because its name is read first.
		String associationName = inList.getAssociationName();

		// Names are compared exactly and case-sensitively, so "SourceCodes" matches no branch and
		// only "SourceCode" reaches setSourceCodes.
		if (associationName.equals( "Changes" )) {setChanges( inList );}
		else if (associationName.equals( "ComputeLocations" )) {setComputeLocations( inList );}
		else if (associationName.equals( "ConditionActionSets" )) {setConditionActionSets( inList );}
		else if (associationName.equals( "CustomAssociations" )) {setCustomAssociations( inList );}
		else if (associationName.equals( "DeployedComponents" )) {setDeployedComponents( inList );}
		else if (associationName.equals( "JFJobs" )) {setJFJobs( inList );}
		else if (associationName.equals( "JobActivities" )) {setJobActivities( inList );}
		else if (associationName.equals( "Keywords" )) {setKeywords( inList );}
		else if (associationName.equals( "Notes" )) {setNotes( inList );}
		else if (associationName.equals( "Prompts" )) {setPrompts( inList );}
		else if (associationName.equals( "ReferencedObjects" )) {setReferencedObjects( inList );}
		else if (associationName.equals( "SourceCode" )) {setSourceCodes( inList );}
		else if (associationName.equals( "SourceSpecifications" )) {setSourceSpecifications( inList );}
		else if (associationName.equals( "TargetSpecifications" )) {setTargetSpecifications( inList );}
		else if (associationName.equals( "TargetTransformations" )) {setTargetTransformations( inList );}
		else if (associationName.equals( "TransformationSources" )) {setTransformationSources( inList );}
		else if (associationName.equals( "TSObjectNamespace" )) {setTSObjectNamespaces( inList );}
		else if (associationName.equals( "UsingPrototype" )) {setUsingPrototypes( inList );}
		else if (associationName.equals( "AccessControls" )) {setAccessControls( inList );}
		else if (associationName.equals( "AssociatedPrompt" )) {setAssociatedPrompts( inList );}
		else if (associationName.equals( "Customizers" )) {setCustomizers( inList );}
		else if (associationName.equals( "Documents" )) {setDocuments( inList );}
		else if (associationName.equals( "Extensions" )) {setExtensions( inList );}
		else if (associationName.equals( "ExternalIdentities" )) {setExternalIdentities( inList );}
		else if (associationName.equals( "Groups" )) {setGroups( inList );}
		else if (associationName.equals( "Implementors" )) {setImplementors( inList );}
		else if (associationName.equals( "LocalizedAttributes" )) {setLocalizedAttributes( inList );}
		else if (associationName.equals( "PrimaryPropertyGroup" )) {setPrimaryPropertyGroups( inList );}
		else if (associationName.equals( "Properties" )) {setProperties( inList );}
		else if (associationName.equals( "PropertySets" )) {setPropertySets( inList );}
		else if (associationName.equals( "ResponsibleParties" )) {setResponsibleParties( inList );}
		else if (associationName.equals( "SourceTransformations" )) {setSourceTransformations( inList );}
		else if (associationName.equals( "SpecSourceTransformations" )) {setSpecSourceTransformations( inList );}
		else if (associationName.equals( "SpecTargetTransformations" )) {setSpecTargetTransformations( inList );}
		else if (associationName.equals( "Steps" )) {setSteps( inList );}
		else if (associationName.equals( "SubstitutionVariables" )) {setSubstitutionVariables( inList );}
		else if (associationName.equals( "Timestamps" )) {setTimestamps( inList );}
		else if (associationName.equals( "TransformationTargets" )) {setTransformationTargets( inList );}
		else if (associationName.equals( "Trees" )) {setTrees( inList );}
		else if (associationName.equals( "TriggeredEvents" )) {setTriggeredEvents( inList );}
		else if (associationName.equals( "TriggeringEvents" )) {setTriggeringEvents( inList );}
		else if (associationName.equals( "UsedByPrototypes" )) {setUsedByPrototypes( inList );}
		else if (associationName.equals( "Variables" )) {setVariables( inList );}

		else
		{
			// An unknown name is only printed: the list is not stored and no exception is thrown,
			// so the caller sees no change to the object.
			Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
		}

	}

	/***************************************
	 *
	 * Gets the association without going to the SAS Metadata Server.
	 *
	 * @param associationName - String
	 *
	 * @return  AssociationList, or null if the association name is unknown
	 * @exception MdException - if error
	 *
	 ****************************************/
	public AssociationList getMdObjectAssociation( String associationName ) throws MdException
	{
		// Every branch calls its getter with false; for JFJobs that returns the current list or a
		// new empty one instead of going to the server. associationName must be non-null.
		if (associationName.equals( "Changes" )) {return getChanges(false);}
		else if (associationName.equals( "ComputeLocations" )) {return getComputeLocations(false);}
		else if (associationName.equals( "ConditionActionSets" )) {return getConditionActionSets(false);}
		else if (associationName.equals( "CustomAssociations" )) {return getCustomAssociations(false);}
		else if (associationName.equals( "DeployedComponents" )) {return getDeployedComponents(false);}
		else if (associationName.equals( "JFJobs" )) {return getJFJobs(false);}
		else if (associationName.equals( "JobActivities" )) {return getJobActivities(false);}
		else if (associationName.equals( "Keywords" )) {return getKeywords(false);}
		else if (associationName.equals( "Notes" )) {return getNotes(false);}
		else if (associationName.equals( "Prompts" )) {return getPrompts(false);}
		else if (associationName.equals( "ReferencedObjects" )) {return getReferencedObjects(false);}
		else if (associationName.equals( "SourceCode" )) {return getSourceCodes(false);}
		else if (associationName.equals( "SourceSpecifications" )) {return getSourceSpecifications(false);}
		else if (associationName.equals( "TargetSpecifications" )) {return getTargetSpecifications(false);}
		else if (associationName.equals( "TargetTransformations" )) {return getTargetTransformations(false);}
		else if (associationName.equals( "TransformationSources" )) {return getTransformationSources(false);}
		else if (associationName.equals( "TSObjectNamespace" )) {return getTSObjectNamespaces(false);}
		else if (associationName.equals( "UsingPrototype" )) {return getUsingPrototypes(false);}
		else if (associationName.equals( "AccessControls" )) {return getAccessControls(false);}
		else if (associationName.equals( "AssociatedPrompt" )) {return getAssociatedPrompts(false);}
		else if (associationName.equals( "Customizers" )) {return getCustomizers(false);}
		else if (associationName.equals( "Documents" )) {return getDocuments(false);}
		else if (associationName.equals( "Extensions" )) {return getExtensions(false);}
		else if (associationName.equals( "ExternalIdentities" )) {return getExternalIdentities(false);}
		else if (associationName.equals( "Groups" )) {return getGroups(false);}
		else if (associationName.equals( "Implementors" )) {return getImplementors(false);}
		else if (associationName.equals( "LocalizedAttributes" )) {return getLocalizedAttributes(false);}
		else if (associationName.equals( "PrimaryPropertyGroup" )) {return getPrimaryPropertyGroups(false);}
		else if (associationName.equals( "Properties" )) {return getProperties(false);}
		else if (associationName.equals( "PropertySets" )) {return getPropertySets(false);}
		else if (associationName.equals( "ResponsibleParties" )) {return getResponsibleParties(false);}
		else if (associationName.equals( "SourceTransformations" )) {return getSourceTransformations(false);}
		else if (associationName.equals( "SpecSourceTransformations" )) {return getSpecSourceTransformations(false);}
		else if (associationName.equals( "SpecTargetTransformations" )) {return getSpecTargetTransformations(false);}
		else if (associationName.equals( "Steps" )) {return getSteps(false);}
		else if (associationName.equals( "SubstitutionVariables" )) {return getSubstitutionVariables(false);}
		else if (associationName.equals( "Timestamps" )) {return getTimestamps(false);}
		else if (associationName.equals( "TransformationTargets" )) {return getTransformationTargets(false);}
		else if (associationName.equals( "Trees" )) {return getTrees(false);}
		else if (associationName.equals( "TriggeredEvents" )) {return getTriggeredEvents(false);}
		else if (associationName.equals( "TriggeringEvents" )) {return getTriggeringEvents(false);}
		else if (associationName.equals( "UsedByPrototypes" )) {return getUsedByPrototypes(false);}
		else if (associationName.equals( "Variables" )) {return getVariables(false);}

		else
		{
			Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
		}
		// Reached only for an unknown name, after the message is printed; a known name returns
		// from its own branch.
		return null;
	}


	/***************************************
	 *
	 * The getAssocsWA method returns Map of associations without getting them from SAS Metadata Server.
	 *
	 * @return   - Map
	 * 	key	(String)			 	- name of the association (e.g. "Keywords")
	 *	value	(AssociationList)	- AssociationList of the association
	 * @exception None.
	 *
	 ****************************************/
	public Map getAssocsWA()
	{
	MapPool.instance();
		// Holds the same 43 lists as getAssocs, null ones included, but each key is the field's
		// own name, so the five singular keys there appear here as SourceCodes,
		// TSObjectNamespaces, UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups.
		Map association_map = MapPool.getMap();

		association_map.put( "Changes", Changes );
		association_map.put( "ComputeLocations", ComputeLocations );
		association_map.put( "ConditionActionSets", ConditionActionSets );
		association_map.put( "CustomAssociations", CustomAssociations );
		association_map.put( "DeployedComponents", DeployedComponents );
		association_map.put( "JFJobs", JFJobs );
		association_map.put( "JobActivities", JobActivities );
		association_map.put( "Keywords", Keywords );
		association_map.put( "Notes", Notes );
		association_map.put( "Prompts", Prompts );
		association_map.put( "ReferencedObjects", ReferencedObjects );
		association_map.put( "SourceCodes", SourceCodes );
		association_map.put( "SourceSpecifications", SourceSpecifications );
		association_map.put( "TargetSpecifications", TargetSpecifications );
		association_map.put( "TargetTransformations", TargetTransformations );
		association_map.put( "TransformationSources", TransformationSources );
		association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
		association_map.put( "UsingPrototypes", UsingPrototypes );
		association_map.put( "AccessControls", AccessControls );
		association_map.put( "AssociatedPrompts", AssociatedPrompts );
		association_map.put( "Customizers", Customizers );
		association_map.put( "Documents", Documents );
		association_map.put( "Extensions", Extensions );
		association_map.put( "ExternalIdentities", ExternalIdentities );
		association_map.put( "Groups", Groups );
		association_map.put( "Implementors", Implementors );
		association_map.put( "LocalizedAttributes", LocalizedAttributes );
		association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
		association_map.put( "Properties", Properties );
		association_map.put( "PropertySets", PropertySets );
		association_map.put( "ResponsibleParties", ResponsibleParties );
		association_map.put( "SourceTransformations", SourceTransformations );
		association_map.put( "SpecSourceTransformations", SpecSourceTransformations );
		association_map.put( "SpecTargetTransformations", SpecTargetTransformations );
		association_map.put( "Steps", Steps );
		association_map.put( "SubstitutionVariables", SubstitutionVariables );
		association_map.put( "Timestamps", Timestamps );
		association_map.put( "TransformationTargets", TransformationTargets );
		association_map.put( "Trees", Trees );
		association_map.put( "TriggeredEvents", TriggeredEvents );
		association_map.put( "TriggeringEvents", TriggeringEvents );
		association_map.put( "UsedByPrototypes", UsedByPrototypes );
		association_map.put( "Variables", Variables );

		return association_map;
	}


	/***************************************
	 *
	 * The getJFJobs method returns association JFJobs.  If the association
	 * hasn't been retrieved already, it is retrieved from the SAS Metadata
	 * server.  If the list is marked to go to the server again, the server's
	 * objects are merged into the existing list.
	 *
	 * @param None.
	 *
	 * @return  AssociationList
	 * @exception MdException - if error
	 *
	 ****************************************/
	public AssociationList getJFJobs() throws MdException
	{
		// A null field means the association was never loaded or set, so the whole list is taken
		// from getAssociatedObjects with nothing to merge.
		if ( JFJobs == null )
		{
			// Type, association name, predecessor flag, properties and owner are the same five
			// values given to the AssociationList constructor in getJFJobs(boolean) and filled in
			// below.
			JFJobs = getAssociatedObjects( "JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this );
		}

		else if ( JFJobs.isGoToServerForAssoc() )
		{
			// The local list is kept aside so its edits survive; the fresh list only supplies
			// objects to merge into it.
			AssociationList tempList = JFJobs;

			JFJobs = getAssociatedObjects( "JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this );

			// Walking the fresh list backward and inserting each object at index 0 rebuilds its
			// order at the front of the local list. Example: fresh [A, B], local [B, C]: B is
			// found and moved to the front giving [B, C], then A is new and inserted giving [A, B,
			// C]; the local-only C stays at the end.
			for( int i = JFJobs.size()-1; i >= 0; i-- )
			{
				CMetadata lObject = (CMetadata) JFJobs.get( i );

				if (tempList.contains( lObject ))
				{
					// The matching entry is removed before the fresh object is inserted at the
					// front, so the merged list holds no duplicate of it.
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				}

				else if ( tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains( lObject.getFQID() ) )
				{
					// A fresh object is added only if its FQID is not among the list's deleted
					// items, so an entry removed locally stays removed even when
					// getAssociatedObjects still returns it; a null deleted-items list counts as
					// no deletions.
					tempList.insertElementAt( lObject, 0, false );
				}

			}

			// The merged local list, not the fresh one, becomes the field's value.
			JFJobs = tempList;

			//After the merge, reset the list's state; the deleted items list is kept
			JFJobs.resetState( 32 );
		}

		/*Make sure the association type, predecessor flag, owner and properties
		are set before returning the list */
		if ( JFJobs != null && JFJobs.getAssociationType() == null )
		{
			// Only a list whose type is still null is filled in; a list that already has a type
			// keeps its values.
			JFJobs.setAssociationType( "JFJobs-AssociatedJob" );
			JFJobs.setIsPredAssoc( true );
			JFJobs.setParent( this );
			JFJobs.setProperties( "0*0100" );
		}

		// The field's own instance is returned, so changes made to it by the caller change this
		// object's association directly.
		return JFJobs;
	}

	/***************************************
	 *
	 * The getJFJobs method returns JFJobs association.
	 *
	 * @param fGoToServer - boolean: If true, will go against the SAS Metadata
	 * Server to get the association. If false, will return the current
	 * AssociationList, or a new empty one if there is none yet.
	 *
	 * @return  AssociationList
	 * @exception MdException - if error
	 *
	 ****************************************/
	public AssociationList getJFJobs( boolean fGoToServer ) throws MdException
	{
		if ( fGoToServer )
		{
			// With true the fetched list replaces the field outright, with no merge as in
			// getJFJobs(), so entries held only in the previous list are dropped from this object.
			JFJobs = getAssociatedObjects( "JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this );
		}

		else if ( JFJobs == null )
		{
			// With false a missing list is created empty rather than fetched, so this path always
			// leaves the field non-null; an existing list is returned as is.
			JFJobs = new AssociationList( "JFJobs-AssociatedJob", "JFJobs", true, "0*0100", this );
		}

		if ( JFJobs != null && JFJobs.getAssociationType() == null )
		{
			JFJobs.setAssociationType( "JFJobs-AssociatedJob" );
			JFJobs.setIsPredAssoc( true );
			JFJobs.setParent( this );
			// The same fill-in as in getJFJobs(), applied only when the type is null, for example
			// on a list that getAssociatedObjects returned without one.
			JFJobs.setProperties( "0*0100" );
		}

		return JFJobs;
	}

	/***************************************
	 *
	 * Sets association JFJobs. If the list has changes that are not
	 * "updated" ones, this method marks the object as updated
	 * and adds the object into the changelist.
	 *
	 * @param list - AssociationList.
	 *
	 * @return  None
	 * @exception None.
	 *
	 ****************************************/
	public void setJFJobs( AssociationList list )
	{
		// The field is replaced even by null, which drops any list already held; the checks below
		// then do nothing.
		JFJobs = list;

		if ( JFJobs != null )
		{
			if ( JFJobs.getAssociationType() == null )
			{
				JFJobs.setAssociationType( "JFJobs-AssociatedJob" );
				JFJobs.setIsPredAssoc( true );
				JFJobs.setParent( this );
				JFJobs.setProperties( "0*0100" );
				// updateOppositeSideAssn runs only when the type was just filled in; a list that
				// already had a type skips this call.
				JFJobs.updateOppositeSideAssn();
			}

			// The object is marked when the list's state is nonzero with bit 1 clear. Example:
			// state 32 gives 32 & 1 = 0, so the object goes to state 1 and joins the change list;
			// states 1 and 3 have the bit set and state 0 is excluded, so they mark nothing.
			if ( ( JFJobs.getState() & 1 ) <= 0 && JFJobs.getState() != 0 )
			{
				setState( 1 );
				// The object itself, not the list, is added to the change list.
				addElementToChangeList( this );
			}

		}

	}

	/***************************************
	 *
	 * Sets association JFJobs and the list's state. Unless the given state
	 * is "updated", the object is marked as updated and added into the
	 * changelist.
	 *
	 * @param list - AssociationList.
	 * @param state - int: The updatable state for this object.
	 *
	 * @return  None
	 * @exception None.
	 *
	 ****************************************/
	public void setJFJobs( AssociationList list, int state )
	{
		// The list is stored first, even when null, and typed before the state argument is
		// applied.
		JFJobs = list;

		if ( JFJobs != null && JFJobs.getAssociationType() == null )
		{
			// As in setJFJobs(list), the fill-in and updateOppositeSideAssn happen only for a list
			// whose type is null.
			JFJobs.setAssociationType( "JFJobs-AssociatedJob" );
			JFJobs.setIsPredAssoc( true );
			JFJobs.setParent( this );
			JFJobs.setProperties( "0*0100" );
			JFJobs.updateOppositeSideAssn();
		}

		// The decision rests on the state argument, not on the list: any value other than 1,
		// including 0, marks the object and adds it to the change list, even when list is null.
		if ( state != 1 )
		{
			setState( 1 );
			addElementToChangeList( this );
		}

		if ( JFJobs != null )
		{
			// The given state is applied to the list last; a null list takes no state.
			JFJobs.setState( state );
		}

	}

} /* End of JobImpl Class */
