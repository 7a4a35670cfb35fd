package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_STILL_EXECUTING;
import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHelper;
import com.ralnoro.iom.SASIOMDefs.FloatSeqHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongLongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.LongSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHelper;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.tkts.field.TSField;
import com.ralnoro.tkts.field.TSFieldFactory;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * <p/>
 * This abstract class is the superclass for the row caches for both scrollable and forward only
 * result sets. The bulk of the code is located here since most of the code is common to both read
 * and scroll.
 * </p>
 */

abstract class AbstractRowCache {
    /** Statement handle */
    TKTSStatement                          m_stmtHandle;

    /** Logger for this class */
    private static TSLogger                m_logger             = TSLoggerFactory
                                                                        .getLogger("com.ralnoro.tkts.AbstractRowCache");

    /** First SQLWarning in chain */
    SQLWarning                             m_cacheWarnings;

    /** Calendar for GMT timezone */
    Calendar                               gc;

    /** Calendar for Local timezone */
    Calendar                               c;

    /**
     * Can we use bookmarks
     */
    protected boolean                      m_useBookmarks;

    /**
     * Can we use attr_row_number or do we have to count the hard way
     */
    protected boolean                      m_attr_row_number_ok;

    /**
     * Flag telling to rebind or not
     */
    protected boolean                      m_rebind             = true;

    /** TableServer statement object */
    protected StatementWrapper             m_tableServerStatement;

    /** Resource bundle with localized messages */
    protected static ResourceBundle        myResources;

    /** Resource bundle name */
    protected static String                resourceBundle       = "com.ralnoro.tkts.Resources";

    protected boolean                      m_countValid         = true;

    /** Maximum length of a String */
    protected static final int             MAXLEN               = 32767;

    /** SAS table/view name */
    protected String                       m_tableName          = null;

    /** The row cache */
    protected Cache                        m_rows               = null;

    /** Array of Column objects, one for each column in the row. */
    Column[]                               m_columns;

    /**
     * this is a pointer back into m_rows. Points to the current logical row in the cache. This can
     * range from -1 to rowcount.
     */
    int                                    m_cursor;

    /**
     * the position of the cursor in the result set. Note that m_cursor and m_actual can fall out of
     * sync if we are using forward only cursors.
     */
    protected int                          m_actual;

    protected boolean                      m_alreadyCounted     = false;

    protected boolean                      m_isDirect           = false;          // Use direct
                                                                                   // buffers
    protected int                          m_cacheSize          = 0;
    protected int                          m_columnCount;                        // count of columns
                                                                                   // in this table
    protected boolean                      AFTERLAST            = false;          // are we at end
                                                                                   // of the
                                                                                   // recordset
    protected boolean                      BEFOREFIRST          = false;          // are we before
                                                                                   // first
                                                                                   // record
    protected boolean                      INSERTROW            = false;          // are we
                                                                                   // inserting a
                                                                                   // row
    protected boolean                      m_deleteFlag         = false;          // has the
                                                                                   // current row
                                                                                   // been deleted
    protected TKTSRow                      m_updateRow          = null;

    // Actual rowCount
    protected int                          m_rowCount           = -1;

    // Type of RecordSet: forward, roll, or scroll
    protected int                          m_rsType             = ResultSet.TYPE_SCROLL_INSENSITIVE;

    // RecordSet concurrency
    protected int                          m_rsConcur           = ResultSet.CONCUR_READ_ONLY;

    protected boolean                      m_peekFlag           = false;

    // Array of columns that is sent to the driver; it might be different from
    // what is passed back to the user if there are unbindable columns
    // (reading from such a column returns null.)
    protected int[]                        m_columnArray;

    // used for one place: a check to be sure the ORB is not null because we
    // call SetAttr().
    protected ORB                          m_orb;

    // When set, readRecords() does not fetch anything and reports failure.
    protected boolean                      m_dontBother;

    /** Constructor */
    public AbstractRowCache() {
        m_rows = new Cache(0);
    }

    public AbstractRowCache(int columns) {
        m_rows = new Cache(m_cacheSize);
        m_columnCount = columns;
    }

    /**
     * Sets the orb for this class.
     * 
     * @param brgOrb
     */
    public void setOrb(ORB brgOrb) {
        m_orb = brgOrb;
    }

    /**
     * Returns the actual position in the result set
     * 
     * @return the actual position in the result set
     */
    public int getActual() {
        // Off the result set, both positions read as 0 even though m_actual itself may be 0 or
        // rowCount plus 1.
        if (BEFOREFIRST || AFTERLAST) {
            return 0;
        }

        return m_actual;
    }

    /**
     * Gets the row set position of this object.
     * 
     * @return The cursor position as an int
     */
    public int getRowSetPos() {
        if (BEFOREFIRST || AFTERLAST) {
            return 0;
        }

        return m_cursor;
    }

    /**
     * getAfterLast Returns boolean indicating position of cache with respect to the the result set
     * 
     * @return boolean indicating whether we are beyond the last row.
     * @exception SQLException on error.
     */
    public boolean getAfterLast() throws SQLException {
        return AFTERLAST;
    }

    /**
     * getBeforeFirst Simple bit to get if we have gone beyond the start of the result set.
     * 
     * @return boolean if we are beyond the beginning.
     */
    public boolean getBeforeFirst() throws SQLException {
        // Once the cursor has moved past row 0, or a positive count is known, the flag is enough.
        // Otherwise the method probes with next(), which moves the cursor.
        if (m_actual > 0) {
            return BEFOREFIRST;
        }

        if (m_alreadyCounted && m_rowCount > 0) {
            return BEFOREFIRST;
        }

        try {
            boolean f = next();

            if (f) {
                previous();
            }

            // This returns whether a row exists, not the BEFOREFIRST flag, so an empty result set
            // reports false.
            return f;
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.getBeforeFirstError.txt", m_logger);
        }

        return BEFOREFIRST;
    }

    /**
     * Returns the value of the field in column specified by <code>column</code> of the row
     * specified by the current state of the cursor.
     * 
     * @param column Column number to get data for; column numbers start at 1 (one).
     * @return TSField which was specified by row/column; this is a wrapper for Object. null is
     * returned if there is no row at the cursor.
     * @exception SQLException on any error with table server.
     */
    public TSField getData(int column) throws SQLException {
        if (AFTERLAST || BEFOREFIRST) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.invalidRowPosition.txt", m_logger);
        }

        // mangle the column number, offset by one, makes it easier to go
        // from column number to index in array
        column--;

        // While on the insert row or an update row, values come from m_updateRow instead of the
        // cache.
        if (m_updateRow != null) {
            // Detect "bad" rows.
            if (m_updateRow.getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badCellError.txt", m_logger);
            }

            return (TSField) m_updateRow.getData(column);
        }

        TKTSRow m_row = (TKTSRow) m_rows.get(m_cursor);

        if (m_row == null) {
            return null;
        }

