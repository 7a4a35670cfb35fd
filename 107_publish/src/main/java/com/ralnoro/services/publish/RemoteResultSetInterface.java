/*
 * Exposes a JDBC-style result set cursor as a Java RMI remote interface, so a client in another
 * JVM can read and change query rows through a stub. The methods have the same names and
 * parameters as java.sql.ResultSet. Each one also declares RemoteException, so callers must handle
 * transport failures apart from database errors. Most column operations come in two overloads: one
 * takes a column index and the other a column name. Stateful calls such as cursor moves, reads and
 * updates act on one shared remote cursor, so the JDBC call order still applies across the
 * network.
 */
package com.ralnoro.services.publish;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * Extending java.rmi.Remote makes this a remote interface. RMI then requires every method to
 * declare RemoteException, which is why each signature lists it next to SQLException.
 */
public interface RemoteResultSetInterface extends Remote {
  /**
   * Advances the remote cursor and returns false once no row is left. Under the JDBC contract, the
   * column getters below read from the row this call reaches, so it must come before them.
   */
  public boolean next() throws SQLException, RemoteException;
  public void close() throws SQLException, RemoteException;
  /**
   * Under the JDBC contract this reports on the most recent getter call, so it only means
   * something right after a get. Calls from other clients sharing the same stub could change which
   * getter counts as most recent.
   */
  public boolean wasNull() throws SQLException, RemoteException;
  public String getString(int columnIndex) throws SQLException, RemoteException;
  public boolean getBoolean(int columnIndex) throws SQLException, RemoteException;
  public byte getByte(int columnIndex) throws SQLException, RemoteException;
  public short getShort(int columnIndex) throws SQLException, RemoteException;
  public int getInt(int columnIndex) throws SQLException, RemoteException;
  public long getLong(int columnIndex) throws SQLException, RemoteException;
  public double getDouble(int columnIndex) throws SQLException, RemoteException;
  public float getFloat(int columnIndex) throws SQLException, RemoteException;
  public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException, RemoteException;
  public byte[] getBytes(int columnIndex) throws SQLException, RemoteException;
  public java.sql.Date getDate(int columnIndex) throws SQLException, RemoteException;

