package com.ralnoro.dataexplorer.actionprovider.support.slicer;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.HttpSelectorActionStrategyFactory;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataselector.SlicerActionValueKeys;

import java.util.Map;

/**
 * Provides the single SLICER_ACTION for SLICER_AREA; it differs from the query support only in the
 * area and type names and in its dynamic model path.
 */
public class SlicerSelectorSupport extends BaseActionProviderSupport implements SlicerActionValueKeys {

    public SlicerSelectorSupport(Class actionClass) {
        super(actionClass);
    }

    /**
     * Registers the new action as the area's default, even when newActionInstance returned null.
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

        // Dynamic value: MODEL is a DynamicModel, that closely follows a model
        // that already exists in the common App Model.  The path to the
        // prototype is defined by the prototypeModelPath (in this case, "model").
        // Note that null is passed for the referencedPath, because we
        // don't have an existing branch we are referencing.  Wildcards are removed,
        // since we do not have wildcards in this model.
        // Sub-paths are also not used, as we only have wildcards in the SubPathFilter,
        // which we do not use in this case.
        addDynamicValueInfo("SLICER_AREA", "model", null, null, null, false);
    }

    /**
     * Override method to create an HttpAction
     */
    public BaseAction newActionInstance(String actionArea, String actionType)
    {
        // Stays null when no action class was configured.
        BaseAction action = null;

        // Check the input Class variable, this can be passed to action Providers during initialization
        Class _actionClass = getActionClass();
        if (_actionClass != null) {
            try {
                // The configured action class must extend HttpAction or this cast throws.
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
            // The strategy is attached first because initializeAction below receives this action.
            action.setActionStrategy(asi);	 

            // Set the actionType on the action
            action.setActionType(actionType);

            // Initialize the action, with default properties
            asi.initializeAction(action, actionArea, getLocale());	   
        }
        return action;
    }

    /**
     * A pooled map is returned for every filter, whatever the filter holds.
     */
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        Map areaScopeAttributeMap = ActionProviderMapPool.getMap();
        return areaScopeAttributeMap;
    }	

    /**
     * Every area is treated as valid.
     */
    protected boolean validArea(Area area, ActionSupportFilter filter) {
        return true;
    }

    protected Map initializeShortActionTypeMap() {
        Map shortActionTypeMap = super.initializeShortActionTypeMap();
        // The slicer type maps to itself, so the full name serves as the short name.
        shortActionTypeMap.put("SLICER_ACTION", "SLICER_ACTION");

        return shortActionTypeMap;
    }

    public void initialize() {
    	 createAndRegisterAction("SLICER_AREA", "SLICER_ACTION");
    }    
}
