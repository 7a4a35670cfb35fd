/*
 * Exposes a remotely opened dataset as a table of cells, rows, columns and labels, as a tree node,
 * and as a list of member names. Row reads go through two SequentialCache instances, one raw and
 * one formatted, each fed by its own DataSetReader; cache keys are zero-based while the public
 * methods take one-based rows and columns. resubmitQuery runs at the start of the cell, row and
 * label accessors: when needs_refresh is set, it reloads dataset info through callFInfo, reparses
 * members and invalidates both caches. The dataset, source and entry setters only record a pending
 * flag until initialize runs, and initialize then replays them. Writes pass through the commonSet
 * methods, which validate, send column numbers and values to the remote object, drop the cached
 * row and fire one change event.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.DoubleItem;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.collection.hlist.HListItem;
import com.ralnoro.collection.hlist.StringItem;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.NodeIcon;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.sasserver.SASListDelegate;
import com.ralnoro.table.ColumnChangedEvent;
import com.ralnoro.table.ColumnLabelChangedEvent;
import com.ralnoro.table.DataCellChangedEvent;
import com.ralnoro.table.RowChangedEvent;
import com.ralnoro.table.TableException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.IconInterface;
import com.ralnoro.visuals.ImageView;
import com.ralnoro.visuals.Resources;

import java.util.Vector;

/**
 * Table, tree-node and list delegate backed by the remote DataSetInterface; every instance field
 * here is per-dataset state, and most of it is reset by close.
 */
public class DataSetDelegate extends SASListDelegate {

  /**
   * Typed copy of the remote handle, set in _setRemoteHandle; every remote call in this class goes
   * through it, including those made by DataSetReader.
   */
  transient private DataSetInterface m_remoteObject;

  /**
   * Prefix passed with each resource key, so messages resolve as entries of the form
   * "DataSetDelegate.<key>".
   */
  static final String RB_KEY = "DataSetDelegate.";
  /**
   * Info list from _fopen or callFInfo; while non-null, getColumnCount and getRowCount read
   * NUMCOLS and NUMROWS from it and refreshColumnInfos reads its ATTRIB list.
   */
  protected transient HListInterface datasetInfoList;
  /**
   * One DataSetColumn per column, at zero-based positions, filled lazily by refreshColumnInfos and
   * emptied by close, setDataSet and refreshAllColumnInfo.
   */
  protected transient OrderedCollection columnInfos;
  /**
   * Column count from callFInfo or setDataSet; it sizes each Row built by DataSetReader and
   * decides when refreshColumnInfos rebuilds.
   */
  protected transient int numCols;
  /**
   * Row count from callFInfo; DataSetReader reports it as the cache size and uses it as the bound
   * in cacheContainsKey.
   */
  protected transient int numRows;
  /**
   * One-based column numbers that getRoot requires before it builds a DataSetNode; changing any of
   * the three drops the current node.
   */
  protected transient int levelColumn;
  protected transient int textColumn;
  protected transient int indexColumn;
  protected transient String whereClause;
  protected transient String dataSetName;
  protected transient boolean readOnly;
  /**
   * Largest row count seen so far, or -1 when nothing has been counted; countRows and
   * DataSetReader raise it, and resubmitQuery resets it.
   */
  protected transient long countedRows;
  /**
   * Set once by initialize; before that, the setters store values and mark them pending instead of
   * calling the remote object.
   */
  protected transient boolean initializeCalled;
  /**
   * Pending flags record setter calls made before initialize, or before the dataset is open, so
   * they can be replayed later.
   */
  protected transient boolean setDataSetPending;
  protected transient boolean setWherePending;
  protected transient boolean setSourcePending;
  protected transient boolean setEntryPending;
  protected transient boolean setDisplayedColumnsPending;
  /**
   * Uppercased dataset name used as the node text; getNodeChildCount opens it when it differs from
   * the open dataset.
   */
  protected transient String pendingDataSet;
  protected transient String[] displayedColumns;
  /**
   * The cache capacity is bufferBlocks times bufferSize; the defaults of 2 and 16 give 32 rows per
   * cache.
   */
  protected transient int bufferSize;
  protected transient int bufferBlocks;
  protected transient String rootText;
  /**
   * Raw rows, whose Row.data holds String or Double values; the cache is created in
   * initializeAllData and keyed by zero-based row index.
   */
  protected transient SequentialCache rawCache;
  /**
   * Formatted rows, whose Row.formattedData holds strings; it is kept apart from rawCache so that
   * a write invalidates only the matching copy.
   */
  protected transient SequentialCache formattedCache;
  protected boolean readFormatted;
  protected transient DataSetNode dataSetNode;
  protected transient String source;
  protected transient String entry;
  /**
   * Name of the column info used for column labels, such as NAME or LABEL; blank values are stored
   * as NAME.
   */
  protected transient String columnInfoUsed;
  /**
   * True only between a successful open in setDataSet and close; close and setDisplayedColumns
   * check it before making remote calls.
   */
  protected transient boolean dataSetOpen;
  /**
   * When set, setDataSet keeps the displayed columns across the reopen and fires a RowChangedEvent
   * instead of a ContentsChangedEvent.
   */
  protected boolean sortEventFlag;
  /**
   * Forces isLeafNode to true regardless of dataset state.
   */
  boolean leafNode;

/**
 * Resolved lazily through classForName on first use and shared by all instances.
 */
static Class stringClass;
static Class doubleClass;

/**
 * Calls the superclass first, then casts the handle it exposes through remoteObject(); a handle
 * that is not a DataSetInterface fails here with ClassCastException.
 */
public void _setRemoteHandle(Object remoteObject) {
  super._setRemoteHandle(remoteObject);
  m_remoteObject = (DataSetInterface) remoteObject();
}

public DataSetInterface getRemoteHandle () {
  return m_remoteObject;
}

/*
Sets up the column info collections and the raw and formatted row caches.
*/
protected synchronized void initializeAllData() {
	columnInfos=new OrderedCollection();
	parsedList=new OrderedCollection();
	countedRows=-1;
	// Each cache gets its own reader, and the reader's flag picks the formatted or raw remote
	// fetch, so both caches fill independently on demand.
	rawCache=new SequentialCache(new DataSetReader(false));
	formattedCache= new SequentialCache(new DataSetReader(true));
}

/**
 * Drops every cached row so the next read refetches it from the remote object; column infos are
 * kept.
 */
protected synchronized void clearAllData() {
	rawCache.invalidateCache();
	formattedCache.invalidateCache();
}

/**
 * Reloads dataset state only when needs_refresh is set, which initialize, setDisplayedColumns and
 * enableEventsSilently(true) arrange; with no dataset name it returns early and leaves the flag
 * untouched.
 */
protected synchronized void resubmitQuery() {
if (dataSetName==null) return;
if (needs_refresh) {
  // callFInfo must run first because it replaces membersList and the row and column counts that
  // parseList and the cache reader depend on.
  callFInfo();
  if (membersList!=null) parseList(membersList,parsedList);
  // Cached rows may describe the old query, so both caches are emptied and the counted rows are
  // forgotten.
  clearAllData();
  countedRows=-1;
}
needs_refresh = false;
}

/**
 * Fills columnInfos from the attribute list, but only when numCols exceeds the number of entries;
 * callers empty columnInfos first to force a full reload.
 */
private synchronized void refreshColumnInfos() {
// Example: numCols 5 and 0 entries rebuild all five; numCols 5 and 5 entries do nothing, even if
// the attributes changed remotely.
if (numCols > columnInfos.count()) {
  HListInterface attrList;
  // Without an info list, attributes are fetched from the remote object directly.
  if (datasetInfoList == null) {
    attrList = m_remoteObject._getColumnAttributes(0);
  } else {
    attrList = datasetInfoList.getList("ATTRIB");
  }
  int attrListCount = attrList.count();
  HListInterface inner;
  
  // Loops over the attribute list, not over numCols, so the number of entries follows whatever the
  // list returns.
  for (int i = 0; i < attrListCount; i++) {
    inner = attrList.getList(i);
    String table=inner.getString("TABLE");
    String label=inner.getString("LABEL");
    String name=inner.getString("NAME");
    String typeStr = inner.getString("TYPE");
    typeStr = typeStr.toUpperCase();
    String format = inner.getString("FORMAT");
    String informat = inner.getString("INFORMAT");
    // LENGTH arrives as a double and is truncated to int.
    int length = (int)inner.getDouble("LENGTH");
    // Only a TYPE starting with C is treated as character; "N" or any other value maps to NUMERIC.
    int type = typeStr.startsWith("C") || typeStr.startsWith("c") ? DataSetColumn.CHARACTER : DataSetColumn.NUMERIC;
    // Existing DataSetColumn objects are updated in place, and new ones are appended at the same
    // zero-based index.
    DataSetColumn ci = columnInfos.count() > i ? (DataSetColumn)columnInfos.get(i):null;
    if (ci == null) {
      ci = new DataSetColumn();
      columnInfos.append(i, ci);
    }
    ci.setTable(table);
    ci.setLabel(label);
    ci.setName(name);
    ci.setType(type);
    ci.setFormat(format);
    ci.setInformat(informat);
    ci.setLength(length);
    // The whole attribute sublist is kept on the column as its style list.
    ci.setStyleList(inner);
  }
}
}

/**
 * Set a cell in this row to the value in obj.
 * 
 * This is used by public methods setCell and setFormattedCell, and through
 * them by the other set methods, to perform validity checking.
 */
protected synchronized void commonSetCell(int row, int column, Object obj,
    boolean formatted) throws TableException {
  // Checks run in a fixed order: row, then column, then modifiability, and each failure raises its
  // own message; column is not checked against the column count here.
  String message;
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }
  // isCellsModifiable asks the remote object, so each single-cell write costs an extra remote
  // round trip before the real one.
  if (!isCellsModifiable()) {
    message = RB.getStringResource(RB_KEY, "invalidAccess.ex.txt");
    throw new TableException(message);
  }
  resubmitQuery();
  int rc;
  // The remote row setters take parallel lists: colList holds one-based column numbers as doubles,
  // and dataList holds the values in the same order.
  HListInterface colList = new HList();
  HListInterface dataList = new HList();
  DoubleItem doubleItem = new DoubleItem(column);
  colList.addItem(doubleItem);
  HListItem hli;
  if (formatted) {
    hli = new StringItem((String)obj);
    dataList.addItem(hli);
    // A nonzero return code from the remote object means the write was refused.
    rc = m_remoteObject._setFormattedRow(row, colList, dataList);
    if (rc != 0) {
      message = RB.getStringResource(RB_KEY, "invalidSetFormattedRow.ex.txt");
      throw new TableException(message);
    }
  } else {
    // The raw path picks the item type from the column class: String columns send a StringItem,
    // and any other column casts obj to Double, so a mismatched value throws ClassCastException.
    Class type = getCellClass(row, column);
    if (type == (stringClass == null ? stringClass = classForName("java.lang.String") : stringClass)) {
      hli = new StringItem((String)obj);
    } else {
      hli = new DoubleItem(((Double)obj).doubleValue());
    }
    dataList.addItem(hli);
    rc = m_remoteObject._setRow(row, colList, dataList);
    if (rc != 0) {
      message = RB.getStringResource(RB_KEY, "invalidSetFormattedRow.ex.txt");
      throw new TableException(message);
    }
  }

