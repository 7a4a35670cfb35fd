package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.DriverCompletionOptions;
import com.ralnoro.SASTableServer.IEnvironment;
import com.ralnoro.SASTableServer.IServer;
import com.ralnoro.SASTableServer.IServerHelper;
import com.ralnoro.SASTableServer.ISession;
import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.sql.PooledConnection;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public class TKTSConnection implements java.sql.Connection {
	protected StatementPoolManager statementPoolManager;

	protected ISession m_session = null;

	protected IEnvironment m_environment = null;

	ConnectionInterface IOMcx;

	int defaultFetchSize = 0;

	boolean m_readOnly;

	int m_txnIsolation = -1;

	int m_maxPoolSize = 0;

	/**
	 * This is the length of the scheme prefix, 15 characters. The host always starts at this
	 * offset, so urls with any other prefix are parsed wrongly.
	 */
	static int s_urlOffset = "jdbc:sastkts://".length();

	protected ConnectionWrapper m_connection = null;

	int m_cursorType;

	protected SQLWarning m_warnings = null;

	private String m_user = null;

	private boolean m_connected = false;

	private boolean m_closed = false;

	String m_url; // the url this connection was made with

	private boolean m_autoCommit = true;

	protected ORB m_brgOrb = null; // the bridge ORB

	String m_connString;

	boolean m_pooledC = false;

	String m_catalog;

	private static TSLogger m_logger = TSLoggerFactory
			.getLogger("com.ralnoro.tkts.TKTSConnection");

	Map m_typeMap = null; // stores Hashmap of types

	/**
	 * This constructor builds the same connection as the two-argument one, then marks it pooled so
	 * close() only disconnects and keeps the handles for reuse.
	 */
	TKTSConnection(String url, Properties p, PooledConnection x)
			throws SQLException {
		this(url, p);
		m_pooledC = true;
	}

	/**
	 * TKTSConnection
	 * 
	 * Opens a connection to the server named in the url.
	 * 
	 * @param url
	 *            String - the url driver used to get a connection. Format is
	 *            jdbc:sastkts://hostname:portnumber.
	 * @param p
	 *            Properties - used to store connection attributes, get
	 *            user/password information
	 */
	TKTSConnection(String url, Properties p) throws SQLException {
		// The url is kept even when p is null. In that case no server, session or statement pool
		// is created and every other field stays unset.
		m_url = url; // save the url
		if (p == null)
			return;
		// Get the user parameter. "user" overrides any existing userName
		// property.
		setUser(p);
		// getIServer reads host, port and userName back out of p. These puts must happen before it
		// is called.
		p.put("host", getHost(url));
		p.put("port", getPort(url));
		p.put("userName", getUser());
		// 1. create an IServer object and get a session.
		IServer server = getIServer(p);
		// getISession also stores the ORB, so m_brgOrb is set by the time connect() builds Any
		// values.
		m_session = getISession(server);
		IntHolder bogus = new IntHolder();
		// 2. create an IEnvironment object
		try {
			m_environment = m_session.CreateEnvironment(bogus);
			// 3. create the connection wrapper and connect
			m_connection = new ConnectionWrapper(m_environment);
			connect(p);
		} catch (Exception e) {
			// Any failure while creating the environment or connecting is reported as a connect
			// failure. Diagnostics are taken from m_connection, which can still be null if
			// CreateEnvironment threw. The handles opened so far are released either way.
			try {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, e, m_connection,
						m_logger);
			} finally {
				releaseAfterConnectFailure();
			}
		}
		// The statement pool is created last, only after a successful connect. It is passed p so
		// it can read pooling settings.
		statementPoolManager = StatementPoolManagerFactory.getInstance()
				.createStatementPoolManager(this, p);
	}

	private void releaseAfterConnectFailure() {
		try { if (m_connection != null) m_connection.Close(); } catch (Exception e) { }
		try { if (m_environment != null) m_environment.Close(); } catch (Exception e) { }
		try { if (m_session != null) m_session.Close(); } catch (Exception e) { }
		try { if (IOMcx != null) IOMcx.close(); } catch (Exception e) { }
		m_connection = null;
		m_environment = null;
	}

	/**
	 * clearWarnings
	 * 
	 * Clears all errors in the error stack.
	 * 
	 */
	public void clearWarnings() throws SQLException {
		if (m_warnings != null) {
			m_warnings = null;
		}
	}

	/**
	 * close
	 * 
	 * Closes the connection
	 * 
	 */
	public void close() throws SQLException {
		m_logger.debug("Connection.close() being called");

		// A pooled connection returns here without closing the IOM handles or setting nulls, so
		// the underlying objects stay open.
		if (m_pooledC) {
			poolClose();
			return;
		} else {
			if (m_closed) {
				return; // already closed
			}
			// Pooled statements are torn down before the connection handles they depend on are
			// closed.
			statementPoolManager.tearDownStatementPoolManager();
			try {
				// The close order goes from innermost to outermost: connection, environment,
				// session, then the IOM connection. If one step throws, the later ones are
				// skipped.
				m_connection.Close();
				m_environment.Close();
				m_session.Close();
				IOMcx.close();
				m_connection = null;
				m_environment = null;
			} catch (TKTS_ERROR te) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, te,
						m_connection, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, tih,
						m_connection, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.closeError.txt", null, ge, m_logger);
			} finally {
				// The connection is marked closed even if a close step failed, so a second close()
				// returns at once instead of retrying.
				m_closed = true;
			}
		}
	}

	public void deleteStatement(TKTSStatement stmt) {
		statementPoolManager.removeStatement(stmt);
	}

	public void connect(Properties p) throws SQLException {
		/*** Local Variables ***/
		// used in passing information to IConnections
		int lengths = 0;
		int attrs = 0;

		// Attribute 110 is the cursor type. -5 is passed as the length argument, as the other
		// numeric SetAttr calls here also do.
		attrs = 110; // cursor type attribute
		lengths = -5;

		// used in passing the values that are passed via the properties
		// structure
		Any vals = m_brgOrb.create_any();

		// get the default fetch size
		String fs = p.getProperty("defaultFetchSize");
		// A missing defaultFetchSize gives parseInt(null), which throws NumberFormatException. It
		// takes this fallback path and logs a warning.
		try {
			defaultFetchSize = Integer.parseInt(fs);
			// Negative sizes are clamped to 0, which selects the dynamic fetch size.
			if (defaultFetchSize < 0)
				defaultFetchSize = 0; // dynamic optimal fetch size
		} catch (NumberFormatException n) {
			m_logger.warn("defaultFetchSize improperly specified: "
					+ n.getMessage());
			m_logger.warn("defaulting to dynamic fetch size behavior");
			defaultFetchSize = 0; // dynamic optimal fetch size
		}
		m_logger.debug("defaultFetchSize: " + defaultFetchSize);

		// map the cursor type to a valid value
		String ctype = (String) p.get("cursorType");
		// An unrecognised cursorType leaves vals empty and m_cursorType at its previous value,
		// which is 0 on a new connection.
		if ((ctype != null) && (ctype.length() > 0)) {
			if (ctype.equalsIgnoreCase("TKTS_CUR_USE_IF_NEEDED")) {
				vals.insert_long(0);
				m_cursorType = 0;
			} else if (ctype.equalsIgnoreCase("TKTS_CUR_USE_TKTS")) {
				vals.insert_long(1);
				m_cursorType = 1;
			} else if (ctype.equalsIgnoreCase("TKTS_CUR_USE_DRIVER")) {
				vals.insert_long(2);
				m_cursorType = 2;
			}
		}
		IntHolder statusHolder = new IntHolder();
		try {
			// attempt to set the cursor type unless the driver's cursors are used
			if (m_cursorType != 2) {
				m_connection.SetAttr(attrs, lengths, vals, statusHolder);
				int status = statusHolder.value;
				// This status is treated as success with diagnostics. The diagnostics are appended
				// to the warning chain and connecting continues.
				if (status == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
					m_logger.warn(xw.getMessage());
				} else if (status != 0) {
					TKTSLocalizedError
							.throwLocalizedException(
									"TKTSConnection.cursorError.txt", null,
									null, m_connection, m_logger);
				}
			}
			// Only the "constring" property supplies connection details. Without it the connect
			// always fails.
			m_connString = p.getProperty("constring");
			if ((m_connString != null) && (m_connString.length() > 0)) {
				// pass along the connection string as is.
				IntHolder bogus = new IntHolder();
				// The driver is told never to prompt, so all connection details must be in the
				// string itself.
				m_connection
						.DriverConnect(
								m_connString,
								DriverCompletionOptions.DriverCompletionOptionsTKTS_DRIVER_NOPROMPT,
								0, bogus);
				// Any other non-zero DriverConnect status is not checked here. Only this warning
				// status is acted on.
				if (bogus.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
				}
			} else {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.noConnInfoError.txt", m_logger);
			}

		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, te, m_connection,
					m_logger);
		} catch (TKTS_NO_DATA tnd) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tnd, m_connection,
					m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tih, m_connection,
					m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, ge, m_connection,
					m_logger);
		}
		// This is reached only when no exception was thrown. Statement and prepare methods refuse
		// to work until it is set.
		m_connected = true;

		// get the statement pool size

		String poolsize = p.getProperty("stmtPooling");
		// If stmtPooling is absent or empty, m_maxPoolSize keeps its earlier value, 0 by default.
		if (poolsize != null && poolsize.length() > 0) {
			try {
				m_maxPoolSize = Integer.parseInt(poolsize);
			} catch (NumberFormatException nfe) {
				// A malformed pool size falls back to 0 instead of failing the connect.
				m_maxPoolSize = 0;
				m_logger.warn("stmtPooling property improperly specified: "
						+ nfe.getMessage());
				m_logger.warn("defaulting to a size of zero.");
			}
		}
		m_logger.debug("stmt pool size: " + m_maxPoolSize);
	}

	/**
	 * poolClose - disconnects this pooled connection.
	 * 
	 * @exception SQLException
	 */

	public void poolClose() throws SQLException {
		if (m_closed) {
			return; // already closed
		}
		statementPoolManager.tearDownStatementPoolManager();
		try {
			IntHolder sholder = new IntHolder();
			// Only the driver connection is disconnected. Environment, session and IOM connection
			// stay alive for the pool.
			m_connection.Disconnect(sholder);
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, te, m_connection,
					m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tih, m_connection,
					m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.closeError.txt", null, ge, m_connection,
					m_logger);
		} finally {
			// As in close(), the connection counts as closed even when the disconnect failed.
			m_closed = true;
		}
	}

	/**
	 * createStatement
	 * 
	 * Returns a Statement Object to execute queries.
	 * 
	 */
	public Statement createStatement() throws SQLException {

		if (m_closed)

			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		return createStatement(ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * createStatement
	 * 
	 * returns a Statement Object to execute queries.
	 * 
	 * @param resultSetType
	 *            int - the result set type.
	 * @param resultSetConcurrency
	 *            int - the result set concurrency.
	 * 
	 */
	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException {
		if (m_closed)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);
		if (!m_connected)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		Statement statement = statementPoolManager.getStatement(resultSetType,
				resultSetConcurrency);
		return statement;
	}

	/**
	 * getAutoCommit
	 * 
	 * Returns the autocommit status of this connection. This driver defaults
	 * autocommit status to "true" when the connection is made.
	 * 
	 */
	public boolean getAutoCommit() throws SQLException {
		if (m_closed)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);
		return m_autoCommit;
	}

	/**
	 * getCatalog
	 * 
	 * gets the catalog name in use by the connection. The name is queried from
	 * the driver once and then cached.
	 * 
	 */
	public String getCatalog() throws SQLException {
		if (m_closed)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		// The catalog is fetched from the server once. Later calls return the cached value until
		// setCatalog replaces it.
		if (m_catalog == null) {
			// query the current catalog attribute and cache it
			AnyHolder vals = new AnyHolder();
			IntHolder status = new IntHolder();
			int attrs = 109;
			int dummy = 0;

			try {
				m_connection.GetAttr(attrs, dummy, vals, status);
				if (status.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
				}
			} catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.getTxnIsolationError.txt", null, e,
						m_connection, m_logger);
			}
			// handle errors
			if (status.value != 0) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.getTxnIsolationError.txt", null, null,
						m_connection, m_logger);
			}
			// The attribute value is expected as a string. extract_string throws BAD_OPERATION if
			// the Any holds another type.
			m_catalog = vals.value.extract_string();
		}
		return m_catalog;

	}

	/**
	 * Always reports that cursors are held over commit.
	 * 
	 * @return ResultSet.HOLD_CURSORS_OVER_COMMIT
	 * 
	 * @exception SQLException
	 */

	public int getHoldability() throws SQLException {
		return ResultSet.HOLD_CURSORS_OVER_COMMIT;
	}

	/**
	 * getMetaData
	 * 
	 * returns a metadata object which can be used to find out properties about
	 * the database.
	 */
	public DatabaseMetaData getMetaData() throws SQLException {
		if (m_closed)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		return new TKTSDatabaseMetaData(this);
	}

	/**
	 * getTransactionIsolation
	 * 
	 * returns the transaction isolation level of the connection. The level is
	 * queried from the driver once and then cached.
	 */
	public int getTransactionIsolation() throws SQLException {
		if (m_closed)
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		// A value below zero means the isolation level has not been fetched yet. The initial -1
		// forces one server query.
		if (m_txnIsolation < 0) {
			AnyHolder vals = new AnyHolder();
			IntHolder status = new IntHolder();
			int attrs = 108;
			int dummy = -5;
			try {
				m_connection.GetAttr(attrs, dummy, vals, status);
				if (status.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
				}
			} catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.getTxnIsolationError.txt", null, e,
						m_connection, m_logger);
			}
			// handle errors
			if (status.value != 0) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.getTxnIsolationError.txt", null, null,
						m_connection, m_logger);
			}
			m_txnIsolation = vals.value.extract_long();
		}
		return m_txnIsolation;
	}

	/**
	 * getTypeMap
	 * 
	 * returns a type map.
	 * 
	 * @return Map
	 * 
	 * @exception SQLException
	 */

	public Map getTypeMap() throws SQLException {
		// The map is created lazily, so callers always get a non-null map they can change.
		if (m_typeMap == null)
			m_typeMap = new HashMap();
		return m_typeMap;
	}

	/**
	 * getWarnings
	 * 
	 * returns the first SQLWarning Object from the list of warnings that have
	 * been accumulated with this connection.
	 */
	public SQLWarning getWarnings() throws SQLException {

		return m_warnings;
	}

	/**
	 * isClosed
	 * 
	 * returns if this connection has been closed
	 */
	public boolean isClosed() throws SQLException {
		return m_closed;
	}

	/**
	 * isReadOnly
	 * 
	 * returns if the connection is read-only.
	 */
	public boolean isReadOnly() throws SQLException {

		return m_readOnly;

	}

	/**
	 * nativeSQL
	 * 
	 * returns <code>sql</code> unchanged.
	 */
	public String nativeSQL(String sql) throws SQLException {

		return sql;
	}

	/**
	 * prepareCall
	 * 
	 * prepares a CallableStatement object.
	 * 
	 * @param sql
	 *            String - the sql query to prepare
	 */
	public CallableStatement prepareCall(String sql) throws SQLException {

		if (m_closed)

			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.stmtError.txt", m_logger);

		return prepareCall(sql, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * prepareCall
	 * 
	 * prepares a CallableStatement object.
	 * 
	 * @param sql
	 *            String - the sql query to prepare
	 * @param resultSetType
	 *            int - the result set type
	 * @param resultSetConcurrency
	 *            int - the result set concurrency
	 */
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {
		if (m_closed) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.callableStmtError.txt", m_logger);
		}
		if (!m_connected) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.prepStmtError.txt", m_logger);
		}

		CallableStatement statement = statementPoolManager
				.getCallableStatement(sql, resultSetType, resultSetConcurrency);

		return statement;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param sql
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @param resultSetHoldability
	 * @return CallableStatement
	 * 
	 * @exception SQLException
	 */

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * prepareStatement
	 * 
	 * Creates a new PrepareStatement Object with the SQL statement specified as
	 * the argument
	 * 
	 * @param sql
	 *            String - the sql to prepare
	 */
	public PreparedStatement prepareStatement(String sql) throws SQLException {
		if (m_closed) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.prepStmtError.txt", m_logger);
		}
		// The closed check happens here only. The three-argument overload checks m_connected but
		// not m_closed.
		return prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
				ResultSet.CONCUR_READ_ONLY);
	}

	/**
	 * prepareStatement
	 * 
	 * creates a new PrepareStatement Object with the SQL statement specified as
	 * the argument.
	 * 
	 * @param sql
	 *            String - the sql to prepare
	 * @param resultSetType
	 *            int - the result set type
	 * @param resultSetConcurrency
	 *            int - the result set concurrency
	 */
	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException {

		if (!m_connected) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.prepStmtError.txt", m_logger);
		}
		PreparedStatement statement = statementPoolManager
				.getPreparedStatement(sql, resultSetType, resultSetConcurrency);

		return statement;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param sql
	 * @param autoGeneratedKeys
	 * @return PreparedStatement
	 * 
	 * @exception SQLException
	 */

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param sql
	 * @param columnIndexes
	 * @return PreparedStatement
	 * 
	 * @exception SQLException
	 */

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param sql
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @param resultSetHoldability
	 * @return PreparedStatement
	 * 
	 * @exception SQLException
	 */

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param sql
	 * @param columnNames
	 * @return PreparedStatement
	 * 
	 * @exception SQLException
	 */

	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param savepoint
	 * 
	 * @exception SQLException
	 */

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

	}

	/**
	 * rollback
	 * 
	 * rollback a transaction - does nothing while autocommit is on.
	 */
	public void rollback() throws SQLException {
		if (m_closed) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.rollbackErrorConnClosed.txt", m_logger);
		}
		// With autocommit on there is no open transaction, so rollback does nothing.
		if (!m_autoCommit) {
			try {
				IntHolder bogus = new IntHolder();
				m_connection.EndTran(1, bogus); // 1 = rollback
				if (bogus.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
					m_logger.warn(xw.getMessage());
				}

			} catch (TKTS_ERROR te) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, te,
						m_connection, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, tih,
						m_connection, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.rollbackError.txt", null, ge,
						m_connection, m_logger);
			}
		}

	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param savepoint
	 * 
	 * @exception SQLException
	 */

	public void rollback(Savepoint savepoint) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);

	}

	/**
	 * setAutoCommit
	 * 
	 * Turns autocommit on or off.
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		// check for status change
		if (m_autoCommit != autoCommit) {

			int mode;
			if (autoCommit) {
				// The server value is 1 for on and 0 for off. Attribute 102 is the autocommit
				// attribute.
				mode = 1;
			} else {
				mode = 0;
			}

			IntHolder statusHolder = new IntHolder();
			int attrs = 102; // autocommit attribute
			Any vals = m_brgOrb.create_any();
			vals.insert_long(mode);
			int dummy = -5;
			try {
				// set requested autocommit
				m_connection.SetAttr(attrs, dummy, vals, statusHolder);
				if (statusHolder.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
				}
			} catch (TKTS_ERROR te) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, te,
						m_connection, m_logger);
			} catch (TKTS_INVALID_HANDLE tih) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, tih,
						m_connection, m_logger);
			} catch (GenericError ge) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.connectFailed.txt", null, ge,
						m_connection, m_logger);
			}
			// The warning status is non-zero, so it also raises the autocommit error after its
			// diagnostics are recorded. m_autoCommit changes only on status 0.
			int status = statusHolder.value;
			// deal with the status codes
			if (status != 0) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.autoCommitError.txt", m_logger);
			} else {
				m_autoCommit = autoCommit;
			}
		}
	}

	/**
	 * setReadOnly
	 * 
	 * set the connection to read-only mode. It's a no-op if the new mode is
	 * the same as the old mode.
	 */
	public void setReadOnly(boolean readOnly) throws SQLException {
		int vals = 0;
		// check for status change
		if (readOnly != m_readOnly) {

			if (readOnly) {
				vals = 1;
			} else {
				vals = 0;
			}
			boolean status = setConnectionAttribute(101, vals); // read-only attribute
			if (status != true)
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.readOnlyError.txt", m_logger);

			// This is updated only after the server accepted the change, so m_readOnly matches
			// what the server holds.
			m_readOnly = readOnly;
		}
	}

	/** UTILITY methods to support the external interface methods. **/

	/**
	 * 
	 * getIServer Takes information in the info object and creates an IServer
	 * object.
	 * 
	 * @param info
	 *            Properties - the info from the connect method.
	 */

	private IServer getIServer(Properties info) throws SQLException {
		IServer iserver = null;

		String host = info.getProperty("host");
		String p = info.getProperty("port");
		// The port was already checked by getPort, so this parse succeeds for urls that pass
		// through the constructor.
		int port = Integer.parseInt(p);

		// Create the bridge server.
		BridgeServer server = new BridgeServer("E803E04B-AAF0-4C74-86A6-F7008AA702DC",
				host, port);

		String encryptionPolicy = info.getProperty("encryptionPolicy");
		String encryptionContent = info.getProperty("encryptionContent");
		String encryptionAlgorithms = info.getProperty("encryptionAlgorithms");
		// Each encryption setting is applied only if it is present and non-empty. Otherwise the
		// BridgeServer defaults stay in place.
		if (encryptionPolicy != null && encryptionPolicy.length() > 0) {
			server.setEncryptionPolicy(encryptionPolicy);
		}
		if (encryptionContent != null && encryptionContent.length() > 0) {
			server.setEncryptionContent(encryptionContent);
		}
		if (encryptionAlgorithms != null && encryptionAlgorithms.length() > 0) {
			server.setEncryptionAlgorithms(encryptionAlgorithms);
		}

		boolean useSSPI = false;

		// usesspi is matched case-insensitively. "none", an empty value or an unknown value all
		// leave useSSPI false, and user/password login is used.
		String xt = info.getProperty("usesspi");
		if ((xt != null) && xt.length() > 0) {
			if (!xt.equalsIgnoreCase("none")) {
				// A service principal name is applied only for Kerberos and Negotiate. NTLM
				// ignores spn.
				if (xt.equalsIgnoreCase("kerberos")) {
					String spn = info.getProperty("spn");
					if ((spn != null) && (spn.length() > 0)) {
						server.setSPN(spn);
					}
					server.setSecurityPackage("Kerberos");
					useSSPI = true;
				} else if (xt.equalsIgnoreCase("ntlm")) {
					server.setSecurityPackage("NTLM");
					useSSPI = true;
				} else if (xt.equalsIgnoreCase("negotiate")) {
					String spn = info.getProperty("spn");
					if ((spn != null) && (spn.length() > 0)) {
						server.setSPN(spn);
					}
					server.setSecurityPackage("Negotiate");
					useSSPI = true;
				}
			}
		}

		// ----------------------------------------------------------------------------
		// CONNECTION USING CONNECTION FACTORY
		// ----------------------------------------------------------------------------
		try {
			// Create a ConnectionFactoryConfiguration
			ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(
					server);

			// Returns a ConnectionFactory based on the given configuration.
			ConnectionFactoryInterface cxf = ConnectionFactoryManager
					.getConnectionFactory(cxfConfig);

			// Get a connection from the connection factory
			String strUserName = info.getProperty("userName");
			String strPassword = info.getProperty("password");
			// Without a security package, the userName and password properties are sent as they
			// are. Either one may be null.
			if (!useSSPI) {
				IOMcx = cxf.getConnection(strUserName, strPassword);
			} else {
				// use the security package credentials of the current user
				Credential cred = SecurityPackageCredential.getInstance();
				IOMcx = cxf.getConnection(cred);
			}

			// Returns the underlying IOM registered object for this connection.
			org.omg.CORBA.Object object = IOMcx.getObject();

			// Narrowing
			// Finally we get the IServer:
			iserver = IServerHelper.narrow(object);

		} catch (BAD_PARAM x) {
			// A failed narrow is rethrown as a plain SQLException with no localized message.
			throw new SQLException(x.getMessage());
		} catch (ConnectionFactoryException cfe) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, cfe, m_logger);
		}

		// Store the bridge orb

		if (iserver != null) {
			// Get the IServer's underlying orb reference.
			ObjectImpl oi = (ObjectImpl) iserver;
			ORB orb = oi._orb();
			m_brgOrb = orb;
		}

		return iserver;

	}

	/**
	 * 
	 * getUser retrieves the user stored in the connection.
	 * 
	 */

	protected String getUser() {
		// This never returns null. A missing user becomes "", which is what the constructor stores
		// as userName.
		if (m_user == null) {
			return "";
		} else {
			return m_user;
		}
	}

	/**
	 * 
	 * setUser - get the user out of the info property set.
	 * 
	 * @param info
	 *            Properties - the properties object set in connect
	 * 
	 */

	private void setUser(Properties info) {
		String user = info.getProperty("user");
		// userName is consulted only when "user" is absent entirely; an empty "user" is still
		// used.
		if (user == null) { // Try userName if user is not present
			user = info.getProperty("userName");
		}
		m_user = user;
	}

	/**
	 * 
	 * extract the port number from the URL - url of the format
	 * jdbc:sastkts://host:port passed in.
	 * 
	 * @param url
	 *            The url beings used to make a connection
	 */

	private String getPort(String url) throws SQLException {
		int hoststart = s_urlOffset;
		Integer portInt = new Integer(0);

		// Everything before the first '?' is treated as host:port, so query options after it never
		// affect host or port parsing.
		int portend = url.indexOf('?');

		String portString = null;
		int hostend;

		try {
			// if there is no '?', the port runs to the end of the url
			if (portend == -1) {
				portend = url.length();
			}

			// Find the last ':' before portEnd
			hostend = url.lastIndexOf(':', portend);
			// make sure string is of the form host:port
			if (hostend == -1 || (hostend + 1) > portend) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.urlError.txt", m_logger);
			}

			// if : is the last character throw error
			if (url.length() < hostend + 2) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.urlError.txt", m_logger);

			}

			// Now extract just the port string
			portString = url.substring(hostend + 1, portend);

			// Throws NumberFormatException if the string does not contain a
			// parseable integer.
			portInt = new Integer(portString);
		} catch (NumberFormatException e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.invalidPortError.txt",
					new Object[] { portString }, m_logger);
		}
		// The port goes back as a string because it is stored in the Properties under "port" and
		// parsed again in getIServer.
		return portInt.toString();
	}

	/**
	 * 
	 * extract the hostname from the URL - url of the format
	 * jdbc:sastkts://host:port passed in.
	 * 
	 * @param url
	 *            The url beings used to make a connection
	 */

	private String getHost(String url) throws SQLException {
		int hoststart = s_urlOffset;
		int hostend;

		int portend = url.indexOf('?');

		// if there is no '?', search for the ':' in the whole url
		if (portend == -1) {
			portend = url.length();
		}
		// This must use the same '?' cut-off and last-colon rule as getPort, so that host and port
		// split the url at one position.
		hostend = url.lastIndexOf(':', portend);

		// A colon inside the "jdbc:sastkts:" prefix lies before s_urlOffset and is rejected here,
		// so a url without a port fails.
		if ((hostend == -1) || (hoststart > hostend)) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.urlError.txt", m_logger);
		}

		return url.substring(hoststart, hostend);
	}

	/**
	 * get a Statement handle corresponding to this TKTSConnection object.
	 */
	protected StatementWrapper getIStatement() throws SQLException {

		StatementWrapper stmt = null;

		// Each call makes a new statement handle on the current driver connection. Failures are
		// reported with that connection's diagnostics.
		try {
			stmt = new StatementWrapper(m_connection);

		} catch (Exception e) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.statementHandleError.txt", null, e,
					m_connection, m_logger);
		}
		return stmt;
	}

	/**
	 * Set an numeric attribute value on the TKTS driver
	 */
	protected boolean setConnectionAttribute(int attr, int value)
			throws SQLException {
		IntHolder statusHolder = new IntHolder();

		// This fails with NullPointerException if no ORB was obtained, for example when the
		// connection was built without properties.
		Any vals = m_brgOrb.create_any();
		vals.insert_long(value);
		int dummy = -5;
		try {
			m_connection.SetAttr(attr, dummy, vals, statusHolder);
			if (statusHolder.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			}
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, te, m_connection,
					m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tih, m_connection,
					m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, ge, m_connection,
					m_logger);
		}
		// This returns false for any non-zero status, including the warning status, so callers
		// such as setReadOnly raise an error for it.
		int status = statusHolder.value;
		// deal with the status codes
		if (status != 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Set a String attribute value on the TKTS driver
	 */
	protected boolean setConnectionAttribute(int attr, String value)
			throws SQLException {
		IntHolder statusHolder = new IntHolder();

		Any vals = m_brgOrb.create_any();
		vals.insert_string(value);
		// String attributes are sent with length 0 here. setCatalog passes the real length
		// instead.
		int dummy = 0;
		try {
			m_connection.SetAttr(attr, dummy, vals, statusHolder);
			if (statusHolder.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			}
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, te, m_connection,
					m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tih, m_connection,
					m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, ge, m_connection,
					m_logger);
		}
		int status = statusHolder.value;
		// deal with the status codes
		if (status != 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 
	 * commit a SQL transaction. Does nothing while autocommit is on.
	 */
	public void commit() throws SQLException {
		// With autocommit on, commit does nothing. Each statement has already been committed.
		if (!m_autoCommit) {

			try {
				IntHolder bogus = new IntHolder();

				m_connection.EndTran(0, bogus); // 0 = commit

				if (bogus.value == -2130708479) {
					SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
					if (m_warnings == null) {
						m_warnings = xw;
					} else {
						m_warnings.setNextWarning(xw);
					}
					m_logger.warn(xw.getMessage());
				}

			} catch (Exception e) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.commitError.txt", null, e,
						m_connection, m_logger);
			}

		}
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param resultSetType
	 * @param resultSetConcurrency
	 * @param resultSetHoldability
	 * @return Statement
	 * 
	 * @exception SQLException
	 */

	public Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * 
	 * set the catalog name. A null name is sent as an empty string.
	 */
	public void setCatalog(String catalog) throws SQLException {
		int attrs = 109; // current catalog attribute
		Any vals = m_brgOrb.create_any();
		IntHolder statusHolder = new IntHolder();

		// A null catalog is sent as "", with length 0.
		if (catalog == null) {
			catalog = "";
		}

		vals.insert_string(catalog);
		// The length argument is the string's character count, for example 6 for "sales1".
		int dummy = catalog.length();

		try {
			m_connection.SetAttr(attrs, dummy, vals, statusHolder);
			if (statusHolder.value == -2130708479) {
				SQLWarning xw = TKTSLocalizedError.getDiagRecs(m_connection);
				if (m_warnings == null) {
					m_warnings = xw;
				} else {
					m_warnings.setNextWarning(xw);
				}
				m_logger.warn(xw.getMessage());
			}
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, te, m_connection,
					m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, tih, m_connection,
					m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException(
					"TKTSConnection.connectFailed.txt", null, ge, m_connection,
					m_logger);
		}
		// The cache is updated even when SetAttr returned a non-zero status without throwing,
		// because the status is not checked here.
		m_catalog = catalog;

	}

	/**
	 * This call is a no op if ResultSet.HOLD_CURSORS_OVER_COMMIT is passed in.
	 * Otherwise it throws an exception.
	 * 
	 * @param holdability
	 *            int
	 * 
	 * @exception SQLException
	 */

	public void setHoldability(int holdability) throws SQLException {
		if (holdability != ResultSet.HOLD_CURSORS_OVER_COMMIT) {
			TKTSLocalizedError.throwLocalizedException(
					"General.setAttrsError.txt", m_logger);
		}

	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @return Savepoint
	 * 
	 * @exception SQLException
	 */

	public Savepoint setSavepoint() throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	/**
	 * Place holder. To be implemented.
	 * 
	 * @param name
	 * @return Savepoint
	 * 
	 * @exception SQLException
	 */

	public Savepoint setSavepoint(String name) throws SQLException {
		TKTSLocalizedError.throwLocalizedException(
				"General.methodNotImplemented.txt", m_logger);
		return null;
	}

	public void setTransactionIsolation(int level) throws SQLException {
		// check for status change
		if (m_txnIsolation != level) {
			int attr = 108; // isolation level attribute
			Any val;
			IntHolder statusHolder;

			// Validate parameter

			switch (level) {
			// Only the four standard JDBC levels are accepted, and they are sent as their JDBC
			// constant values. Any other level, including TRANSACTION_NONE, is rejected.
			case Connection.TRANSACTION_READ_UNCOMMITTED:
			case Connection.TRANSACTION_READ_COMMITTED:
			case Connection.TRANSACTION_REPEATABLE_READ:
			case Connection.TRANSACTION_SERIALIZABLE:
				val = m_brgOrb.create_any();
				val.insert_long(level);
				statusHolder = new IntHolder();
				int dummy = -5;

				try {
					m_connection.SetAttr(attr, dummy, val, statusHolder);
					if (statusHolder.value == -2130708479) {
						SQLWarning xw = TKTSLocalizedError
								.getDiagRecs(m_connection);
						if (m_warnings == null) {
							m_warnings = xw;
						} else {
							m_warnings.setNextWarning(xw);
						}
						m_logger.warn(xw.getMessage());
					}
				} catch (TKTS_ERROR te) {
					TKTSLocalizedError.throwLocalizedException(
							"TKTSConnection.txnIsolationFailed.txt", null, te,
							m_connection, m_logger);
				} catch (TKTS_INVALID_HANDLE tih) {
					TKTSLocalizedError.throwLocalizedException(
							"TKTSConnection.txnIsolationFailed.txt", null, tih,
							m_connection, m_logger);
				} catch (GenericError ge) {
					TKTSLocalizedError.throwLocalizedException(
							"TKTSConnection.txnIsolationFailed.txt", null, ge,
							m_connection, m_logger);
				}
				break;
			default:
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.invalidIsolationLevel.txt", m_logger);

			}

			// The cached level is updated without checking statusHolder. A non-zero status that
			// did not throw still changes the cache.
			m_txnIsolation = level;
		}

	}

	public void setTypeMap(Map map) throws SQLException {
		m_typeMap = map;

	}

	private ISession getISession(IServer iserver) throws SQLException {
		ISession session = null;

		if (iserver != null) {
			try {
				// The session is created with an empty string argument.
				session = iserver.CreateSession("");
			} catch (Exception e2) {
				TKTSLocalizedError.throwLocalizedException(
						"TKTSConnection.sessionHandleError.txt", null, e2,
						m_logger);
			}
		}

		// Store the bridge orb
		if (session != null) {
			// Get the IServer's underlying orb reference.
			ObjectImpl oi = (ObjectImpl) iserver;
			ORB orb = oi._orb();
			m_brgOrb = orb;
		}

		return session;
	}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public boolean isValid(int p0) throws java.sql.SQLException { return !isClosed(); }
    public void abort(java.util.concurrent.Executor p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("abort"); }
    public int getNetworkTimeout() throws java.sql.SQLException { return 0; }
    public String getSchema() throws java.sql.SQLException { return null; }
    public void setSchema(String p0) throws java.sql.SQLException {  }
    public java.sql.Clob createClob() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createClob"); }
    public java.sql.Blob createBlob() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createBlob"); }
    public java.sql.NClob createNClob() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createNClob"); }
    public java.sql.SQLXML createSQLXML() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createSQLXML"); }
    public void setClientInfo(java.util.Properties p0) throws java.sql.SQLClientInfoException { throw new java.sql.SQLClientInfoException(); }
    public void setClientInfo(String p0, String p1) throws java.sql.SQLClientInfoException { throw new java.sql.SQLClientInfoException(); }
    public java.util.Properties getClientInfo() throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getClientInfo"); }
    public String getClientInfo(String p0) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("getClientInfo"); }
    public java.sql.Array createArrayOf(String p0, Object[] p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createArrayOf"); }
    public java.sql.Struct createStruct(String p0, Object[] p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("createStruct"); }
    public void setNetworkTimeout(java.util.concurrent.Executor p0, int p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNetworkTimeout"); }
    public <T> T unwrap(Class<T> p0) throws java.sql.SQLException { if (p0.isInstance(this)) return p0.cast(this); throw new java.sql.SQLException(getClass().getName() + " does not wrap " + p0.getName()); }
    public boolean isWrapperFor(Class<?> p0) throws java.sql.SQLException { return p0.isInstance(this); }
}
