package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.util.Action;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

/**
 * Sorts a column in a table whenever the mouse is clicked on its header.
 */
class SortableTableHeaderMouseListener extends MouseAdapter
{

  /** Table that a SortableTableModelAdapter is associated with. */
  private JTable _table;
  
  private boolean _popupTrigger;
  
  private Action _busyAction;

  public SortableTableHeaderMouseListener(JTable table, Action busyAction)
  {
    super();
    _table = table;
    _busyAction = busyAction;
  }

  public void mousePressed(MouseEvent e)
  {
    // The popup state from the press or release is remembered, because mouseClicked may not report
    // it itself.
    _popupTrigger = e.isPopupTrigger();
  }
  
  public void mouseReleased(MouseEvent e)
  {
    if(!_popupTrigger)
    {
      _popupTrigger = e.isPopupTrigger();
    }
  }

  public void mouseClicked(MouseEvent e)
  {
    if (_popupTrigger || e.isPopupTrigger())
    {
      return;  // If was popup trigger, don't do anything here since
               // calling toggleColumnSortDirection makes it impossible
               // to reproduce a click event on the header column.
               // e.isPopupTrigger() is handed for PC and mouseReleased is handle for mac
    }
    if (!(_table.getModel() instanceof SortableTableModelAdapter))
    {
      return;  // If it isn't a sortable table model adapter, don't sort 
               // the table model.
    }
    
    TableColumnModel columnModel = _table.getColumnModel();
    int viewColumn = columnModel.getColumnIndexAtX(e.getX());
    int column = _table.convertColumnIndexToModel(viewColumn);
    
    // A click past the last column gives -1 from getColumnIndexAtX, and that stays -1 after
    // conversion.
    if (column == -1)
    {
      return;  // If the user clicked an invalid column, don't do anything.
    }
    
    // The busy action is performed both before and after the sort, so it is expected to toggle.
    if (_busyAction != null)
    {
      _busyAction.performAction();
    }
    
    SortableTableModelAdapter sorter = (SortableTableModelAdapter) _table.getModel();
    // The selected row is converted to a model index before sorting and back to a view index
    // afterwards, so the same record stays selected after reordering.
    int selRow = _table.getSelectedRow();
    if (selRow != -1)
    {
      selRow = sorter.convertRowIndexToModel(selRow);
    }
    TableUtil.toggleColumnSortDirection(sorter, sorter.getColumnName(column));
    if (selRow != -1)
    {
      selRow = sorter.convertRowIndexToView(selRow);
      TableUtil.selectCell(selRow, column, _table);
    }
    _table.getTableHeader().repaint();
    
    if (_busyAction != null)
    {
      _busyAction.performAction();
    }
  } // mouseClicked()
}
