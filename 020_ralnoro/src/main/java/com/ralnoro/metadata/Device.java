/*
 * Declares a deprecated ContentLocation subtype with a string DeviceName and one association,
 * AssociatedDeviceType, readable as a list or as a single DeviceType.
 */
package com.ralnoro.metadata;

/** <p>Represents an external device, such as a mail interface, 
 * integrated with the repository.</p>
 */
@Deprecated
public interface Device extends ContentLocation {

  public final static String ATTRIBUTE_DEVICENAME_NAME = "DeviceName";
  public final static String ASSOCIATION_ASSOCIATEDDEVICETYPE_NAME = "AssociatedDeviceType";

  void initializeRequiredObjects();
  void initializePredObjects();

  /**
   * DeviceName follows the string pattern of a value, a state and a maximum length.
   */
  String getDeviceName();
  int getDeviceNameState();
  int getDeviceNameMaxLength();

  AssociationList getAssociatedDeviceTypes() throws MdException;
  /**
   * DeviceType declares a DeployedDevices list; each side is read and set through its own methods.
   */
  DeviceType getAssociatedDeviceType() throws MdException;

  AssociationList getAssociatedDeviceTypes(boolean getAll) throws MdException;

  void setDeviceName(String value);
  void setDeviceName(String value, int newState);
  void setDeviceNameState(int newState);

  void setAssociatedDeviceTypes(AssociationList newList);
  void setAssociatedDeviceTypes(AssociationList newList, int newState);
  void setAssociatedDeviceType(DeviceType newAssoc);

}
