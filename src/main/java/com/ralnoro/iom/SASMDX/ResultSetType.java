package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;

/**
 * Kind of an open result set: multidimensional or flattened.
 */
public final class ResultSetType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * These codes go on the wire and must equal the label positions in ResultSetTypeHelper.type().
   */
  public static final int _ResultSetTypeMultidimensional = 0;
  public static final int _ResultSetTypeFlat = 1;

  /**
   * One shared instance per code; from_int always returns one of these two, so == comparison
   * holds.
   */
  public static final ResultSetType ResultSetTypeMultidimensional = new ResultSetType(_ResultSetTypeMultidimensional);
  public static final ResultSetType ResultSetTypeFlat = new ResultSetType(_ResultSetTypeFlat);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance of a code; a code out of range throws BAD_PARAM.
   */
  public static ResultSetType from_int(int ___value)
  {
    switch(___value)
    {
    case _ResultSetTypeMultidimensional: return ResultSetTypeMultidimensional;
    case _ResultSetTypeFlat: return ResultSetTypeFlat;
    default:
      throw new BAD_PARAM("Enum out of range: [0..1]: " + ___value);
    }
  }

  private ResultSetType(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
