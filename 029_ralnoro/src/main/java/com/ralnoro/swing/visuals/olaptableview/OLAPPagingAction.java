/*
 * Moves the OLAP table's focus by a page or to the table's edge in one direction. actionPerformed
 * finds the starting cell from the current position, or from the lead selection index when
 * extending a selection. It then sets the inherited dx and dy offsets and passes control to the
 * superclass's actionPerformed. A page is the viewport's size, and rows in range are fitted to
 * their content before the target row is chosen.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.codepolicy.SASScope;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

@SASScope("ALL")
public class OLAPPagingAction extends OLAPNavigationalAction
{
    private boolean forwards;
    private boolean vertically;
    private boolean toLimit;

    /**
     * aExtend goes to the superclass, and the other flags pick the direction, the axis and whether
     * to move to the edge rather than by a page.
     */
    public OLAPPagingAction(boolean aExtend, boolean aForwards, boolean aVertically, boolean aToLimit)
    {
        super(0, 0, false, aExtend, false);
        forwards = aForwards;
        vertically = aVertically;
        toLimit = aToLimit;
    }

    /** The actionPerformed method in Action class */
    public void actionPerformed(ActionEvent e)
    {
        OLAPTableView table = null;

        if (e.getSource() instanceof OLAPTableView)
        {
            table = (OLAPTableView) e.getSource();
        }

        if (table != null)
        {
            int currentRow = table.getCurrentRow();
            int currentColumn = table.getCurrentColumn();
            int startRow = 0, startCol = 0;

            ListSelectionModel sm = null;
            int columnCount = table.getColumnCount();
            int rowCount = table.getRowCount();

            // When the position is in the column header, the lead index is split by the column
            // count. For example, lead 7 with 3 columns gives row 2, column 1.
            if ((currentRow < 0) && (currentColumn >= 0))
            {
                if (extend && table.getColumnSelectionAllowed() && table.getSelectedColumnCount() > 0)
                {
                    sm = table.getColumnModel().getSelectionModel();
                    startRow = sm.getLeadSelectionIndex() / columnCount;
                    startCol = sm.getLeadSelectionIndex() % columnCount;
                }
                else
                {
                    startRow = currentRow;
                    startCol = currentColumn;
                }
            }
            else if ((currentColumn < 0) && (currentRow >= 0))
            {
                if (extend && table.getRowSelectionAllowed() && table.getSelectedRowCount() > 0)
                {
                    sm = table.getRowModel().getSelectionModel();
                    // In the row header, the lead index is split by the row count instead, with
                    // the remainder as the row.
                    startRow = sm.getLeadSelectionIndex() % rowCount;
                    startCol = sm.getLeadSelectionIndex() / rowCount;
                }
                else
                {
                    startRow = currentRow;
                    startCol = currentColumn;
                }
            }
            else if ((currentRow < 0) || (currentColumn < 0))
            {
              return;
            }
            else
            {
                if (extend && table.getCellSelectionEnabled() && table.getSelectedCellCount() > 0)
                {
                    sm = table.getSelectionModel();
                    startRow = sm.getLeadSelectionIndex() / columnCount;
                    startCol = sm.getLeadSelectionIndex() % columnCount;
                }
                else
                {
                    startRow = currentRow;
                    startCol = currentColumn;
                }
            }

            if (toLimit)
            {
                if (vertically)
                {
                    dx = 0;
                    // Moving forwards by rowCount goes past any remaining row. Moving backwards by
                    // -startRow lands on row 0.
                    dy = forwards ? rowCount : -startRow;
                }
                else
                {
                    dx = forwards ? columnCount : -startCol;
                    dy = 0;
                }
            }
            else
            {
                // Paging needs the table inside a viewport that sits in a JScrollPane. The
                // viewport's size is the distance of one page.
                if (!(table.getParent().getParent() instanceof JScrollPane)) return;
                Dimension delta = table.getParent().getSize();
                Rectangle r = null;
                int newRow, newColumn;

                if (vertically)
                {
                    r = table.getCellRect(startRow, 0, true);
                    r.y += forwards ? delta.height : -delta.height;
                    dx = 0;
                    // The cell rectangle is shifted by one viewport height to find the target row.
                    // If the point falls outside the table, the move stops at the last or first
                    // row. For example, with 20-pixel rows and a 200-pixel viewport, row 10 moves
                    // to row 20.
                    newRow = table.rowAtPoint(r.getLocation());
                    if (newRow < 0)
                        newRow = forwards ? rowCount - 1 : 0;
                    if (startRow >= 0 && newRow >= 0)
                    {
                        // size the rows in range, then recompute the target row with the new heights
                        table.getRowHeader().sizeRowsToFit(Math.min(startRow, newRow),
                                                                                   Math.max(startRow, newRow), false);
                         r = table.getCellRect(startRow, 0, true);
                        r.y += forwards ? delta.height : -delta.height;
                        newRow = table.rowAtPoint(r.getLocation());
                        if (newRow == -1)
                            newRow = forwards ? rowCount -1 : 0;
                        dy = newRow - startRow;
                    }
                    else
                    {
                        dy = 0;
                    }
                }
                else
                {
                    if (startCol >= 0)
                    {
                        r = table.getCellRect(0, startCol, true);
                        r.x += forwards ? delta.width : -delta.width;
                        newColumn = table.columnAtPoint(r.getLocation());
                        // If the point falls outside the table, a forward move targets columnCount
                        // rather than the last index. A backward move targets column 0.
                        if (newColumn == -1)
                            newColumn = forwards ? columnCount : 0;

                        dx = newColumn - startCol;
                    }
                    else
                        dx = 0;

                    dy = 0;
                }
            }
        }
        super.actionPerformed(e);
    }
}
