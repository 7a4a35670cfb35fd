/*
 * Lets a JDBC result set that lives in one process be read and updated from another over RMI,
 * while the client still sees an ordinary ResultSet. The server side is an exported
 * RemoteResultSet that holds one JDBC ResultSet and answers each RemoteResultSetInterface call by
 * calling the same member on it. On the client side, getResultSet first asks a
 * ResultSetProviderInterface for a result set directly. When that throws RemoteException, it
 * fetches the provider's remote result set and wraps it in the nested Proxy. Proxy implements
 * ResultSet by calling the remote object and turning each RemoteException into a SQLException. Its
 * newer members reuse those forwarders, answer locally or throw, and all rows and cursor state
 * stay with the server object.
 */
package com.ralnoro.services.publish;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.TransportException;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Map;

/**
 * Exported as soon as it is built, through the UnicastRemoteObject constructor reached from the
 * protected constructor. Every forwarding method is synchronized on this instance because RMI may
 * run incoming calls on different threads, and all of them share the one cursor of the wrapped
 * result set. The class keeps no rows of its own: the wrapped result set is its only per-instance
 * state.
 */
public class RemoteResultSet extends UnicastRemoteObject implements RemoteResultSetInterface {
    /**
     * Marked transient so that Java serialization of this object, which RemoteObject makes
     * Serializable, never tries to write the JDBC result set. Every forwarding method reads it; it
     * stays null unless the ResultSet constructor sets it.
     */
    private transient ResultSet _resultSet;

/**
 * Builds an exported object with no result set attached, so _resultSet stays null. A forwarding
 * call on an object built this way reaches the null field and throws NullPointerException rather
 * than SQLException, so use the ResultSet constructor for an object that is to serve calls.
 */
public RemoteResultSet() throws RemoteException {
	// The class is looked up on the first construction and kept in the static field; later
	// constructions find it non-null and skip the lookup. The lookup sits inside the this(...)
	// argument, where Java allows no try block, so loadClass turns ClassNotFoundException into an
	// unchecked error.
	this(remoteResultSetClass == null ? (remoteResultSetClass = loadClass("com.ralnoro.services.publish.RemoteResultSet")) : remoteResultSetClass);
}
/**
 * Exports the object on port 0, which RMI reads as any free port picked at export time, with the
 * client and server socket factories that SSLRMISocketFactories supplies for the given class. A
 * failed export surfaces here as RemoteException. Because this constructor is protected, a
 * subclass can pass its own Class so that the factories are looked up for that class instead.
 */
protected RemoteResultSet(Class clazz) throws RemoteException {
	super(
		0, 
		SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(clazz), 
		SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(clazz));
}
/**
 * The result set is not copied. Every later call, including close, acts on this same rs, so its
 * creator must leave it open for as long as clients read through this object.
 */
public RemoteResultSet(ResultSet rs) throws RemoteException {
	this(remoteResultSetClass == null ? (remoteResultSetClass = loadClass("com.ralnoro.services.publish.RemoteResultSet")) : remoteResultSetClass);
	_resultSet = rs;
}
/**
 * Closes only the wrapped JDBC result set. Nothing in this class unexports the remote object, so
 * clients holding a stub can still call in, and those later calls get the SQLException that JDBC
 * raises on a closed result set.
 */
public synchronized void close() throws SQLException, RemoteException {
	_resultSet.close();
}
public synchronized java.sql.Date getDate(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getDate(columnIndex);
}
/**
 * Advances the single cursor shared by every caller of this object, so when two clients iterate
 * through the same stub, each next call moves the position for both. Returns false once the rows
 * run out, as JDBC next does.
 */
public synchronized boolean next() throws SQLException, RemoteException {
	return _resultSet.next();
}
/**
 * Reads by 1-based column index from the current row. Each label overload further down differs
 * from its index twin only in how the column is named to the wrapped result set.
 */
public synchronized String getString(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getString(columnIndex);
}
public synchronized String getString(String label) throws SQLException, RemoteException {
	return _resultSet.getString(label);
}
/**
 * Returns the driver's ResultSetMetaData as the wrapped result set gives it. It is not wrapped, so
 * calls made on it do not pass through this object's monitor.
 */
public synchronized ResultSetMetaData getMetaData() throws SQLException, RemoteException {
	return _resultSet.getMetaData();
}
/**
 * Answers about the last column read from the wrapped result set, whichever caller read it. A
 * client must therefore call it right after its own getter, with no other read on this object in
 * between.
 */
public synchronized boolean wasNull() throws SQLException, RemoteException {
	return _resultSet.wasNull();
}
public synchronized boolean getBoolean(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getBoolean(columnIndex);
}
public synchronized byte getByte(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getByte(columnIndex);
}
public synchronized short getShort(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getShort(columnIndex);
}
public synchronized int getInt(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getInt(columnIndex);
}
public synchronized long getLong(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getLong(columnIndex);
}
public synchronized double getDouble(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getDouble(columnIndex);
}
public synchronized float getFloat(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getFloat(columnIndex);
}
public synchronized BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException, RemoteException {
	return _resultSet.getBigDecimal(columnIndex);
}
public synchronized byte[] getBytes(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getBytes(columnIndex);
}
public synchronized java.sql.Time getTime(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getTime(columnIndex);
}
public synchronized java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getTimestamp(columnIndex);
}
/**
 * Hands back the driver's stream for the column. JDBC requires such a stream to be read before the
 * next getter call or cursor move on the same result set, and calls from other clients of this
 * object count too.
 */
