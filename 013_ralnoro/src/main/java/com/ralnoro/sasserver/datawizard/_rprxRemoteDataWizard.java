/*
 * Declares a remote contract for tabular data access. It covers raw, formatted and typed cell and
 * column reads and writes, row and column editing, data-set, source, entry and filter selection,
 * buffering, tree-node views, cursor moves and change-listener registration. Every method declares
 * java.rmi.RemoteException, a checked exception, so every caller must catch or rethrow it; many
 * also declare com.ralnoro.table.TableException. The type holds no state or code: an implementing
 * class supplies all behaviour, including any required order of calls.
 */
package com.ralnoro.sasserver.datawizard;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseInterface;
import com.ralnoro.util.ApplyInterface;

import java.util.Enumeration;

/**
 * Extends RMIBaseInterface, so an implementer also owes whatever that type declares. The equals
 * below takes StaticOrderedCollectionInterface, so it overloads rather than overrides
 * Object.equals: a call whose argument has static type Object still resolves to Object.equals.
 * Several underscore-prefixed methods sit beside public ones with similar names, such as _close
 * and close or _countRows and countRows. Each pair is two separate methods with their own
 * signatures, and an implementer must supply both.
 */
public interface _rprxRemoteDataWizard extends RMIBaseInterface {

	/// GENERATED CONSTRUCTOR METHODS
	public abstract void _RemoteConstructor() throws Exception,
			java.rmi.RemoteException;

	/// GENERATED EQUALS METHODS
	public abstract boolean equals(StaticOrderedCollectionInterface obj)
			throws java.rmi.RemoteException;

	/**
	 * Returns the interface name as a String; no argument is needed, so it can be called before
	 * any data set is chosen.
	 */
	public abstract String _RemoteObject_getInterfaceName()
			throws java.rmi.RemoteException;

	/// GENERATED METHODS
	public abstract String _getColumnValue(String obj0)
			throws java.rmi.RemoteException;

	/**
	 * The underscore column accessors address a column by a String key, while the table methods
	 * further down address columns by int index.
	 */
	public abstract void _setColumnValue(String obj0, String obj1)
			throws java.rmi.RemoteException;

	public abstract String _getRawColumnValue(String obj0)
			throws java.rmi.RemoteException;

	/**
	 * Returns a primitive double, so no null can come back; an implementation must return a number
	 * or throw.
	 */
	public abstract double _getRawColumnDoubleValue(String obj0)
			throws java.rmi.RemoteException;

	public abstract void _setRawColumnValue(String obj0, String obj1)
			throws java.rmi.RemoteException;

	/**
	 * Overloads the String version above, and Java picks between them at compile time by the
	 * argument's static type. For example, _setRawColumnValue("x", 3) widens the int 3 to double
	 * and binds here. _setRawColumnValue("x", null) binds to the String version, since a double
	 * cannot be null.
	 */
	public abstract void _setRawColumnValue(String obj0, double obj1)
			throws java.rmi.RemoteException;

	public abstract String getEntry() throws java.rmi.RemoteException;

	public abstract void setEntry(String obj0) throws java.rmi.RemoteException;

	public abstract String getDataSetName() throws java.rmi.RemoteException;

	public abstract String getDataSetOptions() throws java.rmi.RemoteException;

	public abstract void setDataSet(String obj0) throws java.rmi.RemoteException;

	public abstract void setPendingDataSet(String obj0)
			throws java.rmi.RemoteException;

	public abstract String getDataSet() throws java.rmi.RemoteException;

	public abstract String getRootText() throws java.rmi.RemoteException;

	public abstract void setRootText(String obj0) throws java.rmi.RemoteException;

	public abstract void setLeafNode(boolean obj0) throws java.rmi.RemoteException;

	public abstract void enableEventsSilently(boolean obj0)
			throws java.rmi.RemoteException;

	public abstract String getSource() throws java.rmi.RemoteException;

	public abstract void setSource(String obj0) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _fopen(String obj0,
			String obj1) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _finfo()
			throws java.rmi.RemoteException;

	/**
	 * Returns an int, unlike close() below, which returns nothing; they are distinct methods.
	 */
	public abstract int _close() throws java.rmi.RemoteException;

	public abstract int _getColumnCount() throws java.rmi.RemoteException;

