/*
 * Builds a fixed, static registry that maps an area name and an action-type string to a strategy
 * class, and creates instances of those classes by reflection. The static initializer first loads
 * each strategy class by name and pairs it with one of two shared constructor descriptors, each
 * holding the argument types and argument values. It then fills four area maps from action type to
 * class and creates an empty instance cache for each area. getActionStrategy is the entry point:
 * it either returns the instance cached for the area and action, creating it on first use, or
 * builds a fresh one through getNewStrategy. After class initialization, only the caches change,
 * and any construction failure comes back as null rather than an exception.
 */
package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.dataexplorer.actionprovider.support.dataexplorer.VisualDataExplorerMenuBarActionTypesInterface;
import com.ralnoro.dataexplorer.actionprovider.support.dataexplorer.VisualDataExplorerMenuBarAreaInterface;
import com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator.ViewsNavigatorActionTypesInterface;
import com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator.ViewsNavigatorAreaInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The HttpVisualDataExplorerActionStrategyFactory maintains the associations
 * between an action type and an ActionStrategy in a registry of Strategy
 * classes. Clients can access strategy instances associated with an action type.
 * 
 * The registry is extended to store Construction information, so that
 * instances can be created in the same thread as the client code.
 * The registry can also maintain a cache of instances - so that one instance
 * is shared by multiple clients.
 */
