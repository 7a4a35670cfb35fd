package com.ralnoro.solutions.app.visuals.util;

import com.ralnoro.solutions.app.visuals.JTreeTable;

import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableModel;

/**
 * Subclass of ItemSelectible where the underlying object is a JTreeTable. 
 * The selected items are the selected objects in the first column of the 
 * treetable. 
 *
 */
public class JTreeTableItemSelectable extends JTableItemSelectable
{
  // Marker used to signify that there's no selected objects.
  
  protected static final Object EMPTY_SELECTION = new Object();
  
  /** The previous selected value. */
  protected Object _prevSel;


  public JTreeTableItemSelectable(JTreeTable jTreeTable)
  {
    super(jTreeTable);
  }

  //
  // The selected items depend what is being selected. 
  //
  
  /** 
   * @return an array of the selected objects. 
   *         Returned array may be null.
   */
  public Object[] getSelectedObjects()
  {
    Object []objs = null;
    int []selInts = super.getSelectedIndices();
    if (selInts != null && selInts.length != 0)
    {
      TableModel model = _table.getModel();
      // Nodes are returned only when the table uses this adapter; otherwise the result is the row
      // indices as Integers.
      if (model instanceof DefaultTreeTableModelAdapter)
      {
        objs = ((DefaultTreeTableModelAdapter)model).nodesForRows(selInts);
      }
      else 
      {
        objs = super.getSelectedObjects();
      }
    }
    return objs;
  }

  public void valueChanged(ListSelectionEvent event)
  {
    if (event.getValueIsAdjusting())
    {
      return;
    }
    int index = _table.getSelectionModel().getAnchorSelectionIndex();

    // The value is always the object located in the first column.

    Object value = EMPTY_SELECTION;
    // A -1 anchor or an index past the end leaves the sentinel in place.
    if (index >= 0 && index < _table.getRowCount())
    {
      value = _table.getValueAt(index, 0);
    }

    // This is a reference comparison, so equal but distinct cell values still count as a change.
    if (_prevSel != value)
    {
      if (value == EMPTY_SELECTION)
      {
        Object oldSelection = _prevSel;
        _prevSel = null;
        fireItemStateChange(oldSelection, false);
      }
      else
      {
        _prevSel = value;
        if (isSelectionValid())
        {
          fireItemsSelected();
        }
      }
    }
  }
}