  public Time getTime(int columnIndex) throws SQLException, RemoteException;
  public Timestamp getTimestamp(int columnIndex) throws SQLException, RemoteException;
  /**
   * Stream getters return objects that the RMI layer must pass back to the caller. Under the JDBC
   * contract, such a stream is meant to be read before the cursor moves on.
   */
  public InputStream getAsciiStream(int columnIndex) throws SQLException, RemoteException;
  public InputStream getUnicodeStream(int columnIndex) throws SQLException, RemoteException;
  public InputStream getBinaryStream(int columnIndex) throws SQLException, RemoteException;
  public String getString(String columnName) throws SQLException, RemoteException;
  public boolean getBoolean(String columnName) throws SQLException, RemoteException;
  public byte getByte(String columnName) throws SQLException, RemoteException;
  public short getShort(String columnName) throws SQLException, RemoteException;
  public int getInt(String columnName) throws SQLException, RemoteException;
  public long getLong(String columnName) throws SQLException, RemoteException;
  public double getDouble(String columnName) throws SQLException, RemoteException;
  public float getFloat(String columnName) throws SQLException, RemoteException;
  public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException, RemoteException;
  public byte[] getBytes(String columnName) throws SQLException, RemoteException;
  public java.sql.Date getDate(String columnName) throws SQLException, RemoteException;
  public Time getTime(String columnName) throws SQLException, RemoteException;
  public Timestamp getTimestamp(String columnName) throws SQLException, RemoteException;
  public InputStream getAsciiStream(String columnName) throws SQLException, RemoteException;
  public InputStream getUnicodeStream(String columnName) throws SQLException, RemoteException;
  public InputStream getBinaryStream(String columnName) throws SQLException, RemoteException;
  /**
   * The warnings and metadata getters describe the whole remote result set, not a single row.
   */
  public SQLWarning getWarnings() throws SQLException, RemoteException;
  public void clearWarnings() throws SQLException, RemoteException;
  public String getCursorName() throws SQLException, RemoteException;
  public ResultSetMetaData getMetaData() throws SQLException, RemoteException;
  public Object getObject(int columnIndex) throws SQLException, RemoteException;
  public Object getObject(String columnName) throws SQLException, RemoteException;
  public int findColumn(String columnName) throws SQLException, RemoteException;
  public Reader getCharacterStream(int columnIndex) throws SQLException, RemoteException;
  public Reader getCharacterStream(String columnName) throws SQLException, RemoteException;
  public BigDecimal getBigDecimal(int columnIndex) throws SQLException, RemoteException;
  public BigDecimal getBigDecimal(String columnName) throws SQLException, RemoteException;
  /**
   * These four checks report where the cursor is without moving it. They pair with the moves
   * below, such as beforeFirst followed by next.
   */
  public boolean isBeforeFirst() throws SQLException, RemoteException;
  public boolean isAfterLast() throws SQLException, RemoteException;
  public boolean isFirst() throws SQLException, RemoteException;
  public boolean isLast() throws SQLException, RemoteException;
  /**
   * The scrolling moves from here through previous, and the fetch settings after them, follow the
   * JDBC contract. Moving backward or to an absolute position needs a result set type other than
   * forward-only, which getType reports.
   */
  public void beforeFirst() throws SQLException, RemoteException;
  public void afterLast() throws SQLException, RemoteException;
  public boolean first() throws SQLException, RemoteException;
  public boolean last() throws SQLException, RemoteException;
  public int getRow() throws SQLException, RemoteException;
  /**
   * In the JDBC contract, a positive row counts from the start and a negative row counts from the
   * end, so absolute(-1) lands on the last row.
   */
  public boolean absolute(int row) throws SQLException, RemoteException;
  /**
   * This moves relative to the current row. For example, from row 5, relative(-2) goes to row 3,
   * and relative(0) leaves the cursor where it is.
   */
  public boolean relative(int rows) throws SQLException, RemoteException;
  public boolean previous() throws SQLException, RemoteException;
  public void setFetchDirection(int direction) throws SQLException, RemoteException;
  public int getFetchDirection() throws SQLException, RemoteException;
  public void setFetchSize(int rows) throws SQLException, RemoteException;
  public int getFetchSize() throws SQLException, RemoteException;
  public int getType() throws SQLException, RemoteException;
  public int getConcurrency() throws SQLException, RemoteException;
  /**
   * These report whether the current row was changed, inserted or deleted through this cursor.
   * They depend on the concurrency mode that getConcurrency returns.
   */
  public boolean rowUpdated() throws SQLException, RemoteException;
  public boolean rowInserted() throws SQLException, RemoteException;
  public boolean rowDeleted() throws SQLException, RemoteException;
  public void updateNull(int columnIndex) throws SQLException, RemoteException;
  public void updateBoolean(int columnIndex, boolean x) throws SQLException, RemoteException;
  public void updateByte(int columnIndex, byte x) throws SQLException, RemoteException;
  public void updateShort(int columnIndex, short x) throws SQLException, RemoteException;
  public void updateInt(int columnIndex, int x) throws SQLException, RemoteException;
  public void updateLong(int columnIndex, long x) throws SQLException, RemoteException;
  public void updateFloat(int columnIndex, float x) throws SQLException, RemoteException;
  public void updateDouble(int columnIndex, double x) throws SQLException, RemoteException;

  public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException, RemoteException;
  public void updateString(int columnIndex, String x) throws SQLException, RemoteException;
  public void updateBytes(int columnIndex, byte[] x) throws SQLException, RemoteException;
  public void updateDate(int columnIndex, java.sql.Date x) throws SQLException, RemoteException;
  public void updateTime(int columnIndex, Time x) throws SQLException, RemoteException;
  public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException, RemoteException;
  /**
   * The length argument gives how many bytes or characters to take from the stream. The stream
   * itself must reach the remote side through the RMI layer.
   */
  public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException, RemoteException;
  public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException, RemoteException;
  public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException, RemoteException;
  /**
   * The scale argument applies to numeric values, as in the getBigDecimal overload that takes a
   * scale.
   */
  public void updateObject(int columnIndex, Object x, int scale) throws SQLException, RemoteException;

