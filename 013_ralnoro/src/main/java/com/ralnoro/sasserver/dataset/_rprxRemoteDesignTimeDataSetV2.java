package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.util.Enumeration;

/**
 * One object serves callers typed to any of the three implemented interfaces, so a table view, a
 * tree view and a sorter all see the same stored properties.
 */
public class _rprxRemoteDesignTimeDataSetV2 extends RemoteDesignTimeBaseClient implements DataSetV2Interface, DataSetInterface, SortableInterface {

    /**
     * A fixed serialVersionUID stops Java serialization from rejecting stored instances after
     * compatible changes to this class.
     */
    static final long serialVersionUID = 4392522388994828023L;
    String m_proxyJ2ClassName = "com.ralnoro.sasserver.dataset._rprxJ2DataSetV2";
    String m_proxyRsclClassName = "com.ralnoro.sasserver.dataset._rprxRSCLDataSetV2";

    /**
     * Every instance gets the same catalog path and the name DataSetV2 from the two inherited
     * setters, before any property is read or written.
     */
    public _rprxRemoteDesignTimeDataSetV2() {
        super();
        _RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
        _RemoteObject_setName("DataSetV2");
    }

    /**
     * The value is a constant, so it is the same for every instance whatever properties it holds.
     */
    public int _RemoteObject_version() {
        // The version of this RMI compatible class
        return 0xC;
    }

    /**
     * Cloning always throws, so a copy has to be built as a new instance with its properties
     * copied through the setters.
     */
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public String getEntry() {
        // The cast fails at run time if anything other than a String is stored under this key.
        return (String)_getValue("Entry.java.lang.String");
    }

    public void setEntry(String entry) {
        _setValue("Entry.java.lang.String", entry);
    }

    /**
     * DataSetName and DataSetOptions have getters only, and no method in this class writes either
     * key.
     */
    public String getDataSetName() {
        return (String)_getValue("DataSetName.java.lang.String");
    }

    public String getDataSetOptions() {
        return (String)_getValue("DataSetOptions.java.lang.String");
    }

    /**
     * setDataSet and setPendingDataSet write different keys, and getDataSet reads only the DataSet
     * key, so a pending value never shows up through getDataSet.
     */
    public void setDataSet(String dataSet) {
        _setValue("DataSet.java.lang.String", dataSet);
    }

    public void setPendingDataSet(String dataSet) {
        _setValue("PendingDataSet.java.lang.String", dataSet);
    }

    public String getDataSet() {
        return (String)_getValue("DataSet.java.lang.String");
    }

    public String getRootText() {
        return (String)_getValue("RootText.java.lang.String");
    }

    public void setRootText(String rootText) {
        _setValue("RootText.java.lang.String", rootText);
    }

    /**
     * Shares the LeafNode.boolean key with isLeafNode, so a value set here is what isLeafNode
     * returns.
     */
    public void setLeafNode(boolean leafNode) {
        _setValue("LeafNode.boolean", leafNode);
    }

    /**
     * Has no effect for either argument.
     */
    public void enableEventsSilently(boolean enable) {}

    public String getSource() {
        return (String)_getValue("Source.java.lang.String");
    }

    public void setSource(String source) {
        _setValue("Source.java.lang.String", source);
    }

    /**
     * This method and each underscore-prefixed data method after it return a fixed null or 0 and
     * ignore their arguments, so callers get no rows, columns or handles from this class.
     */
    public HListInterface _fopen(String source, String options) {
        return null;
    }

    public HListInterface _finfo() {
        return null;
    }

    public int _close() {
        return 0;
    }

    public int _getColumnCount() {
        return 0;
    }

    public int _getRowCount() {
        return 0;
    }

    public void _setWhere(HListInterface where) {}

    public int _setDataSet(String dataSet, String options) {
        return 0;
    }

    public HListInterface _getPartialRows(int startRow, int rowCount) {
        return null;
    }

    public HListInterface _getRows(int startRow, int rowCount) {
        return null;
    }

    public int _setRow(int row, HListInterface values, HListInterface columns) {
        return 0;
    }

    public int _addRow(HListInterface values, HListInterface columns) {
        return 0;
    }

    public void _commitRow() {}

    public int _deleteRow(int row) {
        return 0;
    }

    public HListInterface _getPartialFormattedRows(int startRow, int rowCount) {
        return null;
    }

