/*
 * Builds the HttpActions shown on the column headers of a list table, together with the commands
 * they run. Most public getters set an action's type, label, command and per-header "column"
 * attribute through _newColumnAction and _finish. Those two helpers also disable the action when
 * the table is not compatible and renderable, or point its URL at the Ajax template. When the user
 * picks an action, its ColumnCommand finds the table's adapter from the request, maps the chosen
 * model column to a data item on the table's column axis, and lets the subclass change the table.
 * ResizeColumnCommand instead applies a whole list of widths at once.
 */
package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.iq.data2.AbstractDataSelectionModel;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.table.TableDataRequest;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.commands.CitationResizeColumnStrategy;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.relational.RB;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.models.layout.Length;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.swing.Action;

/**
 * Makes the actions of the column headers of a list table: sorting, moving a column left or
 * right, aligning its values, formatting, hiding and resizing it. Their commands change the
 * report's table (the data item of the column the action is chosen on), which is then drawn
 * again as changed; the resize action is that of the table view support of the table's action
 * provider. On a table that cannot be edited or drawn the actions are disabled; a change of the
 * data redraws the table by an Ajax request where the table allows it.
 */
public class ListingActionManager extends TableActionManager
{
    /**
     * Names under which the action provider is asked for the resize action of the column header
     * area; only getResizeColumnAction uses them.
     */
    static final String TABLEVIEW_SUPPORT = "TABLEVIEW_SUPPORT";
    static final String COLUMN_HEADER_AREA = "COLUMN_HEADER_AREA";

    /**
     * Action types of the align actions; getAlignColumnAction also uses them to choose the
     * alignment.
     */
    public static final String RS_ALIGN_MEMBER_LEFT_ACTION = "RS_ALIGN_MEMBER_LEFT_ACTION";
    public static final String RS_ALIGN_MEMBER_RIGHT_ACTION = "RS_ALIGN_MEMBER_RIGHT_ACTION";
    public static final String RS_ALIGN_MEMBER_CENTER_ACTION = "RS_ALIGN_MEMBER_CENTER_ACTION";

    public ListingActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    public HttpAction getSortAscendingAction(AbstractTableAdapter tableAdapter)
    {
        // Direction 0 makes SortColumnCommand sort ascending, and sorting counts as a data action
        // when the Ajax choice is made.
        return _newColumnAction(tableAdapter, "RS_SORT_ASCENDING_ACTION", new SortColumnCommand(0),
                                getResourceBundle().getString("view.report.sortAscending.txt"), TYPE_DATA_ACTION);
    }

    public HttpAction getSortDescendingAction(AbstractTableAdapter tableAdapter)
    {
        // Direction 1 makes SortColumnCommand sort descending.
        return _newColumnAction(tableAdapter, "RS_SORT_DESCENDING_ACTION", new SortColumnCommand(1),
                                getResourceBundle().getString("view.report.sortDescending.txt"), TYPE_DATA_ACTION);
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
        // Any action type other than the exact left name moves the column right. The action type
        // becomes "RS_" plus the given name, for example RS_MOVE_COLUMN_LEFT_ACTION.
        boolean left = "MOVE_COLUMN_LEFT_ACTION".equals(actionType);
        return _newColumnAction(tableAdapter, "RS_" + actionType, new MoveColumnCommand(left ? -1 : 1),
                                RB.getStringResource("MoveColumnCommand.", left ? "moveColumnLeft.txt" : "moveColumnRight.txt", getLocale()),
                                TYPE_OTHER_ACTION);
    }

    /**
     * The action that hides the column it is chosen on (its data item goes to the table's hidden
     * items).
     */
    public HttpAction getHideAction(AbstractTableAdapter tableAdapter)
    {
        // Hiding reuses the inherited remove-member action type and counts as a data action; its
        // label is formatted with AREAVALUE.
        return _newColumnAction(tableAdapter, RS_REMOVE_MEMBER_ACTION, new HideColumnCommand(),
                                getResourceBundle().processFormat("view.report.hide.member.fmt.txt", AREAVALUE), TYPE_DATA_ACTION);
    }