  // Update cache
  try {
    // Cache keys are zero-based, hence row - 1; only the cache for the path written is
    // invalidated, so the other cache keeps its copy of that row.
    if (formatted) {
      if (formattedCache.cacheContainsKey(row - 1))
        formattedCache.invalidateCache(row - 1);
    } else {
      if (rawCache.cacheContainsKey(row - 1))
        rawCache.invalidateCache(row - 1);
    }
  } catch (CacheException ce) {}
  // Without both a source and an entry, a single-cell event is fired; otherwise a RowChangedEvent
  // of type 4 covers the whole row.
  if (source == null || source.length() == 0 || entry == null || entry.length() == 0)
    fireContentsChanged(new DataCellChangedEvent(m_remoteObject, row, column,
        1, 1));
  else {
    fireContentsChanged(new RowChangedEvent(m_remoteObject, row, 1,
        4));
  }
}

/**
 * Set a block of cells starting at row and column to the values in objs.
 * 
 * This is used by public methods setCells and setFormattedCells to perform
 * validity checking.
 */
private synchronized void commonSetCells(int row, int column, int numRows,
    int numColumns, Object[][] objs, boolean formatted) throws TableException {
  // Validates the origin and update permissions once, then writes each cell through setCell or
  // setFormattedCell, which repeat their own checks.
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
  if (!isCellsModifiable()) {
    message = RB.getStringResource(RB_KEY, "invalidAccess.ex.txt");
    throw new TableException(message);
  }
  // A block taller than one row needs multi-row support, and one wider than one column needs
  // multi-column support; both currently reduce to isCellsModifiable.
  if (numRows > 1 && !isMultipleRowUpdateSupported()) {
    message = RB.getStringResource(RB_KEY, "multipleRowUpdate.ex.txt");
    throw new TableException(message);
  }
  if (numColumns > 1 && !isMultipleColumnUpdateSupported()) {
    message = RB.getStringResource(RB_KEY, "multipleColumnUpdate.ex.txt");
    throw new TableException(message);
  }
  resubmitQuery();
  // Events are disabled so the per-cell writes do not each fire; enableEventsSilently(false) only
  // lowers the gate, and then one event for the whole block follows.
  disableEvents();
  // objs is indexed [row offset][column offset] and must be at least numRows by numColumns; each
  // cell makes its own remote call.
  if (formatted) {
    for (int i = 0; i < numRows; i++)
      for (int j = 0; j < numColumns; j++)
        setFormattedCell(row + i, column + j, (String)objs[i][j]);
  } else {
    for (int i = 0; i < numRows; i++)
      for (int j = 0; j < numColumns; j++)
        setCell(row + i, column + j, objs[i][j]);
  }
  enableEventsSilently(false);
  if (source == null || source.length() == 0 || entry == null || entry.length() == 0)
    fireContentsChanged(new DataCellChangedEvent(m_remoteObject, row, column,
        numRows, numColumns));
  else {
    fireContentsChanged(new RowChangedEvent(m_remoteObject, row, numRows,
        4));
  }
}

/**
 * Set every cell of a column to the values in objs.
 * 
 * This is used by public methods setColumn and setFormattedColumn to perform
 * validity checking.
 */
private synchronized void commonSetColumn(int column, Object[] objs,
    boolean formatted) throws TableException {
  // Writes one value per row into a column, using getRowCount as the length; objs therefore needs
  // at least that many entries.
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  if (!isCellsModifiable()) {
    message = RB.getStringResource(RB_KEY, "invalidAcces.ex.txt");
    throw new TableException(message);
  }
  // A column write touches many rows, so more than one value requires multi-row support.
  if (objs.length > 1 && !isMultipleRowUpdateSupported()) {
    message = RB.getStringResource(RB_KEY, "multipleRowUpdate.ex.txt");
    throw new TableException(message);
  }
  resubmitQuery();
  disableEvents();
  int rows = getRowCount();
  // A row count of -1 means the count is unknown, and the column cannot be walked.
  if (rows == -1) {
    message = RB.getStringResource(RB_KEY, "unknownRowCount.ex.txt");
    throw new TableException(message);
  }
  if (formatted) {
    for (int i = 1; i <= rows; i++)
      setFormattedCell(i, column, (String)objs[i - 1]);
  } else {
    for (int i = 1; i <= rows; i++)
      setCell(i, column, objs[i - 1]);
  }
  // Per-cell events were suppressed; a single ColumnChangedEvent of type 4 replaces them.
  enableEventsSilently(false);
  fireContentsChanged(new ColumnChangedEvent(m_remoteObject, column, 1,
      4));
}

/**
 * Set every cell of a row to the values in objs.
 * 
 * This is used by public methods setRow and setFormattedRow to perform
 * validity checking.
 */
private synchronized void commonSetRow(int row, Object[] objs,
    boolean formatted) throws TableException {
  // Writes one value per column into a row, using getColumnCount as the length; objs needs at
  // least that many entries.
  String message;
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  if (!isCellsModifiable()) {
    message = RB.getStringResource(RB_KEY, "invalidAcces.ex.txt");
    throw new TableException(message);
  }
  // Writing more than one value in a row requires multi-column support.
  if (objs.length > 1 && !isMultipleColumnUpdateSupported()) {
    message = RB.getStringResource(RB_KEY, "multipleColumnUpdate.ex.txt");
    throw new TableException(message);
  }
  resubmitQuery();
  disableEvents();
  int cols = getColumnCount();
  if (formatted) {
    for (int i = 1; i <= cols; i++)
      setFormattedCell(row, i, (String)objs[i - 1]);
  } else {
    for (int i = 1; i <= cols; i++)
      setCell(row, i, objs[i - 1]);
  }
  enableEventsSilently(false);
  // One RowChangedEvent replaces the suppressed per-cell events.
  fireContentsChanged(new RowChangedEvent(m_remoteObject, row, 1,
      4));
}

