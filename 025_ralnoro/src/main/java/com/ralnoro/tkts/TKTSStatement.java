/*
 * Implements a JDBC Statement over a pooled remote statement object reached through CORBA calls.
 * The constructor borrows a pooled statement from the connection, sends cursor type, concurrency
 * and fetch size as one batch of numbered attributes, rereads any the server did not accept, and
 * decides whether row numbers are usable. Each execute path first closes any open result set, then
 * prepares the SQL to learn its column count and executes it, either wrapping rows in a
 * TKTSResultSet or recording an update count. Status codes are turned into warnings on m_warnings,
 * and close frees the remote statement, returns it to the pool and marks this object closed so
 * closedCheck rejects later calls.
 */
package com.ralnoro.tkts;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.PrintWriter;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.AnyHolder;

public class TKTSStatement implements java.sql.Statement {
	/**
	 * Shared by all instances and created once by the static initializer below.
	 */
	private static TSLogger m_logger=null;
	
	static {
    	m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSStatement");
	}

	boolean m_isQuery;

	boolean m_hasParams;

	/**
	 * Set by the constructor when the cursor type or the connection's reported information says
	 * row numbers are available; close clears it.
	 */
	boolean m_attr_row_number_ok = false;

	/**
	 * True once getResultSet has handed out the current result set; every successful execute path
	 * resets it to false, and while it is true getUpdateCount returns -1.
	 */
	boolean m_gotResultSet = false;

	/**
	 * Passed to each TKTSResultSet created here; the constructor sets it false for updatable
	 * cursors or when the server reports a zero in slot 3.
	 */
	boolean m_usingBookmarks;

	int m_fetchDirection = ResultSet.FETCH_FORWARD;

	/**
	 * Cached so setEscapeProcessing can skip the remote call when the requested value matches.
	 */
	boolean m_escapeProcessing = true;

	org.omg.CORBA.ORB m_orb = null;

	/**
	 * Head of this statement's warning chain; createWarnings appends to it, while warnings raised
	 * in the constructor go to the connection's chain instead.
	 */
	protected SQLWarning m_warnings = null;

	private int m_rsType = ResultSet.TYPE_FORWARD_ONLY;

	private int m_rsConcur = ResultSet.CONCUR_READ_ONLY;

	/**
	 * The remote statement taken from m_poolStmt; every prepare, execute, attribute and free call
	 * goes through it.
	 */
	protected StatementWrapper m_statement;

	/**
	 * Kept so close can hand the same pooled object back to the connection.
	 */
	private PooledStmt m_poolStmt;

	/**
	 * At most one open result set; the execute paths and close close it before the shared remote
	 * statement is reused.
	 */
	ResultSet m_resultSet = null;

	/**
	 * Zero means no limit, and getMaxRows asks the server only while this cache is negative.
	 */
	private int m_maxRows;

	/**
	 * -1 means no count is known; execute stores the count for updates and getUpdateCount consumes
	 * it.
	 */
	protected int m_updateCount = -1;

	/**
	 * Compared with the open result set's fetch size so the remote row array size can be restored
	 * before that result set is closed.
	 */
	int m_fetchSize = 100;

	private int m_maxFieldSize = 0;

	TKTSConnection m_connection = null;

	PrintWriter m_logging = null;

	/**
	 * Plain list of SQL strings, created on the first addBatch and cleared after every
	 * executeBatch, whether it succeeds or fails.
	 */
	List m_batchList;

	/**
	 * Out-parameter holders reused across remote calls; the status values they receive are what
	 * createWarnings inspects.
	 */
	org.omg.CORBA.IntHolder bogus;

	com.ralnoro.iom.SASIOMDefs.AnySeqHolder outP;

	com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder lenOrInd;

	org.omg.CORBA.IntHolder iholder;

	/**
	 * Sets up only the holders and log writer; m_statement, m_orb and m_connection are left null.
	 */
	TKTSStatement() {
		m_logging = DriverManager.getLogWriter();
		bogus = new org.omg.CORBA.IntHolder();
		iholder = new org.omg.CORBA.IntHolder();
		outP = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
		lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
	}

