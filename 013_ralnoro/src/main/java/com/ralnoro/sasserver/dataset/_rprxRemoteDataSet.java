/*
 * Declares the remote contract of a data set object whose methods are called across RMI, so every
 * member declares RemoteException and callers must handle a failed transport on each call. Members
 * prefixed with an underscore exchange HListInterface lists and int results. The rest expose the
 * data through typed table, collection and tree views: cell and row access, column metadata,
 * ordered-collection queries with change listeners, and node navigation with icons. Many mutators
 * and queries also declare TableException, so table-level failures arrive as checked exceptions
 * alongside transport errors.
 */
package com.ralnoro.sasserver.dataset;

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
 * Extends RMIBaseInterface, so an implementation must meet that base remote contract as well as
 * the members listed here.
 */
public abstract interface _rprxRemoteDataSet extends RMIBaseInterface
{
  /**
   * Declares plain Exception as well as RemoteException, so callers of this construction step must
   * catch any checked exception, not just transport failures.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;

  public abstract String getEntry()
    throws RemoteException;

  public abstract void setEntry(String entry)
    throws RemoteException;

  public abstract String getDataSetName()
    throws RemoteException;

  public abstract String getDataSetOptions()
    throws RemoteException;

  public abstract void setDataSet(String dataSet)
    throws RemoteException;

  /**
   * Has the same signature as setDataSet, so at a call site the two are told apart only by name.
   */
  public abstract void setPendingDataSet(String dataSet)
    throws RemoteException;

  public abstract String getDataSet()
    throws RemoteException;

  public abstract String getRootText()
    throws RemoteException;

  public abstract void setRootText(String rootText)
    throws RemoteException;

  public abstract void setLeafNode(boolean leafNode)
    throws RemoteException;

  /**
   * Takes a flag, unlike the no-argument enableEvents declared further down.
   */
  public abstract void enableEventsSilently(boolean silent)
    throws RemoteException;

  public abstract String getSource()
    throws RemoteException;

  public abstract void setSource(String source)
    throws RemoteException;

  /**
   * _fopen and _finfo return HListInterface lists rather than typed values, and _close returns an
   * int instead of declaring TableException, so callers receive these results as plain values.
   */
  public abstract HListInterface _fopen(String dataSet, String options)
    throws RemoteException;

  public abstract HListInterface _finfo()
    throws RemoteException;

  public abstract int _close()
    throws RemoteException;

  public abstract int _getColumnCount()
    throws RemoteException;

  public abstract int _getRowCount()
    throws RemoteException;

  /**
   * Takes an HListInterface, while setWhere further down takes a String, so the two accept
   * differently shaped input for the same-named setting.
   */
  public abstract void _setWhere(HListInterface where)
    throws RemoteException;

  public abstract int _setDataSet(String dataSet, String options)
    throws RemoteException;

  /**
   * Row reads here take a start index and a count, whereas getCells and the other range methods
   * below take start and end indices; mixing the two conventions shifts the range.
   */
  public abstract HListInterface _getPartialRows(int start, int count)
    throws RemoteException;

  public abstract HListInterface _getRows(int start, int count)
    throws RemoteException;

  /**
   * _setRow and _addRow take two HListInterface lists and return an int, while setRow and addRow
   * further down take an Object array and declare TableException.
   */
  public abstract int _setRow(int row, HListInterface list1, HListInterface list2)
    throws RemoteException;

  public abstract int _addRow(HListInterface list1, HListInterface list2)
    throws RemoteException;

  public abstract void _commitRow()
    throws RemoteException;

  public abstract int _deleteRow(int row)
    throws RemoteException;

  /**
   * The formatted variants mirror the raw row methods above, with the same start-and-count
   * parameters and HListInterface results.
   */
  public abstract HListInterface _getPartialFormattedRows(int start, int count)
    throws RemoteException;

  public abstract HListInterface _getFormattedRows(int start, int count)
    throws RemoteException;

  public abstract int _setFormattedRow(int row, HListInterface list1, HListInterface list2)
    throws RemoteException;

  public abstract HListInterface _getColumnAttributes(int column)
    throws RemoteException;

  /**
   * Takes a format string instead of a column index, unlike formatValues further down, which takes
   * a column and returns a String array.
   */
  public abstract HListInterface _formatValues(String format, HListInterface values)
    throws RemoteException;

  public abstract void _setDisplayedColumns(HListInterface columns)
    throws RemoteException;

  /**
   * _countRows and countRows both take a limit, but only countRows declares TableException.
   */
  public abstract int _countRows(int limit)
    throws RemoteException;

  public abstract int _setSource(String source)
    throws RemoteException;

  public abstract int _setEntry(String entry)
    throws RemoteException;

  public abstract HListInterface _getMembers()
    throws RemoteException;

  /**
   * The read-only setting has a setter and a getter, and neither declares TableException, unlike
   * the row and column mutators further down.
   */
  public abstract void setReadOnly(boolean readOnly)
    throws RemoteException;

  public abstract boolean isReadOnly()
    throws RemoteException;

  public abstract void close()
    throws RemoteException;