        // Detect "bad" rows.
        if (m_row.getBadRowFlag()) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badCellError.txt", m_logger);
        }

        return (TSField) m_row.getData(column);
    }

    /**
     * Moves the cursor to the insert row.
     */

    public void moveToInsertRow() {
        INSERTROW = true;
    }

    /**
     * Moves the cursor to the current row.
     */

    public void moveToCurrentRow() {
        INSERTROW = false;
        m_updateRow = null;
    }

    /**
     * whether the value from the specified column is missing.
     * 
     * @param x int
     * @return boolean
     */
    public boolean getIsMissing(int x) {
        return false;
    }

    /**
     * Sets the cache size (fetch size) for this object and passes it on to the TableServer
     * statement.
     * 
     * @param size The size of the row cache, as an int.
     * @exception SQLException from TableServer.
     */
    public void setCacheSize(int size) throws SQLException {
        m_cacheSize = size;

        // Resize the cache when positioned before the first or after the last row.
        if (BEFOREFIRST || AFTERLAST) {
            m_rows.setSize(size);
        }

        // The server is told the fetch size only when an ORB exists to build the attribute value.
        if (m_orb != null) {
            int attrs = 27;
            Any vals = m_orb.create_any();

            vals.insert_long(size);

            IntHolder statusHolder = new IntHolder();
            int len = -5;

            try {
                m_tableServerStatement.SetAttr(attrs, len, vals, statusHolder);
            } catch (TKTS_ERROR te) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, te,
                        m_tableServerStatement, m_logger);
            } catch (TKTS_INVALID_HANDLE tih) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, tih,
                        m_tableServerStatement, m_logger);
            } catch (GenericError ge) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.fetchSizeError.txt", null, ge,
                        m_tableServerStatement, m_logger);
            }

            checkForWarnings(statusHolder.value);
        }
    }

    /**
     * Retrieve the next record from the current record set.
     * 
     * @return true, if a new row was fetched; false, if no additional entries were found.
     * @exception SQLException on database error.
     */
    public boolean next() throws SQLException {
        boolean success = false;
        moveToCurrentRow();

        // If we are after the last one, then I have nothing to do
        if (AFTERLAST) {
            return false;
        }

        String[] pos = null;
        int szvar = m_rows.size();

        // Here we are looking to see if we have to beam some more records
        // to the client. We want to do that if we are before the first record
        // or if we are pointing to the end of the first buffer set

        if ((m_cursor < 0) && (szvar == 0) || (m_cursor >= (szvar - 1))) {
            // We are on the LAST record in our cache, we need to fetch
            // some more
            if (m_cursor > szvar - 1) {
                m_cursor = szvar - 1;
            }

            int offset = 0;

            // fetch next
            success = readRecords(offset, pos, 1);

            if (success) {
                // After a successful fetch the new block begins at the next row, so the cursor
                // goes to index 0 and the start row becomes the new m_actual.
                m_cursor = 0;
                m_actual++;
                BEFOREFIRST = false;
                AFTERLAST = false;

                m_rows.setStartRow(m_actual);
                m_rows.setEndRow(m_actual + m_rows.size() - 1);
            } else {
                // could not read any more records
                AFTERLAST = true;
                // When the fetch fails, the row count is taken as the last row reached, and
                // m_actual and m_cursor move one step past it. For example, after 10 rows
                // m_rowCount is 10 and m_actual is 11.
                m_rowCount = m_actual;
                m_actual++;
                m_cursor++;
            }
        } else {
            m_cursor++;
            m_actual++;

            if (m_cursor < m_rows.size()) {
                success = true;
                BEFOREFIRST = false;
                AFTERLAST = false;
            } else {
                AFTERLAST = true;

                // The row count is set only when it is still unknown, so a count from an earlier
                // absolute or count() call is kept.
                if (m_rowCount == -1) {
                    m_rowCount = m_actual - 1;
                }

                BEFOREFIRST = false;
                success = false;
            }
        }

        // Detect "bad" rows.
        if (success) {
            // A row flagged bad by addRows is reported as an error at the moment the cursor lands
            // on it, not when it is read from the server.
            if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                        new Object[] { m_cursor + "" }, m_logger);
            }
        }

        return success;
    }

    /**
     * previous Row
     * 
     * @return boolean if successful.
     * @exception SQLException if database error.
     */
    public boolean previous() throws SQLException {
        boolean success = false;
        int m_szinvar;

        moveToCurrentRow();

        // If we are before the first record, we cannot go backwards
        if (BEFOREFIRST) {
            return false;
        }

        // We have an invalid position and we cannot return a previous
        // record
        if ((m_cursor < 0) || (m_actual == 0)) {
            return false;
        }

        // We are on first record in the result set
        if ((m_cursor == 0) && (m_actual == 1)) {
            BEFOREFIRST = true;
            m_actual--;
            m_cursor--;

            return false;
        }

        // Now we know we can go backwards unless we are on the first row
        // of the record cache
        if ((m_cursor == 0) || (AFTERLAST && (m_rows.size() == 0))) {
            // We are on the first record in our cache, we need to fetch
            // some more (fetch prior)
            success = readRecords(((int) m_actual), (String[]) null, 4);

            if (success) {
                m_szinvar = m_rows.size();

                // We are pointing at the row under the current cursor
                // adjust the offset
                m_actual--;

                // When the prior block reaches back to row 1, the cache covers rows 1 through
                // size. For example, with m_actual 3 and a 10-row block, the cursor becomes index
                // 2.
                if (m_actual < m_szinvar) {
                    m_rows.setStartRow(1);
                    m_rows.setEndRow(m_szinvar);
                    m_cursor = m_actual - 1;
                } else {
                    // Otherwise the block ends at the target row, so the cursor is on its last
                    // entry and the start row is m_actual minus size plus 1.
                    m_cursor = m_szinvar - 1;
                    m_rows.setEndRow(m_actual);
                    m_rows.setStartRow(m_actual - m_szinvar + 1);
                }

                AFTERLAST = false;
            } else {
                // could not read any more records
                BEFOREFIRST = true;
                m_actual--;
                m_cursor = -1;
            }
        } else {
            m_cursor--;
            m_actual--;

            // Here m_actual can only reach 0 if the state got out of step, and that case is
            // treated as before the first row.
            if (m_actual > 0) {
                AFTERLAST = false;
                success = true;
            } else {
                success = false;
                BEFOREFIRST = true;
            }
        }

        // Detect "bad" rows.
        if (success) {
            if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                        new Object[] { m_cursor + "" }, m_logger);
            }
        }

        return success;
    }

    /**
     * Moves the cursor to the row specified by the parameter.
     * 
     * @param destinationRow The position in the result set to position the cursor to; positive
     * values are relative to the beginning, negative values are relative to the end of the
     * underlying result set.
     * @return boolean representing the success of the operation.
     * @exception SQLException on TableServer errors.
     */
    public boolean absolute(int destinationRow) throws SQLException {
        boolean success = false;

        if (destinationRow == 0) {
            // Load the first block so that a following next() reads row 1.
            if ((m_rows.size() > 0) && readRecords(0, (String[]) null, 2)) {
                m_rows.setStartRow(1);
                m_rows.setEndRow(m_rows.size());
            }

            m_actual = 0;
            m_cursor = -1;
            BEFOREFIRST = true;
            AFTERLAST = false;

            return false;
        }

        if (destinationRow > 0) {
            // Do it a different way when we are trying to move to a position
            // that is positive.
            return absolutePositive(destinationRow);
        } else if (destinationRow < 0) {
            // It's passed the first two tests, so its negative
            // Do it a different way when we are trying to move to a position
            // that is negative.
            return absoluteNegative(destinationRow);
        }

        return success;
    }

    /**
     * Positions the cursor using a one-based positive number, the value of which is the row number
     * in the RS. 0 is not filtered through here since it is a special case - move to before the
     * first row. If the destination row is in the cache, use it; otherwise we beam over a new cache
     * with an absolute fetch and position as indicated.
     * 
     * @param destRow the row to try and move to
     * @return boolean if we could move the cursor
     * @exception SQLException on error
     */
    private boolean absolutePositive(int destRow) throws SQLException {
        boolean success = false;
        boolean onRS = true;
        int cacheStart = 0;
        int cacheEnd = 0;

        // offset of the destination row in the newly fetched cache
        int offset = 0;

        // determine if we are on the resultset
        if (BEFOREFIRST || AFTERLAST) {
            onRS = false;
        } else {
            // compute the start/end of the cache
            onRS = true;
            // The result set row of cache index 0 is m_actual minus m_cursor. Example: with
            // m_actual 25 and m_cursor 4, the cache covers rows 21 through 20 plus the cache size.
            cacheStart = m_actual - m_cursor;
            cacheEnd = cacheStart + m_rows.size() - 1;
        }

        // A move to a row that is already in the cache changes only the indexes and makes no
        // server call.
        if (onRS && (m_actual != 0) && (m_cursor >= 0) && (destRow >= cacheStart) && (destRow <= cacheEnd)) {
            // If the new pos is 'in' the current cache, move cursor and adjust actual
            m_cursor = (destRow - cacheStart);
            m_actual = destRow;
            AFTERLAST = false;
            BEFOREFIRST = false;

            success = true;
        } else {
            // if we are here, the position is NOT in the cache; re-fetch the cache and
            // 1. move the cursor if there is a record at the specified row; or
            // 2. position after last
            int move = destRow;

            offset = 0;

            // fetch absolute
            success = readRecords(move, (String[]) null, 5);

            if (success) {
                // set up array and set the startRow/endRow
                m_rows.setStartRow(move);
                m_rows.setEndRow(move + m_rows.size() - 1);

                // offset is always 0, so this branch runs only when a successful fetch leaves the
                // cache empty.
                if (offset >= m_rows.size()) {
                    AFTERLAST = true;
                    BEFOREFIRST = false;
                    success = false;

                    m_actual = move + m_rows.size() + 1;
                    m_cursor = m_rows.size();

                    // RowCount could be less than current actual in certain scenarios.
                    m_rowCount = m_actual - 1;
                } else {
                    m_cursor = offset;
                    m_actual = destRow;
                    AFTERLAST = false;
                    BEFOREFIRST = false;
                }
            } else // this is bad news
            {
                // The destination row could not be fetched. Re-read from the current position
                // (absolute fetch) or from the first row, find out the rowCount, fetch the
                // last block and position after the last row.
                int flags = 0;

                // After a failed absolute fetch, the driver re-reads from the current row, or from
                // the first row when there is no current row, so that count() has a valid starting
                // point.
                if (m_actual > 0) {
                    flags = 5;
                } else {
                    flags = 2;
                    m_actual = 1;
                }

                // If this read fails too, give up.
                success = readRecords(m_actual, (String[]) null, flags);

                if (!success) {
                    TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, null,
                            m_tableServerStatement, m_logger);
                }

                m_cursor = 0;

                // The row count is found by walking the rows only when the server cannot report
                // row numbers.
                if ((m_rowCount == -1) && (!m_attr_row_number_ok)) {
                    m_rowCount = count(m_actual);
                }

                // fetch the last block of rows
                success = readRecords(move, (String[]) null, 3);

                if (!success) {
                    TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, null,
                            m_tableServerStatement, m_logger);
                }

                // Here the row count comes from the row number of the first row in the last block
                // plus the block size minus 1. Example: row 91 with a 10-row block gives 100.
                if (m_rowCount == -1) {
                    try {
                        // I am here and I need the RowCount for people
                        int attr = 14;
                        AnyHolder s = new AnyHolder();
                        IntHolder status = new IntHolder();
                        int dummy = -9;

                        m_tableServerStatement.GetAttr(attr, dummy, s, status);

                        Any sValue = s.value;

                        int x = (int) sValue.extract_longlong();

                        // This is now the max row we can access
                        m_rowCount = x + (m_rows.size()) - 1;
                    } catch (TKTS_ERROR te) {
                        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, te,
                                m_tableServerStatement, m_logger);
                    } catch (TKTS_INVALID_HANDLE tih) {
                        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, tih,
                                m_tableServerStatement, m_logger);
                    } catch (GenericError duh) {
                        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null,
                                                                   duh, m_logger);

                    }
                }

                // The cursor is put on the last row so that the next() that follows fails, moving
                // to after the last row and setting m_actual to m_rowCount plus 1.
                m_actual = m_rowCount;
                m_cursor = m_rows.size() - 1;

                next(); // this should fail

                AFTERLAST = true;
                BEFOREFIRST = false;
                success = false;
            }
        }

        // Detect "bad" rows.
        if (success) {
            if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                        new Object[] { m_cursor + "" }, m_logger);
            }
        }

        return success;
    }

    /**
     * Positions the cursor using a negative number, the value of which is the row number in the RS
     * starting from the end of the data set [e.g. absolute(-1) is last row; absolute(-2) is
     * second to last row] If the abs value of position (the argument) is > totalRowCount,
     * call absolute(0).
     * 
     * @param destRow the row to try and move to
     * @return boolean if we could move the cursor
     * @exception SQLException on error
     */
    private boolean absoluteNegative(int destRow) throws SQLException {
        boolean success = false;

        // destRow is negative, so I try to use attr_row_number
        if (m_attr_row_number_ok) {
            // The row count is already known
            if (m_rowCount > -1) {
                // A negative index counts back from the end. With 100 rows, -1 gives row 100 and
                // -100 gives row 1; anything beyond -100 ends before the first row.
                int targetRow = (m_rowCount + destRow + 1);

                // Cannot go before the front of the RS
                if (targetRow <= 0) {
                    BEFOREFIRST = true;
                    AFTERLAST = false;
                    m_actual = 0;
                    m_cursor = -1;

                    return false;
                }

                // If we are in the current record set, just go where I need
                // to go and don't bother to reload.
                if ((targetRow <= m_rows.getEndRow()) && (targetRow >= m_rows.getStartRow())) {
                    m_actual = targetRow;
                    m_cursor = m_actual - m_rows.getStartRow();
                    BEFOREFIRST = false;
                    AFTERLAST = false;

                    if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                        TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                                new Object[] { m_cursor + "" }, m_logger);
                    }

                    return true;
                }

                // Otherwise just reposition
                return (absolutePositive(targetRow));
            }

            // The row count is unknown: fetch with the negative absolute offset and derive
            // the row count from the row number of the fetched row.
            success = readRecords(destRow, (String[]) null, 5);

            if (success) {
                AFTERLAST = false;
                BEFOREFIRST = false;

                int rc = getRowNumber();
                int c_size = m_rows.size();

                m_rowCount = (rc + (Math.abs(destRow)) - 1);

                m_actual = rc;

                // The fetched block starts at the target row, so the cursor is on its first entry.
                m_cursor = 0;
                m_rows.setStartRow(rc);
                m_rows.setEndRow(rc + c_size - 1);
            } else {
                BEFOREFIRST = true;
                AFTERLAST = false;
                m_cursor = -1;
                m_actual = 0;
            }
        } else {
            // no access to ROW_NUMBER
            // I have to count all the rows first, then position there

            // Because count() ends after last rows, I have to have somewhere
            // to return.
            int cc = count(m_actual);

            // Might have slipped off the front.... check it.
            if (Math.abs(destRow) > cc) {
                success = absolute(0);
            } else {
                // The negative index is turned into a row number counted from the front. With cc
                // 100 and -3, the target is row 98.
                int newpos = cc + 1 - Math.abs(destRow);

                success = absolute(newpos);
            }
        }

        // Detect "bad" rows.
        if (success) {
            if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                        new Object[] { m_cursor + "" }, m_logger);
            }
        }

        return success;
    }

    /**
     * Moves the cursor relative to its position. The cursor must be on a row; a resulting
     * position below zero is treated as zero (before the first row).
     * 
     * @param distance an int of how many rows to move the cursor.
     * @return boolean representing the success/failure of the operation.
     * @see #beforeFirst
     * @see #afterLast
     * @exception SQLException of a fatal error type.
     */
    public boolean relative(int distance) throws SQLException {
        moveToCurrentRow();

        // The cursor has to be on a row
        if (AFTERLAST || BEFOREFIRST) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.relativeInvalidRow.txt", m_logger);
        }

        int newpos = m_actual + distance;

        // A target before row 1 becomes absolute(0), which goes to before the first row and
        // returns false.
        if (newpos < 0) {
            newpos = 0;
        }

        boolean success = false;

        success = absolute(newpos);

        return success;
    }

    /**
     * Positions the cursor to the first entry in the result set; if the result set is empty, then
     * this will fail and the position remains unchanged.
     * 
     * @return boolean representing the success or failure of this operation.
     * @throws SQLException
     */
    boolean first() throws SQLException {
        boolean success = false;

        String[] pos = null;

        int offset = 0;

        // fetch first
        success = readRecords(offset, pos, 2);

        if (success) {
            m_actual = 1;
            m_cursor = 0;
            BEFOREFIRST = false;
            AFTERLAST = false;
            m_rows.setStartRow(1);
            m_rows.setEndRow(m_rows.size());

            // Detect "bad" rows.
            if (((TKTSRow) m_rows.get(m_cursor)).getBadRowFlag()) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.badRowError.txt",
                        new Object[] { m_cursor + "" }, m_logger);
            }
        }

        return success;
    }

    /**
     * Positions the cursor after the last row in the row set.
     * 
     * @throws SQLException
     */
    void afterLast() throws SQLException {
        try {
            boolean f = last();

            if (f) {
                // next() from the last row fails, which sets the after-last state and the row
                // count.
                next();
            } else {
                AFTERLAST = true;
                BEFOREFIRST = false;
            }
        } catch (SQLException e) {
            String s = e.getMessage();

            // A SQLException with a null message would throw a NullPointerException here instead
            // of the localized error.
            if (s.length() == 0) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.afterLastError.txt", m_logger);
            } else {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.afterLastError.txt", null, e,
                        m_logger);
            }
        }
    }

    /**
     * Close the cursor. The contents of the row cache are cleared if <code>clearRowCache</code>
     * is true.
     * 
     * @throws SQLException
     */
    public void close(boolean clearRowCache) throws SQLException {
        IntHolder i = new IntHolder();

        try {
            // m_actual -1 marks a closed cursor; the cache is kept unless clearRowCache is set, so
            // cached values stay readable.
            m_tableServerStatement.CloseCursor(i);
            AFTERLAST = false;
            m_actual = -1;

            if (clearRowCache) {
                m_cursor = -1;
                m_rows.clear();
            }
        } catch (TKTS_ERROR te) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, te,
                    m_tableServerStatement, m_logger);
        } catch (TKTS_INVALID_HANDLE te) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, te,
                    m_tableServerStatement, m_logger);
        } catch (GenericError ge) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, ge,
                    m_tableServerStatement, m_logger);
        }
    }

    /**
     * Returns true iff the cursor is on the first row in the result set.
     * 
     * @return boolean
     */
    public boolean getIsFirst() {
        if (BEFOREFIRST || AFTERLAST) {
            return false;
        }

        if (m_actual == 1) {
            return true;
        }

        return false;
    }

    /**
     * Returns true iff cursor is on the last row of the result set. It may require a Fetch.
     * 
     * @return boolean
     * @throws SQLException
     */
    public boolean getIsLast() throws SQLException {
        if (BEFOREFIRST || AFTERLAST) {
            return false;
        }

        // If the cache holds more rows after the cursor, the current row cannot be the last, so no
        // fetch is needed.
        if (m_cursor < (m_rows.size() - 1)) {
            return false;
        }

        // try and see if we can go forward one row.
        int save = m_actual;
        // Being on the last row is tested by trying to move one row further, then going back to
        // the saved row. This may cost two fetches.
        boolean f = absolute(m_actual + 1);

        absolute(save);

        return (f ? false : true);
    }

    /**
     * Before first
     * 
     * @throws SQLException if database error.
     */
    void beforeFirst() throws SQLException {
        // Move to the first record, if there is one, and then call previous.
        try {
            boolean f = first();

            if (f) {
                // previous() from row 1 only sets BEFOREFIRST, keeping the first block in the
                // cache.
                previous();
            }
        } catch (SQLException e) {
            String s = e.getMessage();

            if (s.length() == 0) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.beforeFirstError.txt", m_logger);
            } else {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.beforeFirstError.txt", null, e,
                        m_logger);
            }
        }
    }

    /**
     * Moves to the last record in the record set; successful if there is one.
     * 
     * @return boolean representing success failure of this operation.
     * @throws SQLException
     */
    boolean last() throws SQLException {
        // last() depends on absoluteNegative, so without row numbers it walks every row.
        boolean success = absolute(-1);

        return success;
    }

    /**
     * Count rows from the current position to the end of the record set, returning the row number
     * of the last record in the recordset, then move back to the given position.
     * 
     * @return int counted rows of resultset.
     * @param ppos int, position to return to by absolute positioning.
     * @exception SQLException if a database error occurs.
     */
    private int count(int ppos) throws SQLException {
        // Counting starts from m_actual, less one after the last row, so the result is the
        // absolute number of the last row. It moves the cursor, and absolute(ppos) then
        // returns it.
        int x = AFTERLAST ? m_actual - 1 : m_actual;

        while ((next())) {
            x++;
        }

        absolute(ppos);

        return x;
    }

    /**
     * Describes the columns if needed, builds the list of bindable columns and binds them.
     */
    protected void init() throws SQLException {
        int i = 0;
        boolean describeFlag = false;

        // describe if any column description is missing
        if (m_columns != null) {
            // Columns are described again when any Column entry is missing, not only when the
            // array is null.
            for (i = 0; i < m_columnCount; i++) {
                if (m_columns[i] == null) {
                    describeFlag = true;

                    break;
                }
            }
        } else {
            describeFlag = true;
        }

        i = 0;

        if (describeFlag) {
            int[] columnNumbers = new int[m_columnCount];

            for (i = 0; i < m_columnCount; i++) {
                columnNumbers[i] = i + 1;
            }

            AnySeqHolder attrValues = new AnySeqHolder();
            VariableArray2dOfLongHolder attrStatus = new VariableArray2dOfLongHolder();
            IntHolder colStatus = new IntHolder();
            int[] _types = null;
            int[] _lengths = null;
            int[] _scales = null;
            int[] _nullables = null;
            int[] _encodings = null;
            String[] _names = null;
            // type, length, scale, nullable, encoding, name
            int[] attributeIDs = { 1002, 1003, 1006, 1008, 10001, 1011 };

            // The first five attributes are read as long sequences and the name as a string
            // sequence; the switch below relies on this same order.
            int[] attributeDataTypes = { -5, -5, -5, -5, -5, 0 };

            try {
                m_tableServerStatement.ColAttributes(columnNumbers, attributeIDs, attributeDataTypes, attrValues,
                        attrStatus, colStatus);
            } catch (TKTS_ERROR te) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, te,
                        m_tableServerStatement, m_logger);
            } catch (TKTS_INVALID_HANDLE tih) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, tih,
                        m_tableServerStatement, m_logger);
            } catch (TKTS_STILL_EXECUTING tse) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, tse,
                        m_tableServerStatement, m_logger);
            } catch (GenericError ge2) {
                TKTSLocalizedError.throwLocalizedException("TKTSRowCache.initError.txt", null, ge2,
                        m_tableServerStatement, m_logger);
            }

            for (int y = 0; y < attrValues.value.length; y++) {
                if (y < 5) {
                    switch (y) {
                        case 0:
                            _types = LongSeqHelper.extract(attrValues.value[y]);

                            break;

                        case 1:
                            _lengths = LongSeqHelper.extract(attrValues.value[y]);

                            break;

                        case 2:
                            _scales = LongSeqHelper.extract(attrValues.value[y]);

                            break;

                        case 3:
                            _nullables = LongSeqHelper.extract(attrValues.value[y]);

                            break;

                        case 4:
                            _encodings = LongSeqHelper.extract(attrValues.value[y]);

                            break;

                        default:
                            break;
                    }
                } else {
                    switch (y) {
                        case 5:
                            _names = StringSeqHelper.extract(attrValues.value[y]);

                            break;

                        default:
                            break;
                    }
                }
            }

            // Figure out how many rows I have for real
            int idx = m_columnCount;

            // When no column count is known, take it from the described names,
            // skipping the first entry.
            if (m_columnCount > 0) {
                i = 0;
            } else {
                m_columnCount = _names.length - 1;
                idx = _names.length;
                i = 1;
            }

            if (m_columns == null) {
                m_columns = new Column[m_columnCount];
            }

            int y = 0;

            for (; i < idx; i++) {
                // This relies on the order of the described attributes above.
                m_columns[y] = new Column();
                m_columns[y].m_columnWidth = _lengths[i];
                m_columns[y].m_columnName = _names[i];
                m_columns[y].m_decimalDigits = (int) _scales[i];
                m_columns[y].encoding = CharSetUtil.getJavaCharacterSet(_encodings[i]);

                // map wide character types to their plain counterparts
                switch ((int) (_types[i])) {
                    case -10:
                        m_columns[y].m_columnType = Types.LONGVARCHAR;

                        break;

                    case -9:
                        m_columns[y].m_columnType = Types.VARCHAR;

                        break;

                    case -8:
                        m_columns[y].m_columnType = Types.CHAR;

                        break;

                    default:
                        m_columns[y].m_columnType = (int) _types[i];

                        break;
                }

                y++;
            }
        } // if describeFlag

        int[] columnList = new int[m_columnCount];
        int x = 0;

        // LONGVARCHAR and LONGVARBINARY columns are left out of the bound column list. addRows
        // builds their values as per-cell fields instead, and the data index there skips them in
        // the same way.
        for (i = 0; i < m_columnCount; i++) {
            if (m_columns[i].m_columnType == Types.LONGVARCHAR
                    || m_columns[i].m_columnType == Types.LONGVARBINARY) {
                continue;
            }

            columnList[x] = (i + 1);
            x++;
        }

        // The array is trimmed only when some columns were skipped; otherwise the full list is
        // reused.
        if (x < m_columnCount) {
            m_columnArray = new int[x];

            for (i = 0; i < x; i++) {
                m_columnArray[i] = columnList[i];
            }
        } else {
            m_columnArray = columnList;
        }

        // call the (abstract) bind routine
        bind();
    }

    /**
     * This is called to say whether or not to try and use ATTR_ROW_NUMBER or to iterate over the
     * table in order to find out how many rows we have without this attribute. This used by
     * absoluteNegative() primarily.
     */
    public void setAttrRowNumberOK(boolean f) {
        m_attr_row_number_ok = f;
    }

    /**
     * Setting the RS type.
     */
    public void setRSType(int type) {
        m_rsType = type;
    }

    public void setRSConcur(int concur) {
        m_rsConcur = concur;
    }

    /**
     * @return The cache, as an int.
     */
    public int getCacheSize() throws SQLException {
        if (m_cacheSize == 0 && m_tableServerStatement != null) {
            AnyHolder valueHolder = new AnyHolder();
            IntHolder statusHolder = new IntHolder();
            int dummy = -5;

            try {
                m_tableServerStatement.GetAttr(27, dummy, valueHolder,
                        statusHolder);
            } catch (Exception e) {
                TKTSLocalizedError.throwLocalizedException("AbstractRowCache.getCacheSizeError.txt", null, e,
                        m_tableServerStatement, m_logger);

            }

            Any value = valueHolder.value;
            // A size of 0 is taken as unknown and read from the server; a server value of 0 leads
            // to asking again on every call.
            m_cacheSize = value.extract_long();
        }

        return m_cacheSize;
    }

    /**
     * @return the numbers of columns in this dataset.
     */
    public int getColumnCount() {
        return m_columnCount;
    }

    /**
     * Sets the number of columns in this RS.
     */
    public void setColumnCount(int c) {
        m_columnCount = c;
    }

    public void setColumnType(int column, int type) {
        column--;
        m_columns[column].m_columnType = type;
    }

    /**
     * Gets the JDBC type of a column.
     * 
     * @param column The column to look at that we are seeking information on.
     * @return int representation of a JDBC column type.
     */
    public int getColumnType(int column) {
        int c = column - 1;

        return m_columns[c].m_columnType;
    }

    /**
     * Gets the length of the field described by column.
     * 
     * @param column integer column number (one-based).
     * @return integer column length.
     */
    public int getColumnLength(int column) {
        column--;

        Long l = new Long(m_columns[column].m_columnWidth);

        return l.intValue();
    }

    public String getColumnLabel(int c) {
        c--;

        return m_columns[c].m_columnLabel;
    }

    public int getDecimal(int c) {
        c--;

        return m_columns[c].m_decimalDigits;
    }

    /**
     * Sets the name of the column specified.
     */
    public void setColumnName(int column, String name) {
        column--;

        m_columns[column].m_columnName = name;
    }

    /**
     * Gets the name of the column.
     * 
     * @param column int Column number (one-based).
     * @return String name of column.
     */
    public String getColumnName(int column) {
        column--;

        return m_columns[column].m_columnName;
    }

    /**
     * Sets the label of a column.
     * 
     * @param c the column number (one-based).
     * @param s the new column label.
     */
    public void setColumnLabel(int c, String s) {
        c--;

        m_columns[c].m_columnLabel = s;
    }

    /**
     * Sets the length of a column.
     * 
     * @param c the column to change.
     * @param l the new column width.
     */
    public void setColumnLength(int c, int l) {
        c--;
        m_columns[c].m_columnWidth = l;
    }

    /**
     * Gets the index of this column from its name. This will always be one greater; Column numbers
     * are 1-based.
     */
    public int getColumnIndex(String columnName) {
        String f;
        int i = 0;

        for (i = 0; i < m_columns.length; i++) {
            f = m_columns[i].m_columnName;

            // Matching ignores case and returns the first match; a column with a null name throws
            // a NullPointerException here.
            if (f.equalsIgnoreCase(columnName)) {
                return (i + 1);
            }
        }

        // An unknown name returns -1 rather than throwing.
        return -1;
    }

    /**
     * Map SQL Data Type to C Type.
     * 
     * @param sqlType int field from TableServer
     * @return int value representing data type.
     */
    protected int mapSQLToCType(int sqlType) {
        // Types not listed map to 0.
        switch (sqlType) {
            case Types.TINYINT:
                return 14;

            case Types.BIGINT:
                return 8;

            case Types.VARBINARY:
            case Types.BINARY:
                return 2;

            case Types.CHAR:
            case Types.VARCHAR:
                return 3;

            case Types.NUMERIC:
            case Types.DECIMAL:
                return 5;

            case Types.INTEGER:
                return 10;

            case Types.SMALLINT:
                return 12;

            case Types.FLOAT:
            case Types.REAL:
                return 4;

            case Types.DOUBLE:
                return 6;

            case Types.DATE:
                return 17;

            case Types.TIME:
                return 18;

            case Types.TIMESTAMP:
                return 19;

            default:
                return 0;
        }
    }

    /**
     * Reads a block of rows from the TableServer into the row cache.
     * 
     * @param offset Row offset used for scrolling fetches.
     * @param bookmarks Bookmarks passed on when building the rows.
     * @param flags Fetch orientation; 1 fetches the next block.
     * @return true if rows were read.
     * @throws SQLException
     */
    protected boolean readRecords(int offset, String[] bookmarks, int flags) throws SQLException {
        // When m_dontBother is set, every navigation call sees an empty result and no server call
        // is made.
        if (m_dontBother) {
            return false;
        }

        boolean readStatus = true;

        // allow people to call next() on empty result sets
        if (m_tableServerStatement == null) {
            return false;
        }

        IntHolder bogus = new IntHolder();

        // The columns are re-bound before every fetch, so column changes made by a subclass take
        // effect on the next read.
        bind();

        // declare our holders
        AnySeqHolder dataHolder = new AnySeqHolder();
        VariableArray2dOfLongHolder dataStatusHolder = new VariableArray2dOfLongHolder();
        OctetSeqHolder ostatusHolder = new OctetSeqHolder();
        byte[] bm = new byte[0];

        try {
            // Orientation 1 uses a plain Fetch; every other orientation goes through FetchScroll
            // with the offset. The callers use 2 for the first block, 3 for the last block, 4 for
            // the prior block and 5 for an absolute position.
            if (flags == 1) {
                m_tableServerStatement.Fetch(dataHolder, dataStatusHolder, ostatusHolder, bogus);
            } else {
                m_tableServerStatement.FetchScroll(flags, offset, bm, dataHolder, dataStatusHolder,
                        ostatusHolder, bogus);
            }
        } catch (Exception e) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.readError.txt", null, e,
                    m_tableServerStatement, m_logger);
        }

        int bvalue = bogus.value;

        checkForWarnings(bvalue);

        // initialize output parms
        byte[] status = ostatusHolder.value;
        int[][] sflags = dataStatusHolder.value;

        // Only a plain success status or the success-with-info status fills the cache; any other
        // status either means there are no more rows or is raised as an error.
        if ((bvalue == 0) || (bvalue == -2130708479)) {
            // An empty row status array means the fetch returned nothing, so the cache is emptied
            // while readStatus stays true.
            if (status.length > 0) // If rows were actually read
            {
                Any[] data = dataHolder.value;

                TKTSRow[] rows = addRows(data, sflags, status, bookmarks);

                // The cache size follows the number of rows in the last fetch, so a short final
                // block shrinks m_cacheSize.
                m_cacheSize = rows.length;
                // The previous block is dropped before the new rows are added, so the cache only
                // ever holds the block from the latest fetch.
                m_rows.clear();

                if (m_rows.size() != m_cacheSize) {
                    m_rows.setSize(m_cacheSize);
                }

                if (rows.length > 0) {
                    for (int j = 0; j < rows.length; j++) {
                        m_rows.add(rows[j]);
                    }
                } else {
                    readStatus = false;
                    m_rows.clear();
                }
            } else {
                // nothing was read; clear the row cache
                m_rows.clear();
            }
        } else {
            // This status means no more rows exist; it is returned as a plain false so that next()
            // and previous() can mark the end instead of raising an error.
            if (bvalue == -2130708476) {
                return false;
            }

            TKTSLocalizedError.throwLocalizedException("TKTSResultSet.cantFetchError.txt", null, null,
                    m_tableServerStatement, m_logger);
        }

        return readStatus;
    }

    /**
     * gets the ABSOLUTE row number.
     */
    private int getRowNumber() throws SQLException {
        int dummy = -9;
        int x = 0;

        try {
            AnyHolder valueHolder = new AnyHolder();
            IntHolder statusHolder = new IntHolder();

            m_tableServerStatement.GetAttr(14, dummy, valueHolder, statusHolder);

            Any value = valueHolder.value;

            x = (int) value.extract_longlong();
        } catch (TKTS_ERROR te) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, te,
                    m_tableServerStatement, m_logger);
        } catch (TKTS_INVALID_HANDLE tih) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, tih,
                    m_tableServerStatement, m_logger);
        } catch (GenericError duh) {
            TKTSLocalizedError.throwLocalizedException("TKTSRowCache.absoluteError.txt", null, duh, m_logger);
        }

        return x;
    }

    // Subclasses must use this method to bind their columns.
    protected abstract void bind() throws SQLException;

    /**
     * Utility function makes an array of TKTSRow objects.
     * 
     * @return The rows as an array of TKTSRow objects.
     * @throws SQLException
     */
    protected TKTSRow[] addRows(Any[] data, int[][] flags, byte[] rowstatus, String[] bookmarks)
            throws SQLException {
        int j;
        int numberRowsRead = rowstatus.length;
        int[] badRows = new int[numberRowsRead];
        TKTSRow[] rows = new TKTSRow[numberRowsRead];

        for (int u = 0; u < numberRowsRead; u++) {
            badRows[u] = -1;
            rows[u] = new TKTSRow(m_columnCount);
        }

        // This is a counter for the data values as we go along.
        // NOT to be confused with the ORIGINAL column counter from
        // a call to getColumnCount()
        int bc = -1;
        TypeCode tcode = null;
        TCKind tkind = null;

        for (int i = 0; i < m_columnCount; i++) {
            if (m_columns[i].m_columnType == Types.LONGVARCHAR
                    || m_columns[i].m_columnType == Types.LONGVARBINARY) {
                for (j = 0; j < numberRowsRead; j++) {
                    rows[j].add(i, TSFieldFactory.createField(m_tableServerStatement, m_columns[i].m_columnType,
                            i + 1, j + 1));
                }
            } else {
                bc++;

                // A column with no matching entry in data adds nothing for that column, leaving
                // the row slot empty.
                if (((data != null) && (data.length > 0)) && (bc < data.length)) {
                    tcode = data[bc].type();

                    // check for nulls; we can't simply call extract because
                    // that throws BAD_OPERATION to indicate that the
                    // TypeCode has null value

                    tkind = tcode.kind();

                    // An Any of null kind means the whole column is null for this block. Its value
                    // cannot be extracted, so every row gets null fields, and rows with status 1
                    // or 5 are flagged bad.
                    if (tkind.value() == TCKind._tk_null) {
                        for (j = 0; j < numberRowsRead; j++) {
                            // Detect "bad" rows (deleted or error status).
                            if ((rowstatus[j] == 5)
                                    || (rowstatus[j] == 1)) {
                                rows[j].setBadRowFlag(true);
                            }

                            rows[j].add(i, TSFieldFactory.createNullField(m_columns[i].m_columnType));
                        }
                    } else {
                        // we have non-null data values
                        Object odata = null;
                        odata = extractData(data[bc], m_columns[i].m_columnType);

                        for (j = 0; j < numberRowsRead; j++) {
                            // Null Field values are assigned a status of <0,
                            // however this is actually in flags not rowstatus!
                            switch (rowstatus[j]) {
                                // Only these row statuses carry usable cell data; each cell still
                                // checks its own flag for -1.
                                case 0:
                                case 2:
                                case 4:
                                case 6:

                                    // Another check to see if row data really exists.
                                    // A row may exist and have a success or success with flag
                                    // set but some of the column data may not exist for that row.
                                    if (flags[bc][j] == -1) {
                                        // nothing was sent back for this cell
                                        rows[j].add(i, TSFieldFactory
                                                .createNullField(m_columns[i].m_columnType));

                                        // Put a null object into row and completely bypass recoding
                                        break;
                                    }

                                    // So we have a valid cell, figure out what I have
                                    switch (m_columns[i].m_columnType) {
                                        case Types.SMALLINT:
                                        case Types.INTEGER:
                                        case Types.BIGINT:
                                        case Types.REAL:
                                        case Types.FLOAT:
                                        case Types.DOUBLE:
                                        case Types.CHAR:
                                        case Types.VARCHAR:
                                        case Types.TINYINT:
                                            addDataToRow(rows[j], odata, m_columns[i].m_columnType, j, i);

                                            break;

                                        case Types.BINARY:
                                        case Types.VARBINARY:
                                            addBinaryDataToRow(rows[j], odata, m_columns[i].m_columnType, j, i);

                                            break;

                                        case Types.NUMERIC:
                                        case Types.DECIMAL:
                                            addDecNumDataToRow(rows[j], odata, m_columns[i].m_columnType, j, i);

                                            break;

                                        case Types.DATE:
                                            addDateDataToRow(rows[j], odata, m_columns[i].m_columnType, j, i);

                                            break;

                                        case Types.TIME:
                                            addTimeDataToRow(rows[j], odata, m_columns[i].m_columnType, j, i);

                                            break;

                                        case Types.TIMESTAMP:
                                            addTimestampDataToRow(rows[j], odata, m_columns[i].m_columnType, j,
                                                    i);

                                            break;
                                    }

                                    break;

                                // Any other status marks the row bad, and getData and the
                                // navigation methods will then raise an error for it.
                                default:
                                    // any other row status marks a "bad" row
                                    rows[j].add(i, TSFieldFactory.createNullField(m_columns[i].m_columnType));
                                    rows[j].setBadRowFlag(true);

                                    break;
                            }
                        } // for numberRowsRead
                    }
                }
            } // } if LOB
        } // for m_columnCount

        return rows;
    }

    private Object extractData(Any data, int type) {
        Object odata = null;

        switch (type) {
            case Types.INTEGER:
                odata = LongSeqHelper.extract(data);

                break;

            case Types.SMALLINT:
                odata = ShortSeqHelper.extract(data);

                break;

            case Types.BIGINT:
                odata = LongLongSeqHelper.extract(data);

                break;

            case Types.REAL:
            case Types.FLOAT:
                odata = FloatSeqHelper.extract(data);

                break;

            case Types.DOUBLE:
                odata = DoubleSeqHelper.extract(data);

                break;

            case Types.CHAR:
            case Types.VARCHAR:
                odata = StringSeqHelper.extract(data);

                break;

            case Types.TINYINT:
                odata = OctetSeqHelper.extract(data);

                break;

            // These types arrive as a sequence of Anys; the add*DataToRow methods take the
            // sub-sequences apart by position.
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
                odata = AnySeqHelper.extract(data);

                break;
        }

        return odata;
    }

    /**
     * Plugs in a value of a given type into the row at a specified spot related to the row and
     * column.
     * 
     * @param row TKTSRow to place data into.
     * @param data a potentially null Object to store in row.
     * @param type the JDBC data type
     * @param rowIndex the row to place the data into.
     * @param col column to add into
     */
    private void addDataToRow(TKTSRow row, Object data, int type, int rowIndex, int col)
            throws SQLException {
        switch (type) {
            case Types.CHAR:
            case Types.VARCHAR: {
                String[] s = (String[]) data;

                row.add(col, TSFieldFactory.createField(s[rowIndex]));

                break;
            }

            case Types.TINYINT: {
                byte[] b = (byte[]) data;

                row.add(col, TSFieldFactory.createField(b[rowIndex]));

                break;
            }

            case Types.SMALLINT: {
                short[] shorts = (short[]) data;

                row.add(col, TSFieldFactory.createField(shorts[rowIndex]));

                break;
            }

            case Types.INTEGER: {
                int[] ints = (int[]) data;

                row.add(col, TSFieldFactory.createField(ints[rowIndex]));

                break;
            }

            case Types.BIGINT: {
                long[] longs = (long[]) data;

                row.add(col, TSFieldFactory.createField(longs[rowIndex]));

                break;
            }

            case Types.REAL:
            case Types.FLOAT: {
                float[] floats = (float[]) data;

                row.add(col, TSFieldFactory.createField(floats[rowIndex], type));

                break;
            }

            case Types.DOUBLE: {
                double[] dbls = (double[]) data;

                row.add(col, TSFieldFactory.createField(dbls[rowIndex]));

                break;
            }
        }
    }

    private void addDecNumDataToRow(TKTSRow row, Object data, int type, int rowIndex, int column)
            throws SQLException {
        Any[] step1 = (Any[]) data;
        byte[] scale = OctetSeqHelper.extract(step1[1]);
        byte[] sign = OctetSeqHelper.extract(step1[2]);
        byte[][] value = VariableArray2dOfOctetHelper.extract(step1[3]);

        // The value arrives as 16 bytes with the least significant byte first; BigInteger wants
        // the most significant byte first, so the bytes are copied in reverse. A row value shorter
        // than 16 bytes throws ArrayIndexOutOfBoundsException here.
        byte[] mirror = new byte[16];
        int m, n;

        m = 0;
        n = 15;

        // reverse the byte order of the value for BigInteger
        while (m <= 15) {
            mirror[m] = value[rowIndex][n];
            m++;
            n--;
        }

        // The mirrored bytes are read as a two's-complement number, so a set top bit gives a
        // negative magnitude before the separate sign byte is applied.
        BigInteger bi = new BigInteger(mirror);
        BigDecimal bd = null;

        // A positive scale becomes the BigDecimal scale directly, so unscaled 12345 with scale 2
        // gives 123.45.
        if (scale[rowIndex] > 0) {
            bd = new BigDecimal(bi, scale[rowIndex]);
        } else {
            bd = new BigDecimal(bi);

            // A zero scale leaves the value unchanged, since movePointLeft(0) is a no-op.
            bd = bd.movePointLeft(scale[rowIndex]);
        }

        // A sign byte of 0 marks a negative value; any other byte keeps the magnitude as it is.
        if (sign[rowIndex] == 0) {
            bd = bd.negate();
        }

        row.add(column, TSFieldFactory.createField(bd, type));
    }

    private void addDateDataToRow(TKTSRow row, Object data, int type, int rowIndex, int column)
            throws SQLException {
        // lazily create the calendars
        if ((null == gc) || (null == c)) {
            gc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            c = Calendar.getInstance();
        }

        Any[] dateAnys = (Any[]) data;
        int m = 0, y = 0, d = 0;

        short[] years = ShortSeqHelper.extract(dateAnys[0]);
        short[] months = ShortSeqHelper.extract(dateAnys[1]);
        short[] days = ShortSeqHelper.extract(dateAnys[2]);

        y = years[rowIndex];
        m = months[rowIndex];
        d = days[rowIndex];

        gc.clear();
        gc.set(Calendar.YEAR, y);
        gc.set(Calendar.DATE, d);
        gc.set(Calendar.MONTH, m - 1);
        // HOUR is the 12-hour field; after clear() it is already 0, so the result is midnight.
        gc.set(Calendar.HOUR, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);

        // The fields are set on a GMT calendar, then the local zone offset is subtracted, so the
        // Date shows that calendar day at local midnight.
        long xl = gc.getTime().getTime();
        int offset = c.getTimeZone().getOffset(xl);

        xl -= offset;

        // now create the java.sql.Date shifted by the local offset
        Date dated = new Date(xl);

        row.add(column, TSFieldFactory.createField(dated, c));
    }

    private void addTimeDataToRow(TKTSRow row, Object data, int type, int rowIndex, int column)
            throws SQLException {
        // lazily create the calendars
        if ((null == gc) || (null == c)) {
            gc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            c = Calendar.getInstance();
        }

        Any[] timeAnys = (Any[]) data;
        short[] hours = ShortSeqHelper.extract(timeAnys[0]);
        short[] minutes = ShortSeqHelper.extract(timeAnys[1]);
        short[] seconds = ShortSeqHelper.extract(timeAnys[2]);
        int hh = 0, mm = 0, ss = 0;

        hh = hours[rowIndex];
        mm = minutes[rowIndex];
        ss = seconds[rowIndex];

        c.clear();
        gc.clear();
        // Times are anchored to 1970-01-01, so the offset used is the one in force on that date
        // and not today's.
        gc.set(Calendar.YEAR, 1970);
        gc.set(Calendar.MONTH, Calendar.JANUARY);
        gc.set(Calendar.DATE, 1);

        gc.set(Calendar.HOUR_OF_DAY, hh);
        gc.set(Calendar.MINUTE, mm);
        gc.set(Calendar.SECOND, ss);
        gc.set(Calendar.MILLISECOND, 0);

        long xl = gc.getTime().getTime();
        int offset = c.getTimeZone().getOffset(xl);

        xl -= offset;

        // now create the java.sql.Time shifted by the local offset
        Time t = new Time(xl);

        row.add(column, TSFieldFactory.createField(t, c));
    }

    private void addTimestampDataToRow(TKTSRow row, Object data, int type, int rowIndex, int column)
            throws SQLException {
        if ((null == gc) || (null == c)) {
            gc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            c = Calendar.getInstance();
        }

        Any[] tsAnys = (Any[]) data;
        int hh = 0, mm = 0, ss = 0, fr = 0;
        int d = 0, m = 0, y = 0;
        short[] years = ShortSeqHelper.extract(tsAnys[0]);
        short[] months = ShortSeqHelper.extract(tsAnys[1]);
        short[] days = ShortSeqHelper.extract(tsAnys[2]);
        short[] hours = ShortSeqHelper.extract(tsAnys[3]);
        short[] minutes = ShortSeqHelper.extract(tsAnys[4]);
        short[] seconds = ShortSeqHelper.extract(tsAnys[5]);
        int[] fractions = LongSeqHelper.extract(tsAnys[6]);

        y = years[rowIndex];
        m = months[rowIndex];
        d = days[rowIndex];
        hh = hours[rowIndex];
        mm = minutes[rowIndex];
        ss = seconds[rowIndex];
        fr = fractions[rowIndex];

        gc.clear();
        gc.set(Calendar.YEAR, y);
        gc.set(Calendar.MONTH, m - 1);
        gc.set(Calendar.DATE, d);
        gc.set(Calendar.HOUR_OF_DAY, hh);
        gc.set(Calendar.MINUTE, mm);
        gc.set(Calendar.SECOND, ss);

        long xl = gc.getTime().getTime();
        // Unlike the date and time paths, MILLISECOND is not set again here. clear() has already
        // zeroed it, and the nanos set afterwards carry the fraction.
        int offset = c.getTimeZone().getOffset(xl);

        xl -= offset;

        Timestamp ts = new Timestamp(xl);

        // fractions to nanos
        ts.setNanos(fr);

        row.add(column, TSFieldFactory.createField(ts, c));
    }

    private void addBinaryDataToRow(TKTSRow row, Object data, int type, int rowIndex, int column)
            throws SQLException {
        Any[] byteAnys = (Any[]) data;
        // Each binary cell is its own octet sequence, indexed by row rather than by value.
        byte[] db = OctetSeqHelper.extract(byteAnys[rowIndex]);

        row.add(column, TSFieldFactory.createField(db));
    }

    /**
     * getWarnings Standard accessor to get off-stack warnings
     * 
     * @return SQLWarning stack representing warnings.
     */

    protected SQLWarning getWarnings() {
        return this.m_cacheWarnings;
    }

    /**
     * clearWarnings Standard null-out of warnings stack.
     */

    protected void clearWarnings() {
        m_cacheWarnings = null;
    }

    /**
     * Checks the status of the operation and, if it reports success with info, chains the
     * diagnostic warnings.
     * 
     * @param status the status, as an int.
     */
    protected void checkForWarnings(int status) {
        // Only the success-with-info status produces warnings; readRecords and setCacheSize send
        // every status through here.
        if (status == -2130708479) {
            SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_tableServerStatement);

            // New diagnostics are attached to the first warning, so their order depends on how
            // setNextWarning links them.
            if (m_cacheWarnings == null) {
                m_cacheWarnings = sw;
            } else {
                m_cacheWarnings.setNextWarning(sw);
            }
        }
    }
}
