/*
 * Enum-style class with two shared instances, for a fileref and a physical name, identified by
 * codes 0 and 1.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.BAD_PARAM;

public final class FileSpecType 
{
  public final static int _FileSpecTypeFileref  = 0;
  public final static int _FileSpecTypePhysicalName  = 1;
  public final static FileSpecType FileSpecTypeFileref = new FileSpecType(_FileSpecTypeFileref);
  public final static FileSpecType FileSpecTypePhysicalName = new FileSpecType(_FileSpecTypePhysicalName);

  //Constructor
  private FileSpecType(int value)
  {
    __value = value;
  }

  //Methods
  public int value()
  {
    return __value;
  }
  /**
   * Converts a code to its single instance; for example, 0 returns FileSpecTypeFileref, and any
   * value other than 0 or 1 throws BAD_PARAM naming the range [0..1].
   */
  public static FileSpecType from_int(int value) 
  {
    switch (value) 
    {
      case _FileSpecTypeFileref  : return FileSpecTypeFileref;
      case _FileSpecTypePhysicalName  : return FileSpecTypePhysicalName;
      default : throw new BAD_PARAM("Enum out of range: [0..1]: " + value); 
    }
  }
  private int __value = 0;
}