	public abstract int _getRowCount() throws java.rmi.RemoteException;

	public abstract void _setWhere(com.ralnoro.collection.hlist.HListInterface obj0)
			throws java.rmi.RemoteException;

	/**
	 * Takes two strings and returns an int, whereas setDataSet and setPendingDataSet take one
	 * string and return nothing.
	 */
	public abstract int _setDataSet(String obj0, String obj1)
			throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getPartialRows(
			int obj0, int obj1) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getRows(int obj0,
			int obj1) throws java.rmi.RemoteException;

	/**
	 * Takes a row index plus two HListInterface values and reports an int; _setFormattedRow has
	 * the same shape for formatted values.
	 */
	public abstract int _setRow(int obj0,
			com.ralnoro.collection.hlist.HListInterface obj1,
			com.ralnoro.collection.hlist.HListInterface obj2)
			throws java.rmi.RemoteException;

	/**
	 * Same two-list shape as _setRow but without an index, returning an int.
	 */
	public abstract int _addRow(com.ralnoro.collection.hlist.HListInterface obj0,
			com.ralnoro.collection.hlist.HListInterface obj1)
			throws java.rmi.RemoteException;

	public abstract void _commitRow() throws java.rmi.RemoteException;

	public abstract int _deleteRow(int obj0) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getPartialFormattedRows(
			int obj0, int obj1) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getFormattedRows(
			int obj0, int obj1) throws java.rmi.RemoteException;

	public abstract int _setFormattedRow(int obj0,
			com.ralnoro.collection.hlist.HListInterface obj1,
			com.ralnoro.collection.hlist.HListInterface obj2)
			throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getColumnAttributes(
			int obj0) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _formatValues(
			String obj0, com.ralnoro.collection.hlist.HListInterface obj1)
			throws java.rmi.RemoteException;

	public abstract void _setDisplayedColumns(
			com.ralnoro.collection.hlist.HListInterface obj0)
			throws java.rmi.RemoteException;

	public abstract int _countRows(int obj0) throws java.rmi.RemoteException;

	public abstract int _setSource(String obj0) throws java.rmi.RemoteException;

	public abstract int _setEntry(String obj0) throws java.rmi.RemoteException;

	public abstract com.ralnoro.collection.hlist.HListInterface _getMembers()
			throws java.rmi.RemoteException;

	public abstract void setReadOnly(boolean obj0)
			throws java.rmi.RemoteException;

	public abstract boolean isReadOnly() throws java.rmi.RemoteException;

	public abstract void close() throws java.rmi.RemoteException;

	public abstract void refresh() throws java.rmi.RemoteException;

	/**
	 * IllegalArgumentException is unchecked, so listing it here documents the case without forcing
	 * callers to catch it; TableException and RemoteException are declared alongside.
	 */
	public abstract int getColumnIndex(String obj0) throws java.rmi.RemoteException, java.lang.IllegalArgumentException,com.ralnoro.table.TableException;

	public abstract String getColumnInfoUsed() throws java.rmi.RemoteException;

