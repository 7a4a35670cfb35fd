/*
 * Selects the whole column under a single left click: the x position picks a view column, every
 * row is selected, then the selection moves to that column using the click's Ctrl and Shift state.
 */
package com.ralnoro.workspace;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.TableColumnModel;

public class WAHMAdapter extends MouseAdapter
    {
    WATable table = null;

    public WAHMAdapter(WATable t)
        {
        table = t;
        }

    public void mouseClicked(MouseEvent e)
        {
        // Only handle left-clicks.
        if ((e.getModifiers() & e.BUTTON1_MASK) > 0)
            {
            boolean shift = e.isShiftDown();
            boolean ctrl = e.isControlDown();

            TableColumnModel columnModel = table.getColumnModel();

            // This is -1 when x lies beyond every column, which skips the selection.
            int viewColumn = columnModel.getColumnIndexAtX(e.getX());

            if (e.getClickCount() == 1 && viewColumn != -1)
                {
                table.setColumnSelectionAllowed(true);
                if (table.getRowCount() > 0)
                    {
                    // Guarded because zero rows would give the range 0 to -1.
                    table.setRowSelectionInterval(0, table.getRowCount() - 1);
                    }
                table.changeSelection(-1, viewColumn, ctrl, shift);
                } // clicks
            } // mask
        } // end function
    }
