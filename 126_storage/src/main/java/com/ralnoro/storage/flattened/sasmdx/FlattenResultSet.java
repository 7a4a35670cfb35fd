/*
 * Runs an MDX query on a server session and presents the flattened result as a read-only,
 * scroll-insensitive JDBC ResultSet whose rows are all read into memory at once. The session comes
 * from the caller, is created on a given server object, or is created by establishConnection over
 * a connection it opens from host and port; executeQuery calls establishConnection when no session
 * exists. executeQuery reads every row in one call, splits each row's cells into raw values by
 * their type codes, and stores Row objects and a FlattenResultSetMetadata for the getters to read.
 * The positioning methods move a 1-based cursor over those rows, and isCurrentRowValid keeps it
 * within range. The update methods and many typed getters throw an unsupported-method
 * SQLException, and close() releases the metadata and any connection this object opened.
 */
package com.ralnoro.storage.flattened.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.iom.SASMDX.CellValueFormat;
import com.ralnoro.iom.SASMDX.IFlatDataSet_1_2;
import com.ralnoro.iom.SASMDX.IFlatDataSet_1_2Helper;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.omg.CORBA.IntHolder;

@SASScope(value = "ALL")
public class FlattenResultSet implements ResultSet
{
	/**
	 * The query that executeQuery() runs. When it is null, the constructors only store it and no
	 * query runs.
	 */
	private String queryStatement;
	/**
	 * Row count the server reported for the last query. It bounds the cursor, and the positioning
	 * methods use it instead of the size of rowsList.
	 */
	private int numRows;
	/**
	 * Server object that sessions are created on. It is set by the IMDXServer constructor or by
	 * establishConnection.
	 */
	private IMDXServer _connection;
	/**
	 * Session that queries run on. While it is non-null, establishConnection returns at once.
	 */
	private ISession _session;
	// The server connection made from host and port, closed by close()
	private ConnectionInterface _factoryConnection;
	/**
	 * Used by establishConnection only when no server object is held and port is above 0.
	 */
	private String host;
	private int port;
	/**
	 * Passed to the connection factory's getConnection. The shorter constructors set both to empty
	 * strings.
	 */
	private String username;
	private String password;
	/**
	 * Row objects of the last query, in server order. Index i holds row number i + 1.
	 */
	private List rowsList;
	/**
	 * One of the FORMAT_ codes. Codes 0, 2, 3 and 5 make executeQuery collect raw values, and
	 * codes 1, 2 and 4 make getString return formatted text.
	 */
	private int cellValueFormat;
	/**
	 * 1-based cursor position. 0 is before the first row and numRows + 1 is after the last;
	 * isCurrentRowValid clamps it to that range.
	 */
	private int currentRow;
	/**
	 * Set by executeQuery on both the rows and the no-rows path. It stays null until a query has
	 * run.
	 */
	private ResultSetMetaData flatMetadata;
	/**
	 * These codes go to the server through CellValueFormat.from_int. executeQuery and getString
	 * compare against the bare numbers, so these values must stay as they are.
	 */
	public static final int FORMAT_RAW = 0;
	public static final int FORMAT_FORMATTED = 1;
	public static final int FORMAT_RAWANDFORMATTED = 2;
	public static final int FORMAT_RAWNOEMPTY = 3;
	public static final int FORMAT_FORMATTEDNOEMPTY = 4;
	public static final int FORMAT_RAWANDFORMATTEDNOEMPTY = 5;
	/**
	 * A single shared placeholder for empty cells in columns of type 8.
	 */
	private static final Double NaN = new Double(Double.NaN);
	/**
	 * Holds the same prefix string that throwUnsupportedException passes along with its message
	 * key.
	 */
	@SASScope
	public static final String RB_KEY = "FlattenResultSet.";

	/**
	 * Uses an empty user name and password, and format 1 (FORMAT_FORMATTED).
	 */
	public FlattenResultSet(String host, int port, String query) throws SQLException
	{
		this(host, port, "", "", query);
	}

	/**
	 * Uses format 1, so no raw values are collected and getString returns formatted text.
	 */
	public FlattenResultSet(String host, int port, String userName, String password, String query) throws SQLException
	{
		this(host, port, userName, password, query, 1);
	}

