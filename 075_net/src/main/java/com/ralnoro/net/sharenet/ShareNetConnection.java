package com.ralnoro.net.sharenet;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Executor;

/**
 * A JDBC Connection over one ShareNet session. The protocol methods are synchronized on this
 * object. Warnings from each exchange arrive in shareWarning, and the constructors and close chain
 * them into warnings.
 */
public class ShareNetConnection implements Connection {
	/* Values for Userproc case structure */

	// Used for Connect
	static final short XHR_UMTCASE_S_CON = 0x11D; // Connecting to a server

	// Used for Disconnect
	static final short XHR_UMTCASE_S_DISC = 0x11E; // Disconnect from a server

	// Used for Prepare with no result set
	static final short XHR_UMTCASE_S_PREP = 0x11F; // Prepare with no result
													// set return

	// Used for Prepare returning a result set
	static final short XHR_UMTCASE_S_DESC = 0x120; // Prepare with a result set
													// return

	// Used for Result Set with Fetch
	static final short XHR_UMTCASE_S_FTCH = 0x121; // Fetch totally on the
													// server

	// Used for Result Set with Fetch and Destroy
	static final short XHR_UMTCASE_S_DSTR = 0x122; // Fetch totally and then
													// destroy the results

	// Used for Execute SQL statements
	static final short XHR_UMTCASE_S_EXEC = 0x123; // Execute Statement

	// Used for Metadata
	static final short XHR_UMTCASE_MTDES = 3; // Pass a Metadata request

	/**
	 * Index of the first of the three sv slots that send sets on every request.
	 */
	static final int XHRSQPRECS = 10;

	public ShareNetWarning shareWarning = null;

	public SQLWarning warnings = null;

	private Properties info = null;

	private boolean connected = false;

	private Vector statementList = null;

	private String url = null;

	private String user = null;

	private String librefs = null;

	private Boolean remarks = new Boolean(false);

	private Boolean undoPolicyNone = new Boolean(true);

	private int vendorCode;

	private String messageIndex;

	private String userpass = "";

	private String appname = "JAVAAPP";

	private String sapw = "";

	private String pt2dbpw = "";

	// Java apps default to SQLVIEW
	private String dbms = "SQLVIEW ";

	private String dbms_options = null;

	private Wqefcb clientFcb = null;

	private Xhrcim1 cim1 = null;

	private Xhrscm1 scm1 = null;

	private Xhrscm1V6 scm1V6 = null;

	protected Wqecon con = null;

	protected Xherscon xher1 = null;

	protected Defdestroy defdes = null;

	protected Tcpmsg msg = null;

	/*
	 * sharenetType = 1: this connection opens its own Wqecon and disconnects
	 * it on close. sharenetType = 3: an existing Wqecon is reused, the first
	 * message is sent with sendFirst and close does not disconnect.
	 */
	protected int sharenetType = 1;

	protected String version_msg;

	protected int resultSetType = ResultSet.TYPE_FORWARD_ONLY;

	protected int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;

	/**
	 * The constructor used when the connection is created from a URL
	 * @param url
	 * @param info
	 * @throws SQLException
	 */

	public ShareNetConnection(String url, Properties info) throws SQLException {
		this.url = url;
		this.info = info;
		int length = url.length();

		int hostend;
		boolean foreignDbms = false;
		int port;
		String temp = ""; // temporary storage
		String password = null;
		statementList = new Vector();

		// Find the end of the host name
		hostend = url.indexOf(':', 16);
		if (hostend == -1) {
			vendorCode = 56;
			// For example, vendorCode 56 gives the message index "Sharenet.S56.ex.txt".
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: URL must specify server.", messageArg),
					null, vendorCode);
		}

		String host = url.substring(16, hostend);

