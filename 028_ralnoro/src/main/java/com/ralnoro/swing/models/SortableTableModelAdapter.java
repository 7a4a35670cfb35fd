package com.ralnoro.swing.models;

import com.ralnoro.table.AccurateRowCountInterface;
import com.ralnoro.table.DeleteRowInterface;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.StaticRowLabelInterface;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.table.UpdateRowInterface;
import com.ralnoro.util.GenericComparator;
import com.ralnoro.util.SortDirectionInterface;
import com.ralnoro.util.UncheckedException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * <p>A wrapper TableModel that provides sorting capabilities.
 * This class can wrap
 * any <tt>javax.swing.table.TableModel</tt> and provide sorting of rows
 * based on determining new <B>view</B> row indexes to be used by a JTable.
 * The <tt>getValueAt</tt> and <tt>setValueAt</tt> methods go through the
 * internal index mapping to emulate sorting.</p>
 *
 * <p>This class also provides methods to set/retrieve a column-specific
 * <tt>java.util.Comparator</tt> used to sort the column. Columns without
 * a comparator of their own are sorted with the default comparator.</p>
 *
 * @see com.ralnoro.table.SortableInterface
 * @see com.ralnoro.table.DeleteRowInterface
 * @see com.ralnoro.table.InsertRowInterface
 * @see com.ralnoro.table.UpdateRowInterface
 *
 */