    public HListInterface _getFormattedRows(int startRow, int rowCount) {
        return null;
    }

    public int _setFormattedRow(int row, HListInterface values, HListInterface columns) {
        return 0;
    }

    public HListInterface _getColumnAttributes(int column) {
        return null;
    }

    public HListInterface _formatValues(String format, HListInterface values) {
        return null;
    }

    public void _setDisplayedColumns(HListInterface columns) {}

    public int _countRows(int limit) {
        return 0;
    }

    public int _setSource(String source) {
        return 0;
    }

    public int _setEntry(String entry) {
        return 0;
    }

    public HListInterface _getMembers() {
        return null;
    }

    /**
     * Pairs with isReadOnly through the ReadOnly.boolean key. Nothing in this class checks the
     * flag before a write.
     */
    public void setReadOnly(boolean readOnly) {
        _setValue("ReadOnly.boolean", readOnly);
    }

    public boolean isReadOnly() {
        return _getBooleanValue("ReadOnly.boolean");
    }

    public void close() {}

    public void refresh() {}

    /**
     * Returns 0 for every column name and never throws either declared exception.
     */
    public int getColumnIndex(String columnName) throws IllegalArgumentException, TableException {
        return 0;
    }

    public String getColumnInfoUsed() {
        return (String)_getValue("ColumnInfoUsed.java.lang.String");
    }

    /**
     * Declares TableException but only stores the string, so no check on its content happens here.
     */
    public void setColumnInfoUsed(String columnInfo) throws TableException {
        _setValue("ColumnInfoUsed.java.lang.String", columnInfo);
    }

    public void setWhere(String where) {
        _setValue("Where.java.lang.String", where);
    }

    public String getWhere() {
        return (String)_getValue("Where.java.lang.String");
    }

    public String[] getDisplayedColumns() {
        // Returns whatever object is stored under the key, cast to String[]. A different stored
        // type fails the cast at run time.
        return (String[])(String[])_getValue("DisplayedColumns.java.lang.String[]");
    }

    public void setDisplayedColumns(String[] columns) {
        _setValue("DisplayedColumns.java.lang.String[]", columns);
    }

    /**
     * Block size and block count are kept under separate int keys, each read back by its own
     * getter.
     */
    public void setBufferSize(int size) {
        _setValue("BufferSize.int", size);
    }

    public int getBufferSize() {
        return _getIntValue("BufferSize.int");
    }

    public void setBufferBlocks(int blocks) {
        _setValue("BufferBlocks.int", blocks);
    }

    public int getBufferBlocks() {
        return _getIntValue("BufferBlocks.int");
    }

    /**
     * Returns without effect, like _commitRow.
     */
    public void commitRow() {}

    /**
     * The hints object is not stored, so it does not change getBufferSize or getBufferBlocks.
     */
    public void useBufferHints(BufferHints hints) {}

    public void addColumn(int column, Class columnClass, Object defaultValue) throws TableException {}

    public void deleteColumn(int column) throws TableException {}

    public Object getColumnDefaultValue(int column) throws TableException {
        return null;
    }

    public Object[] getColumnDefaultValues(int startColumn, int endColumn) throws TableException {
        return null;
    }

    /**
     * The four column capability flags are read from boolean keys that no method in this class
     * sets.
     */
    public boolean isColumnsDeletable() throws TableException {
        return _getBooleanValue("ColumnsDeletable.boolean");
    }

    public boolean isColumnsExtendable() throws TableException {
        return _getBooleanValue("ColumnsExtendable.boolean");
    }

    public boolean isColumnsInsertable() throws TableException {
        return _getBooleanValue("ColumnsInsertable.boolean");
    }

    public boolean isColumnsRedefinable() throws TableException {
        return _getBooleanValue("ColumnsRedefinable.boolean");
    }

    public void setColumnDefaultValue(int column, Object value) throws TableException {}

    public void setColumnClass(int column, Class columnClass) throws TableException {}

    /**
     * Both addRow overloads and deleteRow leave getRowCount unchanged, because none of them writes
     * the RowCount.int key.
     */
    public void addRow(int row, Object[] values) throws TableException {}

    public void addRow(int row) throws TableException {}

    public boolean isRowsExtendable() throws TableException {
        return _getBooleanValue("RowsExtendable.boolean");
    }

    public boolean isRowsInsertable() throws TableException {
        return _getBooleanValue("RowsInsertable.boolean");
    }

