package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.OrderByClause;
import com.ralnoro.metadata.Select;
import com.ralnoro.metadata.Util;

import java.util.Map;

/*
 * The <code>OrderByClauseImpl</code> class represents the
 * <code>OrderByClause</code> metadata object.  The OrderByClause object
 * describes the ORDER BY clause in the SQL expression.
 *
 * <p>
 *
 * This class extends {@link com.ralnoro.metadata.impl.QueryClauseImpl}
 *
 * <p>
 *
 * @see com.ralnoro.metadata.OrderByClause
 * @see com.ralnoro.metadata.Select
 *
 */
@Deprecated
public class OrderByClauseImpl extends QueryClauseImpl implements OrderByClause  {

  /** to hold the list of objects for Owning Select */
  protected AssociationList OwningSelects;
  
  // abstract methods to be either over-ridden or defined
  @Override
  public void initializeRequiredObjects() { 
    super.initializeRequiredObjects();
    // OwningSelects is listed as required on top of whatever the superclass requires, so the
    // superclass call must stay first.
    requiredObjects.add( "OwningSelects" );
  }
	
  /*
   * abstract methods to be either over-ridden or defined
   */
  @Override
  public void initializePredObjects() { 
    super.initializePredObjects();
    // The owning Select is marked as a predecessor association, which matches setIsPredAssoc(true)
    // wherever the list is set up below.
    predObjects.add( "OwningSelects" );
  }
  
  /** Reset all the states of attributes and associations of 
   *  this object */
  @Override
  public void resetStates() {
	  super.resetStates();
	  // The list is null until it is loaded or set, so only an existing list has its state reset.
	  if( OwningSelects != null )
		 OwningSelects.resetState( 1, true );
	  // This object's own state is cleared after the superclass and association resets have run.
	  setState( 0 );
  }
  
  /** Accessor methods for attributes of this object and all 
    * inherited attributes 
    * @return Map of attribute name, value mapping of this object. */
  @Override
  public Map<String, String> getAttrs() {

    // instance() is called first, presumably so the pool exists before getMap() is asked for a
    // map.
    MapPool.instance();
    // Every attribute is added, even when its value is null; UsageVersion is turned into text with
    // Double.toString, so 1.0 becomes "1.0".
    Map<String, String> attribute_map = MapPool.getMap();

    // Name
    attribute_map.put( "Name", m_strName);

    // Desc
    attribute_map.put( "Desc", m_strDesc );

    // Id
    attribute_map.put( "Id", m_strFQID );

    // MetadataCreated
    attribute_map.put( "MetadataCreated", m_strMetadataCreated );

    // MetadataUpdated
    attribute_map.put( "MetadataUpdated", m_strMetadataUpdated );

    // LockedBy
    attribute_map.put( "LockedBy", LockedBy );

    // ChangeState
    attribute_map.put( "ChangeState", ChangeState );

    // UsageVersion
    attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
    
    return attribute_map;
  }

  /** method to set attributes of this object in one shot.
   *  @param attrMap is a Map containing attribute value pair
   *  to set all attributes. */
  @Override
  public void setAttrs( Map<String, MdObjectAttribute> attrMap ) {

    // Each attribute is optional; a missing key leaves that attribute unchanged, and the state
    // given with the value is passed along to the setter.
    MdObjectAttribute name_obj = attrMap.get("Name");
    if (name_obj != null) {
      setName(name_obj.getAttributeValue(), name_obj.getAttributeState());
    }
    name_obj = null;

    MdObjectAttribute Desc_obj = attrMap.get("Desc");
    if (Desc_obj != null) {
      setDesc(Desc_obj.getAttributeValue(), Desc_obj.getAttributeState());
    }
    Desc_obj = null;

    MdObjectAttribute Id_obj = attrMap.get("Id");
    if (Id_obj != null) {
      setId(Id_obj.getAttributeValue(), Id_obj.getAttributeState());
    }
    Id_obj = null;

    MdObjectAttribute MetadataCreated_obj = attrMap.get("MetadataCreated");
    if (MetadataCreated_obj != null) {
      setMetadataCreated(MetadataCreated_obj.getAttributeValue(), MetadataCreated_obj.getAttributeState());
    }
    MetadataCreated_obj = null;

    MdObjectAttribute MetadataUpdated_obj = attrMap.get("MetadataUpdated");
    if (MetadataUpdated_obj != null) {
      setMetadataUpdated(MetadataUpdated_obj.getAttributeValue(), MetadataUpdated_obj.getAttributeState());
    }
    MetadataUpdated_obj = null;

    MdObjectAttribute LockedBy_obj = attrMap.get("LockedBy");
    if (LockedBy_obj != null) {
      setLockedBy(LockedBy_obj.getAttributeValue(), LockedBy_obj.getAttributeState());
    }
    LockedBy_obj = null;

    MdObjectAttribute ChangeState_obj = attrMap.get("ChangeState");
    if (ChangeState_obj != null) {
      setChangeState(ChangeState_obj.getAttributeValue(), ChangeState_obj.getAttributeState());
    }
    ChangeState_obj = null;

    MdObjectAttribute UsageVersion_obj = attrMap.get("UsageVersion");
    if (UsageVersion_obj != null) {
      setUsageVersion(UsageVersion_obj.getAttributeValue(), UsageVersion_obj.getAttributeState());
    }
    UsageVersion_obj = null;
    
  }