/**
 * maxCount is ignored; the known column count is returned as is.
 */
public synchronized int countColumns(int maxCount) throws TableException {
  return getColumnCount();
}

/**
 * Returns the first available count: a known row count, then a cached count that already reaches
 * the limit, then a remote count.
 */
public synchronized int countRows(int maximumRowCount)
    throws TableException {
  resubmitQuery();
  int numRows = getRowCount();
  if (numRows >= 0)
    return numRows;
  // Example: row count -1, countedRows 50 and limit 20 return 50 with no remote call.
  if (countedRows >= maximumRowCount)
    return (int)countedRows;
  // A limit of 0 means no limit.
  if (maximumRowCount == 0)
    maximumRowCount = Integer.MAX_VALUE;
  // The remote count is cached so later calls with a lower or equal limit can answer locally.
  countedRows = m_remoteObject._countRows(maximumRowCount);
  return (int)countedRows;
}

/**
 * Validates, then reads the row from the raw cache at key row - 1; a miss makes the cache fetch
 * through DataSetReader.
 */
public synchronized Object getCell(int row, int column) throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();
  Row myRow;
  try {
    myRow = (Row)rawCache.getFromCache(row - 1);
    return (myRow.data)[column - 1];
  } catch (IndexOutOfBoundsException iobe) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  } catch (CacheException ce) {
    message = RB.getStringResource(RB_KEY, "invalidCell.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row), new Integer(column)));
  }
}

/**
 * The row argument is ignored, because every cell in a column has the column's class.
 */
public synchronized Class getCellClass(int row, int column) throws TableException {
  resubmitQuery();
  
  return getColumnClass(column);
}

public synchronized Class[][] getCellClasses(int row, int column, int numRows,
    int numColumns) throws TableException {
  String message;
  Class clsArray[][];
  Class cls;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();
  clsArray = new Class[numRows][numColumns];
  // Resolves each column's class once and copies it down all requested rows.
  for (int c = 1; c <= numColumns; c++) {
    cls = getColumnClass(column + c - 1);
    for (int r = 1; r <= numRows; r++)
      clsArray[r - 1][c - 1] = cls;
  }
  return clsArray;
}

/**
 * Has no checks of its own; each getCell call validates and reads through the raw cache.
 */
public synchronized Object[][] getCells(int row, int column, int numRows,
    int numColumns) throws TableException {
  Object[][] objArray;
  resubmitQuery();
  objArray = new Object[numRows][numColumns];
  for (int i = 1; i <= numRows; i++)
    for (int j = 1; j <= numColumns; j++)
      objArray[i - 1][j - 1] = getCell(row + i - 1, column + j - 1);
  return objArray;
}

/**
 * With a known row count, reads every cell through the cache; otherwise probes rows one by one.
 */
public synchronized Object[] getColumn(int column)
    throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }
  resubmitQuery();
  int rows = getRowCount();
  Object[] objArray;
  // Row count unknown: reads cells through the remote object's getCell, from row 1 upward, until
  // it throws IndexOutOfBoundsException, then copies the collected values into an array.
  if (rows == -1) {
    Vector v = new Vector();
    int r = 1;
    while (true) {
      try {
        Object obj = m_remoteObject.getCell(r++, column);
        v.addElement(obj);
      } catch (IndexOutOfBoundsException iobe) {
        break;
      }
    }
    int size = v.size();
    objArray = new Object[size];
    for (int i = 0; i < size; i++)
      objArray[i] = v.elementAt(i);
  } else {
    objArray = new Object[rows];
    for (int i = 1; i <= rows; i++)
      objArray[i - 1] = getCell(i, column);
  }
  return objArray;
}

/**
 * Prefers NUMCOLS from the info list, with no refresh in that case; it falls back to numCols after
 * resubmitQuery.
 */
public synchronized int getColumnCount() throws TableException {
  if (datasetInfoList != null)
    return (int)datasetInfoList.getDouble("NUMCOLS");
  resubmitQuery();
  return numCols;
}

/**
 * Returns the cached Row's data array itself, not a copy, so changes to it alter the cached row.
 */
public synchronized Object[] getRow(int row) throws TableException {
  String message;
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();

  Row myRow;
  try {
    myRow = (Row)rawCache.getFromCache(row - 1);
    return myRow.data;
  } catch (CacheException ce) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
}

/**
 * Prefers NUMROWS from the info list and otherwise returns numRows after resubmitQuery; a value of
 * -1 is read by callers as an unknown count.
 */
public synchronized int getRowCount() throws TableException {
  if (datasetInfoList != null)
    return (int)datasetInfoList.getDouble("NUMROWS");
  resubmitQuery();
  return numRows;
}

/**
 * Maps the column's DataSetColumn type to String for CHARACTER or Double for NUMERIC; any other
 * type throws TableException.
 */
public synchronized Class getColumnClass(int column) throws TableException {
  String message;
  int type;
  Class returnClass;

  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  resubmitQuery();
  // Ensures columnInfos has an entry for the column before it is indexed at column - 1.
  refreshColumnInfos();
  type = ((DataSetColumn)columnInfos.get(column - 1)).getType();

  if (type == DataSetColumn.CHARACTER) {
    returnClass = stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
  } else if (type == DataSetColumn.NUMERIC) {
    returnClass = (doubleClass==null ? doubleClass = classForName("java.lang.Double") : doubleClass);
  } else {
    message = RB.getStringResource(RB_KEY, "invalidColumnType.ex.txt");
    throw new TableException(message);
  }
  return returnClass;
}

/**
 * Returns the array of column classes for one or more columns.
 */
public synchronized Class[] getColumnClasses(int column, int numColumns)
    throws TableException {
  String message;
  Class clsArray[];

  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  resubmitQuery();

  // Each element comes from getColumnClass, so each is validated and refreshes column info on its
  // own.
  clsArray = new Class[numColumns];
  for (int c = 1; c <= numColumns; c++) {
    clsArray[c - 1] = getColumnClass(column + c - 1);
  }
  return clsArray;
}

/**
 * Read-only mode answers false at once; otherwise it probes the remote object with a _setRow on
 * row 1 with null lists, and a nonzero code means writes are refused.
 */
public synchronized boolean isCellsModifiable() {
int rc;
boolean returnValue = true;
  if (isReadOnly())
    returnValue = false;
  else {
    rc = m_remoteObject._setRow(1, null, null);
    if (rc != 0)
      returnValue = false;
  }
  return returnValue;
}

/**
 * Multi-column and multi-row updates are allowed exactly when cells are modifiable.
 */
public synchronized boolean isMultipleColumnUpdateSupported() {
  return isCellsModifiable();
}

public synchronized boolean isMultipleRowUpdateSupported() {
  return isCellsModifiable();
}

/**
 * The public raw setters all delegate with formatted set to false; the formatted setters below
 * pass true.
 */
public synchronized void setCell(int row, int column, Object obj)
    throws TableException {
  commonSetCell(row, column, obj, false);
}

public synchronized void setCells(int row, int column, int numRows, int numColumns, Object[][] objs)
    throws TableException {
  commonSetCells(row, column, numRows, numColumns, objs, false);
}

public synchronized void setColumn(int column, Object[] objs) throws TableException {
  commonSetColumn(column, objs, false);
}

public synchronized void setRow(int row, Object[] objs) throws TableException {
  commonSetRow(row, objs, false);
}

/**
 * Mirrors getCell but reads the formatted cache and returns the string in formattedData.
 */
public synchronized String getFormattedCell(int row, int column)
    throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();

  Row myRow;
  try {
    myRow = (Row)formattedCache.getFromCache(row - 1);
    return (myRow.formattedData)[column - 1];
  } catch (CacheException ce) {
    message = RB.getStringResource(RB_KEY, "invalidCell.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row), new Integer(column)));
  }
}

/**
 * Validates the origin, then fills the block through getFormattedCell, one cell at a time.
 */
