/*
 * Adapts a row cache to the JDBC ResultSet interface, so callers read query and metadata results
 * through the standard API. Each constructor picks a cache. Statement results use TKTSRowCache,
 * sized and typed from the creating statement. Metadata results use MetaDataRowCache, fed either
 * through a statement handle and ORB or from a string array. Every typed getter checks that the
 * set is open and the column index is in range, takes a TSField for the current row from the
 * cache, records its null state in m_wasNull for wasNull, and converts it. Cursor moves clear
 * warnings and go to the cache, and scrolling is refused on forward-only sets. Every update method
 * is refused, and close releases the cache and tells the owning statement to drop this set.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.field.TSField;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.omg.CORBA.ORB;

/**
 * State kept here is limited to cursor options, the null flag, warnings and the owning statement.
 * Row data, column descriptions and cursor position all live in m_rowCache, so nearly every public
 * method reads or moves through that object.
 */
public class TKTSResultSet implements ResultSet {
    /**
     * Passed to every TKTSLocalizedError call, so refused or failed operations are logged under
     * this class's logger name.
     */
    private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSResultSet");

    /**
     * Starts as forward-only and is replaced in init by the creating statement's type. Each
     * scrolling method checks it, and it is also pushed to the cache with setRSType after the
     * cache is built.
     */
    protected int m_rsType = ResultSet.TYPE_FORWARD_ONLY;

    /**
     * Checked first by each update and row-change method. A read-only set gets the read-only
     * error, and any other setting gets the not-implemented error.
     */
    protected int m_rsConcur = ResultSet.CONCUR_READ_ONLY;

    /**
     * Statement handle shared with the cache and with each TKTSInputStream and TKTSBlob built
     * here, so those objects can reach column data by row and column number. It stays null for a
     * set built from a string array.
     */
    private StatementWrapper m_istatement = null;

    /**
     * Chain handed out by getWarnings. It grows as the cache's warnings are appended and is
     * dropped by clearWarnings.
     */
    private SQLWarning m_warnings = null;

	/**
	 * Set to null by close, so methods that run after close and skip the closed check will find no
	 * cache.
	 */
	protected AbstractRowCache m_rowCache = null;

	/**
	 * Written by the last getter that ran and returned as is by wasNull, so wasNull only describes
	 * the most recent read.
	 */
	protected boolean m_wasNull = false;

	protected boolean m_isClosed = false;

	/**
	 * Fetch size used when setFetchSize is given zero.
	 */
	private static final int DEFAULT_FETCH_SIZE = 100;

	/**
	 * Zero means no size has been chosen yet. init copies a positive statement fetch size,
	 * setFetchSize stores 100 or the given value, and getFetchSize fills it lazily from the cache.
	 */
	private int m_fetchSize = 0;

	/**
	 * The statement that built this set, kept so close can call its disposeResultSet and
	 * getStatement can return it. The metadata constructors never call init, so it stays null for
	 * them.
	 */
	private Statement m_stmtCopy;

    /**
     * Leaves every field at its default, including a null m_rowCache.
     */
    TKTSResultSet() { }
    
    /**
     * The literal 0 is an int, so this call resolves to the colCount constructor, not the Column[]
     * one. It asks for zero columns and no bookmarks.
     */
    TKTSResultSet(StatementWrapper s,
                  TKTSStatement st) throws SQLException {
        this(s,st,0,false);
    }

    /**
     * init runs first so that m_fetchSize, m_rsType and m_istatement already hold the statement's
     * values when they are handed to the new cache. The column count is taken from the array, or 0
     * when the array is null; for example, four Column entries give a count of 4.
     */
    TKTSResultSet(StatementWrapper s,
                  TKTSStatement st,
                  Column[] columns,
                  boolean useBookmarks) throws SQLException {
        init(s,st);
        m_rowCache = new TKTSRowCache(st,
                                      m_istatement,
                                      st.m_orb,
                                      columns,
                                      columns == null ? 0 : columns.length,
                                      useBookmarks,
                                      m_fetchSize);
        m_isClosed = false;
        // The cache takes the statement's row-number flag and this set's type only after it
        // exists, which is why these calls follow its construction.
        m_rowCache.setAttrRowNumberOK(st.m_attr_row_number_ok);
        m_rowCache.setRSType(m_rsType);
    }

