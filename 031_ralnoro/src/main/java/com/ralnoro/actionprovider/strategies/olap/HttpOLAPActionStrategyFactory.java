/*
 * Maps a table-view area key and an action key to a strategy object, which it builds by
 * reflection. The static initializer resolves each strategy class once and files it into one
 * action-to-class map per area. Those maps sit under an area map, alongside the two constructor
 * arguments that every strategy receives and an empty instance cache per area. getActionStrategy
 * either returns an instance from that cache, creating it under the cache's lock on first use, or
 * builds a new one on each call, and in both cases it delegates construction to getNewStrategy.
 * Construction failures reach the caller only as a null result.
 */
package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.olaptableview.HttpOLAPActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.olaptableview.OLAPTableViewAreaInterface;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class HttpOLAPActionStrategyFactory implements
        OLAPTableViewAreaInterface, HttpOLAPActionTypeKeysInterface {

    /**
     * Lookup from area key to that area's action-to-class map. It is filled once in the static
     * block with five entries and is only read afterwards, so getNewStrategy reads it without
     * locking.
     */
    private static Map areaStrategyMaps;
    private static Map rowHeaderStrategies;
    private static Map columnHeaderStrategies;
    private static Map rowTitleStrategies;
    private static Map columnTitleStrategies;
    private static Map dataCellStrategies;
    /**
     * Argument array passed to every reflective constructor call. Element 0 is unboxed to the
     * primitive boolean parameter, and element 1 is the single HttpOLAPActionUtil built in the
     * static block, so every strategy created here receives that same utility object.
     */
    private static Object[] constructorArgs = new Object[2];
    /**
     * Parameter types given to getConstructor, which matches declared types exactly. A strategy
     * class therefore needs a public constructor declared as (boolean, OLAPActionUtil), not one
     * declared with Boolean or HttpOLAPActionUtil.
     */
    private static Class[] constructorArgTypes;
    /**
     * Maps area key to a per-area cache of action key to built strategy, used only when callers
     * pass isThreadSafe true. Each inner map also serves as the lock for its own area.
     */
    private static Map areaStrategyInstanceMaps;

    // Lazily resolved strategy classes
    static Class olapActionUtilClass;
    /**
     * Each of these fields is tested for null in the static block before loading, so a class named
     * in several maps is loaded at its first mention and the stored Class is reused afterwards.
     * For example, headerLabelStrategyClass is loaded for the row header map and reused for the
     * column header map.
     */
    static Class headerLabelStrategyClass;
    static Class measureLabelStrategyClass;
    static Class lastHeaderLabelStrategyClass;
    static Class sortLabelStrategyClass;
    static Class moveLabelStrategyHeaderCellClass;
    static Class emptyLabelStrategyHeaderCellClass;
    static Class moveMeasureLabelStrategyClass;
    static Class expandStrategyClass;
    static Class drillDownStrategyClass;
    static Class collapseStrategyClass;
    static Class cellValueAscendingSortStrategyClass;
    static Class cellValueDescendingSortStrategyClass;
    static Class clearCellValueSortStrategyClass;
    static Class moveStrategyHeaderCellClass;
    static Class moveInStrategyHeaderCellClass;
    static Class moveOutStrategyHeaderCellClass;
    static Class rotateStrategyClass;
    static Class moveMeasureInStrategyClass;
    static Class moveMeasureOutStrategyClass;
    static Class showDetailDataStrategyHeaderCellClass;
    static Class isolateMemberStrategyClass;
    static Class titleLabelStrategyClass;
    static Class moveLabelStrategyTitleCellClass;
    static Class emptyLabelStrategyTitleCellClass;
    static Class drillUpStrategyClass;
    static Class expandAllStrategyClass;
    static Class collapseAllStrategyClass;
    static Class levelLabelAscendingSortStrategyClass;
    static Class levelLabelDescendingSortStrategyClass;
    static Class clearLevelLabelSortStrategyClass;
    static Class moveStrategyTitleCellClass;
    static Class moveInStrategyTitleCellClass;
    static Class moveOutStrategyTitleCellClass;
    static Class showDetailDataStrategyDataCellClass;

    /**
     * Runs once at class initialization. A loadClass failure here throws NoClassDefFoundError,
     * which, being an Error, leaves the initializer unwrapped and marks the class as failed. Later
     * attempts to use the factory then also end in NoClassDefFoundError, so every class named
     * below must be loadable for any lookup to work.
     */
    static 
    {
        constructorArgs[0] = Boolean.FALSE;
        constructorArgs[1] = new HttpOLAPActionUtil();
        constructorArgTypes = new Class[2];
        constructorArgTypes[0] = Boolean.TYPE;
        // The declared second parameter type is OLAPActionUtil, while the argument passed is an
        // HttpOLAPActionUtil. newInstance accepts that argument only if it is assignable to the
        // declared type; otherwise it throws IllegalArgumentException, which the generic catch in
        // getNewStrategy turns into a null result.
        constructorArgTypes[1] = (olapActionUtilClass == null) ? (olapActionUtilClass = loadClass("com.ralnoro.actionprovider.util.olap.OLAPActionUtil")) : olapActionUtilClass;

        // 21 entries go into 64 buckets with load factor 1.0, so the map never resizes. HashMap
        // grows only when its size exceeds capacity times load factor, which is 64 here.
        rowHeaderStrategies = new HashMap(64, 1.0F);
        rowHeaderStrategies.put("HEADER_LABEL_ACTION", (headerLabelStrategyClass == null) ? (headerLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.HeaderLabelStrategy")) : headerLabelStrategyClass);
        rowHeaderStrategies.put("MEASURE_LABEL_ACTION", (measureLabelStrategyClass == null) ? (measureLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MeasureLabelStrategy")) : measureLabelStrategyClass);
        rowHeaderStrategies.put("LAST_HEADER_LABEL_ACTION", (lastHeaderLabelStrategyClass == null) ? (lastHeaderLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LastHeaderLabelStrategy")) : lastHeaderLabelStrategyClass);
        rowHeaderStrategies.put("SORT_LABEL_ACTION", (sortLabelStrategyClass == null) ? (sortLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.SortLabelStrategy")) : sortLabelStrategyClass);
        rowHeaderStrategies.put("MOVE_LABEL_ACTION", (moveLabelStrategyHeaderCellClass == null) ? (moveLabelStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveLabelStrategyHeaderCell")) : moveLabelStrategyHeaderCellClass);
        rowHeaderStrategies.put("EMPTY_LABEL_ACTION", (emptyLabelStrategyHeaderCellClass == null) ? (emptyLabelStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.EmptyLabelStrategyHeaderCell")) : emptyLabelStrategyHeaderCellClass);
        rowHeaderStrategies.put("MOVE_MEASURE_LABEL_ACTION", (moveMeasureLabelStrategyClass == null) ? (moveMeasureLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureLabelStrategy")) : moveMeasureLabelStrategyClass);
        rowHeaderStrategies.put("EXPAND_ACTION", (expandStrategyClass == null) ? (expandStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ExpandStrategy")) : expandStrategyClass);
        rowHeaderStrategies.put("DRILL_DOWN_ACTION", (drillDownStrategyClass == null) ? (drillDownStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.DrillDownStrategy")) : drillDownStrategyClass);
        rowHeaderStrategies.put("COLLAPSE_ACTION", (collapseStrategyClass == null) ? (collapseStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CollapseStrategy")) : collapseStrategyClass);
        rowHeaderStrategies.put("CELL_VALUE_ASCENDING_SORT_ACTION", (cellValueAscendingSortStrategyClass == null) ? (cellValueAscendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CellValueAscendingSortStrategy")) : cellValueAscendingSortStrategyClass);
        rowHeaderStrategies.put("CELL_VALUE_DESCENDING_SORT_ACTION", (cellValueDescendingSortStrategyClass == null) ? (cellValueDescendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CellValueDescendingSortStrategy")) : cellValueDescendingSortStrategyClass);
        rowHeaderStrategies.put("CLEAR_CELL_VALUE_SORT_ACTION", (clearCellValueSortStrategyClass == null) ? (clearCellValueSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ClearCellValueSortStrategy")) : clearCellValueSortStrategyClass);
        rowHeaderStrategies.put("MOVE_ACTION", (moveStrategyHeaderCellClass == null) ? (moveStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveStrategyHeaderCell")) : moveStrategyHeaderCellClass);
        rowHeaderStrategies.put("MOVE_IN_ACTION", (moveInStrategyHeaderCellClass == null) ? (moveInStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveInStrategyHeaderCell")) : moveInStrategyHeaderCellClass);
        rowHeaderStrategies.put("MOVE_OUT_ACTION", (moveOutStrategyHeaderCellClass == null) ? (moveOutStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveOutStrategyHeaderCell")) : moveOutStrategyHeaderCellClass);
        rowHeaderStrategies.put("ROTATE_ACTION", (rotateStrategyClass == null) ? (rotateStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.RotateStrategy")) : rotateStrategyClass);
        rowHeaderStrategies.put("MOVE_MEASURE_IN_ACTION", (moveMeasureInStrategyClass == null) ? (moveMeasureInStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureInStrategy")) : moveMeasureInStrategyClass);
        rowHeaderStrategies.put("MOVE_MEASURE_OUT_ACTION", (moveMeasureOutStrategyClass == null) ? (moveMeasureOutStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureOutStrategy")) : moveMeasureOutStrategyClass);
        rowHeaderStrategies.put("SHOW_DETAIL_DATA_ACTION", (showDetailDataStrategyHeaderCellClass == null) ? (showDetailDataStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ShowDetailDataStrategyHeaderCell")) : showDetailDataStrategyHeaderCellClass);
        rowHeaderStrategies.put("ISOLATE_MEMBER_ACTION", (isolateMemberStrategyClass == null) ? (isolateMemberStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.IsolateMemberStrategy")) : isolateMemberStrategyClass);

        // Holds the same 21 action keys bound to the same Class objects as rowHeaderStrategies,
        // but as a separate map. An action added to only one header area therefore needs editing
        // in only that map.
        columnHeaderStrategies = new HashMap(64, 1.0F);
        columnHeaderStrategies.put("HEADER_LABEL_ACTION", (headerLabelStrategyClass == null) ? (headerLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.HeaderLabelStrategy")) : headerLabelStrategyClass);
        columnHeaderStrategies.put("MEASURE_LABEL_ACTION", (measureLabelStrategyClass == null) ? (measureLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MeasureLabelStrategy")) : measureLabelStrategyClass);
        columnHeaderStrategies.put("LAST_HEADER_LABEL_ACTION", (lastHeaderLabelStrategyClass == null) ? (lastHeaderLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LastHeaderLabelStrategy")) : lastHeaderLabelStrategyClass);
        columnHeaderStrategies.put("SORT_LABEL_ACTION", (sortLabelStrategyClass == null) ? (sortLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.SortLabelStrategy")) : sortLabelStrategyClass);
        columnHeaderStrategies.put("MOVE_LABEL_ACTION", (moveLabelStrategyHeaderCellClass == null) ? (moveLabelStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveLabelStrategyHeaderCell")) : moveLabelStrategyHeaderCellClass);
        columnHeaderStrategies.put("EMPTY_LABEL_ACTION", (emptyLabelStrategyHeaderCellClass == null) ? (emptyLabelStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.EmptyLabelStrategyHeaderCell")) : emptyLabelStrategyHeaderCellClass);
        columnHeaderStrategies.put("MOVE_MEASURE_LABEL_ACTION", (moveMeasureLabelStrategyClass == null) ? (moveMeasureLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureLabelStrategy")) : moveMeasureLabelStrategyClass);
        columnHeaderStrategies.put("EXPAND_ACTION", (expandStrategyClass == null) ? (expandStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ExpandStrategy")) : expandStrategyClass);
        columnHeaderStrategies.put("DRILL_DOWN_ACTION", (drillDownStrategyClass == null) ? (drillDownStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.DrillDownStrategy")) : drillDownStrategyClass);
        columnHeaderStrategies.put("COLLAPSE_ACTION", (collapseStrategyClass == null) ? (collapseStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CollapseStrategy")) : collapseStrategyClass);
        columnHeaderStrategies.put("CELL_VALUE_ASCENDING_SORT_ACTION", (cellValueAscendingSortStrategyClass == null) ? (cellValueAscendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CellValueAscendingSortStrategy")) : cellValueAscendingSortStrategyClass);
        columnHeaderStrategies.put("CELL_VALUE_DESCENDING_SORT_ACTION", (cellValueDescendingSortStrategyClass == null) ? (cellValueDescendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CellValueDescendingSortStrategy")) : cellValueDescendingSortStrategyClass);
        columnHeaderStrategies.put("CLEAR_CELL_VALUE_SORT_ACTION", (clearCellValueSortStrategyClass == null) ? (clearCellValueSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ClearCellValueSortStrategy")) : clearCellValueSortStrategyClass);
        columnHeaderStrategies.put("MOVE_ACTION", (moveStrategyHeaderCellClass == null) ? (moveStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveStrategyHeaderCell")) : moveStrategyHeaderCellClass);
        columnHeaderStrategies.put("MOVE_IN_ACTION", (moveInStrategyHeaderCellClass == null) ? (moveInStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveInStrategyHeaderCell")) : moveInStrategyHeaderCellClass);
        columnHeaderStrategies.put("MOVE_OUT_ACTION", (moveOutStrategyHeaderCellClass == null) ? (moveOutStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveOutStrategyHeaderCell")) : moveOutStrategyHeaderCellClass);
        columnHeaderStrategies.put("ROTATE_ACTION", (rotateStrategyClass == null) ? (rotateStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.RotateStrategy")) : rotateStrategyClass);
        columnHeaderStrategies.put("MOVE_MEASURE_IN_ACTION", (moveMeasureInStrategyClass == null) ? (moveMeasureInStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureInStrategy")) : moveMeasureInStrategyClass);
        columnHeaderStrategies.put("MOVE_MEASURE_OUT_ACTION", (moveMeasureOutStrategyClass == null) ? (moveMeasureOutStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveMeasureOutStrategy")) : moveMeasureOutStrategyClass);
        columnHeaderStrategies.put("SHOW_DETAIL_DATA_ACTION", (showDetailDataStrategyHeaderCellClass == null) ? (showDetailDataStrategyHeaderCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ShowDetailDataStrategyHeaderCell")) : showDetailDataStrategyHeaderCellClass);
        columnHeaderStrategies.put("ISOLATE_MEMBER_ACTION", (isolateMemberStrategyClass == null) ? (isolateMemberStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.IsolateMemberStrategy")) : isolateMemberStrategyClass);

        // The title areas bind 14 actions in 32 buckets, again below the resize threshold. Several
        // keys also appear in the header maps but bind to different classes; for example,
        // MOVE_LABEL_ACTION resolves to MoveLabelStrategyTitleCell here and to
        // MoveLabelStrategyHeaderCell there. SORT_LABEL_ACTION and ROTATE_ACTION resolve to the
        // same class in both.
        rowTitleStrategies = new HashMap(32, 1.0F);
        rowTitleStrategies.put("TITLE_LABEL_ACTION", (titleLabelStrategyClass == null) ? (titleLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.TitleLabelStrategy")) : titleLabelStrategyClass);
        rowTitleStrategies.put("SORT_LABEL_ACTION", (sortLabelStrategyClass == null) ? (sortLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.SortLabelStrategy")) : sortLabelStrategyClass);
        rowTitleStrategies.put("MOVE_LABEL_ACTION", (moveLabelStrategyTitleCellClass == null) ? (moveLabelStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveLabelStrategyTitleCell")) : moveLabelStrategyTitleCellClass);
        rowTitleStrategies.put("EMPTY_LABEL_ACTION", (emptyLabelStrategyTitleCellClass == null) ? (emptyLabelStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.EmptyLabelStrategyTitleCell")) : emptyLabelStrategyTitleCellClass);
        rowTitleStrategies.put("DRILL_UP_ACTION", (drillUpStrategyClass == null) ? (drillUpStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.DrillUpStrategy")) : drillUpStrategyClass);
        rowTitleStrategies.put("EXPAND_ALL_ACTION", (expandAllStrategyClass == null) ? (expandAllStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ExpandAllStrategy")) : expandAllStrategyClass);
        rowTitleStrategies.put("COLLAPSE_ALL_ACTION", (collapseAllStrategyClass == null) ? (collapseAllStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CollapseAllStrategy")) : collapseAllStrategyClass);
        rowTitleStrategies.put("LEVEL_LABEL_ASCENDING_SORT_ACTION", (levelLabelAscendingSortStrategyClass == null) ? (levelLabelAscendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LevelLabelAscendingSortStrategy")) : levelLabelAscendingSortStrategyClass);
        rowTitleStrategies.put("LEVEL_LABEL_DESCENDING_SORT_ACTION", (levelLabelDescendingSortStrategyClass == null) ? (levelLabelDescendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LevelLabelDescendingSortStrategy")) : levelLabelDescendingSortStrategyClass);
        rowTitleStrategies.put("CLEAR_LEVEL_LABEL_SORT_ACTION", (clearLevelLabelSortStrategyClass == null) ? (clearLevelLabelSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ClearLevelLabelSortStrategy")) : clearLevelLabelSortStrategyClass);
        rowTitleStrategies.put("MOVE_ACTION", (moveStrategyTitleCellClass == null) ? (moveStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveStrategyTitleCell")) : moveStrategyTitleCellClass);
        rowTitleStrategies.put("MOVE_IN_ACTION", (moveInStrategyTitleCellClass == null) ? (moveInStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveInStrategyTitleCell")) : moveInStrategyTitleCellClass);
        rowTitleStrategies.put("MOVE_OUT_ACTION", (moveOutStrategyTitleCellClass == null) ? (moveOutStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveOutStrategyTitleCell")) : moveOutStrategyTitleCellClass);
        rowTitleStrategies.put("ROTATE_ACTION", (rotateStrategyClass == null) ? (rotateStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.RotateStrategy")) : rotateStrategyClass);

        // Contains the same 14 key-class pairs as rowTitleStrategies, kept as its own map so the
        // two title areas can diverge independently.
        columnTitleStrategies = new HashMap(32, 1.0F);
        columnTitleStrategies.put("TITLE_LABEL_ACTION", (titleLabelStrategyClass == null) ? (titleLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.TitleLabelStrategy")) : titleLabelStrategyClass);
        columnTitleStrategies.put("SORT_LABEL_ACTION", (sortLabelStrategyClass == null) ? (sortLabelStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.SortLabelStrategy")) : sortLabelStrategyClass);
        columnTitleStrategies.put("MOVE_LABEL_ACTION", (moveLabelStrategyTitleCellClass == null) ? (moveLabelStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveLabelStrategyTitleCell")) : moveLabelStrategyTitleCellClass);
        columnTitleStrategies.put("EMPTY_LABEL_ACTION", (emptyLabelStrategyTitleCellClass == null) ? (emptyLabelStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.EmptyLabelStrategyTitleCell")) : emptyLabelStrategyTitleCellClass);
        columnTitleStrategies.put("DRILL_UP_ACTION", (drillUpStrategyClass == null) ? (drillUpStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.DrillUpStrategy")) : drillUpStrategyClass);
        columnTitleStrategies.put("EXPAND_ALL_ACTION", (expandAllStrategyClass == null) ? (expandAllStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ExpandAllStrategy")) : expandAllStrategyClass);
        columnTitleStrategies.put("COLLAPSE_ALL_ACTION", (collapseAllStrategyClass == null) ? (collapseAllStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.CollapseAllStrategy")) : collapseAllStrategyClass);
        columnTitleStrategies.put("LEVEL_LABEL_ASCENDING_SORT_ACTION", (levelLabelAscendingSortStrategyClass == null) ? (levelLabelAscendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LevelLabelAscendingSortStrategy")) : levelLabelAscendingSortStrategyClass);
        columnTitleStrategies.put("LEVEL_LABEL_DESCENDING_SORT_ACTION", (levelLabelDescendingSortStrategyClass == null) ? (levelLabelDescendingSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.LevelLabelDescendingSortStrategy")) : levelLabelDescendingSortStrategyClass);
        columnTitleStrategies.put("CLEAR_LEVEL_LABEL_SORT_ACTION", (clearLevelLabelSortStrategyClass == null) ? (clearLevelLabelSortStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ClearLevelLabelSortStrategy")) : clearLevelLabelSortStrategyClass);
        columnTitleStrategies.put("MOVE_ACTION", (moveStrategyTitleCellClass == null) ? (moveStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveStrategyTitleCell")) : moveStrategyTitleCellClass);
        columnTitleStrategies.put("MOVE_IN_ACTION", (moveInStrategyTitleCellClass == null) ? (moveInStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveInStrategyTitleCell")) : moveInStrategyTitleCellClass);
        columnTitleStrategies.put("MOVE_OUT_ACTION", (moveOutStrategyTitleCellClass == null) ? (moveOutStrategyTitleCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.MoveOutStrategyTitleCell")) : moveOutStrategyTitleCellClass);
        columnTitleStrategies.put("ROTATE_ACTION", (rotateStrategyClass == null) ? (rotateStrategyClass = loadClass("com.ralnoro.actionprovider.strategies.olap.RotateStrategy")) : rotateStrategyClass);

        // The data cell area binds a single action. SHOW_DETAIL_DATA_ACTION maps to
        // ShowDetailDataStrategyDataCell here, not the header-cell class the header maps use, and
        // any other action key finds no class in this area.
        dataCellStrategies = new HashMap(4, 1.0F);
        dataCellStrategies.put("SHOW_DETAIL_DATA_ACTION", (showDetailDataStrategyDataCellClass == null) ? (showDetailDataStrategyDataCellClass = loadClass("com.ralnoro.actionprovider.strategies.olap.ShowDetailDataStrategyDataCell")) : showDetailDataStrategyDataCellClass);

        // These five keys are the only area values that getActionStrategy and getNewStrategy can
        // resolve; any other string gets null from this map.
        areaStrategyMaps = new HashMap(8, 1.0F);
        areaStrategyMaps.put("ROW_HEADER_AREA", rowHeaderStrategies);
        areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderStrategies);
        areaStrategyMaps.put("ROW_TITLE_AREA", rowTitleStrategies);
        areaStrategyMaps.put("COLUMN_TITLE_AREA", columnTitleStrategies);
        areaStrategyMaps.put("DATA_CELL_AREA", dataCellStrategies);

        // Each area gets its own unsynchronized HashMap, and all access goes through the
        // synchronized block in getActionStrategy, which locks on the inner map itself. Different
        // areas therefore never contend with each other. The same action key in two areas, such as
        // ROTATE_ACTION in the row header and row title areas, is cached as two separate instances
        // even though both come from RotateStrategy.
        areaStrategyInstanceMaps = new HashMap(8, 1.0F);
        areaStrategyInstanceMaps.put("ROW_HEADER_AREA", new HashMap());
        areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
        areaStrategyInstanceMaps.put("ROW_TITLE_AREA", new HashMap());
        areaStrategyInstanceMaps.put("COLUMN_TITLE_AREA", new HashMap());
        areaStrategyInstanceMaps.put("DATA_CELL_AREA", new HashMap());
    }

    /**
     * Returns a strategy for area and actionType, or null when one cannot be built. With
     * isThreadSafe true, the first call for a pair builds and caches an instance, and later calls
     * get that same object. With false, each call builds a new instance, and the cache is neither
     * read nor written.
     */
    public static ActionStrategyInterface getActionStrategy(String area, String actionType, boolean isThreadSafe)
    {
        Map strategyInstanceMap = null;
        Object strategy = null;
        if (isThreadSafe)
        {
            // For an area outside the five keys this yields null, and the synchronized statement
            // below then throws NullPointerException before any construction is tried.
            strategyInstanceMap = (Map)areaStrategyInstanceMaps.get(area);
            // The cache is checked and filled under one lock, so two threads racing on the same
            // pair cannot both build and store instances. The second thread finds the first one's
            // entry, unless that entry is null.
            synchronized (strategyInstanceMap)
            {
                strategy = (ActionStrategyInterface)strategyInstanceMap.get(actionType);
                // A null from getNewStrategy is stored as-is and reads back as null, so a pair
                // that fails is rebuilt on each later call instead of being remembered. For
                // example, area DATA_CELL_AREA with EXPAND_ACTION has no class, so every call
                // repeats the failed lookup and returns null.
                if (strategy == null)
                {
                    strategy = getNewStrategy(area, actionType);
                    strategyInstanceMap.put(actionType, strategy);
                }
            }
        }
        else
        {
            // There is no locking or caching on this path: each call pays the reflection cost
            // again and returns a distinct object.
            strategy = getNewStrategy(area, actionType);
        }
        return (ActionStrategyInterface)strategy;
    }

    /**
     * Builds one strategy by looking up the class for the area and action, then invoking its
     * public (boolean, OLAPActionUtil) constructor with the shared arguments. Returns null when
     * the action has no class or when construction fails with any caught exception.
     */
    private static ActionStrategyInterface getNewStrategy(String area, String actionType)
    {
        ActionStrategyInterface newStrategy = null;
        // An unknown area makes the inner get run on null, and the resulting NullPointerException
        // is thrown outside the try and reaches the caller. An unknown action only leaves
        // strategyClass null; the NullPointerException from getConstructor below is then caught by
        // the generic catch, and null is returned.
        Class strategyClass = (Class)((Map)areaStrategyMaps.get(area)).get(actionType);
        try {
            // Each caught failure here ends in null. These include NoSuchMethodException when no
            // matching public constructor exists, and IllegalArgumentException for an unassignable
            // argument. A ClassCastException, when the new object is not an
            // ActionStrategyInterface, also falls into the generic catch, while
            // IllegalAccessException and InstantiationException produce no output at all.
            newStrategy = (ActionStrategyInterface)strategyClass.getConstructor(constructorArgTypes).newInstance(constructorArgs);
        } catch (IllegalAccessException e) {
        } catch (InstantiationException e) {
        } catch (Exception exception) {
            // Only an exception thrown inside the strategy's own constructor arrives wrapped in
            // InvocationTargetException, and its cause's stack trace goes to standard error. All
            // other caught exceptions leave no output.
            if ((exception instanceof InvocationTargetException)) {
                ((InvocationTargetException)exception).getTargetException().printStackTrace();
            }
        }

        // A null here means construction failed; getActionStrategy passes it straight to its
        // caller and, on the cached path, also stores it.
        return newStrategy;
    }

    /**
     * Resolves a class by fully qualified name with Class.forName. That call uses this factory's
     * defining class loader and initializes the loaded class, so a strategy class's static
     * initializer runs while this factory is still initializing.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Rethrowing the checked ClassNotFoundException as NoClassDefFoundError lets the
            // static initializer call this without try blocks. The new error carries only the
            // original message, not the exception as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
