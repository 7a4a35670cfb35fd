/*
 * An in-memory JDBC result set that also acts as its own ResultSetMetaData and as a mutable List
 * of VirtualColumnDef column definitions. The column list fixes the column indexes: JDBC column n
 * is list entry n - 1. Rows are Object arrays in _data, and a row is added through
 * moveToInsertRow, the update methods and insertRow. Column reads pass through getData, which
 * turns the DATA_SQL_NULL sentinel into null and records wasNull, and then through unwrap, which
 * returns the value only when it is an instance of the requested class. Writes pass through
 * putData, and streams and readers are first drained into arrays; after close() row access throws
 * SQLException, while the column metadata and List methods do not check the closed flag.
 */
package com.ralnoro.svcs.common.query.execution.executors;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An in-memory only result set
 */
public class VirtualResultSet implements ResultSet, ResultSetMetaData, List<VirtualColumnDef> {

	/**
	 * Column definitions in column order. Each stored row array is addressed by the same
	 * positions, and moveToInsertRow sizes a new row from this list's size at the moment it is
	 * called.
	 */
	private final ArrayList<VirtualColumnDef> _columnDefs = new ArrayList<VirtualColumnDef>();
	/**
	 * Rows are indexed by the cursor value minus one: getData and putData read _data[getRow() - 1].
	 * close() sets this to null, and every data access checks for closed first.
	 */
	private Object[][] _data = new Object[0][];
	/**
	 * This is the number of live rows and can be lower than _data.length. deleteRow decrements it,
	 * and insertRow raises it.
	 */
	private int _rowCount = 0;
	/**
	 * Cursor encoding: 0 or below is before first, 1.._rowCount are live rows, _rowCount + 1 and
	 * above is after last, and the _rowInsertCursor object marks the insert row. It is a boxed
	 * Integer, so arithmetic such as ++ or + rows creates a new object each time.
	 */
	private Integer _rowCurrentCursor = Integer.valueOf(0);
	/**
	 * Cursor saved by moveToInsertRow. moveToCurrentRow restores it, and insertRow uses it to
	 * choose where the new row goes.
	 */
	private Integer _rememberedRowCursor = Integer.valueOf(0);
	/**
	 * Set by every getData call, so wasNull always describes the most recent column read,
	 * including the read made by insertRow's nullability check.
	 */
	private boolean _wasNull = false;
	/**
	 * Integer.MIN_VALUE lies below every real cursor value, so isBeforeFirst and isAfterLast must
	 * exclude it explicitly, otherwise the insert row would count as before first.
	 */
	private static final Integer _rowInsertCursor = Integer.MIN_VALUE;
	// Only used for rows and columns that have data added!
	private boolean[] _rowInsertDataSet = null;
	/**
	 * Pending values for the insert row, one slot per column, all null until a put sets them.
	 * insertRow stores this very array as the new row.
	 */
	private Object[] _rowInsertData = null;
	/**
	 * Once true it never resets, because no method in the class clears it.
	 */
	private boolean _closed = false;
	/**
	 * Only stored and returned. Cursor movement does not depend on it.
	 */
	private int _fetchDirection = ResultSet.FETCH_UNKNOWN;
	
	/**
	 * Sentinel stored by updateNull. getData compares by identity, so only this object makes
	 * wasNull true; a plain null stored through updateObject reads back as null with wasNull
	 * false.
	 */
	public static final Object DATA_SQL_NULL = new Object();
	
	
	/**
	 * Guards updateRow, refreshRow and deleteRow, which act on a stored row and have nothing to
	 * act on while the insert row is current.
	 */
	private void assertNotOnInsertRow() throws SQLException{
		if(isInsertRow()){
			throw new SQLException("The cursor is on the insert row.");
		}
	}
	
	/**
	 * First check in nearly every ResultSet method, so any call after close() fails before it
	 * touches _data, which close() has set to null.
	 */
	private void assertNotClosed() throws SQLException{
		if (_closed){
			throw new SQLException("The result set is closed.");
		}
	}
	
	/**
	 * Goes through getConcurrency, which checks closed itself, so a closed set reports "closed"
	 * before any read-only test.
	 */
	private void assertNotReadOnly() throws SQLException{
		if(getConcurrency() == ResultSet.CONCUR_READ_ONLY){
			throw new SQLException("The result set is read only.");
		}
	}
	
	/**
	 * Column indexes are 1-based. With 3 columns, 0 and 4 both fail, and the SQLException carries
	 * an IndexOutOfBoundsException as its cause.
	 */
	private void assertValidColumnIndex(int index) throws SQLException{
		if(index < 1 || index > _columnDefs.size()){
			throw new SQLException("Invalid column index: " + index, new IndexOutOfBoundsException("Index: " + index + ", Size: " + _columnDefs.size()));
		}
	}
	
	/**
	 * Determines whether the resultSet is closed or not. There is no
	 * isDisposed()/isFinalized()/isSetImmutable() type method. Thus
	 * if the result set is set as closed, it is considered immutable.
	 */
	@Override
	public boolean isClosed() throws SQLException {
		// No closed check here, so callers can still ask whether the set is closed after close().
		return _closed;
	}
	
