package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.DataDrivenElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;

import javax.swing.Action;

/**
 * The actions common to the tables of a report (crosstabs and lists): paging through the rows and
 * columns with the navigation bars, the totals dialog and the format dialog. The table kinds add
 * their own actions in the subclasses.
 */
public abstract class TableActionManager extends DataDrivenElementActionManager
{
    /**
     * Action type of every totals action, the disabled one included.
     */
    public static final String RS_TOTALS_ACTION = "RS_TOTALS_ACTION";

    /**
     * The support and area names under which the adapter's action provider makes the navigation
     * bar actions. The next and last actions share the forward area; the previous and first
     * actions share the backward one.
     */
    static final String NAVIGATIONBAR_SUPPORT = "NAVIGATIONBAR_SUPPORT";
    static final String ROW_SCROLL_FORWARD_AREA = "ROW_SCROLL_FORWARD_AREA";
    static final String ROW_SCROLL_BACKWARD_AREA = "ROW_SCROLL_BACKWARD_AREA";
    static final String COLUMN_SCROLL_FORWARD_AREA = "COLUMN_SCROLL_FORWARD_AREA";
    static final String COLUMN_SCROLL_BACKWARD_AREA = "COLUMN_SCROLL_BACKWARD_AREA";

    protected TableActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    /**
     * A table can be drawn when it is not editable (it is drawn as the report says) or when its
     * editable element is complete.
     */
    public boolean canRenderingAttemptBeMade(VisualAdapterInterface visualAdapter)
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(visualAdapter);
        // An adapter without an element gives true, so drawing is tried.
        return element == null || element.isComplete();
    }

    /************** Navigation bar actions ******************/

    /** Pages forward through the rows. */
    public HttpAction getRowNavForwardAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, ROW_SCROLL_FORWARD_AREA, "PAGE_FORWARD_ROWS_ACTION", "rows.next.txt");
    }

    /** Goes to the last page of rows. */
    public HttpAction getRowNavForwardLastRowAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, ROW_SCROLL_FORWARD_AREA, "LAST_ROW_ACTION", "rows.last.txt");
    }

    /** Pages back through the rows. */
    public HttpAction getRowNavBackwardAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, ROW_SCROLL_BACKWARD_AREA, "PAGE_BACKWARD_ROWS_ACTION", "rows.previous.txt");
    }

    /** Goes to the first page of rows. */
    public HttpAction getRowNavBackwardFirstRowAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, ROW_SCROLL_BACKWARD_AREA, "FIRST_ROW_ACTION", "rows.first.txt");
    }

    /** Pages forward through the columns. */
    public HttpAction getColumnNavForwardAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, COLUMN_SCROLL_FORWARD_AREA, "PAGE_FORWARD_COLUMNS_ACTION", "columns.next.txt");
    }

    /** Goes to the last page of columns. */
    public HttpAction getColumnNavForwardLastColumnAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, COLUMN_SCROLL_FORWARD_AREA, "LAST_COLUMN_ACTION", "columns.last.txt");
    }

    /** Pages back through the columns. */
    public HttpAction getColumnNavBackwardAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, COLUMN_SCROLL_BACKWARD_AREA, "PAGE_BACKWARD_COLUMNS_ACTION", "columns.previous.txt");
    }

    /** Goes to the first page of columns. */
    public HttpAction getColumnNavBackwardFirstColumnAction(AbstractTableAdapter tableAdapter)
    {
        return _newNavigationAction(tableAdapter, COLUMN_SCROLL_BACKWARD_AREA, "FIRST_COLUMN_ACTION", "columns.first.txt");
    }

    /**
     * Makes a new navigation bar action of the given type from the adapter's action provider, with
     * its description in the user's language. Paging redraws only the table, by an Ajax request
     * where the table allows it.
     */
    private HttpAction _newNavigationAction(AbstractTableAdapter tableAdapter, String areaId, String actionType,
                                            String descriptionKey)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        // Each call makes a new action. Only its description and, where Ajax is allowed, its
        // request are changed here.
        HttpAction action = (HttpAction) ap.newActionInstance(NAVIGATIONBAR_SUPPORT, areaId, actionType);
        action.putValue(Action.SHORT_DESCRIPTION, getResourceBundle().getString(descriptionKey));
        // Without Ajax, the action keeps the URL the provider gave it.
        if (isAjaxAction(tableAdapter, TYPE_OTHER_ACTION))
        {
            ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_OTHER_ACTION);
            ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            // The URL base is dropped so that the Ajax template alone makes the request.
            action.setURLBase(null);
            action.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        }
        return action;
    }

    /************** Format action ******************/

    /**
     * @return the action that opens the format dialog for the table's items
     */
    public abstract HttpAction getFormatAction(AbstractTableAdapter tableAdapter);

    /**
     * Sets up what every format action of a table has: the action type, the Ajax type, its label
     * and images, and the dialog it opens.
     */
    protected void prepareFormatActionCommonProperties(HttpAction formatAction)
    {
        prepareCustomActionCommonProperties(formatAction);
        formatAction.setActionType(RS_FORMAT_ACTION);
        ActionUtil.assignConstantCustomAttribute(formatAction, AJAX_ACTION_TYPE, TYPE_OTHER_ACTION);
        ActionUtil.makeAttributeVisible(formatAction, AJAX_ACTION_TYPE, false);
        formatAction.setExternal(true);
        // Opens the dialog by a normal request. A subclass may replace the template with an Ajax
        // one, as the list table's format action does.
        formatAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(formatAction, "Target", null);
        ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgName", "cwDialogManager.DEFINE_FORMAT");
        ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgFeaturesKey", "cwDialogManager.DEFINE_FORMAT");
        String label = getResourceBundle().getString("element.context.format.txt");
        setDisplayLabel(formatAction, label);
        formatAction.putValue(Action.NAME, label);
        formatAction.putValue(Action.SHORT_DESCRIPTION, label);
        setImage(formatAction, "wrs_Format");
        setDisabledImage(formatAction, "wrs_Format_disabled");
    }

    /************** Conditional highlighting action ******************/

    /**
     * A table's conditional highlighting opens the exception highlighting dialog on the table.
     */
    protected void prepareExceptionHighlightingActionCommonProperties(HttpAction highlightingAction)
    {
        super.prepareExceptionHighlightingActionCommonProperties(highlightingAction);
        ActionUtil.assignConstantHiddenAttribute(highlightingAction, "cwDlgUrl", "launchExceptionHighlighting.do");
        ActionUtil.assignConstantHiddenAttribute(highlightingAction, "cwDlgName", "cwDialogManager.EXCEPTION_HIGHLIGHTING");
        ActionUtil.assignConstantHiddenAttribute(highlightingAction, "cwDlgFeaturesKey", "cwDialogManager.EXCEPTION_HIGHLIGHTING");
    }

    /************** Totals action ******************/

    /**
     * @return true when the percent of total calculations may be offered in the totals dialog
     */
    protected boolean isPercentOfTotalActionEnabled(AbstractTableAdapter tableAdapter)
    {
        // Never offered here; a table kind that allows it must override this.
        return false;
    }

    /**
     * @return the action that opens the totals dialog of a relational table: disabled unless the
     *         table can be edited and drawn, redrawn by Ajax where the table allows it
     */
    public HttpAction getTotalsAction(AbstractTableAdapter tableAdapter)
    {
        // Disabling is checked first, so a table that cannot be edited or drawn gets the disabled
        // action even where Ajax is allowed.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return getTotalsActionDisabled();
        if (isAjaxAction(tableAdapter, TYPE_OTHER_ACTION))
            return _getAjaxifiedTotalsAction();
        return _getTotalsActionNonAjax();
    }

    /**
     * Each of the three totals actions is built once per manager and handed to every table the
     * manager serves, so it must hold nothing of one table. The getters are synchronized so that
     * concurrent requests build only one instance.
     */
    private HttpAction _totalsActionDisabled = null;

    protected synchronized HttpAction getTotalsActionDisabled()
    {
        if (_totalsActionDisabled == null)
        {
            HttpAction action = new HttpAction();
            prepareTotalsActionCommonProperties(action);
            prepareCommonDisabledActionProperties(action);
            _totalsActionDisabled = action;
        }
        return _totalsActionDisabled;
    }

    private HttpAction _totalsActionNonAjax = null;

    private synchronized HttpAction _getTotalsActionNonAjax()
    {
        if (_totalsActionNonAjax == null)
        {
            HttpAction action = new HttpAction();
            prepareTotalsActionCommonProperties(action);
            action.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
            // Only the normal dialog redraws the report when it closes. The Ajax totals action
            // sets no such key.
            ActionUtil.assignConstantHiddenAttribute(action, "cwDlgClosedKey", "cwRedrawReport");
            _setRelationalTotalsDialog(action);
            _totalsActionNonAjax = action;
        }
        return _totalsActionNonAjax;
    }

    private HttpAction _totalsActionAjaxified = null;

    private synchronized HttpAction _getAjaxifiedTotalsAction()
    {
        if (_totalsActionAjaxified == null)
        {
            HttpAction action = new HttpAction();
            prepareTotalsActionCommonProperties(action);
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            action.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
            _setRelationalTotalsDialog(action);
            _totalsActionAjaxified = action;
        }
        return _totalsActionAjaxified;
    }

    private static void _setRelationalTotalsDialog(HttpAction action)
    {
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgName", "cwDialogManager.ROLAP_TOTALS");
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgFeaturesKey", "cwDialogManager.ROLAP_TOTALS");
    }

    /**
     * Sets up what every totals action of a table has: the action type, the Ajax type, its label,
     * and the dialog request it makes.
     */
    protected void prepareTotalsActionCommonProperties(HttpAction totalsAction)
    {
        prepareCustomActionCommonProperties(totalsAction);
        totalsAction.setActionType(RS_TOTALS_ACTION);
        ActionUtil.assignConstantCustomAttribute(totalsAction, AJAX_ACTION_TYPE, TYPE_DATA_ACTION);
        ActionUtil.makeAttributeVisible(totalsAction, AJAX_ACTION_TYPE, false);
        totalsAction.setExternal(true);
        ActionUtil.assignCustomAttribute(totalsAction, "dialogCommand", "openDialog");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "Target", null);
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgUrl", "launchTotals.do");
        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("element.context.totals.txt");
        setDisplayLabel(totalsAction, label);
        totalsAction.putValue(Action.NAME, label);
        totalsAction.putValue(Action.SHORT_DESCRIPTION, label);
        setImage(totalsAction, "wrs_Totals");
        setDisabledImage(totalsAction, "wrs_Totals_disabled");
    }
}
