/*
 * Holds a portal page's metadata: string and numeric attributes, each paired with an integer state
 * code, plus two association lists (layout components and page profiles) alongside the lists the
 * superclass provides. setAttrs loads attribute values and states from a map, the setters record
 * edits, and getUpdatedAttrs and getAttrsStates report values and states back. Setting an
 * attribute with the low state bit on sets the object's own state to 1 and queues it with
 * addElementToChangeList. The association getters fill lists lazily, and may merge a fresh server
 * copy into local edits. resetStates returns the attributes, lists and the object to their
 * post-save codes.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.PSPortalPage;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
*	The PSPortalPage object definition
*	
*/

@Deprecated
public class PSPortalPageImpl
	extends PrimaryTypeImpl
	implements PSPortalPage
	{

// Attributes
	protected String PreferredWidth = "";
	/**
	 * State code for PreferredWidth. It stays 0 until a setter runs, resetStates turns any nonzero
	 * value into 2, and getUpdatedAttrs reports the attribute only while the code is exactly 1.
	 */
	protected int    PreferredWidthState = 0;
	/**
	 * Limit reported to callers through getPreferredWidthMaxLength; the setters in this class
	 * store the string without comparing it to this value.
	 */
	protected final int PreferredWidthMaxLength = 32;

	protected String PreferredHeight = "";
	protected int    PreferredHeightState = 0;
	protected final int PreferredHeightMaxLength = 32;

	/**
	 * Stored as a double, so getAttrs renders a whole count such as 4 as "4.0".
	 */
	protected double NumberOfColumns = 0.0;
	protected int    NumberOfColumnsState = 0;

	protected String Type = "";
	protected int    TypeState = 0;
	protected final int TypeMaxLength = 32;

	protected double NumberOfRows = 0.0;
	protected int    NumberOfRowsState = 0;

// Object Variables
	protected AssociationList LayoutComponents;
	/**
	 * Both lists stay null until a getter fetches or creates them or a setter assigns them; the
	 * null checks across the class rely on this.
	 */
	protected AssociationList PageProfiles;

/**
* Initialize the required objects of this object.
*/
public void initializeRequiredObjects() {
	super.initializeRequiredObjects();
}

/**
* Initialize the predecessor objects of this object.
*/
public void initializePredObjects() {
	super.initializePredObjects();
}

/**
* Reset all of the states of this object and its variables
*/
public void resetStates()
	{

	// The superclass resets its own fields first, so the final setState(0) below is the last word
	// on this object's state.
	super.resetStates();

	// Only attributes that were ever touched move to 2; a code of 0 stays 0, so an attribute never
	// loaded or set still reads as untouched afterwards.
	if ( PreferredWidthState != 0 ) {
		setPreferredWidthState( 2 );
	}

	if ( PreferredHeightState != 0 ) {
		setPreferredHeightState( 2 );
	}

	if ( NumberOfColumnsState != 0 ) {
		setNumberOfColumnsState( 2 );
	}

	if ( TypeState != 0 ) {
		setTypeState( 2 );
	}

	if ( NumberOfRowsState != 0 ) {
		setNumberOfRowsState( 2 );
	}

	// Lists that were never fetched are skipped; a populated list is reset with code 1 and the
	// flag true, which are passed to AssociationList as they stand.
	if ( LayoutComponents != null ) {
		LayoutComponents.resetState( 1, true );
	}

	if ( PageProfiles != null ) {
		PageProfiles.resetState( 1, true );
	}

	// Runs after every per-attribute and per-list reset, so the object ends at state 0 even if a
	// state setter above marked something.
	setState( 0 );
	}

/**
* Get all of the data member attributes for this object
*
* @return Map 
*/
public Map<String,String> getAttrs()
	{

	// The result map comes from MapPool and is not built here; every attribute is written on each
	// call, whatever its state.
	MapPool.instance();
	Map<String,String> attribute_map = MapPool.getMap();

		
	// Name, Desc, Id, the two metadata timestamps and the next five fields belong to the
	// superclass; this method reads them directly and does not go through their getters.
	attribute_map.put( "Name", m_strName );

	attribute_map.put( "Desc", m_strDesc );

	attribute_map.put( "Id", m_strFQID );

	attribute_map.put( "MetadataCreated", m_strMetadataCreated );

	attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );

	attribute_map.put( "LockedBy", LockedBy );

	attribute_map.put( "ChangeState", ChangeState );

	// Numeric fields pass through Double.toString, so a UsageVersion of 1 is written as "1.0".
	attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );

	attribute_map.put( "PublicType", PublicType );

	attribute_map.put( "IsHidden", Converter.toString(IsHidden) );

	// Page-specific attributes are read straight from the fields, with no populateAttributes call,
	// so the map holds whatever values are currently in memory.
	attribute_map.put( "PreferredWidth", PreferredWidth );

	attribute_map.put( "PreferredHeight", PreferredHeight );

	attribute_map.put( "NumberOfColumns", Double.toString(NumberOfColumns) );

	attribute_map.put( "Type", Type );

	attribute_map.put( "NumberOfRows", Double.toString(NumberOfRows) );

	return attribute_map;
	}

