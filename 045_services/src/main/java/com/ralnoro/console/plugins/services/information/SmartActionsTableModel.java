package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.information.SmartDef;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/**
 * SmartActionsTableModel is the TableModel for the ActionListTable.
 * This TableModel functions as a wrapper around a List of SmartDef.ActionDef objects.
 */
public final class SmartActionsTableModel extends AbstractTableModel
{
  private static final long serialVersionUID = 3257568408148391733L;

  //Column constants
  private static final int COLUMN_PROTOCOL = 0;
  private static final int COLUMN_TYPE = 1;

  static final int COLUMN_CLASS = 2;

  private static final int COLUMN_FILTER = 3;

  private static final int[] COLUMNS = { COLUMN_PROTOCOL, COLUMN_TYPE, COLUMN_CLASS, COLUMN_FILTER };

  private final List COLUMN_NAMES = new ArrayList(COLUMNS.length);

  //The list of Smart Actions this TableModel wraps.
  private final List _smartActionList = new ArrayList(5);

  //The smart def associated with the _smartActionList
  private SmartDef _smartDef;

  /**
   * Constructs SmartActionsTableModel associated with a SmartDef.
   */
  public SmartActionsTableModel( SmartDef smartDef)
  {
    setupColumns();
    setSmartDef(smartDef);
  }

  SmartDef getSmartDef( int index)
  {
    SmartDef smartDef = null;
    if (index > -1 && index < _smartActionList.size())
    {
      // The list holds SmartDef.ActionDef entries, all belonging to the wrapped smart def; the
      // method only returns null when the index is out of range.
      smartDef = _smartDef;
    }
    return smartDef;
  }
  /**
   * Sets the smart def this table represents.
   * @param smartDef the smart def
   */
  void setSmartDef(SmartDef smartDef)
  {
    // clear the list of managed actions
    int numActions = _smartActionList.size();
    if (numActions > 0) 
    {
      _smartActionList.clear();
      fireTableRowsDeleted(0, numActions - 1);
    }

    // initialize with the actions of the smart def.
    if (smartDef != null)
    {
      _smartDef = smartDef;
      // Starts at -1 so that after the loop it holds the index of the last added row; -1 means no
      // action was added and no insert event is fired.
      int numRows = -1;
      Map actionMap = smartDef.getActions();
      Iterator iterator = actionMap.values().iterator();
      while (iterator.hasNext())
      {
        Iterator actionIt = ((List)iterator.next()).iterator();
        while (actionIt.hasNext())
        {
          // Actions are added without per-row events; the range event after the loop notifies
          // listeners once for all added rows.
          SmartDef.ActionDef action = (SmartDef.ActionDef)actionIt.next();
          if (action != null)
          {
            _smartActionList.add(action);
            numRows++;
          }
        }
      }
      if (numRows > -1) 
        fireTableRowsInserted(0, numRows);
    }
  }
  SmartDef.ActionDef getSmartDefAction( int index)
  {
    SmartDef.ActionDef smartDefAction = null;
    if (index > -1 && index < _smartActionList.size())
    {
      smartDefAction = (SmartDef.ActionDef)_smartActionList.get(index);
    }
    return smartDefAction;
  }
  /**
   * Populates the table column names.
   *
   */
  private void setupColumns()
  {
    // List.add(index, element) needs the indices to arrive in ascending order starting at 0;
    // adding out of order throws IndexOutOfBoundsException.
    COLUMN_NAMES.add( COLUMN_PROTOCOL, Util.getLabelWithoutMnemonic(RB.getStringResource("FactoryActionsTableModel.columnProtocol.txt")));
    COLUMN_NAMES.add( COLUMN_TYPE, Util.getLabelWithoutMnemonic(RB.getStringResource("FactoryActionsTableModel.columnType.txt")));
    COLUMN_NAMES.add( COLUMN_CLASS, Util.getLabelWithoutMnemonic(RB.getStringResource("FactoryActionsTableModel.columnClass.txt")));
    COLUMN_NAMES.add( COLUMN_FILTER, Util.getLabelWithoutMnemonic(RB.getStringResource("FactoryActionsTableModel.columnFilter.txt")));
  }