	/**
	 * A null query is only stored, and rows and metadata stay empty until executeQuery() runs.
	 * Otherwise the query runs at once, opening a connection from host and port through
	 * establishConnection.
	 */
	public FlattenResultSet(String host, int port, String userName, String password, String query, int cellFormat) throws SQLException
	{
		this.host = host;
		this.port = port;
		this.queryStatement = query;
		this.username = userName;
		this.password = password;
		this.cellValueFormat = cellFormat;
		this.rowsList = new ArrayList();
		if (this.queryStatement == null)
			setQueryStatement(this.queryStatement);
		else
			executeQuery(this.queryStatement);
	}

	/**
	 * Creates a session on the given server, named by the default locale. A null server leaves no
	 * session, so the query fails. Any failure becomes an SQLException with no message or cause.
	 * close() does not end the session made here, because _factoryConnection stays null.
	 */
	public FlattenResultSet(IMDXServer connection, String query, int cellFormat) throws SQLException
	{
		try
		{
			this._connection = connection;
			this.cellValueFormat = cellFormat;
			if (this._connection != null)
			{
				Locale defaultLocale = Locale.getDefault();
				this._session = this._connection.CreateSession(defaultLocale.toString());
			}
			this.queryStatement = query;
			if (this.queryStatement == null)
				setQueryStatement(this.queryStatement);
			else
				executeQuery(this.queryStatement);
		} catch (Exception e)
		{
			throw new SQLException();
		}
	}

	/**
	 * Runs on the caller's session, so establishConnection returns at once. The caller keeps
	 * ownership: close() leaves this session open because no factory connection is recorded. Any
	 * failure becomes an SQLException with no message or cause.
	 */
	public FlattenResultSet(ISession session, String query, int cellFormat) throws SQLException {
		try {
			this._session = session;
			this.cellValueFormat = cellFormat;
			this.queryStatement = query;
			if (this.queryStatement == null)
				setQueryStatement(this.queryStatement);
			else
				executeQuery(this.queryStatement);
		} catch (Exception e) {
			throw new SQLException();
		}
	}

	/**
	 * Only stores the query. The rows, metadata and cursor of any earlier run stay until
	 * executeQuery is called.
	 */
	public void setQueryStatement(String query) throws SQLException
	{
		this.queryStatement = query;
	}

	public String getQueryStatement() throws SQLException
	{
		return this.queryStatement;
	}

