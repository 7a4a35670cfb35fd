package com.ralnoro.solutions.app.visuals.util;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Subclass of ItemSelectible where the underlying object is a JTable. The selected items are the selected
 * instances of items in the table, or when editing it is the edited item. The implementation of this class
 * properly handles a tables selectability, that is the complete selected set must be 0 or 1.
 * <p>
 *  
 */

public class JTableItemSelectable extends AbstractItemSelectable implements ListSelectionListener
{

  /**
   * Selection mode that makes the row selected the default.
   */
  public static final int ROW_SELECTION = 1;

  /**
   * Selection mode that makes the column selected the default.
   */
  public static final int COLUMN_SELECTION = 2;

  /** The current selected index. */
  protected int _curSel = -1;

  /** The table to watch for selections on. */
  protected JTable _table = null;

  /**
   * The selection mode. Determines how some nested classes and event handlers figure out the selection list.
   */
  protected int _selMode;

  /** Construct an ItemSelectable from a JTable. */
  public JTableItemSelectable(JTable table)
  {
    this(table,ROW_SELECTION);
  }
  
  /**
   * Construct an ItemSelectable from a JTable.
   * 
   * @param selectionMode
   *          the selection mode. must be either ROW_SELECTION or COLUMN_SELECTION.
   * @see #ROW_SELECTION ROW_SELECTION
   * @see #COLUMN_SELECTION COLUMN_SELECTION
   */
  public JTableItemSelectable(JTable table, int selectionMode)
  {
    super();

    _table = table;
    _table.getSelectionModel().addListSelectionListener(this);
    // The mode is not validated; any value other than ROW_SELECTION or COLUMN_SELECTION makes
    // getSelectedIndices always return null.
    _selMode = selectionMode;
  }

  /** @return the table that is selectable. */
  public final JTable getTable()
  {
    return _table;
  }

  /**
   * This is part of implementation of ListSelectionListener.
   * <p>
   * 
   * @param event
   *          the changed ListSelectionEvent. This method will be passed in instances of ListSelectionEvent
   *          that have its source set to a table model, likely it will be a DefaultListSelectionModel.
   */
  public void valueChanged(ListSelectionEvent event)
  {
    if (event.getValueIsAdjusting())
    {
      return;
    }
    ListSelectionModel selModel = _table.getSelectionModel();
    
    int index = selModel.getAnchorSelectionIndex();
    // An empty selection keeps its old anchor, so -1 is forced to make "nothing selected"
    // distinct.
    if (selModel.getMaxSelectionIndex() == -1)
    {
      index = -1;
    }

    if (index != _curSel)
    {
      _curSel = index;
      if (isSelectionValid())
      {
        fireItemsSelected();
      }
    }
    
    // selecting the same row/col again.
    else if ((selModel.getSelectionMode() == ListSelectionModel.MULTIPLE_INTERVAL_SELECTION ) && isSelectionValid())
    {
      fireItemsSelected();
    }
  }
  
  /**
   * 
   * Helper function that checks a tables selectability. A table can only have one selected unit, not two
   * selected rows, two seleceted cells or two selected handles.
   * <p>
   * 
   * @return true if the TableModel meets the selctability requirements.
   */
  protected boolean isSelectionValid()
  {
    // If the unit being selected is there, then we can bring up
    // the direct menu item_nowarn.
    //
    int[] selIndices = getSelectedIndices();
    // This returns true for none and for many indices; only a single index is checked against the
    // model.
    if (selIndices == null || selIndices.length == 0 || selIndices.length > 1)
    {
      return true;
    }

    //  
    // Get the actual data model behind the table, it may be wrapped one
    // or more times.
    //
    if (_selMode == ROW_SELECTION)
    {
      return (getTable().getModel().getRowCount() > 0);
    }
    return (getTable().getModel().getColumnCount() > 0);

  }
  
  //
  // The selected items depend what is being selected. In this case the value is defined by
  // the Row selected.
  

  /** @return an array of the selected objects. */
  public Object[] getSelectedObjects()
  {
    return toObjectArray(getSelectedIndices());
  }

  /**
   * @return an array of the selected rows or columns (ints). 
   * Returned array may be null.
   */
  protected int[] getSelectedIndices()
  {
    if (_selMode == ROW_SELECTION && _table.getSelectedRowCount() > 0 )
    {
      return _table.getSelectedRows();
    }
    if (_selMode == COLUMN_SELECTION && _table.getSelectedColumnCount() > 0)
    {
      return _table.getSelectedColumns();
    }

    return null;
  }

  /** @return an array of objects. */
  protected Object[] toObjectArray(int[] intArray)
  {
    Object[] objArray = null;

    if (intArray == null)
    {
      objArray = null;
    }
    else if (intArray.length == 0)
    {
      // An empty input gives an empty array while null stays null, so callers can tell the two
      // apart.
      objArray = new Integer[0];
    }
    else
    {
      objArray = new Object[intArray.length];
      for (int loop = 0, cnt = intArray.length; loop < cnt; loop++)
      {
        objArray[loop] = new Integer(intArray[loop]);
      }
    }

    return objArray;
  }
}