public synchronized InputStream getAsciiStream(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getAsciiStream(columnIndex);
}
public synchronized java.io.InputStream getUnicodeStream(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getUnicodeStream(columnIndex);
}
public synchronized InputStream getBinaryStream(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getBinaryStream(columnIndex);
}
public synchronized boolean getBoolean(String label) throws SQLException, RemoteException {
	return _resultSet.getBoolean(label);
}
public synchronized byte getByte(String label) throws SQLException, RemoteException {
	return _resultSet.getByte(label);
}
public synchronized short getShort(String label) throws SQLException, RemoteException {
	return _resultSet.getShort(label);
}
public synchronized int getInt(String label) throws SQLException, RemoteException {
	return _resultSet.getInt(label);
}
public synchronized long getLong(String label) throws SQLException, RemoteException {
	return _resultSet.getLong(label);
}
public synchronized double getDouble(String label) throws SQLException, RemoteException {
	return _resultSet.getDouble(label);
}
public synchronized float getFloat(String label) throws SQLException, RemoteException {
	return _resultSet.getFloat(label);
}
public synchronized BigDecimal getBigDecimal(String columnName, int scale) throws SQLException, RemoteException {
	return _resultSet.getBigDecimal(columnName);
}
public synchronized byte[] getBytes(String label) throws SQLException, RemoteException {
	return _resultSet.getBytes(label);
}
public synchronized java.sql.Date getDate(String label) throws SQLException, RemoteException {
	return _resultSet.getDate(label);
}
public synchronized java.sql.Time getTime(String label) throws SQLException, RemoteException {
	return _resultSet.getTime(label);
}
public synchronized java.sql.Timestamp getTimestamp(String label) throws SQLException, RemoteException {
	return _resultSet.getTimestamp(label);
}
public synchronized InputStream getAsciiStream(String label) throws SQLException, RemoteException {
	return _resultSet.getAsciiStream(label);
}
public synchronized java.io.InputStream getUnicodeStream(String label) throws SQLException, RemoteException {
	return _resultSet.getUnicodeStream(label);
}
public synchronized InputStream getBinaryStream(String label) throws SQLException, RemoteException {
	return _resultSet.getBinaryStream(label);
}
/**
 * Reads the same warning chain as getWarnings further down. Both names exist on the remote
 * interface, and both end in the one getWarnings call on the wrapped result set.
 */
public synchronized java.sql.SQLWarning getSQLWarnings() throws SQLException, RemoteException{
	return _resultSet.getWarnings();
}
/**
 * Clears the chain for every caller at once, since the warnings belong to the single wrapped
 * result set.
 */
public synchronized void clearWarnings() throws SQLException, RemoteException{
	_resultSet.clearWarnings();
}
public synchronized String getCursorName() throws SQLException, RemoteException {
	return _resultSet.getCursorName();
}
public synchronized Object getObject(int columnIndex) throws SQLException, RemoteException {
	return _resultSet.getObject(columnIndex);
}
public synchronized Object getObject(String label) throws SQLException, RemoteException {
	return _resultSet.getObject(label);
}
/**
 * Maps a label to the 1-based index that the int overloads take. The wrapped result set throws
 * SQLException for a label it does not know.
 */
public synchronized int findColumn(String columnLabel) throws SQLException, RemoteException{
	return _resultSet.findColumn(columnLabel);
}
public synchronized Reader getCharacterStream(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getCharacterStream(columnIndex);
}
public synchronized Reader getCharacterStream(String columnName) throws SQLException, RemoteException{
	return _resultSet.getCharacterStream(columnName);
}
public synchronized BigDecimal getBigDecimal(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getBigDecimal(columnIndex);
}
public synchronized BigDecimal getBigDecimal(String columnName) throws SQLException, RemoteException{
	return _resultSet.getBigDecimal(columnName);
}
public synchronized boolean isBeforeFirst() throws SQLException, RemoteException{
	return _resultSet.isBeforeFirst();
}
public synchronized boolean isAfterLast() throws SQLException, RemoteException{
	return _resultSet.isAfterLast();
}
public synchronized boolean isFirst() throws SQLException, RemoteException{
	return _resultSet.isFirst();
}
public synchronized boolean isLast() throws SQLException, RemoteException{
	return _resultSet.isLast();
}
/**
 * beforeFirst, afterLast, first, last, absolute, relative and previous need a scrollable wrapped
 * result set. On a TYPE_FORWARD_ONLY one, the driver throws SQLException, which reaches the client
 * as it is.
 */
public synchronized void beforeFirst() throws SQLException, RemoteException{
	_resultSet.beforeFirst();
}
public synchronized void afterLast() throws SQLException, RemoteException{
	_resultSet.afterLast();
}
public synchronized boolean first() throws SQLException, RemoteException{
	return _resultSet.first();
}
public synchronized boolean last() throws SQLException, RemoteException{
	return _resultSet.last();
}
/**
 * Gives the 1-based row number, or 0 when the cursor is on no row, as JDBC defines it.
 */
public synchronized int getRow() throws SQLException, RemoteException{
	return _resultSet.getRow();
}
/**
 * Negative values count back from the end: absolute(-1) lands on the last row and absolute(0)
 * moves before the first row. Returns false when the target lies outside the rows.
 */
public synchronized boolean absolute(int row) throws SQLException, RemoteException{
	return _resultSet.absolute(row);
}
/**
 * Moves by an offset from the current row. For example, relative(2) from row 3 lands on row 5,
 * while relative(-1) from row 1 falls before the first row and returns false.
 */
public synchronized boolean relative(int rows) throws SQLException, RemoteException{
	return _resultSet.relative(rows);
}
public synchronized boolean previous() throws SQLException, RemoteException{
	return _resultSet.previous();
}
/**
 * Fetch direction and fetch size are hints to the driver, and they apply to every caller of this
 * object.
 */
public synchronized void setFetchDirection(int direction) throws SQLException, RemoteException{
	_resultSet.setFetchDirection(direction);
}
public synchronized int getFetchDirection() throws SQLException, RemoteException{
	return _resultSet.getFetchDirection();
}
public synchronized void setFetchSize(int rows) throws SQLException, RemoteException{
	_resultSet.setFetchSize(rows);
}
public synchronized int getFetchSize() throws SQLException, RemoteException{
	return _resultSet.getFetchSize();
}
public synchronized int getType() throws SQLException, RemoteException{
	return _resultSet.getType();
}
/**
 * Only a CONCUR_UPDATABLE result set lets the update, insert and delete methods below succeed; on
 * a read-only one, the driver rejects them with SQLException.
 */
