/*
 * Each code from 0 to 4 maps to one shared instance built at class load, and the private
 * constructor stops other instances from being made, so instances from the constants or from_int
 * can be compared with ==. value() and from_int convert between the code and the instance.
 */
package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;

/**
 * Kind of member a member rowset is restricted to.
 */
public final class MemType implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _MemTypeUnknown = 0;
  public static final int _MemTypeRegular = 1;
  public static final int _MemTypeAll = 2;
  public static final int _MemTypeMeasure = 3;
  public static final int _MemTypeFormula = 4;

  public static final MemType MemTypeUnknown = new MemType(_MemTypeUnknown);
  public static final MemType MemTypeRegular = new MemType(_MemTypeRegular);
  public static final MemType MemTypeAll = new MemType(_MemTypeAll);
  public static final MemType MemTypeMeasure = new MemType(_MemTypeMeasure);
  public static final MemType MemTypeFormula = new MemType(_MemTypeFormula);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance of a code; a code out of range throws BAD_PARAM.
   */
  public static MemType from_int(int ___value)
  {
    // For example, from_int(3) returns MemTypeMeasure, while 5 or -1 reaches the default branch.
    switch(___value)
    {
    case _MemTypeUnknown: return MemTypeUnknown;
    case _MemTypeRegular: return MemTypeRegular;
    case _MemTypeAll: return MemTypeAll;
    case _MemTypeMeasure: return MemTypeMeasure;
    case _MemTypeFormula: return MemTypeFormula;
    default:
      throw new BAD_PARAM("Enum out of range: [0..4]: " + ___value);
    }
  }

  private MemType(int value)
  {
    __value = value;
  }

  /**
   * Set once by the constructor; the zero initializer is always overwritten.
   */
  private int __value = 0;
}
