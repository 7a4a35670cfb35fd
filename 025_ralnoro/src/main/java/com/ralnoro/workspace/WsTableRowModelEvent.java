/*
 * Event naming a TableRowModel source and the affected row indexes, which it keeps as its own
 * copy.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableRowModel;

import java.util.EventObject;

public class WsTableRowModelEvent 
  extends EventObject 
{
  private static final long serialVersionUID = 1L;

  // Rows.
  int[] m_aRows;
  
  // Constructor.
  public WsTableRowModelEvent(TableRowModel mdlSource, int[] aRows)
  {
    super(mdlSource);
    // A null array throws NullPointerException here.
    m_aRows = (int[])aRows.clone();
  }
  
  // Accessor.
  public int[] getRows()
  {
    return (int[])m_aRows.clone();
  }
}
