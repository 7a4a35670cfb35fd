/*
 * Builds the actions for the remote file selector area. It adds a search results action to the
 * combo actions of its base class. Each action is created from the configured action class and
 * paired with a strategy from the remote file factory. The base map of short action codes is
 * extended with four more entries.
 */
package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.strategies.remotefile.HttpRemoteFileActionStrategyFactory;

import java.util.Map;

public class HttpRemoteFileSelectorSupport extends BaseRemoteFileSelectorSupportV2 {

	static final String RB_KEY = "HttpRemoteFileSelectorSupport.";
	
	public HttpRemoteFileSelectorSupport(Class clazz) {
		super(clazz);
	}
	
	protected void registerComboActions(String area) {
		super.registerComboActions(area);

	    // Registered after the base combo actions, which stay in place.
	    createAndRegisterAction(area, "DISPLAY_SEARCH_RESULTS_ACTION");
	}
	
	public BaseAction newActionInstance(String area, String actionType) {

		// Create the support specific action
		BaseAction action = null;
		// The configured class must extend HttpAction, or the cast throws ClassCastException; with
		// no class configured, action stays null.
		Class actionClass =  getActionClass();
		if(actionClass != null) {
			try {
				action = (HttpAction) actionClass.newInstance();
			} catch (InstantiationException e) {
				return null;
			} catch (IllegalAccessException e) {
				return null;
			}
		}

		// Retrieve the action (a remote-file area action strategy)
		ActionStrategyInterface actionStrategy = HttpRemoteFileActionStrategyFactory.getActionStrategy(area, actionType,true);
		// With no strategy for this area and type, the method returns null even if an instance was
		// made above.
		if (actionStrategy == null) { return null; }
		// assign the action strategy
		action.setActionStrategy(actionStrategy);

		// Set the action type
		action.setActionType(actionType);

		// The type is already set at this point, so the strategy can read it while initializing
		// the action.
		actionStrategy.initializeAction(action, area, getLocale());
		return action;
	}

	/**
	 * Returns the base map unchanged.
	 */
	protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
		Map attributeMap = super.getAreaScopeAttributeMap(filter);
		return attributeMap;
	}

    protected Map initializeShortActionTypeMap() {
        // put overwrites any base entry with the same key, so these four types always map to the
        // codes below; for example, "OPEN_FOLDER_ACTION" gives "_OF".
        Map map = super.initializeShortActionTypeMap();
        
        // Add a few additional actions to the base class' map
        map.put("OPEN_FOLDER_ACTION", "_OF");
        map.put("DISPLAY_SEARCH_RESULTS_ACTION", "_DSR");
        map.put("UP_ONE_LEVEL_ACTION", "_UOL");
        map.put("START_SEARCH_ACTION", "_SS");
        return map;
    }

}
