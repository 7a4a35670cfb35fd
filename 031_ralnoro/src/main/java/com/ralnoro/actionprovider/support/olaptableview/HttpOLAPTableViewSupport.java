package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.dataselector.HttpSelectorActionStrategyFactory;
import com.ralnoro.actionprovider.strategies.olap.HttpOLAPActionStrategyFactory;
import com.ralnoro.actionprovider.support.dataselectors.HttpMenuBarActionFactory;
import com.ralnoro.actionprovider.util.olap.HttpOLAPActionUtil;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.swing.util.ActionList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Implementation of the BaseOLAPTableViewSupport specific to the table view.<P>
 * This class contains methods that deal with specific actions to supported by the OLAPTableView.
 */
public class HttpOLAPTableViewSupport extends BaseOLAPTableViewSupport
    implements OLAPTableViewAreaInterface, HttpOLAPActionTypeKeysInterface {

    private final static String EXPANDED_LEVEL = "expandedLevel";

    private static HashSet selectorActionTypes;

    static {
        // Twelve slots with load factor 1.0 exactly fit the twelve entries, so the set never
        // rehashes. Adding a type should raise the capacity to match.
        selectorActionTypes = new HashSet(12, 1.0f);
        // Selector action types; actions of these types are obtained from the
        // HttpMenuBarActionFactory instead of being constructed from the action class.
        selectorActionTypes.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
        selectorActionTypes.add("FIND_SELECTOR_ACTION");
        selectorActionTypes.add("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
        selectorActionTypes.add("ADVANCED_FILTER_SELECTOR_ACTION");
        selectorActionTypes.add("RANKING_ACTION");
        selectorActionTypes.add("TOTALS_ACTION");
        selectorActionTypes.add("DATAITEM_SELECTOR_ACTION");
        selectorActionTypes.add("EXPORT_TO_ACTION");
        selectorActionTypes.add("RESTRICTED_FILTER_SELECTOR_ACTION");
        selectorActionTypes.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
        selectorActionTypes.add("MEMBER_PROPERTIES_SELECTOR_ACTION");
        selectorActionTypes.add("FILTER_AND_RANK_SELECTOR_ACTION");
    }

    private static HttpOLAPActionUtil tempUtil = new HttpOLAPActionUtil();
    /**
     * Constructs an HttpOLAPTableViewSupport.
     * @param viewClazz - a view class (OLAPTableView, e.g.)
     */
    public HttpOLAPTableViewSupport(Class viewClazz) {
        super(viewClazz);
    }

    /**
     * Registers a list of static properties with DynamicValueInfo.  These dynamic properties are
     * used by the StyleManager to determine the style for this action based on the value of
     * different properties of the action.
     */
    protected void registerDynamicValueInfo() {
        super.registerDynamicValueInfo();

        // Register dynamic properties for use with the StyleManager.
        // Use HttpOLAPActionUtil methods to read attributes.
        HttpOLAPActionUtil util = tempUtil;

        // Register for getting attributes from all OLAP data cell actions.
        addDynamicValueInfo("DATA_CELL_AREA", "dataValue", null, null,
                            null,  false);
        // The areaValue entry passes "dataValue" as its fifth argument where the other entries
        // pass null, so data-cell areaValue is tied to the dataValue property instead of its own
        // read method.
        addDynamicValueInfo("DATA_CELL_AREA", "areaValue", null, null,
                            "dataValue", false);
        addDynamicValueInfo("DATA_CELL_AREA", "rowTuples", null, null,
                            null, false);
        addDynamicValueInfo("DATA_CELL_AREA", "columnTuples", null, null,
                            null, false);
        addDynamicValueInfo("DATA_CELL_AREA", "rowIndex",
                            "getStringRowIndex",  util, null, false);
        addDynamicValueInfo("DATA_CELL_AREA", "columnIndex",
                            "getStringColumnIndex",  util, null, false);

        // Row tuples of row and column headers.
        addDynamicValueInfo("ROW_HEADER_AREA", "rowTuples",
                            null, null, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "rowTuples",
                            null, null, null, false);

        // Column tuples of row and column headers.
        addDynamicValueInfo("ROW_HEADER_AREA", "columnTuples",
                            null, null, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "columnTuples",
                            null, null, null, false);

       // Tuple element index.
        addDynamicValueInfo("ROW_HEADER_AREA", "tupleElementIndex",
                            "getStringTupleElementIndex",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "tupleElementIndex",
                            "getStringTupleElementIndex",  util, null, false);

       // Tuple index.
        addDynamicValueInfo("ROW_HEADER_AREA", "tupleIndex",
                            "getStringTupleIndex",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "tupleIndex",
                            "getStringTupleIndex",  util, null, false);

        // Axis index.
        addDynamicValueInfo("ROW_HEADER_AREA", "axisIndex",
                            "getStringAxisIndexFromTupleElement",  util, null, false);
        // Column header axisIndex is read with getStringAxisIndexFromTupleElement, as row headers
        // use. The two header areas derive axisIndex the same way.
        addDynamicValueInfo("COLUMN_HEADER_AREA", "axisIndex",
                            "getStringAxisIndexFromTupleElement",  util, null, false);

        // Tuple element label.
        addDynamicValueInfo("ROW_HEADER_AREA", "tupleLabel",
                            "getTupleElementLabel",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "tupleLabel",
                            "getTupleElementLabel",  util, null, false);

        // The header area value.
        addDynamicValueInfo("ROW_HEADER_AREA", "areaValue",
                            "getHeaderAreaValue",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "areaValue",
                            "getHeaderAreaValue",  util, null, false);

        // Row index.
        addDynamicValueInfo("ROW_HEADER_AREA", "rowIndex",
                            "getStringRowIndex",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "rowIndex",
                            "getStringRowIndex",  util, null, false);

        // Column index.
        addDynamicValueInfo("ROW_HEADER_AREA", "columnIndex",
                            "getStringColumnIndex",  util, null, false);
        addDynamicValueInfo("COLUMN_HEADER_AREA", "columnIndex",
                            "getStringColumnIndex",  util, null, false);

        // Axis index of title label.
        addDynamicValueInfo("TITLE_AREA", "axisIndex",
                            "getStringAxisIndexFromAxis",  util, null, false);
        addDynamicValueInfo("COLUMN_TITLE_AREA", "axisIndex",
                            "getStringAxisIndexFromAxis",  util, null, false);
        addDynamicValueInfo("ROW_TITLE_AREA", "axisIndex",
                            "getStringAxisIndexFromAxis",  util, null, false);

        // Title area value.
        addDynamicValueInfo("TITLE_AREA", "areaValue",
                            "getTitleAreaValue",  util, null, false);
        addDynamicValueInfo("COLUMN_TITLE_AREA", "areaValue",
                            "getTitleAreaValue",  util, null, false);
        addDynamicValueInfo("ROW_TITLE_AREA", "areaValue",
                            "getTitleAreaValue",  util, null, false);
     }

    /**
     * Creates a new action instance with the given actionType for the given view area.
     * @param viewArea   the view area the action is created for
     * @param actionType actionType
     * @return          an OLAPAction or a selector action, or null if it could not be instantiated
     */
    public BaseAction newActionInstance(String viewArea, String actionType) {
        HttpAction action = null;
        ActionStrategyInterface strat = null;

        try {
            // For selector menu items, get action from the factory.
            // All other actions are constructed here.
            if (selectorActionTypes.contains(actionType)) {
                // A selector type first tries the menu-bar factory; only when it returns null is a
                // SelectorAction built from the selector strategy factory instead.
                action = (HttpAction) HttpMenuBarActionFactory.newSelectorActionInstance(actionType,
                                                                                 true, getLocale() );
                if (action == null) {
                    strat =  HttpSelectorActionStrategyFactory.getActionStrategy(viewArea, actionType, true);
                    // If no selector strategy exists either, action stays null and is returned as
                    // null, so callers must handle a null action for selector types.
                    if (strat != null) {
                        action = new SelectorAction();
                        action.setActionStrategy(strat);
                        action.setActionType(actionType);
                        strat.initializeAction(action, viewArea, getLocale());
                    }
                }
                // Override the name and icon of the export-to action.
                if (actionType.equals("EXPORT_TO_ACTION")) {
                    // The name is fixed to the export-to-Excel text from the resource bundle, and
                    // its DYNAMIC flag is set to false so the fixed label is not recomputed per
                    // request.
                    action.putValue("Name", RB.getStringResource("BaseOLAPTableViewSupport.",
                                                   "exportToExcel.txt", getLocale()));
                    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC",
                                                                                       Boolean.FALSE);
                    // The small icon is cleared and also marked non-dynamic, so the export item
                    // renders with no icon.
                    action.putValue("SmallIconName", null);
                    action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC",
                                                                                           Boolean.FALSE);
                }
                // Selector actions return here and never reach the OLAP strategy lookup below, so
                // they are never initialized by the OLAP strategy factory.
                return action;
            }
            // Any type not in selectorActionTypes is built reflectively from the view's action
            // class, which needs an accessible no-argument constructor. Failure to instantiate
            // yields null rather than an exception.
            action = (HttpAction) getActionClass().newInstance();
        } catch (InstantiationException e) {
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }

        // Find the actionStrategy using viewarea and actionType.
        strat = HttpOLAPActionStrategyFactory.getActionStrategy(viewArea, actionType, true);
        action.setActionStrategy(strat);
        action.setActionType(actionType);
        // A missing strategy is only reported on standard output. The action is returned with its
        // type and no strategy, as the relational support does; its caller may give it one.
        if (strat == null) {
            System.out.println("*** ERROR: HttpOLAPTableViewSupport could not acquire ASI for actionType = " +
                               actionType + " from factory");
        } else {
            strat.initializeAction(action, viewArea, getLocale());
        }

        return action;
    }


   /**
     * Constructs all default actions and registers the title actions for the ROW_TITLE_AREA
     * and COLUMN_TITLE_AREA.
     */
    protected void createDefaultActions() {
        // The base defaults are built first. The title registrations and order lists below are
        // then added for the two title areas.
        super.createDefaultActions();

        // Register title actions.
        registerTitleActions("ROW_TITLE_AREA");
        registerTitleActions("COLUMN_TITLE_AREA");

        // Bind the title order lists to the title areas.
        setActionOrderList(getTitleOrderList(0), null, "ROW_TITLE_AREA");
        setActionOrderList(getTitleOrderList(0), null, "COLUMN_TITLE_AREA");
    }

    /**
     * Fill a Map with the scope attributes for the specified action type.
     * This is attributes like uniqueProvider that "scope" the action's data for
     * a given usage.
     *
     * @param actionType  The action type to be scoped.
     * @param filter      The action support filter
     * @return            A Map that contains the attribute keys and values that scope
     *                    this action's data, or null if the action type is not a selector action type.
     */
    protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter filter) {
        HashMap attrs  = null;
        // Only selector types get scope attributes. Every other type returns null, which callers
        // must accept.
        if (selectorActionTypes.contains(actionType)) {
            // The map comes from ActionProviderMapPool rather than being newly allocated.
            // Ownership and return to the pool rest with the caller of this method.
            attrs = ActionProviderMapPool.getMap();
            HttpMenuBarActionFactory.getDynamicSelectorAttributes(filter, attrs);

            // Member-properties actions are also scoped by the filter's unique level name, stored
            // under EXPANDED_LEVEL, so each expanded level gets its own scoped action data.
            if (actionType.equals("MEMBER_PROPERTIES_SELECTOR_ACTION")) {
                attrs.put(EXPANDED_LEVEL, filter.getAttribute("uniqueLevelName"));
            }
        }

        return (attrs);
    }

    /**
     * Fill a Map with the scope attributes for the specified area.
     *
     * @param filter      The action support filter
     * @return            always null; no area scope attributes are used.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        return null;
    }

    /**
     * Checks whether the area being created is valid for this request.
     * Every area is treated as valid.
     *
     * @param area       The area that is being considered.
     * @param filter     The action support filter
     * @return boolean
     */
    protected boolean validArea(Area area, ActionSupportFilter filter) {
        return (true);
    }

    /**
     * Constructs all actions and registers them for an area that is a HEADER_AREA.
     * @param area an HEADER_AREA
     */
    protected void registerHeaderActions(String area) {
        super.registerHeaderActions(area);

        createAndRegisterAction(area, "HEADER_LABEL_ACTION");
        createAndRegisterAction(area, "MEASURE_LABEL_ACTION");
        createAndRegisterAction(area, "LAST_HEADER_LABEL_ACTION");
        createAndRegisterAction(area, "SORT_LABEL_ACTION");
        createAndRegisterAction(area, "MOVE_LABEL_ACTION");
        createAndRegisterAction(area, "MOVE_MEASURE_LABEL_ACTION");
        createAndRegisterAction(area, "EMPTY_LABEL_ACTION");
        createAndRegisterAction(area, "SHOW_DETAIL_DATA_ACTION");
        // FILTER_AND_RANK_SELECTOR_ACTION is registered here because both header drop-down lists
        // reference it. Selector types are constructed through the selector path in
        // newActionInstance.
        createAndRegisterAction(area, "FILTER_AND_RANK_SELECTOR_ACTION");
     }

    /**
     * Constructs all actions and registers them for an area that is an TITLE_AREA.
     * @param area an TITLE_AREA
     */
    protected void registerTitleActions(String area) {
        super.registerTitleActions(area);

        createAndRegisterAction(area, "TITLE_LABEL_ACTION");
        createAndRegisterAction(area, "SORT_LABEL_ACTION");
        createAndRegisterAction(area, "MOVE_LABEL_ACTION");
        createAndRegisterAction(area, "EMPTY_LABEL_ACTION");
        createAndRegisterAction(area, "FIND_SELECTOR_ACTION");
        createAndRegisterAction(area, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
        createAndRegisterAction(area, "TOTALS_ACTION");
        createAndRegisterAction(area, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
        createAndRegisterAction(area, "MEMBER_PROPERTIES_SELECTOR_ACTION");
        createAndRegisterAction(area, "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
        // Every type that getFirstTitleDropDownList names should be registered for the title
        // areas. ADVANCED_FILTER_SELECTOR_ACTION and DATAITEM_SELECTOR_ACTION are not registered
        // here, so they depend on the base class registering them.
        createAndRegisterAction(area, "EXPORT_TO_ACTION");
     }

    /**
     * Constructs all actions and registers them for an area that is a DATA_CELL_AREA.
     * @param area a DATA_CELL_AREA
     */
    protected void registerDataCellActions(String area) {
        super.registerDataCellActions(area);

        createAndRegisterAction(area, "SHOW_DETAIL_DATA_ACTION");
   }

   /**
     * Creates an ActionOrderList containing all of the HEADER_AREA menu items.
     * @return           an ActionOrderList containing the HEADER_AREA menu items
     */
    protected ActionOrderList getHeaderOrderList(int currentHeaderIndex) {
        // The second argument appears to be an initial size hint. Here it is 4 for four plain
        // entries plus two nested lists.
        ActionOrderList list = new ActionOrderList("ROOT_NAME", 4);

        Map renderInfoMap = getRootRenderInfoMap( new HashMap(), currentHeaderIndex );
        list.setRootRenderInfoMap( renderInfoMap );
        // With enabledIfEmpty false, a header menu whose entries all resolve to no action is not
        // rendered as enabled.
        list.setEnabledIfEmpty(false);

        list.add("EXPAND_ACTION");
        list.add("COLLAPSE_ACTION");
        list.add("DRILL_DOWN_ACTION");
        list.add("HEADER_LABEL_ACTION");

        // The measure-label list is added ahead of the last-header-label list. Each nested list is
        // keyed by its own action type, so the two drop-downs stay distinct.
        list.add(getSecondHeaderDropDownList(currentHeaderIndex));
        list.add(getFirstHeaderDropDownList(currentHeaderIndex));

        return list;
    }

   /**
    * Creates the drop-down ActionOrderList for the last header label.
    * @return an ActionOrderList containing the dropdown menu items
    */
    protected ActionOrderList getFirstHeaderDropDownList(int currentHeaderIndex) {
       ActionOrderList list = new ActionOrderList("popList", 4);
       list.setActionType("LAST_HEADER_LABEL_ACTION");
       list.add("EMPTY_LABEL_ACTION");
       // Each call builds a fresh sort list, so the two header drop-downs never share one
       // ActionOrderList instance.
       list.add(getSortDropDownList(currentHeaderIndex));
       list.add("MOVE_ACTION");
       list.add(getMoveDropDownList(currentHeaderIndex));
       list.add("ROTATE_ACTION");
       list.add("SHOW_DETAIL_DATA_ACTION");
       list.add("FILTER_AND_RANK_SELECTOR_ACTION");

       return list;
    }

   /**
    * Creates the drop-down ActionOrderList for the measure label.
    * @return an ActionOrderList containing the dropdown menu items
    */
    protected ActionOrderList getSecondHeaderDropDownList(int currentHeaderIndex) {
       ActionOrderList list = new ActionOrderList("popList1", 4);
       list.setActionType("MEASURE_LABEL_ACTION");
       list.add(getSortDropDownList(currentHeaderIndex));
       list.add("MOVE_ACTION");
       list.add(getMoveDropDownList(currentHeaderIndex));
       list.add(getMoveMeasureDropDownList(currentHeaderIndex));
       list.add("ROTATE_ACTION");
       list.add("SHOW_DETAIL_DATA_ACTION");
       list.add("FILTER_AND_RANK_SELECTOR_ACTION");

       return list;
    }

   /**
    * Create the ActionOrderList for the sort menu items
    * @return an ActionOrderList containing the sort menu items
    */
    protected ActionOrderList getSortDropDownList(int currentHeaderIndex) {
       ActionOrderList list = new ActionOrderList("sortDataList1", 3);

       list.setEnabledIfEmpty(false);
       list.setActionType("SORT_LABEL_ACTION");
       list.add("CELL_VALUE_ASCENDING_SORT_ACTION");
       list.add("CELL_VALUE_DESCENDING_SORT_ACTION");
       list.add("CLEAR_CELL_VALUE_SORT_ACTION");

       return list;
    }

   /**
    * Create the ActionOrderList for the move menu items
    * @return an ActionOrderList containing the move menu items
    */
    protected ActionOrderList getMoveDropDownList(int currentHeaderIndex) {
       ActionOrderList list = new ActionOrderList("moveList1", 2);

       list.setEnabledIfEmpty(false);
       list.setActionType("MOVE_LABEL_ACTION");
       list.add("MOVE_IN_ACTION");
       list.add("MOVE_OUT_ACTION");

       return list;
    }

   /**
    * Create the ActionOrderList for the move measure menu items
    * @return an ActionOrderList containing the move measure menu items
    */
    protected ActionOrderList getMoveMeasureDropDownList(int currentHeaderIndex) {
       ActionOrderList list = new ActionOrderList("moveMeasureList", 2);

       list.setEnabledIfEmpty(false);
       list.setActionType("MOVE_MEASURE_LABEL_ACTION");
       list.add("MOVE_MEASURE_IN_ACTION");
       list.add("MOVE_MEASURE_OUT_ACTION");

       return list;
    }

    /**
     * Creates an ActionOrderList containing all of the TITLE_AREA menu items.
     * @return           an ActionOrderList containing the TITLE_AREA menu items
     */
    protected ActionOrderList getTitleOrderList(int currentTitleIndex) {
        ActionOrderList list = new ActionOrderList("ROOT_NAME", 1);
        list.setEnabledIfEmpty(false);

        Map renderInfoMap = getRootRenderInfoMap( new HashMap(), currentTitleIndex );
        list.setRootRenderInfoMap( renderInfoMap );

        list.add("EMPTY_LABEL_ACTION");
        list.add(getFirstTitleDropDownList(currentTitleIndex));

        return list;
    }

   /**
    * Create the menu for the base title actions
    * @return an ActionOrderList containing the title menu
    */
    protected ActionOrderList getFirstTitleDropDownList(int currentTitleIndex) {
       // This nested list reuses the "ROOT_NAME" name of its parent. It is set apart by the
       // TITLE_LABEL_ACTION action type.
       ActionOrderList list = new ActionOrderList("ROOT_NAME", 3);
       list.setActionType("TITLE_LABEL_ACTION");
       list.add("DRILL_UP_ACTION");
       list.add("EXPAND_ALL_ACTION");
       list.add("COLLAPSE_ALL_ACTION");
       // Separators split the menu into navigation, sort and move, selector dialogs, and export
       // groups.
       list.add(ActionList.SEPARATOR);
       list.add(getTitleSortLevelList(currentTitleIndex));
       list.add("MOVE_ACTION");
       list.add(getTitleMoveListList(currentTitleIndex));
       list.add("ROTATE_ACTION");
       list.add(ActionList.SEPARATOR);
       list.add("FIND_SELECTOR_ACTION");
       list.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
       list.add("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
       list.add("ADVANCED_FILTER_SELECTOR_ACTION");
       list.add("TOTALS_ACTION");
       list.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
       list.add("MEMBER_PROPERTIES_SELECTOR_ACTION");
       list.add("DATAITEM_SELECTOR_ACTION");
       list.add(ActionList.SEPARATOR);
       list.add("EXPORT_TO_ACTION");

       return list;
    }

    /**
     * Creates an ActionOrderList containing the Sort by Level Labels menu items.
     * @return           an ActionOrderList containing the Sort by Level Labels menu items
     */
    protected ActionOrderList getTitleSortLevelList(int currentTitleIndex) {
       ActionOrderList list = new ActionOrderList("sortLevel", 3);
       list.setActionType("SORT_LABEL_ACTION");
       list.setEnabledIfEmpty(false);

       list.add("LEVEL_LABEL_ASCENDING_SORT_ACTION");
       list.add("LEVEL_LABEL_DESCENDING_SORT_ACTION");
       list.add("CLEAR_LEVEL_LABEL_SORT_ACTION");

       return list;
     }

    /**
     * Creates an ActionOrderList containing the Move in/Move out menu items.
     * @return an ActionOrderList containing the Move in/Move out menu items
     */
    protected ActionOrderList getTitleMoveListList(int currentTitleIndex) {
       ActionOrderList list = new ActionOrderList("move", 2);

       list.setActionType("MOVE_LABEL_ACTION");
       list.setEnabledIfEmpty(false);
       list.add("MOVE_IN_ACTION");
       list.add("MOVE_OUT_ACTION");

       return list;
     }

    /**
     * Creates an ActionOrderList containing all of the DATA_CELL_AREA menu items.
     * @return           an ActionOrderList containing the DATA_CELL_AREA menu items
     */
    protected ActionOrderList getDataCellOrderList(int currentDataCellIndex) {
        // This list sets no size hint, unlike the other order lists.
        ActionOrderList list =  new ActionOrderList("ROOT_NAME");
        list.setEnabledIfEmpty(false);
        list.add("SHOW_DETAIL_DATA_ACTION");

        Map renderInfoMap = getRootRenderInfoMap( new HashMap(), currentDataCellIndex );
        list.setRootRenderInfoMap( renderInfoMap );

        return list;
    }

    /**
     * currentIndex is not used. Every root list gets the same "menuBar" style under the MENUBAR
     * key, wrapped in a render map under "StyleMap".
     */
    private Map getRootRenderInfoMap( Map styleMap, int currentIndex ) {
        StyleInfo styleInfo = null;

        //create the renderInfoMap to hold the styleinfo.
        Map renderInfoMap = new HashMap();
        //add the rootStyleInfo
        styleInfo = new StyleInfo("menuBar");
        // The styleMap passed in is changed in place and also placed inside the returned map, so
        // callers should pass a fresh map each time, as all callers here do.
        styleMap.put( "MENUBAR", styleInfo );
        //add the styleMap to the renderInfoMap
        renderInfoMap.put( "StyleMap", styleMap );

        return renderInfoMap;
    }

    /**
     * Provide a short "code" for each OLAPTableView ActionType.
     * @return        A Map which contains the mappings of types to short type codes.
     */
    protected Map initializeShortActionTypeMap() {
        // Subclass codes are added to the base map. A key already set by the base class is
        // replaced by the code below.
        Map map = super.initializeShortActionTypeMap();

        // Each code should be unique across the whole map so a short code maps back to one action
        // type. For example, "_MIN" and "_MMI" keep the move-in and move-measure-in actions apart.
        map.put("CELL_VALUE_ASCENDING_SORT_ACTION", "_CVAS");
        map.put("CELL_VALUE_DESCENDING_SORT_ACTION", "_CVDS");
        map.put("CLEAR_CELL_VALUE_SORT_ACTION", "_CCVS");
        map.put("COLLAPSE_ACTION", "_COL");
        map.put("COLLAPSE_ALL_ACTION", "_COLALL");
        map.put("EXPAND_ACTION", "_EXP");
        map.put("EXPAND_ALL_ACTION", "_EXPALL");
        map.put("DRILL_DOWN_ACTION", "_DD");
        map.put("DRILL_UP_ACTION", "_DU");
        map.put("ROTATE_ACTION", "_ROT");
        map.put("MOVE_ACTION", "_MOVE");
        map.put("MOVE_IN_ACTION", "_MIN");
        map.put("MOVE_OUT_ACTION", "_MOUT");
        map.put("HEADER_LABEL_ACTION", "_HL");
        map.put("LAST_HEADER_LABEL_ACTION", "_LHL");
        map.put("MEASURE_LABEL_ACTION", "_ML");
        map.put("MOVE_MEASURE_LABEL_ACTION", "_MML");
        map.put("SORT_LABEL_ACTION", "_SL");
        map.put("MOVE_LABEL_ACTION", "_MVL");
        map.put("MOVE_MEASURE_IN_ACTION", "_MMI");
        map.put("MOVE_MEASURE_OUT_ACTION", "_MMO");
        map.put("EMPTY_LABEL_ACTION", "_EL");
        map.put("LEVEL_LABEL_ASCENDING_SORT_ACTION", "_LLAS");
        map.put("LEVEL_LABEL_DESCENDING_SORT_ACTION", "_LLDS");
        map.put("CLEAR_LEVEL_LABEL_SORT_ACTION", "_CLLS");
        map.put("TITLE_LABEL_ACTION", "_TL");
        map.put("SHOW_DETAIL_DATA_ACTION", "_SDD");
        map.put("ADVANCED_FILTER_SELECTOR_ACTION", "_FLSEL");
        map.put("DATAITEM_SELECTOR_ACTION", "_QSEL");
        map.put("FIND_SELECTOR_ACTION", "_FDSEL");
        map.put("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION", "_EHSEL");
        map.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION", "_CNMSEL");
        map.put("RANKING_ACTION", "_RSEL");
        map.put("TOTALS_ACTION", "_TSEL");
        map.put("EXPORT_TO_ACTION", "_ETESEL");
        map.put("PERCENT_CALCULATIONS_SELECTOR_ACTION", "_PCSEL");
        map.put("MEMBER_PROPERTIES_SELECTOR_ACTION", "_MPSEL");
        map.put("FILTER_AND_RANK_SELECTOR_ACTION", "_FARSEL");

        return (map);
    }

}
