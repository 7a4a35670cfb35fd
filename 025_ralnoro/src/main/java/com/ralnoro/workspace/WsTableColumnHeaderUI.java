package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicColumnHeaderUI;
import com.ralnoro.swing.visuals.tableview.ColumnHeader;

import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/**
 * Column header UI that sorts the table on a plain left click.
 */
public class WsTableColumnHeaderUI
  extends BasicColumnHeaderUI
{
  // Create a UI for the column header.
  public static ComponentUI createUI(JComponent h)
  {
    return new WsTableColumnHeaderUI();
  }
  
  protected MouseInputListener createMouseInputListener()
  {
    return new MouseInputHandlerExt();
  }
  
  // Use this subclass to act on click as well as drag.
  protected class MouseInputHandlerExt
    extends BasicColumnHeaderUI.MouseInputHandler
  {
    protected MouseInputHandlerExt()
    {
      WsTableColumnHeaderUI.this.super();
    }
    
    public void mouseClicked(MouseEvent e)
    {
      // Ignore popup trigger mouse actions and right mouse actions.
      if (!shouldIgnore(e) && SwingUtilities.isLeftMouseButton(e))
      {
        // If not resizing, check to see if the mouse was down long enough for a drag.
        ColumnHeader hdr = getHeader();
        // A click counts as a sort request only when no resize or column drag happened. This also
        // needs getTable() to return a WsTable, or the cast fails.
        if (!isResizingHeader()
          && hdr.getResizingColumn() == null
          && hdr.getDraggedDistance() == 0)
        {
          // Check if we are do an explicit sort.
          WsTable tbl = (WsTable)hdr.getTable();
          if (tbl.isSortingEnabled())
          {
            // Sort the selected column.
            int iColumn = tbl.columnAtPoint(e.getPoint());
            if (iColumn != -1)
              tbl.sort(iColumn);
          }
        }
      }
      
      // Call as before.
      super.mouseClicked(e);
    }
  }
} // WsTableColumnHeaderUI