public synchronized String[][] getFormattedCells(int row, int column,
    int numRows, int numColumns) throws TableException {
  String message;
  String[][] strArray;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();

  strArray = new String[numRows][numColumns];
  for (int i = 1; i <= numRows; i++)
    for (int j = 1; j <= numColumns; j++)
      strArray[i - 1][j - 1] = getFormattedCell(row + i - 1, column + j - 1);
  return strArray;
}

/**
 * Same walk as getColumn; with an unknown row count it calls getFormattedCell until it throws
 * IndexOutOfBoundsException.
 */
public synchronized String[] getFormattedColumn(int column)
    throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }
  resubmitQuery();
  int rows = getRowCount();
  String[] strArray;
  if (rows == -1) {
    Vector v = new Vector();
    int r = 1;
    while (true) {
      try {
        String str = getFormattedCell(r++, column);
        v.addElement(str);
      } catch (IndexOutOfBoundsException iobe) {
        break;
      }
    }
    int size = v.size();
    strArray = new String[size];
    for (int i = 0; i < size; i++)
      strArray[i] = (String)v.elementAt(i);
  } else {
    strArray = new String[rows];
    for (int i = 1; i <= rows; i++)
      strArray[i - 1] = getFormattedCell(i, column);
  }
  return strArray;
}

/**
 * Returns the cached formatted array directly, not a copy.
 */
public synchronized String[] getFormattedRow(int row)
    throws TableException {
  String message;
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
  resubmitQuery();
  Row myRow;
  try {
    myRow = (Row)formattedCache.getFromCache(row - 1);
    return myRow.formattedData;
  } catch (CacheException ce) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
}

public synchronized void setFormattedCell(int row, int column, String str)
    throws TableException {
  commonSetCell(row, column, str, true);
}

public synchronized void setFormattedCells(int row, int column, int numRows, int numColumns, String[][]strings)
    throws TableException {
  commonSetCells(row, column, numRows, numColumns, strings, true);
}

public synchronized void setFormattedColumn(int column, String[] strings) throws TableException {
  commonSetColumn(column, strings, true);
}

public synchronized void setFormattedRow(int row, String[] strings) throws TableException {
  commonSetRow(row, strings, true);
}

/**
 * Columns cannot be added; this always throws.
 */
public synchronized void addColumn(int column, Class columnClass, Object defaultValue)
    throws TableException {
  String message = RB.getStringResource(RB_KEY,
      "columnsExtendableInsertable.ex.txt");
  throw new TableException(message);
}

/**
 * Appends an empty row: the row must be -1, because isRowsInsertable is always false, and any
 * other value throws.
 */
public synchronized void addRow(int row) throws TableException {
  String message;
  if (!isRowsExtendable()) {
    message = RB.getStringResource(RB_KEY, "rowsExtendable.ex.txt");
    throw new TableException(message);
  }

  if ((!isRowsInsertable() && (row != -1))) {
    message = RB.getStringResource(RB_KEY, "rowsInsertable.ex.txt");
    throw new TableException(message);
  }

  HListInterface colList = new HList();
  HListInterface dataList = new HList();

  // Empty column and data lists ask the remote object to add a row with no values set.
  m_remoteObject._addRow(colList, dataList);

   // Event type 3 is fired with the row argument as passed, usually -1.
   fireContentsChanged(new RowChangedEvent(m_remoteObject, row, 1,
      3));
}

/**
 * Add a row to this dataset, where the contents of the object array is used to
 * copy the row data.
 */
public synchronized void addRow(int row, Object[] objs)
    throws TableException {
  String message;
  if (!isRowsExtendable()) {
    message = RB.getStringResource(RB_KEY, "rowsExtendable.ex.txt");
    throw new TableException(message);
  }

  if ((!isRowsInsertable() && row != -1)) {
    message = RB.getStringResource(RB_KEY, "rowsInsertable.ex.txt");
    throw new TableException(message);
  }

  boolean raw = true;
  if (objs.length >= 1 && objs[objs.length - 1] instanceof String) {
    if (objs[objs.length - 1] != null) {
      // A trailing "__FORMATTED__" marker means the values are formatted strings.
      if (objs[objs.length - 1].equals("__FORMATTED__"))
        raw = false;
    }
  }

  HListInterface colList = new HList();
  HListInterface dataList = new HList();
  DoubleItem doubleItem;
  // In formatted mode, the marker travels first as column -1, so the remote side sees the mode
  // before the values.
  if (!raw) {
    doubleItem = new DoubleItem(-1.0);
    colList.addItem(doubleItem);
    HListItem hli = new StringItem("__FORMATTED__");
    dataList.addItem(hli);
  }

  // The marker is excluded from the values: the last element is skipped only in formatted mode.
  int limit = objs.length - (raw ? 0 : 1);
  // Example: {"A", "1.5", "__FORMATTED__"} sends columns -1, 1, 2 with values "__FORMATTED__",
  // "A", "1.5"; null elements are skipped, so their columns are not sent.
  for (int i = 0; i < limit; i++) {
    if (objs[i] != null) {
      doubleItem = new DoubleItem(i + 1);
      colList.addItem(doubleItem);
      HListItem hli = null;
      // Raw values are typed by column class, so Double columns need Double objects and String
      // columns need String objects.
      Class type = getCellClass(row, i + 1);
      if (raw) {
        if (type == (doubleClass==null ? doubleClass=classForName("java.lang.Double") : doubleClass)) {
          hli = new DoubleItem(((Double)objs[i]).doubleValue());
        } else if (type == (stringClass==null ? stringClass=classForName("java.lang.String") : stringClass)) {
          hli = new StringItem((String)objs[i]);
        }
      } else {
        hli = new StringItem((String)objs[i]);
      }
      dataList.addItem(hli);
    }
  }
  m_remoteObject._addRow(colList, dataList);
  fireContentsChanged(new RowChangedEvent(m_remoteObject, row, 1,
      3));
}

/**
 * Columns cannot be deleted; this always throws.
 */
public synchronized void deleteColumn(int column) throws TableException {
  String message = RB.getStringResource(RB_KEY, "columnsDeletable.ex.txt");
  throw new TableException(message);
}

/**
 * rowIndex is one-based and passed as is; a remote code above 0 means the delete failed.
 */
public synchronized void deleteRow(int rowIndex) throws TableException {
  String message;
  if (rowIndex <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(rowIndex)));
  }
  if (!isRowsDeletable()) {
    message = RB.getStringResource(RB_KEY, "rowsDeletable.ex.txt");
    throw new TableException(message);
  }

  int rc = m_remoteObject._deleteRow(rowIndex);
  if (rc > 0) {
    message = RB.getStringResource(RB_KEY, "unableToDeleteRow.ex.txt");
    throw new IllegalArgumentException(
        Message.format(message, new Integer(rowIndex)));
  }

  // Event type 2 marks the row as removed.
  fireContentsChanged(new RowChangedEvent(m_remoteObject, rowIndex, 1,
      2));
}

/**
 * isColumnsRedefinable always returns false, so this and getColumnDefaultValues always throw.
 */
public synchronized Object getColumnDefaultValue(int column)
    throws TableException {
  String message;
  if (!isColumnsRedefinable()) {
    message = RB.getStringResource(RB_KEY, "columnsRedefinable.ex.txt");
    throw new TableException(message);
  }
  return null;
}

public synchronized Object[] getColumnDefaultValues(int column, int numColumns)
    throws TableException {
  String message;
  if (!isColumnsRedefinable()) {
    message = RB.getStringResource(RB_KEY, "columnsRedefinable.ex.txt");
    throw new TableException(message);
  }
  return null;
}

public synchronized boolean isColumnsDeletable() throws TableException {
  return false;
}

public synchronized boolean isColumnsExtendable() throws TableException {
  return false;
}

public synchronized boolean isColumnsInsertable() throws TableException {
  return false;
}

public synchronized boolean isColumnsRedefinable() throws TableException {
  return false;
}

/**
 * Row deletion and row appending are allowed exactly when cells are modifiable; row insertion
 * never is.
 */
public synchronized boolean isRowsDeletable() throws TableException {
  return isCellsModifiable();
}

public synchronized boolean isRowsExtendable() throws TableException {
  return isCellsModifiable();
}

public synchronized boolean isRowsInsertable() throws TableException {
  return false;
}

/**
 * Column classes and defaults cannot be redefined; both setters always throw.
 */
public synchronized void setColumnClass(int column, Class columnClass)
    throws TableException {
  String message = RB.getStringResource(RB_KEY, "columnsRedefinable.ex.txt");
  throw new TableException(message);
}