  /**
   * Gets the smart definition
   * @return the smart def.
   */
  public SmartDef getSmartDef()
  {
    return _smartDef;
  }

  /**
   * Adds a SmartAction and fires a TableModelEvent to notify listeners.
   * @param smartAction the smart action.
   */
  public void addAction( SmartDef.ActionDef smartAction)
  {
    if (smartAction != null && _smartActionList != null)
    {
      _smartActionList.add( smartAction);
      int rowIndex = _smartActionList.size() - 1;
      fireTableRowsInserted( rowIndex, rowIndex);
    }
  }

  /**
   * Removes the given SmartAction and fires a TableModelEvent to notify listeners.
   * @param smartAction SmartDef.ActionDef to remove.
   * @return the smart action.  null if not found.
   */
  public SmartDef.ActionDef removeAction( SmartDef.ActionDef smartAction)
  {
    SmartDef.ActionDef removedSmartAction = null;
    if (smartAction != null && _smartActionList != null)
    {
      int index = _smartActionList.indexOf( smartAction);
      if (index > -1)
      {
        removedSmartAction = (SmartDef.ActionDef)_smartActionList.remove( index);
        if (removedSmartAction != null) 
          fireTableRowsDeleted( index, index);
      }
    }
    return removedSmartAction;
  }

  /**
   * Removes the SmartActionDefs from the given indices and fires a TableModelEvent to notify listeners.
   * @param rows Indices of SmartActionDef rows to remove.
   */
  public void removeActions( int[] rows)
  {
    if ( rows != null && rows.length > 0 && _smartActionList != null)
    {
      Object o = null;
      int indexDelRow = -1;
      int maxIndex = rows.length - 1;
      // Rows are removed from the last element of the array backwards, so with an ascending
      // selection (as JTable returns) earlier indices stay valid after each removal. For rows
      // {1,3}, row 3 goes first, then row 1.
      for (int i = maxIndex; i > -1; i--)
      {
        indexDelRow = rows[i];
        // An index outside the list yields null; remove(null) then leaves the list unchanged, but
        // a delete event is still fired for that row.
        o = getDefAtRow( indexDelRow);
        _smartActionList.remove( o);
        fireTableRowsDeleted( indexDelRow, indexDelRow);
      }
    }
  }
  //////////////////////////////////////////////////////////
  // javax.swing.table.AbstractTableModel interface methods
  //////////////////////////////////////////////////////////
  /**
   * Cells in the table are not editable.
   * @return false
   */
  public boolean isCellEditable( int rowIndex, int colIndex)
  {
    return false;
  }

  public Object getValueAt( int rowIndex, int colIndex)
  {
    Object object = "";
    if (_smartActionList != null &&
        rowIndex > -1 && 
        _smartActionList.size() > rowIndex)
    {
      Object o = _smartActionList.get( rowIndex);
      SmartDef.ActionDef factoryAction = (SmartDef.ActionDef)o;
      // An unknown column leaves the empty string as the value, and a row out of range does the
      // same.
      switch (colIndex)
      {
        case COLUMN_PROTOCOL:
          object = factoryAction.getProtocol();
          break;

        case COLUMN_TYPE:
          object = factoryAction.getType();
          break;

        case COLUMN_CLASS:
          object = factoryAction.getAction().getActionClassName();
          break;

        case COLUMN_FILTER:
          object = factoryAction.getAction().getFilter();
          break;
      }
    }

    return object;
  }

