/*
 * Declares the remotely callable surface of a summary object. It covers the summary settings
 * (category, response, group, color, statistic, sort, label and missing-value choices), a block of
 * underscore-prefixed accessors that trade in plain strings, ints and HListInterface values, and
 * the table, ordered-collection, tree-node and icon queries over the data it exposes. Every method
 * declares RemoteException, so any call, even a plain getter, can fail in transport and callers
 * must handle that. Table reads and writes also declare TableException, while no
 * underscore-prefixed method does, and many of those return an int or an HListInterface instead.
 * The interface itself states no required order of calls.
 */
package com.ralnoro.sasserver.summary;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * StatisticTypes, SortOrders, ColumnLabelTypes, MissingTypes and ColumnInfoTypes are used without
 * imports, so they resolve to types in this same package; moving this interface means moving or
 * importing them too.
 */
public abstract interface _rprxRemoteSummary extends RMIBaseInterface {
  /**
   * Declared to throw Exception as well as RemoteException, so a caller must catch or propagate
   * any checked exception here, unlike every other method in this interface.
   */
  public abstract void _RemoteConstructor() throws Exception, RemoteException;

  /**
   * The parameter is StatisticTypes-free and typed as StaticOrderedCollectionInterface, so this
   * overloads rather than overrides Object.equals(Object); which one runs is chosen at compile
   * time from the argument's static type.
   */
  public abstract boolean equals(StaticOrderedCollectionInterface collection) throws RemoteException;

  public abstract String getCategoryName() throws RemoteException;

  public abstract void setCategoryName(String categoryName) throws RemoteException;

  public abstract String getResponseName() throws RemoteException;

  public abstract void setResponseName(String responseName) throws RemoteException;

  public abstract String getSubGroupName() throws RemoteException;

  public abstract void setSubGroupName(String subGroupName) throws RemoteException;

  public abstract String getGroupName() throws RemoteException;

  public abstract void setGroupName(String groupName) throws RemoteException;

  public abstract String getResponseColorName() throws RemoteException;

  public abstract void setResponseColorName(String responseColorName) throws RemoteException;

  /**
   * Each statistic setting comes as an enum pair and a String pair; the interface does not link
   * them, so whether setting one form changes what the other returns is left to the
   * implementation.
   */
  public abstract StatisticTypes getResponseStatistic() throws RemoteException;

  public abstract String getResponseStatisticString() throws RemoteException;

  public abstract void setResponseStatistic(StatisticTypes statistic) throws RemoteException;

  public abstract void setResponseStatisticString(String statistic) throws RemoteException;

  public abstract StatisticTypes getResponseColorStatistic() throws RemoteException;

  public abstract String getResponseColorStatisticString() throws RemoteException;

  public abstract void setResponseColorStatistic(StatisticTypes statistic) throws RemoteException;

  public abstract void setResponseColorStatisticString(String statistic) throws RemoteException;

  public abstract StatisticTypes getCategoryStatistic() throws RemoteException;

  public abstract String getCategoryStatisticString() throws RemoteException;

  public abstract void setCategoryStatistic(StatisticTypes statistic) throws RemoteException;

  public abstract void setCategoryStatisticString(String statistic) throws RemoteException;

  /**
   * Sort order follows the same enum-plus-String accessor pattern as the statistics, with
   * SortOrders as the typed form.
   */
  public abstract SortOrders getSortOrder() throws RemoteException;

  public abstract String getSortOrderString() throws RemoteException;

  public abstract void setSortOrder(SortOrders sortOrder) throws RemoteException;

  public abstract void setSortOrderString(String sortOrder) throws RemoteException;

  /**
   * Label modification is typed by ColumnLabelTypes here, while _getModifyLabels and
   * _setModifyLabels below carry the same kind of choice as a bare String.
   */
  public abstract ColumnLabelTypes getModifyLabels() throws RemoteException;

  public abstract String getModifyLabelsString() throws RemoteException;

  public abstract void setModifyLabels(ColumnLabelTypes labelType) throws RemoteException;