		// At least two characters must follow the colon. With hostend 20, the URL needs length 23
		// or more.
		if (length < (hostend + 3)) {
			vendorCode = 57;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: URL must specify server.", messageArg),
					null, vendorCode);
			}

		int portend = 0;
		// The port is the text between the colon and the next '/', or the rest of the URL. Text
		// that is not numeric throws NumberFormatException, not SQLException.
		portend = url.indexOf('/', hostend);
		if (portend == -1) {
			Integer tempInt = new Integer(url.substring(hostend + 1));
			port = tempInt.intValue();
		} else {
			Integer tempInt = new Integer(url.substring(hostend + 1, portend));
			port = tempInt.intValue();
		}

		if (info != null) {
			// get librefs
			librefs = info.getProperty("librefs");

			// get remarks
			temp = info.getProperty("remarks");
			if (temp != null) {
				remarks = new Boolean(temp);
			}

			// get undo policy
			temp = info.getProperty("undoPolicyNone");
			if (temp != null) {
				undoPolicyNone = new Boolean(temp);
			}

			// get appname
			temp = info.getProperty("appname");
			if (temp != null) {
				appname = temp;
			}

			// get shareUser and sharePassword
			if (info.getProperty("shareUser") == null)
				if (info.getProperty("userName") != null)
					info.put("shareUser", info.getProperty("userName"));
			if (info.getProperty("sharePassword") == null)
				if (info.getProperty("password") != null)
					info.put("sharePassword", info.getProperty("password"));
			user = info.getProperty("shareUser");
			password = info.getProperty("sharePassword");
			// userpass is "user.password" with both parts trimmed. For example, " u1 " and "p1"
			// give "u1.p1", and a password alone gives ".p1". It stays "" when neither is set.
			temp = "";
			if (user != null)
				temp = user.trim();
			if (password != null)
				temp = temp + "." + password.trim();
			if (temp != null && temp.length() != 0)
				userpass = temp;

			// get SAPW
			temp = info.getProperty("sapw");
			if (temp != null) {
				sapw = temp;
			}

			// get passthru password
			temp = info.getProperty("pt2dbpw");
			if (temp != null) {
				pt2dbpw = temp;
			}

			// get dbms
			temp = info.getProperty("dbms");
			if (temp != null) {
				// Any dbms without SQLVIEW in its name counts as foreign, which skips the
				// undo-policy reset below.
				if (temp.indexOf("SQLVIEW") == -1)
					foreignDbms = true;
				dbms = temp;
			}

			// get dbms options
			temp = null;
			// dbmsOptions takes precedence over dbms_options.
			temp = info.getProperty("dbmsOptions");
			if (temp == null) {
				temp = info.getProperty("dbms_options");
			}
			if (temp != null)
				dbms_options = temp;
		}

		try {
			connect(host, port);
			// Must be set before execute below, because execute refuses to run when not connected.
			setConnected(true); // Successfully connected
			// connect always sets shareWarning before it returns, so it is not null here.
			if (shareWarning.warning.length() != 0) {
				SQLWarning warning = new SQLWarning(shareWarning.warning);
				if (warnings == null)
					warnings = warning;
				else
					warnings.setNextWarning(warning);
			}
		} catch (ShareNetException e) {
			vendorCode = 58;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex, e.getMessage() };
			throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
		}
		String undo = null;
		if (undoPolicyNone && !foreignDbms) {
			try {
				undo = "RESET UNDO_POLICY = NONE";
				execute(undo);
				if (shareWarning.warning.length() != 0) {
					SQLWarning warning = new SQLWarning(shareWarning.warning);
					if (warnings == null)
						warnings = warning;
					else
						warnings.setNextWarning(warning);
				}
			} catch (ShareNetException e) {
				vendorCode = 59;
				messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
				Object[] messageArg = { messageIndex, e.getMessage() };
				throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
			}
		}

		if (librefs != null) {
			String semi = ";";
			int start = 0;
			int end = 0;
			String alibref = "";
			// Each ';'-separated entry becomes one LIBNAME statement. "a x;b y" gives "LIBNAME a
			// x" and "LIBNAME b y". A trailing ';' adds nothing, but an empty entry, as in "a;;b",
			// sends "LIBNAME ".
			while (end != -1) {
				end = librefs.indexOf(semi, start);
				if (end != -1) {
					alibref = librefs.substring(start, end);
					start = end + 1;
					if (start >= librefs.length())
						end = -1;
				}

				else
					alibref = librefs.substring(start);

				String Stmt = new String(new StringBuffer().append("LIBNAME ").append(alibref).toString());

				try {
					execute(Stmt);
					if (shareWarning.warning.length() != 0) {
						SQLWarning warning = new SQLWarning(shareWarning.warning);
						if (warnings == null)
							warnings = warning;
						else
							warnings.setNextWarning(warning);
					}
				} catch (ShareNetException e) {
					vendorCode = 60;
					messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt")
							.toString();
					Object[] messageArg = { messageIndex, e.getMessage() };
					throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null,
							vendorCode);
				}
			}
		}
	}

	/**
	 * The constructor used with an existing Wqecon; close does not disconnect
	 * it.
	 * @param host
	 * @param port
	 * @param info
	 * @param con
	 * @throws SQLException
	 */
	public ShareNetConnection(String host, int port, Properties info, Wqecon con) throws SQLException {

		this.info = info;
		this.con = con;
		// Must be set before connect, which branches on sharenetType. getUrl returns null for this
		// kind of connection.
		sharenetType = 3;

		String temp = "";

		statementList = new Vector();

		boolean foreignDbms = false;
		String password = null;
		if (info != null) {
			// get librefs
			librefs = info.getProperty("librefs");

			// get remarks
			temp = info.getProperty("remarks");
			if (temp != null) {
				remarks = new Boolean(temp);
			}
			// get undo policy
			temp = info.getProperty("undoPolicyNone");
			if (temp != null) {
				undoPolicyNone = new Boolean(temp);
			}

			// get appname
			temp = info.getProperty("appname");
			if (temp != null) {
				appname = temp;
			}

			// get shareUser and sharePassword
			if (info.getProperty("shareUser") == null)
				if (info.getProperty("userName") != null)
					info.put("shareUser", info.getProperty("userName"));
			if (info.getProperty("sharePassword") == null)
				if (info.getProperty("password") != null)
					info.put("sharePassword", info.getProperty("password"));
			user = info.getProperty("shareUser");
			password = info.getProperty("sharePassword");
			temp = "";
			if (user != null)
				temp = user.trim();
			if (password != null)
				temp = temp + "." + password.trim();
			if (temp != null && temp.length() != 0)
				userpass = temp;

			// get SAPW
			temp = info.getProperty("sapw");
			if (temp != null) {
				sapw = temp;
			}

			// get passthru password
			temp = info.getProperty("pt2dbpw");
			if (temp != null) {
				pt2dbpw = temp;
			}

			// get dbms
			temp = info.getProperty("dbms");
			if (temp != null) {
				if (temp.indexOf("SQLVIEW") == -1)
					foreignDbms = true;
				dbms = temp;
			}

			// get dbms options
			temp = null;
			temp = info.getProperty("dbmsOptions");
			if (temp == null) {
				temp = info.getProperty("dbms_options");
			}
			if (temp != null)
				dbms_options = temp;
		}

		try {
			connect(host, port);
			setConnected(true); // Successfully connected
			if (shareWarning.warning.length() != 0) {
				SQLWarning warning = new SQLWarning(shareWarning.warning);
				if (warnings == null)
					warnings = warning;
				else
					warnings.setNextWarning(warning);
			}
		} catch (ShareNetException e) {
			// Vendor codes 61 to 63 mirror 58 to 60 of the URL constructor, so the two paths can
			// be told apart.
			vendorCode = 61;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex, e.getMessage() };
			throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
		}
		String undo = null;
		if (undoPolicyNone && !foreignDbms) {
			try {
				undo = "RESET UNDO_POLICY = NONE";
				execute(undo);
				if (shareWarning.warning.length() != 0) {
					SQLWarning warning = new SQLWarning(shareWarning.warning);
					if (warnings == null)
						warnings = warning;
					else
						warnings.setNextWarning(warning);
				}
			} catch (ShareNetException e) {
				vendorCode = 62;
				messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
				Object[] messageArg = { messageIndex, e.getMessage() };
				throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
			}
		}

		if (librefs != null) {
			String semi = ";";
			int start = 0;
			int end = 0;
			String alibref = "";
			while (end != -1) {
				end = librefs.indexOf(semi, start);
				if (end != -1) {
					alibref = librefs.substring(start, end);
					start = end + 1;
					if (start >= librefs.length())
						end = -1;
				}

				else
					alibref = librefs.substring(start);

				String Stmt = new String(new StringBuffer().append("LIBNAME ").append(alibref).toString());

				try {
					execute(Stmt);
					if (shareWarning.warning.length() != 0) {
						SQLWarning warning = new SQLWarning(shareWarning.warning);
						if (warnings == null)
							warnings = warning;
						else
							warnings.setNextWarning(warning);
					}
				} catch (ShareNetException e) {
					vendorCode = 63;
					messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt")
							.toString();
					Object[] messageArg = { messageIndex, e.getMessage() };
					throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null,
							vendorCode);
				}
			}
		}
	}

	/**
	 * Creates a Statement object used to execute SQL statements. Once SQL
	 * statements are run, ResultSets can be retrieved.
	 * @return A Statement object.
	 * @exception SQLException
	 *                Thrown if an error occurs.
	 */
	public synchronized Statement createStatement() throws SQLException {
		if (!isConnected()) {
			vendorCode = 64;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(ShareLocalizedError
					.getLocalizedError("{0}: Cannot create a Statement object. No connection to server.", messageArg),
					null, vendorCode);
		}
		// Statements are listed so that commit and close can close them.
		ShareNetStatement statement = new ShareNetStatement(this);
		statementList.addElement(statement);
		return statement;
	}

	/**
	 * Creates a PreparedStatement object used to execute Dynamic SQL statements.
	 * Once SQL statements are run, ResultSets can be retrieved.
	 * @param sql
	 *            The Dynamic SQL to be compiled.
	 * @return A PreparedStatement object.
	 * @exception SQLException
	 *                Thrown if an error occurs.
	 */
	public synchronized PreparedStatement prepareStatement(String sql) throws SQLException {
		if (!isConnected()) {
			vendorCode = 65;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(ShareLocalizedError
					.getLocalizedError("{0}: Cannot create a PreparedStatement object. No connection to server.",
							messageArg),
					null, vendorCode);
		}
		ShareNetPreparedStatement prepstatement = new ShareNetPreparedStatement(this, sql);
		statementList.addElement(prepstatement);
		return prepstatement;
	}

	/*
	 * Stored procedures are not supported; a ShareNetCallableStatement is
	 * returned.
	 */
	public synchronized CallableStatement prepareCall(String sql) throws SQLException {
		// This works without a connection, and the result is not added to the statement list.
		return new ShareNetCallableStatement();
	}

	/*
	 * Returns the SQL unchanged.
	 */
	public synchronized String nativeSQL(String sql) throws SQLException {
		return sql;
	}

	/*
	 * Commit/Rollback are not supported, so only auto-commit is allowed;
	 * turning it off throws.
	 */
	public synchronized void setAutoCommit(boolean autoCommit) throws SQLException {
		if (!autoCommit) {
			vendorCode = 66;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(
					ShareLocalizedError.getLocalizedError("{0}: Commit/Rollback not supported.", messageArg), null,
					vendorCode);
		}
	}

	/*
	 * Always returns true since Commit/Rollback isn't supported.
	 */
	public boolean getAutoCommit() throws SQLException {
		return true;
	}

	/*
	 * Since Commit/Rollback is not supported, this operation closes the
	 * Statements of this Connection and removes them from the list.
	 */
	public synchronized void commit() throws SQLException {
		// The count is taken first, and index 0 is used every time because deleteStatement removes
		// the front element on each pass.
		int count = statementList.size();
		for (int i = 0; i < count; i++) {
			ShareNetStatement statement = (ShareNetStatement) statementList.elementAt(0);
			statement.close();
			deleteStatement(statement);
		}
	}

	/*
	 * Since Commit/Rollback is not supported, this always throws
	 */
	public void rollback() throws SQLException {
		vendorCode = 67;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Commit/Rollback not supported.", messageArg),
				null, vendorCode);

	}

	/**
	 * Closes the open statements and terminates the ShareNet session.
	 */
	public synchronized void close() throws SQLException {
		int count = statementList.size();
		for (int i = 0; i < count; i++) {
			ShareNetStatement statement = (ShareNetStatement) statementList.elementAt(0);
			statement.close();
		}
		// After close the statement list is always empty.
		statementList = new Vector();

		// Only type 1 connections disconnect. A type 3 connection stays connected after close, so
		// isClosed keeps returning false. Disconnect errors are ignored.
		if ((isConnected() == true) && (sharenetType != 3)) {
			try {
				disconnect();
				if (shareWarning.warning.length() != 0) {
					SQLWarning warning = new SQLWarning(shareWarning.warning);
					if (warnings == null)
						warnings = warning;
					else
						warnings.setNextWarning(warning);
				}
			} catch (ShareNetException e) {
			}
			setConnected(false); // Connection has been closed
		}
	}

	/*
	 * Returns true once the connection is no longer connected.
	 */
	public boolean isClosed() throws SQLException {
		return !isConnected();
	}

	/**
	 * Creates and returns a DatabaseMetaData instance for this Connection.
	 * @return A DatabaseMetaData instance for this Connection.
	 * @exception SQLException
	 *                Thrown if an error occurs.
	 * @see ShareNetDatabaseMetaData
	 */
	public synchronized DatabaseMetaData getMetaData() throws SQLException {
		if (!isConnected()) {
			vendorCode = 68;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(
					ShareLocalizedError.getLocalizedError(
							"{0}: Cannot create a DatabaseMetaData object. No connection to server.", messageArg),
					null, vendorCode);
		}
		// The match is exact, including the trailing blank, so a dbms property of "SQLVIEW"
		// without the blank is refused metadata.
		String temp = "SQLVIEW ";
		if (!temp.equals(dbms)) {
			vendorCode = 69;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex, dbms };
			throw new SQLException(ShareLocalizedError.getLocalizedError(
					"{0}: Cannot create a DatabaseMetaData object. Connection is using passthru facility to another DBMS: {1}",
					messageArg), null, vendorCode);
		}

		ShareNetDatabaseMetaData data = new ShareNetDatabaseMetaData(this);
		return data;
	}

	/**
	 * Not supported.
	 */
	public void setReadOnly(boolean readOnly) throws SQLException {
	}

	/**
	 * Always returns false.
	 */
	public boolean isReadOnly() throws SQLException {
		return false;
	}

	/**
	 * Not supported.
	 */
	public void setCatalog(String catalog) throws SQLException {
	}

	/**
	 * Always returns null.
	 */
	public final String getCatalog() throws SQLException {
		return null;
	}

	/**
	 * Not supported.
	 */
	public void setTransactionIsolation(int level) throws SQLException {
		// Only TRANSACTION_NONE is accepted; any other level throws.
		if (level != TRANSACTION_NONE) {
			vendorCode = 70;
			messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
			Object[] messageArg = { messageIndex };
			throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Transactions not supported.", messageArg),
					null, vendorCode);
		}
	}

	/**
	 * Always returns java.sql.Connection.TRANSACTION_NONE.
	 */
	public int getTransactionIsolation() throws SQLException {
		return TRANSACTION_NONE;
	}

	/**
	 * Returns the first SQLWarning in a chain of SQLWarnings, or null if no
	 * SQLWarnings exist.
	 * @return The first SQLWarning in a chain of SQLWarnings, or null if no
	 *         SQLWarnings exist.
	 * @exception SQLException
	 *                Thrown if an error occurs.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return warnings;
	}

	/**
	 * Clears all SQLWarnings of this Connection.
	 * @exception SQLException
	 *                Thrown if an error occurs.
	 */
	public synchronized void clearWarnings() throws SQLException {
		warnings = null;
	}

	/**
	 * The result set type and concurrency are ignored.
	 */
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		return createStatement();
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return prepareStatement(sql);
	}

	/**
	 * Whatever is passed, the fields end up with the forward-only and read-only values.
	 */
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		if (resultSetType != ResultSet.TYPE_FORWARD_ONLY) {
			this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
		}
		if (resultSetConcurrency != ResultSet.CONCUR_READ_ONLY) {
			this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		}
		return prepareCall(sql);
	}

	public Map getTypeMap() throws SQLException {
		vendorCode = 431;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public void setTypeMap(Map map) throws SQLException {
		vendorCode = 432;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	// Start JDBC3.0
	// *******************************
	public void setHoldability(int holdability) throws SQLException {
		vendorCode = 530;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public int getHoldability() throws SQLException {
		vendorCode = 531;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public Savepoint setSavepoint() throws SQLException {
		vendorCode = 532;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public Savepoint setSavepoint(String name) throws SQLException {
		vendorCode = 533;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		vendorCode = 534;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		vendorCode = 535;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		vendorCode = 536;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {
		vendorCode = 537;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		vendorCode = 538;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
		vendorCode = 539;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
		vendorCode = 540;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
		vendorCode = 541;
		messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
		Object[] messageArg = { messageIndex };
		throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg),
				null, vendorCode);
	}

	/*
	 * JDBC 4.0 and 4.1 methods. These are not supported and return defaults.
	 */

	public Array createArrayOf(String typeName, Object[] elements) throws SQLException{
		return null;
	}
	
	public Blob createBlob() throws SQLException{
		return null;
	}

	public Clob createClob() throws SQLException{
		return null;
	}

	public NClob createNClob() throws SQLException  {
		return null;
	}

	public SQLXML createSQLXML() throws SQLException {
		return null;
	}
	
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException{
		return null;
	}

	/**
	 * Always reports the connection as not valid.
	 */
	public boolean isValid(int timeout) throws SQLException{
		return false;
	}
	
	public Properties getClientInfo() throws SQLException{
		return null;
		
	}

	public String getClientInfo(String name) throws SQLException{
		return null; 
		
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException{
	
	}

	public void setClientInfo(String name, String value) throws SQLClientInfoException{
	
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException{
	return false;
	}

	public <T> T unwrap(Class<T> iface) throws SQLException{
		return null;
	}

	public void setSchema(String schema) throws SQLException{// no action
	}

	
	public String getSchema() throws SQLException{
		return null;
	}

	
	public void abort(Executor executor)throws SQLException{// abort simply closes the connection
		close();
	}

	
	/**
	 * The timeout is not stored, and getNetworkTimeout always returns 0.
	 */
	public void setNetworkTimeout(Executor executor, int milliseconds)throws SQLException{// the parameters are not used beyond validation
		if(milliseconds < 0){
			SQLException e = new SQLException();
			throw e;
		}
		return;
	}

	
	public int getNetworkTimeout() throws SQLException{
		return 0;
	}

	/**
	 * Remove a statement from the list of open statements
	 */
	protected synchronized void deleteStatement(Object statement) {
		// Found by equals. A statement that is not in the list is ignored.
		int i = statementList.indexOf(statement);
		if (i < 0)
			return;
		statementList.removeElementAt(i);
	}

	/**
	 * Get the user name which was supplied in the connection properties.
	 */
	protected String getUser() {
		if (user == null)
			return "";
		else
			return user;
	}

	/**
	 * Get the ShareNet URL connection string.
	 */
	protected String getUrl() {
		return url;
	}

	protected boolean getRemarks() {
		return remarks.booleanValue();
	}

	// Close remaining open connections
	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	/*
	 * This method does the actual Connect.
	 */
	protected synchronized void connect(String myhost, int port) throws ShareNetException {
		// Every connect starts from fresh request and warning state.
		version_msg = null;
		shareWarning = new ShareNetWarning("");
		clientFcb = new Wqefcb(sharenetType);

		defdes = new Defdestroy();
		xher1 = new Xherscon();

		// Only type 1 creates its own Wqecon.
		if (sharenetType == 1) {
			con = new Wqecon(info);
		}

		con.userpass = userpass;
		cim1 = new Xhrcim1(con);
		scm1 = new Xhrscm1(con);
		scm1V6 = new Xhrscm1V6(con);

		// The first request carries the client identity. After the reply, sv[2] is read as the
		// server release.
		clientFcb.wmseg[0] = cim1;
		clientFcb.waseg[0] = new Ans1();
		clientFcb.minfo.sv[0] = 1;
		clientFcb.minfo.sv[2] = 71;
		clientFcb.minfo.sv[4] = 0xc0a;
		clientFcb.minfo.sv[XHRSQPRECS] = 34;
		clientFcb.acc = 0;
		clientFcb.nseg = 3;
		cim1.name = appname;
		cim1.sapw = sapw;

		// Want to translate and encrypt the user and the password.
		int len = cim1.sapw.length();

		// The password is uppercased and cut to 8 characters, then padded with 0x20. Each char
		// keeps only its low 8 bits. For example, "abc" becomes A, B, C followed by five 0x20
		// bytes. An empty sapw sends no esapw.
		if (len != 0) {
			cim1.sapw = cim1.sapw.toUpperCase();
			// BEGIN: EBCDIC Encode
			byte[] temp = new byte[8];
			int pwLen = Math.min(cim1.sapw.length(), 8);
			int i;
			for (i = 0; i < pwLen; i++) {
				temp[i] = (byte) cim1.sapw.charAt(i);
			}
			for (; i < 8; i++) {
				temp[i] = 0x20; // pad with blanks
			}

			cim1.esapw = encrypt(temp);
			// END: EBCDIC
		}

		// Type 1 opens a new transport. Type 3 sends its first message over the Wqecon passed to
		// the constructor.
		if (sharenetType == 1) {
			msg = con.open(myhost, port, clientFcb);
		} else {
			msg = con.sendFirst(myhost, port, clientFcb);
		}
		Ans1 ans1 = (Ans1) clientFcb.waseg[0];
		// The first answer text, when present, is kept as the version message.
		if (ans1.buf != null && ans1.buf.length > 0) // first message from
		// sharenet server
		{
			// Store the version message
			version_msg = new String(ans1.buf, 0, ans1.len);
		}

		// For the first exchange, acc 0 is success, a negative acc aborts with S248 carrying the
		// code and answer text, and a positive acc is kept as a warning.
		if (clientFcb.acc == 0) // no detailed message returned when there was
		// a
		// no_error
		{
		} else {
			if (clientFcb.acc < 0) // a negative code is an error
			{
				messageIndex = "Sharenet.S248.ex.txt";
				Object[] messageArg = { messageIndex, String.valueOf(clientFcb.acc) , new String(ans1.buf, 0, ans1.len)};
				throw new ShareNetException(
						ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
			} else {
				String temp = new String(ans1.buf, 0, ans1.len);
				shareWarning = new ShareNetWarning(clientFcb.acc, temp);
			}

		}
		// The connect request uses a fresh Xhrscm1 segment. scm1 is repointed so the settings
		// below go into the segment that is actually sent.
		clientFcb.wmseg[0] = new Xhrscm1(con);
		scm1 = (Xhrscm1) clientFcb.wmseg[0];

		// If user change dbms, then override the default. Java apps will
		// default to SQLVIEW otherwise.
		if (dbms != null) {
			scm1.setdbms(dbms);
		}

		// Add passthru dbms name and options and password to the scm1 message
		scm1.dbms = dbms;
		if (dbms_options != null) {
			scm1.setoptions(dbms_options);
		}
		scm1.pt2dbpw = pt2dbpw;
		len = scm1.pt2dbpw.length();
		if (len != 0) {
			scm1.pt2dbpw = scm1.pt2dbpw.toUpperCase();
			// BEGIN: EBCDIC Encode
			byte[] temp = new byte[8];
			int pwLen = Math.min(scm1.pt2dbpw.length(), 8);
			int i;
			for (i = 0; i < pwLen; i++) {
				temp[i] = (byte) scm1.pt2dbpw.charAt(i);
			}
			for (; i < 8; i++) {
				temp[i] = 0x20; // pad with blanks
			}

			scm1.ept2dbpw = encrypt(temp);
			// END: EBCDIC
		}
		// For releases below 12, sv[4] is cleared before the connect request.
		if (clientFcb.minfo.sv[2] < 12) {
			clientFcb.minfo.sv[4] = 0;
		}

		clientFcb.minfo.sv[0] = XHR_UMTCASE_S_CON;
		clientFcb.nseg = 3;

		// Below release 41 an Xhrscm1V6 replaces slot 0, so the scm1 settings above are not sent.
		// dbms is only assigned here, and setdbms is not called.
		if (clientFcb.minfo.sv[2] < 41) {
			clientFcb.wmseg[0] = new Xhrscm1V6(con);
			scm1V6 = (Xhrscm1V6) clientFcb.wmseg[0];

			// If user change dbms, then override the default. Java apps will
			// default to SQLVIEW otherwise.
			scm1V6.dbms = dbms;
			if (dbms_options != null) {
				scm1V6.setoptions(dbms_options);
			}

			// Add passthru dbms name and options and password to the scm1 message
			scm1V6.pt2dbpw = pt2dbpw;
			len = scm1V6.pt2dbpw.length();
			if (len != 0) {
				scm1V6.pt2dbpw = scm1V6.pt2dbpw.toUpperCase();
				// BEGIN: EBCDIC Encode
				byte[] temp = new byte[8];
				int pwLen = Math.min(scm1V6.pt2dbpw.length(), 8);
				int i;
				for (i = 0; i < pwLen; i++) {
					temp[i] = (byte) scm1V6.pt2dbpw.charAt(i);
				}
				for (; i < 8; i++) {
					temp[i] = 0x20; // pad with blanks
				}

				scm1V6.ept2dbpw = encrypt(temp);
				// END: EBCDIC

			}

		}

		// request return msgs
		clientFcb.waseg[1] = new Rcmsg();
		clientFcb.waseg[2] = new Sconinfo();

		// The release number from the first answer is saved before sv[2] is zeroed for the connect
		// request. All later release checks read xher1.share_rel.
		xher1.share_rel = clientFcb.minfo.sv[2];
		clientFcb.minfo.sv[2] = 0;
		send(clientFcb);

		Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
		ans1 = (Ans1) clientFcb.waseg[0];

		String tempMsg = formatMsg(clientFcb.acc, ans1, rcmsg);

		if (clientFcb.acc == 0) {
			shareWarning.warning = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString(); // append error message with shareWarning
			// for
			// this is a no_error condition
		} else if (clientFcb.acc < 0) {
			int save_acc = clientFcb.acc;
			clientFcb.minfo.sv[0] = XHR_UMTCASE_MTDES; // cleanup protocol needed
			clientFcb.nseg = 1;
			clientFcb.waseg[1].len = 0;
			clientFcb.wmseg[0].len = 0;
			send(clientFcb);
			rcmsg = (Rcmsg) clientFcb.waseg[1];
			ans1 = (Ans1) clientFcb.waseg[0];

			if (clientFcb.acc == 0) {
				shareWarning.warning = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString(); // append error message with shareWarning
				// for
				// this is a no_error condition
			} else if (clientFcb.acc < 0) {

				tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
				shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
			} else {

				tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
				shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
			}
			con.wqeclos(msg);

			messageIndex = "Sharenet.S249.ex.txt";
			Object[] messageArg = { messageIndex, String.valueOf(save_acc), tempMsg};
			throw new ShareNetException(
					ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));

		} else {

			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);// this
			// is
			// for
			// a
			// warning
			// condition
		}

		// Capability flags come from the connect reply. For release 41 and later, the two indices
		// are echoed into sv[6] and sv[7] of every later request.
		xher1.cap_flgs = clientFcb.minfo.sv[4];
		xher1.cap_flgs2 = clientFcb.minfo.sv[5];
		// Release 41 and later servers also return mr_indx and en_indx
		if (xher1.share_rel >= 41) {
			xher1.mr_indx = clientFcb.minfo.sv[6];
			xher1.en_indx = clientFcb.minfo.sv[7];
		}
	}

	/*
	 * This method does the actual Disconnect.
	 */
	private synchronized void disconnect() throws ShareNetException {
		// Calling this when not connected does nothing. It throws only if send throws; a negative
		// acc is just recorded in shareWarning.
		if (!isConnected())
			return;
		shareWarning = new ShareNetWarning("");
		clientFcb = new Wqefcb(sharenetType);
		clientFcb.minfo.sv[0] = XHR_UMTCASE_S_DISC;
		if (xher1.share_rel >= 41) {
			clientFcb.minfo.sv[6] = xher1.mr_indx;
			clientFcb.minfo.sv[7] = xher1.en_indx;
		}
		clientFcb.nseg = 2;
		clientFcb.wmseg[0] = defdes;

		// request return msgs
		clientFcb.waseg[1] = new Rcmsg();

		send(clientFcb);

		Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
		Ans1 ans1 = (Ans1) clientFcb.waseg[0];

		String tempMsg = formatMsg(clientFcb.acc, ans1, rcmsg);

		if (clientFcb.acc == 0) {
			shareWarning.warning = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString(); // append error message with shareWarning
			// for
			// this is a no_error condition
		} else if (clientFcb.acc < 0) {
			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
		} else {
			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
		}

		// The cleanup request follows the disconnect and always runs, whatever the first reply
		// was. sv[7] is cleared for release 41 and later.
		clientFcb.minfo.sv[0] = XHR_UMTCASE_MTDES; // cleanup protocol needed
		if (xher1.share_rel >= 41) {
			clientFcb.minfo.sv[7] = 0;
		}
		clientFcb.nseg = 1;
		clientFcb.waseg[1].len = 0;
		clientFcb.wmseg[0].len = 0;
		send(clientFcb);
		rcmsg = (Rcmsg) clientFcb.waseg[1];
		ans1 = (Ans1) clientFcb.waseg[0];

		tempMsg = formatMsg(clientFcb.acc, ans1, rcmsg);
		if (clientFcb.acc == 0) {
			shareWarning.warning = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString(); // append error message with shareWarning
			// for
			// this is a no_error condition
		} else if (clientFcb.acc < 0) {
			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
		} else {
			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
		}

		// The transport is closed even when both replies reported errors.
		con.wqeclos(msg);

	}

	/**
	 * This method does the actual execute of the ShareNet DML statements.
	 * @param command  A ShareNet SQL DML statement.
	 * @throws ShareNetException
	 */
	protected synchronized int execute(String command) throws ShareNetException {
		if (!isConnected()) {
			messageIndex = "Sharenet.S253.ex.txt";
			Object[] messageArg = { messageIndex };
			throw new ShareNetException(
					ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg));
			}
		// shareWarning is reset on every call, so callers must read it right after execute
		// returns.
		shareWarning = new ShareNetWarning("");
		clientFcb = new Wqefcb(sharenetType);

		clientFcb.minfo.sv[0] = XHR_UMTCASE_S_EXEC;
		if (xher1.share_rel >= 41) {
			clientFcb.minfo.sv[6] = xher1.mr_indx;
			clientFcb.minfo.sv[7] = xher1.en_indx;
		}
		clientFcb.nseg = 2;
		clientFcb.wmseg[0] = new Msegexe(command, con.getShareEncoding());
		clientFcb.waseg[1] = new Rcmsg();

		send(clientFcb);

		Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
		Ans1 ans1 = (Ans1) clientFcb.waseg[0];

		String tempMsg = formatMsg(clientFcb.acc, ans1, rcmsg);

		if (clientFcb.acc == 0) {
			shareWarning.warning = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			// this is a no_error condition
		} else if (clientFcb.acc < 0) {
			messageIndex = "Sharenet.S254.ex.txt";
			Object[] messageArg = { messageIndex, String.valueOf(clientFcb.acc), tempMsg };
			throw new ShareNetException(
					ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
		} else {
			tempMsg = new StringBuffer().append(tempMsg).append(shareWarning.warning).toString();
			shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg); 
			// this is for a warning condition
		}

		// A negative free_space[0] is returned as 0. Other values are cast from long to int.
		if (rcmsg.free_space[0] < 0) {
			return 0;
		} else {
			return (int) rcmsg.free_space[0];
		}
	}

	/*
	 * Sends the request described by fcb over the connection.
	 */
	synchronized void send(Wqefcb fcb) throws ShareNetException {

		// A new Ans1 is installed and acc zeroed before each send, so no reply from an earlier
		// request can be read back. sv[10], sv[11] and sv[12] are set to 34 on every request.
		fcb.waseg[0] = new Ans1();
		fcb.acc = 0;
		for (int i = 0, j = XHRSQPRECS; i < 3; i++, j++) {
			fcb.minfo.sv[j] = 34;
		}
		con.wqesndm(fcb, msg);
	}

	// Encrypts an 8 byte blank padded password into 4 bytes for the server
	synchronized byte[] encrypt(byte[] in) {

		Ebcdic eb = new Ebcdic();

		final long ENC1 = 0x10327;
		final long ENC2 = 0xe3dd;
		final long X100 = 0x100;

		byte[] out = new byte[4];
		int plain[] = eb.translate(in, 8);
		long i7, i6, i5, i4, i3, i2, i1, i0;
		long r7, r6, r5, r4, r3, r2, r1, r0;
		long i4temp;

		i7 = plain[3] * ENC1;
		i6 = plain[2] * ENC1 + (i7 / X100);
		i5 = plain[1] * ENC1 + (i6 / X100);
		// The top byte is sign-extended before multiplying, and its product is kept within 32 bits
		// so the carried value fits the same range as a C unsigned int.
		i4 = (plain[0] & 0x80) != 0 ? ((long) plain[0] | 0xFFFFFF00L) : plain[0];
		i4 &= 0xFFFFFFFFL;
		i4 *= ENC1;
		i4 &= 0xFFFFFFFFL;
		i4 += i5 / X100;
		i4 &= 0xFFFFFFFFL;

		i4temp = i4;
		i7 %= X100;
		i6 %= X100;
		i5 %= X100;
		i4 %= X100;

		// The carried top product is split into three higher bytes (i3, i2, i1). These are XORed
		// onto the low bytes of the partial products. i0 is 255 only when the top input byte has
		// its high bit set.
		i4temp /= X100;
		i3 = i4temp % X100;
		i4temp /= X100;
		i2 = i4temp % X100;
		i4temp /= X100;
		i1 = i4temp % X100;
		i0 = (plain[0] & 0x80) != 0 ? 255L : 0L;
		r7 = i7 ^ i3;
		r6 = i6 ^ i2;
		r5 = i5 ^ i1;
		r4 = i4 ^ i0;

		i7 = plain[7] * ENC2;
		i6 = plain[6] * ENC2 + (i7 / X100);
		i5 = plain[5] * ENC2 + (i6 / X100);
		i4 = (plain[4] & 0x80) != 0 ? ((long) plain[4] | 0xFFFFFF00L) : plain[4];
		i4 &= 0xFFFFFFFFL;
		i4 *= ENC2;
		i4 &= 0xFFFFFFFFL;
		i4 += i5 / X100;
		i4 &= 0xFFFFFFFFL;

		i4temp = i4;
		i7 %= X100;
		i6 %= X100;
		i5 %= X100;
		i4 %= X100;

		i4temp /= X100;
		i3 = i4temp % X100;
		i4temp /= X100;
		i2 = i4temp % X100;
		i4temp /= X100;
		i1 = i4temp % X100;
		i0 = plain[4];
		i0 = (i0 & 0x80L) != 0 ? 255L : 0L;
		r3 = i7 ^ i3;
		r2 = i6 ^ i2;
		r1 = i5 ^ i1;
		r0 = i4 ^ i0;

		// Folds the two 4 byte halves into one: out[k] is the XOR of the second half's byte k and
		// the first half's byte k.
		r0 ^= r4;
		r1 ^= r5;
		r2 ^= r6;
		r3 ^= r7;

		out[0] = (byte) r0;
		out[1] = (byte) r1;
		out[2] = (byte) r2;
		out[3] = (byte) r3;
		return out;
	}

	protected boolean isConnected() {
		return connected;
	}

	private void setConnected(boolean connected) {
		this.connected = connected;
	}

	/**
	 * Merges the three reply texts into one message. A text of exactly "0" counts as empty.
	 */
	protected static String formatMsg(int acc, Ans1 ans1, Rcmsg rcmsg) throws ShareNetException {
		String crc = null;
		String ans1msg;
		if (ans1.buf == null || ans1.len == 0) {
			ans1msg = "";
		} else
			ans1msg = new String(ans1.buf, 0, ans1.len);

		if (rcmsg.lrc != 0)
			crc = new String(rcmsg.crc, 0, rcmsg.lrc);
		else
			crc = "";

		String cmsg;
		if (rcmsg.lmsg != 0)
			cmsg = new String(rcmsg.cmsg, 0, rcmsg.lmsg);
		else
			cmsg = "";

		if (crc.equals("0"))
			crc = "";

		if (cmsg.equals("0"))
			cmsg = "";

		String returnMsg;
		if (ans1msg.equals("0"))
			ans1msg = ""; // msg may be return from local server

		// Duplicates are dropped in order: ans1msg if it occurs in cmsg, then cmsg if it occurs in
		// what is left of ans1msg, then crc if it occurs in cmsg. For example, with acc -5, ans1
		// "E1", crc "12" and cmsg "E1 failed", the result is "12 E1 failed".
		if ((ans1msg.length() != 0) && (cmsg.indexOf(ans1msg) != -1)) // check that we don't get same error msg
			ans1msg = "";
		if ((cmsg.length() != 0) && (ans1msg.indexOf(cmsg) != -1)) // check that we don't get same error msg
			cmsg = "";
		if ((crc.length() != 0) && (cmsg.indexOf(crc) != -1)) // check that we don't get same error msg
			crc = "";
		// When acc is 0, the answer text is left out and only crc and cmsg are returned.
		if (acc == 0) {
			returnMsg = new String(new StringBuffer().append(crc).append(" ").append(cmsg).toString());
			returnMsg = returnMsg.trim();
		} else {
			returnMsg = new String(new StringBuffer().append(ans1msg).append(" ").append(crc).append(" ").append(cmsg)
					.toString());
			returnMsg = returnMsg.trim();
		}
		return returnMsg;

	}
	
	

}
