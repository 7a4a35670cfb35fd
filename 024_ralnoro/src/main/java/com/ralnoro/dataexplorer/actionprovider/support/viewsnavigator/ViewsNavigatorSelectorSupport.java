package com.ralnoro.dataexplorer.actionprovider.support.viewsnavigator;

import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer.HttpVisualDataExplorerActionStrategyFactory;

import java.util.HashSet;
import java.util.Map;

/**
 * Builds the four view navigator button actions, using SelectorAction for selector types and the
 * configured class for the rest.
 */
public class ViewsNavigatorSelectorSupport extends BaseActionProviderSupport implements ViewsNavigatorActionTypesInterface, ViewsNavigatorAreaInterface {
    /**
     * Filled once in the static block and only read afterwards, so every instance shares it.
     */
    private static HashSet selectorActionTypes = new HashSet(1, 1.0f);
    
    static {
        // Create a HashSet of all of the selector Action types, which will
        // be checked against before creating an action instance, to determine
        // if we should create a selector or a standard Http action.
        selectorActionTypes.add(MANAGE_VIEWS_SELECTOR_ACTION);
        // Any new selector action type must be added here, or it will be built from the configured
        // class instead.
        selectorActionTypes.add(SAVE_VIEW_AS_SELECTOR_ACTION);
    }	
    
    public ViewsNavigatorSelectorSupport(Class actionClass) {
        super(actionClass);
    }

    public void initialize() {
        // Create the default actions and register them with the button area.
        
        //Manage Views 
        createAndRegisterAction(VIEWS_NAVIGATOR_BUTTON_AREA, MANAGE_VIEWS_SELECTOR_ACTION);
        // Go To Selected
        createAndRegisterAction(VIEWS_NAVIGATOR_BUTTON_AREA, GO_TO_SELECTED_ACTION);
        // Save View
        createAndRegisterAction(VIEWS_NAVIGATOR_BUTTON_AREA, SAVE_VIEW_ACTION);
        // Save View As...
        createAndRegisterAction(VIEWS_NAVIGATOR_BUTTON_AREA, SAVE_VIEW_AS_SELECTOR_ACTION);
    }
    
    protected BaseAction createAndRegisterAction(String areaType, String actionType) {
        BaseAction action = newActionInstance(areaType, actionType);
        addDefaultAction(action, areaType);
        return action;
    }
    
    /**
     * Method to register dynamic value information in the ActionProviderInfo.
     */
    protected void registerDynamicValueInfo() {
        
        // Dynamic value: MODEL is a DynamicModel which closely follows a model
        // that already exists in the common App Model.  The path to the
        // prototype is defined by the prototypeModelPath (in this case, "model").
        // Note that null is passed for the referencedPath, because we
        // don't have an existing branch we are referencing.  Wildcards are removed,
        // since we do not have wildcards in this model.
        // Sub-paths are also not used, as we only have wildcards in the SubPathFilter,
        // which we do not use in this case.
        addDynamicValueInfo(VIEWS_NAVIGATOR_BUTTON_AREA, "model", null, null, null, false);
    }
        
    /**
     * Override method to create selector or HttpAction as appropriate
     */ 
    public BaseAction newActionInstance(String actionArea, String actionType)
    {
        // Stays null when no action class is configured, even for selector types that never use
        // that class.
        BaseAction action = null;        
        
        // Check the input Class variable, this can be passed to action Providers during initialization
        Class _actionClass = getActionClass();
        if (_actionClass != null) {
            // Selector types get a SelectorAction regardless of the configured class.
            if (selectorActionTypes.contains(actionType)) {
                // Selector action types get a SelectorAction instead of the configured class
                action = new SelectorAction();
            }
            else {
                try {
                    // Non-selector types need an HttpAction subclass here, or the cast throws.
                    action = (HttpAction)_actionClass.newInstance();
                }
                catch (java.lang.InstantiationException ie) {
                    return null;
                }
                catch (java.lang.IllegalAccessException ie) {
                    return null;
                }
            }        
            // Use a static factory to return a strategy
            ActionStrategyInterface asi = HttpVisualDataExplorerActionStrategyFactory.getActionStrategy(actionArea, actionType, true);
            // The same strategy lookup applies to both branches, so selector and HTTP actions
            // share one factory.
            action.setActionStrategy(asi);        
        
            // Set the actionType on the action
            action.setActionType(actionType);
        
            // Initialize the action, with default properties
            asi.initializeAction(action, actionArea, getLocale());       
        }
        return action;
    }
    
    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        Map areaScopeAttributeMap = ActionProviderMapPool.getMap();
        return areaScopeAttributeMap;
    }    
    
    // For each action type that this class supports, register a short version
    // of the actionType.
    protected Map initializeShortActionTypeMap() {
        Map shortActionTypeMap = super.initializeShortActionTypeMap();
        // Only MANAGE_VIEWS_SELECTOR_ACTION gets an explicit entry, and it maps to itself; the
        // other three types have no entry here.
        shortActionTypeMap.put(MANAGE_VIEWS_SELECTOR_ACTION, MANAGE_VIEWS_SELECTOR_ACTION);
        
        return shortActionTypeMap;
    }    
    
  
    /**
     * Every area is accepted.
     */
    protected boolean validArea(Area area, ActionSupportFilter filter) {
        return true;
    }    
}