    /**
     * Same sequence as the Column[] constructor, but the cache gets only a column count and no
     * column descriptions.
     */
    TKTSResultSet(StatementWrapper s,
                  TKTSStatement st,
                  int colCount,
                  boolean useBookmarks) throws SQLException {
        init(s,st);
        m_rowCache = new TKTSRowCache(st,
                                      m_istatement,
                                      st.m_orb,
                                      colCount,
                                      useBookmarks,
                                      m_fetchSize);
        m_isClosed = false;
        m_rowCache.setAttrRowNumberOK(st.m_attr_row_number_ok);
        m_rowCache.setRSType(m_rsType);
    }

	/**
	 * A zero mdType in the delegated constructor selects a plain TKTSRowCache over the given
	 * handle and ORB.
	 */
	TKTSResultSet(StatementWrapper s, ORB brgOrb) throws SQLException {
        this(0, s, brgOrb);
    }

	/**
	 * Any non-zero mdType selects MetaDataRowCache; for example, mdType 3 builds a metadata cache
	 * and 0 builds a TKTSRowCache. init is not called, so type and concurrency are fixed here,
	 * m_stmtCopy stays null and m_fetchSize stays 0 until set or asked for.
	 */
	TKTSResultSet(int mdType, StatementWrapper s, ORB brgOrb) throws SQLException {
		m_istatement = s;
		m_rsType = TYPE_FORWARD_ONLY;
		m_rsConcur = CONCUR_READ_ONLY;
		if (mdType != 0) {
			m_rowCache = new MetaDataRowCache(mdType, s, brgOrb);
		} else {
			m_rowCache = new TKTSRowCache(s, brgOrb);
		}
        m_isClosed = false;
        m_rowCache.setRSType(m_rsType);
   }

	/**
	 * Builds a metadata set straight from a string array, with no statement handle and no ORB.
	 * That leaves m_istatement and m_stmtCopy null, so getStatement returns null and close
	 * disposes nothing on a statement.
	 */
	TKTSResultSet(int mdType, String[] data) throws SQLException {
		m_rsType = TYPE_FORWARD_ONLY;
		m_rsConcur = CONCUR_READ_ONLY;
		m_rowCache = new MetaDataRowCache(mdType, data);
		m_isClosed = false;
		m_rowCache.setRSType(m_rsType);
	}

    /**
     * Copies the cursor options from the creating statement and keeps the statement for later use.
     * A fetch size of zero or less leaves m_fetchSize at 0; for example, a statement fetch size of
     * 50 sets 50 here, while 0 leaves the size to be learned from the cache later.
     */
    private void init(StatementWrapper iStmt,
                      Statement stmt) throws SQLException {
		m_istatement = iStmt;

		m_rsType = stmt.getResultSetType();
		m_rsConcur = stmt.getResultSetConcurrency();

		int x = stmt.getFetchSize();
		if (x > 0) {
			m_fetchSize = x;
		}
		m_stmtCopy = stmt;
    }

	/**
	 * Exposes the cache to subclasses and package classes that need column or row details beyond
	 * what the JDBC methods give.
	 */
	protected AbstractRowCache getCache() {
		return m_rowCache;
	}
	
	/**
	 * Exposes the statement handle used for stream and blob reads.
	 */
	protected StatementWrapper getIStatement() {
		return m_istatement;
	}
	
