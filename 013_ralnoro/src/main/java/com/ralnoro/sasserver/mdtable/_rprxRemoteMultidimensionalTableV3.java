/*
 * Declares the remote surface of a multidimensional table served over Java RMI: it extends
 * RMIBaseInterface and every method declares java.rmi.RemoteException, so any call can fail in
 * transport as well as in the table. The methods cover choosing a metabase and database, laying
 * out column, row and slicer axes with measures and statistics, reading cells and labels singly or
 * in start and count blocks, searching and sorting labels and members, and setting subsets,
 * totals, computed values and ranges. Many operations appear twice: a public form taking arrays or
 * typed objects, most of which also declare TableException, and an underscore-prefixed form that
 * takes or returns HListInterface values and often a long or int result. Apart from
 * _RemoteConstructor, which may throw any Exception, the underscore-prefixed forms declare only
 * RemoteException.
 */
package com.ralnoro.sasserver.mdtable;

/**
 * Every method below must be supplied by each implementation, and the members of the parent
 * RMIBaseInterface come with any object of this type as well.
 */
public abstract interface _rprxRemoteMultidimensionalTableV3 extends com.ralnoro.rmi.RMIBaseInterface
{
  /**
   * This is the only method here whose throws clause includes the broad Exception, so callers must
   * catch or declare Exception, not just RemoteException.
   */
  public abstract void _RemoteConstructor()
    throws Exception, java.rmi.RemoteException;
  /**
   * There are five public sort overloads and none declares TableException. This one and the
   * measure-taking form share axisIndex and labels and differ only in an int option versus a
   * String measure, and _sort near the end has exactly the measure form's parameter list.
   */
  public abstract void sort(int axisIndex, com.ralnoro.collection.hlist.HListInterface labels, int option, int order)
    throws java.rmi.RemoteException;
  /**
   * _close further down has the same void, no-argument shape, and neither declares TableException.
   */
  public abstract void close()
    throws java.rmi.RemoteException;
  /**
   * The getter and the no-argument setSortOrders declare TableException, while the array-taking
   * setter declares only RemoteException.
   */
  public abstract SortInterface[] getSortOrders()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSortOrders(SortInterface[] sortOrders)
    throws java.rmi.RemoteException;
  public abstract void setSortOrders()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * The String[][] axes parameter has the same type as the first parameter of the initializeTable
   * overloads. _modifyTable takes axes as an HListInterface plus a separate options list, and all
   * three forms return a long.
   */
  public abstract long modifyTable()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long modifyTable(String[][] axes)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Returns a two-dimensional long array for a start and count block on one axis. _getActionsMasks
   * takes the same three ints but returns an HListInterface, while getCommandsMask and
   * setCommandsMask deal in a single long.
   */
  public abstract long[][] getCommandsMasks(int axisIndex, int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * One measure and statistic pair yields one String, while _getMeasureFormats takes a whole
   * HListInterface of measures in a single call.
   */
  public abstract String getMeasureFormat(String measure, String statistic)
    throws java.rmi.RemoteException;
  /**
   * The underscore counterparts return long and int where this pair uses void and boolean, so
   * their callers must interpret the numbers themselves.
   */
  public abstract void setStatisticLabelHidden(boolean hidden)
    throws java.rmi.RemoteException;
  public abstract boolean isStatisticLabelHidden()
    throws java.rmi.RemoteException;
  /**
   * The ranges argument is a RangeCollection, the type getRange returns, so a collection from
   * there fits here. The overload further down takes MemberInterface endpoints instead of strings.
   */
  public abstract void addRange(String startMember, String endMember, RangeCollection ranges)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Next and previous searches are separate public methods returning an int. _findLabel takes
   * these arguments plus a direction int, folding both into one call, and _findAxisLabel does the
   * same for the option-less findNextAxisLabel and findPrevAxisLabel.
   */
  public abstract int findNextLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex, int option)
    throws java.rmi.RemoteException;
  public abstract int findPrevLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex, int option)
    throws java.rmi.RemoteException;
  /**
   * The int option here matches _findMemberLabel, whose extra context and direction arguments have
   * no public counterpart. _findMember instead takes a boolean option, as findCubeMember does.
   */
  public abstract int findNextMember(String level, String text, boolean exactMatch, int startIndex, int option)
    throws java.rmi.RemoteException;
  public abstract int findPrevMember(String level, String text, boolean exactMatch, int startIndex, int option)
    throws java.rmi.RemoteException;
  /**
   * There are three setSelectedStatistics overloads: per measure with MemberInterface values, per
   * measure with names, and names only with no measure. The getters follow the same split,
   * returning MemberInterface[] when given a measure and String[] otherwise.
   */
  public abstract void setSelectedStatistics(String measure, com.ralnoro.mdtable.MemberInterface[] statistics)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Each Property getter has a same-typed plain getter further down: getComputedValues, getSubsets
   * and getTotals. On the setter side the Property forms return void, while setComputedValues,
   * setSubsets and setTotals return a long.
   */
  public abstract ComputedValueInterface[] getComputedValuesProperty()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract SubsetInterface[] getSubsetsProperty()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract TotalInterface[] getTotalsProperty()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Returns this package's Level type, whereas findCubeLevel returns
   * com.ralnoro.mdtable.LevelInterface.
   */
  public abstract Level findLevel(String name)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Returns a long, while getDefaultAction returns a String.
   */
  public abstract long getDefaultActionMask()
    throws java.rmi.RemoteException;
  /**
   * The level, axis and member-array forms take only an order int beside their key, with no labels
   * list.
   */
  public abstract void sort(com.ralnoro.mdtable.LevelInterface level, int order)
    throws java.rmi.RemoteException;
  public abstract void sort(int axisIndex, int order)
    throws java.rmi.RemoteException;
  public abstract void sort(com.ralnoro.mdtable.MemberInterface[] members, int order)
    throws java.rmi.RemoteException;
  public abstract void sort(int axisIndex, com.ralnoro.collection.hlist.HListInterface labels, String measure, int order)
    throws java.rmi.RemoteException;
  public abstract int findNextMember(String level, String text, boolean exactMatch, int startIndex)
    throws java.rmi.RemoteException;
  public abstract int findPrevMember(String level, String text, boolean exactMatch, int startIndex)
    throws java.rmi.RemoteException;
  public abstract void setSelectedStatistics(String measure, String[] statistics)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Takes neither a start index nor a direction, unlike the find methods above. findCubeMember
   * adds a boolean option to the same three arguments.
   */
  public abstract int findMember(String level, String text, boolean exactMatch)
    throws java.rmi.RemoteException;
  public abstract int findCubeMember(String level, String text, boolean exactMatch, boolean option)
    throws java.rmi.RemoteException;
  public abstract int findNextAxisLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex)
    throws java.rmi.RemoteException;
  public abstract int findPrevAxisLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex)
    throws java.rmi.RemoteException;
  /**
   * Typed as Object in both directions. The underscore forms carry it as an HListInterface, and
   * _setApplicationInfo returns a long.
   */
  public abstract Object getApplicationInfo()
    throws java.rmi.RemoteException;
  public abstract void setApplicationInfo(Object info)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Bookmarks are Object on both sides, so the compiler cannot check what is passed to
   * gotoBookmark, and neither method declares TableException.
   */
  public abstract Object getBookmark()
    throws java.rmi.RemoteException;
  public abstract void gotoBookmark(Object bookmark)
    throws java.rmi.RemoteException;
  public abstract String getDefaultAction()
    throws java.rmi.RemoteException;
  public abstract void setComputedValuesProperty(ComputedValueInterface[] computedValues)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSubsetsProperty(SubsetInterface[] subsets)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setTotalsProperty(TotalInterface[] totals)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Returns a single long, as opposed to the long[][] block from getCommandsMasks.
   */
  public abstract long getCommandsMask()
    throws java.rmi.RemoteException;
  public abstract void setCommandsMask(long mask)
    throws java.rmi.RemoteException;
  /**
   * The measure-taking statistics overloads return MemberInterface[], while the no-argument
   * getStatistics and getSelectedStatistics return String[].
   */
  public abstract com.ralnoro.mdtable.MemberInterface[] getStatistics(String measure)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.MemberInterface[] getSelectedStatistics(String measure)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract boolean isStatisticsPerMeasureSupported()
    throws java.rmi.RemoteException;
  /**
   * Returns one String, whereas _getMessage returns a String[].
   */
  public abstract String getMessage()
    throws java.rmi.RemoteException;
  /**
   * Axis here is this package's type, distinct from the com.ralnoro.mdtable.AxisInterface returned
   * by getAxis. The refreshTable overloads also take it.
   */
  public abstract void reset(Axis axis)
    throws java.rmi.RemoteException;
  public abstract void reset()
    throws java.rmi.RemoteException;
  public abstract void addRange(com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember, RangeCollection ranges)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSelectedStatistics(String[] statistics)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getStatistics()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getSelectedStatistics()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getLabels(String level)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * The four-argument overload has the same parameter list as _getDependentIndexes, which returns
   * an HListInterface in place of a TreeInterface.
   */
  public abstract com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex, int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.models.TreeInterface getDependentLabels(int axisIndex, int start, int count, String level)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * getPointCount, getAxisCoordinates and getCellOrdinal each have an underscore twin with an
   * identical parameter list and return type. The public ones add TableException to the throws
   * clause.
   */
  public abstract int getPointCount(int axisIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Takes one int and returns an int[], the reverse shape of getCellOrdinal. _getAxisCoordinate
   * instead takes an axis index and a String[] of members and returns one int.
   */
  public abstract int[] getAxisCoordinates(int cellOrdinal)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract int getCellOrdinal(int[] coordinates)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * There are three public overloads: no arguments, metabase and database, and those plus a
   * boolean initialize. _setSource replaces the boolean with a String options and returns a long.
   * setMetabase and setDatabase take each string on its own.
   */
  public abstract void setSource()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSource(String metabase, String database, boolean initialize)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSource(String metabase, String database)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * The longest overload adds SubsetInterface[] and TotalInterface[]. _initializeTable takes the
   * same six inputs with axes, subsets and totals as HListInterface. _initializeMeasureStatTable
   * replaces the measure and statistic arrays with one measureStatistics list.
   */
  public abstract void initializeTable()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void initializeTable(String[][] axes, String[] selectedMeasures, String[] selectedStatistics, String[] slicerAxis)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void initializeTable(String[][] axes, String[] selectedMeasures, String[] selectedStatistics, String[] slicerAxis, SubsetInterface[] subsets, TotalInterface[] totals)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Both overloads return a long, and the HListInterface form is named _subsetTable rather than
   * _setSubsets.
   */
  public abstract long setSubsets(SubsetInterface[] subsets)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long setSubsets()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract SubsetInterface[] getSubsets()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract ComputedValueInterface[] getComputedValues()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long setComputedValues(ComputedValueInterface[] computedValues)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long setComputedValues()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Matches _setComputedValue except that arguments are an Object[] here and an HListInterface
   * there, and both return a long.
   */
  public abstract long setComputedValue(String name, String expression, Object[] arguments)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * The no-argument form returns names as String[]. The start and count overload further down
   * returns DimensionInterface objects, alongside getDimensionCount and getDimension for access by
   * index.
   */
  public abstract String[] getDimensions()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getMeasures()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.MemberInterface[] getMeasureMembers()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.MemberInterface[] getStatisticMembers()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setMetabase(String metabase)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setDatabase(String database)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * The setter declares only RemoteException while isCoordinatorEnabled also declares
   * TableException. _setCoordinatorEnabled has the identical signature.
   */
  public abstract void setCoordinatorEnabled(boolean enabled)
    throws java.rmi.RemoteException;
  /**
   * Each axis is set and read as a String[], and the slicer array has the same type as the
   * slicerAxis parameter of initializeTable.
   */
  public abstract void setColumnAxis(String[] levels)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setRowAxis(String[] levels)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSlicerAxis(String[] levels)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setSelectedMeasures(String[] measures)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String getMetabase()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String getDatabase()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract boolean isCoordinatorEnabled()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getColumnAxis()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getRowAxis()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getSlicerAxis()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getSelectedMeasures()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract TotalInterface[] getTotals()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long setTotals(TotalInterface[] totals)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long setTotals()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * All levels come back as a Dictionary, while table and subset levels come back as
   * OrderedCollection. _getAllLevels returns an HListInterface.
   */
  public abstract com.ralnoro.collection.Dictionary getAllLevels()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.collection.OrderedCollection getTableLevels()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.collection.OrderedCollection getSubsetLevels()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract RangeInterface[] getRanges()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract RangeInterface[] getRanges(String level)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setRanges(RangeInterface[] ranges)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Takes this package's Member type, while the second addRange overload takes
   * com.ralnoro.mdtable.MemberInterface. The string-keyed _getRange returns an HListInterface.
   */
  public abstract RangeCollection getRange(Member startMember, Member endMember)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setApplication(String application)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String getApplication()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.LevelInterface[] getIndependentLevels()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * There are five refresh overloads, and none declares TableException. They take nothing, an axis
   * with a label, the same with a boolean flag, a label with an int action, or an axis index with
   * a start and end member.
   */
  public abstract void refreshTable()
    throws java.rmi.RemoteException;
  public abstract void refreshTable(Axis axis, com.ralnoro.mdtable.AxisLabelInterface label)
    throws java.rmi.RemoteException;
  public abstract void refreshTable(Axis axis, com.ralnoro.mdtable.AxisLabelInterface label, boolean flag)
    throws java.rmi.RemoteException;
  public abstract void refreshTable(com.ralnoro.mdtable.AxisLabelInterface label, int action)
    throws java.rmi.RemoteException;
  public abstract void refreshTable(int axisIndex, com.ralnoro.mdtable.MemberInterface startMember, com.ralnoro.mdtable.MemberInterface endMember)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.mdtable.LevelInterface findCubeLevel(String name)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void setVerifyEnabled(boolean enabled)
    throws java.rmi.RemoteException;
  public abstract boolean isVerifyEnabled()
    throws java.rmi.RemoteException;
  /**
   * Cell reads come in single-index and start and count block forms throughout: class, raw double,
   * formatted String, Object and cell type.
   */
  public abstract Class getCellClass(int cellIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract Class[] getCellClasses(int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * _getFormattedCell and _getFormattedCells share their signatures with getFormattedCell and
   * getFormattedCells near the end, which add TableException. The raw forms return primitive
   * doubles and have no public twin.
   */
  public abstract double _getRawCell(int cellIndex)
    throws java.rmi.RemoteException;
  public abstract double[] _getRawCells(int start, int count)
    throws java.rmi.RemoteException;
  public abstract String _getFormattedCell(int cellIndex)
    throws java.rmi.RemoteException;
  public abstract String[] _getFormattedCells(int start, int count)
    throws java.rmi.RemoteException;
  /**
   * Same int result as getAxisCount, but without TableException.
   */
  public abstract int _getAxisCount()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getAxisLevels(int axisIndex)
    throws java.rmi.RemoteException;
  /**
   * Both take the same dimension and level strings, and _getMembers adds a start and count.
   */
  public abstract int _getMemberCount(String dimension, String level)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getMembers(String dimension, String level, int start, int count)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getPointIndexes(int axisIndex, int start, int count)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getDependentIndexes(int axisIndex, int start, int count, String level)
    throws java.rmi.RemoteException;
  public abstract int _getPointCount(int axisIndex)
    throws java.rmi.RemoteException;
  public abstract int _getAxisCoordinate(int axisIndex, String[] members)
    throws java.rmi.RemoteException;
  public abstract int[] _getAxisCoordinates(int cellOrdinal)
    throws java.rmi.RemoteException;
  public abstract int _getCellOrdinal(int[] coordinates)
    throws java.rmi.RemoteException;
  public abstract long _setSource(String metabase, String database, String options)
    throws java.rmi.RemoteException;
  public abstract long _initializeTable(com.ralnoro.collection.hlist.HListInterface axes, String[] selectedMeasures, String[] selectedStatistics, String[] slicerAxis, com.ralnoro.collection.hlist.HListInterface subsets, com.ralnoro.collection.hlist.HListInterface totals)
    throws java.rmi.RemoteException;
  public abstract long _subsetTable(com.ralnoro.collection.hlist.HListInterface subsets)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getSubsets()
    throws java.rmi.RemoteException;
  public abstract String[] _getMessage()
    throws java.rmi.RemoteException;
  public abstract String _getTableName()
    throws java.rmi.RemoteException;
  /**
   * _performAction takes a String action, the element type _getActions returns, with the same
   * axisIndex and labels pair. The mask variants near the end use a long in place of that String.
   */
  public abstract String[] _getActions(int axisIndex, com.ralnoro.collection.hlist.HListInterface labels)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _performAction(String action, int axisIndex, com.ralnoro.collection.hlist.HListInterface labels)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getRange(String startMember, String endMember)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getRanges()
    throws java.rmi.RemoteException;
  public abstract long _setApplication(String application)
    throws java.rmi.RemoteException;
  /**
   * Each call narrows by one string: _getHierarchies takes a dimension and _getLevels a hierarchy.
   */
  public abstract com.ralnoro.collection.hlist.HListInterface _getDimensions()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getHierarchies(String dimension)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getLevels(String hierarchy)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getMeasures()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getStatistics()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getApplicationInfo()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getIndependentLevels()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getAllLevels()
    throws java.rmi.RemoteException;
  /**
   * Both take a name string, placed last on the setter after the customizations list, and the
   * setter returns a long.
   */
  public abstract com.ralnoro.collection.hlist.HListInterface _getCustomizations(String name)
    throws java.rmi.RemoteException;
  public abstract long _setCustomizations(com.ralnoro.collection.hlist.HListInterface customizations, String name)
    throws java.rmi.RemoteException;
  public abstract long _setTotals(com.ralnoro.collection.hlist.HListInterface totals)
    throws java.rmi.RemoteException;
  public abstract long _setComputedValues(com.ralnoro.collection.hlist.HListInterface computedValues)
    throws java.rmi.RemoteException;
  public abstract long _setComputedValue(String name, String expression, com.ralnoro.collection.hlist.HListInterface arguments)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getComputedValues()
    throws java.rmi.RemoteException;
  /**
   * Like _setCoordinatorEnabled it returns void, while the other underscore setters return a long.
   */
  public abstract void _setOptions(com.ralnoro.collection.hlist.HListInterface options)
    throws java.rmi.RemoteException;
  public abstract String getFormattedCell(int cellIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getFormattedCells(int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Takes a ContentsChangedEvent and sits beside the add and remove methods, each of which takes
   * one ContentsChangedListener.
   */
  public abstract void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event)
    throws java.rmi.RemoteException;
  public abstract void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
    throws java.rmi.RemoteException;
  public abstract void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.mdtable.DimensionInterface[] getDimensions(int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String getCubeLabel()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract int getDimensionCount()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.DimensionInterface getDimension(int index)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Returns a com.ralnoro.models.NodeInterface, from the same package as the TreeInterface that
   * getDependentLabels returns, and declares only RemoteException.
   */
  public abstract com.ralnoro.models.NodeInterface getRoot()
    throws java.rmi.RemoteException;
  public abstract String getTableLabel()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * Axes are read by index or in a start and count block, as dimensions are.
   */
  public abstract int getAxisCount()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.AxisInterface getAxis(int index)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.mdtable.AxisInterface[] getAxes(int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract int getCellCount()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * getCells and the other start and count readers return one array per call, so a block of cells
   * takes one method call rather than one per cell.
   */
  public abstract Object getCell(int cellIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract Object[] getCells(int start, int count)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  /**
   * getCellType returns a String[] for a single cell index, and each string has the type of the
   * key getCellTypeStyle takes.
   */
  public abstract com.ralnoro.collection.StaticPropertyBagInterface[] getCellTypeStyles()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.collection.StaticPropertyBagInterface getCellTypeStyle(String cellType)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getCellTypes()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract String[] getCellType(int cellIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract void disableEvents()
    throws java.rmi.RemoteException;
  public abstract void enableEvents()
    throws java.rmi.RemoteException;
  public abstract void addDrillListener(com.ralnoro.mdtable.DrillListener listener)
    throws java.rmi.RemoteException;
  public abstract void removeDrillListener(com.ralnoro.mdtable.DrillListener listener)
    throws java.rmi.RemoteException;
  public abstract int _findMember(String level, String text, boolean exactMatch, boolean option, String context, int startIndex, int direction)
    throws java.rmi.RemoteException;
  public abstract int _findAxisLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex, int direction)
    throws java.rmi.RemoteException;
  public abstract void _sort(int axisIndex, com.ralnoro.collection.hlist.HListInterface labels, String measure, int order)
    throws java.rmi.RemoteException;
  public abstract long _setApplicationInfo(com.ralnoro.collection.hlist.HListInterface info)
    throws java.rmi.RemoteException;
  public abstract long _initializeMeasureStatTable(com.ralnoro.collection.hlist.HListInterface axes, String[] slicerAxis, com.ralnoro.collection.hlist.HListInterface measureStatistics, com.ralnoro.collection.hlist.HListInterface subsets, com.ralnoro.collection.hlist.HListInterface totals)
    throws java.rmi.RemoteException;
  /**
   * Returns an HListInterface, the type of the measureStatistics argument of
   * _initializeMeasureStatTable.
   */
  public abstract com.ralnoro.collection.hlist.HListInterface _getMeasureStatistics()
    throws java.rmi.RemoteException;
  public abstract void _setCoordinatorEnabled(boolean enabled)
    throws java.rmi.RemoteException;
  /**
   * getCellStyle, getDefaultCellStyle and getDefaultLabelStyle return StaticPropertyBagInterface
   * like the cell type styles, and isCellStylesSupported alone among them declares no
   * TableException.
   */
  public abstract com.ralnoro.collection.StaticPropertyBagInterface getCellStyle(int cellIndex)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract boolean isCellStylesSupported()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.StaticPropertyBagInterface getDefaultCellStyle()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract com.ralnoro.collection.StaticPropertyBagInterface getDefaultLabelStyle()
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
  public abstract long _modifyTable(com.ralnoro.collection.hlist.HListInterface axes, com.ralnoro.collection.hlist.HListInterface options)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getActionsMasks(int axisIndex, int start, int count)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _performMaskAction(long mask, int axisIndex, com.ralnoro.collection.hlist.HListInterface labels)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getMaskActions(int axisIndex, com.ralnoro.collection.hlist.HListInterface labels, long mask)
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _getMeasureFormats(com.ralnoro.collection.hlist.HListInterface measures)
    throws java.rmi.RemoteException;
  public abstract long _setStatisticLabelHidden(boolean hidden)
    throws java.rmi.RemoteException;
  public abstract int _isStatisticLabelHidden()
    throws java.rmi.RemoteException;
  public abstract int _findLabel(int axisIndex, com.ralnoro.collection.hlist.HListInterface levels, String text, boolean exactMatch, int startIndex, int option, int direction)
    throws java.rmi.RemoteException;
  public abstract int _findMemberLabel(String level, String text, boolean exactMatch, int option, String context, int startIndex, int direction)
    throws java.rmi.RemoteException;
  public abstract void _close()
    throws java.rmi.RemoteException;
  public abstract com.ralnoro.collection.hlist.HListInterface _describeCube()
    throws java.rmi.RemoteException;
  /**
   * Takes an index and an Object[] and returns a String[]. It is the only formatting method here
   * that accepts values from the caller rather than reading cells by index.
   */
  public abstract String[] formatValues(int index, Object[] values)
    throws java.rmi.RemoteException, com.ralnoro.table.TableException;
}
