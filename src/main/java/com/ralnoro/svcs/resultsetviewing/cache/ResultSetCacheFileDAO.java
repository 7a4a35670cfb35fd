/*
 * Caches a JDBC result set in a file and then answers every ResultSet call from a WebRowSet loaded
 * back from that file. The constructor copies all rows of the live set into memory, writes them as
 * UTF-8 WebRowSet XML, reads the file into a second rowset and positions it before the first row.
 * Only then does the listener get its success event, and the live set is not read again after
 * that. Nearly every method forwards to the loaded rowset; close, isClosed, getStatement and part
 * of unwrap are answered here. This object owns the file: it deletes the file on a failed build
 * and on close.
 */
package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.impl.ResultSetViewingSession;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

import javax.sql.rowset.RowSetProvider;
import javax.sql.rowset.WebRowSet;

import org.apache.log4j.Logger;

/**
 * A result set cached in a file. The constructor reads the whole live result set, writes its
 * metadata and rows to the given file (as WebRowSet XML), and then tells the listener, which may
 * close the live result set. Reading then works on the rows loaded back from that file, with no
 * database connection needed; the result set is scrollable. Closing it deletes the file.
 * <p>
 * If caching fails, the listener gets a failure event and the constructor throws.
 */
public class ResultSetCacheFileDAO implements ResultSet {

    /**
     * Used only to warn when the cache file cannot be deleted.
     */
    private static final Logger LOGGER = Logger.getLogger(ResultSetCacheFileDAO.class);

    /**
     * Set before anything can fail, so the failure path can delete a partly written file.
     */
    private final File cacheFile;

    /**
     * The rowset read back from the file, not the one populated from the database, so readers see
     * exactly what the file holds.
     */
    private final WebRowSet rows;

    /**
     * Read and written only in the synchronized close and isClosed; the forwarding methods do not
     * check it.
     */
    private boolean closed;

    public ResultSetCacheFileDAO(ResultSet rs, File cacheFile, ResultSetCacheListenerInterface listener)
            throws ResultSetViewingServiceExceptionHolder {
        this.cacheFile = cacheFile;
        WebRowSet loaded;
        try {
            // A separate rowset used only for writing. populate holds every row of rs in memory at
            // once, so memory grows with the size of the result until written is closed.
            WebRowSet written = RowSetProvider.newFactory().createWebRowSet();
            written.populate(rs);
            // Files.newOutputStream creates the file or truncates an existing one. The writer is
            // closed before the file is read back, so all the XML is flushed first, and both
            // directions use UTF-8 so the text round-trips unchanged.
            try (Writer out = new OutputStreamWriter(Files.newOutputStream(cacheFile.toPath()), StandardCharsets.UTF_8)) {
                written.writeXml(out);
            }
            // Releases the populated copy before the second one is loaded.
            written.close();
            // Loading from the file, rather than keeping written, means a file that cannot be read
            // back fails here in the constructor instead of on a later read.
            loaded = RowSetProvider.newFactory().createWebRowSet();
            try (Reader in = new InputStreamReader(Files.newInputStream(cacheFile.toPath()), StandardCharsets.UTF_8)) {
                loaded.readXml(in);
            }
            // Positioning before the first row means the first next() call lands on row 1, as with
            // a freshly opened JDBC result set.
            loaded.beforeFirst();
        } catch (SQLException | IOException e) {
            // Both checked failures become the service's exception, which is thrown after the
            // cleanup below.
            ResultSetViewingServiceExceptionHolder ex = ResultSetViewingSession.newResultSetViewingServiceException(e);
            // The partial file is deleted before the listener hears of the failure. A failed
            // delete is only logged, so ex is still the exception thrown.
            deleteCacheFile();
            // The failure event carries both the live set and the exception, and the listener is
            // told before the throw.
            listener.handleResultSetCacheEvent(new ResultSetCacheEvent(rs, ex));
            throw ex;
        }
        // Assigned only after loading succeeded, so a failed build never yields an object.
        this.rows = loaded;
        // Sent last, after rows holds the loaded data, because the listener may close rs and
        // nothing after this point reads it.
        listener.handleResultSetCacheEvent(new ResultSetCacheEvent(rs));
    }

