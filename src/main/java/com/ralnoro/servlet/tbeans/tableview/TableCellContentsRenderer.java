package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;

/**
 * Writes what is inside a cell of a table view: it takes the value of the
 * cell and returns the transformation that shows it.
 */
public interface TableCellContentsRenderer extends TransformationInterface {

    /**
     * Prepares the component that shows a value of the table.
     * @param table the table view being written
     * @param value the model value of the cell
     * @param actions the actions offered on the cell, or null
     * @return the component to write into the cell
     */
    TransformationInterface getCellContentsRendererComponent(AbstractBaseTableView table,
                                                             Object value, ActionList actions);

    /**
     * Actions kept by the renderer itself, apart from the actions passed to each
     * getCellContentsRendererComponent call, which may be null.
     */
    void setActions(ActionList actions);

    ActionList getActions();

    /**
     * The table view kept by the renderer, apart from the table passed to each call.
     */
    void setTableView(AbstractBaseTableView tableView);

    AbstractBaseTableView getTableView();
}
