package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;

/**
 * Writes the form element inside an edited cell of a table view.
 */
public interface TableCellContentsEditor extends TransformationInterface {

    /**
     * Prepares the form element that edits a value of the table.
     * @param table the table view being written
     * @param value the model value of the cell
     * @param formElementName the name the element is posted under
     * @param actions the actions offered on the cell, or null
     * @return the component to write into the cell
     */
    TransformationInterface getCellContentsEditorComponent(AbstractBaseTableView table,
                                                           Object value, String formElementName,
                                                           ActionList actions);

    /**
     * Actions kept by the editor itself, apart from the actions passed to each
     * getCellContentsEditorComponent call, which may be null.
     */
    void setActions(ActionList actions);

    ActionList getActions();

    /**
     * The table view kept by the editor, apart from the table passed to each call.
     */
    void setTableView(AbstractBaseTableView tableView);

    AbstractBaseTableView getTableView();
}
