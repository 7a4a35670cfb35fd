/*
 * Moves the table's current cell or selection by a fixed row and column offset when a key binding
 * fires it. actionPerformed stops any running edit and loads the anchor and lead from the current
 * cell and the selection models. It then either clamps the move to the table, header row and
 * column included, through moveWithinTableRange, or wraps it inside the bounding box of a
 * multi-cell selection through moveWithinSelectedRange, and finally updates the table. The anchor
 * and lead fields are working state that each call rebuilds.
 */
package com.ralnoro.swing.visuals.tableview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ListSelectionModel;

/** The base class action for all the keystrokes that control navigation in the
 * table. It deals with the mechanics of changing the cell selection according
 * to an offset.
 */
public class NavigationalAction extends AbstractAction {

    /**
     * dx is added to column indexes and dy to row indexes on each action.
     */
    protected int dx, dy;
    /**
     * extend chooses between moving the lead to extend the selection and moving the anchor to
     * replace it; inSelection chooses wrapping inside a multi-cell selection over clamping to the
     * table.
     */
    protected boolean toggle, extend, inSelection;
    /**
     * Working position rebuilt from the current cell at the start of actionPerformed, where -1
     * stands for the header row or column.
     */
    protected int anchorRow, anchorColumn;
    protected int leadRow, leadColumn;

    public NavigationalAction(int dx, int dy, boolean toggle, boolean extend, boolean inSelection) {
        this.dx = dx;
        this.dy = dy;
        this.toggle = toggle;
        this.extend = extend;
        this.inSelection = inSelection;
    }

    /**
     * Clamps i into a to b-1 inclusive: i=7, a=-1, b=5 gives 4, and i=-3 gives -1. When b-1 is
     * below a the upper bound wins, so b=0 with a=-1 gives -1.
     */
    protected int clipToRange(int i, int a, int b) {
        i = Math.max(i, a);
        i = Math.min(i, b-1);
        return i;
    }

    /**
     * Lower bounds of -1 let the move reach the column header (row -1) or the row header (column
     * -1); commit moves the lead, otherwise the anchor.
     */
    protected void moveWithinTableRange(TableView tableView, int dx, int dy, boolean commit) {
        int nLower = -1;
        int mLower = -1;
        int nResult = tableView.getRowCount();
        int mResult = tableView.getColumnCount();
        // With no rows the row is pinned to -1 and the column is kept at 0 or above, so the
        // position stays on a header cell; with no columns the same holds with the axes swapped.
        if (nResult == 0) mLower = 0;
        if (mResult == 0) nLower = 0;
        if (commit) {
            leadRow= clipToRange(leadRow + dy , nLower, nResult);
            leadColumn = clipToRange(leadColumn + dx, mLower, mResult);
        } else {
            anchorRow = clipToRange(anchorRow + dy , nLower, nResult);
            anchorColumn = clipToRange(anchorColumn + dx, mLower, mResult);
        }
    }

    /**
     * Returns -1 below the half-open range a to b, 1 at or past b, and 0 inside it; for example
     * compare(5, 2, 5) is 1.
     */
    protected int compare(int i, int a, int b) {
        if (i < a) return -1;
        if (i >= b) return 1;
        return 0;
    }

