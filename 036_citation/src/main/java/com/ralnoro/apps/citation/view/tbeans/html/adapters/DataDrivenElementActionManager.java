/*
 * Builds and caches the HttpAction objects that report-element toolbars and popup menus use for
 * data-driven visual elements: assign data, properties, conditional highlighting, filter/rank,
 * remove all sorting, view data details, export to Excel and the data-cell dropdown. Most of these
 * follow one path. A getter checks whether the adapter qualifies, then asks isAjaxAction which
 * flavor applies, and returns one of three lazily built instances (disabled, Ajax, non-Ajax) held
 * in fields of this manager. Each instance is put together by a shared prepare...CommonProperties
 * method plus a flavor-specific URL template and attributes, so one object is handed to every
 * adapter that reaches that branch. Subclasses supply canRenderingAttemptBeMade, which gates every
 * action here except assign data, properties and the data-value popup.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.apps.citation.model.rom2.CitationReportElement;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationViewDataDetailsStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.filterInfo.FilterInfoCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.filterrank.ViewTimeFilterRankViewElementStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.remove.RemoveAllSortingCommand;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;
import com.ralnoro.util.SimpleTemplate;

/**
 * Abstract base that holds one cache slot per action flavor. Because the cached actions live on
 * the instance, a manager serves the same objects to every adapter it is asked about. The
 * synchronized getters make sure each of their slots is filled only once, even under concurrent
 * calls on the same manager.
 */
public abstract class DataDrivenElementActionManager extends ReportElementActionManager {

    protected static final String AREAVALUE = "%areaValue%()";
    protected static final String DIRECTION = "%direction%()";
    protected static final String MOVELABEL = "%moveLabel%()";

    public static final String SORT_ASCENDING_IMAGE =  "wrs_SortAscending";
    public static final String SORT_ASCENDING_IMAGE_DIS =  "wrs_SortAscending_disabled";
    public static final String SORT_DESCENDING_IMAGE =  "wrs_SortDescending";
    public static final String SORT_DESCENDING_IMAGE_DIS =  "wrs_SortDescending_disabled";
    public static final String REMOVE_MEMBER_IMAGE =  "wrs_RemoveMember";
    public static final String REMOVE_MEMBER_IMAGE_DIS =  "wrs_RemoveMember_dis";

    public static final String RS_REMOVE_MEMBER_ACTION = "RS_REMOVE_MEMBER_ACTION";
    public static final String RS_FORMAT_ACTION = "RS_FORMAT_ACTION";

    /**
     * Only forwards the session manager to the base class; no action is created until a getter is
     * first called.
     */
    protected DataDrivenElementActionManager(SessionScopeManager sessionManager) {
        super(sessionManager);
    }

    /**
     * Adds nothing beyond the base close; the cached actions in this class stay in their fields.
     */
    @Override
    public void close() {
        super.close();
    }

    /**
     * Builds the client-side call used by the Ajax dialog actions; each %NAME token names an
     * attribute the Ajax variants provide (DRAW_ELEMENT_ID_PARM made visible, cwDlg* as hidden
     * attributes where set, AJAX_ACTION_TYPE as a custom attribute). With isModal=true the pattern
     * is javascript:void( cwVisualAdapterAjaxDlgOpenAction('%DRAW_ELEMENT_ID_PARM',
     * '%cwDlgUrl%QUERYSTRING', %cwDlgName, %cwDlgFeaturesKey, true, true,
     * true,'%AJAX_ACTION_TYPE') ).
     */
    protected static SimpleTemplate newAjaxOpenDlgActionTemplate(boolean isModal)
    {
        StringBuilder patternBuffer =
            new StringBuilder("javascript:void( cwVisualAdapterAjaxDlgOpenAction(");
        patternBuffer.append("'%").append("DRAW_ELEMENT_ID_PARM").append("', ");
        patternBuffer.append("'%").append("cwDlgUrl").append("%").append("QUERYSTRING").append("', ");
        // cwDlgName and cwDlgFeaturesKey are left unquoted, so values such as
        // cwDialogManager.RANK_FILTER reach the browser as script expressions rather than string
        // literals.
        patternBuffer.append("%").append("cwDlgName").append(", ");
        patternBuffer.append("%").append("cwDlgFeaturesKey").append(", ");
        // The middle flag of the three carries isModal; every caller in this class passes true, so
        // the pattern always ends with true, true, true here.
        patternBuffer.append("true, ").append(isModal ? "true" : "false").append(", true");
        patternBuffer.append(",'%").append("AJAX_ACTION_TYPE").append("'");

        patternBuffer.append(") )");
        // '%' is the same character written before every placeholder in the pattern above.
        return new SimpleTemplate(patternBuffer.toString(), '%','{','}');
    }

