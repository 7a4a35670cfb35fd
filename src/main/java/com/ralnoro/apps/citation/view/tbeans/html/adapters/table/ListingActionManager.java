package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationResizeColumnStrategy;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.swing.Action;

/**
 * Makes the actions of the column headers of a list table: sorting, moving a column left or
 * right, aligning its values, formatting, hiding and resizing it. The sort, move and hide actions
 * are those of the table view support of the table's action provider. On a table that cannot be
 * edited or drawn the actions are disabled; a change of the data redraws the table by an Ajax
 * request where the table allows it.
 */
public class ListingActionManager extends TableActionManager
{
    static final String TABLEVIEW_SUPPORT = "TABLEVIEW_SUPPORT";
    static final String COLUMN_HEADER_AREA = "COLUMN_HEADER_AREA";

    public static final String RS_ALIGN_MEMBER_LEFT_ACTION = "RS_ALIGN_MEMBER_LEFT_ACTION";
    public static final String RS_ALIGN_MEMBER_RIGHT_ACTION = "RS_ALIGN_MEMBER_RIGHT_ACTION";
    public static final String RS_ALIGN_MEMBER_CENTER_ACTION = "RS_ALIGN_MEMBER_CENTER_ACTION";

    public ListingActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    public HttpAction getSortAscendingAction(AbstractTableAdapter tableAdapter)
    {
        return _newSupportAction(tableAdapter, "SORT_COLUMN_ASCENDING_ACTION", TYPE_DATA_ACTION);
    }

    public HttpAction getSortDescendingAction(AbstractTableAdapter tableAdapter)
    {
        return _newSupportAction(tableAdapter, "SORT_COLUMN_DESCENDING_ACTION", TYPE_DATA_ACTION);
    }

    public HttpAction getRemoveAllSortingAction(VisualAdapterInterface visualAdapter)
    {
        return super.getRemoveAllSortingAction(visualAdapter);
    }

    /**
     * @param actionType MOVE_COLUMN_LEFT_ACTION or MOVE_COLUMN_RIGHT_ACTION
     */
    public HttpAction getShiftColumnAction(AbstractTableAdapter tableAdapter, String actionType)
    {
        return _newSupportAction(tableAdapter, actionType, TYPE_OTHER_ACTION);
    }

    public HttpAction getHideAction(AbstractTableAdapter tableAdapter)
    {
        return _newSupportAction(tableAdapter, "HIDE_COLUMN_ACTION", TYPE_DATA_ACTION);
    }

