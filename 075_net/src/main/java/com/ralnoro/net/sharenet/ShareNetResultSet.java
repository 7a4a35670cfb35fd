package com.ralnoro.net.sharenet;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.DataTruncation;
import java.sql.Date;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Map;

/** The class provides the methods to access the data in the ShareNet result set returned through the Java SQL API.
 */
public class ShareNetResultSet implements ResultSet {

  protected SqlValue[] currentRow = null;

  protected SqlField[] fieldArray = null;

  private SqlFieldArray vars = null;

  private SqlValueArray values = null;


  private int vendorCode; // Vendor Specific Warning Code

  private String messageIndex; // Key of the localized message

  private String sql;

  private Wqecon con = null;
  private Tcpmsg msg = null;
  private int nvars;

  private Xhrspa3 ans = null;

  /**
   * blockSize and blocknum start equal, so the first fetch() always requests a block.
   * blockSize is the size the current block was requested with.
   */
  private int fetchSize = 10;
  private int blocknum = 10;
  private int blockSize = 10;

  protected int numColumns = 0;

  protected int currentRowNumber = 0;

  protected int rowsFetched = 0;

  /**
   * Once true, next() returns false without contacting the server.
   */
  protected boolean maxReached = false;

  protected int maxRows = 0;

  protected String cursorName = "";

  protected Hashtable namesToColumns;

  protected ShareNetStatement stmt = null;

  /**
   * Updated by every getter that reaches a value, and read by wasNull().
   */
  protected boolean wasnull = false;
  protected SQLWarning warnings = null;
  protected ShareNetWarning shareWarning = null;

  protected ShareNetDatabaseMetaData dbmd = null;
  /**
   * Server release. At 41 and above, the larger string limit and the fetch-size hint apply.
   */
  protected short sv = 0; 

  protected ShareNetConnection connection;

  /**
   * Set once the statement's query has been released, so close() and finalize do not release it
   * twice.
   */
  private boolean destroyed = false;

  /**
   * getBoolean compares upper-cased, trimmed text against these four values only.
   */
  static final String[] BooleanTrueConstants = {"T","Y","1","TRUE"};

  /**
   *Constructs a ShareNet result set locally without connecting to any database.
   *<p>
   *This constructor runs no queries against the database.
   */
  public ShareNetResultSet() {
  }

  /**
   *Constructs a ShareNet result set locally without connecting to any database.
   *<p>
   *This constructor runs no queries against the database.
   *@param dbmd - The ShareNetDatabaseMetaData object whose server version is used.
   */
  public ShareNetResultSet(ShareNetDatabaseMetaData dbmd) throws SQLException {
    // Only the server release is taken from the metadata. Without a statement, getString uses it
    // to choose its size limit.
    sv = dbmd.sv;
  }

  /**
   *Creates object based on known query
   *@param stmt - ShareNetStatement object used to create ShareNetResultSet
   *@param sql - SQL query String used to create ShareNetResultSet
   */
  public ShareNetResultSet(ShareNetStatement stmt, String sql) throws SQLException {
    this.stmt = stmt;
    // blocknum starts equal to fetchSize, so the first next() immediately requests a block.
    this.fetchSize = stmt.fetchSize;
    this.blocknum = stmt.fetchSize;
    this.blockSize = stmt.fetchSize;
    this.sql = sql;
    connection = stmt.connection;
    // The server release read here decides, in getString and setFetchSize, which size limits and
    // options apply.
    sv = connection.xher1.share_rel;
    msg = connection.msg;
    con = connection.con;
    ans = stmt.getAns();
    nvars = ans.nvars;
    vars = stmt.getVars();
    // The column count comes from the statement's answer block. Every column index check in the
    // getters relies on it.
    numColumns = numFields();
    String[] names = fieldNames();
    fieldArray = vars.array;
    namesToColumns = new Hashtable();
    // Column names are stored trimmed and upper-cased, and positions are 1-based. If two columns
    // share a name, the later one overwrites the earlier, so lookups by that name reach the last
    // one.
    for (int i=0; i<names.length; i++) {
      namesToColumns.put(names[i].trim().toUpperCase(), new Integer(i+1));
    }
  }

  /**
   * Moves to the next row of the result set.
   * @return - Boolean value indicating whether there are more rows available in the result set.
   */
  public synchronized boolean next() throws SQLException {
    clearWarnings();
    // Once the end has been reached, every later call returns false at once without contacting the
    // server.
    if (maxReached)
      return false;
    // The row limit is checked before fetching, so the row after the limit is never requested.
    // With getMaxRows() 5, the sixth call closes the set and returns false even if the server has
    // more rows.
    if (stmt != null && stmt.getMaxRows() != 0 && currentRowNumber == stmt.getMaxRows()) {
      maxReached = true;
      close();
      return false;
    }
    try {
      currentRow = fetch();
      // A null row means the data is exhausted. maxRows then records the true number of rows read.
      if (currentRow == null) {
        maxReached = true;
        maxRows = currentRowNumber;
        close();
        return false;
      }
      // shareWarning belongs to the current block. Its text is added again for every row taken
      // from that block, until the next block replaces it.
      if (shareWarning.warning.length() != 0) {
        SQLWarning warning = new SQLWarning(shareWarning.warning);
        addWarning(warning);
      }
      // The row counter is advanced only after a row has been delivered, so currentRowNumber
      // always equals the number of rows handed out.
      currentRowNumber++;
    } catch (ShareNetException se) {
      close();
      currentRow = null;
      maxReached = true;
      maxRows = currentRowNumber;
      throw new SQLException(se.getMessage());
    }
    for (int i=0; i<numColumns; i++)
      if (currentRow[i].isTruncated())
        new DataTruncation(i+1, false, true, -1, fieldArray[i].getLength());
    return true;
  }

