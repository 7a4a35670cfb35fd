package com.ralnoro.swing.visuals.tableview;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.EventListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * This class contains the data structure for organizing rows
 * within a TableView. Implements the TableRowModel interface.
 */

public class DefaultTableRowModel implements TableRowModel,
                                             PropertyChangeListener,
                                             TableModelListener,
                                             ListSelectionListener,
                                             Serializable, SwingConstants {

  /**
   * The table which this is row model is for.
   */
  private TableView table;

  /**
   * The vector of rows; index = view row; value = model row.
   */
  protected List tableRows;

  /**
   * The selection model for this TableRowModel.
   */
  protected ListSelectionModel selectionModel;

  /**
   * The row margin in pixels.
   */
  protected int rowMargin;

  /**
   * The Event listener list.
   */
  protected EventListenerList listenerList = new EventListenerList();

  /**
   * The Change event.
   */
  protected transient ChangeEvent changeEvent;

  /**
   * A variable which allows (true) or disallows (false)
   * row selection.
   */
  protected boolean rowSelectionAllowed;

  /**
   * Determines if a non-model row has been moved around.
   */
  private boolean rowMoved;

  /**
   *  Creates a row model using the specified TableView object.
   *  @param table       the TableView to be used
   */
  public DefaultTableRowModel(TableView table) {
    super();

    this.table = table;

    // Create mappings from view rows to model rows
    createRowMappings();

    // Create new selection model and init. default values for instance variables
    setSelectionModel(createSelectionModel());
    // Row 0 starts as the anchor so range selections made with shift can extend from the first row
    // before any row has been clicked.
    getSelectionModel().setAnchorSelectionIndex(0);

    // Set row margin to 1 and allow row selection by default
    setRowMargin(1);
    setRowSelectionAllowed(true);

    // Add listener to detect table changes
    table.addPropertyChangeListener(this);
    // Listening to the model keeps tableRows in step with inserts and deletes; propertyChange
    // moves this listener over when the table gets a new model.
    table.getModel().addTableModelListener(this);

    // Initialize the row moved flag to false
    rowMoved = false;
  }

  /**
   *  @return the TableView connected to this model
   */
  public TableView getTable() {
    return table;
  }

  /**
   *  Set which table this is row model will be associated with.
   *  @param table       the TableView to be associated with
   *  @see #getTable
   */
  public void setTable(TableView table) {
    if (table != this.table) {
      TableView oldTable = this.table;
      if (this.table != null) {
        this.table.removePropertyChangeListener(this);
        this.table.getModel().removeTableModelListener(this);
      }
      this.table = table;
      if (this.table != null) {
        this.table.addPropertyChangeListener(this);
        this.table.getModel().addTableModelListener(this);
      }
    }
  }

  /**
   *  Clears and creates a vector that contains model row indexes
   *  mapped to view row indexes.
   */
  private void createRowMappings() {
    // Mapping starts as the identity: view row i shows model row i, so {0,1,2} for a three row
    // model.
    int n = getTable().getModel().getRowCount();
    if (tableRows == null) {
      tableRows = new Vector(n);
    } else {
      tableRows.clear();
    }
    for (int i = 0; i < n; i++) {
      tableRows.add(new Integer(i));
    }
  }

  /**
   * Moves the contents of the model row
   * of index "from" to index "to".
   * @param  from  the index of the model row to be moved
   * @param  to    the index value of target/new location for the moved row
   */
  public void moveRow(int from, int to) {
    int numRows = getRowCount();
    // Both indexes are view rows and must lie in [0, getRowCount()); anything else falls through
    // to the IllegalArgumentException below.
    if (!(from < 0 || from >= numRows || to < 0 || to >= numRows)) {
      // Only marks that clearRowMoves has work to do; it is never cleared here.
      rowMoved = true;

      // Move indicator row mapping to cpy
      Integer cpy = (Integer)tableRows.get(from);
      tableRows.remove(from);

      // Remove from selection model - we will add to selection model later
      // if row was previously selected
      boolean selected = selectionModel.isSelectedIndex(from);
      // The removal comes before the reinsert so the selection model shifts its indexes the same
      // way tableRows does and the two lists stay aligned.
      selectionModel.removeIndexInterval(from, from);

      // Insert the moved row at new location
      tableRows.add(to, cpy);

      // Ensure selection model contains row if previously selected
      selectionModel.insertIndexInterval(to, 1, true);
      if (selected) {
        selectionModel.addSelectionInterval(to, to);
      } else {
        selectionModel.removeSelectionInterval(to, to);
      }

      // Notify TableRowModelListeners
      fireRowMoved(new TableRowModelEvent(this, from, to));
      return;
    }
    throw new IllegalArgumentException("moveRow() - Index out of range");
  }

  /**
   * Removes all non-model row moves.
   */
  public void clearRowMoves() {
    // If row moved flag is true, remove all non-model row moves
    if (rowMoved) {
      // Obtain held indices from row header panel
      List topHeldIndices = table.getRowHeader().getHeldIndices(NORTH);
      // Held rows pinned at the top and bottom keep their places; the loop below maps only the
      // rows between them.
      List bottomHeldIndices = table.getRowHeader().getHeldIndices(BOTTOM);

      // Perform re-mapping for each model row
      int numRows = getRowCount();
      int numTopHeldIndices = topHeldIndices.size();
      int numBottomHeldIndices = bottomHeldIndices.size();
      int adjust = 0;
      // Each view row gets the next model row that is not held. For example, with top held [0] and
      // nothing held at the bottom, candidates start at 0; 0 is skipped, so view row 1 gets model
      // row 1.
      for (int i=numTopHeldIndices; i<numRows-numBottomHeldIndices; i++) {
        Integer row = new Integer((i+adjust)-numTopHeldIndices);
        //////////////////////////////////////////////////////////////////////////
        // If re-mapped row is in list of held indices, the assigned row is treated
        // as available again and thus is incremented to the next row.
        // If not, row is used as is, and assigned (in this case
        // removed behind the scenes) to the re-mapped model row.
        //////////////////////////////////////////////////////////////////////////
        if (topHeldIndices.contains(row) || bottomHeldIndices.contains(row)) {
          adjust++;
          // Decrement i so that current model row gets re-mapped again
          i--;
          continue;
        }
        tableRows.set(i, row);
      }
      rowMoved = false;
      // -1,-1 tells listeners that the whole order was reset rather than one row moved.
      fireRowMoved(new TableRowModelEvent(this, -1, -1));
    }
  }

  /**
   *  Returns the model row that corresponds to the view row.
   *  It returns the input argument if there are no moved model row(s).
   *  @param   viewRowIndex      the index in the view coordinates
   *  @return the index of the corresponding model row
   */
  public int convertRowIndexToModel(int viewRowIndex) {
    // Do not continue if viewRowIndex is negative.
    // An ArrayOutOfBoundException will occur if we continue.
    if (viewRowIndex < 0) {
      // Indexes outside the mapping are returned as they are, so callers passing -1 for "no row"
      // get -1 back.
      return viewRowIndex;
    }
    // Do not continue if viewRowIndex is outside the range of the tableRows Vector.
    // An ArrayOutOfBoundException will occur if we continue.
    if (tableRows.size() <= viewRowIndex) {
      return viewRowIndex;
    }
    return ((Integer)tableRows.get(viewRowIndex)).intValue();
  }

  /**
   *  Return the view row that corresponds to the model row.
   *  It returns the input argument if there are no moved model row(s).
   *  @param  modelRowIndex      the index in the model coordinates
   *  @return the index of the corresponding view row
   */
  public int convertRowIndexToView(int modelRowIndex) {
    // Do not continue if modelRowIndex is negative.

    if (modelRowIndex < 0) {
      return modelRowIndex;
    }

    Integer i = new Integer(modelRowIndex);
    // This is a linear search that gives -1 when the model row is not mapped.
    return tableRows.indexOf(i);
  }

  /**
   *  @param rowMargin           the amount of blank space between rows in pixels
   *  @see #getRowMargin
   */
  public void setRowMargin(int rowMargin) {
    if (rowMargin != this.rowMargin) {
      this.rowMargin = rowMargin;
      // Notify listeners and anyone this table changed
      fireRowMarginChanged();
    }
  }

  /**
   *  @return number of rows in this model
   */
  public int getRowCount() {
    if (table != null) {
        return table.getRowCount();
    } else {
        return 0;
    }
  }

  /**
   *  @return the amount of blank space surrounding rows
   *  @see #setRowMargin
   */
  public int getRowMargin() {
    return rowMargin;
  }

  /**
   *  Set this TableRowModel to use a different row selection model.
   *  @see #getSelectionModel
   */
  public void setSelectionModel(ListSelectionModel selectionModel) {
    if (selectionModel == null) {
      // A null selection model is refused so the rest of the class can dereference it without
      // checks.
      throw new IllegalArgumentException("Cannot set a null SelectionModel");
    }

    ListSelectionModel oldSelectionModel = this.selectionModel;

    if (selectionModel != oldSelectionModel) {
      if (oldSelectionModel != null) {
        oldSelectionModel.removeListSelectionListener(this);
      }

      this.selectionModel = selectionModel;
      if (this.selectionModel != null) {
        // The model relays selection events to its own listeners through valueChanged.
        this.selectionModel.addListSelectionListener(this);
      }
    }
  }

  /**
   *  @see #setSelectionModel
   */
  public ListSelectionModel getSelectionModel() {
    return selectionModel;
  }

  /**
   *  @param rowSelectionAllowed  true if this model will allow _row_ selection
   *  @see #getRowSelectionAllowed
   */
  public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
    this.rowSelectionAllowed = rowSelectionAllowed;
  }

  /**
   *  @return true if rows can be selected.
   *  @see #setRowSelectionAllowed
   */
  public boolean getRowSelectionAllowed() {
    return rowSelectionAllowed;
  }

  /**
   *  Returns the indices of all selected rows.
   *  @return an array of integers containing the indices of all selected rows
   */
  public int[] getSelectedRows() {
    if (selectionModel != null) {
      int iMin = selectionModel.getMinSelectionIndex();
      int iMax = selectionModel.getMaxSelectionIndex();

      // Either index being -1 means nothing is selected.
      if ((iMin == -1) || (iMax == -1)) {
        return new int[0];
      }

      // The array is sized for the whole min..max span and then trimmed to the n indexes that
      // really are selected. For example, selections 2 and 5 use a buffer of 4 and return {2,5}.
      int[] rvTmp = new int[1+ (iMax - iMin)];
      int n = 0;
      for (int i = iMin; i <= iMax; i++) {
        if (selectionModel.isSelectedIndex(i)) {
          rvTmp[n++] = i;
        }
      }
      int[] rv = new int[n];
      System.arraycopy(rvTmp, 0, rv, 0, n);
      return rv;
    }
    return new int[0];
  }

  /**
   *  Returns the number of selected rows.
   *  @return the number of selected rows, 0 if no rows are selected
   */
  public int getSelectedRowCount() {
    if (selectionModel != null) {
      int iMin = selectionModel.getMinSelectionIndex();
      int iMax = selectionModel.getMaxSelectionIndex();
      int count = 0;

      // On an empty selection min and max are both -1, so this loop runs once at index -1 and
      // counts nothing.
      for(int i = iMin; i <= iMax; i++) {
        if (selectionModel.isSelectedIndex(i)) {
          count++;
        }
      }
      return count;
    }

    return 0;
  }

  /**
   * @param l  a TableRowModelListener
   */
  public void addRowModelListener(TableRowModelListener l) {
    // The listener Class is loaded by name once and cached in a static field; all register, remove
    // and fire calls must use the same key.
    listenerList.add( (tableRowModelListenerClass
                       ==null ? (tableRowModelListenerClass =
                                 classForName(
                                     "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                                 ) :
                       tableRowModelListenerClass),
                     l);
  }

  /**
   * @param l  a TableRowModelListener
   */
  public void removeRowModelListener(TableRowModelListener l) {
    listenerList.remove( (tableRowModelListenerClass
                          ==null ? (tableRowModelListenerClass =
                                    classForName(
                                        "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                                    ) :
                          tableRowModelListenerClass),
                        l);
  }

  /**
   * @return any of the TableRowModelListeners listening to this model.
   * @see EventListenerList
   */
  public TableRowModelListener[] getRowModelListeners() {
    return (TableRowModelListener[])listenerList.getListeners(
        (tableRowModelListenerClass
         ==null ? (tableRowModelListenerClass =
                   classForName(
                       "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                   ) :
         tableRowModelListenerClass));
  }

  /**
   *  Notifies all TableRowModelListeners that a row has moved via a
   *  TableRowModelEvent.
   *  @param e  the TableRowModelEvent
   */
  protected void fireRowMoved(TableRowModelEvent e) {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first,
    // notifying those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (tableRowModelListenerClass ==
           null ? (tableRowModelListenerClass =
                   classForName(
                       "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                   ) : tableRowModelListenerClass)) {
        ( (TableRowModelListener)listeners[i + 1]).rowMoved(e);
      }
    }
  }

  /**
   *  Notifies all TableRowModelListeners that the selected rows have changed.
   *  @param e  the ListSelectionEvent
   */
  protected void fireRowSelectionChanged(ListSelectionEvent e) {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first,
    // notifying those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (tableRowModelListenerClass ==
           null ? (tableRowModelListenerClass =
                   classForName(
                       "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                   ) : tableRowModelListenerClass)) {
        ( (TableRowModelListener)listeners[i + 1]).rowSelectionChanged(e);
      }
    }
  }

  /**
   *  Notifies all TableRowModelListeners that the row margin has been changed.
   */
  protected void fireRowMarginChanged() {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first,
    // notifying those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] ==
          (tableRowModelListenerClass ==
           null ? (tableRowModelListenerClass =
                   classForName(
                       "com.ralnoro.swing.visuals.tableview.TableRowModelListener")
                   ) : tableRowModelListenerClass)) {
        // One ChangeEvent is created lazily and shared by all margin notifications.
        if (changeEvent == null) {
          changeEvent = new ChangeEvent(this);
        }
        ( (TableRowModelListener)listeners[i + 1]).rowMarginChanged(
            changeEvent);
      }
    }
  }

  /** Returns the listeners of the given type registered on this model.
   */
  public EventListener[] getListeners(Class listenerType) {
    return listenerList.getListeners(listenerType);
  }

  /**
   * Called when this table has a change to its model.
   * @param e  a PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent e) {

    // If we are listening for changes to the model, we need change
    //our row mappings

    if (e.getPropertyName().equals("model")) {
      ( (TableModel)e.getOldValue()).removeTableModelListener(this);
      // The mapping is rebuilt from the new model's row count before listening, so events from the
      // new model find a mapping of the right size.
      createRowMappings(); // Create row mappings before adding row model listener
      table.getModel().addTableModelListener(this);
    }
  }

  /**
   * Called when this data model has any changes to it.
   * @param e  a TableModelEvent
   */
  public void tableChanged(TableModelEvent e) {
    // A null event or a header-row event means the structure changed, so the mapping is rebuilt
    // from scratch.
    if (e == null || e.getFirstRow() == TableModelEvent.HEADER_ROW) {
      createRowMappings();
    } else if (e.getType() == TableModelEvent.INSERT) {
      tableRowsInserted(e);
    } else if (e.getType() == TableModelEvent.DELETE) {
      tableRowsDeleted(e);
    }
  }

  /**
   * Called to update row models when rows are inserted into the TableView.
   * @param e  a TableModelEvent
   */
  protected void tableRowsInserted(TableModelEvent e) {
    int firstRow = e.getFirstRow();
    int lastRow = e.getLastRow();

    if (firstRow < 0) {
      firstRow = 0;
    }
    int count = lastRow - firstRow + 1;
    if (tableRows != null) {
      // The start is clamped so that add(i, ...) never goes past the end of the list.
      int start = Math.min(firstRow, tableRows.size());
      for (int i = start; i <= lastRow; i++) {
        tableRows.add(i, new Integer(i));
      }
    } else {
      createRowMappings();
    }
    int rowCount = getRowCount();
    for (int i = 0; i < rowCount; i++) {
      // Model indexes at or after the insertion point move up by the inserted count, except the
      // just-inserted entries.
      if ( ( (Integer)tableRows.get(i)).intValue() >= firstRow &&
          (i < firstRow || i > lastRow)) {
        tableRows.set(i, new Integer( ( (Integer)tableRows.get(i)).intValue() + count));
      }
    }

    return;
  }

  /**
   * Called to update row models when rows are deleted from the TableView.
   * @param e  a TableModelEvent
   */
  protected void tableRowsDeleted(TableModelEvent e) {
    int firstRow = e.getFirstRow();
    int lastRow = e.getLastRow();
    // Start and end are found in view coordinates before tableRows changes, because the row
    // heights and selections below are indexed by view row.
    int start = convertRowIndexToView(firstRow);
    int end = convertRowIndexToView(lastRow);


    if (start < 0) {
      start = 0;
    }
    if (end < 0) {
      end = 0;
    }
    int count = end - start + 1;
    // getRowCount already reflects the deletion, so adding count gives the row count from before
    // the delete.
    int rowCount = getRowCount() + count;

    if (table.rowHeightModel != null) {
      table.rowHeightModel.removeEntries(start, count);
    }
    int offset = 0;
    for (int i = firstRow; i <= lastRow; i++) {
      // see if this model row gets removed
      int viewRowIndex = tableRows.indexOf(new Integer(i));
      if (viewRowIndex != -1) {//Model row deleted
        tableRows.remove(viewRowIndex);
      }
    }

    // Adjust rows in row mapping
    int count_n = tableRows.size();
    for (int i = 0; i < count_n; i++) {
      // Model indexes after the deleted range are lowered by the length of the range.
      if ( ( (Integer)tableRows.get(i)).intValue() > lastRow)
      tableRows.set(i, new Integer( ( (Integer)tableRows.get(i)).intValue() - (lastRow - firstRow + 1)));
    }
    if (getSelectionModel() != null) {
      getSelectionModel().removeIndexInterval(start, end);
    }
    if (table.getSelectionModel() != null) {
      int numColumns = table.getColumnCount();
      if (numColumns > 0) {
        // The table selection is flattened to row * columns + column, so view rows start..end
        // cover start*n through end*n+n-1. For example, with 3 columns, rows 1..2 cover indexes
        // 3..8.
        table.getSelectionModel().removeIndexInterval(start * numColumns,
            end * numColumns + (numColumns - 1));
      } else {
        table.getSelectionModel().clearSelection();
      }
    }
  }

  /**
   * Called whenever the list selection changes.
   * @param e  a ListSelectionEvent
   */
  public void valueChanged(ListSelectionEvent e) {
    fireRowSelectionChanged(e);
  }

  /**
   *  Returns the default selection model object, which is
   *  a default list selection model.
   *  @return the default list selection model
   */
  protected ListSelectionModel createSelectionModel() {
    return new DefaultListSelectionModel();
  }

  // Class/interface references

  /**
   * TableRowModelListener class reference
   */
  static Class tableRowModelListenerClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      // A missing listener class is a broken build rather than a recoverable case, so it is
      // rethrown as an Error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