  public abstract void setModifyLabelsString(String labelType) throws RemoteException;

  /**
   * Declared as a plain pair with no count or token, so the signatures give no way to tell whether
   * repeated disable calls nest or whether one enable undoes them all.
   */
  public abstract void disableSummarize() throws RemoteException;

  public abstract void enableSummarize() throws RemoteException;

  /**
   * Three routes reach column info: this one keyed by the ColumnInfoTypes enum returning String[],
   * _getColumnInfo keyed by a String returning an HListInterface, and getColumnInfo keyed by
   * column index and info name.
   */
  public abstract String[] getColumnInfoList(ColumnInfoTypes infoType) throws RemoteException;

  public abstract String getStatisticFormat() throws RemoteException;

  public abstract void setStatisticFormat(String format) throws RemoteException;

  /**
   * The int is unconstrained by the signature; no range check for negative or large decimal counts
   * is visible here.
   */
  public abstract int getPercentDecimals() throws RemoteException;

  public abstract void setPercentDecimals(int decimals) throws RemoteException;

  /**
   * Taken as a raw double; whether it is a fraction or a percentage is not fixed by this
   * interface.
   */
  public abstract double getConfidenceLevel() throws RemoteException;

  public abstract void setConfidenceLevel(double level) throws RemoteException;

  public abstract int getClassifierCutoff() throws RemoteException;

  public abstract void setClassifierCutoff(int cutoff) throws RemoteException;

  public abstract MissingTypes getMissingType() throws RemoteException;

  public abstract String getMissingTypeString() throws RemoteException;

  public abstract void setMissingType(MissingTypes missingType) throws RemoteException;

  public abstract void setMissingTypeString(String missingType) throws RemoteException;

  /**
   * The where clause is a String here; _setWhere is overloaded further down to also accept an
   * HListInterface.
   */
  public abstract String getWhere() throws RemoteException;

  public abstract void setWhere(String where) throws RemoteException;

  /**
   * Write-only in this interface: no matching getter is declared for the build-time flag.
   */
  public abstract void setBuildTime(boolean buildTime) throws RemoteException;

  /**
   * The underscore-prefixed accessors begin here and mirror many public settings in String or
   * primitive form, such as _getSortOrder returning a String where getSortOrder returns
   * SortOrders.
   */
  public abstract String _getCategoryName() throws RemoteException;

  public abstract void _setCategoryName(String name) throws RemoteException;

  public abstract String _getResponseName() throws RemoteException;

  public abstract void _setResponseName(String name) throws RemoteException;

  public abstract String _getSubGroupName() throws RemoteException;

  public abstract void _setSubGroupName(String name) throws RemoteException;

  public abstract String _getGroupName() throws RemoteException;

  public abstract void _setGroupName(String name) throws RemoteException;

  /**
   * Named _getColorName, while the public pair is getResponseColorName/setResponseColorName; keep
   * that difference in mind when matching the two groups.
   */
  public abstract String _getColorName() throws RemoteException;

  public abstract void _setColorName(String name) throws RemoteException;

  /**
   * HListInterface values cross the call boundary; whether the receiver sees later changes depends
   * on whether the object passed is itself exported remotely or serialized as a copy.
   */
  public abstract HListInterface _getResponseOverlays() throws RemoteException;

  public abstract void _setResponseOverlays(HListInterface overlays) throws RemoteException;

  /**
   * ID, X and Y names appear only in the underscore block, with no typed public counterparts
   * declared.
   */
  public abstract String _getIDName() throws RemoteException;

  public abstract void _setIDName(String name) throws RemoteException;

  public abstract String _getXName() throws RemoteException;

  public abstract void _setXName(String name) throws RemoteException;

  public abstract String _getYName() throws RemoteException;

  public abstract void _setYName(String name) throws RemoteException;

  public abstract String _getSortOrder() throws RemoteException;

  public abstract void _setSortOrder(String sortOrder) throws RemoteException;

  public abstract String _getResponseStatistic() throws RemoteException;

  public abstract void _setResponseStatistic(String statistic) throws RemoteException;

