/*
 * Wraps a JDBC ResultSet so that forward iteration with next() stops only on rows whose value in
 * one chosen column matches, ignoring case, an entry in a fixed list of names. The filter column
 * is given by its JDBC index and read as a string on each candidate row. Rows that fail are
 * skipped by advancing the wrapped cursor again. Nearly all other ResultSet methods forward to the
 * wrapped instance, so values, updates and every cursor move other than next() act on the wrapped
 * cursor directly. The wrapper and the wrapped result set share one cursor position, so a row
 * reached through the wrapper is the same row the wrapped object is on.
 */
package com.ralnoro.solutions.security.jdbc;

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
import java.util.Calendar;
import java.util.Map;

/**
 * Implements ResultSet by holding another ResultSet and forwarding calls to it, with no row
 * buffering of its own, so each getter reads the wrapped cursor's current row. Because it is
 * itself a ResultSet, callers can use the usual while (rs.next()) loop over it and see only the
 * rows that pass the column check.
 */
public class SecureColumnResultSet implements ResultSet {
	
	/**
	 * The underlying result set. Every forwarded call and the row filter in next() act on its
	 * cursor, and closing this wrapper closes it.
	 */
	ResultSet wrappedResultSet;
	/**
	 * Accepted values for the filter column, compared with equalsIgnoreCase. The constructor
	 * stores the array reference as passed. Each element must be non-null, since validColumn calls
	 * equalsIgnoreCase on it. An empty array accepts no row, so next() reads through to the end
	 * and returns false.
	 */
	String[] validColumnNames;
	/**
	 * JDBC column index, counted from 1, of the column whose string value decides whether a row is
	 * kept. It is read with getString(int) on every row next() visits, so it must lie within the
	 * query's column count, or the driver raises SQLException during next().
	 */
	int columnNameIndex;
	
	
	/**
	 * Protected, so instances come from subclasses or code in this package. Nothing is checked
	 * here: a null rs or a null name array fails only when next() or a forwarded call first uses
	 * it.
	 */
	protected SecureColumnResultSet(ResultSet rs, String[] validColumnNames, int columnNameIndex) {
		this.wrappedResultSet = rs;
		this.validColumnNames = validColumnNames;
		this.columnNameIndex = columnNameIndex;
	}


	public byte[] getBytes(String columnLabel) throws SQLException {
		return wrappedResultSet.getBytes(columnLabel);
	}


	public byte[] getBytes(int columnIndex) throws SQLException {
		return wrappedResultSet.getBytes(columnIndex);
	}
	
	/**
	 * Advances to the next row whose filter column value is in validColumnNames, returning false
	 * once the wrapped result set runs out. Example with validColumnNames {"ADMIN", "USER"} and
	 * wrapped rows "guest", "User", "root": the first call reads guest and loops, then stops on
	 * User and returns true. The second call reads root, loops, reaches the end and returns false,
	 * leaving the wrapped cursor after the last row.
	 */
	public boolean next() throws SQLException {
		// Starts true only so the loop body runs at least once; after that it holds the wrapped
		// next() result.
		boolean result = true;
		// go to next row and re-try until column is valid
		while (result) {
			// Each pass moves the shared cursor one row forward. The short-circuit && in the test
			// below reads the filter column only when this returned true, because there is no
			// current row to read once the wrapped cursor is past the end.
			result = wrappedResultSet.next();
			// column is valid - stop processing
			if (result && this.validColumn(this.getString(this.columnNameIndex))) {
				// Leaving with result true keeps the cursor on the matching row, so the getters
				// called next read that row's columns.
				break;
			}
		}
		// False only when the wrapped next() returned false. An empty wrapped result set and one
		// with no matching rows both end here, the latter after visiting every remaining row.
		return result;
	}
	
