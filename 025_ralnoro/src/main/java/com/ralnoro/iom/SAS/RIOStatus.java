/*
 * Enum-style class for eleven status codes, 0 through 10, each backed by one shared instance.
 * from_int turns a received integer back into its instance and rejects anything outside that
 * range.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.BAD_PARAM;

public final class RIOStatus 
{
  /**
   * The S, W and E name parts do not form numeric blocks: W codes are 1 to 4 and 10, and E codes
   * are 5 to 9, so a status cannot be classified by comparing its number against a range.
   */
  public final static int _RIOStatusRIO_S_OK  = 0;
  public final static int _RIOStatusRIO_W_Failure  = 1;
  public final static int _RIOStatusRIO_W_BegOfFile  = 2;
  public final static int _RIOStatusRIO_W_EndOfFile  = 3;
  public final static int _RIOStatusRIO_W_PathNotFound  = 4;
  public final static int _RIOStatusRIO_E_Failure  = 5;
  public final static int _RIOStatusRIO_E_RecordLocked  = 6;
  public final static int _RIOStatusRIO_E_InvalidCellValue  = 7;
  public final static int _RIOStatusRIO_E_InvalidBookmark  = 8;
  public final static int _RIOStatusRIO_E_RecDeleted  = 9;
  /**
   * As the highest code, this sets the upper bound of 10 that from_int reports in its error text.
   */
  public final static int _RIOStatusRIO_W_FileNotFound  = 10;
  /**
   * The private constructor makes these the only instances, so statuses can be compared with ==.
   */
  public final static RIOStatus RIOStatusRIO_S_OK = new RIOStatus(_RIOStatusRIO_S_OK);
  public final static RIOStatus RIOStatusRIO_W_Failure = new RIOStatus(_RIOStatusRIO_W_Failure);
  public final static RIOStatus RIOStatusRIO_W_BegOfFile = new RIOStatus(_RIOStatusRIO_W_BegOfFile);
  public final static RIOStatus RIOStatusRIO_W_EndOfFile = new RIOStatus(_RIOStatusRIO_W_EndOfFile);
  public final static RIOStatus RIOStatusRIO_W_PathNotFound = new RIOStatus(_RIOStatusRIO_W_PathNotFound);
  public final static RIOStatus RIOStatusRIO_E_Failure = new RIOStatus(_RIOStatusRIO_E_Failure);
  public final static RIOStatus RIOStatusRIO_E_RecordLocked = new RIOStatus(_RIOStatusRIO_E_RecordLocked);
  public final static RIOStatus RIOStatusRIO_E_InvalidCellValue = new RIOStatus(_RIOStatusRIO_E_InvalidCellValue);
  public final static RIOStatus RIOStatusRIO_E_InvalidBookmark = new RIOStatus(_RIOStatusRIO_E_InvalidBookmark);
  public final static RIOStatus RIOStatusRIO_E_RecDeleted = new RIOStatus(_RIOStatusRIO_E_RecDeleted);
  public final static RIOStatus RIOStatusRIO_W_FileNotFound = new RIOStatus(_RIOStatusRIO_W_FileNotFound);

  //Constructor
  private RIOStatus(int value)
  {
    __value = value;
  }

  //Methods
  public int value()
  {
    return __value;
  }
  /**
   * For example, 6 returns RIOStatusRIO_E_RecordLocked, while 11 falls to the default and throws
   * BAD_PARAM whose text ends in ": 11".
   */
  public static RIOStatus from_int(int value) 
  {
    switch (value) 
    {
      case _RIOStatusRIO_S_OK  : return RIOStatusRIO_S_OK;
      case _RIOStatusRIO_W_Failure  : return RIOStatusRIO_W_Failure;
      case _RIOStatusRIO_W_BegOfFile  : return RIOStatusRIO_W_BegOfFile;
      case _RIOStatusRIO_W_EndOfFile  : return RIOStatusRIO_W_EndOfFile;
      case _RIOStatusRIO_W_PathNotFound  : return RIOStatusRIO_W_PathNotFound;
      case _RIOStatusRIO_E_Failure  : return RIOStatusRIO_E_Failure;
      case _RIOStatusRIO_E_RecordLocked  : return RIOStatusRIO_E_RecordLocked;
      case _RIOStatusRIO_E_InvalidCellValue  : return RIOStatusRIO_E_InvalidCellValue;
      case _RIOStatusRIO_E_InvalidBookmark  : return RIOStatusRIO_E_InvalidBookmark;
      case _RIOStatusRIO_E_RecDeleted  : return RIOStatusRIO_E_RecDeleted;
      case _RIOStatusRIO_W_FileNotFound  : return RIOStatusRIO_W_FileNotFound;
      default : throw new BAD_PARAM("Enum out of range: [0..10]: " + value); 
    }
  }
  /**
   * Set once by the private constructor and never changed afterwards, so each shared instance
   * keeps its code.
   */
  private int __value = 0;
}
