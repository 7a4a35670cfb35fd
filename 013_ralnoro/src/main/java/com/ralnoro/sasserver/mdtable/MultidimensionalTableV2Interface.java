/*
 * Extends the table contract in five areas. It adds text search over members and axis labels
 * returning int, and four ways to sort with a direction. It also adds bookmarks and application
 * info, a long commands mask, and statistics chosen per measure. The ...Property setters return
 * void, unlike the long-returning setSubsets, setTotals and setComputedValues, and the V2 BeanInfo
 * binds the subsets, computedValues and totals properties to them.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableStyleInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.BookmarkableInterface;

public interface MultidimensionalTableV2Interface extends MultidimensionalTableInterface, RemoteMultidimensionalTableV2Interface, BookmarkableInterface, StaticMultidimensionalTableStyleInterface {
  /**
   * These are plain counters 1, 2 and 3, not bit flags: DESCENDING | ASCENDING equals 3, the same
   * as RESET, so combining them cannot be told apart from RESET.
   */
  public static final int DESCENDING = 1;
  
  public static final int ASCENDING = 2;
  
  public static final int RESET = 3;
  
  /**
   * Each command is a single bit, so the commands combine with |. For example, TOTALS_COMMAND |
   * SUBSETS_COMMAND is 4 + 8 = 12, and mask & SUBSETS_COMMAND is non-zero only when that bit is
   * set.
   */
  public static final long SHOW_DETAIL_DATA_COMMAND = 1L;
  
  public static final long COMPUTED_VALUES_COMMAND = 2L;
  
  public static final long TOTALS_COMMAND = 4L;
  
  public static final long SUBSETS_COMMAND = 8L;
  
  public static final long EXCEPTION_HIGHLIGHTING_COMMAND = 16L;
  
  public static final long EXPORT_TO_EXCEL_COMMAND = 32L;
  
  /**
   * 917503 mod 64 is 63, so all six flags above, 1 through 32, are set in this mask.
   */
  public static final long ALL_COMMANDS_MASK = 917503L;
  
  /**
   * The find methods return int. The next and previous variants take a startIndex, and the
   * axis-label pair searches an HListInterface of labels on an int axis.
   */
  public int findMember(String levelName, String text, boolean caseSensitive);
  
  public int findCubeMember(String levelName, String text, boolean caseSensitive, boolean exactMatch);
  
  public int findNextMember(String levelName, String text, boolean caseSensitive, int startIndex);
  
  public int findPrevMember(String levelName, String text, boolean caseSensitive, int startIndex);
  
  public int findNextAxisLabel(int axis, HListInterface labels, String text, boolean caseSensitive, int startIndex);
  
  public int findPrevAxisLabel(int axis, HListInterface labels, String text, boolean caseSensitive, int startIndex);
  
  /**
   * The four overloads pick the sort target by level, int index, member array, or axis plus labels
   * plus a name, and each takes an int direction.
   */
  public void sort(LevelInterface level, int direction);
  
  public void sort(int index, int direction);
  
  public void sort(MemberInterface[] members, int direction);
  
  public void sort(int axis, HListInterface labels, String name, int direction);
  
  public Object getApplicationInfo();
  
  public void setApplicationInfo(Object info) throws TableException;
  
  public Object getBookmark();
  
  public void gotoBookmark(Object bookmark);
  
  public String getDefaultAction();
  
  public void setComputedValuesProperty(ComputedValueInterface[] computedValues) throws TableException;
  
  public void setSubsetsProperty(SubsetInterface[] subsets) throws TableException;
  
  public void setTotalsProperty(TotalInterface[] totals) throws TableException;
  
  public long getCommandsMask();
  
  public void setCommandsMask(long mask);
  
  public MemberInterface[] getStatistics(String measure) throws TableException;
  
  public MemberInterface[] getSelectedStatistics(String measure) throws TableException;
  
  public void setSelectedStatistics(String measure, String[] statistics) throws TableException;
  
  public boolean isStatisticsPerMeasureSupported();
}