public synchronized void setColumnDefaultValue(int column, Object value)
    throws TableException {
  String message = RB.getStringResource(RB_KEY, "columnsRedefinable.ex.txt");
  throw new TableException(message);
}

/**
 * Reads the column info named by columnInfoUsed, and falls back to NAME when the result is null or
 * empty.
 */
public synchronized Object getColumnLabel(int column)
    throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  resubmitQuery();
  refreshColumnInfos();
  Object obj = getColumnInfo(column, getColumnInfoUsed());
  if (obj == null || obj.toString().length() == 0)
    obj = getColumnInfo(column, "NAME");
  return obj;
}

/**
 * Each label comes from getColumnLabel, so each is validated and falls back to NAME on its own.
 */
public synchronized Object[] getColumnLabels(int column,
    int numColumns) throws TableException {
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  resubmitQuery();
  Object[] objArray = new Object[numColumns];
  for (int c = 1; c <= numColumns; c++) {
    objArray[c - 1] = getColumnLabel(column + c - 1);
  }
  return objArray;
}

public synchronized boolean isColumnLabelsSupported()
    throws TableException {
  return true;
}

public synchronized boolean isColumnsLabelSupported()
    throws TableException {
  return false;
}

/**
 * Row is not range-checked before lookup; row 0 becomes key -1 and fails in the cache lookup. The
 * raw cache is used when it reports the key, and the formatted cache otherwise.
 */
public synchronized Object getRowLabel(int row) throws TableException {
  String message;

  resubmitQuery();
  Row myRow;
  try {
    if (rawCache.cacheContainsKey(row - 1)) {
      myRow = (Row)rawCache.getFromCache(row - 1);
    } else {
      myRow = (Row)formattedCache.getFromCache(row - 1);
    }
    return myRow.label;
  } catch (CacheException ce) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }
}

/**
 * Validates the first row only, then collects labels through getRowLabel.
 */
public synchronized Object[] getRowLabels(int row, int numRows)
    throws TableException {
  String message;
  if (row <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidRow.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(row)));
  }

  resubmitQuery();
  Object[] objArray = new Object[numRows];
  for (int r = 1; r <= numRows; r++) {
    objArray[r - 1] = getRowLabel(row + r - 1);
  }
  return objArray;
}

public synchronized boolean isRowLabelsSupported() throws TableException {
  return true;
}

public synchronized boolean isRowsLabelSupported() throws TableException {
  return false;
}

/**
 * Info names match case-insensitively; TYPE is returned as "N" or "C", LENGTH as an Integer, and
 * any other name throws TableException.
 */
public synchronized Object getColumnInfo(int column, String infoName)
    throws TableException {
  Object returnObj;
  String message;
  if (column <= 0) {
    message = RB.getStringResource(RB_KEY, "invalidColumn.ex.txt");
    throw new IndexOutOfBoundsException(
        Message.format(message, new Integer(column)));
  }

  resubmitQuery();
  refreshColumnInfos();
  if (infoName.equalsIgnoreCase("TABLE")) {
    returnObj = ((DataSetColumn)columnInfos.get(column - 1)).getTable();
  } else if (infoName.equalsIgnoreCase("NAME")) {
    returnObj = ((DataSetColumn)columnInfos.get(column - 1)).getName();
  } else if (infoName.equalsIgnoreCase("LABEL")) {
    String label = ((DataSetColumn)columnInfos.get(column - 1)).getLabel();
    if (label.trim().length() == 0)
      label = ((DataSetColumn)columnInfos.get(column - 1)).getLabel();
    returnObj = label;
  } else if (infoName.equalsIgnoreCase("TYPE")) {
    int type = ((DataSetColumn)columnInfos.get(column - 1)).getType();
    if (type == DataSetColumn.NUMERIC) {
      returnObj = "N";
    } else {
      returnObj = "C";
    }
  } else if (infoName.equalsIgnoreCase("FORMAT")) {
    String format = ((DataSetColumn)columnInfos.get(column - 1)).getFormat();
    returnObj = format;
  } else if (infoName.equalsIgnoreCase("INFORMAT")) {
    String informat = ((DataSetColumn)columnInfos.get(column - 1)).getInformat();
    returnObj = informat;
  } else if (infoName.equalsIgnoreCase("LENGTH")) {
    int length = ((DataSetColumn)columnInfos.get(column - 1)).getLength();
    returnObj = new Integer(length);
  } else {
    message = RB.getStringResource(RB_KEY, "invalidColumnInfoName.ex.txt");
    throw new TableException(message);
  }
  return returnObj;
}

/**
 * Lists five names; TABLE and TYPE are accepted by getColumnInfo but are not listed here.
 */
public synchronized String[] getColumnInfoNames() throws TableException {
  String[] stringArray = new String[5];
  stringArray[0] = "NAME";
  stringArray[1] = "LABEL";
  stringArray[2] = "FORMAT";
  stringArray[3] = "INFORMAT";
  stringArray[4] = "LENGTH";
  return stringArray;
}

/**
 * Formats values with the column's FORMAT on the remote side; column is one-based and not
 * range-checked, and a blank format returns null.
 */
public synchronized String[] formatValues(int column, Object[] array) throws TableException {
  String message;
  HListInterface hli;
  resubmitQuery();
  refreshColumnInfos();
  String formatName = ((DataSetColumn)columnInfos.get(column - 1)).getFormat();
  if (formatName.trim().length() == 0)
    return null;

  hli = new HList();
  // A null array sends an empty list; each element must be a Double or a String, and any other
  // type, including null, throws.
  for (int i = 0; (array != null) && (i < array.length); i++) {
    if (array[i] instanceof Double)
      hli.addItem(new DoubleItem(((Double)array[i]).doubleValue()));
    else if (array[i] instanceof String)
      hli.addItem(new StringItem((String)array[i]));
    else {
      message = RB.getStringResource(RB_KEY, "invalidInputValueType.ex.txt");
      throw new TableException(message);
    }
  }

  // The result array has one string per item in the list the remote object returns.
  HListInterface hli2 = m_remoteObject._formatValues(formatName, hli);
  String[] outputValuesArray = new String[hli2.count()];
  for (int i = 0, s = hli2.count(); i < s; i++)
    outputValuesArray[i] = hli2.getString(i);
  return outputValuesArray;
}

/**
 * Finds the first column whose NAME matches, ignoring case, and returns its one-based index; no
 * match throws IllegalArgumentException.
 */
public synchronized int getColumnIndex(String name)
    throws IllegalArgumentException, TableException {
  String message;
  resubmitQuery();
  refreshColumnInfos();
  int n = getColumnCount();
  for (int i = 1; i <= n; i++) {
    String str = (String)getColumnInfo(i, "NAME");
    if (name.equalsIgnoreCase(str))
      return i;
  }
  message = RB.getStringResource(RB_KEY, "invalidColumnName.ex.txt");
  throw new IllegalArgumentException(Message.format(message, name));
}

/**
 * Returns the part of the stored name before the first "("; for example, "LIB.T(WHERE=(X>1))"
 * gives "LIB.T". A "(" at index 0 is not treated as a split point.
 */
public String getDataSetName() {
  if (dataSetName == null)
    return null;
  String str = dataSetName;
  int i = str.indexOf("(");
  if (i > 0)
    str = str.substring(0, i);
  return str;
}

/**
 * Returns the remainder from the first "(", such as "(WHERE=(X>1))", or "" when there are no
 * options.
 */
public String getDataSetOptions() {
  if (dataSetName == null)
    return null;
  String str = dataSetName;
  int i = str.indexOf("(");
  if (i > 0)
    str = str.substring(i);
  else
    str = "";
  return str;
}

public String getColumnInfoUsed() {
  return columnInfoUsed;
}

/**
 * A null or blank value is stored as NAME; events fire only when the stored value changes.
 */
public synchronized void setColumnInfoUsed(String infoUsed) throws TableException {
  String oldInfoUsed = getColumnInfoUsed();
  if (infoUsed == null || infoUsed.trim().length() == 0)
    infoUsed = "NAME";
  columnInfoUsed = infoUsed;
  String newInfoUsed = getColumnInfoUsed();
  if (!(Util.equal(oldInfoUsed, newInfoUsed))) {
    // Labels of every column, from 1 to numCols, change at once, so one label event covers the
    // full range.
    int numCols = getColumnCount();
    if (numCols != 0)
      fireContentsChanged(new ColumnLabelChangedEvent(m_remoteObject, 1,
          numCols));
    firePropertyChange("columnInfoUsed", oldInfoUsed, newInfoUsed);
  }
}

