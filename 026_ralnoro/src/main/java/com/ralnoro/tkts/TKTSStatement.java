package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public class TKTSStatement implements Statement {
	private static TSLogger m_logger = null;
	
	boolean isPooled;
	long notInUseSince;
	long usageCounter;
	String sqlStatementKEY;
	boolean m_isQuery;
	boolean m_hasParams;
    boolean m_attr_row_number_ok = false;
    boolean m_gotResultSet = false;
	boolean m_usingBookmarks;
	int m_fetchDirection = java.sql.ResultSet.FETCH_FORWARD;
	boolean m_escapeProcessing = true;
	ORB m_orb = null;
	protected java.sql.SQLWarning m_warnings = null;
	private int m_rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
	private int m_rsConcur = java.sql.ResultSet.CONCUR_READ_ONLY;
	protected StatementWrapper m_statement;
	private PooledStmt m_poolStmt;
	ResultSet m_resultSet = null;
	private int m_maxRows;
	protected int m_updateCount = -1;
	int m_fetchSize = 100;
	private int m_maxFieldSize = 0;
	TKTSConnection m_connection = null;
	PrintWriter m_logging;
	List m_batchList;
	IntHolder bogus;
	AnySeqHolder outP; 
	VariableArray2dOfLongHolder lenOrInd;
	private boolean m_isClosed = false;
	IntHolder iholder;

	static {
		m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSStatement");
	}

	TKTSStatement()
	{
		m_logging = DriverManager.getLogWriter();
		bogus = new IntHolder();
		iholder = new IntHolder();
		outP = new AnySeqHolder();
		lenOrInd = new VariableArray2dOfLongHolder();
	}

	// sends the fetch size together with the cursor attributes
	TKTSStatement(final TKTSConnection tc, int rsType, int rsConcur)
			throws SQLException {
		m_fetchSize = tc.defaultFetchSize;
		m_logger.debug("Statement Fetch Size = " + m_fetchSize);

		bogus = new IntHolder();
		iholder = new IntHolder();
		outP = new AnySeqHolder();
		lenOrInd = new VariableArray2dOfLongHolder();
		int x = 0;
		m_logging = DriverManager.getLogWriter();
		m_connection = tc;
		m_orb = tc.m_brgOrb;

		int[] checkIt = new int[4];
		int attrs[] = null;
		int indicators[] = null;
		Any vals[] = null;

		int attrCount = 0;

		// figure out attr count
		if (m_fetchSize > 0) {
			// The fetch size takes one extra attribute slot, placed last so the fixed slots keep
			// their indices. With fetch size 100 and an updatable cursor, attrCount is 1 + 4 = 5
			// and the fetch size lands in slot 4.
			attrCount = 1;
		}

		if (rsConcur == java.sql.ResultSet.CONCUR_UPDATABLE) {
			// Updatable cursors send a fourth attribute in slot 3; read-only cursors send only
			// slots 0 to 2.
			attrCount += 4;
		} else {
			attrCount += 3;
		}

		// alloc arrays
		attrs = new int[attrCount];
		indicators = new int[attrCount];
		vals = new Any[attrCount];
		for (int i = 0; i < attrCount; i++) {
			vals[i] = m_orb.create_any();
		}

		try {
			m_statement = new StatementWrapper(m_connection.m_connection);
		} catch (final Exception e) {
			TKTSLocalizedError
			.throwLocalizedException("TKTSConnection.statementHandleError.txt",
					m_logger);
		}

		// The first three attribute slots are always sent; scrollability, cursor type and
		// concurrency use fixed indices 0, 1 and 2, which the read-back switch below relies on.
		attrs[0] = -1;
		indicators[0] = -5;
		attrs[1] = -2;
		indicators[1] = -5;

		// on success will be what we set, on error server can change it, so
		// the client should check for
		// warning to know what the real attributes are.
		attrs[2] = 7;
		indicators[2] = -5;

		if ((rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE)
				|| (rsType == java.sql.ResultSet.TYPE_SCROLL_SENSITIVE)) {
			m_logger.debug("Stmt ctor: scrollable");
			vals[0].insert_long(1);
			if (rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE) {
				vals[1].insert_long(1);
			} else {
				vals[1].insert_long(2);
			}
		} else {
			m_logger.debug("Stmt ctor: ForwardOnly");
			// Any type that is not one of the two scrollable types is treated as forward-only, so
			// m_rsType only ever holds the three standard values.
			rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
			vals[0].insert_long(0);
			vals[1].insert_long(0);
		}

		if (rsConcur == java.sql.ResultSet.CONCUR_UPDATABLE) {
			m_logger.debug("Stmt ctor: updatable");
			// Slot 2 is sent as 1 on both branches; the updatable request differs only by the
			// extra slot 3.
			vals[2].insert_long(1);
			attrs[3] = 12;
			indicators[3] = -5;
			vals[3].insert_long(0);
			// Bookmarks are turned off for updatable cursors, and the caller is warned on the
			// connection's warning chain.
			m_usingBookmarks = false;
			final SQLWarning sqw = new SQLWarning(TKTSLocalizedError
					.getString("TKTSStatement.updatableWarning.txt"));
			// chain in first warning
			if (tc.m_warnings == null) {
				tc.m_warnings = sqw;
			} else {
				// setNextWarning appends to the end of the chain, so earlier connection warnings
				// are kept.
				tc.m_warnings.setNextWarning(sqw);
			}

			m_logger.warn(sqw.getMessage());
		} else {
			rsConcur = java.sql.ResultSet.CONCUR_READ_ONLY;
			vals[2].insert_long(1);
		}

		// send fetch size on server if needed, don't if "0"
		if (m_fetchSize > 0) {
			attrs[attrCount - 1] = 27;
			indicators[attrCount - 1] = -5;
			vals[attrCount - 1].insert_long(m_fetchSize);
		}

		final LongSeqHolder statusHolder = new LongSeqHolder();

		try {
			m_statement.SetAttrs(attrs, indicators, vals, statusHolder);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.cursorConcurError.txt", null, ue,
					m_statement, m_logger);
		}

		// a non-zero status means the server did not take the attribute as sent
		checkIt = statusHolder.value;
		// adjust rsType and rsConcur as needed
		boolean getUpdatedAttrs = false;
		// Any non-zero status in a slot means at least one attribute differs from what was
		// requested, so every attribute is read back.
		for (x = 0; x < attrCount; x++) {
			if (checkIt[x] != 0) {
				getUpdatedAttrs = true;
				break;
			}
		}

		if (getUpdatedAttrs) {
			// create warning.
			final SQLWarning sqw = TKTSLocalizedError.createLocalizedWarning(
					"TKTSStatement.cursorWarning.txt", null, null, m_statement,
					m_logger);

			//chain in first warning
			if (tc.m_warnings == null) {
				tc.m_warnings = sqw;
			} else {
				tc.m_warnings.setNextWarning(sqw);
			}

			m_logger.warn(sqw.getMessage());

			final AnySeqHolder valueHolder = new AnySeqHolder();
			Any ival[] = new Any[attrCount];

			// go get the attributes again and adjust as needed
			try {
				m_statement.GetAttrs(attrs, indicators, valueHolder, statusHolder);
			} catch (final Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.ctorGetAttrError.txt", null, e,
						m_statement, m_logger);
			}

			ival = valueHolder.value;
			int eep = 0;
			for (x = 0; x < attrCount; x++) {
				// eep assumes every returned value was stored as a long, including the fetch size
				// in the last slot.
				eep = ival[x].extract_long();
				switch (x) {
				case 0: // scrollable
					// A non-scrollable answer forces forward-only; case 1 then leaves rsType alone
					// because it checks for forward-only first.
					if (ival[0].extract_long() == 0) {
						rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
					}
					break;
				case 1: // cursor type
					if (rsType != java.sql.ResultSet.TYPE_FORWARD_ONLY) {
						if (eep == 2) {
							rsType = java.sql.ResultSet.TYPE_SCROLL_SENSITIVE;
						} else {
							rsType = java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE;
						}
					}
					break;
				case 2: // concurrency
					// A concurrency value of 1 means read-only, matching what the request sent;
					// any other value is taken as updatable.
					if (eep == 1) {
						rsConcur = java.sql.ResultSet.CONCUR_READ_ONLY;
					} else {
						rsConcur = java.sql.ResultSet.CONCUR_UPDATABLE;
					}
					break;
				case 3: // bookmarks
					if (eep == 0) {
						m_usingBookmarks = false;
					}
					break;
				}
			}
		} // if

		m_rsType = rsType;
		m_rsConcur = rsConcur;

		int attr = 0;
		final int[] dummyA = new int[1];
		dummyA[0] = -5;

		// A connection cursor type of 2, or type 0 with a scrollable result set, enables row
		// numbers without asking the server. Forward-only result sets on other cursor types keep
		// the false default.
		if (((tc.m_cursorType == 0) && (m_rsType != java.sql.ResultSet.TYPE_FORWARD_ONLY))
				|| (tc.m_cursorType == 2)) {
			// row numbers are usable without asking the server
			m_attr_row_number_ok = true;
		} else if (m_rsType != java.sql.ResultSet.TYPE_FORWARD_ONLY) {
			// otherwise ask the server whether the cursor supports row numbers
			if ((m_rsType == java.sql.ResultSet.TYPE_SCROLL_SENSITIVE)
					&& (m_rsConcur == java.sql.ResultSet.CONCUR_UPDATABLE)) {
				// Only scroll-sensitive updatable and scroll-insensitive cursors choose an info
				// attribute; scroll-sensitive read-only leaves attr at 0 and still queries it.
				attr = 20001;
			} else if (m_rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE) {
				attr = 20004;
			}

			final int[] infoAttr = new int[1];
			infoAttr[0] = attr;
			try {
				tc.m_connection.GetInformation(infoAttr, dummyA, outP, statusHolder);

				int istat = 0;
				if (statusHolder.value.length > 0) {
					istat = statusHolder.value[0];
				}
				if ((outP.value != null) && (outP.value.length > 0)) {
					// Both plain success and the success-with-info status are accepted; bit 0 of
					// the returned mask decides whether row numbers work.
					if ((istat == 0) || (istat == -2130708479)) {
						m_attr_row_number_ok = (outP.value[0].extract_long() & 1) > 0;
					}
				}
			} catch (final Exception ee1) {
				// keep the defaults if the server cannot answer
			}
		}
	}// method ctor
	
	public ResultSet executeQuery(String query) throws SQLException {
		m_logger.debug("Exec Query: " + query);
		closedCheck();
		if (m_logging != null) {
			m_logging.println("TKTSStatement:executeQuery");
			m_logging.flush();
		}
		if ((query == null) || (query.length() == 0)) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.emptyQuery.txt", m_logger);
		}
		if (m_resultSet != null) {
			m_logger.debug("rs exists, taking care of it");
			// The result set may have changed the server's row array size; it is restored to the
			// statement's fetch size before the cursor is closed, so the next execution uses the
			// statement's value.
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_logger.debug("calling rs.close");
			m_resultSet.close();
			m_logger.debug("calling unbind");
			// unbind frees the bound columns with option 2; it must come after the result set is
			// closed.
			unbind(); // all rsets need unbind called
			m_logger.debug("returning from unbind");
			m_resultSet = null;
		}

		int x = 0;
		Any placeholder[] = new Any[0];
		int[][] inLenOrInd = new int[0][0];
		OctetSeqHolder statHolder = new OctetSeqHolder();

		try {
			x = m_statement.PrepareWithNumResultCols(query);
			// Zero result columns means the SQL is not a query; the error is raised before any
			// result set is built or the statement executed.
			if (x == 0) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.notAQueryError.txt", m_logger);
			}
			// The result set is created before Execute so that it exists when rows are returned;
			// if Execute fails, m_resultSet still points at it.
			m_resultSet = new com.ralnoro.tkts.TKTSResultSet(m_statement,
					this, x, m_usingBookmarks);

			m_statement.Execute(placeholder, inLenOrInd, outP, lenOrInd, iholder,
			statHolder, bogus);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.queryError.txt", null, ue, m_statement,
					m_logger);
		}

		// bogus is the status holder that Execute fills; success-with-info here turns into
		// statement warnings.
		createWarnings(bogus.value);

		// Resetting the flag lets getResultSet hand out this result set once.
		m_gotResultSet = false;
		return m_resultSet;
	} // end executeQuery

	public int executeUpdate(String sql) throws SQLException {
		closedCheck();
		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			unbind(); // all rsets need unbind called
			m_resultSet = null;
		}
		Any placeholder[] = new Any[0];
		int[][] inLenOrInd = new int[0][0];
		OctetSeqHolder statHolder = new OctetSeqHolder();

		final LongHolder rowCount = new LongHolder();
		try {
			final int realStmt = m_statement.PrepareWithNumResultCols(sql);
			// Any result columns means the SQL is a query, which executeUpdate rejects before
			// executing.
			if (realStmt > 0) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.notAnUpdateError.txt", m_logger);
			}
			m_statement.ExecuteWithRowCount(placeholder, inLenOrInd, outP, lenOrInd,
					iholder, statHolder, rowCount);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.updateError.txt", null, ue, m_statement, m_logger);
		}

		createWarnings(bogus.value);
		long updateCount = rowCount.value;

		try {
			// Option 101 frees the statement after an update; the row count was already copied, so
			// it is not lost.
			m_statement.FreeStmt(101, bogus);
		} catch (final Exception ick) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.updateError.txt", null, ick, m_statement,
					m_logger);
		}
		m_gotResultSet = false;
		// The 64-bit row count is narrowed to int; counts above Integer.MAX_VALUE wrap.
		return (int) updateCount;
	} // end executeUpdate

	/*
	 * Pooled statements go back to the pool; all others are torn down.
	 */

	public void close() throws SQLException {
		// A second close is a no-op.
		if (m_isClosed) {
			return;
		}

		// A pooled statement stays open on the server and is only handed back to the pool;
		// m_isClosed stays false so it can be reused.
		if (isPooled) {
			m_connection.statementPoolManager.returnToPool(this);
		} else {
			tearDownStatement();
			m_connection.deleteStatement(this);
		}
	}

	protected void tearDownStatement() throws SQLException {
		if (m_isClosed) {
			return;
		}

		try {
			// Row-number support is cleared so a reused or reopened state does not inherit it.
			m_attr_row_number_ok = false;
			m_logger.debug("Statement Pooling on");
			if (m_resultSet != null) {
				if (m_resultSet.getFetchSize() != m_fetchSize) {
			        setRowArraySize(m_fetchSize);
				}
				m_resultSet.close();
				unbind(); // all rsets need unbind called
				m_isQuery = false;
				m_resultSet = null;
			}

			// Max field size and max rows are reset to 0 on the server before the statement is
			// freed.
			if (m_maxFieldSize != 0) {
				setMaxFieldSize(0);
			}

			if (m_maxRows != 0) {
				setMaxRows(0);
			}

			// Options 2, 3 and 101 are freed together before the handle is closed.
			m_statement.FreeStmtArray(new int[] { 2, 3, 101 },
					new LongSeqHolder());

			try {
				m_statement.Close();
			} catch (final UserException ue) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.closeError.txt", null, ue, m_statement,
						m_logger);
			}

			// m_isClosed is set only after Close succeeds; if Close fails, a later close tries the
			// teardown again.
			m_isClosed = true;

		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.closeError.txt", null, ue, m_statement, m_logger);
		}
	}// method

	/*
	 * A Statement can specify a maximum number of bytes that will be read out
	 * for large text or binary columns. The new value can be got from this call.
	 */

	public int getMaxFieldSize() throws SQLException {
		closedCheck();
		final int attrs = 3;
		final AnyHolder valueHolder = new AnyHolder();
		final int dummy = -9;
		try {
			m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.getMaxFieldSizeError.txt", null, ue,
					m_statement, m_logger);
		}

		// The server reports a 64-bit value; it is narrowed to int for JDBC.
		m_maxFieldSize = (int) (valueHolder.value.extract_longlong());

		return m_maxFieldSize;
	}

	public void setMaxFieldSize(int max) throws SQLException {
		closedCheck();
		// Zero means no limit and is allowed; only negative values are rejected.
		if (max < 0) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.fieldSizeError.txt", m_logger);
		}
		final int attrs = 3;
		final Any vals = m_orb.create_any();
		vals.insert_longlong(max);

		final int dummy = -9;
		try {
			m_statement.SetAttr(attrs,dummy, vals, iholder);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.setMaxFieldSizeError.txt", null, ue,
					m_statement, m_logger);
		}
		createWarnings(iholder.value);
		// The cached value is updated only after the server accepted the attribute.
		m_maxFieldSize = max;
	}

	public int getMaxRows() throws SQLException {
		closedCheck();
		// The server is queried only while the cached value is negative; after any successful
		// setMaxRows, the cache is returned directly.
		if (m_maxRows < 0) {
			final int attrs = 1;
			final AnyHolder valueHolder = new AnyHolder();
			final int dummy = -9;
			try {
				m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
			} catch (final UserException ue) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.getMaxFieldSizeError.txt", null, ue,
						m_statement, m_logger);
			}
			m_maxRows = (int) (valueHolder.value.extract_longlong());
		}

		return m_maxRows;
	}

	public void setMaxRows(int max) throws SQLException {
		closedCheck();
		if (max < 0) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.fetchSizeLowError.txt", m_logger);
		}
		final int attrs = 1;
		final Any vals = m_orb.create_any();
		vals.insert_longlong(max);
		m_logger.debug("setting max rows to : " + max);
		final int dummy = -9;
		try {
			m_statement.SetAttr(attrs,dummy, vals, iholder);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.setMaxRowsError.txt", null, ue, m_statement,
					m_logger);
		}
		createWarnings(iholder.value);
		// Zero removes the row limit; setFetchSize uses this value to cap the fetch size.
		m_maxRows = max;
	}

	/*
	 * If escape scanning is turned on, which is the default, then the occurrence
	 * of escape syntax will be scanned for and expanded in the passed SQL string
	 * prior to it's execution. If your application is causing quirky behaviour
	 * possibly due to the use of a SQL Escape processing, then setting this to
	 * false alters that use.
	 */

	public void setEscapeProcessing(boolean enable) throws SQLException {
		closedCheck();
		int odbcVal = 0;
		// The server is contacted only when the flag actually changes.
		if (enable != m_escapeProcessing) {
			// the server attribute is the inverse of the enable flag
			odbcVal = (enable ? 0 : 1);
			final Any a = m_orb.create_any();
			a.insert_long(odbcVal);
			final int attr = 2;
			final int len = -5;
			try {
				m_statement.SetAttr(attr, len, a, iholder);
			} catch (final UserException ue) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.setEscapeProcessingError.txt", null, ue,
						m_statement, m_logger);
			}
			createWarnings(iholder.value);
			m_escapeProcessing = enable;
		}
	}

	/*
	 * Query timeouts are not supported; 0 (no limit) is always reported.
	 */

	public int getQueryTimeout() throws SQLException {
		closedCheck();
		return 0;
	}

	public void setQueryTimeout(int seconds) throws SQLException {
		closedCheck();
		// A non-negative timeout is accepted and then ignored.
		if (seconds < 0) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.queryTimeoutError.txt", m_logger);
		}
	}

	public void cancel() throws SQLException {
		closedCheck();
		try {
			m_statement.Cancel(iholder);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.cancelError.txt", null, ue, m_statement,
					m_logger);
		}
	}

	/*
	 * The first warning reported by calls on this Statement is returned.
	 */

	public SQLWarning getWarnings() throws SQLException {
		// Warnings chain in the order they were raised; createWarnings appends to them.
		return m_warnings;
	}

	public void clearWarnings() throws SQLException {
		m_warnings = null;
	}

	/*
	 * Cursor names are not supported; the name is ignored.
	 */

	public void setCursorName(String name) throws SQLException {
		closedCheck();
	}

	/*
	 * Executes any SQL statement. Returns true if the statement produced a
	 * ResultSet, false if it was an update.
	 */

	public boolean execute(String sql) throws SQLException {
		m_logger.debug("Execute: " + sql);

		closedCheck();
		m_updateCount = -1;
		if (m_resultSet != null) {
			m_logger.debug("Rs exists, taking care of it");
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_logger.debug("closing rs");
			m_resultSet.close();
			// Unlike the other execute paths, no unbind is done before the result set is replaced.
			m_logger.debug("Whoops, no unbind call!");
			m_resultSet = null;
		}

		Any placeholder[] = new Any[0];
		int[][] inLenOrInd = new int[0][0];
		OctetSeqHolder statusHolder = new OctetSeqHolder();
		LongHolder rowCount = new LongHolder();
		int x = 0;
		try {
			x = m_statement.PrepareWithNumResultCols(sql);
			m_logger.debug("PrepareWithNumResultCols: "+x+" columns");
			// A result set is built only when the statement returns columns; for updates
			// m_resultSet stays null.
			if (x > 0) {
				m_resultSet = new com.ralnoro.tkts.TKTSResultSet(m_statement,
						this, x, m_usingBookmarks);
			}
			m_statement.ExecuteWithRowCount(placeholder, inLenOrInd, outP, lenOrInd,
					iholder, statusHolder, rowCount);
		} catch (final UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.executeError.txt", null, ue, m_statement,
					m_logger);
		}

		m_gotResultSet = false;
		// A zero column count is how an update is recognized, and the row count is read from
		// ExecuteWithRowCount.
		if (x == 0) { // no result columns, it was an update of some kind.
			m_updateCount = (int) rowCount.value;
			// save update count - cause it's lost when the statement is freed.

			try {
				m_statement.FreeStmt(101, bogus);
			} catch (final Exception ick) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.updateError.txt", null, ick, m_statement,
						m_logger);
			}
			return false;
		}

		return true;
	} // execute

	/*
	 * Returns the current result as a ResultSet object, only once per
	 * execution; later calls return null.
	 */

	public ResultSet getResultSet() throws SQLException {
		closedCheck();

		ResultSet trs = null;
		// After the first call, m_gotResultSet is true and later calls return null until the next
		// execute resets it.
		if (m_gotResultSet == false) {
			trs = m_resultSet;
		}
		m_gotResultSet = true;
		return trs;
	}

	/*
	 * getUpdateCount() and getMoreResults() methods provide means of figuring out
	 * what it is precisely that was just returned.
	 */

	public int getUpdateCount() throws SQLException {
		closedCheck();
		// Once the result set has been taken, there is no update count.
		if (m_gotResultSet) {
			return -1;
		}

		// -1 means no cached count, so the server row count is asked for. The cache is cleared
		// after reading, so a second call asks the server again.
		if (m_updateCount == -1) {
			try {
				m_updateCount = (int) m_statement.RowCount(bogus);
			} catch (final Exception e1) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.rowCountError.txt", null, e1,
						m_statement, m_logger);
			}
		}

		final int x = m_updateCount;
		m_updateCount = -1;
		return x;
	}

	/*
	 * Multiple results are not supported, so there are never more results.
	 */

	public boolean getMoreResults() throws SQLException {
		closedCheck();
		return false;
	}

	public void setFetchDirection(int direction) throws SQLException {
		closedCheck();
		if ((direction != java.sql.ResultSet.FETCH_FORWARD)
				&& (direction != java.sql.ResultSet.FETCH_REVERSE)
				&& (direction != java.sql.ResultSet.FETCH_UNKNOWN)) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.fetchDirectionError.txt", m_logger);
		} else {
			m_fetchDirection = direction;
		}
	}

	public int getFetchDirection() throws SQLException {
		closedCheck();
		return m_fetchDirection;
	}

	public void setFetchSize(int rows) throws SQLException {
		closedCheck();
		// A fetch size of 0 becomes 100, the same value used for a new statement with no
		// connection default.
		if (rows == 0) {
			// value of 0 means the driver decides
			rows = 100;
		}
		int i = getMaxRows();
		// The fetch size is capped at max rows when a limit is set; with max rows 50, a request
		// for 200 becomes 50.
		if ((i > 0) && (rows > i)) {
			rows = i;
		}
		// This check runs after the cap, so a negative request is still rejected because the cap
		// only applies when rows is greater than the limit.
		if (rows < 0) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.fetchSizeLowError.txt", m_logger);
		}
		// if value is same return, don't overhead server contact
		if (m_fetchSize == rows) {
			return;
		}
		m_fetchSize = rows;
		// if there is a resultset we want to set the rs fetch size
		if (m_resultSet != null) {
			// With an open result set, the size goes to the result set; otherwise it is sent to
			// the server directly.
			m_resultSet.setFetchSize(m_fetchSize);
		} else {
			setRowArraySize(m_fetchSize);
		}
	}//method

	/**
	 * Attribute 27 is the row array size, the same slot the constructor fills from the fetch size.
	 */
	protected void setRowArraySize(int fetchSize) throws SQLException
	{
	    Any a = m_orb.create_any();
	    a.insert_long(fetchSize);
	    final int attr = 27;
	    final int len = -5;
	    try {
	    	m_statement.SetAttr(attr,len, a, iholder);
	    } catch (final UserException ue) {
	    	TKTSLocalizedError.throwLocalizedException(
	    			"TKTSStatement.setFetchSizeError.txt", null, ue, m_statement,
	    			m_logger);
	    }
	    createWarnings(iholder.value);
	}

	public int getFetchSize() throws SQLException {
		closedCheck();
		return m_fetchSize;
	}

	/*
	 * The concurrency is determined by the result set.
	 */

	public int getResultSetConcurrency() throws SQLException {
		closedCheck();
		return m_rsConcur;
	}

	/*
	 * The type agreed with the server when the statement was created.
	 */

	public int getResultSetType() throws SQLException {
		closedCheck();
		return m_rsType;
	}

	public void addBatch(String sql) throws SQLException {
		closedCheck();
		if (m_batchList == null) {
			m_batchList = new ArrayList();
		}

		m_batchList.add(sql);
	}

	public void clearBatch() throws SQLException {
		closedCheck();
		if (m_batchList == null) {
			return;
		}

		m_batchList.clear();
	}

	public int[] executeBatch() throws SQLException, BatchUpdateException {
		closedCheck();
		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}

		if (m_batchList == null) {
			return new int[0];
		}

		// The updates run one at a time through executeUpdate, so a query in the batch fails it.
		final int usize = m_batchList.size(); // this many updates
		final int updateCounts[] = new int[usize];
		int uc = 0;

		//execute the array, if we notice error, exit out, else return filled
		// array
		for (int i = 0; i < usize; i++) {
			final String sql = (String) m_batchList.get(i);
			try {
				uc = executeUpdate(sql);
			} catch (final Exception e) {
				// Only the counts of updates that succeeded before the failure are reported; the
				// batch is cleared either way.
				final int ux[] = new int[i];
				for (int x = 0; x < i; x++) {
					ux[x] = updateCounts[x];
				}
				//clear out the batch before reporting the failure
				m_batchList.clear();
				throw new BatchUpdateException(TKTSLocalizedError
						.getLocalizedError("TKTSStatement.batchUpdateError.txt",
								new Object[] { e.getMessage() }), ux);
			}
			updateCounts[i] = uc;
		}// loop

		m_batchList.clear();
		return updateCounts;
	}

	/*
	 * Returns the Connection, providing internal access to the connection which
	 * was passed to the constructor.
	 */

	public Connection getConnection() throws SQLException {
		closedCheck();
		return m_connection;
	}

	public int executeUpdate(String sql, int autoGeneratedKeys)
	throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		return 0;
	}

	public int executeUpdate(String sql, int[] columnIndexes)
	throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		return 0;
	}

	public int executeUpdate(String sql, String[] columnNames)
	throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		return 0;
	}

	/*
	 * Not implemented.
	 */

	public boolean execute(String sql, int autoGeneratedKeys)
	throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		return false;
	}

	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		return false;//not implemented
	}

	public boolean execute(String sql, String[] columnNames)
	throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
		        setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		return false;
	}
    
    public ResultSet getGeneratedKeys() throws SQLException{
        closedCheck();
        TKTSLocalizedError.throwLocalizedException(
        		"General.methodNotImplemented.txt", m_logger);

        return null;
    }


	public boolean getMoreResults(int current) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

		return false;//not implemented
	}

	/**
	 * Returns HOLD CURSORS OVER COMMIT as that is usually the default for all
	 * databases unless stated otherwise.
	 * 
	 * @return HOLD CURSORS OVER COMMIT
	 * 
	 * @throws SQLException
	 */

	public int getResultSetHoldability() throws SQLException {
		closedCheck();
		return java.sql.ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	protected void unbind() throws SQLException {
		try {
			m_statement.FreeStmt(2, iholder);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSRowCache.closeError.txt", null, ge, m_statement,
					m_logger);
		}
	}

	protected void createWarnings(int status) {
		// status reported as success with info
		if (status == -2130708479) {
			final SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_statement);

			if (sw != null) {
				if (m_warnings == null) {
					m_warnings = sw;
				} else {
					m_warnings.setNextWarning(sw);
				}

				m_logger.warn(sw.getMessage());
			}
		}
	}

	public void disposeResultSet() {
		if (m_resultSet != null) {
			try {
				if (m_resultSet.getFetchSize() != m_fetchSize) {
			        setRowArraySize(m_fetchSize);
				}
				// Errors are swallowed so disposal always drops the reference.
				unbind(); // all rsets need unbind called
			} catch (Exception e) {
			}

			m_resultSet = null;
		}
	}

	private void closedCheck() throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.isClosedError.txt", m_logger);
		}
	}

	protected void closeGlobalResultSet() {
		//logic that needs to be performed when a cached result set is closed

	}

	/**
	 * @param type
	 * @param concurrency
	 */
	protected void resetResultSetAttributes(int type, int concurrency)
	throws SQLException {
		// Attributes are changed only for a query statement; otherwise the requested type and
		// concurrency are ignored.
		if (m_isQuery) {
			// if statement is a query and the result set type is different then
			// alter the server and the resultSetType
			if (type != m_rsType) {
				m_rsType = type;
				if ((m_rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE)
						|| (m_rsType == java.sql.ResultSet.TYPE_SCROLL_SENSITIVE)) {
					setResultSetScrollable();
				} else // reset the result set attributes
				{
					setReseultSetForwardOnly();
				}
			}

			// if statement is a query and the concurrecny is different then
			// alter the server and the resultSetConcurrency
			if (concurrency != m_rsConcur) {
				m_rsConcur = concurrency;
				if (m_rsConcur == java.sql.ResultSet.CONCUR_UPDATABLE) {
					setConcurrencyUpdatable();
				} else // reset the result set concurrency
				{
					setConcurrencyReadOnly();
				}
			}
		}
	}

	/**
	 * Sets the (string) statement or cursor attribute specified by
	 * attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be set
	 * @param attributeValue
	 *            string value of attribute to be set
	 * 
	 * @return status returned by the server (0 indicates no error)
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected int setStringStatementAttribute(int attributeNumber,
			String attributeValue) throws SQLException {
		final Any value = m_orb.create_any();
		if (attributeValue == null) {
			// A null value is sent as an empty string, and its length 0 is passed as the
			// indicator.
			attributeValue = "";
		}
		value.insert_string(attributeValue);
		return setStatementAttribute(attributeNumber, attributeValue
				.length(), value);
	}

	/**
	 * Gets the (string) statement or cursor attribute specified by
	 * attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be get
	 * 
	 * @return (string) statement or cursor attribute
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected String getStringStatementAttribute(int attributeNumber)
	throws SQLException {
		final Any value = getStatementAttribute(attributeNumber, 0);
		return value.extract_string();
	}

	/**
	 * Sets the (integer) statement or cursor attribute specified by
	 * attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be set
	 * @param attributeValue
	 *            integer value of attribute to be set
	 * 
	 * @return status returned by the server (0 indicates no error)
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected int setIntegerStatementAttribute(int attributeNumber,
			int attributeValue) throws SQLException {
		final Any value = m_orb.create_any();
		value.insert_long(attributeValue);
		return setStatementAttribute(attributeNumber, -5,
				value);
	}
	
	protected int setBigIntStatementAttribute(int attributeNumber,
			int attributeValue) throws SQLException {
		final Any value = m_orb.create_any();
		value.insert_longlong(attributeValue);
		return setStatementAttribute(attributeNumber, -9,
				value);
	}

	/**
	 * Gets the (integer) statement or cursor attribute specified by
	 * attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be get
	 * 
	 * @return (integer) statement or cursor attribute
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected int getIntegerStatementAttribute(int attributeNumber)
	throws SQLException {
		final Any value = getStatementAttribute(attributeNumber,
				-5);
		return value.extract_long();
	}

	protected long getBigIntStatementAttribute(int attributeNumber)
	throws SQLException {
		final Any value = getStatementAttribute(attributeNumber,
				-9);
		return value.extract_longlong();
	}

	/**
	 * Gets the statement or cursor attribute specified by attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be get
	 * @param indicator
	 * 
	 * @return statement or cursor attribute
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected Any getStatementAttribute(int attributeNumber, int indicator)
	throws SQLException {
		closedCheck();
		final AnyHolder value = new AnyHolder();
		final IntHolder status = new IntHolder();
		try {
			m_statement.GetAttr(attributeNumber, indicator, value, status);
			if (status.value == -2130708479) {
				createWarnings(status.value);
			}
		} catch (final Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.getAttributeError.txt",
					new String[] { attributeNumber + "" }, e, m_statement,
					m_logger);
		}
		// Any non-zero status is passed on, but createWarnings acts only on success-with-info.
		// When that status comes back it is handled twice.
		if (status.value != 0) {
			createWarnings(status.value);
		}
		return value.value;
	}

	/**
	 * Sets the statement or cursor attribute specified by attributeNumber.
	 * 
	 * @param attributeNumber
	 *            statement or cursor attribute to be set
	 * 
	 * @param indicator
	 * @param attributeValue
	 * 
	 * @return status returned by the server
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */

	protected int setStatementAttribute(int attributeNumber, int indicator,
			Any attributeValue) throws SQLException {
		closedCheck();
		final IntHolder status = new IntHolder();
		try {
			m_statement.SetAttr(attributeNumber, indicator, attributeValue, status);
			if (status.value == -2130708479) {
				createWarnings(status.value);
			}
		} catch (final Exception e) {
			e.printStackTrace();
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.setAttributeError.txt",
					new String[] { attributeNumber + "" }, e, m_statement,
					m_logger);
		}
		return status.value;
	}

	/**
	 * Sets the result set scrollability.
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */
	private void setResultSetScrollable() throws SQLException {
		try {
			setStatementResultSetAttribute(-1, 1);
			if (m_rsType == java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE) {
				setStatementResultSetAttribute(-2, 1);
			} else {
				setStatementResultSetAttribute(-2, 2);
			}
		} catch (final SQLException e) {
			// If the scrollable request fails, the statement falls back to forward-only, which
			// clears the scroll attributes.
			e.printStackTrace();
			setReseultSetForwardOnly();
		}
	}

	/**
	 * Sets the result set forward only.
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */
	private void setReseultSetForwardOnly() throws SQLException {
		setStatementResultSetAttribute(-1, 0);
		setStatementResultSetAttribute(-2, 0);
		m_rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
	}

	/**
	 * Sets the result set updatable.
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */
	private void setConcurrencyUpdatable() throws SQLException {
		try {
			setStatementResultSetAttribute(7, 2);
		} catch (final SQLException e) {
			// If the updatable request fails, bookmarks are turned off and the cursor falls back
			// to read-only.
			setStatementResultSetAttribute(12, 0);
			m_usingBookmarks = false;
			setConcurrencyReadOnly();
			e.printStackTrace();
		}
	}

	/**
	 * Sets the result set read only.
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */
	private void setConcurrencyReadOnly() throws SQLException {
		setStatementResultSetAttribute(7, 1);
		m_rsConcur = java.sql.ResultSet.CONCUR_READ_ONLY;
	}

	/**
	 * Sets the result set attribute specifyed by attributeNumber
	 * 
	 * @throws SQLException
	 *             that describes a JDBC exception encountered
	 */
	private int setStatementResultSetAttribute(int attributeNumber,
			int attributeValue) throws SQLException {
		int status = setIntegerStatementAttribute(attributeNumber,
				attributeValue);
		// A non-zero status means the server may have substituted a value, so it is read back and
		// the cached type, concurrency or bookmark flag is updated to match.
		if (status != 0) {
			//if set is unsucessful fetch value from statement.
			attributeValue = getIntegerStatementAttribute(attributeNumber);
			switch (attributeNumber) {
			case -2:
				if (attributeValue == 2) {
					m_rsType = java.sql.ResultSet.TYPE_SCROLL_SENSITIVE;
				} else {
					m_rsType = java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE;
				}
				break;
			case -1:
				if (attributeValue == 0) {
					m_rsType = java.sql.ResultSet.TYPE_FORWARD_ONLY;
				}
				break;
			case 7:
				if (attributeValue == 1) {
					m_rsConcur = java.sql.ResultSet.CONCUR_READ_ONLY;
				} else {
					m_rsConcur = java.sql.ResultSet.CONCUR_UPDATABLE;
				}
				break;
			case 12:
				if (attributeValue == 0) {
					m_usingBookmarks = false;
				} else {
					m_usingBookmarks = true;
				}
				break;
			default:
				break;
			}
		}
		// Returns the value actually in effect, which is the requested value when the set
		// succeeded.
		return attributeValue;
	}

}