  public abstract String _getColorStatistic() throws RemoteException;

  public abstract void _setColorStatistic(String statistic) throws RemoteException;

  public abstract String _getCategoryStatistic() throws RemoteException;

  public abstract void _setCategoryStatistic(String statistic) throws RemoteException;

  /**
   * Cutoff is an int in both this and the public getClassifierCutoff form, so the two differ only
   * in name.
   */
  public abstract int _getClassifierCutoff() throws RemoteException;

  public abstract void _setClassifierCutoff(int cutoff) throws RemoteException;

  public abstract HListInterface _getColumnInfo(String infoType) throws RemoteException;

  public abstract HListInterface _getStatisticLabels() throws RemoteException;

  public abstract void _setStatisticLabels(HListInterface labels) throws RemoteException;

  public abstract String _getModifyLabels() throws RemoteException;

  public abstract void _setModifyLabels(String labelType) throws RemoteException;

  /**
   * The log-message flag exists only in the underscore block.
   */
  public abstract boolean _getLogMessage() throws RemoteException;

  public abstract void _setLogMessage(boolean logMessage) throws RemoteException;

  public abstract String _getMissing() throws RemoteException;

  public abstract void _setMissing(String missing) throws RemoteException;

  /**
   * The input data set is set by name; _getInputDataSetRows below is read-only, with no setter.
   */
  public abstract void _setInputDataSet(String dataSet) throws RemoteException;

  public abstract String _getInputDataSet() throws RemoteException;

  public abstract int _getInputDataSetRows() throws RemoteException;

  /**
   * Sample size has only underscore accessors, with no public typed pair.
   */
  public abstract int _getSampleSize() throws RemoteException;

  public abstract void _setSampleSize(int sampleSize) throws RemoteException;

  public abstract String _getStatisticFormat() throws RemoteException;

  public abstract void _setStatisticFormat(String format) throws RemoteException;

  public abstract int _getPercentDecimals() throws RemoteException;

  public abstract void _setPercentDecimals(int decimals) throws RemoteException;

  public abstract double _getConfidenceLevel() throws RemoteException;

  public abstract void _setConfidenceLevel(double level) throws RemoteException;

  public abstract String _getWhere() throws RemoteException;

  public abstract void _setWhere(String where) throws RemoteException;

  /**
   * Validation and computation both report through a returned String rather than an exception,
   * since neither declares anything beyond RemoteException.
   */
  public abstract String _validate() throws RemoteException;

  public abstract String _compute() throws RemoteException;

  public abstract String _getSummaryDataSet() throws RemoteException;

  /**
   * Errors come back as an HListInterface list rather than being thrown.
   */
  public abstract HListInterface _getErrorList() throws RemoteException;

  /**
   * Two reset levels are declared; the difference between _reset and _resetAll is not expressed in
   * their signatures.
   */
  public abstract void _reset() throws RemoteException;

  public abstract void _resetAll() throws RemoteException;

  public abstract String getEntry() throws RemoteException;

  public abstract void setEntry(String entry) throws RemoteException;

  /**
   * Name and options are read separately, while setDataSet takes one String and _setDataSet takes
   * the data set and options as two arguments and returns an int status.
   */
  public abstract String getDataSetName() throws RemoteException;

  public abstract String getDataSetOptions() throws RemoteException;

  public abstract void setDataSet(String dataSet) throws RemoteException;

  /**
   * A separate setter for a pending data set sits beside setDataSet; getDataSet and getDataSetName
   * are also distinct reads.
   */
  public abstract void setPendingDataSet(String dataSet) throws RemoteException;

  public abstract String getDataSet() throws RemoteException;

  public abstract String getRootText() throws RemoteException;

  public abstract void setRootText(String rootText) throws RemoteException;

  public abstract void setLeafNode(boolean leafNode) throws RemoteException;

  /**
   * Takes a boolean, unlike the argument-free disableEvents and enableEvents further down.
   */
  public abstract void enableEventsSilently(boolean enable) throws RemoteException;

  public abstract String getSource() throws RemoteException;