    /**
     * @return the file holding the cached rows
     */
    public File getCacheFile() {
        // The path stays set after close, when the file has already been deleted.
        return cacheFile;
    }

    /**
     * Releases the cached rows and deletes the cache file; calling it again does nothing.
     */
    @Override
    public synchronized void close() throws SQLException {
        // A repeated call returns here, so the rowset is closed and the file deleted only once.
        if (closed) {
            return;
        }
        closed = true;
        try {
            // The file is deleted in finally even when closing the rowset throws; that
            // SQLException still reaches the caller.
            rows.close();
        } finally {
            deleteCacheFile();
        }
    }

    @Override
    public synchronized boolean isClosed() throws SQLException {
        // True from the first close onward, including when that close threw.
        return closed;
    }

    private void deleteCacheFile() {
        try {
            // deleteIfExists makes a missing file a no-op. An IOException is logged rather than
            // thrown, so neither close nor the constructor's failure path gains a second
            // exception.
            Files.deleteIfExists(cacheFile.toPath());
        } catch (IOException e) {
            LOGGER.warn("Could not delete result set cache file " + cacheFile, e);
        }
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // This object is checked first: unwrap(ResultSet.class) returns this, while
        // unwrap(WebRowSet.class) is passed on to the loaded rowset.
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        return rows.unwrap(iface);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Answers in the same order that unwrap resolves: this object first, then the rowset.
        return iface.isInstance(this) || rows.isWrapperFor(iface);
    }

    // The remaining ResultSet methods read from (or update) the cached rows.

    @Override
    public boolean next() throws SQLException {
        // Moves over the loaded rows only, never the live result set; it returns false once past
        // the last row.
        return rows.next();
    }

    @Override
    public boolean wasNull() throws SQLException {
        // Reports on the last value read from the cached rows, so it must be called right after
        // the getter in question.
        return rows.wasNull();
    }

    @Override
    public String getString(int columnIndex) throws SQLException {
        // Column indexes start at 1, as in every JDBC getter here; values are those read back from
        // the XML file, not fetched from the database.
        return rows.getString(columnIndex);
    }

    @Override
    public boolean getBoolean(int columnIndex) throws SQLException {
        return rows.getBoolean(columnIndex);
    }

    @Override
    public byte getByte(int columnIndex) throws SQLException {
        return rows.getByte(columnIndex);
    }

    @Override
    public short getShort(int columnIndex) throws SQLException {
        return rows.getShort(columnIndex);
    }

    @Override
    public int getInt(int columnIndex) throws SQLException {
        // The loaded rowset converts the value read back from the file, not the database driver. A
        // SQL NULL gives 0, and wasNull tells the two apart.
        return rows.getInt(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) throws SQLException {
        return rows.getLong(columnIndex);
    }

    @Override
    public float getFloat(int columnIndex) throws SQLException {
        return rows.getFloat(columnIndex);
    }

    @Override
    public double getDouble(int columnIndex) throws SQLException {
        return rows.getDouble(columnIndex);
    }

    @Override
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
        // Deprecated JDBC form with an explicit scale, passed on unchanged.
        return rows.getBigDecimal(columnIndex, scale);
    }

    @Override
    public byte[] getBytes(int columnIndex) throws SQLException {
        return rows.getBytes(columnIndex);
    }

    @Override
    public Date getDate(int columnIndex) throws SQLException {
        // Date, Time and Timestamp getters without a Calendar use the rowset's default handling;
        // the Calendar forms further down pass one through.
        return rows.getDate(columnIndex);
    }

    @Override
    public Time getTime(int columnIndex) throws SQLException {
        return rows.getTime(columnIndex);
    }

