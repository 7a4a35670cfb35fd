package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataSet;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * This class provides a caching mechanism for
 * virtualization.
 */
class MVARowCache {
  boolean m_numericTypeCoercion = true;
  XUtil m_xUtil = null;
  int m_hashCode = -1;
  private boolean m_countValid = true;

  /**
   * The subtype codes 0 to 5 and the CHARACTER and NUMERIC kinds are separate code sets whose
   * values overlap; TIME and CHARACTER are both 2.
   */
  public static final int MAYBE_INTEGER = 5;
  public static final int INTEGER = 4;
  public static final int DATETIME = 3;
  public static final int TIME = 2;
  public static final int DATE = 1;
  public static final int NOSUBTYPE = 0;
  public static final int CHARACTER = 2;
  public static final int NUMERIC = 1;

  /**
   * The maximum row length.
   */
  static final int MAXLEN = 32767;
  private String m_tableName = null;

  // this is where the data is stored
  private Cache m_rows = null;
  private ArrayList m_columnTypes = null;

  // used by metadata
  private ArrayList m_columnNames = null;
  private ArrayList actualList = null;

  int[] m_columnLengths = null;
  String[] m_columnLabels = null;
  String[] m_formatNames = null;
  short[] m_formatWidths = null;
  short[] m_formatDecimals = null;
  short[] m_formatLengths = null;
  String[] m_informatNames = null;
  short[] m_informatWidths = null;
  short[] m_informatDecimals = null;
  int m_cursor;

  // variable hold actual row position
  private int m_actual;
  private int m_maxRows = 0;
  private boolean m_alreadyCounted = false;

  // whether the data set was opened directly
  private boolean m_isDirect = false;
  boolean m_noreads = false;

  // this is the number of rows held in the cache
  int m_cacheSize = 100;
  int m_columnCount;

  // cursor position flags
  boolean AFTERLAST = false;
  boolean BEFOREFIRST = false;
  boolean INSERTROW = false;

  private IDataSet m_dataSet = null;
  private boolean m_deleteFlag = false;

  // an existing row that is to be updated
  private MVARow m_updateRow = null;
  int m_bookmarkLength = 0;

  // binding mode used when reading and writing rows
  private int m_bindKey = 2;

  // internal variables that are needed for a cache row implementation.
  // variable to get fresh rows from the server
  private boolean m_cacheRefresh = false;

  // number of actual rows
  private int m_rowCount = 0;

  // read status from the server, starts before first
  private int m_status = -2;

  // resultsettype that we are working with...
  private int m_rsType = ResultSet.TYPE_SCROLL_INSENSITIVE;

  // read status values
  private final int EOF = -1;
  private final int BOF = -2;
  private final int AOK = -3;

  private boolean m_peekFlag = false;
  private boolean m_cacheChangeFlag = false;
  private int m_newCache = 0;
  private int[] m_colt = null;

  public MVARowCache() throws SQLException {

    this(0);
  }

  public MVARowCache(int columns) throws SQLException {
    m_rows = new Cache(m_cacheSize);
    m_columnTypes = new ArrayList(columns);
    m_columnNames = new ArrayList(columns);
    m_columnLabels = new String[columns];
    m_columnLengths = new int[columns];
    m_formatLengths = new short[columns];
    m_formatNames = new String[columns];
    m_formatWidths = new short[columns];
    m_formatDecimals = new short[columns];
    m_informatNames = new String[columns];
    m_informatWidths = new short[columns];
    m_informatDecimals = new short[columns];
    m_colt = new int[columns];

    m_columnCount = columns;
    m_cursor = -1;
    m_actual = 0;
  }

  /**
   * Does the work to get the server data.
   * 
   * @param hashCode
   * @param xUtil
   * @throws SQLException
   */
  public MVARowCache(int hashCode, XUtil xUtil) throws SQLException {
    m_xUtil = xUtil;
    m_hashCode = hashCode;
    init();
    m_cursor = -1;
    m_actual = 0;
    BEFOREFIRST = true;
    m_rows = new Cache(m_cacheSize);
  }

  /**
   * Does the work to get the server data w/ typeCoercion.
   * 
   * @param hashCode
   * @param xUtil
   * @throws SQLException
   */
  public MVARowCache(int hashCode, XUtil xUtil, boolean typeCoercion)
      throws SQLException {

    m_xUtil = xUtil;
    m_hashCode = hashCode;
    m_numericTypeCoercion = typeCoercion;
    init();
    m_cursor = -1;
    m_actual = 0;
    BEFOREFIRST = true;
    m_rows = new Cache(m_cacheSize);
  }

  /**
   * Opens the table and does the work to get the server data.
   * 
   * @param _x
   * @param s
   * @param tableName
   * @param password
   * @throws SQLException
   */
  public MVARowCache(XUtil _x, MVAStatement s, String tableName, String[] password)
      throws SQLException {
    m_xUtil = _x;
    openDataSet(s, tableName, password);
    init();
    // A hash code of -1 means no data set was opened, so the cursor fields and cache stay as
    // initialised.
    if (m_hashCode == -1) {
      return;
    }
    m_cursor = -1;
    m_actual = 0;
    BEFOREFIRST = true;
    m_rows = new Cache(m_cacheSize);
  }

  
  /**
   * Opens tableName of the given libref with the given data set options, rather than the
   * statement's libref and options.
   */
  public MVARowCache(XUtil _x, MVAStatement s, String libref, String tableName, String[] password,
      String options) throws SQLException {
    m_xUtil = _x;
    openDataSet(s, libref, tableName, password, options);
    init();
    if (m_hashCode == -1) {
      return;
    }
    m_cursor = -1;
    m_actual = 0;
    BEFOREFIRST = true;
    m_rows = new Cache(m_cacheSize);
  }

  public MVARowCache(XUtil _x, MVAStatement s, String tableName, String[] password, boolean typeCoercion)
      throws SQLException {
    m_xUtil = _x;
    m_numericTypeCoercion = typeCoercion;
    openDataSet(s, tableName, password);
    init();
    if (m_hashCode == -1) {
      return;
    }
    m_cursor = -1;
    m_actual = 0;
    BEFOREFIRST = true;
    m_rows = new Cache(m_cacheSize);
  }

  /**
   * Sets the size of the cache for this dataset
   * 
   * @param size
   * @throws SQLException
   */
  public void setCacheSize(int size) throws SQLException {
    // While before first or after last only the cache container is resized. A scrollable set
    // re-reads from the current row's bookmark so that row becomes slot 0. A forward-only set
    // defers the change to the next read.
    m_cacheSize = size;
    if (BEFOREFIRST || AFTERLAST) {
      m_rows.setSize(size);
      return;
    } else if (m_rsType != ResultSet.TYPE_FORWARD_ONLY) {
      MVARow r = (MVARow) m_rows.get(m_cursor);
      byte[] startBookmark = r.getBookmark();
      m_rows.setSize(size);
      refresh(startBookmark);
      m_cursor = 0;
    } else {
      // forward only: the new size is applied on the next read
      m_cacheChangeFlag = true;
      m_newCache = size;
    }
  }

  /**
   * Sets resultsettype
   * 
   * @param type
   */
  public void setRSType(int type) {
    m_rsType = type;
  }

  /**
   * Returns the size of the cache for this dataset
   * 
   * @return cache size
   */
  public int getCacheSize() {
    return m_cacheSize;
  }

