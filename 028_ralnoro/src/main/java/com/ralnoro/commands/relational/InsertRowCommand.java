/*
 * Inserts a row into the model of a TableView at a stored index, then selects the row and starts
 * editing it. isSupported uses the filter's "table" and "row" attributes to decide whether
 * insertion fits the current model; the caller then sets the table and row through setTable and
 * setRow before execute. A model that implements InsertRowInterface gets an uncommitted row, and a
 * DefaultTableModel gets a row filled with the values from TableModelInsertRowSupport. Any other
 * model is left unchanged, though the selection step after it still runs.
 */
package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.TableModelInsertRowSupport;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.table.InsertRowInterface;

import java.util.HashMap;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class InsertRowCommand extends BaseCommand implements ContentsChangedInterface,
        CommandSupportedInterface {
    public final static String RB_KEY = "InsertRowCommand.";
    protected TableView table;
    protected int row;
    private String actionClass;
    private boolean contentsChanged;
    private HashMap eventInfo;
    private Object eventSource;

    public InsertRowCommand() {
    }

    public InsertRowCommand(String name) {
        super(name);
    }

    public InsertRowCommand(String name, String actionClass) {
        this(name);
        this.actionClass = actionClass;
        this.eventInfo = new HashMap(2);
    }

    public void execute(Object source) {
        if ("com.ralnoro.actionprovider.SwingAction".equals(this.actionClass)) {
            getTable();
            if (this.table != null) {
                // only support DefaultTableModel's and our own
                // TableModel
                TableModel model = this.table.getModel();
                // Works on a local copy, so the stored row keeps its value while the selection
                // target is clamped below.
                int row = this.row;
                if (model instanceof InsertRowInterface) {
                    ((InsertRowInterface) model).insertUncommittedRow(row);
                } else if (model instanceof DefaultTableModel) {
                    ((DefaultTableModel) model).insertRow(row,
                            TableModelInsertRowSupport.getDefaultRowValues(model));
                }

                // get the offset of the row so highlight and select ends up
                // where it should
                int numRowHolds = 0;
                int numTopRowHolds = 0;

                // With a row header, the selection target is pushed past the held indices of kind
                // 1 and kept above the last numTopRowHolds rows. Example: 2 held of kind 1, 1 held
                // of kind 3 and 10 rows after the insert turn row 0 into 2 and row 9 into 8, the
                // limit being 10 - 1 - 1.
                if (this.table.getRowHeader() != null) {
                    numRowHolds = this.table.getRowHeader().getHeldIndices(
                            1).size();
                    numTopRowHolds = this.table.getRowHeader().getHeldIndices(
                            3).size();

                    int totalRows = this.table.getRowCount();
                    if (row < numRowHolds)
                        row = numRowHolds;
                    if (row > totalRows - numTopRowHolds - 1) {
                        row = totalRows - numTopRowHolds - 1;
                    }
                }
                // highlight and edit the inserted row
                this.table.clearSelection();

                // be sure to check column count
                if (this.table.getColumnCount() > 0) {
                    this.table.changeSelection(row, 0, false, false);
                    this.table.editCellAt(row, 0);
                } else {
                    // With no columns there is no cell to edit, so only the row is selected, with
                    // column -1.
                    this.table.changeSelection(row, -1, false, false);
                }
            }
        }
    }

    public boolean isContentsChanged() {
        return this.contentsChanged;
    }

    public HashMap getEventInfo() {
        return this.contentsChanged ? this.eventInfo : null;
    }

    public Object getEventSource() {
        return this.eventSource;
    }

    public void setEventSource(Object source) {
        this.eventSource = source;
    }

    public boolean isSupported(ActionSupportFilter filter) {
        TableView table =
                (TableView) filter.getAttribute("table");
        Integer row = (Integer) filter.getAttribute("row");
        // A missing row attribute, or a row of Integer.MAX_VALUE, means there is no usable row, so
        // the command is not offered.
        if (row == null || row.intValue() == Integer.MAX_VALUE)
            return false;

        // only activate if over a row
        boolean result = (table != null && row.intValue() >= 0);
        if (result) {
            // Our own model must allow row insertion, must not be extend-only and must not already
            // hold an uncommitted row. A DefaultTableModel is always accepted, and any other model
            // is refused.
            if (table.getModel() instanceof InsertRowInterface)
                result =
                        (((InsertRowInterface) table.getModel())
                                .isRowInsertionAllowed())
                                && (!((InsertRowInterface) table
                                .getModel()).isTableExtendOnly())
                                && (!((InsertRowInterface) table.getModel())
                                .isUncommittedRowPresent());
            else if (table.getModel() instanceof DefaultTableModel)
                result = true;
            else
                result = false;
        }
        return result;
    }

    public void setTable(TableView table) {
        this.table = table;
    }

    public TableView getTable() {
        return this.table;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getRow() {
        return this.row;
    }
}
