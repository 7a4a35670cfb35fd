/*
 * Declares an extended remote contract for the same multidimensional table over Java RMI, and
 * every method throws RemoteException. Its extends clause names only RMIBaseInterface, so it
 * repeats the table, cell, axis, subset, total and listener methods of
 * _rprxRemoteMultidimensionalTable instead of inheriting them. It adds sorting, member and
 * axis-label search, bookmarks, application info, a commands mask, per-measure statistics and cell
 * styles. As in the first interface, plain-named methods mostly work with typed objects, while
 * underscore-prefixed methods exchange HListInterface structures and primitives and declare only
 * RemoteException.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.Dictionary;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.DrillListener;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.table.TableException;

import java.rmi.RemoteException;

/**
 * _rprxRemoteMultidimensionalTable is not named as a parent, so a change to a method the two
 * interfaces share has to be made in both places.
 */
public abstract interface _rprxRemoteMultidimensionalTableV2
  extends RMIBaseInterface
{
  /**
   * RemoteException is a subclass of Exception, so callers must handle any checked exception here.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  
  /**
   * The four sort overloads differ in what they take: a LevelInterface, an int index, a
   * MemberInterface array, or an axis with a label and a measure name. Each takes an int direction
   * whose values the interface does not define, and none declares TableException.
   */
  public abstract void sort(LevelInterface level, int direction)
    throws RemoteException;
  
  public abstract void sort(int index, int direction)
    throws RemoteException;
  
  public abstract void sort(MemberInterface[] members, int direction)
    throws RemoteException;
  
  /**
   * The parameters are the same as _sort's, so the label here is already an HListInterface rather
   * than an AxisLabelInterface.
   */
  public abstract void sort(int axis, HListInterface label, String measure, int direction)
    throws RemoteException;
  
  /**
   * The member searches return an int. findCubeMember adds a wholeWord flag. _findMember further
   * down takes the widest set: wholeWord, an options string, a start position and an int
   * direction.
   */
  public abstract int findMember(String level, String text, boolean caseSensitive)
    throws RemoteException;
  
  public abstract int findCubeMember(String level, String text, boolean caseSensitive, boolean wholeWord)
    throws RemoteException;
  
  /**
   * findNextMember and findPrevMember have identical parameter lists, including start, and differ
   * only in name. _findMember and _findAxisLabel instead take the direction as an int argument.
   */
  public abstract int findNextMember(String level, String text, boolean caseSensitive, int start)
    throws RemoteException;
  
  public abstract int findPrevMember(String level, String text, boolean caseSensitive, int start)
    throws RemoteException;
  
  /**
   * The axis-label searches take the label as an HListInterface and a start position, and return
   * an int like the member searches.
   */
  public abstract int findNextAxisLabel(int axis, HListInterface label, String text, boolean caseSensitive, int start)
    throws RemoteException;
  
  public abstract int findPrevAxisLabel(int axis, HListInterface label, String text, boolean caseSensitive, int start)
    throws RemoteException;
  
  /**
   * Application info is typed Object in both directions, so over RMI it must be Serializable or an
   * exported remote object. _setApplicationInfo takes an HListInterface instead and returns a
   * long.
   */
  public abstract Object getApplicationInfo()
    throws RemoteException;
  
  public abstract void setApplicationInfo(Object info)
    throws RemoteException, TableException;
  
  /**
   * The bookmark is typed Object, so the interface leaves its form open. It is subject to the same
   * RMI marshalling rule as any Object value.
   */
  public abstract Object getBookmark()
    throws RemoteException;
  
  public abstract void gotoBookmark(Object bookmark)
    throws RemoteException;
  
  /**
   * Returns a single String, whereas _getActions returns an array of action strings for an axis
   * and label.
   */
  public abstract String getDefaultAction()
    throws RemoteException;
  
  /**
   * The three Property setters return void, while setComputedValues, setSubsets and setTotals,
   * taking the same array types, return long.
   */
  public abstract void setComputedValuesProperty(ComputedValueInterface[] computedValues)
    throws RemoteException, TableException;
  
  public abstract void setSubsetsProperty(SubsetInterface[] subsets)
    throws RemoteException, TableException;
  
  public abstract void setTotalsProperty(TotalInterface[] totals)
    throws RemoteException, TableException;
  
  /**
   * The mask is a long in both directions, and neither the getter nor the setter declares
   * TableException.
   */
  public abstract long getCommandsMask()
    throws RemoteException;
  
  public abstract void setCommandsMask(long mask)
    throws RemoteException;
  
  /**
   * The per-measure getters return MemberInterface arrays, while the no-argument getStatistics and
   * getSelectedStatistics return String arrays. Java can overload these only because the parameter
   * lists differ, not the return types.
   */
  public abstract MemberInterface[] getStatistics(String measure)
    throws RemoteException, TableException;
  
  public abstract MemberInterface[] getSelectedStatistics(String measure)
    throws RemoteException, TableException;
  
  /**
   * This setter sits beside setSelectedStatistics(String[]), which has no measure argument.
   */
  public abstract void setSelectedStatistics(String measure, String[] statistics)
    throws RemoteException, TableException;
  
  /**
   * A boolean query that declares only RemoteException, like the other support checks here.
   */
  public abstract boolean isStatisticsPerMeasureSupported()
    throws RemoteException;
  
  public abstract String getMessage()
    throws RemoteException;
  
  public abstract void reset(Axis axis)
    throws RemoteException;
  
  public abstract void reset()
    throws RemoteException;
  
  /**
   * The no-argument statistics getters and setter are kept here next to the per-measure forms
   * above.
   */
  public abstract String[] getStatistics()
    throws RemoteException, TableException;
  
  public abstract String[] getSelectedStatistics()
    throws RemoteException, TableException;
  
  public abstract void setSelectedStatistics(String[] statistics)
    throws RemoteException, TableException;
  
  public abstract String[] getLabels(String name)
    throws RemoteException, TableException;
  
  public abstract TreeInterface getDependentLabels(int axis)
    throws RemoteException, TableException;
  
  public abstract TreeInterface getDependentLabels(int axis, int start, int count)
    throws RemoteException, TableException;
  
  /**
   * As in the first interface, start and count page the labels of one axis, and options is a
   * free-form string.
   */
  public abstract TreeInterface getDependentLabels(int axis, int start, int count, String options)
    throws RemoteException, TableException;
  
  public abstract int getPointCount(int axis)
    throws RemoteException, TableException;
  
  public abstract int[] getAxisCoordinates(int cell)
    throws RemoteException, TableException;
  
  public abstract int getCellOrdinal(int[] coordinates)
    throws RemoteException, TableException;
  
  public abstract void setSource()
    throws RemoteException, TableException;
  
  public abstract void setSource(String metabase, String database, boolean initialize)
    throws RemoteException, TableException;
  
  public abstract void setSource(String metabase, String database)
    throws RemoteException, TableException;
  
  public abstract void initializeTable()
    throws RemoteException, TableException;
  
  public abstract void initializeTable(String[][] axes, String[] measures, String[] statistics, String[] options)
    throws RemoteException, TableException;
  
  /**
   * _initializeMeasureStatTable, declared further down, is a second raw path. It takes statistics
   * as an HListInterface and has no options array.
   */
  public abstract void initializeTable(String[][] axes, String[] measures, String[] statistics, String[] options, SubsetInterface[] subsets, TotalInterface[] totals)
    throws RemoteException, TableException;
  
  public abstract long setSubsets(SubsetInterface[] subsets)
    throws RemoteException, TableException;
  
  public abstract long setSubsets()
    throws RemoteException, TableException;
  
  public abstract SubsetInterface[] getSubsets()
    throws RemoteException, TableException;
  
  public abstract ComputedValueInterface[] getComputedValues()
    throws RemoteException, TableException;
  
  public abstract long setComputedValues(ComputedValueInterface[] computedValues)
    throws RemoteException, TableException;
  
  public abstract long setComputedValues()
    throws RemoteException, TableException;
  
  public abstract long setComputedValue(String name, String expression, Object[] arguments)
    throws RemoteException, TableException;
  
  public abstract String[] getDimensions()
    throws RemoteException, TableException;
  
  public abstract String[] getMeasures()
    throws RemoteException, TableException;
  
  public abstract MemberInterface[] getMeasureMembers()
    throws RemoteException, TableException;
  
  public abstract MemberInterface[] getStatisticMembers()
    throws RemoteException, TableException;
  
  public abstract void setMetabase(String metabase)
    throws RemoteException, TableException;
  
  public abstract void setDatabase(String database)
    throws RemoteException, TableException;
  
  public abstract void setCoordinatorEnabled(boolean enabled)
    throws RemoteException;
  
  public abstract void setColumnAxis(String[] levels)
    throws RemoteException, TableException;
  
  public abstract void setRowAxis(String[] levels)
    throws RemoteException, TableException;
  
  public abstract void setSlicerAxis(String[] levels)
    throws RemoteException, TableException;
  
  public abstract void setSelectedMeasures(String[] measures)
    throws RemoteException, TableException;
  
  public abstract String getMetabase()
    throws RemoteException, TableException;
  
  public abstract String getDatabase()
    throws RemoteException, TableException;
  
  public abstract boolean isCoordinatorEnabled()
    throws RemoteException, TableException;
  
  public abstract String[] getColumnAxis()
    throws RemoteException, TableException;
  
  public abstract String[] getRowAxis()
    throws RemoteException, TableException;
  
  public abstract String[] getSlicerAxis()
    throws RemoteException, TableException;
  
  public abstract String[] getSelectedMeasures()
    throws RemoteException, TableException;
  
  public abstract TotalInterface[] getTotals()
    throws RemoteException, TableException;
  
  public abstract long setTotals(TotalInterface[] totals)
    throws RemoteException, TableException;
  
  public abstract long setTotals()
    throws RemoteException, TableException;
  
  public abstract Dictionary getAllLevels()
    throws RemoteException, TableException;
  
  public abstract OrderedCollection getTableLevels()
    throws RemoteException, TableException;
  
  public abstract OrderedCollection getSubsetLevels()
    throws RemoteException, TableException;
  
  public abstract RangeInterface[] getRanges()
    throws RemoteException, TableException;
  
  public abstract RangeInterface[] getRanges(String levelName)
    throws RemoteException, TableException;
  
  public abstract void setRanges(RangeInterface[] ranges)
    throws RemoteException, TableException;
  
  public abstract void addRange(MemberInterface start, MemberInterface end, RangeCollection ranges)
    throws RemoteException, TableException;
  
  /**
   * The endpoints here are Member, whereas addRange takes MemberInterface.
   */
  public abstract RangeCollection getRange(Member start, Member end)
    throws RemoteException, TableException;
  
  public abstract void setApplication(String application)
    throws RemoteException, TableException;
  
  public abstract String getApplication()
    throws RemoteException, TableException;
  
  public abstract LevelInterface[] getIndependentLevels()
    throws RemoteException, TableException;
  
  /**
   * None of the refreshTable overloads declares TableException, so only RemoteException or
   * unchecked exceptions reach the caller.
   */
  public abstract void refreshTable()
    throws RemoteException;
  
  public abstract void refreshTable(Axis axis, AxisLabelInterface label)
    throws RemoteException;
  
  public abstract void refreshTable(Axis axis, AxisLabelInterface label, boolean expand)
    throws RemoteException;
  
  public abstract void refreshTable(AxisLabelInterface label, int action)
    throws RemoteException;
  
  public abstract void refreshTable(int axis, MemberInterface from, MemberInterface to)
    throws RemoteException;
  
  public abstract LevelInterface findCubeLevel(String levelName)
    throws RemoteException, TableException;
  
  public abstract void setVerifyEnabled(boolean enabled)
    throws RemoteException;
  
  public abstract boolean isVerifyEnabled()
    throws RemoteException;
  
  public abstract Class getCellClass(int cell)
    throws RemoteException, TableException;
  
  public abstract Class[] getCellClasses(int start, int count)
    throws RemoteException, TableException;
  
  /**
   * Raw reads return primitives, so a cell value crosses RMI without object wrapping.
   */
  public abstract double _getRawCell(int cell)
    throws RemoteException;
  
  public abstract double[] _getRawCells(int start, int count)
    throws RemoteException;
  
  public abstract String _getFormattedCell(int cell)
    throws RemoteException;
  
  public abstract String[] _getFormattedCells(int start, int count)
    throws RemoteException;
  
  public abstract int _getAxisCount()
    throws RemoteException;
  
  public abstract HListInterface _getAxisLevels(int axis)
    throws RemoteException;
  
  public abstract int _getMemberCount(String dimension, String level)
    throws RemoteException;
  
  public abstract HListInterface _getMembers(String dimension, String level, int start, int count)
    throws RemoteException;
  
  public abstract HListInterface _getPointIndexes(int axis, int start, int count)
    throws RemoteException;
  
  public abstract HListInterface _getDependentIndexes(int axis, int start, int count, String options)
    throws RemoteException;
  
  public abstract int _getPointCount(int axis)
    throws RemoteException;
  
  /**
   * Maps an array of member names to one int on the given axis.
   */
  public abstract int _getAxisCoordinate(int axis, String[] members)
    throws RemoteException;
  
  public abstract int[] _getAxisCoordinates(int cell)
    throws RemoteException;
  
  public abstract int _getCellOrdinal(int[] coordinates)
    throws RemoteException;
  
  public abstract long _setSource(String metabase, String database, String options)
    throws RemoteException;
  
  public abstract long _initializeTable(HListInterface axes, String[] measures, String[] statistics, String[] options, HListInterface subsets, HListInterface totals)
    throws RemoteException;
  
  public abstract long _subsetTable(HListInterface subsets)
    throws RemoteException;
  
  public abstract HListInterface _getSubsets()
    throws RemoteException;
  
  public abstract String[] _getMessage()
    throws RemoteException;
  
  public abstract String _getTableName()
    throws RemoteException;
  
  public abstract String[] _getActions(int axis, HListInterface label)
    throws RemoteException;
  
  /**
   * The action is named by a string, and the result comes back as an HListInterface rather than a
   * typed object.
   */
  public abstract HListInterface _performAction(String action, int axis, HListInterface label)
    throws RemoteException;
  
  public abstract HListInterface _getRange(String start, String end)
    throws RemoteException;
  
  public abstract HListInterface _getRanges()
    throws RemoteException;
  
  public abstract long _setApplication(String application)
    throws RemoteException;
  
  public abstract HListInterface _getDimensions()
    throws RemoteException;
  
  public abstract HListInterface _getHierarchies(String dimension)
    throws RemoteException;
  
  public abstract HListInterface _getLevels(String hierarchy)
    throws RemoteException;
  
  public abstract HListInterface _getMeasures()
    throws RemoteException;
  
  public abstract HListInterface _getStatistics()
    throws RemoteException;
  
  public abstract HListInterface _getApplicationInfo()
    throws RemoteException;
  
  public abstract HListInterface _getIndependentLevels()
    throws RemoteException;
  
  public abstract HListInterface _getAllLevels()
    throws RemoteException;
  
  public abstract HListInterface _getCustomizations(String name)
    throws RemoteException;
  
  public abstract long _setCustomizations(HListInterface customizations, String name)
    throws RemoteException;
  
  public abstract long _setTotals(HListInterface totals)
    throws RemoteException;
  
  public abstract long _setComputedValues(HListInterface computedValues)
    throws RemoteException;
  
  public abstract long _setComputedValue(String name, String expression, HListInterface arguments)
    throws RemoteException;
  
  public abstract HListInterface _getComputedValues()
    throws RemoteException;
  
  public abstract void _setOptions(HListInterface options)
    throws RemoteException;
  
  public abstract String getFormattedCell(int cell)
    throws RemoteException, TableException;
  
  public abstract String[] getFormattedCells(int start, int count)
    throws RemoteException, TableException;
  
  /**
   * Lets the table take a ContentsChangedEvent directly, beside the add and remove listener
   * methods.
   */
  public abstract void contentsChanged(ContentsChangedEvent event)
    throws RemoteException;
  
  /**
   * A listener argument is copied to the server unless it is an exported remote object, in which
   * case callbacks go back through a stub.
   */
  public abstract void addContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;
  
  public abstract void removeContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;
  
  public abstract DimensionInterface[] getDimensions(int start, int count)
    throws RemoteException, TableException;
  
  public abstract String getCubeLabel()
    throws RemoteException, TableException;
  
  public abstract int getDimensionCount()
    throws RemoteException, TableException;
  
  public abstract DimensionInterface getDimension(int index)
    throws RemoteException, TableException;
  
  public abstract NodeInterface getRoot()
    throws RemoteException;
  
  public abstract String getTableLabel()
    throws RemoteException, TableException;
  
  public abstract int getAxisCount()
    throws RemoteException, TableException;
  
  public abstract AxisInterface getAxis(int index)
    throws RemoteException, TableException;
  
  public abstract AxisInterface[] getAxes(int start, int count)
    throws RemoteException, TableException;
  
  public abstract int getCellCount()
    throws RemoteException, TableException;
  
  /**
   * getCell returns Object for one cell, and getCells reads count cells from start in a single
   * remote call.
   */
  public abstract Object getCell(int cell)
    throws RemoteException, TableException;
  
  public abstract Object[] getCells(int start, int count)
    throws RemoteException, TableException;
  
  public abstract StaticPropertyBagInterface[] getCellTypeStyles()
    throws RemoteException, TableException;
  
  public abstract StaticPropertyBagInterface getCellTypeStyle(String cellType)
    throws RemoteException, TableException;
  
  public abstract String[] getCellTypes()
    throws RemoteException, TableException;
  
  public abstract String[] getCellType(int cell)
    throws RemoteException, TableException;
  
  public abstract void disableEvents()
    throws RemoteException;
  
  public abstract void enableEvents()
    throws RemoteException;
  
  public abstract void addDrillListener(DrillListener listener)
    throws RemoteException;
  
  public abstract void removeDrillListener(DrillListener listener)
    throws RemoteException;
  
  /**
   * Combines every member-search option in one call: level, text, case sensitivity, whole-word
   * matching, options, start position and direction. The public overloads above each take only a
   * subset of these.
   */
  public abstract int _findMember(String level, String text, boolean caseSensitive, boolean wholeWord, String options, int start, int direction)
    throws RemoteException;
  
  /**
   * Takes the same arguments as findNextAxisLabel and findPrevAxisLabel, plus an int direction.
   */
  public abstract int _findAxisLabel(int axis, HListInterface label, String text, boolean caseSensitive, int start, int direction)
    throws RemoteException;
  
  /**
   * Has the same parameter list as sort(int, HListInterface, String, int) and also returns void.
   */
  public abstract void _sort(int axis, HListInterface label, String measure, int direction)
    throws RemoteException;
  
  public abstract long _setApplicationInfo(HListInterface info)
    throws RemoteException;
  
  /**
   * Unlike _initializeTable, statistics come as an HListInterface and there is no options array.
   */
  public abstract long _initializeMeasureStatTable(HListInterface axes, String[] measures, HListInterface statistics, HListInterface subsets, HListInterface totals)
    throws RemoteException;
  
  /**
   * Takes no argument and returns one HListInterface, whereas getStatistics(String) asks about a
   * single measure.
   */
  public abstract HListInterface _getMeasureStatistics()
    throws RemoteException;
  
  /**
   * Takes the same boolean as setCoordinatorEnabled, and both return void and declare only
   * RemoteException.
   */
  public abstract void _setCoordinatorEnabled(boolean enabled)
    throws RemoteException;
  
  /**
   * Returns a per-cell style as a StaticPropertyBagInterface, the same type getCellTypeStyle
   * returns for a cell type. isCellStylesSupported is the matching boolean query.
   */
  public abstract StaticPropertyBagInterface getCellStyle(int cell)
    throws RemoteException, TableException;
  
  public abstract boolean isCellStylesSupported()
    throws RemoteException;
  
  /**
   * The default cell style and default label style take no arguments and return
   * StaticPropertyBagInterface values.
   */
  public abstract StaticPropertyBagInterface getDefaultCellStyle()
    throws RemoteException, TableException;
  
  public abstract StaticPropertyBagInterface getDefaultLabelStyle()
    throws RemoteException, TableException;
}
