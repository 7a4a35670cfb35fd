/*
 * Builds, configures and caches the HttpAction objects that an OLAP crosstab table view attaches
 * to its header cells, data cells, title areas and menus. Each public getter inspects the table
 * adapter, usually through isRom2CompatibleAndRenderable or, for navigation and drill-to-detail,
 * through canRenderingAttemptBeMade, and then asks isAjaxAction about the action's AJAX category
 * before choosing a disabled, ajax or non-ajax variant. A variant is built once by a _create
 * method that runs a shared _prepareCommon step and then adds that variant's URL template or
 * disabled properties. The result is stored in a private field and handed to every later caller,
 * whatever adapter they pass. Most lazy getters are synchronized on the manager, and close()
 * releases the lazily created breadcrumb manager before the superclass.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.SelectorAction;
import com.ralnoro.actionprovider.strategies.ActionStrategyInterface;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.beans.report.edit.memberproperty.MemberPropertiesDialogFormBean;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationResizeColumnStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.filterrank.ViewTimeFilterRankRowColStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.filterrank.ViewTimeIsolateInvocationCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.CrosstabAlignCategoryCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.CrosstabAlignMeasureCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.CrosstabHideCategoryCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.CrosstabHideMeasureCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.ResizeColumnROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.RotateROM2Command;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSCollapseAllCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSCollapseCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSDrillDownCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSDrillUpCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSExpandAllCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation.WRSExpandCommand;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.swap.SwapCategoryContext;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.swap.SwapCategoryItemStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.swap.SwapItemMenuActionStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyContext;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyMenuActionStrategy;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy.SwitchHierarchyStrategy;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.BreadcrumbActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.data.provider.DataProvider;
import com.ralnoro.report.render.data.provider.olap.OlapDataProvider;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.olaptableview.html.ShowDetailDataComposite;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.tbeans.tableview.html.TableViewComposite;
import com.ralnoro.util.SimpleTemplate;

/**
 * The purpose of this class is to create the (OLAP crosstab table)
 * actions on demand. Call the method(s) that corresponds to the semantics of
 * the requested action; actions are automatically cached and created as necessary. This
 * is the class of the 'factory' which creates actions used by OLAP crosstab tables.
 *
 */
