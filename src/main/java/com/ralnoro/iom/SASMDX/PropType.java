package com.ralnoro.iom.SASMDX;

import org.omg.CORBA.BAD_PARAM;

/**
 * Kind of property a property rowset is restricted to: of members or of cells.
 */
public final class PropType implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * These codes are the wire values and must match the label order in PropTypeHelper.type().
   */
  public static final int _PropTypeMember = 0;
  public static final int _PropTypeCell = 1;

  /**
   * Only these two instances exist, since the constructor is private, so identity comparison is
   * valid.
   */
  public static final PropType PropTypeMember = new PropType(_PropTypeMember);
  public static final PropType PropTypeCell = new PropType(_PropTypeCell);

  public int value()
  {
    return __value;
  }

  /**
   * Returns the shared instance of a code; a code out of range throws BAD_PARAM.
   */
  public static PropType from_int(int ___value)
  {
    switch(___value)
    {
    case _PropTypeMember: return PropTypeMember;
    case _PropTypeCell: return PropTypeCell;
    default:
      throw new BAD_PARAM("Enum out of range: [0..1]: " + ___value);
    }
  }

  private PropType(int value)
  {
    __value = value;
  }

  private int __value = 0;
}