public synchronized int getConcurrency() throws SQLException, RemoteException{
	return _resultSet.getConcurrency();
}
public synchronized boolean rowUpdated() throws SQLException, RemoteException{
	return _resultSet.rowUpdated();
}
public synchronized boolean rowInserted() throws SQLException, RemoteException{
	return _resultSet.rowInserted();
}
public synchronized boolean rowDeleted() throws SQLException, RemoteException{
	return _resultSet.rowDeleted();
}
/**
 * Update methods change only the current row, or the insert row after moveToInsertRow, inside the
 * wrapped result set. Nothing reaches the database until updateRow or insertRow is called.
 */
public synchronized void updateNull(int columnIndex) throws SQLException, RemoteException{
	_resultSet.updateNull(columnIndex);
}
public synchronized void updateBoolean(int columnIndex, boolean x) throws SQLException, RemoteException{
	_resultSet.updateBoolean(columnIndex, x);
}
public synchronized void updateShort(int columnIndex, short x) throws SQLException, RemoteException{
	_resultSet.updateShort(columnIndex, x);
}
public synchronized void updateByte(int columnIndex, byte x) throws SQLException, RemoteException{
	_resultSet.updateByte(columnIndex, x);
}
public synchronized void updateInt(int columnIndex, int x) throws SQLException, RemoteException{
	_resultSet.updateInt(columnIndex, x);
}
public synchronized void updateLong(int columnIndex, long x) throws SQLException, RemoteException{
	_resultSet.updateLong(columnIndex, x);
}
public synchronized void updateFloat(int columnIndex, float x) throws SQLException, RemoteException{
	_resultSet.updateFloat(columnIndex, x);
}
public synchronized void updateDouble(int columnIndex, double x) throws SQLException, RemoteException{
	_resultSet.updateDouble(columnIndex, x);
}
public synchronized void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException, RemoteException{
	_resultSet.updateBigDecimal(columnIndex, x);
}
public synchronized void updateString(int columnIndex, String x) throws SQLException, RemoteException{
	_resultSet.updateString(columnIndex, x);
}
public synchronized void updateBytes(int columnIndex, byte[] x) throws SQLException, RemoteException{
	_resultSet.updateBytes(columnIndex, x);
}
public synchronized void updateDate(int columnIndex, java.sql.Date x) throws SQLException, RemoteException{
	_resultSet.updateDate(columnIndex, x);
}
public synchronized void updateTime(int columnIndex, java.sql.Time x) throws SQLException, RemoteException{
	_resultSet.updateTime(columnIndex, x);
}
public synchronized void updateTimestamp(int columnIndex, java.sql.Timestamp x) throws SQLException, RemoteException{
	_resultSet.updateTimestamp(columnIndex, x);
}
public synchronized void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException, RemoteException{
	_resultSet.updateAsciiStream(columnIndex, x, length);
}
public synchronized void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException, RemoteException{
	_resultSet.updateBinaryStream(columnIndex, x, length);
}
public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException, RemoteException{
	_resultSet.updateCharacterStream(columnIndex, x, length);
}
/**
 * For DECIMAL or NUMERIC targets, the scale passed on is the number of digits after the decimal
 * point.
 */
public synchronized void updateObject(int columnIndex, Object x, int scale) throws SQLException, RemoteException{
	_resultSet.updateObject(columnIndex, x, scale);
}
public synchronized void updateObject(int columnIndex, Object x) throws SQLException, RemoteException{
	_resultSet.updateObject(columnIndex, x);
}
/**
 * Same updates as the index forms above, with the column named by label; the wrapped result set
 * resolves the label itself.
 */
public synchronized void updateNull(String columnName) throws SQLException, RemoteException{
	_resultSet.updateNull(columnName);
}
public synchronized void updateBoolean(String columnName, boolean x) throws SQLException, RemoteException{
	_resultSet.updateBoolean(columnName, x);
}
public synchronized void updateShort(String columnName, short x) throws SQLException, RemoteException{
	_resultSet.updateShort(columnName, x);
}
public synchronized void updateByte(String columnName, byte x) throws SQLException, RemoteException{
	_resultSet.updateByte(columnName, x);
}
public synchronized void updateInt(String columnName, int x) throws SQLException, RemoteException{
	_resultSet.updateInt(columnName, x);
}
public synchronized void updateLong(String columnName, long x) throws SQLException, RemoteException{
	_resultSet.updateLong(columnName, x);
}
public synchronized void updateFloat(String columnName, float x) throws SQLException, RemoteException{
	_resultSet.updateFloat(columnName, x);
}
public synchronized void updateDouble(String columnName, double x) throws SQLException, RemoteException{
	_resultSet.updateDouble(columnName, x);
}
public synchronized void updateBigDecimal(String columnName, BigDecimal x) throws SQLException, RemoteException{
	_resultSet.updateBigDecimal(columnName, x);
}
public synchronized void updateString(String columnName, String x) throws SQLException, RemoteException{
	_resultSet.updateString(columnName, x);
}
public synchronized void updateBytes(String columnName, byte[] x) throws SQLException, RemoteException{
	_resultSet.updateBytes(columnName, x);
}
public synchronized void updateDate(String columnName, java.sql.Date x) throws SQLException, RemoteException{
	_resultSet.updateDate(columnName, x);
}
public synchronized void updateTime(String columnName, java.sql.Time x) throws SQLException, RemoteException{
	_resultSet.updateTime(columnName, x);
}
public synchronized void updateTimestamp(String columnName, java.sql.Timestamp x) throws SQLException, RemoteException{
	_resultSet.updateTimestamp(columnName, x);
}
public synchronized void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException, RemoteException{
	_resultSet.updateAsciiStream(columnName, x, length);
}
public synchronized void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException, RemoteException{
	_resultSet.updateBinaryStream(columnName, x, length);
}
public synchronized void updateCharacterStream(String columnName, java.io.Reader x, int length) throws SQLException, RemoteException{
	_resultSet.updateCharacterStream(columnName, x, length);
}
public synchronized void updateObject(String columnName, Object x, int scale) throws SQLException, RemoteException{
	_resultSet.updateObject(columnName, x, scale);
}
public synchronized void updateObject(String columnName, Object x) throws SQLException, RemoteException{
	_resultSet.updateObject(columnName, x);
}
/**
 * Writes the row built after moveToInsertRow and the update calls. The cursor must be on the
 * insert row, otherwise the driver throws SQLException.
 */