    public void deleteRow(int row) throws TableException {}

    public boolean isRowsDeletable() throws TableException {
        return _getBooleanValue("RowsDeletable.boolean");
    }

    public Class getColumnClass(int column) throws TableException {
        return null;
    }

    public Class[] getColumnClasses(int startColumn, int endColumn) throws TableException {
        return null;
    }

    /**
     * countColumns and countRows return 0 for any limit, while getColumnCount and getRowCount read
     * stored ints. If ColumnCount.int holds 5, getColumnCount gives 5 but countColumns(10) gives
     * 0.
     */
    public int countColumns(int limit) throws TableException {
        return 0;
    }

    public int countRows(int limit) throws TableException {
        return 0;
    }

    /**
     * Every cell, row, column and class accessor returns null, and its setter counterpart does
     * nothing, so a value passed to setCell is not returned by getCell.
     */
    public Object getCell(int row, int column) throws TableException {
        return null;
    }

    public Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
        return (Object[][])null;
    }

    public Class getCellClass(int row, int column) throws TableException {
        return null;
    }

    public Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
        return (Class[][])null;
    }

    public Object[] getColumn(int column) throws TableException {
        return null;
    }

    public int getColumnCount() throws TableException {
        return _getIntValue("ColumnCount.int");
    }

    public Object[] getRow(int row) throws TableException {
        return null;
    }

    public int getRowCount() throws TableException {
        return _getIntValue("RowCount.int");
    }

    /**
     * Three separate boolean keys describe write support. The stub setters below do not consult
     * any of them.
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

    public void setCell(int row, int column, Object value) throws TableException {}

    public void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws TableException {}

    public void setColumn(int column, Object[] values) throws TableException {}

    public void setRow(int row, Object[] values) throws TableException {}

    public Object getRowLabel(int row) throws TableException {
        return null;
    }

    public Object[] getRowLabels(int startRow, int endRow) throws TableException {
        return null;
    }

    /**
     * RowLabelsSupported and RowsLabelSupported are distinct keys and are read independently, so
     * they can hold different values.
     */
    public boolean isRowLabelsSupported() throws TableException {
        return _getBooleanValue("RowLabelsSupported.boolean");
    }

    public boolean isRowsLabelSupported() throws TableException {
        return _getBooleanValue("RowsLabelSupported.boolean");
    }

    public Object getColumnLabel(int column) throws TableException {
        return null;
    }

    public Object[] getColumnLabels(int startColumn, int endColumn) throws TableException {
        return null;
    }

    /**
     * As with the row pair, ColumnLabelsSupported and ColumnsLabelSupported are separate keys.
     */
    public boolean isColumnLabelsSupported() throws TableException {
        return _getBooleanValue("ColumnLabelsSupported.boolean");
    }

    public boolean isColumnsLabelSupported() throws TableException {
        return _getBooleanValue("ColumnsLabelSupported.boolean");
    }

    public void setFormattedCell(int row, int column, String value) throws TableException {}

    public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws TableException {}

    public void setFormattedColumn(int column, String[] values) throws TableException {}

    public void setFormattedRow(int row, String[] values) throws TableException {}

    public String getFormattedCell(int row, int column) throws TableException {
        return null;
    }

    public String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
        return (String[][])null;
    }

    public String[] getFormattedColumn(int column) throws TableException {
        return null;
    }

    public String[] getFormattedRow(int row) throws TableException {
        return null;
    }

    /**
     * The list of info names comes from storage, but getColumnInfo returns null for any name in
     * it.
     */
    public String[] getColumnInfoNames() throws TableException {
        return (String[])(String[])_getValue("ColumnInfoNames.java.lang.String[]");
    }

    public Object getColumnInfo(int column, String infoName) throws TableException {
        return null;
    }

    /**
     * This overload takes StaticOrderedCollectionInterface, not Object, so it does not override
     * Object.equals. It returns false even when passed this same object.
     */
    public boolean equals(StaticOrderedCollectionInterface other) {
        return false;
    }

    /**
     * Returns 0 for any item, so the result cannot be told apart from a match at index 0.
     */
    public int getIndex(Object item, int startIndex) {
        return 0;
    }

    public Enumeration getItems(int startIndex, int endIndex) {
        return null;
    }

    public int getLastIndex(Object item, int startIndex) {
        return 0;
    }

    public boolean contains(Object item) {
        return false;
    }

    public void apply(ApplyInterface action) {}

    /**
     * No listener list is kept, so a registered listener never receives a ContentsChangedEvent.
     */
    public void addContentsChangedListener(ContentsChangedListener listener) {}

    public void removeContentsChangedListener(ContentsChangedListener listener) {}

    /**
     * count returns 0 while getItems() returns the stored Enumeration, so the two can disagree.
     */
    public int count() {
        return 0;
    }

    public Enumeration getItems() {
        return (Enumeration)_getValue("Items.java.util.Enumeration");
    }

    /**
     * Returns null for every index, including indexes of items visible through getItems().
     */
    public Object get(int index) {
        return null;
    }

    public void contentsChanged(ContentsChangedEvent event) {}

    public void disableEvents() {}

    public void enableEvents() {}

    public String[] formatValues(int column, Object[] values) throws TableException {
        return null;
    }

    /**
     * Returns the stored root node. getNodeChild and getNodeChildren below return null, so no
     * child can be reached from this object.
     */
    public NodeInterface getRoot() {
        return (NodeInterface)_getValue("Root.com.sas.models.NodeInterface");
    }

    /**
     * The level, text and index column numbers are plain stored ints with no range check against
     * getColumnCount.
     */
    public int getLevelColumn() {
        return _getIntValue("LevelColumn.int");
    }

    public void setLevelColumn(int column) {
        _setValue("LevelColumn.int", column);
    }

    public int getTextColumn() {
        return _getIntValue("TextColumn.int");
    }

    public void setTextColumn(int column) {
        _setValue("TextColumn.int", column);
    }

    public int getIndexColumn() {
        return _getIntValue("IndexColumn.int");
    }

    public void setIndexColumn(int column) {
        _setValue("IndexColumn.int", column);
    }

    /**
     * The three node text getters read keys that no method in this class writes.
     */
    public String getNodeExpandedText() {
        return (String)_getValue("NodeExpandedText.java.lang.String");
    }

    public String getNodeText() {
        return (String)_getValue("NodeText.java.lang.String");
    }

    public String getNodeType() {
        return (String)_getValue("NodeType.java.lang.String");
    }

    /**
     * countNodeChildren returns 0 for any limit even when getNodeChildCount reads a nonzero stored
     * value.
     */
    public int countNodeChildren(int limit) {
        return 0;
    }

    public int getNodeChildCount() {
        return _getIntValue("NodeChildCount.int");
    }

    public boolean isLeafNode() {
        return _getBooleanValue("LeafNode.boolean");
    }

    public SimpleNodeInterface getNodeChild(int index) {
        return null;
    }

    public SimpleNodeInterface[] getNodeChildren(int startIndex, int count) {
        return null;
    }

    /**
     * Each of the four icon getters reads its own key. This class has no setters for them.
     */
    public IconInterface getDefaultIcon() {
        return (IconInterface)_getValue("DefaultIcon.com.sas.visuals.IconInterface");
    }

    public IconInterface getExpandedIcon() {
        return (IconInterface)_getValue("ExpandedIcon.com.sas.visuals.IconInterface");
    }

    public IconInterface getSelectedIcon() {
        return (IconInterface)_getValue("SelectedIcon.com.sas.visuals.IconInterface");
    }

    public IconInterface getExpandedSelectedIcon() {
        return (IconInterface)_getValue("ExpandedSelectedIcon.com.sas.visuals.IconInterface");
    }

    /**
     * Neither argument is stored, so getSortedColumns and getSortedDirections do not reflect a
     * sort call. The SortAllowed flag is not consulted.
     */
    public void sort(String[] columns, int[] directions) throws SortException {}

    /**
     * Returns false for every column name, even when isSortAllowed returns true.
     */
    public boolean isColumnSortable(String columnName) {
        return false;
    }

    public boolean isSortAllowed() {
        return _getBooleanValue("SortAllowed.boolean");
    }

    public void setSortAllowed(boolean sortAllowed) {
        _setValue("SortAllowed.boolean", sortAllowed);
    }

    /**
     * The sorted column names and directions are two separately stored arrays. Nothing here checks
     * that their lengths match.
     */
    public String[] getSortedColumns() {
        return (String[])(String[])_getValue("SortedColumns.java.lang.String[]");
    }

    public int[] getSortedDirections() {
        return (int[])(int[])_getValue("SortedDirections.int[]");
    }
}
