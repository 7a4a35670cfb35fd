/*
 * Holds the attributes of a type definition as plain fields, and pairs each String, int or double
 * value with an integer state that setters write and the map methods read. The one-argument
 * setters store a value with state 1. The two-argument setters store whatever state they are
 * given, and mark the whole object changed and add it to the change list only when that state's
 * low bit is set. Value getters pass the attribute's state to the inherited populateAttributes
 * before returning the field, while the map methods export all values, only state-1 values or all
 * states, import values from MdObjectAttribute maps, and resolve association lists by name. The
 * one association declared here, AssociatedContentTypes, is fetched from the server on demand and
 * merged into any list already held, so local additions and deletions are kept.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TypeDefinition;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends PrimaryTypeImpl, whose inherited fields (name, description, lock, change, usage and
 * visibility attributes and most association lists) are read and written here alongside the fields
 * declared below, so every map method covers both sets together.
 */
public class TypeDefinitionImpl extends PrimaryTypeImpl implements TypeDefinition {

	// Object attributes. 


  protected String TypeName = "";
  /**
   * Each ...State field follows its attribute: it is 0 at construction, 1 after a one-argument
   * setter, whatever was passed to a two-argument setter, and 2 after resetStates if it was
   * nonzero; getUpdatedAttrs reports an attribute only while its state is exactly 1.
   */
  protected int TypeNameState = 0;
  /**
   * The ...MaxLength constants are read only by their matching getters in this class; the setters
   * shown store strings of any length.
   */
  protected final int TypeNameMaxLength = 60;
  protected String MetadataType = "";
  protected int MetadataTypeState = 0;
  protected final int MetadataTypeMaxLength = 64;
  /**
   * DefaultUpdatesAllowed and AllowsChildren are kept as int; their String setters parse text with
   * Integer.parseInt and treat null or empty text as 0.
   */
  protected int DefaultUpdatesAllowed = 0;
  protected int DefaultUpdatesAllowedState = 0;
  /**
   * The double attributes DefinitionVersion and the two SupportedObjectVersion bounds are exported
   * with Double.toString, so a value of 2 travels as "2.0" and an unset one as "0.0".
   */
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

  // Association list attributes. 
  protected AssociationList AssociatedContentTypes;

