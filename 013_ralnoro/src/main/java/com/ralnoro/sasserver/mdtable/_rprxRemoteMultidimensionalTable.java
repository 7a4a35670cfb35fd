/*
 * Declares the remote contract for a multidimensional table served over Java RMI, and every method
 * throws RemoteException, so any call can fail in transport as well as inside the table. The
 * methods fall into two layers. The plain-named ones take and return typed objects such as
 * subsets, totals, ranges, levels, axes and members, and most of them also declare TableException.
 * The underscore-prefixed ones exchange HListInterface structures, strings, primitives and arrays,
 * and declare only RemoteException. Between them they cover choosing a source, laying out axes,
 * measures and statistics, reading cells, coordinates and labels, and registering content and
 * drill listeners.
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
 * Java makes every interface method implicitly public and abstract, so the modifiers written here
 * change nothing.
 */
public abstract interface _rprxRemoteMultidimensionalTable
  extends RMIBaseInterface
{
  /**
   * RemoteException is itself a subclass of Exception, so this clause makes the caller handle any
   * checked exception, not only transport failures.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;
  
  public abstract String getMessage()
    throws RemoteException;
  
  /**
   * This overload takes an Axis object, while most axis parameters in this interface are plain int
   * indexes.
   */
  public abstract void reset(Axis axis)
    throws RemoteException;
  
  public abstract void reset()
    throws RemoteException;
  
  public abstract String[] getLabels(String name)
    throws RemoteException, TableException;
  
  public abstract TreeInterface getDependentLabels(int axis)
    throws RemoteException, TableException;
  
  /**
   * The start and count pair asks for a window of the axis, so a long axis can be paged over
   * several remote calls instead of one. The four-argument overload adds an options string whose
   * format the interface does not fix.
   */
  public abstract TreeInterface getDependentLabels(int axis, int start, int count)
    throws RemoteException, TableException;
  
  public abstract TreeInterface getDependentLabels(int axis, int start, int count, String options)
    throws RemoteException, TableException;
  
  public abstract int getPointCount(int axis)
    throws RemoteException, TableException;
  
  /**
   * Takes one cell number and returns an int array, the reverse shape of getCellOrdinal, which
   * takes an int array and returns one int.
   */
  public abstract int[] getAxisCoordinates(int cell)
    throws RemoteException, TableException;
  
  public abstract int getCellOrdinal(int[] coordinates)
    throws RemoteException, TableException;
  
  public abstract void setSource()
    throws RemoteException, TableException;
  
  /**
   * There are three overloads: no arguments, a metabase and database pair, and that pair plus a
   * boolean. _setSource below takes a third String in place of the boolean and returns a long.
   */
  public abstract void setSource(String metabase, String database, boolean initialize)
    throws RemoteException, TableException;
  
  public abstract void setSource(String metabase, String database)
    throws RemoteException, TableException;
  
  public abstract void initializeTable()
    throws RemoteException, TableException;
  
  /**
   * Axes arrive as an array of string arrays. The six-argument overload adds typed subsets and
   * totals. _initializeTable carries the same data but passes axes, subsets and totals as
   * HListInterface.
   */
  public abstract void initializeTable(String[][] axes, String[] measures, String[] statistics, String[] options)
    throws RemoteException, TableException;
  
  public abstract void initializeTable(String[][] axes, String[] measures, String[] statistics, String[] options, SubsetInterface[] subsets, TotalInterface[] totals)
    throws RemoteException, TableException;
  
  /**
   * The typed setters for subsets, computed values and totals return long rather than void. Each
   * also has a no-argument overload.
   */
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
  
  /**
   * The arguments are typed Object[], so over RMI each element must be Serializable or an exported
   * remote object, or marshalling fails with a RemoteException.
   */
  public abstract long setComputedValue(String name, String expression, Object[] arguments)
    throws RemoteException, TableException;
  
  public abstract String[] getDimensions()
    throws RemoteException, TableException;
  
  public abstract String[] getMeasures()
    throws RemoteException, TableException;
  
  public abstract String[] getStatistics()
    throws RemoteException, TableException;
  
  public abstract MemberInterface[] getMeasureMembers()
    throws RemoteException, TableException;
  
  public abstract MemberInterface[] getStatisticMembers()
    throws RemoteException, TableException;
  
  public abstract void setMetabase(String metabase)
    throws RemoteException, TableException;
  
  public abstract void setDatabase(String database)
    throws RemoteException, TableException;
  
  /**
   * This setter declares only RemoteException, while its getter isCoordinatorEnabled also declares
   * TableException.
   */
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
  
  public abstract void setSelectedStatistics(String[] statistics)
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
  
  public abstract String[] getSelectedStatistics()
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
  
  /**
   * addRange takes MemberInterface endpoints plus a RangeCollection. getRange takes endpoints of
   * the different type Member and returns a RangeCollection.
   */
  public abstract void addRange(MemberInterface start, MemberInterface end, RangeCollection ranges)
    throws RemoteException, TableException;
  
  public abstract RangeCollection getRange(Member start, Member end)
    throws RemoteException, TableException;
  
  public abstract void setApplication(String application)
    throws RemoteException, TableException;
  
  public abstract String getApplication()
    throws RemoteException, TableException;
  
  public abstract LevelInterface[] getIndependentLevels()
    throws RemoteException, TableException;
  
  /**
   * There are five refreshTable overloads: no arguments, an Axis with a label, the same with an
   * expand flag, a label with an int action, and an int axis with a from and to member. None of
   * them declares TableException.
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
  
  /**
   * Class objects cross RMI as class descriptors, so the receiving side must be able to load every
   * class returned here.
   */
  public abstract Class getCellClass(int cell)
    throws RemoteException, TableException;
  
  public abstract Class[] getCellClasses(int start, int count)
    throws RemoteException, TableException;
  
  /**
   * The underscore cell readers return primitive double or String values instead of Object.
   * Because they declare only RemoteException, a failure inside the table can reach the caller
   * only as a RemoteException or an unchecked exception.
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
  
  /**
   * Returns the HListInterface structured list, as do most underscore getters below, rather than
   * the typed collections used by getTableLevels and getAllLevels.
   */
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
   * Takes member names as a String array and returns a single int for the given axis.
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
  
  /**
   * _getActions and _performAction both take an int axis and an HListInterface label.
   * _performAction also takes one action string and returns an HListInterface rather than an
   * array.
   */
  public abstract String[] _getActions(int axis, HListInterface label)
    throws RemoteException;
  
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
  
  /**
   * Customizations are read and written under a name string, and the setter returns a long like
   * the other underscore setters around it.
   */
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
  
  /**
   * Unlike most underscore setters here, this one returns void.
   */
  public abstract void _setOptions(HListInterface options)
    throws RemoteException;
  
  public abstract String getFormattedCell(int cell)
    throws RemoteException, TableException;
  
  public abstract String[] getFormattedCells(int start, int count)
    throws RemoteException, TableException;
  
  /**
   * Taking a ContentsChangedEvent directly lets the table receive content events through the same
   * event type its own listeners use.
   */
  public abstract void contentsChanged(ContentsChangedEvent event)
    throws RemoteException;
  
  /**
   * A listener passed through RMI reaches the server as a serialized copy unless it is an exported
   * remote object. In that case the server holds a stub, and callbacks travel back to the client.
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
  
  /**
   * getRoot declares only RemoteException, unlike the label, axis and dimension getters around it.
   */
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
   * getCell returns Object, while _getRawCell and _getFormattedCell return double and String.
   * getCells fetches a block of count cells from start in one remote call rather than count
   * separate calls.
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
  
  /**
   * Returns a String array for a single cell, so one cell can report more than one type name.
   */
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
}