/**
 * Close the open dataset.
 * 
 * @see #getDataSet
 * @see #setDataSet
 */
public synchronized void close() {
String oldValue;
  if (!dataSetOpen || !initializeCalled)
    return;
  oldValue = dataSetName;
  // Runs while dataSetOpen is still true, so the remote object receives an empty displayed-column
  // list before the dataset is closed.
  setDisplayedColumns(null);
  columnInfos.removeAll();
  m_remoteObject._close();
  // All per-dataset state is reset after the remote close, so getColumnCount and getRowCount fall
  // back to the zeroed counts.
  dataSetOpen = false;
  datasetInfoList = null;
  dataSetName = null;
  numCols = 0;
  numRows = 0;
  dataSetNode = null;
  fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
  firePropertyChange("dataSet", oldValue, dataSetName);
}

/*
Re-enables events without firing any; optionally marks the data for refresh.
 */

public synchronized void enableEventsSilently(boolean all){
	if(pendingEventGateCount>0)pendingEventGateCount--;
	if(all){
	needs_refresh=true;
	hasChildren = true;
	}
}

/**
 * Passes straight through to the remote commit of the current row.
 */
public synchronized void commitRow() {
m_remoteObject._commitRow();
}

public synchronized int getBufferBlocks() {
  return bufferBlocks;
}

public synchronized int getBufferSize() {
  return bufferSize;
}

/**
 * Walks the linked hint chain; only hints with the low bit of how set are used, where 8192 sets
 * buffer blocks and 4096 sets buffer size.
 */
public void useBufferHints(BufferHints useHints) {
BufferHints hints;
hints = useHints;
while (hints != null) {
  if ((hints.how & 1) == 1) {
    if (hints.what == 8192) {
      setBufferBlocks(hints.count);
    } else if (hints.what == 4096) {
      setBufferSize(hints.count);
    }
  }
  hints = hints.moreHints;
}
}

public synchronized String getDataSet() {
  return dataSetName;
}

public synchronized String[] getDisplayedColumns() {
  return displayedColumns;
}

public synchronized String getWhere() {
  return whereClause;
}

public synchronized boolean isReadOnly() {
  return readOnly;
}

/**
 * Capacity is recomputed as blocks times size, for example 2 × 16 = 32 rows; the -1 arguments are
 * passed for the other settings, and cache errors are ignored.
 */
public synchronized void setBufferBlocks(int bufferBlocks) {
  this.bufferBlocks = bufferBlocks;
  try {
    rawCache.configureCache(bufferBlocks * bufferSize, -1, -1, -1, -1);
    formattedCache.configureCache(bufferBlocks * bufferSize, -1, -1, -1, -1);
  } catch (CacheException ce) {}
}

/**
 * Besides capacity, also passes bufferSize as the second setting of both caches.
 */
public synchronized void setBufferSize(int bufferSize) {
  this.bufferSize = bufferSize;
  try {
    rawCache.configureCache((bufferBlocks * bufferSize), bufferSize, -1, -1,
        -1);
    formattedCache.configureCache((bufferBlocks * bufferSize), bufferSize, -1,
        -1, -1);
  } catch (CacheException ce) {}
}

/**
 * close clears the dataset name and displayed columns, so both are saved first and reapplied
 * afterwards.
 */
public void refresh() {
  String tempDataSet = this.getDataSet();
  String[] tempDisplayedColumns = this.getDisplayedColumns();
  this.close();
  this.setDisplayedColumns(tempDisplayedColumns);
  this.setDataSet(tempDataSet);
}

public void setDataSet(String dsName) {
  String oldValue = getDataSet();
String[] currentDisplayedColumns;
// State changes happen under the lock with events disabled, while the change events fire after the
// block.
synchronized (this) {
  disableEvents();
    //Save current columns that were sorted on
  currentDisplayedColumns = displayedColumns;
  close();
  if (sortEventFlag)
    setDisplayedColumns(currentDisplayedColumns);
  enableEventsSilently(false);
  // Names are uppercased, so getDataSet returns the uppercased form.
  if (dsName != null)
    dsName = dsName.toUpperCase();
  if (initializeCalled) {
    // Opens in BROWSE mode when read-only and EDIT otherwise; a code above 0 throws and leaves the
    // dataset closed.
    int rc = m_remoteObject._setDataSet(dsName, isReadOnly() ? "BROWSE" : "EDIT");
    if (rc > 0) {
      String message = Message.format(RB.getStringResource(RB_KEY, "unableToOpenDataSet.ex.txt"), dsName);
      throw new IllegalArgumentException(message);
    }
    dataSetOpen = true;
    setDataSetPending = false;
  } else
    setDataSetPending = true;
  if (datasetInfoList != null)
    numCols = (int)datasetInfoList.getDouble("NUMCOLS");
  else
    numCols = m_remoteObject._getColumnCount();
  dataSetName = dsName;
  // The where clause is reapplied after the open; setWhere needs a dataset name, which is set just
  // above.
  if (whereClause != null)
    setWhere(whereClause);
  if (displayedColumns != null)
    setDisplayedColumns(displayedColumns);
  // Column infos are emptied and rebuilt for the new dataset.
  columnInfos.removeAll();
  refreshColumnInfos();
  // Keeping pendingDataSet equal to the opened name stops getNodeChildCount from reopening it.
  pendingDataSet = dsName;
}
  if (sortEventFlag)
    fireContentsChanged(new RowChangedEvent(m_remoteObject));
  else
    fireContentsChanged(new ContentsChangedEvent(m_remoteObject));
  firePropertyChange("dataSet", oldValue, dsName);
  firePropertyChange("dataSetName", (String)null, (String)null);
  firePropertyChange("dataSetOptions", (String)null, (String)null);
}


/**
 * With an open dataset, sends the column names as string items, or an empty list for null, then
 * reloads column info and forces a query refresh; otherwise marks the change pending. The array is
 * stored in either case.
 */
public synchronized void setDisplayedColumns(String[] columns) {
String[] oldColumns = getDisplayedColumns();
if (initializeCalled && dataSetOpen) {
  HListInterface hli = new HList();
  if (columns != null) {
    for (int i = 0; i < columns.length; i++) {
      StringItem stringItem = new StringItem(columns[i]);
      hli.addItem(stringItem);
    }
  }
  m_remoteObject._setDisplayedColumns(hli);
  refreshAllColumnInfo();
  needs_refresh = true;
  resubmitQuery();
  setDisplayedColumnsPending = false;
} else
  setDisplayedColumnsPending = true;
displayedColumns = columns;
fireContentsChanged();
firePropertyChange("displayedColumns", oldColumns, columns);
}

public synchronized String getRootText() {
  return rootText;
}

public synchronized void setRootText(String rootText) {
  this.rootText = rootText;
}

/**
 * Uppercases the name, so a null argument throws NullPointerException.
 */
public synchronized void setPendingDataSet(String dsName) {
  dsName = dsName.toUpperCase();
  pendingDataSet = dsName;
}

/**
 * Only acts on a real change; after initialize it reopens the current dataset in the new mode and
 * resends the displayed columns.
 */
public synchronized void setReadOnly(boolean readOnly) {
String[] temp;
  if (this.readOnly != readOnly) {
    this.readOnly = readOnly;
    ComponentInterfaceSupport.firePropertyChange(m_remoteObject, "readOnly",
        readOnly);
    ComponentInterfaceSupport.firePropertyChange(m_remoteObject,
        "cellsModifiable", !readOnly);
    // A reopen failure throws after readOnly and both property events have already changed.
    if (initializeCalled) {
      int rc = m_remoteObject._setDataSet(dataSetName, isReadOnly() ? "BROWSE" : "EDIT");
      if (rc > 0) {
        String message = Message.format(RB.getStringResource(RB_KEY, "unableToOpenDataSet.ex.txt"), dataSetName);
        throw new IllegalArgumentException(message);
      }
      temp = getDisplayedColumns();
      if (temp != null) {
        HListInterface hli = new HList();
        for (int i = 0; i < temp.length; i++) {
          StringItem stringItem = new StringItem(temp[i]);
          hli.addItem(stringItem);
        }
        m_remoteObject._setDisplayedColumns(hli);
      }
    }
  }
}

/**
 * After initialize with no dataset name, returns without storing the clause; before initialize it
 * stores the clause and marks it pending.
 */
