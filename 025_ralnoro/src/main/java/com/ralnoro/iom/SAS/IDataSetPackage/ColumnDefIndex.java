/*
 * Closed set of thirteen column-definition positions coded 0 to 12, each a shared instance next to
 * a same-valued int constant. value returns an instance's code and from_int returns the instance
 * for a code, so the two round-trip: from_int(x.value()) is the same object as x for each
 * constant.
 */
package com.ralnoro.iom.SAS.IDataSetPackage;

import org.omg.CORBA.BAD_PARAM;

public final class ColumnDefIndex
{
  /**
   * Codes run contiguously from 0 with no gaps, which lets from_int use one case per value and
   * report the single range 0..12.
   */
  public static final int _ColumnDefIndexName = 0;
  public static final int _ColumnDefIndexType = 1;
  public static final int _ColumnDefIndexLength = 2;
  public static final int _ColumnDefIndexLabel = 3;
  public static final int _ColumnDefIndexFmtName = 4;
  public static final int _ColumnDefIndexFmtWidth = 5;
  public static final int _ColumnDefIndexFmtDecimal = 6;
  public static final int _ColumnDefIndexFmtLength = 7;
  public static final int _ColumnDefIndexInfmtName = 8;
  public static final int _ColumnDefIndexInfmtWidth = 9;
  public static final int _ColumnDefIndexInfmtDecimal = 10;
  public static final int _ColumnDefIndexSortedBy = 11;
  /**
   * ColumnDefIndexNumIndices has the value 12, which equals the number of codes 0 through 11
   * listed before it.
   */
  public static final int _ColumnDefIndexNumIndices = 12;
  public static final ColumnDefIndex ColumnDefIndexName = new ColumnDefIndex(0);
  public static final ColumnDefIndex ColumnDefIndexType = new ColumnDefIndex(1);
  public static final ColumnDefIndex ColumnDefIndexLength = new ColumnDefIndex(2);
  public static final ColumnDefIndex ColumnDefIndexLabel = new ColumnDefIndex(3);
  public static final ColumnDefIndex ColumnDefIndexFmtName = new ColumnDefIndex(4);
  public static final ColumnDefIndex ColumnDefIndexFmtWidth = new ColumnDefIndex(5);
  public static final ColumnDefIndex ColumnDefIndexFmtDecimal = new ColumnDefIndex(6);
  public static final ColumnDefIndex ColumnDefIndexFmtLength = new ColumnDefIndex(7);
  public static final ColumnDefIndex ColumnDefIndexInfmtName = new ColumnDefIndex(8);
  public static final ColumnDefIndex ColumnDefIndexInfmtWidth = new ColumnDefIndex(9);
  public static final ColumnDefIndex ColumnDefIndexInfmtDecimal = new ColumnDefIndex(10);
  public static final ColumnDefIndex ColumnDefIndexSortedBy = new ColumnDefIndex(11);
  public static final ColumnDefIndex ColumnDefIndexNumIndices = new ColumnDefIndex(12);
  public int value() { return __value; }
  /**
   * Example: from_int(4) returns ColumnDefIndexFmtName and from_int(11) returns
   * ColumnDefIndexSortedBy; from_int(13) or any negative code reaches the default branch and
   * throws BAD_PARAM, with the bad value at the end of the message.
   */
  public static ColumnDefIndex from_int(int __value) {
    switch (__value) {
      case 0: return ColumnDefIndexName;
      case 1: return ColumnDefIndexType;
      case 2: return ColumnDefIndexLength;
      case 3: return ColumnDefIndexLabel;
      case 4: return ColumnDefIndexFmtName;
      case 5: return ColumnDefIndexFmtWidth;
      case 6: return ColumnDefIndexFmtDecimal;
      case 7: return ColumnDefIndexFmtLength;
      case 8: return ColumnDefIndexInfmtName;
      case 9: return ColumnDefIndexInfmtWidth;
      case 10: return ColumnDefIndexInfmtDecimal;
      case 11: return ColumnDefIndexSortedBy;
      case 12: return ColumnDefIndexNumIndices;
      default: throw new BAD_PARAM("Enum out of range: [0..12]: " + __value);
    }
  }
  /**
   * The constructor is called only from the static initializers above, so no instances exist
   * beyond those thirteen.
   */
  private ColumnDefIndex(int value) { __value = value; }
  private int __value = 0;
}
