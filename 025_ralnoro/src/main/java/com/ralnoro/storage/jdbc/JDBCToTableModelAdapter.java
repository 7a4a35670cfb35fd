package com.ralnoro.storage.jdbc;

import com.ralnoro.MissingValues;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.swing.models.TableModelInsertRowSupport;
import com.ralnoro.table.DeleteRowInterface;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.table.InsertRowInterface;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.TrueRowCountCalculatedInterface;
import com.ralnoro.table.UpdateRowInterface;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.FieldPosition;
import java.util.EventObject;
import java.util.Locale;

import javax.sql.RowSet;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * An adapter for JDBC that implements the
 * <code>javax.swing.table.TableModel</code> interface to provide tables with
 * relational database access.
 * <p/>
 * The adapter supports insert, update, delete and sort operations. When each
 * of these takes place, a <code>TableModelEvent</code> is passed to all the
 * registered <code>TableModelListener</code>s.
 */
public class JDBCToTableModelAdapter extends JDBCRowCountAdapter
    implements TableModel,
    DeleteRowInterface,
    UpdateRowInterface,
    InsertRowInterface,
    TrueRowCountCalculatedInterface,
    SortableInterface,
    FormattedInterface
{

    public static final String
        RB_KEY = "JDBCToTableModelAdapter.";


    protected EventListenerList listenerList;

    protected boolean requeryOnNonVisibleChanges;
    protected Locale formatLocale;
    protected ObjectToStringTransform objectToStringTransform;
    protected boolean formattedDataUsed;
    protected boolean sortAllowed;
    protected boolean retrievingFormattedData;


    // sort variables
    private boolean isSorted;
    private String[] sortedColumns;
    private int[] sortDirections;
    private TableModelInsertRowSupport insertHelper;

    private String originalQueryStatement;


    /**
     * Default constructor. The <code>result</code> and <code>conn</code>
     * variables are initialized.
     */
    public JDBCToTableModelAdapter()
    {
        this(null, null);
    }


    /**
     * Creates a <code>JDBCToTableModelAdapter</code> instance that is
     * associated with a result set.
     *
     * @param result the query result set.
     */
    public JDBCToTableModelAdapter(ResultSet result)
    {
        super(result);
        this.listenerList = new EventListenerList();
        this.requeryOnNonVisibleChanges = true;
        initializeLocalVars();
    }


    /**
     * Creates an instance of <code>JDBCToTableModelAdapter</code> that
     * is associated with a connection and a query statement.
     *
     * @param conn           the connection to the database.
     * @param queryStatement the SQL query used to retrieve data.
     */
    public JDBCToTableModelAdapter(Connection conn, String queryStatement)
    {
        super(conn, queryStatement);
        // The unsorted query is kept so that each sort can add its ORDER BY clause to it, and
        // clearing a sort can go back to it.
        this.originalQueryStatement = queryStatement;
        this.listenerList = new EventListenerList();
        this.requeryOnNonVisibleChanges = true;
        initializeLocalVars();
    }


    /**
     * Initializes the instance storage used by the constructors.
     */
    private void initializeLocalVars()
    {
        insertHelper = new TableModelInsertRowSupport();
        sortedColumns = new String[0];
        sortDirections = new int[0];
        sortAllowed = true;
        objectToStringTransform = ObjectToStringTransform.defaultInstance;
        formatLocale = Locale.getDefault();
    }


    /**
     * Adds a <code>TableModelListener</code> to the list of
     * <code>TableModelListeners</code> that are interested in changes to this
     * <code>TableModel</code>.
     *
     * @param l the listener that should receive the
     *          <code>TableModelEvents</code>.
     */
    public void addTableModelListener(TableModelListener l)
    {
        listenerList.add(TableModelListener.class, l);
    }

    /**
     * Removes a <code>TableModelListener</code> from the list of
     * <code>TableModelListeners</code> that are interested in changes to this
     * <code>TableModel</code>.
     *
     * @param l the listener to remove.
     */
    public void removeTableModelListener(TableModelListener l)
    {
        listenerList.remove(TableModelListener.class, l);
    }


    /**
     * Sets the value of a specified cell. If an uncommitted row is present
     * and the cell belongs to it, the value is stored in that row.
     *
     * @param value         the value of the cell to set.
     * @param rowIndex      the row of the cell.
     * @param columnIndex   the column of the cell.
     */
    public void setValueAt(Object value,
                           int rowIndex,
                           int columnIndex)
    {
        // The zero-based view indexes are shifted to the one-based indexes used by the result set
        // and by putValueAt.
        rowIndex++;
        columnIndex++;
        try {
            if (insertHelper.isUncommittedRowPresent()) {
                // A write to the uncommitted row stays in the insert helper until
                // commitUncommittedRow. The helper's row number is zero-based, hence the +1 when
                // comparing.
                if (rowIndex == insertHelper.getUncommittedRowNumber() + 1) {
                    insertHelper.setValueAt(value, columnIndex - 1);
                } else {
                    // For any other row, the view row is mapped back past the uncommitted row
                    // before the write goes to the result set.
                    rowIndex = insertHelper.getAdjustedRowNumber(rowIndex - 1) + 1;
                    putValueAt(value, rowIndex, columnIndex);
                }

            } else {
                putValueAt(value, rowIndex, columnIndex);
            }
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "setValue.ex.txt"));
            ise.initCause(se);
            throw ise;
        }
    }


    /**
     * Returns the label of the specified column.
     *
     * @param index the column index.
     * @return column name.
     */
    public String getColumnName(int index)
    {
        index++;

        try {
            return retrieveColumnLabel(index);
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "getColumnName.ex.txt"));
            ise.initCause(se);
            throw ise;
        }

    }

    /**
     * Returns the number of columns in the data model.
     *
     * @return the number of columns.
     */
    public int getColumnCount()
    {
        try {
            return doCountColumns(0);
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "columnCount.ex.txt"));
            ise.initCause(se);
            throw ise;
        }
    }


    /**
     * Returns the class of the specified column. When formatted data is
     * used, this is always <code>String</code>.
     *
     * @param col      the column index position for which information is being
     *                 obtained.
     *
     * @return the Java class for the specified column.
     */
    public Class getColumnClass(int col)
    {
        col++;
        try {
            if (isFormattedDataUsed())
                return String.class;

            return retrieveColumnClass(col);
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "columnClass.ex.txt"));
            ise.initCause(se);
            throw ise;
        } catch (ClassNotFoundException cnfe) {
            throw new IllegalStateException(cnfe.getMessage());
        }
    }

    public Class getUnformattedColumnClass(int col)
    {
        col++;
        try {
            return retrieveColumnClass(col);
        } catch (Exception e) {
            return Object.class;
        }
    }


    /**
     * Returns the number of rows in the data model.
     *
     * @return the number of rows.
     */
    public int getRowCount()
    {
        if (designTime)
            return 0;
        try {
            final int value;

            // When the true count is unknown on a scrollable or requeried result set, the count
            // reported is only the number of rows loaded so far, with at least one batch loaded.
            // Otherwise the full count is worked out once and the new rows are announced as an
            // insert from the old count to count-1.
            if (!trueRowCountCalculated && (!forwardOnly || resultSetRequeryUsed)) {
                if (currentMaxRowCount == 0)
                    calculateCurrentMaxRowCount(0);

                value = currentMaxRowCount;
            } else {
                if (!maxRowsFound) {
                    int oldCount = currentMaxRowCount;
                    int count = calculateRowCount();
                    maxRowsFound = true;
                    currentMaxRowCount = count;
                    fireModelInsertEvent(oldCount, count - 1);
                }
                value = currentMaxRowCount;
            }

            // The uncommitted row adds one to the reported count, though it is not in the result
            // set.
            return insertHelper.isUncommittedRowPresent() ? (value + 1) : value;
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "rowCount.ex.txt"));
            ise.initCause(se);
            throw ise;
        }
    }


    /**
     * Returns a boolean stating if the specified cell is editable.
     * This method returns <code>true</code> if the adapter is not
     * read-only, and <code>false</code> otherwise.
     *
     * @param row the row of the cell being queried.
     * @param col the column of the cell being queried.
     */
    public boolean isCellEditable(int row, int col)
    {
        return !isReadOnly();
    }

    /**
     * Returns a string representation of the column information that is
     * currently being used by the object.
     *
     * @return a String representing information about the columns in the
     *         JDBC query result set.
     */
    public String getColumnInfoUsed()
    {
        return retrieveColumnInfoUsed();
    }

    /**
     * Property method to set the column information to use with the model.

     * @param info the column information represented in string format.
     */
    public void setColumnInfoUsed(String info)
    {
        putColumnInfoUsed(info);
    }

    /**
     * Property method for setting up extended bean descriptor metainfo.
     *
     * @return ExtendedBeanInfo object.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        String[][][] propertyMetadata =
        {
            { { "Name", "connection" }, { "Hidden", "true" } },
            { { "Name", "model" }, { "Property editor class", "com.ralnoro.beans.editors._InstanceEditor" } },
            { { "Name", "uncommittedRowPresent" }, { "Hidden", "true" } },
            { { "Name", "uncommittedRowNumber" }, { "Hidden", "true" } },
            { { "Name", "accurateRowCountAvailable"}, {"Hidden", "true"} },
            { { "Name","columnClass" }, {"Hidden", "true"} },
            { { "Name","columnCount" }, {"Hidden", "true"} },
            { { "Name","columnName" }, {"Hidden", "true"} },
            { { "Name","rowCount" }, {"Hidden", "true"} },
            { { "Name","resultSetRequeryUsed" }, {"Expert", "true"} },
            { { "Name", "resultSetType" },
              { "Property editor class", "com.ralnoro.beans.editors._BaseDataBeanResultSetTypeEditor"} }
        };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }


    /**
     * Dispatches a <code>TableModelEvent</code> indicating that a cell has
     * changed.
     *
     * @param row    the row of the changed cell.
     * @param column the column of the changed cell.
     */
    public void fireCellEvent(int row, int column)
    {
        // The row and column are given one-based and shifted to the zero-based indexes used in the
        // event.
        fireModelEvent(new TableModelEvent(this, row - 1, row - 1, column - 1));
    }

    /**
     * Dispatches a <code>TableModelEvent</code> indicating the specified
     * event has occurred.
     *
     * @param event the specific event that has occurred.
     */
    public void fireModelEvent(EventObject event)
    {
        if (event instanceof TableModelEvent) {
            // The listener array is a snapshot, so listeners that add or remove themselves during
            // dispatch do not upset the loop. Events that are not TableModelEvents are ignored.
            TableModelListener listeners[] =
                (TableModelListener[]) listenerList.getListeners(TableModelListener.class);
            for (int i = 0, n = listeners.length; i < n; i++) {
                ((TableModelListener) listeners[i]).tableChanged((TableModelEvent) event);
            }
        }
    }

    /**
     * Dispatches an "all rows changed" <code>TableModelEvent</code>.
     */
    public void fireModelEvent()
    {
        // pass to table listeners only
        fireModelEvent(new TableModelEvent(this, TableModelEvent.HEADER_ROW));
    }

    /**
     * Dispatches a <code>TableModelEvent</code> that signals an
     * insertion event, typically handled by a table to determine what
     * rows must be physically repainted.
     *
     * @param startRow the first row of the insertion.
     * @param endRow   the last row of the insertion.
     */
    protected void fireModelInsertEvent(int startRow, int endRow)
    {
        fireModelEvent(new TableModelEvent(this, startRow, endRow,
                TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    }


    /**
     * Deletes the specified row.
     * <p/>
     * The row is deleted and a <code>TableModel</code> event fired.
     *
     * @param index the zero-based index of the row to delete.
     *
     * @exception UncheckedException if the row fails to
     *                                                    delete.
     */
    public void deleteRow(int index) throws UncheckedException
    {
        // The zero-based index is shifted to a one-based result set row before the cursor moves
        // there.
        index++;
        if (isReadOnly()) {
            throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "readOnly.ex.txt"));
        }
        init();
        try {
            doAbsolute(insertHelper.isUncommittedRowPresent()
                ? insertHelper.getAdjustedRowNumber(index - 1) + 1 : index);
            result.deleteRow();
            // set row to current row
            rowNumber = result.getRow();

            // if we owndeletesarevisible, then must update rowCount/currentMaxRowCount
            if (!resultSetUsed && conn != null && conn.getMetaData().ownDeletesAreVisible(result.getType())) {
                // update row count information, but do not select the row
                rowCount--;
                currentMaxRowCount--;
            } else if (requeryOnNonVisibleChanges && resultSetRequeryUsed &&
                //result set was created by AbstractJDBCAdapter
                ((!resultSetUsed && conn != null) ||
                //result set created by the user but was a RowSet
                (resultSetUsed && result instanceof RowSet))) {

                //must clear out table before reloading excess of the resultset
                fireModelEvent(new TableModelEvent(this, 0, currentMaxRowCount - 1, TableModelEvent.ALL_COLUMNS,
                        TableModelEvent.DELETE));
                currentMaxRowCount = 0;
                maxRowsFound = false;
                initialized = false;
                //any call to getResultSet or rowCount will run query internally
                init();
            } else {
                currentMaxRowCount = 0;
                maxRowsFound = false;
                rowCount = -1;
                isRowCountKnown = false;
            }
            // Passed row refers to one less than a resultset row
            fireModelEvent(new TableModelEvent(this, index - 1, index - 1,
                    TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));
        } catch (SQLException sqle) {

            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource("JDBCToTableModelAdapter.", "deleteRow.ex.txt"));
            ise.initCause(sqle);
            throw ise;
        }
    }

    /**
     * Returns a boolean stating if the deletion of rows is allowed.
     * This method returns <code>true</code> if row deletion is allowed,
     * and <code>false</code> otherwise.
     * <p/>
     * This method uses the value of the readOnly variable set within the
     * statement and result set. If either of the connection objects is set
     * to "read-only" then <code>isRowDeletionAllowed</code> returns
     * <code>false</code>, otherwise <code>true</code> is returned.
     *
     * @return <code>true</code> if rows can be deleted, and
     *                                  <code>false</code> otherwise.
     */

    public boolean isRowDeletionAllowed()
    {
        return !isReadOnly();
    }

    /**
     * Returns a boolean stating if results are refreshed on non-visible
     * changes.
     * This method returns <code>true</code> if results are refreshed on
     * non-visible changes, and <code>false</code> otherwise.
     * <p/>
     * The default value is <code>true</code>.
     *
     * @return <code>true</code> if results are refreshed on non-visible
     *         changes
     *         <code>false</code> otherwise.
     */
    public boolean isRequeryOnNonVisibleChanges()
    {
        return requeryOnNonVisibleChanges;
    }

    /**
     * Sets if results are refreshed on non-visible changes.
     *
     * @param requery <code>true</code> if results are refreshed on non-
     *                                     visible changes
     *                <code>false</code> otherwise.
     */
    public void setRequeryOnNonVisibleChanges(boolean requery)
    {
        if (this.requeryOnNonVisibleChanges == requery) {
            return;
        }

        this.requeryOnNonVisibleChanges = requery;

        spcs.firePropertyChange("requeryOnNonVisibleChanges",
            requery ? Boolean.FALSE : Boolean.TRUE,
            requery ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Returns a boolean stating if an accurate row count is available.
     * This method returns <code>true</code> an accurate row count is
     * available, and <code>false</code> otherwise.
     *
     * @return <code>true</code> if an accurate row count is available,
     *         <code>false</code> otherwise.
     */
    public boolean isAccurateRowCountAvailable()
    {
        init();
        if (isTrueRowCountCalculated() || maxRowsFound) {
            // A forward-only result set with no requeries cannot go back, so its count is not
            // reported as accurate even after it has been counted.
            if (forwardOnly && !resultSetRequeryUsed) {
                return false;
            }
            if (resultSetUsed && forwardOnly) {
                return false;
            }
            return true;
        }
        return false;
    }


    /**
     * Returns a boolean stating if row updates are allowed.
     * This method returns <code>true</code> if row updates are allowed, and
     * <code>false</code> otherwise.
     * <p/>
     * This method uses the value of the readOnly variable set within the
     * statement and result set. If either of the connection objects is set
     * to "read-only" then <code>isRowUpdateAllowed</code> returns
     * <code>false</code>, otherwise <code>true</code> is returned.
     *
     * @return <code>true</code> if rows can be updated, and
     *                     <code>false</code> otherwise.
     */
    public boolean isRowUpdateAllowed()
    {
        return !isReadOnly();
    }

    /**
     * Inserts an uncommitted row at the specified position and notifies the
     * registered listeners of the insertion.
     *
     * @param rowNumberOfInsertion the position of the new uncommitted row.
     */
    public void insertUncommittedRow(int rowNumberOfInsertion)
    {
        // Both branches make the same call.
        if (rowNumberOfInsertion == -1) {
            insertHelper.insertUncommittedRow(this, rowNumberOfInsertion);
        } else {
            insertHelper.insertUncommittedRow(this, rowNumberOfInsertion);
        }

        fireModelEvent(new TableModelEvent(this,
            insertHelper.getUncommittedRowNumber(),
            insertHelper.getUncommittedRowNumber(),
            TableModelEvent.ALL_COLUMNS,
            TableModelEvent.INSERT));

    }


    /**
     * Writes the uncommitted row into the result set and notifies the
     * registered listeners.
     */
    public void commitUncommittedRow()
    {
        Object[] values = insertHelper.commitUncommittedRow(this);
        // The values from the helper must match the column count one to one, because each is
        // written to the matching one-based column of the insert row.
        int columnCount = getColumnCount();
        if (columnCount != values.length)
            throw new IllegalStateException(RB.getStringResource("JDBCAdapter.", "unequalLengths.ex.txt"));
        try {
            // The insert must go through the result set's insert row, and moveToCurrentRow must
            // come last so the cursor leaves the insert row before getRow is read.
            result.moveToInsertRow();
            for (int col = 1; col <= columnCount; col++) {
                doUpdateCell(col, values[col - 1]);
            }
            result.insertRow();
            result.moveToCurrentRow();
            //set current row to inserted row
            rowNumber = result.getRow();

            // if we owninsertsarevisible, then must update rowCount/currentMaxRowCount
            if (!resultSetUsed && conn != null && conn.getMetaData().ownInsertsAreVisible(result.getType())) {
                // update row count information, but do not select the row
                rowCount++;
                currentMaxRowCount++;
            } else if (requeryOnNonVisibleChanges && resultSetRequeryUsed &&
                //result set was created by AbstractJDBCAdapter
                ((!resultSetUsed && conn != null) ||
                //result set created by the user but was a RowSet
                (resultSetUsed && result instanceof RowSet))) {

                //must clear out table before reloading excess of the resultset
                fireModelEvent(new TableModelEvent(this, 0, currentMaxRowCount - 1, TableModelEvent.ALL_COLUMNS,
                        TableModelEvent.DELETE));
                currentMaxRowCount = 0;
                maxRowsFound = false;
                initialized = false;
                //any call to getResultSet or rowCount will run query internally
                init();
            } else {
                currentMaxRowCount = 0;
                maxRowsFound = false;
                rowCount = -1;
                isRowCountKnown = false;
            }

            // The whole range is refreshed because the committed row's place in the result set may
            // differ from where the uncommitted row was shown.
            fireModelEvent(new TableModelEvent(this, 0,
                getRowCount() - 1));

        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource("JDBCToTableModelAdapter.", "insertRow.ex.txt"));
            ise.initCause(se);
            throw ise;
        }
    }


    /**
     * Cancels the uncommitted row and fires <code>tableChanged()</code> to
     * all the registered listeners.
     */
    public void cancelUncommittedRow()
    {
        // The row number is read before cancelling, because the cancel clears it from the helper
        // and the delete event needs it.
        int row = insertHelper.getUncommittedRowNumber();
        insertHelper.cancelUncommittedRow(this);
        fireModelEvent(new TableModelEvent(this, row,
                row,
                TableModelEvent.ALL_COLUMNS,
                TableModelEvent.DELETE)
        );
    }


    /**
     * Returns <code>true</code> if the insertion of rows is allowed.
     * This method uses the value of the <code>readOnly</code> variables set
     * within the statement and result set. If either of the connection
     * objects is set to "read-only" then <code>isRowInsertionAllowed</code>
     * returns <code>false</code>; otherwise <code>true</code> is returned.
     *
     * @return <code>true</code> if rows can be inserted, and
     *                      <code>false</code> otherwise.
     */
    public boolean isRowInsertionAllowed()
    {
        return !isReadOnly();
    }

    /**
     * Reports whether the uncommitted row mechanism extends beyond the table.
     * This returns <code>true</code> unless the adapter is read-only.
     *
     * @return <code>true</code> if the table mechanism
     *         extends beyond the table;
     *         <code>false</code> otherwise.
     * @see UpdateRowInterface#insertUncommittedRow
     */
    public boolean isTableExtendOnly()
    {
        return !isReadOnly();
    }

    /**
     * Returns the zero-based row number of the uncommitted row.
     *
     * @return the uncommitted row number.
     */
    public int getUncommittedRowNumber()
    {
        return insertHelper.getUncommittedRowNumber();
    }

    /**
     * Reports whether there is an uncommitted row.
     *
     * @return <code>true</code> if there is an uncommitted row;
     *         <code>false</code> otherwise.
     */
    public boolean isUncommittedRowPresent()
    {
        return insertHelper.isUncommittedRowPresent();
    }


    /**
     * Sets the query statement.
     *
     * @param queryStatement the query statement to be used.
     */
    public void setQueryStatement(String queryStatement)
    {
        this.originalQueryStatement = queryStatement;
        super.setQueryStatement(queryStatement);
    }


    /**
     * Sorts the columns by the specified list of names and the specified list
     * of directions.
     *
     * @param sortedColumns An array of Strings stating the columns and
     *                      in order of presedence.
     * @param directions    An array of ints stating the directions for the
     *                      columns. The value 0 indicates ascending
     *                      order and a value of 1 indicates descending order.
     * @exception com.ralnoro.table.SortException if the Sort arguments are
     *            invalid or the sort fails.
     */
    public void sort(String[] sortedColumns, int[] directions)
        throws SortException
    {
        if (!isSortAllowed())
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "sortNotAllowed.ex.txt"));


        if (sortedColumns.length != directions.length)
            throw new SortException();

        // check values of direction: 0 is ascending, 1 is descending
        for (int i = 0; i < directions.length - 1; i++)
            if (directions[i] != 0 &&
                directions[i] != 1)
                throw new SortException();

        // each named column must be one of the columns of the query result
        for (int i = 0; i < sortedColumns.length; i++) {
            String columnName = sortedColumns[i];
            // Null or empty names are skipped both here and when the clause is built, so they act
            // as holes in the sort list rather than as errors.
            if (columnName == null || columnName.length() <= 0)
                continue;
            try {
                // A name is accepted only if it matches, ignoring case, the name or label of a
                // result column. This check is the only thing between the caller's strings and the
                // SQL text built below.
                if (!isResultColumn(columnName))
                    throw new SortException();
            } catch (SQLException se) {
                throw new SortException(se);
            }
        }

        // The arrays are copied so that later changes by the caller do not change the stored sort.
        // The getters, however, return these arrays directly.
        this.sortedColumns = new String[sortedColumns.length];

        System.arraycopy(sortedColumns, 0, this.sortedColumns, 0, sortedColumns.length);

        this.sortDirections = new int[directions.length];
        System.arraycopy(directions, 0, this.sortDirections, 0, directions.length);


        StringBuffer sql = new StringBuffer();

        for (int i = 0; i < sortedColumns.length; i++) {
            String columnName = sortedColumns[i];

            if (columnName == null || columnName.length() <= 0)
                continue;
            if (sql.length() != 0)
                sql.append(", ");

            sql.append(sortedColumns[i]).append(" ");
            if (directions[i] == 0)
                sql.append("ASC");
            else
                sql.append("DESC");
        }

        if (sql.length() != 0) {

            init();
            // The ORDER BY clause is always added to the stored unsorted query, never to a query
            // that was already sorted, so sorting again replaces the earlier order rather than
            // stacking on it. For example, {"A","B"} with {0,1} gives " ORDER BY A ASC, B DESC".
            sql.insert(0, " ORDER BY ");
            String orderClause = sql.toString();
            queryStatement = originalQueryStatement + orderClause;

            try {
                if (stmt != null) {
                    // The sorted query is run on the existing statement, and all cursor and
                    // row-count state is reset to the new result before listeners are told about
                    // the change.
                    result = stmt.executeQuery(queryStatement);
                    if (result != null) {
                        meta = result.getMetaData();
                        resultSetType = result.getType();
                        forwardOnly = (resultSetType == ResultSet.TYPE_FORWARD_ONLY);
                        readOnly = result.getConcurrency() == ResultSet.CONCUR_READ_ONLY;
                        rowNumber = 0;
                        initialized = true;
                        isSorted = true;
                        rowCount = -1;
                        isRowCountKnown = false;
                        maxRowsFound = false;
                        currentMaxRowCount = 0;
                        fireModelEvent(new TableModelEvent(this, 0, getRowCount() - 1));
                    }
                }
                if (stmt == null || result == null) {
                    initialized = false;
                    isSorted = false;
                    throw new IllegalStateException(RB.getStringResource("JDBCAdapter.",
                        "statementNotExecute.ex.txt"));
                }
            } catch (SQLException se) {
                // If the query fails, the sort is cleared and the query reverts to the unsorted
                // text, so the next init runs the original query.
                this.sortedColumns = new String[0];
                this.sortDirections = new int[0];
                initialized = false;
                isSorted = false;
                maxRowsFound = false;
                currentMaxRowCount = 0;
                queryStatement = originalQueryStatement;
                throw new SortException(se);
            }
        } else {
            // if it is already sorted then clear the sort
            this.sortedColumns = new String[0];
            this.sortDirections = new int[0];
            if (isSorted) {
                maxRowsFound = false;
                currentMaxRowCount = 0;
                queryStatement = originalQueryStatement;
                initialized = false;
                init();
                fireModelEvent(new TableModelEvent(this, 0,
                    getRowCount() - 1));
                isSorted = false;
            }
        }
    }


    /**
     * Reports whether the given name matches the name or label of a column
     * of the query result.
     *
     * @param columnName the column name to look up.
     * @return <code>true</code> if the column is part of the result.
     */
    private boolean isResultColumn(String columnName) throws SQLException
    {
        init();
        if (meta == null)
            return false;
        String name = columnName.trim();
        for (int i = 1, n = meta.getColumnCount(); i <= n; i++) {
            if (name.equalsIgnoreCase(meta.getColumnName(i)) ||
                name.equalsIgnoreCase(meta.getColumnLabel(i)))
                return true;
        }
        return false;
    }


    /**
     * Reports whether the columns can be sorted by the specified columnName.
     * <p/>
     * This reports whether the table can be sorted for the specified
     * columnName.
     *
     * @param columnName the column name to examine.
     * @return <code>true</code> if the column can be sort; otherwise
     *         <code>false</code>
     */
    public boolean isColumnSortable(String columnName)
    {
        //can't sort a result set
        if (this.resultSetUsed) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Reports whether sorting is allowed. This method returns
     * <code>true</code> if sorting is allowed, and
     * <code>false</code> otherwise.
     * <p/>
     *
     * @return <code>true</code> if table sorting is allowed,
     *         <code>false</code> otherwise.
     * @see SortableInterface#sort
     * @see SortableInterface#setSortAllowed
     */
    public boolean isSortAllowed()
    {
        // A query text is required because sorting works by adding to it; a result set supplied by
        // the caller cannot be sorted.
        if (this.resultSetUsed ||
            this.originalQueryStatement == null ||
            this.originalQueryStatement.length() == 0) {
            return false;
        } else
            return sortAllowed;
    }

    /**
     * Sets whether sorting is allowed.
     * <p/>
     * The default is <code>true</code>.
     *
     * @param allowSort <CODE>true</CODE> if sorting is allowed, <CODE>false</CODE>
     *                  otherwise.
     * @see SortableInterface#sort
     * @see SortableInterface#isSortAllowed
     */
    public void setSortAllowed(boolean allowSort)
    {
        if (this.sortAllowed == allowSort) {
            return;
        }

        this.sortAllowed = allowSort;
        spcs.firePropertyChange("sortAllowed",
            allowSort ?
                Boolean.FALSE : Boolean.TRUE,
            allowSort ?
                Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Gets the column names of the columns on which the rows are currently
     * sorted.
     *
     * @return An array of Strings of the column names on which the table is
     *         currently sorted. If the table is not sorted, an array of length
     *         zero is returned.
     * @see SortableInterface#sort
     */
    public String[] getSortedColumns()
    {
        return this.sortedColumns;
    }

    /**
     * Gets the sort directions of the columns on which the table is currently
     * sorted.
     *
     * @return An array of ints of the sort directions of the column
     *         names on which the table is currently sorted. If the table is
     *         not sorted, an array of length zero is returned.
     * @see SortableInterface#sort
     */
    public int[] getSortedDirections()
    {
        return this.sortDirections;
    }


    /**
     * Gets the format of the specified column, which is the database
     * type name of the column.
     *
     * @param col  the index of the column.
     * @return The format of the column.
     */
    public String getFormat(int col)
    {
        // initialized before utilizing result set
        init();
        if (!initialized)
            throw new IllegalStateException(RB.getStringResource("JDBCAdapter.",
                "initialization.ex.txt"));

        if (meta != null) {
            try {
                // The metadata column index is one-based, while col is zero-based.
                return meta.getColumnTypeName(col + 1);
            } catch (SQLException sqle) {
                IllegalStateException ise =
                    new IllegalStateException(RB.getStringResource(RB_KEY, "getFormat.ex.txt"));

                ise.initCause(sqle);
                throw ise;
            }
        } else {
            return "";
        }
    }

    /**
     * Returns data at the specified row and column location. Values of an
     * uncommitted row are taken from that row; other rows are read from the
     * result set.
     *
     * @param row the zero-based row value of desired data.
     * @param col the zero-based column value of desired data.
     * @return the object value from data that was retrieved.
     *         The object may be <code>null</code>.
     */
    public Object getValueAt(int row, int col)
    {
        // The TableModel indexes are zero-based while the result set is one-based, so both are
        // shifted up by one here; (0,0) reads result set row 1, column 1.
        row++;
        col++;
        try {
            // This loads row counts only as far as the requested row, and only while the true
            // count is unknown and the result set can be scrolled or requeried.
            if (!isTrueRowCountCalculated() && (!forwardOnly || resultSetRequeryUsed))
                calculateCurrentMaxRowCount(row);

            if (insertHelper.isUncommittedRowPresent()) {
                // The uncommitted row is held only in the insert helper. Its zero-based number
                // plus one is compared with the shifted row, and its values are returned without
                // touching the result set.
                if (row == insertHelper.getUncommittedRowNumber() + 1) {
                    Object insertValue = insertHelper.getValueAt(col - 1);
                    // In formatted mode the uncommitted value is turned into a String, with null
                    // becoming "", so it matches what retrieveValueAt returns for committed rows.
                    if (!isFormattedDataUsed() && !retrievingFormattedData) {
                        return insertValue;
                    } else {
                        if (insertValue == null)
                            return "";
                        return insertValue.toString();
                    }
                }
                // Rows after the uncommitted row sit one place lower in the view than in the
                // result set, so the helper maps the view row back to the result set row before
                // the read.
                row = insertHelper.getAdjustedRowNumber(row - 1) + 1;
                return retrieveValueAt(row, col);
            } else {
                return retrieveValueAt(row, col);
            }
        } catch (SQLException se) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "getValue.ex.txt"));

            ise.initCause(se);
            throw ise;
        } catch (Exception e) {
            IllegalStateException ise =
                new IllegalStateException(RB.getStringResource(RB_KEY, "getValue.ex.txt"));
            ise.initCause(e);
            throw ise;
        }
    }

    public String getFormattedValueAt(int rowIndex, int columnIndex)
    {
        // The flag switches this one read to string output without changing formattedDataUsed or
        // firing a property change. If getValueAt throws, the flag is not cleared and later reads
        // stay formatted.
        retrievingFormattedData = true;
        Object value = getValueAt(rowIndex, columnIndex);
        retrievingFormattedData = false;
        return (String) value;
    }

    public Object getUnformattedValueAt(int rowIndex, int columnIndex)
    {
        if (!isFormattedDataUsed())
            return getValueAt(rowIndex, columnIndex);
        else {
            // Formatting is turned off just for this read and then turned back on without a
            // property change. If getValueAt throws, formattedDataUsed stays false.
            formattedDataUsed = false;
            Object value = getValueAt(rowIndex, columnIndex);
            formattedDataUsed = true;
            return value;
        }
    }

    /**
     * Retrieves the value of the specified column of the current row. When
     * formatted data is used, the value is returned as a string; otherwise
     * the superclass value is returned.
     *
     * @param rowNumberRequest the column number of the requested value; one-based.
     * @param result           the result set as a result of the query.
     *
     * @return the object representation of the data requested.
     *         The object may be <code>null</code>.
     */
    protected Object retrieveValueAt(int rowNumberRequest,
                                     ResultSet result)
        throws SQLException
    {
        try {
            // The formatted branch runs when formatting is on for the whole model or just for one
            // getFormattedValueAt call; in that case every non-null cell comes back as a String
            // and SQL null comes back as "", never null. Despite its name, rowNumberRequest is
            // used here as the one-based column index.
            if (isFormattedDataUsed() || retrievingFormattedData) {
                // LOB, array, ref, struct and Java object columns are turned into strings with
                // toString() on the driver object, so they bypass the type-name format lookup and
                // trimming below.
                int colType = meta.getColumnType(rowNumberRequest);
                if (colType == Types.BLOB) {
                    Blob value = result.getBlob(rowNumberRequest);
                    if (value != null) {
                        return value.toString();
                    } else {
                        return "";
                    }
                } else if (colType == Types.CLOB) {
                    Clob value = result.getClob(rowNumberRequest);
                    if (value != null) {
                        return value.toString();
                    } else {
                        return "";
                    }
                } else if (colType == Types.ARRAY) {
                    Array value = result.getArray(rowNumberRequest);
                    if (value != null) {
                        return value.toString();
                    } else {
                        return "";
                    }
                } else if (colType == Types.REF) {
                    Ref value = result.getRef(rowNumberRequest);
                    if (value != null) {
                        return value.toString();
                    } else {
                        return "";
                    }
                } else if (colType == Types.STRUCT || colType == Types.JAVA_OBJECT) {
                    Object value = result.getObject(rowNumberRequest);
                    if (value != null) {
                        return value.toString();
                    } else {
                        return "";
                    }
                }
                Object rawValue = super.retrieveValueAt(rowNumberRequest, result);
                String value = null;
                // A MissingValues cell in a CHAR or VARCHAR column shows as an empty string, while
                // in any other column it goes through the locale-aware transform.
                if (rawValue instanceof MissingValues) {
                    if (colType == java.sql.Types.CHAR || colType == java.sql.Types.VARCHAR)
                        value = "";
                    else
                        value = (String) objectToStringTransform.transform(rawValue);
                } else {
                    // getFormat takes a zero-based index, so one is subtracted from the one-based
                    // column; for column 3 this asks the metadata for column type name 3.
                    String format = getFormat(rowNumberRequest - 1);
                    // With no type name, floating-point and date/time values go through the
                    // locale-aware transform and everything else uses the driver's getString.
                    if (format.equals("")) {
                        if (colType == java.sql.Types.DOUBLE ||
                            colType == java.sql.Types.FLOAT ||
                            colType == java.sql.Types.REAL ||
                            colType == java.sql.Types.DATE ||
                            colType == java.sql.Types.TIME ||
                            colType == java.sql.Types.TIMESTAMP) {
                            value = (String) objectToStringTransform.transform(rawValue);
                        } else {
                            value = result.getString(rowNumberRequest);
                        }
                    } else {
                        StringBuffer sb = new StringBuffer();
                        // If SASFormat has no format for the type name, the driver's string form
                        // is used instead.
                        SASFormat sasFormat = SASFormat.getInstance(format, formatLocale);
                        if (sasFormat != null) {
                            FieldPosition fp = null;
                            value = sasFormat.format(rawValue, sb, fp).toString();
                        } else {
                            value = result.getString(rowNumberRequest);
                        }
                    }
                }
                // SQL null and a null result from a formatter both become "", so callers in
                // formatted mode never see null.
                if (value == null) {
                    value = "";
                }

                if (isTrimUsed())
                    value = value.trim();
                return value;
            } else
                return super.retrieveValueAt(rowNumberRequest, result);
        } catch (SQLException sqle) {
            throw sqle;
        }
    }

    /**
     * This method determines whether formatted data is used.
     *
     * @param formattedDataUsed <code>true</code> if formatted data is used;
     *                          <code>false</code> otherwise.
     */
    public void setFormattedDataUsed(boolean formattedDataUsed)
    {
        if (formattedDataUsed == this.formattedDataUsed)
            return;

        boolean old = this.formattedDataUsed;

        this.formattedDataUsed = formattedDataUsed;
        // The old and new values are derived from old, which is the opposite of the new value
        // because equal values returned early.
        spcs.firePropertyChange("formattedDataUsed",
            old ?
                Boolean.TRUE : Boolean.FALSE,
            old ?
                Boolean.FALSE : Boolean.TRUE);

    }

    /**
     * Checks whether the formatted data is used.
     *
     * @return <code>true</code> if formatted data is used;
     *         <code>false</code> otherwise.
     */
    public boolean isFormattedDataUsed()
    {
        return formattedDataUsed;
    }

    /**
     * This method sets the locale that is used to format the data.
     *
     * @param locale The locale to use.
     */
    public void setFormatLocale(Locale locale)
    {
        if (formatLocale == locale) {
            return;
        }

        Locale oldFormatLocale = this.formatLocale;
        // A null locale means the default locale for formatLocale, but the transform is still
        // built from the raw null argument.
        this.formatLocale = locale == null ? Locale.getDefault() : locale;
        this.objectToStringTransform = new ObjectToStringTransform(locale);
        spcs.firePropertyChange("formatLocale", oldFormatLocale, this.formatLocale);
    }

    /**
     * Checks what locale is used to format this data.
     *
     * @return The locale currently used.
     */
    public Locale getFormatLocale()
    {
        return formatLocale;
    }
}