/**
*	Set the objects attributes from the given Map.
*/
public void setAttrs( Map<String,MdObjectAttribute> attrMap )
	{

	// A key missing from attrMap leaves that field and its state unchanged. Each entry present
	// goes to the two-argument setter with the state carried by the attribute, so the incoming
	// state decides whether the object is marked changed and queued.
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
	// For the page attributes, setters such as setPreferredWidth(String, int) set the state as
	// given and mark the object only when bit 1 of that state is set.
	MdObjectAttribute PreferredWidthAttr = (MdObjectAttribute) attrMap.get("PreferredWidth");	
	if ( PreferredWidthAttr != null ) {
		setPreferredWidth( PreferredWidthAttr.getAttributeValue(), PreferredWidthAttr.getAttributeState() );
	}
	PreferredWidthAttr = null;
	MdObjectAttribute PreferredHeightAttr = (MdObjectAttribute) attrMap.get("PreferredHeight");	
	if ( PreferredHeightAttr != null ) {
		setPreferredHeight( PreferredHeightAttr.getAttributeValue(), PreferredHeightAttr.getAttributeState() );
	}
	PreferredHeightAttr = null;
	// The numeric attributes arrive through getAttributeValue and are routed to the setter with
	// the matching parameter type.
	MdObjectAttribute NumberOfColumnsAttr = (MdObjectAttribute) attrMap.get("NumberOfColumns");	
	if ( NumberOfColumnsAttr != null ) {
		setNumberOfColumns( NumberOfColumnsAttr.getAttributeValue(), NumberOfColumnsAttr.getAttributeState() );
	}
	NumberOfColumnsAttr = null;
	MdObjectAttribute TypeAttr = (MdObjectAttribute) attrMap.get("Type");	
	if ( TypeAttr != null ) {
		setType( TypeAttr.getAttributeValue(), TypeAttr.getAttributeState() );
	}
	TypeAttr = null;
	MdObjectAttribute NumberOfRowsAttr = (MdObjectAttribute) attrMap.get("NumberOfRows");	
	if ( NumberOfRowsAttr != null ) {
		setNumberOfRows( NumberOfRowsAttr.getAttributeValue(), NumberOfRowsAttr.getAttributeState() );
	}
	NumberOfRowsAttr = null;
	}

/**
* Get all of the data member attributes for this object that have been updated
*
* @return attrs A Map of all of the updated data member attributes for this
*   object
*/
public Map<String,String> getUpdatedAttrs()
	{

	// Unlike getAttrs, a value is included only when its state equals 1 exactly. A state of 3 has
	// the low bit set, and the setters treat it as a change, but it is left out here.
	MapPool.instance();
	Map<String,String> attribute_map = MapPool.getMap();

	if ( m_strNameState == 1 ) {
		attribute_map.put( "Name", m_strName );
	}

	if ( m_strDescState == 1 ) {
		attribute_map.put( "Desc", m_strDesc );
	}

	// Id, MetadataCreated and MetadataUpdated are never put in this map, whatever their states.
	if ( LockedByState == 1 ) {
		attribute_map.put( "LockedBy", LockedBy );
	}

	if ( ChangeStateState == 1 ) {
		attribute_map.put( "ChangeState", ChangeState );
	}

	if ( UsageVersionState == 1 ) {
		attribute_map.put( "UsageVersion", Double.toString(UsageVersion) );
	}

	if ( PublicTypeState == 1 ) {
		attribute_map.put( "PublicType", PublicType );
	}

	if ( IsHiddenState == 1 ) {
		attribute_map.put( "IsHidden", Converter.toString(IsHidden) );
	}

	// Same equality test for the page attributes; a value reset to 2 by resetStates drops out of
	// this map until it is set again.
	if ( PreferredWidthState == 1 ) {
		attribute_map.put( "PreferredWidth", PreferredWidth );
	}

	if ( PreferredHeightState == 1 ) {
		attribute_map.put( "PreferredHeight", PreferredHeight );
	}

	if ( NumberOfColumnsState == 1 ) {
		attribute_map.put( "NumberOfColumns", Double.toString(NumberOfColumns) );
	}

	if ( TypeState == 1 ) {
		attribute_map.put( "Type", Type );
	}

	if ( NumberOfRowsState == 1 ) {
		attribute_map.put( "NumberOfRows", Double.toString(NumberOfRows) );
	}

	return attribute_map;
	}