	/**
	 * Builds parallel attrs, indicators and vals arrays and sends them in one SetAttrs call. Slots
	 * 0 to 2 are always present; an updatable concurrency adds a fourth slot, and a positive fetch
	 * size adds a final slot. For example, a scroll-insensitive updatable statement with fetch
	 * size 100 gets five slots: 0 holds 1, 1 holds 1, 2 holds 1, 3 is attribute 12 holding 0, and
	 * 4 is attribute 27 holding 100.
	 */
	TKTSStatement(TKTSConnection tc, int rsType, int rsConcur) throws SQLException {

		m_fetchSize = tc.defaultFetchSize;
		m_logger.debug("Statement Fetch Size = "+m_fetchSize);


		bogus = new org.omg.CORBA.IntHolder();
		iholder = new org.omg.CORBA.IntHolder();
		outP = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
		lenOrInd = new com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder();
		int x = 0; // loop counter
		m_logging = DriverManager.getLogWriter();
		m_connection = tc;
		m_orb = tc.m_brgOrb;
		int checkIt[] = new int[4]; // The status we might get back on
									// SetAttr() call

		int attrs[] = null;
		int indicators[] = null;
		org.omg.CORBA.Any vals[] = null;
		int attrCount = 0;
		// The fetch-size slot is always placed last, at attrCount - 1.
		if (m_fetchSize > 0) {
			attrCount = 1;
		}
		if (rsConcur == ResultSet.CONCUR_UPDATABLE) {
			attrCount += 4;
		} else {
			attrCount += 3;
		}
		attrs = new int[attrCount];
		indicators = new int[attrCount];
		vals = new org.omg.CORBA.Any[attrCount];
		for (int i = 0; i < attrCount; i++) {
			vals[i] = m_orb.create_any();
		}
		// The pooled statement must be obtained before any attribute call, since all later remote
		// calls use m_statement.
		m_poolStmt = m_connection.getPooledIStatement();
		m_statement = m_poolStmt.s;
		attrs[0] = -1;
		indicators[0] = -5;
		attrs[1] = -2;
		indicators[1] = -5;
		attrs[2] = 7;
		indicators[2] = -5;

		// Both scrollable types put 1 in slot 0 and differ only in slot 1 (1 for insensitive, 2
		// for sensitive); any other type is treated as forward-only with zeros in both.
		if (rsType == ResultSet.TYPE_SCROLL_INSENSITIVE ||
			rsType == ResultSet.TYPE_SCROLL_SENSITIVE) {

			m_logger.debug("Stmt ctor: scrollable");
			vals[0].insert_long(1); 

			if (rsType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
				vals[1].insert_long(1);
			} else {
				vals[1].insert_long(2);
			}
		} else {  // forward
			m_logger.debug("Stmt ctor: ForwardOnly");
			// An unrecognized type is normalized here so m_rsType never holds a value outside the
			// three JDBC constants.
			rsType = ResultSet.TYPE_FORWARD_ONLY;  // take care of unknown
			vals[0].insert_long(0);
			vals[1].insert_long(0);
		}

		if (rsConcur == ResultSet.CONCUR_UPDATABLE) {
			// Disable use of bookmarks
			m_logger.debug("Stmt ctor: updatable");
			vals[2].insert_long(1);
			attrs[3] = 12;
			indicators[3] = -5;
			vals[3].insert_long(0);
			m_usingBookmarks = false;
			// The warning goes onto the connection's chain because this statement's own chain is
			// still empty at this point.
			SQLWarning sqw = new SQLWarning(
					TKTSLocalizedError.getString("TKTSStatement.updatableWarning.txt"));
			if (tc.m_warnings == null) {
				tc.m_warnings = sqw;
			} else {
				tc.m_warnings.setNextWarning(sqw);
			}

	    	m_logger.warn(sqw.getMessage());

		} else {
			// Any concurrency other than updatable is normalized to read-only.
			rsConcur = ResultSet.CONCUR_READ_ONLY; // take care of default here
			vals[2].insert_long(1);
		}
		// Attribute 27 is the same one setRowArraySize writes later.
		if (m_fetchSize > 0) {
			attrs[attrCount - 1] = 27;
			indicators[attrCount - 1] = -5;
			vals[attrCount - 1].insert_long(m_fetchSize);
		}

		com.ralnoro.iom.SASIOMDefs.LongSeqHolder statusHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();

		try {
			// statusHolder receives one status per slot; a user exception becomes a localized
			// SQLException.
			m_statement.SetAttrs(attrs, indicators, vals, statusHolder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.cursorConcurError.txt",
					null, ue, m_statement,m_logger);
		}
		checkIt = statusHolder.value; // Get the returned statuses
		boolean getUpdatedAttrs = false;
		// A single nonzero status is enough to reread every slot.
		for (x = 0; x < attrCount; x++) {
			if (checkIt[x] != 0) {
				getUpdatedAttrs = true;
				break; // Nothing more needs to be done here, at least one attr needs
					   // updating
			}
		}
		// Rereads the same attributes and maps the server's values back to JDBC constants, so
		// m_rsType and m_rsConcur describe what the server actually granted.
		if (getUpdatedAttrs) {
			// Set warning, get new attr values and set them.
			SQLWarning sqw = TKTSLocalizedError.createLocalizedWarning(
					"TKTSStatement.cursorWarning.txt", null, null, m_statement,
					m_logger);
			if (tc.m_warnings == null) {
				tc.m_warnings = sqw;
			} else {
				tc.m_warnings.setNextWarning(sqw);
			}
	    	m_logger.warn(sqw.getMessage());
			com.ralnoro.iom.SASIOMDefs.AnySeqHolder valueHolder = new com.ralnoro.iom.SASIOMDefs.AnySeqHolder();
			org.omg.CORBA.Any ival[] = new org.omg.CORBA.Any[attrCount];
			try {
				m_statement.GetAttrs(attrs, indicators, valueHolder, statusHolder);

			} catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.ctorGetAttrError.txt", null, e, m_statement,m_logger);
			}
			ival = valueHolder.value;
			int eep = 0;
			for (x = 0; x < attrCount; x++) {
				// eep holds each slot's returned value; each case of the switch interprets one
				// slot, and slots past 3 are ignored.
				eep = ival[x].extract_long();
				switch (x) {
				case 0:
					// A zero in slot 0 forces forward-only, which in turn makes case 1 leave the
					// type alone.
					if (ival[0].extract_long() == 0) {
						rsType = ResultSet.TYPE_FORWARD_ONLY;
					}
					break;
				case 1: // Cursor sensitivity
					if (rsType != ResultSet.TYPE_FORWARD_ONLY) {
						if (eep == 2) {
							rsType = ResultSet.TYPE_SCROLL_SENSITIVE;
						} else {
							rsType = ResultSet.TYPE_SCROLL_INSENSITIVE;
						}
					}
					break;
				case 2: // concurrency
					// A returned 1 means read-only; any other value is taken as updatable.
					if (eep == 1) {
						rsConcur = ResultSet.CONCUR_READ_ONLY;
					} else {
						rsConcur = ResultSet.CONCUR_UPDATABLE;
					}
					break;
				case 3:  
					// Bookmark use
					if (eep == 0) {
						m_usingBookmarks = false;
					}
					break;
				default: // Ignore it	
				} // end switch
			} // end for loop

		}