	/**
	 * Indicates that this result set is closed and not to be used (except
	 * on the metadata) any longer. Any getData or putData will thus
	 * throw a {@link SQLException}
	 * 
	 */
	@Override
	public void close() throws SQLException {
		// Only the row data is dropped. _columnDefs stays, so the column metadata can still be
		// read; calling close twice has no further effect.
		_data = null;
		_closed = true;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public SQLWarning getWarnings() throws SQLException {
		// No warnings are ever collected, so an open set always answers null.
		assertNotClosed();
		return null;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public void clearWarnings() throws SQLException {
		assertNotClosed();
		// Ignored if not closed
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public int getConcurrency() throws SQLException {
		assertNotClosed();
		// Constant answer while open. putData, deleteRow, insertRow and moveToInsertRow all
		// consult it through assertNotReadOnly.
		return ResultSet.CONCUR_UPDATABLE;
	}

	
	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public String getCursorName() throws SQLException {
		assertNotClosed();
		// toString is not overridden, so Object.toString applies, and it uses the hashCode defined
		// below. The name therefore changes when columns change or when insertRow replaces the row
		// array.
		return this.toString();
	}
	
	/**
	 * Compares Integer objects by reference. It matches because moveToInsertRow assigns the very
	 * _rowInsertCursor object, while an Integer of equal value produced by arithmetic would not
	 * match.
	 */
	private boolean isInsertRow(){
		return _rowCurrentCursor == _rowInsertCursor;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public int getFetchDirection() throws SQLException {
		assertNotClosed();
		// Starts as FETCH_UNKNOWN and otherwise returns whatever setFetchDirection last stored.
		return _fetchDirection;
	}
	
	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public void setFetchDirection(int direction) throws SQLException {
		assertNotClosed();
		// Any int is accepted and stored without a range check.
		_fetchDirection = direction;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public void setFetchSize(int rows) throws SQLException {
		// No fetching takes place, because every row is already in memory.
		assertNotClosed();
		// Ignored
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	
	@Override
	public int getFetchSize() throws SQLException {
		assertNotClosed();
		// Return the current number of rows
		return _rowCount;
	}

	/**
	 * Returns the result set type which is set to scroll-insensitive at this time.
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public int getType() throws SQLException {
		assertNotClosed();
		// Scrolling works in both directions through absolute, relative, first, last, next and
		// previous, and nothing outside this object can change the rows.
		return ResultSet.TYPE_SCROLL_INSENSITIVE;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public int getRow() throws SQLException {
		assertNotClosed();
		// Unboxes the cursor. On the insert row this returns Integer.MIN_VALUE, before first it
		// returns 0, and after last it returns _rowCount + 1 or more.
		return _rowCurrentCursor;
	}

	@Override
	public boolean isAfterLast() throws SQLException {
		assertNotClosed();
		// Past-the-end means strictly beyond _rowCount. With 3 rows, a cursor of 3 is the last
		// row (isLast is true there), and 4 or more counts as after last.
		return _rowCurrentCursor > _rowCount && _rowCurrentCursor != _rowInsertCursor;
	}

	@Override
	public boolean isBeforeFirst() throws SQLException {
		assertNotClosed();
		// Negative values also count as before first. With 3 rows, relative(-5) from row 2 leaves
		// the cursor at -3, which is reported here.
		return _rowCurrentCursor < 1 && _rowCurrentCursor != _rowInsertCursor;
	}

	
	/**
	 * A row is valid when the cursor is neither before first nor after last. With 3 rows, the
	 * range 1..3 qualifies, and so does the insert-row marker.
	 */
	private boolean isValidRow() throws SQLException {
		// Has no closed check of its own, because every caller has already made one. The insert
		// row passes both tests, so absolute and relative report it as valid.
		return !isBeforeFirst() && !isAfterLast();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean isFirst() throws SQLException {
		assertNotClosed();
		// The int literal forces unboxing, so this compares values rather than references.
		return _rowCurrentCursor == 1;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean isLast() throws SQLException {
		assertNotClosed();
		// Without the _rowCount > 0 guard, an empty set with the cursor at 0 would report that it
		// is on the last row.
		return _rowCount > 0 && _rowCurrentCursor == _rowCount;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean absolute(int row) throws SQLException {
		assertNotClosed();
		
		// Non-negative rows are taken as they are. absolute(0) moves before first and returns
		// false, and absolute(5) on 3 rows moves after last and returns false.
		if(row >= 0){
			_rowCurrentCursor = row;
		}
		else {
			// Negative rows count back from the end. With 3 rows, -1 gives 3 + 1 - 1 = 3, the last
			// row, and -4 gives 0, which is before first.
			_rowCurrentCursor = _rowCount + 1 + row;
		}
		
		// The cursor is not clamped, so it keeps an out-of-range value such as 9. Its result is
		// only false, and next() or previous() then treat the cursor as after last or before
		// first.
		return isValidRow();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean relative(int rows) throws SQLException {
		assertNotClosed();
		// No bounds are applied. With 3 rows, relative(5) from row 1 gives 6, which isAfterLast
		// reports, and next() will not move any further.
		_rowCurrentCursor = _rowCurrentCursor + rows;
		return isValidRow();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public void beforeFirst() throws SQLException {
		assertNotClosed();
		// With no rows the cursor is left where it was.
		if (_rowCount > 0) {
			_rowCurrentCursor = 0;
		}	
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean first() throws SQLException {
		assertNotClosed();
		// With no rows the cursor stays put, and the result reflects whatever position it already
		// held.
		if (_rowCount > 0) {
			_rowCurrentCursor = 1;
		}
		return isValidRow();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public boolean last() throws SQLException {
		assertNotClosed();
		// With no rows the cursor becomes 0 and the result is false.
		_rowCurrentCursor = _rowCount;
		return isValidRow();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 */	@Override
	public void afterLast() throws SQLException {
		assertNotClosed();
		// With no rows the cursor is left where it was, just as in beforeFirst.
		if (_rowCount > 0) {
			_rowCurrentCursor = _rowCount + 1;
		}			
	}

	/**
	 * Returns 0 as no holdability applies to the in-memory cursor.
	 * Method checks that the result set is open, otherwise throws an exception.
	 */
	@Override
	public int getHoldability() throws SQLException {
		assertNotClosed();
		return 0;
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 * Returns false without moving while the cursor is after the last row.
	 */
	@Override
	public boolean next() throws SQLException {
		assertNotClosed();
		// Stops at the first after-last position. With 3 rows the calls move 0 to 1, 2 and 3
		// returning true, then 3 to 4 returning false, and any later call returns false without
		// moving.
		if(isAfterLast()){
			return false; 
		}
		_rowCurrentCursor++;
		return !isAfterLast();
	}

	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 * Returns false without moving while the cursor is before the first row.
	 */
	@Override
	public boolean previous() throws SQLException {
		assertNotClosed();
		// Mirror of next: with 3 rows, from 4 the calls reach 3, 2 and 1 returning true, then 0
		// returning false, and later calls do not move.
		if(isBeforeFirst()){
			return false; 
		}
		_rowCurrentCursor--;
		return !isBeforeFirst();
	}

	@Override
	public void cancelRowUpdates() throws SQLException {
		// putData writes straight into _data, so no pending changes exist to discard.
		assertNotClosed();
		// No changes to the in-memory copy are made until updates occur do a no-op
	}

	@Override
	public void updateRow() throws SQLException {
		// putData has already written each value into the row, so this only validates the state.
		assertNotClosed();
		assertNotReadOnly();
		assertNotOnInsertRow();
	}

	@Override
	public void refreshRow() throws SQLException {
		// The rows only change through this object, so there is never a newer copy to reload.
		assertNotClosed();
		assertNotOnInsertRow();
		// The row is already refreshed!!
	}

	@Override
	public boolean rowDeleted() throws SQLException {
		assertNotClosed();
		// deleteRow removes rows from the array outright, so no row is ever left in a deleted
		// state to report.
		return false;
	}

	@Override
	public boolean rowInserted() throws SQLException {
		assertNotClosed();
		// Not possible to see inserts
		return false;
	}

	@Override
	public boolean rowUpdated() throws SQLException {
		assertNotClosed();
		// Not possible to see updates
		return false;
	}

	@Override
	public void deleteRow() throws SQLException {
		assertNotClosed();
		assertNotReadOnly();
		assertNotOnInsertRow();
		// Nothing is removed when the cursor is before first or after last.
		if(isValidRow()){
			// Shifts the rows after the cursor down by one. With 4 rows and the cursor at 2, rows
			// 3 and 4 move to slots 1 and 2, slot 3 is cleared and _rowCount becomes 3.
			int numMoved = _rowCount - _rowCurrentCursor;
		    if (numMoved > 0) {
		    	System.arraycopy(_data, this._rowCurrentCursor, _data, this._rowCurrentCursor - 1, numMoved);
		    }
		    // The cursor is not moved. It now shows the row that followed the deleted one, or,
		    // when the last row was deleted, it sits after last.
		    _data[--_rowCount] = null; // Let gc do its work
		}
	}

	@Override
	public void insertRow() throws SQLException {
		assertNotClosed();
		assertNotReadOnly();
		// The pending data only exists after moveToInsertRow, so any other position is rejected.
		if(!isInsertRow()){
			throw new SQLException("The cursor is not on the insert row.");
		}
		// Make sure that all the non-null columns have been set
		for (int i = 0; i < _rowInsertDataSet.length; i++) {
			// Columns never written are still false here, and only non-nullable columns make that
			// an error.
			boolean dataSet = _rowInsertDataSet[i];
			// Uses the column definition's own flag, not the isNullable metadata method below,
			// which always reports unknown.
			if(!getColumnDef(i + 1).isNullable()){
				if(!dataSet){
					throw new SQLException("Insert row failed because column " + (i + 1) + " is not nullable and the value not set.");
				}
				else {
					// The data was explicitly set to null
					if(getObject(i + 1) == null && wasNull()){
						// The cursor is still on the insert row, so getObject reads the pending
						// value. wasNull is true only for DATA_SQL_NULL, which means this is
						// reached after updateNull and not after a plain null written by
						// updateObject.
						throw new SQLException("Insert row failed because column " + (i + 1) + " is not nullable and the data was set to null.");
					}
				}
			}
		}
		
		// Clamps the remembered cursor into 0.._rowCount. Row r sits at index r - 1, so index r
		// places the new row just after the remembered row: with 3 rows and a remembered cursor of
		// 2 the new row becomes row 3, while a cursor of 0 or a cursor after last puts it first or
		// last.
		int index = _rememberedRowCursor < 1 ? 0 : _rememberedRowCursor > _rowCount ? _rowCount : _rememberedRowCursor;
		// After deletes _data.length can exceed _rowCount, and in that case the spare slot is
		// reused with no copy.
		int oldCapacity = _data.length;
		// The array grows by exactly one slot when it is full, and _rowCount is then increased.
		if (oldCapacity < _rowCount + 1) {
			_data = Arrays.copyOf(_data, _rowCount + 1);
	     }
		_rowCount++;
	     // Counts the rows from index onward that must shift up. With 4 rows now, index 2 moves 1
	     // row, the one at index 2, to index 3.
	     int numMoved =  _rowCount - index - 1;
	     if (numMoved > 0)
	    	 System.arraycopy(_data, index, _data, index + 1, numMoved);
	     
	     // The pending array itself becomes the row, with no copy made.
	     _data[index] = _rowInsertData;
	     
		// Clearing the pending state means a second insertRow without a new moveToInsertRow fails
		// its cursor check before the null arrays are read.
		_rowInsertData = null;
		_rowInsertDataSet = null;
		// The cursor lands on the last row, which is the new row only when it was appended at the
		// end. moveToCurrentRow is then a no-op, because the cursor has already left the insert
		// row.
		_rowCurrentCursor = _rowCount;
	}

	@Override
	public void moveToCurrentRow() throws SQLException {
		assertNotClosed();
		if(isInsertRow()){
			// Returns to the position saved by moveToInsertRow, which may be 0 or after last when
			// the insert started there.
			_rowCurrentCursor = _rememberedRowCursor;
		}
		// Currently not on the insert row, noop
	}

	/**
	 * Remembers the current row and prepares empty insert row data.
	 */
	@Override
	public void moveToInsertRow() throws SQLException {
		assertNotClosed();
		assertNotReadOnly();
		// Repeated calls while already on the insert row keep both the pending values and the
		// remembered cursor.
		if(!isInsertRow()){
			_rememberedRowCursor = _rowCurrentCursor;
			_rowCurrentCursor = _rowInsertCursor;
			// The width comes from the current column count, so columns added later have no slot
			// in this row.
			_rowInsertData = new Object[_columnDefs.size()];
			_rowInsertDataSet = new boolean[_columnDefs.size()];
			Arrays.fill(_rowInsertData, null);
			Arrays.fill(_rowInsertDataSet, false);
		}
	}

	@Override
	public Statement getStatement() throws SQLException {
		assertNotClosed();
		// The set is not created by a Statement, so there is none to return.
		return null;
	}

	private boolean isWrapperFor(Class<?> iface, Object obj) throws SQLException {
		// A null interface or a null object gives false instead of throwing.
		return iface != null && obj != null && iface.isAssignableFrom(obj.getClass());
	}

	private <T> T unwrap(Class<T> iface, Object obj) throws SQLException {
		// Returns null on a type mismatch instead of converting or throwing. getString on a stored
		// Integer yields null, and getLong on a stored Integer finds no Long. For the primitive
		// getters the wrapper returned here is unboxed on return.
		return(isWrapperFor(iface, obj)) ? iface.cast(obj) : null;
	}
	
	/**
	 * Returns the stored value of the column on the current row, or null for SQL NULL.
	 * Method checks that the result set is open, otherwise throws an exception.
	 * @param columnLabel
	 * @return
	 * @throws SQLException
	 */
	private Object getData(String columnLabel) throws SQLException {
		// findColumn performs the closed check before the index is used.
		int columnIndex = findColumn(columnLabel);
		return getData(columnIndex);
	}

	/**
	 * Returns the stored value of the column on the current row, or null for SQL NULL.
	 * Method checks that the result set is open, otherwise throws an exception.
	 * @param columnIndex
	 * @return
	 * @throws SQLException
	 */
	private Object getData(int columnIndex) throws SQLException {
		assertNotClosed();
		assertValidColumnIndex(columnIndex);
		// On the insert row the values come from the pending insert data. Otherwise the cursor
		// value minus one is used as the index into _data.
		Object object = isInsertRow() ? _rowInsertData[columnIndex - 1] : _data[this.getRow() - 1][columnIndex - 1];
		
		// Identity comparison with the sentinel, so a stored plain null leaves _wasNull false.
		_wasNull = object == DATA_SQL_NULL;
		
		return _wasNull ? null : object;
	}
	
	
	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 * @param columnLabel
	 * @param object
	 * @return the previous value
	 * @throws SQLException
	 */
	private Object putData(String columnLabel, Object object) throws SQLException {
		// Label lookup uses the same matching as findColumn: the first column whose label or name
		// equals the argument.
		int columnIndex = findColumn(columnLabel);
		return putData(columnIndex, object);
	}
	
	/**
	 * Method checks that the result set is open, otherwise throws an exception.
	 * @param columnIndex
	 * @param object
	 * @return the previous value
	 * @throws SQLException
	 */
	private Object putData(int columnIndex, Object object) throws SQLException {
		assertNotClosed();
		assertNotReadOnly();
		// The row and column checks come before the read of the old value, so a bad index fails as
		// a SQLException and not as an array exception.
		assertValidColumnIndex(columnIndex);
		// The previous value is read before the write so that it can be returned. On the insert
		// row only the pending data changes, and the matching flag in _rowInsertDataSet is set.
		Object old = isInsertRow() ? _rowInsertData[columnIndex - 1] : _data[this.getRow() - 1][columnIndex - 1];
		if(isInsertRow()){
			_rowInsertData[columnIndex - 1] = object;
			_rowInsertDataSet[columnIndex - 1] = true;
		}
		else {
			// Writes into the stored row array in place. The value is not checked against the
			// column definition's type.
			_data[this.getRow() - 1][columnIndex - 1] = object;
		}
		// The old value is returned raw, so a previous updateNull comes back as the DATA_SQL_NULL
		// sentinel and not as null.
		return old;
	}

	@Override
	public boolean wasNull() throws SQLException {
		assertNotClosed();
		// Reflects only the most recent getData, whichever getter or internal check made it.
		return _wasNull;
	}

	@Override
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		// No conversion: the stored value is returned only if it is already an instance of type.
		return unwrap(type, getData(columnIndex));
	}

	@Override
	public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
		return unwrap(type, getData(columnLabel));
	}

	@Override
	public Object getObject(int columnIndex) throws SQLException {
		return getData(columnIndex);
	}

	@Override
	public Object getObject(String columnLabel) throws SQLException {
		return getData(columnLabel);
	}
	
	@Override
	public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
		// The type map is not consulted. Unwrapping to Object returns any non-null value as it is
		// stored.
		return unwrap(Object.class, getData(columnIndex));
	}

	@Override
	public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
		return unwrap(Object.class, getData(columnLabel));
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		// The scale argument has no effect, and the BigDecimal comes back as stored.
		return unwrap(BigDecimal.class, getData(columnIndex));
	}

	@Override
	public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
		return unwrap(BigDecimal.class, getData(columnLabel));
	}

	@Override
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		// The Calendar is not applied, so the Date is returned as stored, with no time-zone
		// adjustment.
		return unwrap(Date.class, getData(columnIndex));
	}

	@Override
	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return unwrap(Date.class, getData(columnLabel));
	}

	@Override
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return unwrap(Time.class, getData(columnIndex));
	}

	@Override
	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return unwrap(Time.class, getData(columnLabel));
	}

	@Override
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return unwrap(Timestamp.class, getData(columnIndex));
	}

	@Override
	public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
		return unwrap(Timestamp.class, getData(columnLabel));
	}

	@Override
	public Array getArray(int columnIndex) throws SQLException {
		return unwrap(Array.class, getData(columnIndex));
	}

	@Override
	public Array getArray(String columnLabel) throws SQLException {
		return unwrap(Array.class, getData(columnLabel));
	}

	@Override
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		// Returns a stream only when the column holds an InputStream object, as stored by
		// updateAsciiStream or updateBinaryStream without draining.
		return unwrap(InputStream.class, getData(columnIndex));
	}

	@Override
	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return unwrap(InputStream.class, getData(columnLabel));
	}

	@Override
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return unwrap(BigDecimal.class, getData(columnIndex));
	}

	@Override
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return unwrap(BigDecimal.class, getData(columnLabel));
	}