    /** Returns an action template that could be used to open a Properties dialog in Ajax mode
     *  The resulting template is based on URL query.
     * @param isModal true indicates that the dialog should have modal behavior when opened.
     * @return a template for an action that will open the properties dialog.
     */
    protected static SimpleTemplate newAjaxOpenPropertiesDlgActionTemplate(boolean isModal)
    {
        // Same argument layout as newAjaxOpenDlgActionTemplate, but it calls a different client
        // function and has no trailing AJAX_ACTION_TYPE argument. With isModal=true it yields
        // javascript:void( cwVisualAdapterAjaxPropertiesDlgOpenAction('%DRAW_ELEMENT_ID_PARM',
        // '%cwDlgUrl%QUERYSTRING', %cwDlgName, %cwDlgFeaturesKey, true, true, true) ).
        StringBuilder patternBuffer =
            new StringBuilder("javascript:void( cwVisualAdapterAjaxPropertiesDlgOpenAction(");
        patternBuffer.append("'%").append("DRAW_ELEMENT_ID_PARM").append("', ");
        patternBuffer.append("'%").append("cwDlgUrl").append("%").append("QUERYSTRING").append("', ");
        patternBuffer.append("%").append("cwDlgName").append(", ");
        patternBuffer.append("%").append("cwDlgFeaturesKey").append(", ");
        patternBuffer.append("true, ").append(isModal ? "true" : "false").append(", ");
        patternBuffer.append("true");
        patternBuffer.append(") )");
        return new SimpleTemplate(patternBuffer.toString(), '%','{','}');
    }

    /** Prepares initial values for an action so that it can eventually be used to
     * create a link.
     * @param action the action to initialize
     */
    protected static final void prepareCustomActionCommonProperties(HttpAction action)
    {
        // The base preparation runs first, so the custom and external flags set next override
        // whatever it assigned. Callers that want an external action must call setExternal(true)
        // after this method, as the dialog-opening prepare methods below do.
        prepareCommonProperties(action);
        action.setCustom(true);
        action.setExternal(false);
    }

    protected CitationVisualElement getCitationVisualElement(VisualAdapterInterface visualAdapter)
    {
        // Returns the ROM2 object only when it is a CitationVisualElement. Any other report
        // element, or a null lookup result (instanceof is false for null), gives null, which the
        // checks below treat as incompatible.
        CitationReportElement cre = CitationAdapterUtils.getROM2Object(visualAdapter);
        if(cre instanceof CitationVisualElement) {
            return (CitationVisualElement)cre;
        }
        return null;
    }

    /**
     * Checks that the adapter has a ROM2 visual element and that rendering can be attempted.
     * @param visualAdapter the adapter to check
     * @return true if both conditions hold
     */
    protected boolean isRom2CompatibleAndRenderable(VisualAdapterInterface visualAdapter)
    {
        // The ROM2 check runs first, so the subclass's canRenderingAttemptBeMade is only consulted
        // for adapters that have a visual element.
        if(!isRom2EditingCompatible(visualAdapter)) {
            return false;
        }
        if(!canRenderingAttemptBeMade(visualAdapter))
            return false;
        return true;
    }

    /**
     * Implemented by subclasses. It is the only gate for the Excel export action and the second
     * gate for highlighting, filter/rank, remove-all-sorting and view-data-details.
     */
    protected abstract boolean canRenderingAttemptBeMade(VisualAdapterInterface visualAdapter);

    protected boolean isRom2EditingCompatible(VisualAdapterInterface visualAdapter)
    {// we should use rom2, so anything without rom2 associated is not rendered.
        CitationVisualElement visualElement = getCitationVisualElement(visualAdapter);
        return (visualElement != null);
    }

    /************** Assign Data Action ******************/

    protected boolean isAssignDataActionEnabled(VisualAdapterInterface visualAdapter)
    {
        // Passing this check means getCitationVisualElement below returns non-null, so
        // getDataModel is never called on null.
        if(!isRom2EditingCompatible(visualAdapter))
            return false;
        CitationVisualElement visualElement = getCitationVisualElement(visualAdapter);
        // Both a data model and a result-set item list that CommonUtils.isEmpty does not reject
        // are required; an element with a model but no data items stays disabled.
        if( visualElement.getDataModel() == null
            || CommonUtils.isEmpty(visualElement.getResultSetDataItems()))
        {
            return false;
        }
        return true;
    }

    /**
     * Picks one of three shared instances. The disabled one is used when the element lacks a ROM2
     * visual element, data model or data items. The Ajax one is used when isAjaxAction accepts the
     * TYPE_DATA_ACTION category for this adapter. Otherwise the non-Ajax dialog one is returned.
     */
    protected HttpAction getAssignDataAction(VisualAdapterInterface tableAdapter)
    {
        if(!isAssignDataActionEnabled(tableAdapter))
            return _getAssignDataActionDisabled();
        if( isAjaxAction(tableAdapter, "TYPE_DATA_ACTION") ) {
            return _getAjaxifiedAssignDataAction();
        }
        return _getAssignDataActionNonAjax();
    }

    /**
     * Filled on first request and then returned unchanged; nothing in this class clears it,
     * close() included.
     */
    private HttpAction _assignDataActionNonAjax = null;
    /**
     * Synchronized on the manager so two threads cannot both see null and build separate instances
     * for this slot.
     */
    synchronized HttpAction _getAssignDataActionNonAjax()
    {
        if(_assignDataActionNonAjax==null)
            _assignDataActionNonAjax = _createAssignDataActionNonAjax();
        return _assignDataActionNonAjax;
    }

    private HttpAction _assignDataActionAjaxified = null;
    synchronized HttpAction _getAjaxifiedAssignDataAction()
    {
        if(_assignDataActionAjaxified==null)
            _assignDataActionAjaxified = _createAjaxifiedAssignDataAction();
        return _assignDataActionAjaxified;
    }

