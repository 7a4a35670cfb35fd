/*
 * Pages the table's current cell or selection lead by one viewport, or jumps to the first or last
 * row or column. actionPerformed finds the lead cell from the current cell or the selection models
 * and computes dx and dy from the viewport size or the table limits. It stores them in the
 * inherited fields and hands off to NavigationalAction.actionPerformed, which clamps the move and
 * updates the selection. The offsets stay on the instance and are overwritten by each call.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** A navigational action that implements paging, up, down, left, right,
 * either by the size of the viewport or to the limits of the table.
 */
public class PagingAction extends NavigationalAction {

    /**
     * forwards picks down or right, vertically picks rows over columns, and toLimit jumps to the
     * table edge instead of by a page.
     */
    private boolean forwards, vertically, toLimit;

    public PagingAction(boolean extend, boolean forwards, boolean vertically, boolean toLimit) {
        // Offsets start at zero and inSelection is false, so the inherited code clamps to the
        // table rather than wrapping inside a selection.
        super(0, 0, false, extend, false);
        this.forwards = forwards;
        this.vertically = vertically;
        this.toLimit = toLimit;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        TableView tableView = null;
        if (actionEvent.getSource() instanceof TableView) {
            tableView = (TableView) actionEvent.getSource();
        }
        if (tableView != null) {
            int curRow = tableView.getCurrentRow();
            int curColumn = tableView.getCurrentColumn();
            ListSelectionModel sm = null;
            // These locals shadow the inherited lead fields and only size the page; the superclass
            // recomputes its own lead.
            int leadRow = 0, leadColumn = 0;
            int dimM = tableView.getColumnCount();
            int dimN = tableView.getRowCount();
            // Lead indexes from the column or row selection models are split into a row and a
            // column by the column or row count.
            if (curRow < 0 && curColumn >= 0) {
                if (extend && tableView.getColumnSelectionAllowed() && tableView.getSelectedColumnCount() > 0) {
                    sm = tableView.getColumnModel().getSelectionModel();
                    leadRow = sm.getLeadSelectionIndex() / dimM;
                    leadColumn = sm.getLeadSelectionIndex() % dimM;
                } else {
                    leadRow = curRow;
                    leadColumn = curColumn;
                }
            } else if (curColumn < 0 && curRow >= 0) {
                if (extend && tableView.getRowSelectionAllowed() && tableView.getSelectedRowCount() > 0) {
                    sm = tableView.getRowModel().getSelectionModel();
                    leadRow = sm.getLeadSelectionIndex() % dimN;
                    leadColumn = sm.getLeadSelectionIndex() / dimN;
                } else {
                    leadRow = curRow;
                    leadColumn = curColumn;
                }
            } else if (curRow >= 0 && curColumn >= 0) {
                if (extend && tableView.getCellSelectionEnabled() && tableView.getSelectedCellCount() > 0) {
                    sm = tableView.getSelectionModel();
                    leadRow = sm.getLeadSelectionIndex() / dimM;
                    leadColumn = sm.getLeadSelectionIndex() % dimM;
                } else {
                    leadRow = curRow;
                    leadColumn = curColumn;
                }
            } else
                return;
            // Forward jumps use the full count and rely on the superclass clamp to land on the
            // last index; backward jumps subtract the lead, so lead row 12 gives dy=-12 and row 0.
            if (toLimit) {
                if (vertically) {
                    dx = 0;
                    dy = forwards ? dimN : -leadRow;
                } else {
                    dx = forwards ? dimM : -leadColumn;
                    dy = 0;
                }
            } else {
                // Paging needs the table inside a JScrollPane viewport, whose size is one page;
                // otherwise the action returns without moving.
                if (tableView.getParent().getParent() instanceof JScrollPane) {
                    int temp;
                    Dimension viewportSize = tableView.getParent().getSize();
                    if (vertically) {
                        Rectangle leadRect = tableView.getCellRect(leadRow, 0, true);
                        // Shifts the lead row's rectangle by one viewport height. With 20-pixel
                        // rows, a 200-pixel viewport and lead row 3, y goes from 60 to 260, which
                        // rowAtPoint maps to row 13.
                        leadRect.y += forwards ? viewportSize.height : -viewportSize.height;
                        dx = 0;
                        temp = tableView.rowAtPoint(leadRect.getLocation());
                        // A point past either end of the table yields -1 and is replaced by the
                        // last or first row.
                        if (temp < 0) {
                            if (forwards)
                                temp = dimN - 1;
                            else
                                temp = 0;
                        }
                        if (leadRow >= 0 && temp >= 0) {
                            // Fitting the row heights over the paged span can change them, so the
                            // target row is found again with the new geometry before dy is set.
                            tableView.getRowHeader().sizeRowsToFit(Math.min(leadRow, temp), Math.max(leadRow, temp), false);
                            leadRect = tableView.getCellRect(leadRow, 0, true);
                            leadRect.y += forwards ? viewportSize.height : -viewportSize.height;
                            temp = tableView.rowAtPoint(leadRect.getLocation());
                            if (temp == -1)
                                if (forwards)
                                    temp = dimN - 1;
                                else
                                    temp = 0;
                            // Continuing the example, dy = 13 - 3 = 10.
                            dy = temp - leadRow;
                        } else
                            dy = 0;
                    } else {
                        if (leadColumn >= 0) {
                            Rectangle leadRect = tableView.getCellRect(0, leadColumn, true);
                            leadRect.x += forwards ? viewportSize.width : -viewportSize.width;
                            temp = tableView.columnAtPoint(leadRect.getLocation());
                            // Off the table horizontally, a forward page uses the column count
                            // itself, which the superclass clamp brings back to the last column.
                            if (temp == -1)
                                if (forwards)
                                    temp = dimM;
                                else
                                    temp = 0;
                            dx = temp - leadColumn;
                        } else
                            dx = 0;
                        dy = 0;
                    }
                } else
                    return;
            }
        }
        // When the source is not a TableView this does nothing either, because the superclass
        // makes the same check.
        super.actionPerformed(actionEvent);
    }
}