	/**
	 * Replaces the rows and metadata with the result of the given query, opening a session first
	 * if none exists. The stored queryStatement is not changed by this overload.
	 */
	public void executeQuery(String queryStatement) throws SQLException
	{
		try
		{
			// If there is neither a server object nor a host with a positive port, no session is
			// made. The MDXQueryFlat call below then fails and is reported as an SQLException.
			if (this._session == null)
				establishConnection();
			IntHolder _numRows = new IntHolder();
			// The server returns the row count through the IntHolder. narrow casts the returned
			// CORBA object to the flat data set interface.
			IFlatDataSet_1_2 _flatDataSet = IFlatDataSet_1_2Helper.narrow(this._session.MDXQueryFlat(queryStatement, _numRows));
			this.numRows = _numRows.value;
			if (this.numRows > 0)
			{
				// All rows are fetched in one ReadRows_2 call starting at row 0. The 2d holders
				// hold one array per row, while the long, string and double holders are flat
				// sequences that run across all rows.
				int startRow = 0;
				VariableArray2dOfLongHolder dataTypes = new VariableArray2dOfLongHolder();
				VariableArray2dOfStringHolder formattedValues = new VariableArray2dOfStringHolder();
				VariableArray2dOfOctetHolder missing = new VariableArray2dOfOctetHolder();
				LongSeqHolder longValues = new LongSeqHolder();
				StringSeqHolder stringValues = new StringSeqHolder();
				DoubleSeqHolder doubleValues = new DoubleSeqHolder();
				VariableArray2dOfStringHolder formatStrings = new VariableArray2dOfStringHolder();
				int nRead = _flatDataSet.ReadRows_2(startRow, this.numRows, CellValueFormat.from_int(this.cellValueFormat), formattedValues, dataTypes, missing, doubleValues, stringValues, longValues, formatStrings);
				// Column metadata takes the format strings of the first row read, or null when the
				// call read no rows.
				this.flatMetadata = new FlattenResultSetMetadata(_flatDataSet, this.cellValueFormat, startRow < nRead ? formatStrings.value[startRow] : null);
				// Running positions into the flat value sequences, carried from row to row.
				// Example: row 0 typed [1, 2, 2] takes string 0 and doubles 0 and 1. Row 1 typed
				// [1, 3] then takes string 1 and long 0, leaving sv = 2, dv = 2 and iv = 1.
				int sv = 0;
				int dv = 0;
				int iv = 0;
				// A fresh list, sized to the rows actually read, replaces the rows of any earlier
				// query.
				this.rowsList = new ArrayList(nRead);
				for (int i = startRow; i < nRead; i++)
				{
					List rawList = new ArrayList();
					// Each row has its own cell count in dataTypes. For formats 1 and 4 the inner
					// test fails for every cell, so those rows carry only formatted text and an
					// empty raw list.
					for (int j = 0; j < dataTypes.value[i].length; j++)
						if ((this.cellValueFormat == 2) || (this.cellValueFormat == 0) || (this.cellValueFormat == 3) || (this.cellValueFormat == 5))
						{
							// Type code 1 takes the next string, 2 the next double and 3 the next
							// long, stored as an Integer. getInt and getLong cast to Integer, so
							// they read code 3 cells, and getDouble reads code 2 cells.
							if (dataTypes.value[i][j] == 1)
							{
								rawList.add(stringValues.value[(sv++)]);
							} else if (dataTypes.value[i][j] == 2)
							{
								rawList.add(new Double(doubleValues.value[(dv++)]));
							} else if (dataTypes.value[i][j] == 3)
							{
								rawList.add(new Integer(longValues.value[(iv++)]));
							} else if (dataTypes.value[i][j] == 0)
							{
								// empty cell: fill in a placeholder matching the column type
								int columnType = this.flatMetadata.getColumnType(j + 1);
								// An empty cell consumes nothing from the value sequences. Column
								// type 8 gets NaN and type 1 gets an empty string; any other
								// column type gets null, so later cells keep their positions.
								if (columnType == 8)
									rawList.add(NaN);
								else if (columnType == 1)
									rawList.add("");
								else
									rawList.add(null);
							}

						}

					// Each Row keeps its 0-based index, the format code, its formatted strings,
					// its type codes and the raw list built above.
					Row r = new Row(i, this.cellValueFormat, formattedValues.value[i], dataTypes.value[i], rawList);
					// Because i counts up from 0, adding at index i appends, so rowsList order
					// matches server row order.
					this.rowsList.add(i, r);
				}
				// After a read the cursor is placed before the first row, so the first next()
				// moves to row 1.
				this.currentRow = 0;
			} else {
				// For an empty result, metadata is still built, from an empty format-string array,
				// so column information stays available.
				this.flatMetadata = new FlattenResultSetMetadata(_flatDataSet, this.cellValueFormat, new String[0]);
			}
		} catch (GenericError e) {
			String msg = extractMessage(e);
			throw new SQLException(msg);
		} catch (Exception e) {
			throw new SQLException(OLAPUtil.getExceptionMessage(e));
		}
	}

	/**
	 * Starts from the top message and follows causes while each one is a GenericError. Each
	 * ErrorText is appended on a new line unless the message so far already contains it. Example:
	 * top "A" with causes "A" then "B" gives "A\nB". The walk stops at the first cause of any
	 * other type.
	 */
	private String extractMessage(GenericError ge)
	{
		String msg = ge.getMessage();
		for (Throwable cause = ge.getCause(); (cause != null) && ((cause instanceof GenericError)); cause = ((GenericError)cause).getCause())
		{
			String newMsg = ((GenericError)cause).ErrorText;
			if (msg.indexOf(newMsg) < 0)
				msg = msg + "\n" + newMsg;
		}
		return msg;
	}

	/**
	 * Reruns the stored query. A null stored query is passed on to executeQuery(String) as it is.
	 */
	public void executeQuery()
			throws SQLException
	{
		executeQuery(this.queryStatement);
	}