  /**
   * Returns the wasNull parameter, indicating the null status of the last operation.
   * @return - The wasNull parameter
   */
  public synchronized boolean wasNull() throws SQLException {
    // After close() or past the end, currentRow is null, so this throws instead of returning a
    // stale flag.
    if (currentRow == null) {
      vendorCode = 128;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    return wasnull;
  }

  /**
   * Gets the value of <code>column</code> within the current row of the result set as a <code>String</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a String
   */
  public synchronized String getString(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 129;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 130;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    // A missing value returns null and sets wasnull. No warning is added, unlike the primitive
    // getters.
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    String tempString;
    // A set with a statement uses the statement's maxFieldSize. Otherwise the limit depends on the
    // server release: 32767 characters from release 41 on, 200 below.
    if (stmt != null)
      tempString = currentRow[column-1].toSQLString(stmt.maxFieldSize);
    else if (sv >= 41)
      tempString = currentRow[column-1].toSQLString(32767);
    else
      tempString = currentRow[column-1].toSQLString(200);
    return tempString;
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>boolean</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>boolean</code>
   */
  public synchronized boolean getBoolean(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 131;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 132;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    // Date and time columns are rejected before the missing-value check, so even a missing date
    // cannot be read as a boolean.
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 133;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "boolean"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    // A missing value reads as false with wasnull set, and no warning is added.
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return false;
    }
    wasnull = false;
    if (type == Types.BIT) {
      Boolean temp = (Boolean)((SqpNumericValue)currentRow[column-1]).toSQLType();
      return temp.booleanValue();
    } else if (type == Types.VARCHAR) {
      // Text is trimmed and compared case-insensitively with the constants. "true", " y " and "1"
      // give true; "yes", "0" and "" give false.
      String ctemp = currentRow[column-1].toString().trim().toUpperCase();
      return ctemp.equals(BooleanTrueConstants[0]) ||
             ctemp.equals(BooleanTrueConstants[1]) ||
             ctemp.equals(BooleanTrueConstants[2]) ||
             ctemp.equals(BooleanTrueConstants[3]);
    } else {
      // Any nonzero number is true, including fractions: 0.5 and -3 both give true.
      if (((SqpNumericValue)currentRow[column-1]).getValue() == 0.0)
        return false;
      else
        return true;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>byte</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>byte</code>
   */
  public synchronized byte getByte(int column) throws SQLException {
    byte[] singleByte = new byte[1];
    if (currentRow == null) {
      vendorCode = 135;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 136;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 137;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "byte"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    // A missing value returns 0 but also adds a warning to the chain. Callers must check wasNull
    // to tell it from a real zero.
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "byte"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      // Warnings are attached with setNextWarning on the head of the chain. The chain is cleared
      // on every next().
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return singleByte[0];
    }
    wasnull = false;
    if (type == Types.VARCHAR) {
      String temp = currentRow[column-1].toString().trim();
      // Blank text reads as 0 with wasnull left false.
      if (temp.length() == 0)
        return singleByte[0];
      try {
        // Byte.valueOf accepts only -128 to 127. "200" therefore becomes a number-format
        // SQLException instead of wrapping.
        return Byte.valueOf(temp).byteValue();
      } catch (NumberFormatException e) {
        vendorCode = 138;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      double dtemp = ((SqpNumericValue)currentRow[column-1]).getValue();
      // Numeric values are truncated toward zero and then wrapped into a byte: 300.7 becomes 300,
      // then 44.
      singleByte[0] = (byte)(int)dtemp;
    }
    return singleByte[0];
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>short</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>short</code>
   */
  public synchronized short getShort(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 139;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 140;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 141;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "short"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "short"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return 0;
    }
    wasnull = false;
    // A BIT column reads as 1 or 0.
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        return 1;
      else
        return 0;
    }
    if (type == Types.VARCHAR) {
      // Text is read through getString, so the maxFieldSize limit applies before parsing.
      String temp = getString(column);
      try {
        // The text is parsed as an int and then narrowed, so out-of-range values wrap: "70000"
        // gives 4464 (70000 - 65536).
        return (short)Integer.valueOf(temp.trim()).intValue();
      } catch (NumberFormatException e) {
        vendorCode = 142;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      double dtemp = ((SqpNumericValue)currentRow[column-1]).getValue();
      // Numeric values are truncated, then narrowed to 16 bits: 40000.9 becomes 40000, then
      // -25536.
      return (short)(int)dtemp;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>int</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>int</code>
   */
  public synchronized int getInt(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 143;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 144;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 145;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "int"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "int"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return 0;
    }
    wasnull = false;
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        return 1;
      else
        return 0;
    }
    if (type == Types.VARCHAR) {
      String temp = getString(column);
      try {
        // Parsing is strict. "12.5" or "1e3" raises the number-format SQLException.
        return Integer.valueOf(temp.trim()).intValue();
      } catch (NumberFormatException e) {
        vendorCode = 146;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      double dtemp = ((SqpNumericValue)currentRow[column-1]).getValue();
      // The double is truncated toward zero. Values beyond the int range clamp to
      // Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
      return (int)dtemp;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>long</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>long</code>
   */
  public synchronized long getLong(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 147;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 148;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 149;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "long"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "long"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return 0;
    }
    wasnull = false;
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        return 1;
      else
        return 0;
    }
    if (type == Types.VARCHAR) {
      String temp = getString(column);
      try {
        // Long.valueOf rejects decimals, so "3.0" in a text column raises the number-format
        // SQLException.
        return Long.valueOf(temp.trim()).longValue();
      } catch (NumberFormatException e) {
        vendorCode = 150;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      double dtemp = ((SqpNumericValue)currentRow[column-1]).getValue();
      // Truncation toward zero: -7.9 becomes -7.
      return (long)dtemp;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>float</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>float</code>
   */
  public synchronized float getFloat(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 151;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 152;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 153;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "float"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "float"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return 0;
    }
    wasnull = false;
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        return 1;
      else
        return 0;
    }
    if (type == Types.VARCHAR) {
      String temp = getString(column);
      try {
        return (float)Float.valueOf(temp.trim()).floatValue();
      } catch (NumberFormatException e) {
        vendorCode = 154;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      double dtemp = ((SqpNumericValue)currentRow[column-1]).getValue();
      // Narrowing to float can lose digits: 16777217.0 comes back as 16777216.0.
      return (float)dtemp;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>double</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>double</code>
   */
  public synchronized double getDouble(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 155;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 156;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 157;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "double"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      vendorCode = 466;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "double"};
      SQLWarning w = new SQLWarning(ShareLocalizedError.getLocalizedError("{0}: Warning, missing value of type {1}.",messageArg),null,vendorCode);
      if (warnings == null) {
        warnings = w;
      } else {
        warnings.setNextWarning(w);
      }
      return 0;
    }
    wasnull = false;
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        return 1;
      else
        return 0;
    }
    if (type == Types.VARCHAR) {
      String temp = getString(column);
      try {
        // Text is parsed with Double.valueOf, so forms such as "1e3" and "NaN" are accepted.
        return Double.valueOf(temp.trim()).doubleValue();
      } catch (NumberFormatException e) {
        vendorCode = 158;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      return ((SqpNumericValue)currentRow[column-1]).getValue();
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>BigDecimal</code> value.
   * @param column - column number
   * @param scale - the scale
   * @return The <code>column</code> value as a <code>BigDecimal</code>
   */
  public synchronized BigDecimal getBigDecimal(int column,int scale) throws SQLException {
    if (currentRow == null) {
      vendorCode = 159;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 160;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    if (type == Types.DATE || type == Types.TIME || type == Types.TIMESTAMP) {
      vendorCode = 161;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "Numeric"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    // Unlike the primitive getters, a missing value here returns null without adding a warning.
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    double tdouble;
    if (type == Types.BIT) {
      Boolean tbool = (Boolean)currentRow[column-1].toSQLType();
      if (tbool.booleanValue())
        tdouble=1;
      else
        tdouble=0;
    }
    // A text column is parsed as a double, not directly as a decimal, so digits past double
    // precision are lost.
    if (type == Types.VARCHAR) {
      String temp = getString(column);
      try {
        tdouble = Double.valueOf(temp.trim()).doubleValue();
      } catch (NumberFormatException e) {
        vendorCode = 162;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, e.getMessage()};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Number format exception. {1}.",messageArg),null,vendorCode);
      }
    } else {
      tdouble = ((SqpNumericValue)currentRow[column-1]).getValue();
    }
    // The BigDecimal is built from a double, so it carries the binary expansion: 0.1 becomes
    // 0.1000000000000000055511151231257827...
    return new BigDecimal(tdouble);
  }

  /**
   * Returns the value of <code>column</code> within the current row as a byte array.
   * @param column - column number
   * @return The <code>column</code> value as a byte array
   */
  public synchronized byte[] getBytes(int column) throws SQLException {
    vendorCode = 163;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Binary representation is not supported.",messageArg),null,vendorCode);
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>Date</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>Date</code>
   */
  public synchronized Date getDate(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 164;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 165;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    // Only DATE, TIMESTAMP and text columns can be read as a Date. TIME columns are rejected.
    if (type != Types.DATE && type != Types.TIMESTAMP && type != Types.VARCHAR) {
      vendorCode = 166;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "Date"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    if (type == Types.VARCHAR) {
      try {
        // Text must be in yyyy-[m]m-[d]d form. Any other layout becomes a "not a valid Date"
        // SQLException.
        Date newdate = Date.valueOf(currentRow[column-1].toString());
        return newdate;
      } catch (IllegalArgumentException iae) {
        vendorCode = 167;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, "Date"};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not a valid {1} value.",messageArg),null,vendorCode);
      }
    }
    if (type == Types.DATE) {
      Date newdate = (Date)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
      return newdate;
    } else {
      Timestamp tstamp = (Timestamp)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
      // The Date keeps the full millisecond value of the timestamp, including its time of day.
      Date newdate = new Date(tstamp.getTime());
      return newdate;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>Time</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>Time</code>
   */
  public synchronized Time getTime(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 168;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 169;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    // Only TIME, TIMESTAMP and text columns can be read as a Time. DATE columns are rejected.
    if (type != Types.TIME && type != Types.TIMESTAMP && type != Types.VARCHAR) {
      vendorCode = 170;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "Time"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    if (type == Types.VARCHAR) {
      try {
        // Text must be hh:mm:ss.
        Time time = Time.valueOf(currentRow[column-1].toString());
        return time;
      } catch (IllegalArgumentException iae) {
        vendorCode = 171;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, "Time"};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not a valid {1} value.",messageArg),null,vendorCode);
      }
    }
    if (type == Types.TIME) {
      Time time = (Time)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
      return time;
    } else {
      Timestamp tstamp = (Timestamp)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
      // The Time keeps the full millisecond value of the timestamp, including its date part.
      Time time = new Time(tstamp.getTime());
      return time;
    }
  }

  /**
   * Returns the value of <code>column</code> within the current row as a <code>Timestamp</code> value.
   * @param column - column number
   * @return The <code>column</code> value as a <code>Timestamp</code>
   */
  public synchronized Timestamp getTimestamp(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 172;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 173;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    // TIME columns cannot be read as a Timestamp, while DATE columns can.
    if (type != Types.DATE && type != Types.TIMESTAMP && type != Types.VARCHAR) {
      vendorCode = 174;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "Timestamp"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    Timestamp timestamp;
    if (type == Types.VARCHAR) {
      try {
        // Text must be in yyyy-mm-dd hh:mm:ss[.f...] form.
        timestamp = Timestamp.valueOf(currentRow[column-1].toString());
      } catch (IllegalArgumentException iae) {
        vendorCode = 175;
        messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
        Object [] messageArg = {messageIndex, "Timestamp"};
        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not a valid {1} value.",messageArg),null,vendorCode);
      }
    } else if (type == Types.TIMESTAMP) {
      timestamp = (Timestamp)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
    } else {
      Date tdate = (Date)((SqpDateTimeValue)currentRow[column-1]).toSQLType();
      // A DATE becomes a Timestamp with the same millisecond value.
      timestamp = new Timestamp(tdate.getTime());
    }
    return timestamp;
  }

  /**
   * Returns the value of <code>column</code> within the current row as a stream of ASCII characters.
   * @param column - column number
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getAsciiStream(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 176;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 177;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    int type = fieldArray[column-1].getSQLType();
    // This check uses the value's own sqlType rather than the column's field type. Only character
    // values are accepted.
    if (currentRow[column-1].sqlType != Types.VARCHAR) {
      vendorCode = 178;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex, "InputStream"};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot convert SQL type to {1}.",messageArg),null,vendorCode);
    }
    String tempString;
    // The same size limits as getString apply, except that without a statement the limit is always
    // 200, whatever the server release.
    if (stmt != null)
      tempString = currentRow[column-1].toSQLString(stmt.maxFieldSize);
    else
      tempString = currentRow[column-1].toSQLString(200);
    byte[] outbytes = new byte[tempString.length()];
    // getBytes uses the platform's default charset, so non-ASCII characters encode differently
    // from one JVM to another.
    outbytes = tempString.getBytes(); 
    return new ByteArrayInputStream(outbytes);
  }

  /**
   * Returns the value of <code>column</code> within the current row as a stream of Unicode characters.
   * @param column - column number
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getUnicodeStream(int column) throws SQLException {
    // Unicode and binary streams return the same bytes as the ASCII stream.
    return getAsciiStream(column);
  }

  /**
   * Returns the value of <code>column</code> within the current row as a stream of uninterpreted bytes.
   * @param column - column number
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getBinaryStream(int column) throws SQLException {
    return getAsciiStream(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>String</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>String</code>
   */
  public synchronized String getString(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getString(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>boolean</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>boolean</code>
   */
  public synchronized boolean getBoolean(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getBoolean(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>byte</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>byte</code>
   */
  public synchronized byte getByte(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getByte(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>short</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>short</code>
   */
  public synchronized short getShort(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getShort(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>int</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>int</code>
   */
  public synchronized int getInt(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getInt(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>long</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>long</code>
   */
  public synchronized long getLong(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getLong(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>float</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>float</code>
   */
  public synchronized float getFloat(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getFloat(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>double</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>double</code>
   */
  public synchronized double getDouble(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getDouble(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>BigDecimal</code> value.
   * @param columnName the column name
   * @return The <code>columnName</code> value as a <code>BigDecimal</code>
   */
  public synchronized BigDecimal getBigDecimal(String columnName,int scale) throws SQLException {
    int column = findColumn(columnName);
    return getBigDecimal(column,scale);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a byte array.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a byte array
   */
  public synchronized byte[] getBytes(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getBytes(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>Date</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>Date</code>
   */
  public synchronized Date getDate(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getDate(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>Time</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>Time</code>
   */
  public synchronized Time getTime(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getTime(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a <code>Timestamp</code> value.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a <code>Timestamp</code>
   */
  public synchronized Timestamp getTimestamp(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getTimestamp(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a stream of ASCII characters.
   * @param columnName - column name
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getAsciiStream(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getAsciiStream(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a stream of Unicode characters.
   * @param columnName - column name
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getUnicodeStream(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getUnicodeStream(column);
  }

  /**
   * Returns the value of <code>columnName</code> within the current row as a stream of uninterpreted bytes.
   * @param columnName - column name
   * @return A Java <code>InputStream</code> object that contains the stream
   */
  public synchronized InputStream getBinaryStream(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getBinaryStream(column);
  }

  /**
   * Returns the cursor name for use by a positioned <code>update/delete</code> statement.
   * @return The SQL cursor name
   */
  public String getCursorName() throws SQLException {
    return cursorName;
  }

  /**
   * Returns the warnings for this ResultSet.
   * <p> The SQLWarning chain is cleared every time a new row is read.
   * @return The first SQLWarning object for this ResultSet or null if there are none
   */
  public synchronized SQLWarning getWarnings() throws SQLException {
    return warnings;
  }

  /**
   * Clears all warnings pertaining to this ResultSet object.
   * <p> After this method is called, getWarnings returns null until a new warning is reported for this ResultSet.
   */
  public synchronized void clearWarnings() throws SQLException {
    warnings = null;
  }

  /**
   * Returns the number, types, and properties of the columns of this ResultSet.
   * @return A ResultSetMetaData object, which can be used to find out about the types and properties of this ResultSet columns
   */
  public synchronized ResultSetMetaData getMetaData() throws SQLException {
    // A new metadata object is built on every call from the field descriptions and the statement.
    ResultSetMetaData rsmetadata = new ShareNetResultSetMetaData(fieldArray, stmt);
    return rsmetadata;
  }

  /**
   * Returns the "raw" value of <code>column</code> within the current row.
   * @param column - column number
   * @return The <code>column</code> value as a "raw" Java Object value
   */
  public synchronized Object getObject(int column) throws SQLException {
    if (currentRow == null) {
      vendorCode = 179;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Not positioned on a valid row.",messageArg),null,vendorCode);
    }
    if (column < 1 || column > numColumns) {
      vendorCode = 180;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Column value is not valid.",messageArg),null,vendorCode);
    }
    // A missing value returns null. Otherwise the value's own SQL-type object is returned, so its
    // Java class depends on the column type.
    if (currentRow[column-1].isMissing()) {
      wasnull = true;
      return null;
    }
    wasnull = false;
    return currentRow[column-1].toSQLType();
  }

  /**
   * Returns the "raw" value of <code>columnName</code> within the current row.
   * @param columnName - column name
   * @return The <code>columnName</code> value as a "Raw" Java Object value
   */
  public synchronized Object getObject(String columnName) throws SQLException {
    int column = findColumn(columnName);
    return getObject(column);
  }

  /**
   * Maps a <code>ResultSet</code> column name to a <code>ResultSet</code> column index.
   * @param columnName - SQL column name
   * @return The column index
   */
  public int findColumn(String columnName) throws SQLException {
    // A null name gets its own vendor code, distinct from an unknown name.
    if (columnName == null) {
      vendorCode = 181;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No column of that name.",messageArg),null,vendorCode);
    }
    // Lookup trims and upper-cases, so " name " and "NAME" find the same column. After close() the
    // map is null and lookups fail.
    Integer columnNumber = (Integer)namesToColumns.get(columnName.trim().toUpperCase());
    if ( columnNumber == null ) {
      vendorCode = 182;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No column of that name.",messageArg),null,vendorCode);
    } else {
      return columnNumber.intValue();
    }
  }

  /**
   * Returns the value of the designated column in the current row of this ResultSet object as a character stream.
   * @param columnIndex the first column is 1, the second is 2, ...
   * @return a java.io.Reader object that contains the column value, or null if the value is missing
   */
  public Reader getCharacterStream(int columnIndex) throws SQLException {
    // A missing value gives a null Reader. Otherwise the text is encoded with the platform default
    // charset and decoded again with it.
    String tempString = getString(columnIndex);
    if (tempString == null)
      return null;
    byte[] outbytes = new byte[tempString.length()];
    outbytes = tempString.getBytes(); 
    return new InputStreamReader( new ByteArrayInputStream( outbytes ));
  }

  /**
   * Returns the value of the designated column in the current row of this ResultSet object as a character stream.
   * @param columnName the column name
   * @return a java.io.Reader object that contains the column value
   */
  public Reader getCharacterStream(String columnName) throws SQLException {
    int columnIndex = findColumn(columnName);
    return getCharacterStream(columnIndex);
  }

  /**
   * Returns the value of the designated column in the current row of this ResultSet object as a java.math.BigDecimal.
   * @param columnIndex the first column is 1, the second is 2, ...
   * @return a java.math.BigDecimal object; if the value is null, the value returned is null in the Java programming language.
   */
  public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
    // The index and name variants without a scale both pass a scale of 0.
    return getBigDecimal(columnIndex,0);
  }

  /**
   * Returns the value of the designated column in the current row of this ResultSet object as a java.math.BigDecimal.
   * @param columnName the column name
   * @return a java.math.BigDecimal object; if the value is null, the value returned is null in the Java programming language.
   */
  public BigDecimal getBigDecimal(String columnName) throws SQLException {
    int columnIndex = findColumn(columnName);
    return getBigDecimal(columnIndex,0);
  }

  /**
   * Indicates whether the cursor is before the first row in this ResultSet object.
   * @return true if the cursor is before the first row; false if the cursor is at any other position or the result set contains no rows
   */
  public boolean isBeforeFirst() throws SQLException {
    vendorCode = 322;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Indicates whether the cursor is after the last row in this ResultSet object.
   * @return true if the cursor is after the last row; false if the cursor is at any other position or the result set contains no rows
   */
  public boolean isAfterLast() throws SQLException {
    vendorCode = 323;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Indicates whether the cursor is on the first row of this ResultSet object.
   * @return true if the cursor is on the first row; false otherwise
   */
  public boolean isFirst() throws SQLException {
    vendorCode = 324;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Indicates whether the cursor is on the last row of this ResultSet object.
   * @return true if the cursor is on the last row; false otherwise
   */
  public boolean isLast() throws SQLException {
    vendorCode = 325;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the front of this ResultSet object, just before the first row.
   */
  public void beforeFirst() throws SQLException {
    vendorCode = 326;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the end of this ResultSet object, just after the last row.
   */
  public void afterLast() throws SQLException {
    vendorCode = 327;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the first row in this ResultSet object.
   */
  public boolean first() throws SQLException {
    vendorCode = 328;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the last row in this ResultSet object.
   */
  public boolean last() throws SQLException {
    vendorCode = 329;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Returns the current row number of the cursor.
   * @return row number, where rows are numbered from 1; 0 if there is no current row
   */
  public int getRow() throws SQLException {
    vendorCode = 330;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the given row number in this ResultSet object.
   * @param row  - Can use a negative row to go towards the beginning of the ResultSet.  There is no row 0.
   */
  public boolean absolute(int row) throws SQLException {
    vendorCode = 331;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor a relative number of rows, either positive or negative.
   * @param rows - Can move either forward (positive rows) or backward (negative rows)
   */
  public boolean relative(int rows) throws SQLException {
    vendorCode = 332;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Moves the cursor to the previous row in this ResultSet object.
   */
  public boolean previous() throws SQLException {
    vendorCode = 333;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Gives a hint as to the direction in which the rows in this ResultSet object will be processed.
   * @param direction - Only ResultSet.FETCH_FORWARD is accepted.
   */
  public void setFetchDirection(int direction) throws SQLException {
    // Only forward fetching is accepted, and getFetchDirection always reports it.
    if (direction != ResultSet.FETCH_FORWARD) {
      vendorCode = 334;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid fetch direction.",messageArg),null,vendorCode);
    }
  }
    
  /**
   * Returns the fetch direction for this ResultSet object.
   * @return the current fetch direction for this ResultSet object
   */
  public int getFetchDirection() throws SQLException {
    return ResultSet.FETCH_FORWARD;
  }
    
  /**
   * Gives the JDBC driver a hint as to the number of rows that should be fetched from the database when more rows are needed.
   * @param rows - The number of rows to fetch
   */
  public void setFetchSize(int rows) throws SQLException {
    // Servers below release 41 ignore the request. The fetch size keeps its current value.
    if (sv < 41)
      return;
    // A hint of zero restores the default of 10 rows per block.
    if (rows == 0) {
      fetchSize = 10;
      return;
    }
    // Negative sizes, and sizes above a nonzero statement row limit, are rejected. With
    // getMaxRows() 50, a size of 60 throws.
    if (rows < 0 || (stmt.getMaxRows() != 0 && rows > stmt.getMaxRows())) {
      vendorCode = 336;
      messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
      Object [] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid fetch size.",messageArg),null,vendorCode);
    }
    fetchSize = rows;
    // The new size applies from the next block request. Rows left in the current block are still
    // read first.
  }
    
  /**
   * Returns the fetch size for this ResultSet object.
   * @return - The current fetch size for this ResultSet object
   */
  public int getFetchSize() throws SQLException {
    return fetchSize;
  }
    
  /**
   * Returns the type for this ResultSet object.
   * @return - The result set type of the statement that produced this ResultSet
   */
  public int getType() throws SQLException {
    // These read from the producing statement. A set built without one has stmt null.
    return stmt.getResultSetType();
  }
    
  /**
   * Returns the concurrency for this ResultSet object.
   * @return - The result set concurrency of the statement that produced this ResultSet
   */
  public int getConcurrency() throws SQLException {
    return stmt.getResultSetConcurrency();
  }
    
  /**
   * Indicates whether a row has been updated.
   */
  public boolean rowUpdated() throws SQLException {
    vendorCode = 340;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Indicates whether the current row has had an insertion.
   */
  public boolean rowInserted() throws SQLException {
    vendorCode = 341;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
    
  /**
   * Indicates whether a row has been deleted.
   */
  public boolean rowDeleted() throws SQLException {
    vendorCode = 342;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gives a nullable column a null value.
   */
  public void updateNull(int column) throws SQLException {
    vendorCode = 343;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a boolean value.
   */
  public void updateBoolean(int column, boolean b) throws SQLException {
    vendorCode = 344;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a byte value.
   */
  public void updateByte(int column, byte b) throws SQLException {
    vendorCode = 345;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a short value.
   */
  public void updateShort(int column, short s) throws SQLException {
    vendorCode = 346;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an int value.
   */
  public void updateInt(int column, int i) throws SQLException {
    vendorCode = 347;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a long value.
   */
  public void updateLong(int column, long l) throws SQLException {
    vendorCode = 348;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a float value.
   */
  public void updateFloat(int column, float f) throws SQLException {
    vendorCode = 349;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a double value.
   */
  public void updateDouble(int column, double d) throws SQLException {
    vendorCode = 350;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.math.BigDecimal value.
   */
  public void updateBigDecimal(int column, BigDecimal bd) throws SQLException {
    vendorCode = 351;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a String value.
   */
  public void updateString(int column, String s) throws SQLException {
    vendorCode = 352;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a byte array value.
   */
  public void updateBytes(int column, byte[] b) throws SQLException {
    vendorCode = 353;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Date value.
   */
  public void updateDate(int column, Date d) throws SQLException {
    vendorCode = 354;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Time value.
   */
  public void updateTime(int column, Time t) throws SQLException {
    vendorCode = 355;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Timestamp value.
   */
  public void updateTimestamp(int column, Timestamp ts) throws SQLException {
    vendorCode = 356;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an ASCII stream value.
   */
  public void updateAsciiStream(int column, java.io.InputStream is, int i) throws SQLException {
    vendorCode = 357;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a binary stream value.
   */
  public void updateBinaryStream(int column, java.io.InputStream is, int i) throws SQLException {
    vendorCode = 358;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a character stream value.
   */
  public void updateCharacterStream(int column, java.io.Reader reader, int i) throws SQLException {
    vendorCode = 359;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an Object value.
   */
  public void updateObject(int column, Object o, int i) throws SQLException {
    vendorCode = 360;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an Object value.
   */
  public void updateObject(int column, Object o) throws SQLException {
    vendorCode = 361;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
  /**
   * Gives a nullable column a null value.
   */
  public void updateNull(String column) throws SQLException {
    vendorCode = 362;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a boolean value.
   */
  public void updateBoolean(String column, boolean b) throws SQLException {
    vendorCode = 363;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a byte value.
   */
  public void updateByte(String column, byte b) throws SQLException {
    vendorCode = 364;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a short value.
   */
  public void updateShort(String column, short s) throws SQLException {
    vendorCode = 365;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an int value.
   */
  public void updateInt(String column, int i) throws SQLException {
    vendorCode = 366;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a long value.
   */
  public void updateLong(String column, long l) throws SQLException {
    vendorCode = 367;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a float value.
   */
  public void updateFloat(String column, float f) throws SQLException {
    vendorCode = 368;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a double value.
   */
  public void updateDouble(String column, double d) throws SQLException {
    vendorCode = 369;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.math.BigDecimal value.
   */
  public void updateBigDecimal(String column, BigDecimal bd) throws SQLException {
    vendorCode = 370;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a String value.
   */
  public void updateString(String column, String s) throws SQLException {
    vendorCode = 371;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a byte array value.
   */
  public void updateBytes(String column, byte[] b) throws SQLException {
    vendorCode = 372;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Date value.
   */
  public void updateDate(String column, Date d) throws SQLException {
    vendorCode = 373;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Time value.
   */
  public void updateTime(String column, Time t) throws SQLException {
    vendorCode = 374;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a java.sql.Timestamp value.
   */
  public void updateTimestamp(String column, Timestamp ts) throws SQLException {
    vendorCode = 375;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an ASCII stream value.
   */
  public void updateAsciiStream(String column, java.io.InputStream is, int i) throws SQLException {
    vendorCode = 376;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a binary stream value.
   */
  public void updateBinaryStream(String column, java.io.InputStream is, int i) throws SQLException {
    vendorCode = 377;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with a character stream value.
   */
  public void updateCharacterStream(String column, java.io.Reader reader, int i) throws SQLException {
    vendorCode = 378;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an Object value.
   */
  public void updateObject(String column, Object o, int i) throws SQLException {
    vendorCode = 379;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the designated column with an Object value.
   */
  public void updateObject(String column, Object o) throws SQLException {
    vendorCode = 380;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Inserts the contents of the insert row into this ResultSet object and into the database.
   */
  public void insertRow() throws SQLException {
    vendorCode = 381;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates the underlying database with the new contents of the current row of this ResultSet object.
   */
  public void updateRow() throws SQLException {
    vendorCode = 382;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Deletes the current row from this ResultSet object and from the underlying database.
   */
  public void deleteRow() throws SQLException {
    vendorCode = 383;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Refreshes the current row with its most recent value in the database.
   */
  public void refreshRow() throws SQLException {
    vendorCode = 384;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Cancel the updates made to a row.
   */
  public void cancelRowUpdates() throws SQLException {
    vendorCode = 385;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Moves the cursor to the insert row.
   */
  public void moveToInsertRow() throws SQLException {
    vendorCode = 386;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Moves the cursor to the remembered cursor position, usually the current row.
   */
  public void moveToCurrentRow() throws SQLException {
    vendorCode = 387;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

// JDBC 20 Extension ////////////////////////////////////////////////////////////

  /**
   *  Returns the Statement that produced the ResultSet object.
   */
  public Statement getStatement() throws SQLException {
    return stmt;
  }

  /**
   * Gets the value of a column in the current row as a Java object.
   */
  public Object getObject(int i, Map map) throws SQLException {
    vendorCode = 389;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a REF(&lt;structured-type&gt;) column value from the current row.
   */
  public Ref getRef(int i) throws SQLException {
    vendorCode = 390;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a BLOB column value from the current row.
   */
  public Blob getBlob(int i) throws SQLException {
    vendorCode = 391;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a Clob object in the Java programming language.
   */
  public Clob getClob(int i) throws SQLException {
    vendorCode = 392;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets an array column value from the current row of the ResultSet.
   */
  public Array getArray(int i) throws SQLException {
    vendorCode = 393;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets the value of a column in the current row as a Java object.
   */
  public Object getObject(String colName, Map map) throws SQLException {
    vendorCode = 394;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a REF(&lt;structured-type&gt;) column value from the current row.
   */
  public Ref getRef(String colName) throws SQLException {
    vendorCode = 395;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a BLOB column value from the current row.
   */
  public Blob getBlob(String colName) throws SQLException {
    vendorCode = 396;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets a Clob column value from the current row.
   */
  public Clob getClob(String colName) throws SQLException {
    vendorCode = 397;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Gets an array column value from the current row of the ResultSet.
   */
  public Array getArray(String colName) throws SQLException {
    vendorCode = 398;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
  /**
   * Gets a DATE column value from the current row.
   */
  public Date getDate(int i, Calendar cal) throws SQLException {
    // The calendar's zone and daylight offsets are added to the stored value. For a calendar at
    // UTC+1 in summer, 3600000 + 3600000 = 7200000 ms is added. A null calendar returns the plain
    // value.
    Date d = getDate(i);
    if (cal == null || d == null)
      return d;
    else
      return new Date(d.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Gets a DATE column value from the current row.
   */
  public Date getDate(String colName, Calendar cal) throws SQLException {
    Date d = getDate(colName);
    if (cal == null || d == null)
      return d;
    else
      return new Date(d.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Gets a TIME column value from the current row.
   */
  public Time getTime(int i, Calendar cal) throws SQLException {
    // The same offset arithmetic as getDate: zone offset plus daylight offset, in milliseconds.
    Time t = getTime(i);
    if (cal == null || t == null)
      return t;
    else
      return new Time(t.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Gets a TIME column value from the current row.
   */
  public Time getTime(String colName, Calendar cal) throws SQLException {
    Time t = getTime(colName);
    if (cal == null || t == null)
      return t;
    else
      return new Time(t.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Gets a TIMESTAMP column value from the current row.
   */
  public Timestamp getTimestamp(int i, Calendar cal) throws SQLException {
    // The same offset arithmetic as getDate. The Timestamp is rebuilt from milliseconds, so nanos
    // beyond a millisecond are not kept.
    Timestamp ts = getTimestamp(i);
    if (cal == null || ts == null)
      return ts;
    else
      return new Timestamp(ts.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Gets a TIMESTAMP column value from the current row.
   */
  public Timestamp getTimestamp(String colName, Calendar cal) throws SQLException {
    Timestamp ts = getTimestamp(colName);
    if (cal == null || ts == null)
      return ts;
    else
      return new Timestamp(ts.getTime() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET));
  }

  /**
   * Add warning to the result set.  This is a method for internal use only.
   */
  public synchronized void addWarning(SQLWarning warning) {
    // New warnings are linked with setNextWarning on the head of the chain. getWarnings returns
    // that head.
    if (warnings == null) {
      warnings = warning;
    } else {
      warnings.setNextWarning(warning);
    }
  }

  /**
   * Internal method to fetch new result set blocks from ShareNet.
   */
  protected synchronized SqlValue[] fetch() throws ShareNetException {
    // A dropped connection is checked before anything is built, so no request is queued on a
    // closed link.
    if (!connection.isConnected()) {
      messageIndex = "Sharenet.S259.ex.txt";
      Object [] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.",messageArg));
    }
    // A new block is requested only once every row of the previous one has been handed out.
    // Because blocknum starts equal to blockSize, the first call always sends a request. With
    // fetchSize 10, calls 1 to 10 return slots 0 to 9, and call 11 finds blocknum == 10 and
    // fetches again.
    if (blocknum == blockSize) {
      Wqefcb clientFcb = new Wqefcb(connection.sharenetType);
      // Each block request starts a fresh warning holder. Text collected for an earlier block is
      // not carried into the next block.
      shareWarning = new ShareNetWarning("");
      clientFcb.minfo.sv[0] = 289;
      if (fetchSize != 0) {
        // A fetch size of zero leaves slot 2 untouched, so the block size stays whatever Wqefcb
        // starts with.
        clientFcb.minfo.sv[2] = (short)fetchSize;
      }
      // The request names the selection it belongs to through ans.thissel, the same value the
      // destroy request uses.
      clientFcb.minfo.sv[1] = (short)ans.thissel;

      // if the server is 4.1 or greater, then set the
      // member node and engine parms in the minfo
      if (connection.xher1.share_rel >= 41) {
        clientFcb.minfo.sv[6] = connection.xher1.mr_indx;
        clientFcb.minfo.sv[7] = connection.xher1.en_indx;
      }
      clientFcb.nseg = 3;
      clientFcb.waseg[0] = new Ans1();
      clientFcb.waseg[1] = new Rcmsg();
      if (connection.xher1.share_rel >= 41) {
        // The value buffer is sized with the fetchSize in force when it is built, and reused for
        // later blocks until the fetch size changes.
        if (values == null || fetchSize != blockSize) {
          values = new SqlValueArray(vars, false, fetchSize, con.getShareEncoding());
        }
        clientFcb.waseg[2] = values;
      }
      else {
        if (values == null || fetchSize != blockSize) {
          // Servers below release 41 get the buffer built with the true flag; newer servers get
          // false. Otherwise the two branches are the same.
          values = new SqlValueArray(vars, true, fetchSize, con.getShareEncoding());
        }
        clientFcb.waseg[2] = values;
      }

      send(clientFcb);
      Rcmsg rcmsg = (Rcmsg)clientFcb.waseg[1];
      Ans1 ans1 = (Ans1)clientFcb.waseg[0];

      // Check if any errors / warnings
      String tempMsg = ShareNetConnection.formatMsg(clientFcb.acc, ans1, rcmsg);
      // A zero return code still carries any formatted message into the warning text. next() then
      // turns that text into an SQLWarning for each row it hands out.
      if (clientFcb.acc == 0) {
        // No error or warning, continue execution
        shareWarning.warning = tempMsg+shareWarning.warning;
      } else {
        // some errors or warnings were found
        if (clientFcb.acc < 0) {
          // Errors
          messageIndex = "Sharenet.S260.ex.txt";
          Object [] messageArg = {messageIndex, String.valueOf(clientFcb.acc), tempMsg};
          throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1} {2}",messageArg));
        } else {
          // Warnings - continue but save warning data
          tempMsg = tempMsg + shareWarning.warning;
          shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);

          // Check for various warnings
          if (tempMsg.indexOf("End of file.") != -1 && stmt != null)
            stmt.destroy();
        }
      }
      // The read position is reset only after the send has succeeded. If an exception is thrown,
      // blocknum stays equal to blockSize, and the next call would request again.
      blockSize = fetchSize;
      blocknum = 0;
    }
    // An empty slot in the block marks the end of the data. Returning null here is what makes
    // next() close the set and report no more rows.
    if (values.array[blocknum] == null) {
      return null;
    }
    SqlValue[] temp = values.array[blocknum];
    blocknum++;
    return temp;
  }

  /**
   * Internal method to send requests to ShareNet.
   */
  protected synchronized void send(Wqefcb fcb) throws ShareNetException {
    // we want Ans1 back always
    fcb.waseg[0] = new Ans1();
    // The return code is cleared before sending, so a code left over from an earlier use of this
    // block cannot be mistaken for the new reply.
    fcb.acc = 0;

    // Slots 10, 11 and 12 of minfo.sv all receive the same value on every send. The destroy
    // request sets the same three slots.
    int i = 0, j = 10;
    while (i<3) {
      fcb.minfo.sv[j] = (short) 0x22;
      i++;
      j++;
    }

    // The reply segments of fcb are filled in by this call. Callers read acc, waseg[0] and
    // waseg[1] only after it returns.
    con.wqesndm(fcb, msg);
  }


  /**
   * Returns the number of columns (fields) in the result set.
   * @return  - number of columns (fields) in the result set
   */
  public int numFields() {
    return nvars;
  }

  /**
   * Returns the names of all the columns (fields) in the result set
   * @return The array of column (field) names
   */
  public String[] fieldNames() {
    // Indexes here are 0-based, unlike the 1-based column numbers of the getters.
    String[] result = new String[nvars];
    for (int i=0; i<nvars; i++)
      result[i] = vars.array[i].sname;
    return result;
  }

  /**
   * Returns the integer type of the specified column (field).
   * @param i - integer index of a column (field) in the ResultSet, where the initial column is 0.
   * @return Integer representation of the column's database type
   */
  public int fieldType(int i) {
    // Type 1 with a nonzero subtype reports the subtype. All other types are returned unchanged.
    int result = vars.array[i].type;
    // a numeric field with a subtype reports the subtype
    if (result == 1 && vars.array[i].subtype != 0)
      result = vars.array[i].subtype;
    return result;
  }

  /**
   * Returns the string SAS format of the specified column (field)
   * @param i - integer index of a column (field) in the ResultSet, where the initial column is 0.
   * @return The SAS format of the specified column (field)
   */
  public String fieldFormat(int i) {
    // A fresh String is built from the format name of column i, 0-based.
    String result = new String(vars.array[i].format.name);
    return result;
  }

  /**
   * Releases this ResultSet's database and JDBC resources immediately instead of waiting for this to happen when it is automatically closed
   */
  public synchronized void close() throws SQLException {
    try {
      // destroyed ensures the statement's query is released only once. It also stops finalize from
      // queueing a second release.
      if (!destroyed && stmt != null) {
        stmt.destroy();
        destroyed = true;
      }
    } catch (ShareNetException ex) {
      // Ignore any exceptions that are thrown trying to destroy the query
    }
    // Clearing the row makes every getter throw "not positioned" afterwards. Clearing the name map
    // means name lookups fail after close.
    currentRow = null;
    maxReached = true;
    namesToColumns = null;
  }


  /**
   * Get the value of a column in the current row as a java.net.URL object
   * @return  - The URL object
   */
  public URL  getURL(int columnIndex) throws SQLException {
    vendorCode = 542;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Get the value of a column in the current row as a java.net.URL object
   * @return  - The java.net.URL object
   */
  public URL  getURL(String columnName) throws SQLException {
    vendorCode = 543;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates a column with SQL REF
   */
  public void updateRef(int columnIndex, java.sql.Ref x) throws SQLException {
    vendorCode = 544;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Updates a column with SQL REF
   */
  public void updateRef(String columnName, java.sql.Ref x) throws SQLException {
    vendorCode = 545;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Updates a column with SQL BLOB
   */
  public void updateBlob(int columnIndex, java.sql.Blob x) throws SQLException {
    vendorCode = 546;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  /**
   * Updates a column with SQL BLOB
   */
  public void updateBlob(String columnName, java.sql.Blob x) throws SQLException {
    vendorCode = 551;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }
  /**
   * Updates a column with SQL CLOB
   */
  public void updateClob(int columnIndex, java.sql.Clob x) throws SQLException {
    vendorCode = 547;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Updates a column with SQL CLOB
   */
  public void updateClob(String columnName, java.sql.Clob x) throws SQLException {
    vendorCode = 548;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Updates a column with SQL Array
   */
  public void updateArray(int columnIndex, java.sql.Array x) throws SQLException {
    vendorCode = 549;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }


  /**
   * Updates a column with SQL Array
   */
  public void updateArray(String columnName, java.sql.Array x) throws SQLException {
    vendorCode = 550;
    messageIndex = new StringBuffer().append("Sharenet.S").append(vendorCode).append(".ex.txt").toString();
    Object [] messageArg = {messageIndex};
    throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.",messageArg),null,vendorCode);
  }

  // ShareNetResultSet object's finalizer
  protected void finalize() throws Throwable {
    // A result set that was never closed queues a destroy request on the connection instead of
    // sending it from the finalizer thread.
    if (!destroyed) {
      Wqefcb clientFcb = construct_destroy_fcb();
      con.destroyQueue.addElement(clientFcb);
    }
    super.finalize();
  }

  /**
   * This builds the same kind of request as fetch(), but with only two segments and no value
   * buffer. It targets the selection in ans.thissel.
   */
  private Wqefcb construct_destroy_fcb() {
    Wqefcb clientFcb = new Wqefcb(connection.sharenetType);
    clientFcb.waseg[0] = new Ans1();
    clientFcb.wmseg[0] = connection.defdes;
    clientFcb.waseg[1] = new Rcmsg();
    // The code in slot 0 differs from the fetch request. The selection, member node and engine
    // slots are filled the same way.
    clientFcb.minfo.sv[0] = (short) 0x122;
    // If the server is 4.1 or greater, then we need to set the member
    // node and engine in the minfo
    if ( connection.xher1.share_rel >= 41) {
      clientFcb.minfo.sv[6] = connection.xher1.mr_indx;
      clientFcb.minfo.sv[7] = connection.xher1.en_indx;
    }
    clientFcb.minfo.sv[1] = (short)ans.thissel;
    clientFcb.nseg = 2;
    clientFcb.acc = 0;

    // Same three-slot fill as in send(), done here because this request is queued rather than
    // passed through send().
    int i = 0, j = 10;
    while (i<3) {
      clientFcb.minfo.sv[j] = (short) 0x22;
      i++;
      j++;
    }

    return clientFcb;
  }


  // JDBC 4 and 4.1 methods. This result set is read-only, so the new update methods are not
  // supported, like the ones above; the national-character getters read as the plain ones.
  /** True once close() has run, which drops the column name map. */
  public boolean isClosed() throws SQLException {
    return namesToColumns == null;
  }

  public int getHoldability() throws SQLException {
    return ResultSet.CLOSE_CURSORS_AT_COMMIT;
  }

  public String getNString(int columnIndex) throws SQLException {
    return getString(columnIndex);
  }

  public String getNString(String columnLabel) throws SQLException {
    return getString(columnLabel);
  }

  public Reader getNCharacterStream(int columnIndex) throws SQLException {
    return getCharacterStream(columnIndex);
  }

  public Reader getNCharacterStream(String columnLabel) throws SQLException {
    return getCharacterStream(columnLabel);
  }

  public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
    if (type == null)
      throw new SQLException("No type given");
    if (type == String.class)
      return type.cast(getString(columnIndex));
    Object value = getObject(columnIndex);
    if (value == null || type.isInstance(value))
      return type.cast(value);
    throw new SQLException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
  }

  public <T> T getObject(String columnLabel, Class<T> type) throws SQLException {
    return getObject(findColumn(columnLabel), type);
  }

  public boolean isWrapperFor(Class<?> iface) throws SQLException {
    return iface != null && iface.isInstance(this);
  }

  public <T> T unwrap(Class<T> iface) throws SQLException {
    if (isWrapperFor(iface))
      return iface.cast(this);
    throw new SQLException("Not a wrapper for " + iface);
  }

  public java.sql.RowId getRowId(int columnIndex) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.RowId getRowId(String columnLabel) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.NClob getNClob(int columnIndex) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.NClob getNClob(String columnLabel) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.SQLXML getSQLXML(int columnIndex) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public java.sql.SQLXML getSQLXML(String columnLabel) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public void updateRowId(int columnIndex, java.sql.RowId x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
  }

  public void updateNString(int columnIndex, String nString) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNString");
  }

  public void updateNClob(int columnIndex, java.sql.NClob nClob) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateSQLXML(int columnIndex, java.sql.SQLXML xmlObject) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
  }

  public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateClob(int columnIndex, Reader reader) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateNClob(int columnIndex, Reader reader) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateRowId(String columnLabel, java.sql.RowId x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
  }

  public void updateNString(String columnLabel, String nString) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNString");
  }

  public void updateNClob(String columnLabel, java.sql.NClob nClob) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateSQLXML(String columnLabel, java.sql.SQLXML xmlObject) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
  }

  public void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateClob(String columnLabel, Reader reader, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNCharacterStream(String columnLabel, Reader x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateCharacterStream(String columnLabel, Reader x) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateClob(String columnLabel, Reader reader) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateNClob(String columnLabel, Reader reader) throws SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }
}
