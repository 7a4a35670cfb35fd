/*
 * Defines eight index codes, 0 through 7, for server software details such as version, operating
 * system and user identifiers, each wrapped in one shared instance. value() reads an instance's
 * code, and from_int maps a code back to its instance. This lets the int form be stored or passed
 * around and later turned back into the same object. Unlike the hardware index, this set has no
 * trailing count entry.
 */
package com.ralnoro.iom.SASIOMCommon;

import org.omg.CORBA.BAD_PARAM;

/**
 * This value expresses the enum definition of server software information
 */
public final class ServerAdminSoftwareInfoIndex
{
  public static final int _ServerAdminSoftwareInfoIndexSASVersion = 0;
  public static final int _ServerAdminSoftwareInfoIndexSASVersionLong = 1;
  public static final int _ServerAdminSoftwareInfoIndexOSName = 2;
  public static final int _ServerAdminSoftwareInfoIndexOSFamily = 3;
  public static final int _ServerAdminSoftwareInfoIndexOSVersion = 4;
  public static final int _ServerAdminSoftwareInfoIndexJobOrProcessID = 5;
  public static final int _ServerAdminSoftwareInfoIndexServerUserID = 6;
  /**
   * ClientUserID is 7 here but 5 in ServerStatusSoftwareInfoIndex, so a code from one of these two
   * types cannot be passed unchanged to the other's from_int.
   */
  public static final int _ServerAdminSoftwareInfoIndexClientUserID = 7;

  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexSASVersion = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexSASVersion);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexSASVersionLong = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexSASVersionLong);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexOSName = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexOSName);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexOSFamily = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexOSFamily);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexOSVersion = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexOSVersion);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexJobOrProcessID = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexJobOrProcessID);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexServerUserID = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexServerUserID);
  public static final ServerAdminSoftwareInfoIndex ServerAdminSoftwareInfoIndexClientUserID = new ServerAdminSoftwareInfoIndex(_ServerAdminSoftwareInfoIndexClientUserID);

  public int value()
  {
    return __value;
  }

  /**
   * Each case returns the prebuilt static instance for its code. For example, from_int(3) returns
   * ServerAdminSoftwareInfoIndexOSFamily itself, and repeated calls give the same object.
   */
  public static ServerAdminSoftwareInfoIndex from_int(int ___value)
  {
    switch(___value)
    {
    case _ServerAdminSoftwareInfoIndexSASVersion: return ServerAdminSoftwareInfoIndexSASVersion;
    case _ServerAdminSoftwareInfoIndexSASVersionLong: return ServerAdminSoftwareInfoIndexSASVersionLong;
    case _ServerAdminSoftwareInfoIndexOSName: return ServerAdminSoftwareInfoIndexOSName;
    case _ServerAdminSoftwareInfoIndexOSFamily: return ServerAdminSoftwareInfoIndexOSFamily;
    case _ServerAdminSoftwareInfoIndexOSVersion: return ServerAdminSoftwareInfoIndexOSVersion;
    case _ServerAdminSoftwareInfoIndexJobOrProcessID: return ServerAdminSoftwareInfoIndexJobOrProcessID;
    case _ServerAdminSoftwareInfoIndexServerUserID: return ServerAdminSoftwareInfoIndexServerUserID;
    case _ServerAdminSoftwareInfoIndexClientUserID: return ServerAdminSoftwareInfoIndexClientUserID;

      default:
	// Any code outside 0..7, including negatives, throws BAD_PARAM. The range in the message is a
	// fixed string, not derived from the constants.
	throw new BAD_PARAM("Enum out of range: [0..7]: " + ___value);
    }
  }

  private ServerAdminSoftwareInfoIndex(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
