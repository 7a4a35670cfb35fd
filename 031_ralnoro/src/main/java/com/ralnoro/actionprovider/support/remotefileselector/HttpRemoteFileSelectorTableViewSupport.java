/*
 * Supplies the table part of the remote file selector. It declares the table areas, registers sort
 * actions on column headers and file actions on data cells, and sets their display order. It also
 * publishes per-cell values that come from one shared util object. Actions come from the remote
 * file strategy factory when it knows the area and type; otherwise the table view base class
 * builds them. A separate map gives each action type its short code.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.remotefile.HttpRemoteFileActionStrategyFactory;
import com.ralnoro.actionprovider.support.tableview.HttpTableViewSupport;
import com.ralnoro.actionprovider.util.remotefile.HttpRemoteFileActionUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpRemoteFileSelectorTableViewSupport extends HttpTableViewSupport implements HttpRemoteFileTableActionTypeKeysInterface {

	static final String RB_KEY = "HttpRemoteFileSelectorTableViewSupport.";
    /**
     * One util instance is made when the class loads; every instance of this support shares it, as
     * does each data cell value registered below.
     */
    private static HttpRemoteFileActionUtil util = null;
    static {
        util = new HttpRemoteFileActionUtil();
    }

	
	public HttpRemoteFileSelectorTableViewSupport(Class clazz) {
		super(clazz);
	}

	
    protected void registerDynamicValueInfo() {
        super.registerDynamicValueInfo();

        // This entry has no method name or target object; its fifth argument names "model", which
        // is registered next with the getRemoteFileServerModel method on util.
        addDynamicValueInfo("DATA_CELL_AREA", "sortModel",          null,                    null,    "model",          false);
        // The super call registers the base class entries first; each entry from here pairs a
        // value name with the name of a util method.
        addDynamicValueInfo("DATA_CELL_AREA", "model",              "getRemoteFileServerModel",             util,     null,             false);
        addDynamicValueInfo("DATA_CELL_AREA", "path",               "getPath",               util, null,             false);
        addDynamicValueInfo("DATA_CELL_AREA", "fullyQualifiedPath", "getFullyQualifiedPath", util, null,             false);
        addDynamicValueInfo("DATA_CELL_AREA", "fileName",           "getFileName",           util, null,             false);
        addDynamicValueInfo("DATA_CELL_AREA", "folderName",         "getFolderName",         util, null,             false);
        addDynamicValueInfo("DATA_CELL_AREA", "isFolder",           "isFolder",              util, null,             false);
    }


	public BaseAction newActionInstance(String area, String actionType) {
		BaseAction action = null;

		// The strategy is looked up first, and an action is made here from the configured class
		// only when the factory returns one.
		ActionStrategyInterface actionStrategy = HttpRemoteFileActionStrategyFactory.getActionStrategy(area, actionType, true);
		if (actionStrategy != null) {
			try {
				// Either reflection failure returns null; neither falls back to the base class.
				action = (BaseAction) getActionClass().newInstance();
			} catch (InstantiationException e) {
				return null;
			} catch (IllegalAccessException e) {
				return null;
			}

	        // assign the action strategy
			action.setActionStrategy(actionStrategy);
			// Here the strategy initializes the action before its type is set.
			actionStrategy.initializeAction(action, area, getLocale());
			action.setActionType(actionType);
		}
		else {
			// Types that the remote file factory does not know are built by the table view base
			// class.
			action = super.newActionInstance(area, actionType);
		}
		return action;
	}

	/**
	 * Returns the base map unchanged.
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		Map attributeMap = super.getAreaScopeAttributeMap(filter);
		return attributeMap;
	}

    /**
     * Both arguments are ignored, so no filter can hide an area of this support.
     */
    protected boolean validArea(Area area, ActionSupportFilter filter) {
        // all areas are considered valid
    	return true;
    }

    
    /**
     * Create and register the DataCell actions.
     * 
     * @param area the area type of the area to register the actions with.
     */
    protected void registerDataCellActions(String area) {
    	// Eight actions are registered here, and each has a short code in the map below.
    	createAndRegisterAction(area, "SELECT_FILE_ACTION");
    	createAndRegisterAction(area, "OPEN_FOLDER_ACTION");
    	createAndRegisterAction(area, "EDIT_ACTIONS_ACTION");
    	createAndRegisterAction(area, "CUT_ACTION");
    	createAndRegisterAction(area, "COPY_ACTION");
    	createAndRegisterAction(area, "RENAME_ACTION");
    	createAndRegisterAction(area, "DELETE_ACTION");
    	createAndRegisterAction(area, "PASTE_ACTION");
    }
    
    protected void registerColumnHeaderActions(String area) {
        // sort ascending on column
        createAndRegisterAction(area, "SORT_COLUMN_ASCENDING_ACTION");
        // sort descending on column
        createAndRegisterAction(area, "SORT_COLUMN_DESCENDING_ACTION");
    }

    /**
     * Four area types are declared, but actions and order lists are set up only for the column
     * header and data cell areas; each area's actions are registered before the order list that
     * names them is set.
     */
    protected void createDefaultActions() {

        addAreaType("TITLE_AREA");
        addAreaType("ROW_HEADER_AREA");
    	addAreaType("COLUMN_HEADER_AREA");
    	addAreaType("DATA_CELL_AREA");

    	// set the table column header actions
    	registerColumnHeaderActions("COLUMN_HEADER_AREA");
        setActionOrderList(getColumnHeaderOrderList(), null, "COLUMN_HEADER_AREA");

        // set the data cell actions
    	registerDataCellActions("DATA_CELL_AREA");
        setActionOrderList(getDataCellOrderList(), null, "DATA_CELL_AREA");
    }


    /**
     * Return the ActionOrderList for a COLUMN_HEADER_AREA.
     * 
     * @return a pre-configured ActionOrderList for the COLUMN_HEADER_AREA.
     */
    protected ActionOrderList getColumnHeaderOrderList() {
        // Ascending comes before descending, the same order in which they are registered.
        ActionOrderList orderList = new ActionOrderList("ROOT_NAME", 3);
        orderList.add("SORT_COLUMN_ASCENDING_ACTION");
        orderList.add("SORT_COLUMN_DESCENDING_ACTION");
        return orderList;
    }

    /**
     * Default implementation.  Override this method if you want a different default ActionOrderList for the DataCell Area.
     * 
     * @return an ActionOrderList for this DataCell, populated with OPEN_FOLDER_ACTION and SELECT_FILE_ACTION
     * 	and not enabled if empty.
     */
    protected ActionOrderList getDataCellOrderList() {
        ActionOrderList orderList = new ActionOrderList("ROOT_NAME", 3);
        orderList.add("OPEN_FOLDER_ACTION");
        orderList.add("SELECT_FILE_ACTION");
        orderList.setEnabledIfEmpty(false);
        return orderList;
    }
    

	protected Map initializeShortActionTypeMap() {
        // Starts from an empty map, not the base class map, so only these ten codes apply; for
        // example, "SORT_COLUMN_ASCENDING_ACTION" gives "_SCA".
        Map map = new HashMap();
        map.put("SORT_COLUMN_ASCENDING_ACTION", "_SCA");
        map.put("SORT_COLUMN_DESCENDING_ACTION", "_SCD");
        map.put("SELECT_FILE_ACTION", "_SF");
        map.put("OPEN_FOLDER_ACTION", "_OF");
        map.put("EDIT_ACTIONS_ACTION", "_EA");
        map.put("CUT_ACTION", "_CUT");
        map.put("COPY_ACTION", "_COPY");
        map.put("RENAME_ACTION", "_REN");
        map.put("DELETE_ACTION", "_DEL");
        map.put("PASTE_ACTION", "_PAS");
        return map;
	}

}
