/*
 * Exposes a remote DataWizard object through the data-wizard, data-set and table-navigation
 * interfaces, with the remote object named by the catalog path and short name that the constructor
 * passes to the base client. Property getters and setters hand a literal key, made of a property
 * name, a dot and a Java type, to the inherited _getValue, _setValue, _getIntValue and
 * _getBooleanValue methods. A setter and its getter are linked only by using the same key string.
 * Row and cell reads and writes, column definition, formatting, listener registration and
 * navigation moves answer with a constant null, zero or false, or do nothing, and never touch the
 * keyed properties. Values read back are cast to the declared return type, so a stored value of
 * another type reaches the caller as a ClassCastException.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.table.TableNavigationInterface;

/**
 * The class implements three interfaces, so each interface method needs a body here even where it
 * only returns a constant; removing one stops the class compiling unless the base class provides
 * it.
 */
public class _rprxRemoteDesignTimeDataWizard extends RemoteDesignTimeBaseClient implements DataWizardInterface,
        DataSetInterface, TableNavigationInterface {

   /**
    * Keeps the serialized form compatible for as long as this number is unchanged; changing it
    * makes streams written earlier fail to deserialize into this class.
    */
   static final long serialVersionUID = 4392522388994828023L;

   /**
    * The class name is held as a plain string, so renaming or moving that class is not caught by
    * the compiler and this text must be edited by hand; the same holds for the next field.
    */
   String m_proxy1 = "com.ralnoro.sasserver.datawizard._rprxJ2DataWizard";

   String m_proxy2 = "com.ralnoro.sasserver.datawizard._rprxRSCLDataWizard";

   /**
    * Runs before any getter or setter can be called, so every keyed property access is made after
    * the catalog and name are set.
    */
   public _rprxRemoteDesignTimeDataWizard() {

      // The catalog path is passed as given and the name is set only after it; keep both calls
      // together, because the pair identifies the remote object.
      _RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
      _RemoteObject_setName("DataWizard");

   }

   /**
    * Returns the constant 12 on every call, whatever state the object is in.
    */
   public int _RemoteObject_version() {

      return 12;

   }

   /**
    * Throws on every call, so no copy can be made through clone even if a superclass is Cloneable.
    */
   public Object clone() throws CloneNotSupportedException {

      throw new CloneNotSupportedException();

   }

   /**
    * Overloads rather than overrides Object.equals, since the parameter type differs; a call whose
    * argument has static type Object still goes to the inherited equals. This overload returns
    * false for any argument, including this object itself.
    */
   public boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface oc) {

      return false;

   }

   /**
    * Returns null on every call instead of an interface name.
    */
   public String _RemoteObject_getInterfaceName() {

      return null;

   }



   /**
    * The underscore-prefixed column accessors up to _getMembers return null, 0 or 0.0, or do
    * nothing, without reading or writing the keyed properties.
    */
   public String _getColumnValue(String column) {

      return null;

   }

   public void _setColumnValue(String column, String value) {

   }

   public String _getRawColumnValue(String column) {

      return null;

   }

   public double _getRawColumnDoubleValue(String column) {

      return 0.0;

   }

   public void _setRawColumnValue(String column, String value) {

   }

   public void _setRawColumnValue(String column, double value) {

   }

   /**
    * Reads the key that setEntry writes; both must keep the exact text "Entry.java.lang.String" or
    * the pair stops seeing each other's value.
    */
   public java.lang.String getEntry() {

      return (java.lang.String) (_getValue("Entry.java.lang.String"));

   }

   public void setEntry(java.lang.String newEntry) {

      _setValue("Entry.java.lang.String", newEntry);

   }

   /**
    * DataSetName and DataSetOptions have no setter here and use keys separate from DataSet, so
    * setDataSet does not change what these two getters read.
    */
   public java.lang.String getDataSetName() {

      return (java.lang.String) (_getValue("DataSetName.java.lang.String"));

   }

   public java.lang.String getDataSetOptions() {

      return (java.lang.String) (_getValue("DataSetOptions.java.lang.String"));

   }

   /**
    * Writes the same key that getDataSet reads.
    */
   public void setDataSet(java.lang.String newDataSet) {

      _setValue("DataSet.java.lang.String", newDataSet);

   }

   /**
    * Uses its own key, separate from DataSet, so setting a pending data set leaves getDataSet
    * unchanged.
    */
   public void setPendingDataSet(java.lang.String pend) {

      _setValue("PendingDataSet.java.lang.String", pend);

   }

   public java.lang.String getDataSet() {

      return (java.lang.String) (_getValue("DataSet.java.lang.String"));

   }

   public java.lang.String getRootText() {

      return (java.lang.String) (_getValue("RootText.java.lang.String"));

   }

   public void setRootText(java.lang.String newRootText) {

      _setValue("RootText.java.lang.String", newRootText);

   }

   /**
    * Shares the "LeafNode.boolean" key with isLeafNode further down, which reads the stored value
    * back through _getBooleanValue.
    */
   public void setLeafNode(boolean newLeaf) {

      _setValue("LeafNode.boolean", newLeaf);

   }

   /**
    * Does nothing, like enableEvents and disableEvents below, so none of the three calls changes
    * any property.
    */
   public void enableEventsSilently(boolean newFlag) {

   }

   public java.lang.String getSource() {

      return (java.lang.String) (_getValue("Source.java.lang.String"));

   }

   public void setSource(java.lang.String newSource) {

      _setValue("Source.java.lang.String", newSource);

   }

   public com.ralnoro.collection.hlist.HListInterface _fopen(java.lang.String fileref, java.lang.String mode) {

      return null;

   }

   public com.ralnoro.collection.hlist.HListInterface _finfo() {

      return null;

   }

   public int _close() {

      return 0;

   }

   /**
    * Returns 0 whatever the data holds; getColumnCount and getRowCount further down read counts
    * from the keyed properties instead, so the two families can disagree.
    */
   public int _getColumnCount() {

      return 0;

   }

   public int _getRowCount() {

      return 0;

   }

   /**
    * Takes a structured clause and does nothing with it, whereas setWhere(String) stores its text
    * under "Where.java.lang.String".
    */
   public void _setWhere(com.ralnoro.collection.hlist.HListInterface clause) {

   }

   public int _setDataSet(String data, String options) {

      return 0;

   }



   public com.ralnoro.collection.hlist.HListInterface _getPartialRows(int first, int count) {

      return null;

   }

   public com.ralnoro.collection.hlist.HListInterface _getRows(int first, int count) {

      return null;

   }

   public int _setRow(int index, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) {

      return 0;

   }

   public int _addRow(com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) {

      return 0;

   }

   public void _commitRow() {

   }

   public int _deleteRow(int index) {

      return 0;

   }

   public com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int first, int count) {

      return null;

   }

   public com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int first, int count) {

      return null;

   }

   public int _setFormattedRow(int index, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) {

      return 0;

   }


   public com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int index) {

      return null;

   }

   public com.ralnoro.collection.hlist.HListInterface _formatValues(java.lang.String format, com.ralnoro.collection.hlist.HListInterface values) {

      return null;

   }

   public void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns) {
   }

   public int _countRows(int index) {

      return 0;

   }

   public int _setSource(String source) {

      return 0;

   }

   public int _setEntry(String entry) {

      return 0;

   }

   public com.ralnoro.collection.hlist.HListInterface _getMembers() {

      return null;

   }

   /**
    * Pairs with isReadOnly through the "ReadOnly.boolean" key; the boolean goes to an overload of
    * _setValue that takes a boolean.
    */
   public void setReadOnly(boolean newReadOnly) {

      _setValue("ReadOnly.boolean", newReadOnly);

   }

   public boolean isReadOnly() {

      return _getBooleanValue("ReadOnly.boolean");

   }

   public void close() {

   }

   public void refresh() {

   }

   /**
    * Returns 0 for any label and never throws the declared TableException, so a caller cannot tell
    * a match on column 0 from no match.
    */
   public int getColumnIndex(java.lang.String label) throws com.ralnoro.table.TableException, IllegalArgumentException {

      return 0;

   }

   public java.lang.String getColumnInfoUsed() {

      return (java.lang.String) (_getValue("ColumnInfoUsed.java.lang.String"));

   }

   public void setColumnInfoUsed(java.lang.String newColumnInfoUsed) throws com.ralnoro.table.TableException {

      _setValue("ColumnInfoUsed.java.lang.String", newColumnInfoUsed);

   }

   /**
    * Stores the clause text unchanged under the key that getWhere reads.
    */
   public void setWhere(java.lang.String clause) {

      _setValue("Where.java.lang.String", clause);

   }

   public java.lang.String getWhere() {

      return (java.lang.String) (_getValue("Where.java.lang.String"));

   }

   /**
    * The value is cast to String[]; a stored value of another type throws ClassCastException here
    * rather than in setDisplayedColumns.
    */
   public java.lang.String[] getDisplayedColumns() {

      return ((java.lang.String[]) (java.lang.String[]) (_getValue("DisplayedColumns.java.lang.String[]")));

   }

   /**
    * Writes the array under the same key getDisplayedColumns reads.
    */
   public void setDisplayedColumns(java.lang.String[] columns) {

      _setValue("DisplayedColumns.java.lang.String[]", columns);

   }

   /**
    * BufferSize and BufferBlocks are two separate int keys, each read back through _getIntValue by
    * its own getter.
    */
   public void setBufferSize(int newBufferSize) {

      _setValue("BufferSize.int", newBufferSize);

   }

   public int getBufferSize() {

      return _getIntValue("BufferSize.int");

   }

   public void setBufferBlocks(int newBufferBlocks) {

      _setValue("BufferBlocks.int", newBufferBlocks);

   }

   public int getBufferBlocks() {

      return _getIntValue("BufferBlocks.int");

   }

   public void commitRow() {

   }

   public void useBufferHints(com.ralnoro.models.BufferHints hints) {

   }


   /**
    * Column definition changes below (add, delete, default values, class) do nothing or return
    * null, while the isColumns... capability checks read boolean properties, so a capability can
    * read true while the matching change has no effect.
    */
   public void addColumn(int columnIndex, java.lang.Class clazz, java.lang.Object defaultValue) throws com.ralnoro.table.TableException {

   }

   public void deleteColumn(int columnIndex) throws com.ralnoro.table.TableException {

   }

   public java.lang.Object getColumnDefaultValue(int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }


   public java.lang.Object[] getColumnDefaultValues(int columnIndex, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public boolean isColumnsDeletable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("ColumnsDeletable.boolean");

   }

   public boolean isColumnsExtendable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("ColumnsExtendable.boolean");

   }

   public boolean isColumnsInsertable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("ColumnsInsertable.boolean");

   }

   public boolean isColumnsRedefinable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("ColumnsRedefinable.boolean");

   }

   public void setColumnDefaultValue(int columnIndex, java.lang.Object defaultValue) throws com.ralnoro.table.TableException {

   }

   public void setColumnClass(int columnIndex, java.lang.Class clazz) throws com.ralnoro.table.TableException {

   }

   /**
    * Both addRow overloads and deleteRow do nothing; their capability flags come from the
    * RowsExtendable, RowsInsertable and RowsDeletable keys.
    */
   public void addRow(int rowIndex, java.lang.Object[] row) throws com.ralnoro.table.TableException {

   }

   public void addRow(int rowIndex) throws com.ralnoro.table.TableException {

   }


   public boolean isRowsExtendable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("RowsExtendable.boolean");

   }

   public boolean isRowsInsertable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("RowsInsertable.boolean");

   }

   public void deleteRow(int rowIndex) throws com.ralnoro.table.TableException {

   }

   public boolean isRowsDeletable() throws com.ralnoro.table.TableException {

      return _getBooleanValue("RowsDeletable.boolean");

   }

   public java.lang.Class getColumnClass(int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Class[] getColumnClasses(int columnIndex, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public int countColumns(int rowIndex) throws com.ralnoro.table.TableException {

      return 0;

   }

   public int countRows(int columnIndex) throws com.ralnoro.table.TableException {

      return 0;

   }


   public java.lang.Object getCell(int rowIndex, int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Object[][] getCells(int rowIndex, int columnIndex, int rowCount, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Class getCellClass(int rowIndex, int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }


   public java.lang.Class[][] getCellClasses(int rowIndex, int columnIndex, int rowCount, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Object[] getColumn(int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   /**
    * Reads the count from "ColumnCount.int" rather than from any data, so it can differ from
    * countColumns and _getColumnCount, which both return 0.
    */
   public int getColumnCount() throws com.ralnoro.table.TableException {

      return _getIntValue("ColumnCount.int");

   }

   public java.lang.Object[] getRow(int rowIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   /**
    * Same pattern as getColumnCount, using "RowCount.int"; countRows and _getRowCount return 0
    * whatever this holds.
    */
   public int getRowCount() throws com.ralnoro.table.TableException {

      return _getIntValue("RowCount.int");

   }

   /**
    * The three flags here are read from separate keys; none of them is changed by any setter shown
    * in this class.
    */
   public boolean isCellsModifiable() {

      return _getBooleanValue("CellsModifiable.boolean");

   }

   public boolean isMultipleRowUpdateSupported() {

      return _getBooleanValue("MultipleRowUpdateSupported.boolean");

   }

   public boolean isMultipleColumnUpdateSupported() {

      return _getBooleanValue("MultipleColumnUpdateSupported.boolean");

   }

   /**
    * Cell, column and row setters below do nothing, regardless of what isCellsModifiable reports.
    */
   public void setCell(int rowIndex, int columnIndex, java.lang.Object value) throws com.ralnoro.table.TableException {

   }

   public void setCells(int rowIndex, int columnIndex, int rowCount, int columnCount, java.lang.Object[][] value) throws com.ralnoro.table.TableException {

   }

   public void setColumn(int columnIndex, java.lang.Object[] values) throws com.ralnoro.table.TableException {

   }

   public void setRow(int rowIndex, java.lang.Object[] values) throws com.ralnoro.table.TableException {

   }

   public java.lang.Object getRowLabel(int rowIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Object[] getRowLabels(int rowIndex, int rowCount) throws com.ralnoro.table.TableException {

      return null;

   }

   /**
    * "RowLabelsSupported" and "RowsLabelSupported" are distinct keys, so the two methods can
    * return different answers.
    */
   public boolean isRowLabelsSupported() throws com.ralnoro.table.TableException {

      return _getBooleanValue("RowLabelsSupported.boolean");

   }

   public boolean isRowsLabelSupported() throws com.ralnoro.table.TableException {

      return _getBooleanValue("RowsLabelSupported.boolean");

   }

   public java.lang.Object getColumnLabel(int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.Object[] getColumnLabels(int columnIndex, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public boolean isColumnLabelsSupported() throws com.ralnoro.table.TableException {

      return _getBooleanValue("ColumnLabelsSupported.boolean");

   } public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException {

      // Reads "ColumnsLabelSupported", which is a different key from "ColumnLabelsSupported" just
      // above; the two flags are independent.
      return _getBooleanValue("ColumnsLabelSupported.boolean");

   }




   /**
    * The formatted setters and getters below do nothing or return null, without using
    * DisplayedColumns or ColumnInfoUsed.
    */
   public void setFormattedCell(int rowIndex, int columnIndex, java.lang.String value) throws com.ralnoro.table.TableException {

   }

   public void setFormattedCells(int rowIndex, int columnIndex, int rowCount, int columnCount, java.lang.String[][] values) throws com.ralnoro.table.TableException {

   }

   public void setFormattedColumn(int columnIndex, java.lang.String[] values) throws com.ralnoro.table.TableException {

   }

   public void setFormattedRow(int rowIndex, java.lang.String[] values) throws com.ralnoro.table.TableException {

   }

   public java.lang.String getFormattedCell(int rowIndex, int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.String[][] getFormattedCells(int rowIndex, int columnIndex, int rowCount, int columnCount) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.String[] getFormattedColumn(int columnIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   public java.lang.String[] getFormattedRow(int rowIndex) throws com.ralnoro.table.TableException {

      return null;

   }

   /**
    * Cast like getDisplayedColumns, so a stored value that is not a String[] fails at this call.
    */
   public java.lang.String[] getColumnInfoNames() throws com.ralnoro.table.TableException {

      return ((java.lang.String[]) (java.lang.String[]) (_getValue("ColumnInfoNames.java.lang.String[]")));

   }

   public java.lang.Object getColumnInfo(int columnIndex, java.lang.String infoName) throws com.ralnoro.table.TableException {

      return null;

   }

   public int getIndex(java.lang.Object item, int index) {

      return 0;

   }

   public java.util.Enumeration getItems(int index, int count) {

      return null;

   }

   public int getLastIndex(java.lang.Object item, int index) {

      return 0;

   }

   public boolean contains(java.lang.Object item) {

      return false;

   }

   public void apply(com.ralnoro.util.ApplyInterface function) {

   }

   public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener l) {

   }

   public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener l) {

   }

   public int count() {

      return 0;

   }

   /**
    * The no-argument getItems reads an Enumeration from the keyed properties, while getItems(int,
    * int) above returns null for any range.
    */
   public java.util.Enumeration getItems() {

      return (java.util.Enumeration) (_getValue("Items.java.util.Enumeration"));

   }

   public java.lang.Object get(int index) {

      return null;

   }

   public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) {

   }

   public void disableEvents() {

   }

   public void enableEvents() {

   }

   public java.lang.String[] formatValues(int columnIndex, java.lang.Object[] values) throws com.ralnoro.table.TableException {

      return null;

   }

   /**
    * The key is matched literally, type suffix included, so anything that stores the root node
    * must use exactly this string for the getter to see it.
    */
   public com.ralnoro.models.NodeInterface getRoot() {

      return (com.ralnoro.models.NodeInterface) (_getValue("Root.com.sas.models.NodeInterface"));

   }

   /**
    * LevelColumn, TextColumn and IndexColumn each pair a getter and a setter on their own int key,
    * so changing one column index leaves the other two as they were.
    */
   public int getLevelColumn() {

      return _getIntValue("LevelColumn.int");

   }

   public void setLevelColumn(int newLevelColumn) {

      _setValue("LevelColumn.int", newLevelColumn);

   }

   public int getTextColumn() {

      return _getIntValue("TextColumn.int");

   }

   public void setTextColumn(int newTextColumn) {

      _setValue("TextColumn.int", newTextColumn);

   }

   public int getIndexColumn() {

      return _getIntValue("IndexColumn.int");

   }

   public void setIndexColumn(int newIndexColumn) {

      _setValue("IndexColumn.int", newIndexColumn);

   }

   public java.lang.String getNodeExpandedText() {

      return (java.lang.String) (_getValue("NodeExpandedText.java.lang.String"));

   }

   public java.lang.String getNodeText() {

      return (java.lang.String) (_getValue("NodeText.java.lang.String"));

   }

   public java.lang.String getNodeType() {

      return (java.lang.String) (_getValue("NodeType.java.lang.String"));

   }

   /**
    * Returns 0 for any argument, while getNodeChildCount below reads "NodeChildCount.int";
    * getNodeChild and getNodeChildren return null whatever that count is.
    */
   public int countNodeChildren(int allDescendants) {

      return 0;

   }

   public int getNodeChildCount() {

      return _getIntValue("NodeChildCount.int");

   }

   public boolean isLeafNode() {

      return _getBooleanValue("LeafNode.boolean");

   }

   public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) {

      return null;

   }

   public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int first, int count) {

      return null;

   }

   /**
    * All four icon getters cast a keyed value to IconInterface; the key text, including its
    * package part, must match whatever stored the icon.
    */
   public com.ralnoro.visuals.IconInterface getDefaultIcon() {

      return (com.ralnoro.visuals.IconInterface) (_getValue("DefaultIcon.com.sas.visuals.IconInterface"));

   }

   public com.ralnoro.visuals.IconInterface getExpandedIcon() {

      return (com.ralnoro.visuals.IconInterface) (_getValue("ExpandedIcon.com.sas.visuals.IconInterface"));

   }

   public com.ralnoro.visuals.IconInterface getSelectedIcon() {

      return (com.ralnoro.visuals.IconInterface) (_getValue("SelectedIcon.com.sas.visuals.IconInterface"));

   }

   public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {

      return (com.ralnoro.visuals.IconInterface) (_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface"));

   }

   /**
    * Each navigation move down to commit returns false and leaves any cursor state unchanged, so a
    * caller gets false even after the matching isXSupported check reads true.
    */
   public boolean next() {

      return false;

   }

   public boolean previous() {

      return false;

   }

   public boolean delete() {

      return false;

   }

   public boolean insert() {

      return false;

   }

   public boolean first() {

      return false;

   }

   public boolean last() {

      return false;

   }

   public boolean move(int offset) {

      return false;

   }

   public boolean commit() {

      return false;

   }

   /**
    * The capability flags that follow are read on each call from the keyed properties and are not
    * linked to the constant results of the moves above.
    */
   public boolean isPreviousSupported() {

      return _getBooleanValue("PreviousSupported.boolean");

   }

   public boolean isNextSupported() {

      return _getBooleanValue("NextSupported.boolean");

   }

   public boolean isFirstSupported() {

      return _getBooleanValue("FirstSupported.boolean");

   }

   public boolean isLastSupported() {

      return _getBooleanValue("LastSupported.boolean");

   }

   public boolean isInsertSupported() {

      return _getBooleanValue("InsertSupported.boolean");

   }

   public boolean isCommitSupported() {

      return _getBooleanValue("CommitSupported.boolean");

   }

   public boolean isDeleteSupported() {

      return _getBooleanValue("DeleteSupported.boolean");

   }

   /**
    * Modified and CursorValid are read from their own keys; no method in this class writes them,
    * so their values depend only on what the base client holds.
    */
   public boolean isModified() {

      return _getBooleanValue("Modified.boolean");

   }

   public boolean isCursorValid() {

      return _getBooleanValue("CursorValid.boolean");

   }

}
