/*
 * Shows the rows returned by a caret-delimited IMDB query as a SimpleTable and writes edits,
 * appended rows and deletions back to the server. setQuery clears the table and makes one
 * IMDBColumn per returned variable. When the table is writable, setQuery also asks the server for
 * each data set's WHEN variable and fetches, for each row, the value of variable 0 (named OBS by
 * getColumnInfo) and the WHEN value into updateTable, next to the visible cells. setRow, setCell,
 * setCells, setColumn, addRow and deleteRow use those values to build VERIFY, UPDATE or DELETE
 * transactions, send them in one DoRequestToArray call, and change the local table only if that
 * call succeeds. Tables start read-only, so setReadOnly(false) must come before setQuery, or
 * trigger a refresh after it, before any write can work.
 */
package com.ralnoro.models;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.Set;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.IMDB;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The public row and column indexes start at 1: setCell, setColumn and getColumnInfo subtract 1 to
 * reach columnInfos. Table row r lines up with updateTable row r, because updateTable row 0 holds
 * the header pairs.
 */
public class IMDBTable extends SimpleTable implements DataSetInterface {

  // IMDB server attached to this table.
  private transient IMDB imdb = null;

  // Protected member variables.
  protected transient OrderedCollection dataSetNames;
  /**
   * Holds each distinct data set id once, in the order setQuery first met it. dataSetNames holds
   * the matching name at the same index; each name starts as "UNKNOWN" until getColumnInfo fetches
   * it from the server and stores it.
   */
  protected transient OrderedCollection dataSetIDs;
  /**
   * Holds the WHEN variable id of each data set as a string, in dataSetIDs order. It is filled
   * only when setQuery runs on a writable table and the server answers once for every data set.
   */
  protected transient OrderedCollection updates;
  /**
   * Holds one IMDBColumn per table column, indexed from 0, giving the data set id and variable id
   * that the column came from.
   */
  protected transient OrderedCollection columnInfos;
  /**
   * initializeAllData sets this to true. setQuery also sets it when the update info for a query is
   * incomplete, and it stays set until setReadOnly is called.
   */
  protected transient boolean readOnly;
  /**
   * True only while clearAllData empties the table. During that time deleteRow(int) changes only
   * the local table, and isRowsDeletable and isColumnsDeletable return true.
   */
  protected transient boolean clearModel;
  /**
   * Row 0 holds pairs of data set id and WHEN variable id. Each later row holds, for each pair,
   * that table row's OBS value and WHEN value. It is built only for writable queries, and
   * removeUpdateRow shrinks it when a row is deleted.
   */
  protected transient String[][] updateTable;
  /**
   * Holds the query exactly as the caller passed it, without the update columns that setQuery
   * appends. refresh runs this query again.
   */
  protected transient String currentQuery;
  protected transient String columnInfoUsed;
  /**
   * setRow, setColumn and setCells set this around their superclass call. setRow and setCell skip
   * the server step while it is set, so a call back into them during that time changes only the
   * local table.
   */
  protected transient boolean updateTableOnly;

  /**
   * Passed as the first argument with every exception message key that this class looks up.
   */
  static final String RB_KEY = "IMDBTable.";

  /**
   * At runtime the table starts empty and read-only, with no server attached. setIMDB or
   * serverConnect must be called before setQuery.
   */
  public IMDBTable() {
    initIMDBTable(isDesignTime());
  }

  /**
   * Builds the table the same way as the no-argument constructor, then creates an IMDB object and
   * connects it with the given credentials.
   */
  public IMDBTable(String host, String port, String userName,
      String password) {
    initIMDBTable(isDesignTime());
    serverConnect(host, port, userName, password);
  }

  /**
   * Every field declared in this class is transient, so after default deserialization
   * initIMDBTable rebuilds the collections and flags. The server connection, the query and
   * updateTable are not restored.
   */
  private void readObject(ObjectInputStream s) throws
      ClassNotFoundException, IOException {

    // Deserialize member data.
    s.defaultReadObject();

    // Perform common class initialization code.
    initIMDBTable(isDesignTime());
  }

  /**
   * At design time nothing is allocated, so the collections stay null. The returned 0 carries no
   * information.
   */
  private int initIMDBTable(boolean isDesignTime) {
    // Initialize only at runtime.
    if (isDesignTime) {
      return 0;
    }
    initializeAllData();
    return 0;
  }

  public IMDB getIMDB() {
    return imdb;
  }

  public void setIMDB(IMDB imdb) {
    this.imdb = imdb;
  }

  /**
   * An IMDB object that is already attached is reused; a new one is created only when none is
   * attached.
   */
  public void serverConnect(String host, String port, String userName,
      String password) {
    if (imdb == null) {
      imdb = new IMDB();
    }
    imdb.ServerConnect(host, port, userName, password);
  }

  // Disconnect the table from the IMDB server.
  public void serverDisconnect() {
    // Requires an attached IMDB. After the reference is cleared, any later server call needs
    // serverConnect or setIMDB first.
    imdb.ServerDisconnect();
    imdb = null;
  }

  public int getNodeChildCount() {
    throw new RuntimeException("IMDBTable::getNodeChildCount()");
  }

  /**
   * Works only when getCells returns an array whose runtime type is String[][]; any other array
   * makes the cast throw ClassCastException.
   */
  public String[][] getFormattedCells(int p1, int p2, int p3, int p4) throws
      TableException {
    Object[][] cellObjs = getCells(p1, p2, p3, p4);
    String[][] cellStrings = (String[][]) cellObjs;
    return (cellStrings);
  }

