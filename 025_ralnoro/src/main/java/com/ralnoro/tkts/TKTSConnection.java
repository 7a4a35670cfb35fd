/*
 * Implements a JDBC Connection over a remote table-server session reached through CORBA. The
 * constructor takes host and port from the URL and opens an IOM connection through a connection
 * factory. It narrows that connection's object to an IServer, creates a session, an environment
 * and a connection wrapper, then calls connect to apply the cursor type and the connection string.
 * The ORB captured from the server object (m_brgOrb) is used by every method that builds an Any
 * for SetAttr. Created statements are tracked for closing, and low-level statement handles can be
 * reused through a bounded pool, while server warnings are chained onto m_warnings.
 */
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
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;

import javax.sql.PooledConnection;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * State is kept in flags and caches: m_connected turns true only after connect succeeds, m_closed
 * turns true after close or poolClose, and m_catalog and m_txnIsolation hold server values so
 * repeat getters need no GetAttr call.
 */
public class TKTSConnection
  implements Connection
{
  protected ISession m_session = null;
  protected IEnvironment m_environment = null;
  /**
   * IOM connection from the connection factory; it is closed last, both on close and after a
   * failed open.
   */
  ConnectionInterface IOMcx;
  /**
   * Fetch size from the defaultFetchSize property; it is 0 when that property is missing,
   * unparsable or negative.
   */
  int defaultFetchSize = 0;
  boolean m_readOnly;
  /**
   * -1 marks the level as not yet read from the server; getTransactionIsolation fills it in, and
   * setTransactionIsolation overwrites it.
   */
  int m_txnIsolation = -1;
  /**
   * Upper bound on the handles m_statementPool keeps; handles made beyond it get id -1 and are
   * closed on release.
   */
  int m_maxPoolSize = 0;
  /**
   * PooledStmt entries; each entry's list index equals its id because entries are only ever
   * appended.
   */
  public ArrayList m_statementPool;
  /**
   * Length of the URL prefix, 15, which is where getHost starts the host name.
   */
  static int s_urlOffset = "jdbc:sastkts://".length();

  protected ConnectionWrapper m_connection = null;
  /**
   * 0, 1 or 2 according to the cursorType property; 2 means the cursor attribute is never sent.
   */
  int m_cursorType;

  /**
   * Head of the warning chain; later warnings are appended to it with setNextWarning.
   */
  protected SQLWarning m_warnings = null;
  private String m_user = null;
  private boolean m_connected = false;
  private boolean m_closed = false;
  String m_url;
  private boolean m_autoCommit = true;

  /**
   * ORB of the narrowed server object, needed to create each Any passed to SetAttr; set in
   * getIServer and again in getISession.
   */
  protected ORB m_brgOrb = null;
  /**
   * Statements handed out by createStatement, prepareStatement and prepareCall, created lazily, so
   * close can close them all.
   */
  ArrayList m_statementList = null;
  String m_connString;
  /**
   * True for connections made through the PooledConnection constructor; close then goes to
   * poolClose and only disconnects.
   */
  boolean m_pooledC = false;
  String m_catalog;
  private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSConnection");

  /**
   * Runs the normal open sequence, then marks the connection as pooled.
   */
  TKTSConnection(String url, Properties p, PooledConnection x) throws SQLException
  {
    this(url, p);
    this.m_pooledC = true;
  }

  /**
   * The order matters: URL parsing fills p, getIServer opens the IOM link and records the ORB,
   * getISession and CreateEnvironment build the handle chain, and connect applies the properties.
   */
  TKTSConnection(String url, Properties p) throws SQLException
  {
    this.m_url = url;
    // With null properties nothing is opened and m_connected stays false, so later statement
    // creation raises an error.
    if (p == null) {
      return;
    }
    setUser(p);

    // host, port and userName are written into the caller's Properties because getIServer reads
    // them from there; getUser returns an empty string rather than null since Properties rejects
    // null values.
    p.put("host", getHost(url));
    p.put("port", getPort(url));
    p.put("userName", getUser());

    // getIServer must run before connect, because connect uses the m_brgOrb it sets for
    // create_any.
    IServer server = getIServer(p);

    this.m_session = getISession(server);

    IntHolder bogus = new IntHolder();
    try {
      // The IntHolder filled by CreateEnvironment is not read afterwards.
      this.m_environment = this.m_session.CreateEnvironment(bogus);
      this.m_connection = new ConnectionWrapper(this.m_environment);
      connect(p);
    }
    catch (Exception e) {
      // The finally block releases whatever handles were already opened before the localized
      // exception leaves the constructor.
      try {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, e, this.m_connection, m_logger);
      } finally {
        releaseAfterConnectFailure();
      }
    }
  }

  /**
   * Each close runs in its own try, so one failing handle does not keep the rest open; closing
   * goes from the innermost connection handle out to the IOM connection.
   */
  private void releaseAfterConnectFailure()
  {
    try { if (this.m_connection != null) this.m_connection.Close(); } catch (Exception e) { }
    try { if (this.m_environment != null) this.m_environment.Close(); } catch (Exception e) { }
    try { if (this.m_session != null) this.m_session.Close(); } catch (Exception e) { }
    try { if (this.IOMcx != null) this.IOMcx.close(); } catch (Exception e) { }
    this.m_connection = null;
    this.m_environment = null;
  }

  public void clearWarnings() throws SQLException
  {
    if (this.m_warnings != null)
      this.m_warnings = null;
  }

  /**
   * Pooled connections go to poolClose before the closed check, and poolClose makes that check
   * itself. Otherwise the statements are closed first, then the connection, environment, session
   * and IOM connection in that order. m_closed is set in finally, so a failed close still marks
   * the connection closed.
   */
  public void close() throws SQLException
  {
    m_logger.debug("Connection.close() being called");

    if (this.m_pooledC) {
      poolClose();
      return;
    }
    if (this.m_closed) {
      return;
    }
    Statement statement = null;
    if (this.m_statementList != null) {
      int size = this.m_statementList.size();
      // Walking from the end and removing each statement before closing it keeps the indices valid
      // while the list shrinks.
      for (int i = size - 1; i >= 0; i--) {
        statement = (Statement)this.m_statementList.remove(i);
        statement.close();
        statement = null;
      }
      // The list is dropped once every tracked statement has been closed.
      this.m_statementList = null;
    }
    try
    {
      this.m_connection.Close();
      this.m_environment.Close();
      this.m_session.Close();
      this.IOMcx.close();
      this.m_connection = null;
      this.m_environment = null;
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.closeError.txt", null, ge, m_logger);
    }
    finally
    {
      this.m_closed = true;
    }
  }

  /**
   * Removal uses equality; a null statement, a null list or a statement not in the list changes
   * nothing.
   */
  public void deleteStatement(TKTSStatement stmt)
  {
    if ((this.m_statementList != null) && (stmt != null))
      this.m_statementList.remove(stmt);
  }

  /**
   * Needs m_brgOrb and m_connection from the constructor. It reads defaultFetchSize, sends the
   * cursor attribute unless the driver cursor (2) was chosen, and connects with the constring
   * property without prompting. It then marks the connection live and sizes the statement pool
   * from stmtPooling. A missing or empty constring raises an error before m_connected is set.
   */
  public void connect(Properties p)
    throws SQLException
  {
    int lengths = 0; int attrs = 0;

    attrs = 110; lengths = -5;

    Any vals = this.m_brgOrb.create_any();

    // A missing property hands parseInt a null, which throws NumberFormatException and ends in the
    // fallback to 0, just as text like abc does; a value of -3 is clamped to 0.
    String fs = p.getProperty("defaultFetchSize");
    try {
      this.defaultFetchSize = Integer.parseInt(fs);
      if (this.defaultFetchSize < 0)
        this.defaultFetchSize = 0;
    }
    catch (NumberFormatException n) {
      m_logger.warn("defaultFetchSize improperly specified: " + n.getMessage());
      m_logger.warn("defaulting to dynamic fetch size behavior");
      this.defaultFetchSize = 0;
    }
    m_logger.debug("defaultFetchSize: " + this.defaultFetchSize);

    // Matching ignores case; an unrecognised value leaves m_cursorType as it was and inserts
    // nothing into vals.
    String ctype = (String)p.get("cursorType");
    if ((ctype != null) && (ctype.length() > 0)) {
      if (ctype.equalsIgnoreCase("TKTS_CUR_USE_IF_NEEDED")) {
        vals.insert_long(0);
        this.m_cursorType = 0;
      } else if (ctype.equalsIgnoreCase("TKTS_CUR_USE_TKTS")) {
        vals.insert_long(1);
        this.m_cursorType = 1;
      } else if (ctype.equalsIgnoreCase("TKTS_CUR_USE_DRIVER")) {
        vals.insert_long(2);
        this.m_cursorType = 2;
      }
    }
    IntHolder showHolder = new IntHolder();
    try
    {
      // The attribute is sent for every cursor type except 2.
      if (this.m_cursorType != 2) {
        this.m_connection.SetAttr(attrs, lengths, vals, showHolder);

        int status0 = showHolder.value;
        // This status counts as success with diagnostics: they are fetched as an SQLWarning,
        // chained and logged. Any other nonzero status raises cursorError.
        if (status0 == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
          m_logger.warn(xw.getMessage());
        } else if (status0 != 0)
        {
          TKTSLocalizedError.throwLocalizedException("TKTSConnection.cursorError.txt", null, null, this.m_connection, m_logger);
        }
      }

      this.m_connString = p.getProperty("constring");
      if ((this.m_connString != null) && (this.m_connString.length() > 0)) {
        showHolder = new IntHolder();
        // The NOPROMPT option makes the connect fail instead of asking for missing details.
        this.m_connection.DriverConnect(this.m_connString, DriverCompletionOptions.DriverCompletionOptionsTKTS_DRIVER_NOPROMPT, 0, showHolder);

        if (showHolder.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
        }
      }
      else {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.noConnInfoError.txt", m_logger);
      }
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_NO_DATA tnd) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tnd, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this.m_connection, m_logger);
    }

    // Reached only when nothing above raised an exception.
    this.m_connected = true;

    // For example, stmtPooling 4 lets up to four handles be kept for reuse. When the property is
    // absent the size stays 0, and an unparsable value also resets it to 0, so every handle is
    // then closed on release.
    String poolsize = p.getProperty("stmtPooling");
    if ((poolsize != null) && (poolsize.length() > 0)) {
      try {
        this.m_maxPoolSize = Integer.parseInt(poolsize);
      }
      catch (NumberFormatException nfe) {
        this.m_maxPoolSize = 0;
        m_logger.warn("stmtPooling property improperly specified: " + nfe.getMessage());
        m_logger.warn("defaulting to a size of zero.");
      }
    }
    m_logger.debug("stmt pool size: " + this.m_maxPoolSize);
    // The pool is created only here, so getPooledIStatement and release rely on connect having
    // completed.
    this.m_statementPool = new ArrayList(this.m_maxPoolSize);
  }

  /**
   * Closes each tracked statement and disconnects the connection handle, but leaves the
   * environment, session and IOM connection open and keeps the statement list. m_closed is set in
   * finally, so a second call returns at once.
   */
  public void poolClose()
    throws SQLException
  {
    if (this.m_closed) {
      return;
    }
    Statement statement = null;
    if (this.m_statementList != null) {
      int size = this.m_statementList.size();
      for (int i = 0; i < size; i++) {
        statement = (Statement)this.m_statementList.get(i);
        statement.close();
      }
    }

    try
    {
      IntHolder sholder = new IntHolder();
      this.m_connection.Disconnect(sholder);
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.closeError.txt", null, ge, this.m_connection, m_logger);
    }
    finally
    {
      this.m_closed = true;
    }
  }

  /**
   * 1003 and 1007 are JDBC's TYPE_FORWARD_ONLY and CONCUR_READ_ONLY.
   */
  public Statement createStatement()
    throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    return createStatement(1003, 1007);
  }

  /**
   * Raises an error when the connection is closed or connect never succeeded; each new statement
   * is recorded in m_statementList so close can close it.
   */
  public Statement createStatement(int resultSetType, int resultSetConcurrency)
    throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    if (this.m_statementList == null) {
      this.m_statementList = new ArrayList();
    }
    if (!this.m_connected) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    Statement statement = new TKTSStatement(this, resultSetType, resultSetConcurrency);
    this.m_statementList.add(statement);
    return statement;
  }

  /**
   * Returns the locally tracked mode, which setAutoCommit changes only after the server accepts
   * the new mode.
   */
  public boolean getAutoCommit() throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    return this.m_autoCommit;
  }

  /**
   * Fetched from the server on the first call and cached in m_catalog; setCatalog refreshes that
   * cache, so later calls make no server request.
   */
  public String getCatalog() throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    if (this.m_catalog == null) {
      AnyHolder vals = new AnyHolder();
      IntHolder status = new IntHolder();
      int attrs = 109;
      int dummy = 0;
      try
      {
        this.m_connection.GetAttr(attrs, dummy, vals, status);

        if (status.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
        }
      } catch (Exception e) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.getTxnIsolationError.txt", null, e, this.m_connection, m_logger);
      }

      // Any nonzero status, including the warning status handled just above, raises an error after
      // the warning has been chained.
      if (status.value != 0) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.getTxnIsolationError.txt", null, null, this.m_connection, m_logger);
      }

      this.m_catalog = vals.value.extract_string();
    }

    return this.m_catalog;
  }

  /**
   * 1 is JDBC's HOLD_CURSORS_OVER_COMMIT; setHoldability accepts only this value.
   */
  public int getHoldability()
    throws SQLException
  {
    return 1;
  }

  /**
   * A new metadata object is built on each call.
   */
  public DatabaseMetaData getMetaData() throws SQLException {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    return new TKTSDatabaseMetaData(this);
  }

  /**
   * The level is read from the server only while m_txnIsolation is still -1, then served from that
   * cache, which setTransactionIsolation also updates.
   */
  public int getTransactionIsolation() throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }

    if (this.m_txnIsolation < 0) {
      AnyHolder vals = new AnyHolder();
      IntHolder status = new IntHolder();
      int attrs = 108;
      int dummy = -5;
      try
      {
        this.m_connection.GetAttr(attrs, dummy, vals, status);

        if (status.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
        }
      } catch (Exception e) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.getTxnIsolationError.txt", null, e, this.m_connection, m_logger);
      }

      if (status.value != 0) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.getTxnIsolationError.txt", null, null, this.m_connection, m_logger);
      }

      this.m_txnIsolation = vals.value.extract_long();
    }

    return this.m_txnIsolation;
  }

  Map m_typeMap = null;

  /**
   * Creates an empty map lazily; if setTypeMap stored null, the next call replaces it with a new
   * empty map.
   */
  public Map getTypeMap() throws SQLException
  {
    if (this.m_typeMap == null) {
      this.m_typeMap = new HashMap();
    }
    return this.m_typeMap;
  }

  public SQLWarning getWarnings()
    throws SQLException
  {
    return this.m_warnings;
  }

  public boolean isClosed() throws SQLException {
    return this.m_closed;
  }

  /**
   * Returns the local flag, which starts false and changes only after setReadOnly succeeds.
   */
  public boolean isReadOnly()
    throws SQLException
  {
    return this.m_readOnly;
  }

  /**
   * The SQL is returned unchanged.
   */
  public String nativeSQL(String sql)
    throws SQLException
  {
    return sql;
  }

  public CallableStatement prepareCall(String sql)
    throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.stmtError.txt", m_logger);
    }
    return prepareCall(sql, 1003, 1007);
  }

  /**
   * Follows the same pattern as createStatement: a closed or unconnected state raises an error,
   * and each new statement is tracked for close.
   */
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
    throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.callableStmtError.txt", m_logger);
    }

    if (this.m_statementList == null) {
      this.m_statementList = new ArrayList();
    }

    if (!this.m_connected) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.prepStmtError.txt", m_logger);
    }

    CallableStatement statement = new TKTSCallableStatement(this, sql, resultSetType, resultSetConcurrency);
    this.m_statementList.add(statement);
    return statement;
  }

  /**
   * Raises the not-implemented error.
   */
  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  public PreparedStatement prepareStatement(String sql)
    throws SQLException
  {
    if (this.m_closed) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.prepStmtError.txt", m_logger);
    }
    return prepareStatement(sql, 1003, 1007);
  }

  /**
   * Raises the not-implemented error.
   */
  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  /**
   * Checks m_connected, builds a TKTSPreparedStatement and tracks it in m_statementList for close.
   */
  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
    throws SQLException
  {
    if (!this.m_connected) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.prepStmtError.txt", m_logger);
    }
    if (this.m_statementList == null) {
      this.m_statementList = new ArrayList();
    }
    PreparedStatement statement = null;
    statement = new TKTSPreparedStatement(this, sql, resultSetType, resultSetConcurrency, false);
    this.m_statementList.add(statement);
    return statement;
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  public PreparedStatement prepareStatement(String sql, String[] columnNames)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  public void releaseSavepoint(Savepoint savepoint)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
  }

  /**
   * Does nothing while auto-commit is on; otherwise ends the transaction with 1, where commit
   * passes 0. A warning status is chained and logged rather than raised.
   */
  public void rollback()
    throws SQLException
  {
    if (!this.m_autoCommit) {
      try
      {
        IntHolder bogus = new IntHolder();
        this.m_connection.EndTran(1, bogus);

        if (bogus.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
          m_logger.warn(xw.getMessage());
        }
      }
      catch (TKTS_ERROR te) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
      }
      catch (TKTS_INVALID_HANDLE tih) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
      }
      catch (GenericError ge) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.rollbackError.txt", null, ge, this.m_connection, m_logger);
      }
    }
  }

  public void rollback(Savepoint savepoint) throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
  }

  /**
   * Sends the attribute only when the mode changes, with true sent as 1 and false as 0. Any
   * nonzero status, including the warning status already chained, raises autoCommitError and
   * leaves m_autoCommit unchanged.
   */
  public void setAutoCommit(boolean autoCommit)
    throws SQLException
  {
    if (this.m_autoCommit != autoCommit) {
      int mode;
      if (autoCommit)
        mode = 1;
      else {
        mode = 0;
      }
      IntHolder statusHolder = new IntHolder();
      int attrs = 102;
      Any vals = this.m_brgOrb.create_any();
      vals.insert_long(mode);
      int dummy = -5;
      try
      {
        this.m_connection.SetAttr(attrs, dummy, vals, statusHolder);

        if (statusHolder.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
        }
      }
      catch (TKTS_ERROR te) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
      }
      catch (TKTS_INVALID_HANDLE tih) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
      }
      catch (GenericError ge) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this.m_connection, m_logger);
      }

      int status = statusHolder.value;
      if (status != 0)
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.autoCommitError.txt", m_logger);
      else
        this.m_autoCommit = autoCommit;
    }
  }

  /**
   * Sends 1 or 0 through setConnectionAttribute only when the flag changes; a false result,
   * meaning any nonzero status, raises readOnlyError and keeps the old flag.
   */
  public void setReadOnly(boolean readOnly) throws SQLException
  {
    int vals = 0;
    if (readOnly != this.m_readOnly) {
      if (readOnly)
        vals = 1;
      else {
        vals = 0;
      }
      boolean status = setConnectionAttribute(101, vals);
      if (!status) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.readOnlyError.txt", m_logger);
      }
      this.m_readOnly = readOnly;
    }
  }

  /**
   * Builds a BridgeServer from the host and port the constructor stored, applies optional
   * encryption settings and a security package, then opens an IOM connection and narrows its
   * object to IServer. It also records the server's ORB in m_brgOrb.
   */
  private IServer getIServer(Properties info)
    throws SQLException
  {
    IServer iserver = null;

    String host = info.getProperty("host");

    String portValue = info.getProperty("port");
    // The port value comes from getPort, which returns it as a decimal integer string.
    int port = Integer.parseInt(portValue);

    BridgeServer server = new BridgeServer("E803E04B-AAF0-4C74-86A6-F7008AA702DC", host, port);

    String encryptionPolicy = info.getProperty("encryptionPolicy");
    String encryptionContent = info.getProperty("encryptionContent");
    String encryptionAlgorithms = info.getProperty("encryptionAlgorithms");
    // Each encryption setting is applied only when it is present and non-empty.
    if ((encryptionPolicy != null) && (encryptionPolicy.length() > 0)) {
      server.setEncryptionPolicy(encryptionPolicy);
    }
    if ((encryptionContent != null) && (encryptionContent.length() > 0)) {
      server.setEncryptionContent(encryptionContent);
    }
    if ((encryptionAlgorithms != null) && (encryptionAlgorithms.length() > 0)) {
      server.setEncryptionAlgorithms(encryptionAlgorithms);
    }
    boolean useSSPI = false;
    String sspi = info.getProperty("usesspi");
    // usesspi chooses the login: kerberos and negotiate also take an optional spn, ntlm does not;
    // none, an unknown value or a missing property fall back to user name and password.
    if ((sspi != null) && (sspi.length() > 0)) {
      if (!sspi.equalsIgnoreCase("none")) {
        if (sspi.equalsIgnoreCase("kerberos")) {
          String spn = info.getProperty("spn");
          if ((spn != null) && (spn.length() > 0)) {
            server.setSPN(spn);
          }
          server.setSecurityPackage("Kerberos");

          useSSPI = true;
        } else if (sspi.equalsIgnoreCase("ntlm")) {
          server.setSecurityPackage("NTLM");
          useSSPI = true;
        } else if (sspi.equalsIgnoreCase("negotiate")) {
          String spn = info.getProperty("spn");
          if ((spn != null) && (spn.length() > 0)) {
            server.setSPN(spn);
          }
          server.setSecurityPackage("Negotiate");

          useSSPI = true;
        }
      }
    }

    try {
      ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
      ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
      String strUserName = info.getProperty("userName");
      String strPassword = info.getProperty("password");
      if (!useSSPI) {
        this.IOMcx = cxf.getConnection(strUserName, strPassword);
      } else {
        // With a security package, the credential from SecurityPackageCredential is used, and the
        // userName and password properties are not passed.
        Credential cred = SecurityPackageCredential.getInstance();
        this.IOMcx = cxf.getConnection(cred);
      }
      org.omg.CORBA.Object object = this.IOMcx.getObject();
      iserver = IServerHelper.narrow(object);
    }
    catch (BAD_PARAM bp) {
      throw new SQLException(bp.getMessage());
    }
    catch (ConnectionFactoryException cfe) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, cfe, m_logger);
    }

    // m_brgOrb is left as it was when no server object was obtained.
    if (iserver != null) {
      ORB orb = ((ObjectImpl)iserver)._orb();
      this.m_brgOrb = orb;
    }

    return iserver;
  }

  /**
   * Never returns null, so the result can be stored in Properties.
   */
  protected String getUser()
  {
    if (this.m_user == null) {
      return "";
    }
    return this.m_user;
  }

  /**
   * user takes precedence over userName; when both are missing m_user stays null.
   */
  private void setUser(Properties info)
  {
    String user = info.getProperty("user");
    if (user == null) {
      user = info.getProperty("userName");
    }
    this.m_user = user;
  }

  private String getPort(String url)
    throws SQLException
  {
    int hoststart = s_urlOffset;
    Integer portInt = new Integer(0);

    int portend = url.indexOf('?');
    String portString = null;
    try
    {
      if (portend == -1) {
        portend = url.length();
      }
      int hostend = url.lastIndexOf(':', portend);
      if ((hostend == -1) || (hostend + 1 > portend)) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.urlError.txt", m_logger);
      }

      if (url.length() < hostend + 2) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.urlError.txt", m_logger);
      }

      portString = url.substring(hostend + 1, portend);
      portInt = new Integer(portString);
    }
    catch (NumberFormatException e) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.invalidPortError.txt", new Object[] { portString }, m_logger);
    }

    // Going through Integer normalises the text, so 05000 comes back as 5000.
    return portInt.toString();
  }

  private String getHost(String url)
    throws SQLException
  {
    int hoststart = s_urlOffset;

    int portend = url.indexOf('?');
    if (portend == -1) {
      portend = url.length();
    }
    int hostend = url.lastIndexOf(':', portend);
    if ((hostend == -1) || (hoststart > hostend)) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.urlError.txt", m_logger);
    }

    return url.substring(hoststart, hostend);
  }

  /**
   * Each call creates a fresh statement handle that is not pooled.
   */
  protected StatementWrapper getIStatement()
    throws SQLException
  {
    StatementWrapper stmt = null;
    try
    {
      stmt = new StatementWrapper(this.m_connection);
    } catch (Exception e) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.statementHandleError.txt", null, e, this.m_connection, m_logger);
    }

    return stmt;
  }

  // Reuses a free pooled statement handle, or creates a new one (pooled only while below the max pool size).
  protected PooledStmt getPooledIStatement()
    throws SQLException
  {
    boolean needToCreate = false;
    int index = -1;

    StatementWrapper stmt = null;
    PooledStmt ps = new PooledStmt();

    // A linear scan picks the first entry that is not in use; index keeps its position for the
    // write-back below.
    int poolSize = this.m_statementPool.size();
    if (poolSize == 0) {
      needToCreate = true;
    }
    else {
      needToCreate = true;
      ListIterator it = this.m_statementPool.listIterator();
      while (it.hasNext()) {
        index = it.nextIndex();
        ps = (PooledStmt)it.next();
        if (!ps.inUse) {
          needToCreate = false;
          break;
        }
      }
    }

    // Take m_maxPoolSize 2 with both pooled entries busy: poolSize is 2, which is not below 2, so
    // the new handle gets id -1 and release closes it instead of pooling it. With only one entry
    // in the pool, the new handle gets id 1, the index it is appended at.
    if (needToCreate) {
      m_logger.debug("creating statement, max pool size is: " + this.m_maxPoolSize);
      try {
        stmt = new StatementWrapper(this.m_connection);
      } catch (Exception e) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.statementHandleError.txt", m_logger);
      }
      ps = new PooledStmt();
      ps.s = stmt;
      ps.inUse = true;
      ps.id = poolSize;
      if (poolSize < this.m_maxPoolSize) {
        m_logger.debug("adding statement to the pool");
        ps.id = poolSize;
        this.m_statementPool.add(ps);
      } else {
        m_logger.debug("statement is not being added to the pool");

        ps.id = -1;
      }
    } else {
      ps.inUse = true;
      // Writes the same object back into its slot; its inUse flag was already set on it.
      this.m_statementPool.set(index, ps);
    }
    return ps;
  }

  /**
   * Entries with id 0 or more are marked free and stay in the pool for reuse; handles with id -1
   * were never pooled and are closed here.
   */
  protected void release(PooledStmt p)
    throws SQLException
  {
    p.inUse = false;
    if (p.id >= 0) {
      m_logger.debug("PooledStatement being released to pool");
      this.m_statementPool.set(p.id, p);
    } else {
      m_logger.debug("PooledStatement being released, but not to pool");
      try {
        p.s.Close();
      }
      catch (UserException ue) {
        TKTSLocalizedError.throwLocalizedException("TKTSStatement.closeError.txt", null, ue, p.s, m_logger);
      }
    }
  }

  /**
   * Returns false for any nonzero status, including the warning status whose diagnostics are
   * chained first; exceptions from the server call are raised as localized errors instead.
   */
  protected boolean setConnectionAttribute(int attr, int value)
    throws SQLException
  {
    IntHolder statusHolder = new IntHolder();
    Any vals = this.m_brgOrb.create_any();
    vals.insert_long(value);
    int dummy = -5;
    try
    {
      this.m_connection.SetAttr(attr, dummy, vals, statusHolder);

      if (statusHolder.value == -2130708479) {
        SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
        if (this.m_warnings == null)
          this.m_warnings = xw;
        else
          this.m_warnings.setNextWarning(xw);
        m_logger.warn(xw.getMessage());
      }
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this.m_connection, m_logger);
    }

    int status = statusHolder.value;
    if (status != 0) {
      return false;
    }

    return true;
  }

  /**
   * Works like the int form, but sends a string value and 0 as the second argument.
   */
  protected boolean setConnectionAttribute(int attr, String value)
    throws SQLException
  {
    IntHolder statusHolder = new IntHolder();
    Any vals = this.m_brgOrb.create_any();
    vals.insert_string(value);
    int dummy = 0;

    try
    {
      this.m_connection.SetAttr(attr, dummy, vals, statusHolder);

      if (statusHolder.value == -2130708479) {
        SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
        if (this.m_warnings == null)
          this.m_warnings = xw;
        else
          this.m_warnings.setNextWarning(xw);
        m_logger.warn(xw.getMessage());
      }
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this.m_connection, m_logger);
    }

    int status = statusHolder.value;
    if (status != 0) {
      return false;
    }

    return true;
  }

  /**
   * Does nothing while auto-commit is on; otherwise ends the transaction with 0. Any exception,
   * not only the server's own types, becomes commitError.
   */
  public void commit() throws SQLException
  {
    if (!this.m_autoCommit)
      try {
        IntHolder bogus = new IntHolder();
        this.m_connection.EndTran(0, bogus);

        if (bogus.value == -2130708479) {
          SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
          if (this.m_warnings == null)
            this.m_warnings = xw;
          else
            this.m_warnings.setNextWarning(xw);
          m_logger.warn(xw.getMessage());
        }
      }
      catch (Exception e) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.commitError.txt", null, e, this.m_connection, m_logger);
      }
  }

  public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  /**
   * A null catalog is sent as an empty string, with the string's length as the second argument.
   * m_catalog is then updated, so getCatalog returns it without asking the server.
   */
  public void setCatalog(String catalog)
    throws SQLException
  {
    int attrs = 109;
    Any vals = this.m_brgOrb.create_any();
    IntHolder statusHolder = new IntHolder();
    if (catalog == null) {
      catalog = "";
    }
    vals.insert_string(catalog);
    int dummy = catalog.length();
    try
    {
      this.m_connection.SetAttr(attrs, dummy, vals, statusHolder);

      if (statusHolder.value == -2130708479) {
        SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
        if (this.m_warnings == null)
          this.m_warnings = xw;
        else
          this.m_warnings.setNextWarning(xw);
        m_logger.warn(xw.getMessage());
      }
    }
    catch (TKTS_ERROR te) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this.m_connection, m_logger);
    }
    catch (TKTS_INVALID_HANDLE tih) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this.m_connection, m_logger);
    }
    catch (GenericError ge) {
      TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this.m_connection, m_logger);
    }

    this.m_catalog = catalog;
  }

  /**
   * Only 1 (HOLD_CURSORS_OVER_COMMIT) is accepted; any other value raises setAttrsError.
   */
  public void setHoldability(int holdability)
    throws SQLException
  {
    if (holdability != 1)
      TKTSLocalizedError.throwLocalizedException("General.setAttrsError.txt", m_logger);
  }

  public Savepoint setSavepoint()
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  public Savepoint setSavepoint(String name)
    throws SQLException
  {
    TKTSLocalizedError.throwLocalizedException("General.methodNotImplemented.txt", m_logger);
    return null;
  }

  /**
   * Only JDBC's levels 1, 2, 4 and 8 (read uncommitted, read committed, repeatable read,
   * serializable) are sent; any other value raises invalidIsolationLevel. Nothing is sent when the
   * level equals the cached value.
   */
  public void setTransactionIsolation(int level) throws SQLException
  {
    if (this.m_txnIsolation != level)
      switch (level) {
      case 1:
      case 2:
      case 4:
      case 8:
        int attr = 108;
        Any val = this.m_brgOrb.create_any();
        val.insert_long(level);
        IntHolder statusHolder = new IntHolder();
        int dummy = -5;
        try
        {
          this.m_connection.SetAttr(attr, dummy, val, statusHolder);

          if (statusHolder.value == -2130708479) {
            SQLWarning xw = TKTSLocalizedError.getDiagRecs(this.m_connection);
            if (this.m_warnings == null)
              this.m_warnings = xw;
            else
              this.m_warnings.setNextWarning(xw);
            m_logger.warn(xw.getMessage());
          }
        }
        catch (TKTS_ERROR te) {
          TKTSLocalizedError.throwLocalizedException("TKTSConnection.txnIsolationFailed.txt", null, te, this.m_connection, m_logger);
        }
        catch (TKTS_INVALID_HANDLE tih) {
          TKTSLocalizedError.throwLocalizedException("TKTSConnection.txnIsolationFailed.txt", null, tih, this.m_connection, m_logger);
        }
        catch (GenericError ge) {
          TKTSLocalizedError.throwLocalizedException("TKTSConnection.txnIsolationFailed.txt", null, ge, this.m_connection, m_logger);
        }
        break;
      default:
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.invalidIsolationLevel.txt", m_logger);
      }
    // The cache is updated after the switch, so getTransactionIsolation does not query the server
    // again.
    this.m_txnIsolation = level;
  }

  /**
   * The map is stored as given, null included.
   */
  public void setTypeMap(Map map)
    throws SQLException
  {
    this.m_typeMap = map;
  }

  /**
   * Creates a session when a server was obtained and refreshes m_brgOrb from that server; a null
   * server gives a null session.
   */
  private ISession getISession(IServer iserver)
    throws SQLException
  {
    ISession session = null;
    if (iserver != null) {
      try {
        session = iserver.CreateSession("");
      }
      catch (Exception e) {
        TKTSLocalizedError.throwLocalizedException("TKTSConnection.sessionHandleError.txt", null, e, m_logger);
      }
    }
    if (session != null) {
      ORB orb = ((ObjectImpl)iserver)._orb();
      this.m_brgOrb = orb;
    }
    return session;
  }
}