public synchronized void setWhere(String where) {
String oldData = getWhere();
if (initializeCalled) {
  if (getDataSet() == null || getDataSet().length() < 1)
    return;
  HListInterface hli = parseWhereClauseToList(where);
  m_remoteObject._setWhere(hli);
  setWherePending = false;
} else
  setWherePending = true;
whereClause = where;
fireContentsChanged();
firePropertyChange("where", oldData, where);
}

/**
 * A null or empty clause becomes an empty list; otherwise the list holds the clause as one string
 * item.
 */
private static HListInterface parseWhereClauseToList(String whereClause) {
HListInterface where = new HList();
if (whereClause != null) {
int whereClauseLength = whereClause.length();
if (whereClauseLength > 0) {
  StringItem whereClauseStringItem = new StringItem(whereClause);
  where.addItem(whereClauseStringItem);
}
}
return where;
}

public synchronized int getIndexColumn() {
  return indexColumn;
}

/**
 * Clearing dataSetNode makes getRoot build a fresh node with the new column choice; the same
 * applies to the level and text setters.
 */
public synchronized void setIndexColumn(int indexColumn) {
  int oldValue = this.indexColumn;
  if (oldValue != indexColumn) {
    this.indexColumn = indexColumn;
    dataSetNode = null;
    fireContentsChanged();
    ComponentInterfaceSupport.firePropertyChange(m_remoteObject, "indexColumn",
        oldValue, indexColumn);
  }
}

public synchronized int getLevelColumn() {
  return levelColumn;
}

public synchronized void setLevelColumn(int levelColumn) {
  int oldValue = this.levelColumn;
  if (oldValue != levelColumn) {
    this.levelColumn = levelColumn;
    dataSetNode = null;
    fireContentsChanged();
    ComponentInterfaceSupport.firePropertyChange(m_remoteObject, "levelColumn",
        oldValue, levelColumn);
  }
}

public synchronized int getTextColumn() {
  return textColumn;
}

public synchronized void setTextColumn(int textColumn) {
  int oldValue = this.textColumn;
  if (oldValue != textColumn) {
    this.textColumn = textColumn;
    dataSetNode = null;
    fireContentsChanged();
    ComponentInterfaceSupport.firePropertyChange(m_remoteObject, "textColumn",
        oldValue, textColumn);
  }
}

/**
 * Reloads info through callFInfo, empties columnInfos, and rebuilds it, so any attribute change is
 * picked up.
 */
protected void refreshAllColumnInfo() {
  callFInfo();
  columnInfos.removeAll();
  refreshColumnInfos();
}

public synchronized String getSource() {
  return source;
}

/**
 * After initialize, the same source is a no-op unless a pending value is being replayed; a nonzero
 * remote code throws before anything is stored.
 */
public synchronized void setSource(String source) {
String oldSource = getSource();
int rc;
String message;
  if (initializeCalled) {
    if (Util.equal(oldSource, source) && !setSourcePending)
      return;
    rc = m_remoteObject._setSource(source);
    if (rc != 0) {
      message = RB.getStringResource(RB_KEY, "invalidSource.ex.txt");
      throw new IllegalArgumentException(Message.format(message, source));
    }
    // Column info is reloaded only when an entry is already set and not pending, so both halves
    // are known.
    if (getEntry() != null && !setEntryPending) {
      refreshAllColumnInfo();
    }
    setSourcePending = false;
  } else
    setSourcePending = true;
  this.source = source;
  fireContentsChanged();
  firePropertyChange("source", oldSource, source);
}

public synchronized String getEntry() {
  return entry;
}

/**
 * Mirrors setSource: the same entry is skipped unless pending, a remote failure throws, and column
 * info reloads once a settled source exists.
 */
public synchronized void setEntry(String argEntry) {
String oldEntry = getEntry();
int rc;
String message;
  if (initializeCalled) {
    if (Util.equal(oldEntry, argEntry) && !setEntryPending)
      return;
    rc = m_remoteObject._setEntry(argEntry);
    if (rc != 0) {
      message = RB.getStringResource(RB_KEY, "invalidEntry.ex.txt");
      throw new IllegalArgumentException(Message.format(message, argEntry));
    }
    if (getSource() != null && !setSourcePending) {
      refreshAllColumnInfo();
    }
    setEntryPending = false;
  } else
    setEntryPending = true;
  this.entry = argEntry;
  fireContentsChanged();
  firePropertyChange("entry", oldEntry, argEntry);
}

/**
 * Returns null at design time or for a leaf; otherwise returns a DataSetNode when the tree columns
 * are valid, and the remote object itself when they are not.
 */
public synchronized NodeInterface getRoot() {
  Object obj = m_remoteObject;
  if (isDesignTime() || isLeafNode())
    return null;
  try {
    int columns = getColumnCount();
    // All three columns must lie within 1 to the column count, and the level and index columns
    // must be numeric; for example, 4 columns with level 1, text 2 and index 3, where columns 1
    // and 3 are Double, qualify.
    if (levelColumn > 0 && textColumn > 0 && indexColumn > 0 && levelColumn <= columns && textColumn <= columns && indexColumn <= columns && getColumnClass(levelColumn) == (doubleClass==null ? doubleClass=classForName("java.lang.Double") : doubleClass) && getColumnClass(indexColumn) == (doubleClass==null ? doubleClass=classForName("java.lang.Double") : doubleClass)) {
      if (dataSetNode == null)
        dataSetNode = new DataSetNode(m_remoteObject,
            getNodeText(), 0, 0, 0);
      obj = dataSetNode;
    }
  } catch (TableException e) {} catch (Throwable e) {}
  return (NodeInterface)obj;
}

/**
 * The maximum is ignored, and the full child count is returned.
 */
public synchronized int countNodeChildren(int maximumChildCount) {
  return getNodeChildCount();
}

/**
 * Returns the first slot of a one-child request, which is null when index is past the end.
 */
public synchronized SimpleNodeInterface getNodeChild(int index) {
  return getNodeChildren(index, 1)[0];
}

/**
 * Opens a pending dataset lazily when it differs from the open one; the child count comes from
 * count().
 */
public synchronized int getNodeChildCount() {
int children;
  if (pendingDataSet != null && !pendingDataSet.equalsIgnoreCase(this.getDataSet())) {
    setDataSet(pendingDataSet);
  }
  children = count();
  // The first time the count turns out to be zero, hasChildren is cleared and leafNode true is
  // announced once.
  if (children == 0 && hasChildren) {
    hasChildren = false;
    ComponentInterfaceSupport
.firePropertyChange(m_remoteObject, "leafNode", true);
  }
  return children;
}

/**
 * The array always has numChildren slots; slots past the last item stay null. For example, with 3
 * items, index 2 and numChildren 4, only slot 0 is filled.
 */
public synchronized SimpleNodeInterface[]
    getNodeChildren(int index, int numChildren) {
  int itemNumber = getNodeChildCount();
  SimpleNodeInterface[] snia = new SimpleNodeInterface[numChildren];
  if (itemNumber == 0)
    return snia;

  ImageView imageView = new ImageView(Resources.getImage("Column"));

  for (int i = index; i < index+numChildren && i < itemNumber; i++) {
    Object str = get(i);
    // Each item is cast to String and shown as a node with the Column image.
    NodeIcon node = new NodeIcon((String)str, "Column");
    node.setDefaultIcon(imageView);
    snia[i - index] = (SimpleNodeInterface)node;
  }

  return snia;
}

/**
 * A pending dataset that differs from the open one decides by its own text; otherwise the open
 * dataset's name does. A blank name clears hasChildren.
 */
public synchronized boolean isLeafNode() {
  if (leafNode)
    return true;
  if (pendingDataSet != null && !pendingDataSet.equalsIgnoreCase(this.getDataSet())) {
    if (pendingDataSet.trim().length() == 0)
      hasChildren = false;
  } else if (this.getDataSet() == null || this.getDataSet().trim().length() == 0)
    hasChildren = false;
  return !hasChildren;
}

public synchronized void setLeafNode(boolean leafNode) {
  this.leafNode = leafNode;
}

public synchronized String getNodeExpandedText() {
  return this.getNodeText();
}

/**
 * rootText wins when set; otherwise the pending dataset name is shown.
 */
public synchronized String getNodeText() {
  String retVal = this.getRootText();
  if (retVal != null)
    return retVal;
  return pendingDataSet;
}

public synchronized String getNodeType() {
  return null;
}

