/*
 * Declares the contract describing a metadata type itself: its type names, container, Java class,
 * icon, permissions, resource template and supported version range, plus one associated content
 * type. Each attribute follows one pattern: a getter, a getXxxState int, and for string attributes
 * a getXxxMaxLength. Setters come with and without an int mode, alongside setXxxState. Flag and
 * version attributes also accept String setters next to their int or double ones. The ATTRIBUTE_
 * and ASSOCIATION_ constants hold the attribute and association names as strings.
 */
package com.ralnoro.metadata;

/**
 * The TypeDefinition metadata type models metadata about themselves. Typically for
 * a new type being created
 */
@Deprecated
public interface TypeDefinition extends PrimaryType {
  /**
   * Each constant's value matches the name its accessors use; for example, ATTRIBUTE_TYPENAME_NAME
   * gives TypeName for getTypeName and setTypeName.
   */
  String ATTRIBUTE_TYPENAME_NAME = "TypeName";
  String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
  String ATTRIBUTE_DEFAULTUPDATESALLOWED_NAME = "DefaultUpdatesAllowed";
  String ATTRIBUTE_DEFINITIONVERSION_NAME = "DefinitionVersion";
  String ATTRIBUTE_APPLICABLEPERMISSIONS_NAME = "ApplicablePermissions";
  String ATTRIBUTE_DEFAULTICON_NAME = "DefaultIcon";
  String ATTRIBUTE_CONTAINERTYPE_NAME = "ContainerType";
  String ATTRIBUTE_DEFAULTLOCATION_NAME = "DefaultLocation";
  String ATTRIBUTE_JAVACLASS_NAME = "JavaClass";
  String ATTRIBUTE_RESOURCETEMPLATE_NAME = "ResourceTemplate";
  String ATTRIBUTE_ALLOWSCHILDREN_NAME = "AllowsChildren";
  String ATTRIBUTE_CONTAINERASSOCIATION_NAME = "ContainerAssociation";
  String ATTRIBUTE_SUPPORTEDOBJECTVERSIONMIN_NAME = "SupportedObjectVersionMin";
  String ATTRIBUTE_SUPPORTEDOBJECTVERSIONMAX_NAME = "SupportedObjectVersionMax";
  /**
   * The only association constant in this type; it names the link reached through
   * getAssociatedContentTypes and getAssociatedContentType.
   */
  String ASSOCIATION_ASSOCIATEDCONTENTTYPE_NAME = "AssociatedContentType";

  void initializeRequiredObjects();

  void initializePredObjects();

  /**
   * The type Name
   * MARS examples: Bus_Obj
   */
  @SuppressWarnings("javadoc")
  String getTypeName();
  /**
   * State and maximum-length companions of TypeName; every string attribute below carries this
   * same pair, while the int and double attributes carry only the State getter.
   */
  int getTypeNameState();
  int getTypeNameMaxLength();

  /**
   * The metadata type
   * MARS examples: Bus_Obj
   */
  @SuppressWarnings("javadoc")
  String getMetadataType();
  int getMetadataTypeState();
  int getMetadataTypeMaxLength();

  /**
   * Flag
   */
  int getDefaultUpdatesAllowed();
  /**
   * DefaultUpdatesAllowed is a flag held as an int, so it has a state but no maximum length.
   */
  int getDefaultUpdatesAllowedState();

  /**
   * Version
   */
  double getDefinitionVersion();
  /**
   * DefinitionVersion is held as a double rather than a string, so a version is a decimal number.
   */
  int getDefinitionVersionState();

  /**
   * Defines the applicable security permissions supported by this object type
   */
  String getApplicablePermissions();
  int getApplicablePermissionsState();
  int getApplicablePermissionsMaxLength();

  /**
   * Icon for objects of this type
   */
  String getDefaultIcon();
  int getDefaultIconState();
  int getDefaultIconMaxLength();

  /**
   * The container type
   * MARS examples: Segment, Repository
   */
  @SuppressWarnings("javadoc")
  String getContainerType();
  int getContainerTypeState();
  int getContainerTypeMaxLength();

  /**
   * The default location
   */
  String getDefaultLocation();
  int getDefaultLocationState();
  int getDefaultLocationMaxLength();

  /**
   * A java classname
   */
  String getJavaClass();
  int getJavaClassState();
  int getJavaClassMaxLength();

