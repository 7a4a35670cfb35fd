package com.ralnoro.dataexplorer.actionprovider.support.query;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.HttpSelectorActionStrategyFactory;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.QueryActionValueKeys;

import java.util.Map;

/**
 * Provides the single QUERY_ACTION for QUERY_AREA, built as an HttpAction with a strategy from
 * HttpSelectorActionStrategyFactory.
 */
public class QuerySelectorSupport extends BaseActionProviderSupport implements QueryActionValueKeys {

    public QuerySelectorSupport(Class actionClass) {
        super(actionClass);
    }

    /**
     * Creates the action and registers it as the default for the area; a null action from
     * newActionInstance is passed on unchanged.
     */
    protected BaseAction createAndRegisterAction(String areaType, String actionType) {
        BaseAction action = newActionInstance(areaType, actionType);
        addDefaultAction(action, areaType);
        return action;
    }

    /**
     * Method to register dynamic value information in the ActionProviderInfo.
     */
    protected void registerDynamicValueInfo() {
        // The query area registers no prototype model path, no referenced path,
        // no wildcards and no sub-paths.
        addDynamicValueInfo("QUERY_AREA", null, null, null, null, false);
    }

    /**
     * Override method to create an HttpAction
     */
    public BaseAction newActionInstance(String actionArea, String actionType)
    {
        // Stays null when no action class was supplied, so callers must handle a null result.
        BaseAction action = null;

        // Check the input Class variable, this can be passed to action Providers during initialization
        Class _actionClass = getActionClass();
        if (_actionClass != null) {
            try {
                // The configured class must be an HttpAction; any other type fails this cast with
                // a ClassCastException rather than returning null.
                action = (HttpAction)_actionClass.newInstance();
            }
            catch (java.lang.InstantiationException ie) {
                return null;
            }
            catch (java.lang.IllegalAccessException ie) {
                return null;
            }
            // Use a static factory to return a strategy
            ActionStrategyInterface asi = HttpSelectorActionStrategyFactory.getActionStrategy(actionArea, actionType, true);
            // The strategy is set before the action type and initialization because
            // initializeAction works on this same action.
            action.setActionStrategy(asi);	 

            // Set the actionType on the action
            action.setActionType(actionType);

            // Initialize the action, with default properties
            asi.initializeAction(action, actionArea, getLocale());	   
        }
        return action;
    }

    /**
     * Every filter gets a map from the shared pool; the filter is not consulted.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        Map areaScopeAttributeMap = ActionProviderMapPool.getMap();
        return areaScopeAttributeMap;
    }	

    /**
     * Accepts every area, so no area is filtered out by this support.
     */
    protected boolean validArea(Area area, ActionSupportFilter filter) {
        return true;
    }

    protected Map initializeShortActionTypeMap() {
        Map shortActionTypeMap = super.initializeShortActionTypeMap();
        // The short form equals the full type string, so the type appears unchanged wherever the
        // short form is used.
        shortActionTypeMap.put("QUERY_ACTION", "QUERY_ACTION");

        return shortActionTypeMap;
    }

    public void initialize() {
    	 createAndRegisterAction("QUERY_AREA", "QUERY_ACTION");
    }    
}
