/*
 * Defines four index codes, 0 through 3, for server hardware details, each backed by one shared
 * instance. value() gives the code of an instance, and from_int returns the instance for a code.
 * Anything outside 0..3 is rejected with a CORBA BAD_PARAM exception.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of server hardware information
 */
public final class ServerAdminHardwareInfoIndex
{
  public static final int _ServerAdminHardwareInfoIndexModelName = 0;
  public static final int _ServerAdminHardwareInfoIndexModelNumber = 1;
  public static final int _ServerAdminHardwareInfoIndexSerialNumber = 2;
  /**
   * Set to 3, the count of the index codes before it. from_int accepts it like the other three.
   */
  public static final int _ServerAdminHardwareInfoIndexNumIndices = 3;

  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexModelName = new ServerAdminHardwareInfoIndex(_ServerAdminHardwareInfoIndexModelName);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexModelNumber = new ServerAdminHardwareInfoIndex(_ServerAdminHardwareInfoIndexModelNumber);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexSerialNumber = new ServerAdminHardwareInfoIndex(_ServerAdminHardwareInfoIndexSerialNumber);
  public static final ServerAdminHardwareInfoIndex ServerAdminHardwareInfoIndexNumIndices = new ServerAdminHardwareInfoIndex(_ServerAdminHardwareInfoIndexNumIndices);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance rather than a new object, so results can be compared with ==
   * against the static fields.
   */
  public static ServerAdminHardwareInfoIndex from_int(int ___value)
  {
    switch(___value)
    {
    case _ServerAdminHardwareInfoIndexModelName: return ServerAdminHardwareInfoIndexModelName;
    case _ServerAdminHardwareInfoIndexModelNumber: return ServerAdminHardwareInfoIndexModelNumber;
    case _ServerAdminHardwareInfoIndexSerialNumber: return ServerAdminHardwareInfoIndexSerialNumber;
    case _ServerAdminHardwareInfoIndexNumIndices: return ServerAdminHardwareInfoIndexNumIndices;

      default:
	throw new BAD_PARAM("Enum out of range: [0..3]: " + ___value);
    }
  }

  /**
   * Private, so the four static fields are the only instances this class creates.
   */
  private ServerAdminHardwareInfoIndex(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