  /**
   * rowIndex selects the updateTable row directly, and cells is indexed from 0 in column order.
   * The new values are grouped by data set, so each data set gets one VERIFY of its stored OBS and
   * WHEN values and one UPDATE that carries all of its variable and value pairs. All VERIFY parts
   * are placed before all UPDATE parts in a single request.
   */
  public void setRow(int rowIndex, Object[] cells) {

    // If the cells cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Update the row on the IMDB server.
    if (!updateTableOnly) {
      // Keyed by data set id; each entry is a pair of variable id and new cell value.
      AssociationList updateArray = new AssociationList();

      for (int i = 0; i < columnInfos.count(); i++) {
        Integer dataSetID = ( (IMDBColumn) columnInfos.get(i)).dataSetID;
        Object[] value = new Object[2];
        value[0] = ( (IMDBColumn) columnInfos.get(i)).variableID;
        value[1] = cells[i];
        // Every value is checked for the ^ separator before anything is sent, so a rejected value
        // leaves both the server and the table unchanged.
        checkValue(cells[i]);
        updateArray.add(0, dataSetID, value);
      }

      // Construct the transaction string.
      Enumeration e = updateArray.getKeys();
      String updateRequest = "";
      String verifyRequest = "";
      while (e.hasMoreElements()) {
        Integer key = (Integer) e.nextElement();
        // Get the info needed from updateTable.
        String relativeRow = "";
        String whenIndex = "";
        String oldWhenValue = "";
        // Steps two at a time over the header pairs in updateTable row 0. Setting i to the length
        // ends the search at the first data set id that matches.
        for (int i = 0; i < updateTable[0].length; i++, i++) {
          if (updateTable[0][i].equalsIgnoreCase(key.toString())) {
            relativeRow = updateTable[rowIndex][i];
            whenIndex = updateTable[0][i + 1];
            oldWhenValue = updateTable[rowIndex][i + 1];
            i = updateTable[0].length;
          }
        }
        // Example: for data set 5 whose WHEN variable is 12, with stored OBS 3 and WHEN value 9
        // for this row, this adds ^VERIFY^5^0^EQ^3^12^EQ^9, and the lines below add
        // ^UPDATE^5^3^12^9.
        verifyRequest = verifyRequest + "^VERIFY^" +
            String.valueOf(key) + "^0^EQ^" + relativeRow + "^" + whenIndex +
            "^EQ^" + oldWhenValue;
        updateRequest = updateRequest + "^UPDATE^" +
            String.valueOf(key) + "^" + relativeRow;
        updateRequest = updateRequest + "^" + whenIndex +
            "^" + oldWhenValue;

        // Takes every pair stored under this key and appends ^variable^value for each one. The
        // NoSuchElementException thrown by get means no pairs are left.
        while (true) {
          try {
            Object[] item = (Object[]) updateArray.get(key);
            updateRequest = updateRequest + "^" +
                String.valueOf(item[0]) + "^" + String.valueOf(item[1]);
            updateArray.remove(item);
          }
          catch (NoSuchElementException ex) {
            break;
          }
        }
      }
      // Drops the leading ^ so the request begins with VERIFY. The UPDATE part keeps its own
      // leading ^ as the separator between the two parts.
      verifyRequest = verifyRequest.substring(1);
      String request = verifyRequest + updateRequest;

      // In each DoRequestToArray call in this class, the second argument equals the number of
      // fields the caller reads from each result row; here the result is not read. Any failure is
      // rethrown as IllegalArgumentException before the local table changes.
      try {
        imdb.DoRequestToArray(request, 1);
      }
      catch (Exception ex) {
        String message = RB.getStringResource(RB_KEY,
            "updateFailed.ex.txt");
        throw new IllegalArgumentException(message);
      }
    }
    // With the flag set, the superclass update cannot send the row to the server a second time by
    // calling back into setRow or setCell.
    updateTableOnly = true;
    super.setRow(rowIndex, cells);
    updateTableOnly = false;

    return;

  }

  public String getNodeType() {
    throw new RuntimeException("IMDBTable::getNodeType()");
  }

  /**
   * Both indexes start at 1. columnIndex - 1 selects the IMDBColumn, and rowIndex selects the
   * updateTable row directly. One VERIFY and one UPDATE are sent for the single variable.
   */
  public void setCell(int rowIndex, int columnIndex, Object cell) {

    // If the cell cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Update the cell on the IMDB server.
    if (!updateTableOnly) {
      Integer dataSetID = ( (IMDBColumn) columnInfos.get(columnIndex - 1)).
          dataSetID;
      Integer variableID = ( (IMDBColumn) columnInfos.get(columnIndex - 1)).
          variableID;

      // Construct the transaction string.
      String request = "";

      // Get the info needed from updateTable.
      String relativeRow = "";
      String whenIndex = "";
      String oldWhenValue = "";
      for (int i = 0; i < updateTable[0].length; i++, i++) {
        if (updateTable[0][i].equalsIgnoreCase(dataSetID.toString())) {
          relativeRow = updateTable[rowIndex][i];
          whenIndex = updateTable[0][i + 1];
          oldWhenValue = updateTable[rowIndex][i + 1];
          i = updateTable[0].length;
        }
      }

      request = "VERIFY^" + String.valueOf(dataSetID) + "^0^EQ^" +
          relativeRow + "^" + whenIndex + "^EQ^" + oldWhenValue;
      request = request + "^UPDATE^" + String.valueOf(dataSetID) + "^" +
          relativeRow;
      request = request + "^" + whenIndex + "^" + oldWhenValue;
      checkValue(cell);
      // The cell is added through string concatenation, so a null cell is sent as the text "null".
      request = request + "^" + String.valueOf(variableID) + "^" + cell;

      try {
        imdb.DoRequestToArray(request, 1);
      }
      catch (Exception ex) {
        String message = RB.getStringResource(RB_KEY,
            "updateFailed.ex.txt");
        throw new IllegalArgumentException(message);
      }
    }
    super.setCell(rowIndex, columnIndex, cell);
  }

  // A value holding the "^" separator would split the transaction, so it is refused.
  private static void checkValue(Object cell) {
    // String.valueOf turns null into "null", so a null cell passes this check.
    if (String.valueOf(cell).indexOf('^') >= 0) {
      String message = RB.getStringResource(RB_KEY,
          "updateFailed.ex.txt");
      throw new IllegalArgumentException(message);
    }
  }

  public boolean equals(StaticOrderedCollectionInterface other) {
    throw new RuntimeException("IMDBTable::equals()");
  }

  public int _setEntry(String entry) {
    throw new RuntimeException("IMDBTable::_setEntry()");
  }

  public HListInterface _formatValues(String format, HListInterface values) {
    throw new RuntimeException("IMDBTable::_formatValues()");
  }

  public void apply(ApplyInterface applier) {
    throw new RuntimeException("IMDBTable::apply()");
  }

  // For this implementation.
  public boolean isRowsInsertable() {
    // Because this returns false, addRow accepts only a rowIndex of -1, which means appending.
    return (false);
  }