  /**
   * Adds nothing of its own and only delegates to the parent.
   */
  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();
  }

  /**
   * This method registers the predefined associations of this type.
   */
  public void initializePredObjects() throws RemoteException {
    // Parent registrations come first, then the plural field name of the one association declared
    // here is appended to the inherited predObjects collection.
    super.initializePredObjects();
    predObjects.add("AssociatedContentTypes");
  }

  /**
   * Only chains to the parent constructor; the fields declared here keep their defaults of empty
   * strings, zeros and a null association list.
   */
  public TypeDefinitionImpl() throws RemoteException {
    super();
  }	

  /**
   * Attributes reseted as a result of Update
   * are reseted using this method
   */
  public void resetStates() throws RemoteException {
    // Parent states are reset first, then each attribute whose state is nonzero is moved to 2; an
    // attribute still at 0 keeps 0, so one that was never set stays distinguishable from one that
    // was.
    super.resetStates();
    // A state of 1 becomes 2 here, which drops the attribute from getUpdatedAttrs until a setter
    // writes 1 again.
    if (TypeNameState != 0) {
      setTypeNameState(2);
    }
    if (MetadataTypeState != 0) {
      setMetadataTypeState(2);
    }
    if (DefaultUpdatesAllowedState != 0) {
      setDefaultUpdatesAllowedState(2);
    }
    if (DefinitionVersionState != 0) {
      setDefinitionVersionState(2);
    }
    if (ApplicablePermissionsState != 0) {
      setApplicablePermissionsState(2);
    }
    if (DefaultIconState != 0) {
      setDefaultIconState(2);
    }
    if (ContainerTypeState != 0) {
      setContainerTypeState(2);
    }
    if (DefaultLocationState != 0) {
      setDefaultLocationState(2);
    }
    if (JavaClassState != 0) {
      setJavaClassState(2);
    }
    if (ResourceTemplateState != 0) {
      setResourceTemplateState(2);
    }
    if (AllowsChildrenState != 0) {
      setAllowsChildrenState(2);
    }
    if (ContainerAssociationState != 0) {
      setContainerAssociationState(2);
    }
    if (SupportedObjectVersionMinState != 0) {
      setSupportedObjectVersionMinState(2);
    }
    if (SupportedObjectVersionMaxState != 0) {
      setSupportedObjectVersionMaxState(2);
    }		
    // The association list is reset only when it exists; a null list stays null rather than being
    // created.
    if (AssociatedContentTypes != null){ AssociatedContentTypes.resetState(1 , true );}
    // The object's own state is cleared last, after every attribute and the association list, so
    // the object reads as unchanged once the reset completes.
    setState(0);		
  }

  /**
   * This method returns a Map of all the attribute names and its corresponding values.
   */
  public Map<String, String> getAttrs() throws RemoteException {
    // Every attribute is written, inherited ones first, whatever its state; a field declared here
    // that still holds its default appears as an empty string or as zero text.
    Map<String, String> attribute_map = MapPool.getMap();  			
    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    attribute_map.put("LockedBy",LockedBy);
    attribute_map.put("ChangeState",this.ChangeState);
    attribute_map.put("UsageVersion",Double.toString(this.UsageVersion));
    attribute_map.put("PublicType",PublicType);
    // Int attributes are turned into text through Converter.toString, while doubles go through
    // Double.toString, so 1.5 becomes "1.5".
    attribute_map.put("IsHidden", Converter.toString(IsHidden));
    attribute_map.put("TypeName",TypeName);
    attribute_map.put("MetadataType",MetadataType);
    attribute_map.put("DefaultUpdatesAllowed", Converter.toString(DefaultUpdatesAllowed));
    attribute_map.put("DefinitionVersion",Double.toString(DefinitionVersion));
    attribute_map.put("ApplicablePermissions",ApplicablePermissions);
    attribute_map.put("DefaultIcon",DefaultIcon);
    attribute_map.put("ContainerType",ContainerType);
    attribute_map.put("DefaultLocation",DefaultLocation);
    attribute_map.put("JavaClass",JavaClass);
    attribute_map.put("ResourceTemplate",ResourceTemplate);
    attribute_map.put("AllowsChildren", Converter.toString(AllowsChildren));
    attribute_map.put("ContainerAssociation",ContainerAssociation);
    attribute_map.put("SupportedObjectVersionMin",Double.toString(SupportedObjectVersionMin));
    attribute_map.put("SupportedObjectVersionMax",Double.toString(SupportedObjectVersionMax));
    return attribute_map;
  }
		
  /**
   * This method set the attributes of an object.
   *
   * @param attrMap attribute map 
   */
  public void setAttrs(Map<String,MdObjectAttribute> attrMap) throws RemoteException {
    // Each known key is looked up separately, so a missing key leaves that attribute and its state
    // untouched, and any key not named here is ignored.
    MdObjectAttribute name = attrMap.get("Name");
    if (name != null) { 
      // Inherited attributes go through the parent's two-argument setters, with the value and the
      // state both taken from the same MdObjectAttribute.
      setName(name.getAttributeValue(),name.getAttributeState()) ;
    } 
    name = null;
    MdObjectAttribute desc = attrMap.get("Desc");
    if (desc != null) { 
      setDesc(desc.getAttributeValue(),desc.getAttributeState()) ;
    } 
    desc = null;
    MdObjectAttribute id = attrMap.get("Id");
    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }    
    id = null;
    MdObjectAttribute created = attrMap.get("MetadataCreated");
    if(created != null){
      setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
    }
    created = null;
    MdObjectAttribute updated = attrMap.get("MetadataUpdated");
    if(updated != null){
      setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
    }
    updated = null;
    MdObjectAttribute LockedByAttr = attrMap.get("LockedBy");
    if(LockedByAttr != null){
      setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = attrMap.get("ChangeState");
    if(ChangeStateAttr != null){
      setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
    MdObjectAttribute UsageVersionAttr = attrMap.get("UsageVersion");
    if(UsageVersionAttr != null){
      setUsageVersion(UsageVersionAttr.getAttributeValue(),UsageVersionAttr.getAttributeState());
    }
    UsageVersionAttr = null;
    MdObjectAttribute PublicTypeAttr = attrMap.get("PublicType");
    if(PublicTypeAttr != null){
      setPublicType(PublicTypeAttr.getAttributeValue(),PublicTypeAttr.getAttributeState());
    }
    PublicTypeAttr = null;
    MdObjectAttribute IsHiddenAttr = attrMap.get("IsHidden");
    if(IsHiddenAttr != null){
      setIsHidden(IsHiddenAttr.getAttributeValue(),IsHiddenAttr.getAttributeState());
    }
    IsHiddenAttr = null;
    MdObjectAttribute TypeNameAttr = attrMap.get("TypeName");
    if(TypeNameAttr != null){
      // For this class's attributes the two-argument setter stores value and state as given and
      // marks the object changed only when the state's low bit is set, so importing with state 2
      // loads values without recording a change.
      setTypeName(TypeNameAttr.getAttributeValue(),TypeNameAttr.getAttributeState());
    }
    TypeNameAttr = null;
    MdObjectAttribute MetadataTypeAttr = attrMap.get("MetadataType");
    if(MetadataTypeAttr != null){
      setMetadataType(MetadataTypeAttr.getAttributeValue(),MetadataTypeAttr.getAttributeState());
    }
    MetadataTypeAttr = null;
    MdObjectAttribute DefaultUpdatesAllowedAttr = attrMap.get("DefaultUpdatesAllowed");
    if(DefaultUpdatesAllowedAttr != null){
      // When the attribute value is a String, the String overload handles it: null or empty text
      // becomes 0, and any other text must parse as an int or a NumberFormatException ends the
      // import at this attribute.
      setDefaultUpdatesAllowed(DefaultUpdatesAllowedAttr.getAttributeValue(),DefaultUpdatesAllowedAttr.getAttributeState());
    }
    DefaultUpdatesAllowedAttr = null;
    MdObjectAttribute DefinitionVersionAttr = attrMap.get("DefinitionVersion");
    if(DefinitionVersionAttr != null){
      setDefinitionVersion(DefinitionVersionAttr.getAttributeValue(),DefinitionVersionAttr.getAttributeState());
    }
    DefinitionVersionAttr = null;
    MdObjectAttribute ApplicablePermissionsAttr = attrMap.get("ApplicablePermissions");
    if(ApplicablePermissionsAttr != null){
      setApplicablePermissions(ApplicablePermissionsAttr.getAttributeValue(),ApplicablePermissionsAttr.getAttributeState());
    }
    ApplicablePermissionsAttr = null;
    MdObjectAttribute DefaultIconAttr = attrMap.get("DefaultIcon");
    if(DefaultIconAttr != null){
      setDefaultIcon(DefaultIconAttr.getAttributeValue(),DefaultIconAttr.getAttributeState());
    }
    DefaultIconAttr = null;
    MdObjectAttribute ContainerTypeAttr = attrMap.get("ContainerType");
    if(ContainerTypeAttr != null){
      setContainerType(ContainerTypeAttr.getAttributeValue(),ContainerTypeAttr.getAttributeState());
    }
    ContainerTypeAttr = null;
    MdObjectAttribute DefaultLocationAttr = attrMap.get("DefaultLocation");
    if(DefaultLocationAttr != null){
      setDefaultLocation(DefaultLocationAttr.getAttributeValue(),DefaultLocationAttr.getAttributeState());
    }
    DefaultLocationAttr = null;
    MdObjectAttribute JavaClassAttr = attrMap.get("JavaClass");
    if(JavaClassAttr != null){
      setJavaClass(JavaClassAttr.getAttributeValue(),JavaClassAttr.getAttributeState());
    }
    JavaClassAttr = null;
    MdObjectAttribute ResourceTemplateAttr = attrMap.get("ResourceTemplate");
    if(ResourceTemplateAttr != null){
      setResourceTemplate(ResourceTemplateAttr.getAttributeValue(),ResourceTemplateAttr.getAttributeState());
    }
    ResourceTemplateAttr = null;
    MdObjectAttribute AllowsChildrenAttr = attrMap.get("AllowsChildren");
    if(AllowsChildrenAttr != null){
      setAllowsChildren(AllowsChildrenAttr.getAttributeValue(),AllowsChildrenAttr.getAttributeState());
    }
    AllowsChildrenAttr = null;
    MdObjectAttribute ContainerAssociationAttr = attrMap.get("ContainerAssociation");
    if(ContainerAssociationAttr != null){
      setContainerAssociation(ContainerAssociationAttr.getAttributeValue(),ContainerAssociationAttr.getAttributeState());
    }
    ContainerAssociationAttr = null;
    MdObjectAttribute SupportedObjectVersionMinAttr = attrMap.get("SupportedObjectVersionMin");
    if(SupportedObjectVersionMinAttr != null){
      setSupportedObjectVersionMin(SupportedObjectVersionMinAttr.getAttributeValue(),SupportedObjectVersionMinAttr.getAttributeState());
    }
    SupportedObjectVersionMinAttr = null;
    MdObjectAttribute SupportedObjectVersionMaxAttr = attrMap.get("SupportedObjectVersionMax");
    if(SupportedObjectVersionMaxAttr != null){
      setSupportedObjectVersionMax(SupportedObjectVersionMaxAttr.getAttributeValue(),SupportedObjectVersionMaxAttr.getAttributeState());
    }
    SupportedObjectVersionMaxAttr = null;
  }
		
  /*
   * This method returns those attribute names and states of those attributes which
   * have been changed(user modified)
   *
   * @return Map which returns only updated attributes
   */
  public Map<String, String> getUpdatedAttrs() throws RemoteException {
    // Builds a map of only the attributes whose state is exactly 1; a state of 2 or 3 is skipped,
    // even though 3 has the low bit that the setters test.
    Map<String, String> attribute_map = MapPool.getMap();  			
    // Inherited attributes use their own state fields; Id and the two metadata timestamps have no
    // check here and are never included in this map.
    if (m_strNameState == 1) {
      attribute_map.put("Name",m_strName);
    }
    if (m_strDescState == 1) {
      attribute_map.put("Desc",m_strDesc);
    }    
    if (this.LockedByState == 1) { 
      attribute_map.put("LockedBy",LockedBy);
    } 
    if (this.ChangeStateState == 1) { 
      attribute_map.put("ChangeState",this.ChangeState);
    } 
    if (this.UsageVersionState == 1) { 
      attribute_map.put("UsageVersion",Double.toString(this.UsageVersion));
    } 
    if (this.PublicTypeState == 1) { 
      attribute_map.put("PublicType",PublicType);
    } 
    if (this.IsHiddenState == 1) { 
      attribute_map.put("IsHidden", Converter.toString(IsHidden));
    }     
    // Attributes declared here follow the same exact-1 rule as the inherited ones above.
    if (TypeNameState == 1) {
      attribute_map.put("TypeName",TypeName);
    }
    if (MetadataTypeState == 1) {
      attribute_map.put("MetadataType",MetadataType);
    }
    if (DefaultUpdatesAllowedState == 1) {
      attribute_map.put("DefaultUpdatesAllowed", Converter.toString(DefaultUpdatesAllowed));
    }
    if (DefinitionVersionState == 1) {
      attribute_map.put("DefinitionVersion",Double.toString(DefinitionVersion));
    }
    if (ApplicablePermissionsState == 1) {
      attribute_map.put("ApplicablePermissions",ApplicablePermissions);
    }
    if (DefaultIconState == 1) {
      attribute_map.put("DefaultIcon",DefaultIcon);
    }
    if (ContainerTypeState == 1) {
      attribute_map.put("ContainerType",ContainerType);
    }
    if (DefaultLocationState == 1) {
      attribute_map.put("DefaultLocation",DefaultLocation);
    }
    if (JavaClassState == 1) {
      attribute_map.put("JavaClass",JavaClass);
    }
    if (ResourceTemplateState == 1) {
      attribute_map.put("ResourceTemplate",ResourceTemplate);
    }
    if (AllowsChildrenState == 1) {
      attribute_map.put("AllowsChildren", Converter.toString(AllowsChildren));
    }
    if (ContainerAssociationState == 1) {
      attribute_map.put("ContainerAssociation",ContainerAssociation);
    }
    if (SupportedObjectVersionMinState == 1) {
      // Numeric values are converted the same way as in getAttrs, so the two maps agree on the
      // text form of a value.
      attribute_map.put("SupportedObjectVersionMin",Double.toString(SupportedObjectVersionMin));
    }
    if (SupportedObjectVersionMaxState == 1) {
      attribute_map.put("SupportedObjectVersionMax",Double.toString(SupportedObjectVersionMax));
    }		
    return attribute_map;
  }
		
  /**
   * This method returns a Map of all the attributes of an object with the corresponding atributes
   * state.
   */
  public Map<String, Integer> getAttrsStates() throws RemoteException {
    // Reports the state of every attribute, inherited and declared here, as Integer values
    // produced by Converter.toInteger, without checking the states' values.
    Map<String, Integer> attribute_map = MapPool.getMap();  			
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is not read from a state field; it is always reported as state 2.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attribute_map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attribute_map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attribute_map.put("IsHidden", Converter.toInteger(this.IsHiddenState));
    attribute_map.put("TypeName", Converter.toInteger(TypeNameState));
    attribute_map.put("MetadataType", Converter.toInteger(MetadataTypeState));
    attribute_map.put("DefaultUpdatesAllowed", Converter.toInteger(DefaultUpdatesAllowedState));
    attribute_map.put("DefinitionVersion", Converter.toInteger(DefinitionVersionState));
    attribute_map.put("ApplicablePermissions", Converter.toInteger(ApplicablePermissionsState));
    attribute_map.put("DefaultIcon", Converter.toInteger(DefaultIconState));
    attribute_map.put("ContainerType", Converter.toInteger(ContainerTypeState));
    attribute_map.put("DefaultLocation", Converter.toInteger(DefaultLocationState));
    attribute_map.put("JavaClass", Converter.toInteger(JavaClassState));
    attribute_map.put("ResourceTemplate", Converter.toInteger(ResourceTemplateState));
    attribute_map.put("AllowsChildren", Converter.toInteger(AllowsChildrenState));
    attribute_map.put("ContainerAssociation", Converter.toInteger(ContainerAssociationState));
    attribute_map.put("SupportedObjectVersionMin", Converter.toInteger(SupportedObjectVersionMinState));
    attribute_map.put("SupportedObjectVersionMax", Converter.toInteger(SupportedObjectVersionMaxState));
    return attribute_map;
  }

  /**
   * This method returns a Map of all the association names and its corresponding values.
   */
  public Map<String, AssociationList> getAssocs() throws RemoteException {
    // Every association goes in, null lists included, under its association name, and later puts
    // for the same key would replace earlier ones.
    Map<String, AssociationList> association_map = MapPool.getMap();

    // The field declared here is listed first, under the singular name that setMdObjectAssociation
    // and getMdObjectAssociation map back to this field.
    association_map.put("AssociatedContentType", AssociatedContentTypes);

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are also keyed in singular form
    // while their fields are plural; these are the names the dispatch methods below accept.
    association_map.put("TSObjectNamespace", TSObjectNamespaces);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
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
   * This method returns a Map of all the Populated association names and its corresponding values.
   */
  public Map<String, AssociationList> getPopulatedAssocs() throws RemoteException {
    // Uses the same keys as getAssocs, but adds a list only when its field is non-null, so an
    // association never loaded or set is absent instead of mapped to null.
    Map<String, AssociationList> association_map = MapPool.getMap();

    // Because null fields are skipped, the map's size equals the number of association fields
    // currently holding a list.
    if (AssociatedContentTypes != null) {
      association_map.put("AssociatedContentType", AssociatedContentTypes);
    }
    if (Changes != null) {
      association_map.put("Changes", Changes);
    }
    if (CustomAssociations != null) {
      association_map.put("CustomAssociations", CustomAssociations);
    }
    if (FavoritesContainers != null) {
      association_map.put("FavoritesContainers", FavoritesContainers);
    }
    if (Keywords != null) {
      association_map.put("Keywords", Keywords);
    }
    if (Notes != null) {
      association_map.put("Notes", Notes);
    }
    if (Prompts != null) {
      association_map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      association_map.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null) {
      association_map.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null) {
      association_map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null) {
      association_map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      association_map.put("AccessControls", AccessControls);
    }
    if (Documents != null) {
      association_map.put("Documents", Documents);
    }
    if (Extensions != null) {
      association_map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      association_map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      association_map.put("Groups", Groups);
    }
    if (Implementors != null) {
      association_map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null) {
      association_map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null) {
      association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      association_map.put("Properties", Properties);
    }
    if (PropertySets != null) {
      association_map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null) {
      association_map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null) {
      association_map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null) {
      association_map.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      association_map.put("Trees", Trees);
    }
    if (UsedByPrototypes != null) {
      association_map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null) {
      association_map.put("Variables", Variables);
    }
    return association_map;
  }

  /**
   * This method sets the association names with the corresponding data.
   *
   * @param inList         Name-Data pair.
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {

    // The list names its own association; a null list, or a list that returns a null name, throws
    // NullPointerException before any branch runs.
    String associationName = inList.getAssociationName();
    // Names are compared exactly and case-sensitively against the singular keys used by getAssocs;
    // the first match hands the list to its setter and returns, so at most one field changes.
    if (associationName.equals("AssociatedContentType")) {
      setAssociatedContentTypes(inList); return ; }
    if (associationName.equals("Changes")) {
      setChanges(inList); return ; }
    if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(inList); return ; }
    if (associationName.equals("FavoritesContainers")) {
      setFavoritesContainers(inList); return ; }
    if (associationName.equals("Keywords")) {
      setKeywords(inList); return ; }
    if (associationName.equals("Notes")) {
      setNotes(inList); return ; }
    if (associationName.equals("Prompts")) {
      setPrompts(inList); return ; }
    if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(inList); return ; }
    if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList); return ; }
    if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(inList); return ; }
    if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList); return ; }
    if (associationName.equals("AccessControls")) {
      setAccessControls(inList); return ; }
    if (associationName.equals("Documents")) {
      setDocuments(inList); return ; }
    if (associationName.equals("Extensions")) {
      setExtensions(inList); return ; }
    if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList); return ; }
    if (associationName.equals("Groups")) {
      setGroups(inList); return ; }
    if (associationName.equals("Implementors")) {
      setImplementors(inList); return ; }
    if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList); return ; }
    if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList); return ; }
    if (associationName.equals("Properties")) {
      setProperties(inList); return ; }
    if (associationName.equals("PropertySets")) {
      setPropertySets(inList); return ; }
    if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList); return ; }
    if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList); return ; }
    if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList); return ; }
    if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList); return ; }
    if (associationName.equals("Timestamps")) {
      setTimestamps(inList); return ; }
    if (associationName.equals("Trees")) {
      setTrees(inList); return ; }
    if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList); return ; }
    if (associationName.equals("Variables")) {
      setVariables(inList); return ; }
    // Reached only when no name matched; the message goes to the object store's utility output and
    // no field is changed.
    getObjectStore().getFactory(). getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * This method returns the association data on basis of association name.
   *
   * @param associationName Name of the association name.
   *
   * @return       AssociationList        Associated data.
   */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

    // Every branch passes false; for AssociatedContentTypes that means no server call, and a null
    // field is replaced by a new local AssociationList instead of being fetched.
    if (associationName.equals("AssociatedContentType")) {
      // getAssociatedContentTypes(false) binds a newly created list to this object before
      // returning it, so the caller gets a list with type, parent and properties already set.
      return getAssociatedContentTypes(false); }
    if (associationName.equals("Changes")) {
      return getChanges(false); }
    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false); }
    if (associationName.equals("FavoritesContainers")) {
      return getFavoritesContainers(false); }
    if (associationName.equals("Keywords")) {
      return getKeywords(false); }
    if (associationName.equals("Notes")) {
      return getNotes(false); }
    if (associationName.equals("Prompts")) {
      return getPrompts(false); }
    if (associationName.equals("ReferencedObjects")) {
      return getReferencedObjects(false); }
    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false); }
    if (associationName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false); }
    if (associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false); }
    if (associationName.equals("AccessControls")) {
      return getAccessControls(false); }
    if (associationName.equals("Documents")) {
      return getDocuments(false); }
    if (associationName.equals("Extensions")) {
      return getExtensions(false); }
    if (associationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false); }
    if (associationName.equals("Groups")) {
      return getGroups(false); }
    if (associationName.equals("Implementors")) {
      return getImplementors(false); }
    if (associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false); }
    if (associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false); }
    if (associationName.equals("Properties")) {
      return getProperties(false); }
    if (associationName.equals("PropertySets")) {
      return getPropertySets(false); }
    if (associationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false); }
    if (associationName.equals("SourceTransformations")) {
      return getSourceTransformations(false); }
    if (associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false); }
    if (associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false); }
    if (associationName.equals("Timestamps")) {
      return getTimestamps(false); }
    if (associationName.equals("Trees")) {
      return getTrees(false); }
    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false); }
    if (associationName.equals("Variables")) {
      return getVariables(false); }
    getObjectStore().getFactory(). getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // An unmatched name is reported through the same utility output and yields null, not an
    // exception.
    return null;
  } 

  /**
   * This method returns a Map of all the association list names and its corresponding values.
   */
  public Map<String, AssociationList> getAssocsWA() throws RemoteException {
    // Holds the same lists as getAssocs, nulls included, but keys them by the plural field names;
    // where the two naming styles differ, a key from this map does not resolve through
    // getMdObjectAssociation.
    Map<String, AssociationList> association_map = MapPool.getMap();

    // The key here is the field name, not the AssociatedContentType key that getAssocs uses for
    // the same list.
    association_map.put("AssociatedContentTypes", AssociatedContentTypes);

    association_map.put("Changes", Changes);
    association_map.put("CustomAssociations", CustomAssociations);
    association_map.put("FavoritesContainers", FavoritesContainers);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("Prompts", Prompts);
    association_map.put("ReferencedObjects", ReferencedObjects);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("TSObjectNamespaces", TSObjectNamespaces);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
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


	public String getTypeName()
		throws RemoteException
	{
				// Each value getter passes its own state field to the inherited populateAttributes
				// first and returns the field as it stands afterwards; the State and MaxLength
				// getters skip that call.
				populateAttributes(this.TypeNameState);
		
		return this.TypeName;
	}

	public int getTypeNameState()
		throws RemoteException
	{
		return this.TypeNameState;
	}

	/**
	 * Returns the fixed limit 60; nothing in this class compares TypeName against it.
	 */
	public int getTypeNameMaxLength()
		throws RemoteException
	{
		return this.TypeNameMaxLength;
	}

	public String getMetadataType()
		throws RemoteException
	{
				populateAttributes(this.MetadataTypeState);
		
		return this.MetadataType;
	}

	public int getMetadataTypeState()
		throws RemoteException
	{
		return this.MetadataTypeState;
	}

	public int getMetadataTypeMaxLength()
		throws RemoteException
	{
		return this.MetadataTypeMaxLength;
	}

	public int getDefaultUpdatesAllowed()
		throws RemoteException
	{
				// The int getters return the stored number as is; its text form in the maps comes
				// from Converter.toString.
				populateAttributes(this.DefaultUpdatesAllowedState);
		
		return this.DefaultUpdatesAllowed;
	}

	public int getDefaultUpdatesAllowedState()
		throws RemoteException
	{
		return this.DefaultUpdatesAllowedState;
	}

	public double getDefinitionVersion()
		throws RemoteException
	{
				populateAttributes(this.DefinitionVersionState);
		
		return this.DefinitionVersion;
	}

	public int getDefinitionVersionState()
		throws RemoteException
	{
		return this.DefinitionVersionState;
	}

	public String getApplicablePermissions()
		throws RemoteException
	{
				populateAttributes(this.ApplicablePermissionsState);
		
		return this.ApplicablePermissions;
	}

	public int getApplicablePermissionsState()
		throws RemoteException
	{
		return this.ApplicablePermissionsState;
	}

	public int getApplicablePermissionsMaxLength()
		throws RemoteException
	{
		return this.ApplicablePermissionsMaxLength;
	}

	public String getDefaultIcon()
		throws RemoteException
	{
				populateAttributes(this.DefaultIconState);
		
		return this.DefaultIcon;
	}

	public int getDefaultIconState()
		throws RemoteException
	{
		return this.DefaultIconState;
	}

	public int getDefaultIconMaxLength()
		throws RemoteException
	{
		return this.DefaultIconMaxLength;
	}

	public String getContainerType()
		throws RemoteException
	{
				populateAttributes(this.ContainerTypeState);
		
		return this.ContainerType;
	}

	public int getContainerTypeState()
		throws RemoteException
	{
		return this.ContainerTypeState;
	}

	public int getContainerTypeMaxLength()
		throws RemoteException
	{
		return this.ContainerTypeMaxLength;
	}

	public String getDefaultLocation()
		throws RemoteException
	{
				populateAttributes(this.DefaultLocationState);
		
		return this.DefaultLocation;
	}

	public int getDefaultLocationState()
		throws RemoteException
	{
		return this.DefaultLocationState;
	}

	public int getDefaultLocationMaxLength()
		throws RemoteException
	{
		return this.DefaultLocationMaxLength;
	}

	public String getJavaClass()
		throws RemoteException
	{
				populateAttributes(this.JavaClassState);
		
		return this.JavaClass;
	}

	public int getJavaClassState()
		throws RemoteException
	{
		return this.JavaClassState;
	}

	public int getJavaClassMaxLength()
		throws RemoteException
	{
		return this.JavaClassMaxLength;
	}

	public String getResourceTemplate()
		throws RemoteException
	{
				populateAttributes(this.ResourceTemplateState);
		
		return this.ResourceTemplate;
	}

	public int getResourceTemplateState()
		throws RemoteException
	{
		return this.ResourceTemplateState;
	}

	public int getResourceTemplateMaxLength()
		throws RemoteException
	{
		return this.ResourceTemplateMaxLength;
	}

	public int getAllowsChildren()
		throws RemoteException
	{
				// AllowsChildren, like the other numeric attributes, has no MaxLength getter.
				populateAttributes(this.AllowsChildrenState);
		
		return this.AllowsChildren;
	}

	public int getAllowsChildrenState()
		throws RemoteException
	{
		return this.AllowsChildrenState;
	}

	public String getContainerAssociation()
		throws RemoteException
	{
				populateAttributes(this.ContainerAssociationState);
		
		return this.ContainerAssociation;
	}

	public int getContainerAssociationState()
		throws RemoteException
	{
		return this.ContainerAssociationState;
	}

	public int getContainerAssociationMaxLength()
		throws RemoteException
	{
		return this.ContainerAssociationMaxLength;
	}

	public double getSupportedObjectVersionMin()
		throws RemoteException
	{
				populateAttributes(this.SupportedObjectVersionMinState);
		
		return this.SupportedObjectVersionMin;
	}

	public int getSupportedObjectVersionMinState()
		throws RemoteException
	{
		return this.SupportedObjectVersionMinState;
	}

	public double getSupportedObjectVersionMax()
		throws RemoteException
	{
				// Nothing here relates SupportedObjectVersionMax to SupportedObjectVersionMin;
				// each bound is stored and returned on its own.
				populateAttributes(this.SupportedObjectVersionMaxState);
		
		return this.SupportedObjectVersionMax;
	}

	public int getSupportedObjectVersionMaxState()
		throws RemoteException
	{
		return this.SupportedObjectVersionMaxState;
	}


	public void setTypeName(String inTypeName)
		throws RemoteException
	{
		// The one-argument setters always record state 1, mark the object state 1 and add the
		// object to the change list, so the attribute then appears in getUpdatedAttrs.
		this.TypeName = inTypeName;
		setTypeNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setTypeName(String inTypeName, int state)
		throws RemoteException
	{
		this.TypeName = inTypeName;
		setTypeNameState(state);
		// Only odd states mark the object: state 1 or 3 calls setState(1) and
		// addElementToChangeList, while 0 or 2 only store the value and the state.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setTypeNameState(int state)
		throws RemoteException
	{
		// Raw state writes never touch the object's own state or the change list; resetStates uses
		// them to move states to 2 without recording a change.
		this.TypeNameState = state;
	}

	public void setMetadataType(String inMetadataType)
		throws RemoteException
	{
		this.MetadataType = inMetadataType;
		setMetadataTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setMetadataType(String inMetadataType, int state)
		throws RemoteException
	{
		this.MetadataType = inMetadataType;
		setMetadataTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setMetadataTypeState(int state)
		throws RemoteException
	{
		this.MetadataTypeState = state;
	}

	public void setDefaultUpdatesAllowed(int inDefaultUpdatesAllowed)
		throws RemoteException
	{
		// setDefaultUpdatesAllowed has four overloads, an int or String value each with or without
		// an explicit state; the one-argument forms always use state 1.
		this.DefaultUpdatesAllowed = inDefaultUpdatesAllowed;
		setDefaultUpdatesAllowedState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefaultUpdatesAllowed(int inDefaultUpdatesAllowed, int state)
		throws RemoteException
	{
		this.DefaultUpdatesAllowed = inDefaultUpdatesAllowed;
		setDefaultUpdatesAllowedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefaultUpdatesAllowed(String inDefaultUpdatesAllowed)
		throws RemoteException
	{
		// Null and empty text both give 0; other text goes to Integer.parseInt, which throws
		// NumberFormatException for text such as "yes" or "1.0", leaving the field and its state
		// unchanged.
		if (inDefaultUpdatesAllowed != null && inDefaultUpdatesAllowed.length()>0) {
			this.DefaultUpdatesAllowed = Integer.parseInt(inDefaultUpdatesAllowed);
		} else {
			// Empty text resets the field to 0 instead of keeping the previous value.
			this.DefaultUpdatesAllowed = 0;
		}
		setDefaultUpdatesAllowedState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefaultUpdatesAllowed(String inDefaultUpdatesAllowed, int state)
		throws RemoteException
	{
		if (inDefaultUpdatesAllowed != null && inDefaultUpdatesAllowed.length()>0) {
			this.DefaultUpdatesAllowed = Integer.parseInt(inDefaultUpdatesAllowed);
		} else {
			this.DefaultUpdatesAllowed = 0;
		}
		setDefaultUpdatesAllowedState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefaultUpdatesAllowedState(int state)
		throws RemoteException
	{
		this.DefaultUpdatesAllowedState = state;
	}

	public void setDefinitionVersion(double inDefinitionVersion)
		throws RemoteException
	{
		// The double setters assign the value without range checks, so negative values are stored
		// as given.
		this.DefinitionVersion = inDefinitionVersion;
		setDefinitionVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefinitionVersion(double inDefinitionVersion, int state)
		throws RemoteException
	{
		this.DefinitionVersion = inDefinitionVersion;
		setDefinitionVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefinitionVersion(String inDefinitionVersion)
		throws RemoteException
	{
		// Same parsing rule with Double.parseDouble: "1.5" gives 1.5, null or "" gives 0.0, and
		// unparseable text throws before the state is set.
		if (inDefinitionVersion != null && inDefinitionVersion.length()>0) {
			this.DefinitionVersion = Double.parseDouble(inDefinitionVersion);
		} else {
			this.DefinitionVersion = 0.0;
		}
		setDefinitionVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefinitionVersion(String inDefinitionVersion, int state)
		throws RemoteException
	{
		if (inDefinitionVersion != null && inDefinitionVersion.length()>0) {
			this.DefinitionVersion = Double.parseDouble(inDefinitionVersion);
		} else {
			this.DefinitionVersion = 0.0;
		}
		// The state is stored before the low-bit test, so even a state that does not mark the
		// object is kept and later affects resetStates and getUpdatedAttrs.
		setDefinitionVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefinitionVersionState(int state)
		throws RemoteException
	{
		this.DefinitionVersionState = state;
	}

	/**
	 * String attributes are stored as given, with no null check and no check against their
	 * MaxLength.
	 */
	public void setApplicablePermissions(String inApplicablePermissions)
		throws RemoteException
	{
		this.ApplicablePermissions = inApplicablePermissions;
		setApplicablePermissionsState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setApplicablePermissions(String inApplicablePermissions, int state)
		throws RemoteException
	{
		this.ApplicablePermissions = inApplicablePermissions;
		setApplicablePermissionsState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setApplicablePermissionsState(int state)
		throws RemoteException
	{
		this.ApplicablePermissionsState = state;
	}

	public void setDefaultIcon(String inDefaultIcon)
		throws RemoteException
	{
		this.DefaultIcon = inDefaultIcon;
		setDefaultIconState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefaultIcon(String inDefaultIcon, int state)
		throws RemoteException
	{
		this.DefaultIcon = inDefaultIcon;
		setDefaultIconState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefaultIconState(int state)
		throws RemoteException
	{
		this.DefaultIconState = state;
	}

	public void setContainerType(String inContainerType)
		throws RemoteException
	{
		this.ContainerType = inContainerType;
		setContainerTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setContainerType(String inContainerType, int state)
		throws RemoteException
	{
		this.ContainerType = inContainerType;
		setContainerTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setContainerTypeState(int state)
		throws RemoteException
	{
		this.ContainerTypeState = state;
	}

	public void setDefaultLocation(String inDefaultLocation)
		throws RemoteException
	{
		this.DefaultLocation = inDefaultLocation;
		setDefaultLocationState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setDefaultLocation(String inDefaultLocation, int state)
		throws RemoteException
	{
		this.DefaultLocation = inDefaultLocation;
		setDefaultLocationState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefaultLocationState(int state)
		throws RemoteException
	{
		this.DefaultLocationState = state;
	}

	public void setJavaClass(String inJavaClass)
		throws RemoteException
	{
		// Only the class name text is stored; nothing here loads or resolves it.
		this.JavaClass = inJavaClass;
		setJavaClassState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setJavaClass(String inJavaClass, int state)
		throws RemoteException
	{
		this.JavaClass = inJavaClass;
		setJavaClassState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setJavaClassState(int state)
		throws RemoteException
	{
		this.JavaClassState = state;
	}

	public void setResourceTemplate(String inResourceTemplate)
		throws RemoteException
	{
		this.ResourceTemplate = inResourceTemplate;
		setResourceTemplateState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setResourceTemplate(String inResourceTemplate, int state)
		throws RemoteException
	{
		this.ResourceTemplate = inResourceTemplate;
		setResourceTemplateState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setResourceTemplateState(int state)
		throws RemoteException
	{
		this.ResourceTemplateState = state;
	}

	public void setAllowsChildren(int inAllowsChildren)
		throws RemoteException
	{
		// AllowsChildren takes any int; nothing here limits it to 0 or 1.
		this.AllowsChildren = inAllowsChildren;
		setAllowsChildrenState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setAllowsChildren(int inAllowsChildren, int state)
		throws RemoteException
	{
		this.AllowsChildren = inAllowsChildren;
		setAllowsChildrenState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setAllowsChildren(String inAllowsChildren)
		throws RemoteException
	{
		// AllowsChildren follows the same parsing rule as DefaultUpdatesAllowed: "1" gives 1, and
		// null or empty text gives 0.
		if (inAllowsChildren != null && inAllowsChildren.length()>0) {
			this.AllowsChildren = Integer.parseInt(inAllowsChildren);
		} else {
			this.AllowsChildren = 0;
		}
		setAllowsChildrenState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setAllowsChildren(String inAllowsChildren, int state)
		throws RemoteException
	{
		if (inAllowsChildren != null && inAllowsChildren.length()>0) {
			this.AllowsChildren = Integer.parseInt(inAllowsChildren);
		} else {
			this.AllowsChildren = 0;
		}
		setAllowsChildrenState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setAllowsChildrenState(int state)
		throws RemoteException
	{
		this.AllowsChildrenState = state;
	}

	public void setContainerAssociation(String inContainerAssociation)
		throws RemoteException
	{
		// ContainerAssociation is stored as free text; nothing here checks it against the
		// association names that setMdObjectAssociation accepts.
		this.ContainerAssociation = inContainerAssociation;
		setContainerAssociationState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setContainerAssociation(String inContainerAssociation, int state)
		throws RemoteException
	{
		this.ContainerAssociation = inContainerAssociation;
		setContainerAssociationState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setContainerAssociationState(int state)
		throws RemoteException
	{
		this.ContainerAssociationState = state;
	}

	public void setSupportedObjectVersionMin(double inSupportedObjectVersionMin)
		throws RemoteException
	{
		this.SupportedObjectVersionMin = inSupportedObjectVersionMin;
		setSupportedObjectVersionMinState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setSupportedObjectVersionMin(double inSupportedObjectVersionMin, int state)
		throws RemoteException
	{
		this.SupportedObjectVersionMin = inSupportedObjectVersionMin;
		setSupportedObjectVersionMinState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSupportedObjectVersionMin(String inSupportedObjectVersionMin)
		throws RemoteException
	{
		// Parses the lower version bound with Double.parseDouble; empty text resets it to 0.0
		// rather than keeping the previous value.
		if (inSupportedObjectVersionMin != null && inSupportedObjectVersionMin.length()>0) {
			this.SupportedObjectVersionMin = Double.parseDouble(inSupportedObjectVersionMin);
		} else {
			this.SupportedObjectVersionMin = 0.0;
		}
		setSupportedObjectVersionMinState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setSupportedObjectVersionMin(String inSupportedObjectVersionMin, int state)
		throws RemoteException
	{
		if (inSupportedObjectVersionMin != null && inSupportedObjectVersionMin.length()>0) {
			this.SupportedObjectVersionMin = Double.parseDouble(inSupportedObjectVersionMin);
		} else {
			this.SupportedObjectVersionMin = 0.0;
		}
		setSupportedObjectVersionMinState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSupportedObjectVersionMinState(int state)
		throws RemoteException
	{
		this.SupportedObjectVersionMinState = state;
	}

	public void setSupportedObjectVersionMax(double inSupportedObjectVersionMax)
		throws RemoteException
	{
		this.SupportedObjectVersionMax = inSupportedObjectVersionMax;
		setSupportedObjectVersionMaxState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setSupportedObjectVersionMax(double inSupportedObjectVersionMax, int state)
		throws RemoteException
	{
		this.SupportedObjectVersionMax = inSupportedObjectVersionMax;
		setSupportedObjectVersionMaxState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSupportedObjectVersionMax(String inSupportedObjectVersionMax)
		throws RemoteException
	{
		// The upper bound follows the same parsing and reset rule as the lower bound.
		if (inSupportedObjectVersionMax != null && inSupportedObjectVersionMax.length()>0) {
			this.SupportedObjectVersionMax = Double.parseDouble(inSupportedObjectVersionMax);
		} else {
			this.SupportedObjectVersionMax = 0.0;
		}
		setSupportedObjectVersionMaxState(1);
		setState(1);
		addElementToChangeList(this);
	}
		
	public void setSupportedObjectVersionMax(String inSupportedObjectVersionMax, int state)
		throws RemoteException
	{
		if (inSupportedObjectVersionMax != null && inSupportedObjectVersionMax.length()>0) {
			this.SupportedObjectVersionMax = Double.parseDouble(inSupportedObjectVersionMax);
		} else {
			this.SupportedObjectVersionMax = 0.0;
		}
		setSupportedObjectVersionMaxState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setSupportedObjectVersionMaxState(int state)
		throws RemoteException
	{
		this.SupportedObjectVersionMaxState = state;
	}


  /**
   * Returns the entire list of associated store objects.
   * 
   *This method may do a remote call to the server.
   * 
   * If the association is already loaded, then that list
   * is returned, otherwise a call is made to the server.
   *
   * @return AssociationList  
   */
  public AssociationList getAssociatedContentTypes() throws java.rmi.RemoteException, MdException {

    // The list is loaded lazily: the first call fetches it through the inherited
    // getAssociatedObjects, with the association type, name, predefined flag and properties string
    // that every AssociatedContentTypes path here repeats.
    if (AssociatedContentTypes == null){
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
    }
    else if ( AssociatedContentTypes.isGoToServerForAssoc() ){
      // When the held list asks to go to the server, it is kept as tempList so its local additions
      // and deletions survive, and a fresh server list is fetched to merge into it.
      AssociationList tempList = AssociatedContentTypes;
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      // Walks the fresh list from its last element to its first and inserts each at index 0, so
      // fresh items end up at the front in server order, ahead of items known only locally.
      // Example: held [A, X] and server [A, B]; B is inserted giving [B, A, X], then A is moved to
      // the front giving [A, B, X].
      for(int i = AssociatedContentTypes.size() - 1; i >= 0; i--){
        CMetadata lObject = (CMetadata)AssociatedContentTypes.get(i);

        // An object already held is removed and reinserted at the front rather than inserted
        // twice, so it appears only once.
        if(tempList.contains(lObject)){
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else{
          // A server object not held locally is added unless its FQID is among the held list's
          // deleted items, so the refresh does not undo a local removal; with B deleted in the
          // example above the result is [A, X].
          if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      // The merged held list, not the fresh one, becomes the field again, so the list object that
      // callers already hold stays in use.
      AssociatedContentTypes = tempList;
      // The merged list gets state 32 only on this refresh path, not after a first load.
      AssociatedContentTypes.resetState(32);
    }
    // A list whose association type is unset gets its type, predefined flag, parent and properties
    // filled in here, so a list that arrives without binding ends up bound to this object.
    if (AssociatedContentTypes.getAssociationType() == null){

      AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
      AssociatedContentTypes.setIsPredAssoc(true);
      AssociatedContentTypes.setParent(this);
      AssociatedContentTypes.setProperties("010*00");

    }

    return AssociatedContentTypes; 

  } 
  /**
   * Returns an object on the other side of  the "AssociatedContentType" association.
   * 
   * This call may do a remote call to the server depending on the state of the association.
   *
   * @return ContentType The ContentType.
   */
  public  ContentType getAssociatedContentType() throws java.rmi.RemoteException, MdException {
    // Loads and refreshes the list exactly as getAssociatedContentTypes() does, then reduces it to
    // a single object.
    if (AssociatedContentTypes == null){
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
    }
    
    else if ( AssociatedContentTypes.isGoToServerForAssoc() ){
      AssociationList tempList = AssociatedContentTypes;
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      for(int i = AssociatedContentTypes.size() - 1; i >= 0; i--){
        CMetadata lObject = (CMetadata)AssociatedContentTypes.get(i);

        if(tempList.contains(lObject)){
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else{
          if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())){
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      AssociatedContentTypes = tempList;
      AssociatedContentTypes.resetState(32);
    }
    if(AssociatedContentTypes != null){

      if (AssociatedContentTypes.getAssociationType() == null){
        AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
        AssociatedContentTypes.setIsPredAssoc(true);
        AssociatedContentTypes.setParent(this);
        AssociatedContentTypes.setProperties("010*00");

      }

    }

    // An empty list yields null rather than an exception.
    if (AssociatedContentTypes.size() == 0) {
      return null; 
    }
    else {
      // Only the first element is returned, cast to ContentType; any further elements are ignored,
      // and an element of another type throws ClassCastException.
      return (ContentType) AssociatedContentTypes.get(0);
    }

  } 
  /**
   * Returns the entire list of associated store objects depending on the flag used.
   * 
   * This method may do a remote call to the server depending on the attribute.
   *
   * @param  fGoToServer  a flag to perform an action.
   *
   * @return AssociationList  
   */
  public AssociationList getAssociatedContentTypes(boolean fGoToServer) throws java.rmi.RemoteException, MdException {

    // With true the list is always refetched and the field is replaced outright with no merge, so
    // entries held only locally are dropped from this field.
    if (fGoToServer ){ 
      AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this); 
    }
    
    else {
      // With false the server is not contacted, and a missing list is created locally, so this
      // path always returns a non-null list.
      if (AssociatedContentTypes == null) {
        AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
      }
    }
    if(AssociatedContentTypes != null){

      if (AssociatedContentTypes.getAssociationType() == null){

        AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
        AssociatedContentTypes.setIsPredAssoc(true);
        AssociatedContentTypes.setParent(this);
        AssociatedContentTypes.setProperties("010*00");

      }

    }

    return AssociatedContentTypes; 

  } 
  /**
   * Sets the entire list of associated store objects.
   * 
   * The state of the attribute is changed to changed.
   *
   * @param  list  The Association list to set.
   */
  public void setAssociatedContentTypes(AssociationList list) throws java.rmi.RemoteException {
    // The passed list replaces the field even when it is null, which clears the association; a
    // null list skips all the later steps.
    AssociatedContentTypes = list;

    if (AssociatedContentTypes != null){

      if (AssociatedContentTypes.getAssociationType() == null){

        AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
        AssociatedContentTypes.setIsPredAssoc(true);
        AssociatedContentTypes.setParent(this);
        AssociatedContentTypes.setProperties("010*00");
        // updateOppositeSideAssn runs only when the list's type was unset on arrival, together
        // with the binding steps above; a list that already carries a type is not re-linked.
        AssociatedContentTypes.updateOppositeSideAssn();

      }
      // The object is marked changed only for a nonzero list state with the low bit clear: state 2
      // or 32 marks it, while 0, 1 or 3 do not.
      if ((AssociatedContentTypes.getState()  & 1) <= 0 && AssociatedContentTypes.getState() != 0){
        setState(1);
        addElementToChangeList(this);

      }

    }

  } 
  /**
   * Sets the entire list of associated store objects with a state.
   * the state decides whether to change the state of the attribute to changed.
   *
   * @param  list  The Association list to set.
   * @param  state  The state of the object.
   */
  public void setAssociatedContentTypes(AssociationList list, int state) throws java.rmi.RemoteException {
    // Binding and the opposite-side update follow the same rule as in the one-argument setter.
    AssociatedContentTypes = list;

    if (AssociatedContentTypes != null){

      if (AssociatedContentTypes.getAssociationType() == null){

        AssociatedContentTypes.setAssociationType("AssociatedContentType-TypeDefinitions");
        AssociatedContentTypes.setIsPredAssoc(true);
        AssociatedContentTypes.setParent(this);
        AssociatedContentTypes.setProperties("010*00");
        AssociatedContentTypes.updateOppositeSideAssn();

      }

    }
    // Here any state other than 1, including 0, marks the object changed, and state 1 leaves the
    // object unmarked.
    if (state != 1){
      setState(1);
      addElementToChangeList(this);
      if (AssociatedContentTypes != null){
        AssociatedContentTypes.setState(state);
      }

    }
    // The list then receives the passed state whenever it exists, whether or not the object was
    // marked.
    if (AssociatedContentTypes != null){
      AssociatedContentTypes.setState(state);
    }

  } 
  /**
   * Sets an object on the other side of  the "AssociatedContentType" association.
   * 
   * The state of the attribute is changed to changed.
   *
   * @param  inObject  The Content Type object to set.
   */
  public void setAssociatedContentType(ContentType inObject) throws java.rmi.RemoteException {
    // A missing list is created locally without contacting the server, using the same construction
    // arguments as the other AssociatedContentTypes paths.
    if (AssociatedContentTypes == null) {
      AssociatedContentTypes = new AssociationList("AssociatedContentType-TypeDefinitions", "AssociatedContentType", true, "010*00", this);
    }

    // A list holding exactly one entry has it removed first, so the new object takes index 0 in
    // its place.
    if (AssociatedContentTypes.size() == 1) {
      AssociatedContentTypes.removeElementAt(0);
    }
    AssociatedContentTypes.set(0, inObject);
    // Once the list holds the new object, the opposite side of the association is updated, and the
    // object is marked changed whatever the list's state.
    AssociatedContentTypes.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);

  } 

}