public synchronized void insertRow() throws SQLException, RemoteException{
	_resultSet.insertRow();
}
/**
 * Pushes the pending updates of the current row to the database; cancelRowUpdates before this call
 * drops them.
 */
public synchronized void updateRow() throws SQLException, RemoteException{
	_resultSet.updateRow();
}
public synchronized void deleteRow() throws SQLException, RemoteException{
	_resultSet.deleteRow();
}
/**
 * Rereads the current row from the database, which discards updates made through the update
 * methods that updateRow has not yet written.
 */
public synchronized void refreshRow() throws SQLException, RemoteException{
	_resultSet.refreshRow();
}
public synchronized void cancelRowUpdates() throws SQLException, RemoteException{
	_resultSet.cancelRowUpdates();
}
/**
 * Moves the shared cursor to the insert row, so reads from every client of this object act on the
 * insert row until the cursor moves away.
 */
public synchronized void moveToInsertRow() throws SQLException, RemoteException{
	_resultSet.moveToInsertRow();
}
public synchronized void moveToCurrentRow() throws SQLException, RemoteException{
	// Not forwarded to the underlying result set.
}
/**
 * Returns the Statement that produced the wrapped result set, or null when the driver made the
 * result set without one.
 */
public synchronized Statement getStatement() throws SQLException, RemoteException{
	return _resultSet.getStatement();
}
/**
 * The map gives the Java classes for SQL user-defined types, and the driver uses it in place of
 * the connection's type map for this read.
 */
public synchronized Object getObject(int columnIndex, Map map) throws SQLException, RemoteException{
	return _resultSet.getObject(columnIndex, map);
}
public synchronized Ref getRef(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getRef(columnIndex);
}
/**
 * Blob, Clob, Array and Ref values are the driver's objects, handed to the RMI caller as the
 * wrapped result set returns them.
 */
public synchronized Blob getBlob(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getBlob(columnIndex);
}
public synchronized Clob getClob(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getClob(columnIndex);
}
public synchronized Array getArray(int columnIndex) throws SQLException, RemoteException{
	return _resultSet.getArray(columnIndex);
}
public synchronized Object getObject(String columnName, Map map) throws SQLException, RemoteException{
	return _resultSet.getObject(columnName, map);
}
public synchronized Ref getRef(String columnName) throws SQLException, RemoteException{
	return _resultSet.getRef(columnName);
}
public synchronized Blob getBlob(String columnName) throws SQLException, RemoteException{
	return _resultSet.getBlob(columnName);
}
public synchronized Clob getClob(String columnName) throws SQLException, RemoteException{
	return _resultSet.getClob(columnName);
}
public synchronized Array getArray(String colName) throws SQLException, RemoteException{
	return _resultSet.getArray(colName);
}
/**
 * The Calendar supplies the time zone used to build the value when the database stores none; the
 * Time and Timestamp overloads below work the same way.
 */
public synchronized java.sql.Date getDate(int columnIndex, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getDate(columnIndex, cal);
}
public synchronized java.sql.Date getDate(String columnName, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getDate(columnName, cal);
}
public synchronized java.sql.Time getTime(int columnIndex, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getTime(columnIndex, cal);
}
public synchronized java.sql.Time getTime(String columnName, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getTime(columnName, cal);
}
public synchronized java.sql.Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getTimestamp(columnIndex, cal);
}
public synchronized java.sql.Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException, RemoteException{
	return _resultSet.getTimestamp(columnName, cal);
}
public synchronized SQLWarning getWarnings() throws SQLException, RemoteException{
	return _resultSet.getWarnings();
}
public URL getURL(int columnIndex) throws SQLException {
	return _resultSet.getURL(columnIndex);
}
public URL getURL(String columnLabel) throws SQLException {
	return _resultSet.getURL(columnLabel);
}
public void updateRef(int columnIndex, Ref x) throws SQLException {
	_resultSet.updateRef(columnIndex, x);
}
public void updateRef(String columnLabel, Ref x) throws SQLException {
	_resultSet.updateRef(columnLabel, x);
}
public void updateBlob(int columnIndex, Blob x) throws SQLException {
	_resultSet.updateBlob(columnIndex, x);
}
public void updateBlob(String columnLabel, Blob x) throws SQLException {
	_resultSet.updateBlob(columnLabel, x);
}
public void updateClob(int columnIndex, Clob x) throws SQLException {
	_resultSet.updateClob(columnIndex, x);
}
public void updateClob(String columnLabel, Clob x) throws SQLException {
	_resultSet.updateClob(columnLabel, x);
}
public void updateArray(int columnIndex, Array x) throws SQLException {
	_resultSet.updateArray(columnIndex, x);
}
public void updateArray(String columnLabel, Array x) throws SQLException {
	_resultSet.updateArray(columnLabel, x);
}
/**
 * This convenience method retrieves the result set from the provider; if that
 * fails with a RemoteException, it wraps the provider's remote result set in a
 * JDBC ResultSet proxy that forwards each call over RMI.
 * <p>
 * 
 * @param rspi a Publish Service result set provider.
 * <p>
 * @return a JDBC ResultSet object.
 * @see com.ralnoro.services.publish.ResultSetProviderInterface
 */
