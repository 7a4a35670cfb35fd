/*
 * Adapts a 1-based table model to the 0-based Swing table model, so a JTable can show, edit, sort
 * and page through it. The model's change events arrive through contentsChanged and are turned
 * into row, cell or structure events for Swing listeners. When the model cannot report its row
 * count, rows are counted up to a limit; reading the last counted row raises that limit and
 * announces the new rows later on the event dispatch thread. A helper holds at most one
 * uncommitted row that is shown among the real rows, and every row-indexed read or write first
 * maps the view row past it. Cell values pass through an optional per-column transform, or else a
 * table-wide transform, before they are returned.
 */
package com.ralnoro.swing.models;

import com.ralnoro.ComponentException;
import com.ralnoro.MissingValues;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.beans.PropertyChangeSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.models.SimpleTable;
import com.ralnoro.table.AccurateRowCountInterface;
import com.ralnoro.table.ColumnTemplateTableInterface;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.DeleteRowInterface;
import com.ralnoro.table.FormattedDataInterface;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.table.FreeformTableInterface;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.RowLabelChangedEvent;
import com.ralnoro.table.RowTemplateTableInterface;
import com.ralnoro.table.SortDistinctValuesInterface;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;
import com.ralnoro.table.UpdateRowInterface;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**This <code>TableModelAdapter</code> class adapts the <code>StaticTableInterface</code>
 * object to a <code>javax.swing.table.TableModel</code> object. It provides capabilities
 * such as toggling the use of formatted data, sorting data, the ability to diplay distinct
 * rows (as opposed to duplicate rows) and hides implementation details of the model
 * classes to external components. */