	@Override
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		// Columns filled by updateBlob with an InputStream hold a byte[], which is not an
		// InputStream, so this returns null for them; getBytes reads them.
		return unwrap(InputStream.class, getData(columnIndex));
	}

	@Override
	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return unwrap(InputStream.class, getData(columnLabel));
	}

	@Override
	public Blob getBlob(int columnIndex) throws SQLException {
		return unwrap(Blob.class, getData(columnIndex));
	}

	@Override
	public Blob getBlob(String columnLabel) throws SQLException {
		return unwrap(Blob.class, getData(columnLabel));
	}

	@Override
	public boolean getBoolean(int columnIndex) throws SQLException {
		// unwrap yields a Boolean, which is unboxed on return, so the column must hold a Boolean
		// and not, for example, a String.
		return unwrap(Boolean.class, getData(columnIndex));
	}

	@Override
	public boolean getBoolean(String columnLabel) throws SQLException {
		return unwrap(Boolean.class, getData(columnLabel));
	}

	@Override
	public byte getByte(int columnIndex) throws SQLException {
		return unwrap(Byte.class, getData(columnIndex));
	}

	@Override
	public byte getByte(String columnLabel) throws SQLException {
		return unwrap(Byte.class, getData(columnLabel));
	}

	@Override
	public byte[] getBytes(int columnIndex) throws SQLException {
		// iface.cast returns the same reference, so the caller receives the stored array itself
		// and changes to it alter the row.
		return unwrap(byte[].class, getData(columnIndex));
	}

	@Override
	public byte[] getBytes(String columnLabel) throws SQLException {
		return unwrap(byte[].class, getData(columnLabel));
	}

	@Override
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		// updateCharacterStream and the Clob reader overloads store a char[], which is not a
		// Reader, so this finds a Reader only when one was stored through updateObject.
		return unwrap(Reader.class, getData(columnIndex));
	}

	@Override
	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return unwrap(Reader.class, getData(columnLabel));
	}

	@Override
	public Clob getClob(int columnIndex) throws SQLException {
		return unwrap(Clob.class, getData(columnIndex));
	}

	@Override
	public Clob getClob(String columnLabel) throws SQLException {
		return unwrap(Clob.class, getData(columnLabel));
	}

	@Override
	public Date getDate(int columnIndex) throws SQLException {
		return unwrap(Date.class, getData(columnIndex));
	}

	@Override
	public Date getDate(String columnLabel) throws SQLException {
		return unwrap(Date.class, getData(columnLabel));
	}

	@Override
	public double getDouble(int columnIndex) throws SQLException {
		// Only a stored Double matches; a Float or BigDecimal value is not widened.
		return unwrap(Double.class, getData(columnIndex));
	}

	@Override
	public double getDouble(String columnLabel) throws SQLException {
		return unwrap(Double.class, getData(columnLabel));
	}

	@Override
	public float getFloat(String columnLabel) throws SQLException {
		return unwrap(Float.class, getData(columnLabel));
	}

	@Override
	public float getFloat(int columnIndex) throws SQLException {
		return unwrap(Float.class, getData(columnIndex));
	}

	@Override
	public int getInt(int columnIndex) throws SQLException {
		// Only a stored Integer matches, which is exactly what updateInt stores.
		return unwrap(Integer.class, getData(columnIndex));
	}

	@Override
	public int getInt(String columnLabel) throws SQLException {
		return unwrap(Integer.class, getData(columnLabel));
	}

	@Override
	public long getLong(int columnIndex) throws SQLException {
		return unwrap(Long.class, getData(columnIndex));
	}

	@Override
	public long getLong(String columnLabel) throws SQLException {
		return unwrap(Long.class, getData(columnLabel));
	}

	@Override
	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return unwrap(Reader.class, getData(columnIndex));
	}

	@Override
	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return unwrap(Reader.class, getData(columnLabel));
	}

	@Override
	public NClob getNClob(int columnIndex) throws SQLException {
		return unwrap(NClob.class, getData(columnIndex));
	}

	@Override
	public NClob getNClob(String columnLabel) throws SQLException {
		return unwrap(NClob.class, getData(columnLabel));
	}

	@Override
	public String getNString(int columnIndex) throws SQLException {
		// National-character strings are kept as ordinary Java Strings, so this reads the same
		// value as getString.
		return unwrap(String.class, getData(columnIndex));
	}

	@Override
	public String getNString(String columnLabel) throws SQLException {
		return unwrap(String.class, getData(columnLabel));
	}

	@Override
	public Ref getRef(int columnIndex) throws SQLException {
		return unwrap(Ref.class, getData(columnIndex));
	}

	@Override
	public Ref getRef(String columnLabel) throws SQLException {
		return unwrap(Ref.class, getData(columnLabel));
	}

	@Override
	public RowId getRowId(int columnIndex) throws SQLException {
		return unwrap(RowId.class, getData(columnIndex));
	}

	@Override
	public RowId getRowId(String columnLabel) throws SQLException {
		return unwrap(RowId.class, getData(columnLabel));
	}

	@Override
	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return unwrap(SQLXML.class, getData(columnIndex));
	}

	@Override
	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return unwrap(SQLXML.class, getData(columnLabel));
	}

	@Override
	public short getShort(int columnIndex) throws SQLException {
		return unwrap(Short.class, getData(columnIndex));
	}

	@Override
	public short getShort(String columnLabel) throws SQLException {
		return unwrap(Short.class, getData(columnLabel));
	}

	@Override
	public String getString(int columnIndex) throws SQLException {
		return unwrap(String.class, getData(columnIndex));
	}

	@Override
	public String getString(String columnLabel) throws SQLException {
		return unwrap(String.class, getData(columnLabel));
	}

	@Override
	public Time getTime(int columnIndex) throws SQLException {
		return unwrap(Time.class, getData(columnIndex));
	}

	@Override
	public Time getTime(String columnLabel) throws SQLException {
		return unwrap(Time.class, getData(columnLabel));
	}

	@Override
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return unwrap(Timestamp.class, getData(columnIndex));
	}

	@Override
	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return unwrap(Timestamp.class, getData(columnLabel));
	}

	@Override
	public URL getURL(int columnIndex) throws SQLException {
		return unwrap(URL.class, getData(columnIndex));
	}

	@Override
	public URL getURL(String columnLabel) throws SQLException {
		return unwrap(URL.class, getData(columnLabel));
	}

	@Override
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return unwrap(InputStream.class, getData(columnIndex));
	}

	@Override
	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return unwrap(InputStream.class, getData(columnLabel));
	}

	@Override
	public void updateNull(int columnIndex) throws SQLException {
		// The sentinel is what lets wasNull report true and lets insertRow tell an explicit null
		// apart from an unset column.
		putData(columnIndex, DATA_SQL_NULL);
	}

	@Override
	public void updateNull(String columnLabel) throws SQLException {
		putData(columnLabel, DATA_SQL_NULL);
	}

	@Override
	public void updateObject(int columnIndex, Object x) throws SQLException {
		// Stored as given. A stream or reader passed here is kept as the object and is not
		// drained.
		putData(columnIndex, x);
	}

	@Override
	public void updateObject(String columnLabel, Object x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateArray(int columnIndex, Array x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateArray(String columnLabel, Array x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		// The stream object itself is stored unread, unlike updateCharacterStream and updateBlob
		// with streams, which drain into arrays.
		putData(columnIndex, x);
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		// The length argument has no effect, and the stream is stored as it is.
		putData(columnIndex, x);
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		putData(columnLabel, x);
	}

	/**
	 * Simple data type methods
	 * 
	 */
	@Override
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		// Boxed so that getBoolean's unwrap to Boolean finds a match.
		putData(columnIndex, Boolean.valueOf(x));
	}

	@Override
	public void updateBoolean(String columnLabel, boolean x) throws SQLException {
		putData(columnLabel, Boolean.valueOf(x));
	}

	@Override
	public void updateByte(int columnIndex, byte x) throws SQLException {
		putData(columnIndex, Byte.valueOf(x));
	}

	@Override
	public void updateByte(String columnLabel, byte x) throws SQLException {
		putData(columnLabel, Byte.valueOf(x));
	}

	@Override
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		// The array is stored by reference, so later changes by the caller show up in the row.
		putData(columnIndex, x);
	}

	@Override
	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateClob(String columnLabel, Clob x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateDate(int columnIndex, Date x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateDate(String columnLabel, Date x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateDouble(int columnIndex, double x) throws SQLException {
		putData(columnIndex, Double.valueOf(x));
	}

	@Override
	public void updateDouble(String columnLabel, double x) throws SQLException {
		putData(columnLabel, Double.valueOf(x));
	}

	@Override
	public void updateFloat(int columnIndex, float x) throws SQLException {
		putData(columnIndex, Float.valueOf(x));
	}

	@Override
	public void updateFloat(String columnLabel, float x) throws SQLException {
		putData(columnLabel, Float.valueOf(x));
	}

	@Override
	public void updateInt(int columnIndex, int x) throws SQLException {
		// Stored as Integer, so only getInt and getObject read it back; getLong looks for a Long.
		putData(columnIndex, Integer.valueOf(x));
	}

	@Override
	public void updateInt(String columnLabel, int x) throws SQLException {
		putData(columnLabel, Integer.valueOf(x));
	}

	@Override
	public void updateLong(int columnIndex, long x) throws SQLException {
		// Stored as Long, so getInt on this column finds no Integer.
		putData(columnIndex, Long.valueOf(x));
	}

	@Override
	public void updateLong(String columnLabel, long x) throws SQLException {
		putData(columnLabel, Long.valueOf(x));
	}

	@Override
	public void updateNString(int columnIndex, String x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateNString(String columnLabel, String x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateRef(String columnLabel, Ref x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateShort(int columnIndex, short x) throws SQLException {
		putData(columnIndex, Short.valueOf(x));
	}

	@Override
	public void updateShort(String columnLabel, short x) throws SQLException {
		putData(columnLabel, Short.valueOf(x));
	}

	@Override
	public void updateString(int columnIndex, String x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateString(String columnLabel, String x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateTime(int columnIndex, Time x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateTime(String columnLabel, Time x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		putData(columnIndex, x);
	}

	@Override
	public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
		putData(columnLabel, x);
	}

	@Override
	public void updateNClob(int columnIndex, NClob clob) throws SQLException {
		putData(columnIndex, clob);
	}

	@Override
	public void updateNClob(String columnLabel, NClob clob) throws SQLException {
		putData(columnLabel, clob);
	}

	@Override
	public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
		putData(columnIndex, xmlObject);
	}

	@Override
	public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
		putData(columnLabel, xmlObject);
	}
	
	
	/**
	 * Drains the reader one char at a time into a buffer that grows by 16. With 20 chars, the 17th
	 * char raises the capacity to 32, and the final copy trims the result to 20.
	 */
	private char[] read(Reader reader) throws SQLException{
		char[] x = new char[16]; // At least some default size
		int m = 16; // max size
		int l = 0; // number of chars read
		int b = 0;
		try {
			// Reader.read() returns -1 at end of stream, which ends the loop.
			while((b =reader.read()) != -1){
				// l is incremented before the test, so it already counts the char being placed at
				// l - 1.
				if(++l > m){
					m += 16;
					x = Arrays.copyOf(x, m);
				}
				x[l - 1] = (char)b;
			}
		} catch (IOException e) {
			// The IOException becomes the cause of the SQLException, so callers see only
			// SQLException.
			throw new SQLException(e);
		}
		// An empty reader gives a zero-length array and not null.
		return Arrays.copyOf(x, l);
	}
	
	/**
	 * Reads up to the given length of chars into an array of that length.
	 * @param reader
	 * @param length
	 * @return
	 */
	private char[] read(Reader reader, long length) throws SQLException{
		// The length is narrowed to int, and the array always has exactly that many slots.
		char[] x = new char[(int)length];
		try {
			// A single read call starts filling at offset 0, and its return count is not used, so
			// the array length does not depend on how many chars arrived.
			reader.read(x, 0, (int)length);
			return x; // Already the right length
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}
	
	/**
	 * Byte version of the unbounded reader drain: the same growth by 16 and a final trim to the
	 * count read.
	 */
	private byte[] read(InputStream inputStream) throws SQLException{
		byte[] x = new byte[16]; // At least some default size
		int m = 16; // max size
		int l = 0; // current size
		int b = 0;
		try {
			while((b =inputStream.read()) != -1){
				if(++l > m){
					m += 16;
					x = Arrays.copyOf(x, m);
				}
				// InputStream.read() returns 0..255, and the cast keeps those low 8 bits as a
				// signed byte.
				x[l - 1] = (byte)b;
			}
		} catch (IOException e) {
			throw new SQLException(e);
		}
		return Arrays.copyOf(x, l);
	}
	
	/**
	 * Reads up to the given length of bytes into an array of that length.
	 * @param inputStream
	 * @param length
	 * @return
	 */
	private byte[] read(InputStream inputStream, long length) throws SQLException{
		// As with the reader version, the result length is always the requested length, narrowed
		// to int.
		byte[] x = new byte[(int)length];
		try {
			inputStream.read(x, 0, (int)length);
			return x; // Already the right length
		} catch (IOException e) {
			throw new SQLException(e);
		}
	}
	
	/**
	 * Readers and input streams are read into arrays of the given length before being stored.
	 * @param columnIndex
	 * @param x
	 * @throws SQLException
	 */
	@Override
	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException{
		// Replace streams with arrays of the given length
		if(x instanceof Reader){
			// For streams scaleOrLength acts as a length. For any other value it is not used, and
			// the value is stored as given.
			x = read((Reader)x, scaleOrLength);
		}
		else if (x instanceof InputStream){
			x = read((InputStream)x, scaleOrLength);
		}
		// The label overload below follows the same steps, with findColumn resolving the index.
		putData(columnIndex, x);
	}

	@Override
	public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException{
		// Replace streams with arrays of the given length
		if(x instanceof Reader){
			x = read((Reader)x, scaleOrLength);
		}
		else if (x instanceof InputStream){
			x = read((InputStream)x, scaleOrLength);
		}
		putData(columnLabel, x);
	}
	
	@Override
	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException  {
		// The whole stream becomes a byte[], which getBytes can read back. getBlob finds no Blob
		// here and returns null.
		putData(columnIndex, read(inputStream));
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException  {
		putData(columnLabel, read(inputStream));
	}

	@Override
	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
		// The stored byte[] always has the given length.
		putData(columnIndex, read(inputStream, length));
	}

	@Override
	public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
		putData(columnLabel, read(inputStream, length));
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader reader) throws SQLException  {
		// Stored as char[], so getString and getCharacterStream return null for this column;
		// getObject returns the char array.
		putData(columnIndex, read(reader));
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException  {
		putData(columnLabel, read(reader));
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader reader, int length) throws SQLException {
		// The int length is widened to call the long overload of read, so the stored array has
		// exactly that many chars.
		putData(columnIndex, read(reader, length));
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
		putData(columnLabel, read(reader, length));
	}

	@Override
	public void updateCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		putData(columnIndex, read(reader, length));
	}

	@Override
	public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		putData(columnLabel, read(reader, length));
	}

	@Override
	public void updateClob(int columnIndex, Reader reader) throws SQLException  {
		// Clob columns from a reader hold a char[] and not a Clob, so getClob returns null for
		// them.
		putData(columnIndex, read(reader));
	}

	@Override
	public void updateClob(String columnLabel, Reader reader) throws SQLException  {
		putData(columnLabel, read(reader));
	}

	@Override
	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException  {
		putData(columnIndex, read(reader, length));
	}

	@Override
	public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
		putData(columnLabel, read(reader, length));
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		putData(columnIndex, read(reader));
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
		putData(columnLabel, read(reader));
	}

	@Override
	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		putData(columnIndex, read(reader, length));
	}

	@Override
	public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
		putData(columnLabel, read(reader, length));
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		putData(columnIndex, read(reader));
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader) throws SQLException {
		putData(columnLabel, read(reader));
	}

	@Override
	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		putData(columnIndex, read(reader, length));
	}

	@Override
	public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
		putData(columnLabel, read(reader, length));
	}


	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		assertNotClosed();
		// The set is its own metadata, and the metadata methods below do not check closed, so a
		// reference taken earlier stays usable after close.
		return this;
	}

	@Override
	public int findColumn(String columnLabel) throws SQLException {
		// The closed check here means label-based reads and writes fail after close, even though
		// index-based metadata still works.
		assertNotClosed();
		int columnNum = 1;
		for (VirtualColumnDef columnDef : _columnDefs) {
			// Matching is exact and case-sensitive, against the label or the name, and the first
			// match wins. A column whose name equals another column's label is never reached by
			// that text.
			if((columnDef.getColumnLabel() != null && columnDef.getColumnLabel().equals(columnLabel)) || (columnDef.getColumnName() != null && columnDef.getColumnName().equals(columnLabel))){
				return columnNum;
			}
			columnNum++;
		}
		// An unknown label always throws, never returns 0 or -1.
		throw new SQLException("Column label '" + columnLabel + "' not found.");
	}

	@Override
	public int getColumnCount() throws SQLException {
		// The same count as size(): columns, not rows.
		return _columnDefs.size();
	}

	private VirtualColumnDef getColumnDef(int columnIndex) throws SQLException {
		// Converts the 1-based JDBC index to the 0-based list index after the range check, so bad
		// input fails as a SQLException.
		assertValidColumnIndex(columnIndex);
		return _columnDefs.get(columnIndex - 1);
	}
	
	@Override
	public String getColumnClassName(int columnIndex) throws SQLException {
		return getColumnDef(columnIndex).getClassName();
	}

	@Override
	public int getColumnDisplaySize(int column) throws SQLException {
		return getColumnDef(column).getDisplaySize();
	}

	@Override
	public String getColumnLabel(int column) throws SQLException {
		return getColumnDef(column).getColumnLabel();
	}

	@Override
	public String getColumnName(int column) throws SQLException {
		return getColumnDef(column).getColumnName();
	}

	@Override
	public int getColumnType(int column) throws SQLException {
		return getColumnDef(column).getColumnType();
	}

	@Override
	public String getColumnTypeName(int column) throws SQLException {
		return getColumnDef(column).getTypeName();
	}

	@Override
	public int getPrecision(int column) throws SQLException {
		// Reads getPercision on VirtualColumnDef as that method is named.
		return getColumnDef(column).getPercision();
	}

	@Override
	public int getScale(int column) throws SQLException {
		return getColumnDef(column).getScale();
	}

	@Override
	public boolean isSigned(int column) throws SQLException {
		return getColumnDef(column).isSigned();
	}
	
	@Override
	public String getCatalogName(int column) throws SQLException {
		// Columns are not tied to a catalog, schema or table, so these answer null.
		return null;
	}
	
	@Override
	public String getSchemaName(int column) throws SQLException {
		return null;
	}
	
	@Override
	public String getTableName(int column) throws SQLException {
		return null;
	}
	
	@Override
	public boolean isAutoIncrement(int column) throws SQLException {
		return false;
	}

	@Override
	public boolean isCaseSensitive(int column) throws SQLException {
		return false;
	}

	@Override
	public boolean isCurrency(int column) throws SQLException {
		return false;
	}

	@Override
	public boolean isDefinitelyWritable(int column) throws SQLException {
		// Consistent with getConcurrency returning CONCUR_UPDATABLE: every column can be written
		// through putData.
		return true;
	}
	
	@Override
	public int isNullable(int column) throws SQLException {
		// The metadata answer is the same for every column. insertRow does not use it and consults
		// VirtualColumnDef.isNullable instead.
		return ResultSetMetaData.columnNullableUnknown;
	}

	@Override
	public boolean isReadOnly(int column) throws SQLException {
		return false;
	}

	@Override
	public boolean isSearchable(int column) throws SQLException {
		return false;
	}

	@Override
	public boolean isWritable(int column) throws SQLException {
		return true;
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		// True for any interface this class implements, including ResultSet, ResultSetMetaData and
		// List.
		return isWrapperFor(iface, this);
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Returns this cast to iface, or null when this does not implement iface.
		return unwrap(iface, this);
	}



	@Override
	public int size() {
		// The List view counts columns, not rows.
		return this._columnDefs.size();
	}

	@Override
	public boolean isEmpty() {
		return this._columnDefs.isEmpty();
	}

	@Override
	public boolean contains(Object o) {
		return this._columnDefs.contains(o);
	}

	@Override
	public VirtualColumnDef get(int index) {
		// The List view is 0-based, while getColumnDef and the JDBC methods are 1-based.
		return _columnDefs.get(index);
	}

	@Override
	public VirtualColumnDef set(int index, VirtualColumnDef element) {
		// Replacing an entry is not structural, so modCount is left as it is and open iterators
		// stay valid.
		return _columnDefs.set(index, element);
	}

	@Override
	public int indexOf(Object o) {
		return _columnDefs.indexOf(o);
	}

	@Override
	public int lastIndexOf(Object o) {
		return _columnDefs.lastIndexOf(o);
	}

	@Override
	public Object[] toArray() {
		return _columnDefs.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		return _columnDefs.toArray(a);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return _columnDefs.containsAll(c);
	}

	@Override
	public boolean add(VirtualColumnDef e) {
		// modCount is raised before delegating, so iterators created earlier fail on their next
		// step.
		modCount++;
		boolean add = this._columnDefs.add(e);
		return add;
	}

	@Override
	public void add(int index, VirtualColumnDef element) {
		modCount++;
		this._columnDefs.add(index, element);
	}

	@Override
	public boolean addAll(Collection<? extends VirtualColumnDef> c) {
		// modCount rises even when c is empty and nothing changes.
		modCount++;
		return _columnDefs.addAll(c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends VirtualColumnDef> c) {
		modCount++;
		boolean addAll = _columnDefs.addAll(index, c);
		return addAll;
	}	
	
	@Override
	public boolean remove(Object o) {
		// modCount rises whether or not o was found.
		modCount++;
		boolean remove = this._columnDefs.remove(o);
		return remove;
	}

	@Override
	public VirtualColumnDef remove(int index) {
		modCount++;
		VirtualColumnDef remove = this._columnDefs.remove(index);
		return remove;
	}

    protected void removeRange(int fromIndex, int toIndex) {
        // Removes toIndex - fromIndex entries through the iterator. Each it.remove goes through
        // remove(int), so modCount rises once per entry: from 1 to 3, two columns are removed.
        ListIterator<VirtualColumnDef> it = listIterator(fromIndex);
        for (int i=0, n=toIndex-fromIndex; i<n; i++) {
            it.next();
            it.remove();
        }
    }
	
	@Override
	public boolean removeAll(Collection<?> c) {
		// modCount rises even when nothing matched.
		modCount++;
		boolean removeAll = this._columnDefs.removeAll(c);
		return removeAll;
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		modCount++;
		boolean retainAll = this._columnDefs.retainAll(c);
		return retainAll;
	}

	@Override
	public void clear() {
		modCount++;
		// Only column definitions are cleared. Stored rows keep their arrays, so getColumnCount
		// drops to 0 while _data is untouched.
		this._columnDefs.clear();
	}
	
	@Override
	public boolean equals(Object o) {
		// Equality is identity only, so two instances with identical columns and rows are unequal.
		if (o == this){
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
        // Starts with the List hash formula over the columns, 31 * h plus each element's hash from
        // 1, then adds the row array's identity hash. Changing values in place leaves the result
        // the same, but insertRow replacing _data changes it.
        int hashCode = 1;
        Iterator<VirtualColumnDef> i = iterator();
        while (i.hasNext()) {
        	VirtualColumnDef obj = i.next();
            hashCode = 31*hashCode + (obj==null ? 0 : obj.hashCode());
        }
	     // Mix with the hashcode of the in-memory data
        return hashCode + _data.hashCode();
	}
	
   /**
	 * The number of times this list has been 
	 * structurally modified.  Structural modifications are those that change
	 * the size of the list, or otherwise perturb it in such a fashion
	 * that iterations in progress may yield incorrect results.
	 *
	 */
	protected transient int modCount = 0;
	

    @Override
	public Iterator<VirtualColumnDef> iterator() {
        // Itr reads through get and remove on this object, so it sees the column list and not the
        // rows.
        return new Itr();
    }

    @Override
	public ListIterator<VirtualColumnDef> listIterator() {
        return listIterator(0);
    }

    @Override
	public ListIterator<VirtualColumnDef> listIterator(int index) {
        // index may equal size(), which positions the iterator after the last column, with only
        // previous() able to return an element.
        if (index < 0 || index > size()){
            throw new IndexOutOfBoundsException("Index: "+index);
        }
        return new ListItr(index);
    }

    @Override
	public List<VirtualColumnDef> subList(int fromIndex, int toIndex) {
        // The constructor checks the bounds, and the view reads and writes through this object.
        return new SubList(this, fromIndex, toIndex);
    }
    
    /**
     * An optimized version of AbstractList.Itr
     */
    private class Itr implements Iterator<VirtualColumnDef> {
        /**
         * cursor is the index the next call to next() returns. lastRet is the index last returned,
         * and -1 means there is nothing to remove or set.
         */
        int cursor = 0;
        int lastRet = -1;
        /**
         * Snapshot of the outer modCount, compared on each step to detect list changes made
         * outside this iterator.
         */
        int expectedModCount = modCount;

        @Override
		public boolean hasNext() {
            // Compares with the live size and does not check for modification; only next() does
            // that.
            return cursor != size();
        }

        @Override
		public VirtualColumnDef next() {
            checkForComodification();
            try {
                // Past the end, get throws IndexOutOfBoundsException, which is turned into
                // NoSuchElementException below.
                VirtualColumnDef next = get(cursor);
                lastRet = cursor++;
                return next;
            } catch (IndexOutOfBoundsException e) {
                // Rechecking first means a list changed under the iterator reports
                // ConcurrentModificationException rather than NoSuchElementException.
                checkForComodification();
                throw new NoSuchElementException();
            }
        }

        @Override
		public void remove() {
            // remove needs a preceding next or previous, and cannot be called twice in a row.
            if (lastRet == -1){
                throw new IllegalStateException();
            }
            checkForComodification();

            try {
                // The outer remove(int) raises modCount, so expectedModCount is resynced below to
                // keep this iterator usable.
                VirtualResultSet.this.remove(lastRet);
                // After next(), lastRet is cursor - 1, so the cursor steps back to the same next
                // element. After previous(), lastRet equals cursor and no step is needed.
                if (lastRet < cursor){
                    cursor--;
                }
                lastRet = -1;
                expectedModCount = modCount;
            } catch (IndexOutOfBoundsException e) {
                throw new ConcurrentModificationException();
            }
        }

        final void checkForComodification() {
            if (modCount != expectedModCount)
                throw new ConcurrentModificationException();
        }
    }

    /**
     * An optimized version of AbstractList.ListItr
     */
    private class ListItr extends Itr implements ListIterator<VirtualColumnDef> {
        ListItr(int index) {
            super();
            // Starting position chosen by listIterator(index), already checked to lie in
            // 0..size().
            cursor = index;
        }

        @Override
		public boolean hasPrevious() {
            return cursor != 0;
        }

        @Override
		public VirtualColumnDef previous() {
            checkForComodification();
            try {
                int i = cursor - 1;
                VirtualColumnDef previous = get(i);
                // Setting both means a following remove or set acts on the element just returned,
                // and the cursor now points at it.
                lastRet = cursor = i;
                return previous;
            } catch (IndexOutOfBoundsException e) {
                checkForComodification();
                throw new NoSuchElementException();
            }
        }

        @Override
		public int nextIndex() {
            return cursor;
        }

        @Override
		public int previousIndex() {
            return cursor-1;
        }

        @Override
		public void set(VirtualColumnDef e) {
            if (lastRet == -1)
                throw new IllegalStateException();
            checkForComodification();

            try {
                // The outer set does not change modCount, so the resync is kept in step with the
                // pattern used by remove and add.
                VirtualResultSet.this.set(lastRet, e);
                expectedModCount = modCount;
            } catch (IndexOutOfBoundsException ex) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
		public void add(VirtualColumnDef e) {
            checkForComodification();

            try {
                // Inserts before the cursor and advances past it, so the next call to next()
                // returns the element after the new one. lastRet is reset, so remove or set must
                // wait for another move.
                VirtualResultSet.this.add(cursor++, e);
                lastRet = -1;
                expectedModCount = modCount;
            } catch (IndexOutOfBoundsException ex) {
                throw new ConcurrentModificationException();
            }
        }
    }

    /**
     * An optimized version of AbstractList.SubList
     */
    class SubList extends AbstractList<VirtualColumnDef> {
    	/**
    	 * Parent list that every read and write goes through.
    	 */
    	private VirtualResultSet l;
        /**
         * Index in the parent of this view's element 0.
         */
        private int offset;
        /**
         * Tracked locally and adjusted on each add or remove made through this view.
         */
        private int size;

        /**
         * Snapshot of the parent's modCount. Changes made directly on the parent make this view
         * throw on its next access.
         */
        private int expectedModCount;

        SubList(VirtualResultSet list, int fromIndex, int toIndex) {
            // fromIndex may equal toIndex, which gives an empty view.
            if (fromIndex < 0){
                throw new IndexOutOfBoundsException("fromIndex = " + fromIndex);
            }
            if (toIndex > list.size()){
                throw new IndexOutOfBoundsException("toIndex = " + toIndex);
            }
            if (fromIndex > toIndex){
                throw new IllegalArgumentException("fromIndex(" + fromIndex +
                                                   ") > toIndex(" + toIndex + ")");
            }
            l = list;
            offset = fromIndex;
            size = toIndex - fromIndex;
            // Reads the parent's own counter, not this view's inherited modCount.
            this.expectedModCount = l.modCount;
        }

        @Override
		public VirtualColumnDef set(int index, VirtualColumnDef element) {
            rangeCheck(index);
            checkForComodification();
            // Indexes are shifted by offset: with offset 2, view index 0 is parent index 2.
            return l.set(index+offset, element);
        }

        @Override
		public VirtualColumnDef get(int index) {
            rangeCheck(index);
            checkForComodification();
            return l.get(index+offset);
        }

        @Override
		public int size() {
            checkForComodification();
            return size;
        }

        @Override
		public void add(int index, VirtualColumnDef element) {
            if (index<0 || index>size){
                throw new IndexOutOfBoundsException();
            }
            checkForComodification();
            // Inserting through the parent raises the parent's modCount, so the snapshot is
            // refreshed before size changes.
            l.add(index+offset, element);
            this.expectedModCount = l.modCount;
            size++;
            // This modCount is the view's own field inherited from AbstractList, not the parent's.
            modCount++;
        }

        @Override
		public VirtualColumnDef remove(int index) {
            rangeCheck(index);
            checkForComodification();
            VirtualColumnDef result = l.remove(index+offset);
            this.expectedModCount = l.modCount;
            size--;
            modCount++;
            return result;
        }

        @Override
		protected void removeRange(int fromIndex, int toIndex) {
            checkForComodification();
            // Calls the parent's removeRange, which removes one entry at a time.
            // AbstractList.clear on this view reaches this method with the range 0 to size().
            l.removeRange(fromIndex+offset, toIndex+offset);
            this.expectedModCount = l.modCount;
            size -= (toIndex-fromIndex);
            modCount++;
        }

        @Override
		public boolean addAll(Collection<? extends VirtualColumnDef> c) {
            // Appending is an insert at the view's end, which sits at parent index offset + size.
            return addAll(size, c);
        }

        @Override
		public boolean addAll(int index, Collection<? extends VirtualColumnDef> c) {
            if (index<0 || index>size){
                throw new IndexOutOfBoundsException("Index: "+index+", Size: "+size);
            }
            int cSize = c.size();
            // An empty collection returns false and leaves every counter unchanged.
            if (cSize==0){
                return false;
            }

            checkForComodification();
            l.addAll(offset+index, c);
            this.expectedModCount = l.modCount;
            size += cSize;
            modCount++;
            return true;
        }

        @Override
		public Iterator<VirtualColumnDef> iterator() {
            return listIterator();
        }

        @Override
		public ListIterator<VirtualColumnDef> listIterator(final int index) {
            checkForComodification();
            if (index<0 || index>size){
                throw new IndexOutOfBoundsException("Index: "+index+", Size: "+size);
            }

            return new ListIterator<VirtualColumnDef>() {
                // Wraps a parent ListItr placed at the view's start plus index. Indexes are
                // translated back by subtracting offset.
                private ListIterator<VirtualColumnDef> i = l.listIterator(index+offset);

                @Override
				public boolean hasNext() {
                    // Bounded by the view's size, so iteration stops at the view's end even when
                    // the parent has more entries.
                    return nextIndex() < size;
                }

                @Override
				public VirtualColumnDef next() {
                    if (hasNext()){
                        return i.next();
                    }
                    throw new NoSuchElementException();
                }

                @Override
				public boolean hasPrevious() {
                    return previousIndex() >= 0;
                }
                
                @Override
				public VirtualColumnDef previous() {
                    if (hasPrevious()){
                        return i.previous();
                    }
                    throw new NoSuchElementException();
                }

                @Override
				public int nextIndex() {
                    return i.nextIndex() - offset;
                }

                @Override
				public int previousIndex() {
                    return i.previousIndex() - offset;
                }

                @Override
				public void remove() {
                    i.remove();
                    // Here expectedModCount, size and modCount are the enclosing SubList's fields.
                    // They are updated because the parent's count changed through i.remove.
                    expectedModCount = l.modCount;
                    size--;
                    modCount++;
                }

                @Override
				public void set(VirtualColumnDef e) {
                    // set is not structural, so the view's counters need no update.
                    i.set(e);
                }

                @Override
				public void add(VirtualColumnDef e) {
                    i.add(e);
                    expectedModCount = l.modCount;
                    size++;
                    modCount++;
                }
            };
        }

        @Override
		public List<VirtualColumnDef> subList(int fromIndex, int toIndex) {
            return new SubList(l, fromIndex, toIndex);
        }

        private void rangeCheck(int index) {
            // Valid view indexes are 0..size - 1. add and addAll also allow size itself.
            if (index<0 || index>=size){
                throw new IndexOutOfBoundsException("Index: "+index+
                                                    ",Size: "+size);
            }
        }

        private void checkForComodification() {
            // Any structural change made directly on the parent since the last sync makes every
            // view access throw.
            if (l.modCount != expectedModCount){
                throw new ConcurrentModificationException();
            }
        }
    }
    

}