public class SortableTableModelAdapter extends AbstractTableModel implements
    SortableInterface, ViewDefaultModel, TrueRowCountCalculatedInterface, 
    TableModelListener, DeleteRowInterface, InsertRowInterface,
    UpdateRowInterface, SortDirectionInterface, StaticRowLabelInterface
{
  /**
   * Map that stores column comparators. Keys are Strings representing
   * column names and the values are <tt>java.util.Comparators</tt>.
   *
   */
  protected Map columnComparators = new HashMap();

  /**
   * JavaBeans support. Constructed when required.
   * @see #addPropertyChangeListener
   */
  protected SwingPropertyChangeSupport propertyChangeSupport;

  /**
   * Default comparator.
   */
  protected Comparator defaultComparator = GenericComparator.defaultInstance;

  /**
   * Mapping from view row index to model row index.
   *
   */
  protected int[] indexes = new int[0];

  /**
   * String[] containing column names upon which the model is sorted.
   *
   */
  protected String[] sortingColumns = new String[0];

  /**
   * String[] containing the sorted column names.
   *
   */
  protected String[] sortedColumns;

  /**
   * int[] containing directions of columns selected for sort.
   *
   */
  protected int[] sortingDirections;
  /**
   * Directions recorded by the last completed sort, paired by position with sortedColumns; sort()
   * compares them with sortingDirections to skip trailing keys that are unchanged.
   */
  protected int[] sortedDirections;

  /**
   * The wrapped TableModel.
   *
   */
  protected TableModel model;

  /**
   * Holds an uncommitted row outside the wrapped model when that model is a DefaultTableModel; row
   * access adjusts view rows around it.
   */
  private TableModelInsertRowSupport helper = new TableModelInsertRowSupport();

  /**
   * True if sorting enabled.
   *
   */
  protected boolean sortAllowed = true;

  /**
   * When true, row labels are view positions plus one rather than model row numbers plus one, so
   * labels do not move with sorting.
   */
  protected boolean staticRowLabelOrder = false;

  /**
   * When true, every change event from the wrapped model rebuilds the identity mapping and
   * re-sorts by the last sorted columns before forwarding the event.
   */
  protected boolean autoResort;
  
  /**
   * When false, two String values are compared in lower case, so "b" and "B" compare equal.
   */
  protected boolean caseSensitive;

  /**
   * True if we use a default MODEL.
   *
   */
  protected boolean defaultModelAttached;

  /**
   * Constructor for a model with no underlying model; a
   * <tt>DefaultTableModel</tt> is used.
   *
   * @see javax.swing.table.DefaultTableModel
   */
  public SortableTableModelAdapter() {
    this(null);
  }

  /**
   * Constructor for this class. Wraps the passed-in model object as delegate.
   *
   * @param model The TableModel to be wrapped by this class. If the passed-in
   *              TableModel is <b>null</b> then a <tt>DefaultTableModel</tt> is used.
   * @see javax.swing.table.DefaultTableModel
   */
  public SortableTableModelAdapter(TableModel model) {
    setModel(model);
  }

  /**
   * Constructor for this class. Wraps the passed-in model object as delegate.
   *
   * @param model The TableModel to be wrapped by this class. If the passed-in
   *              TableModel is <b>null</b> then a <tt>DefaultTableModel</tt> is used.
   * @param sortAllowed True if sorting is allowed, false otherwise.
   */
  public SortableTableModelAdapter(TableModel model, boolean sortAllowed) {
    this(model);
    setSortAllowed(sortAllowed);
  }

  /**
   * Gets the underlying delegate model.
   *
   * @return The TableModel which provides the underlying data.
   */
  public TableModel getModel() {
    return model;
  }

  /**
   * Sets the underlying model.
   * When the model changes, a <tt>tableStructureChanged</tt> TableModelEvent
   * is fired, the internal indexes are reset and a <b>model</b>
   * property change event is fired.
   *
   * @param model New TableModel or <b>null</b> if <tt>DefaultTableModel</tt> is desired.
   */
  public void setModel(TableModel model) {
    // Tracks whether newDefaultModel() supplied the model, so the defaultModelAttached flag it
    // sets is not cleared again below.
    boolean defaultCreated = false;
    if (model == null) {
      defaultCreated =  true;
      model = newDefaultModel(); 
    }
    // Passing the same model again does nothing: comparators stay and no events fire.
    if (this.model != model) {
      TableModel oldModel = this.model;
      if (oldModel != null) {
        oldModel.removeTableModelListener(this);
      }
      this.model = model;
      this.model.addTableModelListener(this);
      // Comparators are keyed by column name, and names from the old model may not apply to the
      // new one.
      columnComparators.clear();
      if (!defaultCreated) {
        setDefaultModelAttached(false);
      }
      // The structure event goes out before the indexes are rebuilt, so a listener that reads rows
      // during this event sees the old mapping.
      fireTableStructureChanged();
      reallocateIndexes();
      firePropertyChange("model", oldModel, this.model);
    }
  }

  /**
   * Creates a new instance of a default model. Subclasses may
   * override this in order to use another model. The new
   * model will be used as the wrapped model. This method
   * is only invoked by <tt>setModel</tt>
   * when the client passes <b>null</b>.
   *
   * @return A new instance of TableModel.
   * @see #setModel
   * @see #isDefaultModelAttached
   */
  protected TableModel newDefaultModel() {
    setDefaultModelAttached(true);
    return new DefaultTableModel();
  }

  /**
   * Returns true if the model used by this instance was
   * created internally.
   *
   * @return True if the underlying model is the result of an invocation
   * to <tt>newDefaultModel</tt>
   * @see #newDefaultModel
   * @see #setModel
   */
  public boolean isDefaultModelAttached() {
    return defaultModelAttached;
  }

  /**
   * Sets whether the default model is attached.
   * @param defaultModelAttached The default model state
   */
  protected void setDefaultModelAttached(boolean defaultModelAttached) {
    if (defaultModelAttached != this.defaultModelAttached) {
      this.defaultModelAttached = defaultModelAttached;
      firePropertyChange("defaultModelAttached",
                         this.defaultModelAttached?Boolean.FALSE:Boolean.TRUE,
                         this.defaultModelAttached?Boolean.TRUE:Boolean.FALSE);
    }
  }

  /**
   * Gets a value in a particular row and column by referencing an internal
   * index mapping to access the row in the underlying model in order to
   * achieve the effect of sorting. If <code>row</code>
   * is at or past the size of <tt>indexes</tt>, the model is
   * re-sorted before the value is read.
   *
   * @param row The row index
   * @param column The column index
   *
   * @return The value at row and column.
   */
  public Object getValueAt(int row, int column) {
    // The uncommitted row sits at one view position and is not in the model; rows after it shift
    // down by one before the index lookup.
    if (helper.isUncommittedRowPresent()) {
      if (row == helper.getUncommittedRowNumber()) {
        return helper.getValueAt(column);
      } else {
        row = helper.getAdjustedRowNumber(row);
      }
    }
    // A row at or past indexes.length is outside the mapping, so the model is refreshed first.
    if (row >= indexes.length) {
      // touch the underlying model, then re-sort and read through the refreshed indexes
      model.getValueAt(row,column);
      resort();
      return model.getValueAt(indexes[row],column);
    } else {
      return model.getValueAt(indexes[row],column);
    }
  }

  /**
   * Sets the value in the underlying model for a particular row and column based on the internal index mapping
   * to achieve the effect of sorting.
   *
   * @param value The value to be set on the underlying model.
   * @param row The view row where the value changed.
   * @param column The column index in the underlying model where the value changed.
   *
   */
  public void setValueAt(Object value, int row, int column) {
    if (helper.isUncommittedRowPresent()) {
      if (row == helper.getUncommittedRowNumber()) {
        helper.setValueAt(value, column);
        return;
      } else {
        row = helper.getAdjustedRowNumber(row);
      }
    }
    // The view row is translated through indexes, so the model row written to is the sorted one,
    // not the row passed in.
    model.setValueAt(value,indexes[row],column);
  }

  /**
   * Returns -1 for any view row outside the mapping, including the uncommitted row's extra
   * position.
   */
  public int convertRowIndexToModel(int viewRow) {
    if (viewRow >= 0 && viewRow < indexes.length ) {
      return indexes[viewRow];
    } else {
      return -1;
    }
  }

  /**
   * Gets the view row index that maps to the model row
   * index specified by the <code>modelRow</code> parameter.
   *
   * @param modelRow The row index in terms of the model
   *
   * @return The view row index, or -1 if there is none
   */
  public int convertRowIndexToView(int modelRow) {
    if (modelRow >= 0) {
      // Linear scan; cost grows with row count on every call.
      for (int viewRow = 0; viewRow < indexes.length; viewRow ++) {
        if (indexes[viewRow] == modelRow) {
          return viewRow;
        }
      }
      return -1;
    } else {
      return -1;
    }
  }

  /**
   * Gets the number of rows in the underlying model, plus one if an
   * uncommitted row is present.
   *
   * @return The number of rows.
   */
  public int getRowCount() {
    // One more than the wrapped model when an uncommitted row is held, so this can exceed
    // indexes.length by one.
    int rowCount = model.getRowCount();
    if (helper.isUncommittedRowPresent()) rowCount ++;
    return rowCount;
  }

  /**
   * Gets the number of columns in the underlying model.
   *
   * @return The number of columns in the underlying model.
   */
  public int getColumnCount() {
    return model.getColumnCount();
  }

  /**
   * Gets the name of the column.
   *
   * @param column The index of column
   *
   * @return column name
   */
  public String getColumnName(int column) {
    return model.getColumnName(column);
  }

  /**
   * Gets the type of column.
   *
   * @param column The index of column
   *
   * @return Class to accomodate data types for rows in the column
   */
  public Class getColumnClass(int column) {
    return model.getColumnClass(column);
  }

  /**
   * Returns true cell is editable.
   *
   * @param row Row index
   * @param column Column index
   *
   * @return <b>True</b> if cell is editable, <b>false</b> otherwise
   */
  public boolean isCellEditable(int row, int column) {
    // The view row is adjusted around the uncommitted row and translated through indexes, so
    // editability is asked of the displayed model row.
    if (helper.isUncommittedRowPresent()) {
      if (row == helper.getUncommittedRowNumber()) {
        return model.isCellEditable(row, column);
      }
      row = helper.getAdjustedRowNumber(row);
    }
    return model.isCellEditable(indexes[row], column);
  }

  /**
   * Sets the default comparator's value on this model and throws
   * property change event named <b>defaultComparator</b> to
   * listeners.
   *
   * @param defaultComparator New default comparator
   */
  public void setDefaultComparator(Comparator defaultComparator) {
    // null restores the shared generic comparator rather than clearing the field.
    if (defaultComparator == null) defaultComparator = GenericComparator.defaultInstance;
    if (this.defaultComparator != defaultComparator) {
      Comparator oldComparator = this.defaultComparator;
      this.defaultComparator = defaultComparator;
      firePropertyChange("defaultComparator", oldComparator, this.defaultComparator );
    }
  }

  /**
   * Returns the default comparator currently in use by this model
   * to compare column values.
   *
   * @return default comparator
   */
  public Comparator getDefaultComparator() {
    return defaultComparator;
  }

  /**
   * Returns the comparator currently in use for the specified column,
   * according to <tt>columnName</tt>.
   *
   * @param columnName Name of column to retrieve a comparator for
   *
   * @return The java.util.Comparator object or <b>null</b> if none has been configured
   */
  public Comparator getColumnComparator(String columnName) {
    return (Comparator) columnComparators.get(columnName);
  }

  /**
   * Sets the comparator for the column specified by <tt>columnName</tt>. If <tt>comparator</tt>
   * is <b>null</b>, then the comparator is removed from the map of comparators.
   *
   * @param columnName Name of column whose comparator we're setting.
   * @param comparator Instance of java.util.Comparator
   */
  public void setColumnComparator(String columnName, Comparator comparator) {
    // Identity comparison: re-setting the same comparator instance leaves the map unchanged; null
    // removes any entry for the column.
    if (getColumnComparator(columnName) != comparator) {
      if (comparator != null) {
        columnComparators.put(columnName,comparator);
      } else {
        columnComparators.remove(columnName);
      }
    }
  }

  /**
   * Reallocates the internal <tt>indexes</tt> using an identity
   * mapping from view row index to model row index.
   */
  public void reallocateIndexes() {
    // Sizes the mapping from the model alone; a helper-held uncommitted row is not included.
    int rowCount = model.getRowCount();

    // Set up a new array of indexes with the right number of elements for the new data model
    indexes = new int[rowCount];

    // Initialise with the identity mapping
    for (int row = 0; row < rowCount; row ++) {
      indexes[row] = row;
    }
    // Forgets the last sort, so the next sort() compares against nothing and sorts every column.
    sortedColumns = new String[0];
    sortedDirections = new int[0];
  }

  /**
   * If this is not enabled for auto re-sort, we require certain
   * logic be applied with regard to updating indexes based on inserts
   * and deletes. This then throws the event.
   *
   * @param e Table event
   *
   */
  public void tableChanged(TableModelEvent e) {
    // The incoming event is forwarded unchanged after re-sorting, although view rows may now have
    // moved.
    if (autoResort) {
      int rowCount = model.getRowCount();
      indexes = new int[rowCount];
      for (int row = 0; row < rowCount; row ++) {
        indexes[row] = row;
      }
      resort();
      fireTableChanged(e);
    } else if (e == null || e.getFirstRow() == -1) {
      // There is something different about the structure of our data model
      reallocateIndexes();
      fireTableChanged(e);
    } else if (e.getType() == TableModelEvent.INSERT) {
      int firstRow = e.getFirstRow();
      int lastRow = e.getLastRow();
      if (firstRow < 0) {
        firstRow = 0;
      }
      // Inserted row count; rows 3..5 give inc 3.
      int inc = lastRow-firstRow+1;
      int[] newIndexes = new int[indexes.length+inc];
      int newPos = 0;
      for (int i=0; i < indexes.length; i++) {
        if (i < firstRow) {
          if (indexes[i] < firstRow) {
            newIndexes[newPos++] = indexes[i];
          } else {
            newIndexes[newPos++] = indexes[i]+inc;
          }
        } else {
          if (indexes[i] < firstRow) {
            newIndexes[inc+newPos++] = indexes[i];
          } else {
            newIndexes[inc+newPos++] = indexes[i]+inc;
          }
        }
      }
      // Fills the gap left by the shift; each new row maps to itself.
      for (int i=firstRow;i<=lastRow; i++) {
        newIndexes[i] = i;
      }
      indexes = newIndexes;
      // While committing, the insert event was already announced for the uncommitted row, so it is
      // not fired twice.
      if (!committingRow) fireTableChanged(e);
    } else if (e.getType() == TableModelEvent.DELETE) {
      // Entries pointing at deleted model rows are dropped and later model indexes move down by
      // inc, keeping the remaining view order. With {3,1,0,2} and rows 1..1 deleted, the result is
      // {2,0,1}.
      int firstRow = e.getFirstRow();
      int lastRow = e.getLastRow();
      if (firstRow < 0) {
        firstRow = 0;
      }
      int inc = lastRow-firstRow+1;
      int[] newIndexes = new int[indexes.length-inc];
      int newPos = 0;
      for (int i=0; i < indexes.length; i++) {
        if (indexes[i] < firstRow) {
          newIndexes[newPos++] = indexes[i];
        } else if (indexes[i] > lastRow) {
          newIndexes[newPos++] = indexes[i]-inc;
        }
      }
      indexes = newIndexes;
      fireTableChanged(e);
    } else {
      // Any other update only rebuilds the mapping when its length no longer matches the row
      // count; that rebuild loses the sort order.
      if (model.getRowCount() != indexes.length) {
        reallocateIndexes();
      }
      fireTableChanged(e);
    }
  }

  /**
   * Sorts the rows by the current sorting columns. Trailing columns
   * that match the whole previous sort in name and direction are not sorted again.
   */
  private void sort() {
    // Sorts the indexes in place, one key column at a time from last to first, using a stable
    // merge so earlier columns end up as the primary keys.
    int rowCount = model.getRowCount();
    // No sort columns restores model order and still fires an update for every row.
    if(sortingColumns.length == 0) {
      reallocateIndexes(); // unsorted
      sortedColumns    = new String[0];
      sortedDirections = new int[0];
      fireTableRowsUpdated(0,rowCount-1);
      return;
    }

    Object[] values = new Object[rowCount];

    // Count the trailing columns whose name and direction are
    // unchanged since the last sort; these are skipped.
    int defaultOccurrence = 0, incomingIndex;
    // Column names are compared by reference; equal names held in different String objects do not
    // count as unchanged.
    if((sortingColumns!=null) && (sortedColumns!=null) &&
       (sortedDirections!=null) && (sortingDirections!=null)) {

      // Counts matching pairs from the end of both arrays. With sorted {A,B} and sorting {C,A,B}
      // in the same directions, two trailing keys match and only C is sorted.
      for(incomingIndex=0; incomingIndex< Math.min(sortedColumns.length,sortingColumns.length); incomingIndex++)
        if( (sortedColumns[sortedColumns.length-incomingIndex-1]!=
             sortingColumns[sortingColumns.length-incomingIndex-1]) ||
            (sortedDirections[sortedDirections.length-incomingIndex-1] !=
             sortingDirections[sortingDirections.length-incomingIndex-1]) )
          break;
        else
          defaultOccurrence++;
      if (defaultOccurrence != sortedColumns.length)
        defaultOccurrence = 0;
    }

    // Only the leading, changed columns are resolved and sorted; findColumn gives -1 for an
    // unknown name.
    int[] columns = new int[sortingColumns.length-defaultOccurrence];
    for(int f=columns.length-1; f>=0; f--) columns[f] = findColumn(sortingColumns[f]);

    // Values are read once per column by model row before sorting, so the model is not queried
    // during comparisons.
    Object[][] columnValues = new Object[columns.length][rowCount];
    for(int r=0; r<rowCount;  r++)
       for(int f=columns.length-1; f>=0; f--)
         columnValues[f][r] = model.getValueAt(r,columns[f]);

    for(int f=columns.length-1; f>=0; f--) {
      // The comparator lookup and the directions below both use f directly.
      Comparator comparator = getColumnComparator(sortingColumns[f]);
      if(comparator == null)
        comparator = defaultComparator;
      // Values are laid out in current view order so the stable sort keeps ties in the order left
      // by the previous key.
      for(int r=0; r<values.length;  r++)
        values[r] = columnValues[f][indexes[r]];

      // The clones give the merge a source copy; the sorted result lands in indexes and values.
      shuttlesort((int[])indexes.clone(),indexes,(Object[])values.clone(),values,comparator,0,rowCount,sortingDirections[f]);
    }
    // Remembered so the next sort can skip these keys if they come back unchanged at the end.
    sortedColumns    = (String[]) sortingColumns.clone();
    sortedDirections = (int[])    sortingDirections.clone();

    // Only fire an update event if any column required sorting.
    if (columns.length > 0)
      fireTableRowsUpdated(0,rowCount-1);
  }

  /**
   * Compares two objects, ignoring case for Strings unless the sort is
   * case-sensitive, and inverts the result for a non-zero order.
   */
  private int compare(Comparator c, Object obj1, Object obj2, int order) {
    // Direction 0 keeps the comparator's order; any other value reverses it. Ties stay 0 so the
    // merge remains stable.
    int result = 0;
    if (!isCaseSensitive() && obj1 instanceof String && obj2 instanceof String) {
      result= c.compare(((String) obj1).toLowerCase(),((String) obj2).toLowerCase());
    } else {
      result= c.compare(obj1,obj2);
    }
    if(result != 0)
      return order == 0 ? result : -result;
    else
      return result;
  }
  
  /**
   * Stable merge sort that alternates the roles of the from and to arrays at each level, so no
   * extra buffer is allocated. The range is low inclusive to high exclusive.
   */
  private void shuttlesort(int[] pfrom, int[] pto, Object[] vfrom, Object[] vto, Comparator c, int low, int high, int order) {
    if (high - low < 2)
      return;
    int middle = (low + high) / 2;
    shuttlesort(pto, pfrom, vto, vfrom, c, low, middle, order);
    shuttlesort(pto, pfrom, vto, vfrom, c, middle, high, order);

    int p = low;
    int q = middle;
    /* Short-cut: if the two halves are already in order, the
       sub-array is copied without further comparisons. It is copied
       rather than assigned so that sister calls in the recursion stay
       in sync. The short-cut is skipped for three elements or fewer. */
    if (high - low >= 4 && compare(c,vfrom[middle-1],vfrom[middle],order) <= 0) {
      for (int i = low; i < high; i++) {
        pto[i] = pfrom[i];
        vto[i] = vfrom[i];
      }
      return;
    }

    /* Regular merge */
    for (int i = low; i < high; i++) {
      // Taking from the left half on ties is what makes the sort stable.
      if (q >= high || (p < middle && compare(c,vfrom[p],vfrom[q],order) <= 0)) {
        vto[i] = vfrom[p];
        pto[i] = pfrom[p++];
      } else {
        vto[i] = vfrom[q];
        pto[i] = pfrom[q++];
      }
    }
  }

  /**
   * Quicksort algorithm modified for moving an index array
   * along with the values.
   *
   * @param indexes Integer array of ordinals
   * @param values  Object array
   * @param c       Comparator
   * @param low     Lower bound on data
   * @param high    Upper bound on data
   * @param direction Sort direction; passed on to recursive calls only
   */
  private void quickSort(int[] indexes, Object[] values, Comparator c, int low, int high, int direction) {
    // Sorts the inclusive range low..high in place, moving indexes with their values; the
    // direction is never applied to comparisons.
    if (low >= high)
      return;

    int lowIdx = low;
    int highIdx = high;
    Object pivot = values[(low+high)/2];

    while(true) {
      // Look for one in bottom not less than pivot value
      while(c.compare(values[lowIdx],pivot) < 0)
        lowIdx++;
      // Look for one in top not greater than pivot value
      while(c.compare(values[highIdx],pivot) > 0)
        highIdx--;

      // Both scans stop at the pivot value, so they cannot run past the range.
      if (lowIdx <= highIdx) {
        // Swap the indexes at lowIdx and highIdx
        int m = indexes[lowIdx];
        indexes[lowIdx] = indexes[highIdx];
        indexes[highIdx] = m;

        // Swap the values at lowIdx and highIdx
        Object tmp = values[lowIdx];
        values[lowIdx] = values[highIdx];
        values[highIdx] = tmp;


        lowIdx++;
        highIdx--;
      }
      if(lowIdx > highIdx)
        break;
    }

    if(low  < highIdx) quickSort(indexes, values, c, low, highIdx, direction);
    if(lowIdx < high)  quickSort(indexes, values, c, lowIdx, high, direction);
  }

  /**
   * Sorts the table in ascending order.
   *
   * @param column The column upon which this table is sorted.
   */
  public void sortColumn(String column) {
    sortColumn(column, 0);
  }

  /**
   * Sorts the table by the given column but uses the direction specified
   * by the <code>direction</code> parameter.
   *
   * @param column The column upon which this table is sorted.
   * @param direction The sort direction; 0 sorts ascending.
   */
  public void sortColumn(String column, int direction) {
    sortColumns(new String[] { column }, new int[] { direction });
  }

  /**
   * Sorts columns before this instance fires a change
   * event. The column names and sort directions indexes
   * must correspond, ie, every kth columnName corresponds to the
   * kth sort direction.
   *
   * @param columns Array of column names
   * @param sortDirections Array of column sort directions
   */
  public void sortColumns(String[] columns, int[] sortDirections) {
    // The arrays are held by reference, not copied; changing them later changes the next resort.
    sortingDirections = sortDirections;
    sortingColumns = columns;
    sort();
  }

  /**
   * Never throws SortException itself; it only delegates.
   */
  public void sort(String[] sortingColumns, int[] sortingDirections) throws SortException {
    sortColumns(sortingColumns, sortingDirections);
  }

  /**
   * The returned array is the internal one; changing it alters what the next sort compares
   * against.
   */
  public String[] getSortedColumns() {
    if (sortedColumns != null) {
      return sortedColumns;
    }
    return new String[0];
  }

  public int[] getSortedDirections() {
    if (sortedDirections != null) {
      return sortedDirections;
    }
    return new int[0];
  }

  /**
   * The same answer for every column; the name is ignored.
   */
  public boolean isColumnSortable(String columnName) {
    return sortAllowed;
  }

  public boolean isSortAllowed() {
    return sortAllowed;
  }

  /**
   * Sets whether to allow sorting and
   * fires a property change event to listeners.
   *
   * @param sortAllowed True if sorting is allowed, false otherwise.
   */
  public void setSortAllowed(boolean sortAllowed) {
    if (sortAllowed != this.sortAllowed) {
      this.sortAllowed = sortAllowed;
      firePropertyChange("sortAllowed",
                         this.sortAllowed?Boolean.FALSE:Boolean.TRUE,
                         this.sortAllowed?Boolean.TRUE:Boolean.FALSE);
    }
  }

  /**
   * Returns true if sort collation is case-sensitive
   *
   * @return True if case-sensitive sort collation
   */
  public boolean isCaseSensitive() {
    return caseSensitive;
  }

  public void setCaseSensitive(boolean caseSensitive) {
    if (this.caseSensitive != caseSensitive) {
      this.caseSensitive = caseSensitive;
      firePropertyChange("caseSensitive",
                         caseSensitive?Boolean.FALSE:Boolean.TRUE,
                         caseSensitive?Boolean.TRUE:Boolean.FALSE);
    }
  }

  /**
   * Set only for the duration of commitUncommittedRow, to stop the insert event the
   * DefaultTableModel fires on commit from being forwarded.
   */
  private boolean committingRow = false;
  
  /**
   * A model with its own insert support handles the row itself; a DefaultTableModel uses the
   * helper; any other model ignores the call.
   */
  public void insertUncommittedRow(int index) throws UncheckedException {
    TableModel model = getModel();
    if (model instanceof InsertRowInterface) {
      ((InsertRowInterface)model).insertUncommittedRow(index);
    } else if (model instanceof DefaultTableModel) {
      helper.insertUncommittedRow(this, index);
      int uncommittedRowNumber = getUncommittedRowNumber();
      fireTableRowsInserted(uncommittedRowNumber, uncommittedRowNumber);
    }
  }

  public void commitUncommittedRow() throws UncheckedException {
    try {
      committingRow = true;
      TableModel model = getModel();
      if (model instanceof InsertRowInterface) {
        ((InsertRowInterface)model).commitUncommittedRow();
      } else if (model instanceof DefaultTableModel) {
        int uncommittedRowNumber = getUncommittedRowNumber();
        Object[] rowValues = helper.commitUncommittedRow(this);
        if (rowValues != null) {
          // -1 means no position was recorded, so the row is appended instead.
          if (uncommittedRowNumber != -1) {
            ((DefaultTableModel)model).insertRow(uncommittedRowNumber, rowValues);
          } else {
            ((DefaultTableModel)model).addRow(rowValues);
          }
        }
      }
    } finally {
      committingRow = false;
    }
  }

  public void cancelUncommittedRow() throws UncheckedException {
    TableModel model = getModel();
    int uncommittedRowNumber = getUncommittedRowNumber();
    if (model instanceof InsertRowInterface) {
      ((InsertRowInterface)model).cancelUncommittedRow();
    } else if (helper.isUncommittedRowPresent()) {
      helper.cancelUncommittedRow(this);
      fireTableRowsDeleted(uncommittedRowNumber, uncommittedRowNumber);
    }
  }

  public boolean isUncommittedRowPresent() {
    TableModel model = getModel();
    if (model instanceof InsertRowInterface) {
      return ((InsertRowInterface)model).isUncommittedRowPresent();
    } else {
      return helper.isUncommittedRowPresent();
    }
  }

  public int getUncommittedRowNumber() {
    TableModel model = getModel();
    if (model instanceof InsertRowInterface) {
      return ((InsertRowInterface)model).getUncommittedRowNumber();
    } else {
      return helper.getUncommittedRowNumber();
    }
  }

  public boolean isRowInsertionAllowed() {
    TableModel model = getModel();
    if (model instanceof InsertRowInterface) {
      return ((InsertRowInterface)model).isRowInsertionAllowed();
    } else if (model instanceof DefaultTableModel) {
      return true;
    }
    return false;
  }

  public boolean isTableExtendOnly() {
    TableModel model = getModel();
    if (model instanceof InsertRowInterface) {
      return ((InsertRowInterface)model).isTableExtendOnly();
    } else if (model instanceof DefaultTableModel) {
      return false;
    }
    return false;
  }

  public boolean isRowUpdateAllowed() {
    TableModel model = getModel();
    if (model instanceof UpdateRowInterface) {
      return ((UpdateRowInterface)model).isRowUpdateAllowed();
    } else if (model instanceof DefaultTableModel) {
      return true;
    }
    return false;
  }

  /**
   * The view row is translated to a model row before deletion; the resulting DELETE event then
   * rebuilds indexes in tableChanged.
   */
  public void deleteRow(int rowToRemove) {
    TableModel model = getModel();
    if (model instanceof DeleteRowInterface) {
      ((DeleteRowInterface)model).deleteRow(indexes[rowToRemove]);
    } else if (model instanceof DefaultTableModel) {
      if (helper.isUncommittedRowPresent()) {
        rowToRemove = helper.getAdjustedRowNumber(rowToRemove);
      }
      ((DefaultTableModel)model).removeRow(indexes[rowToRemove]);
    }
  }

  public boolean isRowDeletionAllowed() {
    TableModel model = getModel();
    if (model instanceof DeleteRowInterface) {
      return ((DeleteRowInterface)model).isRowDeletionAllowed();
    } else if (model instanceof DefaultTableModel) {
      return true;
    }
    return false;
  }

  public boolean isAccurateRowCountAvailable() {
    TableModel model = getModel();
    if (model instanceof AccurateRowCountInterface) {
      return ((AccurateRowCountInterface)model).isAccurateRowCountAvailable();
    } else {
      // Plain models are assumed to report their full row count.
      return true;
    }
  }

  public boolean isTrueRowCountCalculated() {
    TableModel model = getModel();
    if (model instanceof TrueRowCountCalculatedInterface) {
      return ((TrueRowCountCalculatedInterface)model).isTrueRowCountCalculated();
    } else {
      return true;
    }
  }

  public void setTrueRowCountCalculated(boolean trueRowCountCalculated) {
    TableModel model = getModel();
    if (model instanceof TrueRowCountCalculatedInterface) {
      ((TrueRowCountCalculatedInterface)model).setTrueRowCountCalculated(trueRowCountCalculated);
    }
  }

  public void setStaticRowLabelOrder(boolean staticRowLabelOrder) {
    if (this.staticRowLabelOrder != staticRowLabelOrder) {
      this.staticRowLabelOrder = staticRowLabelOrder;
      firePropertyChange("staticRowLabelOrder",
                         this.staticRowLabelOrder?Boolean.FALSE:Boolean.TRUE,
                         this.staticRowLabelOrder?Boolean.TRUE:Boolean.FALSE);
    }
  }

  public boolean isStaticRowLabelOrder() {
    return staticRowLabelOrder;
  }

  public void setAutoResortEnabled(boolean autoResort) {
    if (this.autoResort != autoResort) {
      this.autoResort = autoResort;
      firePropertyChange("autoResortEnabled", this.autoResort?Boolean.FALSE:Boolean.TRUE,
                         this.autoResort?Boolean.TRUE:Boolean.FALSE);
    }
  }

  public boolean isAutoResortEnabled() {
    return autoResort;
  }

  /**
   * Clears the remembered sort first so sort() cannot skip any key as unchanged.
   */
  public void resort() {
    int[] sortedDirs = getSortedDirections();
    String[] sortedCols = getSortedColumns();
    sortedColumns = new String[0];
    sortedDirections = new int[0];
    sortColumns(sortedCols, sortedDirs);
  }

  public Object getRowLabel(int index) {
    if (staticRowLabelOrder) {
      return new Integer(index+1);
    } else if (helper.isUncommittedRowPresent()) {
      if (index == helper.getUncommittedRowNumber()) {
        return null;
      }
      index = helper.getAdjustedRowNumber(index);
    }
    // Labels are one-based model row numbers, so a row keeps its label after sorting.
    return new Integer(indexes[index]+1);
  }

  public Object[] getRowLabels(int startAt, int length) {
    Object[] rowLabels = new Object[length];
    if (staticRowLabelOrder) {
      for (int i=0; i < length; i++) {
        rowLabels[i] = new Integer(i+startAt+1);
      }
    } else if (helper.isUncommittedRowPresent()) {
      for (int i=0; i < length;i++) {
        // Compared with the absolute row i+startAt, so the null label lands on the uncommitted row.
        if (i+startAt == helper.getUncommittedRowNumber()) {
          rowLabels[i] = null;
        } else {
          rowLabels[i] = new Integer(indexes[helper.getAdjustedRowNumber(i+startAt)]+1);
        }
      }
    } else {
      for (int i=0; i < length; i ++) {
        rowLabels[i] = new Integer(indexes[i+startAt]+1);
      }
    }
    return rowLabels;
  }

  public boolean isRowLabelsSupported() {
    return true;
  }

  public boolean isRowsLabelSupported() {
    return true;
  }

  /**
   * Adds a PropertyChangeListener to the listener list. The listener is registered for all
   * bound properties of this class.
   *
   * @param  listener  The PropertyChangeListener to be added
   *
   * @see #removePropertyChangeListener(PropertyChangeListener)
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    if(propertyChangeSupport == null)
      propertyChangeSupport = new SwingPropertyChangeSupport(this);

    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes a PropertyChangeListener from the listener list.
   * This removes a PropertyChangeListener that was registered
   * for all bound properties of this class.
   *
   * @param listener The PropertyChangeListener to be removed
   *
   * @see #addPropertyChangeListener(PropertyChangeListener)
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    if(propertyChangeSupport != null)
      propertyChangeSupport.removePropertyChangeListener(listener);
  }

  /**
   * Reports a bound property change.
   *
   * @param evt  the PropertyChangeEvent to be fired
   *
   * @see #firePropertyChange(String, Object, Object)
   */
  protected void firePropertyChange(PropertyChangeEvent evt) {
    // Created on first use so listeners added later share the same support object.
    if(propertyChangeSupport == null)
       propertyChangeSupport = new SwingPropertyChangeSupport(this);

    propertyChangeSupport.firePropertyChange(evt);
  }

  /**
   * Reports a bound property change.
   *
   * @param propertyName The programmatic name of the property that was changed
   * @param oldValue The old value of the property
   * @param newValue The new value of the property
   *
   * @see #firePropertyChange(PropertyChangeEvent)
   */
  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    if(propertyChangeSupport == null)
       propertyChangeSupport = new SwingPropertyChangeSupport(this);

    propertyChangeSupport.firePropertyChange(propertyName,oldValue,newValue);
  }
}