		// These final values are what getResultSetType and getResultSetConcurrency report.
		m_rsType = rsType;
		m_rsConcur = rsConcur;

		// attr stays 0 for any combination not matched below, and dummyA supplies the single
		// indicator for the GetInformation request.
		int attr = 0;
		int[] dummyA = new int[1];
		dummyA[0] = -5;
		
		// Use attr to get info from connection object about cursorAttr methods.
		if ((tc.m_cursorType == 0 && m_rsType != ResultSet.TYPE_FORWARD_ONLY) ||
			tc.m_cursorType == 2) {
			// Row numbers are assumed to be supported for these cursor capabilities.
			m_attr_row_number_ok = true;
			
		} else if (m_rsType != ResultSet.TYPE_FORWARD_ONLY) {
			// Check the attributes to see what the level of cursor support is.  
			if (m_rsType == ResultSet.TYPE_SCROLL_SENSITIVE && m_rsConcur == ResultSet.CONCUR_UPDATABLE) {
				// Scroll-sensitive and updatable asks for information item 20001.
				attr = 20001;

			} else if (m_rsType == ResultSet.TYPE_SCROLL_INSENSITIVE) {
					// Scroll-insensitive asks for item 20004, whatever the concurrency.
					attr = 20004;
			}
			int[] infoAttr = new int[1];
			infoAttr[0] = attr;
			// Any failure here is swallowed, leaving m_attr_row_number_ok false, so construction
			// still succeeds.
			try {
				tc.m_connection.GetInformation(infoAttr, dummyA, outP, statusHolder);
				org.omg.CORBA.Any[] infoVal = outP.value;
				int istat = 0;
				if (statusHolder.value.length > 0) {
					istat = statusHolder.value[0];
				}
				if ((infoVal != null && infoVal.length > 0) &&
									(istat == 0 || 
									istat == -2130708479)) {
					// The lowest bit of the returned value decides, e.g. 5 & 1 = 1 gives true and
					// 4 & 1 = 0 gives false; the status must be 0 or the value createWarnings
					// treats as success with info.
					m_attr_row_number_ok = (infoVal[0].extract_long() & 1) > 0;
				} 
			} catch (Exception e) {
				// Ignore  
			}
		}
		
	}

	/**
	 * Closes and unbinds any open result set, prepares the query and rejects it if it yields no
	 * columns. The result set is created before Execute so it wraps the prepared statement.
	 * m_gotResultSet is reset so getResultSet can hand out the new result set once.
	 */
	public ResultSet executeQuery(String query) throws SQLException {
		m_logger.debug("Exec Query: "+query);
		closedCheck();

		if (m_logging != null) {
			m_logging.println("TKTSStatement:executeQuery");
			m_logging.flush();
		}
		// Null and empty strings are rejected before any remote work.
		if (query == null || query.length() == 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.emptyQuery.txt",m_logger);
		}

		// Invalidate the current result set (if any)
		if (m_resultSet != null) {
			m_logger.debug("rs exists, taking care of it");
			// The result set may have changed the shared remote row array size through its own
			// fetch size; restoring m_fetchSize first keeps later statements at this statement's
			// size.
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_logger.debug("calling rs.close");
			m_resultSet.close();
			m_logger.debug("calling unbind");
			unbind();
			m_logger.debug("returning from unbind");
			m_resultSet = null;
		}

		// Ok, do the prepare and execute
		int x = 0;
		// Empty parameter and length arrays: no parameters are bound for a plain statement.
		org.omg.CORBA.Any placeholder[] = new org.omg.CORBA.Any[0];
		int[][] inLenOrInd = new int[0][0];
		com.ralnoro.iom.SASIOMDefs.OctetSeqHolder statHolder = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
		try {
			x = m_statement.PrepareWithNumResultCols(query);
			// A query must return result columns
			if (x == 0) {
				TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAQueryError.txt",m_logger);
			}
			m_resultSet = new TKTSResultSet(
					m_statement, this, x, m_usingBookmarks);
			m_statement.Execute(placeholder, inLenOrInd, outP,
					lenOrInd, iholder, statHolder, bogus);

		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.queryError.txt",
					null, ue, m_statement, m_logger);
		}
		// bogus holds the status written by Execute.
		createWarnings(bogus.value);
		m_gotResultSet = false;

		return m_resultSet;


	}

	/**
	 * The inverse of executeQuery: any result column makes the SQL an error. The row count comes
	 * from ExecuteWithRowCount, after which FreeStmt with option 101 releases the executed
	 * statement.
	 */
	public int executeUpdate(String sql) throws SQLException {
		closedCheck();

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			unbind();
			m_resultSet = null;
		}
		org.omg.CORBA.Any placeholder[] = new org.omg.CORBA.Any[0];
		int[][] inLenOrInd = new int[0][0];
		com.ralnoro.iom.SASIOMDefs.OctetSeqHolder statHolder = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
		org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();

		try {
			int x = m_statement.PrepareWithNumResultCols(sql);
			if (x > 0) {
				TKTSLocalizedError.throwLocalizedException("TKTSStatement.notAnUpdateError.txt",m_logger);
			}
			m_statement.ExecuteWithRowCount(placeholder, inLenOrInd,
					outP, lenOrInd, iholder,
					statHolder, rowCount);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.updateError.txt",
					null, ue, m_statement, m_logger);
		}
		createWarnings(bogus.value);

		long updateCount = rowCount.value;

		try {
			m_statement.FreeStmt(101, bogus);

		} catch (Exception ick) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.updateError.txt",
					null, ick, m_statement, m_logger);
		}

		m_gotResultSet = false;
	
		// The narrowing cast keeps only the low 32 bits of the server's count.
		return (int) updateCount;
	}

	
	private boolean m_isClosed=false;
	/**
	 * Repeated calls return at once through m_isClosed. Limits are reset to zero on the server and
	 * the statement is freed before it is handed back to the pool, so the pooled object goes back
	 * with neither limit set.
	 */
	public void close() throws SQLException {
		if (m_isClosed) {
		   return;	
		}

		try {
			m_attr_row_number_ok = false;
			m_logger.debug("Statement Pooling on");

			if (m_resultSet != null) {
				if (m_resultSet.getFetchSize() != m_fetchSize) {
					setRowArraySize(m_fetchSize);
				}
				m_resultSet.close();
				unbind();
				m_isQuery = false;
				m_resultSet = null;
			}

			if (m_maxFieldSize != 0)
				setMaxFieldSize(0); // Reset max field size
			if (m_maxRows != 0)
				setMaxRows(0); // Reset max rows

			// All three free options are sent in one FreeStmtArray call; option 2 is the one
			// unbind uses and 101 the one used after updates.
			int[] options = new int[3];
			options[0] = 2;
			options[1] = 3;
			options[2] = 101;
			com.ralnoro.iom.SASIOMDefs.LongSeqHolder lsHolder = new com.ralnoro.iom.SASIOMDefs.LongSeqHolder();
			m_logger.debug("Calling FreeStmtArray");
			m_statement.FreeStmtArray(options, lsHolder);
			m_logger.debug("Calling TKTSConnection.release(..)");
			m_connection.release(m_poolStmt);
			m_connection.deleteStatement(this);
			// Set only after every step succeeds; if a user exception occurs the flag stays false
			// and close can be called again.
			m_isClosed=true;
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.closeError.txt",
					null, ue, m_statement, m_logger);
		}
	}

	/**
	 * Reads attribute 3 as a 64-bit value, narrows it to int and caches it.
	 */
	public int getMaxFieldSize() throws SQLException {
		closedCheck();
		int attrs = 3;
		AnyHolder valueHolder = new AnyHolder();
		int dummy = -9;
		try {
			m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.getMaxFieldSizeError.txt",
					null, ue, m_statement, m_logger);
		}
		m_maxFieldSize = (int) valueHolder.value.extract_longlong();
		return m_maxFieldSize;
	}

	/**
	 * Negative sizes are rejected; otherwise attribute 3 is written as a 64-bit value and the
	 * cache updated after any warnings are recorded.
	 */
	public void setMaxFieldSize(int max) throws SQLException {
		closedCheck();
		if (max < 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.fieldSizeError.txt",m_logger);
		}
		int attrs = 3;
		org.omg.CORBA.Any vals = m_orb.create_any();
		vals.insert_longlong(max);
		int dummy = -9;
		try {
			m_statement.SetAttr(attrs, dummy, vals, iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.setMaxFieldSizeError.txt", null, ue, m_statement, m_logger);
		}
		createWarnings(iholder.value);
		m_maxFieldSize = max;
	}

	/**
	 * Returns the cached value; the remote read of attribute 1 happens only while the cache is
	 * negative.
	 */
	public int getMaxRows() throws SQLException {
		closedCheck();
		if (m_maxRows < 0) {
			int attrs = 1;
			AnyHolder valueHolder = new AnyHolder();
			int dummy = -9;
			try {
				m_statement.GetAttr(attrs, dummy, valueHolder, iholder);
			} catch (org.omg.CORBA.UserException ue) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.getMaxFieldSizeError.txt", null, ue, m_statement, m_logger);
			}
	
			m_maxRows = (int) valueHolder.value.extract_longlong();
		}
		return m_maxRows;
	}

	/**
	 * Writes attribute 1 as a 64-bit value; zero is accepted and is what close uses to clear the
	 * limit.
	 */
	public void setMaxRows(int max) throws SQLException {
		closedCheck();
		if (max < 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchSizeLowError.txt",m_logger);
		}
		int attrs = 1;
		org.omg.CORBA.Any vals = m_orb.create_any();
		vals.insert_longlong(max);
		m_logger.debug("setting max rows to : "+max);
		int dummy = -9;

		try {
			m_statement.SetAttr(attrs, dummy, vals, iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.setMaxRowsError.txt",
					null, ue, m_statement, m_logger);
		}
		createWarnings(iholder.value);
		m_maxRows = max;
	}

	/**
	 * Enabling sends 0 and disabling sends 1 on attribute 2; the cached flag changes only after
	 * the remote call.
	 */
	public void setEscapeProcessing(boolean enable) throws SQLException {
		closedCheck();
		int x = 0;
		if (enable == m_escapeProcessing) {
			return; // Nothing to do.
		}
		if (enable) {
			x = 0;
		} else {
			x = 1;
		}
		org.omg.CORBA.Any a = m_orb.create_any();
		a.insert_long(x);
		int attr = 2;
		int len = -5;
		try {
			m_statement.SetAttr(attr, len, a, iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSStatement.setEscapeProcessingError.txt", null, ue, m_statement,
					m_logger);
		}
		createWarnings(iholder.value);
		m_escapeProcessing = enable;

	}

	/**
	 * Timeouts are validated by setQueryTimeout but not stored, so this reports 0 regardless.
	 */
	public int getQueryTimeout() throws SQLException {
		closedCheck();
		return 0;
	}

	public void setQueryTimeout(int seconds) throws SQLException {
		closedCheck();
		if (seconds < 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.queryTimeoutError.txt",m_logger);
		}
	}

	/**
	 * Forwards to the remote Cancel, with its status landing in iholder.
	 */
	public void cancel() throws SQLException {
		closedCheck();
		try {
			m_statement.Cancel(iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.cancelError.txt",
					null, ue, m_statement, m_logger);
		}
	}

	/**
	 * Has no closed check, so warnings stay readable after close.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return m_warnings;
	}

	/**
	 * Clears only this statement's chain, not the connection's chain where constructor warnings
	 * were placed.
	 */
	public void clearWarnings() throws SQLException {
		m_warnings = null;
	}

	public void setCursorName(String name) throws SQLException {
		closedCheck();
		// Not supported; the name is silently ignored.

	}

	/**
	 * A positive column count creates a result set and returns true; zero columns records the row
	 * count, frees the executed statement and returns false. m_updateCount is reset first so a
	 * failed update leaves no stale count.
	 */
	public boolean execute(String sql) throws SQLException {
		m_logger.debug("Execute: "+sql);
		closedCheck();
		m_updateCount = -1;

		// Invalidate any current result set
		if (m_resultSet != null) {
			m_logger.debug("Rs exists, taking care of it");
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_logger.debug("closing rs");
			m_resultSet.close();  
			m_logger.debug("Whoops, no unbind call!");
			m_resultSet = null;
		}

		org.omg.CORBA.Any placeholder[] = new org.omg.CORBA.Any[0];
		int[][] inLenOrInd = new int[0][0];
		com.ralnoro.iom.SASIOMDefs.OctetSeqHolder statusHolder = new com.ralnoro.iom.SASIOMDefs.OctetSeqHolder();
		org.omg.CORBA.LongHolder rowCount = new org.omg.CORBA.LongHolder();

		int x = 0; // Number of result columns
		try {
			x = m_statement.PrepareWithNumResultCols(sql);
			m_logger.debug("PrepareWithNumResultCols: "+x+" columns");
			if (x > 0) { // Statement returns rows
				m_resultSet = new TKTSResultSet(
						m_statement, this, x, m_usingBookmarks);
			}
			m_statement.ExecuteWithRowCount(placeholder, inLenOrInd,
					outP, lenOrInd, iholder,
					statusHolder, rowCount);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.executeError.txt",
					null, ue, m_statement, m_logger);
		}
		m_gotResultSet = false; 
		if (x == 0) { // This is an update
			// For example, an update touching 3 rows stores 3 here for getUpdateCount to return.
			m_updateCount = (int) rowCount.value;
			try { // An update returns no rows, so free the statement here.
				m_statement.FreeStmt(101, bogus);
			} catch (Exception ick) {
				TKTSLocalizedError.throwLocalizedException("TKTSStatement.updateError.txt",
						null, ick, m_statement, m_logger);
			}
			
			return false;
		} else { // Return true if statement returns a result set
			return true; 
		}
		
	}

	/**
	 * Returns the current result set only on the first call after an execute; later calls return
	 * null until the next execute, and getUpdateCount then returns -1.
	 */
	public ResultSet getResultSet() throws SQLException {
		closedCheck();
		ResultSet trs = null;
		if (!m_gotResultSet) {
			trs = m_resultSet;
		}
		m_gotResultSet = true;  
		return trs;
	}

	/**
	 * One-shot: the stored count is returned once and reset to -1, so a later call asks the server
	 * through RowCount instead.
	 */
	public int getUpdateCount() throws SQLException {
		closedCheck();
		if (m_gotResultSet) {
			return -1; // This is a resultset
		}
		if (m_updateCount == -1) { // Hasn't been called or setting it in
									// execute() didn't work.
			try {
				m_updateCount = (int) m_statement.RowCount(bogus);
			} catch (Exception e1) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSStatement.rowCountError.txt", null, e1, m_statement, m_logger);
			}
		}
		int x = m_updateCount;
		m_updateCount = -1; // So we won't try the next time on an update
		return x;
	}

	public boolean getMoreResults() throws SQLException {
		closedCheck();
		return false; // Multiple results are not supported
	}

	public void setFetchDirection(int direction) throws SQLException {
		closedCheck();
		// The direction is only remembered and returned, not applied.
		if (direction != ResultSet.FETCH_UNKNOWN &&
			direction != ResultSet.FETCH_FORWARD &&
			direction != ResultSet.FETCH_REVERSE){
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchDirectionError.txt",m_logger);
		} else {
			m_fetchDirection = direction;
		}

	}

	public int getFetchDirection() throws SQLException {
		closedCheck();
		return m_fetchDirection;
	}

    // Zero selects the default of 100. If max rows is set and the value 
    // exceeds it, max rows is used.
	public void setFetchSize(int rows) throws SQLException {  
		closedCheck();
		if (rows == 0) { 
				rows = 100; // default
		} 
			
		// May make a remote call if the max-rows cache is negative.
		int i = getMaxRows();
		if (i > 0 && rows > i){
			rows = i;
		}
		
		// Clamping only lowers values above a positive max rows, so negative requests still reach
		// this check.
		if (rows < 0) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.fetchSizeLowError.txt",m_logger);
		}
		if (m_fetchSize == rows) {
			return;  // Nothing to do
		}
		m_fetchSize = rows;


		// check for rs
		if (m_resultSet != null) {
			// An open result set applies the size itself; otherwise attribute 27 is set directly
			// on the remote statement.
			m_resultSet.setFetchSize(m_fetchSize); 
		} else {
			setRowArraySize(m_fetchSize);
		}



	}

	/**
	 * Writes attribute 27 as a 32-bit value, the same attribute the constructor used for the
	 * initial fetch size.
	 */
	protected void setRowArraySize(int fetchSize) throws SQLException {
		org.omg.CORBA.Any a = m_orb.create_any();
		a.insert_long(fetchSize);
		int attr = 27;
		int len = -5;
		try {
			m_statement.SetAttr(attr, len, a, iholder);
		} catch (org.omg.CORBA.UserException ue) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.setFetchSizeError.txt",
					null, ue, m_statement, m_logger);
		}
		createWarnings(iholder.value);
	}

	public int getFetchSize() throws SQLException { 
		closedCheck();
		return m_fetchSize;
	}

	public int getResultSetConcurrency() throws SQLException {
		closedCheck();
		return m_rsConcur;
	}

	public int getResultSetType() throws SQLException {
		closedCheck();
		return m_rsType;
	}

	/**
	 * Only queues the string; nothing is sent to the server until executeBatch.
	 */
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

	/**
	 * Runs each queued string through executeUpdate in order. If one fails, the counts of the
	 * statements before it go into a BatchUpdateException and the queue is cleared. For example,
	 * with three statements and the second failing, the exception carries an array of length 1.
	 */
	public int[] executeBatch() throws SQLException, BatchUpdateException {
		closedCheck();
		// Make sure any open result set is closed.
		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}

		// With no batch ever added, an empty array is returned after any open result set is
		// closed.
		if (m_batchList == null) {
			return new int[0];
		}
		int usize = m_batchList.size();

		int updateCounts[] = new int[usize];
		int uc = 0;
		for (int i = 0; i < usize; i++) {
			String sql = (String) m_batchList.get(i);  
			try {
				uc = executeUpdate(sql);
			} catch (Exception e) {  
				int[] ux = new int[i];
				for (int x = 0; x < i; x++) {
					ux[x] = updateCounts[x];
				}
				m_batchList.clear();
			    throw new BatchUpdateException(TKTSLocalizedError.getLocalizedError("TKTSStatement.batchUpdateError.txt",
                        new Object[] {e.getMessage()}), ux);
			}
			updateCounts[i] = uc;
		}
		m_batchList.clear();
		return updateCounts;

	}

	public Connection getConnection() throws SQLException {
		closedCheck();
		return m_connection;
	}

	/**
	 * Reports General.methodNotImplemented.txt through TKTSLocalizedError.
	 */
	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		

		return 0;
	}

	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
		return 0;
	}

	public int executeUpdate(String sql, String[] columnNames) throws SQLException {
		closedCheck();
    	TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}

		
		return 0;
	}

	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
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
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
		return false;
    }

	public boolean execute(String sql, String[] columnNames) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);

		if (m_resultSet != null) {
			if (m_resultSet.getFetchSize() != m_fetchSize) {
				setRowArraySize(m_fetchSize);
			}
			m_resultSet.close();
			m_resultSet = null;
		}
		
		return false;
	}


	public ResultSet getGeneratedKeys() throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
		return null;
	}


	public boolean getMoreResults(int current) throws SQLException {
		closedCheck();
		TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt",m_logger);
		return false;
	}

	
	/**
	 * A fixed answer; nothing is asked of the server.
	 */
	public int getResultSetHoldability() throws SQLException {
		closedCheck();
		return ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	// This will unbind the parent statement.
	protected void unbind() throws SQLException {
		try {
			// Frees with option 2 and only catches GenericError, mapping it to the TKTSRowCache
			// close message.
			m_statement.FreeStmt(2, iholder);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException("TKTSRowCache.closeError.txt",null,ge, m_statement,m_logger);
		}
	}

	// Adds the diagnostic records as warnings when the status reports success with info.
	protected void createWarnings(int status) {
		// Only this status value triggers a read of the diagnostic records; getDiagRecs may return
		// null, in which case nothing is added.
		if (status == -2130708479) {
			SQLWarning sw = TKTSLocalizedError.getDiagRecs(m_statement);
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
	
	/**
	 * Like the cleanup in the execute paths but without closing the result set; every exception is
	 * swallowed and the reference is cleared in all cases. It has no closed check.
	 */
	public void disposeResultSet(){
		if (m_resultSet !=null) {
			try {
				if (m_resultSet.getFetchSize()!=m_fetchSize)	
					setRowArraySize(m_fetchSize);
				unbind();
			} catch (Exception ignored) {
				
			}
			m_resultSet=null;
		}
	}

	/**
	 * Called by public methods before any remote work, except close, getWarnings, clearWarnings
	 * and disposeResultSet.
	 */
	private void closedCheck() throws SQLException {
		if (m_isClosed) {
			TKTSLocalizedError.throwLocalizedException("TKTSStatement.isClosedError.txt",m_logger);
		}
	}

}
