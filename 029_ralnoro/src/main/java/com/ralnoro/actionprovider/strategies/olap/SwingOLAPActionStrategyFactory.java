package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.olaptableview.SwingOLAPActionTypeKeysInterface;
import com.ralnoro.actionprovider.support.olaptableview.SwingOLAPTableViewAreaInterface;
import com.ralnoro.actionprovider.util.olap.OLAPActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates and caches the OLAP action strategies for the Swing table view areas
 */
@SASScope("ALL")
public class SwingOLAPActionStrategyFactory implements
  SwingOLAPTableViewAreaInterface,
  SwingOLAPActionTypeKeysInterface {

  /**
   * Map which holds for each area an action map which holds for each
   * action type an strategy class
   * 
   */
  private static Map areaStrategyMaps;
  
  /**
   * Map which holds for each actiontype a strategy class
   */
  private static Map rowHeaderStrategies;
  
  /**
   * Map which holds for each actiontype a strategy class
   */
  private static Map columnHeaderStrategies;
  
  /**
   * Map which holds for each actiontype a strategy class
   */
  private static Map titleStrategies;
  
  /**
   * Map which holds for each actiontype a strategy class
   */
  private static Map dataCellStrategies;
  
  /**
   * Map which holds for each actiontype a strategy class
   */
  private static Map toolBarStrategies;
  
  /**
  * Map which holds for each area a map of instanced 
  * strategy objects.
  */
  private static Map areaStrategyInstanceMaps;
  
  /**
  * The arguments for the strategy constructor
  */
  private static Object[] constructorArgs = new Object[2];
    static{
      // Every strategy created by this factory gets these same two arguments, so all instances
      // share one OLAPActionUtil and are built in Swing mode.
      constructorArgs[0] = Boolean.TRUE;
      // This static block comes before the one filling the maps, so the arguments are ready by the
      // time any strategy can be built.
      constructorArgs[1] = new OLAPActionUtil();
    }                                                 
   
  /**
  * The parameter types for the strategy constructor
  */
  private static Class[] constructorArgTypes = 
  new Class[] {boolean.class,OLAPActionUtil.class};
                                                    
                                                    
  
  static{

     /**
     * Define the strategy classes for the Row Header layout area
     */
    
    rowHeaderStrategies = new HashMap(64, 1.0f);
      
    // Keys must match the action type strings passed to getActionStrategy; an unmapped key makes
    // getNewStrategy fail with a null class.
    rowHeaderStrategies.put("SORT_DATA_MENU_ACTION", SortLabelStrategy.class);
    rowHeaderStrategies.put("MOVE_MENU_ACTION", MoveLabelStrategyHeaderCell.class);
    rowHeaderStrategies.put("MOVE_MEASURE_MENU_ACTION", MoveMeasureLabelStrategy.class);
    rowHeaderStrategies.put("EXPAND_ACTION", ExpandStrategy.class);
    rowHeaderStrategies.put("DRILL_DOWN_ACTION", DrillDownStrategy.class);
    rowHeaderStrategies.put("COLLAPSE_ACTION", CollapseStrategy.class);
    rowHeaderStrategies.put("CELL_VALUE_ASCENDING_SORT_ACTION", CellValueAscendingSortStrategy.class);
    rowHeaderStrategies.put("CELL_VALUE_DESCENDING_SORT_ACTION", CellValueDescendingSortStrategy.class);
    rowHeaderStrategies.put("CLEAR_CELL_VALUE_SORT_ACTION", ClearCellValueSortStrategy.class);
    rowHeaderStrategies.put("MOVE_ACTION", MoveStrategyHeaderCell.class);
    rowHeaderStrategies.put("MOVE_IN_ACTION", MoveInStrategyHeaderCell.class);
    rowHeaderStrategies.put("MOVE_OUT_ACTION", MoveOutStrategyHeaderCell.class);
    rowHeaderStrategies.put("ROTATE_ACTION", RotateStrategy.class);
    rowHeaderStrategies.put("MOVE_MEASURE_IN_ACTION", MoveMeasureInStrategy.class);
    rowHeaderStrategies.put("MOVE_MEASURE_OUT_ACTION", MoveMeasureOutStrategy.class);
    rowHeaderStrategies.put("SHOW_DETAIL_DATA_SELECTOR_ACTION", ShowDetailDataSelectorStrategy.class);
    rowHeaderStrategies.put("SORT_SELECTOR_ACTION", SortSelectorStrategy.class);
    rowHeaderStrategies.put("ADVANCED_FILTER_SELECTOR_ACTION", FilterSelectorStrategy.class);
    rowHeaderStrategies.put("DATAITEM_SELECTOR_ACTION", QuerySelectorStrategy.class);
    rowHeaderStrategies.put("TOTALS_ACTION", TotalsSelectorStrategy.class);
    rowHeaderStrategies.put("FILTER_AND_RANK_SELECTOR_ACTION", FilterAndRankSelectorStrategy.class);
    rowHeaderStrategies.put("EXPORT_TO_EXCEL_ACTION", ExportToExcelStrategy.class);
    rowHeaderStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", SimpleCalculatedItemSelectorStrategy.class);
    rowHeaderStrategies.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", PercentCalculationsSelectorStrategy.class);
          
    /**
     * Define the strategy classes for the Column Header layout area
     */
     
    columnHeaderStrategies = new HashMap(64, 1.0f);
      
    columnHeaderStrategies.put("SORT_DATA_MENU_ACTION", SortLabelStrategy.class);
    columnHeaderStrategies.put("MOVE_MENU_ACTION", MoveLabelStrategyHeaderCell.class);
    columnHeaderStrategies.put("MOVE_MEASURE_MENU_ACTION", MoveMeasureLabelStrategy.class);
    columnHeaderStrategies.put("EXPAND_ACTION", ExpandStrategy.class);
    columnHeaderStrategies.put("DRILL_DOWN_ACTION", DrillDownStrategy.class);
    columnHeaderStrategies.put("COLLAPSE_ACTION", CollapseStrategy.class);
    columnHeaderStrategies.put("CELL_VALUE_ASCENDING_SORT_ACTION", CellValueAscendingSortStrategy.class);
    columnHeaderStrategies.put("CELL_VALUE_DESCENDING_SORT_ACTION", CellValueDescendingSortStrategy.class);
    columnHeaderStrategies.put("CLEAR_CELL_VALUE_SORT_ACTION", ClearCellValueSortStrategy.class);
    columnHeaderStrategies.put("MOVE_ACTION", MoveStrategyHeaderCell.class);
    columnHeaderStrategies.put("MOVE_IN_ACTION", MoveInStrategyHeaderCell.class);
    columnHeaderStrategies.put("MOVE_OUT_ACTION", MoveOutStrategyHeaderCell.class);
    columnHeaderStrategies.put("ROTATE_ACTION", RotateStrategy.class);
    columnHeaderStrategies.put("MOVE_MEASURE_IN_ACTION", MoveMeasureInStrategy.class);
    columnHeaderStrategies.put("MOVE_MEASURE_OUT_ACTION", MoveMeasureOutStrategy.class);
    columnHeaderStrategies.put("SHOW_DETAIL_DATA_SELECTOR_ACTION", ShowDetailDataSelectorStrategy.class);
    columnHeaderStrategies.put("SORT_SELECTOR_ACTION", SortSelectorStrategy.class);
    columnHeaderStrategies.put("ADVANCED_FILTER_SELECTOR_ACTION", FilterSelectorStrategy.class);
    columnHeaderStrategies.put("DATAITEM_SELECTOR_ACTION", QuerySelectorStrategy.class);
    columnHeaderStrategies.put("TOTALS_ACTION", TotalsSelectorStrategy.class);
    columnHeaderStrategies.put("FILTER_AND_RANK_SELECTOR_ACTION", FilterAndRankSelectorStrategy.class);
    columnHeaderStrategies.put("EXPORT_TO_EXCEL_ACTION", ExportToExcelStrategy.class);
    columnHeaderStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", SimpleCalculatedItemSelectorStrategy.class);
    columnHeaderStrategies.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", PercentCalculationsSelectorStrategy.class);

    /**
     * Define the strategy classes for the Title layout area
     */
    
    titleStrategies = new HashMap(32, 1.0f);
    
    titleStrategies.put("SORT_DATA_MENU_ACTION", SortLabelStrategy.class);
    titleStrategies.put("MOVE_MENU_ACTION", MoveLabelStrategyTitleCell.class);
    titleStrategies.put("DRILL_UP_ACTION", DrillUpStrategy.class);
    titleStrategies.put("EXPAND_ALL_ACTION", ExpandAllStrategy.class);
    titleStrategies.put("COLLAPSE_ALL_ACTION", CollapseAllStrategy.class);
    titleStrategies.put("LEVEL_LABEL_ASCENDING_SORT_ACTION", LevelLabelAscendingSortStrategy.class);
    titleStrategies.put("LEVEL_LABEL_DESCENDING_SORT_ACTION", LevelLabelDescendingSortStrategy.class);
    titleStrategies.put("CLEAR_LEVEL_LABEL_SORT_ACTION", ClearLevelLabelSortStrategy.class);
    titleStrategies.put("MOVE_ACTION", MoveStrategyTitleCell.class);
    titleStrategies.put("MOVE_IN_ACTION", MoveInStrategyTitleCell.class);
    titleStrategies.put("MOVE_OUT_ACTION", MoveOutStrategyTitleCell.class);
    titleStrategies.put("ROTATE_ACTION", RotateStrategy.class);
    titleStrategies.put("SORT_SELECTOR_ACTION", SortSelectorStrategy.class);
    titleStrategies.put("ADVANCED_FILTER_SELECTOR_ACTION", FilterSelectorStrategy.class);
    titleStrategies.put("DATAITEM_SELECTOR_ACTION", QuerySelectorStrategy.class);
    titleStrategies.put("TOTALS_ACTION", TotalsSelectorStrategy.class);
    titleStrategies.put("EXPORT_TO_EXCEL_ACTION", ExportToExcelStrategy.class);
    titleStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", SimpleCalculatedItemSelectorStrategy.class);
    titleStrategies.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", PercentCalculationsSelectorStrategy.class);
    
    
    /**
     * Define the strategy classes for the DataCell layout area
     */ 
    
    dataCellStrategies = new HashMap(4, 1.0f);
    
    dataCellStrategies.put("COPY_ACTION", CopyStrategy.class);
    dataCellStrategies.put("ROTATE_ACTION", RotateStrategy.class);
    dataCellStrategies.put("SHOW_DETAIL_DATA_SELECTOR_ACTION", ShowDetailDataSelectorStrategy.class);
    dataCellStrategies.put("EXPORT_TO_EXCEL_ACTION", ExportToExcelStrategy.class);
    dataCellStrategies.put("ADVANCED_FILTER_SELECTOR_ACTION", FilterSelectorStrategy.class);
    dataCellStrategies.put("DATAITEM_SELECTOR_ACTION", QuerySelectorStrategy.class);
    dataCellStrategies.put("TOTALS_ACTION", TotalsSelectorStrategy.class);
    dataCellStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", SimpleCalculatedItemSelectorStrategy.class);
    dataCellStrategies.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", PercentCalculationsSelectorStrategy.class);
    
    /**
     * Define the strategy classes for the ToolBar layout area
     */ 
    
    toolBarStrategies = new HashMap(7, 1.0f);
    
    toolBarStrategies.put("SORT_SELECTOR_ACTION", SortSelectorStrategy.class);
    toolBarStrategies.put("ADVANCED_FILTER_SELECTOR_ACTION", FilterSelectorStrategy.class);
    toolBarStrategies.put("DATAITEM_SELECTOR_ACTION", QuerySelectorStrategy.class);
    toolBarStrategies.put("TOTALS_ACTION", TotalsSelectorStrategy.class);
    toolBarStrategies.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", SimpleCalculatedItemSelectorStrategy.class);
    toolBarStrategies.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", PercentCalculationsSelectorStrategy.class);
    
    // Area keys here must match those in areaStrategyInstanceMaps; an area with classes but no
    // instance map fails when a cached strategy is requested.
    areaStrategyMaps = new HashMap(8, 1.0f);
    
    areaStrategyMaps.put("ROW_HEADER_AREA", rowHeaderStrategies);
    areaStrategyMaps.put("COLUMN_HEADER_AREA", columnHeaderStrategies);
    areaStrategyMaps.put("TITLE_AREA", titleStrategies);
    areaStrategyMaps.put("DATA_CELL_AREA", dataCellStrategies); 
    areaStrategyMaps.put("TOOLBAR_AREA", toolBarStrategies); 
    
    /**
    * Create a map for instanced strategies for each
    * area. The strategy instances will be
    * created when the strategy is needed
    */ 
    areaStrategyInstanceMaps = new HashMap(8, 1.0f);
    // Instance maps start empty and fill lazily in getActionStrategy; they are plain HashMaps with
    // no synchronization.
    areaStrategyInstanceMaps.put("ROW_HEADER_AREA", new HashMap());
    areaStrategyInstanceMaps.put("COLUMN_HEADER_AREA", new HashMap());
    areaStrategyInstanceMaps.put("TITLE_AREA", new HashMap());
    areaStrategyInstanceMaps.put("DATA_CELL_AREA", new HashMap());
    areaStrategyInstanceMaps.put("TOOLBAR_AREA", new HashMap());
  }
 
   /**
   * Get the action strategy for this actiontype and area.
   *
   * @param areaType the area type
   * @param actionType the action type
   * @param useCachedInstance true to retrieve a previously cached instance,
   * false to create a new instance
   *
   */
  public static ActionStrategyInterface getActionStrategy(String areaType, String actionType, boolean useCachedInstance) {
    
    // Retrieve a strategy instance
    ActionStrategyInterface asi = null;
    
    // If this strategy is cached retrieve the actual instance
    if ( useCachedInstance ) {
      // Get the Map that is used to store the instances
      Map strategyInstancesMap = (Map)areaStrategyInstanceMaps.get(areaType);
      // An unknown areaType gives a null instance map and a NullPointerException here.
      asi = (ActionStrategyInterface)strategyInstancesMap.get(actionType);
      
      // If retrieved instance is null, create a new instance and save it 
      // in the strategy instances map
      if ( asi == null ) {
        // If construction fails, null is returned and also stored, yet it is retried on the next
        // call because a null entry looks like a miss.
        asi = getNewStrategy(areaType,actionType);
        strategyInstancesMap.put(actionType,asi);
      }
    }
    // Else just create a new instance
    else {
      // Uncached calls always construct a fresh instance and leave the cache untouched.
      asi = getNewStrategy(areaType,actionType);
    }

    return(asi);
  }

  /**
   * Get a brand new instance of a strategy
   *
   * @param areaType the area type
   * @param actionType the action type
   *
   */
  private static ActionStrategyInterface getNewStrategy(String areaType, String actionType) {
     ActionStrategyInterface asi = null;
     
     // First get the strategy class
    Class actionStrategyClass = (Class)((Map)areaStrategyMaps.get(areaType)).get(actionType);
    try {
      // getConstructor only finds public constructors with exactly these parameter types, and a
      // missing one raises NoSuchMethodException, which is caught below.
      Constructor constructor = actionStrategyClass.getConstructor(constructorArgTypes);
      // Last create a new instance
      asi = (ActionStrategyInterface)constructor.newInstance(constructorArgs);
    }
    catch ( java.lang.InstantiationException ie) {
      System.out.println("SF:InstantiationException for "+areaType+": "+actionType+" class = "+ actionStrategyClass);
    }
    catch ( java.lang.IllegalAccessException ie) {
      System.out.println("SF:IllegalAccessException for "+areaType+": "+actionType+" class = "+ actionStrategyClass);
    }
    catch (Exception e) {
      // All failures are reported and swallowed; callers receive null rather than an exception.
      System.out.println("SF:Exception for "+areaType+": "+actionType+" class = "+ actionStrategyClass +", exception = "+e);
      // Only an exception thrown inside the strategy's own constructor is also logged with its
      // cause.
      if (e instanceof InvocationTargetException) {
        InvocationTargetException e2= (InvocationTargetException)e;
        Throwable t = e2.getTargetException();
        LoggerRepository.getLogger(SwingOLAPActionStrategyFactory.class.getName(),new ServicesLogFactory()).error(t.getMessage(),t);
      }
    }

    return(asi);
  }

}