  public abstract void setSource(String source) throws RemoteException;

  /**
   * Overload of _setWhere(String); passing null is ambiguous at compile time unless the caller
   * casts it to one of the two parameter types.
   */
  public abstract void _setWhere(HListInterface where) throws RemoteException;

  /**
   * Opening returns an HListInterface result, while _close returns an int.
   */
  public abstract HListInterface _fopen(String fileRef, String options) throws RemoteException;

  public abstract HListInterface _finfo() throws RemoteException;

  public abstract int _close() throws RemoteException;

  public abstract int _getColumnCount() throws RemoteException;

  public abstract int _getRowCount() throws RemoteException;

  public abstract int _setDataSet(String dataSet, String options) throws RemoteException;

  /**
   * Row fetches in this group take a start and a count, whereas table methods such as
   * getColumnDefaultValues take a start and an end.
   */
  public abstract HListInterface _getPartialRows(int start, int count) throws RemoteException;

  public abstract HListInterface _getRows(int start, int count) throws RemoteException;

  /**
   * Columns and values arrive as two separate lists; their lengths are not tied together by the
   * signature.
   */
  public abstract int _setRow(int row, HListInterface columns, HListInterface values) throws RemoteException;

  public abstract int _addRow(HListInterface columns, HListInterface values) throws RemoteException;

  /**
   * Row commit is declared both here and as the public commitRow, and this is one of the few
   * underscore methods with no return value.
   */
  public abstract void _commitRow() throws RemoteException;

  public abstract int _deleteRow(int row) throws RemoteException;

  public abstract HListInterface _getPartialFormattedRows(int start, int count) throws RemoteException;

  public abstract HListInterface _getFormattedRows(int start, int count) throws RemoteException;

  public abstract int _setFormattedRow(int row, HListInterface columns, HListInterface values) throws RemoteException;

  /**
   * Attributes are fetched per column index as an HListInterface rather than through the typed
   * getColumnClass or getColumnLabel calls.
   */
  public abstract HListInterface _getColumnAttributes(int column) throws RemoteException;

  public abstract HListInterface _formatValues(String format, HListInterface values) throws RemoteException;

  public abstract void _setDisplayedColumns(HListInterface columns) throws RemoteException;

  /**
   * The underscore row count takes a limit, mirroring the public countRows(int) that also declares
   * TableException.
   */
  public abstract int _countRows(int limit) throws RemoteException;

  public abstract int _setSource(String source) throws RemoteException;

  public abstract int _setEntry(String entry) throws RemoteException;

  public abstract HListInterface _getMembers() throws RemoteException;

  public abstract void setReadOnly(boolean readOnly) throws RemoteException;

  public abstract boolean isReadOnly() throws RemoteException;

  public abstract void close() throws RemoteException;

  public abstract void refresh() throws RemoteException;

  /**
   * IllegalArgumentException is unchecked, so listing it only documents that an unknown or bad
   * column name may be rejected that way.
   */
  public abstract int getColumnIndex(String columnName) throws RemoteException, IllegalArgumentException, TableException;

  public abstract String getColumnInfoUsed() throws RemoteException;

  /**
   * Setting the used column info may throw TableException, while reading it back with
   * getColumnInfoUsed cannot.
   */
  public abstract void setColumnInfoUsed(String infoName) throws RemoteException, TableException;

  public abstract String[] getDisplayedColumns() throws RemoteException;

  public abstract void setDisplayedColumns(String[] columns) throws RemoteException;

  /**
   * Buffer size and block count are separate int settings; useBufferHints takes a BufferHints
   * object for the same buffering area.
   */
  public abstract void setBufferSize(int size) throws RemoteException;

  public abstract int getBufferSize() throws RemoteException;

  public abstract void setBufferBlocks(int blocks) throws RemoteException;

  public abstract int getBufferBlocks() throws RemoteException;

  public abstract void commitRow() throws RemoteException;

  public abstract void useBufferHints(BufferHints hints) throws RemoteException;

