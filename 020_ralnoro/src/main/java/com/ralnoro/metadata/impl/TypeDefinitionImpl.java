package com.ralnoro.metadata.impl;

import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ContentType;
import com.ralnoro.metadata.Converter;
import com.ralnoro.metadata.MapPool;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectAttribute;
import com.ralnoro.metadata.TypeDefinition;
import com.ralnoro.metadata.Util;

import java.util.Map;

/**
 The TypeDefinition class contains methods for application programmers to use to build
 applications that access and change information stored in metadata server.
 */
@Deprecated
 public class TypeDefinitionImpl extends PrimaryTypeImpl implements TypeDefinition
{
	//---------------------------------------------------------------------------
	// Attributes and their states
	//---------------------------------------------------------------------------
	protected String TypeName = "";
	/**
	 * Each attribute has a companion state: 0 UPDATEPROPAGATED, 1 UPDATED, 2 NONE. A new object
	 * starts at 0.
	 */
	protected int TypeNameState = 0;
	/**
	 * The maximum lengths are fixed per attribute and are only reported through the getters.
	 */
	protected final int TypeNameMaxLength = 60;
	protected String MetadataType = "";
	protected int MetadataTypeState = 0;
	protected final int MetadataTypeMaxLength = 64;
	protected int DefaultUpdatesAllowed = 0;
	protected int DefaultUpdatesAllowedState = 0;
	protected double DefinitionVersion = 0.0;
	protected int DefinitionVersionState = 0;
	protected String ApplicablePermissions = "";
	protected int ApplicablePermissionsState = 0;
	protected final int ApplicablePermissionsMaxLength = 512;
	protected String DefaultIcon = "";
	protected int DefaultIconState = 0;
	protected final int DefaultIconMaxLength = 64;
	protected String ContainerType = "";
	protected int ContainerTypeState = 0;
	protected final int ContainerTypeMaxLength = 64;
	protected String DefaultLocation = "";
	protected int DefaultLocationState = 0;
	protected final int DefaultLocationMaxLength = 256;
	protected String JavaClass = "";
	protected int JavaClassState = 0;
	protected final int JavaClassMaxLength = 256;
	protected String ResourceTemplate = "";
	protected int ResourceTemplateState = 0;
	protected final int ResourceTemplateMaxLength = 256;
	protected int AllowsChildren = 0;
	protected int AllowsChildrenState = 0;
	protected String ContainerAssociation = "";
	protected int ContainerAssociationState = 0;
	protected final int ContainerAssociationMaxLength = 64;
	protected double SupportedObjectVersionMin = 0.0;
	protected int SupportedObjectVersionMinState = 0;
	protected double SupportedObjectVersionMax = 0.0;
	protected int SupportedObjectVersionMaxState = 0;
	/**
	 * Null until first loaded, set, or created locally. Many methods here check for null before
	 * using it.
	 */
	protected AssociationList AssociatedContentTypes;

	//---------------------------------------------------------------------------
	// Methods
	//---------------------------------------------------------------------------

   /**
     Abstract Method to initialize required objects for the appropriate type of
     metadata object.
    */
    public void initializeRequiredObjects()
    {
      // Required objects come only from the superclass; this type adds none.
      super.initializeRequiredObjects();
    }

   /**
     Abstract Method to initialize predId objects for the appropriate type of
     metadata object.
    */
    public void initializePredObjects()
    {
       super.initializePredObjects();
       // AssociatedContentTypes is registered as a predecessor association, matching the
       // setIsPredAssoc(true) used wherever this list is described.
       predObjects.add("AssociatedContentTypes");
    }

	/**
	 Resets the state of the current object.
	*/
	public void resetStates ()
	{
	  // The superclass resets its own attribute states first. This class then handles only the
	  // attributes it declares.
	  super.resetStates();


	  /*This if and the statement below sets the State of each instance Variable to Default = NONE ==2 */
	  if ( TypeNameState != 0 )
   	  { setTypeNameState(2); }
	  // Only states that are not 0 become 2 (NONE). An attribute already at 0 (UPDATEPROPAGATED)
	  // keeps that value, so resetting twice gives the same result.
	  if ( MetadataTypeState != 0 )
   	  { setMetadataTypeState(2); }
	  if ( DefaultUpdatesAllowedState != 0 )
   	  { setDefaultUpdatesAllowedState(2); }
	  if ( DefinitionVersionState != 0 )
   	  { setDefinitionVersionState(2); }
	  if ( ApplicablePermissionsState != 0 )
   	  { setApplicablePermissionsState(2); }
	  if ( DefaultIconState != 0 )
   	  { setDefaultIconState(2); }
	  if ( ContainerTypeState != 0 )
   	  { setContainerTypeState(2); }
	  if ( DefaultLocationState != 0 )
   	  { setDefaultLocationState(2); }
	  if ( JavaClassState != 0 )
   	  { setJavaClassState(2); }
	  if ( ResourceTemplateState != 0 )
   	  { setResourceTemplateState(2); }
	  if ( AllowsChildrenState != 0 )
   	  { setAllowsChildrenState(2); }
	  if ( ContainerAssociationState != 0 )
   	  { setContainerAssociationState(2); }
	  if ( SupportedObjectVersionMinState != 0 )
   	  { setSupportedObjectVersionMinState(2); }
	  if ( SupportedObjectVersionMaxState != 0 )
   	  { setSupportedObjectVersionMaxState(2); }



	  /* Reset the States of each defined Association Objects.  This method
		 is responsible for recursively calling the method for All
		 Defined Relation Objects for this object. */
	  if ( AssociatedContentTypes != null )
	  { AssociatedContentTypes.resetState(1, true); }

	   /* If Set Needed, set the Object's state to Default  = UPDATEPROPAGATED = 0 */
	  setState(0);

	}// end resetState Method


