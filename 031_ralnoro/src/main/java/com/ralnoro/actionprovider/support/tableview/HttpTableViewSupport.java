package com.ralnoro.actionprovider.support.tableview;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.relational.HttpRelationalActionStrategyFactory;
import com.ralnoro.actionprovider.support.dataselectors.HttpMenuBarActionFactory;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;
import com.ralnoro.swing.util.ActionList;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.swing.table.TableModel;

/**
 * responsible for setting up the context menu for the table view.  Also,
 * it is an example of how to hook up:
 * selectors into the menu system
 * area scope and action scope attributes used by dynamic overrides.
 *
 */
public class HttpTableViewSupport extends BaseTableViewSupport
    implements HttpRelationalActionTypeKeysInterface {

  /**
   * One shared instance serves every HttpTableViewSupport; it supplies "getAreaValue" for the
   * column header and data cell areas.
   */
  private static HttpRelationalActionUtil util =
      new HttpRelationalActionUtil();

  public HttpTableViewSupport(Class actionClass) {
    super(actionClass);
  }

  //DYNAMIC SUPPORT
  protected void registerDynamicValueInfo() {
    // The superclass registers its values first, so the area entries added below are layered on
    // top of those.
    super.registerDynamicValueInfo();
    addDynamicValueInfo("COLUMN_HEADER_AREA", "areaValue",
                        "getAreaValue", util,null,false);
    // The fifth argument names another attribute; here "column" is paired with "modelColumn" and
    // "viewerColumn" with "column", so the paired names need to stay in step with the attribute
    // names the filter uses.
    addDynamicValueInfo("COLUMN_HEADER_AREA", "column", null, null, "modelColumn",false);
    addDynamicValueInfo("COLUMN_HEADER_AREA", "viewerColumn", null, null, "column",false);
    addDynamicValueInfo("COLUMN_HEADER_AREA", "modelColumn", null, null, null,false);
    addDynamicValueInfo("COLUMN_HEADER_AREA", "columnName", null, null, null,false);
    addDynamicValueInfo("COLUMN_HEADER_AREA", "moveColumnInterface", null, null, null,false);

    addDynamicValueInfo("COLUMN_HEADER_AREA", "moveColumn",null, null,null,false);
    addDynamicValueInfo("DATA_CELL_AREA", "row", null, null, "modelRow",false);
    addDynamicValueInfo("DATA_CELL_AREA", "viewerRow", null, null, "row",false);
    addDynamicValueInfo("DATA_CELL_AREA", "column", null, null,"modelColumn",false);
    addDynamicValueInfo("DATA_CELL_AREA", "viewerColumn", null, null,"column",false);
    addDynamicValueInfo("DATA_CELL_AREA", "areaValue", "getAreaValue", util,null,false);
    addDynamicValueInfo("EDIT_COLUMN_AREA", "row", null, null,null,false);
    addDynamicValueInfo("EDIT_ROW_AREA", "row", null, null,null,false);


  }

  // area construction methods

  /**
   * creates and registers the actions and their order lists for the
   * column header, edit column and edit row areas.
   */
  protected void createDefaultActions() {
    super.createDefaultActions();
    
    // Each area registers its actions before its order list is set, so the list only names action
    // types that already exist in that area.
    String actionType = "COLUMN_HEADER_AREA";
    registerColumnHeaderActions(actionType);
    setActionOrderList(getColumnHeaderOrderList(),null,actionType);

    // edit column area actions
    actionType = "EDIT_COLUMN_AREA";
    registerEditColumnActions(actionType);
    setActionOrderList(getEditColumnOrderList(), null, actionType);

     
    // edit row area actions
    actionType = "EDIT_ROW_AREA";
    registerEditRowActions(actionType);
    setActionOrderList(getEditRowOrderList(), null, actionType);
    
  }

  /**
   * registers actions used by the context menu for column header
   *
   * @param areaTypeName name of the area that will have this new action
   */
  protected void registerColumnHeaderActions(String areaTypeName) {
    createAndRegisterAction(areaTypeName, COLUMN_HEADER_ACTION);
    createAndRegisterAction(areaTypeName, "SORT_COLUMN_ASCENDING_ACTION");
    createAndRegisterAction(areaTypeName, "SORT_COLUMN_DESCENDING_ACTION");
    createAndRegisterAction(areaTypeName, "CLEAR_SORT_ACTION");
    createAndRegisterAction(areaTypeName, "MOVE_COLUMN_LEFT_ACTION");
    createAndRegisterAction(areaTypeName, "MOVE_COLUMN_RIGHT_ACTION");
    
    //Register edit enabled actions
    createAndRegisterAction(areaTypeName, SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION);
    createAndRegisterAction(areaTypeName, SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION);
    createAndRegisterAction(areaTypeName, CLEAR_SORT_EDIT_ENABLED_ACTION);
    createAndRegisterAction(areaTypeName, MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION);
    createAndRegisterAction(areaTypeName, MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION);
    
    // register selectors
    createAndRegisterAction(areaTypeName, "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
    createAndRegisterAction(areaTypeName, "ADVANCED_FILTER_SELECTOR_ACTION");
    createAndRegisterAction(areaTypeName, "RANKING_ACTION");
    createAndRegisterAction(areaTypeName, "TOTALS_ACTION");
    createAndRegisterAction(areaTypeName, "PERCENT_CALCULATIONS_SELECTOR_ACTION");
    createAndRegisterAction(areaTypeName, "DATAITEM_SELECTOR_ACTION");
    createAndRegisterAction(areaTypeName, "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
    
    // register export action
    createAndRegisterAction(areaTypeName, "EXPORT_TO_ACTION");
    

  }

  /**
   * Builds ROOT_NAME > column header menu > (sort submenu, move submenu, separator, selectors,
   * separator, export). The integer passed to each ActionOrderList constructor differs from the
   * number of entries added, for example 3 for the sort submenu, which holds six.
   */
  protected ActionOrderList getColumnHeaderOrderList() {
    // sort menu ordered list
    ActionOrderList sortMenuList = new ActionOrderList(RB.getStringResource(
        "BaseTableViewSupport.", "sortLabel.txt", getLocale()), 3);
    // Every submenu here and the top-level menu have setEnabledIfEmpty(false).
    sortMenuList.setEnabledIfEmpty(false);
    sortMenuList.add("SORT_COLUMN_ASCENDING_ACTION");
    sortMenuList.add("SORT_COLUMN_DESCENDING_ACTION");
    sortMenuList.add("CLEAR_SORT_ACTION");
    
    // edit enabled sorts 
    sortMenuList.add(SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION);
    sortMenuList.add(SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION);
    sortMenuList.add(CLEAR_SORT_EDIT_ENABLED_ACTION);

    // column move ordered list
    ActionOrderList moveColumnMenuList = new ActionOrderList(RB.getStringResource(
        "BaseTableViewSupport.", "moveColumnLabel.txt", getLocale()), 2);
    moveColumnMenuList.setEnabledIfEmpty(false);
    moveColumnMenuList.add("MOVE_COLUMN_LEFT_ACTION");
    moveColumnMenuList.add("MOVE_COLUMN_RIGHT_ACTION");
    
    // edit enabled 
    moveColumnMenuList.add(MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION);
    moveColumnMenuList.add(MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION);

    // top-level ordered list for whole menu
    ActionOrderList columnHeaderMenuList =  new ActionOrderList(
        RB.getStringResource("BaseTableViewSupport.", "columnHeaderLabel.txt",
                             getLocale()), 3);
    // The top-level menu carries COLUMN_HEADER_ACTION as its action type, the same type that is
    // registered and mapped to "_CH".
    columnHeaderMenuList.setActionType(COLUMN_HEADER_ACTION);
    columnHeaderMenuList.setEnabledIfEmpty(false);
    
    columnHeaderMenuList.add(sortMenuList);
    columnHeaderMenuList.add(moveColumnMenuList);
    columnHeaderMenuList.add(ActionList.SEPARATOR);

    // selectors
    columnHeaderMenuList.add("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION");
    columnHeaderMenuList.add("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION");
    columnHeaderMenuList.add("ADVANCED_FILTER_SELECTOR_ACTION");
    columnHeaderMenuList.add("RANKING_ACTION");
    columnHeaderMenuList.add("TOTALS_ACTION");
    columnHeaderMenuList.add("PERCENT_CALCULATIONS_SELECTOR_ACTION");
    columnHeaderMenuList.add("DATAITEM_SELECTOR_ACTION");
    columnHeaderMenuList.add(ActionList.SEPARATOR);

    // export
    columnHeaderMenuList.add("EXPORT_TO_ACTION");

    ActionOrderList ordered = new ActionOrderList("ROOT_NAME", 
        3);
    ordered.add(columnHeaderMenuList);
    return ordered;
  }
  
  /**
   * registers edit actions used by the context menu for edit column
   *
   * @param areaTypeName name of the area that will have this new action
   */
  protected void registerEditColumnActions(String areaTypeName) {
    createAndRegisterAction(areaTypeName, INSERT_ACTION);
    createAndRegisterAction(areaTypeName, DELETE_ACTION);
    createAndRegisterAction(areaTypeName, COMMIT_ACTION);
    createAndRegisterAction(areaTypeName, CANCEL_ACTION);
    createAndRegisterAction(areaTypeName, UPDATE_ACTION);
  }

  /**
   * gives the context menu for edit column actions
   *
   * @return list
   */
  protected ActionOrderList getEditColumnOrderList() {
    ActionOrderList ordered = new ActionOrderList("ROOT_NAME", 5);
    ordered.add(UPDATE_ACTION);
    ordered.add(COMMIT_ACTION);
    ordered.add(CANCEL_ACTION);
    ordered.add(INSERT_ACTION);
    ordered.add(DELETE_ACTION);
    return ordered;
  }
  
  /**
   * registers edit actions used by the context menu for edit row
   *
   * @param areaTypeName name of the area that will have this new action
   */
  protected void registerEditRowActions(String areaTypeName) {
    createAndRegisterAction(areaTypeName, INSERT_ACTION);
    createAndRegisterAction(areaTypeName,COMMIT_DELETE_ACTION); 
    createAndRegisterAction(areaTypeName, COMMIT_ACTION);
    createAndRegisterAction(areaTypeName, DELETE_ACTION);
    createAndRegisterAction(areaTypeName, CANCEL_ACTION);
  }
  
  /**
   * gives the context menu for edit row actions
   *
   * @return list
   */
  protected ActionOrderList getEditRowOrderList() {
    // Only three of the five actions registered for the edit row area are listed here;
    // DELETE_ACTION and COMMIT_ACTION are registered but left out of this menu.
    ActionOrderList ordered = new ActionOrderList("ROOT_NAME", 5);
    ordered.add(COMMIT_DELETE_ACTION);
    ordered.add(CANCEL_ACTION);
    ordered.add(INSERT_ACTION);
    return ordered;
  }


  //ACTION CONSTRUCTION METHODS

  /**
   * this is where you get instance to different actions in the vertical
   * scoping of the view.
   *
   * This is where selectors are hooked in.
   *
   * @param areaName area in view that will handle this action
   * @param actionType the type of action being registered, may be null
   * @return a BaseAction from which the menu/toolbar building will be built.
   */
  public BaseAction newActionInstance(String areaName, String actionType) {
    // Returns null when no action class is set or reflective creation fails; callers need to
    // handle null.
    BaseAction action = null;
    Class actionClass = this.getActionClass();
    if (actionClass != null) {
      try {
        // These comparisons use ==, so they only match when the caller passes the same String
        // instance, such as an interned literal or constant. An equal string built at run time
        // falls through to the generic branch. The list must match the one in
        // getActionScopeAttributeMap.
        if ( actionType == "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION" ||
            actionType == "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION" ||
            actionType == "ADVANCED_FILTER_SELECTOR_ACTION" ||
            actionType == "RANKING_ACTION" ||
            actionType == "TOTALS_ACTION" ||
            actionType == "DATAITEM_SELECTOR_ACTION" ||
            actionType == "EXPORT_TO_ACTION" ||
            actionType == "PERCENT_CALCULATIONS_SELECTOR_ACTION") {
          // Selector actions come from the factory and return right away, so they get no
          // relational strategy and no setActionType call here.
          action  = HttpMenuBarActionFactory.newSelectorActionInstance(actionType,false, getLocale());
          if (actionType.equals("EXPORT_TO_ACTION")) {
            // relabel the export selector and drop its icon
            action.putValue("Name",RB.getStringResource("BaseTableViewSupport.","exportToExcelLabel.txt", getLocale()));
            action.putValue("SmallIconName",null);
          }
          return action;
        } else {
          // Other actions need the action class to have an accessible no-argument constructor; if
          // it does not, null is returned.
          action = (BaseAction) actionClass.newInstance();
        }
      }
      catch (InstantiationException ie) {
        return null;
      }
      catch (IllegalAccessException iae) {
        return null;
      }

      ActionStrategyInterface strategy =
          HttpRelationalActionStrategyFactory.getActionStrategy(
                  areaName, actionType,true);
      // When no strategy exists for the area and type pair, the action is still returned, and only
      // its action type is set.
      if(strategy != null){
        action.setActionStrategy(strategy);
        strategy.initializeAction(action, areaName, getLocale());
      }
      action.setActionType(actionType);
    }
    return action;
  }

  protected Map getActionScopeAttributeMap(String actionType,
                                           ActionSupportFilter filter) {
    // The map comes from ActionProviderMapPool rather than a new HashMap. Only the selector types
    // listed below get dynamic selector attributes; every other type gets the map as it comes from
    // the pool.
    Map attr = ActionProviderMapPool.getMap();
    if (actionType == "SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION" ||
        actionType == "EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION" ||
        actionType == "ADVANCED_FILTER_SELECTOR_ACTION" ||
        actionType == "RANKING_ACTION" ||
        actionType == "TOTALS_ACTION" ||
        actionType == "DATAITEM_SELECTOR_ACTION" ||
        actionType == "EXPORT_TO_ACTION" ||
        actionType == "PERCENT_CALCULATIONS_SELECTOR_ACTION"){
      HttpMenuBarActionFactory.getDynamicSelectorAttributes(filter, attr);
    }
    return attr;
  }

  protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
    return ActionProviderMapPool.getMap();
  }

  /**
   * tells whether the given area applies to the filter.  An area with
   * values only applies when one of its values names the column given
   * by the filter.
   *
   * @param area the area to check
   * @param filter the filter describing where the action is requested
   * @return true get actions right from this area.
   */
  protected boolean validArea(Area area,ActionSupportFilter filter) {
    boolean validArea = true;
    String actionType = null;
    // An area with no type passes every filter. After that, only an exact match with the filter's
    // area type can pass.
    if (area != null && (actionType = area.getType()) != null) {
      //The area type must match the filter's area type.
      if (!actionType.equals(filter.getAreaType())) {
        return false;
      }
      Collection areaValues = null;
      // An area with values passes only when it is a column header or data cell area that names
      // the requested column, or when it is a title or row header area. Any other typed area with
      // values is rejected.
      if ((areaValues = area.getValues()) != null && areaValues.size() > 0) {
      //If an area has values, one of them must match the column
      //name, identifier or header title given by the filter.
      //if no values at all, this area is valid.
      if (actionType.equals("COLUMN_HEADER_AREA")) {
        TableModel tm = (TableModel) filter.getAttribute("model");
        Integer mColumn = (Integer) filter.getAttribute("modelColumn");
        String modelColumnName = null;
        if (tm != null && mColumn != null && mColumn.intValue() >= 0) {
          modelColumnName = HtmlTableViewUtil.getColumnName(tm,
              mColumn.intValue());
        }


        BaseTableView table = (BaseTableView) filter.getAttribute("table");
        Integer pColumn = (Integer) filter.getAttribute("column");
        String identifierName = null;
        String headerTitle = null;
        if (table != null && pColumn != null) {
          // The "column" attribute is one higher than the column model index, so column 1 reads
          // model index 0.
          int actualPColumn = pColumn.intValue()-1;
          TableColumn actualTableColumn = table.getColumnModel().getColumn(
              actualPColumn);
          // This throws if the column has no identifier.
          identifierName = actualTableColumn.getIdentifier().toString();
          headerTitle = actualTableColumn.getHeaderValue();
        }
        if (modelColumnName != null || identifierName != null || headerTitle != null) {
          // Locks the values collection while iterating over it. One match against the model
          // column name, identifier or header title is enough.
          synchronized (areaValues) {
            Iterator it = areaValues.iterator();
            validArea = false;
            while (it.hasNext()) {
              String areaValue = (String)it.next();
              if (areaValue != null &&
                  (areaValue.equals(modelColumnName) ||
                  areaValue.equals(identifierName) ||
                  areaValue.equals(headerTitle))) {
                validArea = true;
                break;
              }
            }
          }
        }
        else {
          // If none of the three names could be resolved, a valued area cannot match, so it is
          // rejected.
          validArea = false;
        }
      }
      else if (actionType.equals("DATA_CELL_AREA")) {

        TableModel tm = (TableModel) filter.getAttribute("model");
        // In this branch the filter must be a TableViewActionSupportFilter, or the cast throws
        // ClassCastException. Unlike the header branch, the viewer column is not checked against
        // null or a bound here.
        int mColumn = ( (TableViewActionSupportFilter) filter).getModelColumn();
        String modelColumnName = null;
        if (tm != null && mColumn >= 0) {
          modelColumnName = HtmlTableViewUtil.getColumnName(tm, mColumn);
        }

        BaseTableView table = (BaseTableView) filter.getAttribute("table");
        int pColumn = ( (TableViewActionSupportFilter) filter).getColumn();
        String identifierName = null;
        String headerTitle = null;
        if (table != null) {
          int actualPColumn = pColumn-1;
          TableColumn actualTableColumn = table.getColumnModel().getColumn(
              actualPColumn);
          identifierName = actualTableColumn.getIdentifier().toString();
          headerTitle = actualTableColumn.getHeaderValue();
        }

        if (modelColumnName != null || identifierName != null || headerTitle != null) {
          synchronized (areaValues) {
            Iterator it = areaValues.iterator();
            validArea = false;
            while (it.hasNext()) {
              String areaValue = (String)it.next();
              if (areaValue != null &&
                  (areaValue.equals(modelColumnName) ||
                  areaValue.equals(identifierName) ||
                  areaValue.equals(headerTitle))) {
                validArea = true;
                break;
              }
            }
          }
        }
        else {
          validArea = false;
        }
      }
      else if (actionType == "TITLE_AREA") {
        validArea = true;
      }
      else if (actionType == "ROW_HEADER_AREA") {
        validArea = true;
      }
      else {
        validArea = false;
      }
    }
      else{
        //No values, therefore, this area is valid no matter what
        validArea = true;
      }
    }

    return validArea;
  }

  /**
   * Each short name starts with an underscore and must be unique within the merged map, because a
   * repeated put for the same key replaces the superclass entry.
   */
  protected Map initializeShortActionTypeMap() {
    Map actionTypeMap = super.initializeShortActionTypeMap();

    /*
     * maps each actionType to its short name.
     */
    // table view stuff uses an underscore added to the
    // short actionType name.
    actionTypeMap.put(COLUMN_HEADER_ACTION,"_CH");
    actionTypeMap.put("CLEAR_SORT_ACTION","_CS");
    actionTypeMap.put("SORT_COLUMN_ASCENDING_ACTION","_SCA");
    actionTypeMap.put("SORT_COLUMN_DESCENDING_ACTION","_SCD");
    // selectors
    actionTypeMap.put("SORT_SELECTOR_ACTION","_SSEL");
    actionTypeMap.put("ADVANCED_FILTER_SELECTOR_ACTION","_FLSEL");
    actionTypeMap.put("EXCEPTION_HIGHLIGHTING_SELECTOR_ACTION","_EHSEL");
    actionTypeMap.put("RANKING_ACTION","_RSEL");
    actionTypeMap.put("TOTALS_ACTION","_TSEL");
    actionTypeMap.put("DATAITEM_SELECTOR_ACTION","_QSEL");
    actionTypeMap.put("SIMPLE_CALCULATED_ITEM_SELECTOR_ACTION","_CISEL");
    // exporting
    actionTypeMap.put("EXPORT_TO_EXCEL_ACTION","_ETE");
    actionTypeMap.put("EXPORT_TO_ACTION","_ET");


    actionTypeMap.put("MOVE_COLUMN_LEFT_ACTION","_MCL");
    actionTypeMap.put("MOVE_COLUMN_RIGHT_ACTION","_MCR");
    
    // edit enabled actions
    actionTypeMap.put(SORT_COLUMN_ASCENDING_EDIT_ENABLED_ACTION,"_SCAEE");
    actionTypeMap.put(SORT_COLUMN_DESCENDING_EDIT_ENABLED_ACTION,"_SCDEE");
    actionTypeMap.put(CLEAR_SORT_EDIT_ENABLED_ACTION,"_CSEE");
    actionTypeMap.put(MOVE_COLUMN_LEFT_EDIT_ENABLED_ACTION,"_MCLEE");
    actionTypeMap.put(MOVE_COLUMN_RIGHT_EDIT_ENABLED_ACTION,"_MCREE");
    actionTypeMap.put(INSERT_ACTION,"_INS");
    actionTypeMap.put(DELETE_ACTION,"_DEL");
    actionTypeMap.put(COMMIT_ACTION,"_COM");
    actionTypeMap.put(CANCEL_ACTION,"_CAN");
    actionTypeMap.put(UPDATE_ACTION,"_UPD");
    actionTypeMap.put(COMMIT_DELETE_ACTION,"_COMDEL");
 
    
    actionTypeMap.put("PERCENT_CALCULATIONS_SELECTOR_ACTION","_PCSEL");

    return actionTypeMap;
  }

}