public class HttpVisualDataExplorerActionStrategyFactory implements VisualDataExplorerMenuBarAreaInterface,
  VisualDataExplorerMenuBarActionTypesInterface,
  ViewsNavigatorActionTypesInterface,
  ViewsNavigatorAreaInterface {

  /**
   * Keys inside each constructor-descriptor map; getNewStrategy reads both keys for every
   * construction, so a descriptor lacking either one cannot produce an instance.
   */
  private static final String ARGS = "ARGS";
  private static final String ARG_TYPES = "ARG_TYPES";

  /**
   * Maps an area name to that area's action-type-to-Class map; getNewStrategy performs two lookups
   * through it, and an area name that is not a key yields a null map.
   */
  private static Map areaStrategyMaps;

  // Each Area Map maps an action type to a Strategy Class
  private static Map toolbarStrategies;
  /**
   * Largest area map, with 34 entries; it repeats every toolbar action type except none, so the
   * same class can be reached from both areas.
   */
  private static Map menuStrategies;
  /**
   * Holds a single entry, OPTIONS_ACTION, which points to the same customizer class the menu area
   * uses.
   */
  private static Map rightStrategies;
  /**
   * Holds four entries, two of which (GoToSelectedStrategy and SaveViewStrategy) take the
   * action-style constructor while the other two take the selector-style one.
   */
  private static Map viewsNavigatorStrategies;

  // Maps a Strategy Class to a Constructor Information Map
  private static Map strategyMappings;

  // The shared Argument Information, used to deliver parameters to a
  // Constructor.newInstance() call
  private static Map actionConstructorMap;
  /**
   * One array shared by every action-style construction and handed to newInstance as is, so
   * changing an element after initialization would change what every later instance receives.
   */
  private static Object[] actionConstructorArgs;
  /**
   * Declared parameter types for action-style constructors; getConstructor matches these exactly,
   * not by assignability.
   */
  private static Class[] actionConstructorArgTypes;

  /**
   * Argument values for selector-style constructors, shared by every construction in the same way
   * as the action-style array.
   */
  private static Object[] selectorConstructorArgs;
  private static Class[] selectorConstructorArgTypes;
  /**
   * Descriptor used as the strategyMappings value for the classes that live in the dataselector
   * package.
   */
  private static Map selectorConstructorMap;

  // We need one shared cache of strategy objects by Action Type within each Area
  // Each Area Map maps an action type to a Strategy Instance
  private static Map areaStrategyInstanceMaps;

  // An action util object used for all Constructors
  private static Object util = new VisualDataExplorerActionUtil();

    /**
     * Each of these Class fields starts null; the first `x == null ? (x = loadClass(...)) : x`
     * fills it, and later occurrences reuse it, so each class name is resolved once even though it
     * appears in several maps.
     */
    static Class visualDataExplorerActionUtilClass;
    static Class selectorActionUtilClass;
    static Class separatorStrategyClass;
    static Class imageSeparatorStrategyClass;
    static Class fileMenuStrategyClass;
    static Class dataMenuStrategyClass;
    static Class viewMenuStrategyClass;
    static Class dataViewerMenuStrategyClass;
    static Class fileOpenSelectorStrategyClass;
    static Class fileSaveAsSelectorStrategyClass;
    static Class visualDataExplorerCustomizerStrategyClass;
  static Class printStrategyClass;
  static Class exportToExcelStrategyClass;
  static Class queryPanelStrategyClass;
  static Class slicerPanelStrategyClass;
  static Class viewsNavigatorPanelStrategyClass;
  static Class refreshVDEStrategyClass;
  static Class appliedFiltersStrategyClass;
  static Class drillStateStrategyClass;
  static Class barChartStrategyClass;
  static Class barLineChartStrategyClass;
  static Class pieChartStrategyClass;
  static Class lineChartStrategyClass;
  static Class linePlotStrategyClass;
  static Class scatterPlotStrategyClass;
  static Class tileChartStrategyClass;
  static Class mapStrategyClass;
  static Class tableViewStrategyClass;
  static Class colorMappedTableViewStrategyClass;
  static Class vdeSimpleCalculatedItemSelectorStrategyClass;
  static Class manageViewsSelectorStrategyClass;
  static Class goToSelectedStrategyClass;
  static Class saveViewStrategyClass;
    static Class saveViewAsSelectorStrategyClass;
    static Class dataExplorationPropertiesSelectorStrategyClass;
    static Class viewQuerySelectorStrategyClass;
    static Class goToDataExplorationStrategyClass;
    /**
     * Used only to take this class's name when a logger is fetched after a constructor throws.
     */
    static Class httpVisualDataExplorerActionStrategyFactoryClass;

  /**
   * Register the Strategy Mappings
   */
  static {

    // This block depends on util already holding an object: static field initializers and static
    // blocks run in textual order, and util is declared above, so it is non-null here; moving this
    // block above that field would store null in both argument arrays.
    actionConstructorArgs = new Object[2];
    // A Boolean is stored against the boolean.class type; when the constructor is invoked,
    // reflection unwraps Boolean.FALSE into a primitive false.
    actionConstructorArgs[0] = Boolean.FALSE;
    actionConstructorArgs[1] = util;

    actionConstructorArgTypes = new Class[2];
    actionConstructorArgTypes[0] = boolean.class;
    // Each class paired with this descriptor must declare a public constructor taking exactly
    // (boolean, VisualDataExplorerActionUtil); otherwise getConstructor throws
    // NoSuchMethodException, which getNewStrategy turns into null.
    actionConstructorArgTypes[1] = visualDataExplorerActionUtilClass == null ? (visualDataExplorerActionUtilClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VisualDataExplorerActionUtil")) : visualDataExplorerActionUtilClass;

    // With capacity 2 and load factor 1.0, the resize threshold is 2, so the two entries fit
    // without rehashing.
    actionConstructorMap = new HashMap(2,1.0f);
    actionConstructorMap.put(ARGS,actionConstructorArgs);
    actionConstructorMap.put(ARG_TYPES,actionConstructorArgTypes);

    // ----------------------------------------------------------------------

    selectorConstructorArgs = new Object[2];
    // Selector-style constructions receive the same false flag and the same util object as
    // action-style ones.
    selectorConstructorArgs[0] = Boolean.FALSE;
    selectorConstructorArgs[1] = util;

    selectorConstructorArgTypes = new Class[2];
    selectorConstructorArgTypes[0] = boolean.class;
    // The second parameter is declared as SelectorActionUtil, so newInstance accepts util only if
    // that object is an instance of this type; otherwise IllegalArgumentException is raised,
    // caught in getNewStrategy, and turned into a null result.
    selectorConstructorArgTypes[1] = selectorActionUtilClass == null ? (selectorActionUtilClass = loadClass("com.ralnoro.actionprovider.util.dataselector.SelectorActionUtil")) : selectorActionUtilClass;

    // Same two-entry, non-resizing layout as actionConstructorMap.
    selectorConstructorMap = new HashMap(2,1.0f);
    selectorConstructorMap.put(ARGS,selectorConstructorArgs);
    selectorConstructorMap.put(ARG_TYPES,selectorConstructorArgTypes);

    // ----------------------------------------------------------------------

    strategyMappings = new HashMap(64,1.0f);

    // strategyMappings holds 35 Class keys, which stays under the threshold of 64 set by capacity
    // 64 and load factor 1.0, so it never rehashes. Every class that an area map can return must
    // also appear here; a missing class gives a null descriptor, which getNewStrategy turns into a
    // silent null result.
    strategyMappings.put(separatorStrategyClass == null ? (separatorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SeparatorStrategy")) : separatorStrategyClass, actionConstructorMap);
    strategyMappings.put(imageSeparatorStrategyClass == null ? (imageSeparatorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ImageSeparatorStrategy")) : imageSeparatorStrategyClass, actionConstructorMap);
    strategyMappings.put(fileMenuStrategyClass == null ? (fileMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.FileMenuStrategy")) : fileMenuStrategyClass, actionConstructorMap);
    strategyMappings.put(dataMenuStrategyClass == null ? (dataMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DataMenuStrategy")) : dataMenuStrategyClass, actionConstructorMap);
    strategyMappings.put(viewMenuStrategyClass == null ? (viewMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ViewMenuStrategy")) : viewMenuStrategyClass, actionConstructorMap);
    strategyMappings.put(dataViewerMenuStrategyClass == null ? (dataViewerMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DataViewerMenuStrategy")) : dataViewerMenuStrategyClass, actionConstructorMap);

    // The three classes from the dataselector package registered here take the selector-style
    // descriptor; the classes around them take the action-style one.
    strategyMappings.put(fileOpenSelectorStrategyClass == null ? (fileOpenSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.FileOpenSelectorStrategy")) : fileOpenSelectorStrategyClass, selectorConstructorMap);
    strategyMappings.put(fileSaveAsSelectorStrategyClass == null ? (fileSaveAsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.FileSaveAsSelectorStrategy")) : fileSaveAsSelectorStrategyClass, selectorConstructorMap);
    strategyMappings.put(visualDataExplorerCustomizerStrategyClass == null ? (visualDataExplorerCustomizerStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.VisualDataExplorerCustomizerStrategy")) : visualDataExplorerCustomizerStrategyClass, selectorConstructorMap);

    // From here to the end of this group, every class is registered with the action-style
    // descriptor.
    strategyMappings.put(printStrategyClass == null ? (printStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.PrintStrategy")) : printStrategyClass, actionConstructorMap);
    strategyMappings.put(exportToExcelStrategyClass == null ? (exportToExcelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ExportToExcelStrategy")) : exportToExcelStrategyClass, actionConstructorMap);

    strategyMappings.put(queryPanelStrategyClass == null ? (queryPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.QueryPanelStrategy")) : queryPanelStrategyClass, actionConstructorMap);
    strategyMappings.put(slicerPanelStrategyClass == null ? (slicerPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SlicerPanelStrategy")) : slicerPanelStrategyClass, actionConstructorMap);
    strategyMappings.put(viewsNavigatorPanelStrategyClass == null ? (viewsNavigatorPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ViewsNavigatorPanelStrategy")) : viewsNavigatorPanelStrategyClass, actionConstructorMap);
    strategyMappings.put(refreshVDEStrategyClass == null ? (refreshVDEStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.RefreshVDEStrategy")) : refreshVDEStrategyClass, actionConstructorMap);
    strategyMappings.put(appliedFiltersStrategyClass == null ? (appliedFiltersStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.AppliedFiltersStrategy")) : appliedFiltersStrategyClass, actionConstructorMap);
    strategyMappings.put(drillStateStrategyClass == null ? (drillStateStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DrillStateStrategy")) : drillStateStrategyClass, actionConstructorMap);

    strategyMappings.put(barChartStrategyClass == null ? (barChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarChartStrategy")) : barChartStrategyClass, actionConstructorMap);
    strategyMappings.put(barLineChartStrategyClass == null ? (barLineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarLineChartStrategy")) : barLineChartStrategyClass, actionConstructorMap);
    strategyMappings.put(pieChartStrategyClass == null ? (pieChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.PieChartStrategy")) : pieChartStrategyClass, actionConstructorMap);
    strategyMappings.put(lineChartStrategyClass == null ? (lineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LineChartStrategy")) : lineChartStrategyClass, actionConstructorMap);
    strategyMappings.put(linePlotStrategyClass == null ? (linePlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LinePlotStrategy")) : linePlotStrategyClass, actionConstructorMap);
    strategyMappings.put(scatterPlotStrategyClass == null ? (scatterPlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ScatterPlotStrategy")) : scatterPlotStrategyClass, actionConstructorMap);
    strategyMappings.put(tileChartStrategyClass == null ? (tileChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TileChartStrategy")) : tileChartStrategyClass, actionConstructorMap);
    strategyMappings.put(mapStrategyClass == null ? (mapStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.MapStrategy")) : mapStrategyClass, actionConstructorMap);

    strategyMappings.put(tableViewStrategyClass == null ? (tableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TableViewStrategy")) : tableViewStrategyClass, actionConstructorMap);
    strategyMappings.put(colorMappedTableViewStrategyClass == null ? (colorMappedTableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ColorMappedTableViewStrategy")) : colorMappedTableViewStrategyClass, actionConstructorMap);
    // Registered with the action-style descriptor, so its constructor's second parameter must be
    // VisualDataExplorerActionUtil.
    strategyMappings.put(vdeSimpleCalculatedItemSelectorStrategyClass == null ? (vdeSimpleCalculatedItemSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VDESimpleCalculatedItemSelectorStrategy")) : vdeSimpleCalculatedItemSelectorStrategyClass, actionConstructorMap);

    // Paired with the selector descriptor; the class is reachable from both the menu area and the
    // views-navigator area.
    strategyMappings.put(manageViewsSelectorStrategyClass == null ? (manageViewsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.ManageViewsSelectorStrategy")) : manageViewsSelectorStrategyClass, selectorConstructorMap);
    // This class is listed only in the views-navigator area map, so it is reachable only through
    // that area.
    strategyMappings.put(goToSelectedStrategyClass == null ? (goToSelectedStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.GoToSelectedStrategy")) : goToSelectedStrategyClass, actionConstructorMap);
    strategyMappings.put(saveViewStrategyClass == null ? (saveViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SaveViewStrategy")) : saveViewStrategyClass, actionConstructorMap);
    strategyMappings.put(saveViewAsSelectorStrategyClass == null ? (saveViewAsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SaveViewAsSelectorStrategy")) : saveViewAsSelectorStrategyClass, selectorConstructorMap);
    // Reached from the menu area under the FILE_PROPERTIES_ACTION key, not under a key that
    // matches its class name.
    strategyMappings.put(dataExplorationPropertiesSelectorStrategyClass == null ? (dataExplorationPropertiesSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.DataExplorationPropertiesSelectorStrategy")) : dataExplorationPropertiesSelectorStrategyClass, selectorConstructorMap);

    strategyMappings.put(viewQuerySelectorStrategyClass == null ? (viewQuerySelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.ViewQuerySelectorStrategy")) : viewQuerySelectorStrategyClass, selectorConstructorMap);
    strategyMappings.put(goToDataExplorationStrategyClass == null ? (goToDataExplorationStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.GoToDataExplorationStrategy")) : goToDataExplorationStrategyClass, actionConstructorMap);

    // ----------------------------------------------------------------------

    toolbarStrategies = new HashMap(64,1.0f);

    // The toolbar map has 12 entries, and every key also appears in the menu map. Because the
    // instance caches are kept per area, a request for BAR_CHART_ACTION in TOOLBAR_AREA and
    // another in MENU_AREA each cache their own BarChartStrategy object.
    toolbarStrategies.put("IMAGE_SEPARATOR_ACTION", imageSeparatorStrategyClass == null ? (imageSeparatorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ImageSeparatorStrategy")) : imageSeparatorStrategyClass);
    toolbarStrategies.put("BAR_CHART_ACTION", barChartStrategyClass == null ? (barChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarChartStrategy")) : barChartStrategyClass);
    toolbarStrategies.put("BARLINE_CHART_ACTION", barLineChartStrategyClass == null ? (barLineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarLineChartStrategy")) : barLineChartStrategyClass);
    toolbarStrategies.put("PIE_CHART_ACTION", pieChartStrategyClass == null ? (pieChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.PieChartStrategy")) : pieChartStrategyClass);
    toolbarStrategies.put("LINE_CHART_ACTION", lineChartStrategyClass == null ? (lineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LineChartStrategy")) : lineChartStrategyClass);
    toolbarStrategies.put("LINE_PLOT_ACTION", linePlotStrategyClass == null ? (linePlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LinePlotStrategy")) : linePlotStrategyClass);
    toolbarStrategies.put("SCATTER_PLOT_ACTION", scatterPlotStrategyClass == null ? (scatterPlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ScatterPlotStrategy")) : scatterPlotStrategyClass);
    toolbarStrategies.put("TILE_CHART_ACTION", tileChartStrategyClass == null ? (tileChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TileChartStrategy")) : tileChartStrategyClass);
    toolbarStrategies.put("MAP_ACTION", mapStrategyClass == null ? (mapStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.MapStrategy")) : mapStrategyClass);
    toolbarStrategies.put("TABLEVIEW_ACTION", tableViewStrategyClass == null ? (tableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TableViewStrategy")) : tableViewStrategyClass);
    toolbarStrategies.put("COLOR_MAPPED_TABLEVIEW_ACTION", colorMappedTableViewStrategyClass == null ? (colorMappedTableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ColorMappedTableViewStrategy")) : colorMappedTableViewStrategyClass);
    toolbarStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", vdeSimpleCalculatedItemSelectorStrategyClass == null ? (vdeSimpleCalculatedItemSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VDESimpleCalculatedItemSelectorStrategy")) : vdeSimpleCalculatedItemSelectorStrategyClass);

    // ----------------------------------------------------------------------

    menuStrategies = new HashMap(64,1.0f);

    // SEPARATOR_ACTION is present here but not in the toolbar map, which only has
    // IMAGE_SEPARATOR_ACTION.
    menuStrategies.put("SEPARATOR_ACTION", separatorStrategyClass == null ? (separatorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SeparatorStrategy")) : separatorStrategyClass);
    menuStrategies.put("IMAGE_SEPARATOR_ACTION", imageSeparatorStrategyClass == null ? (imageSeparatorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ImageSeparatorStrategy")) : imageSeparatorStrategyClass);
    menuStrategies.put("FILE_MENU_ACTION", fileMenuStrategyClass == null ? (fileMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.FileMenuStrategy")) : fileMenuStrategyClass);
    menuStrategies.put("DATA_MENU_ACTION", dataMenuStrategyClass == null ? (dataMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DataMenuStrategy")) : dataMenuStrategyClass);
    menuStrategies.put("VIEW_MENU_ACTION", viewMenuStrategyClass == null ? (viewMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ViewMenuStrategy")) : viewMenuStrategyClass);
    menuStrategies.put("DATA_VIEWER_MENU_ACTION", dataViewerMenuStrategyClass == null ? (dataViewerMenuStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DataViewerMenuStrategy")) : dataViewerMenuStrategyClass);

    // From here on, action keys can differ from class names; for example, SAVE_AS_ACTION resolves
    // to FileSaveAsSelectorStrategy and EXPORT_ACTION resolves to ExportToExcelStrategy.
    menuStrategies.put("FILE_OPEN_ACTION", fileOpenSelectorStrategyClass == null ? (fileOpenSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.FileOpenSelectorStrategy")) : fileOpenSelectorStrategyClass);
    menuStrategies.put("SAVE_AS_ACTION", fileSaveAsSelectorStrategyClass == null ? (fileSaveAsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.FileSaveAsSelectorStrategy")) : fileSaveAsSelectorStrategyClass);
    menuStrategies.put("PRINT_ACTION", printStrategyClass == null ? (printStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.PrintStrategy")) : printStrategyClass);
    menuStrategies.put("EXPORT_ACTION", exportToExcelStrategyClass == null ? (exportToExcelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ExportToExcelStrategy")) : exportToExcelStrategyClass);

    menuStrategies.put("QUERY_PANEL_ACTION", queryPanelStrategyClass == null ? (queryPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.QueryPanelStrategy")) : queryPanelStrategyClass);
    menuStrategies.put("SLICER_PANEL_ACTION", slicerPanelStrategyClass == null ? (slicerPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SlicerPanelStrategy")) : slicerPanelStrategyClass);
    menuStrategies.put("VIEWS_NAVIGATOR_PANEL_ACTION", viewsNavigatorPanelStrategyClass == null ? (viewsNavigatorPanelStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ViewsNavigatorPanelStrategy")) : viewsNavigatorPanelStrategyClass);
    menuStrategies.put("REFRESH_ACTION", refreshVDEStrategyClass == null ? (refreshVDEStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.RefreshVDEStrategy")) : refreshVDEStrategyClass);
    menuStrategies.put("APPLIED_FILTERS_ACTION", appliedFiltersStrategyClass == null ? (appliedFiltersStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.AppliedFiltersStrategy")) : appliedFiltersStrategyClass);
    menuStrategies.put("DRILL_STATE_ACTION", drillStateStrategyClass == null ? (drillStateStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.DrillStateStrategy")) : drillStateStrategyClass);

    menuStrategies.put("BAR_CHART_ACTION", barChartStrategyClass == null ? (barChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarChartStrategy")) : barChartStrategyClass);
    menuStrategies.put("BARLINE_CHART_ACTION", barLineChartStrategyClass == null ? (barLineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.BarLineChartStrategy")) : barLineChartStrategyClass);
    menuStrategies.put("PIE_CHART_ACTION", pieChartStrategyClass == null ? (pieChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.PieChartStrategy")) : pieChartStrategyClass);
    menuStrategies.put("LINE_CHART_ACTION", lineChartStrategyClass == null ? (lineChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LineChartStrategy")) : lineChartStrategyClass);
    menuStrategies.put("LINE_PLOT_ACTION", linePlotStrategyClass == null ? (linePlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.LinePlotStrategy")) : linePlotStrategyClass);
    menuStrategies.put("SCATTER_PLOT_ACTION", scatterPlotStrategyClass == null ? (scatterPlotStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ScatterPlotStrategy")) : scatterPlotStrategyClass);
    menuStrategies.put("TILE_CHART_ACTION", tileChartStrategyClass == null ? (tileChartStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TileChartStrategy")) : tileChartStrategyClass);
    menuStrategies.put("MAP_ACTION", mapStrategyClass == null ? (mapStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.MapStrategy")) : mapStrategyClass);
    menuStrategies.put("TABLEVIEW_ACTION", tableViewStrategyClass == null ? (tableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.TableViewStrategy")) : tableViewStrategyClass);
    menuStrategies.put("COLOR_MAPPED_TABLEVIEW_ACTION", colorMappedTableViewStrategyClass == null ? (colorMappedTableViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.ColorMappedTableViewStrategy")) : colorMappedTableViewStrategyClass);
    menuStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", vdeSimpleCalculatedItemSelectorStrategyClass == null ? (vdeSimpleCalculatedItemSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.VDESimpleCalculatedItemSelectorStrategy")) : vdeSimpleCalculatedItemSelectorStrategyClass);

    menuStrategies.put("MANAGE_VIEWS_SELECTOR_ACTION", manageViewsSelectorStrategyClass == null ? (manageViewsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.ManageViewsSelectorStrategy")) : manageViewsSelectorStrategyClass);
    menuStrategies.put("FILE_PROPERTIES_ACTION", dataExplorationPropertiesSelectorStrategyClass == null ? (dataExplorationPropertiesSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.DataExplorationPropertiesSelectorStrategy")) : dataExplorationPropertiesSelectorStrategyClass);
    menuStrategies.put("SAVE_VIEW_ACTION", saveViewStrategyClass == null ? (saveViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SaveViewStrategy")) : saveViewStrategyClass);
    menuStrategies.put("SAVE_VIEW_AS_SELECTOR_ACTION", saveViewAsSelectorStrategyClass == null ? (saveViewAsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SaveViewAsSelectorStrategy")) : saveViewAsSelectorStrategyClass);
    // OPTIONS_ACTION resolves to the customizer class; the right area maps the same key to the
    // same class.
    menuStrategies.put("OPTIONS_ACTION", visualDataExplorerCustomizerStrategyClass == null ? (visualDataExplorerCustomizerStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.VisualDataExplorerCustomizerStrategy")) : visualDataExplorerCustomizerStrategyClass);
    menuStrategies.put("VIEW_QUERY_SELECTOR_ACTION", viewQuerySelectorStrategyClass == null ? (viewQuerySelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.ViewQuerySelectorStrategy")) : viewQuerySelectorStrategyClass);
    menuStrategies.put("GO_TO_DATA_EXPLORATION_ACTION", goToDataExplorationStrategyClass == null ? (goToDataExplorationStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.GoToDataExplorationStrategy")) : goToDataExplorationStrategyClass);

    // ----------------------------------------------------------------------

    rightStrategies = new HashMap(64,1.0f);
    // The only entry in the right area; any other action type requested there resolves to a null
    // class.
    rightStrategies.put("OPTIONS_ACTION", visualDataExplorerCustomizerStrategyClass == null ? (visualDataExplorerCustomizerStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.VisualDataExplorerCustomizerStrategy")) : visualDataExplorerCustomizerStrategyClass);

    // ----------------------------------------------------------------------

    viewsNavigatorStrategies = new HashMap(64,1.0f);
    // These four action types are also in the menu map, except GO_TO_SELECTED_ACTION; caching per
    // area keeps the views-navigator instances separate from the menu instances.
    viewsNavigatorStrategies.put("MANAGE_VIEWS_SELECTOR_ACTION", manageViewsSelectorStrategyClass == null ? (manageViewsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.ManageViewsSelectorStrategy")) : manageViewsSelectorStrategyClass);
    viewsNavigatorStrategies.put("GO_TO_SELECTED_ACTION", goToSelectedStrategyClass == null ? (goToSelectedStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.GoToSelectedStrategy")) : goToSelectedStrategyClass);
    viewsNavigatorStrategies.put("SAVE_VIEW_ACTION", saveViewStrategyClass == null ? (saveViewStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.SaveViewStrategy")) : saveViewStrategyClass);
    viewsNavigatorStrategies.put("SAVE_VIEW_AS_SELECTOR_ACTION", saveViewAsSelectorStrategyClass == null ? (saveViewAsSelectorStrategyClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SaveViewAsSelectorStrategy")) : saveViewAsSelectorStrategyClass);

    // ----------------------------------------------------------------------

    areaStrategyMaps = new HashMap(8,1.0f);

    // These four area keys must match the keys of areaStrategyInstanceMaps exactly, because the
    // cached path looks up the cache under the same name; a new area needs an entry in both maps.
    areaStrategyMaps.put("TOOLBAR_AREA", toolbarStrategies);
    areaStrategyMaps.put("MENU_AREA", menuStrategies);
    areaStrategyMaps.put("RIGHT_AREA",rightStrategies);
    areaStrategyMaps.put("VIEWS_NAVIGATOR_BUTTON_AREA",viewsNavigatorStrategies);

    // ----------------------------------------------------------------------

    // Create the maps used to cache strategy objects (one per action per area)
    areaStrategyInstanceMaps = new HashMap(8,1.0f);

    // Each cache starts empty and is filled lazily by getActionStrategy, keyed by action type,
    // with at most one instance per key.
    areaStrategyInstanceMaps.put("TOOLBAR_AREA", new HashMap());
    areaStrategyInstanceMaps.put("MENU_AREA", new HashMap());
    areaStrategyInstanceMaps.put("RIGHT_AREA",new HashMap());
    areaStrategyInstanceMaps.put("VIEWS_NAVIGATOR_BUTTON_AREA",new HashMap());
  }

  /**
   * Get the strategy object associated with the Action Type for the specified
   * Area.
   *
   * @param areaType is a String name for the Area
   * @param actionType is a String name of the Action type
   * @param fromCache whether to reuse a cached instance for the area and action type
   *
   * @return the Strategy object that implements the actions for the giving action type
   */
  public static ActionStrategyInterface getActionStrategy(String areaType, String actionType, boolean fromCache) {

    // Stays null only if construction fails; otherwise it ends up holding either a cached instance
    // or a newly built one.
    ActionStrategyInterface asi = null;

    // The cached path looks up the area's cache map; an area name with no cache gives null, and
    // the synchronized statement below then throws NullPointerException to the caller.
    if (fromCache) {
      Map strategyInstancesMap = (Map) areaStrategyInstanceMaps.get(areaType);
      // Locking the per-area map makes the check and the put a single step, so two threads asking
      // for the same area and action get one shared instance; construction runs while the lock is
      // held, so other callers in the same area wait during reflection, while other areas are not
      // blocked.
      synchronized(strategyInstancesMap) {

        asi = (ActionStrategyInterface) strategyInstancesMap.get(actionType);
        // A null here covers both a missing key and an earlier failed construction, because a null
        // result is stored below and HashMap allows null values; in either case construction is
        // attempted again on each cached call.
        if (asi == null) {
          asi = getNewStrategy(areaType, actionType);
          strategyInstancesMap.put(actionType,asi);
        }
      }
    } else {
      // The uncached path builds a new instance on every call and never reads or writes the cache.
      asi = getNewStrategy(areaType, actionType);
    }

    return asi;
  }
  
  /**
   * Resolves a class and constructor without touching the cache. For example, with ("MENU_AREA",
   * "PRINT_ACTION"), menuStrategies gives PrintStrategy, strategyMappings gives the action
   * descriptor, getConstructor is called with (boolean, VisualDataExplorerActionUtil), and
   * newInstance is called with (false, util).
   */
  private static ActionStrategyInterface getNewStrategy(String areaType, String actionType) {
    
    ActionStrategyInterface asi = null;
    
    // An unknown area gives a null map, and the next line's call on it throws NullPointerException
    // outside the try block, so that exception reaches the caller.
    Map areaStrategyMap = (Map) areaStrategyMaps.get(areaType);
    // An action type not registered in a known area gives a null class; the call on it inside the
    // try block throws NullPointerException, which is caught below, so the method returns null
    // without logging.
    Class actionStrategyClass = (Class) areaStrategyMap.get(actionType);

    try {

      // Looks up the shared descriptor by the Class object itself, so the lookup depends on the
      // same Class instance that the static initializer loaded.
      Map constructorMap = (Map) strategyMappings.get(actionStrategyClass);
      Constructor constructor = actionStrategyClass.getConstructor((Class[])constructorMap.get(ARG_TYPES));
      // If the created object does not implement ActionStrategyInterface, the cast throws
      // ClassCastException, which the generic catch absorbs, leaving asi null.
      asi = (ActionStrategyInterface) constructor.newInstance((Object[])constructorMap.get(ARGS));

    } catch (InstantiationException ie) {
    } catch (IllegalAccessException ie) {
    } catch (Exception e) {
      // Only exceptions thrown by the constructor body arrive as InvocationTargetException, and
      // only those are logged; NoSuchMethodException, IllegalArgumentException,
      // NullPointerException, ClassCastException and the two explicitly caught types all end with
      // a null result and no log entry.
      if (e instanceof InvocationTargetException) {
        InvocationTargetException e2 = (InvocationTargetException) e;
        // The wrapper's target is the exception the constructor actually raised, and it is that
        // target which gets logged.
        Throwable t = e2.getTargetException();
        // The logger is looked up on each failure, under this factory's class name, with a
        // ServicesLogFactory supplied to the repository.
        CommonLoggerInterface log = LoggerRepository.getLogger((httpVisualDataExplorerActionStrategyFactoryClass == null ? (httpVisualDataExplorerActionStrategyFactoryClass = loadClass("com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.HttpVisualDataExplorerActionStrategyFactory")) : httpVisualDataExplorerActionStrategyFactoryClass).getName(), new ServicesLogFactory());

        // When error logging is disabled, the failure leaves no trace apart from the null return
        // value.
        if (log.isErrorEnabled()) {
          log.error("Exception", t);
        }
      }
    }

    // Null means construction failed for any of the reasons above; callers of getActionStrategy
    // receive the same null.
    return asi;
  }

  /**
   * Class.forName loads and initializes the named class, so each strategy's static initializer
   * runs while this factory's static block is still running. A ClassNotFoundException is rethrown
   * as NoClassDefFoundError, and because that is an Error, it ends this factory's static
   * initialization, after which later use of the factory fails with NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // initCause returns Throwable, so a cast is needed to throw the result as
      // NoClassDefFoundError, with the original ClassNotFoundException kept as its cause.
      throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
    }
    }
  }