   /**
    * Returns the attributes of the object.  The attributes are key-value pairs.
    * The key is a String, and value is String as well.
    *
    * <p><b>Note: Values that are returned may be null.</b></p>
    *
    * @return A Map of attribute key-value pairs.
    */
    public Map<String, String> getAttrs()
    {
    	//put all attributes onto the Map
    	MapPool.instance();
        // Every attribute key is always present, including those never set. String values may be
        // null. Numbers are written with Double.toString, so 0.0 becomes "0.0", and ints go
        // through Converter.
        Map <String, String> attribute_map = MapPool.getMap();
        attribute_map.put ("Name", m_strName);
        attribute_map.put ("Desc", m_strDesc);
        attribute_map.put ("Id", m_strFQID);
        attribute_map.put ("MetadataCreated", m_strMetadataCreated);
        attribute_map.put ("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put ("LockedBy", LockedBy);
        attribute_map.put ("ChangeState", ChangeState);
        attribute_map.put ("UsageVersion", Double.toString(UsageVersion) );
        attribute_map.put ("PublicType", PublicType);
        attribute_map.put ("IsHidden", Converter.toString (IsHidden) );
        attribute_map.put ("TypeName", TypeName);
        attribute_map.put ("MetadataType", MetadataType);
        attribute_map.put ("DefaultUpdatesAllowed", Converter.toString (DefaultUpdatesAllowed) );
        attribute_map.put ("DefinitionVersion", Double.toString(DefinitionVersion) );
        attribute_map.put ("ApplicablePermissions", ApplicablePermissions);
        attribute_map.put ("DefaultIcon", DefaultIcon);
        attribute_map.put ("ContainerType", ContainerType);
        attribute_map.put ("DefaultLocation", DefaultLocation);
        attribute_map.put ("JavaClass", JavaClass);
        attribute_map.put ("ResourceTemplate", ResourceTemplate);
        attribute_map.put ("AllowsChildren", Converter.toString (AllowsChildren) );
        attribute_map.put ("ContainerAssociation", ContainerAssociation);
        attribute_map.put ("SupportedObjectVersionMin", Double.toString(SupportedObjectVersionMin) );
        attribute_map.put ("SupportedObjectVersionMax", Double.toString(SupportedObjectVersionMax) );
        return attribute_map;
   }

	/**
      * Sets all the attributes of the object.  The attributes are key-value pairs.
      * The key is a String, and value is MdObjectAttribute.
      * <p>
      * Note:  This 'BULK' method  sets all values for all attributes specified in set.
      * </p>
      * @param attrMap  A Map of attributes.
      */
	public void setAttrs(Map<String, MdObjectAttribute> attrMap )
	{
    	// Each key is optional. A missing entry leaves that attribute unchanged, and a present one
    	// is applied with its own state through the two-argument setter. That setter marks the
    	// object changed only when bit 1 of the state is set.
    	MdObjectAttribute NameAttr = attrMap.get("Name");
    	if ( NameAttr != null)
    	{ setName(NameAttr.getAttributeValue(),NameAttr.getAttributeState()); }
    	// The local is cleared after use, as it is after every key below.
    	NameAttr = null;
    	MdObjectAttribute DescAttr = attrMap.get("Desc");
    	if ( DescAttr != null)
    	{ setDesc(DescAttr.getAttributeValue(),DescAttr.getAttributeState()); }
    	DescAttr = null;
    	MdObjectAttribute IdAttr = attrMap.get("Id");
    	if ( IdAttr != null)
    	{ setId(IdAttr.getAttributeValue(),IdAttr.getAttributeState()); }
    	IdAttr = null;
    	MdObjectAttribute MetadataCreatedAttr = attrMap.get("MetadataCreated");
    	if ( MetadataCreatedAttr != null)
    	{ setMetadataCreated(MetadataCreatedAttr.getAttributeValue(),MetadataCreatedAttr.getAttributeState()); }
    	MetadataCreatedAttr = null;
    	MdObjectAttribute MetadataUpdatedAttr = attrMap.get("MetadataUpdated");
    	if ( MetadataUpdatedAttr != null)
    	{ setMetadataUpdated(MetadataUpdatedAttr.getAttributeValue(),MetadataUpdatedAttr.getAttributeState()); }
    	MetadataUpdatedAttr = null;
    	MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    	if ( LockedByAttr != null)
    	{ setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState()); }
    	LockedByAttr = null;
    	MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    	if ( ChangeStateAttr != null)
    	{ setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState()); }
    	ChangeStateAttr = null;
    	MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    	if ( UsageVersionAttr != null)
    	{ setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState()); }
    	UsageVersionAttr = null;
    	MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    	if ( PublicTypeAttr != null)
    	{ setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState()); }
    	PublicTypeAttr = null;
    	MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    	if ( IsHiddenAttr != null)
    	{ setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState()); }
    	IsHiddenAttr = null;
    	MdObjectAttribute TypeNameAttr = attrMap.get("TypeName");
        if ( TypeNameAttr  != null)
        {
            // For numeric attributes the string setter is used, so an empty value becomes 0 or 0.0
            // and bad text throws partway through. Attributes applied before the failure stay set.
            setTypeName(TypeNameAttr.getAttributeValue(),TypeNameAttr.getAttributeState());
        }
        TypeNameAttr = null;
        MdObjectAttribute MetadataTypeAttr = attrMap.get("MetadataType");
        if ( MetadataTypeAttr  != null)
        {
            setMetadataType(MetadataTypeAttr.getAttributeValue(),MetadataTypeAttr.getAttributeState());
        }
        MetadataTypeAttr = null;
        MdObjectAttribute DefaultUpdatesAllowedAttr = attrMap.get("DefaultUpdatesAllowed");
        if ( DefaultUpdatesAllowedAttr  != null)
        {
            setDefaultUpdatesAllowed(DefaultUpdatesAllowedAttr.getAttributeValue(),DefaultUpdatesAllowedAttr.getAttributeState());
        }
        DefaultUpdatesAllowedAttr = null;
        MdObjectAttribute DefinitionVersionAttr = attrMap.get("DefinitionVersion");
        if ( DefinitionVersionAttr  != null)
        {
            setDefinitionVersion(DefinitionVersionAttr.getAttributeValue(),DefinitionVersionAttr.getAttributeState());
        }
        DefinitionVersionAttr = null;
        MdObjectAttribute ApplicablePermissionsAttr = attrMap.get("ApplicablePermissions");
        if ( ApplicablePermissionsAttr  != null)
        {
            setApplicablePermissions(ApplicablePermissionsAttr.getAttributeValue(),ApplicablePermissionsAttr.getAttributeState());
        }
        ApplicablePermissionsAttr = null;
        MdObjectAttribute DefaultIconAttr = attrMap.get("DefaultIcon");
        if ( DefaultIconAttr  != null)
        {
            setDefaultIcon(DefaultIconAttr.getAttributeValue(),DefaultIconAttr.getAttributeState());
        }
        DefaultIconAttr = null;
        MdObjectAttribute ContainerTypeAttr = attrMap.get("ContainerType");
        if ( ContainerTypeAttr  != null)
        {
            setContainerType(ContainerTypeAttr.getAttributeValue(),ContainerTypeAttr.getAttributeState());
        }
        ContainerTypeAttr = null;
        MdObjectAttribute DefaultLocationAttr = attrMap.get("DefaultLocation");
        if ( DefaultLocationAttr  != null)
        {
            setDefaultLocation(DefaultLocationAttr.getAttributeValue(),DefaultLocationAttr.getAttributeState());
        }
        DefaultLocationAttr = null;
        MdObjectAttribute JavaClassAttr = attrMap.get("JavaClass");
        if ( JavaClassAttr  != null)
        {
            setJavaClass(JavaClassAttr.getAttributeValue(),JavaClassAttr.getAttributeState());
        }
        JavaClassAttr = null;
        MdObjectAttribute ResourceTemplateAttr = attrMap.get("ResourceTemplate");
        if ( ResourceTemplateAttr  != null)
        {
            setResourceTemplate(ResourceTemplateAttr.getAttributeValue(),ResourceTemplateAttr.getAttributeState());
        }
        ResourceTemplateAttr = null;
        MdObjectAttribute AllowsChildrenAttr = attrMap.get("AllowsChildren");
        if ( AllowsChildrenAttr  != null)
        {
            setAllowsChildren(AllowsChildrenAttr.getAttributeValue(),AllowsChildrenAttr.getAttributeState());
        }
        AllowsChildrenAttr = null;
        MdObjectAttribute ContainerAssociationAttr = attrMap.get("ContainerAssociation");
        if ( ContainerAssociationAttr  != null)
        {
            setContainerAssociation(ContainerAssociationAttr.getAttributeValue(),ContainerAssociationAttr.getAttributeState());
        }
        ContainerAssociationAttr = null;
        MdObjectAttribute SupportedObjectVersionMinAttr = attrMap.get("SupportedObjectVersionMin");
        if ( SupportedObjectVersionMinAttr  != null)
        {
            setSupportedObjectVersionMin(SupportedObjectVersionMinAttr.getAttributeValue(),SupportedObjectVersionMinAttr.getAttributeState());
        }
        SupportedObjectVersionMinAttr = null;
        MdObjectAttribute SupportedObjectVersionMaxAttr = attrMap.get("SupportedObjectVersionMax");
        if ( SupportedObjectVersionMaxAttr  != null)
        {
            setSupportedObjectVersionMax(SupportedObjectVersionMaxAttr.getAttributeValue(),SupportedObjectVersionMaxAttr.getAttributeState());
        }
        SupportedObjectVersionMaxAttr = null;

	}

	/**
	 * Returns a copy of only the updated or populated Attributes of this object.
	 * The attributes are key-value pairs.  The key is a String, and value is String as well.
	 * @return A Map of attribute key-value pairs.
	 */
	public Map<String, String> getUpdatedAttrs()
  	{
  	  	//put all attributes onto the Map
  	  	MapPool.instance();
  	  	Map <String, String> attribute_map = MapPool.getMap();
  	  	// Only attributes whose state is exactly 1 are included. State 3 also has bit 1 set, yet
  	  	// it is left out here, and Id, MetadataCreated and MetadataUpdated are never included.
  	  	if ( super.m_strNameState == 1 )
  	  	{ attribute_map.put ("Name", m_strName); }
  	  	if ( super.m_strDescState == 1 )
  	  	{ attribute_map.put ("Desc", m_strDesc); }
  	  	if ( super.LockedByState == 1 )
  	  	{ attribute_map.put ("LockedBy", LockedBy); }
  	  	if ( super.ChangeStateState == 1 )
  	  	{ attribute_map.put ("ChangeState", ChangeState); }
  	  	if ( super.UsageVersionState == 1 )
  	  	{ attribute_map.put ("UsageVersion", Double.toString(UsageVersion) ); }
  	  	if ( super.PublicTypeState == 1 )
  	  	{ attribute_map.put ("PublicType", PublicType); }
  	  	if ( super.IsHiddenState == 1 )
  	  	{ attribute_map.put ("IsHidden", Converter.toString (IsHidden) ); }
  	  	// Fields of this class are tested directly, while inherited ones above are read through
  	  	// super.
  	  	if ( TypeNameState == 1 )
  	  	{ attribute_map.put ("TypeName", TypeName); }
  	  	if ( MetadataTypeState == 1 )
  	  	{ attribute_map.put ("MetadataType", MetadataType); }
  	  	if ( DefaultUpdatesAllowedState == 1 )
  	  	{ attribute_map.put ("DefaultUpdatesAllowed", Converter.toString (DefaultUpdatesAllowed) ); }
  	  	if ( DefinitionVersionState == 1 )
  	  	{ attribute_map.put ("DefinitionVersion", Double.toString(DefinitionVersion) ); }
  	  	if ( ApplicablePermissionsState == 1 )
  	  	{ attribute_map.put ("ApplicablePermissions", ApplicablePermissions); }
  	  	if ( DefaultIconState == 1 )
  	  	{ attribute_map.put ("DefaultIcon", DefaultIcon); }
  	  	if ( ContainerTypeState == 1 )
  	  	{ attribute_map.put ("ContainerType", ContainerType); }
  	  	if ( DefaultLocationState == 1 )
  	  	{ attribute_map.put ("DefaultLocation", DefaultLocation); }
  	  	if ( JavaClassState == 1 )
  	  	{ attribute_map.put ("JavaClass", JavaClass); }
  	  	if ( ResourceTemplateState == 1 )
  	  	{ attribute_map.put ("ResourceTemplate", ResourceTemplate); }
  	  	if ( AllowsChildrenState == 1 )
  	  	{ attribute_map.put ("AllowsChildren", Converter.toString (AllowsChildren) ); }
  	  	if ( ContainerAssociationState == 1 )
  	  	{ attribute_map.put ("ContainerAssociation", ContainerAssociation); }
  	  	if ( SupportedObjectVersionMinState == 1 )
  	  	{ attribute_map.put ("SupportedObjectVersionMin", Double.toString(SupportedObjectVersionMin) ); }
  	  	if ( SupportedObjectVersionMaxState == 1 )
  	  	{ attribute_map.put ("SupportedObjectVersionMax", Double.toString(SupportedObjectVersionMax) ); }
  	  	return attribute_map;
   }

	/**
	 * Gets the states of all the attributes .  The attributes are key-value pairs.
	 * The key is a String, and value is Integer.  Possible values for state include:
	 * <p> 0 = UPDATEPROPAGATED</p>
	 * <p> 1 = UPDATED</p>
	 * <p> 2 = NONE</p>
	 *
	 * @return A Map of attribute key-state pairs.
	 */
	public Map<String, Integer> getAttrsStates()
	{
		//put all attributes states onto the Map
		MapPool.instance();
	  	Map <String, Integer> attribute_map = MapPool.getMap();
	  	// Every attribute is listed with its current state as an Integer: 0 UPDATEPROPAGATED, 1
	  	// UPDATED, 2 NONE.
	  	attribute_map.put ("Name", Converter.toInteger(m_strNameState) );
	  	attribute_map.put ("Desc", Converter.toInteger(m_strDescState) );
	  	// The Id state is always reported as 2 (NONE), whatever the object holds.
	  	attribute_map.put ("Id", Converter.toInteger(2) );
	  	attribute_map.put ("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState) );
	  	attribute_map.put ("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState) );
	  	attribute_map.put ("LockedBy", Converter.toInteger(LockedByState) );
	  	attribute_map.put ("ChangeState", Converter.toInteger(ChangeStateState) );
	  	attribute_map.put ("UsageVersion", Converter.toInteger(UsageVersionState) );
	  	attribute_map.put ("PublicType", Converter.toInteger(PublicTypeState) );
	  	attribute_map.put ("IsHidden", Converter.toInteger(IsHiddenState) );
	  	attribute_map.put ("TypeName", Converter.toInteger(TypeNameState) );
	  	attribute_map.put ("MetadataType", Converter.toInteger(MetadataTypeState) );
	  	attribute_map.put ("DefaultUpdatesAllowed", Converter.toInteger(DefaultUpdatesAllowedState) );
	  	attribute_map.put ("DefinitionVersion", Converter.toInteger(DefinitionVersionState) );
	  	attribute_map.put ("ApplicablePermissions", Converter.toInteger(ApplicablePermissionsState) );
	  	attribute_map.put ("DefaultIcon", Converter.toInteger(DefaultIconState) );
	  	attribute_map.put ("ContainerType", Converter.toInteger(ContainerTypeState) );
	  	attribute_map.put ("DefaultLocation", Converter.toInteger(DefaultLocationState) );
	  	attribute_map.put ("JavaClass", Converter.toInteger(JavaClassState) );
	  	attribute_map.put ("ResourceTemplate", Converter.toInteger(ResourceTemplateState) );
	  	attribute_map.put ("AllowsChildren", Converter.toInteger(AllowsChildrenState) );
	  	attribute_map.put ("ContainerAssociation", Converter.toInteger(ContainerAssociationState) );
	  	attribute_map.put ("SupportedObjectVersionMin", Converter.toInteger(SupportedObjectVersionMinState) );
	  	attribute_map.put ("SupportedObjectVersionMax", Converter.toInteger(SupportedObjectVersionMaxState) );
	  	return attribute_map;
  	}

   /**
    * Returns the associations of the object.  The associations are key-value pairs.
    * The key is a String, and value is AssociationList.
    *
    * <p><b>Note: Values that are returned may be null</b></p>
    * @return A Map of association key-value pairs.
    */
	public Map<String, AssociationList> getAssocs()
  	{
		//put all associations onto the Map
	  	MapPool.instance();
	  	Map<String, AssociationList> association_map = MapPool.getMap();
	  	// Keys here use the association names, such as "AssociatedContentType". These are the same
	  	// names that setMdObjectAssociation and getMdObjectAssociation accept. Values may be null
	  	// when a list was never loaded.
	  	association_map.put("AssociatedContentType",AssociatedContentTypes);
	  	association_map.put("Changes",Changes);
	  	association_map.put("CustomAssociations",CustomAssociations);
	  	association_map.put("FavoritesContainers",FavoritesContainers);
	  	association_map.put("Keywords",Keywords);
	  	association_map.put("Notes",Notes);
	  	association_map.put("Prompts",Prompts);
	  	association_map.put("ReferencedObjects",ReferencedObjects);
	  	association_map.put("TargetTransformations",TargetTransformations);
	  	association_map.put("TSObjectNamespace",TSObjectNamespaces);
	  	association_map.put("UsingPrototype",UsingPrototypes);
	  	association_map.put("AccessControls",AccessControls);
	  	association_map.put("Documents",Documents);
	  	association_map.put("Extensions",Extensions);
	  	association_map.put("ExternalIdentities",ExternalIdentities);
	  	association_map.put("Groups",Groups);
	  	association_map.put("Implementors",Implementors);
	  	association_map.put("LocalizedAttributes",LocalizedAttributes);
	  	association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	  	association_map.put("Properties",Properties);
	  	association_map.put("PropertySets",PropertySets);
	  	association_map.put("ResponsibleParties",ResponsibleParties);
	  	association_map.put("SourceTransformations",SourceTransformations);
	  	association_map.put("SpecSourceTransformations",SpecSourceTransformations);
	  	association_map.put("SpecTargetTransformations",SpecTargetTransformations);
	  	association_map.put("Timestamps",Timestamps);
	  	association_map.put("Trees",Trees);
	  	association_map.put("UsedByPrototypes",UsedByPrototypes);
	  	association_map.put("Variables",Variables);
	  	return association_map;
  	}


	/**
	 * Returns a copy of only the updated, populated Associations of this object.
	 * The associations are key-value pairs.  The key is a String, and value is
	 * AssociationList.
	 * @return A Map of association key-value pairs.
	 */
	public Map<String, AssociationList> getPopulatedAssocs()
  	{
	  //put all associations onto the Map
  	  MapPool.instance();
	  Map<String, AssociationList> association_map = MapPool.getMap();
  	  // Only non-null lists are included. An empty but loaded list is still included.
  	  if ( AssociatedContentTypes != null )
  	  { association_map.put("AssociatedContentType",AssociatedContentTypes); }
  	  if ( Changes != null )
   	  { association_map.put("Changes",Changes); }
  	  if ( CustomAssociations != null )
  	  { association_map.put("CustomAssociations",CustomAssociations); }
  	  if ( FavoritesContainers != null )
  	  { association_map.put("FavoritesContainers",FavoritesContainers); }
  	  if ( Keywords != null )
  	  { association_map.put("Keywords",Keywords); }
  	  if ( Notes != null )
  	  { association_map.put("Notes",Notes); }
  	  if ( Prompts != null )
  	  { association_map.put("Prompts",Prompts); }
  	  if ( ReferencedObjects != null )
  	  { association_map.put("ReferencedObjects",ReferencedObjects); }
  	  if ( TargetTransformations != null )
  	  { association_map.put("TargetTransformations",TargetTransformations); }
  	  if ( TSObjectNamespaces != null )
  	  { association_map.put("TSObjectNamespace",TSObjectNamespaces); }
  	  if ( UsingPrototypes != null )
  	  { association_map.put("UsingPrototype",UsingPrototypes); }
  	  if ( AccessControls != null )
   	  { association_map.put("AccessControls",AccessControls); }
  	  if ( Documents != null )
  	  { association_map.put("Documents",Documents); }
  	  if ( Extensions != null )
  	  { association_map.put("Extensions",Extensions); }
  	  if ( ExternalIdentities != null )
  	  { association_map.put("ExternalIdentities",ExternalIdentities); }
  	  if ( Groups != null )
  	  { association_map.put("Groups",Groups); }
  	  if ( Implementors != null )
  	  { association_map.put("Implementors",Implementors); }
  	  if ( LocalizedAttributes != null )
  	  { association_map.put("LocalizedAttributes",LocalizedAttributes); }
  	  if ( PrimaryPropertyGroups != null )
  	  { association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups); }
  	  if ( Properties != null )
  	  { association_map.put("Properties",Properties); }
  	  if ( PropertySets != null )
  	  { association_map.put("PropertySets",PropertySets); }
  	  if ( ResponsibleParties != null )
  	  { association_map.put("ResponsibleParties",ResponsibleParties); }
  	  if ( SourceTransformations != null )
   	  { association_map.put("SourceTransformations",SourceTransformations); }
  	  if ( SpecSourceTransformations != null )
  	  { association_map.put("SpecSourceTransformations",SpecSourceTransformations); }
      if ( SpecTargetTransformations != null )
  	  { association_map.put("SpecTargetTransformations",SpecTargetTransformations); }
  	  if ( Timestamps != null )
  	  { association_map.put("Timestamps",Timestamps); }
  	  if ( Trees != null )
  	  { association_map.put("Trees",Trees); }
  	  if ( UsedByPrototypes != null )
  	  { association_map.put("UsedByPrototypes",UsedByPrototypes); }
  	  if ( Variables != null )
  	  { association_map.put("Variables",Variables); }
  	  return association_map;
  	}

   /**
    * Sets the association of the object.
    */
	public void setMdObjectAssociation(AssociationList inList)
	{
	  // inList and its association name must not be null, or equals throws. The name must match
	  // exactly and is case sensitive.
	  String associationName = inList.getAssociationName();
	  if ( associationName.equals("AssociatedContentType") )  {
		  setAssociatedContentTypes(inList); }
	  else if ( associationName.equals("Changes") )  {
		  setChanges(inList); }
	  else if ( associationName.equals("CustomAssociations") )  {
		  setCustomAssociations(inList); }
	  else if ( associationName.equals("FavoritesContainers") )  {
		  setFavoritesContainers(inList); }
	  else if ( associationName.equals("Keywords") )  {
		  setKeywords(inList); }
   	  else if ( associationName.equals("Notes") )  {
		  setNotes(inList); }
   	  else if ( associationName.equals("Prompts") )  {
		  setPrompts(inList); }
      else if ( associationName.equals("ReferencedObjects") )  {
		  setReferencedObjects(inList); }
   	  else if ( associationName.equals("TargetTransformations") )  {
		  setTargetTransformations(inList); }
   	  else if ( associationName.equals("TSObjectNamespace") )  {
		  setTSObjectNamespaces(inList); }
   	  else if ( associationName.equals("UsingPrototype") )  {
		  setUsingPrototypes(inList); }
	  else if ( associationName.equals("AccessControls") )  {
		  setAccessControls(inList); }
	  else if ( associationName.equals("Documents") )  {
		  setDocuments(inList); }
	  else if ( associationName.equals("Extensions") )  {
		  setExtensions(inList); }
	  else if ( associationName.equals("ExternalIdentities") )  {
		  setExternalIdentities(inList); }
	  else if ( associationName.equals("Groups") )  {
		  setGroups(inList); }
      else if ( associationName.equals("Implementors") )  {
		  setImplementors(inList); }
      else if ( associationName.equals("LocalizedAttributes") )  {
		  setLocalizedAttributes(inList); }
      else if ( associationName.equals("PrimaryPropertyGroup") )  {
		  setPrimaryPropertyGroups(inList); }
   	  else if ( associationName.equals("Properties") )  {
		  setProperties(inList); }
      else if ( associationName.equals("PropertySets") )  {
		  setPropertySets(inList); }
      else if ( associationName.equals("ResponsibleParties") )  {
		  setResponsibleParties(inList); }
      else if ( associationName.equals("SourceTransformations") )  {
		  setSourceTransformations(inList); }
      else if ( associationName.equals("SpecSourceTransformations") )  {
		  setSpecSourceTransformations(inList); }
      else if ( associationName.equals("SpecTargetTransformations") )  {
		  setSpecTargetTransformations(inList); }
   	  else if ( associationName.equals("Timestamps") )  {
		  setTimestamps(inList); }
   	  else if ( associationName.equals("Trees") )  {
		  setTrees(inList); }
   	  else if ( associationName.equals("UsedByPrototypes") )  {
		  setUsedByPrototypes(inList); }
   	  else if ( associationName.equals("Variables") )  {
		  setVariables(inList); }
	  else
	  { Util.printOutputln("ERROR:  No association Found for Name: "+associationName ); }
	}

	/**
	 * Returns the names and properties of an association list of the current
	object based on the specific name of the association list.
	Returns null if no association has that name.
	*/
	public AssociationList getMdObjectAssociation(String associationName) throws MdException
	{
	  // associationName must not be null. Every branch passes false, so this never goes to the
	  // server; it returns the local list and creates an empty one if needed.
	  if ( associationName.equals("AssociatedContentType") )  {
		  return getAssociatedContentTypes(false); }
	  else if ( associationName.equals("Changes") )  {
		  return getChanges(false); }
	  else if ( associationName.equals("CustomAssociations") )  {
		  return getCustomAssociations(false); }
	  else if ( associationName.equals("FavoritesContainers") )  {
		  return getFavoritesContainers(false); }
	  else if ( associationName.equals("Keywords") )  {
		  return getKeywords(false); }
   	  else if ( associationName.equals("Notes") )  {
		  return getNotes(false); }
   	  else if ( associationName.equals("Prompts") )  {
		  return getPrompts(false); }
      else if ( associationName.equals("ReferencedObjects") )  {
		  return getReferencedObjects(false); }
   	  else if ( associationName.equals("TargetTransformations") )  {
		  return getTargetTransformations(false); }
   	  else if ( associationName.equals("TSObjectNamespace") )  {
		  return getTSObjectNamespaces(false); }
   	  else if ( associationName.equals("UsingPrototype") )  {
		  return getUsingPrototypes(false); }
	  else if ( associationName.equals("AccessControls") )  {
		  return getAccessControls(false); }
	  else if ( associationName.equals("Documents") )  {
		  return getDocuments(false); }
	  else if ( associationName.equals("Extensions") )  {
		  return getExtensions(false); }
	  else if ( associationName.equals("ExternalIdentities") )  {
		  return getExternalIdentities(false); }
	  else if ( associationName.equals("Groups") )  {
		  return getGroups(false); }
      else if ( associationName.equals("Implementors") )  {
		  return getImplementors(false); }
      else if ( associationName.equals("LocalizedAttributes") )  {
		  return getLocalizedAttributes(false); }
      else if ( associationName.equals("PrimaryPropertyGroup") )  {
		  return getPrimaryPropertyGroups(false); }
   	  else if ( associationName.equals("Properties") )  {
		  return getProperties(false); }
      else if ( associationName.equals("PropertySets") )  {
		  return getPropertySets(false); }
      else if ( associationName.equals("ResponsibleParties") )  {
		  return getResponsibleParties(false); }
      else if ( associationName.equals("SourceTransformations") )  {
		  return getSourceTransformations(false); }
      else if ( associationName.equals("SpecSourceTransformations") )  {
		  return getSpecSourceTransformations(false); }
      else if ( associationName.equals("SpecTargetTransformations") )  {
		  return getSpecTargetTransformations(false); }
   	  else if ( associationName.equals("Timestamps") )  {
		  return getTimestamps(false); }
   	  else if ( associationName.equals("Trees") )  {
		  return getTrees(false); }
   	  else if ( associationName.equals("UsedByPrototypes") )  {
		  return getUsedByPrototypes(false); }
   	  else if ( associationName.equals("Variables") )  {
		  return getVariables(false); }
	  else
	  { Util.printOutputln("ERROR:  No association Found for Name: "+associationName ); }

	  // Reached only for an unknown name, after the error message is printed.
	  return null;
	}


	/**
	 * Returns a copy of the Associations of this object.
	 * @return A Map of association key-value pairs WITH ASSOC NAMES. The key is a String, and value is
	 * AssociationList.
	 */
	public Map<String, AssociationList> getAssocsWA()
  	{
    	//put all associations onto the Map
	  	MapPool.instance();
	  	Map<String, AssociationList> association_map = MapPool.getMap();
	  	// Keys here use the plural field-style names, such as "AssociatedContentTypes" and
	  	// "TSObjectNamespaces". They differ from the keys in getAssocs, so the two maps cannot be
	  	// used in place of each other.
	  	association_map.put("AssociatedContentTypes",AssociatedContentTypes);
	   	association_map.put("Changes",Changes);
		association_map.put("CustomAssociations",CustomAssociations);
		association_map.put("FavoritesContainers",FavoritesContainers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("Prompts",Prompts);
		association_map.put("ReferencedObjects",ReferencedObjects);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TSObjectNamespaces",TSObjectNamespaces);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);

		return association_map;
 	}


  // ---------------------------------------------------------------------------
  // Get Methods
  // ---------------------------------------------------------------------------
        /**
	* Returns the TypeName of the object.
	*/
	public String getTypeName()
	{
		// The state is passed to populateAttributes before the field is read, so the value
		// returned may be filled in by that call first.
		populateAttributes(TypeNameState);
		return(TypeName);
	}

        /**
	* Returns the TypeNameState of the object.
	*/
	public int getTypeNameState()
	{
		return(TypeNameState);
	}

        /**
	* Returns the TypeNameMaxLength of the object.
	*/
	public int getTypeNameMaxLength()
	{
		return(TypeNameMaxLength);
	}

        /**
	* Returns the MetadataType of the object.
	*/
	public String getMetadataType()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(MetadataTypeState);
		return(MetadataType);
	}

        /**
	* Returns the MetadataTypeState of the object.
	*/
	public int getMetadataTypeState()
	{
		return(MetadataTypeState);
	}

        /**
	* Returns the MetadataTypeMaxLength of the object.
	*/
	public int getMetadataTypeMaxLength()
	{
		return(MetadataTypeMaxLength);
	}

        /**
	* Returns the DefaultUpdatesAllowed of the object.
	*/
	public int getDefaultUpdatesAllowed()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(DefaultUpdatesAllowedState);
		return(DefaultUpdatesAllowed);
	}

        /**
	* Returns the DefaultUpdatesAllowedState of the object.
	*/
	public int getDefaultUpdatesAllowedState()
	{
		return(DefaultUpdatesAllowedState);
	}

        /**
	* Returns the DefinitionVersion of the object.
	*/
	public double getDefinitionVersion()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(DefinitionVersionState);
		return(DefinitionVersion);
	}

        /**
	* Returns the DefinitionVersionState of the object.
	*/
	public int getDefinitionVersionState()
	{
		return(DefinitionVersionState);
	}

        /**
	* Returns the ApplicablePermissions of the object.
	*/
	public String getApplicablePermissions()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(ApplicablePermissionsState);
		return(ApplicablePermissions);
	}

        /**
	* Returns the ApplicablePermissionsState of the object.
	*/
	public int getApplicablePermissionsState()
	{
		return(ApplicablePermissionsState);
	}

        /**
	* Returns the ApplicablePermissionsMaxLength of the object.
	*/
	public int getApplicablePermissionsMaxLength()
	{
		return(ApplicablePermissionsMaxLength);
	}

        /**
	* Returns the DefaultIcon of the object.
	*/
	public String getDefaultIcon()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(DefaultIconState);
		return(DefaultIcon);
	}

        /**
	* Returns the DefaultIconState of the object.
	*/
	public int getDefaultIconState()
	{
		return(DefaultIconState);
	}

        /**
	* Returns the DefaultIconMaxLength of the object.
	*/
	public int getDefaultIconMaxLength()
	{
		return(DefaultIconMaxLength);
	}

        /**
	* Returns the ContainerType of the object.
	*/
	public String getContainerType()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(ContainerTypeState);
		return(ContainerType);
	}

        /**
	* Returns the ContainerTypeState of the object.
	*/
	public int getContainerTypeState()
	{
		return(ContainerTypeState);
	}

        /**
	* Returns the ContainerTypeMaxLength of the object.
	*/
	public int getContainerTypeMaxLength()
	{
		return(ContainerTypeMaxLength);
	}

        /**
	* Returns the DefaultLocation of the object.
	*/
	public String getDefaultLocation()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(DefaultLocationState);
		return(DefaultLocation);
	}

        /**
	* Returns the DefaultLocationState of the object.
	*/
	public int getDefaultLocationState()
	{
		return(DefaultLocationState);
	}

        /**
	* Returns the DefaultLocationMaxLength of the object.
	*/
	public int getDefaultLocationMaxLength()
	{
		return(DefaultLocationMaxLength);
	}

        /**
	* Returns the JavaClass of the object.
	*/
	public String getJavaClass()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(JavaClassState);
		return(JavaClass);
	}

        /**
	* Returns the JavaClassState of the object.
	*/
	public int getJavaClassState()
	{
		return(JavaClassState);
	}

        /**
	* Returns the JavaClassMaxLength of the object.
	*/
	public int getJavaClassMaxLength()
	{
		return(JavaClassMaxLength);
	}

        /**
	* Returns the ResourceTemplate of the object.
	*/
	public String getResourceTemplate()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(ResourceTemplateState);
		return(ResourceTemplate);
	}

        /**
	* Returns the ResourceTemplateState of the object.
	*/
	public int getResourceTemplateState()
	{
		return(ResourceTemplateState);
	}

        /**
	* Returns the ResourceTemplateMaxLength of the object.
	*/
	public int getResourceTemplateMaxLength()
	{
		return(ResourceTemplateMaxLength);
	}

        /**
	* Returns the AllowsChildren of the object.
	*/
	public int getAllowsChildren()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(AllowsChildrenState);
		return(AllowsChildren);
	}

        /**
	* Returns the AllowsChildrenState of the object.
	*/
	public int getAllowsChildrenState()
	{
		return(AllowsChildrenState);
	}

        /**
	* Returns the ContainerAssociation of the object.
	*/
	public String getContainerAssociation()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(ContainerAssociationState);
		return(ContainerAssociation);
	}

        /**
	* Returns the ContainerAssociationState of the object.
	*/
	public int getContainerAssociationState()
	{
		return(ContainerAssociationState);
	}

        /**
	* Returns the ContainerAssociationMaxLength of the object.
	*/
	public int getContainerAssociationMaxLength()
	{
		return(ContainerAssociationMaxLength);
	}

        /**
	* Returns the SupportedObjectVersionMin of the object.
	*/
	public double getSupportedObjectVersionMin()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(SupportedObjectVersionMinState);
		return(SupportedObjectVersionMin);
	}

        /**
	* Returns the SupportedObjectVersionMinState of the object.
	*/
	public int getSupportedObjectVersionMinState()
	{
		return(SupportedObjectVersionMinState);
	}

        /**
	* Returns the SupportedObjectVersionMax of the object.
	*/
	public double getSupportedObjectVersionMax()
	{
		// The state is passed to populateAttributes before the field is read.
		populateAttributes(SupportedObjectVersionMaxState);
		return(SupportedObjectVersionMax);
	}

        /**
	* Returns the SupportedObjectVersionMaxState of the object.
	*/
	public int getSupportedObjectVersionMaxState()
	{
		return(SupportedObjectVersionMaxState);
	}



	// ---------------------------------------------------------------------------
	// Set Methods
	// ---------------------------------------------------------------------------
        /**
	* Sets the TypeName of the object.
	*/
	public void setTypeName( String inTypeName )
        {
		this.TypeName = inTypeName;
		setTypeNameState(1);

		// The one-argument setters always treat the value as a user update: attribute state 1,
		// object state 1, and the object is added to the change list.
		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the TypeName of the object.
	*/
	public void setTypeName( String inTypeName , int state )
        {
        	// The value is stored whatever the state, including null.
        	this.TypeName = inTypeName;
		setTypeNameState(state);

        	// Bit 1 of the state marks the value as updated. States 1 and 3 flag this object as
        	// changed and add it to the change list. States 0 (UPDATEPROPAGATED) and 2 (NONE) only
        	// record the value, as when loading from the server.
        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the TypeNameState of the object.
	*/
	public void setTypeNameState( int state )
	{
   	 	// Only the state field changes. The object is not marked changed and is not added to the
   	 	// change list.
   	 	this.TypeNameState = state;

	}

        /**
	* Sets the MetadataType of the object.
	*/
	public void setMetadataType( String inMetadataType )
        {
		this.MetadataType = inMetadataType;
		setMetadataTypeState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the MetadataType of the object.
	*/
	public void setMetadataType( String inMetadataType , int state )
        {
        	this.MetadataType = inMetadataType;
		setMetadataTypeState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the MetadataTypeState of the object.
	*/
	public void setMetadataTypeState( int state )
	{
   	 	this.MetadataTypeState = state;

	}

        /**
	* Sets the DefaultUpdatesAllowed of the object.
	*/
	public void setDefaultUpdatesAllowed( int inDefaultUpdatesAllowed )
        {
		this.DefaultUpdatesAllowed = inDefaultUpdatesAllowed;
		setDefaultUpdatesAllowedState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the DefaultUpdatesAllowed of the object.
	*/
	public void setDefaultUpdatesAllowed( int inDefaultUpdatesAllowed , int state )
        {
        	this.DefaultUpdatesAllowed = inDefaultUpdatesAllowed;
		setDefaultUpdatesAllowedState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }
        /**
	* Sets the DefaultUpdatesAllowed of the object.
	*/
	public void setDefaultUpdatesAllowed( String inDefaultUpdatesAllowed )
        {
		// A null or empty string stores 0. Any other text must parse as an int, or
		// Integer.parseInt throws NumberFormatException before any state changes.
		if ( inDefaultUpdatesAllowed != null && inDefaultUpdatesAllowed.length() > 0 )
		{ this.DefaultUpdatesAllowed = Integer.parseInt(inDefaultUpdatesAllowed); }
		else
		{ this.DefaultUpdatesAllowed = 0; }
		setDefaultUpdatesAllowedState(1);

		setState(1);
		addElementToChangeList(this);
	}
        /**
	* Sets the DefaultUpdatesAllowed of the object.
	*/
	public void setDefaultUpdatesAllowed( String inDefaultUpdatesAllowed , int state )
        {
		// A null or empty string stores 0. Non-numeric text throws NumberFormatException before
		// the state is applied.
		if ( inDefaultUpdatesAllowed != null && inDefaultUpdatesAllowed.length() > 0 )
		{ this.DefaultUpdatesAllowed = Integer.parseInt(inDefaultUpdatesAllowed); }
		else
		{ this.DefaultUpdatesAllowed = 0; }
		setDefaultUpdatesAllowedState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the DefaultUpdatesAllowedState of the object.
	*/
	public void setDefaultUpdatesAllowedState( int state )
	{
   	 	this.DefaultUpdatesAllowedState = state;

	}

        /**
	* Sets the DefinitionVersion of the object.
	*/
	public void setDefinitionVersion( double inDefinitionVersion )
        {
		this.DefinitionVersion = inDefinitionVersion;
		setDefinitionVersionState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the DefinitionVersion of the object.
	*/
	public void setDefinitionVersion( double inDefinitionVersion , int state )
        {
        	this.DefinitionVersion = inDefinitionVersion;
		setDefinitionVersionState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }
        /**
	* Sets the DefinitionVersion of the object.
	*/
	public void setDefinitionVersion( String inDefinitionVersion )
        {
		// A null or empty string stores 0.0. Otherwise the text must parse as a double, for
		// example "2.5" gives 2.5, or Double.parseDouble throws before the state changes.
		if ( inDefinitionVersion != null && inDefinitionVersion.length() > 0 )
		{ this.DefinitionVersion = Double.parseDouble(inDefinitionVersion); }
		else
		{ this.DefinitionVersion = 0.0; }
		setDefinitionVersionState(1);

		setState(1);
		addElementToChangeList(this);
	}
        /**
	* Sets the DefinitionVersion of the object.
	*/
	public void setDefinitionVersion( String inDefinitionVersion , int state )
        {
		// A null or empty string stores 0.0. Text that does not parse throws before the state is
		// applied.
		if ( inDefinitionVersion != null && inDefinitionVersion.length() > 0 )
		{ this.DefinitionVersion = Double.parseDouble(inDefinitionVersion); }
		else
		{ this.DefinitionVersion = 0.0; }
		setDefinitionVersionState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the DefinitionVersionState of the object.
	*/
	public void setDefinitionVersionState( int state )
	{
   	 	this.DefinitionVersionState = state;

	}

        /**
	* Sets the ApplicablePermissions of the object.
	*/
	public void setApplicablePermissions( String inApplicablePermissions )
        {
		this.ApplicablePermissions = inApplicablePermissions;
		setApplicablePermissionsState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the ApplicablePermissions of the object.
	*/
	public void setApplicablePermissions( String inApplicablePermissions , int state )
        {
        	this.ApplicablePermissions = inApplicablePermissions;
		setApplicablePermissionsState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the ApplicablePermissionsState of the object.
	*/
	public void setApplicablePermissionsState( int state )
	{
   	 	this.ApplicablePermissionsState = state;

	}

        /**
	* Sets the DefaultIcon of the object.
	*/
	public void setDefaultIcon( String inDefaultIcon )
        {
		this.DefaultIcon = inDefaultIcon;
		setDefaultIconState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the DefaultIcon of the object.
	*/
	public void setDefaultIcon( String inDefaultIcon , int state )
        {
        	this.DefaultIcon = inDefaultIcon;
		setDefaultIconState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the DefaultIconState of the object.
	*/
	public void setDefaultIconState( int state )
	{
   	 	this.DefaultIconState = state;

	}

        /**
	* Sets the ContainerType of the object.
	*/
	public void setContainerType( String inContainerType )
        {
		this.ContainerType = inContainerType;
		setContainerTypeState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the ContainerType of the object.
	*/
	public void setContainerType( String inContainerType , int state )
        {
        	this.ContainerType = inContainerType;
		setContainerTypeState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the ContainerTypeState of the object.
	*/
	public void setContainerTypeState( int state )
	{
   	 	this.ContainerTypeState = state;

	}

        /**
	* Sets the DefaultLocation of the object.
	*/
	public void setDefaultLocation( String inDefaultLocation )
        {
		this.DefaultLocation = inDefaultLocation;
		setDefaultLocationState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the DefaultLocation of the object.
	*/
	public void setDefaultLocation( String inDefaultLocation , int state )
        {
        	this.DefaultLocation = inDefaultLocation;
		setDefaultLocationState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the DefaultLocationState of the object.
	*/
	public void setDefaultLocationState( int state )
	{
   	 	this.DefaultLocationState = state;

	}

        /**
	* Sets the JavaClass of the object.
	*/
	public void setJavaClass( String inJavaClass )
        {
		this.JavaClass = inJavaClass;
		setJavaClassState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the JavaClass of the object.
	*/
	public void setJavaClass( String inJavaClass , int state )
        {
        	this.JavaClass = inJavaClass;
		setJavaClassState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the JavaClassState of the object.
	*/
	public void setJavaClassState( int state )
	{
   	 	this.JavaClassState = state;

	}

        /**
	* Sets the ResourceTemplate of the object.
	*/
	public void setResourceTemplate( String inResourceTemplate )
        {
		this.ResourceTemplate = inResourceTemplate;
		setResourceTemplateState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the ResourceTemplate of the object.
	*/
	public void setResourceTemplate( String inResourceTemplate , int state )
        {
        	this.ResourceTemplate = inResourceTemplate;
		setResourceTemplateState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the ResourceTemplateState of the object.
	*/
	public void setResourceTemplateState( int state )
	{
   	 	this.ResourceTemplateState = state;

	}

        /**
	* Sets the AllowsChildren of the object.
	*/
	public void setAllowsChildren( int inAllowsChildren )
        {
		this.AllowsChildren = inAllowsChildren;
		setAllowsChildrenState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the AllowsChildren of the object.
	*/
	public void setAllowsChildren( int inAllowsChildren , int state )
        {
        	this.AllowsChildren = inAllowsChildren;
		setAllowsChildrenState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }
        /**
	* Sets the AllowsChildren of the object.
	*/
	public void setAllowsChildren( String inAllowsChildren )
        {
		// A null or empty string stores 0. Other text must parse as an int or
		// NumberFormatException is thrown.
		if ( inAllowsChildren != null && inAllowsChildren.length() > 0 )
		{ this.AllowsChildren = Integer.parseInt(inAllowsChildren); }
		else
		{ this.AllowsChildren = 0; }
		setAllowsChildrenState(1);

		setState(1);
		addElementToChangeList(this);
	}
        /**
	* Sets the AllowsChildren of the object.
	*/
	public void setAllowsChildren( String inAllowsChildren , int state )
        {
		// A null or empty string stores 0. Other text must parse as an int or the method throws
		// before setting the state.
		if ( inAllowsChildren != null && inAllowsChildren.length() > 0 )
		{ this.AllowsChildren = Integer.parseInt(inAllowsChildren); }
		else
		{ this.AllowsChildren = 0; }
		setAllowsChildrenState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the AllowsChildrenState of the object.
	*/
	public void setAllowsChildrenState( int state )
	{
   	 	this.AllowsChildrenState = state;

	}

        /**
	* Sets the ContainerAssociation of the object.
	*/
	public void setContainerAssociation( String inContainerAssociation )
        {
		this.ContainerAssociation = inContainerAssociation;
		setContainerAssociationState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the ContainerAssociation of the object.
	*/
	public void setContainerAssociation( String inContainerAssociation , int state )
        {
        	this.ContainerAssociation = inContainerAssociation;
		setContainerAssociationState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the ContainerAssociationState of the object.
	*/
	public void setContainerAssociationState( int state )
	{
   	 	this.ContainerAssociationState = state;

	}

        /**
	* Sets the SupportedObjectVersionMin of the object.
	*/
	public void setSupportedObjectVersionMin( double inSupportedObjectVersionMin )
        {
		this.SupportedObjectVersionMin = inSupportedObjectVersionMin;
		setSupportedObjectVersionMinState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the SupportedObjectVersionMin of the object.
	*/
	public void setSupportedObjectVersionMin( double inSupportedObjectVersionMin , int state )
        {
        	this.SupportedObjectVersionMin = inSupportedObjectVersionMin;
		setSupportedObjectVersionMinState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }
        /**
	* Sets the SupportedObjectVersionMin of the object.
	*/
	public void setSupportedObjectVersionMin( String inSupportedObjectVersionMin )
        {
		// A null or empty string stores 0.0. Otherwise Double.parseDouble must accept the text or
		// it throws.
		if ( inSupportedObjectVersionMin != null && inSupportedObjectVersionMin.length() > 0 )
		{ this.SupportedObjectVersionMin = Double.parseDouble(inSupportedObjectVersionMin); }
		else
		{ this.SupportedObjectVersionMin = 0.0; }
		setSupportedObjectVersionMinState(1);

		setState(1);
		addElementToChangeList(this);
	}
        /**
	* Sets the SupportedObjectVersionMin of the object.
	*/
	public void setSupportedObjectVersionMin( String inSupportedObjectVersionMin , int state )
        {
		// A null or empty string stores 0.0. Unparseable text throws before the state is applied.
		if ( inSupportedObjectVersionMin != null && inSupportedObjectVersionMin.length() > 0 )
		{ this.SupportedObjectVersionMin = Double.parseDouble(inSupportedObjectVersionMin); }
		else
		{ this.SupportedObjectVersionMin = 0.0; }
		setSupportedObjectVersionMinState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the SupportedObjectVersionMinState of the object.
	*/
	public void setSupportedObjectVersionMinState( int state )
	{
   	 	this.SupportedObjectVersionMinState = state;

	}

        /**
	* Sets the SupportedObjectVersionMax of the object.
	*/
	public void setSupportedObjectVersionMax( double inSupportedObjectVersionMax )
        {
		this.SupportedObjectVersionMax = inSupportedObjectVersionMax;
		setSupportedObjectVersionMaxState(1);

		setState(1);
		addElementToChangeList(this);
     	}
        /**
	* Sets the SupportedObjectVersionMax of the object.
	*/
	public void setSupportedObjectVersionMax( double inSupportedObjectVersionMax , int state )
        {
        	this.SupportedObjectVersionMax = inSupportedObjectVersionMax;
		setSupportedObjectVersionMaxState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }
        /**
	* Sets the SupportedObjectVersionMax of the object.
	*/
	public void setSupportedObjectVersionMax( String inSupportedObjectVersionMax )
        {
		// A null or empty string stores 0.0. Otherwise Double.parseDouble must accept the text or
		// it throws.
		if ( inSupportedObjectVersionMax != null && inSupportedObjectVersionMax.length() > 0 )
		{ this.SupportedObjectVersionMax = Double.parseDouble(inSupportedObjectVersionMax); }
		else
		{ this.SupportedObjectVersionMax = 0.0; }
		setSupportedObjectVersionMaxState(1);

		setState(1);
		addElementToChangeList(this);
	}
        /**
	* Sets the SupportedObjectVersionMax of the object.
	*/
	public void setSupportedObjectVersionMax( String inSupportedObjectVersionMax , int state )
        {
		// A null or empty string stores 0.0. Unparseable text throws before the state is applied.
		if ( inSupportedObjectVersionMax != null && inSupportedObjectVersionMax.length() > 0 )
		{ this.SupportedObjectVersionMax = Double.parseDouble(inSupportedObjectVersionMax); }
		else
		{ this.SupportedObjectVersionMax = 0.0; }
		setSupportedObjectVersionMaxState(state);

        	if ( ( state & 1 ) > 0 )
        	{
        		this.setState(1);
        	 	this.addElementToChangeList(this);

        	}
     	 }

	/**
	* Sets the SupportedObjectVersionMaxState of the object.
	*/
	public void setSupportedObjectVersionMaxState( int state )
	{
   	 	this.SupportedObjectVersionMaxState = state;

	}


	/**
	* Returns the names and properties of a association list of the current
	object based on the specific type of the object.
	When the list must be refreshed, it is fetched from the metadata server and
	merged with the local list.
	*/
	public AssociationList getAssociatedContentTypes() throws MdException
	{
		// On first access the list is fetched from the server. Later calls go back to the server
		// only when the list asks for it through isGoToServerForAssoc.
		if ( AssociatedContentTypes == null )
		{
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                                              true, "010*00", this);
		}
		else if ( AssociatedContentTypes.isGoToServerForAssoc() )
		{
			// The local list is kept aside so its pending edits and deleted items survive. The
			// refreshed server list is folded into it, and that local list becomes the field
			// again.
			AssociationList tempList = AssociatedContentTypes;
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                    true, "010*00", this);
			CMetadata lObject=null;
			// Merge a server refresh into the local list. Walking the server list from its last
			// element to its first and always inserting at index 0 leaves the server's items at
			// the front in server order. Items held only locally end up after them. Example:
			// server [A, B], local [B, C]. B is already held, so it moves to the front, giving [B,
			// C]. A is new, so it is inserted, giving [A, B, C].
			for(int i=AssociatedContentTypes.size()-1; i>=0 ; i--)
			{
				lObject = (CMetadata) AssociatedContentTypes.get(i);
				if( tempList.contains(lObject) ){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else{
					// A server item that is not in the local list is added only when its FQID is
					// absent from the local deleted items. This keeps a removal made locally from
					// being undone by the refresh.
					if( tempList.getDeletedItems() != null ){
						if(!tempList.getDeletedItems().contains(lObject.getFQID())){
							tempList.insertElementAt(lObject, 0,false );
						}
					}
					else
						tempList.insertElementAt(lObject, 0,false );
				}
			}
			// The field goes back to the local list object, so callers keep the same list instance
			// across a refresh.
			AssociatedContentTypes = tempList;
			// The merged list is reset with state 32 after the merge.
			AssociatedContentTypes.resetState(32);
		}

		// A list that came back without an association type gets this association's type,
		// predecessor flag, parent and properties. Later calls then see a fully described list.
		if ( AssociatedContentTypes.getAssociationType() == null)
    	{
    		AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
    		AssociatedContentTypes.setIsPredAssoc(true);
    		AssociatedContentTypes.setParent(this);
    		AssociatedContentTypes.setProperties("010*00");
    	}
		return AssociatedContentTypes;
	}

	/**
	 * Returns the ContentType associated with this Type Definition.
	 * <br><br>
	 * If no type is associated with this Type Definition, this method returns null.
	 *
	 * @return ContentType This Type Definition's associated ContentType
	 * @see ContentType
	 * @see #getAssociatedContentTypes()
	 */
	public ContentType getAssociatedContentType() throws MdException
	{
		if ( AssociatedContentTypes==null )
		{
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                                              true, "010*00", this);
		}
		else if ( AssociatedContentTypes.isGoToServerForAssoc() )
		{
			AssociationList tempList = AssociatedContentTypes;
			AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                    true, "010*00", this);
			CMetadata lObject=null;
			// Same merge as in getAssociatedContentTypes(): server items come first in server
			// order, local-only items follow, and items deleted locally are not added back.
			for(int i=AssociatedContentTypes.size()-1; i>=0 ; i--)
			{
				lObject = (CMetadata) AssociatedContentTypes.get(i);
				if( tempList.contains(lObject) ){
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				else{
					if( tempList.getDeletedItems() != null ){
						if(!tempList.getDeletedItems().contains(lObject.getFQID())){
							tempList.insertElementAt(lObject, 0,false );
						}
					}
					else
						tempList.insertElementAt(lObject, 0,false );
				}
			}
			AssociatedContentTypes = tempList;
			// The merged list is reset with state 32 after the merge.
			AssociatedContentTypes.resetState(32);
		}

		if ( AssociatedContentTypes!=null && AssociatedContentTypes.getAssociationType()==null ) {
    		AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
    		AssociatedContentTypes.setIsPredAssoc(true);
    		AssociatedContentTypes.setParent(this);
    		AssociatedContentTypes.setProperties("010*00");
    	}


		// An empty association yields null rather than an exception. Otherwise only the first
		// element is returned, cast to ContentType.
		if(AssociatedContentTypes.size()==0){
			return null;
		}
		ContentType lDereference  = (ContentType) AssociatedContentTypes.get(0);
		return lDereference;
	}

	/**
	 * Gets this Type Definition's AssociatedContentTypes and sets the state of the association.
	 *
	 * @return AssociationList of all the AssociatedContentTypes
	 * @param fGoToServer Indicates where to get the metadata: from the parent (local instance)
	 * or through the metadata server. If local, the state is not modified.
	 * @see com.ralnoro.metadata.AssociationList
	 */
	public AssociationList getAssociatedContentTypes( boolean fGoToServer ) throws MdException
	{
		// true always replaces the field with a fresh server fetch and discards any local list.
		// false never calls the server and creates an empty local list only if none exists.
		if( fGoToServer ){
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                                              true, "010*00", this);
		}else{
			// A local list created here starts empty and is not marked as changed.
			if( AssociatedContentTypes == null ){
        AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                                              true, "010*00", this);
			}
		}
		if( AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType()==null)
    	{
    		AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
    		AssociatedContentTypes.setIsPredAssoc(true);
    		AssociatedContentTypes.setParent(this);
    		AssociatedContentTypes.setProperties("010*00");
    	}
		return AssociatedContentTypes;
	}

	/**
	 *	Sets the association list for the AssociatedContentTypes association and marks the state as updated.
	 */
	public void setAssociatedContentTypes( AssociationList inList )
	{
		AssociatedContentTypes = inList;
		if (AssociatedContentTypes!=null) {
			// Default metadata is only filled in for a list that has no association type yet. In
			// that case the opposite side is also told about the association. A list that already
			// has a type is taken as is.
			if ( AssociatedContentTypes.getAssociationType()==null ) {
				AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
				AssociatedContentTypes.setIsPredAssoc(true);
				AssociatedContentTypes.setParent(this);
				AssociatedContentTypes.setProperties("010*00");
				AssociatedContentTypes.updateOppositeSideAssn();
			}
			// A list whose state has bit 1 set, or whose state is 0, leaves this object's state
			// alone. Any other list state, such as 2, marks this object updated and adds it to the
			// change list.
			if( (AssociatedContentTypes.getState() & 1) > 0 || AssociatedContentTypes.getState() == 0 ){
			}else{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 *	Sets the association list for the AssociatedContentTypes association and sets the state of the association list.
	 *	@param inList The list of associated content types
	 *	@param state The state to give the association list
	 */
	public void setAssociatedContentTypes( AssociationList inList, int state )
	{
		AssociatedContentTypes = inList;
		// Defaults and the opposite-side update apply only to a non-null list with no association
		// type.
		if ( AssociatedContentTypes!=null && AssociatedContentTypes.getAssociationType()==null ) {
			AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
			AssociatedContentTypes.setIsPredAssoc(true);
			AssociatedContentTypes.setParent(this);
			AssociatedContentTypes.setProperties("010*00");
			AssociatedContentTypes.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object as updated and adds it to the change list.
		if ( state != 1 )
		{
			setState(1);
			addElementToChangeList(this);
			if (AssociatedContentTypes != null) AssociatedContentTypes.setState(state);
		}
		// The list receives the given state whenever it is non-null.
		if ( AssociatedContentTypes!=null ) {
			AssociatedContentTypes.setState(state);
		}
	}

	/**
	 *	Sets the content type for this Type Definition and marks the state as updated.
	 *
	 *	@param inObject The ContentType to set
	 *	@see #getAssociatedContentTypes()
	 *	@see ContentType
	 */
	public void setAssociatedContentType(ContentType inObject)
	{
		// A missing list is created locally without a server call.
		if( AssociatedContentTypes == null )
		{
      AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType",
                                              true, "010*00", this);
		}
		// When the list holds exactly one element, that element is removed first, so the new
		// content type takes index 0 as the only entry.
		if ( AssociatedContentTypes.size()==1 )
		{ AssociatedContentTypes.removeElementAt(0); }
		AssociatedContentTypes.set(0,inObject);
		// The opposite side of the association is updated after the replacement, and this object
		// is then marked changed.
		AssociatedContentTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}// end TypeDefinition class