  public abstract void refresh()
    throws RemoteException;

  /**
   * The only member that lists IllegalArgumentException; because it is unchecked, listing it tells
   * callers about it without forcing a catch.
   */
  public abstract int getColumnIndex(String columnName)
    throws RemoteException, IllegalArgumentException, TableException;

  public abstract String getColumnInfoUsed()
    throws RemoteException;

  public abstract void setColumnInfoUsed(String columnInfo)
    throws RemoteException, TableException;

  public abstract void setWhere(String where)
    throws RemoteException;

  public abstract String getWhere()
    throws RemoteException;

  public abstract String[] getDisplayedColumns()
    throws RemoteException;

  public abstract void setDisplayedColumns(String[] columns)
    throws RemoteException;

  /**
   * Buffer size and block count are separate int settings, each with its own getter;
   * useBufferHints below passes a BufferHints object in a single call.
   */
  public abstract void setBufferSize(int size)
    throws RemoteException;

  public abstract int getBufferSize()
    throws RemoteException;

  public abstract void setBufferBlocks(int blocks)
    throws RemoteException;

  public abstract int getBufferBlocks()
    throws RemoteException;

  public abstract void commitRow()
    throws RemoteException;

  public abstract void useBufferHints(BufferHints hints)
    throws RemoteException;

  /**
   * Structural column changes take a column index and declare TableException; the is-methods that
   * follow report whether each kind of change is supported.
   */
  public abstract void addColumn(int column, Class columnClass, Object defaultValue)
    throws RemoteException, TableException;

  public abstract void deleteColumn(int column)
    throws RemoteException, TableException;

  public abstract Object getColumnDefaultValue(int column)
    throws RemoteException, TableException;

  public abstract Object[] getColumnDefaultValues(int startColumn, int endColumn)
    throws RemoteException, TableException;

  public abstract boolean isColumnsDeletable()
    throws RemoteException, TableException;

  public abstract boolean isColumnsExtendable()
    throws RemoteException, TableException;

  public abstract boolean isColumnsInsertable()
    throws RemoteException, TableException;

  public abstract boolean isColumnsRedefinable()
    throws RemoteException, TableException;

  public abstract void setColumnDefaultValue(int column, Object defaultValue)
    throws RemoteException, TableException;

  public abstract void setColumnClass(int column, Class columnClass)
    throws RemoteException, TableException;

  public abstract void addRow(int row, Object[] values)
    throws RemoteException, TableException;

  /**
   * addRow is overloaded: this form takes only the row index, the one above also takes initial
   * values.
   */
  public abstract void addRow(int row)
    throws RemoteException, TableException;

  public abstract boolean isRowsExtendable()
    throws RemoteException, TableException;

  public abstract boolean isRowsInsertable()
    throws RemoteException, TableException;

  public abstract void deleteRow(int row)
    throws RemoteException, TableException;

  public abstract boolean isRowsDeletable()
    throws RemoteException, TableException;

  public abstract Class getColumnClass(int column)
    throws RemoteException, TableException;

  /**
   * getColumnClasses, getCells and getCellClasses take start and end indices for each dimension,
   * rather than a start and a count.
   */
  public abstract Class[] getColumnClasses(int startColumn, int endColumn)
    throws RemoteException, TableException;

  public abstract int countColumns(int limit)
    throws RemoteException, TableException;

  public abstract int countRows(int limit)
    throws RemoteException, TableException;

  public abstract Object getCell(int row, int column)
    throws RemoteException, TableException;

  public abstract Object[][] getCells(int startRow, int startColumn, int endRow, int endColumn)
    throws RemoteException, TableException;

  public abstract Class getCellClass(int row, int column)
    throws RemoteException, TableException;

  public abstract Class[][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn)
    throws RemoteException, TableException;

  public abstract Object[] getColumn(int column)
    throws RemoteException, TableException;

  public abstract int getColumnCount()
    throws RemoteException, TableException;

  public abstract Object[] getRow(int row)
    throws RemoteException, TableException;

  public abstract int getRowCount()
    throws RemoteException, TableException;

  public abstract boolean isCellsModifiable()
    throws RemoteException;

  public abstract boolean isMultipleRowUpdateSupported()
    throws RemoteException;

  public abstract boolean isMultipleColumnUpdateSupported()
    throws RemoteException;

  public abstract void setCell(int row, int column, Object value)
    throws RemoteException, TableException;

