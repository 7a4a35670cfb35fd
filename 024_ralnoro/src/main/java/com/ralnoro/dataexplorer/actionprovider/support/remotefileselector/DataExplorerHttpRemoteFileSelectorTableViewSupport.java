package com.ralnoro.dataexplorer.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.remotefileselector2.HttpRemoteFileSelectorTableViewSupport;
import com.ralnoro.dataexplorer.actionprovider.strategies.remotefileselector.DataExplorerHttpRemoteFileActionStrategyFactory;

import java.util.Map;

/**
 * This support class extends the HttpRemoteFileSelectorTableViewSupport
 * support class to add a data exploration delete action to the data cell actions.
 */
public class DataExplorerHttpRemoteFileSelectorTableViewSupport extends HttpRemoteFileSelectorTableViewSupport 
	implements DataExplorerHttpRemoteFileTableActionTypeKeysInterface {

	/**
	 * Data explorer strategies take priority; anything the data explorer factory has no strategy
	 * for is delegated to the parent.
	 */
	public DataExplorerHttpRemoteFileSelectorTableViewSupport(Class actionClass) {
		super(actionClass);		
	}

	public BaseAction newActionInstance(String areaType, String actionType) {
		
		BaseAction action = null;
		// Use a static factory to return a strategy
		ActionStrategyInterface asi = DataExplorerHttpRemoteFileActionStrategyFactory.getActionStrategy(areaType, actionType, true);
		if (asi != null) {
			try {
				// Unlike the selector supports, this path does not check for a null action class
				// before instantiating it.
				action = (BaseAction)getActionClass().newInstance();
			}
			catch (java.lang.InstantiationException ie) {
				return null;
			}
			catch (java.lang.IllegalAccessException ie) {
				return null;
			}
			// Initialization runs before the action type is set here, the reverse of the order
			// used in the selector supports.
			action.setActionStrategy(asi);	 
	
			// Initialize the action
			asi.initializeAction(action, areaType, getLocale());
			
			// Set the actionType on the action
			action.setActionType(actionType);
		}
		// Super class handles other area types
		else {
			// Reached only when the data explorer factory returned null for this area and type.
			action = super.newActionInstance(areaType, actionType);
		}
		return action;
				
	}

	/**
	 * The parent's data cell actions are registered first, then the delete action is appended.
	 */
	protected void registerDataCellActions(String areaType) {

		// Call super
		super.registerDataCellActions(areaType);
		
		// Register the specific DataExplorerHttpRemoteFile actions that we need to support for data cells
		createAndRegisterAction(areaType, DATA_EXPLORATION_DELETE_ACTION);
		
	}

	protected ActionOrderList getDataCellOrderList() {
		
		// Reuse the super class orderList for data cell actions, and then add our delete action
		ActionOrderList detailViewActionsOrderList = super.getDataCellOrderList();
		// Adding after the parent's entries places the delete action last among the data cell
		// actions.
		detailViewActionsOrderList.add(DATA_EXPLORATION_DELETE_ACTION);
		
		return detailViewActionsOrderList;

	}
	
	protected Map initializeShortActionTypeMap() {
		Map shortActionTypeMap = super.initializeShortActionTypeMap();
		// Registers "_deda" as the short form of DATA_EXPLORATION_DELETE_ACTION.
		shortActionTypeMap.put(DATA_EXPLORATION_DELETE_ACTION, "_deda");
		return shortActionTypeMap;
	}
		
}
