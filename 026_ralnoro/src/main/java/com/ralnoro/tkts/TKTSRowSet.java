/*
 * A JDBC row set that stores connection settings (URL, user, password, isolation, limits) and one
 * SQL command, records positional parameter values with java.sql.Types codes, and on execute hands
 * itself to a new RowSetCache acting as the RowSetReader that fills rows. Calls must come in
 * order: setUrl resolves the driver that getConnection uses, and setCommand sizes the parameter
 * array that every indexed setter needs, so it must run before them. Typed setters store a value
 * and type code directly, while setObject with a target type first passes the value through
 * convert. getConnection keeps the connection it opens, so close can close it and
 * getTransactionIsolation can query it.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.sql.RowSet;
import javax.sql.RowSetInternal;
import javax.sql.RowSetListener;
import javax.sql.RowSetMetaData;
import javax.sql.RowSetReader;

/**
 * Implements RowSetInternal so that the reader given this object in execute can reach the command,
 * the parameter array and a connection through getCommand, getParams and getConnection.
 */
public class TKTSRowSet extends TKTSResultSet
implements RowSet, RowSetInternal {

	/**
	 * Shared by every instance and passed to each localized error report so that failures are
	 * logged under this class's name.
	 */
	private static TSLogger m_logger = 
		TSLoggerFactory.getLogger("com.ralnoro.tkts.TKTSRowSet");

/**
 * Set only by getConnection. close closes it, and getTransactionIsolation reads from it when no
 * isolation level is known yet.
 */
private Connection m_connectionCopy; // connection obtained by getConnection

/**
 * Filled only through setMetaData, and returned by getMetaData in place of anything the superclass
 * would give.
 */
private RowSetMetaData m_rsmd; // metadata for rowset and cached resultset

// ---------- members for holding connection information
private Driver m_driver;
/**
 * Assigned together with m_driver, and only after DriverManager has resolved the URL to a
 * TKTSDriver.
 */
private String m_url;
/**
 * Sent to the driver under the property key "userName". Note the capital N when matching it on the
 * driver side.
 */
private String m_username;
private String m_password;
/**
 * Package-private. Parameter n lives at index n-1. It is null when the command is null or has no
 * markers outside quotes, and then every indexed setter fails parameterCheck.
 */
Parameter [] m_params;
/**
 * -1 means no level is known yet. getTransactionIsolation reports that state as TRANSACTION_NONE.
 */
private int m_txnIsolation = -1;
private boolean m_readOnly;
private boolean m_escapeProcessing = true;
/**
 * Zero until setMaxRows is called. Negative values are refused there, so it never goes below zero.
 */
private int m_maxRows;
/**
 * Zero until setMaxFieldSize is called. Negative values are refused there, so it never goes below
 * zero.
 */
private int m_maxFieldSize;
private String m_command; // SQL command

/**
 * Loads the driver class by name so that its class initialization has run before setUrl asks
 * DriverManager for a driver. Any loading failure is rethrown as an SQLException that carries only
 * the message.
 */
public TKTSRowSet () throws SQLException {
  super();
  try {
      Class.forName ("com.ralnoro.tkts.TKTSDriver");
    } catch (Exception e) {
      throw new SQLException (e.getMessage());
    }
  // The field has no initializer, so the listener methods depend on this assignment in the
  // constructor.
  listenerList = new Vector();
}

List listenerList;

/**
 * Hands out the live list itself, so changes the caller makes to it are seen by this row set.
 */
public List getListeners() {
  return listenerList;
}

// ---------- methods implemented from RowSet


public int getMaxFieldSize() throws SQLException {
  return m_maxFieldSize;
}

public int getMaxRows() throws SQLException {
  return m_maxRows;
}

public int getQueryTimeout() throws SQLException {
  // Always zero, which is consistent with setQueryTimeout ignoring its argument.
  return 0;
}

/**
 * When no level has been set or read yet, asks the stored connection, if there is one, and caches
 * the answer. If that query fails, the level stays -1 and the method returns TRANSACTION_NONE.
 */
public int getTransactionIsolation() {
  if (m_txnIsolation == -1 && m_connectionCopy != null) {
    try {
      m_txnIsolation = m_connectionCopy.getTransactionIsolation();
    } catch (Exception e) {
      // no op;
    }
  }
  return m_txnIsolation == -1 ? Connection.TRANSACTION_NONE : m_txnIsolation;
}

/**
 * Bound values survive this call. They are replaced only when each is set again or when setCommand
 * rebuilds the array.
 */
public void clearParameters() throws SQLException {
// parameters are left as they are

}

public void execute() throws SQLException {
  // Each run creates a fresh cache, so rows from an earlier execute are dropped. readData receives
  // this object and can pull the command, parameters and connection from it.
  m_rowCache = new RowSetCache();
  ((RowSetReader)m_rowCache).readData(this);
// this will create a RowSetCache and call readData
}

public boolean getEscapeProcessing() throws SQLException {
  return m_escapeProcessing;
}

public boolean isReadOnly() {
  return m_readOnly;
}

/**
 * Any value other than the two concurrency constants, for example a result-set type constant
 * passed by mistake, leaves the row set read-only.
 */
public void setConcurrency(int c) throws SQLException {
  switch (c) {
  case ResultSet.CONCUR_READ_ONLY:
  case ResultSet.CONCUR_UPDATABLE:
    m_rsConcur = c;
    break;
  default:
    // do not change default to CONCUR_UPDATABLE
    m_rsConcur = ResultSet.CONCUR_READ_ONLY;
    break;
  }
}

/**
 * Zero is accepted and stored. Only negative sizes are reported, using the statement's field-size
 * message.
 */
public void setMaxFieldSize(int arg0) throws SQLException {
  if (arg0 < 0) {
    TKTSLocalizedError.throwLocalizedException ("TKTSStatement.fieldSizeError.txt", m_logger);
  }
  m_maxFieldSize = arg0;
}

/**
 * Zero is accepted. A negative count is reported with the row set's own message.
 */
public void setMaxRows(int arg0) throws SQLException {
  if (arg0 < 0) {
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.invalidMaxRowsError.txt", m_logger);
  }
  m_maxRows = arg0;
}

public void setQueryTimeout(int arg0) throws SQLException {
  // query timeouts are not supported

}

/**
 * TRANSACTION_NONE is reported with its own message, and any unknown code with another. Because
 * TRANSACTION_NONE is 0, any level stored here is positive, which is the test getConnection uses
 * before applying a level.
 */
public void setTransactionIsolation(int arg0) throws SQLException {
  switch (arg0) {
  case Connection.TRANSACTION_NONE:
    // not allowed
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.txnIsoNoneError.txt", m_logger);
    break;
  case Connection.TRANSACTION_READ_UNCOMMITTED:
  case Connection.TRANSACTION_READ_COMMITTED:
  case Connection.TRANSACTION_REPEATABLE_READ:
  case Connection.TRANSACTION_SERIALIZABLE:
    // these are allowed
    m_txnIsolation = arg0;
    break;
  default:
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.invalidIsolationError.txt", m_logger);
    break;
  }

}

/**
 * An unknown type code quietly falls back to forward-only instead of being reported.
 */
public void setType(int rstype) throws SQLException {
  switch (rstype) {
  case ResultSet.TYPE_FORWARD_ONLY:
  case ResultSet.TYPE_SCROLL_INSENSITIVE:
  case ResultSet.TYPE_SCROLL_SENSITIVE:
    m_rsType = rstype;
    break;
  default:
    m_rsType = ResultSet.TYPE_FORWARD_ONLY;
    break;
  }
}

public void setEscapeProcessing(boolean enable) throws SQLException {
  m_escapeProcessing = enable;
}

public void setReadOnly(boolean value) throws SQLException {
  m_readOnly = value;
}

public String getCommand() {
  return m_command;
}

/**
 * Always null, because setDataSourceName is not supported. The URL is the only way this row set
 * connects.
 */
public String getDataSourceName() {
  return null;
}

public String getPassword() {
  return m_password;
}

public String getUrl() throws SQLException {
  return m_url;
}

public String getUsername() {
  return m_username;
}

/**
 * Each slot starts flagged for rebind, not null, and in unknown mode. Every earlier binding is
 * discarded even when the marker count is unchanged. For example, "SELECT * FROM t WHERE a = ? AND
 * b = '?'" yields one parameter, because the quoted mark is skipped.
 */
public void setCommand(String cmd) throws SQLException {
  // one Parameter is created for each '?' marker in the command
  m_command = cmd;
  if (m_command != null) {
    int i = countParameters (cmd);
    if (i > 0) {
      m_params = new Parameter[i];
      for (int pCount = 0; pCount < i; pCount ++) {
        m_params[pCount] = new Parameter();
        m_params[pCount].m_rebind = true;
        m_params[pCount].m_isNull = false;
        m_params[pCount].m_bindDirection = ParameterMetaData.parameterModeUnknown;
      }
    }
    else {
      m_params = null;
    }
  }
  else {
    m_params = null;
  }
}

/**
 * Data source lookup is not supported. Use setUrl instead.
 */
public void setDataSourceName(String arg0) throws SQLException {
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setPassword(String arg0) throws SQLException {
  m_password = arg0;

}

public void setUrl(String u)
  throws SQLException {
  // A null URL is reported here, before DriverManager would see it.
  if (u == null || u.length() < 13) {
  // 13 is the length of "jdbc:tkts:abc", the shortest URL allowable
    TKTSLocalizedError.throwLocalizedException ("TKTSConnection.urlError.txt", m_logger);
  }
  
  // DriverManager.getDriver raises an SQLException when no registered driver accepts the URL, so
  // an unknown scheme fails here rather than in the check below.
  Driver foundDriver = DriverManager.getDriver (u);
  // A URL that resolves to any other driver is reported, and the previously stored driver and URL
  // stay unchanged.
  if (foundDriver instanceof TKTSDriver) {
    m_driver = foundDriver;
    m_url = u;
  }
  else {
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.invalidDriverError.txt", m_logger);
  }

}

public void setUsername(String arg0) throws SQLException {
  m_username = arg0;
}

public void setTypeMap(Map arg0)
    throws SQLException {
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void addRowSetListener(RowSetListener arg0) {
  // A null listener is ignored. A listener added twice appears twice in the list.
  if (arg0 == null) { return; }
  listenerList.add (arg0);

}

public void removeRowSetListener(RowSetListener arg0) {
  if (arg0 == null) { return; }
  if (listenerList == null) { return; }
  // Removes only the first matching entry, so a listener added twice needs two calls to be
  // removed.
  listenerList.remove (arg0);

}

// ---------- methods implemented from RowSetInternal

public Object[] getParams()
    throws SQLException {
  // Returns the internal array itself rather than a copy, or null when the command has no markers.
  return m_params;
}

public Connection getConnection()
    throws SQLException {
  // Both username and password must be set first. Properties is a Hashtable, which throws
  // NullPointerException for a null value. setUrl must also have run, or m_driver is null.
  Properties p = new Properties ();
  p.put ("userName", m_username);
  p.put ("password", m_password);
  // Every call opens a new connection through the stored driver and overwrites the saved reference
  // that close and getTransactionIsolation use.
  m_connectionCopy = m_driver.connect (m_url, p);
  // A positive level can only have come from setTransactionIsolation, so it is pushed to the
  // connection. Otherwise the connection's own level is read and cached.
  if (m_txnIsolation > 0) {
    m_connectionCopy.setTransactionIsolation (m_txnIsolation);
  }
  else {
    m_txnIsolation = m_connectionCopy.getTransactionIsolation();
  }
  return m_connectionCopy;
}

public ResultSet getOriginal()
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
  return null;
}

public ResultSet getOriginalRow()
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
  return null;
}

public void setMetaData(RowSetMetaData arg0)
    throws SQLException {
  // Stored as given for getMetaData. Nothing in this class builds metadata itself.
  m_rsmd = arg0;
}


// ----------  TKTSResultSet object overrides ------------

public ResultSetMetaData getMetaData() throws SQLException {
  return m_rsmd;
}

public AbstractRowCache getCache() {
  // Returns the inherited cache, which execute replaces with a new RowSetCache on every run.
  return super.getCache();
}

public void close() throws SQLException {
  // Marks the row set closed and closes the connection last opened by getConnection, if there is
  // one. The row cache is left as it is.
  m_isClosed = true;
  if (m_connectionCopy != null) {
    m_connectionCopy.close();
  }
}



// ----------  local class methods ------------------

// ---------- PreparedStatement methods 
private void parameterCheck ()
        throws SQLException {
  // Guards every indexed setter against a command that was never set or has no markers. The index
  // itself is not range-checked, so index 0 or an index past the marker count raises
  // ArrayIndexOutOfBoundsException.
  if (m_params == null) {
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.noParamsError.txt", m_logger);
  }
}

public void setArray(int parameterIndex, Array x)
    throws SQLException {
  // Reports the method as not implemented before parameterCheck runs.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
  parameterCheck();

}

public void setAsciiStream(int parameterIndex, InputStream x,
                           int length)
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setBigDecimal(int param, BigDecimal x)
        throws SQLException
{
  // A null value becomes a NUMERIC null through setNull. Otherwise the value is stored as given.
  parameterCheck ();
  if (x == null) {
      setNull(param, java.sql.Types.NUMERIC);
  }
  else {
    m_params[param-1].m_CType = java.sql.Types.NUMERIC;
    m_params[param-1].m_parameter = x;
  }
}

public void setBinaryStream(int param, InputStream x, int length)
        throws SQLException
{ 
  // Reports the method as not implemented before any parameter is touched.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
  parameterCheck ();
  if (x == null) {
    setNull(param, Types.LONGVARBINARY);
  }
  else {
    m_params[param-1].m_CType = Types.LONGVARBINARY;
    m_params[param-1].m_parameter = x;
    m_params[param-1].m_streamLength = length;
  }
}

public void setBlob(int arg0, Blob arg1)
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setBoolean(int param, boolean x)
        throws SQLException
{
  parameterCheck ();
  // Unlike setObject with a Boolean, which records BIT, this setter records SMALLINT.
  m_params[param-1].m_CType = Types.SMALLINT; // stored as a short 0 or 1
        
  if (x) {
    m_params[param-1].m_parameter = new Short ((short) 1);
  }
  else {
    m_params[param-1].m_parameter = new Short ((short) 0);
  }
}

public void setByte(int param, byte x)
        throws SQLException
{
  parameterCheck ();
  // Records the value as a boxed Byte with type code TINYINT.
  m_params[param-1].m_CType = Types.TINYINT;
  m_params[param-1].m_parameter = new Byte(x);
}

public void setBytes(int param, byte[] x)
        throws SQLException
{
  // A non-null array is stored by reference, so changes the caller makes before execute are what
  // the reader sees.
  parameterCheck ();
  if (x == null)
      setNull(param, Types.VARBINARY);
  else {
    m_params[param-1].m_CType = Types.VARBINARY;
    m_params[param-1].m_parameter = x;
  }
              
}

public void setCharacterStream(int param, Reader x, int length)
        throws SQLException
{ 
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setClob(int arg0, Clob arg1)
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setDate(int param, java.sql.Date x)
        throws SQLException
{    
  parameterCheck ();
  // A null date becomes a DATE null through setNull, and the method returns early.
  if (x == null) {
    setNull(param, Types.DATE);
    return;
  }
  m_params[param - 1].m_CType = Types.DATE;
  m_params[param - 1].m_parameter = x;
}

public void setDate(int index, java.sql.Date x, Calendar cal)
        throws SQLException {
  // A non-null calendar is not consulted. The date is stored exactly as given.
  parameterCheck();
  //if conversion not needed, call setDate(index,x)
  if (cal == null)
    setDate(index, x);
  else if (x == null) {
    setNull(index, Types.DATE);
  }
  else {
    m_params[index - 1].m_parameter = x;
  }
// The DATE type code is written on every path, including after the delegated and null cases.
m_params[index - 1].m_CType = Types.DATE;
}

public void setDouble(int param, double x)
        throws SQLException
{
  parameterCheck ();
  // Records the value as a boxed Double with type code DOUBLE.
  m_params[param-1].m_parameter = new Double(x);
  m_params[param-1].m_CType = Types.DOUBLE;
}

public void setFloat(int param, float x)
        throws SQLException
{
  parameterCheck ();
  // Records FLOAT here, while setObject given a Float records REAL.
  m_params[param-1].m_parameter = new Float(x);
  m_params[param-1].m_CType = Types.FLOAT;
}

public void setInt(int param, int x)
        throws SQLException
{
  parameterCheck ();
  // Records the value as a boxed Integer with type code INTEGER.
  m_params[param-1].m_parameter = new Integer(x);
  m_params[param-1].m_CType = Types.INTEGER;
}

public void setLong(int param, long x)
        throws SQLException 
{    
  parameterCheck ();
  // A Java long is recorded with type code BIGINT.
  m_params[param-1].m_parameter = new Long(x);
  m_params[param-1].m_CType = Types.BIGINT;
}

public void setNull(int param, int sqlType)
        throws SQLException
{
  parameterCheck ();
  // Clears the value and raises the null flag while keeping the caller's sqlType as the type code.
  m_params[param-1].m_parameter = null;
  m_params[param-1].m_isNull = true;
  m_params[param-1].m_CType = sqlType;
}

public void setNull(int arg0, int arg1, String arg2)
    throws SQLException {
  // Reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);

}

public void setObject(int index, Object x)
    throws SQLException
{
  parameterCheck ();
  // A slot already marked OUT becomes IN/OUT. Any other mode becomes IN.
  int bindDirection = m_params[index-1].m_bindDirection;
  if (bindDirection != ParameterMetaData.parameterModeOut) {
    m_params[index-1].m_bindDirection = ParameterMetaData.parameterModeIn;
  }
  else {
    m_params[index-1].m_bindDirection = ParameterMetaData.parameterModeInOut;
  }
  
  if (x == null) {
    // Null is refused here, so callers must use setNull for SQL NULL.
    TKTSLocalizedError.throwLocalizedException ("TKTSRowSet.nullError.txt", m_logger);
  } else {
    m_params[index - 1].m_parameter = x;
    m_params[index - 1].m_isNull = false;
    //Determine type from object
    if (x instanceof String) 
      m_params[index - 1].m_CType = Types.VARCHAR;
    else if (x instanceof BigDecimal) 
      m_params[index - 1].m_CType = Types.NUMERIC;
    else if (x instanceof Boolean) 
      m_params[index - 1].m_CType = Types.BIT;
    else if (x instanceof Byte) { 
      // The type code is inferred from the runtime class. For example, Float gives REAL and byte[]
      // gives BINARY. A class missing from this chain, such as Character, keeps whatever type code
      // the slot already held.
      m_params[index - 1].m_CType = Types.TINYINT;
    }
    else if (x instanceof Short) 
      m_params[index - 1].m_CType = Types.SMALLINT;
    else if (x instanceof Integer) 
      m_params[index - 1].m_CType = Types.INTEGER;
    else if (x instanceof Long) 
      m_params[index - 1].m_CType = Types.BIGINT;
    else if (x instanceof Float) 
      m_params[index - 1].m_CType = Types.REAL;
    else if (x instanceof Double) 
      m_params[index - 1].m_CType = Types.DOUBLE;
    else if (x.getClass().isArray() && (x.getClass().getComponentType() == byte.class)) {
      m_params[index - 1].m_CType = Types.BINARY;
    }
    else if (x instanceof java.sql.Date) 
      m_params[index - 1].m_CType = Types.DATE;
    else if (x instanceof java.sql.Time) 
      m_params[index - 1].m_CType = Types.TIME;
    else if (x instanceof java.sql.Timestamp)
      m_params[index - 1].m_CType = Types.TIMESTAMP;
  }
}

public void setObject(int index, Object x, int targetSqlType)
    throws SQLException
{
  parameterCheck();
  if (x == null) 
    setNull(index, targetSqlType);
  else {
    // The value is converted first. For example, "12" with INTEGER becomes Integer 12, and Boolean
    // TRUE with SMALLINT becomes Short 1.
    Object coercedObj = convert(x, targetSqlType);

    // date and time values go through their own setters
    if (coercedObj instanceof java.sql.Time) {
      // Time, Date and Timestamp results go through their own setters, which assign the matching
      // TIME, DATE or TIMESTAMP code.
      setTime(index, (Time) coercedObj);
    } else if (coercedObj instanceof java.sql.Date) {
      setDate(index, (java.sql.Date) coercedObj);
    } else if (coercedObj instanceof java.sql.Timestamp) {
      setTimestamp(index, (Timestamp) coercedObj);
    }
    else {
      // The null flag is cleared because the slot may have held a NULL from an earlier setNull.
      m_params[index - 1].m_isNull = false;
      m_params[index - 1].m_parameter = coercedObj;
      m_params[index - 1].m_CType = targetSqlType;
    }
  }
}

public void setObject(int index, Object x, int targetSqlType, int scale)
    throws SQLException
{
  parameterCheck();
  // Only DECIMAL and NUMERIC use the scale. Every other target type ignores it and falls back to
  // the three-argument form.
  if ((targetSqlType==Types.DECIMAL)||(targetSqlType==Types.NUMERIC)){
    //added for proper scale of decimal
    BigDecimal coercedObj = (BigDecimal) convert(x, targetSqlType);
    // BigDecimal.setScale without a rounding mode throws ArithmeticException when digits would be
    // lost. For example, "12.5" with scale 2 becomes 12.50, but with scale 0 it throws.
    coercedObj = coercedObj.setScale(scale);
    m_params[index - 1].m_isNull = false;
    m_params[index - 1].m_parameter = coercedObj;
    m_params[index - 1].m_CType = targetSqlType;
  }
  else
    setObject(index,x,targetSqlType);
}

public void setRef(int param, Ref x)
        throws SQLException
{
  parameterCheck();
  // Checks the parameters and then reports the method as not implemented.
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
}

public void setShort(int param, short x)
        throws SQLException
{
  parameterCheck();
  // Records the value as a boxed Short with type code SMALLINT.
  m_params[param-1].m_parameter = new Short(x);
  m_params[param-1].m_CType = Types.SMALLINT;
}

public void setString(int param, String x)
        throws SQLException
{    
  parameterCheck();
  // A null string is stored as a VARCHAR value rather than being routed through setNull.
  m_params[param-1].m_parameter = x;
  m_params[param-1].m_CType = Types.VARCHAR;
}

public void setTime(int index, Time x)
        throws SQLException
{    
  parameterCheck();
  // A null time becomes a TIME null through setNull.
  if (x == null)
    setNull(index, Types.TIME);
  else {
    m_params[index-1].m_parameter = x;
    m_params[index-1].m_CType = Types.TIME;
  }
              
}

public void setTime(int index, Time x, Calendar cal)
        throws SQLException
{    
  // A non-null calendar is ignored. The time is stored unchanged with the TIME code.
  parameterCheck();
  //if conversion not needed, call setTime(index,x)
  if (cal==null) 
    setTime(index, x);
  else if (x == null) {
    setNull(index, Types.TIME);
  }
  else {
    m_params[index-1].m_parameter = x; 
    m_params[index-1].m_CType = Types.TIME;
  }
}

public void setTimestamp(int index, Timestamp x)
        throws SQLException
{    
  parameterCheck();
  // A null timestamp becomes a TIMESTAMP null through setNull.
  if (x == null) {
    setNull(index, Types.TIMESTAMP);
  }
  else {
    m_params[index-1].m_parameter = x; 
    m_params[index-1].m_CType = Types.TIMESTAMP;
  }
              
}

public void setTimestamp(int index, Timestamp x, Calendar cal)
        throws SQLException
{
  // A non-null calendar is ignored. The timestamp is stored unchanged with the TIMESTAMP code.
  parameterCheck();
  //if conversion not needed, call setTimestamp(index,x)
  if (cal == null) {
    setTimestamp(index, x);
  }
  else if (x == null) {
    setNull(index, Types.TIMESTAMP);
  }
  else {
    m_params[index-1].m_parameter = x;
    m_params[index-1].m_CType = Types.TIMESTAMP;
  }
}

// ---------- methods from ResultSet (only for those which this class
//            overides)

/**
* Not implemented; always throws.
*/
public Map getTypeMap() throws SQLException{
  TKTSLocalizedError.throwLocalizedException ("General.methodNotImplemented.txt", m_logger);
  return null;
}


///////////////////////////////////////////////////////////////////////////
// utility functions                                                     //
///////////////////////////////////////////////////////////////////////////

//** count the '?' parameter markers in the given SQL string that are
// not inside single or double quoted text.
//
// @return number of parameter markers
//
/////////////////////////////////////////////////
private int countParameters(String sql){
    // The count of markers found outside quoted text.
    int parmCount   = 0;
    // Holds the character code of the quote that opened the current literal, or -1 when outside
    // any literal.
    int inquotes    = -1;

    int length = 0;

    // A null string counts as length zero, which yields zero markers.
    length = sql == null ? length : sql.length(); 
    for (int i = 0; i < length; ++i){
        // A quote of the other kind inside a literal is plain text. A doubled single quote, as in
        // 'it''s ?', closes and reopens the literal, so the mark inside is still skipped.
        if (sql.charAt(i) == '\'' || sql.charAt(i) == '\"'){ //start or end of quotes
            if (inquotes == -1){ //no quotes so start
                inquotes = sql.charAt(i);
            }
            else if(inquotes == sql.charAt(i)){
                //same type of quote so end
                inquotes = -1;
            }
            //not same type of quote so it's just included text.
        }

        // Only marks outside literals count. For example, WHERE a = ? AND b = "x'?" counts one.
        if ( (sql.charAt(i) == '?') && (inquotes==-1) )
            parmCount++;
    }

    return parmCount;
}


//*********************************************************************
// convert a parameter value to an object matching the given SQL type.
/////////////////////////////////////////////////////////////////////
private Object convert( Object x, int sqlType) throws SQLException{
	// The result stays null when the target type has no case for the input's class, and the caller
	// receives that null.
	Object converted = null;

	if ( (x instanceof String) || (x instanceof Number)
			||  (x instanceof Boolean)){
		//unless the target is BIT, turn a boolean into a string or an integer first
		if( (x instanceof Boolean) && (sqlType != Types.BIT) ){
			if( (sqlType == Types.VARCHAR)||(sqlType == Types.CHAR ) ){
				x = ((Boolean)x).toString();
			}
			else{
				if(((Boolean)x).booleanValue())
					x = new Integer(1);
				else
					x = new Integer(0);
			}
		}
			
		// Text values are parsed through the wrapper constructors. For example, "42" with INTEGER
		// becomes 42, while "abc" raises NumberFormatException rather than an SQLException.
		if( (x instanceof String)||(x instanceof Boolean) ){//value extracted from boolean
			switch (sqlType) {
				case java.sql.Types.CHAR:
				case java.sql.Types.VARCHAR:
				case java.sql.Types.LONGVARCHAR:
					converted = x.toString();
					break;
				case java.sql.Types.SMALLINT:
					converted = new Short(x.toString());
					break;
				// Boolean.valueOf is true only for "true" in any letter case, so the string "1"
				// converts to FALSE.
				case java.sql.Types.BIT:
					if ( (x instanceof String) || (x instanceof Boolean) )
						converted = Boolean.valueOf(x.toString());
					else{
						 int i = ((Number)x).intValue();
						 converted = (i == 0) ? Boolean.FALSE : Boolean.TRUE;
					}
				break;
                            
				case java.sql.Types.INTEGER:
					converted = new Integer(x.toString());
					break;
				case java.sql.Types.FLOAT:
				case java.sql.Types.DOUBLE:
					converted = new Double(x.toString());
					break;
				case java.sql.Types.REAL:
					converted = new Float( x.toString());
					break;
				// A string becomes bytes in the platform default charset. Any other input is
				// reported.
				case java.sql.Types.LONGVARBINARY:
				case java.sql.Types.VARBINARY:
				case java.sql.Types.BINARY:
					if( x instanceof java.lang.String ){
						converted = x.toString().getBytes();
					}
					else{
						TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
					}
				break;
				case java.sql.Types.TINYINT:
					converted = new Byte(x.toString());
					break;
				case java.sql.Types.BIGINT:
					converted = new Long(x.toString());
					break;
				case java.sql.Types.NUMERIC:
				case java.sql.Types.DECIMAL:
					converted = new BigDecimal( x.toString() );
					break;
				// Date.valueOf expects yyyy-[m]m-[d]d and throws IllegalArgumentException for any
				// other form.
				case java.sql.Types.DATE:
					if( x instanceof java.lang.String ){
						converted = java.sql.Date.valueOf( (String)x );
					}
					else{
						TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
					}
					break;
				// Time.valueOf expects hh:mm:ss and throws IllegalArgumentException for any other
				// form.
				case java.sql.Types.TIME:
					if( x instanceof java.lang.String ){
						converted = java.sql.Time.valueOf( (String)x );
					}
					else{
						TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
					}
					break;
				// Timestamp.valueOf expects yyyy-mm-dd hh:mm:ss with optional fractional seconds.
				case java.sql.Types.TIMESTAMP:
					if( x instanceof java.lang.String ){
						converted = java.sql.Timestamp.valueOf((String) x );
					}
					else{
						TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
					}
		
				// Any other target, such as OTHER or BLOB, leaves the result null.
				default : break;
				}//end of switch
			}
		else{
			// Handles numbers. Narrowing truncates silently, so 300 with TINYINT becomes (byte)
			// 44, since 300 minus 256 is 44.
			switch (sqlType) {
				case java.sql.Types.SMALLINT:
					// Narrows the number to a Short.
					converted = new Short(((Number)x).shortValue());
					break;
				case java.sql.Types.BIT:
				{
					boolean flag = true;
					if (x instanceof Boolean)
						flag = ((Boolean)x).booleanValue();
					else{
						 int i = ((Number)x).intValue();
						 if(i == 0)
						    flag = false;
					}
					converted = new Boolean(flag);
				}
				break;
	            
				case java.sql.Types.INTEGER:
					converted = new Integer(((Number)x).intValue());
					break;
				case java.sql.Types.DOUBLE:
				case java.sql.Types.FLOAT:
					converted = new Double(((Number)x).doubleValue());
					break;
				case java.sql.Types.REAL:
					converted = new Float(((Number)x).floatValue());
				break;
				case java.sql.Types.LONGVARCHAR:
				case java.sql.Types.CHAR:
				case java.sql.Types.VARCHAR:
					converted = x.toString();
					break;
				case java.sql.Types.TINYINT:
					converted = new Byte(((Number)x).byteValue());
					break;
				case java.sql.Types.BIGINT:
					converted = new Long(((Number)x).longValue());
					break;
				// A BigDecimal is kept as it is. Other numbers go through toString, so Double 0.1
				// becomes exactly 0.1 and not its binary expansion.
				case java.sql.Types.NUMERIC:
				case java.sql.Types.DECIMAL:
					if( x instanceof BigDecimal)
						converted = (BigDecimal)x;
					else
						converted = new BigDecimal( ((Number)x).toString());
					break;
			}//end of switch
		}
	}
	else if( x.getClass().isArray() && (x.getClass().getComponentType() == byte.class) ){
		switch( sqlType ){
			case Types.LONGVARBINARY:
			case Types.VARBINARY:
			case Types.BINARY:
				converted = x; 
			break;
			default:
			TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
		}
	}
	else if( x instanceof Timestamp ){
		// The new Time, Date or Timestamp objects share this millisecond value. Nothing truncates
		// the unused date or time part, and nanoseconds below one millisecond are lost.
		long temp_long = ((Timestamp)x).getTime();
		switch( sqlType ){                       
			case  Types.CHAR:
			case  Types.VARCHAR:
			case  Types.LONGVARCHAR:
				converted = x.toString();
			break;
			case Types.TIME:
				converted = new Time(temp_long);
			break;
			case Types.DATE:
				converted = new Date(temp_long);
			break;
			case Types.TIMESTAMP:
				converted = new Timestamp(temp_long);
			break;
			default:   
			break;
		}
	}
	else if( x instanceof Time ){
		// A Time converts only to text or TIME. Other targets, DATE included, yield null.
		long temp_long = ((Time)x).getTime();
		switch( sqlType ){
			case  Types.CHAR:
			case  Types.VARCHAR:
			case  Types.LONGVARCHAR:
				converted = x.toString();
			break;
			case Types.TIME:
				converted = new Time(temp_long);
			break;
			default:
			break;
		}
	}
	else if( x instanceof Date ){
		// A java.sql.Date converts to text, DATE or TIMESTAMP. The TIMESTAMP case falls into the
		// default, which only breaks.
		long temp_long = ((Date)x).getTime();
			switch( sqlType ){
				case  Types.CHAR:
				case  Types.VARCHAR:
				case  Types.LONGVARCHAR:
					converted = x.toString();
				break;
				case Types.DATE:
					converted = new Date(temp_long);
				break;
				case Types.TIMESTAMP:
					converted = new Timestamp(temp_long);
                                    default:
                                            break;
                            }
	}
                
	//////////////////////////////////////////////////////////////////////////////
	// case of not supported type                                               //
	//////////////////////////////////////////////////////////////////////////////
	else{
		// Any other class is reported, including a plain java.util.Date, since Date here is
		// java.sql.Date.
		TKTSLocalizedError.throwLocalizedException ("TKTSPreparedStatement.setObjectError.txt", m_logger);
	}
	return converted;
}

    // JDBC 4 members: the ones the table server has no call for are refused as unsupported features.
    public void setBoolean(String p0, boolean p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBoolean"); }
    /**
     * Like every named-parameter setter in this group, it refuses with
     * SQLFeatureNotSupportedException.
     */
    public void setByte(String p0, byte p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setByte"); }
    public void setShort(String p0, short p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setShort"); }
    public void setInt(String p0, int p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setInt"); }
    public void setLong(String p0, long p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setLong"); }
    public void setFloat(String p0, float p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setFloat"); }
    public void setDouble(String p0, double p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setDouble"); }
    /**
     * URL values are refused even by index.
     */
    public void setURL(int p0, java.net.URL p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setURL"); }
    public void setTime(String p0, java.sql.Time p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setTime"); }
    public void setTime(String p0, java.sql.Time p1, java.util.Calendar p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setTime"); }
    public void setDate(String p0, java.sql.Date p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setDate"); }
    public void setDate(String p0, java.sql.Date p1, java.util.Calendar p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setDate"); }
    /**
     * Delegates to setString, so the value is bound as a VARCHAR.
     */
    public void setNString(int p0, String p1) throws java.sql.SQLException { setString(p0, p1); }
    /**
     * With a String name, this call resolves to setString(String, String), which refuses the
     * feature.
     */
    public void setNString(String p0, String p1) throws java.sql.SQLException { setString(p0, p1); }
    /**
     * Named nulls are refused, even though the indexed setNull(int, int) is supported.
     */
    public void setNull(String p0, int p1, String p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNull"); }
    public void setNull(String p0, int p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNull"); }
    public void setBigDecimal(String p0, java.math.BigDecimal p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBigDecimal"); }
    public void setString(String p0, String p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setString"); }
    public void setBytes(String p0, byte[] p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBytes"); }
    public void setTimestamp(String p0, java.sql.Timestamp p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setTimestamp"); }
    public void setTimestamp(String p0, java.sql.Timestamp p1, java.util.Calendar p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setTimestamp"); }
    public void setAsciiStream(String p0, java.io.InputStream p1, int p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    /**
     * Only the length-taking indexed stream setters exist above, and both report as not
     * implemented.
     */
    public void setAsciiStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setAsciiStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream"); }
    public void setBinaryStream(String p0, java.io.InputStream p1, int p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setBinaryStream(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setBinaryStream(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream"); }
    public void setCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public void setCharacterStream(String p0, java.io.Reader p1, int p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    public void setCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream"); }
    /**
     * National character streams are refused in every form.
     */
    public void setNCharacterStream(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNCharacterStream(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNCharacterStream(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    public void setNCharacterStream(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream"); }
    /**
     * Named setObject variants are refused, even though the indexed variants convert values.
     */
    public void setObject(String p0, Object p1, int p2, int p3) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setObject"); }
    public void setObject(String p0, Object p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setObject"); }
    public void setObject(String p0, Object p1, int p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setObject"); }
    /**
     * Named and indexed BLOB streams are refused in every form.
     */
    public void setBlob(String p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(String p0, java.sql.Blob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(String p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(int p0, java.io.InputStream p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    public void setBlob(int p0, java.io.InputStream p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setBlob"); }
    /**
     * Named and indexed CLOB inputs are refused in every form.
     */
    public void setClob(String p0, java.sql.Clob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    public void setClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setClob"); }
    /**
     * SQLXML values are refused both by index and by name.
     */
    public void setSQLXML(int p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setSQLXML"); }
    public void setSQLXML(String p0, java.sql.SQLXML p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setSQLXML"); }
    /**
     * RowId values are refused both by index and by name.
     */
    public void setRowId(int p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setRowId"); }
    public void setRowId(String p0, java.sql.RowId p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setRowId"); }
    /**
     * NClob values and readers are refused in every form.
     */
    public void setNClob(int p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(int p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(String p0, java.sql.NClob p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(int p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(String p0, java.io.Reader p1) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
    public void setNClob(String p0, java.io.Reader p1, long p2) throws java.sql.SQLException { throw new java.sql.SQLFeatureNotSupportedException("setNClob"); }
}