  /**
   * Takes the same four bounds as getCells, plus the values array to write.
   */
  public abstract void setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values)
    throws RemoteException, TableException;

  public abstract void setColumn(int column, Object[] values)
    throws RemoteException, TableException;

  public abstract void setRow(int row, Object[] values)
    throws RemoteException, TableException;

  public abstract Object getRowLabel(int row)
    throws RemoteException, TableException;

  public abstract Object[] getRowLabels(int startRow, int endRow)
    throws RemoteException, TableException;

  /**
   * Row labels and column labels each have two support queries whose names differ only by Labels
   * versus sLabel; both are declared, so an implementation must supply each.
   */
  public abstract boolean isRowLabelsSupported()
    throws RemoteException, TableException;

  public abstract boolean isRowsLabelSupported()
    throws RemoteException, TableException;

  public abstract Object getColumnLabel(int column)
    throws RemoteException, TableException;

  public abstract Object[] getColumnLabels(int startColumn, int endColumn)
    throws RemoteException, TableException;

  public abstract boolean isColumnLabelsSupported()
    throws RemoteException, TableException;

  public abstract boolean isColumnsLabelSupported()
    throws RemoteException, TableException;

  /**
   * The formatted setters take String values where setCell and setRow take Object values; the
   * formatted getters below return the matching String shapes.
   */
  public abstract void setFormattedCell(int row, int column, String value)
    throws RemoteException, TableException;

  public abstract void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] values)
    throws RemoteException, TableException;

  public abstract void setFormattedColumn(int column, String[] values)
    throws RemoteException, TableException;

  public abstract void setFormattedRow(int row, String[] values)
    throws RemoteException, TableException;

  public abstract String getFormattedCell(int row, int column)
    throws RemoteException, TableException;

  public abstract String[][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn)
    throws RemoteException, TableException;

  public abstract String[] getFormattedColumn(int column)
    throws RemoteException, TableException;

  public abstract String[] getFormattedRow(int row)
    throws RemoteException, TableException;

  public abstract String[] getColumnInfoNames()
    throws RemoteException, TableException;

  /**
   * Looks up a value by column index and an info-name String, while getColumnInfoNames returns a
   * String array.
   */
  public abstract Object getColumnInfo(int column, String infoName)
    throws RemoteException, TableException;

  /**
   * Takes a StaticOrderedCollectionInterface, so it overloads rather than overrides Object.equals
   * and is chosen only when the argument's static type matches.
   */
  public abstract boolean equals(StaticOrderedCollectionInterface other)
    throws RemoteException;

  /**
   * getIndex and getLastIndex both take an item and a start index; getItems is overloaded with and
   * without start and end bounds.
   */
  public abstract int getIndex(Object item, int start)
    throws RemoteException;

  public abstract Enumeration getItems(int start, int end)
    throws RemoteException;

  public abstract int getLastIndex(Object item, int start)
    throws RemoteException;

  public abstract boolean contains(Object item)
    throws RemoteException;

  public abstract void apply(ApplyInterface function)
    throws RemoteException;

  /**
   * Listener add and remove both take a ContentsChangedListener and declare only RemoteException.
   */
  public abstract void addContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  public abstract void removeContentsChangedListener(ContentsChangedListener listener)
    throws RemoteException;

  public abstract int count()
    throws RemoteException;

  public abstract Enumeration getItems()
    throws RemoteException;

  public abstract Object get(int index)
    throws RemoteException;

  public abstract void contentsChanged(ContentsChangedEvent event)
    throws RemoteException;

  /**
   * disableEvents and enableEvents take no arguments, unlike enableEventsSilently declared
   * earlier.
   */
  public abstract void disableEvents()
    throws RemoteException;

  public abstract void enableEvents()
    throws RemoteException;

  public abstract String[] formatValues(int column, Object[] values)
    throws RemoteException, TableException;

  /**
   * Returns a NodeInterface, while getNodeChild and getNodeChildren below return
   * SimpleNodeInterface values.
   */
  public abstract NodeInterface getRoot()
    throws RemoteException;

  /**
   * The level, text and index columns are each an int column index with its own getter and setter.
   */
  public abstract int getLevelColumn()
    throws RemoteException;

  public abstract void setLevelColumn(int column)
    throws RemoteException;

  public abstract int getTextColumn()
    throws RemoteException;

  public abstract void setTextColumn(int column)
    throws RemoteException;

  public abstract int getIndexColumn()
    throws RemoteException;

  public abstract void setIndexColumn(int column)
    throws RemoteException;

  public abstract String getNodeExpandedText()
    throws RemoteException;

  public abstract String getNodeText()
    throws RemoteException;

  public abstract String getNodeType()
    throws RemoteException;

  /**
   * Takes a limit like countRows, while getNodeChildCount takes no argument.
   */
  public abstract int countNodeChildren(int limit)
    throws RemoteException;

  public abstract int getNodeChildCount()
    throws RemoteException;

  public abstract boolean isLeafNode()
    throws RemoteException;

  public abstract SimpleNodeInterface getNodeChild(int index)
    throws RemoteException;

  /**
   * Uses a start index and a count, matching the row methods near the top rather than the
   * start-and-end range methods.
   */
  public abstract SimpleNodeInterface[] getNodeChildren(int start, int count)
    throws RemoteException;

  /**
   * The four icon getters cover the default, expanded, selected and expanded-selected states, and
   * each returns an IconInterface.
   */
  public abstract IconInterface getDefaultIcon()
    throws RemoteException;

  public abstract IconInterface getExpandedIcon()
    throws RemoteException;

  public abstract IconInterface getSelectedIcon()
    throws RemoteException;

  public abstract IconInterface getExpandedSelectedIcon()
    throws RemoteException;
}
