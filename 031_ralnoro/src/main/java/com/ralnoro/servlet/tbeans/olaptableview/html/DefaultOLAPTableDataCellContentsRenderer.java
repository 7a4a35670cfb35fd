/*
 * A label that turns one data cell value into HTML. The cell renderer first hands it the table,
 * the value and the actions, then calls write. When the table shows all actions and the list is
 * not empty, the actions are written instead of the text; otherwise the label writes its text.
 * Because one instance is reused for every cell, write clears the actions after each cell.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.HtmlTableViewUtil;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Renders OLAP data cell contents
 */
public class DefaultOLAPTableDataCellContentsRenderer extends Label implements
        TableCellContentsRenderer {

    public DefaultOLAPTableDataCellContentsRenderer() {
        super();
        // Null or blank values show as a non-breaking space, so an empty cell still holds content.
        this.setNullTextString("&nbsp;");
        this.setId(null);
    }


    /*
     * Render the text for control
     */
    public TransformationInterface getCellContentsRendererComponent(
            AbstractBaseTableView table, Object value, ActionList actionList)
    {
        setTableView(table);
        ActionList list = actionList;
        setActions(list);
        String str = null;
        // A blank value such as "  " becomes null, so the null text string is shown. A non-blank
        // value keeps its original spacing.
        if (value != null && !value.toString().trim().equals(""))
            str = value.toString();
        setText(str);
        return this;
    }

    public void setActions(ActionList actionList)
    {
        this.actionList = actionList;
    }

    public ActionList getActions()
    {
        return actionList;
    }

    public void setTableView(AbstractBaseTableView tableView)
    {
        this.tableview = tableView;
    }

    public AbstractBaseTableView getTableView()
    {
        return tableview;
    }

    public void write(PrintWriter writer) throws IOException {
        // Actions win over the text only when all actions are visible and at least one exists. A
        // hidden label still releases its resources.
        if (tableview.isAllActionsVisible() && actionList != null
                && actionList.size() > 0) {
            if (isVisible()) {
                HtmlTableViewUtil.writeActions(tableview, actionList, writer,
                        isEncodeText());
            }
            cleanUpResources();
        } else {
            super.write(writer);
        }

        // Cleared after every write, so actions from one cell cannot carry over to the next cell
        // written by the same instance.
        this.setActions(null);
    }

    private ActionList actionList;

    private AbstractBaseTableView tableview;

    static final long serialVersionUID = 3483713920686524893L;

}