public static ResultSet getResultSet(ResultSetProviderInterface rspi) 
	throws TransportException, RemoteException {
	// Stays null only if the provider's getResultSet returns null; otherwise one of the two
	// branches below assigns it.
	ResultSet rs = null;
	try {
		// Called ahead of getResultSet, so a RemoteException from this check takes the same
		// fallback as one from the fetch itself.
		rspi.hasResultSet();
		// When the provider can hand over a ResultSet directly, it is returned as it is and no
		// proxy is made.
		rs = rspi.getResultSet();
	}
	catch (RemoteException re) {
		// Fallback route: ask for the remote handle instead. A RemoteException from this call is
		// not caught and reaches the caller, so a caller sees RemoteException only after both
		// routes have failed.
		RemoteResultSetInterface r = rspi.getRemoteResultSet();
		// The proxy turns each later ResultSet call into a call on r, so rows stay on the server
		// and are fetched one member call at a time.
		rs = new Proxy(r);
	}
	return rs;
}
/**
 * Shared by all instances and null until the first construction fills it. If two first
 * constructions run together, each may call loadClass, and both look up the same class name.
 */
static Class remoteResultSetClass;
/**
 * Resolves a class by name with Class.forName. A missing class is rethrown as NoClassDefFoundError
 * with the same message; that is an unchecked error, so callers need no throws clause for it.
 */