	/**
	 * Clears this set's chain and the cache's own chain. next and each repositioning method call
	 * it before moving, so warnings left from a previous move are dropped, and the call also
	 * throws if the set is closed.
	 */
	public void clearWarnings() throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
		m_warnings = null;
		m_rowCache.clearWarnings();
	}

	/**
	 * Does nothing on a second call. If closeCursor throws, m_rowCache and m_isClosed are left
	 * unchanged, so the set still counts as open and a later close tries again.
	 */
	public void close() throws SQLException {
		if (m_isClosed) {
			return;
		}

		if (m_rowCache != null) {
			closeCursor();
			m_rowCache = null;
		}

		if (m_stmtCopy != null) {
			// Any statement that is not a TKTSPreparedStatement is cast to TKTSStatement. The
			// creating statement is told to dispose its result set only after the cache is closed.
			if (m_stmtCopy instanceof TKTSPreparedStatement) {
				((TKTSPreparedStatement)m_stmtCopy).disposeResultSet();
			} else {
				((TKTSStatement)m_stmtCopy).disposeResultSet();
			}
		}
		// Set only after cursor close and statement dispose both succeed, so an exception above
		// leaves the set open.
		m_isClosed = true;
	}

	/**
	 * Closes the cache with true. Any exception from it is wrapped into a localized SQLException
	 * with the original as its cause, so callers only ever see SQLException.
	 */
	protected void closeCursor() throws SQLException {
		try {
			m_rowCache.close(true);
		}
		catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt", null, e, m_logger);
		}
	}
	/**
	 * Synchronized, so concurrent name lookups on one set run one at a time. The name is trimmed
	 * before the lookup; for example, " ID " is searched as "ID". A null name or a cache index
	 * below 1 gives the same findColumnError.
	 */
	public synchronized int findColumn(String columnName) throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
		if (columnName == null) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.findColumnError.txt", m_logger);
		}

		int columnNumber = m_rowCache.getColumnIndex(columnName.trim());

		if (columnNumber < 1) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.findColumnError.txt", m_logger);
		}
		return columnNumber;
	}

	public SQLWarning getWarnings() throws SQLException {
		if (m_isClosed){
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
		// Warnings from the cache are added to those already held by this set. A null m_warnings
		// takes the cache's chain directly. The cache's chain is then cleared, since this set now
		// holds it.
		SQLWarning x = m_rowCache.getWarnings();
		m_rowCache.clearWarnings();
		if (m_warnings == null) {
			m_warnings = x;
		} else {
			m_warnings.setNextWarning(x);
		}
		return m_warnings;
	}

	/**
	 * Warnings are cleared before the move, so getWarnings afterwards holds only what this move
	 * produced. The result is the cache's answer as to whether a row is now current.
	 */
	public boolean next() throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
		clearWarnings();
		return (m_rowCache.next());
	}

	/**
	 * Always refused, whatever the set's type or state.
	 */
	public void refreshRow() throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Always refused; getFetchDirection reports FETCH_FORWARD.
	 */
	public void setFetchDirection(int direction) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Zero selects DEFAULT_FETCH_SIZE and a negative value is rejected. The cache is resized when
	 * no creating statement exists or the new size differs from the statement's. For example, with
	 * a statement size of 50, asking for 50 changes nothing in the cache, while 0 becomes 100 and
	 * resizes it.
	 */
	public void setFetchSize(int rows) throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
	
		if (rows < 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchSizeLowError.txt", m_logger);
		}

		if (rows != 0) {
			m_fetchSize = rows;
		} else {
			m_fetchSize = DEFAULT_FETCH_SIZE;
		}
		
		if (m_stmtCopy == null ||
			(m_stmtCopy != null && m_fetchSize != m_stmtCopy.getFetchSize())) {
			m_rowCache.setCacheSize(m_fetchSize);
		}
	}

	/**
	 * Only meaningful after a getter has run on the current row, since m_wasNull starts false and
	 * is not reset by moves.
	 */
	public boolean wasNull() throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}
		return m_wasNull;
	}

	/**
	 * Array columns are not supported, and the name form below is refused the same way without a
	 * lookup.
	 */
	public Array getArray(int i) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Array getArray(String colName) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Only binary and character columns can be streamed. The binary types select stream kind 2 and
	 * the character types kind 3, and any other type throws before a stream is built. The stream
	 * reads through m_istatement, not from the cached TSField, so wasNull is not updated here.
	 */
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);

		int cType = m_rowCache.getColumnType(columnIndex);
		int t = 0;
		switch (cType) {
			case java.sql.Types.BINARY:
			case java.sql.Types.LONGVARBINARY:
			case java.sql.Types.VARBINARY:
				t = 2;
				break;
			case java.sql.Types.CHAR:
			case java.sql.Types.LONGVARCHAR:
			case java.sql.Types.VARCHAR:
				t = 3;
				break;
			default:
				throw new SQLException("Unable to convert column type to ascii stream");
		}

		// The cache's position within the fetched row set is raised by one before it is passed on;
		// for example, position 4 is sent as row 5.
		int r = m_rowCache.getRowSetPos();
		try {
			r += 1;
			TKTSInputStream tis = new TKTSInputStream(
                    m_istatement, r,
                    columnIndex, t);
			return tis;
		} catch (Exception e) {
			throw new SQLException("Unable to create input stream for an unknown reason: " + e.getMessage());
		}
	}

	/**
	 * findColumn checks the closed state and resolves the name, and the index form then repeats
	 * the closed and range checks.
	 */
	public InputStream getAsciiStream(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getAsciiStream(x);
	}

	/**
	 * A SQL NULL returns null with m_wasNull true. Otherwise the TSField does the conversion and
	 * any conversion error is its own.
	 */
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tfield = m_rowCache.getData(columnIndex);

		if (tfield.isNull()) {
			m_wasNull = true;
			return null;
		}
		m_wasNull = false;
		return tfield.getBigDecimal();
	}

	/**
	 * Scale-taking forms are refused; the plain getBigDecimal forms are the supported path.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getBigDecimal(x);
	}

	public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Unlike getAsciiStream, this reads from the cached TSField, so no statement call or type
	 * check happens here. A null value returns null and sets m_wasNull.
	 */
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tfield = m_rowCache.getData(columnIndex);

		if (tfield.isNull()) {
			m_wasNull = true;
			return null;
		}
		m_wasNull = false;
		return tfield.getBinaryStream();
	}

	public InputStream getBinaryStream(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getBinaryStream(x);
	}

	/**
	 * Only BINARY, LONGVARBINARY and VARBINARY columns are accepted. The blob gets the one-based
	 * row, the column index, 0L and the statement handle, so its contents are reached through
	 * m_istatement, and m_wasNull is left as it was.
	 */
	public Blob getBlob(int i) throws SQLException {
		throwGenericExceptions(i);

		int ctype = m_rowCache.getColumnType(i);

		switch (ctype) {
			case java.sql.Types.BINARY:
			case java.sql.Types.LONGVARBINARY:
			case java.sql.Types.VARBINARY:
				break;
			default:
				throw new SQLException("Unable to convert column type to blob");
		}
		int r = m_rowCache.getRowSetPos();
		try {
			r += 1;
			TKTSBlob bt = new TKTSBlob(
				   r,
				   i,
				   0L,
				   m_istatement);
			return bt;
		} catch (Exception e) {
			// Construction failures are rewrapped with only the message text kept.
			throw new SQLException("Unable to create blob for an unknown reason: " + e.getMessage());
		}
	}

	public Blob getBlob(String colName) throws SQLException {
		int x = findColumn(colName);
		return getBlob(x);
	}

	/**
	 * Records the null state but still asks the field for a value on NULL, so the boolean returned
	 * for SQL NULL is whatever TSField.getBoolean gives; callers tell the cases apart through
	 * wasNull.
	 */
	public boolean getBoolean(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getBoolean();
	}

	public boolean getBoolean(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getBoolean(x);
	}

	/**
	 * Same pattern as getBoolean: on NULL the byte comes from TSField.getByte, and wasNull reports
	 * the NULL.
	 */
	public byte getByte(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getByte();

	}

	public byte getByte(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getByte(x);
	}

	/**
	 * Returns null for SQL NULL without calling the field, otherwise the field's byte array.
	 */
	public byte[] getBytes(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);

		if (tsfield.isNull()) {
			m_wasNull = true;
			return null;
		}
		m_wasNull = false;
		return tsfield.getBytes();
	}

	public byte[] getBytes(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getBytes(x);
	}


	/**
	 * Character streams are refused; getAsciiStream covers character columns as a byte stream.
	 */
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Reader getCharacterStream(String columnName) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Clob access is refused in both forms.
	 */
	public Clob getClob(int columnIndex) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Clob getClob(String columnName) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Answers from the stored value without checking the closed state.
	 */
	public int getConcurrency() throws SQLException {
		return m_rsConcur;
	}

	/**
	 * Cursor names are not available from this set.
	 */
	public String getCursorName() throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * On NULL the field is still asked for a date, so the result for SQL NULL comes from
	 * TSField.getDate.
	 */
	public Date getDate(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getDate();
	}

	/**
	 * Unlike the one-argument form, this returns null directly for SQL NULL. Otherwise the
	 * calendar is passed on to the field for the conversion.
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {

		throwGenericExceptions(columnIndex);

		TSField tsfield = m_rowCache.getData(columnIndex);

		if (tsfield.isNull()) {
			m_wasNull = true;
			return null;
		}

		m_wasNull = false;
		Date d = tsfield.getDate(cal);


		return d;
	}

	public Date getDate(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getDate(x);
	}

	public Date getDate(String columnName, Calendar cal) throws SQLException {
		int x = findColumn(columnName);
		return getDate(x, cal);
	}

	/**
	 * Same read-and-flag pattern; the double returned for SQL NULL comes from TSField.getDouble.
	 */
	public double getDouble(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getDouble();
	}

	public double getDouble(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getDouble(x);
	}

	/**
	 * Fixed at forward, which matches setFetchDirection refusing any change.
	 */
	public int getFetchDirection() throws SQLException {
		return ResultSet.FETCH_FORWARD;
	}

	/**
	 * A zero m_fetchSize is replaced by the cache's current size, and that value is kept for later
	 * calls. After close the cache is gone, so an unset size reads as 0.
	 */
	public int getFetchSize() throws SQLException {
		if (m_fetchSize == 0) {
			if (m_rowCache == null) 
				return 0;

			m_fetchSize = m_rowCache.getCacheSize();
		}

		return m_fetchSize;
	}

	/**
	 * Same read-and-flag pattern as the other primitive getters.
	 */
	public float getFloat(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getFloat();
	}

	public float getFloat(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getFloat(x);
	}

	/**
	 * The int returned for SQL NULL comes from TSField.getInt; wasNull tells the caller it was
	 * NULL.
	 */
	public int getInt(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getInt();
	}

	public int getInt(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getInt(x);
	}

	/**
	 * Same pattern, using TSField.getLong.
	 */
	public long getLong(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getLong();
	}

	public long getLong(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getLong(x);
	}

	/**
	 * Builds a new metadata object on each call, wrapping this set so the metadata reads column
	 * details from the current cache.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return (new TKTSResultSetMetaData(this));
	}

	/**
	 * The null flag follows the converted object, not TSField.isNull, so any field whose getObject
	 * returns null counts as NULL.
	 */
	public Object getObject(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField o = m_rowCache.getData(columnIndex);
		Object obj = o.getObject();
		if (obj == null) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return obj;
	}

	/**
	 * Type maps are not supported.
	 */
	public Object getObject(int i, Map map) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public Object getObject(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getObject(x);
	}

	/**
	 * The name is resolved first, so an unknown name raises findColumnError before the map form is
	 * refused.
	 */
	public Object getObject(String columnName, Map map) throws SQLException {
		int x = findColumn(columnName);
		return getObject(x, map);
	}

	public Ref getRef(int i) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Resolution happens before refusal, as with getObject by name and map.
	 */
	public Ref getRef(String colName) throws SQLException {
		int x = findColumn(colName);
		return getRef(x);
    }

	/**
	 * The current row number comes straight from the cache's getActual, with no closed check.
	 */
	public int getRow() throws SQLException {
		return m_rowCache.getActual();
	}

	/**
	 * Same read-and-flag pattern, using TSField.getShort.
	 */
	public short getShort(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getShort();
	}

	public short getShort(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getShort(x);
	}

	/**
	 * Null for sets built by the metadata constructors, since only init stores a statement.
	 */
	public Statement getStatement() throws SQLException {
		return m_stmtCopy;
	}

	/**
	 * Column descriptions are read at columnIndex - 1, because JDBC indexes start at 1 and the
	 * array starts at 0; for example, column 3 reads m_columns[2]. LONGVARCHAR and LONGVARBINARY
	 * values are decoded with that column's encoding, and every other type uses the field's
	 * default conversion.
	 */
	public String getString(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);

		String columnCharSet = m_rowCache.m_columns[columnIndex -1].encoding;
		int columnSQLType = m_rowCache.m_columns[columnIndex -1].m_columnType;

		// A missing field is treated like SQL NULL.
		if (tsfield == null) {
			m_wasNull = true;
			return null;
		}

		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}

		if ((columnSQLType == java.sql.Types.LONGVARCHAR) ||
			(columnSQLType == java.sql.Types.LONGVARBINARY))			{
			return tsfield.getString(columnCharSet);
		} else {
			return tsfield.getString();
		}
	}

	public String getString(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getString(x);
	}

	/**
	 * Same read-and-flag pattern, with TSField.getTime doing the conversion.
	 */
	public Time getTime(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getTime();
	}

	/**
	 * Takes the field from m_rowCache, records its null state, and passes the calendar to
	 * TSField.getTime. throwGenericExceptions is not called here.
	 */
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getTime(cal);
	}

	public Time getTime(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getTime(x);
	}

	public Time getTime(String columnName, Calendar cal) throws SQLException {
		int x = findColumn(columnName);
		return getTime(x, cal);
	}

	/**
	 * Same read-and-flag pattern, using TSField.getTimestamp.
	 */
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		throwGenericExceptions(columnIndex);
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getTimestamp();
	}

	/**
	 * Takes the field from m_rowCache, records its null state and lets the field apply the
	 * calendar. throwGenericExceptions is not called here.
	 */
	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		TSField tsfield = m_rowCache.getData(columnIndex);
		if (tsfield.isNull()) {
			m_wasNull = true;
		} else {
			m_wasNull = false;
		}
		return tsfield.getTimestamp(cal);
	}

	public Timestamp getTimestamp(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getTimestamp(x);
	}

	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
		int x = findColumn(columnName);
		return getTimestamp(x, cal);
	}

	/**
	 * Reports the type fixed at construction, which the scrolling methods check.
	 */
	public int getType() throws SQLException {
		return m_rsType;
	}

	/**
	 * Unicode streams are refused in both forms.
	 */
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public InputStream getUnicodeStream(String columnName) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * URL values are refused; the name form below resolves the column first and then reaches this
	 * refusal.
	 */
	public URL getURL(int columnIndex) throws SQLException {
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public URL getURL(String columnName) throws SQLException {
		int x = findColumn(columnName);
		return getURL(x);
	}

	/**
	 * The closed check runs first, because after close m_rowCache is null and the range check
	 * would have no cache to ask. Valid indexes run from 1 to the column count; for example, with
	 * 5 columns both 0 and 6 give invalidColumn.
	 */
	private void throwGenericExceptions(int columnIndex) throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.closedError.txt", m_logger);
		}

		if ((columnIndex < 1) || (columnIndex > m_rowCache.getColumnCount())) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidColumn.txt", m_logger);
		}
	}

	/**
	 * Each repositioning method refuses forward-only sets before doing anything, then clears
	 * warnings and leaves the row arithmetic to the cache.
	 */
	public boolean absolute(int row) throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}

		clearWarnings();
		return m_rowCache.absolute(row);
	}

	/**
	 * Offsets are counted by the cache from its current row.
	 */
	public boolean relative(int rows) throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		return m_rowCache.relative(rows);
	}

	/**
	 * Has no return value, so the cache's new position can only be checked through isAfterLast.
	 */
	public void afterLast() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		m_rowCache.afterLast();
	}

	/**
	 * Puts the cursor before the first row through the cache.
	 */
	public void beforeFirst() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		m_rowCache.beforeFirst();
	}

	/**
	 * The result is the cache's answer as to whether a first row exists.
	 */
	public boolean first() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		return m_rowCache.first();
	}

	/**
	 * A pure query, so it does not clear warnings, unlike the methods that move the cursor.
	 */
	public boolean isAfterLast() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}

		return m_rowCache.getAfterLast();
	}

	/**
	 * Also a query, and keeps the warning chain as it is.
	 */
	public boolean isBeforeFirst() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}

		return m_rowCache.getBeforeFirst();
	}

	/**
	 * Reads the first-row flag from the cache.
	 */
	public boolean isFirst() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		return m_rowCache.getIsFirst();
	}

	/**
	 * Reads the last-row flag from the cache.
	 */
	public boolean isLast() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		return m_rowCache.getIsLast();
	}

	/**
	 * Clears warnings and moves to the last row through the cache.
	 */
	public boolean last() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		return m_rowCache.last();
	}

	/**
	 * Moves back one row through the cache, after the forward-only check.
	 */
	public boolean previous() throws SQLException {
		if (m_rsType == TYPE_FORWARD_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidForwardOnlyRSOperation.txt", m_logger);
		}
		clearWarnings();
		return m_rowCache.previous();
	}

	/**
	 * Every update and row-change method follows this two-step refusal. A read-only set gets the
	 * read-only error, and any other concurrency reaches the not-implemented error, so each of
	 * these calls ends in an exception.
	 */
	public void deleteRow() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Insert-row navigation is refused the same way.
	 */
	public void moveToCurrentRow() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Moving to the insert row is refused; read-only sets get the read-only error first.
	 */
	public void moveToInsertRow() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void cancelRowUpdates() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Row inserts are refused with the same read-only-first ordering.
	 */
	public void insertRow() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * The false return after the throw is never reached, because the localized error call throws.
	 */
	public boolean rowDeleted() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return false;
	}

	/**
	 * Same two-step refusal as rowDeleted.
	 */
	public boolean rowInserted() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return false;
	}

	/**
	 * Same two-step refusal as rowDeleted.
	 */
	public boolean rowUpdated() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
		return false;
	}

	/**
	 * Column updates by index and by name are both refused without any column lookup, so an
	 * unknown name gives the read-only or not-implemented error, never findColumnError.
	 */
	public void updateArray(int columnIndex, Array x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateArray(String columnName, Array x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Stream updates with an int length are refused; the long-length and lengthless forms further
	 * down throw SQLFeatureNotSupportedException instead.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Binary stream updates with an int length follow the same two-step refusal.
	 */
	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Blob updates from a Blob are refused here; the InputStream forms are refused further down as
	 * unsupported features.
	 */
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBoolean(String columnName, boolean x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateByte(String columnName, byte x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateBytes(String columnName, byte[] x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Character stream updates with an int length are refused in the same way as the ascii form.
	 */
	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateCharacterStream(String columnName, Reader x, int length) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Clob updates from a Clob are refused; the Reader forms are refused further down.
	 */
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateClob(String columnName, Clob x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Date updates are refused for both index and name.
	 */
	public void updateDate(int columnIndex, Date x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateDate(String columnName, Date x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateDouble(String columnName, double x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateFloat(String columnName, float x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Numeric updates all share the read-only-first refusal.
	 */
	public void updateInt(int columnIndex, int x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateInt(String columnName, int x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateLong(String columnName, long x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Setting a column to NULL is refused the same way as any other update.
	 */
	public void updateNull(int columnIndex) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateNull(String columnName) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Object updates with or without a scale are refused.
	 */
	public void updateObject(int columnIndex, Object x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateObject(String columnName, Object x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateObject(int columnIndex, Object x, int scale) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateObject(String columnName, Object x, int scale) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateRef(String columnName, Ref x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Pushing row changes is refused, so no change ever reaches the data source.
	 */
	public void updateRow() throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateShort(String columnName, short x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * String updates are refused; updateNString below calls this, so it gives the same errors.
	 */
	public void updateString(int columnIndex, String x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateString(String columnName, String x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateTime(String columnName, Time x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	/**
	 * Timestamp updates are refused in the same way as the other update methods.
	 */
	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

	public void updateTimestamp(String columnName, Timestamp x) throws SQLException {
		if (m_rsConcur == CONCUR_READ_ONLY) {
			TKTSLocalizedError.throwLocalizedException("TKTSResultSet.invalidReadOnlyRSOperation.txt", m_logger);
		}
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public <T> T getObject(int p0, Class<T> p1) throws java.sql.SQLException { return p1.cast(getObject(p0)); }
    /**
     * Both Class-typed getObject forms read through the plain getObject and cast with Class.cast,
     * so a value of the wrong class raises ClassCastException, and a null value passes through as
     * null.
     */
    public <T> T getObject(String p0, Class<T> p1) throws java.sql.SQLException { return p1.cast(getObject(p0)); }
    /**
     * National strings are read like ordinary strings, including the encoding choice for
     * LONGVARCHAR and LONGVARBINARY columns.
     */
    public String getNString(int p0) throws java.sql.SQLException { return getString(p0); }
    public String getNString(String p0) throws java.sql.SQLException { return getString(p0); }
    /**
     * Goes through updateString, so callers get the read-only or not-implemented error, not an
     * unsupported-feature error.
     */
    public void updateNString(int p0, String p1) throws java.sql.SQLException { updateString(p0, p1); }
    public void updateNString(String p0, String p1) throws java.sql.SQLException { updateString(p0, p1); }
    /**
     * Stream, clob and blob update overloads here throw SQLFeatureNotSupportedException at once,
     * with no concurrency check first.
     */
    public void updateAsciiStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream"); }
    public void updateAsciiStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream"); }
    public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream"); }
    public void updateAsciiStream(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream"); }
    public void updateBinaryStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream"); }
    public void updateBinaryStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream"); }
    public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream"); }
    public void updateBinaryStream(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream"); }
    public void updateCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream"); }
    public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream"); }
    public void updateCharacterStream(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream"); }
    public void updateCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream"); }
    public void updateBlob(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBlob"); }
    public void updateBlob(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBlob"); }
    public void updateBlob(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBlob"); }
    public void updateBlob(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateBlob"); }
    public void updateClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateClob"); }
    public void updateClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateClob"); }
    public void updateClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateClob"); }
    public void updateClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateClob"); }
    /**
     * Row identifiers can neither be read nor written.
     */
    public java.sql.RowId getRowId(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getRowId"); }
    public java.sql.RowId getRowId(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getRowId"); }
    public void updateRowId(int p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateRowId"); }
    public void updateRowId(String p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateRowId"); }
    /**
     * Holdability is not reported.
     */
    public int getHoldability() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getHoldability"); }
    /**
     * Throws an unsupported-feature exception without reading m_isClosed.
     */
    public boolean isClosed() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("isClosed"); }
    /**
     * Each NClob overload is refused as an unsupported feature.
     */
    public void updateNClob(String p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public void updateNClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public void updateNClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public void updateNClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public void updateNClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public void updateNClob(int p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNClob"); }
    public java.sql.NClob getNClob(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNClob"); }
    public java.sql.NClob getNClob(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNClob"); }
    /**
     * SQLXML reads and writes are refused.
     */
    public java.sql.SQLXML getSQLXML(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getSQLXML"); }
    public java.sql.SQLXML getSQLXML(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getSQLXML"); }
    public void updateSQLXML(String p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML"); }
    public void updateSQLXML(int p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML"); }
    /**
     * National character streams are refused for reading and writing alike.
     */
    public java.io.Reader getNCharacterStream(int p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream"); }
    public java.io.Reader getNCharacterStream(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream"); }
    public void updateNCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream"); }
    public void updateNCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream"); }
    public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream"); }
    public void updateNCharacterStream(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream"); }
    /**
     * Succeeds only when this object is an instance of the requested class, such as ResultSet or
     * TKTSResultSet, and then returns this set itself. Any other class gives a SQLException naming
     * both classes.
     */
    public <T> T unwrap(Class<T> p0) throws java.sql.SQLException { if (p0.isInstance(this)) return p0.cast(this); throw new java.sql.SQLException(getClass().getName() + " does not wrap " + p0.getName()); }
    /**
     * Gives the same answer as unwrap's check, so a true result means unwrap with that class will
     * succeed.
     */
    public boolean isWrapperFor(Class<?> p0) throws java.sql.SQLException { return p0.isInstance(this); }
}
