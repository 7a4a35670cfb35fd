/*
 * A header label for OLAP table cells. The cell renderer first hands it the table, the value and
 * the actions, then calls write. When the table shows all actions and the list is not empty, the
 * actions are written instead of the text. Otherwise the text is written, but labels reading
 * exactly Measures or MeasuresLevel, or empty, are replaced by the null text string. The actions
 * are cleared after each write, since one instance serves every cell.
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
 * Renders OLAP label cell contents.
 */
public class DefaultOLAPTableLabelCellContentsRenderer extends Label implements TableCellContentsRenderer
{

    public DefaultOLAPTableLabelCellContentsRenderer()
    {
        super();
        // Null or blank labels show as a non-breaking space, so the header cell still holds
        // content.
        setNullTextString("&nbsp;");
        setId(null);
    }

    public TransformationInterface getCellContentsRendererComponent(AbstractBaseTableView table, Object value, ActionList actionList)
    {
        setTableView(table);
        ActionList list = actionList;
        setActions(list);
        String str = null;
        // A blank value becomes null, so the null text string is shown.
        if(value != null && !value.toString().trim().equals(""))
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
        tableview = tableView;
    }

    public AbstractBaseTableView getTableView()
    {
        return tableview;
    }

    public void write(PrintWriter writer)
        throws IOException {
        // Actions win over the label only when all actions are visible and at least one exists. A
        // hidden label still releases its resources.
        if(tableview.isAllActionsVisible() && actionList != null && actionList.size() > 0)
        {
                if(isVisible())
                {
                    HtmlTableViewUtil.writeActions(tableview, actionList, writer, isEncodeText());
                }
                cleanUpResources();
        } else
        {
        	
            // For example, text Measures is set to null and then written as the null text string.
            // Any other text, such as Sales, is written unchanged.
            if (getText() != null && (getText().equals("Measures") ||  getText().equals("MeasuresLevel") || getText().equals(""))) {
                setText(null);
            }
        	
        	
            super.write(writer);
        }
        // Cleared so the actions of this cell do not leak into the next cell written by the same
        // instance.
        setActions(null);
    }

    /**
     * Protected, so subclasses can read the table and actions set for the current cell.
     */
    protected AbstractBaseTableView tableview;
    protected ActionList actionList;

    static final long serialVersionUID = 8724513741877037886L;

}
