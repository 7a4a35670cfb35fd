/*
 * Enum-style class with exactly two shared instances, numeric and character, each wrapping its
 * integer code. The private constructor keeps any other instance from being created.
 */
package com.ralnoro.iom.SAS;

import org.omg.CORBA.BAD_PARAM;

public final class BaseType 
{
  public final static int _BaseTypeNumeric  = 0;
  public final static int _BaseTypeCharacter  = 1;
  public final static BaseType BaseTypeNumeric = new BaseType(_BaseTypeNumeric);
  public final static BaseType BaseTypeCharacter = new BaseType(_BaseTypeCharacter);

  //Constructor
  private BaseType(int value)
  {
    __value = value;
  }

  //Methods
  public int value()
  {
    return __value;
  }
  /**
   * Maps a code back to its shared instance, so callers can compare with ==; for example, 1 gives
   * BaseTypeCharacter, while 2 or -1 throws BAD_PARAM.
   */
  public static BaseType from_int(int value) 
  {
    switch (value) 
    {
      case _BaseTypeNumeric  : return BaseTypeNumeric;
      case _BaseTypeCharacter  : return BaseTypeCharacter;
      default : throw new BAD_PARAM("Enum out of range: [0..1]: " + value); 
    }
  }
  private int __value = 0;
}