  public int _countRows(int rowIndex) {
    throw new RuntimeException("IMDBTable::_countRows()");
  }

  public int _addRow(HListInterface row, HListInterface formats) {
    // Returns 0 and changes neither the table nor the server.
    return 0;
  }

  public void enableEventsSilently(boolean enabled) {
    throw new RuntimeException("IMDBTable::enableEventsSilently()");
  }

  public String getColumnInfoUsed() {
    return columnInfoUsed;
  }

  public SimpleNodeInterface[] getNodeChildren(int start, int count) {
    throw new RuntimeException("IMDBTable::getNodeChildren()");
  }

  /**
   * Uses the cell's toString, so a null cell throws NullPointerException.
   */
  public String getFormattedCell(int rowIndex, int columnIndex) throws
      TableException {
    Object cellObj = getCell(rowIndex, columnIndex);
    String cellString = cellObj.toString();

    return (cellString);
  }

  /**
   * Delegates to setRow, so formatted input goes through the same access check, ^ check and server
   * transaction.
   */
  public void setFormattedRow(int rowIndex, String[] cells) {
    setRow(rowIndex, cells);
  }

  public void _setWhere(HListInterface where) {
    throw new RuntimeException("IMDBTable::_setWhere()");
  }

  public HListInterface _finfo() {
    throw new RuntimeException("IMDBTable::_finfo()");
  }

  public void setPendingDataSet(String dataSetName) {
    throw new RuntimeException("IMDBTable::setPendingDataSet()");
  }

  /**
   * Asks the server for the variable names and ids of the first data set in dataSetNames; each
   * result row holds a name and an id. It returns the id of the first name that matches
   * columnName, ignoring case. The result is a variable id, not a position in this table.
   */
  public int getColumnIndex(String columnName) throws TableException,
      IllegalArgumentException {

    // Construct transaction string.
    String dataSetName = (String) dataSetNames.get(0);
    String request = "VARNAMES^" + dataSetName + "^VARID";

    // Get the variable names from the IMDB file.
    String[][] ret2D = imdb.DoRequestToArray(request, 2);

    // Now find the correct array position that corresponds to columnName.
    int position = -1;
    int i = 0;
    while (position == -1) {
      if (ret2D[i][0].equalsIgnoreCase(columnName)) {
        position = i;
      }
      i = i + 1;
    }
    int index = Integer.parseInt(ret2D[position][1]);
    return (index);
  }

  public Enumeration getItems() {
    throw new RuntimeException("IMDBTable::getItems()");
  }

  public String getNodeText() {
    throw new RuntimeException("IMDBTable::getNodeText()");
  }

  public String getNodeExpandedText() {
    throw new RuntimeException("IMDBTable::getNodeExpandedText()");
  }

  public void setTextColumn(int columnIndex) {
    throw new RuntimeException("IMDBTable::setTextColumn()");
  }

  public void setFormattedColumn(int columnIndex, String[] cells) {
    // Delegates to setColumn, so the same server transaction is sent.
    setColumn(columnIndex, cells);
    return;
  }

  public boolean isColumnsRedefinable() {
    return (false);
  }

  public int _setSource(String source) {
    throw new RuntimeException("IMDBTable::_setSource()");
  }

  public HListInterface _fopen(String name, String mode) {
    throw new RuntimeException("IMDBTable::_fopen()");
  }

  public String getSource() {
    throw new RuntimeException("IMDBTable::getSource()");
  }

  public void setBufferBlocks(int blocks) {
    throw new RuntimeException("IMDBTable::setBufferBlocks()");
  }

  /**
   * index starts at 1. A column whose data set id is 0 yields null. Variable 0 is treated as the
   * observation column, named "OBS" with no other info. For any other column the data set name is
   * fetched once and stored, then a VARNAMES request returns either the variable's name or the
   * requested attribute.
   */
  public Object getColumnInfo(int index, String columnInfoName) throws
      TableException {

    // Get the data set and variable ids of the column.
    Integer fileID = ( (IMDBColumn) columnInfos.get(index - 1)).dataSetID;
    Integer variableID = ( (IMDBColumn) columnInfos.get(index - 1)).variableID;

    // First check to see if there is no associated dataSet.
    if (fileID.intValue() == 0) {
      return (null);
    }

    // For an observation column.
    if (variableID.intValue() == 0) {
      if (columnInfoName.equalsIgnoreCase("NAME")) {
        return ("OBS");
      }
      else {
        return (null);
      }
    }

    // Look up the data set name from its id if it is not known yet.
    int iData = dataSetIDs.getIndex(fileID, 0);
    String dataSetName = (String) this.dataSetNames.get(iData);
    if (dataSetName.equalsIgnoreCase("UNKNOWN")) {
      // Each result row holds a name and an id. The first row whose id equals fileID supplies the
      // name, which is stored in dataSetNames so later calls skip this request.
      String request = "DSNAMES^DSID";
      String[][] ret2D = imdb.DoRequestToArray(request, 2);
      boolean found = false;
      int i = 0;
      while (!found && i < ret2D.length) {
        if (ret2D[i][1].equalsIgnoreCase(fileID.toString())) {
          found = true;
          dataSetName = ret2D[i][0];
          dataSetNames.set(iData, dataSetName);
        }
        i = i + 1;
      }
    }

    // The columnInfo would be the name of the variable, or for other input
    // variables, the corresponding column.
    String request;
    Object columnInfo;
    int columnIndex;
    // If the name is requested simply return the variable name.
    if (columnInfoName.equalsIgnoreCase("NAME")) {
      columnIndex = 2;
      request = "VARNAMES^" + dataSetName + "^VARID";
    }
    else {
      // Otherwise return the actual value.
      request = "VARNAMES^" + dataSetName + "^VARID^" + columnInfoName;
      columnIndex = 3;
    }

    String[][] ret2D = imdb.DoRequestToArray(request, columnIndex);

    // Now find the correct array position that corresponds to index.
    int position = -1;
    int i = 0;
    String Index = String.valueOf(variableID);
    // Compares each row's field 1 with the variable id; the first match wins.
    while (position == -1) {
      if (ret2D[i][1].equalsIgnoreCase(Index)) {
        position = i;
      }
      i++;
    }
    if (columnIndex == 2) {
      columnInfo = ret2D[position][0];
    }
    else {
      columnInfo = ret2D[position][2];
    }

    return (columnInfo);
  }