  public void updateObject(int columnIndex, Object x) throws SQLException, RemoteException;
  public void updateNull(String columnName) throws SQLException, RemoteException;
  public void updateBoolean(String columnName, boolean x) throws SQLException, RemoteException;
  public void updateShort(String columnName, short x) throws SQLException, RemoteException;
  public void updateByte(String columnName, byte x) throws SQLException, RemoteException;
  public void updateInt(String columnName, int x) throws SQLException, RemoteException;
  public void updateLong(String columnName, long x) throws SQLException, RemoteException;
  public void updateFloat(String columnName, float x) throws SQLException, RemoteException;
  public void updateDouble(String columnName, double x) throws SQLException, RemoteException;
  public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException, RemoteException;
  public void updateString(String columnName, String x) throws SQLException, RemoteException;
  public void updateBytes(String columnName, byte[] x) throws SQLException, RemoteException;
  public void updateDate(String columnName, java.sql.Date x) throws SQLException, RemoteException;
  public void updateTime(String columnName, Time x) throws SQLException, RemoteException;
  public void updateTimestamp(String columnName, Timestamp x) throws SQLException, RemoteException;
  public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException, RemoteException;
  public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException, RemoteException;
  public void updateCharacterStream(String columnName, Reader x, int length) throws SQLException, RemoteException;
  public void updateObject(String columnName, Object x, int scale) throws SQLException, RemoteException;
  public void updateObject(String columnName, Object x) throws SQLException, RemoteException;
  public void insertRow() throws SQLException, RemoteException;
  public void updateRow() throws SQLException, RemoteException;
  public void deleteRow() throws SQLException, RemoteException;
  /**
   * refreshRow reloads the current row from the database. cancelRowUpdates drops any pending
   * update calls, but only if it runs before updateRow.
   */
  public void refreshRow() throws SQLException, RemoteException;
  public void cancelRowUpdates() throws SQLException, RemoteException;
  public void moveToInsertRow() throws SQLException, RemoteException;
  public void moveToCurrentRow() throws SQLException, RemoteException;
  /**
   * The statement returned here is the one that produced this result set, as the RMI layer
   * delivers it.
   */
  public Statement getStatement() throws SQLException, RemoteException;
  public Object getObject(int i, java.util.Map map) throws SQLException, RemoteException;
  public Ref getRef(int i) throws SQLException, RemoteException;
  public Blob getBlob(int i) throws SQLException, RemoteException;
  public Clob getClob(int i) throws SQLException, RemoteException;
  public Array getArray(int i) throws SQLException, RemoteException;
  public Object getObject(String colName, java.util.Map map) throws SQLException, RemoteException;
  public Ref getRef(String colName) throws SQLException, RemoteException;
  public Blob getBlob(String colName) throws SQLException, RemoteException;
  public Clob getClob(String colName) throws SQLException, RemoteException;
  public Array getArray(String colName) throws SQLException, RemoteException;
  /**
   * The Calendar supplies the time zone used to build the date, time or timestamp when the
   * database value has no zone of its own.
   */
  public java.sql.Date getDate(int columnIndex, java.util.Calendar cal) throws SQLException, RemoteException;
  public java.sql.Date getDate(String columnName, java.util.Calendar cal) throws SQLException, RemoteException;
  public Time getTime(int columnIndex, java.util.Calendar cal) throws SQLException, RemoteException;
  public Time getTime(String columnName, java.util.Calendar cal) throws SQLException, RemoteException;
  public Timestamp getTimestamp(int columnIndex, java.util.Calendar cal) throws SQLException, RemoteException;
  public Timestamp getTimestamp(String columnName, java.util.Calendar cal) throws SQLException, RemoteException;
  /**
   * The URL getters return java.net.URL values for columns that hold links.
   */
  public URL getURL(int columnIndex) throws SQLException, RemoteException;
  public URL getURL(String columnName) throws SQLException, RemoteException;
  public void updateRef(int columnIndex, Ref x) throws SQLException, RemoteException;
  public void updateRef(String columnName, Ref x) throws SQLException, RemoteException;
  public void updateBlob(int columnIndex, Blob x) throws SQLException, RemoteException;
  public void updateBlob(String columnName, Blob x) throws SQLException, RemoteException;
  public void updateClob(int columnIndex, Clob x) throws SQLException, RemoteException;
  public void updateClob(String columnName, Clob x) throws SQLException, RemoteException;
  public void updateArray(int columnIndex, Array x) throws SQLException, RemoteException;
  public void updateArray(String columnName, Array x) throws SQLException, RemoteException;
}
