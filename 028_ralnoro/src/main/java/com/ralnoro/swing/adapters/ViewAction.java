/*
 * Shows or hides one column of a JTable by removing it from the column model and adding it back,
 * driven by a button's selected state. The column's last index is remembered on hiding, so showing
 * it again can move it back there when that index still exists.
 */
package com.ralnoro.swing.adapters;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ViewAction extends AbstractAction {
    protected JTable table;
    protected TableColumn viewColumn;
    /**
     * This is the index the column had when it was last hidden; -1 means none has been recorded.
     */
    protected int prevPos;

    public ViewAction(JTable table, TableColumn viewColumn, String name) {
        this.table = table;
        this.viewColumn = viewColumn;
        this.prevPos = -1;
        // The action command is set to the column's identifier.
        putValue(ACTION_COMMAND_KEY, this.viewColumn.getIdentifier());
        putValue(NAME, name);
    }

    /**
     * Only button sources are handled, and the button's selected state decides whether the column
     * is shown or hidden.
     */
    public void actionPerformed(ActionEvent event) {
        Object src = event.getSource();
        if (src instanceof AbstractButton) {
            String columnKey = (String) getValue(ACTION_COMMAND_KEY);
            showColumn(((AbstractButton) src).isSelected());
        }
    }

    /**
     * Columns are matched by identity rather than equals, and the method returns -1 when the
     * column is not in the model.
     */
    public static int getColumnIndex(TableColumnModel tcm, TableColumn tc) {
        tcm.getColumns();
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            if (tcm.getColumn(i) == tc) {
                return i;
            }
        }
        return -1;
    }

    public void showColumn(boolean state) {
        TableColumnModel tcm = table.getColumnModel();
        int colCount = tcm.getColumnCount();
        int pos = getColumnIndex(tcm, viewColumn);
        if (!state) {
            if (pos != -1) {
                prevPos = pos;
            }
            // Showing a column that is already present does nothing, because adding happens only
            // when it is absent.
            tcm.removeColumn(viewColumn);
        } else if (pos == -1) {
            tcm.addColumn(viewColumn);
            // colCount was read before addColumn, so it is the appended column's index. For
            // example, a column hidden at 2 in a table now holding 4 columns is added at 4 and
            // then moved to 2.
            if (prevPos != -1 && prevPos < colCount) {
                tcm.moveColumn(colCount, prevPos);
            }
        }
    }
}