/**
 * A new icon is created on each call; the expanded and selected variants reuse it.
 */
public synchronized IconInterface getDefaultIcon() {
  return new ImageView(Resources.getImage("DataSet"));
}

public synchronized IconInterface getExpandedIcon() {
  return getDefaultIcon();
}

public synchronized IconInterface getSelectedIcon() {
  return getDefaultIcon();
}

public synchronized IconInterface getExpandedSelectedIcon() {
  return getDefaultIcon();
}

public synchronized void initialize() {
  // force a refresh on the first data access
  needs_refresh=true;
  hasChildren=true;
  // Set before the replays so the setters take their live paths instead of marking themselves
  // pending again.
  initializeCalled = true;
  super.initialize();
  // Events stay disabled while stored settings are replayed; setDataSet also reapplies the where
  // clause and displayed columns.
  disableEvents();
  if (setDataSetPending) {
    setDataSet(getDataSet());
  }
  if (setSourcePending)
    setSource(getSource());
  if (setEntryPending)
    setEntry(getEntry());
  enableEvents();
}

/**
 * Creates the caches and sets the defaults: read-only, labels from NAME, and 16-row buffers in 2
 * blocks.
 */
public synchronized void setDefaultValues() {
super.setDefaultValues();
  this.initializeAllData();
  readOnly = true;
  columnInfoUsed = "NAME";
  bufferSize = 16;
  bufferBlocks = 2;
}

/**
 * A null name clears the info list and returns 0; otherwise it opens through _fopen, where a null
 * result gives 1 and any other result gives OPENRC truncated to int. Callers treat values above 0
 * as failure.
 */
public int _setDataSet(String dsName, String mode) {
if (dsName == null) {
  datasetInfoList = null;
  return 0;
} else {
  datasetInfoList = m_remoteObject._fopen(dsName, mode);
  if (datasetInfoList == null)
    return 1;
  else
    return (int)datasetInfoList.getDouble("OPENRC");
}
}

/**
 * Without a dataset name, builds an empty info list with zero counts, so the counts and members
 * read back as empty.
 */
private void callFInfo() {
  if (dataSetName == null || dataSetName.length() == 0) {
    datasetInfoList = new HList();
    datasetInfoList.setItem("NUMCOLS", 0.0);
    datasetInfoList.setItem("NUMROWS", 0.0);
    datasetInfoList.setItem("ATTRIB", new HList());
    datasetInfoList.setItem("MEMBERS", new HList());
  } else {
    datasetInfoList = m_remoteObject._finfo();
  }
  // Counts and members always come from the info list just set, so both branches leave them
  // consistent.
  numCols = (int)datasetInfoList.getDouble("NUMCOLS");
  numRows = (int)datasetInfoList.getDouble("NUMROWS");
  membersList = datasetInfoList.getList("MEMBERS");
}
/**
 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, keeping it as the cause.
 */
static Class classForName(String clazz) {
try {return Class.forName(clazz);} catch (ClassNotFoundException e) {throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);}
}

/**
 * One fetched row: label plus either raw data or formatted data, depending on which reader built
 * it.
 */
static class Row {
	public String label;
	public Object[] data;
	public String[] formattedData;
}

/**
 * Fetch side of each SequentialCache; it turns zero-based key ranges into one-based remote row
 * requests and builds Row objects from the returned lists.
 */
class DataSetReader implements StaticCacheInterface {
private boolean readFormatted;
public DataSetReader(boolean readFormatted) {
	this.readFormatted=readFormatted;
}

/**
 * Reports the enclosing delegate's current numRows, so the size follows the last refresh.
 */
public int count() {
	return numRows;
}

public StaticCacheInterface getSecondaryCache() {
	return null;
}

/**
 * A single key is fetched as the range key to key with a full query.
 */
public Object getFromCache(long key) throws CacheException {

	return getFromCache(key,key,true)[0];
}

public Object[] getFromCache (long[] itemKeys, boolean fullQuery) throws
    CacheException {
  // Keys must be consecutive, or the read fails; for example, {4, 5, 7} throws at 7. Only the
  // first and last keys are then used.
  int nRows = itemKeys.length;
  for (int i=1; i<nRows; i++) {
    if (itemKeys[i] != itemKeys[i-1]+1) {
      throw new CacheException(
          Message.format(RB.getStringResource(RB_KEY,"nonSeqRead.ex.txt"),
              new Long(itemKeys[i-1]), new Long(itemKeys[i])));
    }
  }
  return getFromCache(itemKeys[0], itemKeys[itemKeys.length-1], fullQuery);
}

public Object[] getFromCache(long startRow, long endRow,
    boolean fullQuery) throws CacheException {
HListInterface dataValues=null;
Row[] rows;
int n;
  // Keys are zero-based and remote rows one-based; for example, keys 0 to 15 request rows 1 to 16.
  // A full query uses the complete fetch and any other query the partial fetch.
  if (fullQuery) {
    dataValues = readFormatted ?
        m_remoteObject._getFormattedRows(
            (int)startRow+1,(int)endRow+1) :
        m_remoteObject._getRows(
            (int)startRow+1, (int)endRow+1);
  } else {
    dataValues = readFormatted ?
        m_remoteObject._getPartialFormattedRows(
            (int)startRow+1,(int)endRow+1) :
        m_remoteObject._getPartialRows(
            (int)startRow+1, (int)endRow+1);
  }
  int nRows = dataValues.count();
  // A full query must return exactly endRow - startRow + 1 rows; a partial query may return fewer.
  if (fullQuery && nRows != endRow-startRow+1) {
    throw new CacheException(RB.getStringResource(RB_KEY, "readFailed.ex.txt"));
  }
  rows = new Row[nRows];
  n=0;
  for (int i = 0; i < nRows; i++) {
    HListInterface rowValues = dataValues.getList(n++);
    Row dd = new Row();
    rows[i] = dd;
    // Item 0 of each row list is the row label, and columns follow at items 1 to numCols.
    dd.label = (String)rowValues.getString(0);
    // Formatted rows must hold strings; a ClassCastException is rethrown as CacheException.
    if (readFormatted) {
      String[] data = dd.formattedData = new String[numCols];
      for (int j = 0; j < numCols; j++) {
        try {
          data[j] = (String)rowValues.getString(j+1);
        } catch (ClassCastException ce) {
          throw new CacheException(ce);
        }
      }
    } else {
      Object[] data = dd.data = new Object[numCols];
      for (int j = 0; j < numCols; j++) {
        // String items become String, missing doubles become their missing value, other doubles
        // become Double, and any other item type fails the read.
        HListItem item = rowValues.getItem(j+1);
        if (item instanceof StringItem) {
          StringItem si = (StringItem) item;
          data[j] = (String)si.getValue();
        }
        else if (item instanceof DoubleItem) {
          DoubleItem di = (DoubleItem) item;
          if (di.isMissing()) {
            data[j] = di.getMissingValue();
          }
          else {
            data[j] = new Double(di.getValue());
          }
        }
        else {
          String errMsg = RB.getStringResource(RB_KEY,
              "invalidListItem.ex.txt");
          throw new CacheException(errMsg);
        }
      }
    }
  }
  // Raises countedRows to the highest row end seen; for example, startRow 16 with 10 rows gives at
  // least 26.
  countedRows = Math.max(startRow+nRows,countedRows);
  return rows;
}

/**
 * Key ranges come from SequentialCache's sequential rule.
 */
public long[] computeCacheKeyRange(long key, long lastKey,
    int needBlocks) throws CacheException {
  return SequentialCache.computeSequentialKeyRange(key, lastKey,
      needBlocks);
}

/**
 * Listing all keys is not supported, so this always throws.
 */
public long[] getCacheKeys() throws CacheException {
  throw new CacheException(RB.getStringResource(RB_KEY,
      "gckNotImplemented.ex.txt"));
}

/**
 * A key is reported as present whenever it is below numRows, without checking what is actually
 * held.
 */
public boolean cacheContainsKey(long key) throws CacheException {
  return (key < numRows);
}

public int getCacheKeyUse() {
  return 0;
}

/**
 * Configuration and hints are accepted and ignored, because sizing is handled by SequentialCache
 * itself.
 */
public synchronized void configureCache(int maxItems, int lookAhead,
                                        int expirePolicy, int expireAfter,
                                        int noSeqReads) throws CacheException {
  // no op
}

public void useBufferHints(BufferHints hints) {

}
}

}
