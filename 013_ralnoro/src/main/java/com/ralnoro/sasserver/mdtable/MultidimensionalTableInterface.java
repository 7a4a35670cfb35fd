/*
 * Declares what a multidimensional table component offers: pointing it at a metabase and database,
 * placing levels on column, row and slicer axes, choosing measures and statistics, and applying
 * subsets, totals, computed values and ranges. Callers then read labels, point counts, cell
 * ordinals and cell classes. The widest initializeTable overload takes axes, slicer, measures,
 * statistics, subsets and totals in one call, while the setters change one piece at a time. Most
 * methods declare TableException; setCoordinatorEnabled, the refreshTable and reset overloads, the
 * verify pair and getMessage do not, so callers of those get no checked failure.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DrillSource;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.mdtable.StaticFormattedDataInterface;
import com.ralnoro.mdtable.StaticMultidimensionalCubeInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableInterface;
import com.ralnoro.mdtable.StaticMultidimensionalTableTypeStylesInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.EventGateInterface;

/**
 * Gathers the remote, component, formatted-data, cube, table, style, event-gate and drill
 * contracts into one type, and takes both the listener side and the source side of
 * contents-changed events.
 */
public interface MultidimensionalTableInterface extends RemoteMultidimensionalTableInterface, ComponentInterface, StaticFormattedDataInterface, ContentsChangedListener, ContentsChangedSource, StaticMultidimensionalCubeInterface, StaticMultidimensionalTableInterface, StaticMultidimensionalTableTypeStylesInterface, EventGateInterface, DrillSource {
  /**
   * Constant shared by every implementing class; both BeanInfo classes give the contextClassPath
   * property the Hidden flag set to true in their metadata.
   */
  public static final String contextClassPath = "SASHELP.RSASMOD.MDTABLE.CLASS";
  
  public String[] getLabels(String name) throws TableException;
  
  /**
   * The axis is an int here, whereas refreshTable and reset take the Axis type. The wider
   * overloads add a start index and count, and then a level name.
   */
  public TreeInterface getDependentLabels(int axis) throws TableException;
  
  public TreeInterface getDependentLabels(int axis, int startIndex, int count) throws TableException;
  
  public TreeInterface getDependentLabels(int axis, int startIndex, int count, String levelName) throws TableException;
  
  public int getPointCount(int axis) throws TableException;
  
  /**
   * getAxisCoordinates turns one int ordinal into an int array, and getCellOrdinal turns an int
   * array into one int, so callers can move between the two forms.
   */
  public int[] getAxisCoordinates(int ordinal) throws TableException;
  
  public int getCellOrdinal(int[] coordinates) throws TableException;
  
  /**
   * There are three forms: no arguments, metabase and database, or those two plus an initialize
   * flag. The SAS_SETSOURCE parameter array in the SCL class info has three entries, the same
   * count as the widest form.
   */
  public void setSource() throws TableException;
  
  public void setSource(String metabase, String database, boolean initialize) throws TableException;
  
  public void setSource(String metabase, String database) throws TableException;
  
  /**
   * The overloads grow from no arguments, to axes, slicer, measures and statistics, and then to
   * subsets and totals. axes is a String[][] holding one String[] per entry, while slicerAxis is a
   * single String[], the shape setSlicerAxis takes.
   */
  public void initializeTable() throws TableException;
  
  public void initializeTable(String[][] axes, String[] slicerAxis, String[] measures, String[] statistics) throws TableException;
  
  public void initializeTable(String[][] axes, String[] slicerAxis, String[] measures, String[] statistics, SubsetInterface[] subsets, TotalInterface[] totals) throws TableException;
  
  /**
   * setSubsets, setTotals and setComputedValues each return long and each have a no-argument
   * overload. The V2 interface adds void ...Property variants, and the V2 BeanInfo names those as
   * the write methods.
   */
  public long setSubsets(SubsetInterface[] subsets) throws TableException;
  