	/**
	 * Declares TableException, while the matching getter getColumnInfoUsed declares only
	 * RemoteException.
	 */
	public abstract void setColumnInfoUsed(String obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setWhere(String obj0) throws java.rmi.RemoteException;

	public abstract String getWhere() throws java.rmi.RemoteException;

	public abstract String[] getDisplayedColumns()
			throws java.rmi.RemoteException;

	public abstract void setDisplayedColumns(String[] obj0)
			throws java.rmi.RemoteException;

	public abstract void setBufferSize(int obj0) throws java.rmi.RemoteException;

	public abstract int getBufferSize() throws java.rmi.RemoteException;

	public abstract void setBufferBlocks(int obj0)
			throws java.rmi.RemoteException;

	public abstract int getBufferBlocks() throws java.rmi.RemoteException;

	public abstract void commitRow() throws java.rmi.RemoteException;

	public abstract void useBufferHints(com.ralnoro.models.BufferHints obj0)
			throws java.rmi.RemoteException;

	/**
	 * Class is used raw, so the compiler does not relate the Object argument to the class given
	 * with it.
	 */
	public abstract void addColumn(int obj0, Class obj1,
			Object obj2) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void deleteColumn(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object getColumnDefaultValue(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object[] getColumnDefaultValues(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnsDeletable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnsExtendable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnsInsertable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnsRedefinable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setColumnDefaultValue(int obj0, Object obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setColumnClass(int obj0, Class obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Overloaded with the single-int addRow below; a call with one int binds there, and a call
	 * with an int and an Object[] binds here.
	 */
	public abstract void addRow(int obj0, Object[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void addRow(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isRowsExtendable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isRowsInsertable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Same parameter list as _deleteRow(int) but a different name and a void result, so the two
	 * coexist without clashing.
	 */
	public abstract void deleteRow(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isRowsDeletable()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Class getColumnClass(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Class[] getColumnClasses(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract int countColumns(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Unlike _countRows(int), this one also declares TableException, so the two differ in what
	 * callers must handle.
	 */
	public abstract int countRows(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object getCell(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Four int arguments and a two-dimensional result; getCellClasses and getFormattedCells use
	 * the same four-int shape.
	 */
	public abstract Object[][] getCells(int obj0, int obj1, int obj2, int obj3)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Class getCellClass(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Class[][] getCellClasses(int obj0, int obj1, int obj2,
			int obj3) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object[] getColumn(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract int getColumnCount() throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object[] getRow(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract int getRowCount() throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isCellsModifiable() throws java.rmi.RemoteException;

	public abstract boolean isMultipleRowUpdateSupported()
			throws java.rmi.RemoteException;

	public abstract boolean isMultipleColumnUpdateSupported()
			throws java.rmi.RemoteException;

	public abstract void setCell(int obj0, int obj1, Object obj2)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setCells(int obj0, int obj1, int obj2, int obj3,
			Object[][] obj4) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setColumn(int obj0, Object[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setRow(int obj0, Object[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object getRowLabel(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object[] getRowLabels(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isRowLabelsSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * isRowsLabelSupported and isRowLabelsSupported above differ only in where the s falls; both
	 * are separate required methods, and the same holds for the column pair below.
	 */
	public abstract boolean isRowsLabelSupported() throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object getColumnLabel(int obj0) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object[] getColumnLabels(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnLabelsSupported()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract boolean isColumnsLabelSupported()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setFormattedCell(int obj0, int obj1, String obj2)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Writes a two-dimensional String block through the same four-int addressing as
	 * getFormattedCells.
	 */
	public abstract void setFormattedCells(int obj0, int obj1, int obj2,
			int obj3, String[][] obj4) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setFormattedColumn(int obj0, String[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract void setFormattedRow(int obj0, String[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract String getFormattedCell(int obj0, int obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract String[][] getFormattedCells(int obj0, int obj1, int obj2,
			int obj3) throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract String[] getFormattedColumn(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract String[] getFormattedRow(int obj0)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract String[] getColumnInfoNames()
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	public abstract Object getColumnInfo(int obj0, String obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * getIndex and getLastIndex share the (Object, int) signature.
	 */
	public abstract int getIndex(Object obj, int index)
			throws java.rmi.RemoteException;

	/**
	 * Overloaded with the no-argument getItems below; Enumeration is raw here, so callers receive
	 * each element as Object and must cast.
	 */
	public abstract Enumeration getItems(int obj0, int obj1)
			throws java.rmi.RemoteException;

	public abstract int getLastIndex(Object obj, int index)
			throws java.rmi.RemoteException;

	public abstract boolean contains(Object obj)
			throws java.rmi.RemoteException;

	/**
	 * Hands an ApplyInterface value to the implementation.
	 */
	public abstract void apply(ApplyInterface obj0)
			throws java.rmi.RemoteException;

	/**
	 * Listeners are added and removed by reference.
	 */
	public abstract void addContentsChangedListener(
			ContentsChangedListener listener) throws java.rmi.RemoteException;

	public abstract void removeContentsChangedListener(
			ContentsChangedListener listener) throws java.rmi.RemoteException;

	public abstract int count() throws java.rmi.RemoteException;

	public abstract Enumeration getItems() throws java.rmi.RemoteException;

	public abstract Object get(int obj0) throws java.rmi.RemoteException;

	/**
	 * Takes a ContentsChangedEvent directly, although this interface does not extend
	 * ContentsChangedListener; passing an implementer where that listener type is expected needs
	 * the class to implement it as well.
	 */
	public abstract void contentsChanged(ContentsChangedEvent obj0)
			throws java.rmi.RemoteException;

	/**
	 * disableEvents, enableEvents and enableEventsSilently(boolean) above form the event-switch
	 * group.
	 */
	public abstract void disableEvents() throws java.rmi.RemoteException;

	public abstract void enableEvents() throws java.rmi.RemoteException;

	/**
	 * Takes an int and an Object[] and returns a String[]; it is a different method from
	 * _formatValues, which takes a String and an HListInterface.
	 */
	public abstract String[] formatValues(int obj0, Object[] obj1)
			throws java.rmi.RemoteException, com.ralnoro.table.TableException;

	/**
	 * Returns a NodeInterface, while the child accessors below return SimpleNodeInterface values.
	 */
	public abstract com.ralnoro.models.NodeInterface getRoot()
			throws java.rmi.RemoteException;

	public abstract int getLevelColumn() throws java.rmi.RemoteException;

	public abstract void setLevelColumn(int obj0)
			throws java.rmi.RemoteException;

	public abstract int getTextColumn() throws java.rmi.RemoteException;

	public abstract void setTextColumn(int obj0)
			throws java.rmi.RemoteException;

	public abstract int getIndexColumn() throws java.rmi.RemoteException;

	public abstract void setIndexColumn(int obj0)
			throws java.rmi.RemoteException;

	public abstract String getNodeExpandedText()
			throws java.rmi.RemoteException;

	public abstract String getNodeText() throws java.rmi.RemoteException;

	public abstract String getNodeType() throws java.rmi.RemoteException;

	/**
	 * countNodeChildren takes an int argument, while getNodeChildCount below takes none.
	 */
	public abstract int countNodeChildren(int obj0)
			throws java.rmi.RemoteException;

	public abstract int getNodeChildCount() throws java.rmi.RemoteException;

	public abstract boolean isLeafNode() throws java.rmi.RemoteException;

	public abstract com.ralnoro.models.SimpleNodeInterface getNodeChild(int obj0)
			throws java.rmi.RemoteException;

	/**
	 * Two int arguments select a range of children returned as an array.
	 */
	public abstract com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(
			int obj0, int obj1) throws java.rmi.RemoteException;

	public abstract com.ralnoro.visuals.IconInterface getDefaultIcon()
			throws java.rmi.RemoteException;

	public abstract com.ralnoro.visuals.IconInterface getExpandedIcon()
			throws java.rmi.RemoteException;

	public abstract com.ralnoro.visuals.IconInterface getSelectedIcon()
			throws java.rmi.RemoteException;

	public abstract com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()
			throws java.rmi.RemoteException;

	/**
	 * Each cursor operation returns a boolean. next, previous, first, last, insert, delete and
	 * commit each have a matching is...Supported query below, but move(int) has none.
	 */
	public abstract boolean next() throws java.rmi.RemoteException;

	public abstract boolean previous() throws java.rmi.RemoteException;

	public abstract boolean delete() throws java.rmi.RemoteException;

	public abstract boolean insert() throws java.rmi.RemoteException;

	public abstract boolean first() throws java.rmi.RemoteException;

	public abstract boolean last() throws java.rmi.RemoteException;

	/**
	 * Takes an int argument, unlike the other cursor moves, and has no matching support query.
	 */
	public abstract boolean move(int obj0) throws java.rmi.RemoteException;

	public abstract boolean commit() throws java.rmi.RemoteException;

	public abstract boolean isPreviousSupported()
			throws java.rmi.RemoteException;

	public abstract boolean isNextSupported() throws java.rmi.RemoteException;

	public abstract boolean isFirstSupported() throws java.rmi.RemoteException;

	public abstract boolean isLastSupported() throws java.rmi.RemoteException;

	public abstract boolean isInsertSupported() throws java.rmi.RemoteException;

	public abstract boolean isCommitSupported() throws java.rmi.RemoteException;

	public abstract boolean isDeleteSupported() throws java.rmi.RemoteException;

	/**
	 * isModified and isCursorValid report cursor state and take no arguments.
	 */
	public abstract boolean isModified() throws java.rmi.RemoteException;

	public abstract boolean isCursorValid() throws java.rmi.RemoteException;

}