  /**
   * Column class travels as a raw Class and the default as a plain Object, so no type agreement
   * between them is checked by the compiler.
   */
  public abstract void addColumn(int column, Class columnClass, Object defaultValue) throws RemoteException, TableException;

  public abstract void deleteColumn(int column) throws RemoteException, TableException;

  public abstract Object getColumnDefaultValue(int column) throws RemoteException, TableException;

  /**
   * Range reads here take a start and an end, not a count.
   */
  public abstract Object[] getColumnDefaultValues(int start, int end) throws RemoteException, TableException;

  public abstract boolean isColumnsDeletable() throws RemoteException, TableException;

  public abstract boolean isColumnsExtendable() throws RemoteException, TableException;

  public abstract boolean isColumnsInsertable() throws RemoteException, TableException;

  public abstract boolean isColumnsRedefinable() throws RemoteException, TableException;

  public abstract void setColumnDefaultValue(int column, Object defaultValue) throws RemoteException, TableException;

  public abstract void setColumnClass(int column, Class columnClass) throws RemoteException, TableException;

  /**
   * Overloaded: one form supplies the row's values and the other adds a row with none given.
   */
  public abstract void addRow(int row, Object[] values) throws RemoteException, TableException;

  public abstract void addRow(int row) throws RemoteException, TableException;

  public abstract boolean isRowsExtendable() throws RemoteException, TableException;

  public abstract boolean isRowsInsertable() throws RemoteException, TableException;

  public abstract void deleteRow(int row) throws RemoteException, TableException;

  public abstract boolean isRowsDeletable() throws RemoteException, TableException;

  public abstract Class getColumnClass(int column) throws RemoteException, TableException;

  public abstract Class[] getColumnClasses(int start, int end) throws RemoteException, TableException;

  public abstract int countColumns(int limit) throws RemoteException, TableException;

  public abstract int countRows(int limit) throws RemoteException, TableException;

  public abstract Object getCell(int row, int column) throws RemoteException, TableException;