    /**
     * Moves the anchor with wraparound and returns whether the selection spans more than one cell.
     */
    protected boolean moveWithinSelectedRange(TableView tableView, int dx, int dy, boolean commit) {
        ListSelectionModel rsm = tableView.getRowModel().getSelectionModel();
        ListSelectionModel csm = tableView.getColumnModel().getSelectionModel();
        ListSelectionModel sm = tableView.getSelectionModel();
        int rcDiffR = anchorRow + dy;
        int rcDiffC = anchorColumn + dx;
        // Floors of 1 keep the divisions and remainders below from dividing by zero on an empty
        // table.
        int dimM = Math.max(1, tableView.getColumnCount());
        int dimN = Math.max(1, tableView.getRowCount());
        int dx2 = 0;
        int dy2 = 0;
        int m = 0;
        int n = 0;
        // Cell selection indexes are flattened as row * columnCount + column, so division and
        // remainder recover the bounding box of m rows by n columns.
        if (tableView.getCellSelectionEnabled() && tableView.getSelectedCellCount() > 0) {
            m = sm.getMaxSelectionIndex() / dimM - sm.getMinSelectionIndex() / dimM + 1;
            n = sm.getMaxSelectionIndex() % dimM - sm.getMinSelectionIndex() % dimM + 1;
        } else if (tableView.getColumnSelectionAllowed() && tableView.getSelectedColumnCount() > 0) {
            m = dimN;
            n = (csm.getMaxSelectionIndex() - csm.getMinSelectionIndex()) % dimM + 1;
        } else if (tableView.getRowSelectionAllowed() && tableView.getSelectedRowCount() > 0) {
            m = (rsm.getMaxSelectionIndex() - rsm.getMinSelectionIndex()) % dimN + 1;
            n = dimM;
        }
        // A single selected cell or no selection falls back to wrapping over the whole table.
        boolean inSelection = m * n > 1;
        if (inSelection) {
            if (tableView.getCellSelectionEnabled() && tableView.getSelectedCellCount() > 0) {
                // Here dx2 holds the row wrap direction and dy2 the column wrap direction.
                dx2 = compare(rcDiffR, sm.getMinSelectionIndex() / dimM, sm.getMaxSelectionIndex() / dimM + 1);
                dy2 = compare(rcDiffC, sm.getMinSelectionIndex() % dimM, sm.getMaxSelectionIndex() % dimM + 1);
            } else if (tableView.getColumnSelectionAllowed() && tableView.getSelectedColumnCount() > 0) {
                dx2 = compare(rcDiffR, 0, dimN);
                dy2 = compare(rcDiffC, csm.getMinSelectionIndex() % dimM, csm.getMaxSelectionIndex() % dimM + 1);
            } else if (tableView.getRowSelectionAllowed() && tableView.getSelectedRowCount() > 0) {
                dx2 = compare(rcDiffR, rsm.getMinSelectionIndex() % dimN, rsm.getMaxSelectionIndex() % dimN + 1);
                dy2 = compare(rcDiffC, 0, dimM);
            }
        } else {
            m = dimN;
            n = dimM;
            dx2 = compare(rcDiffR, 0, m);
            dy2 = compare(rcDiffC, 0, n);
        }
        // Wraps by the box size: with selected rows 2 to 4 (m=3), anchorRow 4 and dy=1, rcDiffR is
        // 5, dx2 is 1, and anchorRow becomes 2.
        anchorRow = rcDiffR - m * dx2;
        anchorColumn = rcDiffC - n * dy2;
        // The first pass carries each wrap into the other axis, a row wrap becoming a column step
        // and a column wrap a row step, so moving down past the last row continues at the top of
        // the next column. The second pass, with commit true, applies that step and returns the
        // span result.
        return commit ? inSelection : moveWithinSelectedRange(tableView, dx2, dy2, true);
    }

    public void actionPerformed(ActionEvent actionEvent) {
        TableView tableView = null;
        if (actionEvent.getSource() instanceof TableView) {
            tableView = (TableView) actionEvent.getSource();
        }
        if (tableView != null) {
            // If the editor refuses to stop, the key press is dropped and editing continues.
            if (tableView.isEditing() && !tableView.getCellEditor().stopCellEditing()) {
                return;
            }
            int curRow = tableView.getCurrentRow();
            int curColumn = tableView.getCurrentColumn();
            ListSelectionModel sm = null;
            int dimM = Math.max(1, tableView.getColumnCount());
            int dimN = Math.max(1, tableView.getRowCount());
            anchorRow = curRow;
            anchorColumn = curColumn;
            leadRow = anchorRow;
            leadColumn = anchorColumn;
            // Only the column header is current. When extending a column selection, the lead index
            // is split by the column count, so an index below the column count gives leadRow -1.
            if (curRow < 0 && curColumn >= 0) {
                if (extend && tableView.getColumnSelectionAllowed() && tableView.getSelectedColumnCount() > 0) {
                    sm = tableView.getColumnModel().getSelectionModel();
                    leadColumn = sm.getLeadSelectionIndex();
                    leadRow = -(leadColumn / dimM) - 1;
                    leadColumn %= dimM;
                }
            } else if (curColumn < 0 && curRow >= 0) {
                // Row header counterpart, with the roles of rows and columns swapped.
                if (extend && tableView.getRowSelectionAllowed() && tableView.getSelectedRowCount() > 0) {
                    sm = tableView.getRowModel().getSelectionModel();
                    leadRow = sm.getLeadSelectionIndex();
                    leadColumn = -(leadRow / dimN) - 1;
                    leadRow %= dimN;
                }
            } else if (curRow >= 0 && curColumn >= 0 && tableView.getCellSelectionEnabled()
                    && tableView.getSelectedCellCount() > 0) {
                // Splits the flattened lead index: with 5 columns, index 12 gives row 2 and column
                // 2.
                sm = tableView.getSelectionModel();
                int leadSel = sm.getLeadSelectionIndex();
                leadRow = leadSel / dimM;
                leadColumn = leadSel % dimM;
            }
            int tmpAnchorRow = anchorRow;
            int tmpAnchorColumn = anchorColumn;
            // The inSelection field picks the mode, not the local of the same name inside
            // moveWithinSelectedRange.
            if (!inSelection) {
                // extend is passed as commit, so extending moves the lead and a plain move moves
                // the anchor.
                moveWithinTableRange(tableView, dx, dy, extend);
                if (!extend) {
                    tableView.changeSelection(anchorRow, anchorColumn, false, extend);
                } else {
                    tableView.changeSelection(leadRow, leadColumn, false, extend);
                }
            } else if (moveWithinSelectedRange(tableView, dx, dy, false)) {
                tableView.changeCurrentCell(anchorRow, anchorColumn);
                tableView.scrollRectToVisible(tableView.getCellRect(anchorRow, anchorColumn, false));
            } else {
                tableView.changeSelection(anchorRow, anchorColumn, false, false);
            }
        }
    }
}