  public SmartDef.ActionDef getDefAtRow( int row)
  {
    SmartDef.ActionDef action = null;
    if (_smartActionList != null && 
        _smartActionList.size() > row &&
        row > -1)
    {
      Object o = _smartActionList.get( row);
      if (o instanceof SmartDef.ActionDef)
        action = (SmartDef.ActionDef)o;
    }

    return action;
  }

  public void setValueAt( Object object, int rowIndex, int colIndex)
  {
    if (_smartActionList != null)
    {
      int numItems = _smartActionList.size();
      if (numItems > rowIndex && rowIndex > -1)
      {
        Object o = _smartActionList.get( rowIndex);
        SmartDef.ActionDef factoryAction = (SmartDef.ActionDef)o;
        // Only type, class and filter can be set; the protocol column and unknown columns are
        // ignored. The view never reaches this method because isCellEditable is always false.
        switch (colIndex)
        {
            case COLUMN_TYPE:
              try
              {
                // A rejected type is reported with the exception's own message and the cell is
                // left unchanged with no update event.
                factoryAction.setType((String)object);
                fireTableCellUpdated( rowIndex, COLUMN_TYPE);				
              }
              catch (IllegalArgumentException e)
              {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
              }
              break;
  
            case COLUMN_CLASS:
              try
              {
                factoryAction.getAction().setActionClassName((String)object);
                fireTableCellUpdated( rowIndex, COLUMN_CLASS);				
              }
              catch (IllegalArgumentException e)
              {
                // For a rejected class name a fixed resource message is shown instead of the
                // exception text.
                MessageUtil.displayMessage(RB.getStringResource("FactoryActionsTableModel.invalidClassName.ex.txt"), 2);
              }
              break;
  
            case COLUMN_FILTER:
              factoryAction.getAction().setFilter((String)object);
              fireTableCellUpdated( rowIndex, COLUMN_FILTER);	
              break;
        }
      }
    }
  }

  public int getRowCount()
  {
    int rowCount = (_smartActionList == null) ? 0 : _smartActionList.size();
    return rowCount;

  }

  public int getColumnCount()
  {
    int columnCount = ( COLUMN_NAMES != null) ? COLUMN_NAMES.size() : 0;
    return columnCount;
  }


  public String getColumnName( int colIndex)
  {
    String columnName = "";
    if ( colIndex >= 0 && colIndex < COLUMN_NAMES.size())
    {
      Object obj = COLUMN_NAMES.get( colIndex);
      columnName = (String)obj;
    }

    return columnName;
  }

  /**
   * Gets the internal action list. ONLY FOR USE BY OTHER CODE IN PACKAGE!
   */
  List getFactoryActionsList()
  {
    // The live list is returned, so changes made by callers bypass the table events.
    return _smartActionList;
  }

  /**
   * An action is invalid if another row with a different resource ID is equal to it, or if both
   * carry the same non-empty filter. Rows whose resource ID matches the candidate's (case is
   * ignored by the call's flags) are skipped, so the candidate can be checked while it is in the
   * table.
   */
  boolean isValidAction(SmartDef.ActionDef smartAction)
  {
    boolean isValid = true;
    String id = smartAction.getResourceID();
    String filter = smartAction.getAction().getFilter();
    boolean hasFilter = (filter != null && filter.length() > 0 ? true : false);
    int numActions = getRowCount();
    String nextFilter = null;
    for (int i = 0; i < numActions; i++)
    {
      SmartDef.ActionDef nextSmartAction = getDefAtRow(i);
      // Rows with the same resource ID are never compared, not even on their filter.
      if (Strings.equal(id, nextSmartAction.getResourceID(), false, false))
        continue;
      else if (nextSmartAction.equals(smartAction))
      {
        isValid = false;
        break;
      }
      else
      {
        nextFilter = nextSmartAction.getAction().getFilter();
        if (nextFilter != null && nextFilter.length() > 0 && hasFilter && filter.equals(nextFilter))
        {
          isValid = false;
          break;
        }
      }
    }
    return isValid;
  }  
}
