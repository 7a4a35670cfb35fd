package com.ralnoro.actionprovider.support.olapgraphics;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.codepolicy.SASScope;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for the understanding of Area action support in a swing environment
 * for OLAPGraphs, if one wishes to customized the existing out of the box actions.
 *
 */
@SASScope("ALL")
public class SwingOLAPGraphSupport extends BaseOLAPGraphSupport {

    /**
     * Resource key prefix for Swing OLAP graph strings.
     */
    static final String RB_KEY = "SwingOLAPGraphSupport.";

    /**
     * The Constructor.
     * @param actionClass The Class of the action that this infrastructure will make.
     */
    public SwingOLAPGraphSupport(Class actionClass) {
        super(actionClass);
    }

    public BaseAction newActionInstance(String actionType) {
        // A null area type is passed on, so this variant behaves like the area-specific one.
        return newActionInstance(null, actionType);
    }

    public BaseAction newActionInstance(String areaType, String actionType) {
        // Always returns null, so no actions are created unless a subclass overrides this.
        return null;   
    }

//-- BaseOLAPGraphSupport 

    protected void createDefaultActions() {
        super.createDefaultActions();
    }

    protected Map getActionScopeAttributeMap(String actionType, ActionSupportFilter filter) {
        // Returns a new, empty map on each call, so callers can change it freely.
        HashMap actionScopeAttributeMap = new HashMap();
        return actionScopeAttributeMap;
    }

    protected Map getAreaScopeAttributeMap(ActionSupportFilter filter) {
        Map areaScopeAttributeMap = new HashMap();
        // The result is discarded, but a null filter still throws here.
        filter.getAreaType();
        return areaScopeAttributeMap;
    }

    protected BaseAction setActionAttributes(BaseAction action,
            ActionSupportFilter actionFilter) {
        return action;
    }

	protected boolean validArea(Area area, ActionSupportFilter filter) {
		// Every area is accepted.
		return true;
	}
}
