/*
 * Holds the metadata of a name object, meaning one string attribute with its own state number plus
 * a list of containing namespaces, on top of the attributes and associations it inherits.
 * Attributes move in and out in bulk through maps keyed by attribute name, and the state numbers
 * decide which values count as updated. Associations are read and replaced by name through
 * dispatch methods that use the same key strings as getAssocs. The containing-namespace list is
 * loaded lazily through getAssociatedObjects and is merged with local edits when the list asks to
 * go back to the server. Setters mark the object changed with setState(1) and
 * addElementToChangeList, and resetStates clears those marks.
 */
package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TSNameObject;
import com.ralnoro.metadata.TSNamespace;
import com.ralnoro.metadata.Util;

import java.util.Map;

/* Code for methods in class TSNameObjectImpl */
public class  TSNameObjectImpl extends PrimaryTypeImpl 
  implements TSNameObject {

  /* Start the variables and constants for the properties for this object */
  protected String NameObjectName = "" ;//$NON-NLS-1$
  /**
   * State number for NameObjectName. 0 means it was never set, and 1 is what the one-argument
   * setter stores and the only value getUpdatedAttrs reports. resetStates turns any nonzero value
   * into 2, and in the two-argument setter bit 1 decides whether the change is recorded.
   */
  protected int NameObjectNameState = 0 ;
  /**
   * Exposed only through getNameObjectNameMaxLength; neither setter here checks the length of the
   * value it stores.
   */
  protected final int NameObjectNameMaxLength = 256 ;

  /* End the variables and constants for the properties for this object */
  protected AssociationList TSContainingNamespaces;
  /* Start init methods for the required and pred objects for this object */
  public void initializeRequiredObjects() {

    // The superclass runs first so its required association names are already in requiredObjects
    // when this class adds its own.
    super.initializeRequiredObjects() ;

    // The plural field-style name is registered here, while the association maps and dispatch
    // methods use the key "TSContainingNamespace".
    requiredObjects.add("TSContainingNamespaces");//$NON-NLS-1$
  }

  /**
   * Only delegates; this class adds no predecessor associations of its own.
   */
  public void initializePredObjects() {

    super.initializePredObjects() ;
  }

  /* End init methods for the required and pred objects for this object */
  public void resetStates() {

    // The inherited states are reset before this class's own attribute and list states.
    super.resetStates() ;

    // Only an attribute that was touched moves to 2, so a never-set NameObjectName stays at 0 and
    // still reads as unset.
    if (NameObjectNameState != 0) {

      setNameObjectNameState(2) ;
    }

    if (TSContainingNamespaces != null) {
      // A list that was never loaded or set is null and is skipped; otherwise its state is reset
      // with the flag true.
      TSContainingNamespaces.resetState(1,true);
    }

    // The object itself returns to state 0 only after its attribute and list states have been
    // reset.
    setState(0);

  }

  public Map getAttrs() {

    MapPool.instance();
    // The map is taken from MapPool rather than created here, and it is filled and handed to the
    // caller.
    Map attribute_map = MapPool.getMap();


    // Every attribute is written whatever its state, and null values go into the map as they are.
    attribute_map.put("Name",m_strName) ;//$NON-NLS-1$
    attribute_map.put("Desc",m_strDesc) ;//$NON-NLS-1$
    attribute_map.put("Id",m_strFQID) ;//$NON-NLS-1$
    attribute_map.put("MetadataCreated",m_strMetadataCreated) ;//$NON-NLS-1$
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated) ;//$NON-NLS-1$
    attribute_map.put("LockedBy",LockedBy) ;//$NON-NLS-1$
    attribute_map.put("ChangeState",ChangeState) ;//$NON-NLS-1$
    // UsageVersion is a double and goes into the map as text, so 2.0 becomes "2.0".
    attribute_map.put("UsageVersion", Double.toString(UsageVersion)) ;//$NON-NLS-1$
    attribute_map.put("PublicType",PublicType) ;//$NON-NLS-1$

    attribute_map.put("NameObjectName",NameObjectName) ;//$NON-NLS-1$

    return attribute_map;
  }

  /**
   * Each value in attrMap must be an MdObjectAttribute. A missing key leaves that attribute
   * untouched, and each value is passed on with its own state, so the setter decides whether the
   * object is marked changed.
   */
  public void setAttrs(Map attrMap) {

    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");//$NON-NLS-1$
    if (name != null) {
      setName(name.getAttributeValue() , name.getAttributeState() ) ;
    }
    // Clearing these locals after use has no effect on the result.
    name = null;

    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");//$NON-NLS-1$
    if (desc != null) {
      setDesc(desc.getAttributeValue() , desc.getAttributeState() ) ;
    }
    desc = null;

    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");//$NON-NLS-1$
    if (id != null) {
      // Id is applied like any other attribute here, yet getAttrsStates always reports 2 for it.
      setId(id.getAttributeValue() , id.getAttributeState() ) ;
    }
    id = null;

    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");//$NON-NLS-1$
    if (created != null) {
      setMetadataCreated(created.getAttributeValue() , created.getAttributeState() ) ;
    }
    created = null;

    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");//$NON-NLS-1$
    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue() , updated.getAttributeState() ) ;
    }
    updated = null;

    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");//$NON-NLS-1$
    if (LockedByAttr != null) {
      setLockedBy(LockedByAttr.getAttributeValue() , LockedByAttr.getAttributeState() ) ;
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");//$NON-NLS-1$
    if (ChangeStateAttr != null) {
      setChangeState(ChangeStateAttr.getAttributeValue() , ChangeStateAttr.getAttributeState() ) ;
    }
    ChangeStateAttr = null;

    MdObjectAttribute UsageVersionAttr = (MdObjectAttribute) attrMap.get("UsageVersion");//$NON-NLS-1$
    if (UsageVersionAttr != null) {
      setUsageVersion(UsageVersionAttr.getAttributeValue() , UsageVersionAttr.getAttributeState() ) ;
    }
    UsageVersionAttr = null;

    MdObjectAttribute PublicTypeAttr = (MdObjectAttribute) attrMap.get("PublicType");//$NON-NLS-1$
    if (PublicTypeAttr != null) {
      setPublicType(PublicTypeAttr.getAttributeValue() , PublicTypeAttr.getAttributeState() ) ;
    }
    PublicTypeAttr = null;

    MdObjectAttribute NameObjectNameAttr = (MdObjectAttribute) attrMap.get("NameObjectName");//$NON-NLS-1$
    if (NameObjectNameAttr != null) {
      // A state with bit 1 set, such as 1 or 3, marks the object changed. A state such as 2 only
      // loads the value.
      setNameObjectName(NameObjectNameAttr.getAttributeValue() , NameObjectNameAttr.getAttributeState() ) ;
    }
    NameObjectNameAttr = null;

  }

  /**
   * Only attributes whose state is exactly 1 are included. A value stored with state 3 is left out
   * even though its setter marked the object changed, and Id, MetadataCreated and MetadataUpdated
   * are never included.
   */
  public Map getUpdatedAttrs() {

    MapPool.instance();
    Map attribute_map = MapPool.getMap();


    if (m_strNameState == 1) {
      attribute_map.put("Name",m_strName) ;//$NON-NLS-1$
    }
    if (m_strDescState == 1) {
      attribute_map.put("Desc",m_strDesc) ;//$NON-NLS-1$
    }

    if (LockedByState == 1) {
      attribute_map.put("LockedBy",LockedBy) ;//$NON-NLS-1$
    }
    if (ChangeStateState == 1) {
      attribute_map.put("ChangeState",ChangeState) ;//$NON-NLS-1$
    }
    if (UsageVersionState == 1) {
      attribute_map.put("UsageVersion", Double.toString(UsageVersion)) ;//$NON-NLS-1$
    }
    if (PublicTypeState == 1) {
      attribute_map.put("PublicType",PublicType) ;//$NON-NLS-1$
    }


    // Same rule as the inherited attributes above: only state 1 puts NameObjectName into the map.
    if (NameObjectNameState == 1) {
      attribute_map.put("NameObjectName",NameObjectName) ;//$NON-NLS-1$
    }


    return attribute_map;
  }

  /**
   * Covers the same keys as getAttrs, with each state boxed through Converter.toInteger.
   */
  public Map getAttrsStates() {

    MapPool.instance();
    Map attribute_map = MapPool.getMap();


    attribute_map.put("Name",Converter.toInteger(m_strNameState) ) ;//$NON-NLS-1$
    attribute_map.put("Desc",Converter.toInteger(m_strDescState) ) ;//$NON-NLS-1$
    // Id is always reported with state 2 instead of a stored state.
    attribute_map.put("Id",Converter.toInteger(2) ) ;//$NON-NLS-1$
    attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState) ) ;//$NON-NLS-1$
    attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState) ) ;//$NON-NLS-1$
    attribute_map.put("LockedBy",Converter.toInteger(LockedByState) ) ;//$NON-NLS-1$
    attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState) ) ;//$NON-NLS-1$
    attribute_map.put("UsageVersion",Converter.toInteger(UsageVersionState) ) ;//$NON-NLS-1$
    attribute_map.put("PublicType",Converter.toInteger(PublicTypeState) ) ;//$NON-NLS-1$

    attribute_map.put("NameObjectName",Converter.toInteger(NameObjectNameState) ) ;//$NON-NLS-1$

    return attribute_map;
  }

  /**
   * Uses the association key names, some of them singular such as "TSObjectNamespace". Null lists
   * are included too, so the caller sees every association name.
   */
  public Map getAssocs() {

    MapPool.instance();
    Map association_map = MapPool.getMap();


    association_map.put("Changes",Changes);//$NON-NLS-1$

    association_map.put("CustomAssociations",CustomAssociations);//$NON-NLS-1$

    association_map.put("Keywords",Keywords);//$NON-NLS-1$

    association_map.put("Notes",Notes);//$NON-NLS-1$

    association_map.put("Prompts",Prompts);//$NON-NLS-1$

    association_map.put("ReferencedObjects",ReferencedObjects);//$NON-NLS-1$

    association_map.put("TargetTransformations",TargetTransformations);//$NON-NLS-1$

    // The key is singular while the field is plural; setMdObjectAssociation and
    // getMdObjectAssociation match on these same keys.
    association_map.put("TSObjectNamespace",TSObjectNamespaces);//$NON-NLS-1$

    association_map.put("UsingPrototype",UsingPrototypes);//$NON-NLS-1$

    association_map.put("AccessControls",AccessControls);//$NON-NLS-1$

    association_map.put("Documents",Documents);//$NON-NLS-1$

    association_map.put("Extensions",Extensions);//$NON-NLS-1$

    association_map.put("ExternalIdentities",ExternalIdentities);//$NON-NLS-1$

    association_map.put("Groups",Groups);//$NON-NLS-1$

    association_map.put("Implementors",Implementors);//$NON-NLS-1$

    association_map.put("LocalizedAttributes",LocalizedAttributes);//$NON-NLS-1$

    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);//$NON-NLS-1$

    association_map.put("Properties",Properties);//$NON-NLS-1$

    association_map.put("PropertySets",PropertySets);//$NON-NLS-1$

    association_map.put("ResponsibleParties",ResponsibleParties);//$NON-NLS-1$

    association_map.put("SourceTransformations",SourceTransformations);//$NON-NLS-1$

    association_map.put("SpecSourceTransformations",SpecSourceTransformations);//$NON-NLS-1$

    association_map.put("SpecTargetTransformations",SpecTargetTransformations);//$NON-NLS-1$

    association_map.put("Timestamps",Timestamps);//$NON-NLS-1$

    association_map.put("Trees",Trees);//$NON-NLS-1$


    // The containing-namespace list uses the same singular key that the dispatch methods
    // recognise.
    association_map.put("TSContainingNamespace",TSContainingNamespaces);//$NON-NLS-1$

    association_map.put("UsedByPrototypes",UsedByPrototypes);//$NON-NLS-1$

    association_map.put("Variables",Variables);//$NON-NLS-1$

    return association_map;
  }

  /**
   * Same keys as getAssocs, but lists that are still null are skipped, so an object with nothing
   * loaded yields an empty map.
   */
  public Map getPopulatedAssocs() {

    MapPool.instance();
    Map association_map = MapPool.getMap();


    if (Changes != null) {
      association_map.put("Changes",Changes);//$NON-NLS-1$
    }
    if (CustomAssociations != null) {
      association_map.put("CustomAssociations",CustomAssociations);//$NON-NLS-1$
    }
    if (Keywords != null) {
      association_map.put("Keywords",Keywords);//$NON-NLS-1$
    }
    if (Notes != null) {
      association_map.put("Notes",Notes);//$NON-NLS-1$
    }
    if (Prompts != null) {
      association_map.put("Prompts",Prompts);//$NON-NLS-1$
    }
    if (ReferencedObjects != null) {
      association_map.put("ReferencedObjects",ReferencedObjects);//$NON-NLS-1$
    }
    if (TargetTransformations != null) {
      association_map.put("TargetTransformations",TargetTransformations);//$NON-NLS-1$
    }
    if (TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace",TSObjectNamespaces);//$NON-NLS-1$
    }
    if (UsingPrototypes != null) {
      association_map.put("UsingPrototype",UsingPrototypes);//$NON-NLS-1$
    }
    if (AccessControls != null) {
      association_map.put("AccessControls",AccessControls);//$NON-NLS-1$
    }
    if (Documents != null) {
      association_map.put("Documents",Documents);//$NON-NLS-1$
    }
    if (Extensions != null) {
      association_map.put("Extensions",Extensions);//$NON-NLS-1$
    }
    if (ExternalIdentities != null) {
      association_map.put("ExternalIdentities",ExternalIdentities);//$NON-NLS-1$
    }
    if (Groups != null) {
      association_map.put("Groups",Groups);//$NON-NLS-1$
    }
    if (Implementors != null) {
      association_map.put("Implementors",Implementors);//$NON-NLS-1$
    }
    if (LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes",LocalizedAttributes);//$NON-NLS-1$
    }
    if (PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);//$NON-NLS-1$
    }
    if (Properties != null) {
      association_map.put("Properties",Properties);//$NON-NLS-1$
    }
    if (PropertySets != null) {
      association_map.put("PropertySets",PropertySets);//$NON-NLS-1$
    }
    if (ResponsibleParties != null) {
      association_map.put("ResponsibleParties",ResponsibleParties);//$NON-NLS-1$
    }
    if (SourceTransformations != null) {
      association_map.put("SourceTransformations",SourceTransformations);//$NON-NLS-1$
    }
    if (SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations",SpecSourceTransformations);//$NON-NLS-1$
    }
    if (SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations",SpecTargetTransformations);//$NON-NLS-1$
    }
    if (Timestamps != null) {
      association_map.put("Timestamps",Timestamps);//$NON-NLS-1$
    }
    if (Trees != null) {
      association_map.put("Trees",Trees);//$NON-NLS-1$
    }

    if (TSContainingNamespaces != null) {
      association_map.put("TSContainingNamespace",TSContainingNamespaces);//$NON-NLS-1$
    }
    if (UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes",UsedByPrototypes);//$NON-NLS-1$
    }
    if (Variables != null) {
      association_map.put("Variables",Variables);//$NON-NLS-1$
    }
    return association_map;
  }

  /**
   * Dispatches on the name carried by the list itself, so inList must be non-null and have a name.
   * An unknown name prints an error and leaves every list as it was.
   */
  public void setMdObjectAssociation( AssociationList inList) {

    String associationName = inList.getAssociationName();

    if ( associationName.equals("Changes") ) //$NON-NLS-1$
    {
      setChanges( inList);
    }
    else if ( associationName.equals("CustomAssociations") ) //$NON-NLS-1$
    {
      setCustomAssociations( inList);
    }
    else if ( associationName.equals("Keywords") ) //$NON-NLS-1$
    {
      setKeywords( inList);
    }
    else if ( associationName.equals("Notes") ) //$NON-NLS-1$
    {
      setNotes( inList);
    }
    else if ( associationName.equals("Prompts") ) //$NON-NLS-1$
    {
      setPrompts( inList);
    }
    else if ( associationName.equals("ReferencedObjects") ) //$NON-NLS-1$
    {
      setReferencedObjects( inList);
    }
    else if ( associationName.equals("TargetTransformations") ) //$NON-NLS-1$
    {
      setTargetTransformations( inList);
    }
    else if ( associationName.equals("TSObjectNamespace") ) //$NON-NLS-1$
    {
      setTSObjectNamespaces( inList);
    }
    else if ( associationName.equals("UsingPrototype") ) //$NON-NLS-1$
    {
      setUsingPrototypes( inList);
    }
    else if ( associationName.equals("AccessControls") ) //$NON-NLS-1$
    {
      setAccessControls( inList);
    }
    else if ( associationName.equals("Documents") ) //$NON-NLS-1$
    {
      setDocuments( inList);
    }
    else if ( associationName.equals("Extensions") ) //$NON-NLS-1$
    {
      setExtensions( inList);
    }
    else if ( associationName.equals("ExternalIdentities") ) //$NON-NLS-1$
    {
      setExternalIdentities( inList);
    }
    else if ( associationName.equals("Groups") ) //$NON-NLS-1$
    {
      setGroups( inList);
    }
    else if ( associationName.equals("Implementors") ) //$NON-NLS-1$
    {
      setImplementors( inList);
    }
    else if ( associationName.equals("LocalizedAttributes") ) //$NON-NLS-1$
    {
      setLocalizedAttributes( inList);
    }
    else if ( associationName.equals("PrimaryPropertyGroup") ) //$NON-NLS-1$
    {
      setPrimaryPropertyGroups( inList);
    }
    else if ( associationName.equals("Properties") ) //$NON-NLS-1$
    {
      setProperties( inList);
    }
    else if ( associationName.equals("PropertySets") ) //$NON-NLS-1$
    {
      setPropertySets( inList);
    }
    else if ( associationName.equals("ResponsibleParties") ) //$NON-NLS-1$
    {
      setResponsibleParties( inList);
    }
    else if ( associationName.equals("SourceTransformations") ) //$NON-NLS-1$
    {
      setSourceTransformations( inList);
    }
    else if ( associationName.equals("SpecSourceTransformations") ) //$NON-NLS-1$
    {
      setSpecSourceTransformations( inList);
    }
    else if ( associationName.equals("SpecTargetTransformations") ) //$NON-NLS-1$
    {
      setSpecTargetTransformations( inList);
    }
    else if ( associationName.equals("Timestamps") ) //$NON-NLS-1$
    {
      setTimestamps( inList);
    }
    else if ( associationName.equals("Trees") ) //$NON-NLS-1$
    {
      setTrees( inList);
    }
    else if ( associationName.equals("TSContainingNamespace") ) //$NON-NLS-1$
    {
      // Routed through setTSContainingNamespaces(list), which fills in missing metadata and may
      // mark the object changed.
      setTSContainingNamespaces( inList);
    }
    else if ( associationName.equals("UsedByPrototypes") ) //$NON-NLS-1$
    {
      setUsedByPrototypes( inList);
    }
    else if ( associationName.equals("Variables") ) //$NON-NLS-1$
    {
      setVariables( inList);
    }
    else {
      // No exception is thrown for an unknown name; the call only prints the message.
      Util.printOutputln("ERROR:  No association Found for Name: " + associationName); //$NON-NLS-1$
    }

  }

  /**
   * Each branch passes false, so for the containing namespaces the local list is returned, or a
   * new empty one is created, without fetching from the server. An unknown name prints an error
   * and returns null.
   */
  public AssociationList getMdObjectAssociation( String associationName) throws MdException {

    if ( associationName.equals("Changes") ) //$NON-NLS-1$
    {
      return getChanges( false );
    }
    if ( associationName.equals("CustomAssociations") ) //$NON-NLS-1$
    {
      return getCustomAssociations( false );
    }
    if ( associationName.equals("Keywords") ) //$NON-NLS-1$
    {
      return getKeywords( false );
    }
    if ( associationName.equals("Notes") ) //$NON-NLS-1$
    {
      return getNotes( false );
    }
    if ( associationName.equals("Prompts") ) //$NON-NLS-1$
    {
      return getPrompts( false );
    }
    if ( associationName.equals("ReferencedObjects") ) //$NON-NLS-1$
    {
      return getReferencedObjects( false );
    }
    if ( associationName.equals("TargetTransformations") ) //$NON-NLS-1$
    {
      return getTargetTransformations( false );
    }
    if ( associationName.equals("TSObjectNamespace") ) //$NON-NLS-1$
    {
      return getTSObjectNamespaces( false );
    }
    if ( associationName.equals("UsingPrototype") ) //$NON-NLS-1$
    {
      return getUsingPrototypes( false );
    }
    if ( associationName.equals("AccessControls") ) //$NON-NLS-1$
    {
      return getAccessControls( false );
    }
    if ( associationName.equals("Documents") ) //$NON-NLS-1$
    {
      return getDocuments( false );
    }
    if ( associationName.equals("Extensions") ) //$NON-NLS-1$
    {
      return getExtensions( false );
    }
    if ( associationName.equals("ExternalIdentities") ) //$NON-NLS-1$
    {
      return getExternalIdentities( false );
    }
    if ( associationName.equals("Groups") ) //$NON-NLS-1$
    {
      return getGroups( false );
    }
    if ( associationName.equals("Implementors") ) //$NON-NLS-1$
    {
      return getImplementors( false );
    }
    if ( associationName.equals("LocalizedAttributes") ) //$NON-NLS-1$
    {
      return getLocalizedAttributes( false );
    }
    if ( associationName.equals("PrimaryPropertyGroup") ) //$NON-NLS-1$
    {
      return getPrimaryPropertyGroups( false );
    }
    if ( associationName.equals("Properties") ) //$NON-NLS-1$
    {
      return getProperties( false );
    }
    if ( associationName.equals("PropertySets") ) //$NON-NLS-1$
    {
      return getPropertySets( false );
    }
    if ( associationName.equals("ResponsibleParties") ) //$NON-NLS-1$
    {
      return getResponsibleParties( false );
    }
    if ( associationName.equals("SourceTransformations") ) //$NON-NLS-1$
    {
      return getSourceTransformations( false );
    }
    if ( associationName.equals("SpecSourceTransformations") ) //$NON-NLS-1$
    {
      return getSpecSourceTransformations( false );
    }
    if ( associationName.equals("SpecTargetTransformations") ) //$NON-NLS-1$
    {
      return getSpecTargetTransformations( false );
    }
    if ( associationName.equals("Timestamps") ) //$NON-NLS-1$
    {
      return getTimestamps( false );
    }
    if ( associationName.equals("Trees") ) //$NON-NLS-1$
    {
      return getTrees( false );
    }
    if ( associationName.equals("TSContainingNamespace") ) //$NON-NLS-1$
    {
      // Goes through the boolean getter with false, so a missing list comes back empty rather than
      // loaded.
      return getTSContainingNamespaces( false );
    }
    if ( associationName.equals("UsedByPrototypes") ) //$NON-NLS-1$
    {
      return getUsedByPrototypes( false );
    }
    if ( associationName.equals("Variables") ) //$NON-NLS-1$
    {
      return getVariables( false );
    }
    else {
      Util.printOutputln("ERROR:  No association Found for Name: " + associationName); //$NON-NLS-1$
    }


    // Reached only when no name matched.
    return null;

  }

  /**
   * Holds the same lists as getAssocs, but four keys are the plural field names, such as
   * "TSContainingNamespaces" instead of "TSContainingNamespace". Those four keys are not
   * recognised by setMdObjectAssociation or getMdObjectAssociation.
   */
  public Map getAssocsWA() {

    MapPool.instance();
    Map association_map = MapPool.getMap();


    association_map.put("Changes",Changes);//$NON-NLS-1$

    association_map.put("CustomAssociations",CustomAssociations);//$NON-NLS-1$

    association_map.put("Keywords",Keywords);//$NON-NLS-1$

    association_map.put("Notes",Notes);//$NON-NLS-1$

    association_map.put("Prompts",Prompts);//$NON-NLS-1$

    association_map.put("ReferencedObjects",ReferencedObjects);//$NON-NLS-1$

    association_map.put("TargetTransformations",TargetTransformations);//$NON-NLS-1$

    // Plural key, unlike the "TSObjectNamespace" key in getAssocs.
    association_map.put("TSObjectNamespaces",TSObjectNamespaces);//$NON-NLS-1$

    association_map.put("UsingPrototypes",UsingPrototypes);//$NON-NLS-1$

    association_map.put("AccessControls",AccessControls);//$NON-NLS-1$

    association_map.put("Documents",Documents);//$NON-NLS-1$

    association_map.put("Extensions",Extensions);//$NON-NLS-1$

    association_map.put("ExternalIdentities",ExternalIdentities);//$NON-NLS-1$

    association_map.put("Groups",Groups);//$NON-NLS-1$

    association_map.put("Implementors",Implementors);//$NON-NLS-1$

    association_map.put("LocalizedAttributes",LocalizedAttributes);//$NON-NLS-1$

    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);//$NON-NLS-1$

    association_map.put("Properties",Properties);//$NON-NLS-1$

    association_map.put("PropertySets",PropertySets);//$NON-NLS-1$

    association_map.put("ResponsibleParties",ResponsibleParties);//$NON-NLS-1$

    association_map.put("SourceTransformations",SourceTransformations);//$NON-NLS-1$

    association_map.put("SpecSourceTransformations",SpecSourceTransformations);//$NON-NLS-1$

    association_map.put("SpecTargetTransformations",SpecTargetTransformations);//$NON-NLS-1$

    association_map.put("Timestamps",Timestamps);//$NON-NLS-1$

    association_map.put("Trees",Trees);//$NON-NLS-1$

    association_map.put("TSContainingNamespaces",TSContainingNamespaces);//$NON-NLS-1$

    association_map.put("UsedByPrototypes",UsedByPrototypes);//$NON-NLS-1$

    association_map.put("Variables",Variables);//$NON-NLS-1$

    return association_map;

  }

  public String getNameObjectName() {

    // populateAttributes is given the current state before the field is read, so the returned
    // value reflects whatever that call fills in.
    populateAttributes(NameObjectNameState) ;
    return NameObjectName ;
  }

  public int getNameObjectNameState() {

    return NameObjectNameState ;
  }

  public int getNameObjectNameMaxLength() {

    return NameObjectNameMaxLength ;
  }

  /**
   * Always stores state 1 and records the change, even when the new value equals the old one.
   */
  public void setNameObjectName(String inNameObjectName) {

    NameObjectName = inNameObjectName ;
    setNameObjectNameState(1) ;
    setState(1) ;
    addElementToChangeList(this) ;
  }

  public void setNameObjectName(String inNameObjectName, int state) {

    NameObjectName = inNameObjectName ;
    setNameObjectNameState(state) ;

    // The bit test decides whether the change is recorded. State 3 gives 3&1 = 1 and is recorded,
    // while state 2 gives 0 and the value is only stored.
    if ( (state&1) > 0) {
      setState(1) ;
      addElementToChangeList(this) ;
    }
  }

  /**
   * Stores any int as it is, with no check and without marking the object changed.
   */
  public void setNameObjectNameState(int state)   {

    NameObjectNameState = state ;
  }

  /**
   * There are three paths: a null list is loaded, a list flagged for the server is reloaded and
   * merged, and any other list is returned as it is.
   */
  public AssociationList getTSContainingNamespaces() throws MdException {

    if (TSContainingNamespaces == null) {
      // The association type, name, flag and properties string are the same in every method of
      // this file and must stay identical so every path builds the same kind of list.
      TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
    } else if (TSContainingNamespaces.isGoToServerForAssoc() == true) {
      // The current list is kept aside so its local edits can be merged into the fresh server
      // result.
      AssociationList tempList = TSContainingNamespaces;
      TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
      // Walking the fresh list backwards and inserting at index 0 keeps the server order at the
      // front. With fresh [A,B] and local [B,C], B is moved to the front giving [B,C], then A is
      // inserted giving [A,B,C].
      for (int i = TSContainingNamespaces.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)TSContainingNamespaces.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          // An entry already in the local list is moved rather than added again, so it is not
          // duplicated and the local object is kept.
          tempList.insertElementAt(lObject, 0, false);
        } else {
          // A server entry whose FQID is among the list's deleted items is not brought back, so a
          // local deletion survives the reload.
          if ( tempList.getDeletedItems() == null ||
              (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      // The merged local list replaces the fresh one, so entries that exist only locally remain
      // after the server entries.
      TSContainingNamespaces = tempList;
      // The merged list's state is reset with 32, as in getTSContainingNamespace.
      TSContainingNamespaces.resetState(32);
    }

    // A list that arrived without an association type gets its metadata and this object as parent;
    // a list that already has a type is left untouched.
    if (TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
      TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
      TSContainingNamespaces.setIsPredAssoc(false);
      TSContainingNamespaces.setParent(this);
      TSContainingNamespaces.setProperties("0*1101");
    }

    return TSContainingNamespaces;
  }

  /**
   * Loads and merges exactly as the list getter does, then returns a single namespace.
   */
  public TSNamespace getTSContainingNamespace() throws MdException {

    if (TSContainingNamespaces == null) {
      TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
    } else if (TSContainingNamespaces.isGoToServerForAssoc() == true) {
      AssociationList tempList = TSContainingNamespaces;
      TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
      for (int i = TSContainingNamespaces.size() - 1; i >= 0; i--) {
        CMetadata lObject = (CMetadata)TSContainingNamespaces.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        } else {
          if ( tempList.getDeletedItems() == null ||
              (!tempList.getDeletedItems().contains(lObject.getFQID()))) {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      TSContainingNamespaces = tempList;
      TSContainingNamespaces.resetState(32);
    }

    if (TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
      TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
      TSContainingNamespaces.setIsPredAssoc(false);
      TSContainingNamespaces.setParent(this);
      TSContainingNamespaces.setProperties("0*1101");
    }

    // An empty list yields null; otherwise the first entry is returned, cast to TSNamespace.
    if (TSContainingNamespaces.size() == 0) {
      return null;
    } else {
      return (TSNamespace)TSContainingNamespaces.get(0);
    }
  }

  /**
   * With true, the list is always refetched and replaces the current one, with no merge of local
   * edits, unlike the no-argument getter. With false, no server call is made.
   */
  public AssociationList getTSContainingNamespaces(boolean fGoToServer) throws MdException {

    if (fGoToServer) {
      TSContainingNamespaces = getAssociatedObjects("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
    } else if (TSContainingNamespaces == null) {
      // The new list is empty and is not loaded; later calls with false return this same empty
      // list.
      TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
    }

    if (TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {
      TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
      TSContainingNamespaces.setIsPredAssoc(false);
      TSContainingNamespaces.setParent(this);
      TSContainingNamespaces.setProperties("0*1101");
    }

    return TSContainingNamespaces;
  }

  /**
   * Replaces the list outright; passing null clears it without marking the object changed.
   */
  public void setTSContainingNamespaces(AssociationList list) {

    TSContainingNamespaces = list;

    if (TSContainingNamespaces != null) {

      if (TSContainingNamespaces.getAssociationType() == null) {
        TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
        TSContainingNamespaces.setIsPredAssoc(false);
        TSContainingNamespaces.setParent(this);
        TSContainingNamespaces.setProperties("0*1101");
        // The opposite side is updated only when the list had no association type, that is, when
        // it is first attached to this object.
        TSContainingNamespaces.updateOppositeSideAssn();
      }
      // The object is marked changed only for a nonzero state with bit 1 clear. State 2 gives 2&1
      // = 0 and is marked, while states 0, 1 and 3 are not marked here.
      if ((TSContainingNamespaces.getState() & 1) <= 0 && TSContainingNamespaces.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setTSContainingNamespaces(AssociationList list, int state) {

    TSContainingNamespaces = list;

    if (TSContainingNamespaces != null && TSContainingNamespaces.getAssociationType() == null) {

      TSContainingNamespaces.setAssociationType("TSContainedNames-TSContainingNamespace");
      TSContainingNamespaces.setIsPredAssoc(false);
      TSContainingNamespaces.setParent(this);
      TSContainingNamespaces.setProperties("0*1101");
      TSContainingNamespaces.updateOppositeSideAssn();
    }

    // Any state other than 1 marks the object changed, such as 0 or 2; state 1 does not mark it.
    if ( state != 1 ) {
      setState(1);
      addElementToChangeList(this);
    }

    if (TSContainingNamespaces != null) {
      // The given state is applied to the list after the object mark; a null list is skipped.
      TSContainingNamespaces.setState(state);
    }
  }

  /**
   * Sets the single containing namespace, creating the list if needed and then always marking the
   * object changed.
   */
  public void setTSContainingNamespace(TSNamespace inObject) {

    // A missing list is created empty, not loaded from the server, so an unloaded association is
    // overwritten without a fetch.
    if (TSContainingNamespaces == null) {
      TSContainingNamespaces = new AssociationList("TSContainedNames-TSContainingNamespace","TSContainingNamespace",false,"0*1101", this);
    }

    // A list holding exactly one entry is emptied first; a list of any other size is left as it is
    // before the set at index 0.
    if (TSContainingNamespaces.size() == 1) {
      TSContainingNamespaces.removeElementAt(0);
    }

    TSContainingNamespaces.set(0,inObject);
    // The opposite side of the association is updated after the new entry is in place.
    TSContainingNamespaces.updateOppositeSideAssn();

    // The object is always marked changed, even when the same namespace is set again.
    setState(1);
    addElementToChangeList(this);
  }

}