    private HttpAction _assignDataActionDisabled = null;
    synchronized HttpAction _getAssignDataActionDisabled()
    {
        if(_assignDataActionDisabled==null)
            _assignDataActionDisabled = _createAssignActionDisabled();
        return _assignDataActionDisabled;
    }

    private HttpAction _createAssignActionDisabled()
    {
        HttpAction action = new HttpAction();
        prepareAssignDataActionCommonProperties(action);
        // Disabled flavor: it gets the same label and images as the enabled ones, and the disabled
        // settings are applied after the common setup, so any property both set ends with the
        // disabled value.
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    private HttpAction _createAssignDataActionNonAjax()
    {
        HttpAction dataAction = new HttpAction();
        prepareAssignDataActionCommonProperties(dataAction);
        // Pairs the WRS dialog template with a hidden cwDlgClosedKey of cwRedrawReport, the same
        // pairing used by the properties, highlighting, filter/rank and view-data-details non-Ajax
        // flavors.
        dataAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(dataAction, "cwDlgClosedKey", "cwRedrawReport");
        return dataAction;
    }

    private HttpAction _createAjaxifiedAssignDataAction()
    {
        HttpAction dataAction = new HttpAction();
        prepareAssignDataActionCommonProperties(dataAction);
        // DRAW_ELEMENT_ID_PARM must be visible because the Ajax template's first argument is
        // %DRAW_ELEMENT_ID_PARM.
        ActionUtil.makeAttributeVisible(dataAction, "DRAW_ELEMENT_ID_PARM", false, true);
        dataAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return dataAction;
    }

    /**
     * Action type tag shared by all three assign-data flavors.
     */
    protected static final String RS_ASSIGN_DATA_ACTION = "RS_ASSIGN_DATA_ACTION";

    protected void prepareAssignDataActionCommonProperties(HttpAction dataAction)
    {
        prepareCustomActionCommonProperties(dataAction);
        dataAction.setActionType(RS_ASSIGN_DATA_ACTION);
        // The constant TYPE_DATA_ACTION matches the category getAssignDataAction passes to
        // isAjaxAction and feeds the %AJAX_ACTION_TYPE argument of the Ajax dialog template.
        ActionUtil.assignConstantCustomAttribute(dataAction, "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(dataAction, "AJAX_ACTION_TYPE", false);
        // Must come after prepareCustomActionCommonProperties, which sets external to false;
        // reversing the order would leave the action non-external.
        dataAction.setExternal(true);
        L10N resourceBundle = getResourceBundle();
        // The label is resolved from the resource bundle once, when the action is first built, and
        // the cached object keeps that text for later calls.
        dataAction.putValue("Label", resourceBundle.getString("element.context.assign.txt"));
        setImage(dataAction, "wrs_AssignData");
        setDisabledImage(dataAction, "wrs_AssignData_dis");
        ActionUtil.assignCustomAttribute(dataAction, "dialogCommand", "openDialog");
    }

    /************** Properties Action ******************/

    protected boolean isPropertiesActionEnabled(VisualAdapterInterface visualAdapter)
    {
        // Only a ROM2 visual element is required. canRenderingAttemptBeMade is not consulted, so
        // properties stay enabled for elements that cannot currently render.
        return isRom2EditingCompatible(visualAdapter);
    }

    /**
     * Same three-way choice as getAssignDataAction, but the Ajax decision uses the
     * TYPE_OTHER_ACTION category.
     */
    public HttpAction getPropertiesAction(VisualAdapterInterface visualAdapter)
    {
        if(!isPropertiesActionEnabled(visualAdapter))
            return _getPropertiesActionDisabled();
        if( isAjaxAction(visualAdapter, "TYPE_OTHER_ACTION") ) {
            return _getAjaxifiedPropertiesAction();
        }
        return _getPropertiesActionNonAjax();
    }

    private HttpAction _propertiesActionNonAjax = null;
    private HttpAction _propertiesActionAjaxified = null;
    private HttpAction _propertiesActionDisabled = null;

    protected static final String RS_VIEW_ELEMENT_PROPERTIES_ACTION = "RS_VIEW_ELEMENT_PROPERTIES_ACTION";

    synchronized HttpAction _getPropertiesActionDisabled()
    {
        if(_propertiesActionDisabled==null)
            _propertiesActionDisabled = _createPropertiesActionDisabled();
        return _propertiesActionDisabled;
    }

    private HttpAction _createPropertiesActionDisabled()
    {
        HttpAction action = new HttpAction();
        preparePropertiesActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getPropertiesActionNonAjax()
    {
        if(_propertiesActionNonAjax==null)
            _propertiesActionNonAjax = _createPropertiesActionNonAjax();
        return _propertiesActionNonAjax;
    }

    private HttpAction _createPropertiesActionNonAjax()
    {
        HttpAction action = new HttpAction();
        preparePropertiesActionCommonProperties(action);
        action.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgClosedKey", "cwRedrawReport");
        return action;
    }

    synchronized HttpAction _getAjaxifiedPropertiesAction()
    {
        if(_propertiesActionAjaxified==null)
            _propertiesActionAjaxified = _createAjaxifiedPropertiesAction();
        return _propertiesActionAjaxified;
    }

    private HttpAction _createAjaxifiedPropertiesAction()
    {
        HttpAction propAction = new HttpAction();
        preparePropertiesActionCommonProperties(propAction);
        ActionUtil.makeAttributeVisible(propAction, "DRAW_ELEMENT_ID_PARM", false, true);
        // Uses the properties-specific template, whose call carries no AJAX_ACTION_TYPE argument,
        // although the common setup still assigns that attribute.
        propAction.setURLTemplate(newAjaxOpenPropertiesDlgActionTemplate(true));
        return propAction;
    }

    protected void preparePropertiesActionCommonProperties(HttpAction propertiesAction)
    {
        prepareCustomActionCommonProperties(propertiesAction);
        propertiesAction.setActionType(RS_VIEW_ELEMENT_PROPERTIES_ACTION);
        ActionUtil.assignConstantCustomAttribute(propertiesAction, "AJAX_ACTION_TYPE",
                "TYPE_OTHER_ACTION");
        ActionUtil.makeAttributeVisible(propertiesAction, "AJAX_ACTION_TYPE", false);
        // As in the assign-data setup, this must follow prepareCustomActionCommonProperties or the
        // external flag would stay false.
        propertiesAction.setExternal(true);
        ActionUtil.assignCustomAttribute(propertiesAction, "dialogCommand", "openDialog");
    }

    /******************************************************************************
     *                 Conditional Highlighting Action Management
     ******************************************************************************/
    private static final String RS_EXCEPTION_HIGHLIGHTING_ACTION = "RS_EXCEPTION_HIGHLIGHTING_ACTION";

    private HttpAction _exceptionHighlightingActionNonAjax = null;
    private HttpAction _exceptionHighlightingActionAjaxified = null;
    private HttpAction _exceptionHighlightingActionDisabled = null;

    protected HttpAction getExceptionHighlightingAction(VisualAdapterInterface visualAdapter)
    {
        // Requires both a ROM2 element and a renderable state; otherwise the shared disabled
        // highlighting action is returned.
        if(!isRom2CompatibleAndRenderable(visualAdapter)) {
            return _getExceptionHighlightingActionDisabled();
        }
        // TYPE_OTHER_ACTION here matches the AJAX_ACTION_TYPE constant stored by
        // prepareExceptionHighlightingActionCommonProperties.
        if( isAjaxAction(visualAdapter, "TYPE_OTHER_ACTION") ) {
            return _getAjaxifiedExceptionHighlightingAction();
        }
        return _getExceptionHighlightingActionNonAjax();
    }

    synchronized HttpAction _getExceptionHighlightingActionDisabled()
    {
        if(_exceptionHighlightingActionDisabled==null)
            _exceptionHighlightingActionDisabled = _createExceptionHighlightingActionDisabled();
        return _exceptionHighlightingActionDisabled;
    }

    private HttpAction _createExceptionHighlightingActionDisabled()
    {
        HttpAction action = new HttpAction();
        prepareExceptionHighlightingActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getExceptionHighlightingActionNonAjax()
    {
        if(_exceptionHighlightingActionNonAjax==null)
            _exceptionHighlightingActionNonAjax = _createExceptionHighlightingActionNonAjax();
        return _exceptionHighlightingActionNonAjax;
    }

    private HttpAction _createExceptionHighlightingActionNonAjax()
    {
        HttpAction highlightingAction = new HttpAction();
        prepareExceptionHighlightingActionCommonProperties(highlightingAction);
        highlightingAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(highlightingAction,
                "cwDlgClosedKey", "cwRedrawReport");
        return highlightingAction;
    }

    synchronized HttpAction _getAjaxifiedExceptionHighlightingAction()
    {
        if(_exceptionHighlightingActionAjaxified==null)
            _exceptionHighlightingActionAjaxified = _createAjaxifiedExceptionHighlightingAction();
        return _exceptionHighlightingActionAjaxified;
    }

    private HttpAction _createAjaxifiedExceptionHighlightingAction()
    {
        HttpAction highlightingAction = new HttpAction();
        prepareExceptionHighlightingActionCommonProperties(highlightingAction);
        ActionUtil.makeAttributeVisible(highlightingAction, "DRAW_ELEMENT_ID_PARM", false, true);
        highlightingAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return highlightingAction;
    }

    protected void prepareExceptionHighlightingActionCommonProperties(HttpAction highlightingAction)
    {
        prepareCustomActionCommonProperties(highlightingAction);
        // Its position relative to the action type does not matter; it only has to follow
        // prepareCustomActionCommonProperties.
        highlightingAction.setExternal(true);
        highlightingAction.setActionType(RS_EXCEPTION_HIGHLIGHTING_ACTION);
        ActionUtil.assignConstantCustomAttribute(highlightingAction, "AJAX_ACTION_TYPE", "TYPE_OTHER_ACTION");
        ActionUtil.makeAttributeVisible(highlightingAction, "AJAX_ACTION_TYPE", false);
        L10N resourceBundle = getResourceBundle();
        String label =
            resourceBundle.getString("element.context.highlighting.txt");
        setDisplayLabel(highlightingAction, label);
        // Both image keys are set in the common setup, so the disabled flavor built from this
        // method already carries wrs_conditional_highlighting_disabled.
        setImage(highlightingAction, "wrs_conditional_highlighting");
        setDisabledImage(highlightingAction, "wrs_conditional_highlighting_disabled");
        ActionUtil.assignCustomAttribute(highlightingAction, "dialogCommand", "openDialog");
    }

    /******************************************************************************
     *                 Filter Rank Action Management
     ******************************************************************************/
    private static final String RS_FILTER_RANK_ACTION = "RS_FILTER_RANK_ACTION";

    private HttpAction _filterRankActionNonAjax = null;
    private HttpAction _filterRankActionAjaxified = null;
    private HttpAction _filterRankActionDisabled = null;

    protected HttpAction getFilterRankAction(VisualAdapterInterface visualAdapter)
    {
        // Same gating as highlighting, but the Ajax decision below uses the TYPE_DATA_ACTION
        // category.
        if(!isRom2CompatibleAndRenderable(visualAdapter)) {
            return _getFilterRankActionDisabled();
        }
        if (isAjaxAction(visualAdapter,"TYPE_DATA_ACTION") ) {
            return _getAjaxifiedFilterRankAction();
        }
        return _getFilterRankActionNonAjax();
    }

    synchronized HttpAction _getFilterRankActionDisabled()
    {
        if(_filterRankActionDisabled==null)
            _filterRankActionDisabled = _createFilterRankActionDisabled();
        return _filterRankActionDisabled;
    }

    private HttpAction _createFilterRankActionDisabled()
    {
        HttpAction action = new HttpAction();
        prepareFilterRankActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getFilterRankActionNonAjax()
    {
        if(_filterRankActionNonAjax==null)
            _filterRankActionNonAjax = _createFilterRankActionNonAjax();
        return _filterRankActionNonAjax;
    }

    synchronized HttpAction _getAjaxifiedFilterRankAction() {
        if(_filterRankActionAjaxified==null)
            _filterRankActionAjaxified = _createAjaxifiedFilterRankAction();

        return _filterRankActionAjaxified;
    }

    private HttpAction _createFilterRankActionNonAjax() {
        HttpAction filterRankAction = new HttpAction();
        prepareFilterRankActionCommonProperties(filterRankAction);
        filterRankAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "cwDlgClosedKey", "cwRedrawReport");
        return filterRankAction;
    }

    private HttpAction _createAjaxifiedFilterRankAction() {
        HttpAction filterRankAction = new HttpAction();
        prepareFilterRankActionCommonProperties(filterRankAction);
        ActionUtil.makeAttributeVisible(filterRankAction, "DRAW_ELEMENT_ID_PARM", false, true);
        filterRankAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return filterRankAction;
    }

    protected void prepareFilterRankActionCommonProperties(HttpAction filterRankAction)
    {
        prepareCustomActionCommonProperties(filterRankAction);
        filterRankAction.setActionType(RS_FILTER_RANK_ACTION);

        // A new strategy object is created on each build, so each of the three cached filter/rank
        // actions holds its own ViewTimeFilterRankViewElementStrategy instance.
        ViewTimeFilterRankViewElementStrategy actionStrategy = new ViewTimeFilterRankViewElementStrategy();
        filterRankAction.setActionStrategy(actionStrategy);

        ActionUtil.assignConstantCustomAttribute(filterRankAction, "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(filterRankAction, "AJAX_ACTION_TYPE", false);
        filterRankAction.setExternal(true);
        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("element.context.filter.txt");
        setDisplayLabel(filterRankAction, label);
        setImage(filterRankAction, "wrs_Filter");
        setDisabledImage(filterRankAction, "wrs_Filter_disabled");
        ActionUtil.assignCustomAttribute(filterRankAction, "dialogCommand", "openDialog");
        // These hidden attributes supply the %cwDlgUrl, %cwDlgName and %cwDlgFeaturesKey
        // placeholders of the Ajax template. Because they are set in the common setup, all three
        // flavors carry them. The name and features values are script expressions, matching the
        // unquoted slots in the template.
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "Target", null);
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "cwDlgUrl", "launchFilterRank.do");
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "cwDlgName", "cwDialogManager.RANK_FILTER");
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "cwDlgFeaturesKey", "cwDialogManager.RANK_FILTER");
    }




    /******************************************************************************
     *                 Remove All Sorting Action Management
     ******************************************************************************/

    // custom action type
    private static final String RS_REMOVE_ALL_SORTING_ACTION = "RS_REMOVE_ALL_SORTING_ACTION";

    /**
     * Enablement here matches the other renderable-only actions: a ROM2 visual element plus
     * canRenderingAttemptBeMade.
     */
    protected boolean isRemoveAllSortingActionEnabled(VisualAdapterInterface visualAdapter)
    {
        return isRom2CompatibleAndRenderable(visualAdapter);
    }

    protected HttpAction getRemoveAllSortingAction(VisualAdapterInterface visualAdapter)
    {
        if( !isRemoveAllSortingActionEnabled(visualAdapter) ) {
            return _getRemoveAllSortingActionDisabled();
        }
        if( isAjaxAction(visualAdapter, "TYPE_DATA_ACTION") ) {
            return _getAjaxifiedRemoveAllSortingAction();
        }
        return _getRemoveAllSortingActionNonAjax();
    }

    private HttpAction _removeAllSortingActionDisabled = null;
    synchronized HttpAction _getRemoveAllSortingActionDisabled()
    {
        if(_removeAllSortingActionDisabled==null)
            _removeAllSortingActionDisabled = _createRemoveAllSortingActionDisabled();
        return _removeAllSortingActionDisabled;
    }

    private HttpAction _removeAllSortingActionNonAjax = null;
    synchronized HttpAction _getRemoveAllSortingActionNonAjax()
    {
        if(_removeAllSortingActionNonAjax==null)
            _removeAllSortingActionNonAjax = _createRemoveAllSortingActionNonAjax();
        return _removeAllSortingActionNonAjax;
    }

    private HttpAction _removeAllSortingActionAjaxified = null;
    synchronized HttpAction _getAjaxifiedRemoveAllSortingAction()
    {
        if(_removeAllSortingActionAjaxified==null)
            _removeAllSortingActionAjaxified = _createAjaxifiedRemoveAllSortingAction();
        return _removeAllSortingActionAjaxified;
    }

    private HttpAction _createRemoveAllSortingActionDisabled()
    {
        HttpAction action = new HttpAction();
        prepareRemoveAllSortingActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    private HttpAction _createAjaxifiedRemoveAllSortingAction() {
        HttpAction removeAllSortingAction = new HttpAction();
        prepareRemoveAllSortingActionCommonProperties(removeAllSortingAction);
        ActionUtil.makeAttributeVisible(removeAllSortingAction, "DRAW_ELEMENT_ID_PARM", false, true);
        // The Ajax flavor uses the inherited visual-adapter Ajax template rather than a dialog
        // template; no dialog attributes are assigned for this action.
        removeAllSortingAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return removeAllSortingAction;
    }

    private HttpAction _createRemoveAllSortingActionNonAjax()
    {
        HttpAction removeAllSortingAction = new HttpAction();
        // The non-Ajax flavor gets no URL template of its own and relies on the command and the
        // base properties from prepareCommonProperties.
        prepareRemoveAllSortingActionCommonProperties(removeAllSortingAction);
        return removeAllSortingAction;
    }

    protected void prepareRemoveAllSortingActionCommonProperties(HttpAction removeAllSortingAction)
    {
        // The action stays non-external: prepareCustomActionCommonProperties sets external to
        // false and nothing below changes it, unlike the dialog actions.
        prepareCustomActionCommonProperties(removeAllSortingAction);

        L10N resourceBundle = getResourceBundle();
        String removeAllSortingString = resourceBundle.getString("view.report.remove.all.sorting.txt");
        // The work is carried by this command. Each build creates its own instance, so the
        // disabled, Ajax and non-Ajax flavors do not share a command object.
        RemoveAllSortingCommand command = new RemoveAllSortingCommand();
        removeAllSortingAction.setCommand(command);
        removeAllSortingAction.setActionType(RS_REMOVE_ALL_SORTING_ACTION);
        ActionUtil.assignConstantCustomAttribute(removeAllSortingAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(removeAllSortingAction, "AJAX_ACTION_TYPE", false, true);
        // One localized string serves as Name, Label and ShortDescription, so menu text and
        // tooltip always match.
        removeAllSortingAction.putValue("Name", removeAllSortingString);
        removeAllSortingAction.putValue("Label", removeAllSortingString);
        removeAllSortingAction.putValue("ShortDescription", removeAllSortingString);
    }


    /******************************************************************************
     *                 View Data Details Action Management
     ******************************************************************************/

    private static final String RS_VIEW_DATA_DETAILS_ACTION = "RS_VIEW_DATA_DETAILS_ACTION"; // custom action type.

    private HttpAction _viewDataDetailsActionDisabled = null;
    private HttpAction _viewDataDetailsActionNonAjax = null;
    private HttpAction _viewDataDetailsActionAjaxified = null;

    protected HttpAction getViewDataDetailsAction(VisualAdapterInterface visualAdapter)
    {
        if( !isRom2CompatibleAndRenderable(visualAdapter) ) {
            return _getViewDataDetailsActionDisabled();
        }
        // The Ajax flavor is returned when isAjaxAction accepts TYPE_NO_AJAX_ACTION for this
        // adapter; the same category is stored as AJAX_ACTION_TYPE in the common setup, so the
        // check and the attribute agree.
        if( isAjaxAction(visualAdapter, "TYPE_NO_AJAX_ACTION") ) {
            return _getAjaxifiedViewDataDetailsAction();
        }
        return _getViewDataDetailsActionNonAjax();
    }


    synchronized HttpAction _getViewDataDetailsActionDisabled()
    {
        if(_viewDataDetailsActionDisabled==null)
            _viewDataDetailsActionDisabled = _createViewDataDetailsActionDisabled();
        return _viewDataDetailsActionDisabled;
    }

    private HttpAction _createViewDataDetailsActionDisabled()
    {
        HttpAction action = new HttpAction();
        prepareViewDataDetailsActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getViewDataDetailsActionNonAjax()
    {
        if(_viewDataDetailsActionNonAjax==null)
            _viewDataDetailsActionNonAjax = _createViewDataDetailsActionNonAjax();
        return _viewDataDetailsActionNonAjax;
    }

    private HttpAction _createViewDataDetailsActionNonAjax()
    {
        HttpAction viewDataDetailsAction = new HttpAction();
        prepareViewDataDetailsActionCommonProperties(viewDataDetailsAction);
        viewDataDetailsAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(viewDataDetailsAction, "cwDlgClosedKey", "cwRedrawReport");
        return viewDataDetailsAction;
    }

    synchronized HttpAction _getAjaxifiedViewDataDetailsAction()
    {
        if(_viewDataDetailsActionAjaxified==null)
            _viewDataDetailsActionAjaxified = _createAjaxifiedViewDataDetailsAction();
        return _viewDataDetailsActionAjaxified;
    }

    private HttpAction _createAjaxifiedViewDataDetailsAction() {
        HttpAction viewDataDetailsAction = new HttpAction();
        prepareViewDataDetailsActionCommonProperties(viewDataDetailsAction);
        ActionUtil.makeAttributeVisible(viewDataDetailsAction, "DRAW_ELEMENT_ID_PARM", false, true);
        viewDataDetailsAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return viewDataDetailsAction;
    }


    protected void prepareViewDataDetailsActionCommonProperties(HttpAction viewDataDetailsAction)
    {
        prepareCustomActionCommonProperties(viewDataDetailsAction);
        viewDataDetailsAction.setActionType(RS_VIEW_DATA_DETAILS_ACTION);
        ActionUtil.assignConstantCustomAttribute(viewDataDetailsAction, "AJAX_ACTION_TYPE", "TYPE_NO_AJAX_ACTION");
        ActionUtil.makeAttributeVisible(viewDataDetailsAction, "AJAX_ACTION_TYPE", false, true);
        // FilterInfoCommand is attached before the strategy is set up, so the action already has
        // its type, Ajax category and command when initializeAction receives it.
        FilterInfoCommand filterInfoCommand = new FilterInfoCommand();
        viewDataDetailsAction.setCommand(filterInfoCommand);

        CitationViewDataDetailsStrategy viewDataDetailsStrategy = new CitationViewDataDetailsStrategy();
        // The strategy is initialized for the POPMENU_AREA with the manager's locale before being
        // attached to the action.
        viewDataDetailsStrategy.initializeAction(viewDataDetailsAction, "POPMENU_AREA", getLocale());
        viewDataDetailsAction.setActionStrategy(viewDataDetailsStrategy);
        L10N resourceBundle = getResourceBundle();

        String label = resourceBundle.getString("report.element.toolbar.action.data.details.tooltip.txt");
        setDisplayLabel(viewDataDetailsAction, label);
        ActionUtil.assignCustomAttribute(viewDataDetailsAction, "dialogCommand", "openDialog");
        // Target is assigned here as a visible constant attribute, whereas filter/rank assigns it
        // as a hidden one.
        ActionUtil.assignConstantAttribute(viewDataDetailsAction, "Target", null);
        // These hidden values feed the Ajax template placeholders in the same way as for
        // filter/rank, pointing at openFilterInfoFromToolbar.do and the FILTER_INFORMATION dialog
        // entries.
        ActionUtil.assignConstantHiddenAttribute(viewDataDetailsAction, "cwDlgUrl", "openFilterInfoFromToolbar.do" );
        ActionUtil.assignConstantHiddenAttribute(viewDataDetailsAction, "cwDlgName", "cwDialogManager.FILTER_INFORMATION");
        ActionUtil.assignConstantHiddenAttribute(viewDataDetailsAction, "cwDlgFeaturesKey", "cwDialogManager.FILTER_INFORMATION");
    }

    /******************************************************************************
     *                 Export To Excel Action Management
     ******************************************************************************/

    // Returns true if the visualadapter can be exported by citation
     public static boolean isExportable(VisualAdapterInterface visualAdapter)
     {
        // Static, so it can be asked without a manager. There are two conditions: the adapter's
        // session manager must exist and allow export, and the adapter must be a table, graph or
        // OLAP graph adapter. For example, a GraphAdapter whose session capabilities forbid export
        // gives false, and so does any adapter with no session manager, before the type test is
        // reached.
        SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(visualAdapter);
        if(ssm==null || !ssm.getCapabilities().isExportAllowed())
            return false;

        return (visualAdapter instanceof AbstractTableAdapter)
                || (visualAdapter instanceof GraphAdapter)
                || (visualAdapter instanceof OLAPGraphAdapter);
    }


    /**
     * Returns the ExportToExcel action.
     * Creates either an enabled instance, or disabled instance, based on the current state.
     * @param visualAdapter the adapter for which the action is needed.
     * @return an action.
     */
    protected HttpAction getExportToExcelAction(VisualAdapterInterface visualAdapter)
    {
        // Only canRenderingAttemptBeMade decides enablement. This method makes no ROM2 check, no
        // isAjaxAction branch and no isExportable call.
        if( !canRenderingAttemptBeMade(visualAdapter) ) {
            return _getExportToExcelActionDisabled(visualAdapter);
        }
        return _getExportToExcelAction(visualAdapter);
    }

    HttpAction _getExportToExcelActionDisabled(VisualAdapterInterface visualAdapter) {
        // Chooses between the OLAP and relational disabled slots using
        // CitationAdapterUtils.isOLAP; with the enabled pair this gives four export caches in all.
        boolean isOLAP = CitationAdapterUtils.isOLAP(visualAdapter);
        if( isOLAP ) {
            return _getExportToExcelOLAPActionDisabled(visualAdapter);
        }
        return _getExportToExcelRelationalActionDisabled(visualAdapter);
    }


    /**
     * SelectorAction caches, one per combination of OLAP or relational with enabled or disabled.
     * Each is built from the action provider of the first adapter that reaches it and is then
     * returned for every adapter, whatever that adapter's provider.
     */
    private SelectorAction _exportToExcelRelationalAction = null;
    private SelectorAction _exportToExcelRelationalActionDisabled = null;
    private SelectorAction _exportToExcelOLAPAction = null;
    private SelectorAction _exportToExcelOLAPActionDisabled = null;

    private synchronized HttpAction _getExportToExcelOLAPActionDisabled(VisualAdapterInterface visualAdapter)
    {
        if(_exportToExcelOLAPActionDisabled==null)
        {
            // The provider creates the action first, then the shared export setup is applied, and
            // the disabled properties come last.
            SelectorAction action = _newPopupMenuExportToExcelAction(visualAdapter, true);
            prepareExportToExcelActionCommonProperties(action);
            prepareCommonDisabledActionProperties(action);
            _exportToExcelOLAPActionDisabled = action;
        }
        return _exportToExcelOLAPActionDisabled;
    }

    private synchronized HttpAction _getExportToExcelRelationalActionDisabled(VisualAdapterInterface visualAdapter)
    {
        if(_exportToExcelRelationalActionDisabled==null)
        {
            // Same build order as the OLAP disabled slot, but it asks the provider for the
            // relational selector support.
            SelectorAction action = _newPopupMenuExportToExcelAction(visualAdapter, false);
            prepareExportToExcelActionCommonProperties(action);
            prepareCommonDisabledActionProperties(action);
            _exportToExcelRelationalActionDisabled = action;
        }
        return _exportToExcelRelationalActionDisabled;
    }

    private HttpAction _getExportToExcelAction(VisualAdapterInterface visualAdapter)
    {
        boolean isOLAP = CitationAdapterUtils.isOLAP(visualAdapter);
        if( isOLAP ) {
            return _getExportToExcelOLAPAction(visualAdapter);
        }

        return _getExportToExcelRelationalAction(visualAdapter);
    }

    private synchronized HttpAction _getExportToExcelOLAPAction(VisualAdapterInterface visualAdapter)
    {
        if(_exportToExcelOLAPAction==null)
        {
            // Enabled flavor: the same provider instance and export setup, without the disabled
            // properties.
            SelectorAction action = _newPopupMenuExportToExcelAction(visualAdapter, true);
            prepareExportToExcelActionCommonProperties(action);
            _exportToExcelOLAPAction = action;
        }
        return _exportToExcelOLAPAction;
    }

    private synchronized HttpAction _getExportToExcelRelationalAction(VisualAdapterInterface visualAdapter)
    {
        if(_exportToExcelRelationalAction==null)
        {
            SelectorAction action = _newPopupMenuExportToExcelAction(visualAdapter, false);
            prepareExportToExcelActionCommonProperties(action);
            _exportToExcelRelationalAction = action;
        }
        return _exportToExcelRelationalAction;
    }

    private final SelectorAction _newPopupMenuExportToExcelAction( VisualAdapterInterface visualAdapter,
                                                                   boolean isOLAP )
    {
        // Asks the adapter's HttpActionProvider for an EXPORT_TO_ACTION in the POPMENU_AREA, with
        // the OLAP or relational selector support key. The cast throws ClassCastException if the
        // provider returns an action that is not a SelectorAction.
        String supportType = isOLAP ? "OLAP_SELECTOR_POPMENU_SUPPORT"
                                    : "RELATIONAL_SELECTOR_POPMENU_SUPPORT";
        HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(visualAdapter);
        SelectorAction action =
                (SelectorAction)actionProvider.newActionInstance( supportType,
                                                                  "POPMENU_AREA",
                                                                  "EXPORT_TO_ACTION" );

       return action;
    }

    protected void prepareExportToExcelActionCommonProperties(SelectorAction action)
    {
        // Overrides the provider's URL setup: the base is cleared, the WRS dialog template is
        // installed and the default URL is flagged as suppressed.
        action.setURLBase(null);
        action.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        action.setDefaultURLSuppressed(true);
        ActionUtil.assignConstantAttribute(action, "Target", null);
        // The dialog target is exportTableGraphData.do, rendered with the wrs_dialogRoot.html
        // template attribute; Target and ShortDescription are pinned to null constants.
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgUrl", "exportTableGraphData.do" );
        ActionUtil.assignConstantCustomAttribute(action, "template", "wrs_dialogRoot.html" );
        // The disabled image key is derived by suffix: Export_Table becomes Export_Table_Disabled.
        String image = "Export_Table";
        setImage(action, image);
        setDisabledImage(action, image + "_Disabled");
        ActionUtil.assignConstantAttribute(action, "ShortDescription", null);
    }

    private HttpAction _dataValuePopupAction = null;

    public HttpAction getDataValuePopupAction(VisualAdapterInterface adapter)
    {
        // Built on the first call and then returned for every adapter; the adapter argument is not
        // read.
        if (_dataValuePopupAction == null)
        {
            HttpAction action = new HttpAction();
            prepareCustomActionCommonProperties(action);

            String dropDownActionType = "DATA_CELL_DROPDOWN";
            // DATA_CELL_DROPDOWN is the action type, and the action is marked external after the
            // custom setup for the same ordering reason as the dialog actions.
            action.setActionType(dropDownActionType);
            action.setExternal(true);
            // Name holds the literal text %areaValue; the tooltip comes from the localized
            // clickForOptions key resolved at build time.
            action.putValue("Name", "%areaValue");
            action.putValue("ShortDescription", getResourceBundle().getString("view.report.clickForOptions.txt"));
            _dataValuePopupAction = action;
        }
        return _dataValuePopupAction;
    }
}