    /**
     * The resize action of the column headers; the page sends the new widths with it (see
     * {@link CitationResizeColumnStrategy}).
     */
    public HttpAction getResizeColumnAction(AbstractTableAdapter tableAdapter)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = (HttpAction) ap.newActionInstance(TABLEVIEW_SUPPORT, COLUMN_HEADER_AREA, "RESIZE_COLUMN_ACTION");
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_NO_AJAX_ACTION);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        CitationResizeColumnStrategy strategy = new CitationResizeColumnStrategy();
        strategy.initializeAction(action, COLUMN_HEADER_AREA, getLocale());
        action.setActionStrategy(strategy);
        return action;
    }

    /**
     * @param actionType RS_ALIGN_MEMBER_LEFT_ACTION, RS_ALIGN_MEMBER_RIGHT_ACTION or
     *                   RS_ALIGN_MEMBER_CENTER_ACTION
     * @return the action that aligns the values of the column it is chosen on
     */
    public HttpAction getAlignColumnAction(AbstractTableAdapter tableAdapter, String actionType)
    {
        String alignment;
        String labelKey;
        if (RS_ALIGN_MEMBER_LEFT_ACTION.equals(actionType))
        {
            alignment = "left";
            labelKey = "view.report.align.member.left.fmt.txt";
        }
        else if (RS_ALIGN_MEMBER_RIGHT_ACTION.equals(actionType))
        {
            alignment = "right";
            labelKey = "view.report.align.member.right.fmt.txt";
        }
        else
        {
            alignment = "center";
            labelKey = "view.report.align.member.center.fmt.txt";
        }
        HttpAction action = new HttpAction();
        prepareCustomActionCommonProperties(action);
        action.setActionType(actionType);
        action.setCommand(new AlignColumnCommand(alignment));
        _declareColumnAttribute(action, true);
        setDisplayLabel(action, getResourceBundle().processFormat(labelKey, "%areaValue%()"));
        ActionUtil.makeAttributeDynamic(action, "Label", true);
        _finish(tableAdapter, action, TYPE_OTHER_ACTION);
        return action;
    }

    /**
     * The action that opens the format dialog of the column it is chosen on.
     */
    public HttpAction getFormatAction(AbstractTableAdapter tableAdapter)
    {
        HttpAction action = new HttpAction();
        prepareFormatActionCommonProperties(action);
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgUrl", "relationalDefineFormat.do");
        ActionUtil.assignCustomAttribute(action, "dialogCommand", "openDialog");
        _declareColumnAttribute(action, false);
        String label = getResourceBundle().processFormat("element.context.format.plus.name.txt", "%areaValue%()");
        setDisplayLabel(action, label);
        action.putValue(Action.NAME, label);
        action.putValue(Action.SHORT_DESCRIPTION, label);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        else if (isAjaxAction(tableAdapter, TYPE_OTHER_ACTION))
        {
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            action.setURLTemplate(newAjaxOpenDlgActionTemplate(true));
            ActionUtil.assignConstantHiddenAttribute(action, "cwDlgClosedKey", "cwRedrawReport");
        }
        return action;
    }

    /**
     * Declares the model column the action is chosen on, filled per header; for a command it is
     * handed to the command, else it goes with the request.
     */
    private static void _declareColumnAttribute(HttpAction action, boolean forCommand)
    {
        action.putValue("column", null);
        AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("column");
        ActionUtil.makeAttributeVisible(action, "column", !forCommand);
        ActionUtil.makeAttributeDynamic(action, "column", true);
        if (forCommand)
        {
            descriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        }
        else
        {
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
            descriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
        }
    }

    private HttpAction _newSupportAction(AbstractTableAdapter tableAdapter, String actionType, String ajaxActionType)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = (HttpAction) ap.newActionInstance(TABLEVIEW_SUPPORT, COLUMN_HEADER_AREA, actionType);
        _finish(tableAdapter, action, ajaxActionType);
        return action;
    }

    private void _finish(AbstractTableAdapter tableAdapter, HttpAction action, String ajaxActionType)
    {
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, ajaxActionType);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        else if (isAjaxAction(tableAdapter, ajaxActionType))
        {
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            action.setURLBase(null);
            action.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        }
    }

    /**
     * Aligns the values of one column of a list table: the column's data item is the one at the
     * chosen model column on the table's column axis.
     */
    static class AlignColumnCommand extends BaseCommand implements CommandSupportedInterface
    {
        private final String _alignment;

        AlignColumnCommand(String alignment)
        {
            super("Align column");
            _alignment = alignment;
        }

        public synchronized void execute(Object arg)
        {
            HttpServletRequest request = (HttpServletRequest) getAttribute("request");
            try
            {
                VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
                CitationVisualElement element = CitationAdapterUtils.getROM2Object(adapter);
                Object column = getAttribute("column");
                if (element instanceof CitationTable && column != null)
                {
                    CitationTable table = (CitationTable) element;
                    List columnItems = table.getAxisItems(CitationTable.AXIS_COLUMN);
                    int index = Integer.parseInt(column.toString());
                    if (index >= 0 && index < columnItems.size())
                    {
                        table.setAlignment((DataItemBean) columnItems.get(index), _alignment, CitationTable.VALUES);
                    }
                }
            }
            catch (Exception e)
            {
                (request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this))
                    .log(30000, e);
            }
        }

        public boolean isSupported(ActionSupportFilter filter)
        {
            return true;
        }
    }
}
