/*
 * Declares the server-side calls for a remote multidimensional table. They read raw or formatted
 * cells, one at a time or in blocks by index, and describe axes, levels, members and points. They
 * also set the source, initialize and subset the table, browse dimensions, hierarchies, levels,
 * measures and statistics, and read or set ranges, layouts, totals, computed values and options.
 * Most structured results come back as HListInterface values, and several setters return a long.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * server-side remote version of
 * com.ralnoro.mdtable.MultidimensionalTableInterface
 * This is used for remote cube support.
 */
public interface RemoteMultidimensionalTableInterface
{

double _getRawCell(int index)  ;

/**
 * Array form of _getRawCell, reading count values starting at index.
 */
double[] _getRawCells(int index, int count)  ;

 String _getFormattedCell(int index)  ;

/**
 * Array form of _getFormattedCell, reading count values starting at index.
 */
String[] _getFormattedCells(int index, int count) ;

 int _getAxisCount() ;

 HListInterface _getAxisLevels(int axis) ;

 int _getMemberCount(String dimensionName, String name)  ;

 HListInterface _getMembers(String dimensionName, String hierarchyName, int startPosition, int numberOfMembers) ;

 /**
  * Like _getMembers, these take a start position and a count, so a caller can read points or
  * dependents a window at a time.
  */
 HListInterface _getPointIndexes(int axisID, int startPosition, int numberOfPoints) ;

 HListInterface _getDependentIndexes(int axisID, int startPosition, int numberOfDeps, String statistic) ;

 int _getPointCount(int axisID)  ;

 int _getAxisCoordinate(int axisID, String[] memberLocationStr) ;

 int[] _getAxisCoordinates(int axisID)  ;

  int _getCellOrdinal(int[] locationInt)  ;

 long  _setSource(String olapCatalog, String olapLibrary, String olapTable) ;

 /**
  * The name, label and dependent arrays go in beside the point and nested-sort lists that set up
  * the table.
  */
 long _initializeTable(HListInterface pointsv1, String [] gui_names, String [] gui_labels, String[] dependents, HListInterface nestedSortName, HListInterface nestedSortType);

 long _subsetTable(HListInterface subsets);

 HListInterface _getSubsets();

 String[] _getMessage() ;

 String _getTableName();

 String[] _getActions(int tagID, HListInterface memberArrayTag) ;

 HListInterface _performAction(String actionName, int tagID, HListInterface memberArrayTag) ;

 HListInterface _getRange(String measureName, String statistic) ;

 HListInterface _getRanges() ;

 long _setApplication(String application) ;
 /* Browse APIs */
HListInterface _getDimensions() ;

 HListInterface _getHierarchies(String dimension) ;

 HListInterface _getLevels(String hierarchy);

 HListInterface _getMeasures();

 HListInterface _getStatistics();

/* Application Info*/
 HListInterface _getApplicationInfo();

 HListInterface _getIndependentLevels() ;
/**
 * Returns the independent levels, which grouping,
 * full axes and subaxes.
 */
 HListInterface _getAllLevels() ;

 HListInterface _getCustomizations(String layoutName);

 long _setCustomizations(HListInterface layout, String layoutName);

 long _setTotals(HListInterface totalUpdates);

 long _setComputedValues(HListInterface computedValuesUpdates);

 long _setComputedValue(String computationName, String computationDefinition, HListInterface labels);

 HListInterface _getComputedValues();

 void _setOptions(HListInterface options) ;
}