  /**
   * Template used to create new resources for this content type
   */
  String getResourceTemplate();
  int getResourceTemplateState();
  int getResourceTemplateMaxLength();

  /**
   * A flag DEPRECATED
   */
  int getAllowsChildren();
  int getAllowsChildrenState();

  /**
   * Primary association name
   */
  String getContainerAssociation();
  int getContainerAssociationState();
  int getContainerAssociationMaxLength();

  /**
   * The version
   */
  double getSupportedObjectVersionMin();
  /**
   * Lower bound of the supported object version range; the upper bound is
   * SupportedObjectVersionMax, also a double.
   */
  int getSupportedObjectVersionMinState();

  /**
   * The version
   */
  double getSupportedObjectVersionMax();
  int getSupportedObjectVersionMaxState();

  /**
   * Returns the content-type association as a list; getAssociatedContentType is its single-object
   * counterpart returning a ContentType.
   */
  AssociationList getAssociatedContentTypes() throws MdException;

  ContentType getAssociatedContentType() throws MdException;

  /**
   * Overload taking a refresh flag; it has the same return type as the no-argument form.
   */
  AssociationList getAssociatedContentTypes(boolean refresh) throws MdException;

  /**
   * Each attribute's setters come as a one-argument form, a form taking an int mode, and a
   * setXxxState that sets the value read back by getXxxState.
   */
  void setTypeName(String typeName);
  void setTypeName(String typeName, int mode);
  void setTypeNameState(int state);

  void setMetadataType(String metadataType);
  void setMetadataType(String metadataType, int mode);
  void setMetadataTypeState(int state);

  void setDefaultUpdatesAllowed(int value);
  void setDefaultUpdatesAllowed(int value, int mode);
  /**
   * Flag setters also take a String, so the flag can be passed as text as well as an int.
   */
  void setDefaultUpdatesAllowed(String value);
  void setDefaultUpdatesAllowed(String value, int mode);
  void setDefaultUpdatesAllowedState(int state);

  void setDefinitionVersion(double value);
  void setDefinitionVersion(double value, int mode);
  /**
   * Version setters likewise accept a String next to the double form.
   */
  void setDefinitionVersion(String value);
  void setDefinitionVersion(String value, int mode);
  void setDefinitionVersionState(int state);

  void setApplicablePermissions(String applicablePermissions);
  void setApplicablePermissions(String applicablePermissions, int mode);
  void setApplicablePermissionsState(int state);

  void setDefaultIcon(String defaultIcon);
  void setDefaultIcon(String defaultIcon, int mode);
  void setDefaultIconState(int state);

  void setContainerType(String containerType);
  void setContainerType(String containerType, int mode);
  void setContainerTypeState(int state);

  void setDefaultLocation(String defaultLocation);
  void setDefaultLocation(String defaultLocation, int mode);
  void setDefaultLocationState(int state);

  void setJavaClass(String javaClass);
  void setJavaClass(String javaClass, int mode);
  void setJavaClassState(int state);

  void setResourceTemplate(String resourceTemplate);
  void setResourceTemplate(String resourceTemplate, int mode);
  void setResourceTemplateState(int state);

  void setAllowsChildren(int value);
  void setAllowsChildren(int value, int mode);
  void setAllowsChildren(String value);
  void setAllowsChildren(String value, int mode);
  void setAllowsChildrenState(int state);

  void setContainerAssociation(String containerAssociation);
  void setContainerAssociation(String containerAssociation, int mode);
  void setContainerAssociationState(int state);

  void setSupportedObjectVersionMin(double value);
  void setSupportedObjectVersionMin(double value, int mode);
  void setSupportedObjectVersionMin(String value);
  void setSupportedObjectVersionMin(String value, int mode);
  void setSupportedObjectVersionMinState(int state);

  void setSupportedObjectVersionMax(double value);
  void setSupportedObjectVersionMax(double value, int mode);
  void setSupportedObjectVersionMax(String value);
  void setSupportedObjectVersionMax(String value, int mode);
  void setSupportedObjectVersionMaxState(int state);

  /**
   * List setters for the content-type association, with and without a mode;
   * setAssociatedContentType takes a single ContentType instead.
   */
  void setAssociatedContentTypes(AssociationList associatedContentTypes);

  void setAssociatedContentTypes(AssociationList associatedContentTypes, int mode);

  void setAssociatedContentType(ContentType associatedContentType);
}