static Class loadClass(String name) {
	try {
		return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Client-side ResultSet that keeps no rows: each member either calls the matching member on the
 * remote handle or answers locally. It is private and created only by getResultSet, so every
 * instance wraps a handle obtained from getRemoteResultSet. Most members are synchronized on the
 * proxy, so threads sharing one proxy send their calls one at a time.
 */
private static class Proxy implements ResultSet {
	/**
	 * Remote handle for the server-side result set. The constructor sets it once, and every
	 * forwarding member reads it.
	 */
	private transient RemoteResultSetInterface rsi;
	/**
	 * Local record of a successful close. It starts false and is the only state the proxy keeps
	 * besides rsi.
	 */
	private boolean closed;
	/**
	 * Takes the handle without checking it. With null, every forwarding member would throw
	 * NullPointerException rather than SQLException.
	 */
	public Proxy(RemoteResultSetInterface r) {
		rsi = r;
	}
	// - - - ResultSet methods forwarded to the remote result set - - -
	public synchronized boolean next() throws SQLException {
		try {
			// Each call is one remote round trip. For example, with three rows on the server,
			// three calls return true and the fourth returns false.
			return rsi.next();
		}
		catch(RemoteException re) {
			// Every forwarding member converts RemoteException this way, so JDBC callers handle
			// transport failures as SQLException, and only the message text is carried over. A
			// SQLException raised on the server is not caught here and passes through.
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void close() throws SQLException {
		try {
			// The flag is set only after the remote close returns normally. If that close throws
			// SQLException or RemoteException, the flag stays false, so isClosed never reports a
			// close that did not happen on the server.
			rsi.close();
			closed = true;
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized String getString(int columnIndex) throws SQLException {
		// Holds the value across the try block. A SQL NULL arrives as null and is returned as
		// null; on a remote failure, the catch throws before the return is reached.
		String result = null;
		try {
			result = rsi.getString(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized int getInt(int columnIndex) throws SQLException {
		try {
			return rsi.getInt(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized double getDouble(int columnIndex) throws SQLException {
		try {
			return rsi.getDouble(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Date getDate(int columnIndex) throws SQLException {
		java.sql.Date result = null;
		try {
			result = rsi.getDate(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized java.sql.Time getTime(int columnIndex) throws SQLException {
		java.sql.Time result = null;
		try {
			result = rsi.getTime(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized java.sql.Timestamp getTimestamp(int columnIndex) throws SQLException {
		java.sql.Timestamp result = null;
		try {
			result = rsi.getTimestamp(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * The metadata comes back from the remote call and is handed out unwrapped, so calls made on
	 * it do not go through this proxy's translation of RemoteException.
	 */
	public synchronized java.sql.ResultSetMetaData getMetaData() throws SQLException {
		try {
			return rsi.getMetaData();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized Object getObject(int columnIndex) throws SQLException {
		Object result = null;
		try {
			result = rsi.getObject(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Object getObject(String columnName) throws SQLException {
		Object result = null;
		try {
			result = rsi.getObject(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * This is a remote call of its own, made after the getter it follows. Another proxy or client
	 * on the same server object can read a column in between and change the answer.
	 */
	public synchronized boolean wasNull() throws SQLException {
		try {
			return rsi.wasNull();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean getBoolean(int columnIndex) throws SQLException {
		// The false default is never returned after a failure, because the catch always throws.
		boolean result = false;
		try {
			result = rsi.getBoolean(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized byte getByte(int columnIndex) throws SQLException {
		try {
			return rsi.getByte(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized short getShort(int columnIndex) throws SQLException {
		try {
			return rsi.getShort(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized long getLong(int columnIndex) throws SQLException {
		try {
			return rsi.getLong(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized float getFloat(int columnIndex) throws SQLException {
		try {
			return rsi.getFloat(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		try {
			return rsi.getBigDecimal(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException {
		try {
			return rsi.getBigDecimal(columnIndex, scale);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized byte[] getBytes(int columnIndex) throws SQLException {
		byte[] result = null;
		try {
			result = rsi.getBytes(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * The stream comes back through the remote call. As JDBC defines for column streams, read it
	 * before the next getter call or cursor move on the server.
	 */
	public synchronized InputStream getAsciiStream(int columnIndex) throws SQLException {
		InputStream result = null;
		try {
			result = rsi.getAsciiStream(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized InputStream getUnicodeStream(int columnIndex) throws SQLException {
		InputStream result = null;
		try {
			result = rsi.getUnicodeStream(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized InputStream getBinaryStream(int columnIndex) throws SQLException {
		InputStream result = null;
		try {
			result = rsi.getBinaryStream(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * The label forms mirror the index forms above, sending the label to the server, which
	 * resolves it there.
	 */
	public synchronized String getString(String columnName) throws SQLException {
		String result = null;
		try {
			result = rsi.getString(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized boolean getBoolean(String columnName) throws SQLException {
		try {
			return rsi.getBoolean(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized byte getByte(String columnName) throws SQLException {
		try {
			return rsi.getByte(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized short getShort(String columnName) throws SQLException {
		try {
			return rsi.getShort(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized int getInt(String columnName) throws SQLException {
		try {
			return rsi.getInt(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized long getLong(String columnName) throws SQLException {
		try {
			return rsi.getLong(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized float getFloat(String columnName) throws SQLException {
		try {
			return rsi.getFloat(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized double getDouble(String columnName) throws SQLException {
		try {
			return rsi.getDouble(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized BigDecimal getBigDecimal(String columnName) throws SQLException {
		try {
			return rsi.getBigDecimal(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
		try {
			return rsi.getBigDecimal(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized byte[] getBytes(String columnName) throws SQLException {
		try {
			return rsi.getBytes(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Date getDate(String columnName) throws SQLException {
		try {
			return rsi.getDate(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Time getTime(String columnName) throws SQLException {
		try {
			return rsi.getTime(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Timestamp getTimestamp(String columnName) throws SQLException {
		try {
			return rsi.getTimestamp(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized InputStream getAsciiStream(String columnName) throws SQLException {
		try {
			return rsi.getAsciiStream(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized InputStream getUnicodeStream(String columnName) throws SQLException {
		try {
			return rsi.getUnicodeStream(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized InputStream getBinaryStream(String columnName) throws SQLException {
		try {
			return rsi.getBinaryStream(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Names the server's cursor. A driver that does not support named cursors throws SQLException,
	 * which reaches the caller unchanged.
	 */
	public synchronized String getCursorName() throws SQLException {
		try {
			return rsi.getCursorName();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Calls getWarnings on the remote interface. The server also offers getSQLWarnings, which
	 * returns the same chain.
	 */
	public synchronized java.sql.SQLWarning getWarnings() throws SQLException {
		try {
			return rsi.getWarnings();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Clears the chain on the server, so warnings that other proxies of the same server object
	 * have not yet read are gone too.
	 */
	public synchronized void clearWarnings() throws SQLException {
		try {
			rsi.clearWarnings();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Resolves a label to the index used by the int forms. For example, if findColumn("ID")
	 * returns 1, then getInt(1) and getInt("ID") read the same value.
	 */
	public synchronized int findColumn(String columnName) throws SQLException {
		try {
			return rsi.findColumn(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public boolean absolute(int row) throws SQLException {
		try {
			return rsi.absolute(row);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized Reader getCharacterStream(int columnIndex) throws SQLException {
		try {
			return rsi.getCharacterStream(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized Reader getCharacterStream(String columnName) throws SQLException {
		try {
			return rsi.getCharacterStream(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Cursor queries ask the server every time and nothing about the position is cached here, so a
	 * move made through another handle shows up in the next answer.
	 */
	public synchronized boolean isBeforeFirst() throws SQLException {
		try {
			return rsi.isBeforeFirst();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean isAfterLast() throws SQLException {
		try {
			return rsi.isAfterLast();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean isFirst() throws SQLException {
		try {
			return rsi.isFirst();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean isLast() throws SQLException {
		try {
			return rsi.isLast();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Scroll methods need a scrollable result set on the server; for a forward-only one, the
	 * driver's SQLException reaches the caller unchanged.
	 */
	public synchronized void beforeFirst() throws SQLException {
		try {
			rsi.beforeFirst();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void afterLast() throws SQLException {
		try {
			rsi.afterLast();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean first() throws SQLException {
		try {
			return rsi.first();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean last() throws SQLException {
		try {
			return rsi.last();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * 0 means the server cursor is on no row, for example before the first call to next.
	 */
	public synchronized int getRow() throws SQLException {
		try {
			return rsi.getRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean relative(int rows) throws SQLException {
		try {
			return rsi.relative(rows);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean previous() throws SQLException {
		try {
			return rsi.previous();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Fetch settings are sent to the server and act there; the proxy fetches nothing ahead of
	 * time.
	 */
	public synchronized void setFetchDirection(int direction) throws SQLException {
		try {
			rsi.setFetchDirection(direction);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized int getFetchDirection() throws SQLException {
		try {
			return rsi.getFetchDirection();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void setFetchSize(int rows) throws SQLException {
		try {
			rsi.setFetchSize(rows);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized int getFetchSize() throws SQLException {
		try {
			return rsi.getFetchSize();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized int getType() throws SQLException {
		try {
			return rsi.getType();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized int getConcurrency() throws SQLException {
		try {
			return rsi.getConcurrency();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean rowUpdated() throws SQLException {
		try {
			return rsi.rowUpdated();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean rowInserted() throws SQLException {
		try {
			return rsi.rowInserted();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized boolean rowDeleted() throws SQLException {
		try {
			return rsi.rowDeleted();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Update members only pass the call on; the pending row lives in the server-side result set
	 * until updateRow or insertRow runs there.
	 */
	public synchronized void updateNull(int columnIndex) throws SQLException {
		try {
			rsi.updateNull(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBoolean(int columnIndex, boolean x) throws SQLException {
		try {
			rsi.updateBoolean(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateByte(int columnIndex, byte x) throws SQLException {
		try {
			rsi.updateByte(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateShort(int columnIndex, short x) throws SQLException {
		try {
			rsi.updateShort(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateInt(int columnIndex, int x) throws SQLException {
		try {
			rsi.updateInt(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateLong(int columnIndex, long x) throws SQLException {
		try {
			rsi.updateLong(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateFloat(int columnIndex, float x) throws SQLException {
		try {
			rsi.updateFloat(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateDouble(int columnIndex, double x) throws SQLException {
		try {
			rsi.updateDouble(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		try {
			rsi.updateBigDecimal(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateString(int columnIndex, String x) throws SQLException {
		try {
			rsi.updateString(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBytes(int columnIndex, byte[] x) throws SQLException {
		try {
			rsi.updateBytes(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateDate(int columnIndex, java.sql.Date x) throws SQLException {
		try {
			rsi.updateDate(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateTime(int columnIndex, java.sql.Time x) throws SQLException {
		try {
			rsi.updateTime(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateTimestamp(int columnIndex, java.sql.Timestamp x) throws SQLException {
		try {
			rsi.updateTimestamp(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		try {
			rsi.updateAsciiStream(columnIndex, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		try {
			rsi.updateBinaryStream(columnIndex, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x, int length) throws SQLException {
		try {
			rsi.updateCharacterStream(columnIndex, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateObject(int columnIndex, Object x, int scale) throws SQLException {
		try {
			rsi.updateObject(columnIndex, x, scale);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateObject(int columnIndex, Object x) throws SQLException {
		try {
			rsi.updateObject(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateNull(String columnName) throws SQLException {
		try {
			rsi.updateNull(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBoolean(String columnName, boolean x) throws SQLException {
		try {
			rsi.updateBoolean(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateByte(String columnName, byte x) throws SQLException {
		try {
			rsi.updateByte(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateShort(String columnName, short x) throws SQLException {
		try {
			rsi.updateShort(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateInt(String columnName, int x) throws SQLException {
		try {
			rsi.updateInt(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public void updateLong(String columnName, long x) throws SQLException {
		try {
			rsi.updateLong(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateFloat(String columnName, float x) throws SQLException {
		try {
			rsi.updateFloat(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateDouble(String columnName, double x) throws SQLException {
		try {
			rsi.updateDouble(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
		try {
			rsi.updateBigDecimal(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateString(String columnName, String x) throws SQLException {
		try {
			rsi.updateString(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBytes(String columnName, byte[] x) throws SQLException {
		try {
			rsi.updateBytes(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateDate(String columnName, java.sql.Date x) throws SQLException {
		try {
			rsi.updateDate(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public void updateTime(String columnName, java.sql.Time x) throws SQLException {
		try {
			rsi.updateTime(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateTimestamp(String columnName, java.sql.Timestamp x) throws SQLException {
		try {
			rsi.updateTimestamp(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
		try {
			rsi.updateAsciiStream(columnName, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
		try {
			rsi.updateBinaryStream(columnName, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateCharacterStream(String columnName, java.io.Reader x, int length) throws SQLException {
		try {
			rsi.updateCharacterStream(columnName, x, length);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateObject(String columnName, Object x, int scale) throws SQLException {
		try {
			rsi.updateObject(columnName, x, scale);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateObject(String columnName, Object x) throws SQLException {
		try {
			rsi.updateObject(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * The order for a new row is moveToInsertRow, then one update call per column, then this call,
	 * and each step is its own remote call.
	 */
	public synchronized void insertRow() throws SQLException {
		try {
			rsi.insertRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateRow() throws SQLException {
		try {
			rsi.updateRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void deleteRow() throws SQLException {
		try {
			rsi.deleteRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void refreshRow() throws SQLException {
		try {
			rsi.refreshRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Drops the server's pending updates on the current row. It must come before updateRow to have
	 * any effect.
	 */
	public synchronized void cancelRowUpdates() throws SQLException {
		try {
			rsi.cancelRowUpdates();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Moves the server cursor to its insert row, which every handle on that server object then
	 * shares.
	 */
	public synchronized void moveToInsertRow() throws SQLException {
		try {
			rsi.moveToInsertRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void moveToCurrentRow() throws SQLException {
		try {
			rsi.moveToCurrentRow();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * The type map is sent with the call, and the server applies it when building the value.
	 */
	public Object getObject(int columnIndex, Map map) throws SQLException {
		Object result = null;
		try {
			result = rsi.getObject(columnIndex, map);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * LOB, Array and Ref values come back as the remote call returns them and are handed out
	 * without wrapping.
	 */
	public synchronized Blob getBlob(int columnIndex) throws SQLException {
		Blob result = null;
		try {
			result = rsi.getBlob(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Clob getClob(int columnIndex) throws SQLException {
		Clob result = null;
		try {
			result = rsi.getClob(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Array getArray(int columnIndex) throws SQLException {
		Array result = null;
		try {
			result = rsi.getArray(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Ref getRef(int columnIndex) throws SQLException {
		Ref result = null;
		try {
			result = rsi.getRef(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Object getObject(String columnName, Map map) throws SQLException {
		Object result = null;
		try {
			result = rsi.getObject(columnName, map);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Ref getRef(String columnName) throws SQLException {
		Ref result = null;
		try {
			result = rsi.getRef(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Array getArray(String columnName) throws SQLException {
		Array result = null;
		try {
			result = rsi.getArray(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Blob getBlob(String columnName) throws SQLException {
		Blob result = null;
		try {
			result = rsi.getBlob(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	public synchronized Clob getClob(String columnName) throws SQLException {
		Clob result = null;
		try {
			result = rsi.getClob(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
		return result;
	}
	/**
	 * The Calendar is sent with the call, and the server uses it for the time zone of the value;
	 * the Time and Timestamp forms below do the same.
	 */
	public synchronized java.sql.Date getDate(int columnIndex, Calendar cal) throws SQLException {
		try {
			return rsi.getDate(columnIndex, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Date getDate(String columnName, Calendar cal) throws SQLException {
		try {
			return rsi.getDate(columnName, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Time getTime(int columnIndex, Calendar cal) throws SQLException {
		try {
			return rsi.getTime(columnIndex, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Time getTime(String columnName, Calendar cal) throws SQLException {
		try {
			return rsi.getTime(columnName, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		try {
			return rsi.getTimestamp(columnIndex, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized java.sql.Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
		try {
			return rsi.getTimestamp(columnName, cal);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Returns whatever the server answers for getStatement; the proxy does not wrap it.
	 */
	public synchronized Statement getStatement() throws SQLException {
		try {
			return rsi.getStatement();
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public URL getURL(int columnIndex) throws SQLException {
		try {
			return rsi.getURL(columnIndex);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public URL getURL(String columnName) throws SQLException {
		try {
			return rsi.getURL(columnName);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	/**
	 * Ref, Blob, Clob and Array updates send the value object itself to the server.
	 */
	public synchronized void updateRef(int columnIndex, Ref x) throws SQLException {
		try {
			rsi.updateRef(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateRef(String columnName, Ref x) throws SQLException {
		try {
			rsi.updateRef(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBlob(int columnIndex, Blob x) throws SQLException {
		try {
			rsi.updateBlob(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateBlob(String columnName, Blob x) throws SQLException {
		try {
			rsi.updateBlob(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateClob(int columnIndex, Clob x) throws SQLException {
		try {
			rsi.updateClob(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateClob(String columnName, Clob x) throws SQLException {
		try {
			rsi.updateClob(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateArray(int columnIndex, Array x) throws SQLException {
		try {
			rsi.updateArray(columnIndex, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	public synchronized void updateArray(String columnName, Array x) throws SQLException {
		try {
			rsi.updateArray(columnName, x);
		}
		catch(RemoteException re) {
			throw new SQLException(re.getMessage());
		}
	}
	// JDBC 4 members: national character reads are the plain ones; the other new types and updates are not supported.
	public synchronized int getHoldability() throws SQLException {
		// Answers without a remote call by always throwing SQLException, so holdability cannot be
		// learned through this proxy.
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * A local answer from the flag, with no remote call. It turns true only through this proxy's
	 * own close, so a result set closed on the server by other means still reads false here.
	 */
	public synchronized boolean isClosed() throws SQLException {
		return closed;
	}

	/**
	 * Reuses getString. The nested call takes the same monitor again, which Java allows for the
	 * thread that already holds it, so there is no deadlock.
	 */
	public synchronized String getNString(int columnIndex) throws SQLException {
		return getString(columnIndex);
	}

	public synchronized String getNString(String colName) throws SQLException {
		return getString(colName);
	}

	/**
	 * Reads through getCharacterStream, so the reader is the server's ordinary character stream
	 * for the column.
	 */
	public synchronized java.io.Reader getNCharacterStream(int columnIndex) throws SQLException {
		return getCharacterStream(columnIndex);
	}

	public synchronized java.io.Reader getNCharacterStream(String colName) throws SQLException {
		return getCharacterStream(colName);
	}

	/**
	 * Always throws without a remote call; NClob, SQLXML and RowId reads are not available through
	 * the proxy.
	 */
	public synchronized java.sql.NClob getNClob(int columnIndex) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized java.sql.NClob getNClob(String colName) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized java.sql.SQLXML getSQLXML(String colName) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized java.sql.RowId getRowId(int columnIndex) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized java.sql.RowId getRowId(String colName) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateRowId(String colName, java.sql.RowId x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Unlike getNString, which forwards as a plain read, the national-string update always throws;
	 * updateString is the forwarding path for text.
	 */
	public synchronized void updateNString(int columnIndex, String x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNString(String colName, String x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(int columnIndex, java.sql.NClob x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(String colName, java.sql.NClob x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(int columnIndex, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(String colName, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(int columnIndex, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNClob(String colName, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateSQLXML(int columnIndex, java.sql.SQLXML x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateSQLXML(String colName, java.sql.SQLXML x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNCharacterStream(int columnIndex, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNCharacterStream(String colName, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateNCharacterStream(String colName, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Only the overloads with an int length forward; the forms with no length and with a long
	 * length always throw. For example, updateAsciiStream(1, in, 10) reaches the server, while
	 * updateAsciiStream(1, in, 10L) throws here.
	 */
	public synchronized void updateAsciiStream(int columnIndex, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateAsciiStream(String colName, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateAsciiStream(int columnIndex, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateAsciiStream(String colName, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Binary streams follow the same split: updateBinaryStream with an int length forwards, and
	 * these forms throw.
	 */
	public synchronized void updateBinaryStream(int columnIndex, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBinaryStream(String colName, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBinaryStream(int columnIndex, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBinaryStream(String colName, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Character streams follow the same rule: the int-length overload forwards, and these
	 * two-argument and long-length forms throw.
	 */
	public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateCharacterStream(String colName, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateCharacterStream(int columnIndex, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateCharacterStream(String colName, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Blob updates forward only when given a Blob object; the InputStream forms here always throw.
	 */
	public synchronized void updateBlob(int columnIndex, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBlob(String colName, java.io.InputStream x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBlob(int columnIndex, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateBlob(String colName, java.io.InputStream x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Likewise, updateClob forwards only for a Clob object, and these Reader forms throw.
	 */
	public synchronized void updateClob(int columnIndex, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateClob(String colName, java.io.Reader x) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateClob(int columnIndex, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	public synchronized void updateClob(String colName, java.io.Reader x, long length) throws SQLException {
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Only the proxy itself can be unwrapped: any interface it implements, such as ResultSet,
	 * returns this proxy, and anything else throws. The server-side result set is never reachable
	 * this way.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		if (iface.isInstance(this))
			return iface.cast(this);
		// Reached when iface does not match, for example Statement.class; isWrapperFor returns
		// false for the same argument.
		throw new SQLException(RB.getStringResource("PublishCommon.notSupportedSQLException.ex.txt"));
	}

	/**
	 * Uses the same test as unwrap, so isWrapperFor is true exactly when unwrap would succeed.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	/**
	 * Reads the column with the one-argument getObject and casts the result, with no conversion. A
	 * null value passes the cast and returns null. A value of another class, such as an Integer
	 * requested as String.class, throws ClassCastException rather than SQLException.
	 */
	public synchronized <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		return type.cast(getObject(columnIndex));
	}
	/**
	 * Label form of the same read and cast. The nested getObject takes the lock again, which the
	 * same thread is allowed to do.
	 */
	public synchronized <T> T getObject(String colName, Class<T> type) throws SQLException {
		return type.cast(getObject(colName));
	}
}
}
