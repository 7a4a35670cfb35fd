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

    private static final Logger LOGGER = Logger.getLogger(ResultSetCacheFileDAO.class);

    /**
     * This object owns the file. It deletes the file on close, and also when construction fails.
     */
    private final File cacheFile;

    /**
     * Fully loaded from the cache file, so reading needs neither the live result set nor a
     * database connection.
     */
    private final WebRowSet rows;

    /**
     * Guarded by this object's monitor. Only close and isClosed are synchronized.
     */
    private boolean closed;

    public ResultSetCacheFileDAO(ResultSet rs, File cacheFile, ResultSetCacheListenerInterface listener)
            throws ResultSetViewingServiceExceptionHolder {
        this.cacheFile = cacheFile;
        WebRowSet loaded;
        try {
            WebRowSet written = RowSetProvider.newFactory().createWebRowSet();
            // Copies the rows and metadata of rs into memory. rs has to stay open until this
            // returns.
            written.populate(rs);
            // UTF-8 is named on both the write side and the read side, so the file reads back the
            // same whatever the platform default charset is. Files.newOutputStream truncates a
            // file already at this path.
            try (Writer out = new OutputStreamWriter(Files.newOutputStream(cacheFile.toPath()), StandardCharsets.UTF_8)) {
                // The writer is closed by try-with-resources before the file is read back, so all
                // of the XML is flushed first.
                written.writeXml(out);
            }
            // The in-memory copy is released before the file is read, so only one copy of the rows
            // sits in memory at a time.
            written.close();
            // A fresh rowset filled from the file makes reads see exactly what the file holds.
            loaded = RowSetProvider.newFactory().createWebRowSet();
            try (Reader in = new InputStreamReader(Files.newInputStream(cacheFile.toPath()), StandardCharsets.UTF_8)) {
                loaded.readXml(in);
            }
            // Puts the cursor before the first row, so the first next() lands on row 1, as with a
            // fresh result set.
            loaded.beforeFirst();
        } catch (SQLException | IOException e) {
            // The same exception instance goes to the listener and to the caller.
            ResultSetViewingServiceExceptionHolder ex = ResultSetViewingSession.newResultSetViewingServiceException(e);
            // Removes a partly written file. deleteCacheFile never throws, so the listener is
            // still told of the failure.
            deleteCacheFile();
            // The listener hears of the failure before the caller gets the exception, and it
            // receives rs so it can close it.
            listener.handleResultSetCacheEvent(new ResultSetCacheEvent(rs, ex));
            throw ex;
        }
        // Assigned only after the whole load has succeeded.
        this.rows = loaded;
        // From here on nothing needs rs any more, so the listener may close it. The success event
        // is sent only after rows is set.
        listener.handleResultSetCacheEvent(new ResultSetCacheEvent(rs));
    }

    /**
     * @return the file holding the cached rows
     */
    public File getCacheFile() {
        // After close the file is gone, but this still names its path.
        return cacheFile;
    }

    /**
     * Releases the cached rows and deletes the cache file; calling it again does nothing.
     */
    @Override
    public synchronized void close() throws SQLException {
        // A second call returns at once, so the file is deleted at most once here.
        if (closed) {
            return;
        }
        // Set before rows.close, so a close that throws still counts as done and is not retried.
        closed = true;
        try {
            rows.close();
        } finally {
            // Runs even when rows.close throws. That SQLException still reaches the caller.
            deleteCacheFile();
        }
    }

    @Override
    public synchronized boolean isClosed() throws SQLException {
        return closed;
    }

    private void deleteCacheFile() {
        try {
            // deleteIfExists makes a missing file no error, for example after a failed write. An
            // IOException is only logged, so close and the constructor's failure path still go on.
            Files.deleteIfExists(cacheFile.toPath());
        } catch (IOException e) {
            LOGGER.warn("Could not delete result set cache file " + cacheFile, e);
        }
    }

    @Override
    public <T> T unwrap(Class<T> iface) throws SQLException {
        // This object is checked first, so unwrap(ResultSet.class) returns this wrapper. Only
        // other types are passed on to the cached rowset.
        if (iface.isInstance(this)) {
            return iface.cast(this);
        }
        return rows.unwrap(iface);
    }

    @Override
    public boolean isWrapperFor(Class<?> iface) throws SQLException {
        // Kept consistent with unwrap: true for anything this object is, or that the rowset wraps.
        return iface.isInstance(this) || rows.isWrapperFor(iface);
    }

    // The remaining ResultSet methods read from (or update) the cached rows.

    @Override
    public boolean next() throws SQLException {
        return rows.next();
    }

    @Override
    public boolean wasNull() throws SQLException {
        // Reflects the last column read through this object, since every getter reads the same
        // rowset.
        return rows.wasNull();
    }

    @Override
    public String getString(int a0) throws SQLException {
        return rows.getString(a0);
    }

    @Override
    public boolean getBoolean(int a0) throws SQLException {
        return rows.getBoolean(a0);
    }

    @Override
    public byte getByte(int a0) throws SQLException {
        return rows.getByte(a0);
    }

    @Override
    public short getShort(int a0) throws SQLException {
        return rows.getShort(a0);
    }

    @Override
    public int getInt(int a0) throws SQLException {
        return rows.getInt(a0);
    }

    @Override
    public long getLong(int a0) throws SQLException {
        return rows.getLong(a0);
    }

    @Override
    public float getFloat(int a0) throws SQLException {
        return rows.getFloat(a0);
    }

    @Override
    public double getDouble(int a0) throws SQLException {
        return rows.getDouble(a0);
    }

    @Override
    public BigDecimal getBigDecimal(int a0, int a1) throws SQLException {
        return rows.getBigDecimal(a0, a1);
    }

    @Override
    public byte[] getBytes(int a0) throws SQLException {
        return rows.getBytes(a0);
    }

    @Override
    public Date getDate(int a0) throws SQLException {
        return rows.getDate(a0);
    }

    @Override
    public Time getTime(int a0) throws SQLException {
        return rows.getTime(a0);
    }

    @Override
    public Timestamp getTimestamp(int a0) throws SQLException {
        return rows.getTimestamp(a0);
    }

    @Override
    public InputStream getAsciiStream(int a0) throws SQLException {
        return rows.getAsciiStream(a0);
    }

    @Override
    public InputStream getUnicodeStream(int a0) throws SQLException {
        return rows.getUnicodeStream(a0);
    }

    @Override
    public InputStream getBinaryStream(int a0) throws SQLException {
        return rows.getBinaryStream(a0);
    }

    @Override
    public String getString(String a0) throws SQLException {
        return rows.getString(a0);
    }

    @Override
    public boolean getBoolean(String a0) throws SQLException {
        return rows.getBoolean(a0);
    }

    @Override
    public byte getByte(String a0) throws SQLException {
        return rows.getByte(a0);
    }

    @Override
    public short getShort(String a0) throws SQLException {
        return rows.getShort(a0);
    }

    @Override
    public int getInt(String a0) throws SQLException {
        return rows.getInt(a0);
    }

    @Override
    public long getLong(String a0) throws SQLException {
        return rows.getLong(a0);
    }

    @Override
    public float getFloat(String a0) throws SQLException {
        return rows.getFloat(a0);
    }

    @Override
    public double getDouble(String a0) throws SQLException {
        return rows.getDouble(a0);
    }

    @Override
    public BigDecimal getBigDecimal(String a0, int a1) throws SQLException {
        return rows.getBigDecimal(a0, a1);
    }

    @Override
    public byte[] getBytes(String a0) throws SQLException {
        return rows.getBytes(a0);
    }

    @Override
    public Date getDate(String a0) throws SQLException {
        return rows.getDate(a0);
    }

    @Override
    public Time getTime(String a0) throws SQLException {
        return rows.getTime(a0);
    }

    @Override
    public Timestamp getTimestamp(String a0) throws SQLException {
        return rows.getTimestamp(a0);
    }

    @Override
    public InputStream getAsciiStream(String a0) throws SQLException {
        return rows.getAsciiStream(a0);
    }

    @Override
    public InputStream getUnicodeStream(String a0) throws SQLException {
        return rows.getUnicodeStream(a0);
    }

    @Override
    public InputStream getBinaryStream(String a0) throws SQLException {
        return rows.getBinaryStream(a0);
    }

    @Override
    public SQLWarning getWarnings() throws SQLException {
        // These are the rowset's warnings, not those of the live result set.
        return rows.getWarnings();
    }

    @Override
    public void clearWarnings() throws SQLException {
        rows.clearWarnings();
    }

    @Override
    public String getCursorName() throws SQLException {
        return rows.getCursorName();
    }

    @Override
    public ResultSetMetaData getMetaData() throws SQLException {
        // Metadata comes from the file copy, so it stays readable after the live result set is
        // closed.
        return rows.getMetaData();
    }

    @Override
    public Object getObject(int a0) throws SQLException {
        return rows.getObject(a0);
    }

    @Override
    public Object getObject(String a0) throws SQLException {
        return rows.getObject(a0);
    }

    @Override
    public int findColumn(String a0) throws SQLException {
        return rows.findColumn(a0);
    }

    @Override
    public Reader getCharacterStream(int a0) throws SQLException {
        return rows.getCharacterStream(a0);
    }

    @Override
    public Reader getCharacterStream(String a0) throws SQLException {
        return rows.getCharacterStream(a0);
    }

    @Override
    public BigDecimal getBigDecimal(int a0) throws SQLException {
        return rows.getBigDecimal(a0);
    }

    @Override
    public BigDecimal getBigDecimal(String a0) throws SQLException {
        return rows.getBigDecimal(a0);
    }

    @Override
    public boolean isBeforeFirst() throws SQLException {
        return rows.isBeforeFirst();
    }

    @Override
    public boolean isAfterLast() throws SQLException {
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
        rows.beforeFirst();
    }

    @Override
    public void afterLast() throws SQLException {
        rows.afterLast();
    }

    @Override
    public boolean first() throws SQLException {
        return rows.first();
    }

    @Override
    public boolean last() throws SQLException {
        return rows.last();
    }

    @Override
    public int getRow() throws SQLException {
        // Returns 0 when the cursor is not on a row, for example before the first row.
        return rows.getRow();
    }

    /**
     * Row numbers are 1-based. A negative number counts back from the last row, as JDBC specifies.
     */
    @Override
    public boolean absolute(int a0) throws SQLException {
        return rows.absolute(a0);
    }

    @Override
    public boolean relative(int a0) throws SQLException {
        return rows.relative(a0);
    }

    @Override
    public boolean previous() throws SQLException {
        return rows.previous();
    }

    @Override
    public void setFetchDirection(int a0) throws SQLException {
        rows.setFetchDirection(a0);
    }

    @Override
    public int getFetchDirection() throws SQLException {
        return rows.getFetchDirection();
    }

    @Override
    public void setFetchSize(int a0) throws SQLException {
        rows.setFetchSize(a0);
    }

    @Override
    public int getFetchSize() throws SQLException {
        return rows.getFetchSize();
    }

    @Override
    public int getType() throws SQLException {
        // Type and concurrency come from the rowset read back from the file, not from the live
        // result set.
        return rows.getType();
    }

    @Override
    public int getConcurrency() throws SQLException {
        return rows.getConcurrency();
    }

    @Override
    public boolean rowUpdated() throws SQLException {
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

    /**
     * Updates change only the rows held in memory. Nothing after the constructor writes to the
     * cache file or to the database.
     */
    @Override
    public void updateNull(int a0) throws SQLException {
        rows.updateNull(a0);
    }

    @Override
    public void updateBoolean(int a0, boolean a1) throws SQLException {
        rows.updateBoolean(a0, a1);
    }

    @Override
    public void updateByte(int a0, byte a1) throws SQLException {
        rows.updateByte(a0, a1);
    }

    @Override
    public void updateShort(int a0, short a1) throws SQLException {
        rows.updateShort(a0, a1);
    }

    @Override
    public void updateInt(int a0, int a1) throws SQLException {
        rows.updateInt(a0, a1);
    }

    @Override
    public void updateLong(int a0, long a1) throws SQLException {
        rows.updateLong(a0, a1);
    }

    @Override
    public void updateFloat(int a0, float a1) throws SQLException {
        rows.updateFloat(a0, a1);
    }

    @Override
    public void updateDouble(int a0, double a1) throws SQLException {
        rows.updateDouble(a0, a1);
    }

    @Override
    public void updateBigDecimal(int a0, BigDecimal a1) throws SQLException {
        rows.updateBigDecimal(a0, a1);
    }

    @Override
    public void updateString(int a0, String a1) throws SQLException {
        rows.updateString(a0, a1);
    }

    @Override
    public void updateBytes(int a0, byte[] a1) throws SQLException {
        rows.updateBytes(a0, a1);
    }

    @Override
    public void updateDate(int a0, Date a1) throws SQLException {
        rows.updateDate(a0, a1);
    }

    @Override
    public void updateTime(int a0, Time a1) throws SQLException {
        rows.updateTime(a0, a1);
    }

    @Override
    public void updateTimestamp(int a0, Timestamp a1) throws SQLException {
        rows.updateTimestamp(a0, a1);
    }

    @Override
    public void updateAsciiStream(int a0, InputStream a1, int a2) throws SQLException {
        rows.updateAsciiStream(a0, a1, a2);
    }

    @Override
    public void updateBinaryStream(int a0, InputStream a1, int a2) throws SQLException {
        rows.updateBinaryStream(a0, a1, a2);
    }

    @Override
    public void updateCharacterStream(int a0, Reader a1, int a2) throws SQLException {
        rows.updateCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateObject(int a0, Object a1, int a2) throws SQLException {
        rows.updateObject(a0, a1, a2);
    }

    @Override
    public void updateObject(int a0, Object a1) throws SQLException {
        rows.updateObject(a0, a1);
    }

    @Override
    public void updateNull(String a0) throws SQLException {
        rows.updateNull(a0);
    }

    @Override
    public void updateBoolean(String a0, boolean a1) throws SQLException {
        rows.updateBoolean(a0, a1);
    }

    @Override
    public void updateByte(String a0, byte a1) throws SQLException {
        rows.updateByte(a0, a1);
    }

    @Override
    public void updateShort(String a0, short a1) throws SQLException {
        rows.updateShort(a0, a1);
    }

    @Override
    public void updateInt(String a0, int a1) throws SQLException {
        rows.updateInt(a0, a1);
    }

    @Override
    public void updateLong(String a0, long a1) throws SQLException {
        rows.updateLong(a0, a1);
    }

    @Override
    public void updateFloat(String a0, float a1) throws SQLException {
        rows.updateFloat(a0, a1);
    }

    @Override
    public void updateDouble(String a0, double a1) throws SQLException {
        rows.updateDouble(a0, a1);
    }

    @Override
    public void updateBigDecimal(String a0, BigDecimal a1) throws SQLException {
        rows.updateBigDecimal(a0, a1);
    }

    @Override
    public void updateString(String a0, String a1) throws SQLException {
        rows.updateString(a0, a1);
    }

    @Override
    public void updateBytes(String a0, byte[] a1) throws SQLException {
        rows.updateBytes(a0, a1);
    }

    @Override
    public void updateDate(String a0, Date a1) throws SQLException {
        rows.updateDate(a0, a1);
    }

    @Override
    public void updateTime(String a0, Time a1) throws SQLException {
        rows.updateTime(a0, a1);
    }

    @Override
    public void updateTimestamp(String a0, Timestamp a1) throws SQLException {
        rows.updateTimestamp(a0, a1);
    }

    @Override
    public void updateAsciiStream(String a0, InputStream a1, int a2) throws SQLException {
        rows.updateAsciiStream(a0, a1, a2);
    }

    @Override
    public void updateBinaryStream(String a0, InputStream a1, int a2) throws SQLException {
        rows.updateBinaryStream(a0, a1, a2);
    }

    @Override
    public void updateCharacterStream(String a0, Reader a1, int a2) throws SQLException {
        rows.updateCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateObject(String a0, Object a1, int a2) throws SQLException {
        rows.updateObject(a0, a1, a2);
    }

    @Override
    public void updateObject(String a0, Object a1) throws SQLException {
        rows.updateObject(a0, a1);
    }

    @Override
    public void insertRow() throws SQLException {
        rows.insertRow();
    }

    @Override
    public void updateRow() throws SQLException {
        rows.updateRow();
    }

    @Override
    public void deleteRow() throws SQLException {
        rows.deleteRow();
    }

    @Override
    public void refreshRow() throws SQLException {
        rows.refreshRow();
    }

    @Override
    public void cancelRowUpdates() throws SQLException {
        rows.cancelRowUpdates();
    }

    @Override
    public void moveToInsertRow() throws SQLException {
        rows.moveToInsertRow();
    }

    @Override
    public void moveToCurrentRow() throws SQLException {
        rows.moveToCurrentRow();
    }

    @Override
    public Statement getStatement() throws SQLException {
        // No Statement backs the cached rows, and JDBC allows null from getStatement for such a
        // result set.
        return null;
    }

    @Override
    public Object getObject(int a0, Map<String, Class<?>> a1) throws SQLException {
        return rows.getObject(a0, a1);
    }

    @Override
    public Ref getRef(int a0) throws SQLException {
        return rows.getRef(a0);
    }

    @Override
    public Blob getBlob(int a0) throws SQLException {
        return rows.getBlob(a0);
    }

    @Override
    public Clob getClob(int a0) throws SQLException {
        return rows.getClob(a0);
    }

    @Override
    public Array getArray(int a0) throws SQLException {
        return rows.getArray(a0);
    }

    @Override
    public Object getObject(String a0, Map<String, Class<?>> a1) throws SQLException {
        return rows.getObject(a0, a1);
    }

    @Override
    public Ref getRef(String a0) throws SQLException {
        return rows.getRef(a0);
    }

    @Override
    public Blob getBlob(String a0) throws SQLException {
        return rows.getBlob(a0);
    }

    @Override
    public Clob getClob(String a0) throws SQLException {
        return rows.getClob(a0);
    }

    @Override
    public Array getArray(String a0) throws SQLException {
        return rows.getArray(a0);
    }

    @Override
    public Date getDate(int a0, Calendar a1) throws SQLException {
        return rows.getDate(a0, a1);
    }

    @Override
    public Date getDate(String a0, Calendar a1) throws SQLException {
        return rows.getDate(a0, a1);
    }

    @Override
    public Time getTime(int a0, Calendar a1) throws SQLException {
        return rows.getTime(a0, a1);
    }

    @Override
    public Time getTime(String a0, Calendar a1) throws SQLException {
        return rows.getTime(a0, a1);
    }

    @Override
    public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException {
        return rows.getTimestamp(a0, a1);
    }

    @Override
    public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException {
        return rows.getTimestamp(a0, a1);
    }

    @Override
    public URL getURL(int a0) throws SQLException {
        return rows.getURL(a0);
    }

    @Override
    public URL getURL(String a0) throws SQLException {
        return rows.getURL(a0);
    }

    @Override
    public void updateRef(int a0, Ref a1) throws SQLException {
        rows.updateRef(a0, a1);
    }

    @Override
    public void updateRef(String a0, Ref a1) throws SQLException {
        rows.updateRef(a0, a1);
    }

    @Override
    public void updateBlob(int a0, Blob a1) throws SQLException {
        rows.updateBlob(a0, a1);
    }

    @Override
    public void updateBlob(String a0, Blob a1) throws SQLException {
        rows.updateBlob(a0, a1);
    }

    @Override
    public void updateClob(int a0, Clob a1) throws SQLException {
        rows.updateClob(a0, a1);
    }

    @Override
    public void updateClob(String a0, Clob a1) throws SQLException {
        rows.updateClob(a0, a1);
    }

    @Override
    public void updateArray(int a0, Array a1) throws SQLException {
        rows.updateArray(a0, a1);
    }

    @Override
    public void updateArray(String a0, Array a1) throws SQLException {
        rows.updateArray(a0, a1);
    }

    @Override
    public RowId getRowId(int a0) throws SQLException {
        return rows.getRowId(a0);
    }

    @Override
    public RowId getRowId(String a0) throws SQLException {
        return rows.getRowId(a0);
    }

    @Override
    public void updateRowId(int a0, RowId a1) throws SQLException {
        rows.updateRowId(a0, a1);
    }

    @Override
    public void updateRowId(String a0, RowId a1) throws SQLException {
        rows.updateRowId(a0, a1);
    }

    @Override
    public int getHoldability() throws SQLException {
        return rows.getHoldability();
    }

    @Override
    public void updateNString(int a0, String a1) throws SQLException {
        rows.updateNString(a0, a1);
    }

    @Override
    public void updateNString(String a0, String a1) throws SQLException {
        rows.updateNString(a0, a1);
    }

    @Override
    public void updateNClob(int a0, NClob a1) throws SQLException {
        rows.updateNClob(a0, a1);
    }

    @Override
    public void updateNClob(String a0, NClob a1) throws SQLException {
        rows.updateNClob(a0, a1);
    }

    @Override
    public NClob getNClob(int a0) throws SQLException {
        return rows.getNClob(a0);
    }

    @Override
    public NClob getNClob(String a0) throws SQLException {
        return rows.getNClob(a0);
    }

    @Override
    public SQLXML getSQLXML(int a0) throws SQLException {
        return rows.getSQLXML(a0);
    }

    @Override
    public SQLXML getSQLXML(String a0) throws SQLException {
        return rows.getSQLXML(a0);
    }

    @Override
    public void updateSQLXML(int a0, SQLXML a1) throws SQLException {
        rows.updateSQLXML(a0, a1);
    }

    @Override
    public void updateSQLXML(String a0, SQLXML a1) throws SQLException {
        rows.updateSQLXML(a0, a1);
    }

    @Override
    public String getNString(int a0) throws SQLException {
        return rows.getNString(a0);
    }

    @Override
    public String getNString(String a0) throws SQLException {
        return rows.getNString(a0);
    }

    @Override
    public Reader getNCharacterStream(int a0) throws SQLException {
        return rows.getNCharacterStream(a0);
    }

    @Override
    public Reader getNCharacterStream(String a0) throws SQLException {
        return rows.getNCharacterStream(a0);
    }

    @Override
    public void updateNCharacterStream(int a0, Reader a1, long a2) throws SQLException {
        rows.updateNCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateNCharacterStream(String a0, Reader a1, long a2) throws SQLException {
        rows.updateNCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateAsciiStream(int a0, InputStream a1, long a2) throws SQLException {
        rows.updateAsciiStream(a0, a1, a2);
    }

    @Override
    public void updateBinaryStream(int a0, InputStream a1, long a2) throws SQLException {
        rows.updateBinaryStream(a0, a1, a2);
    }

    @Override
    public void updateCharacterStream(int a0, Reader a1, long a2) throws SQLException {
        rows.updateCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateAsciiStream(String a0, InputStream a1, long a2) throws SQLException {
        rows.updateAsciiStream(a0, a1, a2);
    }

    @Override
    public void updateBinaryStream(String a0, InputStream a1, long a2) throws SQLException {
        rows.updateBinaryStream(a0, a1, a2);
    }

    @Override
    public void updateCharacterStream(String a0, Reader a1, long a2) throws SQLException {
        rows.updateCharacterStream(a0, a1, a2);
    }

    @Override
    public void updateBlob(int a0, InputStream a1, long a2) throws SQLException {
        rows.updateBlob(a0, a1, a2);
    }

    @Override
    public void updateBlob(String a0, InputStream a1, long a2) throws SQLException {
        rows.updateBlob(a0, a1, a2);
    }

    @Override
    public void updateClob(int a0, Reader a1, long a2) throws SQLException {
        rows.updateClob(a0, a1, a2);
    }

    @Override
    public void updateClob(String a0, Reader a1, long a2) throws SQLException {
        rows.updateClob(a0, a1, a2);
    }

    @Override
    public void updateNClob(int a0, Reader a1, long a2) throws SQLException {
        rows.updateNClob(a0, a1, a2);
    }

    @Override
    public void updateNClob(String a0, Reader a1, long a2) throws SQLException {
        rows.updateNClob(a0, a1, a2);
    }

    @Override
    public void updateNCharacterStream(int a0, Reader a1) throws SQLException {
        rows.updateNCharacterStream(a0, a1);
    }

    @Override
    public void updateNCharacterStream(String a0, Reader a1) throws SQLException {
        rows.updateNCharacterStream(a0, a1);
    }

    @Override
    public void updateAsciiStream(int a0, InputStream a1) throws SQLException {
        rows.updateAsciiStream(a0, a1);
    }

    @Override
    public void updateBinaryStream(int a0, InputStream a1) throws SQLException {
        rows.updateBinaryStream(a0, a1);
    }

    @Override
    public void updateCharacterStream(int a0, Reader a1) throws SQLException {
        rows.updateCharacterStream(a0, a1);
    }

    @Override
    public void updateAsciiStream(String a0, InputStream a1) throws SQLException {
        rows.updateAsciiStream(a0, a1);
    }

    @Override
    public void updateBinaryStream(String a0, InputStream a1) throws SQLException {
        rows.updateBinaryStream(a0, a1);
    }

    @Override
    public void updateCharacterStream(String a0, Reader a1) throws SQLException {
        rows.updateCharacterStream(a0, a1);
    }

    @Override
    public void updateBlob(int a0, InputStream a1) throws SQLException {
        rows.updateBlob(a0, a1);
    }

    @Override
    public void updateBlob(String a0, InputStream a1) throws SQLException {
        rows.updateBlob(a0, a1);
    }

    @Override
    public void updateClob(int a0, Reader a1) throws SQLException {
        rows.updateClob(a0, a1);
    }

    @Override
    public void updateClob(String a0, Reader a1) throws SQLException {
        rows.updateClob(a0, a1);
    }

    @Override
    public void updateNClob(int a0, Reader a1) throws SQLException {
        rows.updateNClob(a0, a1);
    }

    @Override
    public void updateNClob(String a0, Reader a1) throws SQLException {
        rows.updateNClob(a0, a1);
    }

    @Override
    public <T> T getObject(int a0, Class<T> a1) throws SQLException {
        return rows.getObject(a0, a1);
    }

    @Override
    public <T> T getObject(String a0, Class<T> a1) throws SQLException {
        return rows.getObject(a0, a1);
    }
}