/**
* Get the states for each of this objects elements.
*
* @return attribute_map 
*/
public Map<String,Integer> getAttrsStates()
	{

	// Every attribute is listed, whatever its state. Each int state is boxed through
	// Converter.toInteger before it is put in the map.
	MapPool.instance();
	Map<String,Integer> attribute_map = MapPool.getMap();
	Integer temp2 = null;

		temp2 = Converter.toInteger( m_strNameState );
		attribute_map.put( "Name", temp2 );

		temp2 = Converter.toInteger( m_strDescState );
		attribute_map.put( "Desc", temp2 );

		// Id is always reported with state 2; its real state field is not read.
		temp2 = Converter.toInteger( 2 );
		attribute_map.put( "Id", temp2 );

		temp2 = Converter.toInteger( m_strMetadataCreatedState );
		attribute_map.put( "MetadataCreated", temp2 );

		temp2 = Converter.toInteger( m_strMetadataUpdatedState );
		attribute_map.put( "MetadataUpdated", temp2 );

		temp2 = Converter.toInteger( LockedByState );
		attribute_map.put( "LockedBy", temp2 );

		temp2 = Converter.toInteger( ChangeStateState );
		attribute_map.put( "ChangeState", temp2 );

		temp2 = Converter.toInteger( UsageVersionState );
		attribute_map.put( "UsageVersion", temp2 );

		temp2 = Converter.toInteger( PublicTypeState );
		attribute_map.put( "PublicType", temp2 );

		temp2 = Converter.toInteger( IsHiddenState );
		attribute_map.put( "IsHidden", temp2 );

		// Page attribute states are copied as they stand, so a never-set attribute reports 0 and a
		// reset one reports 2.
		temp2 = Converter.toInteger( PreferredWidthState );
		attribute_map.put( "PreferredWidth", temp2 );

		temp2 = Converter.toInteger( PreferredHeightState );
		attribute_map.put( "PreferredHeight", temp2 );

		temp2 = Converter.toInteger( NumberOfColumnsState );
		attribute_map.put( "NumberOfColumns", temp2 );

		temp2 = Converter.toInteger( TypeState );
		attribute_map.put( "Type", temp2 );

		temp2 = Converter.toInteger( NumberOfRowsState );
		attribute_map.put( "NumberOfRows", temp2 );

	return attribute_map;
	}