	/*
	 * match a column against the list of valid columns
	 */
	protected boolean validColumn(String column) {
		// Linear scan over the list for each visited row. A null column value, which getString
		// returns for SQL NULL, never matches because equalsIgnoreCase returns false for a null
		// argument, so such rows are skipped.
		boolean result = false;
		// loop over valid column list and stop when matched
		for (int env = 0; env < this.validColumnNames.length; env++){
			// Case is ignored, so "Admin" in the list accepts stored values "ADMIN" or "admin".
			// Spaces are not trimmed, so a stored " admin" does not match.
			if (this.validColumnNames[env].equalsIgnoreCase(column)) {
				result = true;
				break;
			}
		}
		// Duplicate entries in the list change nothing, since the first match ends the scan.
		return result;
	}

	/* (non-Javadoc)
	 * @see java.sql.ResultSet#previous()
	 */
	public boolean previous() throws SQLException {
		// Moves the wrapped cursor back one row without calling validColumn, so on a scrollable
		// result set it can land on a row that next() skipped. The same holds for first, last,
		// absolute, relative, beforeFirst and afterLast below.
		return wrappedResultSet.previous();
	}


	public boolean getBoolean(int columnIndex) throws SQLException {
		return wrappedResultSet.getBoolean(columnIndex);
	}


	public boolean getBoolean(String columnLabel) throws SQLException {
		return wrappedResultSet.getBoolean(columnLabel);
	}


	public int getType() throws SQLException {
		return wrappedResultSet.getType();
	}


	public long getLong(int columnIndex) throws SQLException {
		return wrappedResultSet.getLong(columnIndex);
	}


	public long getLong(String columnLabel) throws SQLException {
		return wrappedResultSet.getLong(columnLabel);
	}


	/**
	 * Closes the wrapped result set; the wrapper holds no other resources.
	 */
	public void close() throws SQLException {
		wrappedResultSet.close();
	}


	public Object getObject(int columnIndex, Map<String, Class<?>> map)
			throws SQLException {
		return wrappedResultSet.getObject(columnIndex, map);
	}


	public Object getObject(String columnLabel, Map<String, Class<?>> map)
			throws SQLException {
		return wrappedResultSet.getObject(columnLabel, map);
	}


	public Object getObject(int columnIndex) throws SQLException {
		return wrappedResultSet.getObject(columnIndex);
	}


	public Object getObject(String columnLabel) throws SQLException {
		return wrappedResultSet.getObject(columnLabel);
	}


	public Ref getRef(String columnLabel) throws SQLException {
		return wrappedResultSet.getRef(columnLabel);
	}


