package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.DataDrivenElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

/**
 * Makes the actions that move a category of an OLAP crosstab from its level's title, or a measure
 * (and the measures as a group) from a measure's header: one place in (toward the data) or out
 * along its edge, or over to the other edge. A move changes the crosstab's
 * layout, so it redraws the crosstab by an Ajax request where the crosstab allows it; on a crosstab
 * that cannot be edited the actions are disabled.
 */
public class CrosstabMoveActionManager extends DataDrivenElementActionManager
{
    /**
     * Types of the two menu items, which hold moves and run no command.
     */
    public static final String RS_MOVE_MENU_ACTION = "RS_MOVE_MENU_ACTION";
    public static final String RS_MOVE_MEASURE_MENU_ACTION = "RS_MOVE_MEASURE_MENU_ACTION";
    /**
     * Types the caller passes to getMoveMeasuresUpDownAction; they end up as the type of the
     * returned action.
     */
    public static final String RS_SHIFT_MEASURES_IN_ACTION = "RS_SHIFT_MEASURES_IN_ACTION";
    public static final String RS_SHIFT_MEASURES_OUT_ACTION = "RS_SHIFT_MEASURES_OUT_ACTION";

    public CrosstabMoveActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    /**
     * A crosstab can be drawn when it is not editable or when its editable table is complete.
     */
    public boolean canRenderingAttemptBeMade(VisualAdapterInterface visualAdapter)
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(visualAdapter);
        return element == null || element.isComplete();
    }

    /**
     * @return the menu item that holds the move actions of a title (it runs nothing itself)
     */
    public HttpAction getMoveCategoryMenuItemAction(MDTableAdapter tableAdapter)
    {
        return _newMenuItemAction(tableAdapter, RS_MOVE_MENU_ACTION);
    }

    /**
     * @return the menu item that holds the move actions of a measure's header (it runs nothing
     *         itself)
     */
    public HttpAction getMoveMeasureMenuItemAction(MDTableAdapter tableAdapter)
    {
        return _newMenuItemAction(tableAdapter, RS_MOVE_MEASURE_MENU_ACTION);
    }

    /**
     * @param actionType MOVE_MEASURE_IN_ACTION or MOVE_MEASURE_OUT_ACTION: moves the measure one
     *                   place in or out among the measures
     */
    public HttpAction getMoveMeasuresLeftRightAction(MDTableAdapter tableAdapter, String actionType, boolean forRows)
    {
        // actionType is passed unchanged to the support as the action name in the header area.
        return _newSupportAction(tableAdapter, CrosstabSortActionManager._headerArea(forRows), actionType);
    }

    /** Moves the measures from the rows to the columns (or from the columns to the rows). */
    public HttpAction getMoveMeasuresToRowOrColumnAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, CrosstabSortActionManager._headerArea(forRows), "MOVE_ACTION");
    }

    /**
     * @param actionType RS_SHIFT_MEASURES_IN_ACTION or RS_SHIFT_MEASURES_OUT_ACTION: moves the
     *                   measures as a group one nesting place in or out along their edge
     */
    public HttpAction getMoveMeasuresUpDownAction(MDTableAdapter tableAdapter, String actionType, boolean forRows)
    {
        // Any type other than RS_SHIFT_MEASURES_IN_ACTION maps to an outward move.
        HttpAction action = _newSupportAction(tableAdapter, CrosstabSortActionManager._headerArea(forRows),
                                              RS_SHIFT_MEASURES_IN_ACTION.equals(actionType) ? "MOVE_IN_ACTION"
                                                                                             : "MOVE_OUT_ACTION");
        // The support's command is kept, but the type is replaced with the caller's RS_ type, so
        // these measure shifts differ by type from the category moves made from titles.
        action.setActionType(actionType);
        return action;
    }

    private HttpAction _newMenuItemAction(MDTableAdapter tableAdapter, String actionType)
    {
        HttpAction action = new HttpAction();
        // Common properties go first; the lines after override what a menu item must not have.
        prepareCommonProperties(action);
        action.setActionType(actionType);
        action.setCustom(true);
        // No command: choosing the item only opens its submenu.
        action.setCommand(null);
        action.setExternal(false);
        action.setActive(true);
        action.setLink(false);
        setDisplayLabel(action, getResourceBundle().getString("view.report.move.txt"));
        // On a crosstab that cannot be drawn or edited the item stays in the menu but disabled.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        return action;
    }

    /**
     * @param inward true to move the category one place in (toward the data), false one place out
     */
    public HttpAction getShiftCategoryAction(MDTableAdapter tableAdapter, boolean inward, boolean forRows)
    {
        return _newSupportAction(tableAdapter, CrosstabSortActionManager._titleArea(forRows),
                                 inward ? "MOVE_IN_ACTION" : "MOVE_OUT_ACTION");
    }

    /** Moves the category of a row title to the columns (or of a column title to the rows). */
    public HttpAction getMoveCategoriesToRowOrColumnAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, CrosstabSortActionManager._titleArea(forRows), "MOVE_ACTION");
    }

    private HttpAction _newSupportAction(MDTableAdapter tableAdapter, String areaId, String actionType)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = (HttpAction) ap.newActionInstance(CrosstabSortActionManager.OLAP_TABLEVIEW_SUPPORT, areaId,
                                                              actionType);
        // A move changes the layout, not the data, so it is typed TYPE_OTHER_ACTION, and the Ajax
        // check below asks about that same type.
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_OTHER_ACTION);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        // Disabling wins: a disabled action never gets the Ajax template.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        else if (isAjaxAction(tableAdapter, TYPE_OTHER_ACTION))
        {
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            // The base is cleared so the Ajax template alone builds the request URL.
            action.setURLBase(null);
            action.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        }
        return action;
    }
}