  /**
   * Sets the maximum number of rows to be viewed
   * 
   * @param m maximum rows
   */
  public void setMaxRows(int m) {
    m_maxRows = m;
  }

  /**
   * Gets the maximum number of rows to be viewed
   * 
   * @return int - maximum rows
   */
  public int getMaxRows() {
    return m_maxRows;
  }

  /**
   * Gets the current column count for this result set.
   * 
   * @return int - the total number of columns
   */
  public int getColumnCount() {
    return m_columnCount;
  }

  public void setColumnCount(int c) {
    m_columnCount = c;
  }

  public int getActual() {
    if (BEFOREFIRST) {
      return 0;
    } else if (AFTERLAST) {
      return 0;
    } else {
      return m_actual;
    }
  }

  /**
   * Indicates whether the cursor is afterlast
   * 
   * @returns true - cursor is after last row, false - otherwise
   */
  public boolean getAfterLast() throws SQLException {
    if (INSERTROW) {
      return false;
    } else {
      return AFTERLAST;
    }
  }

  /**
   * Indicates whether the cursor is beforefirst
   * 
   * @returns true - cursor is before first row, false - otherwise
   */
  public boolean getBeforeFirst() throws SQLException {
    if (INSERTROW) {
      return false;
    } else {
      // With no row seen yet, a look-ahead read decides the answer. An empty result leaves the
      // cursor before first, and a row is kept for the next call to next().
      if (m_actual > 0) {
        return BEFOREFIRST;
      }
      // just return the already completed count
      else if (m_alreadyCounted && m_rowCount > 0) {
        return BEFOREFIRST;
      } else {
        try {
          BEFOREFIRST = peek();
        } catch (Exception e) {
          MVALocalizedError.throwLocalizedException(188);
        }
        return BEFOREFIRST;
      }
    }
  }

