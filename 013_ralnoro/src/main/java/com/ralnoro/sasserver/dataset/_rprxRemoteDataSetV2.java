/*
 * Declares the remote contract for a data set object reached through Java RMI. It extends the
 * project's RMI base interface, and every method declares java.rmi.RemoteException, so any call
 * can fail in transit and callers must handle that. The methods fall into groups: string
 * properties such as the data set, entry, source and where clause; underscore-prefixed operations
 * that exchange rows, names and values as HListInterface lists; table, formatted-cell and
 * column-metadata access by row and column index; ordered-collection and change-listener methods;
 * tree-node and icon queries; and sorting.
 */
package com.ralnoro.sasserver.dataset;

import java.util.Enumeration;

/**
 * Every parameter and return value crossing this interface goes through RMI, so under standard RMI
 * rules it must be a primitive, serializable or itself a remote object.
 */
public interface _rprxRemoteDataSetV2 extends com.ralnoro.rmi.RMIBaseInterface
{
    /**
     * Besides RemoteException this also declares java.lang.Exception, so callers of this one
     * method must catch or rethrow any checked exception.
     */
    void _RemoteConstructor() throws java.lang.Exception, java.rmi.RemoteException;
    /**
     * Entry, data set, root text and source are string properties with getter and setter pairs.
     * getDataSetName and getDataSetOptions have no setter, and setPendingDataSet has no getter;
     * isLeafNode appears with the node methods further down.
     */
    String getEntry() throws java.rmi.RemoteException;
    void setEntry(String entry) throws java.rmi.RemoteException;
    String getDataSetName() throws java.rmi.RemoteException;
    String getDataSetOptions() throws java.rmi.RemoteException;
    void setDataSet(String dataSet) throws java.rmi.RemoteException;
    void setPendingDataSet(String dataSet) throws java.rmi.RemoteException;
    String getDataSet() throws java.rmi.RemoteException;
    String getRootText() throws java.rmi.RemoteException;
    void setRootText(String text) throws java.rmi.RemoteException;
    void setLeafNode(boolean leafNode) throws java.rmi.RemoteException;
    /**
     * Takes a boolean, unlike the no-argument enableEvents and disableEvents declared further
     * down.
     */
    void enableEventsSilently(boolean enable) throws java.rmi.RemoteException;
    String getSource() throws java.rmi.RemoteException;
    void setSource(String source) throws java.rmi.RemoteException;
    /**
     * Rows, names and values in this group travel as HListInterface lists. The results are
     * HListInterface lists, ints or nothing, and none of these methods declares TableException.
     */
    com.ralnoro.collection.hlist.HListInterface _fopen(String dataSetName, String options) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _finfo() throws java.rmi.RemoteException;
    int _close() throws java.rmi.RemoteException;
    int _getColumnCount() throws java.rmi.RemoteException;
    int _getRowCount() throws java.rmi.RemoteException;
    void _setWhere(com.ralnoro.collection.hlist.HListInterface where) throws java.rmi.RemoteException;
    int _setDataSet(String dataSetName, String options) throws java.rmi.RemoteException;
    /**
     * Rows are addressed here by a start index and a count, while the table methods below use a
     * start index and an end index.
     */
    com.ralnoro.collection.hlist.HListInterface _getPartialRows(int start, int count) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _getRows(int start, int count) throws java.rmi.RemoteException;
    /**
     * _setRow, _addRow and _setFormattedRow each take a names list and a values list rather than a
     * single row array.
     */
    int _setRow(int row, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) throws java.rmi.RemoteException;
    int _addRow(com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) throws java.rmi.RemoteException;
    void _commitRow() throws java.rmi.RemoteException;
    int _deleteRow(int row) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(int start, int count) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _getFormattedRows(int start, int count) throws java.rmi.RemoteException;
    int _setFormattedRow(int row, com.ralnoro.collection.hlist.HListInterface names, com.ralnoro.collection.hlist.HListInterface values) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(int column) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _formatValues(String format, com.ralnoro.collection.hlist.HListInterface values) throws java.rmi.RemoteException;
    void _setDisplayedColumns(com.ralnoro.collection.hlist.HListInterface columns) throws java.rmi.RemoteException;
    int _countRows(int limit) throws java.rmi.RemoteException;
    int _setSource(String source) throws java.rmi.RemoteException;
    int _setEntry(String entry) throws java.rmi.RemoteException;
    com.ralnoro.collection.hlist.HListInterface _getMembers() throws java.rmi.RemoteException;
    /**
     * Plain-named counterparts of several underscore operations appear from here on. They use Java
     * types such as String, String[] and Object[] in place of HListInterface lists.
     */
    void setReadOnly(boolean readOnly) throws java.rmi.RemoteException;
    boolean isReadOnly() throws java.rmi.RemoteException;
    void close() throws java.rmi.RemoteException;
    void refresh() throws java.rmi.RemoteException;
    /**
     * getColumnIndex and setColumnInfoUsed add TableException to the throws clause. getColumnIndex
     * also lists IllegalArgumentException, which is unchecked, so callers need not catch it.
     */
    int getColumnIndex(String columnName) throws java.rmi.RemoteException, IllegalArgumentException, com.ralnoro.table.TableException;
    String getColumnInfoUsed() throws java.rmi.RemoteException;
    void setColumnInfoUsed(String infoName) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setWhere(String where) throws java.rmi.RemoteException;
    String getWhere() throws java.rmi.RemoteException;
    String[] getDisplayedColumns() throws java.rmi.RemoteException;
    void setDisplayedColumns(String[] columns) throws java.rmi.RemoteException;
    /**
     * Buffer size and block count are int properties, and useBufferHints accepts a BufferHints
     * object.
     */
    void setBufferSize(int size) throws java.rmi.RemoteException;
    int getBufferSize() throws java.rmi.RemoteException;
    void setBufferBlocks(int blocks) throws java.rmi.RemoteException;
    int getBufferBlocks() throws java.rmi.RemoteException;
    void commitRow() throws java.rmi.RemoteException;
    void useBufferHints(com.ralnoro.models.BufferHints hints) throws java.rmi.RemoteException;
    /**
     * The structural table methods from here to getRowCount declare TableException alongside
     * RemoteException, so a caller must handle both a transport failure and a table-level failure.
     */
    void addColumn(int column, Class columnClass, Object defaultValue) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void deleteColumn(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object getColumnDefaultValue(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object[] getColumnDefaultValues(int start, int end) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnsDeletable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnsExtendable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnsInsertable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnsRedefinable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setColumnDefaultValue(int column, Object value) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setColumnClass(int column, Class columnClass) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * There are two addRow overloads: one supplies values for the new row, and the other gives
     * only its row index.
     */
    void addRow(int row, Object[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void addRow(int row) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isRowsExtendable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isRowsInsertable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void deleteRow(int row) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isRowsDeletable() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Class getColumnClass(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Class[] getColumnClasses(int start, int end) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    int countColumns(int limit) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    int countRows(int limit) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object getCell(int row, int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * The range methods take a rectangle given by start and end row and column indexes, and they
     * return or accept two-dimensional arrays.
     */
    Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Class getCellClass(int row, int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object[] getColumn(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    int getColumnCount() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object[] getRow(int row) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    int getRowCount() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * These three capability queries declare only RemoteException, unlike the table methods around
     * them.
     */
    boolean isCellsModifiable() throws java.rmi.RemoteException;
    boolean isMultipleRowUpdateSupported() throws java.rmi.RemoteException;
    boolean isMultipleColumnUpdateSupported() throws java.rmi.RemoteException;
    void setCell(int row, int column, Object value) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setColumn(int column, Object[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setRow(int row, Object[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object getRowLabel(int row) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object[] getRowLabels(int start, int end) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isRowLabelsSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isRowsLabelSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object getColumnLabel(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object[] getColumnLabels(int start, int end) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnLabelsSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    boolean isColumnsLabelSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * The formatted-cell methods use String and String[] values where the unformatted ones above
     * use Object.
     */
    void setFormattedCell(int row, int column, String value) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setFormattedColumn(int column, String[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    void setFormattedRow(int row, String[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    String getFormattedCell(int row, int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    String[] getFormattedColumn(int column) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    String[] getFormattedRow(int row) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    String[] getColumnInfoNames() throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    Object getColumnInfo(int column, String infoName) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * This equals takes a StaticOrderedCollectionInterface, so it overloads Object.equals(Object)
     * rather than overriding it. A call whose argument has static type Object does not reach it.
     */
    boolean equals(com.ralnoro.collection.StaticOrderedCollectionInterface other) throws java.rmi.RemoteException;
    /**
     * getIndex and getLastIndex take a starting index along with the item to look up.
     */
    int getIndex(Object item, int start) throws java.rmi.RemoteException;
    Enumeration getItems(int start, int end) throws java.rmi.RemoteException;
    int getLastIndex(Object item, int start) throws java.rmi.RemoteException;
    boolean contains(Object item) throws java.rmi.RemoteException;
    void apply(com.ralnoro.util.ApplyInterface function) throws java.rmi.RemoteException;
    /**
     * Listener registration and contentsChanged let the data set both register listeners and
     * receive ContentsChangedEvent notifications itself.
     */
    void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws java.rmi.RemoteException;
    void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws java.rmi.RemoteException;
    int count() throws java.rmi.RemoteException;
    Enumeration getItems() throws java.rmi.RemoteException;
    Object get(int index) throws java.rmi.RemoteException;
    void contentsChanged(com.ralnoro.collection.ContentsChangedEvent event) throws java.rmi.RemoteException;
    void disableEvents() throws java.rmi.RemoteException;
    void enableEvents() throws java.rmi.RemoteException;
    /**
     * This formats values for a column index, unlike _formatValues, which takes a format string
     * and an HListInterface.
     */
    String[] formatValues(int column, Object[] values) throws java.rmi.RemoteException, com.ralnoro.table.TableException;
    /**
     * In the tree methods, the level, text and index columns are int properties. Node children are
     * fetched one at a time or by start and count.
     */
    com.ralnoro.models.NodeInterface getRoot() throws java.rmi.RemoteException;
    int getLevelColumn() throws java.rmi.RemoteException;
    void setLevelColumn(int column) throws java.rmi.RemoteException;
    int getTextColumn() throws java.rmi.RemoteException;
    void setTextColumn(int column) throws java.rmi.RemoteException;
    int getIndexColumn() throws java.rmi.RemoteException;
    void setIndexColumn(int column) throws java.rmi.RemoteException;
    String getNodeExpandedText() throws java.rmi.RemoteException;
    String getNodeText() throws java.rmi.RemoteException;
    String getNodeType() throws java.rmi.RemoteException;
    int countNodeChildren(int limit) throws java.rmi.RemoteException;
    int getNodeChildCount() throws java.rmi.RemoteException;
    boolean isLeafNode() throws java.rmi.RemoteException;
    com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) throws java.rmi.RemoteException;
    com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start, int count) throws java.rmi.RemoteException;
    /**
     * There are four icon getters, for the default, expanded, selected and expanded-selected
     * states.
     */
    com.ralnoro.visuals.IconInterface getDefaultIcon() throws java.rmi.RemoteException;
    com.ralnoro.visuals.IconInterface getExpandedIcon() throws java.rmi.RemoteException;
    com.ralnoro.visuals.IconInterface getSelectedIcon() throws java.rmi.RemoteException;
    com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() throws java.rmi.RemoteException;
    /**
     * sort takes an array of column names and an array of int directions and may throw
     * SortException. getSortedColumns and getSortedDirections return arrays of the same two kinds.
     */
    void sort(String[] columns, int[] directions) throws java.rmi.RemoteException, com.ralnoro.table.SortException;
    boolean isColumnSortable(String column) throws java.rmi.RemoteException;
    boolean isSortAllowed() throws java.rmi.RemoteException;
    void setSortAllowed(boolean allowed) throws java.rmi.RemoteException;
    String[] getSortedColumns() throws java.rmi.RemoteException;
    int[] getSortedDirections() throws java.rmi.RemoteException;
}