public class CrosstabActionManager extends TableActionManager
{
    /**
     * All cached action fields start out null and no actions are built here; each one is created
     * the first time its getter is called, so constructing a manager for a session costs nothing
     * until the table view asks for actions.
     */
    public CrosstabActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }
    /**
     * Closes the breadcrumb action manager (if one was created) and then
     * the superclass.
     *
     * @see TableActionManager#close()
     */
    @Override
    public void close()
    {
        // The breadcrumb manager exists only if a breadcrumb drill action was requested through
        // _getBreadcrumbActionManager, so this null check skips it for tables that never showed
        // breadcrumbs; it is released before the superclass so the delegate is gone before the
        // inherited state is closed.
        if (_breadcrumbManager != null)
            _breadcrumbManager.close();

        super.close();
    }

    /**
     * Returns an action that rotates the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action that rotates the OLAP crosstab table.
     */
    public HttpAction getRotateAction(final MDTableAdapter tableAdapter)
    {
        // Three outcomes, each cached separately: the disabled instance when the table is not ROM2
        // compatible and renderable, the ajax instance when isAjaxAction accepts the
        // TYPE_OTHER_ACTION category, and otherwise the plain instance. The category passed here
        // matches the AJAX_ACTION_TYPE constant that _prepareCommonRotateActionProperties stamps
        // on every rotate variant.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getRotateActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_OTHER_ACTION"))
            return _getAjaxifiedRotateAction();
        else
            return _getRotateActionNonAjax();
    }

    /**
     * Action type given to every rotate variant through setActionType; it is private because only
     * this class assigns it.
     */
    private static final String RS_ROTATE_ACTION = "RS_ROTATE_ACTION";

    /**
     * Cached non-ajax rotate action, created on first use and then returned to every caller; no
     * code in this class sets it back to null.
     */
    private HttpAction _rotateActionNonAjax = null;
    private HttpAction _rotateActionDisabled = null;
    /**
     * The lock on the manager makes the null check and the assignment one step, so two concurrent
     * requests cannot each build a disabled rotate action and leave callers holding different
     * instances.
     */
    synchronized HttpAction _getRotateActionDisabled()
    {
        if (_rotateActionDisabled == null)
            _rotateActionDisabled = _createRotateActionDisabled();

        return _rotateActionDisabled;
    }

    /**
     * The inherited disabled properties are applied after the shared rotate setup, so the disabled
     * step works on an action that already carries its command, type, AJAX category and label.
     */
    private HttpAction _createRotateActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareCommonRotateActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getRotateActionNonAjax()
    {
        if (_rotateActionNonAjax == null)
            _rotateActionNonAjax = _createRotateActionNonAjax();

        return _rotateActionNonAjax;
    }

    /**
     * No URL template is assigned here, so the non-ajax rotate action keeps whatever template and
     * URL settings prepareCustomActionCommonProperties gave it.
     */
    private HttpAction _createRotateActionNonAjax()
    {
        HttpAction rotateAction = new HttpAction();
        _prepareCommonRotateActionProperties(rotateAction);
        return rotateAction;
    }

    /**
     * Shared by all three rotate variants: the inherited custom properties come first, then a
     * RotateROM2Command, the RS_ROTATE_ACTION type, a hidden constant AJAX_ACTION_TYPE of
     * TYPE_OTHER_ACTION and a localized label from the rotate.txt key.
     */
    private void _prepareCommonRotateActionProperties(HttpAction rotateAction)
    {
        prepareCustomActionCommonProperties(rotateAction);

        // Each variant gets its own command instance, so the disabled, ajax and non-ajax rotate
        // actions do not share command state.
        RotateROM2Command rotateCommand =
                new RotateROM2Command();
        rotateAction.setCommand(rotateCommand);
        rotateAction.setActionType(RS_ROTATE_ACTION);

        // The constant custom attribute is made invisible on the next line; its value must stay in
        // step with the category that getRotateAction passes to isAjaxAction, or the action would
        // advertise a different category than the one used to pick it.
        ActionUtil.assignConstantCustomAttribute(rotateAction, "AJAX_ACTION_TYPE",
                "TYPE_OTHER_ACTION");
        ActionUtil.makeAttributeVisible(rotateAction, "AJAX_ACTION_TYPE", false);

        L10N resourceBundle = getResourceBundle();
        // Rotate stores its label directly under the Label key, whereas find, member properties
        // and the hide and align actions go through setDisplayLabel.
        rotateAction.putValue("Label", resourceBundle.getString("rotate.txt"));
    }

    /**
     * Cached ajax rotate action; it is the only rotate variant whose URL template is replaced by
     * the visual adapter ajax template.
     */
    private HttpAction _rotateActionAjaxified = null;
    synchronized HttpAction _getAjaxifiedRotateAction()
    {
        if (_rotateActionAjaxified == null)
            _rotateActionAjaxified = _createAjaxifiedRotateAction();

        return _rotateActionAjaxified;
    }

    /**
     * Built from the same shared setup as the other variants; the ajax-specific steps then hide
     * DRAW_ELEMENT_ID_PARM with the extra true flag and swap in the template from
     * newVisualAdapterAjaxActionTemplate.
     */
    private HttpAction _createAjaxifiedRotateAction()
    {
        HttpAction rotateAction = new HttpAction();
        _prepareCommonRotateActionProperties(rotateAction);
        ActionUtil.makeAttributeVisible(rotateAction, "DRAW_ELEMENT_ID_PARM", false, true);
        rotateAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());

        return rotateAction;
    }

    /**
     * Returns an action that allows the user to search for text within the
     * OLAP crosstab table. The appropriate type of action gets returned
     * depending upon the session state and whether ajax support is on or not.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action that allows the user to search for text within the
     * OLAP crosstab table.
     */
    public HttpAction getFindAction(final MDTableAdapter tableAdapter)
    {
        // Find is gated like rotate but checks the TYPE_DATA_ACTION category, the same value
        // _prepareCommonFindActionProperties assigns, so the find actions can go through ajax
        // under different conditions than rotate.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getFindActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedFindAction();
        else
            return _getFindActionNonAjax();
    }

    /**
     * Action type assigned to every find variant; the find dialog is identified separately through
     * the cwDlgName and cwDlgFeaturesKey hidden attributes.
     */
    private static final String RS_OLAP_FIND_ACTION = "RS_OLAP_FIND_ACTION";

    /**
     * Cached non-ajax and disabled find actions; each is created once by its synchronized getter
     * and then reused for every table.
     */
    private HttpAction _findActionNonAjax = null;
    private HttpAction _findActionDisabled = null;

    synchronized HttpAction _getFindActionDisabled()
    {
        if (_findActionDisabled == null)
            _findActionDisabled = _createFindActionDisabled();

        return _findActionDisabled;
    }

    /**
     * The disabled find action keeps the full dialog setup from the shared step, including the
     * dialog URL and name, with the inherited disabled properties layered on top.
     */
    private HttpAction _createFindActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareCommonFindActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getFindActionNonAjax()
    {
        if (_findActionNonAjax == null)
            _findActionNonAjax = _createFindActionNonAjax();

        return _findActionNonAjax;
    }

    /**
     * The non-ajax variant opens its dialog through newWRSOpenDialogTemplate(true) and is the only
     * find variant that also carries the hidden cwDlgClosedKey attribute with cwRedrawReport; the
     * ajax variant uses the ajax dialog template instead.
     */
    private HttpAction _createFindActionNonAjax()
    {
        HttpAction findAction = new HttpAction();
        _prepareCommonFindActionProperties(findAction);
        findAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(findAction, "cwDlgClosedKey", "cwRedrawReport");
        return findAction;
    }

    /**
     * Marks the action external and describes the dialog to open: openViewModeOLAPFindDialog.do as
     * the URL, cwDialogManager.OLAP_FIND as both the dialog name and the features key, and
     * openDialog as the dialogCommand. The label comes from the view.report.olap.table.find.txt
     * resource.
     */
    private void _prepareCommonFindActionProperties(HttpAction findAction)
    {
        prepareCustomActionCommonProperties(findAction);
        findAction.setExternal(true);
        findAction.setActionType(RS_OLAP_FIND_ACTION);

        ActionUtil.assignConstantCustomAttribute(findAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(findAction, "AJAX_ACTION_TYPE", false);

        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("view.report.olap.table.find.txt");
        setDisplayLabel(findAction, label);

        ActionUtil.assignConstantHiddenAttribute(findAction, "cwDlgUrl", "openViewModeOLAPFindDialog.do");
        ActionUtil.assignConstantHiddenAttribute(findAction, "cwDlgName", "cwDialogManager.OLAP_FIND");
        ActionUtil.assignConstantHiddenAttribute(findAction, "cwDlgFeaturesKey",
                "cwDialogManager.OLAP_FIND");
        // dialogCommand is assigned with assignCustomAttribute rather than the constant variants
        // used for the other dialog attributes, so it is set up differently from the cwDlg values
        // above.
        ActionUtil.assignCustomAttribute(findAction, "dialogCommand",
                "openDialog");
    }

    /**
     * Cached ajax find action; built on the same shared setup as the non-ajax one but with the
     * ajax dialog template.
     */
    private HttpAction _findActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedFindAction()
    {
        if (_findActionAjaxified == null)
            _findActionAjaxified = _createAjaxifiedFindAction();

        return _findActionAjaxified;
    }

    /**
     * DRAW_ELEMENT_ID_PARM is hidden with the extra true flag and the template comes from
     * newAjaxOpenDlgActionTemplate(true); no cwDlgClosedKey is added on this path.
     */
    private HttpAction _createAjaxifiedFindAction()
    {
        HttpAction findAction = new HttpAction();
        _prepareCommonFindActionProperties(findAction);
        ActionUtil.makeAttributeVisible(findAction, "DRAW_ELEMENT_ID_PARM", false, true);
        findAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));

        return findAction;
    }

    /**
     * Action type shared by all member properties variants; the dialog itself is named by the
     * MEMBER_PROPERTIES hidden attributes set in the shared step.
     */
    private static final String RS_MEMBER_PROPERTIES_ACTION = "RS_MEMBER_PROPERTIES_ACTION";

    /**
     * Returns an action that allows the user to view the member properties associated with
     * the OLAP crosstab table. The appropriate type of action gets returned
     * depending upon the session state and whether ajax support is on or not.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action that allows the user to see properties associated with
     * various members in the OLAP crosstab table.
     */
    public HttpAction getMemberPropertiesAction(final MDTableAdapter tableAdapter)
    {
        // Enablement here comes from isMemberPropertiesActionEnabled, which checks ROM2 editing
        // compatibility, the OLAP flag and member property availability, not from
        // isRom2CompatibleAndRenderable; the enabled branches then choose ajax or plain by the
        // TYPE_DATA_ACTION category.
        if (!isMemberPropertiesActionEnabled(tableAdapter))
            return _getMemberPropertiesActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedMemberPropertiesAction();
        else
            return _getMemberPropertiesActionNonAjax();
    }

    /**
     * Returns <code>true</code> only if the member properties can be viewed for the
     * OLAP crosstab table displayed in the given table adapter: the table must be
     * ROM2 editing compatible, be an OLAP table and have member properties available.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return <code>true</code> if the member properties can be viewed for the
     * OLAP crosstab table displayed in the given table adapter; <code>false</code> otherwise.
     */
    boolean isMemberPropertiesActionEnabled(final MDTableAdapter tableAdapter)
    {
        // Three conditions in order: ROM2 editing compatibility, a non-null table object that
        // reports isOLAP, and then the answer of
        // MemberPropertiesDialogFormBean.isMemberPropertyAvailable. Any failed check, including a
        // null table, falls through to the final false.
        if (isRom2EditingCompatible(tableAdapter))
        {
            // The cast assumes the ROM2 object of an editing compatible adapter is a
            // CitationTable; a different object type would raise a ClassCastException here rather
            // than returning false.
            CitationTable table = (CitationTable) CitationAdapterUtils.getROM2Object(tableAdapter);
            if (table != null && table.isOLAP())
                return MemberPropertiesDialogFormBean.isMemberPropertyAvailable(table,
                        false, getSessionScopeManager());
        }

        return false;
    }

    /**
     * Cached disabled member properties action; the disabled path needs no adapter, so the getter
     * takes no parameters.
     */
    private HttpAction _memberPropertiesActionDisabled = null;
    synchronized HttpAction _getMemberPropertiesActionDisabled()
    {
        if (_memberPropertiesActionDisabled == null)
            _memberPropertiesActionDisabled = _createMemberPropertiesActionDisabled();

        return _memberPropertiesActionDisabled;
    }

    private HttpAction _createMemberPropertiesActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareCommonMemberPropertyActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    /**
     * Cached non-ajax member properties action; like find, it uses the WRS open-dialog template
     * and adds the cwRedrawReport close key.
     */
    private HttpAction _memberPropertyActionNonAjax = null;
    synchronized HttpAction _getMemberPropertiesActionNonAjax()
    {
        if (_memberPropertyActionNonAjax == null)
            _memberPropertyActionNonAjax = _createMemberPropertiesActionNonAjax();
        return _memberPropertyActionNonAjax;
    }

    private HttpAction _createMemberPropertiesActionNonAjax()
    {
        HttpAction mpAction = new HttpAction();
        _prepareCommonMemberPropertyActionProperties(mpAction);
        mpAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(mpAction, "cwDlgClosedKey", "cwRedrawReport");
        return mpAction;
    }

    /**
     * Mirrors the find setup: external action, RS_MEMBER_PROPERTIES_ACTION type, TYPE_DATA_ACTION
     * category, a label from the member properties resource and hidden attributes that point the
     * dialog at openViewModeMemberPropertiesDialog.do with the MEMBER_PROPERTIES name and features
     * key.
     */
    private void _prepareCommonMemberPropertyActionProperties(HttpAction mpAction)
    {
        prepareCustomActionCommonProperties(mpAction);
        mpAction.setExternal(true);
        mpAction.setActionType(RS_MEMBER_PROPERTIES_ACTION);

        ActionUtil.assignConstantCustomAttribute(mpAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(mpAction, "AJAX_ACTION_TYPE", false);

        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("view.report.olap.table.view.member.properties.txt");
        setDisplayLabel(mpAction, label);

        ActionUtil.assignConstantHiddenAttribute(mpAction, "cwDlgUrl",
                "openViewModeMemberPropertiesDialog.do");
        ActionUtil.assignConstantHiddenAttribute(mpAction, "cwDlgName",
                "cwDialogManager.MEMBER_PROPERTIES");
        ActionUtil.assignConstantHiddenAttribute(mpAction, "cwDlgFeaturesKey",
                "cwDialogManager.MEMBER_PROPERTIES");
        ActionUtil.assignCustomAttribute(mpAction, "dialogCommand",
                "openDialog");
    }

    /**
     * Cached ajax member properties action, opened through the ajax dialog template rather than
     * the WRS one.
     */
    private HttpAction _memberPropertyActionAjaxified = null;
    synchronized HttpAction _getAjaxifiedMemberPropertiesAction()
    {
        if (_memberPropertyActionAjaxified == null)
            _memberPropertyActionAjaxified = _createAjaxifiedMemberPropertyAction();
        return _memberPropertyActionAjaxified;
    }

    private HttpAction _createAjaxifiedMemberPropertyAction()
    {
        HttpAction mpAction = new HttpAction();
        _prepareCommonMemberPropertyActionProperties(mpAction);
        ActionUtil.makeAttributeVisible(mpAction, "DRAW_ELEMENT_ID_PARM", false, true);
        mpAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return mpAction;
    }

    /**
     * Returns <code>true</code> only if the table is ROM2 editing compatible, a rendering
     * attempt can be made and the OLAP crosstab table displayed in the given table adapter
     * has at least one 'measure'; <code>false</code> otherwise.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return <code>true</code> if percent of total calculation is to be enabled for the
     * OLAP crosstab table displayed in the given table adapter; <code>false</code> if it cannot be enabled.
     */
    @Override
    protected boolean isPercentOfTotalActionEnabled(final AbstractTableAdapter tableAdapter)
    {
        // Both checks must pass before the table is looked at; when either fails the answer is
        // false without fetching the ROM2 object, and a null table also yields false.
        if (isRom2EditingCompatible(tableAdapter) && canRenderingAttemptBeMade(tableAdapter))
        {
            CitationTable table = (CitationTable) CitationAdapterUtils.getROM2Object(tableAdapter);
            return table != null && isPercentOfTotalEditingEnabled(table);
        }
        else
            return false;
    }

    /**
     * Fetches and returns an boolean value to indicate whether this OLAP crosstab table is
     * capable of 'percent of total' calculation (returns <code>true</code> if it can);
     * <code>false</code> if it cannot.
     * The decision on whether it can or cannot is made based on whether this table is a crosstab
     * and has at least one 'measure'.
     * @param table the table to check
     * @return an boolean value to indicate whether this OLAP crosstab table is
     * capable of 'percent of total' calculation or not.
     */
    public static boolean isPercentOfTotalEditingEnabled(final CitationTable table)
    {
        // Returns true at the first data item whose isMeasure is true, so the scan stops early.
        // Example: items [category, measure, measure] give true at the second item; a crosstab
        // whose items are all categories gives false, and a table that is not a crosstab gives
        // false without reading its items.
        if (table != null && table.isCrosstab())
        {
            DataItemBean[] dibs = table.getResultSetDataItems();
            // The loop is skipped when CommonUtils.isEmpty reports the array empty, which leaves
            // the method at its final false.
            if (!CommonUtils.isEmpty(dibs))
            {
                for (int i = 0; i < dibs.length; i++)
                {
                    if (dibs[i].isMeasure())
                        return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the action that opens the totals dialog. An OLAP totals action is returned
     * if the table is connected to an OLAP data source; otherwise a relational totals
     * action is returned.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action that opens the totals dialog.
     */
    @Override
    public HttpAction getTotalsAction(final AbstractTableAdapter tableAdapter)
    {
        // The disabled case uses the inherited getTotalsActionDisabled for both relational and
        // OLAP tables. Enabled tables have five cached variants: ajax OLAP inside a synchronized
        // section, ajax OLAP, ajax relational, non-ajax OLAP and non-ajax relational. The
        // synchronized-section split exists only on the ajax OLAP branch.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return getTotalsActionDisabled(); // relational or OLAP.
        else
        {
            // The OLAP flag selects the dialog: OLAP variants name cwDialogManager.TOTALS and
            // relational ones cwDialogManager.ROLAP_TOTALS.
            boolean isOLAP = CitationAdapterUtils.isOLAP(tableAdapter);
            if (isAjaxAction(tableAdapter, "TYPE_OTHER_ACTION"))
            {
                if (isOLAP)
                {
                    if (CitationAdapterUtils.isInSynchronizedSection(tableAdapter))
                        return _getSynchedSectionAjaxifiedOLAPTotalsAction();
                    else
                        return _getAjaxifiedOLAPTotalsAction();
                }
                else
                    return _getAjaxifiedRelationalTotalsAction();
            }
            else
            {
                if (isOLAP)
                    return _getOLAPTotalsActionNonAjax();
                else
                    return _getRelationalTotalsActionNonAjax();
            }
        }
    }

    /**
     * Kept apart from _olapTotalsActionAjaxified because its AJAX_ACTION_TYPE differs, so the two
     * ajax OLAP totals actions cannot share one instance.
     */
    private HttpAction _ssOlapTotalsActionAjaxified = null; // synched- section ajaxified olap totals action

    synchronized HttpAction _getSynchedSectionAjaxifiedOLAPTotalsAction()
    {
        if (_ssOlapTotalsActionAjaxified == null)
            _ssOlapTotalsActionAjaxified = _createSynchedSectionAjaxifiedOLAPTotalsAction();

        return _ssOlapTotalsActionAjaxified;
    }

    /**
     * Built by calling the plain ajax OLAP factory, which returns a fresh action, and then
     * reassigning AJAX_ACTION_TYPE to TYPE_DATA_ACTION and hiding it; the action cached in
     * _olapTotalsActionAjaxified is not touched.
     */
    private HttpAction _createSynchedSectionAjaxifiedOLAPTotalsAction()
    {
        HttpAction action = _createAjaxifiedOLAPTotalsAction();
        // Assigned after the base build, so TYPE_DATA_ACTION is the category this variant carries,
        // even though getTotalsAction selected the ajax branch using TYPE_OTHER_ACTION.
        ActionUtil.assignConstantCustomAttribute(action, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(action, "AJAX_ACTION_TYPE", false);
        return action;
    }

    private HttpAction _olapTotalsActionAjaxified = null; // olap totals action

    synchronized HttpAction _getAjaxifiedOLAPTotalsAction()
    {
        if (_olapTotalsActionAjaxified == null)
            _olapTotalsActionAjaxified = _createAjaxifiedOLAPTotalsAction();

        return _olapTotalsActionAjaxified;
    }

    /**
     * Inherited totals properties first, then the ajax dialog template with DRAW_ELEMENT_ID_PARM
     * hidden, then the TOTALS dialog name and features key.
     */
    private HttpAction _createAjaxifiedOLAPTotalsAction()
    {
        HttpAction totalsAction = new HttpAction();
        prepareTotalsActionCommonProperties(totalsAction);
        ActionUtil.makeAttributeVisible(totalsAction, "DRAW_ELEMENT_ID_PARM", false, true);
        totalsAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgName", "cwDialogManager.TOTALS");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgFeaturesKey", "cwDialogManager.TOTALS");
        return totalsAction;
    }

    private HttpAction _olapTotalsActionNonAjax = null; // olap totals action

    synchronized HttpAction _getOLAPTotalsActionNonAjax()
    {
        if (_olapTotalsActionNonAjax == null)
            _olapTotalsActionNonAjax = _createOLAPTotalsActionNonAjax();

        return _olapTotalsActionNonAjax;
    }

    /**
     * Same dialog attributes as the ajax OLAP variant, but opened with the WRS dialog template and
     * carrying the cwRedrawReport close key.
     */
    private HttpAction _createOLAPTotalsActionNonAjax()
    {
        HttpAction totalsAction = new HttpAction();
        prepareTotalsActionCommonProperties(totalsAction);
        totalsAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgClosedKey", "cwRedrawReport");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgName", "cwDialogManager.TOTALS");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgFeaturesKey", "cwDialogManager.TOTALS");
        return totalsAction;
    }

    private HttpAction _relationalTotalsActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedRelationalTotalsAction()
    {
        if (_relationalTotalsActionAjaxified == null)
            _relationalTotalsActionAjaxified = _createAjaxifiedRelationalTotalsAction();

        return _relationalTotalsActionAjaxified;
    }

    /**
     * Differs from the ajax OLAP totals action only in the dialog name and features key, which
     * both use cwDialogManager.ROLAP_TOTALS.
     */
    private HttpAction _createAjaxifiedRelationalTotalsAction()
    {
        HttpAction totalsAction = new HttpAction();
        prepareTotalsActionCommonProperties(totalsAction);
        ActionUtil.makeAttributeVisible(totalsAction, "DRAW_ELEMENT_ID_PARM", false, true);
        totalsAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgName",
                "cwDialogManager.ROLAP_TOTALS");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgFeaturesKey",
                "cwDialogManager.ROLAP_TOTALS");
        return totalsAction;
    }

    private HttpAction _relationalTotalsActionNonAjax = null;

    synchronized HttpAction _getRelationalTotalsActionNonAjax()
    {
        if (_relationalTotalsActionNonAjax == null)
            _relationalTotalsActionNonAjax = _createRelationalTotalsActionNonAjax();

        return _relationalTotalsActionNonAjax;
    }

    /**
     * Non-ajax relational totals: WRS dialog template, cwRedrawReport close key and the
     * ROLAP_TOTALS dialog name and features key.
     */
    private HttpAction _createRelationalTotalsActionNonAjax()
    {
        HttpAction totalsAction = new HttpAction();
        prepareTotalsActionCommonProperties(totalsAction);
        totalsAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgClosedKey", "cwRedrawReport");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgName",
                "cwDialogManager.ROLAP_TOTALS");
        ActionUtil.assignConstantHiddenAttribute(totalsAction, "cwDlgFeaturesKey",
                "cwDialogManager.ROLAP_TOTALS");
        return totalsAction;
    }

    /**
     * Three cached hide category variants: disabled, non-ajax and ajax; each is created on first
     * request and then shared.
     */
    private HttpAction _hideCategoryActionDisabled = null;
    private HttpAction _hideCategoryActionNonAjax = null;
    private HttpAction _hideCategoryActionAjaxified = null;

    /**
     * Returns an action which when run hides a category member of the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action which hides a category member.
     */
    public HttpAction getHideCategoryAction(final MDTableAdapter tableAdapter)
    {
        // Gated by isRom2CompatibleAndRenderable and, for the ajax choice, by the TYPE_DATA_ACTION
        // category that the shared hide category setup assigns.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getHideCategoryActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedHideCategoryAction();
        else
            return _getHideCategoryActionNonAjax();
    }

    synchronized HttpAction _getHideCategoryActionDisabled()
    {
        if (_hideCategoryActionDisabled == null)
            _hideCategoryActionDisabled = _createHideCategoryActionDisabled();

        return _hideCategoryActionDisabled;
    }

    /**
     * The disabled hide category action keeps the per-cell dynamic label and level attribute from
     * the shared setup, with the disabled properties added afterwards.
     */
    private HttpAction _createHideCategoryActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareCommonHideCategoryActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getHideCategoryActionNonAjax()
    {
        if (_hideCategoryActionNonAjax == null)
            _hideCategoryActionNonAjax = _createHideCategoryActionNonAjax();

        return _hideCategoryActionNonAjax;
    }

    /**
     * The non-ajax variant adds nothing to the shared setup, so its URL comes from
     * prepareCustomActionCommonProperties.
     */
    private HttpAction _createHideCategoryActionNonAjax()
    {
        HttpAction hideCategoryAction = new HttpAction();
        _prepareCommonHideCategoryActionProperties(hideCategoryAction);
        return hideCategoryAction;
    }

    synchronized HttpAction _getAjaxifiedHideCategoryAction()
    {
        if (_hideCategoryActionAjaxified == null)
            _hideCategoryActionAjaxified = _createAjaxifiedHideCategoryAction();

        return _hideCategoryActionAjaxified;
    }

    /**
     * The ajax variant differs from the non-ajax one only by the hidden DRAW_ELEMENT_ID_PARM and
     * the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedHideCategoryAction()
    {
        HttpAction hideCategoryAction = new HttpAction();
        _prepareCommonHideCategoryActionProperties(hideCategoryAction);
        ActionUtil.makeAttributeVisible(hideCategoryAction, "DRAW_ELEMENT_ID_PARM", false, true);
        hideCategoryAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return hideCategoryAction;
    }

    /**
     * Configures a CrosstabHideCategoryCommand under the RS_REMOVE_MEMBER_ACTION type, which the
     * hide measure actions share, together with the wrs_RemoveMember images and a label template.
     * It then registers uniqueLevelName as a hidden, dynamic attribute flagged for the command.
     */
    private void _prepareCommonHideCategoryActionProperties(HttpAction hideCategoryAction)
    {
        prepareCustomActionCommonProperties(hideCategoryAction);
        hideCategoryAction.setActionType("RS_REMOVE_MEMBER_ACTION");

        ActionUtil.assignConstantCustomAttribute(hideCategoryAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(hideCategoryAction, "AJAX_ACTION_TYPE", false);

        CrosstabHideCategoryCommand hideCategoryCommand = new CrosstabHideCategoryCommand();
        hideCategoryAction.setCommand(hideCategoryCommand);

        L10N resourceBundle = getResourceBundle();
        // The literal token %areaValue%() is passed into the localized format, so the label keeps
        // a placeholder rather than a concrete member name; Label is made dynamic at the end of
        // the method.
        String label = resourceBundle.processFormat("view.report.hide.member.fmt.txt", "%areaValue%()");
        setDisplayLabel(hideCategoryAction, label);
        setImage(hideCategoryAction, "wrs_RemoveMember");
        setDisabledImage(hideCategoryAction, "wrs_RemoveMember_dis");

        // the level name is resolved per cell and passed on to the command
        hideCategoryAction.putValue("uniqueLevelName", null);
        ActionUtil.makeAttributeVisible(hideCategoryAction, "uniqueLevelName", false);
        ActionUtil.makeAttributeDynamic(hideCategoryAction, "uniqueLevelName", true);
        // The descriptor is read after the attribute has been put, hidden and made dynamic; its
        // COMMAND supplemental property is set to TRUE. The same hidden, dynamic and COMMAND
        // sequence is used for tupleElement on the measure actions.
        AttributeDescriptorInterface lnDescriptor = hideCategoryAction.getAttributeDescriptor("uniqueLevelName");
        lnDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        ActionUtil.makeAttributeDynamic(hideCategoryAction, "Label", true);
    }

    /**
     * Three cached hide measure variants, kept apart from the hide category fields because the
     * commands and the per-cell attribute differ.
     */
    private HttpAction _hideMeasureActionDisabled = null;
    private HttpAction _hideMeasureActionNonAjax = null;
    private HttpAction _hideMeasureActionAjaxified = null;

    /**
     * Returns an action which when run hides a measure of the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action which hides a measure.
     */
    public HttpAction getHideMeasureAction(final MDTableAdapter tableAdapter)
    {
        // Gated exactly like hide category: the renderability check first, then the
        // TYPE_DATA_ACTION category for the ajax choice.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getHideMeasureActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedHideMeasureAction();
        else
            return _getHideMeasureActionNonAjax();
    }

    synchronized HttpAction _getHideMeasureActionDisabled()
    {
        if (_hideMeasureActionDisabled == null)
            _hideMeasureActionDisabled = _createHideMeasureActionDisabled();

        return _hideMeasureActionDisabled;
    }

    /**
     * Disabled hide measure: the shared measure setup plus the inherited disabled properties.
     */
    private HttpAction _createHideMeasureActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareCommonHideMeasureActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getHideMeasureActionNonAjax()
    {
        if (_hideMeasureActionNonAjax == null)
            _hideMeasureActionNonAjax = _createHideMeasureActionNonAjax();

        return _hideMeasureActionNonAjax;
    }

    private HttpAction _createHideMeasureActionNonAjax()
    {
        HttpAction hideMeasureAction = new HttpAction();
        _prepareCommonHideMeasureActionProperties(hideMeasureAction);
        return hideMeasureAction;
    }

    synchronized HttpAction _getAjaxifiedHideMeasureAction()
    {
        if (_hideMeasureActionAjaxified == null)
            _hideMeasureActionAjaxified = _createAjaxifiedHideMeasureAction();

        return _hideMeasureActionAjaxified;
    }

    /**
     * Ajax hide measure: the shared setup, the hidden DRAW_ELEMENT_ID_PARM and the visual adapter
     * ajax template.
     */
    private HttpAction _createAjaxifiedHideMeasureAction()
    {
        HttpAction hideMeasureAction = new HttpAction();
        _prepareCommonHideMeasureActionProperties(hideMeasureAction);
        ActionUtil.makeAttributeVisible(hideMeasureAction, "DRAW_ELEMENT_ID_PARM", false, true);
        hideMeasureAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return hideMeasureAction;
    }

    /**
     * Matches the hide category setup, including action type, label format and images, except that
     * it uses a CrosstabHideMeasureCommand and a per-cell tupleElement attribute in place of
     * uniqueLevelName.
     */
    private void _prepareCommonHideMeasureActionProperties(HttpAction hideMeasureAction)
    {
        prepareCustomActionCommonProperties(hideMeasureAction);
        hideMeasureAction.setActionType("RS_REMOVE_MEMBER_ACTION");

        ActionUtil.assignConstantCustomAttribute(hideMeasureAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(hideMeasureAction, "AJAX_ACTION_TYPE", false);

        CrosstabHideMeasureCommand hideMeasureCommand = new CrosstabHideMeasureCommand();
        hideMeasureAction.setCommand(hideMeasureCommand);

        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.processFormat("view.report.hide.member.fmt.txt", "%areaValue%()");
        setDisplayLabel(hideMeasureAction, label);
        setImage(hideMeasureAction, "wrs_RemoveMember");
        setDisabledImage(hideMeasureAction, "wrs_RemoveMember_dis");

        // the tuple element is resolved per cell and passed on to the command
        hideMeasureAction.putValue("tupleElement", null);
        ActionUtil.makeAttributeVisible(hideMeasureAction, "tupleElement", false);
        ActionUtil.makeAttributeDynamic(hideMeasureAction, "tupleElement", true);
        AttributeDescriptorInterface tupleElementDescriptor = hideMeasureAction.getAttributeDescriptor("tupleElement");
        tupleElementDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        ActionUtil.makeAttributeDynamic(hideMeasureAction, "Label", true);
    }

    /**
     * The align menu has only an enabled and a disabled instance; it groups the alignment actions
     * and carries no command or ajax variant.
     */
    private HttpAction _alignMenuAction = null;
    private HttpAction _alignMenuActionDisabled = null;

    /**
     * Public action types for category alignment; callers pass one of them to
     * getAlignCategoryAction, where it is turned into the integer alignment the command uses.
     */
    public static final String RS_ALIGN_CATEGORY_LEFT_ACTION = "RS_ALIGN_CATEGORY_LEFT_ACTION";
    public static final String RS_ALIGN_CATEGORY_RIGHT_ACTION = "RS_ALIGN_CATEGORY_RIGHT_ACTION";
    public static final String RS_ALIGN_CATEGORY_CENTER_ACTION = "RS_ALIGN_CATEGORY_CENTER_ACTION";

    /**
     * Nine cached category alignment actions, one per alignment and variant. The center ajax field
     * is spelled _alignCategoryCentertActionAjaxified, and that name must be used when touching
     * it.
     */
    private HttpAction _alignCategoryLeftActionDisabled = null;
    private HttpAction _alignCategoryLeftActionNonAjax = null;
    private HttpAction _alignCategoryLeftActionAjaxified = null;
    private HttpAction _alignCategoryRightActionDisabled = null;
    private HttpAction _alignCategoryRightActionNonAjax = null;
    private HttpAction _alignCategoryRightActionAjaxified = null;
    private HttpAction _alignCategoryCenterActionDisabled = null;
    private HttpAction _alignCategoryCenterActionNonAjax = null;
    private HttpAction _alignCategoryCentertActionAjaxified = null;

    /**
     * Public action types for measure alignment and for the align menu; unlike the category types,
     * the measure types are also used as cache keys.
     */
    public static final String RS_ALIGN_MEASURE_LEFT_ACTION = "RS_ALIGN_MEASURE_LEFT_ACTION";
    public static final String RS_ALIGN_MEASURE_RIGHT_ACTION = "RS_ALIGN_MEASURE_RIGHT_ACTION";
    public static final String RS_ALIGN_MEASURE_CENTER_ACTION = "RS_ALIGN_MEASURE_CENTER_ACTION";
    public static final String RS_ALIGN_MEMBER_ACTION = "RS_ALIGN_MEMBER_ACTION";

    private HttpAction _alignMeasureLeftActionDisabled = null;
    private HttpAction _alignMeasureLeftActionNonAjax = null;
    private HttpAction _alignMeasureLeftActionAjaxified = null;
    private HttpAction _alignMeasureRightActionDisabled = null;
    private HttpAction _alignMeasureRightActionNonAjax = null;
    private HttpAction _alignMeasureRightActionAjaxified = null;
    private HttpAction _alignMeasureCenterActionDisabled = null;
    private HttpAction _alignMeasureCenterActionNonAjax = null;
    private HttpAction _alignMeasureCenterActionAjaxified = null;

    // alignment codes: 0 = left, 1 = right, 2 = center
    private static String _getAlignCategoryActionType(int alignmentType)
    {
        // Inverse of _getAlignCategoryCommandType, used by the shared category setup to restore
        // the action type from the integer. Any code outside 0 to 2 yields null.
        switch (alignmentType)
        {
            case 0:
                return RS_ALIGN_CATEGORY_LEFT_ACTION;
            case 1:
                return RS_ALIGN_CATEGORY_RIGHT_ACTION;
            case 2:
                return RS_ALIGN_CATEGORY_CENTER_ACTION;
            default:
                return null;
        }
    }

    /**
     * String-to-code mapping; calling equals on the constant means a null actionType simply falls
     * through to -1. Example: RS_ALIGN_CATEGORY_RIGHT_ACTION gives 1 and
     * RS_ALIGN_MEASURE_LEFT_ACTION gives -1, because only category types are recognized.
     */
    private static int _getAlignCategoryCommandType(String actionType)
    {
        if (RS_ALIGN_CATEGORY_LEFT_ACTION.equals(actionType))
            return 0;
        else if (RS_ALIGN_CATEGORY_CENTER_ACTION.equals(actionType))
            return 2;
        else if (RS_ALIGN_CATEGORY_RIGHT_ACTION.equals(actionType))
            return 1;
        else
            return -1;
    }

    /**
     * Returns the menu action that groups the alignment actions.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return the align menu action.
     */
    public HttpAction getAlignMenuAction(final MDTableAdapter tableAdapter)
    {
        // Two outcomes only: the disabled menu when the table is not ROM2 compatible and
        // renderable, otherwise the enabled menu. isAjaxAction is not consulted.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getAlignMenuActionDisabled(tableAdapter);
        else
            return _getAlignMenuAction(tableAdapter);
    }

    /**
     * Built once with the shared align menu setup and then returned to every caller; the adapter
     * passed in does not change the cached instance.
     */
    private HttpAction _getAlignMenuAction(final MDTableAdapter tableAdapter)
    {
        if (_alignMenuAction == null)
        {
            HttpAction action = new HttpAction();
            prepareCommonAlignMenuActionProperties(action);
            _alignMenuAction = action;
        }
        return _alignMenuAction;
    }

    /**
     * The disabled align menu gets the same menu setup before the disabled properties are added.
     */
    private HttpAction _getAlignMenuActionDisabled(final MDTableAdapter tableAdapter)
    {
        if (_alignMenuActionDisabled == null)
        {
            HttpAction action = new HttpAction();
            prepareCommonAlignMenuActionProperties(action);
            prepareCommonDisabledActionProperties(action);
            _alignMenuActionDisabled = action;
        }
        return _alignMenuActionDisabled;
    }

    /**
     * Uses prepareCommonProperties rather than the custom-action preparation, names the entry from
     * the view.report.align.member.txt resource, clears ShortDescription and marks the action
     * custom and not a link under the RS_ALIGN_MEMBER_ACTION type.
     */
    private void prepareCommonAlignMenuActionProperties(HttpAction action)
    {
        prepareCommonProperties(action);
        String alignString = getResourceBundle().getString("view.report.align.member.txt");
        action.putValue("Name", alignString);
        action.putValue("ShortDescription", null);
        action.setActionType(RS_ALIGN_MEMBER_ACTION);
        action.setCustom(true);
        action.setLink(false);
    }

    /**
     * Returns an action which aligns a category of the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param actionType one of the RS_ALIGN_CATEGORY_*_ACTION types
     * @return an action which aligns a category.
     */
    public HttpAction getAlignCategoryAction(final MDTableAdapter tableAdapter, final String actionType)
    {
        // The alignment code is computed before any check. actionType must be one of the three
        // category constants: any other value becomes -1, which matches no branch in the three
        // getters, so each of them returns null.
        int alignment = _getAlignCategoryCommandType(actionType);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getAlignCategoryActionDisabled(alignment);
        else if (isAjaxAction(tableAdapter, "TYPE_OTHER_ACTION"))
            return _getAjaxifiedAlignCategoryAction(alignment);
        else
            return _getAlignCategoryActionNonAjax(alignment);
    }

    /**
     * Each alignment code has its own cache slot, so left, right and center disabled actions are
     * separate instances. Example: alignment 2 fills _alignCategoryCenterActionDisabled on first
     * call and returns it afterwards.
     */
    synchronized HttpAction _getAlignCategoryActionDisabled(final int alignment)
    {
        if (0 == alignment)
        {
            if (_alignCategoryLeftActionDisabled == null)
                _alignCategoryLeftActionDisabled = _createAlignCategoryActionDisabled(alignment);

            return _alignCategoryLeftActionDisabled;
        }
        else if (1 == alignment)
        {
            if (_alignCategoryRightActionDisabled == null)
                _alignCategoryRightActionDisabled = _createAlignCategoryActionDisabled(alignment);

            return _alignCategoryRightActionDisabled;
        }
        else if (2 == alignment)
        {
            if (_alignCategoryCenterActionDisabled == null)
                _alignCategoryCenterActionDisabled = _createAlignCategoryActionDisabled(alignment);

            return _alignCategoryCenterActionDisabled;
        }
        return null;
    }

    /**
     * The disabled category alignment action carries the same alignment-specific command, type and
     * label as the enabled ones.
     */
    private HttpAction _createAlignCategoryActionDisabled(final int alignment)
    {
        HttpAction action = new HttpAction();
        _prepareCommonAlignCategoryActionProperties(action, alignment);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    /**
     * Same per-alignment slot selection as the disabled getter, backed by the non-ajax fields.
     */
    synchronized HttpAction _getAlignCategoryActionNonAjax(final int alignment)
    {
        if (0 == alignment)
        {
            if (_alignCategoryLeftActionNonAjax == null)
                _alignCategoryLeftActionNonAjax = _createAlignCategoryActionNonAjax(alignment);

            return _alignCategoryLeftActionNonAjax;
        }
        else if (1 == alignment)
        {
            if (_alignCategoryRightActionNonAjax == null)
                _alignCategoryRightActionNonAjax = _createAlignCategoryActionNonAjax(alignment);

            return _alignCategoryRightActionNonAjax;
        }
        else if (2 == alignment)
        {
            if (_alignCategoryCenterActionNonAjax == null)
                _alignCategoryCenterActionNonAjax = _createAlignCategoryActionNonAjax(alignment);

            return _alignCategoryCenterActionNonAjax;
        }
        return null;
    }

    private HttpAction _createAlignCategoryActionNonAjax(final int alignment)
    {
        HttpAction alignCategoryAction = new HttpAction();
        _prepareCommonAlignCategoryActionProperties(alignCategoryAction, alignment);
        return alignCategoryAction;
    }

    /**
     * Per-alignment ajax slots; the center branch uses the _alignCategoryCentertActionAjaxified
     * field.
     */
    synchronized HttpAction _getAjaxifiedAlignCategoryAction(final int alignment)
    {
        if (0 == alignment)
        {
            if (_alignCategoryLeftActionAjaxified == null)
                _alignCategoryLeftActionAjaxified = _createAjaxifiedAlignCategoryAction(alignment);

            return _alignCategoryLeftActionAjaxified;
        }
        else if (1 == alignment)
        {
            if (_alignCategoryRightActionAjaxified == null)
                _alignCategoryRightActionAjaxified = _createAjaxifiedAlignCategoryAction(alignment);

            return _alignCategoryRightActionAjaxified;
        }
        else if (2 == alignment)
        {
            if (_alignCategoryCentertActionAjaxified == null)
                _alignCategoryCentertActionAjaxified = _createAjaxifiedAlignCategoryAction(alignment);

            return _alignCategoryCentertActionAjaxified;
        }
        return null;
    }

    /**
     * Ajax category alignment: the shared setup plus the hidden DRAW_ELEMENT_ID_PARM and the
     * visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedAlignCategoryAction(final int alignment)
    {
        HttpAction alignCategoryAction = new HttpAction();
        _prepareCommonAlignCategoryActionProperties(alignCategoryAction, alignment);
        ActionUtil.makeAttributeVisible(alignCategoryAction, "DRAW_ELEMENT_ID_PARM", false, true);
        alignCategoryAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return alignCategoryAction;
    }

    /**
     * Recovers the action type from the code, assigns the TYPE_OTHER_ACTION category that
     * getAlignCategoryAction checks, gives the CrosstabAlignCategoryCommand the same code, and
     * then picks a label and registers the per-cell uniqueLevelName attribute in the same way as
     * hide category.
     */
    private void _prepareCommonAlignCategoryActionProperties(HttpAction alignCategoryAction, final int alignment)
    {
        prepareCustomActionCommonProperties(alignCategoryAction);
        String actionType = _getAlignCategoryActionType(alignment);
        alignCategoryAction.setActionType(actionType);

        ActionUtil.assignConstantCustomAttribute(alignCategoryAction, "AJAX_ACTION_TYPE",
                "TYPE_OTHER_ACTION");
        ActionUtil.makeAttributeVisible(alignCategoryAction, "AJAX_ACTION_TYPE", false);

        CrosstabAlignCategoryCommand alignCategoryCommand = new CrosstabAlignCategoryCommand();
        alignCategoryCommand.setAlignment(alignment);
        alignCategoryAction.setCommand(alignCategoryCommand);

        L10N resourceBundle = getResourceBundle();
        // The label starts as the center format and is overwritten for codes 0 and 1. Example:
        // code 1 ends with view.report.align.member.right.fmt.txt, while code 2 keeps the center
        // text.
        String label = resourceBundle.processFormat("view.report.align.member.center.fmt.txt", "%areaValue%()");
        if (0 == alignment)
            label = resourceBundle.processFormat("view.report.align.member.left.fmt.txt", "%areaValue%()");
        else if (1 == alignment)
            label = resourceBundle.processFormat("view.report.align.member.right.fmt.txt", "%areaValue%()");
        setDisplayLabel(alignCategoryAction, label);

        alignCategoryAction.putValue("uniqueLevelName", null);
        ActionUtil.makeAttributeVisible(alignCategoryAction, "uniqueLevelName", false);
        ActionUtil.makeAttributeDynamic(alignCategoryAction, "uniqueLevelName", true);
        AttributeDescriptorInterface lnDescriptor = alignCategoryAction.getAttributeDescriptor("uniqueLevelName");
        lnDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        ActionUtil.makeAttributeDynamic(alignCategoryAction, "Label", true);
    }

    /**
     * Mirrors the category mapping for measure types: left gives 0, right gives 1, center gives 2,
     * and anything else gives -1.
     */
    private static int _getAlignMeasureCommandType(String actionType)
    {
        if (RS_ALIGN_MEASURE_LEFT_ACTION.equals(actionType))
            return 0;
        else if (RS_ALIGN_MEASURE_CENTER_ACTION.equals(actionType))
            return 2;
        else if (RS_ALIGN_MEASURE_RIGHT_ACTION.equals(actionType))
            return 1;
        else
            return -1;
    }

    /**
     * Returns an action which aligns a measure of the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param actionType one of the RS_ALIGN_MEASURE_*_ACTION types
     * @return an action which aligns a measure.
     */
    public HttpAction getAlignMeasureAction(final MDTableAdapter tableAdapter, final String actionType)
    {
        // Both the type string and the code are passed on: the getters pick their cache slot by
        // the string, and the shared setup gives the code to the command and uses the string as
        // the action type.
        int alignment = _getAlignMeasureCommandType(actionType);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getAlignMeasureActionDisabled(actionType, alignment);
        else if (isAjaxAction(tableAdapter, "TYPE_OTHER_ACTION"))
            return _getAjaxifiedAlignMeasureAction(actionType, alignment);
        else
            return _getAlignMeasureActionNonAjax(actionType, alignment);
    }

    /**
     * The slot is chosen by string comparison; any type other than the left or right measure
     * constants lands in the center slot. Example: RS_ALIGN_MEASURE_CENTER_ACTION fills
     * _alignMeasureCenterActionDisabled.
     */
    synchronized HttpAction _getAlignMeasureActionDisabled(final String actionType, final int alignment)
    {
        if (RS_ALIGN_MEASURE_LEFT_ACTION.equals(actionType))
        {
            if (_alignMeasureLeftActionDisabled == null)
                _alignMeasureLeftActionDisabled = _createAlignMeasureActionDisabled(actionType, alignment);

            return _alignMeasureLeftActionDisabled;
        }
        else if (RS_ALIGN_MEASURE_RIGHT_ACTION.equals(actionType))
        {
            if (_alignMeasureRightActionDisabled == null)
                _alignMeasureRightActionDisabled = _createAlignMeasureActionDisabled(actionType, alignment);

            return _alignMeasureRightActionDisabled;
        }
        else
        {
            if (_alignMeasureCenterActionDisabled == null)
                _alignMeasureCenterActionDisabled = _createAlignMeasureActionDisabled(actionType, alignment);

            return _alignMeasureCenterActionDisabled;
        }
    }

    /**
     * Disabled measure alignment: the shared measure setup followed by the inherited disabled
     * properties.
     */
    private HttpAction _createAlignMeasureActionDisabled(final String actionType, final int alignment)
    {
        HttpAction action = new HttpAction();
        _prepareCommonAlignMeasureActionProperties(action, actionType, alignment);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    /**
     * Same string-based slot choice as the disabled getter, backed by the non-ajax fields.
     */
    synchronized HttpAction _getAlignMeasureActionNonAjax(final String actionType, final int alignment)
    {
        if (RS_ALIGN_MEASURE_LEFT_ACTION.equals(actionType))
        {
            if (_alignMeasureLeftActionNonAjax == null)
                _alignMeasureLeftActionNonAjax = _createAlignMeasureActionNonAjax(actionType, alignment);

            return _alignMeasureLeftActionNonAjax;
        }
        else if (RS_ALIGN_MEASURE_RIGHT_ACTION.equals(actionType))
        {
            if (_alignMeasureRightActionNonAjax == null)
                _alignMeasureRightActionNonAjax = _createAlignMeasureActionNonAjax(actionType, alignment);

            return _alignMeasureRightActionNonAjax;
        }
        else
        {
            if (_alignMeasureCenterActionNonAjax == null)
                _alignMeasureCenterActionNonAjax = _createAlignMeasureActionNonAjax(actionType, alignment);

            return _alignMeasureCenterActionNonAjax;
        }
    }

    private HttpAction _createAlignMeasureActionNonAjax(final String actionType, final int alignment)
    {
        HttpAction alignMeasureAction = new HttpAction();
        _prepareCommonAlignMeasureActionProperties(alignMeasureAction, actionType, alignment);
        return alignMeasureAction;
    }

    /**
     * Same string-based slot choice, backed by the ajax fields.
     */
    synchronized HttpAction _getAjaxifiedAlignMeasureAction(final String actionType, final int alignment)
    {
        if (RS_ALIGN_MEASURE_LEFT_ACTION.equals(actionType))
        {
            if (_alignMeasureLeftActionAjaxified == null)
                _alignMeasureLeftActionAjaxified = _createAjaxifiedAlignMeasureAction(actionType, alignment);

            return _alignMeasureLeftActionAjaxified;
        }
        else if (RS_ALIGN_MEASURE_RIGHT_ACTION.equals(actionType))
        {
            if (_alignMeasureRightActionAjaxified == null)
                _alignMeasureRightActionAjaxified = _createAjaxifiedAlignMeasureAction(actionType, alignment);

            return _alignMeasureRightActionAjaxified;
        }
        else
        {
            if (_alignMeasureCenterActionAjaxified == null)
                _alignMeasureCenterActionAjaxified = _createAjaxifiedAlignMeasureAction(actionType, alignment);

            return _alignMeasureCenterActionAjaxified;
        }
    }

    private HttpAction _createAjaxifiedAlignMeasureAction(final String actionType, final int alignment)
    {
        HttpAction alignMeasureAction = new HttpAction();
        _prepareCommonAlignMeasureActionProperties(alignMeasureAction, actionType, alignment);
        ActionUtil.makeAttributeVisible(alignMeasureAction, "DRAW_ELEMENT_ID_PARM", false, true);
        alignMeasureAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return alignMeasureAction;
    }

    /**
     * Uses the given type string directly as the action type. The label defaults to the center
     * format and is replaced for the left and right measure types. The per-cell tupleElement
     * attribute is registered with the COMMAND flag, as in hide measure.
     */
    private void _prepareCommonAlignMeasureActionProperties(HttpAction alignMeasureAction, String actionType,
            int alignment)
    {
        prepareCustomActionCommonProperties(alignMeasureAction);
        alignMeasureAction.setActionType(actionType);

        ActionUtil.assignConstantCustomAttribute(alignMeasureAction, "AJAX_ACTION_TYPE",
                "TYPE_OTHER_ACTION");
        ActionUtil.makeAttributeVisible(alignMeasureAction, "AJAX_ACTION_TYPE", false);

        CrosstabAlignMeasureCommand alignMeasureCommand = new CrosstabAlignMeasureCommand();
        alignMeasureCommand.setAlignment(alignment);
        alignMeasureAction.setCommand(alignMeasureCommand);

        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.processFormat("view.report.align.member.center.fmt.txt", "%areaValue%()");
        if (RS_ALIGN_MEASURE_LEFT_ACTION.equals(actionType))
            label = resourceBundle.processFormat("view.report.align.member.left.fmt.txt", "%areaValue%()");
        else if (RS_ALIGN_MEASURE_RIGHT_ACTION.equals(actionType))
            label = resourceBundle.processFormat("view.report.align.member.right.fmt.txt", "%areaValue%()");
        setDisplayLabel(alignMeasureAction, label);

        alignMeasureAction.putValue("tupleElement", null);
        ActionUtil.makeAttributeVisible(alignMeasureAction, "tupleElement", false);
        ActionUtil.makeAttributeDynamic(alignMeasureAction, "tupleElement", true);
        AttributeDescriptorInterface tupleElementDescriptor = alignMeasureAction.getAttributeDescriptor("tupleElement");
        tupleElementDescriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        ActionUtil.makeAttributeDynamic(alignMeasureAction, "Label", true);
    }

    /**
     * Isolate keeps separate row and column instances for each of its three variants, because the
     * provider builds them for different header areas.
     */
    private HttpAction _rowIsolateActionNonAjax = null;
    private HttpAction _rowIsolateActionAjaxified = null;
    private HttpAction _rowIsolateActionDisabled = null;
    private HttpAction _columnIsolateActionNonAjax = null;
    private HttpAction _columnIsolateActionAjaxified = null;
    private HttpAction _columnIsolateActionDisabled = null;

    /**
     * Returns an action which when run isolates a member of the OLAP crosstab table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which isolates a member.
     */
    public HttpAction getIsolateAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // The action provider is fetched before the checks because every isolate variant,
        // including the disabled one, is created through it; it is only used when the cached
        // instance does not exist yet.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getIsolateActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedIsolateAction(ap, forRows);
        else
            return _getIsolateActionNonAjax(ap, forRows);
    }

    /**
     * Row and column requests use separate slots; the provider passed in is used only when the
     * slot is still empty.
     */
    synchronized HttpAction _getIsolateActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowIsolateActionDisabled == null)
                _rowIsolateActionDisabled = _createIsolateActionDisabled(ap, forRows);

            return _rowIsolateActionDisabled;
        }
        else
        {
            if (_columnIsolateActionDisabled == null)
                _columnIsolateActionDisabled = _createIsolateActionDisabled(ap, forRows);

            return _columnIsolateActionDisabled;
        }
    }

    /**
     * Rows map to ROW_HEADER_AREA and columns to COLUMN_HEADER_AREA. The provider creates an
     * ISOLATE_MEMBER_ACTION instance for that area within OLAP_TABLEVIEW_SUPPORT, and the cast
     * assumes it returns an HttpAction.
     */
    private HttpAction _createIsolateActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction action = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "ISOLATE_MEMBER_ACTION");
        _prepareCommonIsolateActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    synchronized HttpAction _getIsolateActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowIsolateActionNonAjax == null)
                _rowIsolateActionNonAjax = _createIsolateActionNonAjax(ap, forRows);

            return _rowIsolateActionNonAjax;
        }
        else
        {
            if (_columnIsolateActionNonAjax == null)
                _columnIsolateActionNonAjax = _createIsolateActionNonAjax(ap, forRows);

            return _columnIsolateActionNonAjax;
        }
    }

    /**
     * Non-ajax isolate: the provider-built action with the shared isolate setup and nothing more.
     */
    private HttpAction _createIsolateActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction isolateAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "ISOLATE_MEMBER_ACTION");
        _prepareCommonIsolateActionProperties(isolateAction);
        return isolateAction;
    }

    synchronized HttpAction _getAjaxifiedIsolateAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowIsolateActionAjaxified == null)
                _rowIsolateActionAjaxified = _createAjaxifiedIsolateAction(ap, forRows);

            return _rowIsolateActionAjaxified;
        }
        else
        {
            if (_columnIsolateActionAjaxified == null)
                _columnIsolateActionAjaxified = _createAjaxifiedIsolateAction(ap, forRows);

            return _columnIsolateActionAjaxified;
        }
    }

    /**
     * Ajax isolate: the provider-built action, the shared setup, the hidden DRAW_ELEMENT_ID_PARM
     * and the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedIsolateAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction isolateAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "ISOLATE_MEMBER_ACTION");
        _prepareCommonIsolateActionProperties(isolateAction);
        ActionUtil.makeAttributeVisible(isolateAction, "DRAW_ELEMENT_ID_PARM", false, true);
        isolateAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return isolateAction;
    }

    /**
     * Applies the custom-action properties to the provider-built instance, sets
     * ISOLATE_MEMBER_ACTION as its type and TYPE_DATA_ACTION as its category, removes the dataItem
     * attribute, installs a ViewTimeIsolateInvocationCommand and gives it a dynamic label built
     * from the isolate member format.
     */
    private void _prepareCommonIsolateActionProperties(HttpAction isolateAction)
    {
        prepareCustomActionCommonProperties(isolateAction);
        isolateAction.setActionType("ISOLATE_MEMBER_ACTION");

        ActionUtil.assignConstantCustomAttribute(isolateAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(isolateAction, "AJAX_ACTION_TYPE", false);
        isolateAction.removeAttribute("dataItem");

        ViewTimeIsolateInvocationCommand isolateCommand = new ViewTimeIsolateInvocationCommand();
        isolateAction.setCommand(isolateCommand);

        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.processFormat("view.report.isolate.member.fmt.txt", "%areaValue%()");
        setDisplayLabel(isolateAction, label);
        ActionUtil.makeAttributeDynamic(isolateAction, "Label", true);
    }

    /**
     * Returns an action which when run collapses a member of the OLAP crosstab table.
     * <br><br>
     * Collapse action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the collapse action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which when run causes a table member to be collapsed.
     */
    public HttpAction getCollapseAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // Collapse is gated by canRenderingAttemptBeMade alone, so ROM2 compatibility is not
        // consulted; the ajax choice uses TYPE_DATA_ACTION, the category the collapse setup
        // assigns.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getCollapseActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedCollapseAction(ap, forRows);
        else
            return _getCollapseActionNonAjax(ap, forRows);
    }

    /**
     * Cached collapse actions split by edge and variant; the ajax pair is declared further down
     * beside its getter.
     */
    private HttpAction _rowCollapseActionNonAjax = null;
    private HttpAction _columnCollapseActionNonAjax = null;
    private HttpAction _rowCollapseActionDisabled = null;
    private HttpAction _columnCollapseActionDisabled = null;

    synchronized HttpAction _getCollapseActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseActionDisabled == null)
                _rowCollapseActionDisabled = _createCollapseActionDisabled(ap, forRows);

            return _rowCollapseActionDisabled;
        }
        else
        {
            if (_columnCollapseActionDisabled == null)
                _columnCollapseActionDisabled = _createCollapseActionDisabled(ap, forRows);

            return _columnCollapseActionDisabled;
        }
    }

    /**
     * Collapse actions come from the provider as COLLAPSE_ACTION in the row or column header area;
     * the disabled one adds only the disabled properties to the shared collapse setup.
     */
    private HttpAction _createCollapseActionDisabled(final HttpActionProvider ap,
            final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction collapseAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ACTION");
        _prepareCommonCollapseActionProperties(collapseAction);
        prepareCommonDisabledActionProperties(collapseAction);
        return collapseAction;
    }

    synchronized HttpAction _getCollapseActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseActionNonAjax == null)
                _rowCollapseActionNonAjax = _createCollapseActionNonAjax(ap, forRows);

            return _rowCollapseActionNonAjax;
        }
        else
        {
            if (_columnCollapseActionNonAjax == null)
                _columnCollapseActionNonAjax = _createCollapseActionNonAjax(ap, forRows);

            return _columnCollapseActionNonAjax;
        }
    }

    /**
     * Non-ajax collapse: the provider instance with the shared collapse setup.
     */
    private HttpAction _createCollapseActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction collapseAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ACTION");
        _prepareCommonCollapseActionProperties(collapseAction);
        return collapseAction;
    }

    private HttpAction _rowCollapseActionAjaxified = null;
    private HttpAction _columnCollapseActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedCollapseAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseActionAjaxified == null)
                _rowCollapseActionAjaxified = _createAjaxifiedCollapseAction(ap, forRows);

            return _rowCollapseActionAjaxified;
        }
        else
        {
            if (_columnCollapseActionAjaxified == null)
                _columnCollapseActionAjaxified = _createAjaxifiedCollapseAction(ap, forRows);

            return _columnCollapseActionAjaxified;
        }
    }

    /**
     * Ajax collapse: the provider instance, the shared setup, the hidden DRAW_ELEMENT_ID_PARM and
     * the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedCollapseAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction collapseAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ACTION");
        _prepareCommonCollapseActionProperties(collapseAction);
        ActionUtil.makeAttributeVisible(collapseAction, "DRAW_ELEMENT_ID_PARM", false, true);
        collapseAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return collapseAction;
    }

    /**
     * Only the category and the WRSCollapseCommand are set here. Unlike isolate, no custom-action
     * properties or label are applied, so those stay as the provider built them.
     */
    private void _prepareCommonCollapseActionProperties(final HttpAction collapseAction)
    {
        ActionUtil.assignConstantCustomAttribute(collapseAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(collapseAction, "AJAX_ACTION_TYPE", false);
        collapseAction.setCommand(new WRSCollapseCommand());
    }

    /**
     * Returns an action which when run expands a member of the OLAP crosstab table.
     * <br><br>
     * Expand action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the expand action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which when run causes an OLAP crosstab table member to be expanded.
     */
    public HttpAction getExpandAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // Same gating as collapse: rendering possibility decides enabled or disabled, and
        // TYPE_DATA_ACTION decides ajax.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getExpandActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedExpandAction(ap, forRows);
        else
            return _getExpandActionNonAjax(ap, forRows);
    }

    /**
     * Expand field declarations are spread around their getters; the column non-ajax and the row
     * and column ajax fields appear further down.
     */
    private HttpAction _rowExpandActionNonAjax = null;
    private HttpAction _rowExpandActionDisabled = null;
    private HttpAction _columnExpandActionDisabled = null;

    synchronized HttpAction _getExpandActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandActionDisabled == null)
                _rowExpandActionDisabled = _createExpandActionDisabled(ap, forRows);

            return _rowExpandActionDisabled;
        }
        else
        {
            if (_columnExpandActionDisabled == null)
                _columnExpandActionDisabled = _createExpandActionDisabled(ap, forRows);

            return _columnExpandActionDisabled;
        }
    }

    /**
     * EXPAND_ACTION from the provider in the row or column header area, with the shared expand
     * setup and the disabled properties.
     */
    private HttpAction _createExpandActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction expandAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ACTION");
        _prepareCommonExpandActionProperties(expandAction);
        prepareCommonDisabledActionProperties(expandAction);
        return expandAction;
    }

    private HttpAction _columnExpandActionNonAjax = null;

    synchronized HttpAction _getExpandActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandActionNonAjax == null)
                _rowExpandActionNonAjax = _createExpandActionNonAjax(ap, forRows);

            return _rowExpandActionNonAjax;
        }
        else
        {
            if (_columnExpandActionNonAjax == null)
                _columnExpandActionNonAjax = _createExpandActionNonAjax(ap, forRows);

            return _columnExpandActionNonAjax;
        }
    }

    /**
     * Non-ajax expand: the provider instance with the shared setup only.
     */
    private HttpAction _createExpandActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction expandAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ACTION");
        _prepareCommonExpandActionProperties(expandAction);
        return expandAction;
    }

    private HttpAction _rowExpandActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedExpandAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandActionAjaxified == null)
                _rowExpandActionAjaxified = _createAjaxifiedExpandAction(ap, forRows);

            return _rowExpandActionAjaxified;
        }
        else
        {
            if (_columnExpandActionAjaxified == null)
                _columnExpandActionAjaxified = _createAjaxifiedExpandAction(ap, forRows);

            return _columnExpandActionAjaxified;
        }
    }

    private HttpAction _columnExpandActionAjaxified = null;

    /**
     * Ajax expand: the provider instance, the shared setup, the hidden DRAW_ELEMENT_ID_PARM and
     * the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedExpandAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        HttpAction expandAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ACTION");
        _prepareCommonExpandActionProperties(expandAction);
        ActionUtil.makeAttributeVisible(expandAction, "DRAW_ELEMENT_ID_PARM", false, true);
        expandAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return expandAction;
    }

    /**
     * Hidden TYPE_DATA_ACTION category plus a WRSExpandCommand; like collapse, no label or custom
     * properties are set.
     */
    private void _prepareCommonExpandActionProperties(HttpAction expandAction)
    {
        ActionUtil.assignConstantCustomAttribute(expandAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(expandAction, "AJAX_ACTION_TYPE", false);
        expandAction.setCommand(new WRSExpandCommand());
    }

    /**
     * Returns an action which when run expands all members along a given edge of the
     * OLAP crosstab table.
     * <br><br>
     * Expand all action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the expand all action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which when run causes all members along a given edge to be expanded.
     */
    public HttpAction getExpandAllAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // Expand all is gated like expand, but its actions are created in the title areas rather
        // than the header areas.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getExpandAllActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedExpandAllAction(ap, forRows);
        else
            return _getExpandAllActionNonAjax(ap, forRows);
    }

    private HttpAction _rowExpandAllActionNonAjax = null;
    private HttpAction _rowExpandAllActionDisabled = null;
    private HttpAction _columnExpandAllActionDisabled = null;

    synchronized HttpAction _getExpandAllActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandAllActionDisabled == null)
                _rowExpandAllActionDisabled = _createExpandAllActionDisabled(ap, forRows);

            return _rowExpandAllActionDisabled;
        }
        else
        {
            if (_columnExpandAllActionDisabled == null)
                _columnExpandAllActionDisabled = _createExpandAllActionDisabled(ap, forRows);

            return _columnExpandAllActionDisabled;
        }
    }

    /**
     * Rows map to ROW_TITLE_AREA and columns to COLUMN_TITLE_AREA for EXPAND_ALL_ACTION; the
     * disabled variant adds the disabled properties to the shared setup.
     */
    private HttpAction _createExpandAllActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction expandAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ALL_ACTION");
        _prepareCommonExpandAllActionProperties(expandAllAction);
        prepareCommonDisabledActionProperties(expandAllAction);
        return expandAllAction;
    }

    private HttpAction _columnExpandAllActionNonAjax = null;

    synchronized HttpAction _getExpandAllActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandAllActionNonAjax == null)
                _rowExpandAllActionNonAjax = _createExpandAllActionNonAjax(ap, forRows);

            return _rowExpandAllActionNonAjax;
        }
        else
        {
            if (_columnExpandAllActionNonAjax == null)
                _columnExpandAllActionNonAjax = _createExpandAllActionNonAjax(ap, forRows);

            return _columnExpandAllActionNonAjax;
        }
    }

    /**
     * Non-ajax expand all: the provider instance in the title area with the shared setup.
     */
    private HttpAction _createExpandAllActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction expandAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ALL_ACTION");
        _prepareCommonExpandAllActionProperties(expandAllAction);
        return expandAllAction;
    }

    private HttpAction _rowExpandAllActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedExpandAllAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowExpandAllActionAjaxified == null)
                _rowExpandAllActionAjaxified = _createAjaxifiedExpandAllAction(ap, forRows);

            return _rowExpandAllActionAjaxified;
        }
        else
        {
            if (_columnExpandAllActionAjaxified == null)
                _columnExpandAllActionAjaxified = _createAjaxifiedExpandAllAction(ap, forRows);

            return _columnExpandAllActionAjaxified;
        }
    }

    private HttpAction _columnExpandAllActionAjaxified = null;

    /**
     * Ajax expand all: the provider instance, the shared setup, the hidden DRAW_ELEMENT_ID_PARM
     * and the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedExpandAllAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction expandAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "EXPAND_ALL_ACTION");
        _prepareCommonExpandAllActionProperties(expandAllAction);
        ActionUtil.makeAttributeVisible(expandAllAction, "DRAW_ELEMENT_ID_PARM", false, true);
        expandAllAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return expandAllAction;
    }

    /**
     * Sets the TYPE_DATA_ACTION category and a WRSExpandAllCommand, typed through
     * DynamicAttributeCommandInterface.
     */
    private void _prepareCommonExpandAllActionProperties(HttpAction expandAllAction)
    {
        ActionUtil.assignConstantCustomAttribute(expandAllAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(expandAllAction, "AJAX_ACTION_TYPE", false);
        DynamicAttributeCommandInterface actionCommand = new WRSExpandAllCommand();
        expandAllAction.setCommand(actionCommand);
    }

    /**
     * Returns an action which when run collapses all members along a given edge of the
     * OLAP crosstab table.
     * <br><br>
     * Collapse all action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the collapse all action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which when run causes all members along a given edge to be collapsed.
     */
    public HttpAction getCollapseAllAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // Collapse all follows the expand all pattern: rendering check, TYPE_DATA_ACTION ajax
        // check and title-area actions.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getCollapseAllActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedCollapseAllAction(ap, forRows);
        else
            return _getCollapseAllActionNonAjax(ap, forRows);
    }

    private HttpAction _rowCollapseAllActionNonAjax = null;
    private HttpAction _rowCollapseAllActionDisabled = null;
    private HttpAction _columnCollapseAllActionDisabled = null;

    synchronized HttpAction _getCollapseAllActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseAllActionDisabled == null)
                _rowCollapseAllActionDisabled = _createCollapseAllActionDisabled(ap, forRows);

            return _rowCollapseAllActionDisabled;
        }
        else
        {
            if (_columnCollapseAllActionDisabled == null)
                _columnCollapseAllActionDisabled = _createCollapseAllActionDisabled(ap, forRows);

            return _columnCollapseAllActionDisabled;
        }
    }

    /**
     * COLLAPSE_ALL_ACTION from the provider in the row or column title area, with the disabled
     * properties added.
     */
    private HttpAction _createCollapseAllActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction collapseAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ALL_ACTION");
        _prepareCommonCollapseAllActionProperties(collapseAllAction);
        prepareCommonDisabledActionProperties(collapseAllAction);
        return collapseAllAction;
    }

    private HttpAction _columnCollapseAllActionNonAjax = null;

    synchronized HttpAction _getCollapseAllActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseAllActionNonAjax == null)
                _rowCollapseAllActionNonAjax = _createCollapseAllActionNonAjax(ap, forRows);

            return _rowCollapseAllActionNonAjax;
        }
        else
        {
            if (_columnCollapseAllActionNonAjax == null)
                _columnCollapseAllActionNonAjax = _createCollapseAllActionNonAjax(ap, forRows);

            return _columnCollapseAllActionNonAjax;
        }
    }

    /**
     * Non-ajax collapse all: the provider instance with the shared collapse all setup.
     */
    private HttpAction _createCollapseAllActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction collapseAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ALL_ACTION");
        _prepareCommonCollapseAllActionProperties(collapseAllAction);
        return collapseAllAction;
    }
    private HttpAction _rowCollapseAllActionAjaxified = null;
    synchronized HttpAction _getAjaxifiedCollapseAllAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowCollapseAllActionAjaxified == null)
                _rowCollapseAllActionAjaxified = _createAjaxifiedCollapseAllAction(ap, forRows);

            return _rowCollapseAllActionAjaxified;
        }
        else
        {
            if (_columnCollapseAllActionAjaxified == null)
                _columnCollapseAllActionAjaxified = _createAjaxifiedCollapseAllAction(ap, forRows);

            return _columnCollapseAllActionAjaxified;
        }
    }
    private HttpAction _columnCollapseAllActionAjaxified = null;
    /**
     * Ajax collapse all: the provider instance, the shared setup, the hidden DRAW_ELEMENT_ID_PARM
     * and the visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedCollapseAllAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction collapseAllAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "COLLAPSE_ALL_ACTION");
        _prepareCommonCollapseAllActionProperties(collapseAllAction);
        ActionUtil.makeAttributeVisible(collapseAllAction, "DRAW_ELEMENT_ID_PARM", false, true);
        collapseAllAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return collapseAllAction;
    }
    /**
     * Sets the TYPE_DATA_ACTION category and installs a WRSCollapseAllCommand.
     */
    private void _prepareCommonCollapseAllActionProperties(HttpAction collapseAllAction)
    {
        ActionUtil.assignConstantCustomAttribute(collapseAllAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(collapseAllAction, "AJAX_ACTION_TYPE", false);
        DynamicAttributeCommandInterface actionCommand = new WRSCollapseAllCommand();
        collapseAllAction.setCommand(actionCommand);
    }

    /**
     * Returns an action which when run causes the OLAP crosstab table to drill up one level.
     * <br><br>
     * Drill up action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action which when run causes the OLAP crosstab table to drill up.
     */
    public HttpAction getDrillUpAction(final MDTableAdapter tableAdapter)
    {
        // Drill up has no row or column split, so it caches one instance per variant; gating is
        // the rendering check followed by the TYPE_DATA_ACTION ajax check.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getDrillUpActionDisabled(ap);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedDrillUpAction(ap);
        else
            return _getDrillUpActionNonAjax(ap);
    }

    private HttpAction _drillUpActionNonAjax = null;
    private HttpAction _drillUpActionDisabled = null;

    synchronized HttpAction _getDrillUpActionDisabled(final HttpActionProvider ap)
    {
        if (_drillUpActionDisabled == null)
            _drillUpActionDisabled = _createDrillUpActionDisabled(ap);

        return _drillUpActionDisabled;
    }

    /**
     * Every drill up variant is created for COLUMN_TITLE_AREA, whichever edge the user drills on.
     */
    private HttpAction _createDrillUpActionDisabled(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_TITLE_AREA";
        HttpAction drillUpAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_UP_ACTION");
        _prepareCommonDrillUpActionProperties(drillUpAction);
        prepareCommonDisabledActionProperties(drillUpAction);
        return drillUpAction;
    }

    synchronized HttpAction _getDrillUpActionNonAjax(final HttpActionProvider ap)
    {
        if (_drillUpActionNonAjax == null)
            _drillUpActionNonAjax = _createDrillUpActionNonAjax(ap);

        return _drillUpActionNonAjax;
    }

    private HttpAction _createDrillUpActionNonAjax(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_TITLE_AREA";
        HttpAction drillUpAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_UP_ACTION");
        _prepareCommonDrillUpActionProperties(drillUpAction);
        return drillUpAction;
    }

    private HttpAction _drillUpActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedDrillUpAction(final HttpActionProvider ap)
    {
        if (_drillUpActionAjaxified == null)
            _drillUpActionAjaxified = _createAjaxifiedDrillUpAction(ap);

        return _drillUpActionAjaxified;
    }

    private HttpAction _createAjaxifiedDrillUpAction(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_TITLE_AREA";
        HttpAction drillUpAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_UP_ACTION");
        _prepareCommonDrillUpActionProperties(drillUpAction);
        ActionUtil.makeAttributeVisible(drillUpAction, "DRAW_ELEMENT_ID_PARM", false, true);
        drillUpAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return drillUpAction;
    }

    /**
     * Adds the TYPE_DATA_ACTION category, a WRSDrillUpCommand and a ShortDescription from
     * view.report.drill.up.txt.
     */
    private void _prepareCommonDrillUpActionProperties(HttpAction drillUpAction)
    {
        ActionUtil.assignConstantCustomAttribute(drillUpAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(drillUpAction, "AJAX_ACTION_TYPE", false);
        DynamicAttributeCommandInterface actionCommand = new WRSDrillUpCommand();
        drillUpAction.setCommand(actionCommand);
        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("view.report.drill.up.txt");
        drillUpAction.putValue("ShortDescription", label);
    }

    /**
     * Returns an action which when run causes the OLAP crosstab table to drill down one level.
     * <br><br>
     * Drill down action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether a rendering attempt can be made.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action which when run causes an OLAP crosstab table to drill down by a level.
     */
    public HttpAction getDrillDownAction(final MDTableAdapter tableAdapter)
    {
        // Drill down is gated like drill up and also keeps a single instance per variant.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getDrillDownActionDisabled(ap);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedDrillDownAction(ap);
        else
            return _getDrillDownActionNonAjax(ap);
    }

    private HttpAction _drillDownActionNonAjax = null;
    private HttpAction _drillDownActionDisabled = null;

    synchronized HttpAction _getDrillDownActionDisabled(final HttpActionProvider ap)
    {
        if (_drillDownActionDisabled == null)
            _drillDownActionDisabled = _createDrillDownActionDisabled(ap);

        return _drillDownActionDisabled;
    }

    /**
     * Every drill down variant is created for COLUMN_HEADER_AREA.
     */
    private HttpAction _createDrillDownActionDisabled(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_HEADER_AREA";
        HttpAction drillDownAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_DOWN_ACTION");
        _prepareCommonDrillDownActionProperties(drillDownAction);
        prepareCommonDisabledActionProperties(drillDownAction);
        return drillDownAction;
    }

    synchronized HttpAction _getDrillDownActionNonAjax(final HttpActionProvider ap)
    {
        if (_drillDownActionNonAjax == null)
            _drillDownActionNonAjax = _createDrillDownActionNonAjax(ap);

        return _drillDownActionNonAjax;
    }

    private HttpAction _createDrillDownActionNonAjax(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_HEADER_AREA";
        HttpAction drillDownAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_DOWN_ACTION");
        _prepareCommonDrillDownActionProperties(drillDownAction);
        return drillDownAction;
    }

    private HttpAction _drillDownActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedDrillDownAction(final HttpActionProvider ap)
    {
        if (_drillDownActionAjaxified == null)
            _drillDownActionAjaxified = _createAjaxifiedDrillDownAction(ap);

        return _drillDownActionAjaxified;
    }

    private HttpAction _createAjaxifiedDrillDownAction(final HttpActionProvider ap)
    {
        String apAreaId = "COLUMN_HEADER_AREA";
        HttpAction drillDownAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "DRILL_DOWN_ACTION");
        _prepareCommonDrillDownActionProperties(drillDownAction);
        ActionUtil.makeAttributeVisible(drillDownAction, "DRAW_ELEMENT_ID_PARM", false, true);
        drillDownAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return drillDownAction;
    }

    /**
     * Adds the TYPE_DATA_ACTION category, a WRSDrillDownCommand and a ShortDescription from
     * view.report.drill.down.txt.
     */
    private void _prepareCommonDrillDownActionProperties(HttpAction drillDownAction)
    {
        ActionUtil.assignConstantCustomAttribute(drillDownAction,
                "AJAX_ACTION_TYPE", "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(drillDownAction, "AJAX_ACTION_TYPE", false);
        DynamicAttributeCommandInterface actionCommand = new WRSDrillDownCommand();
        drillDownAction.setCommand(actionCommand);
        L10N resourceBundle = getResourceBundle();
        String label = resourceBundle.getString("view.report.drill.down.txt");
        drillDownAction.putValue("ShortDescription", label);
    }

    private HttpAction _rowSwapCategoryActionNonAjax = null;

    /**
     * Returns an action which when run swaps a category item of the OLAP crosstab table
     * with another category item.
     * <br><br>
     * Swap category action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether the action is applicable in
     * the given context.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the swap category action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which when run causes an OLAP category item to be swapped.
     */
    public HttpAction getSwapCategoryAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // Swap is gated by ROM2 compatibility and renderability, and the ajax choice uses
        // TYPE_DATA_ACTION; the provider is fetched up front because all three variants are
        // provider-built.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getSwapCategoryActionDisabled(ap, forRows);
        else if (isAjaxAction(tableAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedSwapCategoryAction(ap, forRows);
        else
            return _getSwapCategoryActionNonAjax(ap, forRows);
    }

    private HttpAction _rowSwapCategoryActionDisabled = null;
    private HttpAction _columnSwapCategoryActionDisabled = null;

    synchronized HttpAction _getSwapCategoryActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwapCategoryActionDisabled == null)
                _rowSwapCategoryActionDisabled = _createSwapCategoryActionDisabled(ap, forRows);

            return _rowSwapCategoryActionDisabled;
        }
        else
        {
            if (_columnSwapCategoryActionDisabled == null)
                _columnSwapCategoryActionDisabled = _createSwapCategoryActionDisabled(ap, forRows);

            return _columnSwapCategoryActionDisabled;
        }
    }

    /**
     * CHANGE_DATA_ITEM_ACTION from the provider in the row or column title area; the same area id
     * is handed to the swap setup so that the strategy initializes for that area.
     */
    private HttpAction _createSwapCategoryActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction action = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "CHANGE_DATA_ITEM_ACTION");
        _prepareCommonSwapCategoryActionProperties(action, apAreaId);
        prepareCommonDisabledActionProperties(action);
        return action;
    }
    private HttpAction _columnSwapCategoryActionNonAjax = null;

    synchronized HttpAction _getSwapCategoryActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwapCategoryActionNonAjax == null)
                _rowSwapCategoryActionNonAjax = _createSwapCategoryActionNonAjax(ap, forRows);

            return _rowSwapCategoryActionNonAjax;
        }
        else
        {
            if (_columnSwapCategoryActionNonAjax == null)
                _columnSwapCategoryActionNonAjax = _createSwapCategoryActionNonAjax(ap, forRows);

            return _columnSwapCategoryActionNonAjax;
        }
    }

    /**
     * Non-ajax swap: the provider instance with the shared swap setup.
     */
    private HttpAction _createSwapCategoryActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction swapCategoryAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT",
                apAreaId, "CHANGE_DATA_ITEM_ACTION");
        _prepareCommonSwapCategoryActionProperties(swapCategoryAction, apAreaId);
        return swapCategoryAction;
    }

    private HttpAction _rowSwapCategoryActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedSwapCategoryAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwapCategoryActionAjaxified == null)
                _rowSwapCategoryActionAjaxified = _createAjaxifiedSwapCategoryAction(ap, forRows);

            return _rowSwapCategoryActionAjaxified;
        }
        else
        {
            if (_columnSwapCategoryActionAjaxified == null)
                _columnSwapCategoryActionAjaxified = _createAjaxifiedSwapCategoryAction(ap, forRows);

            return _columnSwapCategoryActionAjaxified;
        }
    }

    private HttpAction _columnSwapCategoryActionAjaxified = null;

    /**
     * Ajax swap: the provider instance, the shared setup, the hidden DRAW_ELEMENT_ID_PARM and the
     * visual adapter ajax template.
     */
    private HttpAction _createAjaxifiedSwapCategoryAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction swapCategoryAction = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT",
                apAreaId, "CHANGE_DATA_ITEM_ACTION");
        _prepareCommonSwapCategoryActionProperties(swapCategoryAction, apAreaId);
        ActionUtil.makeAttributeVisible(swapCategoryAction, "DRAW_ELEMENT_ID_PARM", false, true);
        swapCategoryAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return swapCategoryAction;
    }

    /**
     * Assigns the category first, then the common properties, then marks the action not custom,
     * with no command, not external and active. Finally a SwapCategoryItemStrategy over a new
     * SwapCategoryContext initializes it for the area and locale; this method does not store the
     * strategy on the action.
     */
    private void _prepareCommonSwapCategoryActionProperties(HttpAction swapCategoryAction, String areaId)
    {
        ActionUtil.assignConstantCustomAttribute(swapCategoryAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(swapCategoryAction, "AJAX_ACTION_TYPE", false);
        prepareCommonProperties(swapCategoryAction);
        swapCategoryAction.setCustom(false);
        swapCategoryAction.setCommand(null);
        swapCategoryAction.setExternal(false);
        swapCategoryAction.setActive(true);
        SwapCategoryContext swapContext = new SwapCategoryContext();
        SwapCategoryItemStrategy swapStrategy = new SwapCategoryItemStrategy(swapContext);
        swapStrategy.initializeAction(swapCategoryAction, areaId, getLocale());
    }

    private HttpAction _swapCategoryMenuItemAction = null;
    /**
     * Returns the menu item action that groups the swap category actions.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return the swap category menu item action
     */
    public HttpAction getSwapCategoryMenuItemAction(final MDTableAdapter tableAdapter)
    {
        // The swap menu item has only enabled and disabled instances and no ajax variant.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getSwapCategoryMenuItemActionDisabled(tableAdapter);
        else
            return _getSwapCategoryMenuItemAction(tableAdapter);
    }

    synchronized HttpAction _getSwapCategoryMenuItemAction(final MDTableAdapter tableAdapter)
    {
        if (_swapCategoryMenuItemAction == null)
            _swapCategoryMenuItemAction = _createSwapCategoryMenuItemAction(tableAdapter);

        return _swapCategoryMenuItemAction;
    }

    /**
     * The menu item is created as CHANGE_DATA_ITEM_LABEL_ACTION in ROW_TITLE_AREA, whichever edge
     * it is shown for.
     */
    private HttpAction _createSwapCategoryMenuItemAction(final MDTableAdapter tableAdapter)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        String apAreaId = "ROW_TITLE_AREA";
        HttpAction action = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "CHANGE_DATA_ITEM_LABEL_ACTION");
        _prepareCommonSwapMenuItemActionProperties(action);
        return action;
    }

    private HttpAction _swapCategoryMenuItemActionDisabled = null;

    synchronized HttpAction _getSwapCategoryMenuItemActionDisabled(final MDTableAdapter tableAdapter)
    {
        if (_swapCategoryMenuItemActionDisabled == null)
            _swapCategoryMenuItemActionDisabled = _createSwapCategoryMenuItemActionDisabled(tableAdapter);

        return _swapCategoryMenuItemActionDisabled;
    }

    /**
     * The disabled menu item repeats the enabled construction and then adds the disabled
     * properties.
     */
    private HttpAction _createSwapCategoryMenuItemActionDisabled(final MDTableAdapter tableAdapter)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        String apAreaId = "ROW_TITLE_AREA";
        HttpAction action = (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", apAreaId,
                "CHANGE_DATA_ITEM_LABEL_ACTION");
        _prepareCommonSwapMenuItemActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    /**
     * Same flags as the swap setup plus link false. Unlike swap, the SwapItemMenuActionStrategy is
     * stored with setActionStrategy instead of being used to initialize the action, and no
     * AJAX_ACTION_TYPE is assigned.
     */
    private void _prepareCommonSwapMenuItemActionProperties(HttpAction action)
    {
        prepareCommonProperties(action);
        action.setCustom(false);
        action.setCommand(null);
        action.setExternal(false);
        action.setActive(true);
        action.setLink(false);

        SwapCategoryContext swapContext = new SwapCategoryContext();
        SwapItemMenuActionStrategy swapStrategy = new SwapItemMenuActionStrategy(swapContext);
        action.setActionStrategy(swapStrategy);
    }

    private HttpAction _rowSwitchHierarchyActionNonAjax = null;

    /**
     * Returns an action which when run switches the hierarchy used by a category item of
     * the OLAP crosstab table.
     * <br><br>
     * Switch hierarchy action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether the action is applicable in
     * the given context.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the switch hierarchy action is to be applied to a member on the row edge;
     * <code>false</code> if it is to be applied to a member on the column edge.
     * @return an action which when run switches the hierarchy of an OLAP category item.
     */
    public HttpAction getSwitchHierarchyAction(final MDTableAdapter tableAdapter, final boolean forRows)
    {
        // There is no ajax branch here: an enabled table always gets the non-ajax switch hierarchy
        // variant, and a table that is not ROM2 compatible and renderable gets the disabled one.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);

        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getSwitchHierarchyActionDisabled(ap, forRows);
        else
            return _getSwitchHierarchyActionNonAjax(ap, forRows);
    }

    private HttpAction _rowSwitchHierarchyActionDisabled = null;
    private HttpAction _columnSwitchHierarchyActionDisabled = null;

    synchronized HttpAction _getSwitchHierarchyActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwitchHierarchyActionDisabled == null)
                _rowSwitchHierarchyActionDisabled = _createSwitchHierarchyActionDisabled(ap, forRows);

            return _rowSwitchHierarchyActionDisabled;
        }
        else
        {
            if (_columnSwitchHierarchyActionDisabled == null)
                _columnSwitchHierarchyActionDisabled = _createSwitchHierarchyActionDisabled(ap, forRows);

            return _columnSwitchHierarchyActionDisabled;
        }
    }

    /**
     * Switch hierarchy actions are created directly as new HttpAction objects, not through the
     * provider; the title area is still computed so that the strategy can initialize for it.
     */
    private HttpAction _createSwitchHierarchyActionDisabled(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction action = new HttpAction();
        _prepareCommonSwitchHierarchyActionProperties(action, apAreaId);
        prepareCommonDisabledActionProperties(action);
        return action;
    }
    private HttpAction _columnSwitchHierarchyActionNonAjax = null;

    synchronized HttpAction _getSwitchHierarchyActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwitchHierarchyActionNonAjax == null)
                _rowSwitchHierarchyActionNonAjax = _createSwitchHierarchyActionNonAjax(ap, forRows);

            return _rowSwitchHierarchyActionNonAjax;
        }
        else
        {
            if (_columnSwitchHierarchyActionNonAjax == null)
                _columnSwitchHierarchyActionNonAjax = _createSwitchHierarchyActionNonAjax(ap, forRows);

            return _columnSwitchHierarchyActionNonAjax;
        }
    }

    /**
     * Non-ajax switch hierarchy: a fresh action with the shared setup for the row or column title
     * area.
     */
    private HttpAction _createSwitchHierarchyActionNonAjax(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction switchHierarchyAction = new HttpAction();
        _prepareCommonSwitchHierarchyActionProperties(switchHierarchyAction, apAreaId);
        return switchHierarchyAction;
    }
    private HttpAction _rowSwitchHierarchyActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedSwitchHierarchyAction(final HttpActionProvider ap, final boolean forRows)
    {
        if (forRows)
        {
            if (_rowSwitchHierarchyActionAjaxified == null)
                _rowSwitchHierarchyActionAjaxified = _createAjaxifiedSwitchHierarchyAction(ap, forRows);

            return _rowSwitchHierarchyActionAjaxified;
        }
        else
        {
            if (_columnSwitchHierarchyActionAjaxified == null)
                _columnSwitchHierarchyActionAjaxified = _createAjaxifiedSwitchHierarchyAction(ap, forRows);

            return _columnSwitchHierarchyActionAjaxified;
        }
    }

    private HttpAction _columnSwitchHierarchyActionAjaxified = null;

    /**
     * Ajax switch hierarchy: the shared setup plus the hidden DRAW_ELEMENT_ID_PARM and the visual
     * adapter ajax template.
     */
    private HttpAction _createAjaxifiedSwitchHierarchyAction(final HttpActionProvider ap, final boolean forRows)
    {
        String apAreaId = (forRows) ? "ROW_TITLE_AREA" :
                "COLUMN_TITLE_AREA";
        HttpAction switchHierarchyAction = new HttpAction();
        _prepareCommonSwitchHierarchyActionProperties(switchHierarchyAction, apAreaId);
        ActionUtil.makeAttributeVisible(switchHierarchyAction, "DRAW_ELEMENT_ID_PARM", false, true);
        switchHierarchyAction.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        return switchHierarchyAction;
    }

    /**
     * Sets the TYPE_DATA_ACTION category, the common properties and RS_SWITCH_HIERARCHY_ACTION,
     * then marks the action custom, with no command, not external and active, before
     * SwitchHierarchyStrategy configures it for the area and locale.
     */
    private void _prepareCommonSwitchHierarchyActionProperties(HttpAction switchHierarchyAction, String areaId)
    {
        ActionUtil.assignConstantCustomAttribute(switchHierarchyAction, "AJAX_ACTION_TYPE",
                "TYPE_DATA_ACTION");
        ActionUtil.makeAttributeVisible(switchHierarchyAction, "AJAX_ACTION_TYPE", false);
        prepareCommonProperties(switchHierarchyAction);
        switchHierarchyAction.setActionType(RS_SWITCH_HIERARCHY_ACTION);
        switchHierarchyAction.setCustom(true);
        switchHierarchyAction.setCommand(null);
        switchHierarchyAction.setExternal(false);
        switchHierarchyAction.setActive(true);
        //Create the SwitchHierarchyContext
        SwitchHierarchyContext switchContext = new SwitchHierarchyContext();
        //Create, initialize the SwitchHierarchyStrategy
        SwitchHierarchyStrategy switchHierarchyStrategy = new SwitchHierarchyStrategy(switchContext);
        switchHierarchyStrategy.initializeAction(switchHierarchyAction, areaId, getLocale());
    }

    /**
     * The menu and item action types are private and are used only by the switch hierarchy setups.
     */
    private static final String RS_SWITCH_HIERARCHY_ACTION = "RS_SWITCH_HIERARCHY_ACTION";
    private static final String RS_SWITCH_HIERARCHY_MENU_ACTION = "RS_SWITCH_HIERARCHY_MENU_ACTION";
    private HttpAction _switchHierarchyMenuAction = null;

    /**
     * Returns the menu action that groups the switch hierarchy actions.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return the switch hierarchy menu action
     */
    public HttpAction getSwitchHierarchyMenuAction(final MDTableAdapter tableAdapter)
    {
        // Enabled or disabled only; neither branch depends on isAjaxAction.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getSwitchHierarchyMenuActionDisabled(tableAdapter);
        else
            return _getSwitchHierarchyMenuAction(tableAdapter);
    }

    synchronized HttpAction _getSwitchHierarchyMenuAction(final MDTableAdapter tableAdapter)
    {
        if (_switchHierarchyMenuAction == null)
            _switchHierarchyMenuAction = _createSwitchHierarchyMenuAction(tableAdapter);

        return _switchHierarchyMenuAction;
    }

    /**
     * Creates a plain action and applies the menu setup.
     */
    private HttpAction _createSwitchHierarchyMenuAction(final MDTableAdapter tableAdapter)
    {
        CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = new HttpAction();
        _prepareCommonSwitchHierarchyMenuActionProperties(action);
        return action;
    }

    private HttpAction _switchHierarchyMenuActionDisabled = null;

    synchronized HttpAction _getSwitchHierarchyMenuActionDisabled(final MDTableAdapter tableAdapter)
    {
        if (_switchHierarchyMenuActionDisabled == null)
            _switchHierarchyMenuActionDisabled = _createSwitchHierarchyMenuActionDisabled(tableAdapter);

        return _switchHierarchyMenuActionDisabled;
    }

    /**
     * The disabled menu gets the same setup followed by the disabled properties.
     */
    private HttpAction _createSwitchHierarchyMenuActionDisabled(final MDTableAdapter tableAdapter)
    {
        CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = new HttpAction();
        _prepareCommonSwitchHierarchyMenuActionProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    /**
     * Marks the action custom, with no command, not external, active and not a link, under
     * RS_SWITCH_HIERARCHY_MENU_ACTION, and stores a SwitchHierarchyMenuActionStrategy over a new
     * context with setActionStrategy.
     */
    private void _prepareCommonSwitchHierarchyMenuActionProperties(HttpAction action)
    {
        prepareCommonProperties(action);
        action.setActionType(RS_SWITCH_HIERARCHY_MENU_ACTION);
        action.setCustom(true);
        action.setCommand(null);
        action.setExternal(false);
        action.setActive(true);
        action.setLink(false);

        SwitchHierarchyContext switchHierarchyContext = new SwitchHierarchyContext();
        SwitchHierarchyMenuActionStrategy switchHierarchyMenuStrategy = new SwitchHierarchyMenuActionStrategy(switchHierarchyContext);
        action.setActionStrategy(switchHierarchyMenuStrategy);
    }

    private HttpAction _rowFilterActionNonAjax = null;

    /**
     * Returns an action which opens the contextual filter dialog for members along
     * a given edge of the OLAP crosstab table.
     * <br><br>
     * Filter action returned by this method is never <code>null</code> but it may
     * be disabled or enabled depending upon whether the action is applicable in
     * the given context.
     * @param visualAdapter table adapter associated with the table (never <code>null</code>)
     * @param forRows <code>true</code> if the filter action is to be applied for row edge;
     * <code>false</code> if it is to be applied for the column edge.
     * @return an action which opens the contextual filter dialog.
     */
    public HttpAction getContextualFilterAction(final MDTableAdapter visualAdapter,
            final boolean forRows)
    {
        // Filter actions are gated by ROM2 compatibility and renderability, and the ajax choice
        // uses TYPE_DATA_ACTION; the per-edge slots are filled through helpers shared with the
        // rank actions.
        if (!isRom2CompatibleAndRenderable(visualAdapter))
            return _getContextualFilterActionDisabled(forRows);
        else if (isAjaxAction(visualAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedContextualFilterAction(forRows);
        else
            return _getContextualFilterActionNonAjax(forRows);
    }

    private HttpAction _rowFilterActionDisabled = null;
    private HttpAction _columnFilterActionDisabled = null;

    /**
     * Row and column slots both call the shared disabled helper with RS_CONTEXTUAL_FILTER_ACTION;
     * only forRows differs between them.
     */
    synchronized HttpAction _getContextualFilterActionDisabled(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowFilterActionDisabled == null)
                _rowFilterActionDisabled =
                        _createContextualFilterRankActionDisabled("RS_CONTEXTUAL_FILTER_ACTION", forRows);

            return _rowFilterActionDisabled;
        }
        else
        {
            if (_columnFilterActionDisabled == null)
                _columnFilterActionDisabled =
                        _createContextualFilterRankActionDisabled("RS_CONTEXTUAL_FILTER_ACTION", forRows);

            return _columnFilterActionDisabled;
        }
    }

    private HttpAction _columnFilterActionNonAjax = null;

    /**
     * Non-ajax filter slots per edge, built by the shared non-ajax helper with the filter type
     * string.
     */
    synchronized HttpAction _getContextualFilterActionNonAjax(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowFilterActionNonAjax == null)
                _rowFilterActionNonAjax =
                        _createContextualFilterRankActionNonAjax("RS_CONTEXTUAL_FILTER_ACTION", forRows);

            return _rowFilterActionNonAjax;
        }
        else
        {
            if (_columnFilterActionNonAjax == null)
                _columnFilterActionNonAjax =
                        _createContextualFilterRankActionNonAjax("RS_CONTEXTUAL_FILTER_ACTION", forRows);

            return _columnFilterActionNonAjax;
        }
    }

    private HttpAction _rowFilterActionAjaxified = null;

    /**
     * Ajax filter slots per edge, built by the shared ajax helper with the filter type string.
     */
    synchronized HttpAction _getAjaxifiedContextualFilterAction(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowFilterActionAjaxified == null)
                _rowFilterActionAjaxified =
                        _createAjaxifiedContextualFilterRankAction("RS_CONTEXTUAL_FILTER_ACTION",
                                forRows);

            return _rowFilterActionAjaxified;
        }
        else
        {
            if (_columnFilterActionAjaxified == null)
                _columnFilterActionAjaxified =
                        _createAjaxifiedContextualFilterRankAction("RS_CONTEXTUAL_FILTER_ACTION",
                                forRows);

            return _columnFilterActionAjaxified;
        }
    }

    private HttpAction _columnFilterActionAjaxified = null;

    /**
     * Returns the contextual rank action for one edge. It follows exactly the same gating as
     * getContextualFilterAction and differs only in passing RS_CONTEXTUAL_RANK_ACTION to the
     * shared helpers, so rank and filter actions never share cached instances.
     */
    public HttpAction getContextualRankAction(final MDTableAdapter visualAdapter,
            final boolean forRows)
    {
        if (!isRom2CompatibleAndRenderable(visualAdapter))
            return _getContextualRankActionDisabled(forRows);
        else if (isAjaxAction(visualAdapter, "TYPE_DATA_ACTION"))
            return _getAjaxifiedContextualRankAction(forRows);
        else
            return _getContextualRankActionNonAjax(forRows);
    }

    private HttpAction _rowRankActionDisabled = null;
    private HttpAction _columnRankActionDisabled = null;

    /**
     * Rank disabled slots per edge, built by the shared disabled helper with the rank type string.
     */
    synchronized HttpAction _getContextualRankActionDisabled(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowRankActionDisabled == null)
                _rowRankActionDisabled =
                        _createContextualFilterRankActionDisabled("RS_CONTEXTUAL_RANK_ACTION", forRows);

            return _rowRankActionDisabled;
        }
        else
        {
            if (_columnRankActionDisabled == null)
                _columnRankActionDisabled =
                        _createContextualFilterRankActionDisabled("RS_CONTEXTUAL_RANK_ACTION", forRows);

            return _columnRankActionDisabled;
        }
    }

    private HttpAction _rowRankActionAjaxified = null;

    /**
     * Rank ajax slots per edge; the same helper serves the filter actions.
     */
    synchronized HttpAction _getAjaxifiedContextualRankAction(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowRankActionAjaxified == null)
                _rowRankActionAjaxified =
                        _createAjaxifiedContextualFilterRankAction("RS_CONTEXTUAL_RANK_ACTION", forRows);

            return _rowRankActionAjaxified;
        }
        else
        {
            if (_columnRankActionAjaxified == null)
                _columnRankActionAjaxified =
                        _createAjaxifiedContextualFilterRankAction("RS_CONTEXTUAL_RANK_ACTION",
                                forRows);

            return _columnRankActionAjaxified;
        }
    }

    private HttpAction _columnRankActionAjaxified = null;

    /**
     * Rank non-ajax slots per edge; the backing fields are declared just below.
     */
    synchronized HttpAction _getContextualRankActionNonAjax(final boolean forRows)
    {
        if (forRows)
        {
            if (_rowRankActionNonAjax == null)
                _rowRankActionNonAjax =
                        _createContextualFilterRankActionNonAjax("RS_CONTEXTUAL_RANK_ACTION", forRows);

            return _rowRankActionNonAjax;
        }
        else
        {
            if (_columnRankActionNonAjax == null)
                _columnRankActionNonAjax =
                        _createContextualFilterRankActionNonAjax("RS_CONTEXTUAL_RANK_ACTION", forRows);

            return _columnRankActionNonAjax;
        }
    }

    private HttpAction _rowRankActionNonAjax = null;
    private HttpAction _columnRankActionNonAjax = null;

    /*
     *  Helper methods that create the disabled, ajaxified and non-ajax
     *  contextual filter and rank actions for the given action type.
     */
    private HttpAction _createContextualFilterRankActionDisabled(String actionType, boolean forRows)
    {
        // Disabled filter or rank action: the strategy-based setup for the given type and edge,
        // then the disabled properties.
        HttpAction action = new HttpAction();
        prepareFilterRankColumnActionCommonProperties(action, actionType, forRows);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    private HttpAction _createAjaxifiedContextualFilterRankAction(String actionType,
            final boolean forRows)
    {
        // Ajax filter or rank action: the strategy setup, the hidden DRAW_ELEMENT_ID_PARM and the
        // ajax dialog template, with no close key.
        HttpAction filterRankAction = new HttpAction();
        prepareFilterRankColumnActionCommonProperties(filterRankAction, actionType, forRows);
        ActionUtil.makeAttributeVisible(filterRankAction, "DRAW_ELEMENT_ID_PARM", false, true);
        filterRankAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
        return filterRankAction;
    }

    private HttpAction _createContextualFilterRankActionNonAjax(String actionType,
            final boolean forRows)
    {
        // Non-ajax filter or rank action: the strategy setup, the WRS dialog template and the
        // cwRedrawReport close key, as with find and member properties.
        HttpAction filterRankAction = new HttpAction();
        prepareFilterRankColumnActionCommonProperties(filterRankAction, actionType, forRows);
        filterRankAction.setURLTemplate(ActionUtil.newWRSOpenDialogTemplate(true));
        ActionUtil.assignConstantHiddenAttribute(filterRankAction, "cwDlgClosedKey", "cwRedrawReport");
        return filterRankAction;
    }

    /**
     * Protected so that subclasses can replace it. A ViewTimeFilterRankRowColStrategy built from
     * the type and edge is stored on the action and then initializes it for the row or column
     * header area. setActionType runs last, so the action ends with the requested type even if
     * initialization assigned another.
     */
    protected void prepareFilterRankColumnActionCommonProperties(HttpAction filterRankAction,
            String actionType, boolean forRows)
    {
        prepareCustomActionCommonProperties(filterRankAction);

        ActionStrategyInterface actionStrategy = new ViewTimeFilterRankRowColStrategy(actionType,
                forRows);
        filterRankAction.setActionStrategy(actionStrategy);

        String apAreaId = (forRows) ? "ROW_HEADER_AREA" :
                "COLUMN_HEADER_AREA";
        actionStrategy.initializeAction(filterRankAction, apAreaId, getLocale());
        filterRankAction.setActionType(actionType);
    }

    private HttpAction _headerResizeColumnActionNonAjax = null;
    private HttpAction _titleResizeColumnActionNonAjax = null;

    /**
     * Returns an action which when run resizes the width of columns of the
     * OLAP crosstab table in the given area. One action is cached for the column
     * header area and one for any other area.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @param areaId area (header/title region area of the table) identifier associated with the action;
     * @return an action which resizes table columns.
     */
    public HttpAction getResizeColumnAction(final MDTableAdapter tableAdapter, final String areaId)
    {
        // Resize has no enablement or ajax check; every call returns the non-ajax variant for the
        // area.
        final HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        return _getResizeColumnActionNonAjax(ap, areaId);
    }

    synchronized HttpAction _getResizeColumnActionNonAjax(final HttpActionProvider ap,
            final String areaId)
    {
        // Only two slots exist: COLUMN_HEADER_AREA and everything else. Example: if ROW_TITLE_AREA
        // is requested first, a later call with COLUMN_TITLE_AREA returns that same instance,
        // whose strategy was initialized for ROW_TITLE_AREA.
        if ("COLUMN_HEADER_AREA".equals(areaId))
        {
            if (_headerResizeColumnActionNonAjax == null)
                _headerResizeColumnActionNonAjax = _createResizeColumnActionNonAjax(ap, areaId);

            return _headerResizeColumnActionNonAjax;
        }
        else
        {
            if (_titleResizeColumnActionNonAjax == null)
                _titleResizeColumnActionNonAjax = _createResizeColumnActionNonAjax(ap, areaId);

            return _titleResizeColumnActionNonAjax;
        }
    }

    private HttpAction _createResizeColumnActionNonAjax(final HttpActionProvider ap,
            final String areaId)
    {
        // RESIZE_COLUMN_ACTION is created for the requested area, so the area passed on the first
        // call for each slot is the one the cached action keeps.
        HttpAction resizeColumnAction =
                (HttpAction) ap.newActionInstance("OLAP_TABLEVIEW_SUPPORT", areaId,
                        "RESIZE_COLUMN_ACTION");
        _prepareCommonResizeColumnActionProperties(resizeColumnAction, areaId);
        return resizeColumnAction;
    }

    /**
     * Marks the action TYPE_NO_AJAX_ACTION, lets a CitationResizeColumnStrategy initialize it for
     * the area before storing that strategy on it, and installs a ResizeColumnROM2Command.
     */
    private void _prepareCommonResizeColumnActionProperties(HttpAction resizeColumnAction,
            final String areaId)
    {
        ActionUtil.assignConstantCustomAttribute(resizeColumnAction, "AJAX_ACTION_TYPE",
                "TYPE_NO_AJAX_ACTION");
        ActionUtil.makeAttributeVisible(resizeColumnAction, "AJAX_ACTION_TYPE", false);

        CitationResizeColumnStrategy resizeStrategy = new CitationResizeColumnStrategy();
        resizeStrategy.initializeAction(resizeColumnAction, areaId, getLocale());
        resizeColumnAction.setActionStrategy(resizeStrategy);
        ResizeColumnROM2Command resizeCommand = new ResizeColumnROM2Command();
        resizeColumnAction.setCommand(resizeCommand);
    }

    /**
     * Lazily created delegate for breadcrumb drill actions, built with this manager's session
     * scope manager; close() releases it when it exists.
     */
    private BreadcrumbActionManager _breadcrumbManager = null;
    private BreadcrumbActionManager _getBreadcrumbActionManager()
    {
        if (_breadcrumbManager == null)
            _breadcrumbManager = new BreadcrumbActionManager(getSessionScopeManager());
        return _breadcrumbManager;
    }

    private boolean shouldBreadcrumbActionBeEnabled(VisualAdapterInterface adapter)
    {
        // Action can only be enabled if there is sufficient capability and if the report adapter is
        // renderable (the report adapter can be rendered into HTML)
        Capabilities capabilities = getSessionScopeManager().getCapabilities();
        // The capability is checked first, so the adapter renderability check is skipped when OLAP
        // drilling is not allowed for the session.
        boolean enabledAction = capabilities.isOLAPDrillAllowed()
                && isRom2CompatibleAndRenderable(adapter);
        return enabledAction;
    }

    /**
     * The enablement decision is made here and passed on as a flag; the breadcrumb manager then
     * chooses and caches the action for the adapter.
     */
    public HttpAction getBreadcrumbDrillToLevelAction(VisualAdapterInterface adapter)
    {
        boolean enabledAction = shouldBreadcrumbActionBeEnabled(adapter);
        return _getBreadcrumbActionManager().getDrillToLevelAction(adapter, enabledAction);
    }

    /**
     * Same enablement rule as drill to level, delegated to the breadcrumb manager's drill to
     * member action.
     */
    public HttpAction getBreadcrumbDrillToMemberAction(VisualAdapterInterface adapter)
    {
        boolean enabledAction = shouldBreadcrumbActionBeEnabled(adapter);
        return _getBreadcrumbActionManager().getDrillToMemberAction(adapter, enabledAction);
    }

    private HttpAction _dataValuePopupAction = null;
    /**
     * This method returns an action whose main purpose is to provide a popup
     * menu capability for data cell values within an OLAP crosstab table.
     * The internals of the action are like this:
     *     <br><br><ul>
     *     <li> Custom - the common custom action properties are applied
     *     <li> Action type - tells what popup menu handler should be used
     *     on the client side
     *     <li> External - Set to <code>true</code>
     *     <li> Name and ShortDescription - The name property set to the 'data area value' placeholder
     *     so that HTML that gets rendered displays the data at this location. The short description
     *     property is presented as tooltips.
     * </ul>
     * @param adapter report adapter associated with the table (never <code>null</code>)
     * @return an action whose purpose is to provide a popup menu capability for data cells.
     */
    @Override
    public HttpAction getDataValuePopupAction(VisualAdapterInterface adapter)
    {
        // One instance serves every adapter; the adapter is not checked for renderability, so this
        // popup action has no disabled variant.
        if (_dataValuePopupAction == null)
        {
            HttpAction action = new HttpAction();
            prepareCustomActionCommonProperties(action);

            final String dropDownActionType = "DATA_CELL_DROPDOWN";
            action.setActionType("DATA_CELL_DROPDOWN");
            action.setExternal(true);
            action.putValue("Name", "%areaValue");
            action.putValue("ShortDescription",
                    getResourceBundle().getString("view.report.clickForOptions.txt"));
            _dataValuePopupAction = action;
        }
        return _dataValuePopupAction;
    }

    /**
     * This method determines whether drill to detail capability is
     * supported for a report adapter. It is supported only if:
     * <ol><br>
     * <li> a session exists and it has the capability to use drill to detail
     * in an OLAP crosstab table.
     * <li> the data provider of the report adapter is an OLAP data provider
     * that has details.
     * </ol>
     * @param tableAdapter report adapter associated with the table
     * @return <code>true</code> if drill to detail feature can be used
     * in case of the OLAP table pointed to by the given report adapter;
     * <code>false</code> otherwise.
     */
    public static boolean isDrillToDetailApplicable(final MDTableAdapter tableAdapter)
    {
        // Static, so the session manager has to come from the adapter; a missing session or a
        // missing OLAP drill-to-detail capability returns false before the data provider is
        // requested.
        SessionScopeManager ssm = CitationAdapterUtils.getSessionScopeManager(tableAdapter);
        if (ssm != null && ssm.getCapabilities().isOLAPDrillToDetailAllowed())
        {
            try
            {
                // Fetching the data provider can throw ReportRenderException; that is logged
                // through the session log and turned into false, so callers see the feature as
                // unavailable instead of an error.
                DataProvider dataProvider = tableAdapter.getDataProvider();
                if (!(dataProvider instanceof OlapDataProvider))
                    return false; // table adapter does not represent an OLAP table
                else
                    return ((OlapDataProvider) dataProvider).hasDetails();
            }
            catch (ReportRenderException rre)
            {
                ssm.getLog(CrosstabActionManager.class).log(30000, rre);
                return false;
            }
        }
        else
            return false; // session does not exist or the session has insufficient permission
    }

    /**
     * Single cached enabled drill-to-detail header action; no row or column split is kept.
     */
    private HttpAction _dtdHeaderAction = null;

    /**
     * This method returns an action that helps the user to perform drill to detail
     * commands on tuple header values of an OLAP crosstab report. The action is
     * disabled if no rendering attempt can be made.
     * @param tableAdapter report adapter associated with the table
     * @return an action that is used to help the user to perform drill to detail
     * commands on tuple header values (row header or column header cells).
     */
    public HttpAction getDrillToDetailHeaderAction(final MDTableAdapter tableAdapter)
    {
        // Gated only by canRenderingAttemptBeMade; the capability check in
        // isDrillToDetailApplicable is separate and is not applied here.
        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getDrillToDetailHeaderActionDisabled(tableAdapter);
        else
            return _getDrillToDetailHeaderAction(tableAdapter);
    }

    /**
     * The provider is looked up only when the cache is empty; later calls return the stored action
     * whatever adapter they pass.
     */
    private synchronized HttpAction _getDrillToDetailHeaderAction(final MDTableAdapter tableAdapter)
    {
        if (_dtdHeaderAction == null)
        {
            HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
            _dtdHeaderAction = _createDrillToDetailHeaderAction(ap);
        }
        return _dtdHeaderAction;
    }

    /**
     * Built as SHOW_DETAIL_DATA_ACTION in ROW_HEADER_AREA, and that single instance serves header
     * cells on both edges.
     */
    private HttpAction _createDrillToDetailHeaderAction(HttpActionProvider actionProvider)
    {
        HttpAction action = (HttpAction) actionProvider.newActionInstance(
                "OLAP_TABLEVIEW_SUPPORT",
                "ROW_HEADER_AREA",
                "SHOW_DETAIL_DATA_ACTION");
        _prepareCommonDTDActionProperties(action);
        return action;
    }

    private HttpAction _dtdHeaderActionDisabled = null;
    /**
     * The disabled header action is built inline with the same provider call and shared setup,
     * then given the disabled properties before it is stored.
     */
    private synchronized HttpAction _getDrillToDetailHeaderActionDisabled(
            final MDTableAdapter tableAdapter)
    {
        if (_dtdHeaderActionDisabled == null)
        {
            HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
            HttpAction action = (HttpAction) ap.newActionInstance(
                    "OLAP_TABLEVIEW_SUPPORT",
                    "ROW_HEADER_AREA",
                    "SHOW_DETAIL_DATA_ACTION");
            _prepareCommonDTDActionProperties(action);
            prepareCommonDisabledActionProperties(action);
            _dtdHeaderActionDisabled = action;
        }
        return _dtdHeaderActionDisabled;
    }

    /**
     * Four drill-to-detail data cell slots: _avl for callers that pass useAreaValueAsLabel true
     * and _sl for false, each with an enabled and a disabled version.
     */
    private HttpAction _dtdDataCellAction_sl = null;
    private HttpAction _dtdDataCellAction_slDisabled = null;
    private HttpAction _dtdDataCellAction_avl = null;
    private HttpAction _dtdDataCellAction_avlDisabled = null;

    /**
     * This method returns an action that helps the user to perform drill to detail
     * commands on data cell values of an OLAP crosstab report. The action is
     * disabled if no rendering attempt can be made.
     * @param tableAdapter report adapter associated with the table
     * @param useAreaValueAsLabel <code>true</code> if this adapter should display
     * the contents of the area (data cell) as the label; <code>false</code> if it should
     * display a default label
     * @return an action that is used to help the user to perform drill to detail
     * commands on data cell values
     */
    public HttpAction getDrillToDetailDataCellAction(final MDTableAdapter tableAdapter,
            final boolean useAreaValueAsLabel)
    {
        // Same rendering gate as the header action; useAreaValueAsLabel only chooses which pair of
        // slots is used.
        if (!canRenderingAttemptBeMade(tableAdapter))
            return _getDTDDataCellActionDisabled(tableAdapter, useAreaValueAsLabel);
        else
            return _getDTDDataCellAction(tableAdapter, useAreaValueAsLabel);
    }

    /**
     * Each slot is built on its first request with the provider from the adapter given at that
     * time.
     */
    private synchronized HttpAction _getDTDDataCellAction(final MDTableAdapter tableAdapter,
            final boolean useAreaValueAsLabel)
    {
        if (useAreaValueAsLabel)
        {
            if (_dtdDataCellAction_avl == null)
            {
                HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
                _dtdDataCellAction_avl = _createDTDDataCellAction_avl(ap);
            }
            return _dtdDataCellAction_avl;
        }
        else
        {
            if (_dtdDataCellAction_sl == null)
            {
                HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
                _dtdDataCellAction_sl = _createDTDDataCellAction(ap);
            }
            return _dtdDataCellAction_sl;
        }
    }

    private HttpAction _createDTDDataCellAction(HttpActionProvider actionProvider)
    {
        // create base action from the action provider
        HttpAction action = (HttpAction) actionProvider.newActionInstance(
                "OLAP_TABLEVIEW_SUPPORT",
                "DATA_CELL_AREA",
                "SHOW_DETAIL_DATA_ACTION");

        // prepare properties common to all actions
        _prepareCommonDTDActionProperties(action);

        // assign the default label
        String label = getResourceBundle().getString("view.report.detail.data.txt");
        action.putValue("Label", label);

        return action;
    }

    /**
     * Builds a full default-labelled data cell action and then has
     * ActionUtil.deriveLabelFromAreaValue mark it to take its label from the cell, so both label
     * styles share one construction path.
     */
    private HttpAction _createDTDDataCellAction_avl(HttpActionProvider actionProvider)
    {
        // create base action
        HttpAction action = _createDTDDataCellAction(actionProvider);

        // assign the 'use area value as label' property
        ActionUtil.deriveLabelFromAreaValue(action);
        return action;
    }

    /**
     * The disabled data cell actions are created by the same factories and then receive the
     * disabled properties in place, inside the null check, so they are configured only once.
     */
    private synchronized HttpAction _getDTDDataCellActionDisabled(
            final MDTableAdapter tableAdapter, final boolean useAreaValueAsLabel)
    {
        if (useAreaValueAsLabel)
        {
            if (_dtdDataCellAction_avlDisabled == null)
            {
                HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
                _dtdDataCellAction_avlDisabled = _createDTDDataCellAction_avl(ap);
                prepareCommonDisabledActionProperties(_dtdDataCellAction_avlDisabled);
            }
            return _dtdDataCellAction_avlDisabled;
        }
        else
        {
            if (_dtdDataCellAction_slDisabled == null)
            {
                HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
                _dtdDataCellAction_slDisabled = _createDTDDataCellAction(ap);
                prepareCommonDisabledActionProperties(_dtdDataCellAction_slDisabled);
            }
            return _dtdDataCellAction_slDisabled;
        }
    }
    /**
     * Common drill-to-detail setup: a tooltip from view.report.detail.data.txt, a null URL base, a
     * JavaScript URL template from _newOpenDTDDialogTemplate, a constant null Target, and a
     * ShowDetailDataComposite stored under showDetailDataViewer for the client viewer.
     */
    private void _prepareCommonDTDActionProperties(final HttpAction action)
    {
        String tooltip = getResourceBundle().getString("view.report.detail.data.txt");
        action.putValue("ShortDescription", tooltip);

        // javascript function invocation as the end result
        action.setURLBase(null);

        // this action is an invocation of a javascript function; the show detail
        // data viewer is attached to the action as a value
        action.setURLTemplate(_newOpenDTDDialogTemplate());
        ActionUtil.assignConstantAttribute(action, "Target", null);

        ShowDetailDataComposite sdc = new ShowDetailDataComposite();
        // When the locale forces unwrapped table text, the composite is searched for
        // SHOWDETAIL_TABLEVIEW_COMPOSITE and then TABLEVIEW_TABLEDATA, and four style entries
        // (table, data, numeric data and column header) are replaced with white-space nowrap
        // styles; the casts assume those components exist with these types.
        if (Style.isTableTextNowrapForced(getLocale()))
        {
            TableViewComposite tvc = (TableViewComposite)
                    sdc.getComponent("SHOWDETAIL_TABLEVIEW_COMPOSITE");
            TableView tv = (TableView)
                    tvc.getComponent("TABLEVIEW_TABLEDATA");
            tv.getStyleMap().put("TABLEVIEW_STYLE", new StyleInfo("mainTable", "white-space: nowrap"));
            tv.getStyleMap().put("TABLEVIEW_DATA_STYLE", new StyleInfo("tableData", "white-space: nowrap"));
            tv.getStyleMap().put("TABLEVIEW_DATA_NUMERIC_STYLE", new StyleInfo("tableDataNumeric", "white-space: nowrap"));
            tv.getStyleMap().put("TABLEVIEW_COLUMN_HEADER_STYLE", new StyleInfo("showDetailTableColumnHeader", "white-space: nowrap"));
        }
        // The composite's partial requests go to drillToDetailPPR.do, and its full URL template is
        // drillToDetail.do followed by the QUERYSTRING placeholder, built with the default
        // SimpleTemplate constructor.
        sdc.setAJAXControllerURL("drillToDetailPPR.do");
        StringBuilder templatePattern = new StringBuilder("drillToDetail.do").append(
                "%").append("QUERYSTRING");
        sdc.setURLTemplate(new SimpleTemplate(templatePattern.toString()));
        action.putValue("showDetailDataViewer", sdc);
    }

    static SimpleTemplate _newOpenDTDDialogTemplate()
    {
        // Produces javascript:void(cwDTD('%CMDID','%APNAME','%rowIndex','%columnIndex')), whose
        // four quoted placeholders are filled per cell. The template is built with '%' as its
        // marker and braces as its delimiters, unlike the default-constructed template used for
        // the viewer URL.
        StringBuffer patternBuffer = new StringBuffer("javascript:void(cwDTD(");
        patternBuffer.append("'%CMDID','%APNAME','%rowIndex','%columnIndex'");

        // All this is enclosed within the usual "javascript calls" style. The ending parentheses is added.
        patternBuffer.append("))");

        return new SimpleTemplate(patternBuffer.toString(), '%', '{', '}');
    }

    /**
     * This method prepares the export to Excel action. After the superclass
     * properties are set, the OLAP specific <code>cwDlgName</code> and
     * <code>cwDlgFeaturesKey</code> attributes are assigned.
     * @param action action to be configured
     */
    @Override
    protected void prepareExportToExcelActionCommonProperties(final SelectorAction action)
    {
        // The superclass runs first so that the two OLAP dialog attributes set afterwards take the
        // place of any values it assigned.
        super.prepareExportToExcelActionCommonProperties(action);

        // OLAP tables use their own export dialog
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgName",
                "cwDialogManager.EXPORT_TO_EXCEL_TABLE_OLAP");
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgFeaturesKey",
                "cwDialogManager.EXPORT_TO_EXCEL_TABLE_OLAP");
    }

    /**
     * This method fetches (on demand) and returns an action that coordinates
     * the formatting of those objects that are associated with an OLAP table.
     * @param tableAdapter table adapter associated with the table (never <code>null</code>)
     * @return an action that coordinates the display of formatting dialogs
     * for objects associated with OLAP tables.
     */
    @Override
    public HttpAction getFormatAction(final AbstractTableAdapter tableAdapter)
    {
        // Format uses the TYPE_OTHER_ACTION category for its ajax choice and keeps one instance
        // per variant.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
            return _getFormatActionDisabled();
        else if (isAjaxAction(tableAdapter, "TYPE_OTHER_ACTION"))
            return _getAjaxifiedFormatAction();
        else
            return _getFormatActionNonAjax();
    }

    private HttpAction _formatActionDisabled = null;
    synchronized HttpAction _getFormatActionDisabled()
    {
        if (_formatActionDisabled == null)
            _formatActionDisabled = _createFormatActionDisabled();

        return _formatActionDisabled;
    }

    /**
     * Disabled format: the OLAP format setup followed by the inherited disabled properties.
     */
    private HttpAction _createFormatActionDisabled()
    {
        HttpAction action = new HttpAction();
        _prepareFormatActionCommonProperties(action);
        prepareCommonDisabledActionProperties(action);
        return action;
    }

    private HttpAction _formatActionNonAjax = null;
    synchronized HttpAction _getFormatActionNonAjax()
    {
        if (_formatActionNonAjax == null)
            _formatActionNonAjax = _createFormatActionNonAjax();

        return _formatActionNonAjax;
    }

    /**
     * The non-ajax format action receives only the shared setup; the DEFINE_FORMAT dialog name and
     * features key are added on the ajax path alone.
     */
    private HttpAction _createFormatActionNonAjax()
    {
        HttpAction formatAction = new HttpAction();
        _prepareFormatActionCommonProperties(formatAction);
        return formatAction;
    }

    private HttpAction _formatActionAjaxified = null;

    synchronized HttpAction _getAjaxifiedFormatAction()
    {
        if (_formatActionAjaxified == null)
            _formatActionAjaxified = _createAjaxifiedFormatAction();

        return _formatActionAjaxified;
    }

    /**
     * This method creates an ajaxified action that opens the format dialog for
     * the OLAP table.
     * @return an action that coordinates the display of formatting dialogs for
     * objects associated with an OLAP table.
     */
    private HttpAction _createAjaxifiedFormatAction()
    {
        // Ajax format: the shared setup, then the hidden DRAW_ELEMENT_ID_PARM, the ajax dialog
        // template and the DEFINE_FORMAT dialog name and features key.
        HttpAction formatAction = new HttpAction();
        _prepareFormatActionCommonProperties(formatAction);
        ActionUtil.makeAttributeVisible(formatAction, "DRAW_ELEMENT_ID_PARM", false, true);
        formatAction.setURLTemplate(newAjaxOpenDlgActionTemplate(true));

        ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgName",
                "cwDialogManager.DEFINE_FORMAT");
        ActionUtil.assignConstantHiddenAttribute(formatAction, "cwDlgFeaturesKey",
                "cwDialogManager.DEFINE_FORMAT");
        return formatAction;
    }

    /**
     * This method prepares the properties common to all formatting actions
     * of this class.
     * <br><br>
     * This method calls the parent class implementation first and then sets
     * the <code>cwDlgUrl</code> and <code>dialogCommand</code> attributes and the dynamic
     * <code>axisIndex</code>, <code>tupleIndex</code> and <code>tupleElementIndex</code> attributes.
     * @param formatAction action to be associated with the formatting process
     */
    private void _prepareFormatActionCommonProperties(final HttpAction formatAction)
    {
        // set the common properties for formatting objects in a crosstab
        super.prepareFormatActionCommonProperties(formatAction);

        // Points the dialog at olapDefineFormat.do and sets dialogCommand to openDialog.
        // axisIndex, tupleIndex and tupleElementIndex are each put with a null value, made visible
        // and dynamic so that they are filled per cell, and flagged ENCODE false and EXTERNAL true
        // in their descriptors.
        ActionUtil.assignConstantHiddenAttribute(formatAction,
                "cwDlgUrl", "olapDefineFormat.do");
        ActionUtil.assignCustomAttribute(formatAction,
                "dialogCommand", "openDialog");

        formatAction.putValue("axisIndex", null);
        AttributeDescriptorInterface axisIndexDescriptor =
                formatAction.getAttributeDescriptor("axisIndex");
        ActionUtil.makeAttributeVisible(formatAction, "axisIndex", true);
        ActionUtil.makeAttributeDynamic(formatAction, "axisIndex", true);
        axisIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
        axisIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
        formatAction.putValue("tupleIndex", null);
        AttributeDescriptorInterface tupleIndexDescriptor =
                formatAction.getAttributeDescriptor("tupleIndex");
        ActionUtil.makeAttributeVisible(formatAction, "tupleIndex", true);
        ActionUtil.makeAttributeDynamic(formatAction, "tupleIndex", true);
        tupleIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
        tupleIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
        formatAction.putValue("tupleElementIndex", null);
        AttributeDescriptorInterface tupleElementIndexDescriptor =
                formatAction.getAttributeDescriptor("tupleElementIndex");
        ActionUtil.makeAttributeVisible(formatAction, "tupleElementIndex", true);
        ActionUtil.makeAttributeDynamic(formatAction, "tupleElementIndex", true);
        tupleElementIndexDescriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
        tupleElementIndexDescriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
    }
}
