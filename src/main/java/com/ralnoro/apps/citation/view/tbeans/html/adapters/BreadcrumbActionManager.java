package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Makes the actions of the drill state bar (the "breadcrumbs") of an OLAP crosstab or graph: going
 * back up to a level of the drill path, and down to a member of it. The actions are those of the
 * drill state support of the element's action provider; a data change they make redraws the
 * element by an Ajax request where the element allows it.
 */
public class BreadcrumbActionManager extends ReportElementActionManager
{
    static final String OLAP_DRILLSTATE_SUPPORT = "OLAP_DRILLSTATE_SUPPORT";
    static final String DRILL_STATE_AREA = "DRILL_STATE_AREA";
    static final String DRILL_TO_LEVEL_ACTION = "DRILL_TO_LEVEL_ACTION";
    static final String DRILL_DOWN_MEMBER_ACTION = "DRILL_DOWN_MEMBER_ACTION";

    public BreadcrumbActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    /**
     * @param enabledAction false to give the action disabled (the user may not drill, or the
     *                      element cannot be edited or drawn)
     */
    public HttpAction getDrillToLevelAction(VisualAdapterInterface adapter, boolean enabledAction)
    {
        return _newDrillStateAction(adapter, DRILL_TO_LEVEL_ACTION, enabledAction);
    }

    /**
     * @param enabledAction false to give the action disabled (the user may not drill, or the
     *                      element cannot be edited or drawn)
     */
    public HttpAction getDrillToMemberAction(VisualAdapterInterface adapter, boolean enabledAction)
    {
        return _newDrillStateAction(adapter, DRILL_DOWN_MEMBER_ACTION, enabledAction);
    }

    private HttpAction _newDrillStateAction(VisualAdapterInterface adapter, String actionType, boolean enabledAction)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(adapter);
        // Every call makes a new action from the provider's drill state support, so changing one
        // action never affects another.
        HttpAction action = (HttpAction) ap.newActionInstance(OLAP_DRILLSTATE_SUPPORT, DRILL_STATE_AREA, actionType);
        // it stands in for the support's action of its type for the element's drill state bar
        action.setCustom(false);
        // Every drill state action carries the data action tag, enabled or not. The tag is kept
        // out of view.
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_DATA_ACTION);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        // Disabled takes precedence: a disabled action is never turned into an Ajax one.
        if (!enabledAction)
        {
            prepareCommonDisabledActionProperties(action);
        }
        else if (isAjaxAction(adapter, TYPE_DATA_ACTION))
        {
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            // The base is cleared so the Ajax template alone forms the request URL.
            action.setURLBase(null);
            action.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        }
        return action;
    }
}