  /**
   * Arguments interleave as startRow, startColumn, endRow, endColumn; swapping the middle two
   * silently asks for a different block.
   */
  public abstract Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn) throws RemoteException, TableException;

  public abstract Class getCellClass(int row, int column) throws RemoteException, TableException;

  public abstract Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws RemoteException, TableException;

  public abstract Object[] getColumn(int column) throws RemoteException, TableException;

  public abstract int getColumnCount() throws RemoteException, TableException;

  public abstract Object[] getRow(int row) throws RemoteException, TableException;

  public abstract int getRowCount() throws RemoteException, TableException;

  public abstract boolean isCellsModifiable() throws RemoteException;

  public abstract boolean isMultipleRowUpdateSupported() throws RemoteException;

  public abstract boolean isMultipleColumnUpdateSupported() throws RemoteException;

  public abstract void setCell(int row, int column, Object value) throws RemoteException, TableException;

  /**
   * The values array goes after the four bounds, which follow the same interleaved order as
   * getCells.
   */
  public abstract void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws RemoteException, TableException;

  public abstract void setColumn(int column, Object[] values) throws RemoteException, TableException;

  public abstract void setRow(int row, Object[] values) throws RemoteException, TableException;

  public abstract Object getRowLabel(int row) throws RemoteException, TableException;

  public abstract Object[] getRowLabels(int start, int end) throws RemoteException, TableException;

  /**
   * Both isRowLabelsSupported and isRowsLabelSupported are declared as separate methods; the names
   * differ by one letter, so check which one a caller needs.
   */
  public abstract boolean isRowLabelsSupported() throws RemoteException, TableException;

  public abstract boolean isRowsLabelSupported() throws RemoteException, TableException;

  public abstract Object getColumnLabel(int column) throws RemoteException, TableException;

  public abstract Object[] getColumnLabels(int start, int end) throws RemoteException, TableException;

  /**
   * The column side repeats the same near-identical pair: isColumnLabelsSupported and
   * isColumnsLabelSupported.
   */
  public abstract boolean isColumnLabelsSupported() throws RemoteException, TableException;

  public abstract boolean isColumnsLabelSupported() throws RemoteException, TableException;

  /**
   * Formatted setters take String values, unlike setCell and setRow, which take Object.
   */
  public abstract void setFormattedCell(int row, int column, String value) throws RemoteException, TableException;

  public abstract void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values) throws RemoteException, TableException;

  public abstract void setFormattedColumn(int column, String[] values) throws RemoteException, TableException;

  public abstract void setFormattedRow(int row, String[] values) throws RemoteException, TableException;

  public abstract String getFormattedCell(int row, int column) throws RemoteException, TableException;

  public abstract String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws RemoteException, TableException;

  public abstract String[] getFormattedColumn(int column) throws RemoteException, TableException;

  public abstract String[] getFormattedRow(int row) throws RemoteException, TableException;

  public abstract String[] getColumnInfoNames() throws RemoteException, TableException;

  public abstract Object getColumnInfo(int column, String infoName) throws RemoteException, TableException;

  /**
   * Search methods take a start index; getIndex and getLastIndex share the same parameter shape.
   */
  public abstract int getIndex(Object item, int start) throws RemoteException;

  public abstract Enumeration getItems(int start, int end) throws RemoteException;

  public abstract int getLastIndex(Object item, int start) throws RemoteException;

  public abstract boolean contains(Object item) throws RemoteException;

  /**
   * The action object is handed across the call boundary as an ApplyInterface.
   */
  public abstract void apply(ApplyInterface action) throws RemoteException;

  /**
   * Listeners are added and removed by passing the listener object across the call boundary.
   */
  public abstract void addContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

  public abstract void removeContentsChangedListener(ContentsChangedListener listener) throws RemoteException;

  public abstract int count() throws RemoteException;

  public abstract Enumeration getItems() throws RemoteException;

  public abstract Object get(int index) throws RemoteException;

  /**
   * Receives a ContentsChangedEvent directly, so this object can be called as an event target as
   * well as a source.
   */
  public abstract void contentsChanged(ContentsChangedEvent event) throws RemoteException;

  /**
   * No count or nesting is expressed, matching disableSummarize and enableSummarize.
   */
  public abstract void disableEvents() throws RemoteException;

  public abstract void enableEvents() throws RemoteException;

  /**
   * Formats by column index, whereas _formatValues formats by an explicit format String and takes
   * and returns HListInterface.
   */
  public abstract String[] formatValues(int column, Object[] values) throws RemoteException, TableException;

  /**
   * Tree access starts from this root; the level, text and index column setters below pick which
   * table columns feed the node view.
   */
  public abstract NodeInterface getRoot() throws RemoteException;

  public abstract int getLevelColumn() throws RemoteException;

  public abstract void setLevelColumn(int column) throws RemoteException;

  public abstract int getTextColumn() throws RemoteException;

  public abstract void setTextColumn(int column) throws RemoteException;

  public abstract int getIndexColumn() throws RemoteException;

  public abstract void setIndexColumn(int column) throws RemoteException;

  public abstract String getNodeExpandedText() throws RemoteException;

  public abstract String getNodeText() throws RemoteException;

  public abstract String getNodeType() throws RemoteException;

  /**
   * Two child counts are offered: one bounded by a limit and one unbounded.
   */
  public abstract int countNodeChildren(int limit) throws RemoteException;

  public abstract int getNodeChildCount() throws RemoteException;

  public abstract boolean isLeafNode() throws RemoteException;

  public abstract SimpleNodeInterface getNodeChild(int index) throws RemoteException;

  /**
   * Child ranges use start and end, like the table range reads.
   */
  public abstract SimpleNodeInterface[] getNodeChildren(int start, int end) throws RemoteException;

  /**
   * Four icon getters cover the default, expanded, selected and expanded-selected states, each
   * returning an IconInterface.
   */
  public abstract IconInterface getDefaultIcon() throws RemoteException;

  public abstract IconInterface getExpandedIcon() throws RemoteException;

  public abstract IconInterface getSelectedIcon() throws RemoteException;

  public abstract IconInterface getExpandedSelectedIcon() throws RemoteException;
}