    @Override
    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        return rows.getTimestamp(columnIndex);
    }

    @Override
    public InputStream getAsciiStream(int columnIndex) throws SQLException {
        // Streams are opened over the cached value, so they can be read after the listener has
        // closed the live result set.
        return rows.getAsciiStream(columnIndex);
    }

    @Override
    public InputStream getUnicodeStream(int columnIndex) throws SQLException {
        // Deprecated JDBC stream getter, passed on unchanged.
        return rows.getUnicodeStream(columnIndex);
    }

    @Override
    public InputStream getBinaryStream(int columnIndex) throws SQLException {
        return rows.getBinaryStream(columnIndex);
    }

    @Override
    public String getString(String columnLabel) throws SQLException {
        // The label forms are resolved by the loaded rowset against the column names in the
        // metadata it read from the file.
        return rows.getString(columnLabel);
    }

    @Override
    public boolean getBoolean(String columnLabel) throws SQLException {
        return rows.getBoolean(columnLabel);
    }

    @Override
    public byte getByte(String columnLabel) throws SQLException {
        return rows.getByte(columnLabel);
    }

    @Override
    public short getShort(String columnLabel) throws SQLException {
        return rows.getShort(columnLabel);
    }

    @Override
    public int getInt(String columnLabel) throws SQLException {
        // Same conversion as the index form, once the label has been mapped to a column.
        return rows.getInt(columnLabel);
    }

    @Override
    public long getLong(String columnLabel) throws SQLException {
        return rows.getLong(columnLabel);
    }

    @Override
    public float getFloat(String columnLabel) throws SQLException {
        return rows.getFloat(columnLabel);
    }

    @Override
    public double getDouble(String columnLabel) throws SQLException {
        return rows.getDouble(columnLabel);
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        return rows.getBigDecimal(columnLabel, scale);
    }

    @Override
    public byte[] getBytes(String columnLabel) throws SQLException {
        return rows.getBytes(columnLabel);
    }

    @Override
    public Date getDate(String columnLabel) throws SQLException {
        return rows.getDate(columnLabel);
    }

    @Override
    public Time getTime(String columnLabel) throws SQLException {
        return rows.getTime(columnLabel);
    }

    @Override
    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        return rows.getTimestamp(columnLabel);
    }

    @Override
    public InputStream getAsciiStream(String columnLabel) throws SQLException {
        return rows.getAsciiStream(columnLabel);
    }

    @Override
    public InputStream getUnicodeStream(String columnLabel) throws SQLException {
        return rows.getUnicodeStream(columnLabel);
    }

    @Override
    public InputStream getBinaryStream(String columnLabel) throws SQLException {
        return rows.getBinaryStream(columnLabel);
    }

    @Override
    public SQLWarning getWarnings() throws SQLException {
        // Returns the loaded rowset's warnings; warnings from the live result set are not carried
        // over.
        return rows.getWarnings();
    }

    @Override
    public void clearWarnings() throws SQLException {
        // Clears only the loaded rowset's warnings.
        rows.clearWarnings();
    }

    @Override
    public String getCursorName() throws SQLException {
        // The cursor name is the loaded rowset's, not the live result set's.
        return rows.getCursorName();
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        // Metadata read back from the file, so the column count, names and types are those that
        // were written there.
        return rows.getMetaData();
    }

    @Override
    public Object getObject(int columnIndex) throws SQLException {
        // The class of the returned object is chosen by the loaded rowset from the cached column
        // type.
        return rows.getObject(columnIndex);
    }

    @Override
    public Object getObject(String columnLabel) throws SQLException {
        return rows.getObject(columnLabel);
    }

    @Override
    public int findColumn(String columnLabel) throws SQLException {
        // Maps a label to its 1-based index in the cached metadata.
        return rows.findColumn(columnLabel);
    }

    @Override
    public Reader getCharacterStream(int columnIndex) throws SQLException {
        return rows.getCharacterStream(columnIndex);
    }

    @Override
    public Reader getCharacterStream(String columnLabel) throws SQLException {
        return rows.getCharacterStream(columnLabel);
    }

    @Override
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
        return rows.getBigDecimal(columnIndex);
    }

    @Override
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        return rows.getBigDecimal(columnLabel);
    }

    @Override
    public boolean isBeforeFirst() throws SQLException {
        // Right after construction the cursor is before the first row, because the constructor
        // calls beforeFirst.
        return rows.isBeforeFirst();
    }

    @Override
    public boolean isAfterLast() throws SQLException {
        // The position checks work on the in-memory rows and need no database round trip.
        return rows.isAfterLast();
    }

    @Override
    public boolean isFirst() throws SQLException {
        return rows.isFirst();
    }

    @Override
    public boolean isLast() throws SQLException {
        return rows.isLast();
    }

    @Override
    public void beforeFirst() throws SQLException {
        // Returns the cursor to where the constructor left it, so the rows can be read again from
        // the start.
        rows.beforeFirst();
    }

    @Override
    public void afterLast() throws SQLException {
        // Moves past the last row, for example to walk backwards with previous.
        rows.afterLast();
    }

    @Override
    public boolean first() throws SQLException {
        // Scrolling works in both directions whatever the live result set's type was, because all
        // rows are in memory.
        return rows.first();
    }

    @Override
    public boolean last() throws SQLException {
        // Calling last and then getRow gives the number of cached rows, for example 3 for three
        // rows; with no rows, last returns false.
        return rows.last();
    }

    @Override
    public int getRow() throws SQLException {
        // The 1-based row number in the cached rows, or 0 when the cursor is before the first or
        // after the last row.
        return rows.getRow();
    }

    @Override
    public boolean absolute(int row) throws SQLException {
        // JDBC absolute positioning: a positive row counts from the start and a negative one from
        // the end, so absolute(-1) goes to the last row.
        return rows.absolute(row);
    }

    @Override
    public boolean relative(int rows) throws SQLException {
        // The parameter shadows the field, hence this.rows; relative(0) stays on the current row.
        return this.rows.relative(rows);
    }

    @Override
    public boolean previous() throws SQLException {
        // Moving backward works because every row is held in memory.
        return rows.previous();
    }

    @Override
    public void setFetchDirection(int direction) throws SQLException {
        // Affects only the in-memory rowset; nothing is fetched from the database.
        rows.setFetchDirection(direction);
    }

    @Override
    public int getFetchDirection() throws SQLException {
        return rows.getFetchDirection();
    }

    @Override
    public void setFetchSize(int rows) throws SQLException {
        // The parameter named rows shadows the field; the size applies only to the loaded rowset.
        this.rows.setFetchSize(rows);
    }

    @Override
    public int getFetchSize() throws SQLException {
        return rows.getFetchSize();
    }

    @Override
    public int getType() throws SQLException {
        // Type and concurrency are the loaded rowset's, which need not match the live result
        // set's.
        return rows.getType();
    }

    @Override
    public int getConcurrency() throws SQLException {
        return rows.getConcurrency();
    }

    @Override
    public boolean rowUpdated() throws SQLException {
        // These flags report changes made through this object to the loaded rows since they were
        // read from the file.
        return rows.rowUpdated();
    }

    @Override
    public boolean rowInserted() throws SQLException {
        return rows.rowInserted();
    }

    @Override
    public boolean rowDeleted() throws SQLException {
        return rows.rowDeleted();
    }

    @Override
    public void updateNull(int columnIndex) throws SQLException {
        // Updates change only the loaded rows in memory. No code here writes them back to the
        // cache file or the database, and close discards them.
        rows.updateNull(columnIndex);
    }

    @Override
    public void updateBoolean(int columnIndex, boolean x) throws SQLException {
        rows.updateBoolean(columnIndex, x);
    }

    @Override
    public void updateByte(int columnIndex, byte x) throws SQLException {
        rows.updateByte(columnIndex, x);
    }

    @Override
    public void updateShort(int columnIndex, short x) throws SQLException {
        rows.updateShort(columnIndex, x);
    }

    @Override
    public void updateInt(int columnIndex, int x) throws SQLException {
        rows.updateInt(columnIndex, x);
    }

    @Override
    public void updateLong(int columnIndex, long x) throws SQLException {
        rows.updateLong(columnIndex, x);
    }

    @Override
    public void updateFloat(int columnIndex, float x) throws SQLException {
        rows.updateFloat(columnIndex, x);
    }

    @Override
    public void updateDouble(int columnIndex, double x) throws SQLException {
        rows.updateDouble(columnIndex, x);
    }

    @Override
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
        rows.updateBigDecimal(columnIndex, x);
    }

    @Override
    public void updateString(int columnIndex, String x) throws SQLException {
        rows.updateString(columnIndex, x);
    }

    @Override
    public void updateBytes(int columnIndex, byte[] x) throws SQLException {
        rows.updateBytes(columnIndex, x);
    }

    @Override
    public void updateDate(int columnIndex, Date x) throws SQLException {
        rows.updateDate(columnIndex, x);
    }

    @Override
    public void updateTime(int columnIndex, Time x) throws SQLException {
        rows.updateTime(columnIndex, x);
    }

    @Override
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
        rows.updateTimestamp(columnIndex, x);
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
        rows.updateAsciiStream(columnIndex, x, length);
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
        rows.updateBinaryStream(columnIndex, x, length);
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
        rows.updateCharacterStream(columnIndex, x, length);
    }

    @Override
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
        // scaleOrLength is passed through as JDBC defines it: a scale for decimal values, a length
        // for streams and readers.
        rows.updateObject(columnIndex, x, scaleOrLength);
    }

    @Override
    public void updateObject(int columnIndex, Object x) throws SQLException {
        rows.updateObject(columnIndex, x);
    }

    @Override
    public void updateNull(String columnLabel) throws SQLException {
        // The label forms of the updates change the same in-memory rows as the index forms.
        rows.updateNull(columnLabel);
    }

    @Override
    public void updateBoolean(String columnLabel, boolean x) throws SQLException {
        rows.updateBoolean(columnLabel, x);
    }

    @Override
    public void updateByte(String columnLabel, byte x) throws SQLException {
        rows.updateByte(columnLabel, x);
    }

    @Override
    public void updateShort(String columnLabel, short x) throws SQLException {
        rows.updateShort(columnLabel, x);
    }

    @Override
    public void updateInt(String columnLabel, int x) throws SQLException {
        rows.updateInt(columnLabel, x);
    }

    @Override
    public void updateLong(String columnLabel, long x) throws SQLException {
        rows.updateLong(columnLabel, x);
    }

    @Override
    public void updateFloat(String columnLabel, float x) throws SQLException {
        rows.updateFloat(columnLabel, x);
    }

    @Override
    public void updateDouble(String columnLabel, double x) throws SQLException {
        rows.updateDouble(columnLabel, x);
    }

    @Override
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException {
        rows.updateBigDecimal(columnLabel, x);
    }

    @Override
    public void updateString(String columnLabel, String x) throws SQLException {
        rows.updateString(columnLabel, x);
    }

    @Override
    public void updateBytes(String columnLabel, byte[] x) throws SQLException {
        rows.updateBytes(columnLabel, x);
    }

    @Override
    public void updateDate(String columnLabel, Date x) throws SQLException {
        rows.updateDate(columnLabel, x);
    }

    @Override
    public void updateTime(String columnLabel, Time x) throws SQLException {
        rows.updateTime(columnLabel, x);
    }

    @Override
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException {
        rows.updateTimestamp(columnLabel, x);
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException {
        rows.updateAsciiStream(columnLabel, x, length);
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException {
        rows.updateBinaryStream(columnLabel, x, length);
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException {
        rows.updateCharacterStream(columnLabel, reader, length);
    }

    @Override
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException {
        rows.updateObject(columnLabel, x, scaleOrLength);
    }

    @Override
    public void updateObject(String columnLabel, Object x) throws SQLException {
        rows.updateObject(columnLabel, x);
    }

    @Override
    public void insertRow() throws SQLException {
        // Inserts into the in-memory rows after moveToInsertRow, as JDBC requires.
        rows.insertRow();
    }

    @Override
    public void updateRow() throws SQLException {
        // Commits the column updates to the in-memory row only.
        rows.updateRow();
    }

    @Override
    public void deleteRow() throws SQLException {
        // Deletes from the in-memory rows only; the cache file and the database still hold the
        // row.
        rows.deleteRow();
    }

    @Override
    public void refreshRow() throws SQLException {
        rows.refreshRow();
    }

    @Override
    public void cancelRowUpdates() throws SQLException {
        // Drops pending column updates on the current in-memory row.
        rows.cancelRowUpdates();
    }

    @Override
    public void moveToInsertRow() throws SQLException {
        rows.moveToInsertRow();
    }

    @Override
    public void moveToCurrentRow() throws SQLException {
        // After an insert, this returns to the row the cursor was on before moveToInsertRow.
        rows.moveToCurrentRow();
    }

    @Override
    public Statement getStatement() throws SQLException {
        // Always null, because the rows come from the file and not from a statement; callers must
        // not expect one.
        return null;
    }

    @Override
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException {
        // The type map is applied by the loaded rowset to the cached value.
        return rows.getObject(columnIndex, map);
    }

    @Override
    public Ref getRef(int columnIndex) throws SQLException {
        return rows.getRef(columnIndex);
    }

    @Override
    public Blob getBlob(int columnIndex) throws SQLException {
        // Returned from the loaded rows; the live result set is not consulted, since the listener
        // may already have closed it.
        return rows.getBlob(columnIndex);
    }

    @Override
    public Clob getClob(int columnIndex) throws SQLException {
        return rows.getClob(columnIndex);
    }

    @Override
    public Array getArray(int columnIndex) throws SQLException {
        return rows.getArray(columnIndex);
    }

    @Override
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException {
        return rows.getObject(columnLabel, map);
    }

    @Override
    public Ref getRef(String columnLabel) throws SQLException {
        return rows.getRef(columnLabel);
    }

    @Override
    public Blob getBlob(String columnLabel) throws SQLException {
        return rows.getBlob(columnLabel);
    }

    @Override
    public Clob getClob(String columnLabel) throws SQLException {
        return rows.getClob(columnLabel);
    }

    @Override
    public Array getArray(String columnLabel) throws SQLException {
        return rows.getArray(columnLabel);
    }

    @Override
    public Date getDate(int columnIndex, Calendar cal) throws SQLException {
        // The Calendar forms pass the calendar through for the rowset to interpret the stored
        // value with.
        return rows.getDate(columnIndex, cal);
    }

    @Override
    public Date getDate(String columnLabel, Calendar cal) throws SQLException {
        return rows.getDate(columnLabel, cal);
    }

    @Override
    public Time getTime(int columnIndex, Calendar cal) throws SQLException {
        return rows.getTime(columnIndex, cal);
    }

    @Override
    public Time getTime(String columnLabel, Calendar cal) throws SQLException {
        return rows.getTime(columnLabel, cal);
    }

    @Override
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
        return rows.getTimestamp(columnIndex, cal);
    }

    @Override
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException {
        return rows.getTimestamp(columnLabel, cal);
    }

    @Override
    public URL getURL(int columnIndex) throws SQLException {
        return rows.getURL(columnIndex);
    }

    @Override
    public URL getURL(String columnLabel) throws SQLException {
        return rows.getURL(columnLabel);
    }

    @Override
    public void updateRef(int columnIndex, Ref x) throws SQLException {
        // Ref, Blob, Clob and Array updates change the in-memory row like the other update
        // methods.
        rows.updateRef(columnIndex, x);
    }

    @Override
    public void updateRef(String columnLabel, Ref x) throws SQLException {
        rows.updateRef(columnLabel, x);
    }

    @Override
    public void updateBlob(int columnIndex, Blob x) throws SQLException {
        rows.updateBlob(columnIndex, x);
    }

    @Override
    public void updateBlob(String columnLabel, Blob x) throws SQLException {
        rows.updateBlob(columnLabel, x);
    }

    @Override
    public void updateClob(int columnIndex, Clob x) throws SQLException {
        rows.updateClob(columnIndex, x);
    }

    @Override
    public void updateClob(String columnLabel, Clob x) throws SQLException {
        rows.updateClob(columnLabel, x);
    }

    @Override
    public void updateArray(int columnIndex, Array x) throws SQLException {
        rows.updateArray(columnIndex, x);
    }

    @Override
    public void updateArray(String columnLabel, Array x) throws SQLException {
        rows.updateArray(columnLabel, x);
    }

    @Override
    public RowId getRowId(int columnIndex) throws SQLException {
        return rows.getRowId(columnIndex);
    }

    @Override
    public RowId getRowId(String columnLabel) throws SQLException {
        return rows.getRowId(columnLabel);
    }

    @Override
    public void updateRowId(int columnIndex, RowId x) throws SQLException {
        rows.updateRowId(columnIndex, x);
    }

    @Override
    public void updateRowId(String columnLabel, RowId x) throws SQLException {
        rows.updateRowId(columnLabel, x);
    }

    @Override
    public int getHoldability() throws SQLException {
        // Holdability is the loaded rowset's, not the live result set's.
        return rows.getHoldability();
    }

    @Override
    public void updateNString(int columnIndex, String nString) throws SQLException {
        rows.updateNString(columnIndex, nString);
    }

    @Override
    public void updateNString(String columnLabel, String nString) throws SQLException {
        rows.updateNString(columnLabel, nString);
    }

    @Override
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
        rows.updateNClob(columnIndex, nClob);
    }

    @Override
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException {
        rows.updateNClob(columnLabel, nClob);
    }

    @Override
    public NClob getNClob(int columnIndex) throws SQLException {
        return rows.getNClob(columnIndex);
    }

    @Override
    public NClob getNClob(String columnLabel) throws SQLException {
        return rows.getNClob(columnLabel);
    }

    @Override
    public SQLXML getSQLXML(int columnIndex) throws SQLException {
        return rows.getSQLXML(columnIndex);
    }

    @Override
    public SQLXML getSQLXML(String columnLabel) throws SQLException {
        return rows.getSQLXML(columnLabel);
    }

    @Override
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException {
        rows.updateSQLXML(columnIndex, xmlObject);
    }

    @Override
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException {
        rows.updateSQLXML(columnLabel, xmlObject);
    }

    @Override
    public String getNString(int columnIndex) throws SQLException {
        return rows.getNString(columnIndex);
    }

    @Override
    public String getNString(String columnLabel) throws SQLException {
        return rows.getNString(columnLabel);
    }

    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        return rows.getNCharacterStream(columnIndex);
    }

    @Override
    public Reader getNCharacterStream(String columnLabel) throws SQLException {
        return rows.getNCharacterStream(columnLabel);
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        rows.updateNCharacterStream(columnIndex, x, length);
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        rows.updateNCharacterStream(columnLabel, reader, length);
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
        // The long-length stream updates are passed on like the int-length ones above, and
        // likewise stay in memory.
        rows.updateAsciiStream(columnIndex, x, length);
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
        rows.updateBinaryStream(columnIndex, x, length);
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
        rows.updateCharacterStream(columnIndex, x, length);
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
        rows.updateAsciiStream(columnLabel, x, length);
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
        rows.updateBinaryStream(columnLabel, x, length);
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException {
        rows.updateCharacterStream(columnLabel, reader, length);
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
        // The stream is passed on with its length; reading it is left to the loaded rowset.
        rows.updateBlob(columnIndex, inputStream, length);
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
        rows.updateBlob(columnLabel, inputStream, length);
    }

    @Override
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
        rows.updateClob(columnIndex, reader, length);
    }

    @Override
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
        rows.updateClob(columnLabel, reader, length);
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
        rows.updateNClob(columnIndex, reader, length);
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
        rows.updateNClob(columnLabel, reader, length);
    }

    @Override
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
        rows.updateNCharacterStream(columnIndex, x);
    }

    @Override
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException {
        rows.updateNCharacterStream(columnLabel, reader);
    }

    @Override
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
        // As JDBC defines the forms without a length, the stream is read to its end; here the
        // loaded rowset does that.
        rows.updateAsciiStream(columnIndex, x);
    }

    @Override
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
        rows.updateBinaryStream(columnIndex, x);
    }

    @Override
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
        rows.updateCharacterStream(columnIndex, x);
    }

    @Override
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
        rows.updateAsciiStream(columnLabel, x);
    }

    @Override
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
        rows.updateBinaryStream(columnLabel, x);
    }

    @Override
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException {
        rows.updateCharacterStream(columnLabel, reader);
    }

    @Override
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
        rows.updateBlob(columnIndex, inputStream);
    }

    @Override
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
        rows.updateBlob(columnLabel, inputStream);
    }

    @Override
    public void updateClob(int columnIndex, Reader reader) throws SQLException {
        rows.updateClob(columnIndex, reader);
    }

    @Override
    public void updateClob(String columnLabel, Reader reader) throws SQLException {
        rows.updateClob(columnLabel, reader);
    }

    @Override
    public void updateNClob(int columnIndex, Reader reader) throws SQLException {
        rows.updateNClob(columnIndex, reader);
    }

    @Override
    public void updateNClob(String columnLabel, Reader reader) throws SQLException {
        rows.updateNClob(columnLabel, reader);
    }

    @Override
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
        // Conversion to the requested class is left to the loaded rowset.
        return rows.getObject(columnIndex, type);
    }

    @Override
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
        // Same as the index form, with the label resolved against the cached metadata.
        return rows.getObject(columnLabel, type);
    }
}