  public long setSubsets() throws TableException;
  
  public SubsetInterface[] getSubsets() throws TableException;
  
  public ComputedValueInterface[] getComputedValues() throws TableException;
  
  public long setComputedValues(ComputedValueInterface[] computedValues) throws TableException;
  
  /**
   * Takes one computed value as a name, an expression string and an Object[] of arguments, beside
   * setComputedValues, which takes a ComputedValueInterface array.
   */
  public long setComputedValue(String name, String expression, Object[] args) throws TableException;
  
  public String[] getDimensions() throws TableException;
  
  public String[] getMeasures() throws TableException;
  
  public String[] getStatistics() throws TableException;
  
  /**
   * Measures and statistics come in two forms: names as String[] from getMeasures and
   * getStatistics, or MemberInterface objects from these two methods.
   */
  public MemberInterface[] getMeasureMembers() throws TableException;
  
  public MemberInterface[] getStatisticMembers() throws TableException;
  
  public void setMetabase(String metabase) throws TableException;
  
  public void setDatabase(String database) throws TableException;
  
  public void setCoordinatorEnabled(boolean enabled);
  
  public void setColumnAxis(String[] levels) throws TableException;
  
  public void setRowAxis(String[] levels) throws TableException;
  
  public void setSlicerAxis(String[] levels) throws TableException;
  
  /**
   * V2 adds a setSelectedStatistics overload that takes a measure name before the statistics
   * array.
   */
  public void setSelectedMeasures(String[] measures) throws TableException;
  
  public void setSelectedStatistics(String[] statistics) throws TableException;
  
  public String getMetabase() throws TableException;
  
  public String getDatabase() throws TableException;
  
  public boolean isCoordinatorEnabled() throws TableException;
  
  public String[] getColumnAxis() throws TableException;
  
  public String[] getRowAxis() throws TableException;
  
  public String[] getSlicerAxis() throws TableException;
  
  public String[] getSelectedMeasures() throws TableException;
  
  public String[] getSelectedStatistics() throws TableException;
  
  public TotalInterface[] getTotals() throws TableException;
  
  public long setTotals(TotalInterface[] totals) throws TableException;
  
  public long setTotals() throws TableException;
  
  public Dictionary getAllLevels() throws TableException;
  
  public OrderedCollection getTableLevels() throws TableException;
  
  public OrderedCollection getSubsetLevels() throws TableException;
  
  public long setComputedValues() throws TableException;
  
  public RangeInterface[] getRanges() throws TableException;
  
  public RangeInterface[] getRanges(String levelName) throws TableException;
  
  public void setRanges(RangeInterface[] ranges) throws TableException;
  
  public void addRange(MemberInterface fromMember, MemberInterface toMember, RangeCollection ranges) throws TableException;
  
  /**
   * Takes Member rather than the MemberInterface used by addRange just above, so callers need that
   * concrete type here.
   */
  public RangeCollection getRange(Member fromMember, Member toMember) throws TableException;
  
  public void setApplication(String application) throws TableException;
  
  public String getApplication() throws TableException;
  
  public LevelInterface[] getIndependentLevels() throws TableException;
  
  public void refreshTable();
  
  public void refreshTable(Axis axis, AxisLabelInterface label);
  
  public void refreshTable(Axis axis, AxisLabelInterface label, boolean expand);
  
  public void refreshTable(AxisLabelInterface label, int index);
  
  public void refreshTable(int axis, MemberInterface firstMember, MemberInterface secondMember);
  
  public void reset(Axis axis);
  
  public void reset();
  
  public LevelInterface findCubeLevel(String levelName) throws TableException;
  
  public void setVerifyEnabled(boolean enabled);
  
  public boolean isVerifyEnabled();
  
  public String getMessage();
  
  public Class getCellClass(int column) throws TableException;
  
  public Class[] getCellClasses(int startColumn, int count) throws TableException;
}