  /** To get attributes that are updated,    
  Accessor methods for attributes of this object and all 
  * inherited attributes 
  * @return Map of attribute name, value mapping of this object. */
 @Override
 public Map<String, String> getUpdatedAttrs() {

   MapPool.instance();
   // Only attributes whose state is 1 are added. Id, MetadataCreated and MetadataUpdated are never
   // included, so an object with no pending edits yields an empty map.
   Map<String, String> attribute_map = MapPool.getMap();

   // Name
   if ( m_strNameState == 1 )
     attribute_map.put( "Name", m_strName);

   // Desc
   if ( m_strDescState == 1 )
    attribute_map.put( "Desc", m_strDesc );

   // LockedBy
   if ( LockedByState == 1 )
     attribute_map.put( "LockedBy", LockedBy );

   // ChangeState
   if ( ChangeStateState == 1 )
     attribute_map.put( "ChangeState", ChangeState );

   // UsageVersion
   if ( UsageVersionState == 1 )
     attribute_map.put( "UsageVersion", Double.toString( UsageVersion ) );
   
   return attribute_map;
 }

  /** method to  get attributes' state.
   *  @return Map containing attribute value as state */
 @Override
 public Map<String, Integer> getAttrsStates() {

   MapPool.instance();
   // Id is always reported with the fixed state 2 rather than a stored state; each other attribute
   // reports its own state field.
   Map<String, Integer> attribute_map = MapPool.getMap();

   // Name
   attribute_map.put( "Name", Converter.toInteger(m_strNameState));

   // Desc
   attribute_map.put( "Desc", Converter.toInteger(m_strDescState) );

   // Id
   attribute_map.put( "Id", Converter.toInteger(2) );

   // MetadataCreated
   attribute_map.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );

   // MetadataUpdated
   attribute_map.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );

   // LockedBy
   attribute_map.put( "LockedBy", Converter.toInteger(LockedByState) );

   // ChangeState
   attribute_map.put( "ChangeState", Converter.toInteger(ChangeStateState) );

   // UsageVersion
   attribute_map.put( "UsageVersion", Converter.toInteger(UsageVersionState) );
   
   return attribute_map;
   
 }
 
 /**
  * Returns all Metadata associations as a name/value map. If there are no 
  * associations, an empty Map is returned.
  * 
  */
 @Override
 public Map<String, AssociationList> getAssocs () {

   MapPool.instance();
   // A key is added for every association even when its list is still null, so the map is never
   // empty, which contrasts with what the doc comment says.
   Map<String, AssociationList> association_map = MapPool.getMap();

   // Changes
   association_map.put( "Changes", Changes );

   // Columns
   association_map.put( "Columns", Columns );

   // CustomAssociations
   association_map.put( "CustomAssociations", CustomAssociations );

   // Keywords
   association_map.put( "Keywords", Keywords );

   // Notes
   association_map.put( "Notes", Notes );
   
   // OwningSelects
   association_map.put( "OwningSelect", OwningSelects );
   // This map uses the same singular keys as setMdObjectAssociation, so each entry read here can
   // be passed back there by name.
   association_map.put( "Prompts", Prompts );
   
   // ReferencedObjects
   association_map.put( "ReferencedObjects", ReferencedObjects );

   // SourceCodes
   association_map.put( "SourceCode", SourceCodes );

   // TargetTransformations
   association_map.put( "TargetTransformations", TargetTransformations );

   // TSObjectNamespaces
   association_map.put( "TSObjectNamespace", TSObjectNamespaces );

   // UsingPrototypes
   association_map.put( "UsingPrototype", UsingPrototypes );

   // AccessControls
   association_map.put( "AccessControls", AccessControls );

   // Documents
   association_map.put( "Documents", Documents );

   // Extensions
   association_map.put( "Extensions", Extensions );

   // ExternalIdentities
   association_map.put( "ExternalIdentities", ExternalIdentities );

   // Groups
   association_map.put( "Groups", Groups );

   // Implementors
   association_map.put( "Implementors", Implementors );

   // LocalizedAttributes
   association_map.put( "LocalizedAttributes", LocalizedAttributes );

   // PrimaryPropertyGroups
   association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );

   // Properties
   association_map.put( "Properties", Properties );

   // PropertySets
   association_map.put( "PropertySets", PropertySets );

   // ResponsibleParties
   association_map.put( "ResponsibleParties", ResponsibleParties );

   // SourceTransformations
   association_map.put( "SourceTransformations", SourceTransformations );

   // SpecSourceTransformations
   association_map.put( "SpecSourceTransformations", SpecSourceTransformations );

   // SpecTargetTransformations
   association_map.put( "SpecTargetTransformations", SpecTargetTransformations );

   // Timestamps
   association_map.put( "Timestamps", Timestamps );

   // Trees
   association_map.put( "Trees", Trees );

   // UsedByPrototypes
   association_map.put( "UsedByPrototypes", UsedByPrototypes );

   // Variables
   association_map.put( "Variables", Variables );

   return association_map;

 }

  /**
   * Returns all populated (non-null) Metadata associations as a name/value map.
   * @return Map of association names to a corresponding association objects
   */
  @Override
  public Map<String, AssociationList> getPopulatedAssocs()
  {
    MapPool.instance();
    // Unlike getAssocs, only lists that are not null are added, so an object with nothing loaded
    // gives an empty map.
    Map<String, AssociationList> association_map = MapPool.getMap();

   // Changes
   if ( Changes != null )
   association_map.put( "Changes", Changes );

   // Columns
   if ( Columns != null )
   association_map.put( "Columns", Columns );

   // CustomAssociations
   if ( CustomAssociations != null )
   association_map.put( "CustomAssociations", CustomAssociations );

   // Keywords
   if ( Keywords != null )
   association_map.put( "Keywords", Keywords );

   // Notes
   if ( Notes != null )
   association_map.put( "Notes", Notes );
   
   // OwningSelects
   if ( OwningSelects != null )
   association_map.put( "OwningSelect", OwningSelects );
   
   // Prompts
   if ( Prompts != null )
   association_map.put( "Prompts", Prompts );
   
   // ReferencedObjects
   if ( ReferencedObjects != null )
   association_map.put( "ReferencedObjects", ReferencedObjects );

   // SourceCodes
   if ( SourceCodes != null )
   association_map.put( "SourceCode", SourceCodes );

   // TargetTransformations
   if ( TargetTransformations != null )
   association_map.put( "TargetTransformations", TargetTransformations );

   // TSObjectNamespaces
   if ( TSObjectNamespaces != null )
   association_map.put( "TSObjectNamespace", TSObjectNamespaces );

   // UsingPrototypes
   if ( UsingPrototypes != null )
   association_map.put( "UsingPrototype", UsingPrototypes );

   // AccessControls
   if ( AccessControls != null )
   association_map.put( "AccessControls", AccessControls );

   // Documents
   if ( Documents != null )
   association_map.put( "Documents", Documents );

   // Extensions
   if ( Extensions != null )
   association_map.put( "Extensions", Extensions );

   // ExternalIdentities
   if ( ExternalIdentities != null )
   association_map.put( "ExternalIdentities", ExternalIdentities );

   // Groups
   if ( Groups != null )
   association_map.put( "Groups", Groups );

   // Implementors
   if ( Implementors != null )
   association_map.put( "Implementors", Implementors );

   // LocalizedAttributes
   if ( LocalizedAttributes != null )
   association_map.put( "LocalizedAttributes", LocalizedAttributes );

   // PrimaryPropertyGroups
   if ( PrimaryPropertyGroups != null )
   association_map.put( "PrimaryPropertyGroup", PrimaryPropertyGroups );

   // Properties
   if ( Properties != null )
   association_map.put( "Properties", Properties );

   // PropertySets
   if ( PropertySets != null )
   association_map.put( "PropertySets", PropertySets );

   // ResponsibleParties
   if ( ResponsibleParties != null )
   association_map.put( "ResponsibleParties", ResponsibleParties );

   // SourceTransformations
   if ( SourceTransformations != null )
   association_map.put( "SourceTransformations", SourceTransformations );

   // SpecSourceTransformations
   if ( SpecSourceTransformations != null )
   association_map.put( "SpecSourceTransformations", SpecSourceTransformations );

   // SpecTargetTransformations
   if ( SpecTargetTransformations != null )
   association_map.put( "SpecTargetTransformations", SpecTargetTransformations );

   // Timestamps
   if ( Timestamps != null )
   association_map.put( "Timestamps", Timestamps );

   // Trees
   if ( Trees != null )
   association_map.put( "Trees", Trees );

   // UsedByPrototypes
   if ( UsedByPrototypes != null )
   association_map.put( "UsedByPrototypes", UsedByPrototypes );

   // Variables
   if ( Variables != null )
   association_map.put( "Variables", Variables );

   return association_map;
  }
  
  
  /* method to set associations of this object in one shot.
  	@param inList is the association list to be set */
  @Override
  public void setMdObjectAssociation ( AssociationList inList ) {
	  
	  // The name is matched exactly, and a null inList fails here with a NullPointerException.
	  // Note that several keys are singular here ("OwningSelect", "SourceCode",
	  // "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"), unlike the field names.
	  String associationName = inList.getAssociationName();

	  // Changes
	  if ( associationName.equals("Changes") ) {
		  setChanges( inList);
		  return;
	  }
	
	  // Columns
	  if ( associationName.equals("Columns") ) {
		  setColumns( inList);
		  return;
	  }
	
	  // CustomAssociations
	  if ( associationName.equals("CustomAssociations") ) {
		  setCustomAssociations( inList);
		  return;
	  }
	
	  // Keywords
	  if ( associationName.equals("Keywords") ) {
		  setKeywords( inList);
		  return;
	  }

	  // Notes
	  if ( associationName.equals("Notes") ) {
		  setNotes( inList);
		  return;
	  }
	  
	  // OwningSelects
	  if ( associationName.equals("OwningSelect") ) {
		  setOwningSelects( inList);
		  return;
	  }
	
	  // Prompts
	  if ( associationName.equals("Prompts") ) {
		  setPrompts( inList );
		  return;
	  }
	  
	  // ReferencedObjects
	  if ( associationName.equals("ReferencedObjects") ) {
		  setReferencedObjects( inList);
		  return;
	  }

	  // SourceCodes
	  if ( associationName.equals("SourceCode") ) {
		  setSourceCodes( inList);
		  return;
	  }
	
	  // TargetTransformations
	  if ( associationName.equals("TargetTransformations") ) {
		  setTargetTransformations( inList);
		  return;
	  }
	
	  // TSObjectNamespaces
	  if ( associationName.equals("TSObjectNamespace") ) {
		  setTSObjectNamespaces( inList);
		  return;
	  }
	
	  // UsingPrototypes
	  if ( associationName.equals("UsingPrototype") ) {
		  setUsingPrototypes( inList);
		  return;
	  }

	  // AccessControls
	  if ( associationName.equals("AccessControls") ) {
		  setAccessControls( inList);
		  return;
	  }
	
	  // Documents
	  if ( associationName.equals("Documents") ) {
		  setDocuments( inList);
		  return;
	  }
	
	  // Extensions
	  if ( associationName.equals("Extensions") ) {
		  setExtensions( inList);
		  return;
	  }
	
	  // ExternalIdentities
	  if ( associationName.equals("ExternalIdentities") ) {
		  setExternalIdentities( inList);
		  return;
	  }
	
	  // Groups
	  if ( associationName.equals("Groups") ) {
		  setGroups( inList);
		  return;
	  }
	
	  // Implementors
	  if ( associationName.equals("Implementors") ) {
		  setImplementors( inList);
		  return;
	  }
	
	  // LocalizedAttributes
	  if ( associationName.equals("LocalizedAttributes") ) {
		  setLocalizedAttributes( inList);
		  return;
	  }
	
	  // PrimaryPropertyGroups
	  if ( associationName.equals("PrimaryPropertyGroup") ) {
		  setPrimaryPropertyGroups( inList);
		  return;
	  }
	
	  // Properties
	  if ( associationName.equals("Properties") ) {
		  setProperties( inList);
		  return;
	  }
	
	  // PropertySets
	  if ( associationName.equals("PropertySets") ) {
		  setPropertySets( inList);
		  return;
	  }
	
	  // ResponsibleParties
	  if ( associationName.equals("ResponsibleParties") ) {
		  setResponsibleParties( inList);
		  return;
	  }
	
	  // SourceTransformations
	  if ( associationName.equals("SourceTransformations") ) {
		  setSourceTransformations( inList);
		  return;
	  }
	
	  // SpecSourceTransformations
	  if ( associationName.equals("SpecSourceTransformations") ) {
		  setSpecSourceTransformations( inList);
		  return;
	  }
	
	  // SpecTargetTransformations
	  if ( associationName.equals("SpecTargetTransformations") ) {
		  setSpecTargetTransformations( inList);
		  return;
	  }
	
	  // Timestamps
	  if ( associationName.equals("Timestamps") ) {
		  setTimestamps( inList);
		  return;
	  }
	
	  // Trees
	  if ( associationName.equals("Trees") ) {
		  setTrees( inList);
		  return;
	  }
	
	  // UsedByPrototypes
	  if ( associationName.equals("UsedByPrototypes") ) {
		  setUsedByPrototypes( inList);
		  return;
	  }
	
	  // Variables
	  if ( associationName.equals("Variables") ) {
		  setVariables( inList);
		  return;
	  }

	  // An unknown name only prints a message; nothing is thrown and no association changes.
	  Util.printOutputln( "ERROR:  No association Found for Name: " + associationName);

  }

  /*
   *  method to get a handle to a particular association.
   *  @return obtain the handle to the particular association, or null if none.
   *  @param associationName is the association name to be returned */
  @Override
  public AssociationList getMdObjectAssociation (String associationName) 
  	throws MdException {

	  // Changes
	  if ( associationName.equals("Changes") )
		  return getChanges(false);

	  // Columns
	  if ( associationName.equals("Columns") )
		  return getColumns(false);
	
	  // CustomAssociations
	  if ( associationName.equals("CustomAssociations") )
		  return getCustomAssociations(false);
	
	  // Keywords
	  if ( associationName.equals("Keywords") )
		  return getKeywords(false);

	  // Notes
	  if ( associationName.equals("Notes") )
		  return getNotes(false);
	  
	  // OwningSelects
	  if ( associationName.equals("OwningSelect") )
		  return getOwningSelects(false);
	  
	  // Prompts
	  if ( associationName.equals("Prompts") )
		  return getPrompts(false);
	  
	  // ReferencedObjects
	  if ( associationName.equals("ReferencedObjects") )
		  return getReferencedObjects(false);

	  // SourceCodes
	  if ( associationName.equals("SourceCode") )
		  return getSourceCodes(false);
	
	  // TargetTransformations
	  if ( associationName.equals("TargetTransformations") )
		  return getTargetTransformations(false);
	
	  // TSObjectNamespaces
	  if ( associationName.equals("TSObjectNamespace") )
		  return getTSObjectNamespaces(false);
	
	  // UsingPrototypes
	  if ( associationName.equals("UsingPrototype") )
		  return getUsingPrototypes(false);

	  // AccessControls
	  if ( associationName.equals("AccessControls") )
		  return getAccessControls(false);
	
	  // Documents
	  if ( associationName.equals("Documents") )
		  return getDocuments(false);
	
	  // Extensions
	  if ( associationName.equals("Extensions") )
		  return getExtensions(false);
	
	  // ExternalIdentities
	  if ( associationName.equals("ExternalIdentities") )
		  return getExternalIdentities(false);
	
	  // Groups
	  if ( associationName.equals("Groups") )
		  return getGroups(false);
	
	  // Implementors
	  if ( associationName.equals("Implementors") )
		  return getImplementors(false);
	
	  // LocalizedAttributes
	  if ( associationName.equals("LocalizedAttributes") )
		  return getLocalizedAttributes(false);
	
	  // PrimaryPropertyGroups
	  if ( associationName.equals("PrimaryPropertyGroup") )
		  return getPrimaryPropertyGroups(false);
	
	  // Properties
	  if ( associationName.equals("Properties") )
		  return getProperties(false);
	
	  // PropertySets
	  if ( associationName.equals("PropertySets") )
		  return getPropertySets(false);
	
	  // ResponsibleParties
	  if ( associationName.equals("ResponsibleParties") )
		  return getResponsibleParties(false);
	
	  // SourceTransformations
	  if ( associationName.equals("SourceTransformations") )
		  return getSourceTransformations(false);
	
	  // SpecSourceTransformations
	  if ( associationName.equals("SpecSourceTransformations") )
		  return getSpecSourceTransformations(false);
	
	  // SpecTargetTransformations
	  if ( associationName.equals("SpecTargetTransformations") )
		  return getSpecTargetTransformations(false);
	
	  // Timestamps
	  if ( associationName.equals("Timestamps") )
		  return getTimestamps(false);
	
	  // Trees
	  if ( associationName.equals("Trees") )
		  return getTrees(false);
	
	  // UsedByPrototypes
	  if ( associationName.equals("UsedByPrototypes") )
		  return getUsedByPrototypes(false);
	
	  // Variables
	  if ( associationName.equals("Variables") )
		  return getVariables(false);

	  // An unknown name prints a message and returns null, so callers must handle null as well as
	  // MdException.
	  Util.printOutputln( "ERROR:  No association Found for Name: " + associationName);
	  return null;

  }
  
  /** Accessor methods for associations of this object and all 
    * inherited associations. 
    * @return Map of association name, value mapping of this object. */
  @Override
  public Map<String, AssociationList> getAssocsWA() {

    MapPool.instance();
    // Unlike getAssocs, the keys here follow the field names, so "OwningSelects" and "SourceCodes"
    // are plural. Those keys do not match the names accepted by setMdObjectAssociation.
    Map<String, AssociationList> association_map = MapPool.getMap();

   // Changes
   association_map.put( "Changes", Changes );

   // Columns
   association_map.put( "Columns", Columns );

   // CustomAssociations
   association_map.put( "CustomAssociations", CustomAssociations );

   // Keywords
   association_map.put( "Keywords", Keywords );

   // Notes
   association_map.put( "Notes", Notes );
   
   // OwningSelects
   association_map.put( "OwningSelects", OwningSelects );
   
   // Prompts
   association_map.put( "Prompts", Prompts);
   
   // ReferencedObjects
   association_map.put( "ReferencedObjects", ReferencedObjects );

   // SourceCodes
   association_map.put( "SourceCodes", SourceCodes );

   // TargetTransformations
   association_map.put( "TargetTransformations", TargetTransformations );

   // TSObjectNamespaces
   association_map.put( "TSObjectNamespaces", TSObjectNamespaces );

   // UsingPrototypes
   association_map.put( "UsingPrototypes", UsingPrototypes );


   // AccessControls
   association_map.put( "AccessControls", AccessControls );

   // Documents
   association_map.put( "Documents", Documents );

   // Extensions
   association_map.put( "Extensions", Extensions );

   // ExternalIdentities
   association_map.put( "ExternalIdentities", ExternalIdentities );

   // Groups
   association_map.put( "Groups", Groups );

   // Implementors
   association_map.put( "Implementors", Implementors );

   // LocalizedAttributes
   association_map.put( "LocalizedAttributes", LocalizedAttributes );

   // PrimaryPropertyGroups
   association_map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );

   // Properties
   association_map.put( "Properties", Properties );

   // PropertySets
   association_map.put( "PropertySets", PropertySets );

   // ResponsibleParties
   association_map.put( "ResponsibleParties", ResponsibleParties );

   // SourceTransformations
   association_map.put( "SourceTransformations", SourceTransformations );

   // SpecSourceTransformations
   association_map.put( "SpecSourceTransformations", SpecSourceTransformations );

   // SpecTargetTransformations
   association_map.put( "SpecTargetTransformations", SpecTargetTransformations );

   // Timestamps
   association_map.put( "Timestamps", Timestamps );

   // Trees
   association_map.put( "Trees", Trees );

   // UsedByPrototypes
   association_map.put( "UsedByPrototypes", UsedByPrototypes );

   // Variables
   association_map.put( "Variables", Variables );

   return association_map;

  }

  /*
   *  associations of this class only
   */

  //********** OwningSelects Association  **********/

  /** method to get AssociationList of Owning Select association for 
   * an OrderByForSelect object ( a argument less version of method ).
   * @return AssociationList of Owning Select objects
   * @exception MdException on error processing the request */
  public AssociationList getOwningSelects() throws MdException {
    // A first call loads the association from the server; after that, the server is queried again
    // only when the list asks for it.
    if( OwningSelects == null )
      OwningSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OwningSelect", true, "110110", this );
    else if ( OwningSelects.isGoToServerForAssoc() ) {
      // Keep the client-side list so that local additions and deletions survive the reload from
      // the server; the merge below folds the server's results into this list.
      AssociationList tempList = OwningSelects;
      OwningSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", 
		  "OwningSelect", true, "110110", this );

	  /* we need to check if we got all the Select objects from 
	   * server, if the association was ever goToServer */
	  for (int i=OwningSelects.size()-1;i>=0;i--) {
	    CMetadata lObject = (CMetadata) OwningSelects.get(i);
		// An object already held locally is moved to the front instead of being added again, so it
		// never appears twice in the merged list.
		if (tempList.contains(lObject)) {
		  tempList.removeElement(lObject, false);
		  tempList.insertElementAt(lObject, 0, false);
		} else if ((tempList.getDeletedItems() == null) || 
			(!tempList.getDeletedItems().contains(lObject.getFQID())))
		  tempList.insertElementAt(lObject, 0, false);
	  }
	  // The merged client list, not the raw server result, becomes the association, so local edits
	  // stay pending.
	  OwningSelects = tempList;
	  // State 32 is applied through resetState once the merge is done, before the list is handed
	  // back.
	  OwningSelects.resetState(32);
    }
    /* set this argument here, so that this information stays local 
     * to the client when saved back to the client layer, and the
     * same information need not be provided again at save() */
    if ( OwningSelects.getAssociationType() == null ){
      OwningSelects.setAssociationType( "OwningSelect-OrderByForSelect" );
      OwningSelects.setIsPredAssoc( true );
      OwningSelects.setParent( this );
      OwningSelects.setProperties( "110110" );
    }

    return OwningSelects;
  }

  /** method to get Select object that is the Owning Select association 
   * for an OrderByForSelect object ( a argument less version of method ).
   * @return Select object 
   * @exception MdException on error processing the request */
  public Select getOwningSelect() throws MdException {
    if( OwningSelects == null )
      OwningSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OwningSelect", true, "110110", this );
    else if ( OwningSelects.isGoToServerForAssoc() ) {
      AssociationList tempList = OwningSelects;
      OwningSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", 
		  "OwningSelect", true, "110110", this );

      /* we need to check if we got all the Select objects from 
       * server, if the association was ever goToServer */
      for (int i=OwningSelects.size()-1;i>=0;i--) {
        CMetadata lObject = (CMetadata) OwningSelects.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else if ((tempList.getDeletedItems() == null) || 
            (!tempList.getDeletedItems().contains(lObject.getFQID())))
          tempList.insertElementAt(lObject, 0, false);
      }
      OwningSelects = tempList;
      OwningSelects.resetState(32);
    }
    /* set this argument here, so that this information stays local 
     * to the client when saved back to the client layer, and the
     * same information need not be provided again at save() */
	if (OwningSelects != null) {
		if ( OwningSelects.getAssociationType() == null ){
		  OwningSelects.setAssociationType( "OwningSelect-OrderByForSelect" );
		  OwningSelects.setIsPredAssoc( true );
		  OwningSelects.setParent( this );
		  OwningSelects.setProperties( "110110" );
		}
	}

	// Not reached as null when OwningSelects starts null, because the lazy load above has already
	// assigned it; an empty list gives null instead of a Select.
	if (OwningSelects.size() == 0)
	  return null;

    // Only the first element is returned; setOwningSelect keeps at most one owning Select, so a
    // well-formed list holds zero or one entry.
    return (Select) OwningSelects.get( 0 );
  }


  /** method to get AssociationList of Owning Select associations for a OrderByForSelect object.
   * @param fGoToServer forcibly get the Owning Select associations from the server.
   * @return AssociationList of object for Owning Select association.
   * @exception MdException on error processing the request */
  public AssociationList getOwningSelects( boolean fGoToServer ) throws MdException {

    // With fGoToServer set, the list is always replaced by a fresh server result and any unsaved
    // local changes in the old list are dropped. Without it, a missing list becomes an empty local
    // list and the server is not contacted.
    if( fGoToServer )
      OwningSelects = getAssociatedObjects( "OwningSelect-OrderByForSelect", "OwningSelect", true, "110110", this );
    else if( OwningSelects == null )
      OwningSelects = new AssociationList( "OwningSelect-OrderByForSelect", "OwningSelect", true, "110110", this ) ;

    /* set this argument here, so that this information stays local 
     * to the client when saved back to the client layer, and the
     * same information need not be provided again at save() */
	if (OwningSelects != null) {
		if ( OwningSelects.getAssociationType() == null )
		{
		  OwningSelects.setAssociationType( "OwningSelect-OrderByForSelect" );
		  OwningSelects.setIsPredAssoc( true );
		  OwningSelects.setParent( this );
		  OwningSelects.setProperties( "110110" );
		}
	}

    return OwningSelects;
  }

  /** method to set an AssociationList into this objects Owning Select 
   * association. If list does
   * not have a valid associationType, the correct association type will 
   * be attached based on object type.
   * @param list AssociationList to be set into this objects Owning Select association.
   */
  public void setOwningSelects( AssociationList list ) {
    // The caller's list is stored as given, and null is accepted; a null list only clears the
    // association and marks nothing as changed.
    OwningSelects = list;

	if ( OwningSelects != null )
	{
	  if ( OwningSelects.getAssociationType() == null )
	  {
		// new list, set up properties
		OwningSelects.setAssociationType( "OwningSelect-OrderByForSelect" );
	    OwningSelects.setIsPredAssoc( true );
	    OwningSelects.setParent( this );
	    OwningSelects.setProperties( "110110" );
	    // The opposite side is updated only when this method supplies the association type, that
	    // is, for a list that had none before.
	    OwningSelects.updateOppositeSideAssn();
	  }
	  // if not was not already in changed state, set state for change
	  if ( (OwningSelects.getState() & 1) <= 0 &&
		   OwningSelects.getState() != 0 )
	  {
		setState (1);
		addElementToChangeList( this );
	  }

	}
  }

  /** method to set an AssociationList into this objects Owning Select association.
   *  If list does not have a valid associationType, the correct association type will * be attached based on object type.
   *  @param list AssociationList to be set into this objects Owning Select association
   *  @param state to set the object state as one of the values in com.ralnoro.metadata.AssociationList.*/
  public void setOwningSelects( AssociationList list, int state ) {

    OwningSelects = list;

    if ( OwningSelects != null )
    {
      if ( OwningSelects.getAssociationType() == null )
      {
        // new list, set up properties
        OwningSelects.setAssociationType( "OwningSelect-OrderByForSelect" );
        OwningSelects.setIsPredAssoc( true );
        OwningSelects.setParent( this );
        OwningSelects.setProperties( "110110" );
    	OwningSelects.updateOppositeSideAssn();
      }
    }
    // if not was not already in changed state, set state for change
    if ( state != 1)
    {
      setState (1);
      addElementToChangeList( this );
      if (OwningSelects != null) {
        OwningSelects.setState(state);
      }
    }
	if (OwningSelects != null) {
      OwningSelects.setState(state);
	}
  }

  /** method to add/set Select inObject element existing in the Owning Select association.
   *  @param inObject Owning Select Select object. */
  public void setOwningSelect( Select inObject ) {

	if (OwningSelects == null) {
    	OwningSelects = new AssociationList( "OwningSelect-OrderByForSelect", "OwningSelect", true, "110110", this ) ;
	}

    // keep at most one owning select
    if ( OwningSelects.size() == 1 )
      OwningSelects.removeElementAt( 0 );

    // This relies on AssociationList.set(0, ...) working on an empty list, which is the case after
    // the removal above or when the list was just created.
    OwningSelects.set( 0, inObject );
    OwningSelects.updateOppositeSideAssn();
    // Assigning an owner always marks this object changed and queues it for save, even when the
    // same Select is set again.
    setState( 1 );
    addElementToChangeList( this );
  }

 
}