/**
* Get all of the AssociationList data member variables that make up this object.
* Some of these may be null if they have never been populated.
*
* @return association_map a Map of the association objects for this object 
*/
public Map<String,AssociationList> getAssocs() {
	// Every association is listed, including those still null. The keys are the association names
	// that setMdObjectAssociation and getMdObjectAssociation accept, so TSObjectNamespace,
	// UsingPrototype and PrimaryPropertyGroup are singular while their fields are plural.
	MapPool.instance();
	Map<String,AssociationList> association_map = MapPool.getMap();
	association_map.put("Changes", Changes);
	association_map.put("CustomAssociations", CustomAssociations);
	association_map.put("FavoritesContainers", FavoritesContainers);
	association_map.put("Keywords", Keywords);
	association_map.put("Notes", Notes);
	association_map.put("Prompts", Prompts);
	association_map.put("ReferencedObjects", ReferencedObjects);
	association_map.put("TargetTransformations", TargetTransformations);
	association_map.put("TSObjectNamespace", TSObjectNamespaces);
	association_map.put("UsingPrototype", UsingPrototypes);
	association_map.put("AccessControls", AccessControls);
	association_map.put("Documents", Documents);
	association_map.put("Extensions", Extensions);
	association_map.put("ExternalIdentities", ExternalIdentities);
	association_map.put("Groups", Groups);
	association_map.put("Implementors", Implementors);
	// This class's two lists sit among the inherited ones; a null value here means the list has
	// not been fetched or assigned yet.
	association_map.put("LayoutComponents", LayoutComponents);
	association_map.put("LocalizedAttributes", LocalizedAttributes);
	association_map.put("PageProfiles", PageProfiles);
	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	association_map.put("Properties", Properties);
	association_map.put("PropertySets", PropertySets);
	association_map.put("ResponsibleParties", ResponsibleParties);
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
* Get all of the AssociationList data member variables that make up this object
* that are not null.  If they are null, then do not include them in the Map
* that gets returned.
*
* @return association_map a Map of the association objects for this object 
*/
public Map<String,AssociationList> getPopulatedAssocs() {
	// Same keys as getAssocs, but a null list is left out, so a caller can walk the entries
	// without null checks.
	MapPool.instance();
	Map<String,AssociationList> association_map = MapPool.getMap();
	if ( Changes != null ) {
		association_map.put("Changes", Changes);
	}
	if ( CustomAssociations != null ) {
		association_map.put("CustomAssociations", CustomAssociations);
	}
	if ( FavoritesContainers != null ) {
		association_map.put("FavoritesContainers", FavoritesContainers);
	}
	if ( Keywords != null ) {
		association_map.put("Keywords", Keywords);
	}
	if ( Notes != null ) {
		association_map.put("Notes", Notes);
	}
	if ( Prompts != null ) {
		association_map.put("Prompts", Prompts);
	}
	if ( ReferencedObjects != null ) {
		association_map.put("ReferencedObjects", ReferencedObjects);
	}
	if ( TargetTransformations != null ) {
		association_map.put("TargetTransformations", TargetTransformations);
	}
	if ( TSObjectNamespaces != null ) {
		association_map.put("TSObjectNamespace", TSObjectNamespaces);
	}
	if ( UsingPrototypes != null ) {
		association_map.put("UsingPrototype", UsingPrototypes);
	}
	if ( AccessControls != null ) {
		association_map.put("AccessControls", AccessControls);
	}
	if ( Documents != null ) {
		association_map.put("Documents", Documents);
	}
	if ( Extensions != null ) {
		association_map.put("Extensions", Extensions);
	}
	if ( ExternalIdentities != null ) {
		association_map.put("ExternalIdentities", ExternalIdentities);
	}
	if ( Groups != null ) {
		association_map.put("Groups", Groups);
	}
	if ( Implementors != null ) {
		association_map.put("Implementors", Implementors);
	}
	// The page-specific lists appear only after a getter or setter has filled them.
	if ( LayoutComponents != null ) {
		association_map.put("LayoutComponents", LayoutComponents);
	}
	if ( LocalizedAttributes != null ) {
		association_map.put("LocalizedAttributes", LocalizedAttributes);
	}
	if ( PageProfiles != null ) {
		association_map.put("PageProfiles", PageProfiles);
	}
	if ( PrimaryPropertyGroups != null ) {
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	}
	if ( Properties != null ) {
		association_map.put("Properties", Properties);
	}
	if ( PropertySets != null ) {
		association_map.put("PropertySets", PropertySets);
	}
	if ( ResponsibleParties != null ) {
		association_map.put("ResponsibleParties", ResponsibleParties);
	}
	if ( SourceTransformations != null ) {
		association_map.put("SourceTransformations", SourceTransformations);
	}
	if ( SpecSourceTransformations != null ) {
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
	}
	if ( SpecTargetTransformations != null ) {
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	}
	if ( Timestamps != null ) {
		association_map.put("Timestamps", Timestamps);
	}
	if ( Trees != null ) {
		association_map.put("Trees", Trees);
	}
	if ( UsedByPrototypes != null ) {
		association_map.put("UsedByPrototypes", UsedByPrototypes);
	}
	if ( Variables != null ) {
		association_map.put("Variables", Variables);
	}
	return association_map;
}

/**
* Set an association list on this object if it's association name matches one of
* the associations of this CMetadata object
*
* @inList the association list
*/
public void setMdObjectAssociation( AssociationList inList )
	{
	// inList must not be null, and neither may its association name, since equals is called on it.
	// The name is matched against the same key set getAssocs uses. The first match hands the list
	// to its setter and returns, so at most one field changes.
	String associationName = inList.getAssociationName();
	if ( associationName.equals("Changes") ) {
		setChanges( inList );
		return;
	} else if ( associationName.equals("CustomAssociations") ) {
		setCustomAssociations( inList );
		return;
	} else if ( associationName.equals("FavoritesContainers") ) {
		setFavoritesContainers( inList );
		return;
	} else if (	associationName.equals("Keywords") ) {
		setKeywords( inList );
		return;
	} else if ( associationName.equals("Notes") ) {
		setNotes( inList );
		return;
	} else if ( associationName.equals("Prompts") ) {
		setPrompts( inList );
		return;
	} else if ( associationName.equals("ReferencedObjects") ) {
		setReferencedObjects( inList );
		return;
	} else if ( associationName.equals("TargetTransformations") ) {
		setTargetTransformations( inList );
		return;
	} else if ( associationName.equals("TSObjectNamespace") ) {
		setTSObjectNamespaces( inList );
		return;
	} else if ( associationName.equals("UsingPrototype") ) {
		setUsingPrototypes( inList );
		return;
	} else if ( associationName.equals("AccessControls") ) {
		setAccessControls( inList );
		return;
	} else if ( associationName.equals("Documents") ) {
		setDocuments( inList );
		return;
	} else if ( associationName.equals("Extensions") ) {
		setExtensions( inList );
		return;
	} else if (	associationName.equals("ExternalIdentities") ) {
		setExternalIdentities( inList );
		return;
	} else if ( associationName.equals("Groups") ) {
		setGroups( inList );
		return;
	} else if ( associationName.equals("Implementors") ) {
		setImplementors( inList );
		return;
	} else if ( associationName.equals("LayoutComponents") ) {
		// Routes through setLayoutComponents(AssociationList), which may stamp the list's
		// association type and mark this object changed.
		setLayoutComponents( inList );
		return;
	} else if ( associationName.equals("LocalizedAttributes") ) {
		setLocalizedAttributes( inList );
		return;
	} else if ( associationName.equals("PageProfiles") ) {
		setPageProfiles( inList );
		return;
	} else if ( associationName.equals("PrimaryPropertyGroup") ) {
		setPrimaryPropertyGroups( inList );
		return;
	} else if ( associationName.equals("Properties") ) {
		setProperties( inList );
		return;
	} else if ( associationName.equals("PropertySets") ) {
		setPropertySets( inList );
		return;
	} else if ( associationName.equals("ResponsibleParties") ) {
		setResponsibleParties( inList );
		return;
	} else if ( associationName.equals("SourceTransformations") ) {
		setSourceTransformations( inList );
		return;
	} else if ( associationName.equals("SpecSourceTransformations") ) {
		setSpecSourceTransformations( inList );
		return;
	} else if ( associationName.equals("SpecTargetTransformations") ) {
		setSpecTargetTransformations( inList );
		return;
	} else if ( associationName.equals("Timestamps") ) {
		setTimestamps( inList );
		return;
	} else if ( associationName.equals("Trees") ) {
		setTrees( inList );
		return;
	} else if (	associationName.equals("UsedByPrototypes") ) {
		setUsedByPrototypes( inList );
		return;
	} else if ( associationName.equals("Variables") ) {
		setVariables( inList );
		return;
	}
	// Reached only when no name matched; the list is dropped after the message is printed, and no
	// exception is thrown.
	Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
	}

/**
* Get the specified Metadata object association
*
* @param associationName the name of the association you want
* @return assocList the Metadata object
* @throws MdException
*/
public AssociationList getMdObjectAssociation( String associationName )
	throws com.ralnoro.metadata.MdException 
	{
	// Every branch calls a getter with false. A lookup by name therefore never asks the server and
	// returns an empty list instead of null once the name is known.
	if ( associationName.equals("Changes") ) {
		return getChanges( false );
	} else if ( associationName.equals("CustomAssociations") ) {
		return getCustomAssociations( false );
	} else if ( associationName.equals("FavoritesContainers") ) {
		return getFavoritesContainers( false );
	} else if ( associationName.equals("Keywords") ) {
		return getKeywords( false );
	} else if ( associationName.equals("Notes") ) {
		return getNotes( false );
	} else if ( associationName.equals("Prompts") ) {
		return getPrompts( false );
	} else if ( associationName.equals("ReferencedObjects") ) {
		return getReferencedObjects( false );
	} else if ( associationName.equals("TargetTransformations") ) {
		return getTargetTransformations( false );
	} else if ( associationName.equals("TSObjectNamespace") ) {
		return getTSObjectNamespaces( false );
	} else if ( associationName.equals("UsingPrototype") ) {
		return getUsingPrototypes( false );
	} else if ( associationName.equals("AccessControls") ) {
		return getAccessControls( false );
	} else if ( associationName.equals("Documents") ) {
		return getDocuments( false );
	} else if ( associationName.equals("Extensions") ) {
		return getExtensions( false );
	} else if ( associationName.equals("ExternalIdentities") ) {
		return getExternalIdentities( false );
	} else if ( associationName.equals("Groups") ) {
		return getGroups( false );
	} else if ( associationName.equals("Implementors") ) {
		return getImplementors( false );
	} else if ( associationName.equals("LayoutComponents") ) {
		// The false argument makes getLayoutComponents(boolean) create an empty list when the
		// field is null, without a server call.
		return getLayoutComponents( false );
	} else if (	associationName.equals("LocalizedAttributes") ) {
		return getLocalizedAttributes( false );
	} else if ( associationName.equals("PageProfiles") ) {
		return getPageProfiles( false );
	} else if ( associationName.equals("PrimaryPropertyGroup") ) {
		return getPrimaryPropertyGroups( false );
	} else if ( associationName.equals("Properties") ) {
		return getProperties( false );
	} else if (	associationName.equals("PropertySets") ) {
		return getPropertySets( false );
	} else if ( associationName.equals("ResponsibleParties") ) {
		return getResponsibleParties( false );
	} else if (	associationName.equals("SourceTransformations") ) {
		return getSourceTransformations( false );
	} else if ( associationName.equals("SpecSourceTransformations") ) {
		return getSpecSourceTransformations( false );
	} else if ( associationName.equals("SpecTargetTransformations") ) {
		return getSpecTargetTransformations( false );
	} else if ( associationName.equals("Timestamps") ) {
		return getTimestamps( false );
	} else if (	associationName.equals("Trees") ) {
		return getTrees( false );
	} else if ( associationName.equals("UsedByPrototypes") ) {
		return getUsedByPrototypes( false );
	} else if ( associationName.equals("Variables") ) {
		return getVariables( false );
	}
	// An unknown name, or a spelling such as the plural TSObjectNamespaces, gives a printed
	// message and a null return.
	Util.printOutputln( "ERROR:  No association Found for Name: " + associationName );
	return null;
	}

/**
* Get all data member variables that are of type AssociationList.  Even if
* the variables are null.
*
* @return association_map All of the data member AssociationList variables
*/
public Map<String,AssociationList> getAssocsWA() {
	// Includes null lists like getAssocs, but keys follow the field names: TSObjectNamespaces,
	// UsingPrototypes and PrimaryPropertyGroups here differ from the singular keys in getAssocs.
	MapPool.instance();
	Map<String,AssociationList> association_map = MapPool.getMap();
	association_map.put( "Changes", Changes );
	association_map.put( "CustomAssociations", CustomAssociations );
	association_map.put( "FavoritesContainers", FavoritesContainers );
	association_map.put( "Keywords", Keywords );
	association_map.put( "Notes", Notes );
	association_map.put( "Prompts", Prompts );
	association_map.put( "ReferencedObjects", ReferencedObjects );
	association_map.put( "TargetTransformations", TargetTransformations );
	association_map.put( "TSObjectNamespaces", TSObjectNamespaces );
	association_map.put( "UsingPrototypes", UsingPrototypes );
	association_map.put( "AccessControls", AccessControls );
	association_map.put( "Documents", Documents );
	association_map.put( "Extensions", Extensions );
	association_map.put( "ExternalIdentities", ExternalIdentities );
	association_map.put( "Groups", Groups );
	association_map.put( "Implementors", Implementors );
	association_map.put( "LayoutComponents", LayoutComponents );
	association_map.put( "LocalizedAttributes", LocalizedAttributes );
	association_map.put( "PageProfiles", PageProfiles );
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
* Get PreferredWidth value
* @return PreferredWidth
*/
public String getPreferredWidth()
	{
	// The attribute's state is handed to the inherited populateAttributes before the field is
	// read, so any loading that method does for that state happens first.
	populateAttributes(PreferredWidthState);
	return PreferredWidth;
	}

/**
* Get PreferredWidth State
* @return State code
*/
public int getPreferredWidthState()
	{
	// Returns the raw code with no populateAttributes call, so checking the state does not trigger
	// loading.
	return PreferredWidthState;
	}

/**
* Get PreferredWidth maxlength value
* @return maxLength
*/
public int getPreferredWidthMaxLength(){ return PreferredWidthMaxLength; }

/**
* Get PreferredHeight value
* @return PreferredHeight
*/
public String getPreferredHeight()
	{
	populateAttributes(PreferredHeightState);
	return PreferredHeight;
	}

/**
* Get PreferredHeight State
* @return State code
*/
public int getPreferredHeightState()
	{
	return PreferredHeightState;
	}

/**
* Get PreferredHeight maxlength value
* @return maxLength
*/
public int getPreferredHeightMaxLength(){ return PreferredHeightMaxLength; }

/**
* Get NumberOfColumns value
* @return NumberOfColumns
*/
public double getNumberOfColumns()
	{
	// Same pattern as the string getters; a value never set or loaded reads as 0.0.
	populateAttributes(NumberOfColumnsState);
	return NumberOfColumns;
	}

/**
* Get NumberOfColumns State
* @return State code
*/
public int getNumberOfColumnsState()
	{
	return NumberOfColumnsState;
	}

/**
* Get Type value
* @return Type
*/
public String getType()
	{
	populateAttributes(TypeState);
	return Type;
	}

/**
* Get Type State
* @return State code
*/
public int getTypeState()
	{
	return TypeState;
	}

/**
* Get Type maxlength value
* @return maxLength
*/
public int getTypeMaxLength(){ return TypeMaxLength; }

/**
* Get NumberOfRows value
* @return NumberOfRows
*/
public double getNumberOfRows()
	{
	populateAttributes(NumberOfRowsState);
	return NumberOfRows;
	}

/**
* Get NumberOfRows State
* @return State code
*/
public int getNumberOfRowsState()
	{
	return NumberOfRowsState;
	}

/**
* Set PreferredWidth value
*/
public void setPreferredWidth( String inPreferredWidth )
	{ 
	// The one-argument setter always uses state 1, so the value shows up in getUpdatedAttrs and
	// the object is queued for change tracking.
	PreferredWidth = inPreferredWidth;
	setPreferredWidthState(1); 
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set PreferredWidth value and state
*/
public void setPreferredWidth( String inPreferredWidth, int state )
	{ 
	PreferredWidth = inPreferredWidth;
	setPreferredWidthState(state);
	// Only the low bit decides. State 1 or 3 marks the object and queues it, while 0 or 2 just
	// stores the value, which is how setAttrs loads values without flagging them as edits.
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set PreferredWidth state
*/
public void setPreferredWidthState( int state )
	{ PreferredWidthState = state; }

/**
* Set PreferredHeight value
*/
public void setPreferredHeight( String inPreferredHeight )
	{ 
	// Same as setPreferredWidth: the value is stored, the state forced to 1 and the object marked
	// and queued.
	PreferredHeight = inPreferredHeight;
	setPreferredHeightState(1); 
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set PreferredHeight value and state
*/
public void setPreferredHeight( String inPreferredHeight, int state )
	{ 
	PreferredHeight = inPreferredHeight;
	setPreferredHeightState(state);
	// Stores the value even when the state is 0 or 2; only bit 1 triggers change tracking.
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set PreferredHeight state
*/
public void setPreferredHeightState( int state )
	{ PreferredHeightState = state; }

/**
* Set NumberOfColumns value
*/
public void setNumberOfColumns( double inNumberOfColumns )
	{ 
	// Stores the number directly and forces state 1.
	NumberOfColumns = inNumberOfColumns;
	setNumberOfColumnsState(1); 
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set NumberOfColumns value and state
*/
public void setNumberOfColumns( double inNumberOfColumns, int state )
	{ 
	NumberOfColumns = inNumberOfColumns;
	setNumberOfColumnsState(state);
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set NumberOfColumns value from a string
*/
public void setNumberOfColumns( String inNumberOfColumns )
	{ 
	// Null or empty text gives 0 instead of an error; for example "" stores 0.0 and still marks
	// the attribute updated.
	if ( inNumberOfColumns != null && inNumberOfColumns.length() > 0 ) {
		// Double.parseDouble throws NumberFormatException for text such as "abc". The throw comes
		// before the state and change-list updates, so the field and its state stay as they were.
		NumberOfColumns = Double.parseDouble(inNumberOfColumns);
	} else {
		NumberOfColumns = 0;    
	}
	setNumberOfColumnsState(1);
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set NumberOfColumns value and state from a string
*/
public void setNumberOfColumns( String inNumberOfColumns, int state )
	{ 
	// Same parsing as the one-argument form, but the caller's state is kept and tracking depends
	// on its low bit.
	if ( inNumberOfColumns != null && inNumberOfColumns.length() > 0 ) {
		NumberOfColumns = Double.parseDouble(inNumberOfColumns);
	} else {
		NumberOfColumns = 0;    
	}
	setNumberOfColumnsState(state);
	// Example: loading "3" with state 2 stores 3.0 and state 2 without touching the object state.
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set NumberOfColumns state
*/
public void setNumberOfColumnsState( int state )
	{ NumberOfColumnsState = state; }

/**
* Set Type value
*/
public void setType( String inType )
	{ 
	// Stored as given, null included; getAttrs would then put a null value under "Type".
	Type = inType;
	setTypeState(1); 
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set Type value and state
*/
public void setType( String inType, int state )
	{ 
	// Same low-bit rule as the other state-taking setters.
	Type = inType;
	setTypeState(state);
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set Type state
*/
public void setTypeState( int state )
	{ TypeState = state; }

/**
* Set NumberOfRows value
*/
public void setNumberOfRows( double inNumberOfRows )
	{ 
	// Forces state 1 and queues the object.
	NumberOfRows = inNumberOfRows;
	setNumberOfRowsState(1); 
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set NumberOfRows value and state
*/
public void setNumberOfRows( double inNumberOfRows, int state )
	{ 
	NumberOfRows = inNumberOfRows;
	setNumberOfRowsState(state);
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set NumberOfRows value from a string
*/
public void setNumberOfRows( String inNumberOfRows )
	{ 
	// Null or empty text stores 0; otherwise the text must parse as a double.
	if ( inNumberOfRows != null && inNumberOfRows.length() > 0 ) {
		NumberOfRows = Double.parseDouble(inNumberOfRows);
	} else {
		NumberOfRows = 0;    
	}
	setNumberOfRowsState(1);
	setState(1); 
	addElementToChangeList( this );
	}

/**
* Set NumberOfRows value and state from a string
*/
public void setNumberOfRows( String inNumberOfRows, int state )
	{ 
	// A parse failure throws before the state is set, so a bad value leaves the previous number
	// and state in place.
	if ( inNumberOfRows != null && inNumberOfRows.length() > 0 ) {
		NumberOfRows = Double.parseDouble(inNumberOfRows);
	} else {
		NumberOfRows = 0;    
	}
	setNumberOfRowsState(state);
	// State 2 stores silently; state 1 marks and queues.
	if ( ( state & 1 ) > 0 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	}

/**
* Set NumberOfRows state
*/
public void setNumberOfRowsState( int state )
	{ NumberOfRowsState = state; }

/**
* Get LayoutComponents value
*/
public AssociationList getLayoutComponents() throws MdException {
	// The first call fetches the list through getAssociatedObjects with this page as parent. The
	// type and properties strings are passed exactly as written and must match the other
	// LayoutComponents methods.
	if ( LayoutComponents == null ) {
		LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
	} else {
		// When the cached list asks to be refreshed, a fresh server copy is merged into the local
		// list, which keeps local additions and deletions instead of replacing them.
		if ( LayoutComponents.isGoToServerForAssoc() ) {
			// tempList keeps the local list, which becomes the field again after the merge, so the
			// caller's list object is kept.
			AssociationList tempList = LayoutComponents;
			LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
			CMetadata lObject = null;
			// The server list is walked from its end, and each item is inserted at index 0, so
			// server items end up at the front in server order. Example: local [B, X], server [A,
			// B]. B moves to the front giving [B, X], then A is inserted giving [A, B, X], with
			// the local-only X kept last.
			for( int i = LayoutComponents.size()-1; i>=0; i-- ) {
				lObject = (CMetadata)LayoutComponents.get(i);
				// An item already held locally is moved, not duplicated; the false argument is
				// passed through to removeElement and insertElementAt.
				if ( tempList.contains(lObject) ) {
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				} else if ( tempList.getDeletedItems() == null || 
							!tempList.getDeletedItems().contains(lObject.getFQID()) ) {
					tempList.insertElementAt( lObject, 0, false );
				}
			}
			LayoutComponents = tempList;
			// Resets the merged list with code 32, passed as it stands to AssociationList.
			LayoutComponents.resetState( 32 );
		}
	}
	// A list with no association type gets the same type, flag, parent and properties strings used
	// when it is fetched.
	if ( (LayoutComponents != null) && (LayoutComponents.getAssociationType() == null) ) {
		LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
		LayoutComponents.setIsPredAssoc( false );
		LayoutComponents.setParent( this );
		LayoutComponents.setProperties( "110*10" );
	}
	return LayoutComponents;
}

/**
* Get PageProfiles value
*/
public AssociationList getPageProfiles() throws MdException {
	if ( PageProfiles == null ) {
		// The same lazy fetch as getLayoutComponents, with the PageProfiles type and properties
		// strings.
		PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
	} else {
		if ( PageProfiles.isGoToServerForAssoc() ) {
			AssociationList tempList = PageProfiles;
			// The same merge as for LayoutComponents: local order and deletions take priority, and
			// new server items go to the front.
			PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
			CMetadata lObject = null;
			for( int i = PageProfiles.size()-1; i>=0; i-- ) {
				lObject = (CMetadata)PageProfiles.get(i);
				if ( tempList.contains(lObject) ) {
					tempList.removeElement( lObject, false );
					tempList.insertElementAt( lObject, 0, false );
				} else if ( tempList.getDeletedItems() == null || 
							!tempList.getDeletedItems().contains(lObject.getFQID()) ) {
					tempList.insertElementAt( lObject, 0, false );
				}
			}
			PageProfiles = tempList;
			PageProfiles.resetState( 32 );
		}
	}
	// Stamps the same type, flag, parent and properties on a list with no association type.
	if ( (PageProfiles != null) && (PageProfiles.getAssociationType() == null) ) {
		PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
		PageProfiles.setIsPredAssoc( false );
		PageProfiles.setParent( this );
		PageProfiles.setProperties( "0*0*00" );
	}
	return PageProfiles;
}

/**
* Get LayoutComponents value
*/
public AssociationList getLayoutComponents( boolean fGoToServer ) throws MdException {
	// true always refetches and replaces the field, so unsaved local changes to the list are not
	// merged as in the no-argument getter.
	if ( fGoToServer ) {
		LayoutComponents = getAssociatedObjects("OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this);
	} else {
		if ( LayoutComponents == null ) {
			// With false the server is never called; a missing list becomes a new empty one built
			// from the same type and properties strings.
			LayoutComponents = new AssociationList( "OwningPage-LayoutComponents", "LayoutComponents", false, "110*10", this );
		}
	}
	if ( (LayoutComponents != null) && (LayoutComponents.getAssociationType() == null) ) {
		LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
		LayoutComponents.setIsPredAssoc( false );
		LayoutComponents.setParent( this );
		LayoutComponents.setProperties( "110*10" );
	}
	return LayoutComponents;
}

/**
* Get PageProfiles value
*/
public AssociationList getPageProfiles( boolean fGoToServer ) throws MdException {
	// The same two modes as getLayoutComponents(boolean): true refetches and overwrites, false
	// only creates an empty list when there is none.
	if ( fGoToServer ) {
		PageProfiles = getAssociatedObjects("PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this);
	} else {
		if ( PageProfiles == null ) {
			PageProfiles = new AssociationList( "PortalPages-PageProfiles", "PageProfiles", false, "0*0*00", this );
		}
	}
	if ( (PageProfiles != null) && (PageProfiles.getAssociationType() == null) ) {
		PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
		PageProfiles.setIsPredAssoc( false );
		PageProfiles.setParent( this );
		PageProfiles.setProperties( "0*0*00" );
	}
	return PageProfiles;
}

/**
* Set LayoutComponents value
*/
public void setLayoutComponents( AssociationList list ) {
	// Passing null clears the field without any change tracking.
	LayoutComponents = list;
	if ( LayoutComponents != null ) {
		if ( LayoutComponents.getAssociationType() == null ) {
			LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
			LayoutComponents.setIsPredAssoc( false );
			LayoutComponents.setParent( this );
			LayoutComponents.setProperties( "110*10" );
			// The opposite side of the association is updated only when the list had no type yet;
			// a list that already has a type keeps its links as they are.
			LayoutComponents.updateOppositeSideAssn();
		}
		// The object is marked only when the list's state is nonzero with the low bit clear.
		// Example: list state 2 marks and queues this page, while 0 or 1 leaves it unchanged.
		if ( ( LayoutComponents.getState() & 1 ) <= 0 &&
				( LayoutComponents.getState() != 0 ) ) {
			setState(1); 
			addElementToChangeList( this );
		}
	}
}

/**
* Set LayoutComponents value and state
*/
public void setLayoutComponents( AssociationList list, int state ) {
	// Unlike the one-argument form, a null list still goes through the state check below.
	LayoutComponents = list;
	if ( (LayoutComponents != null) && (LayoutComponents.getAssociationType() == null) ) {
		LayoutComponents.setAssociationType( "OwningPage-LayoutComponents" );
		LayoutComponents.setIsPredAssoc( false );
		LayoutComponents.setParent( this );
		LayoutComponents.setProperties( "110*10" );
		LayoutComponents.updateOppositeSideAssn();
	}
	// Any state other than exactly 1, including 0, marks this page changed and queues it.
	if ( state != 1 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	// The list's own state is set last, after the opposite-side update, so that update cannot
	// overwrite it.
	if ( LayoutComponents != null )
		LayoutComponents.setState( state );
}

/**
* Set PageProfiles value
*/
public void setPageProfiles( AssociationList list ) {
	// Same rules as setLayoutComponents(AssociationList), with the PageProfiles type and
	// properties strings.
	PageProfiles = list;
	if ( PageProfiles != null ) {
		if ( PageProfiles.getAssociationType() == null ) {
			PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
			PageProfiles.setIsPredAssoc( false );
			PageProfiles.setParent( this );
			PageProfiles.setProperties( "0*0*00" );
			PageProfiles.updateOppositeSideAssn();
		}
		// Example: a list in state 3 has its low bit set and leaves the page unmarked; a list in
		// state 2 marks it.
		if ( ( PageProfiles.getState() & 1 ) <= 0 &&
				( PageProfiles.getState() != 0 ) ) {
			setState(1); 
			addElementToChangeList( this );
		}
	}
}

/**
* Set PageProfiles value and state
*/
public void setPageProfiles( AssociationList list, int state ) {
	// As with setLayoutComponents(AssociationList, int), the type is stamped only on a list that
	// has none.
	PageProfiles = list;
	if ( (PageProfiles != null) && (PageProfiles.getAssociationType() == null) ) {
		PageProfiles.setAssociationType( "PortalPages-PageProfiles" );
		PageProfiles.setIsPredAssoc( false );
		PageProfiles.setParent( this );
		PageProfiles.setProperties( "0*0*00" );
		PageProfiles.updateOppositeSideAssn();
	}
	// Any state but 1 marks and queues the page, even when the list is null.
	if ( state != 1 ) {
		setState(1); 
		addElementToChangeList( this );
	}
	// A null list skips this step, so the given state is stored only on a real list.
	if ( PageProfiles != null )
		PageProfiles.setState( state );
}
}