  public String[] formatValues(int rowIndex, Object[] values) throws
      TableException {
    throw new RuntimeException("IMDBTable::formatValues()");
  }

  public HListInterface _getColumnAttributes(int columnIndex) {
    throw new RuntimeException("IMDBTable::_getColumnAttributes()");
  }

  public void commitRow() {
    throw new RuntimeException("IMDBTable::commitRow()");
  }

  public void setDataSet(String dataSetName) {
    throw new RuntimeException("IMDBTable::setDataSet()");
  }

  public String getDataSetOptions() {
    throw new RuntimeException("IMDBTable::getDataSetOptions()");
  }

  public boolean contains(Object value) {
    throw new RuntimeException("IMDBTable::contains()");
  }

  // For this implementation.
  public boolean isMultipleRowUpdateSupported() {
    return (isCellsModifiable());
  }

  public IconInterface getExpandedIcon() {
    throw new RuntimeException("IMDBTable::getExpandedIcon()");
  }

  public void setLevelColumn(int columnIndex) {
    throw new RuntimeException("IMDBTable::setLevelColumn()");
  }

  /**
   * Only appending is allowed. Each data set gets an UPDATE with OBS -1 and WHEN value 0, followed
   * by its variable and value pairs, with no VERIFY. After the server accepts it, the row is
   * appended locally at getRowCount() + 1, whatever rowIndex was passed.
   */
  public void addRow(int rowIndex, Object[] cells) {

    // If rows can't be extended then throw an exception.
    if (!isRowsExtendable()) {
      String message = RB.getStringResource(RB_KEY,
          "rowsExtendable.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Return an exception if we try to insert a row.
    if (!isRowsInsertable() && rowIndex != -1) {
      String message = RB.getStringResource(RB_KEY,
          "rowsInsertable.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Add the row to the Table on the IMDB server.
    AssociationList updateArray = new AssociationList();

    for (int i = 0; i < columnInfos.count(); i++) {
      Integer dataSetID = ( (IMDBColumn) columnInfos.get(i)).dataSetID;
      Object[] value = new Object[2];
      value[0] = ( (IMDBColumn) columnInfos.get(i)).variableID;
      value[1] = cells[i];
      updateArray.add(0, dataSetID, value);
    }

    // Construct the transaction string.
    Enumeration e = updateArray.getKeys();
    String request = "";
    while (e.hasMoreElements()) {
      Integer key = (Integer) e.nextElement();
      // Get the info needed from updateTable.
      String whenIndex = "";
      for (int i = 0; i < updateTable[0].length; i++, i++) {
        if (updateTable[0][i].equalsIgnoreCase(key.toString())) {
          whenIndex = updateTable[0][i + 1];
          i = updateTable[0].length;
        }
      }
      // Example: data set 5 with WHEN variable 12 gives ^UPDATE^5^-1^12^0, and the loop below adds
      // the ^variable^value pairs.
      request = request + "^UPDATE^" + String.valueOf(
          key) + "^-1";
      request = request + "^" + whenIndex + "^0";

      while (true) {
        try {
          Object[] item = (Object[]) updateArray.get(key);
          request = request + "^" + String.valueOf(item[0]) +
              "^" + String.valueOf(item[1]);
          updateArray.remove(item);
        }
        catch (NoSuchElementException ex) {
          break;
        }
      }
    }
    // Removes the leading ^ of the first UPDATE.
    request = request.substring(1);

    try {
      imdb.DoRequestToArray(request, 1);
    }
    catch (Exception ex) {
      String message = RB.getStringResource(RB_KEY,
          "updateFailed.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Add the row to the displayed Table.
    rowIndex = super.getRowCount() + 1;
    super.addRow(rowIndex, cells);
    return;
  }

  public int _deleteRow(int rowIndex) {
    throw new RuntimeException("IMDBTable::_deleteRow()");
  }

  public int _getColumnCount() {
    throw new RuntimeException("IMDBTable::_getColumnCount()");
  }

  public void setEntry(String entry) {
    throw new RuntimeException("IMDBTable::setEntry()");
  }

  public String getEntry() {
    throw new RuntimeException("IMDBTable::getEntry()");
  }

  public void setColumnInfoUsed(String columnInfo) throws TableException {
    throw new RuntimeException("IMDBTable::setColumnInfoUsed()");
  }

  /**
   * Writes a block of rowCount rows that starts at updateTable row startRowIndex. For each row and
   * each data set it sends one VERIFY of the stored OBS and WHEN values and one UPDATE. All VERIFY
   * parts come first, and everything goes in one request.
   */
  public void setCells(int startRowIndex, int startColumnIndex,
                       int rowCount, int columnCount,
                       Object[][] cells) {

    // If the cells cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Update the cells on the IMDB server.
    // Copy the cells array to put it into a format more amenable for
    // sending to the server.
    AssociationList updateArray = new AssociationList();
    // Each entry holds one column: its variable id and that column's values for the rowCount rows.
    // Every value is checked for ^ before anything is sent.
    for (int i = startColumnIndex; i < startColumnIndex + columnCount; i++) {
      Integer dataSetID = ( (IMDBColumn) columnInfos.get(i)).dataSetID;
      Object[] value = new Object[2];
      value[0] = ( (IMDBColumn) columnInfos.get(i)).variableID;
      Object[] singleColumn = new Object[rowCount];
      for (int j = 0; j < rowCount; j++) {
        singleColumn[j] = cells[j][i];
        checkValue(cells[j][i]);
      }
      value[1] = singleColumn;
      updateArray.add(0, dataSetID, value);
    }

    // Construct the transaction string.
    Enumeration e = updateArray.getKeys();
    String updateRequest = "";
    String verifyRequest = "";
    while (e.hasMoreElements()) {
      Integer key = (Integer) e.nextElement();
      // Get the info needed from updateTable.
      String[] relativeRows = new String[rowCount];
      String whenIndex = "";
      String[] oldWhenValues = new String[rowCount];
      for (int i = 0; i < updateTable[0].length; i++, i++) {
        if (updateTable[0][i].equalsIgnoreCase(key.toString())) {
          whenIndex = updateTable[0][i + 1];
          for (int j = 0; j < rowCount; j++) {
            // Reads the updateTable rows of the edited block, starting at startRowIndex.
            relativeRows[j] = updateTable[startRowIndex + j][i];
            oldWhenValues[j] = updateTable[startRowIndex + j][i + 1];
          }
          i = updateTable[0].length;
        }
      }
      // Takes every value stored for this data set once, so that each row can use them all.
      OrderedCollection items = new OrderedCollection();
      while (true) {
        try {
          Object[] item = (Object[]) updateArray.get(key);
          items.add(item);
          updateArray.remove(item);
        }
        catch (NoSuchElementException ex) {
          break;
        }
      }
      // Example: with rowCount 2 and variables 3 and 4 from data set 5 (WHEN variable 12), the
      // first row gives ^UPDATE^5, its OBS value, 12, its WHEN value, then ^3^a^4^b, where a and b
      // are that row's values. The second row follows in the same form, and each row gets its own
      // VERIFY.
      for (int j = 0; j < rowCount; j++) {
        verifyRequest = verifyRequest + "^VERIFY^" +
            String.valueOf(key) + "^0^EQ^" + relativeRows[j] + "^" + whenIndex +
            "^EQ^" + oldWhenValues[j];
        updateRequest = updateRequest + "^UPDATE^" +
            String.valueOf(key) + "^" + relativeRows[j];
        updateRequest = updateRequest + "^" + whenIndex +
            "^" + oldWhenValues[j];

        for (int k = 0; k < items.count(); k++) {
          Object[] item = (Object[]) items.get(k);
          updateRequest = updateRequest + "^" +
              String.valueOf(item[0]) + "^" + String.valueOf(((Object[]) item[1])[j]);
        }
      }
    }
    // Drops the leading ^ as in setRow, so the request begins with VERIFY.
    verifyRequest = verifyRequest.substring(1);
    String request = verifyRequest + updateRequest;

    try {
      imdb.DoRequestToArray(request, 1);
    }
    catch (Exception ex) {
      String message = RB.getStringResource(RB_KEY,
          "updateFailed.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Keeps the superclass update from sending the cells again through setRow or setCell.
    updateTableOnly = true;
    super.setCells(startRowIndex, startColumnIndex, rowCount, columnCount, cells);
    updateTableOnly = false;
  }

  /**
   * Every modification check in this class relies on this: cells can be changed only when the
   * table is not read-only.
   */
  public boolean isCellsModifiable() {
    return (!isReadOnly());
  }

  public IconInterface getExpandedSelectedIcon() {
    throw new RuntimeException("IMDBTable::getExpandedSelectedIcon()");
  }

  public void setFormattedCell(int rowIndex, int columnIndex, String cell) {
    setCell(rowIndex, columnIndex, cell);
    return;
  }

  // For this implementation.
  public boolean isRowsLabelSupported() {
    return (false);
  }

  /**
   * While clearAllData runs, rows can always be deleted, even in a read-only table. Otherwise
   * deletion is allowed only when cells are modifiable.
   */
  public boolean isRowsDeletable() {
    if (clearModel) {
      return (true);
    }
    return (isCellsModifiable());
  }

  /**
   * Columns can be removed only while clearAllData runs, and deleteColumn depends on this.
   */
  public boolean isColumnsDeletable() {
    if (clearModel) {
      return (true);
    }
    else {
      return (false);
    }
  }

  public HListInterface _getPartialFormattedRows(int startRow, int rowCount) {
    throw new RuntimeException("IMDBTable::_getPartialFormattedRows()");
  }

  public HListInterface _getPartialRows(int startRow, int rowCount) {
    throw new RuntimeException("IMDBTable::_getPartialRows()");
  }

  public void setLeafNode(boolean leaf) {
    throw new RuntimeException("IMDBTable::setLeafNode()");
  }

  public String getWhere() {
    // Gives the same stored query as getQuery.
    return (getQuery());
  }

  public String getQuery() {
    return (currentQuery);
  }

  public int countNodeChildren(int nodeIndex) {
    throw new RuntimeException("IMDBTable::countNodeChildren()");
  }

  /**
   * columnIndex starts at 1, and cells is indexed from 0 over every table row, so it must hold at
   * least getRowCount() values. Table row i + 1 is paired with updateTable row i + 1, and each row
   * gets its own VERIFY and UPDATE.
   */
  public void setColumn(int columnIndex, Object[] cells) {

    // If the cells cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Update the column on the IMDB server.
    Integer dataSetID = ( (IMDBColumn) columnInfos.get(columnIndex - 1)).dataSetID;
    Integer variableID = ( (IMDBColumn) columnInfos.get(columnIndex - 1)).
        variableID;

    // Construct the transaction string.
    String updateRequest = "";
    String verifyRequest = "";

    // Get the info needed from updateTable.
    // Assumes the observations are in the same order on the server as on
    // the client.
    String relativeRow = "";
    String whenIndex = "";
    String oldWhenValue = "";
    // Finds the pair of update columns that belongs to this column's data set.
    int pair = 0;
    // If no header pair matches, pair stays 0 and the first data set's pair is used.
    for (int k = 0; k < updateTable[0].length; k++, k++) {
      if (updateTable[0][k].equalsIgnoreCase(dataSetID.toString())) {
        pair = k;
        k = updateTable[0].length;
      }
    }
    whenIndex = updateTable[0][pair + 1];
    for (int i = 0; i < this.getRowCount(); i++) {
      relativeRow = updateTable[i + 1][pair];
      oldWhenValue = updateTable[i + 1][pair + 1];

      verifyRequest = verifyRequest + "^VERIFY^" +
          String.valueOf(dataSetID) + "^0^EQ^" + relativeRow + "^" + whenIndex +
          "^EQ^" + oldWhenValue;
      updateRequest = updateRequest + "^UPDATE^" +
          String.valueOf(dataSetID) + "^" + relativeRow;
      updateRequest = updateRequest + "^" + whenIndex +
          "^" + oldWhenValue;

      checkValue(cells[i]);
      updateRequest = updateRequest + "^" + String.valueOf(variableID) + "^" +
          cells[i];
    }
    // Drops the leading ^ so the request begins with VERIFY.
    verifyRequest = verifyRequest.substring(1);
    String request = verifyRequest + updateRequest;

    try {
      imdb.DoRequestToArray(request, 1);
    }
    catch (Exception ex) {
      String message = RB.getStringResource(RB_KEY,
          "updateFailed.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Keeps the superclass update from sending the column again through setRow or setCell.
    updateTableOnly = true;
    super.setColumn(columnIndex, cells);
    updateTableOnly = false;

    return;
  }

  public int getIndexColumn() {
    throw new RuntimeException("IMDBTable::getIndexColumn()");
  }

  public Enumeration getItems(int startIndex, int count) {
    throw new RuntimeException("IMDBTable::getItems()");
  }

  /**
   * Each distinct data set among the columns gets a VERIFY of the row's OBS and WHEN values and a
   * DELETE of that OBS. After the request succeeds, the row is removed from the table and from
   * updateTable, so later rows stay aligned with their stored values.
   */
  public void deleteRow(int rowIndex) {

    // This will occur when an allDeleted is performed.
    if (clearModel) {
      super.deleteRow(rowIndex);
      return;
    }

    // If the cells cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Delete the row on the IMDB server.
    // Construct the transaction string.
    Set files = new Set();
    for (int i = 0; i < columnInfos.count(); i++) {
      Integer dataSetID = ( (IMDBColumn) columnInfos.get(i)).dataSetID;
      files.add(dataSetID);
    }

    Enumeration e = files.getItems();
    String verifyRequest = "";
    String deleteRequest = "";
    while (e.hasMoreElements()) {
      Integer key = (Integer) e.nextElement();
      // Get the info needed from updateTable.
      String relativeRow = "";
      String whenIndex = "";
      String oldWhenValue = "";
      for (int i = 0; i < updateTable[0].length; i++, i++) {
        if (updateTable[0][i].equalsIgnoreCase(key.toString())) {
          relativeRow = updateTable[rowIndex][i];
          whenIndex = updateTable[0][i + 1];
          oldWhenValue = updateTable[rowIndex][i + 1];
          i = updateTable[0].length;
        }
      }

      verifyRequest = verifyRequest + "^VERIFY^" + String.valueOf(
          key) + "^0^EQ^" + relativeRow + "^" + whenIndex + "^EQ^" +
          oldWhenValue;
      deleteRequest = deleteRequest + "^DELETE^" + String.valueOf(
          key) + "^" + relativeRow;
    }

    // All data sets are sent in one request, with every VERIFY placed before the deletions, as
    // in setRow.
    String request = verifyRequest.substring(1) + deleteRequest;
    try {
      imdb.DoRequestToArray(request, 1);
    }
    catch (Exception ex) {
      String message = RB.getStringResource(RB_KEY,
          "updateFailed.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Delete the row from the displayed Table.
    super.deleteRow(rowIndex);
    removeUpdateRow(rowIndex);
  }

  // Delete a row from the table, but only delete the associated observations,
  // from IMDB, if the variable(s) are from a specified file(s).
  public void deleteRow(int rowIndex,
                        OrderedCollection filesIncludedInDeletion) {

    // If the cells cannot be modified, then throw an exception.
    if (!isCellsModifiable()) {
      String message = RB.getStringResource(RB_KEY,
          "invalidAccess.ex.txt");
      throw new IllegalArgumentException(message);
    }

    // Delete the row on the IMDB server.
    // Construct the transaction string.
    Set files = new Set();
    for (int i = 0; i < columnInfos.count(); i++) {
      Integer dataSetID = ( (IMDBColumn) columnInfos.get(i)).dataSetID;
      // Only data sets whose Integer id is contained in the given collection take part in the
      // server deletion.
      if (filesIncludedInDeletion.contains(dataSetID)) {
        files.add(dataSetID);
      }
    }

    Enumeration e = files.getItems();
    String verifyRequest = "";
    String deleteRequest = "";
    while (e.hasMoreElements()) {
      Integer key = (Integer) e.nextElement();
      // Get the info needed from updateTable.
      String relativeRow = "";
      String whenIndex = "";
      String oldWhenValue = "";
      for (int i = 0; i < updateTable[0].length; i++, i++) {
        if (updateTable[0][i].equalsIgnoreCase(key.toString())) {
          relativeRow = updateTable[rowIndex][i];
          whenIndex = updateTable[0][i + 1];
          oldWhenValue = updateTable[rowIndex][i + 1];
          i = updateTable[0].length;
        }
      }

      verifyRequest = verifyRequest + "^VERIFY^" + String.valueOf(
          key) + "^0^EQ^" + relativeRow + "^" + whenIndex + "^EQ^" +
          oldWhenValue;
      deleteRequest = deleteRequest + "^DELETE^" + String.valueOf(
          key) + "^" + relativeRow;
    }

    // As in deleteRow(int), all data sets go in one request.
    if (verifyRequest.length() > 0) {
      String request = verifyRequest.substring(1) + deleteRequest;
      try {
        imdb.DoRequestToArray(request, 1);
      }
      catch (Exception ex) {
        String message = RB.getStringResource(RB_KEY,
            "updateFailed.ex.txt");
        throw new IllegalArgumentException(message);
      }
    }

    // Delete the row from the displayed Table.
    super.deleteRow(rowIndex);
    removeUpdateRow(rowIndex);
  }

  // Removes a deleted row from updateTable so later rows keep their bookkeeping.
  private void removeUpdateRow(int rowIndex) {
    // Requires updateTable to exist. Example: with a header and three rows (length 4), removing
    // row 2 keeps rows 0, 1 and 3 in an array of length 3, so the old row 3 becomes row 2, like
    // the table row it belongs to.
    String[][] shrunk = new String[updateTable.length - 1][];
    System.arraycopy(updateTable, 0, shrunk, 0, rowIndex);
    System.arraycopy(updateTable, rowIndex + 1, shrunk, rowIndex,
                     updateTable.length - rowIndex - 1);
    updateTable = shrunk;
  }

  public int _setRow(int rowIndex, HListInterface cells, HListInterface formats) {
    throw new RuntimeException("IMDBTable::_setRow()");
  }

  public int getLevelColumn() {
    throw new RuntimeException("IMDBTable::getLevelColumn()");
  }

  public void _setDisplayedColumns(HListInterface columns) {
    throw new RuntimeException("IMDBTable::_setDisplayedColumns()");
  }

  public HListInterface _getFormattedRows(int startRow, int rowCount) {
    throw new RuntimeException("IMDBTable::_getFormattedRows()");
  }

  public int _setDataSet(String dataSetName, String options) {
    throw new RuntimeException("IMDBTable::_setDataSet()");
  }

  public void setSource(String source) {
    throw new RuntimeException("IMDBTable::setSource()");
  }

  public boolean isLeafNode() {
    throw new RuntimeException("IMDBTable::isLeafNode()");
  }

  /**
   * Uses each cell's toString, so a null cell throws NullPointerException.
   */
  public String[] getFormattedRow(int rowIndex) {
    Object[] rowObj = getRow(rowIndex);
    String[] rowString = new String[rowObj.length];
    for (int i = 0; i < rowObj.length; i++) {
      rowString[i] = rowObj[i].toString();
    }

    return (rowString);
  }

  public int getIndex(Object value, int startIndex) {
    throw new RuntimeException("IMDBTable::getIndex()");
  }

  // For this implementation.
  public boolean isColumnsExtendable() {
    return (false);
  }

  // Throws an exception because columns cannot be added.
  public void addColumn(int columnIndex, Class type, Object defaultValue) {
    String message = RB.getStringResource(RB_KEY,
        "columnsExtendableInsertable.ex.txt");
    throw new IllegalArgumentException(message);
  }

  public void useBufferHints(BufferHints hints) {
    throw new RuntimeException("IMDBTable::useBufferHints()");
  }

  public SimpleNodeInterface getNodeChild(int index) {
    throw new RuntimeException("IMDBTable::getNodeChild()");
  }

  public String[] getFormattedColumn(int columnIndex) throws TableException {
    throw new RuntimeException("IMDBTable::getFormattedColumn()");
  }

  public IconInterface getDefaultIcon() {
    throw new RuntimeException("IMDBTable::getDefaultIcon()");
  }

  /**
   * Succeeds only while clearAllData runs, because isColumnsDeletable is false at all other times.
   */
  public void deleteColumn(int columnIndex) {

    // If the columns cannot be deleted, then throw an exception.
    if (!isColumnsDeletable()) {
      String message = RB.getStringResource(RB_KEY,
          "columnsDeletable.ex.txt");
      throw new IllegalArgumentException(message);
    }
    super.deleteColumn(columnIndex);
    return;
  }

  public int _setFormattedRow(int rowIndex, HListInterface cells,
                              HListInterface formats) {
    throw new RuntimeException("IMDBTable::_setFormattedRow()");
  }

  /**
   * updateTable is built or dropped only when the query runs, so a change to this flag after
   * setQuery takes effect through the refresh below.
   */
  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
    if (currentQuery != null) {
      refresh();
    }
  }

  public Object get(int index) {
    throw new RuntimeException("IMDBTable::get()");
  }

  public void setIndexColumn(int columnIndex) {
    throw new RuntimeException("IMDBTable::setIndexColumn()");
  }

  public NodeInterface getRoot() {
    throw new RuntimeException("IMDBTable::getRoot()");
  }

  public void contentsChanged(ContentsChangedEvent event) {
    throw new RuntimeException("IMDBTable::contentsChanged()");
  }

  public int getLastIndex(Object value, int startIndex) {
    throw new RuntimeException("IMDBTable::getLastIndex()");
  }

  public void close() {
    throw new RuntimeException("IMDBTable::close()");
  }

  public HListInterface _getMembers() {
    throw new RuntimeException("IMDBTable::_getMembers()");
  }

  public IconInterface getSelectedIcon() {
    throw new RuntimeException("IMDBTable::getSelectedIcon()");
  }

  public int getTextColumn() {
    throw new RuntimeException("IMDBTable::getTextColumn()");
  }

  public boolean isColumnsInsertable() {
    return (false);
  }

  public HListInterface _getRows(int startRow, int rowCount) {
    throw new RuntimeException("IMDBTable::_getRows()");
  }

  public int _getRowCount() {
    throw new RuntimeException("IMDBTable::_getRowCount()");
  }

  public void setRootText(String text) {
    throw new RuntimeException("IMDBTable::setRootText()");
  }

  public void setDisplayedColumns(String[] columns) {
    throw new RuntimeException("IMDBTable::setDisplayedColumns()");
  }

  public String getDataSetName() {
    throw new RuntimeException("IMDBTable::getDataSetName()");
  }

  public int count() {
    throw new RuntimeException("IMDBTable::count()");
  }

  public int getBufferBlocks() {
    throw new RuntimeException("IMDBTable::getBufferBlocks()");
  }

  public int getBufferSize() {
    throw new RuntimeException("IMDBTable::getBufferSize()");
  }

  public void setBufferSize(int size) {
    throw new RuntimeException("IMDBTable::setBufferSize()");
  }

  public String[] getDisplayedColumns() {
    throw new RuntimeException("IMDBTable::getDisplayedColumns()");
  }

  public void refresh() {
    // Runs setQuery again with the stored query, which clears all rows and columns and fetches
    // everything from the server again.
    setQuery(currentQuery);
  }

  public String[] getColumnInfoNames() throws TableException {
    throw new RuntimeException("IMDBTable::getColumnInfoNames()");
  }

  public void _commitRow() {
    throw new RuntimeException("IMDBTable::_commitRow()");
  }

  public int _close() {
    throw new RuntimeException("IMDBTable::_close()");
  }

  public boolean isReadOnly() {
    return (readOnly);
  }

  public String getDataSet() {
    throw new RuntimeException("IMDBTable::getDataSet()");
  }

  public void setFormattedCells(int startRowIndex, int startColumnIndex,
                                int rowCount, int columnCount,
                                String[][] cells) throws TableException {
    throw new RuntimeException("IMDBTable::setFormattedCells()");
  }

  // For this implementation, the addRow function can be used.
  public boolean isRowsExtendable() {
    return (isCellsModifiable());
  }

  public String getRootText() {
    throw new RuntimeException("IMDBTable::getRootText()");
  }

  public void setWhere(String request) {
    // Delegates to setQuery.
    setQuery(request);
  }

  /**
   * Replaces the whole table with the result of request. The return variables become the columns.
   * For a writable table, two extra fields per data set, OBS and WHEN, are added to the request
   * and kept in updateTable. Rows are added from 1.
   */
  public void setQuery(String request) {

    // Get column information from request.
    String[] returnVars = IMDB.getReturnVars(request, true);

    // Store initial info into member variables; clearing all data first.
    clearAllData();
    // Stored before the update columns are appended to request, so refresh runs the caller's
    // original query again.
    currentQuery = request;

    boolean multiple = false;
    // Only the first variable decides the mode. In single mode the second ^-separated token of the
    // request is parsed as the one data set id. With no return variables, no data set or column is
    // recorded.
    if (returnVars.length > 0) {
      StringTokenizer t = new StringTokenizer(returnVars[0], ".");
      if (t.countTokens() > 1) {
        multiple = true;
      }
      else {
        multiple = false;
        StringTokenizer t2 = new StringTokenizer(request, "^");
        t2.nextToken();
        dataSetIDs.add(Integer.valueOf(t2.nextToken()));
        dataSetNames.add("UNKNOWN");
      }
    }

    // Collect the data set and variable ids of each column and add the
    // columns.
    int i;
    for (i = 0; i < returnVars.length; i++) {
      if (multiple) {
        // Example: "5.3" gives data set 5 and variable 3. A data set id seen for the first time is
        // recorded with the name "UNKNOWN".
        StringTokenizer t = new StringTokenizer(returnVars[i], ".");
        IMDBColumn columnInfo = new IMDBColumn();
        columnInfo.dataSetID = Integer.valueOf(t.nextToken());
        columnInfo.variableID = Integer.valueOf(t.nextToken());
        columnInfos.append(i, columnInfo);
        if (!dataSetIDs.contains(columnInfo.dataSetID)) {
          dataSetIDs.add(columnInfo.dataSetID);
          dataSetNames.add("UNKNOWN");
        }
      }
      else {
        IMDBColumn columnInfo = new IMDBColumn();
        columnInfo.dataSetID = (Integer) dataSetIDs.get(0);
        columnInfo.variableID = Integer.valueOf(returnVars[i]);
        columnInfos.append(i, columnInfo);
      }
      // Each column is added with String type at position i + 1 and labeled with the return
      // variable's text.
      super.addColumn(i + 1, String.class, null);
      setColumnLabel(i + 1, returnVars[i]);
    }

    // Now get the update information for each data set.
    int count = 0;
    String[] updateRow0 = new String[dataSetIDs.count() * 2];
    if (!readOnly) {
      // Example with data sets 5 and 7: select^0^2^IN^2^5^7^3^UPEQ^WHEN^return^4, with one field
      // read from each result row.
      String requestUpdateInfo = "select^0^2^IN^" + dataSetIDs.count();
      for (i = 0; i < dataSetIDs.count(); i++) {
        requestUpdateInfo = requestUpdateInfo + "^" + dataSetIDs.get(i).toString();
      }
      requestUpdateInfo = requestUpdateInfo + "^3^UPEQ^WHEN^return^4";
      String[][] result = imdb.DoRequestToArray(requestUpdateInfo, 1);
      // If the reply does not have exactly one row per data set, the table becomes read-only.
      // updates stays empty, so no extra fields are requested and updateTable is not built. The
      // flag stays set for later queries until setReadOnly is called.
      if (result.length != dataSetIDs.count()) {
        System.out.println("The data you requested is browse only");
        readOnly = true;
      }
      else {
        for (int j = 0; j < result.length; j++) {
          updates.add(result[j][0]);
        }
      }
      // updates is matched to dataSetIDs by index, so reply row i is taken to belong to data set
      // i.
      for (i = 0; i < updates.count(); i++) {
        String obs = dataSetIDs.get(i).toString();
        String when = updates.get(i).toString();
        // Example: data set 5 with WHEN variable 12 appends ^5.0^5.12 to the request and the pair
        // 5, 12 to the header, which adds two fields to each result row.
        request = request + "^" + obs + "." + "0";
        request = request + "^" + obs + "." + when;
        count += 2;
        updateRow0[i * 2] = obs;
        updateRow0[i * 2 + 1] = when;
      }
    }

    // Now get the rows.
    String[][] ret2D = imdb.DoRequestToArray(request,
                                             returnVars.length + count);

    // updateTable has one more row than the result, for the header, so result row i goes to
    // updateTable row i + 1, matching table row i + 1.
    if (!readOnly) {
      updateTable = new String[ret2D.length + 1][count];
      updateTable[0] = updateRow0;
    }

    // Add the rows; the extra update columns are kept in updateTable.
    for (i = 0; i < ret2D.length; i++) {
      if (!readOnly) {
        // The first returnVars.length fields go to the table, and the remaining count fields go to
        // updateTable in header order.
        String[] newRow = new String[returnVars.length];
        for (int j = 0; j < returnVars.length; j++) {
          newRow[j] = ret2D[i][j];
        }
        super.addRow(i + 1, (Object[]) newRow);
        for (int j = 0; j < count; j++) {
          updateTable[i + 1][j] = ret2D[i][j + returnVars.length];
        }
      }
      else {
        // In read-only mode the whole result row is added as it is, because no extra fields were
        // requested.
        super.addRow(i + 1, ret2D[i]);
      }
    }
  }

  /**
   * Initialize all class members
   */
  protected synchronized void initializeAllData() {
    columnInfos = new OrderedCollection();
    dataSetNames = new OrderedCollection();
    dataSetIDs = new OrderedCollection();
    updates = new OrderedCollection();
    // Tables start read-only, so setQuery fetches no update info until setReadOnly(false) is
    // called.
    readOnly = true;
    clearModel = false;
    currentQuery = null;
    updateTableOnly = false;
    return;
  }

  /**
   * Clear all of the class data variables
   */
  protected synchronized void clearAllData() {
    columnInfos.removeAll();
    dataSetNames.removeAll();
    dataSetIDs.removeAll();
    updates.removeAll();
    // While clearModel is set, deleteRow(int) removes rows only locally, and isRowsDeletable and
    // isColumnsDeletable return true. Any such call made during the superclass clearing is
    // therefore neither blocked nor sent to the server.
    clearModel = true;
    super.deleteAllRows();
    super.deleteAllColumns();
    clearModel = false;
    // updateTable is not reset here; setQuery replaces it only for writable queries.
    currentQuery = null;
    return;
  }
}