    /**
     * The resize action of the column headers; the page sends the new widths with it (see
     * {@link CitationResizeColumnStrategy}).
     */
    public HttpAction getResizeColumnAction(AbstractTableAdapter tableAdapter)
    {
        // The resize action comes from the action provider of the table's report session.
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        // Unlike the column actions, this action does not go through _finish, so here it is
        // neither disabled on a table that cannot be drawn nor switched to an Ajax template. Its
        // Ajax type is fixed to the no-Ajax kind.
        HttpAction action = (HttpAction) ap.newActionInstance(TABLEVIEW_SUPPORT, COLUMN_HEADER_AREA, "RESIZE_COLUMN_ACTION");
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_NO_AJAX_ACTION);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        CitationResizeColumnStrategy strategy = new CitationResizeColumnStrategy();
        // The strategy is set up for the column header area in the user's locale before it is
        // attached to the action.
        strategy.initializeAction(action, COLUMN_HEADER_AREA, getLocale());
        action.setActionStrategy(strategy);
        // Marking the widths COMMAND lets ResizeColumnCommand read them as its own attribute under
        // the same name.
        action.getAttributeDescriptor(CitationResizeColumnStrategy.RESIZED_COLUMNS).setSupplementalProperty("COMMAND", Boolean.TRUE);
        action.setCommand(new ResizeColumnCommand());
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
        // Anything that is neither the left nor the right name, including null, aligns to the
        // center. The given action type is used unchanged as the action's type.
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
        return _newColumnAction(tableAdapter, actionType, new AlignColumnCommand(alignment),
                                getResourceBundle().processFormat(labelKey, AREAVALUE), TYPE_OTHER_ACTION);
    }

    /**
     * The action that opens the format dialog of the column it is chosen on.
     */
    public HttpAction getFormatAction(AbstractTableAdapter tableAdapter)
    {
        HttpAction action = new HttpAction();
        prepareFormatActionCommonProperties(action);
        // This action gets no command; instead it carries the dialog's page as a hidden constant
        // and the dialog command as a custom attribute.
        ActionUtil.assignConstantHiddenAttribute(action, "cwDlgUrl", "relationalDefineFormat.do");
        ActionUtil.assignCustomAttribute(action, "dialogCommand", "openDialog");
        // Because this action has no command, the column goes with the request.
        _declareColumnAttribute(action, false);
        String label = getResourceBundle().processFormat("element.context.format.plus.name.txt", AREAVALUE);
        setDisplayLabel(action, label);
        // The label is dynamic and is also put as the Swing name and short description.
        ActionUtil.makeAttributeDynamic(action, "Label", true);
        action.putValue(Action.NAME, label);
        action.putValue(Action.SHORT_DESCRIPTION, label);
        // Follows the same disabling rule as _finish, but the Ajax variant opens the dialog
        // through the Ajax dialog template and sets cwDlgClosedKey to cwRedrawReport.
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
        // The column is put with a null value, and its descriptor is read back from the action
        // after that put.
        action.putValue("column", null);
        AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("column");
        // The column is visible only when it goes with the request, so a command's column stays
        // hidden; in both cases it is dynamic.
        ActionUtil.makeAttributeVisible(action, "column", !forCommand);
        ActionUtil.makeAttributeDynamic(action, "column", true);
        if (forCommand)
        {
            // COMMAND hands the value to the command, where ColumnCommand reads it as its "column"
            // attribute.
            descriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        }
        else
        {
            // When the column goes with the request, it is marked as not encoded and as external.
            descriptor.setSupplementalProperty("ENCODE", Boolean.FALSE);
            descriptor.setSupplementalProperty("EXTERNAL", Boolean.TRUE);
        }
    }

    /**
     * @return an action of the column headers whose command changes the report's table for the
     *         column it is chosen on, with the given label (a label naming the column is filled
     *         per header)
     */
    private HttpAction _newColumnAction(AbstractTableAdapter tableAdapter, String actionType, ColumnCommand command,
                                        String label, String ajaxActionType)
    {
        HttpAction action = new HttpAction();
        prepareCustomActionCommonProperties(action);
        action.setActionType(actionType);
        action.setCommand(command);
        _declareColumnAttribute(action, true);
        setDisplayLabel(action, label);
        ActionUtil.makeAttributeDynamic(action, "Label", true);
        // _finish runs last and chooses between a disabled action, the Ajax template and the URL
        // set by the common properties.
        _finish(tableAdapter, action, ajaxActionType);
        return action;
    }

    private void _finish(AbstractTableAdapter tableAdapter, HttpAction action, String ajaxActionType)
    {
        // The Ajax type travels as a constant, invisible attribute.
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, ajaxActionType);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        // A table that is not compatible with the editable model, or cannot be rendered, gets a
        // disabled action. Otherwise an Ajax table has its URL base cleared and the visual
        // adapter's Ajax template set, and any other table keeps the URL from the common
        // properties.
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
     * A command on one column of a list table: the column's data item is the one at the chosen
     * model column on the table's column axis.
     */
    abstract static class ColumnCommand extends BaseCommand implements CommandSupportedInterface
    {
        ColumnCommand(String name)
        {
            super(name);
        }

        public synchronized void execute(Object arg)
        {
            // The request comes from the command's "request" attribute; without one, warnings go
            // to the log that needs no session.
            HttpServletRequest request = (HttpServletRequest) getAttribute("request");
            try
            {
                // The adapter is the report element adapter that the request names in the current
                // report, and getROM2Object then gives its editable element.
                VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
                CitationVisualElement element = CitationAdapterUtils.getROM2Object(adapter);
                Object column = getAttribute("column");
                // Non-table elements and a missing column are ignored without any message.
                if (element instanceof CitationTable && column != null)
                {
                    CitationTable table = (CitationTable) element;
                    List columnItems = table.getAxisItems(CitationTable.AXIS_COLUMN);
                    // The column is the model index as text, so "2" picks the third item of the
                    // column axis. A value that is not a number throws and is logged as a warning.
                    // An index outside the axis, such as 5 with three columns, is ignored.
                    int index = Integer.parseInt(column.toString());
                    if (index >= 0 && index < columnItems.size())
                    {
                        // The subclass receives the table, the data item and the item's index.
                        execute(table, (DataItemBean) columnItems.get(index), index);
                    }
                }
            }
            catch (Exception e)
            {
                (request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this))
                    .log(Log.WARN, e);
            }
        }

        /** Changes the table for the column's data item, at the given place on the column axis. */
        abstract void execute(CitationTable table, DataItemBean item, int index) throws Exception;

        public boolean isSupported(ActionSupportFilter filter)
        {
            // Column commands report support for every filter.
            return true;
        }
    }

    /** Aligns the values of one column of a list table. */
    static class AlignColumnCommand extends ColumnCommand
    {
        private final String _alignment;

        AlignColumnCommand(String alignment)
        {
            super("Align column");
            _alignment = alignment;
        }

        void execute(CitationTable table, DataItemBean item, int index)
        {
            // Sets the alignment of the item's values, that is, the VALUES part of the table.
            table.setAlignment(item, _alignment, CitationTable.VALUES);
        }
    }

    /**
     * Sorts a list table by one column, ascending (direction 0) or descending (direction 1): the
     * column's data item becomes the only sort of the table's query.
     */
    static class SortColumnCommand extends ColumnCommand
    {
        private final int _direction;

        SortColumnCommand(int direction)
        {
            super("Sort column");
            _direction = direction;
        }

        void execute(CitationTable table, DataItemBean item, int index) throws Exception
        {
            // All existing sorts are dropped first, so the column becomes the only sort; a table
            // sorted by two columns ends up sorted by this one alone.
            table.removeAllSorting();
            // 1 gives descending; any other value, 0 included, gives ascending.
            item.setSortDirection(_direction == 1 ? "SORT_DESCENDING" : "SORT_ASCENDING");
            // The direction is pushed to the item's model item before the sort priority is set.
            item.updateModelItemSortDirection();
            AbstractDataSelectionModel dataModel = table.getDataModel();
            // A table without a data model keeps the direction on its item but gets no sort
            // priority.
            if (dataModel != null)
            {
                dataModel.setSortPriority(Collections.singletonList(item));
            }
        }
    }

    /** Moves one column of a list table a place left (offset -1) or right (offset 1). */
    static class MoveColumnCommand extends ColumnCommand
    {
        private final int _offset;

        MoveColumnCommand(int offset)
        {
            super("Move column");
            _offset = offset;
        }

        void execute(CitationTable table, DataItemBean item, int index) throws Exception
        {
            // The move works on a request of the table's present values, not on the axis list the
            // item came from, and only a successful swap is sent back through updateTable.
            TableDataRequest request = table.newPresentValueDataRequest();
            List columnItems = request.getColumnItems();
            // A move past either end is ignored: index 0 with offset -1, or the last index with
            // offset 1, changes nothing.
            if (index + _offset >= 0 && index + _offset < columnItems.size())
            {
                // Swaps neighbours: with A,B,C, index 2 and offset -1, place 2 gets B and place 1
                // gets C, giving A,C,B. The code takes the request's column items to be in the
                // same order as the column axis.
                columnItems.set(index, columnItems.get(index + _offset));
                columnItems.set(index + _offset, item);
                table.updateTable(request);
            }
        }
    }

    /**
     * Gives the columns of a list table the widths the user dragged them to: the page sends the
     * widths in pixels of the items of the table's column axis, in their order, whole numbers apart
     * (for example "120,80,95"), in the attribute <code>resizedColumns</code>.
     */
    static class ResizeColumnCommand extends BaseCommand implements CommandSupportedInterface
    {
        ResizeColumnCommand()
        {
            super("Resize columns");
        }

        public synchronized void execute(Object arg)
        {
            HttpServletRequest request = (HttpServletRequest) getAttribute("request");
            try
            {
                VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
                CitationVisualElement element = CitationAdapterUtils.getROM2Object(adapter);
                // The widths arrive under the strategy's RESIZED_COLUMNS name, as marked on the
                // action.
                Object resized = getAttribute(CitationResizeColumnStrategy.RESIZED_COLUMNS);
                if (element instanceof CitationTable && resized != null)
                {
                    List columnItems = ((CitationTable) element).getAxisItems(CitationTable.AXIS_COLUMN);
                    // Splits on runs of non-digits, so "120, 80;95" gives 120, 80 and 95. A
                    // leading non-digit yields an empty first piece, which stops the loop before
                    // any column changes.
                    String[] widths = resized.toString().trim().split("\\D+");
                    // Widths are matched to column items by position, and extra widths or extra
                    // columns are left alone. A number too large for an int throws and is logged,
                    // and the columns before it stay resized.
                    for (int i = 0; i < widths.length && i < columnItems.size() && widths[i].length() > 0; i++)
                    {
                        ((CitationTable) element).resizeColumn(((DataItemBean) columnItems.get(i)).getView(), null, null,
                                                               new Length(Integer.parseInt(widths[i]), "px"));
                    }
                }
            }
            catch (Exception e)
            {
                (request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this))
                    .log(Log.WARN, e);
            }
        }

        public boolean isSupported(ActionSupportFilter filter)
        {
            // Resizing reports support for every filter.
            return true;
        }
    }

    /** Hides one column of a list table. */
    static class HideColumnCommand extends ColumnCommand
    {
        HideColumnCommand()
        {
            super("Hide column");
        }

        void execute(CitationTable table, DataItemBean item, int index) throws Exception
        {
            table.hide(item);
        }
    }
}
