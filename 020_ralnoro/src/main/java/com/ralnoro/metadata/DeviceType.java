/*
 * Declares a deprecated PrimaryType subtype whose four attributes, Width, Height, IsColor and
 * BitDepth, are all ints, plus two list associations, DeployedDevices and ContentTypes. No
 * attribute has a maximum-length getter, and neither association has a single-object getter.
 */
package com.ralnoro.metadata;

/** Describes a type of device by its display 
 * width, height, color support and bit depth. This 
 * object is derived from the Primary Type object.
 */
@Deprecated
public interface DeviceType extends PrimaryType {

  public final static String ATTRIBUTE_WIDTH_NAME = "Width";
  public final static String ATTRIBUTE_HEIGHT_NAME = "Height";
  /**
   * IsColor is typed int rather than boolean; this interface fixes no mapping from numbers to
   * color or monochrome.
   */
  public final static String ATTRIBUTE_ISCOLOR_NAME = "IsColor";
  public final static String ATTRIBUTE_BITDEPTH_NAME = "BitDepth";
  public final static String ASSOCIATION_DEPLOYEDDEVICES_NAME = "DeployedDevices";
  public final static String ASSOCIATION_CONTENTTYPES_NAME = "ContentTypes";

  void initializeRequiredObjects();
  void initializePredObjects();

  int getWidth();
  int getWidthState();

  int getHeight();
  int getHeightState();

  int getIsColor();
  int getIsColorState();

  int getBitDepth();
  int getBitDepthState();

  /**
   * These association getters are the only methods here that declare MdException.
   */
  AssociationList getDeployedDevices() throws MdException;
  AssociationList getContentTypes() throws MdException;

  AssociationList getDeployedDevices(boolean getAll) throws MdException;
  AssociationList getContentTypes(boolean getAll) throws MdException;

  /**
   * Each attribute takes an int or a String, with or without a state, so a caller holding text
   * need not convert it first; how bad text is handled is left to the implementation.
   */
  void setWidth(int value);
  void setWidth(int value, int newState);
  void setWidth(String value);
  void setWidth(String value, int newState);
  void setWidthState(int newState);

  void setHeight(int value);
  void setHeight(int value, int newState);
  void setHeight(String value);
  void setHeight(String value, int newState);
  void setHeightState(int newState);

  void setIsColor(int value);
  void setIsColor(int value, int newState);
  void setIsColor(String value);
  void setIsColor(String value, int newState);
  void setIsColorState(int newState);

  void setBitDepth(int value);
  void setBitDepth(int value, int newState);
  void setBitDepth(String value);
  void setBitDepth(String value, int newState);
  void setBitDepthState(int newState);

  void setDeployedDevices(AssociationList newList);
  void setDeployedDevices(AssociationList newList, int newState);

  void setContentTypes(AssociationList newList);
  void setContentTypes(AssociationList newList, int newState);

}