public class TableModelAdapter extends AbstractTableModel implements ContentsChangedListener, PropertyChangeSource, ViewDefaultModel,
	DisplayTransformInterface, StaticRowLabelInterface, DeleteRowInterface, InsertRowInterface, UpdateRowInterface,
	AccurateRowCountInterface, SortDistinctValuesInterface, FormattedInterface, StaticColumnInfoInterface
{
  /**
   * True while the model was created here by newDefaultModel because setModel received null.
   */
  protected boolean defaultModelAttached;
  protected PropertyChangeSupport propertyChangeSupport;
  protected StaticTableInterface model;
  /**
   * Row limit used when the model cannot report its row count; it is added to the count already
   * fetched each time the table grows.
   */
  protected int maxRowCount;
  /**
   * Limit passed to countRows by the last expandRowCount, or -1 after resetRowCount;
   * recalculateRowCount reuses it so rows already paged in stay counted.
   */
  protected int currentMaxCount;
  /**
   * 0-based index of the last counted row while more rows may exist, or -1 when currentRowCount is
   * known to be exact.
   */
  protected int lastRowIndex;
  protected boolean tableEditable;
  protected TransformInterface displayTransform;
  /**
   * Maps a column label, as returned by getColumnName, to its display transform; setModel replaces
   * it with an empty table.
   */
  protected Hashtable columnDisplayTransforms;
  /**
   * Committed row count as last computed, without the uncommitted row.
   */
  protected int currentRowCount;
  private TableModelInsertRowSupport helper;
  protected boolean formattedDataUsed;
  protected boolean sortAllowed;
  protected boolean distinctValues;
  /**
   * Row count saved by commitUncommittedRow while the model adds the row, so contentsChanged can
   * compare against it; -1 when nothing is saved.
   */
  private int oldRowCount;

  public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo(){
      // Describes a single property, "model", and the editor class used for it; the same name
      // serves as both the default input and the default output property.
      String [][][] propertyMetadata =
      {
         // StaticTableInterface
         {
            {"Name", "model"}, // Property name [String].
            {"Property editor class", "com.ralnoro.beans.editors._InstanceEditor"} // Property editor class [String].
         }
      };

      ExtendedBeanInfo ebi = new ExtendedBeanInfo();
      ebi.defaultInputPropertyName = "model";
      ebi.defaultOutputPropertyName = "model";
      ebi.propertyMetadata = propertyMetadata;

      return ebi;
   }

  public TableModelAdapter() {
    // initTable runs before setModel, because setModel fires a structure change that recounts rows
    // and relies on the helper and counters being set.
    initTable();
    setModel (null);
  }

  public TableModelAdapter(StaticTableInterface table) {
    initTable();
    setModel (table);
  }

  protected void initTable() {

    // With no transforms, cells start out formatted, sorting allowed and duplicate rows shown; an
    // unknown row count is read 100 rows at a time.
    columnDisplayTransforms = new Hashtable();
    helper = new TableModelInsertRowSupport();
    maxRowCount = 100;
    resetRowCount();
    tableEditable = false;
    currentRowCount = 0;
    formattedDataUsed = true;
    sortAllowed = true;
    distinctValues = false;
    oldRowCount = -1;
  }

  protected StaticTableInterface newDefaultModel() {
    // The flag is set before setModel swaps in the table, so listeners see defaultModelAttached
    // turn true before they see the model change.
    setDefaultModelAttached(true);
    return new SimpleTable();
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    // The support object is made on first use; until a listener is added, both firePropertyChange
    // methods do nothing.
    if (propertyChangeSupport == null)
      propertyChangeSupport = new PropertyChangeSupport (this);
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    if (propertyChangeSupport != null)
      propertyChangeSupport.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(PropertyChangeEvent evt) {
    if (propertyChangeSupport != null)
      propertyChangeSupport.processPropertyChange(evt);
  }

  protected void firePropertyChange (String propName, Object oldValue, Object newValue) {
    if (propertyChangeSupport != null)
      propertyChangeSupport.firePropertyChange(propName, oldValue, newValue);
  }

  public StaticTableInterface getModel() {
    return model;
  }

  public boolean isDefaultModelAttached() {
    return defaultModelAttached;
  }

  protected void setDefaultModelAttached(boolean defaultModelUsed) {
    if ( defaultModelUsed != defaultModelAttached) {
      defaultModelAttached = defaultModelUsed;
      // The old value is the negation of the new one, because the method only reaches this point
      // when the value actually changed.
      firePropertyChange("defaultModelAttached", new Boolean(!defaultModelAttached),
                         new Boolean(defaultModelAttached));
    }
  }

  public void setModel (StaticTableInterface table) {
    // A null table is replaced by a fresh SimpleTable and keeps defaultModelAttached true; any
    // other table clears that flag.
    boolean defaultModelUsed = false;
    if (table == null) {
      defaultModelUsed = true;
      table = newDefaultModel();
    }
    // Passing the current model again does nothing; no listener is moved and no event is fired.
    if (this.model != table) {
      // The adapter stops listening to the old model before listening to the new one, so it never
      // gets events from both.
      if (this.model instanceof ContentsChangedSource)
        ((ContentsChangedSource)this.model).removeContentsChangedListener(this);
      Object oldModel = this.model;
      this.model = table;

      // Column transforms are keyed by column label, so they are dropped along with the old model.
      columnDisplayTransforms = new Hashtable();
      if (table instanceof ContentsChangedSource)
        ((ContentsChangedSource)table).addContentsChangedListener(this);
      if (!defaultModelUsed)
        setDefaultModelAttached(false);
      // The structure change recounts rows before telling Swing listeners, so they read the new
      // model's size.
      fireTableStructureChanged();
      firePropertyChange(new PropertyChangeEvent(this, "model", oldModel, this.model));
    }
  }

  /**
   * Gets the current display transform.
   *
   * @return TransformInterface of the current display transform
   */

  public TransformInterface getDisplayTransform() {
    return displayTransform;
  }


  /**
   * Sets the current display transform.
   *
   * @param newTransform the new display transform
   */
  public void setDisplayTransform(TransformInterface newTransform) {
    if (displayTransform != newTransform) {
      TransformInterface oldTransform = displayTransform;
      displayTransform = newTransform;
      // A structure change is fired so views reread every cell through the new transform.
      fireTableStructureChanged();
      firePropertyChange ("displayTransform", oldTransform, displayTransform);
    }
  }

  public TransformInterface getColumnDisplayTransform(String columnName) {
    return (TransformInterface) columnDisplayTransforms.get(columnName);
  }

  public void setColumnDisplayTransform(String columnName, TransformInterface newTransform) {
    // A null transform removes the column's entry, after which its cells fall back to the
    // table-wide transform.
    if (getColumnDisplayTransform(columnName) != newTransform) {
      TransformInterface oldTransform = getColumnDisplayTransform(columnName);
      if (newTransform != null)
        columnDisplayTransforms.put(columnName, newTransform);
      else
        columnDisplayTransforms.remove(columnName);
      fireTableStructureChanged();
      firePropertyChange ("columnDisplayTransform", oldTransform, newTransform);
    }
  }

  /**
   * Gets the names of the columns that have a display transform.
   *
   * @return Enumeration of column names
   */
  public Enumeration getColumnNamesWithDisplayTransform() {
    return columnDisplayTransforms.keys();
  }

  /**Provides and implementation for the <code>com.ralnoro.collection.ContentsChangedListener</code> interface.
   * <p>
   * Please refer to interface documentation on <code>ContentsChangedListener</code> for
   * behavior parametization before use.
   * <p>
   * Distinguishes between <code>RowChangedEvent</code>, <code>DataCellChangedEvent</code> and
   * <code>RowLabelChangedEvent</code> objects as passed in via the <code>event</code> parameter.
   * <code>DataCellChangedEvents</code> update the single cell affected, or the affected rows
   * if more than 1 cell changed.
  */

  public void contentsChanged( ContentsChangedEvent event) {
    // Event indexes from the model are 1-based and Swing rows are 0-based, so each range below
    // starts at index-1; for example index 5 with count 3 becomes rows 4 to 6, since 5+3-2 is 6.
    if (event instanceof RowChangedEvent) {
      RowChangedEvent evt = (RowChangedEvent)event;
      // howChanged 3 carries no reliable count, so the row count is recomputed and the old and new
      // counts are compared to choose the event.
      if (evt.howChanged == 3) {
        int oldCount = getRowCount();
        // During commitUncommittedRow the count saved before the commit is used instead of the
        // current one, which still includes the uncommitted row.
        if (oldRowCount != -1) { // did we store away the old row
          oldCount = oldRowCount; // if so, use it.
        }
        recalculateRowCount();
        int newCount = getRowCount();
        if (oldCount == newCount) {
          // Same count: every row is reported as updated; with zero rows this gives the range 0 to
          // -1.
          fireTableRowsUpdated(0, newCount-1);
        }
        else if (newCount > oldCount) {
          if (evt.index == -1) {
            // Index -1 means the rows are taken as added at the end; for example growing from 10
            // to 13 rows reports rows 10 to 12.
            fireTableRowsInserted(oldCount, newCount-1);
          }
          else {
            // Otherwise the new rows start at the 0-based event row; index 4 with 2 added rows
            // reports rows 3 to 4.
            fireTableRowsInserted(evt.index-1, evt.index-1+(newCount-oldCount)-1);
          }
        }
        else /*oldCount > newCount*/ {
          if (evt.index == -1) {
            // Shrinking with index -1 reports the rows removed from the end, for example 13 down
            // to 10 gives rows 10 to 12.
            fireTableRowsDeleted(newCount, oldCount-1);
          }
          else {
            fireTableRowsDeleted(evt.index-1, evt.index-1+(oldCount-newCount)-1);
          }
        }
      }
      else if (evt.count > 0) {
        if (evt.howChanged == 1) {
          // The count is recomputed before the event, because fireTableChanged resets the count
          // again for inserts and deletes and listeners read getRowCount.
          recalculateRowCount();
          fireTableRowsInserted(evt.index-1, evt.index + evt.count-2);
        } else if (evt.howChanged == 2) {
          recalculateRowCount();
          fireTableRowsDeleted(evt.index-1, evt.index + evt.count-2);
        } else {
          // Any other howChanged value with a positive count makes all data be reported as
          // changed.
          fireTableDataChanged();
        }
      } // if (evt.count > 0)

    }
    else if (event instanceof DataCellChangedEvent) {
      DataCellChangedEvent evt = (DataCellChangedEvent) event;
      // A single changed cell gets a cell event; any larger block is widened to whole rows, since
      // Swing events hold only one column or all columns.
      if (evt.colCount == 1 && evt.rowCount == 1) {
        fireTableCellUpdated(evt.rowIndex-1, evt.colIndex-1);
      }
      else {
        fireTableRowsUpdated(evt.rowIndex-1, evt.rowIndex+evt.rowCount-2);
      }

    }
    else if (event instanceof RowLabelChangedEvent) {
      RowLabelChangedEvent evt = (RowLabelChangedEvent) event;
      if (evt.count > 0)
        fireTableRowsUpdated(evt.index - 1, evt.index + evt.count - 2);

    }
    else {
      // Any other event kind is treated as a structure change, which also recounts rows.
      fireTableStructureChanged();
    }
  }

  public Class getColumnClass(int columnIndex) {
    StaticTableInterface table = getModel();
    try {
      // Formatted values are returned as strings, so the column class is String whatever the model
      // holds; the Class object is looked up once and cached in a static field.
      if (isFormattedDataUsed())
        return stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
      else if (table instanceof StaticRowTemplateTableInterface)
        return ((StaticRowTemplateTableInterface)table).getColumnClass(columnIndex+1);
      else
        return super.getColumnClass(columnIndex);

    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getColumnName(")
        .append(columnIndex)
        .append(")").toString();
      throw new ComponentException( errorMsg, e);
    }
  }

  /**
   * Gives the model's own class for the column regardless of formatting; commitUncommittedRow uses
   * it to type null values.
   */
  public Class getUnformattedColumnClass(int columnIndex) {
    StaticTableInterface table = getModel();
    try {
      if ( table instanceof StaticRowTemplateTableInterface)
        return ((StaticRowTemplateTableInterface)table).getColumnClass(columnIndex+1);
      else
        return super.getColumnClass(columnIndex);

    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getColumnName(")
        .append(columnIndex)
        .append(")").toString();
      throw new ComponentException( errorMsg, e);
    }
  }
  public int getColumnCount() {
    try {
      return getModel().getColumnCount();
    } catch (TableException e) {
      String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:getRowCount()";
      throw new ComponentException( errorMsg, e);
    }
  }

  public String getColumnName (int columnIndex) {
    StaticTableInterface table = getModel();
    try {
      String columnLabel = null;

      // The model's label is converted with toString; models without labels get the default names
      // of AbstractTableModel.
      if (table instanceof StaticColumnLabelInterface)
        columnLabel = ((StaticColumnLabelInterface)table).getColumnLabel(columnIndex+1).toString();
      else
        columnLabel = super.getColumnName(columnIndex);

      return columnLabel;
    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getColumnName(")
        .append(columnIndex)
        .append(")").toString();
      throw new ComponentException( errorMsg, e);
    }
  }

  /** Sets the maximum number of rows to fetch in the event of an inconlcusive record count
   *  from the underlying model.  A value of zero indicates the current maximum number of rows
   *  should be fetched at any one time.
   */
  public void setMaxRowCount (int rc) {
    // No check is made; zero is passed to countRows as is and is never added to the rows already
    // fetched.
    maxRowCount = rc;
  }

  public int getMaxRowCount() {
    return maxRowCount;
  }

  /**
   * Inserts and deletes first clear the paging state and recount rows, so getRowCount matches the
   * event when listeners receive it.
   */
  public void fireTableChanged(TableModelEvent evt) {
    // if we got an Insert or a Delete
    if (evt.getType() == TableModelEvent.INSERT ||
        evt.getType() == TableModelEvent.DELETE) {
      resetRowCount();
      recalculateRowCount(); // recalculate our row count
    }
    super.fireTableChanged(evt);
  }

  public void fireTableStructureChanged() {
    // we support scrolling by trying to allow unknown
    // tables to be scrolled. partial transfers.
    // don't want to break that.
    recalculateRowCount();

    super.fireTableStructureChanged();
  }

  /**
   * Posted to the event dispatch thread by expandRowCount to announce rows found by paging.
   */
  class TableRowsInserted implements Runnable {
    protected int firstRow;
    protected int lastRow;
    protected TableModelAdapter tableModel;
    public TableRowsInserted(int firstRow, int lastRow, TableModelAdapter tableModel) {
      this.firstRow = firstRow;
      this.lastRow = lastRow;
      this.tableModel = tableModel;
    }
    public void run() {
      // Goes through updateRowCount instead of fireTableChanged, so the insert does not reset the
      // count that paging just raised.
      tableModel.updateRowCount(firstRow, lastRow);
    }
  }


  protected void updateRowCount(int firstRow, int lastRow) {
    super.fireTableChanged(new TableModelEvent(this,
                                               firstRow,
                                               lastRow,
                                               TableModelEvent.ALL_COLUMNS,
                                               TableModelEvent.INSERT));
  }

  protected void resetRowCount() {
    currentMaxCount = -1;
    lastRowIndex = -1;
  }

  protected void expandRowCount() {
    // Builds the new limit on the rows already counted; with a limit of 100 and lastRowIndex 99 it
    // asks countRows for up to 200 rows.
    int prevRowCount = lastRowIndex+1;
    int newMaxCount = getMaxRowCount();
    if (newMaxCount != 0) {
      newMaxCount = newMaxCount + prevRowCount; // increase newMaxCount by prevRowCount
    }
    int rowCount = prevRowCount;
    try {
      rowCount = getModel().countRows(newMaxCount);
    } catch (TableException e) {
      String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:expandRowCount()";
      throw new ComponentException( errorMsg, e);
    }
    // Fewer rows than the limit means the end of the data was reached and the count is exact;
    // getting the full 200 sets lastRowIndex to 199 so that reading row 199 pages again.
    if (rowCount != newMaxCount) {
      lastRowIndex = -1;
    }
    else {
      lastRowIndex = rowCount-1;
    }
    // the currentRowCount and currentMaxCount are updated as soon as possible
    currentRowCount = rowCount;
    currentMaxCount = newMaxCount;
    // listeners are notified later on the event dispatch thread
    if (rowCount > prevRowCount) {
      // For the example above, finding 150 rows announces rows 100 to 149.
      SwingUtilities.invokeLater(new TableRowsInserted(prevRowCount, rowCount-1, this));
    }
}

  /**
   * Adds one row for an uncommitted row, so 10 committed rows with an uncommitted one give 11.
   */
  public int getRowCount() {
    int rowCount = currentRowCount;
    // an uncommitted row takes one extra row
    if (helper.isUncommittedRowPresent()) rowCount++;

    return rowCount;
  }


  protected void recalculateRowCount() {
    try {
      // A negative count from the model means the count is unknown, so it is estimated with
      // countRows instead.
      int rowCount = getModel().getRowCount();
      if (rowCount >= 0) {
        // we know how many rows we have
        currentRowCount = rowCount;
        // A known count is exact, so no row triggers further paging.
        lastRowIndex = -1;
      }
      else {
        int newMaxCount = getMaxRowCount();
        // After resetRowCount, currentMaxCount is -1 and the plain limit is used; otherwise the
        // limit already reached by paging is kept so the table does not shrink back to the first
        // page.
        if (newMaxCount != 0 && currentMaxCount != -1 ) {
          newMaxCount = currentMaxCount; // use last current max count; we've been monitoring the data
        }
        rowCount = getModel().countRows(newMaxCount);
        if (rowCount != newMaxCount) {
          lastRowIndex = -1;
        }
        else {
          lastRowIndex = rowCount-1;
        }
        currentRowCount = rowCount;
      }
    } catch (TableException e) {
      String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:recalculateRowCount()";
      throw new ComponentException( errorMsg, e);
    }
  }

  /**
   * Routes to the formatted or raw read, so the class from getColumnClass always matches the
   * returned value.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    if ( isFormattedDataUsed() )
      return getFormattedValueAt(rowIndex, columnIndex);
    else
      return getUnformattedValueAt(rowIndex, columnIndex);
  }


  public Object getUnformattedValueAt( int rowIndex, int columnIndex) {
    try {
      Object value = null;
      // The uncommitted row is read from the helper, not the model; other rows are mapped past it
      // before the 1-based model lookup.
      if (helper.isUncommittedRowPresent()) {
        if (rowIndex == helper.getUncommittedRowNumber()) {
          value = helper.getValueAt(columnIndex);
          return value;
        }
        else {
            rowIndex = helper.getAdjustedRowNumber(rowIndex);
        }
      }
      StaticTableInterface table = getModel();
      // table indexes are 1-based
      value = table.getCell(rowIndex+1, columnIndex+1);
      if (value == null) {
        // Null cells are shown as MissingValues.Dot, and this value also goes through the
        // transforms.
        value = MissingValues.Dot;
      }
      try {
        // A transform set for the column's label wins over the table-wide transform; a failing
        // transform prints its stack trace and leaves the value as read.
        if (getColumnDisplayTransform(getColumnName(columnIndex)) == null) {
          if (getDisplayTransform() != null) {
            value =  getDisplayTransform().transform(value);
          }
        }
        else {
          value = getColumnDisplayTransform(getColumnName(columnIndex)).transform(value);
        }
      }
      catch (TransformException e) {
        e.printStackTrace();
      }
      // Reading the last counted row of a table with an unknown count pages in more rows, so
      // scrolling to the bottom extends the table.
      if (rowIndex == lastRowIndex) {
        expandRowCount();
      }

      return value;

    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getValueAt(")
        .append(rowIndex)
        .append(", ")
        .append(columnIndex)
        .append(") ").toString();
      throw new ComponentException( errorMsg, e);
    }
  }


  public boolean isCellEditable(int row, int column) {
    // Editing needs both the adapter's flag and a model that implements TableInterface and allows
    // cell changes.
    if (isTableEditable()) {
      StaticTableInterface table = getModel();
      if (table instanceof TableInterface)
        return ((TableInterface)table).isCellsModifiable();
      else
        return false;
    }
    else return false;
  }

  public boolean isTableEditable() {
    return tableEditable;
  }

  public void setTableEditable(boolean editable) {
    tableEditable = editable;
  }


  public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    if (isTableEditable()) {
      try {

        // MissingValues are stored as null, which undoes what getValueAt shows for empty cells.
        if (aValue instanceof MissingValues) {
          aValue = null;
        }

        // Edits to the uncommitted row stay in the helper until commitUncommittedRow writes them
        // to the model.
        if (helper.isUncommittedRowPresent()) {
          if (rowIndex == helper.getUncommittedRowNumber()) {
            helper.setValueAt(aValue, columnIndex);
            return;
          }
          else {
            rowIndex = helper.getAdjustedRowNumber(rowIndex);
          }
        }

        StaticTableInterface table = getModel();

        // formatted models get the value as text
        if (table instanceof FormattedDataInterface) {
          // Models that take formatted text get the empty string for null and the value's toString
          // otherwise; other TableInterface models get the object itself.
          if (aValue == null) {
            ((FormattedDataInterface)table).setFormattedCell(rowIndex+1, columnIndex+1, "");
          }
          else
            ((FormattedDataInterface)table).setFormattedCell(rowIndex+1, columnIndex+1, aValue.toString());
        }
        else if (table instanceof TableInterface) {
          ((TableInterface)table).setCell(rowIndex+1, columnIndex+1, aValue);
        }

      } catch (TableException e) {
        String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:setValueAt(")
          .append(rowIndex)
          .append(", ")
          .append(columnIndex)
          .append(") ").toString();
        throw new ComponentException( errorMsg, e);
      }
    }

  }



  // ****** Implements the StaticRowLabelInterface ************
  public Object getRowLabel(int row) {
      //row is a modelRow
    try {

      // The uncommitted row has no label and gets null; other rows are mapped past it before the
      // 1-based lookup.
      if (model instanceof StaticRowLabelInterface) {
        // is there an uncommitted row?
        if (helper.isUncommittedRowPresent()) {
          // is the row index the uncommitted row index
          if (row == helper.getUncommittedRowNumber())
            return null;
          else
            row = helper.getAdjustedRowNumber(row);
        }
        // 0-based index coming in; the model is 1-based
        Object obj = ((StaticRowLabelInterface)model).getRowLabel(row+1);
        return obj;
      }
    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getRowLabel(")
        .append(row)
        .append(") ").toString();
      throw new ComponentException( errorMsg, e);
    }

    // A model without labels gives the 1-based row number, so view row 0 is labelled 1; this path
    // does not map past the uncommitted row.
    return new Integer(row+1);
  }

  public Object[] getRowLabels(int startIndex, int count) {
    try {
      if (model instanceof StaticRowLabelInterface) {
        // Arguments go to the model unchanged, without index conversion or mapping past the
        // uncommitted row.
        return ((StaticRowLabelInterface)model).getRowLabels(startIndex, count);
      }
    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getRowLabels(")
        .append(startIndex)
        .append(", ")
        .append(count)
        .append(") ").toString();
      throw new ComponentException( errorMsg, e);
    }
    // Without model labels, each label is its position plus startIndex; a count of zero gives an
    // empty array.
    Object [] labels = new Object [count];
    for (int i=0; i<count; i++)
    labels [i] = new Integer(i+startIndex);
    return labels;
  }

  public boolean isRowLabelsSupported() {
    try {
      if (!(model instanceof StaticRowLabelInterface))
        return false;
      else {
        return ((StaticRowLabelInterface)model).isRowLabelsSupported();
      }
    } catch (TableException e) {
      String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:isRowLabelsSupported( ) ";
      throw new ComponentException( errorMsg, e);
    }
  }

  public boolean isRowsLabelSupported() {
    try {
      if (!(model instanceof StaticRowLabelInterface))
        return false;
      else {
        return ((StaticRowLabelInterface)model).isRowsLabelSupported();
      }
    } catch (TableException e) {
      String errorMsg = "com.ralnoro.table.TableException thrown in TableModelAdapter:isRowsLabelSupported( ) ";
      throw new ComponentException( errorMsg, e);
    }
  }

  // ****** Implements the Row Editing Interfaces

  public void insertUncommittedRow(int rowIndex) throws UncheckedException {
    // The helper chooses where the row goes, so the row number is read back from it before the
    // insert event.
    if (isRowInsertionAllowed() || isTableExtendOnly()) {
      helper.insertUncommittedRow(this, rowIndex);
      rowIndex = helper.getUncommittedRowNumber();
      fireTableRowsInserted(rowIndex, rowIndex);
    }
  }

  public void commitUncommittedRow() throws UncheckedException {
    if (isRowInsertionAllowed() || isTableExtendOnly()) {
      // The count is saved with the uncommitted row still included, for use by contentsChanged
      // while the model adds the row.
      oldRowCount = getRowCount();
      int row = helper.getUncommittedRowNumber();
      Object [] temp = helper.commitUncommittedRow(this);
      // A null result from the helper means there is nothing to commit. The saved count is
      // cleared before the method returns early.
      if (temp == null) {
        oldRowCount = -1;
        return;
      }

      Object [] data;

      int i, n;
      StaticTableInterface sti = getModel();

      try {
        if (sti instanceof FormattedDataInterface) {
          // Formatted models get the row with the extra trailing marker "__FORMATTED__", one
          // element longer than the values.
          data = new Object [temp.length+1];
          for (i = 0, n = temp.length; i < n; i++) {
            data[i] = temp[i];
          }
          data[i] = "__FORMATTED__";
        }
        else {
          data = temp;
        }

        if (sti instanceof RowTemplateTableInterface) {
          if (isTableExtendOnly()) {
            // Extend-only tables append at the end, shown by -1; otherwise the 0-based row becomes
            // the model's 1-based position.
            row = -1; // append at the end
            ((RowTemplateTableInterface)sti).addRow(row, data);
          }
          else {
            ((RowTemplateTableInterface)sti).addRow(row+1, data);
          }
        }
        else if (sti instanceof ColumnTemplateTableInterface) {
          if (isTableExtendOnly()) {
            row = -1; // append at the end
            // Column-template models take one addRow call per value; a null value is typed with
            // the column's unformatted class, and other values with their own class.
            for (i=0, n = data.length; i < n; i++)
              ((ColumnTemplateTableInterface)sti).addRow(row, data[i] == null ? getUnformattedColumnClass(i) : data[i].getClass(), data[i]);
          }
          else {
            for (i=0, n = data.length; i < n; i++) {
              ((ColumnTemplateTableInterface)sti).addRow(row+1, data[i] == null ? getUnformattedColumnClass(i) : data[i].getClass(), data[i]);
            }
          }
        }
        else if (sti instanceof FreeformTableInterface)  {
          ((FreeformTableInterface)sti).addRow(row+1, data);
        }

        // An appended row is not at a known view row, so every row is reported as updated;
        // otherwise only the committed row is.
        if (row != -1)
          this.fireTableRowsUpdated(row , row);
        else
          fireTableRowsUpdated(0, getRowCount()-1);
      }
      catch (TableException e) {
        // The TableException is rethrown as an UncheckedException carrying only its message; the
        // finally block clears the saved count on this path too.
        throw new UncheckedException (e.getMessage());
      }
      finally {
        oldRowCount = -1;
      }

    }
    // Also reached when neither insertion nor extension is allowed, so the saved count is -1 on
    // every exit.
    oldRowCount = -1;
  }

  public void cancelUncommittedRow() throws UncheckedException {
    if (isRowInsertionAllowed() || isTableExtendOnly()) {
      // The row number is read before cancelling, since the helper may not report it afterwards.
      int row = helper.getUncommittedRowNumber();
      helper.cancelUncommittedRow(this);
      this.fireTableRowsDeleted(row, row);
    }
  }

  public boolean isUncommittedRowPresent() {
    return helper.isUncommittedRowPresent();
  }

  public int getUncommittedRowNumber() {
    return helper.getUncommittedRowNumber();
  }


  public boolean isRowInsertionAllowed() {
    // Checks the same pair of flags on each of the three editable model kinds; any other model, or
    // a non-editable adapter, cannot insert.
    if (isTableEditable()) {
      try {
        StaticTableInterface sti = getModel();
        if (sti instanceof RowTemplateTableInterface)
         return (((RowTemplateTableInterface)sti).isRowsInsertable() ||
                 ((RowTemplateTableInterface)sti).isRowsExtendable());
        else if (sti instanceof ColumnTemplateTableInterface)
         return (((ColumnTemplateTableInterface)sti).isRowsInsertable() ||
                 ((ColumnTemplateTableInterface)sti).isRowsExtendable());
        else if (sti instanceof FreeformTableInterface)
          return (((FreeformTableInterface)sti).isRowsInsertable() ||
                  ((FreeformTableInterface)sti).isRowsExtendable());
        else
          return false;

      } catch (TableException e) {
        throw new UncheckedException (e.getMessage());
      }
   }
   else
     return false;
  }



  public boolean isTableExtendOnly() {
    // True only when rows can be added at the end but not inserted, which makes
    // commitUncommittedRow append instead of insert.
    if (isTableEditable()) {
      try {
        StaticTableInterface sti = getModel();
        if (sti instanceof RowTemplateTableInterface)
         return (!((RowTemplateTableInterface)sti).isRowsInsertable() &&
                 ((RowTemplateTableInterface)sti).isRowsExtendable());
        else if (sti instanceof ColumnTemplateTableInterface)
         return (!((ColumnTemplateTableInterface)sti).isRowsInsertable() &&
                 ((ColumnTemplateTableInterface)sti).isRowsExtendable());
        else if (sti instanceof FreeformTableInterface)
          return (!((FreeformTableInterface)sti).isRowsInsertable() &&
                  ((FreeformTableInterface)sti).isRowsExtendable());
        else
          return false;

      } catch (TableException e) {
        throw new UncheckedException (e.getMessage());
      }
   }
   else
     return false;

  }

  public boolean isRowUpdateAllowed() {
    if (isTableEditable()) {
      StaticTableInterface sti = getModel();
      if (sti instanceof TableInterface)
        return ((TableInterface)sti).isCellsModifiable();
    }

    return false;

  }

  public void deleteRow(int rowIndex) {
    // The view row becomes the model's 1-based row; it is not mapped past the uncommitted row, and
    // no table event is fired here, so any update comes from the model's own change event.
    if (isRowDeletionAllowed()) {
      try {
        StaticTableInterface sti = getModel();
        if (sti instanceof RowTemplateTableInterface) {
          ((RowTemplateTableInterface)sti).deleteRow(rowIndex+1);
        }
        else if (sti instanceof ColumnTemplateTableInterface)
          ((ColumnTemplateTableInterface)sti).deleteRow(rowIndex+1);
        else if (sti instanceof FreeformTableInterface)
          ((FreeformTableInterface)sti).deleteRow(rowIndex+1);

      } catch (TableException e) {
        throw new UncheckedException (e.getMessage());
      }
    }
  }

   public boolean isRowDeletionAllowed() {
    if (isTableEditable()) {
      try {
        StaticTableInterface sti = getModel();
        if (sti instanceof RowTemplateTableInterface)
          return ((RowTemplateTableInterface)sti).isRowsDeletable();
        else if (sti instanceof ColumnTemplateTableInterface)
          return ((ColumnTemplateTableInterface)sti).isRowsDeletable();
        else if (sti instanceof FreeformTableInterface)
          return ((FreeformTableInterface)sti).isRowsDeletable();
        else
          return false;
      } catch (TableException e) {
        throw new UncheckedException (e.getMessage());
      }
    }
   else
     return false;

  }

  public boolean isAccurateRowCountAvailable() {
    // lastRowIndex is -1 whenever the last count reached the end of the data.
    if (lastRowIndex == -1) return true;
    return false;
  }

  ////// Implements SortableInterface by delegating to the model.

  public void sort(String [] columnNames, int [] direction) {
    // Sort failures print their stack trace and are not passed to the caller.
    if (getModel() instanceof SortableInterface) {
      try {
        ((SortableInterface)getModel()).sort(columnNames, direction);
      }
      catch (SortException se) {
        se.printStackTrace();
      }
    }
  }

  public boolean isColumnSortable(String columnName) {
    if (getModel() instanceof SortableInterface) {
      return (((SortableInterface)getModel()).isColumnSortable(columnName));
    }
    return false;
  }


  public boolean isSortAllowed() {
    // Sorting needs both this adapter's flag and the model's consent.
    if (getModel() instanceof SortableInterface && sortAllowed)
      return (((SortableInterface)getModel()).isSortAllowed());
    else
      return false;
  }


  public void setSortAllowed(boolean allowSorting) {
    if (allowSorting != sortAllowed) {
      sortAllowed = allowSorting;
      // The old value given to listeners is the negation of the new one, since the flag has just
      // changed.
      firePropertyChange("sortAllowed", sortAllowed == true ? Boolean.FALSE : Boolean.TRUE , sortAllowed == true? Boolean.TRUE : Boolean.FALSE);
    }
  }

  public String[] getSortedColumns() {
    if (getModel() instanceof SortableInterface) {
      return ((SortableInterface)getModel()).getSortedColumns();
    }
    // Models that cannot sort report no sorted columns through empty arrays, never null.
    return new String[0];
  }

  public int[] getSortedDirections() {
    if (getModel() instanceof SortableInterface) {
      return ((SortableInterface)getModel()).getSortedDirections();
    }
    return new int[0];
  }

  public boolean isDistinctValues() {
    return distinctValues;
  }

  public void setDistinctValues(boolean distinct) {
    if (distinct != distinctValues) {
      // Only the flag and its property event change here; the model is not contacted.
      distinctValues = distinct;
      firePropertyChange("distinctValues",
                         distinctValues == true ? Boolean.FALSE : Boolean.TRUE ,
                         distinctValues == true ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  public String getColumnInfoUsed() {
    // Returns null when the model is not a DataTableInterface; the setter likewise does nothing
    // then.
    if ( model instanceof DataTableInterface)
      return ((DataTableInterface)model).getColumnInfoUsed();
    return null;

  }

  public void setColumnInfoUsed(String columnInfoUsed) throws UncheckedException {
    if ( model instanceof DataTableInterface) {
      try {
        ((DataTableInterface)model).setColumnInfoUsed(columnInfoUsed);
      } catch (TableException e) {
        throw new UncheckedException (e.getMessage());
      }
    }
  }

  public String getFormat(int columnIndex) throws UncheckedException {
      StaticTableInterface table = getModel();
      // only ask for column info when the model provides it
      if (table instanceof StaticColumnInfoInterface) {
        // Column info is looked up with the 1-based column number; the result is cast to String,
        // and models without column info give the empty string.
        return (String)this.getColumnInfo(columnIndex+1, "FORMAT");
      }
      return "";
  }

  public String getFormattedValueAt( int rowIndex, int columnIndex) {
    try {
      Object value = null;
      if (helper.isUncommittedRowPresent()) {
        // The uncommitted row's value is converted with toString, with null shown as the empty
        // string, and no transform is applied.
        if (rowIndex == helper.getUncommittedRowNumber()) {
          value = helper.getValueAt(columnIndex);
          if (value == null) return "";
          return value.toString();
        }
        else {
            rowIndex = helper.getAdjustedRowNumber(rowIndex);
        }
      }
      StaticTableInterface table = getModel();
      // table indexes are 1-based
      if (table instanceof FormattedDataInterface) {
        // Models with formatted cells supply the display text; others give the raw cell value,
        // which is converted with toString at the end.
        value = ((FormattedDataInterface)table).getFormattedCell(rowIndex+1, columnIndex+1);
      }
      else {
        value = table.getCell(rowIndex+1, columnIndex+1);
      }
      if (value == null) {
        value = MissingValues.Dot;
      }

      try {
        if (getColumnDisplayTransform(getColumnName(columnIndex)) == null) {
          if (getDisplayTransform() != null) {
            value =  getDisplayTransform().transform(value);
          }
        }
        else {
          value = getColumnDisplayTransform(getColumnName(columnIndex)).transform(value);
        }
      }
      catch (TransformException e) {
        e.printStackTrace();
      }
      // As in getUnformattedValueAt, reading the last counted row pages in more rows.
      if (rowIndex == lastRowIndex) {
        expandRowCount();
      }
      // A transform may return null, which is shown as the empty string.
      if (value == null)
        return "";
      return value.toString();
    } catch (TableException e) {
      String errorMsg = new StringBuffer("com.ralnoro.table.TableException thrown in TableModelAdapter:getValueAt(")
        .append(rowIndex)
        .append(", ")
        .append(columnIndex)
        .append(") ").toString();
      throw new ComponentException( errorMsg, e);
    }
  }


  public void setFormattedDataUsed(boolean useFormattedData) {
    if (useFormattedData != formattedDataUsed) {
      boolean old = formattedDataUsed;
      formattedDataUsed = useFormattedData;
      // Only the property event is fired here; the values passed are the old flag and its
      // negation.
      firePropertyChange("formattedDataUsed",
                                 old ? Boolean.TRUE : Boolean.FALSE,
                                 old ?  Boolean.FALSE : Boolean.TRUE);
    }
  }

  public boolean isFormattedDataUsed() {
    return formattedDataUsed;
  }

    public Object getColumnInfo(int col, String infoName) throws UncheckedException {
      // The column number is passed unchanged, so callers give it 1-based, as getFormat does.
      if ( model instanceof StaticColumnInfoInterface)
        try {
          return ((StaticColumnInfoInterface)model).getColumnInfo(col, infoName);
        } catch (TableException e) {
          throw new UncheckedException(e.getMessage());
        }
      return null;
    }

    public String[] getColumnInfoNames() throws UncheckedException {
      if ( model instanceof StaticColumnInfoInterface)
        try {
          return ((StaticColumnInfoInterface)model).getColumnInfoNames();
        } catch (TableException e) {
          throw new UncheckedException(e.getMessage());
        }
      return new String[0];
    }

  // loads a class by name; a missing class becomes a NoClassDefFoundError
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  // Variables to cache class, used to access classes in a JDK 1.1 compatible way
  static Class stringClass;
}
