/*
 * Defines six index codes, 0 through 5, for server software details, each backed by one shared
 * instance. value() returns an instance's code, and from_int turns a code back into the instance.
 * Codes outside 0..5 make from_int throw CORBA's BAD_PARAM.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of server software information
 */
public final class ServerStatusSoftwareInfoIndex
{
  public static final int _ServerStatusSoftwareInfoIndexSASVersion = 0;
  public static final int _ServerStatusSoftwareInfoIndexSASVersionLong = 1;
  public static final int _ServerStatusSoftwareInfoIndexOSName = 2;
  public static final int _ServerStatusSoftwareInfoIndexOSFamily = 3;
  public static final int _ServerStatusSoftwareInfoIndexOSVersion = 4;
  /**
   * This list omits the job or process ID and the server user ID found in
   * ServerAdminSoftwareInfoIndex, so ClientUserID takes code 5 here instead of 7.
   */
  public static final int _ServerStatusSoftwareInfoIndexClientUserID = 5;

  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexSASVersion = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexSASVersion);
  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexSASVersionLong = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexSASVersionLong);
  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexOSName = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexOSName);
  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexOSFamily = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexOSFamily);
  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexOSVersion = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexOSVersion);
  public static final ServerStatusSoftwareInfoIndex ServerStatusSoftwareInfoIndexClientUserID = new ServerStatusSoftwareInfoIndex(_ServerStatusSoftwareInfoIndexClientUserID);

  public int value()
  {
    return __value;
  }

  /**
   * A switch over the compile-time constants returns the prebuilt instance. from_int(5) gives
   * ServerStatusSoftwareInfoIndexClientUserID, while from_int(6), valid in the admin index, throws
   * here.
   */
  public static ServerStatusSoftwareInfoIndex from_int(int ___value)
  {
    switch(___value)
    {
    case _ServerStatusSoftwareInfoIndexSASVersion: return ServerStatusSoftwareInfoIndexSASVersion;
    case _ServerStatusSoftwareInfoIndexSASVersionLong: return ServerStatusSoftwareInfoIndexSASVersionLong;
    case _ServerStatusSoftwareInfoIndexOSName: return ServerStatusSoftwareInfoIndexOSName;
    case _ServerStatusSoftwareInfoIndexOSFamily: return ServerStatusSoftwareInfoIndexOSFamily;
    case _ServerStatusSoftwareInfoIndexOSVersion: return ServerStatusSoftwareInfoIndexOSVersion;
    case _ServerStatusSoftwareInfoIndexClientUserID: return ServerStatusSoftwareInfoIndexClientUserID;

      default:
	// The bound in this message is a fixed string, not derived from the constants, so adding a
	// code means updating it alongside the new case.
	throw new BAD_PARAM("Enum out of range: [0..5]: " + ___value);
    }
  }

  private ServerStatusSoftwareInfoIndex(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