	/**
	 * Makes sure a session exists before a query. It reuses a held session or server object, or
	 * else opens a connection from host, port, user name and password through the connection
	 * factory.
	 */
	@SASScope
	protected void establishConnection()
			throws OLAPException
	{
		try
		{
			// An existing session, from a constructor or an earlier call, is reused unchanged.
			if (this._session != null) {
				return;
			}

			// A connection is opened only when no server object is held and a host and positive
			// port are given. Otherwise the held server object, if any, is used as it is.
			if ((this._connection == null) && (this.host != null) && (this.port > 0)) {
				String classID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
				BridgeServer server = new BridgeServer(classID, this.host, this.port);
				ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);

				ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
				ConnectionInterface cx = cxf.getConnection(this.username, this.password);
				// Recorded so close() can close this connection. The constructors that take a
				// server object or session never set this field.
				this._factoryConnection = cx;
				org.omg.CORBA.Object obj = cx.getObject();
				// The connection's CORBA object is narrowed to the MDX server interface that
				// sessions are created on.
				this._connection = IMDXServerHelper.narrow(obj);
			}
			if (this._connection != null) {
				Locale defaultLocale = Locale.getDefault();
				// The session is named by the default locale's toString, for example "en_US".
				this._session = this._connection.CreateSession(defaultLocale.toString());
			}
		} catch (Exception ex) {
			// Every failure, including those from the factory or from narrow, is wrapped with its
			// message. executeQuery turns the wrapper into an SQLException.
			throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
		}
	}

	/**
	 * Clamps the cursor before testing it. With 3 rows, a cursor at 5 becomes 4 (after last) and
	 * the method returns false; one previous() then reaches row 3. Without the clamp, each extra
	 * next() would need its own previous() to come back. Every getter calls this, so a read can
	 * move the cursor.
	 */
	private boolean isCurrentRowValid()
	{
		if (this.currentRow <= 0)
			this.currentRow = 0;
		else if (this.currentRow > this.numRows)
			this.currentRow = (this.numRows + 1);

		return (this.currentRow > 0) && (this.numRows > 0) && (this.currentRow <= this.numRows);
	}

	public boolean isBeforeFirst() throws SQLException
	{
		return (this.numRows > 0) && (this.currentRow == 0);
	}

	/**
	 * numRows + 1 is the after-last position that isCurrentRowValid clamps to.
	 */
	public boolean isAfterLast() throws SQLException
	{
		return (this.numRows > 0) && (this.currentRow == this.numRows + 1);
	}

	public boolean isFirst() throws SQLException
	{
		return (this.numRows > 0) && (this.currentRow == 1);
	}

	public boolean isLast() throws SQLException
	{
		return this.currentRow == this.numRows;
	}

	/**
	 * On an empty result this does nothing and leaves the cursor where it was, as afterLast also
	 * does.
	 */
	public void beforeFirst() throws SQLException
	{
		if (this.numRows > 0)
			this.currentRow = 0;
	}

	public void afterLast() throws SQLException
	{
		if (this.numRows > 0)
			this.currentRow = (this.numRows + 1);
	}

	/**
	 * first and last return false and leave the cursor unmoved when there are no rows.
	 */
	public boolean first() throws SQLException
	{
		if (this.numRows > 0)
		{
			this.currentRow = 1;
			return true;
		}
		return false;
	}

	public boolean last() throws SQLException
	{
		if (this.numRows > 0)
		{
			this.currentRow = this.numRows;
			return true;
		}
		return false;
	}

	/**
	 * Returns 0 when there are no rows or the cursor is before the first row. After the last row
	 * it returns numRows + 1.
	 */
	public int getRow() throws SQLException
	{
		return (this.numRows > 0) && (this.currentRow > 0) ? this.currentRow : 0;
	}

	/**
	 * A negative row is added to numRows. With 5 rows, absolute(-2) moves to row 3, while
	 * absolute(-5) gives 0, before the first row, and returns false. Positive values past the end
	 * clamp to numRows + 1.
	 */
	public boolean absolute(int row) throws SQLException
	{
		if (row < 0)
			this.currentRow = (this.numRows + row);
		else
			this.currentRow = row;
		return isCurrentRowValid();
	}

	/**
	 * Moves by any signed amount, then clamps. With 5 rows, relative(-10) from row 2 ends before
	 * the first row and returns false.
	 */
	public boolean relative(int rows) throws SQLException
	{
		this.currentRow += rows;
		return isCurrentRowValid();
	}

	public boolean previous() throws SQLException
	{
		this.currentRow -= 1;
		return isCurrentRowValid();
	}

	public void setFetchDirection(int direction) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public int getFetchDirection() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void setFetchSize(int rows) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public int getFetchSize() throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * 1004 is ResultSet.TYPE_SCROLL_INSENSITIVE: the rows are an in-memory copy, so changes on the
	 * server after the query are not seen.
	 */
	public int getType() throws SQLException
	{
		return 1004;
	}

	/**
	 * 1007 is ResultSet.CONCUR_READ_ONLY, matching the update methods, which all throw.
	 */
	public int getConcurrency() throws SQLException
	{
		return 1007;
	}

	public boolean rowUpdated() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public boolean rowInserted() throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * No row can be deleted here, since deleteRow throws.
	 */
	public boolean rowDeleted() throws SQLException
	{
		return false;
	}

	public void updateNull(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateByte(int columnIndex, byte x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateShort(int columnIndex, short x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateInt(int columnIndex, int x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateLong(int columnIndex, long x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateFloat(int columnIndex, float x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateDouble(int columnIndex, double x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateString(int columnIndex, String x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateDate(int columnIndex, Date x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateTime(int columnIndex, Time x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateObject(int columnIndex, Object x, int scale) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateObject(int columnIndex, Object x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNull(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBoolean(String columnName, boolean x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateByte(String columnName, byte x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateShort(String columnName, short x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateInt(String columnName, int x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateLong(String columnName, long x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateFloat(String columnName, float x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateDouble(String columnName, double x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateString(String columnName, String x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBytes(String columnName, byte[] x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateDate(String columnName, Date x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateTime(String columnName, Time x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateTimestamp(String columnName, Timestamp x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(String columnName, Reader reader, int length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateObject(String columnName, Object x, int scale) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateObject(String columnName, Object x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void insertRow() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateRow() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void deleteRow() throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Does nothing, so the current row keeps the values read by the last executeQuery.
	 */
	public void refreshRow() throws SQLException
	{
	}

	public void cancelRowUpdates() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void moveToInsertRow() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void moveToCurrentRow() throws SQLException
	{
		throw throwUnsupportedException();
	}
	/**
	 * Returns null, because the constructors build this result set directly rather than through a
	 * Statement.
	 */
	public Statement getStatement() throws SQLException
	{
		return null;
	}

	/**
	 * The type map is ignored. Returns the first element of the row's getValues for column i, or
	 * null when the cursor is not on a row.
	 */
	public Object getObject(int i, Map map) throws SQLException
	{
		if (isCurrentRowValid()) {
			Row r = (Row)this.rowsList.get(this.currentRow - 1);
			return r.getValues(i, 1)[0];
		}
		return null;
	}

	public Ref getRef(int i) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Blob getBlob(int i) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Clob getClob(int i) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Array getArray(int i) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * The type map is ignored. The lookup goes to getObject(int), which does not check the cursor.
	 */
	public Object getObject(String colName, Map map) throws SQLException
	{
		return getObject(findColumn(colName));
	}

	public Ref getRef(String colName)
			throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Blob getBlob(String colName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Clob getClob(String colName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Array getArray(String colName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Date getDate(int columnIndex, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Date getDate(String columnName, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Time getTime(String columnName, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public URL getURL(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public URL getURL(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateRef(String columnName, Ref x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(String columnName, Blob x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(String columnName, Clob x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateArray(int columnIndex, Array x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateArray(String columnName, Array x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Past the last row the cursor stays clamped at numRows + 1, so repeated calls keep returning
	 * false and one previous() returns to the last row.
	 */
	public boolean next() throws SQLException
	{
		this.currentRow += 1;
		return isCurrentRowValid();
	}

	/**
	 * Closes the metadata only when it is a FlattenResultSetMetadata. isClosed() reads its state
	 * from that same metadata.
	 */
	public void close() throws SQLException
	{
		if ((this.flatMetadata != null) && ((this.flatMetadata instanceof FlattenResultSetMetadata)))
			((FlattenResultSetMetadata)this.flatMetadata).close();
		// A connection made here from host and port is closed with its session; a later query
		// opens a new one.
		if (this._factoryConnection != null)
		{
			// The fields are cleared before cx.close(), so even if closing throws, the next query
			// starts from an empty state.
			ConnectionInterface cx = this._factoryConnection;
			this._factoryConnection = null;
			this._connection = null;
			this._session = null;
			cx.close();
		}
	}

	/**
	 * Always false: empty cells are returned as placeholder values, not reported as SQL null.
	 */
	public boolean wasNull() throws SQLException
	{
		return false;
	}

	public String getString(int columnIndex) throws SQLException
	{
		// Off a valid row this returns null, after isCurrentRowValid has clamped the cursor.
		if (isCurrentRowValid()) {
			Row r = (Row)this.rowsList.get(this.currentRow - 1);
			// Formats 1, 2 and 4 return the formatted text; other formats return toString() of the
			// raw value, which fails on a cell that produced no raw entry.
			return (this.cellValueFormat != 1) && (this.cellValueFormat != 2) && (this.cellValueFormat != 4) ? r.getValues(columnIndex, 1)[0].toString() : r.getFormattedValues(columnIndex, 1)[0];
		}
		return null;
	}

	public boolean getBoolean(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public byte getByte(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public short getShort(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Casts the raw value to Integer, so it reads code 3 cells. A Double or String value fails the
	 * cast, and a null placeholder fails on intValue. Returns 0 when not on a row.
	 */
	public int getInt(int columnIndex) throws SQLException
	{
		if (isCurrentRowValid()) {
			Row r = (Row)this.rowsList.get(this.currentRow - 1);
			return ((Integer)r.getValues(columnIndex, 1)[0]).intValue();
		}
		return 0;
	}

	/**
	 * Uses the same Integer cast as getInt and widens the result. Like getInt, it returns 0 when
	 * not on a row.
	 */
	public long getLong(int columnIndex) throws SQLException
	{
		if (isCurrentRowValid()) {
			Row r = (Row)this.rowsList.get(this.currentRow - 1);
			return ((Integer)r.getValues(columnIndex, 1)[0]).longValue();
		}
		return 0L;
	}

	public float getFloat(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Casts the raw value to Double. This covers code 2 cells and the NaN placeholder of empty
	 * type 8 cells, which reads as NaN rather than 0.
	 */
	public double getDouble(int columnIndex) throws SQLException
	{
		if (isCurrentRowValid()) {
			Row r = (Row)this.rowsList.get(this.currentRow - 1);
			return ((Double)r.getValues(columnIndex, 1)[0]).doubleValue();
		}
		return 0.0D;
	}

	public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public byte[] getBytes(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Date getDate(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Time getTime(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getAsciiStream(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * The name-based getters resolve the column through findColumn, so a query must already have
	 * run.
	 */
	public String getString(String columnName) throws SQLException
	{
		return getString(findColumn(columnName));
	}

	public boolean getBoolean(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public byte getByte(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public short getShort(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public int getInt(String columnName) throws SQLException
	{
		return getInt(findColumn(columnName));
	}

	public long getLong(String columnName) throws SQLException
	{
		return getLong(findColumn(columnName));
	}

	public float getFloat(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public double getDouble(String columnName) throws SQLException
	{
		return getDouble(findColumn(columnName));
	}

	public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public byte[] getBytes(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Date getDate(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Time getTime(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Timestamp getTimestamp(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getAsciiStream(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getUnicodeStream(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public InputStream getBinaryStream(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public SQLWarning getWarnings() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void clearWarnings() throws SQLException
	{
		throw throwUnsupportedException();
	}

	public String getCursorName() throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Null until a query has run, for example after a constructor given a null query.
	 */
	public ResultSetMetaData getMetaData() throws SQLException
	{
		return this.flatMetadata;
	}

	/**
	 * Does not check the cursor. It must be on a row, or rowsList.get is called with an index
	 * outside the list: -1 before the first row, numRows after the last.
	 */
	public Object getObject(int columnIndex) throws SQLException
	{
		Row r = (Row)this.rowsList.get(this.currentRow - 1);
		return r.getValues(columnIndex, 1)[0];
	}

	/**
	 * Same precondition as getObject(int): the cursor must be on a row.
	 */
	public Object getObject(String columnName) throws SQLException
	{
		Row r = (Row)this.rowsList.get(this.currentRow - 1);
		return r.getValues(findColumn(columnName), 1)[0];
	}

	/**
	 * executeQuery always sets a FlattenResultSetMetadata. Before any query, flatMetadata is null
	 * and this call fails.
	 */
	public int findColumn(String columnName) throws SQLException
	{
		return ((FlattenResultSetMetadata)this.flatMetadata).getColumnIndex(columnName);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Reader getCharacterStream(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	/**
	 * Returns the exception instead of throwing it, so each caller writes throw and the compiler
	 * treats that as the end of the method.
	 */
	private static SQLException throwUnsupportedException()
	{
		return new SQLException(RB.getStringResource("FlattenResultSet.", "methodNotSupported.ex.txt"));
	}

	// JDBC 4 members: national character reads are the plain ones, and typed reads convert the
	// raw value; the other new types and all updates are not supported.

	public int getHoldability() throws SQLException
	{
		// The rows are all read into memory by the query, so a commit does not close them.
		return HOLD_CURSORS_OVER_COMMIT;
	}

	/**
	 * False before any query has run, because there is no metadata to ask.
	 */
	public boolean isClosed() throws SQLException
	{
		return (this.flatMetadata instanceof FlattenResultSetMetadata) && ((FlattenResultSetMetadata)this.flatMetadata).isClosed();
	}

	/**
	 * Gives the same text as getString: formatted or raw, depending on cellValueFormat.
	 */
	public String getNString(int columnIndex) throws SQLException
	{
		return getString(columnIndex);
	}

	public String getNString(String columnName) throws SQLException
	{
		return getString(findColumn(columnName));
	}

	/**
	 * The raw value of the current row's column as the given type: the value itself when it is
	 * one, its text for String, and a number widened or narrowed for the numeric wrappers.
	 */
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException
	{
		// Goes through the unchecked getObject(int), so the cursor must be on a row.
		Object value = getObject(columnIndex);
		if ((value == null) || type.isInstance(value))
			return type.cast(value);
		if (type == String.class)
			return type.cast(value.toString());
		// Numbers convert through Number. Example: Integer 7 asked for as Double gives 7.0, and
		// Double 2.9 asked for as Integer gives 2, because intValue truncates.
		if (value instanceof Number)
		{
			Number n = (Number)value;
			if (type == Double.class) return type.cast(new Double(n.doubleValue()));
			if (type == Integer.class) return type.cast(new Integer(n.intValue()));
			if (type == Long.class) return type.cast(new Long(n.longValue()));
			// The BigDecimal is built from the number's text. Double 2.5 gives 2.5, while the NaN
			// placeholder's text "NaN" makes the constructor throw NumberFormatException.
			if (type == BigDecimal.class) return type.cast(new BigDecimal(n.toString()));
		}
		// Any other pairing, such as a String value asked for as Integer or a number asked for as
		// Float, gets the unsupported-method exception.
		throw throwUnsupportedException();
	}

	public <T> T getObject(String columnName, Class<T> type) throws SQLException
	{
		return getObject(findColumn(columnName), type);
	}

	/**
	 * Only this object itself can be unwrapped, because it holds no wrapped delegate.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		if (iface.isInstance(this))
			return iface.cast(this);
		throw throwUnsupportedException();
	}

	/**
	 * Agrees with unwrap: true exactly when unwrap would return this object.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		return iface.isInstance(this);
	}

	public java.sql.RowId getRowId(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNString(int columnIndex, String nString) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(int columnIndex, java.sql.NClob nClob) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public java.sql.NClob getNClob(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public java.sql.RowId getRowId(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateRowId(String columnName, java.sql.RowId x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNString(String columnName, String nString) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(String columnName, java.sql.NClob nClob) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public java.sql.NClob getNClob(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public java.sql.SQLXML getSQLXML(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateSQLXML(String columnName, java.sql.SQLXML xmlObject) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public Reader getNCharacterStream(String columnName) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNCharacterStream(String columnName, Reader x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(String columnName, InputStream x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(String columnName, InputStream x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(String columnName, Reader x, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(String columnName, InputStream inputStream, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(String columnName, Reader reader, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(String columnName, Reader reader, long length) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNCharacterStream(String columnName, Reader x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateAsciiStream(String columnName, InputStream x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBinaryStream(String columnName, InputStream x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateCharacterStream(String columnName, Reader x) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateBlob(String columnName, InputStream inputStream) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateClob(String columnName, Reader reader) throws SQLException
	{
		throw throwUnsupportedException();
	}

	public void updateNClob(String columnName, Reader reader) throws SQLException
	{
		throw throwUnsupportedException();
	}
}