	public Ref getRef(int columnIndex) throws SQLException {
		return wrappedResultSet.getRef(columnIndex);
	}


	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return wrappedResultSet.getTime(columnIndex, cal);
	}


	public Time getTime(String columnLabel) throws SQLException {
		return wrappedResultSet.getTime(columnLabel);
	}


	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return wrappedResultSet.getTime(columnLabel, cal);
	}


	public Time getTime(int columnIndex) throws SQLException {
		return wrappedResultSet.getTime(columnIndex);
	}


	public Date getDate(int columnIndex) throws SQLException {
		return wrappedResultSet.getDate(columnIndex);
	}


	public Date getDate(String columnLabel, Calendar cal)
			throws SQLException {
		return wrappedResultSet.getDate(columnLabel, cal);
	}


	public Date getDate(String columnLabel) throws SQLException {
		return wrappedResultSet.getDate(columnLabel);
	}


	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return wrappedResultSet.getDate(columnIndex, cal);
	}


	/**
	 * Reports on the last getter called on the wrapped result set. Because next() reads the filter
	 * column with getString, calling wasNull right after next() reports on that column, not on any
	 * column the caller asked for.
	 */
	public boolean wasNull() throws SQLException {
		return wrappedResultSet.wasNull();
	}


	public String getString(String columnLabel) throws SQLException {
		return wrappedResultSet.getString(columnLabel);
	}


	/**
	 * Also used by next() to read the filter column, so any change here changes which rows are
	 * kept.
	 */
	public String getString(int columnIndex) throws SQLException {
		return wrappedResultSet.getString(columnIndex);
	}


	public byte getByte(String columnLabel) throws SQLException {
		return wrappedResultSet.getByte(columnLabel);
	}


	public byte getByte(int columnIndex) throws SQLException {
		return wrappedResultSet.getByte(columnIndex);
	}


	public short getShort(String columnLabel) throws SQLException {
		return wrappedResultSet.getShort(columnLabel);
	}


	public short getShort(int columnIndex) throws SQLException {
		return wrappedResultSet.getShort(columnIndex);
	}


	public int getInt(int columnIndex) throws SQLException {
		return wrappedResultSet.getInt(columnIndex);
	}


	public int getInt(String columnLabel) throws SQLException {
		return wrappedResultSet.getInt(columnLabel);
	}


	public float getFloat(String columnLabel) throws SQLException {
		return wrappedResultSet.getFloat(columnLabel);
	}


	public float getFloat(int columnIndex) throws SQLException {
		return wrappedResultSet.getFloat(columnIndex);
	}


	public double getDouble(int columnIndex) throws SQLException {
		return wrappedResultSet.getDouble(columnIndex);
	}


	public double getDouble(String columnLabel) throws SQLException {
		return wrappedResultSet.getDouble(columnLabel);
	}


	public BigDecimal getBigDecimal(String columnLabel)
			throws SQLException {
		return wrappedResultSet.getBigDecimal(columnLabel);
	}


	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return wrappedResultSet.getBigDecimal(columnIndex);
	}


	public BigDecimal getBigDecimal(int columnIndex, int scale)
			throws SQLException {
		return wrappedResultSet.getBigDecimal(columnIndex, scale);
	}


	public BigDecimal getBigDecimal(String columnLabel, int scale)
			throws SQLException {
		return wrappedResultSet.getBigDecimal(columnLabel, scale);
	}


	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return wrappedResultSet.getTimestamp(columnLabel);
	}


	public Timestamp getTimestamp(String columnLabel, Calendar cal)
			throws SQLException {
		return wrappedResultSet.getTimestamp(columnLabel, cal);
	}


	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return wrappedResultSet.getTimestamp(columnIndex);
	}


	public Timestamp getTimestamp(int columnIndex, Calendar cal)
			throws SQLException {
		return wrappedResultSet.getTimestamp(columnIndex, cal);
	}


	public InputStream getAsciiStream(String columnLabel)
			throws SQLException {
		return wrappedResultSet.getAsciiStream(columnLabel);
	}


	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return wrappedResultSet.getAsciiStream(columnIndex);
	}


	public InputStream getUnicodeStream(int columnIndex)
			throws SQLException {
		return wrappedResultSet.getUnicodeStream(columnIndex);
	}


	public InputStream getUnicodeStream(String columnLabel)
			throws SQLException {
		return wrappedResultSet.getUnicodeStream(columnLabel);
	}


	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return wrappedResultSet.getBinaryStream(columnIndex);
	}


	public InputStream getBinaryStream(String columnLabel)
			throws SQLException {
		return wrappedResultSet.getBinaryStream(columnLabel);
	}


	public SQLWarning getWarnings() throws SQLException {
		return wrappedResultSet.getWarnings();
	}


	public void clearWarnings() throws SQLException {
		wrappedResultSet.clearWarnings();
	}


	public String getCursorName() throws SQLException {
		return wrappedResultSet.getCursorName();
	}


	/**
	 * Returns the wrapped metadata unchanged, so column counts and names describe the full query,
	 * including the filter column.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return wrappedResultSet.getMetaData();
	}


	/**
	 * Resolves labels against the wrapped result set, so the returned index works with the
	 * int-based getters of this class.
	 */
	public int findColumn(String columnLabel) throws SQLException {
		return wrappedResultSet.findColumn(columnLabel);
	}


	public Reader getCharacterStream(String columnLabel)
			throws SQLException {
		return wrappedResultSet.getCharacterStream(columnLabel);
	}


	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return wrappedResultSet.getCharacterStream(columnIndex);
	}


	public boolean isBeforeFirst() throws SQLException {
		return wrappedResultSet.isBeforeFirst();
	}


	public boolean isAfterLast() throws SQLException {
		return wrappedResultSet.isAfterLast();
	}


	public boolean isFirst() throws SQLException {
		return wrappedResultSet.isFirst();
	}


	public boolean isLast() throws SQLException {
		return wrappedResultSet.isLast();
	}


	public void beforeFirst() throws SQLException {
		wrappedResultSet.beforeFirst();
	}


	public void afterLast() throws SQLException {
		wrappedResultSet.afterLast();
	}


	public boolean first() throws SQLException {
		return wrappedResultSet.first();
	}


	public boolean last() throws SQLException {
		return wrappedResultSet.last();
	}


	/**
	 * Reports the wrapped cursor's row number, which counts skipped rows. If rows 1 and 2 fail the
	 * filter and row 3 passes, getRow() returns 3 after the first next(), not 1.
	 */
	public int getRow() throws SQLException {
		return wrappedResultSet.getRow();
	}


	/**
	 * absolute(5) lands on wrapped row 5 whatever its filter value, since this method does not
	 * call validColumn.
	 */
	public boolean absolute(int row) throws SQLException {
		return wrappedResultSet.absolute(row);
	}


	public boolean relative(int rows) throws SQLException {
		return wrappedResultSet.relative(rows);
	}


	public void setFetchDirection(int direction) throws SQLException {
		wrappedResultSet.setFetchDirection(direction);
	}


	public int getFetchDirection() throws SQLException {
		return wrappedResultSet.getFetchDirection();
	}


	/**
	 * The fetch size hint goes to the wrapped result set. The filter in next() runs on rows after
	 * they are read, so it does not reduce how many rows pass through the wrapped cursor.
	 */
	public void setFetchSize(int rows) throws SQLException {
		wrappedResultSet.setFetchSize(rows);
	}


	public int getFetchSize() throws SQLException {
		return wrappedResultSet.getFetchSize();
	}


	public int getConcurrency() throws SQLException {
		return wrappedResultSet.getConcurrency();
	}


	public boolean rowUpdated() throws SQLException {
		return wrappedResultSet.rowUpdated();
	}


	public boolean rowInserted() throws SQLException {
		return wrappedResultSet.rowInserted();
	}


	public boolean rowDeleted() throws SQLException {
		return wrappedResultSet.rowDeleted();
	}


	public void updateNull(int columnIndex) throws SQLException {
		wrappedResultSet.updateNull(columnIndex);
	}


	public void updateNull(String columnLabel) throws SQLException {
		wrappedResultSet.updateNull(columnLabel);
	}


	public void updateBoolean(int columnIndex, boolean x)
			throws SQLException {
		wrappedResultSet.updateBoolean(columnIndex, x);
	}


	public void updateBoolean(String columnLabel, boolean x)
			throws SQLException {
		wrappedResultSet.updateBoolean(columnLabel, x);
	}


	public void updateByte(String columnLabel, byte x) throws SQLException {
		wrappedResultSet.updateByte(columnLabel, x);
	}


	public void updateByte(int columnIndex, byte x) throws SQLException {
		wrappedResultSet.updateByte(columnIndex, x);
	}


	public void updateShort(int columnIndex, short x) throws SQLException {
		wrappedResultSet.updateShort(columnIndex, x);
	}


	public void updateShort(String columnLabel, short x)
			throws SQLException {
		wrappedResultSet.updateShort(columnLabel, x);
	}


	public void updateInt(int columnIndex, int x) throws SQLException {
		wrappedResultSet.updateInt(columnIndex, x);
	}


	public void updateInt(String columnLabel, int x) throws SQLException {
		wrappedResultSet.updateInt(columnLabel, x);
	}


	public void updateLong(int columnIndex, long x) throws SQLException {
		wrappedResultSet.updateLong(columnIndex, x);
	}


	public void updateLong(String columnLabel, long x) throws SQLException {
		wrappedResultSet.updateLong(columnLabel, x);
	}


	public void updateFloat(String columnLabel, float x)
			throws SQLException {
		wrappedResultSet.updateFloat(columnLabel, x);
	}


	public void updateFloat(int columnIndex, float x) throws SQLException {
		wrappedResultSet.updateFloat(columnIndex, x);
	}


	public void updateDouble(int columnIndex, double x) throws SQLException {
		wrappedResultSet.updateDouble(columnIndex, x);
	}


	public void updateDouble(String columnLabel, double x)
			throws SQLException {
		wrappedResultSet.updateDouble(columnLabel, x);
	}


	public void updateBigDecimal(String columnLabel, BigDecimal x)
			throws SQLException {
		wrappedResultSet.updateBigDecimal(columnLabel, x);
	}


	public void updateBigDecimal(int columnIndex, BigDecimal x)
			throws SQLException {
		wrappedResultSet.updateBigDecimal(columnIndex, x);
	}


	public void updateString(String columnLabel, String x)
			throws SQLException {
		wrappedResultSet.updateString(columnLabel, x);
	}


	public void updateString(int columnIndex, String x) throws SQLException {
		// Updates go straight to the wrapped row. A new value written to the filter column is not
		// checked, so the cursor stays on the row even if that value would fail validColumn.
		wrappedResultSet.updateString(columnIndex, x);
	}


	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		wrappedResultSet.updateBytes(columnIndex, x);
	}


	public void updateBytes(String columnLabel, byte[] x)
			throws SQLException {
		wrappedResultSet.updateBytes(columnLabel, x);
	}


	public void updateDate(int columnIndex, Date x) throws SQLException {
		wrappedResultSet.updateDate(columnIndex, x);
	}


	public void updateDate(String columnLabel, Date x) throws SQLException {
		wrappedResultSet.updateDate(columnLabel, x);
	}


	public void updateTime(String columnLabel, Time x) throws SQLException {
		wrappedResultSet.updateTime(columnLabel, x);
	}


	public void updateTime(int columnIndex, Time x) throws SQLException {
		wrappedResultSet.updateTime(columnIndex, x);
	}


	public void updateTimestamp(int columnIndex, Timestamp x)
			throws SQLException {
		wrappedResultSet.updateTimestamp(columnIndex, x);
	}


	public void updateTimestamp(String columnLabel, Timestamp x)
			throws SQLException {
		wrappedResultSet.updateTimestamp(columnLabel, x);
	}


	public void updateAsciiStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		wrappedResultSet.updateAsciiStream(columnIndex, x, length);
	}


	public void updateAsciiStream(String columnLabel, InputStream x,
			int length) throws SQLException {
		wrappedResultSet.updateAsciiStream(columnLabel, x, length);
	}


	public void updateBinaryStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		wrappedResultSet.updateBinaryStream(columnIndex, x, length);
	}


	public void updateBinaryStream(String columnLabel, InputStream x,
			int length) throws SQLException {
		wrappedResultSet.updateBinaryStream(columnLabel, x, length);
	}


	public void updateCharacterStream(int columnIndex, Reader x, int length)
			throws SQLException {
		wrappedResultSet.updateCharacterStream(columnIndex, x, length);
	}


	public void updateCharacterStream(String columnLabel, Reader reader,
			int length) throws SQLException {
		wrappedResultSet.updateCharacterStream(columnLabel, reader, length);
	}


	public void updateObject(int columnIndex, Object x) throws SQLException {
		wrappedResultSet.updateObject(columnIndex, x);
	}


	public void updateObject(int columnIndex, Object x, int scaleOrLength)
			throws SQLException {
		wrappedResultSet.updateObject(columnIndex, x, scaleOrLength);
	}


	public void updateObject(String columnLabel, Object x)
			throws SQLException {
		wrappedResultSet.updateObject(columnLabel, x);
	}


	public void updateObject(String columnLabel, Object x, int scaleOrLength)
			throws SQLException {
		wrappedResultSet.updateObject(columnLabel, x, scaleOrLength);
	}


	/**
	 * Row changes pass through without the filter, and the insert row is never tested against
	 * validColumnNames.
	 */
	public void insertRow() throws SQLException {
		wrappedResultSet.insertRow();
	}


	public void updateRow() throws SQLException {
		wrappedResultSet.updateRow();
	}


	public void deleteRow() throws SQLException {
		wrappedResultSet.deleteRow();
	}


	public void refreshRow() throws SQLException {
		wrappedResultSet.refreshRow();
	}


	public void cancelRowUpdates() throws SQLException {
		wrappedResultSet.cancelRowUpdates();
	}


	public void moveToInsertRow() throws SQLException {
		wrappedResultSet.moveToInsertRow();
	}


	public void moveToCurrentRow() throws SQLException {
		wrappedResultSet.moveToCurrentRow();
	}


	/**
	 * Returns the statement that produced the wrapped result set.
	 */
	public Statement getStatement() throws SQLException {
		return wrappedResultSet.getStatement();
	}


	public Blob getBlob(int columnIndex) throws SQLException {
		return wrappedResultSet.getBlob(columnIndex);
	}


	public Blob getBlob(String columnLabel) throws SQLException {
		return wrappedResultSet.getBlob(columnLabel);
	}


	public Clob getClob(String columnLabel) throws SQLException {
		return wrappedResultSet.getClob(columnLabel);
	}


	public Clob getClob(int columnIndex) throws SQLException {
		return wrappedResultSet.getClob(columnIndex);
	}


	public Array getArray(int columnIndex) throws SQLException {
		return wrappedResultSet.getArray(columnIndex);
	}


	public Array getArray(String columnLabel) throws SQLException {
		return wrappedResultSet.getArray(columnLabel);
	}


	public URL getURL(int columnIndex) throws SQLException {
		return wrappedResultSet.getURL(columnIndex);
	}


	public URL getURL(String columnLabel) throws SQLException {
		return wrappedResultSet.getURL(columnLabel);
	}


	public void updateArray(int columnIndex, Array x) throws SQLException {
		wrappedResultSet.updateArray(columnIndex, x);
	}


	public void updateArray(String columnLabel, Array x)
			throws SQLException {
		wrappedResultSet.updateArray(columnLabel, x);
	}


	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		wrappedResultSet.updateBlob(columnIndex, x);
	}


	public void updateBlob(String columnLabel, Blob x)
			throws SQLException {
		wrappedResultSet.updateBlob(columnLabel, x);
	}


	public void updateClob(int columnIndex, Clob x) throws SQLException {
		wrappedResultSet.updateClob(columnIndex, x);
	}


	public void updateClob(String columnLabel, Clob x)
			throws SQLException {
		wrappedResultSet.updateClob(columnLabel, x);
	}


	public void updateRef(int columnIndex, Ref x) throws SQLException {
		wrappedResultSet.updateRef(columnIndex, x);
	}


	public void updateRef(String columnLabel, Ref x) throws SQLException {
		wrappedResultSet.updateRef(columnLabel, x);
	}
	
	// JRE 1.6 Compatibility methods

	public boolean isClosed() throws SQLException {
		 return false;
	}

	public void updateNString(int columnIndex, String nString)
			throws SQLException {
	}

	public void updateNString(String columnLabel, String nString)
			throws SQLException {
	}

	public void updateClob(int columnIndex, Reader reader, long length)
			throws SQLException {
	}

	public void updateClob(String columnLabel, Reader reader, long length)
			throws SQLException {
	}

	public void updateBinaryStream(int columnIndex, InputStream inputStream, long length)
			throws SQLException {
	}

	public void updateBinaryStream(String columnLabel, InputStream inputStream, long length)
			throws SQLException {
	}

	public void updateAsciiStream(int columnIndex, InputStream inputStream, long length)
			throws SQLException {
	}

	public void updateAsciiStream(String columnLabel, InputStream inputStream, long length)
			throws SQLException {
	}

	public void updateNClob(int columnIndex, Reader reader, long length)
			throws SQLException {
	}

	public void updateNClob(String columnLabel, Reader reader, long length)
			throws SQLException {
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length)
			throws SQLException {
	}

	public void updateNCharacterStream(String columnLabel, Reader reader,
			long length) throws SQLException {
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length)
			throws SQLException {
	}

	public void updateBlob(String columnLabel, InputStream inputStream,
			long length) throws SQLException {
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length)
			throws SQLException {
	}

	public void updateCharacterStream(String columnLabel, Reader reader,
			long length) throws SQLException {
	}

	public void updateSQLXML(int columnIndex, SQLXML xmlObject)
			throws SQLException {
	}

	public void updateSQLXML(String columnLabel, SQLXML xmlObject)
			throws SQLException {
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
	}

	public void updateRowId(String columnLabel, RowId x) throws SQLException {
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		 return null;
	}

	public Reader getNCharacterStream(String columnLabel) throws SQLException {
	 return null;
	}

	public RowId getRowId(int columnIndex) throws SQLException {
	 return null;
	}

	public RowId getRowId(String columnLabel) throws SQLException {
		 return null;
	}

	public NClob getNClob(String columnLabel) throws SQLException {
	 return null;
	}


	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		 return null;
	}

	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		 return null;
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		 return null;
	}

	public String getNString(String columnLabel) throws SQLException {
		 return null;
	}

	public String getNString(int columnIndex) throws SQLException {
		 return null;
	}

	/**
	 * Holdability belongs to the wrapped result set and is reported as it stands.
	 */
	public int getHoldability() throws java.sql.SQLException {
		return wrappedResultSet.getHoldability();
	}

	public void updateNClob(int columnIndex, java.sql.NClob x1) throws java.sql.SQLException {
		wrappedResultSet.updateNClob(columnIndex, x1);
	}

	public void updateNClob(java.lang.String columnLabel, java.sql.NClob x1) throws java.sql.SQLException {
		wrappedResultSet.updateNClob(columnLabel, x1);
	}

	public void updateNCharacterStream(int columnIndex, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateNCharacterStream(columnIndex, x1);
	}

	public void updateNCharacterStream(java.lang.String columnLabel, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateNCharacterStream(columnLabel, x1);
	}

	public void updateAsciiStream(int columnIndex, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateAsciiStream(columnIndex, x1);
	}

	public void updateBinaryStream(int columnIndex, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateBinaryStream(columnIndex, x1);
	}

	public void updateCharacterStream(int columnIndex, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateCharacterStream(columnIndex, x1);
	}

	public void updateAsciiStream(java.lang.String columnLabel, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateAsciiStream(columnLabel, x1);
	}

	public void updateBinaryStream(java.lang.String columnLabel, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateBinaryStream(columnLabel, x1);
	}

	public void updateCharacterStream(java.lang.String columnLabel, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateCharacterStream(columnLabel, x1);
	}

	public void updateNClob(int columnIndex, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateNClob(columnIndex, x1);
	}

	public void updateNClob(java.lang.String columnLabel, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateNClob(columnLabel, x1);
	}

	/**
	 * Conversion to the requested class is left to the wrapped result set.
	 */
	public <T> T getObject(int columnIndex, java.lang.Class<T> x1) throws java.sql.SQLException {
		return wrappedResultSet.getObject(columnIndex, x1);
	}

	public <T> T getObject(java.lang.String columnLabel, java.lang.Class<T> x1) throws java.sql.SQLException {
		return wrappedResultSet.getObject(columnLabel, x1);
	}

	public void updateBlob(int columnIndex, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateBlob(columnIndex, x1);
	}

	public void updateBlob(java.lang.String columnLabel, java.io.InputStream x1) throws java.sql.SQLException {
		wrappedResultSet.updateBlob(columnLabel, x1);
	}

	public void updateClob(int columnIndex, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateClob(columnIndex, x1);
	}

	public void updateClob(java.lang.String columnLabel, java.io.Reader x1) throws java.sql.SQLException {
		wrappedResultSet.updateClob(columnLabel, x1);
	}

	public <T> T unwrap(Class<T> iface) throws java.sql.SQLException {
		// The wrapped result set is not handed out: it would give access to the filtered columns.
		if (iface.isInstance(this))
			return iface.cast(this);
		// Any type this wrapper is not an instance of, such as a driver-specific result set class,
		// ends here. This matches isWrapperFor returning false for that type.
		throw new java.sql.SQLException("Not a wrapper for " + iface.getName());
	}

	public boolean isWrapperFor(Class<?> iface) throws java.sql.SQLException {
		// Matches unwrap: true exactly when unwrap would return this object, for example for
		// ResultSet.class or SecureColumnResultSet.class, and false for any type that only the
		// wrapped result set implements.
		return iface.isInstance(this);
	}

}