  /**
   * Indicates whether the cursor is first
   * 
   * @returns true - cursor is first row, false - otherwise
   */
  public boolean getIsFirst() {
    if (BEFOREFIRST || AFTERLAST) {
      return false;
    } else if (m_actual == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Indicates whether the cursor is last
   * 
   * @returns true - cursor is last row, false - otherwise
   */
  public boolean getIsLast() throws SQLException {

    // some data sources cannot work with last
    if (m_noreads) {
      if (m_actual == m_cacheSize) {
        return true;
      }
      return false;
    }
    if (BEFOREFIRST || AFTERLAST) {
      return false;
    }
    else if (m_status != EOF) {
      
      // if we're not even on the last record of the cache then we are
      // definitely not on the last one, so return false immediately
      if (m_cursor < m_rows.size() - 1) {
        return false;
      } else {
        // ask the server whether a following row exists, then move back
        int save = m_actual;
        boolean f = absolute(m_actual + 1);
        absolute(save);
        return !f;
      }
    }
    else {
      if (m_cursor == m_rows.size() - 1) {
        return true;
      }
      return false;
    }
  }

  /**
   * Indicates whether the value of a column is missing
   * 
   * @returns true - the value is missing, false - otherwise
   */
  public boolean getIsMissing(int i) {
    i--;
    if (!INSERTROW) {
      if (m_updateRow != null) {
        return ((MVARow) m_updateRow).getMissing(i);
      } else {
        MVARow r = (MVARow) m_rows.get(m_cursor);
        return r.getMissing(i);
      }
    } else {
      if (m_updateRow == null) {
        return true;
      }
      return ((MVARow) m_updateRow).getMissing(i);
    }
  }

  public void setBindkey(int bind) {
    m_bindKey = bind;
  }

  public int getBindkey() {
    return m_bindKey;
  }

  /**
   * access method to set the column data type. No data type coercion performed.
   * 
   * @param column
   *          (1 based)
   * @param type
   *          is the column type of type 'data type' code from java.sql.Types.
   *          The following data types are supported : java.sql.Types
   *          VARCHAR(12), Double(8).
   */
  public void setColumnType(int column, int type) {
    // A type of 0 records the column's current type in actualList before storing. getActualType()
    // can then recover it, and m_colt keeps that earlier type for server reads. The column must
    // already have a type or get() fails.
    boolean f_a = false;
    int f_t = type;
    column--;
    if (type == 0) {
      if (actualList == null) {
        actualList = new ArrayList();
      }
      ArrayList r = new ArrayList();
      r.add(new Integer(column));
      r.add((Integer) m_columnTypes.get(column));
      actualList.add(r);
      f_t = ((Integer) m_columnTypes.get(column)).intValue();
    }
    m_colt[column] = f_t;
    int s = m_columnTypes.size();
    // Columns are normally set in order 1..n. Appending covers a new column, and set() replaces
    // the type of one that already exists.
    if (s == 0) {
      m_columnTypes.add(column, new Integer(type));
    } else {
      if (column > s - 1) {
        m_columnTypes.add(column, new Integer(type));
      } else {
        m_columnTypes.set(column, new Integer(type));
      }
    }
  }

  /**
   * Retrieves the designated column's SQL type.
   * 
   * @param column
   *          the first column is 1, the second is 2, ...
   * @return type code from java.sql.Types.
   */
  public int getColumnType(int column) {
    Integer i_type;
    int c = column - 1;
    i_type = ((Integer) m_columnTypes.get(c)).intValue();

    return i_type;
  }

  /**
   * @return the columns of the data set, in order, with their names, labels, lengths, formats,
   *         informats and java.sql.Types types
   */
  public Column[] getColumns() {
    Column[] columns = new Column[m_columnCount];
    for (int i = 0; i < m_columnCount; i++) {
      columns[i] = new Column.Builder()
          .name((String) m_columnNames.get(i))
          .label(m_columnLabels[i])
          .length(m_columnLengths[i])
          .sqlType(getColumnType(i + 1))
          .formatName(m_formatNames[i])
          .formatWidth(m_formatWidths[i])
          .formatDecimal(m_formatDecimals[i])
          .formatLength(m_formatLengths[i])
          .informatName(m_informatNames[i])
          .informatWidth(m_informatWidths[i])
          .informatDecimal(m_informatDecimals[i])
          .build();
    }
    return columns;
  }

  /**
   * Retrieves the designated column's length
   * 
   * @param column
   *          identifier (1 based)
   * @return int - the designated column's length
   */
  public int getColumnLength(int column) {
    column--;
    return m_columnLengths[column];
  }

  /**
   * Retrieves the designated column's label
   * 
   * @param column
   *          identifier (1 based)
   * @return String - the designated column's label
   */
  public String getColumnLabel(int c) {
    c--;
    return m_columnLabels[c];
  }

  /**
   * Retrieves the designated column's format
   * 
   * @param column
   *          identifier (1 based)
   * @return String - the designated column's format
   */
  public String getColumnFormat(int c) {
    c--;
    return m_formatNames[c];
  }

  /**
   * Retrieves the designated column's informat
   * 
   * @param column
   *          identifier (1 based)
   * @return String - the designated column's informat
   */
  public String getColumnInformat(int c) {
    c--;
    return m_informatNames[c];
  }

  /**
   * Retrieves the designated column's format width
   * 
   * @param column
   *          identifier (1 based)
   * @return short - the designated column's format width
   */
  public short getFormatWidth(int c) {
    c--;
    return m_formatWidths[c];
  }

  /**
   * Retrieves the designated column's format decimal
   * 
   * @param column
   *          identifier (1 based)
   * @return short - the designated column's format decimal
   */
  public short getFormatDecimal(int c) {
    c--;
    return m_formatDecimals[c];
  }

  /**
   * Retrieves the designated column's format length
   * 
   * @param column
   *          identifier (1 based)
   * @return short - the designated column's format length
   */
  public short getFormatLength(int c) {
    c--;
    return m_formatLengths[c];
  }

  /**
   * Retrieves the designated column's informat width
   * 
   * @param column
   *          identifier (1 based)
   * @return short - the designated column's informat width
   */
  public short getInformatWidth(int c) {
    c--;
    return m_informatWidths[c];
  }

  /**
   * Retrieves the designated column's informat decimal
   * 
   * @param column
   *          identifier (1 based)
   * @return short - the designated column's informat decimal
   */
  public short getInformatDecimal(int c) {
    c--;
    return m_informatDecimals[c];
  }

  /**
   * Access method to set the column name
   * 
   * @param column
   *          indicator (1 based)
   * @param name
   *          the name
   */
  public void setColumnName(int column, String name) {
    column--;
    m_columnNames.add(column, name);
  }

  /**
   * Access method to retrieves the designated column's name
   * 
   * @param column
   *          name (1 based)
   * @return String - the designated column's name
   */
  public String getColumnName(int column) {
    column--;
    return (String) m_columnNames.get(column);
  }

  public void setColumnLabel(int c, String s) {
    c--;
    m_columnLabels[c] = s;
  }

  public void setColumnLength(int c, int l) {
    c--;
    m_columnLengths[c] = l;
  }

  public void setFormatLength(int c, short v) {
    c--;
    m_formatLengths[c] = v;
  }

  public void setFormatName(int c, String v) {
    c--;
    m_formatNames[c] = v;
  }

  public void setFormatWidth(int c, short v) {
    c--;
    m_formatWidths[c] = v;
  }

  public void setFormatDecimal(int c, short v) {
    c--;
    m_formatDecimals[c] = v;
  }

  public void setInformatName(int c, String v) {
    c--;
    m_informatNames[c] = v;
  }

  public void setInformatWidth(int c, short v) {
    c--;
    m_informatWidths[c] = v;
  }

  public void setInformatDecimal(int c, short v) {
    c--;
    m_informatDecimals[c] = v;
  }

  /**
   * Access method to retrieve the index integer the column name maps to.
   * 
   * @param column
   *          name
   * @return int - the column index which maps to the column name
   */
  public int getColumnIndex(String columnName) {
    ListIterator li = m_columnNames.listIterator();
    int index = 0;
    String s = null;
    // Names match case-insensitively. The result is the 1-based index of the first match, or 0
    // when none matches.
    while (li.hasNext()) {
      s = (String) li.next();
      index++;
      if (s.equalsIgnoreCase(columnName)) {
        return index;
      }
    }
    return 0;
  }

  /**
   * Sets the data of a column in the current cached row
   * 
   * @param column
   *          index of the column to set (1 based)
   * @param data
   *          the new value
   */
  public void setData(int column, Object data) {
    column--;
    MVARow m_row = (MVARow) m_rows.get(m_cursor);
    m_row.setData(column, data);
  }

  /**
   * Access the data model for the designated column
   * 
   * @param column
   *          identifier (1 based)
   * @return Object - the data
   */
  public Object getData(int column) throws SQLException {
    if (!INSERTROW) {
      if (AFTERLAST || BEFOREFIRST) {
        MVALocalizedError.throwLocalizedException(75);
      }
    }
    column--;
    // A pending update or insert row hides the cached row. A missing numeric value in it reads as
    // 0.
    if (m_updateRow != null) {
      if (getColumnType((column + 1)) == Types.VARCHAR) {
        return m_updateRow.getData(column);
      }
      if (m_updateRow.getMissing(column)) {
        return new Double(0);
      }
      return m_updateRow.getData(column);
    } else {
      MVARow m_row = (MVARow) m_rows.get(m_cursor);
      // With no row cached at the cursor the result is null.
      if (m_row == null) {
        return null;
      }
      return m_row.getData(column);
    }
  }

  /**
   * Create a prototype update row
   */
  public void moveToInsertRow() {
    // Every column of the insert row starts as missing: null for character columns and NaN for the
    // others.
    INSERTROW = true;
    m_updateRow = new MVARow(m_columnCount);
    for (int i = 0; i < m_columnCount; i++) {
      switch (getColumnType((i + 1))) {
      case Types.VARCHAR:
        m_updateRow.add(i, null);
        m_updateRow.setMissing(i, true);
        break;
      default:
        m_updateRow.add(i, new Double(Double.NaN));
        m_updateRow.setMissing(i, true);
        break;
      }
    }
  }

  /**
   * Remove the update (insert) row
   */
  public void moveToCurrentRow() {
    INSERTROW = false;
    m_updateRow = null;
  }

  /**
   * Retrieves the next row in the cache
   * 
   * @return boolean - <code>true</code> if the requested row is available
   */
  public boolean next() throws SQLException {
    // peek() already advanced onto the first row, so the first next() only consumes that
    // look-ahead instead of reading again.
    if (m_peekFlag) {
      m_peekFlag = false;
      BEFOREFIRST = false;
      return true;
    }

    boolean success = false;
    moveToCurrentRow();

    if (AFTERLAST) {
      // m_actual is left at one past the limit, so getActual() and count fallbacks treat the
      // cursor as after last.
      return false;
    } else if (m_maxRows > 0 && m_actual + 1 > m_maxRows) {
      // set to after last
      m_cursor++;
      m_actual = m_maxRows + 1;
      AFTERLAST = true;
      return false;
    }
    int flags = 0;
    byte[] pos = null;
    int offset = 0;

    // nothing read yet or at the end of the cache: read the next batch
    if ((m_cursor < 0 && !m_noreads) || m_cursor >= m_rows.size() - 1) {
      if (m_cursor > m_rows.size() - 1) {
        m_cursor = m_rows.size() - 1;
      }
      // nothing read yet, start at the beginning
      if (m_cursor < 0 && m_actual == 0) {
        // Flag 7 reads from the start of the data set without a bookmark; the cache fills from the
        // first row.
        flags = 7;
      } else if (m_noreads) {
        AFTERLAST = true;
        success = false;
        return (success);
      } else {
        // if we have some rows in the cache
        // grab the bookmark and offset
        flags = 3;
        if (m_cursor > 0 && m_cursor < m_rows.size()) {
          pos = ((MVARow) m_rows.get(m_cursor)).getBookmark();
        }
        if (pos == null || pos.length == 0) {
          offset = 0;
        } else {
          offset = 1;
        }
      }

      // get some data...
      try {

        // A cache size change on a forward-only set is applied here, just before the next block is
        // read, because such a set cannot re-read the current block.
        if (m_rsType == ResultSet.TYPE_FORWARD_ONLY && m_cacheChangeFlag) {
          m_cacheSize = m_newCache;
          m_newCache = 0;
          m_cacheChangeFlag = false;
        }

        success = readRecords(flags, m_bindKey, m_cacheSize, offset, pos);
      } catch (Exception e) {
        MVALocalizedError.throwLocalizedException(91, null, e);
        return false;
      }

      // if something is wrong, we're either at
      // the end of the file or there wasn't any
      // data read.
      if (success) {
        if (m_noreads) {
          // For rows supplied through replaceData the cursor wraps modulo the cache size rather
          // than being reset.
          m_cursor = (m_cursor + 1) % m_cacheSize;
        } else {
          m_cursor = 0;
        }
        m_actual++;
        BEFOREFIRST = false;
        AFTERLAST = false;

      } else {
        // A failed read still advances m_actual and m_cursor, so m_actual ends one past the last
        // row. count() relies on this and subtracts 1.
        AFTERLAST = true;
        m_actual++;
        m_cursor++;
      }
    }
    // if we are here, we still have some records left in the
    // row cache
    else {
      m_cursor++;
      m_actual++;
      if (m_noreads) {
        if (m_actual > m_cacheSize) {
          success = false;
        } else {
          success = true;
          BEFOREFIRST = false;
          AFTERLAST = false;
        }
      } else {
        if (m_cursor < m_rows.size()) {
          success = true;
          BEFOREFIRST = false;
          AFTERLAST = false;
        } else {
          AFTERLAST = true;
          BEFOREFIRST = false;
          success = false;
        }
      }
    }
    return success;
  }

  /**
   * Returns previous row from cache
   * 
   * @return boolean - <code>true</code> if the previous row is available
   */
  public boolean previous() throws SQLException {
    boolean success = false;
    moveToCurrentRow();
    int flags = 0;
    byte[] pos = null;
    int offset = 0;
    // bounds checking
    if (BEFOREFIRST) {
      return false;
    } else if (m_cursor < 0 || m_actual == 0) {
      return false;
    } else if (m_cursor == 0 && m_actual == 1) {
      BEFOREFIRST = true;
      m_actual--;
      m_cursor--;
      return false;
    }

    // are we at the beginning of the cache, or after last
    // do the readrecords call only if the status is not bof
    else if (m_cursor == 0 || (AFTERLAST && m_cursor <= 0)
        || (AFTERLAST && m_rows.size() == 0)) {
      // When after last with an empty cache under a max-rows limit, the last row is found by
      // counting through absolute(-1).
      if (AFTERLAST && m_rows.size() == 0 && m_maxRows != 0) {
        return absolute(-1);
      } else {
        if (AFTERLAST) {
          // read backwards from the end of the file
          pos = null;
          // Flag 8 together with a null bookmark reads backward from the end of the data set.
          flags = 3 | 8;
          offset = 0;
        } else {
          // read backwards from the first cached row
          flags = 3;
          pos = ((MVARow) m_rows.get(m_cursor)).getBookmark();
          // Offset -1 starts the backward read at the row before the first cached row.
          offset = -1;
        }
        try {
          // Once the server reported BOF there is nothing earlier, so no read is issued.
          if (m_status == BOF) {
            // already before the first record
            success = false;
          } else {
            // A negative row count tells readRecords to read backward. addRows then stores the
            // rows in ascending order, so the nearest earlier row ends up in the last slot.
            success = readRecords(flags, m_bindKey, -m_cacheSize, offset, pos);
          }
        } catch (Exception e) {
          MVALocalizedError.throwLocalizedException(92, null, e);
          return false;
        }

        if (success) {
          // After a backward read the cursor sits on the last slot, which is the row just before
          // the previous position.
          m_cursor = m_rows.size() - 1;
          m_actual--;
          AFTERLAST = false;

        } else {
          BEFOREFIRST = true;
          m_actual--;
          m_cursor = -1;
        }
      }

    }
    // we are within the cache
    else {
      m_cursor--;

      m_actual--;
      if (m_actual > 0) {
        success = true;
        AFTERLAST = false;
      } else {
        success = false;
        BEFOREFIRST = true;
      }
    }

    return success;
  }

  /**
   * Moves the cache to the requested row
   * 
   * @param row
   * @return boolean - <code>true</code> if the requested row is available
   */
  public boolean absolute(int destinationRow) throws SQLException {
    moveToCurrentRow();
    boolean ableToCalc = true;
    int cache_start = 0;
    int cache_end = 0;
    int move = 0;
    int offset = 0;
    int flags = 0;
    boolean success = false;

    // Past the max-rows limit the cursor is walked to the end with next(), which leaves it after
    // last.
    if (m_maxRows > 0 && destinationRow > m_maxRows) {
      // if we are flowing over the maxrows, stop at the end
      while (next())
        ;
      return false;
    } else if (destinationRow == 0) {
      // perform logic for absolute(0)...
      m_peekFlag = false;
      BEFOREFIRST = true;
      AFTERLAST = false;
      m_actual = 0;
      m_cursor = -1;
      return false;
    } else if (destinationRow > 0) {
      if (BEFOREFIRST || AFTERLAST) {
        // don't home in on the cache yet...
        ableToCalc = false;
      } else {
        // determine cache start and end rows.
        ableToCalc = true;
        // The cache holds consecutive rows, so the row number of cache slot 0 follows from the
        // current row and cursor. With m_actual 150 and cursor 49 the cache starts at 101 and,
        // holding 100 rows, ends at 200.
        cache_start = m_actual - m_cursor;
        cache_end = cache_start + m_rows.size() - 1;

        // Once end of file was read, a row past the cached block cannot exist, so the cursor moves
        // after last without another server read.
        if (m_status == EOF) {
          if (destinationRow > cache_end) {
            // the end of the file was read and the row lies beyond it
            m_peekFlag = false;
            AFTERLAST = true;
            BEFOREFIRST = false;
            m_actual = cache_end + 1;
            return false;

          }
        }
      }
      // are we in the cache?
      if (!ableToCalc || m_actual == 0 || m_cursor < 0 || destinationRow < cache_start
          || destinationRow > cache_end) {
        // Reads restart on boundaries that are multiples of the cache size. With a cache size of
        // 100 and row 250, move is 2 and offset is 50. The read then starts 200 rows in, covering
        // rows 201 to 300, and the cursor lands on index 49.
        move = destinationRow / m_cacheSize;
        offset = destinationRow % m_cacheSize;
        // (the number of records until they can be
        // brought into view)
        if (destinationRow < m_cacheSize) {
          move *= m_cacheSize;
        } else if (move > 0 && offset == 0) {
          move = (move - 1) * m_cacheSize;
        } else {
          move *= m_cacheSize;
        }

        // we need to subtract 1 here
        if (offset == 0) {
          offset = m_cacheSize;
        }
        offset--;

        // get the set from the server
        flags = 7;
        try {
          success = readRecords(flags, m_bindKey, m_cacheSize, move, null);
        } catch (Exception e) {
          MVALocalizedError.throwLocalizedException(96, null, e);
          return false;
        }

        // it's ok to set the actual row position
        if (success) {
          // The block was shorter than the offset, so the row lies past the end of the data.
          // m_actual is set one past the last row read, e.g. 200 plus 30 rows read plus 1 gives
          // 231.
          if (offset >= m_rows.size()) {
            AFTERLAST = true;
            success = false;
            m_actual = move + m_rows.size() + 1;
          } else {
            m_cursor = offset;
            m_actual = destinationRow;
            AFTERLAST = false;
            BEFOREFIRST = false;
          }
          m_peekFlag = false;
        } else {
          if (destinationRow > 0) {
            // nothing read, move to the end
            while (next());
          }
        }

      } else {
        // we are here, we are set at the correct row
        m_peekFlag = false;
        // The row is already cached, so only the cursor moves and the server is not read.
        m_cursor = destinationRow - cache_start;
        m_actual = destinationRow;
        AFTERLAST = false;
        BEFOREFIRST = false;
        success = true;
      }
    } else {
      // count and offset into the back
      int cc = count(m_actual);
      if (Math.abs(destinationRow) > cc) {
        // beyond the first row: move before first
        success = absolute(0);
      } else {
        // With 10 rows, -1 maps to row 10 and -10 maps to row 1. A value of -11 or lower falls
        // into the branch above and moves before the first row.
        int newpos = cc + 1 - Math.abs(destinationRow);
        success = absolute(newpos);
      }
    }
    return success;
  }

  /**
   * Relative scroll cursor
   * 
   * @param amount
   *          to scroll
   * @return boolean - <code>true</code> if the requested row is available
   */
  public boolean relative(int distance) throws SQLException {
    moveToCurrentRow();
    if (AFTERLAST || BEFOREFIRST) {
      return false;
    }
    int newpos = m_actual + distance;
    // Negative targets are clamped to 0, which absolute() treats as before first and answers
    // false.
    if (newpos < 0) {
      // Move to BeforeFirst
      // and return false
      newpos = 0;
    }
    boolean success = false;
    success = absolute(newpos);
    return success;
  }

  /**
   * Updates the current cache row in memory
   * 
   * @param column
   *          to update (1 based)
   * @param updated
   *          value
   * @return none
   */
  public void updateData(int column, Object updateObj) {
    column--;
    if (m_updateRow == null) {
      // The first update on a current row copies that row, so the changes stay apart from the
      // cache until updateRow() runs.
      if (!INSERTROW && m_actual > 0 && m_cursor < m_rows.size()) {
        m_updateRow = new MVARow((MVARow) m_rows.get(m_cursor));
      } else {
        m_updateRow = new MVARow(m_columnCount);
        for (int i = 0; i < m_columnCount; i++) {
          switch (getColumnType((i + 1))) {
          case Types.VARCHAR:
            m_updateRow.add(i, null);
            m_updateRow.setMissing(i, true);
            break;
          default:
            m_updateRow.add(i, new Double(Double.NaN));
            m_updateRow.setMissing(i, true);
            break;
          }
        }
      }
    }

    // a null character value is stored as an empty string
    if (updateObj == null && getColumnType((column + 1)) == Types.VARCHAR) {
      updateObj = "";
    }

    if (column >= m_updateRow.size()) {
      m_updateRow.add(column, updateObj);
    } else {
      m_updateRow.setData(column, updateObj);
    }
    // set NaN to Missing.
    if (updateObj instanceof Double) {
      if (((Double) updateObj).isNaN()) {
        m_updateRow.setMissing(column, true);
      }
    }
  }

  /**
   * Cancels an updated row
   */
  public void cancelUpdate() {
    m_updateRow = null;
  }

  /**
   * Closes the data set and clears the cache.
   */
  public void close() throws SQLException {
    try {
      if (m_xUtil != null) {
        m_xUtil.close(m_hashCode);
      }
      m_rows.clear();
    } catch (Exception e) {
      throw new SQLException(e.toString());
    }
  }

  /**
   * Saves the insert row to the database.
   */
  protected synchronized void insertRow() throws SQLException {
    if (!INSERTROW) {
      MVALocalizedError.throwLocalizedException(190);
    }
    int x = getColumnCount();
    Object[] data = new Object[x];
    int[] columnTypes = new int[x];
    if (m_updateRow == null) {
      MVALocalizedError.throwLocalizedException(197);
    }
    for (int i = 0; i < x; i++) {
      columnTypes[i] = getColumnType((i + 1));
      data[i] = m_updateRow.get(i);
    }

    try {
      m_xUtil.insertRow(m_hashCode, data, m_bindKey, columnTypes);
    } catch (Exception se) {
      MVALocalizedError.throwLocalizedException(115, null, se);
    }
    m_countValid = false;
    // After an insert the cache is re-read only when end of file was already reached and the
    // cursor is on a row.
    if (!BEFOREFIRST && !AFTERLAST && m_status == EOF) {
      refresh();
    }
  }

  /**
   * Saves updates to the database.
   */
  protected synchronized void updateRow() throws SQLException {
    int[] columnTypes = new int[getColumnCount()];
    // error if an update is attempted on the insert row
    if (INSERTROW) {
      MVALocalizedError.throwLocalizedException(192);
    }
    Object[] data = new Object[getColumnCount()];
    if (m_updateRow == null) {
      return;
    }


    // copy data values and send missing numeric
    // values as Double.NaN
    for (int i = 0; i < getColumnCount(); i++) {
      columnTypes[i] = getColumnType((i + 1));
      data[i] = m_updateRow.get(i);
      // Missing numerics are sent as NaN whatever value the row holds.
      if (columnTypes[i] != Types.VARCHAR) {
        if (m_updateRow.getMissing(i) || data[i] == null) {
          data[i] = new Double(Double.NaN);
        }
      }
    }

    // grab bookmarks
    byte[] bookmarksUpdate = null;
    MVARow f = (MVARow) m_rows.get(m_cursor);
    bookmarksUpdate = (byte[]) f.getBookmark();

    try {
      m_xUtil.updateRow(m_hashCode, data, bookmarksUpdate, m_bindKey, columnTypes);
    } catch (Exception e) {
      MVALocalizedError.throwLocalizedException(122, null, e);
    }
    // the updated row is updated on the server
    // just copy it into the dataset
    m_updateRow.setBookmark(bookmarksUpdate);

    double tdv = 0;

    // mark NaN numeric values as missing
    for (int xx = 0; xx < getColumnCount(); xx++) {
      if (columnTypes[xx] != Types.VARCHAR) {


        // In bind mode 3 numeric values are strings, so a blank string counts as missing and
        // anything else is parsed as a double.
        if (m_bindKey == 3) {
          String tv = data[xx].toString();
          if (tv.length() == 0 || tv.trim().equals("")) {
            tdv = Double.NaN;
          } else {


            tdv = Double.parseDouble(tv);
          }
        } else {


          tdv = ((Double) (data[xx])).doubleValue();
        }
        if (Double.isNaN(tdv)) {
          m_updateRow.setData(xx, new Double(0));
          m_updateRow.setMissing(xx, true);
        }
      } else if (columnTypes[xx] == Types.VARCHAR) {
        if (data[xx] == null) {
          m_updateRow.setData(xx, "");
        }
      }
    }
    // need to issue a refresh command when the bind key type is singleton
    if (m_bindKey == 3) {

      refresh();
    } else {

      m_rows.set(m_cursor, m_updateRow);
    }
    m_updateRow = null;
  }

  /**
   * cache refresh implementation
   */
  protected void refresh() throws SQLException {
    if (BEFOREFIRST || AFTERLAST) {
      MVALocalizedError.throwLocalizedException(75);
    }

    // The re-read starts at the bookmark of the first cached row, so the cache keeps the same
    // starting row.
    MVARow r = (MVARow) m_rows.get(0);
    int offset = 0;
    byte[] startBookmark = r.getBookmark();
    int flags = 3;
    boolean success = false;
    try {
      success = readRecords(flags, m_bindKey, m_cacheSize, offset, startBookmark);
    } catch (Exception e) {
      MVALocalizedError.throwLocalizedException(130, null, e);
    }

    if (success) {
      m_updateRow = null;
    }
  }

  /**
   * cache refresh implementation
   */
  protected void refresh(byte[] bookmark) throws SQLException {
    int offset = 0;
    int flags = 3;
    boolean success = false;
    success = readRecords(flags, m_bindKey, m_cacheSize, offset, bookmark);

    if (success) {
      m_updateRow = null;
    }
  }

  /**
   * <p>
   * write data to the internal table
   * </p>
   */
  protected void replaceData(Object[][] repo) {

    // setup the cache size
    m_cacheSize = repo.length;

    // set up the row cache
    m_rows = new Cache(repo[0].length);

    // set up the dataset and have the replace the data
    for (int i = 0; i < repo.length; i++) {
      MVARow r = new MVARow(repo[0].length);
      for (int j = 0; j < repo[0].length; j++) {
        r.add(repo[i][j]);
      }
      m_rows.add(r);
    }

    // no more reads from the server
    m_noreads = true;
  }

  /**
   * Delete the row that matches the current cache position
   */
  protected synchronized void deleteRow() throws SQLException {
    if (BEFOREFIRST || AFTERLAST) {
      MVALocalizedError.throwLocalizedException(75);
    }

    byte[] bookmarksDelete = null;

    try {
      // grab the cached row
      MVARow r = (MVARow) m_rows.get(m_cursor);
      bookmarksDelete = (byte[]) r.getBookmark();

      // notify the server...
      m_xUtil.deleteRow(m_hashCode, bookmarksDelete);

      // now remove the cached row..
      m_rows.remove(m_cursor);

      // if we remove a row and the cursor is at the end,
      // back the cursor up one row and move on.
      if (m_cursor == m_rows.size()) {
        m_cursor--;
        m_actual--;
        next();
      }

      // set the delete flag to true
      m_deleteFlag = true;
      m_countValid = false;
    } catch (Exception e) {
      MVALocalizedError.throwLocalizedException(129, null, e);
    }
  }

  /**
   * Returns the type recorded for a column whose type was set to 0.
   * 
   * @param column
   *          identifier (1 based)
   * @return the recorded type, or -1 if none was recorded
   */
  private int getActualType(int column) {
    // The first recorded type wins when a column was recorded more than once. The result is -1
    // when nothing was recorded.
    if (actualList == null) {
      return -1;
    }
    int i = 0;
    ArrayList p = (ArrayList) actualList.get(i++);
    column--;
    int c = 0;
    while (p != null) {
      c = ((Integer) p.get(0)).intValue();

      if (c == column) {
        return ((Integer) p.get(1)).intValue();
      }
      if (i >= actualList.size()) {
        break;
      }
      p = (ArrayList) actualList.get(i++);
    }
    return -1;
  }

  /**
   * Reads ahead one row, used by getBeforeFirst to find out whether
   * there are any rows
   */
  private boolean peek() throws SQLException {
    m_peekFlag = next();
    return m_peekFlag;
  }

  /**
   * Returns the number of rows, counting them if needed
   * 
   * @return int row count
   */
  private int count(int prior) throws SQLException {
    // For a set not opened directly, a count is never repeated once taken, even after inserts or
    // deletes.
    if (!m_isDirect && m_alreadyCounted) {
      return m_rowCount;
    }
    if (m_isDirect) {
      // For a directly opened set, inserts and deletes clear m_countValid, which forces a new
      // server count.
      if (m_alreadyCounted && m_countValid) {
        return m_rowCount;
      }

      int lrc = 0;
      try {
        lrc = m_xUtil.countRecords(m_hashCode);
        m_rowCount = lrc;
      } catch (Exception e) {
        MVALocalizedError.throwLocalizedException(145, null, e);
      }
      m_alreadyCounted = true;
      m_countValid = true;

      // The count never exceeds the max-rows limit when one is set.
      if (m_maxRows > 0 && m_rowCount > m_maxRows) {
        m_rowCount = m_maxRows;
      }
      return m_rowCount;
    }

    if (m_alreadyCounted) {
      if (m_countValid) {
        return m_rowCount;
      }
    }

    int lrc = 0;
    try {
      lrc = m_xUtil.countRecords(m_hashCode);
      m_rowCount = lrc;
    } catch (Exception e) {
      // count failed, so count by moving to the end

      try {
        while (next());
        m_rowCount = m_actual - 1;
        absolute(prior);
        if (m_rowCount < 0) {
          m_rowCount = 0;
        }
        m_alreadyCounted = true;
        return m_rowCount;
      } catch (Exception ee) {
        MVALocalizedError.throwLocalizedException(145, null, ee);
      }
    }
    m_alreadyCounted = true;
    m_countValid = true;

    if (m_maxRows > 0 && m_rowCount > m_maxRows) {
      m_rowCount = m_maxRows;
    }
    return m_rowCount;
  }

  /**
   * builds and sets the attributes of the dataset
   */
  private void init() throws SQLException {
    int numberColumns;
    String[] columnNames = null;
    int[] columnTypes = null;
    Object[][] hack = (Object[][]) null;
    try {
      hack = m_xUtil.getColumnInfo(m_hashCode);
    } catch (Exception ee) {
      throw new SQLException(ee.toString());
    }
    // With no column info the arrays and column count keep their previous values.
    if (hack == null) {
      return;
    }
    // The column info comes in rows by attribute, one entry per column: 0 name, 1 type, 2 length,
    // 3 label, 4 to 7 format name, width, decimals, length, and 8 to 10 informat name, width,
    // decimals.
    numberColumns = hack[0].length;
    m_colt = new int[numberColumns];
    columnNames = new String[numberColumns];
    columnTypes = new int[numberColumns];
    m_columnLengths = new int[numberColumns];
    m_columnLabels = new String[numberColumns];
    m_formatNames = new String[numberColumns];
    m_formatWidths = new short[numberColumns];
    m_formatDecimals = new short[numberColumns];
    m_formatLengths = new short[numberColumns];
    m_informatNames = new String[numberColumns];
    m_informatWidths = new short[numberColumns];
    m_informatDecimals = new short[numberColumns];
    int i = 0;
    for (i = 0; i < numberColumns; i++) {
      columnNames[i] = (String) hack[0][i];
      columnTypes[i] = ((Integer) hack[1][i]).intValue();
      m_columnLengths[i] = ((Integer) hack[2][i]).intValue();
      m_columnLabels[i] = (String) hack[3][i];
      m_formatNames[i] = (String) hack[4][i];
      m_formatWidths[i] = ((Short) hack[5][i]).shortValue();
      m_formatDecimals[i] = ((Short) hack[6][i]).shortValue();
      m_formatLengths[i] = ((Short) hack[7][i]).shortValue();
      m_informatNames[i] = (String) hack[8][i];
      m_informatWidths[i] = ((Short) hack[9][i]).shortValue();
      m_informatDecimals[i] = ((Short) hack[10][i]).shortValue();
    }

    // set the column count
    m_columnCount = columnTypes.length;

    // build the array of java types and classes
    m_columnTypes = new ArrayList(m_columnCount);
    m_columnNames = new ArrayList(columnNames.length);
    for (int a = 0; a < columnNames.length; a++) {
      setColumnName(a + 1, columnNames[a]);
    }

    // get some data from the datset medata
    Sqpformat[] sqpformat = new Sqpformat[m_columnCount];
    int[] columnSubTypes = new int[m_columnCount];

    for (i = 0; i < numberColumns; i++) {
      sqpformat[i] = new Sqpformat(m_formatNames[i], m_formatLengths[i], m_formatWidths[i],
          m_formatDecimals[i]);

      // A type of 0 from the server marks a numeric column. Its format decides the JDBC type, and
      // any other type is treated as character data.
      if (columnTypes[i] == 0) {
        columnSubTypes[i] = sqpformat[i].findFormat(m_formatNames[i]);

        // if we have the numeric data and are performing type
        // coercion, take the subtype and set it accordingly
        if (m_numericTypeCoercion) {



          switch (columnSubTypes[i]) {
          case DATE:
            setColumnType(i + 1, Types.DATE);
            break;

          case TIME:
            setColumnType(i + 1, Types.TIME);
            break;

          case DATETIME:
            setColumnType(i + 1, Types.TIMESTAMP);
            break;
          case INTEGER:
            setColumnType(i + 1, Types.INTEGER);
            break;
          default:
            setColumnType(i + 1, Types.DOUBLE);
            break;
          }
        } else {
          switch (columnSubTypes[i]) {
          case DATE:
            setColumnType(i + 1, Types.DATE);
            break;

          case TIME:
            setColumnType(i + 1, Types.TIME);
            break;

          case DATETIME:
            setColumnType(i + 1, Types.TIMESTAMP);
            break;
          default:
            setColumnType(i + 1, Types.DOUBLE);
            break;
          }
        }
      } else {
        setColumnType(i + 1, Types.VARCHAR);

      }
      // m_colt is what readRecords sends and what addRows uses to split values, so it must match
      // the final column types.
      m_colt[i] = getColumnType(i + 1);
    }
  }

  /**
   * Wraps the XUtil method openDataSet
   */
  private void openDataSet(MVAStatement stmt, String tableName, String[] password) throws SQLException {
    openDataSet(stmt, stmt.libref, tableName, password, stmt.options);
  }

  private void openDataSet(MVAStatement stmt, String libref, String tableName, String[] password,
      String options) throws SQLException {
    // The set counts as direct before the open is attempted, and count() takes the direct branch
    // from then on.
    m_isDirect = true;
    // without a transport object the data set cannot be opened
    if (m_xUtil == null) {
      MVALocalizedError.throwLocalizedException(135);
    }

    try {
      m_hashCode = m_xUtil.openDataSet(libref, tableName, password, options,
          stmt.getResultSetConcurrency(), stmt.getResultSetType());
    } catch (RemoteException e) {
      MVALocalizedError.throwLocalizedException(135, null, e);
    }
  }

  /**
   * Wraps the XUtil method readRecords
   */
  private boolean readRecords(int flags, int bindKey, int rows, int rowsOffset, byte[] pos)
      throws SQLException {

    // helper variable (negative is backwards)
    boolean forward = true;
    // The sign of the row count is the only thing that decides the direction in which addRows
    // stores rows.
    if (rows < 0) {
      forward = false;
    }

    if (m_xUtil == null) {
      return false;
    }
    // we must add 16 for the MVA flag
    flags = flags | 16;
    DataHolder data = null;
    try {
      data = m_xUtil.readRecords(m_hashCode, flags, bindKey, rows, rowsOffset, pos,
          m_colt);
    } catch (Exception e) {
      MVALocalizedError.throwLocalizedException(93, null, e);
    }

    // return to the user a true or false value
    boolean aok = false;
    if (data != null) {
      aok = true;
    }

    // good data returned
    if (aok) {
      // no values returned means nothing was read
      if (data.characterValues.length == 0 & data.numericValues.length == 0) {
        return false;
      }

      // put the metadata in the dataset
      m_status = data.status;

      // set the bookmarks
      byte[] bookmarks = null;
      bookmarks = data.bookmarkArray;
      addRows(data.characterValues, data.numericValues, data.missingNumericValues,
          bookmarks, forward);
    }
    if (aok) {
      return true;
    }
    return false;
  }

  /**
   * Takes the values read from the server and adds them to the row cache.
   * 
   * @param characterValues
   *          character values per row
   * @param numericValues
   *          numeric values per row
   * @param missingNumericValues
   *          missing flags of the numeric values per row
   * @param bookmarks
   *          is an array of bytes that contains the bookmarks for each row.
   * @param direction
   *          dictates which way the file moved
   */

  private void addRows(String[][] characterValues, double[][] numericValues,
      byte[][] missingNumericValues, byte[] bookmarks, boolean direction) {
    int cindex = 0;
    int nindex = 0;
    // Each read replaces the whole cache. Cursor values are therefore only valid relative to the
    // latest block.
    m_rows.clear();

    // handle the bookmark array provided.
    int blen;
    // Without a fixed bookmark length, bookmarks are assumed to be of equal length and packed back
    // to back. For example, 400 bytes for 100 rows gives 4 bytes per row.
    if (m_bookmarkLength == 0) {
      blen = bookmarks.length / characterValues.length;
    } else {
      blen = m_bookmarkLength;
    }
    MVARow row = null;

    // if the records are being retrieved in the same direction move through
    // the array from 0 -> n, or if the records are being retrieved in the
    // opposite direction move through the array from n -> 0;
    if (direction) {
      for (int i = 0; i < characterValues.length; i++) {
        row = new MVARow(m_columnCount);
        // new byte array
        int s = i * blen;
        int e = s + blen;
        byte[] b = new byte[blen];
        int k = 0;
        // set bookmarks on the row
        for (int j = s; j < e; j++, k++) {
          b[k] = (byte) bookmarks[j];
        }

        row.setBookmark(b);

        // Character and numeric values come in separate per-row arrays with their own running
        // index. For example, columns of types char, num, char take character 0, numeric 0 and
        // character 1.
        cindex = 0;
        nindex = 0;
        // With bind mode 2 numeric columns come from numericValues. In every other mode all
        // values, numeric ones too, arrive as strings in characterValues, while missing flags
        // still come from missingNumericValues.
        if (m_bindKey == 2) {
          for (k = 0; k < m_columnCount; k++) {

            // check to see if the type is one that does not have a sub type,
            // if it is then check to see if it is
            // one of the columns which had receieved that subtype.
            switch (m_colt[k]) {
            case Types.VARCHAR:
              row.add(k, characterValues[i][cindex++]);
              row.setMissing(k, false);
              break;
            // A type of 0 is only stored by setColumnType with a type of 0. The type recorded then
            // decides whether the column reads character or numeric data.
            case NOSUBTYPE:
              switch (getActualType(k + 1)) {
              case Types.VARCHAR:
                row.add(k, characterValues[i][cindex++]);
                row.setMissing(k, false);
                break;
              default:
                row.add(k, new Double(numericValues[i][nindex]));
                if (missingNumericValues[i][nindex] == 127) {
                  row.setMissing(k, false);
                } else {
                  row.setMissing(k, true);
                }
                nindex++;
                break;
              }
              break;
            default:
              row.add(k, new Double(numericValues[i][nindex]));
              if (missingNumericValues[i][nindex] == 127) {
                row.setMissing(k, false);
              } else {
                row.setMissing(k, true);
              }
              nindex++;
              break;
            }

          }
        } else {
          for (k = 0; k < m_columnCount; k++) {
            switch (m_colt[k]) {
            // type for character data
            case Types.VARCHAR:
              row.add(k, characterValues[i][cindex++]);
              row.setMissing(k, false);
              break;

            // numeric values come as character data for singletons.
            default:
              row.add(k, characterValues[i][cindex++]);
              if (missingNumericValues[i][nindex] == 127) {
                row.setMissing(k, false);
              } else {
                row.setMissing(k, true);
              }
              nindex++;
              break;
            }
          }
        }
        m_rows.add(row);
      }

    } else {
      int z = 0;
      // reverse move through the data array
      for (int i = characterValues.length - 1; i >= 0; i--) {
        row = new MVARow(m_columnCount);
        // new byte array
        int s = i * blen;
        int e = s + blen;
        byte[] b = new byte[blen];
        int k = 0;
        // set bookmarks on the row
        for (int j = s; j < e; j++, k++) {
          b[k] = (byte) bookmarks[j];
        }

        row.setBookmark(b);

        cindex = 0;
        nindex = 0;
        if (m_bindKey == 2) {
          for (k = 0; k < m_columnCount; k++) {

            // check to see if the type is one that does not have a sub type,
            // if it is then check to see if it is
            // one of the columns which had receieved that subtype.
            switch (m_colt[k]) {
            case Types.VARCHAR:
              row.add(k, characterValues[i][cindex++]);
              row.setMissing(k, false);
              break;
            case NOSUBTYPE:
              switch (getActualType(k + 1)) {
              case Types.VARCHAR:
                row.add(k, characterValues[i][cindex++]);
                row.setMissing(k, false);
                break;
              default:
                row.add(k, new Double(numericValues[i][nindex]));
                if (missingNumericValues[i][nindex] == 127) {
                  row.setMissing(k, false);
                } else {
                  row.setMissing(k, true);
                }
                nindex++;
                break;
              }
              break;
            default:
              row.add(k, new Double(numericValues[i][nindex]));
              if (missingNumericValues[i][nindex] == 127) {
                row.setMissing(k, false);
              } else {
                row.setMissing(k, true);
              }
              nindex++;
              break;
            }

          }
        } else {

          for (k = 0; k < m_columnCount; k++) {
            switch (m_colt[k]) {
            // type for character data
            case Types.VARCHAR:
              row.add(k, characterValues[i][cindex++]);
              row.setMissing(k, false);
              break;

            // numeric values come as character data for singletons.
            default:
              row.add(k, characterValues[i][cindex++]);
              if (missingNumericValues[i][nindex] == 127) {
                row.setMissing(k, false);
              } else {
                row.setMissing(k, true);
              }
              nindex++;
              break;
            }
          }
        }
        m_rows.add(row);
        z++;
      }
    }

  }

  /**
   * This overload takes rows as Object arrays with one value per column. Missing numerics are
   * given as NaN and stored as 0 with bind mode 2, or as "" in other modes, each with the missing
   * flag set.
   */
  private void addRows(Object[][] data, byte[] bookmarks, boolean direction) {

    /*
     * each data[i] holds the column values of a row as java.lang.String
     * or java.lang.Double; every row also gets its bookmark.
     */
    m_rows.clear();

    // handle the bookmark array provided.
    int blen;
    if (m_bookmarkLength == 0) {
      // Bookmark length is derived the same way as in the other overload: total bookmark bytes
      // divided by the number of rows.
      blen = bookmarks.length / data.length;
    } else {
      blen = m_bookmarkLength;
    }



    // if the records are being retrieved in the same direction move through
    // the array from 0 -> n, or if the records are being retrieved in the
    // opposite direction move through the array from n -> 0;
    if (direction) {
      for (int i = 0; i < data.length; i++) {
        MVARow row = new MVARow(m_columnCount);
        // new byte array
        int s = i * blen;
        int e = s + blen;
        byte[] b = new byte[blen];
        int k = 0;
        // set bookmarks on the row
        for (int j = s; j < e; j++, k++) {
          b[k] = (byte) bookmarks[j];
        }


        row.setBookmark(b);
        // set data on the row
        if (m_bindKey == 2) {
          for (int j = 0; j < m_columnCount; j++) {
            switch (m_colt[j]) {
            case Types.VARCHAR:
              row.add(j, data[i][j]);
              row.setMissing(j, false);
              break;
            case NOSUBTYPE:
              switch (this.getActualType(j + 1)) {
              case Types.VARCHAR:
                row.add(j, data[i][j]);
                row.setMissing(j, false);
                break;
              default:
                double g = ((Double) data[i][j]).doubleValue();
                if (Double.isNaN(g)) {
                  Double v = new Double(0);
                  row.add(j, v);
                  row.setMissing(j, true);
                } else {
                  row.add(j, data[i][j]);
                  row.setMissing(j, false);
                }

                break;
              }
              break;
            default:
              double v = ((Double) data[i][j]).doubleValue();
              if (Double.isNaN(v)) {
                Double d = new Double(0);
                row.add(j, d);
                row.setMissing(j, true);
              } else {
                row.add(j, data[i][j]);
                row.setMissing(j, false);
              }
              break;

            }
          }
        } else {
          for (int j = 0; j < m_columnCount; j++) {
            switch (m_colt[j]) {
            case Types.VARCHAR:
              row.add(j, data[i][j]);
              row.setMissing(j, false);
              break;

            default:
              Object oo = data[i][j];
              if (oo instanceof Double) {
                double dd = ((Double) oo).doubleValue();
                if (Double.isNaN(dd)) {
                  row.add(j, "");
                  row.setMissing(j, true);
                } else {
                  row.add(j, data[i][j]);
                  row.setMissing(j, false);
                }
              } else {
                row.add(j, data[i][j]);
                row.setMissing(j, false);
              }
              break;
            }
          }
        }


        m_rows.add(row);
      }
    } else {
      for (int i = data.length - 1; i >= 0; i--) {
        MVARow row = new MVARow(m_columnCount);
        // new byte array
        int s = i * blen;
        int e = s + blen;
        byte[] b = new byte[blen];
        int k = 0;
        // set bookmarks on the row
        for (int j = s; j < e; j++, k++) {
          b[k] = (byte) bookmarks[j];
        }

        row.setBookmark(b);

        // set data on the row
        if (m_bindKey == 2) {
          for (int j = 0; j < m_columnCount; j++) {
            switch (m_colt[j]) {
            case Types.VARCHAR:
              row.add(j, data[i][j]);
              row.setMissing(j, false);
              break;
            case NOSUBTYPE:
              switch (this.getActualType(j + 1)) {
              case Types.VARCHAR:
                row.add(j, data[i][j]);
                row.setMissing(j, false);
                break;
              default:
                double g = ((Double) data[i][j]).doubleValue();
                if (Double.isNaN(g)) {
                  Double v = new Double(0);
                  row.add(j, v);
                  row.setMissing(j, true);
                } else {
                  row.add(j, data[i][j]);
                  row.setMissing(j, false);
                }

                break;
              }
              break;
            default:
              double v = ((Double) data[i][j]).doubleValue();
              if (Double.isNaN(v)) {
                Double d = new Double(0);
                row.add(j, d);
                row.setMissing(j, true);
              } else {
                row.add(j, data[i][j]);
                row.setMissing(j, false);
              }
              break;

            }
          }
        } else {
          for (int j = 0; j < m_columnCount; j++) {

            switch (m_colt[j]) {
            case Types.VARCHAR:
              row.add(j, data[i][j]);
              row.setMissing(j, false);
              break;

            default:
              Object oo = data[i][j];
              if (oo instanceof Double) {
                double dd = ((Double) oo).doubleValue();
                if (Double.isNaN(dd)) {
                  row.add(j, "");
                  row.setMissing(j, true);
                } else {
                  row.add(j, data[i][j]);
                  row.setMissing(j, false);
                }
              } else {
                row.add(j, data[i][j]);
                row.setMissing(j, false);
              }

              break;
            }
          }
        }
        m_rows.add(row);
      }
    }
  }
}
