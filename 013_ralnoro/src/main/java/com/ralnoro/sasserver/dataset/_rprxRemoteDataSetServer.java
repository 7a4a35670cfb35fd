/*
 * Serves a DataSetInterface object to remote clients through the RMIBaseServer machinery. main
 * hands startup to _RMIBaseServer_main, and the _RemoteObject_newInstance and
 * _RemoteObject_getInstance hooks copy the base class's delegate into mObject along with the debug
 * flag. Every remote method then follows one template: it calls _RemoteObject_enter with its own
 * name, forwards its arguments unchanged to mObject, and passes the returned token to
 * _RemoteObject_exit in a finally block. The class keeps no data beyond those two fields, so all
 * table, tree, buffer and event state lives in the delegate.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Nothing here catches an exception, so anything thrown by mObject reaches the remote caller after
 * _RemoteObject_exit has run. TableException is declared only on the table-style methods, and
 * ServerBusyTimeoutException on every forwarding method.
 */
public class _rprxRemoteDataSetServer extends RMIBaseServer implements _rprxRemoteDataSet {

	/**
	 * Both fields are cleared before super.stop() runs. After this, mObject is null until an
	 * instance hook assigns it again, so any forwarding call made in between fails inside its try
	 * block.
	 */
	public void stop() {
		mObject = null;
		mTracing = false;
		super.stop();
	}
	
	/**
	 * Passes false to _RMIBaseServer_setReuseSingleDelegate at construction, before any instance
	 * hook can run, so the setting is already in place when the delegate is first fetched.
	 */
	public _rprxRemoteDataSetServer () throws RemoteException, Exception {
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	 * This class adds nothing to startup itself; it only supplies the interface and package names
	 * and passes the command line through unchanged.
	 */
	public static void main (String[] args) {
		// Call the method to launch the server and start accepting client requests
		_RMIBaseServer_main("DataSet",  // interface to be searched for
			"com.ralnoro.sasserver.dataset",  // package where objects might be located
			args);  // command line arguments
	}

/**
 * The superclass step runs first, and only then is the delegate read, so mObject sees whatever
 * that step leaves in place. The cast throws ClassCastException if the delegate is not a
 * DataSetInterface, and mObject is then left unchanged.
 */
public void _RemoteObject_newInstance() throws RemoteException, Exception {
	super._RemoteObject_newInstance();
	mObject = (DataSetInterface)_RMIBaseServer_getDelegate();
	// The debug flag is captured once per instance hook; later changes are seen only after another
	// hook call or after stop resets it.
	mTracing = _RemoteObject_getDebug();
}

/**
 * Mirrors _RemoteObject_newInstance for the other entry path. Either hook may be the one that
 * fills mObject, so both must assign the same fields in the same order.
 */
public void _RemoteObject_getInstance() throws RemoteException, Exception {
	super._RemoteObject_getInstance();
	mObject = (DataSetInterface)_RMIBaseServer_getDelegate();
	mTracing = _RemoteObject_getDebug();
}

/**
 * Empty on purpose in the sense that no state needs building here; the delegate comes from the
 * instance hooks, not from this call.
 */
public void _RemoteConstructor()  throws RemoteException {
	}

/**
 * _o starts as null so the finally block can always read it, since Java requires a local to be
 * definitely assigned before use. If _RemoteObject_enter itself throws, _RemoteObject_exit
 * receives null.
 */
public String getEntry()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		// The object returned by enter is the token that must go back to exit. The same name
		// literal is used in both calls.
		_o = _RemoteObject_enter("getEntry");
		value = mObject.getEntry();
	}
	finally {
		// Runs on a normal return and when mObject throws alike, so every successful enter is
		// paired with an exit.
		_RemoteObject_exit("getEntry", _o);
	}
	// Reached only if neither enter nor the delegate threw, so the null default never hides a
	// failure.
	return value;
}

/**
 * Void form of the template: there is no local result, just the enter/forward/exit bracket around
 * the delegate call.
 */
public void setEntry(String entry)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setEntry");
		mObject.setEntry(entry);
	}
	finally {
		_RemoteObject_exit("setEntry", _o);
	}
}

/**
 * A read-only pass-through; this wrapper keeps no copy of the name, so each call asks the delegate
 * again.
 */
public String getDataSetName()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getDataSetName");
		value = mObject.getDataSetName();
	}
	finally {
		_RemoteObject_exit("getDataSetName", _o);
	}
	return value;
}

/**
 * Returns whatever option string the delegate holds; a null from mObject is passed back unchanged.
 */
public String getDataSetOptions()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getDataSetOptions");
		value = mObject.getDataSetOptions();
	}
	finally {
		_RemoteObject_exit("getDataSetOptions", _o);
	}
	return value;
}

/**
 * Only forwards the string. Any validation or loading is up to the delegate, and its result is
 * read back through getDataSet.
 */
public void setDataSet(String dataSet)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setDataSet");
		mObject.setDataSet(dataSet);
	}
	finally {
		_RemoteObject_exit("setDataSet", _o);
	}
}

/**
 * Kept as a separate remote operation from setDataSet; the wrapper treats both the same way and
 * passes the string untouched.
 */
public void setPendingDataSet(String dataSet)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setPendingDataSet");
		mObject.setPendingDataSet(dataSet);
	}
	finally {
		_RemoteObject_exit("setPendingDataSet", _o);
	}
}

/**
 * Answers from the delegate's current state, so a preceding setDataSet or setPendingDataSet call
 * is visible here only as far as the delegate records it.
 */
public String getDataSet()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getDataSet");
		value = mObject.getDataSet();
	}
	finally {
		_RemoteObject_exit("getDataSet", _o);
	}
	return value;
}

/**
 * Paired with setRootText below; both go straight to mObject, so their round trip depends only on
 * the delegate.
 */
public String getRootText()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRootText");
		value = mObject.getRootText();
	}
	finally {
		_RemoteObject_exit("getRootText", _o);
	}
	return value;
}

public void setRootText(String text)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setRootText");
		mObject.setRootText(text);
	}
	finally {
		_RemoteObject_exit("setRootText", _o);
	}
}

/**
 * The boolean is passed as given. Later isLeafNode calls report the delegate's view, not a value
 * cached here.
 */
public void setLeafNode(boolean leaf)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setLeafNode");
		mObject.setLeafNode(leaf);
	}
	finally {
		_RemoteObject_exit("setLeafNode", _o);
	}
}

/**
 * Differs from enableEvents only in the name logged and the method reached on the delegate; the
 * wrapper adds no event handling of its own.
 */
public void enableEventsSilently(boolean enabled)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("enableEventsSilently");
		mObject.enableEventsSilently(enabled);
	}
	finally {
		_RemoteObject_exit("enableEventsSilently", _o);
	}
}

/**
 * Returns the delegate's source string. setSource and _setSource both reach the delegate, but only
 * _setSource returns a status int.
 */
public String getSource()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getSource");
		value = mObject.getSource();
	}
	finally {
		_RemoteObject_exit("getSource", _o);
	}
	return value;
}

public void setSource(String source)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setSource");
		mObject.setSource(source);
	}
	finally {
		_RemoteObject_exit("setSource", _o);
	}
}

/**
 * Both strings are forwarded in order, name then options, and the resulting HListInterface is
 * returned by reference to the RMI layer.
 */
public HListInterface _fopen(String name, String options)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_fopen");
		value = mObject._fopen(name, options);
	}
	finally {
		_RemoteObject_exit("_fopen", _o);
	}
	return value;
}

/**
 * No arguments; returns the delegate's HListInterface or null.
 */
public HListInterface _finfo()  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_finfo");
		value = mObject._finfo();
	}
	finally {
		_RemoteObject_exit("_finfo", _o);
	}
	return value;
}

/**
 * For int results the local starts at 0, but that value is only returned if the delegate itself
 * returned 0; a throw skips the return.
 */
public int _close()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_close");
		value = mObject._close();
	}
	finally {
		_RemoteObject_exit("_close", _o);
	}
	return value;
}

/**
 * A separate call from getColumnCount, which declares TableException. The two reach different
 * delegate methods, so their answers come from whatever each one computes.
 */
public int _getColumnCount()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getColumnCount");
		value = mObject._getColumnCount();
	}
	finally {
		_RemoteObject_exit("_getColumnCount", _o);
	}
	return value;
}

/**
 * Counterpart of _getColumnCount for rows; it is likewise distinct from the
 * TableException-declaring getRowCount.
 */
public int _getRowCount()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getRowCount");
		value = mObject._getRowCount();
	}
	finally {
		_RemoteObject_exit("_getRowCount", _o);
	}
	return value;
}

/**
 * Takes the filter as an HListInterface, while setWhere takes a String. Each reaches its own
 * delegate method, and the wrapper converts nothing between them.
 */
public void _setWhere(HListInterface where)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setWhere");
		mObject._setWhere(where);
	}
	finally {
		_RemoteObject_exit("_setWhere", _o);
	}
}

/**
 * Returns the delegate's int result, where setDataSet returns nothing; both take a data set
 * string, and only this one also takes options.
 */
public int _setDataSet(String dataSet, String options)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setDataSet");
		value = mObject._setDataSet(dataSet, options);
	}
	finally {
		_RemoteObject_exit("_setDataSet", _o);
	}
	return value;
}

/**
 * start and end go through unchecked, so range rules such as inclusive or exclusive bounds, and
 * what happens when start exceeds end, are set by the delegate.
 */
public HListInterface _getPartialRows(int start, int end)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getPartialRows");
		value = mObject._getPartialRows(start, end);
	}
	finally {
		_RemoteObject_exit("_getPartialRows", _o);
	}
	return value;
}

/**
 * Same argument handling as _getPartialRows; only the enter/exit name and the delegate method
 * differ.
 */
public HListInterface _getRows(int start, int end)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getRows");
		value = mObject._getRows(start, end);
	}
	finally {
		_RemoteObject_exit("_getRows", _o);
	}
	return value;
}

/**
 * Row index, values and options are forwarded in that order; the int result comes from the
 * delegate unchanged.
 */
public int _setRow(int row, HListInterface values, HListInterface options)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setRow");
		value = mObject._setRow(row, values, options);
	}
	finally {
		_RemoteObject_exit("_setRow", _o);
	}
	return value;
}

/**
 * No row index is passed, unlike _setRow, so where the row lands is decided by the delegate.
 */
public int _addRow(HListInterface values, HListInterface options)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_addRow");
		value = mObject._addRow(values, options);
	}
	finally {
		_RemoteObject_exit("_addRow", _o);
	}
	return value;
}

/**
 * Has a void sibling, commitRow, with a different enter/exit label. Both forward with no
 * arguments.
 */
public void _commitRow()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_commitRow");
		mObject._commitRow();
	}
	finally {
		_RemoteObject_exit("_commitRow", _o);
	}
}

/**
 * Returns the delegate's int; this wrapper gives no meaning to particular values.
 */
public int _deleteRow(int row)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_deleteRow");
		value = mObject._deleteRow(row);
	}
	finally {
		_RemoteObject_exit("_deleteRow", _o);
	}
	return value;
}

/**
 * Formatted variant of _getPartialRows; bounds are forwarded the same way.
 */
public HListInterface _getPartialFormattedRows(int start, int end)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getPartialFormattedRows");
		value = mObject._getPartialFormattedRows(start, end);
	}
	finally {
		_RemoteObject_exit("_getPartialFormattedRows", _o);
	}
	return value;
}

/**
 * Formatted variant of _getRows, with the bounds again passed through as given.
 */
public HListInterface _getFormattedRows(int start, int end)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getFormattedRows");
		value = mObject._getFormattedRows(start, end);
	}
	finally {
		_RemoteObject_exit("_getFormattedRows", _o);
	}
	return value;
}

/**
 * Mirrors _setRow but reaches the delegate's formatted setter. The argument order is row, values,
 * options.
 */
public int _setFormattedRow(int row, HListInterface values, HListInterface options)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setFormattedRow");
		value = mObject._setFormattedRow(row, values, options);
	}
	finally {
		_RemoteObject_exit("_setFormattedRow", _o);
	}
	return value;
}

/**
 * A column index, forwarded without a range check; an invalid index is handled or rejected by the
 * delegate.
 */
public HListInterface _getColumnAttributes(int column)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getColumnAttributes");
		value = mObject._getColumnAttributes(column);
	}
	finally {
		_RemoteObject_exit("_getColumnAttributes", _o);
	}
	return value;
}

/**
 * The format string comes first, then the HListInterface values. This is a different method from
 * formatValues(int, Object[]), which has its own enter/exit label.
 */
public HListInterface _formatValues(String format, HListInterface values)  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_formatValues");
		value = mObject._formatValues(format, values);
	}
	finally {
		_RemoteObject_exit("_formatValues", _o);
	}
	return value;
}

/**
 * HListInterface form of the displayed-columns setter; setDisplayedColumns(String[]) is the array
 * form and reaches a different delegate method.
 */
public void _setDisplayedColumns(HListInterface columns)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setDisplayedColumns");
		mObject._setDisplayedColumns(columns);
	}
	finally {
		_RemoteObject_exit("_setDisplayedColumns", _o);
	}
}

/**
 * Takes a column argument even though it counts rows; the argument goes to mObject unchanged, as
 * in countRows.
 */
public int _countRows(int column)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_countRows");
		value = mObject._countRows(column);
	}
	finally {
		_RemoteObject_exit("_countRows", _o);
	}
	return value;
}

/**
 * Returns a status int from the delegate, unlike the void setSource.
 */
public int _setSource(String source)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setSource");
		value = mObject._setSource(source);
	}
	finally {
		_RemoteObject_exit("_setSource", _o);
	}
	return value;
}

/**
 * Returns a status int from the delegate, unlike the void setEntry.
 */
public int _setEntry(String entry)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_setEntry");
		value = mObject._setEntry(entry);
	}
	finally {
		_RemoteObject_exit("_setEntry", _o);
	}
	return value;
}

/**
 * Returns the delegate's member list or null.
 */
public HListInterface _getMembers()  throws ServerBusyTimeoutException {
	HListInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("_getMembers");
		value = mObject._getMembers();
	}
	finally {
		_RemoteObject_exit("_getMembers", _o);
	}
	return value;
}

/**
 * The flag is stored only in the delegate; isReadOnly reads it back from there.
 */
public void setReadOnly(boolean readOnly)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setReadOnly");
		mObject.setReadOnly(readOnly);
	}
	finally {
		_RemoteObject_exit("setReadOnly", _o);
	}
}

public boolean isReadOnly()  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isReadOnly");
		value = mObject.isReadOnly();
	}
	finally {
		_RemoteObject_exit("isReadOnly", _o);
	}
	return value;
}

/**
 * Closes through the delegate only. It leaves mObject and the server running, unlike stop, which
 * clears the fields and stops the base server.
 */
public void close()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("close");
		mObject.close();
	}
	finally {
		_RemoteObject_exit("close", _o);
	}
}

/**
 * No arguments and no result; whatever is reloaded happens inside the delegate.
 */
public void refresh()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("refresh");
		mObject.refresh();
	}
	finally {
		_RemoteObject_exit("refresh", _o);
	}
}

/**
 * IllegalArgumentException is unchecked, so declaring it has no effect on callers at compile time.
 * A name the delegate cannot resolve surfaces as whatever the delegate throws, after exit runs.
 */
public int getColumnIndex(String name)  throws IllegalArgumentException, TableException, ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnIndex");
		value = mObject.getColumnIndex(name);
	}
	finally {
		_RemoteObject_exit("getColumnIndex", _o);
	}
	return value;
}

public String getColumnInfoUsed()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnInfoUsed");
		value = mObject.getColumnInfoUsed();
	}
	finally {
		_RemoteObject_exit("getColumnInfoUsed", _o);
	}
	return value;
}

/**
 * TableException from the delegate propagates after the finally block has logged the exit.
 */
public void setColumnInfoUsed(String info)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setColumnInfoUsed");
		mObject.setColumnInfoUsed(info);
	}
	finally {
		_RemoteObject_exit("setColumnInfoUsed", _o);
	}
}

/**
 * String form of the filter; getWhere returns the delegate's current string.
 */
public void setWhere(String where)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setWhere");
		mObject.setWhere(where);
	}
	finally {
		_RemoteObject_exit("setWhere", _o);
	}
}

public String getWhere()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getWhere");
		value = mObject.getWhere();
	}
	finally {
		_RemoteObject_exit("getWhere", _o);
	}
	return value;
}

/**
 * The array comes straight from the delegate, and this method keeps no reference to it.
 */
public String [] getDisplayedColumns()  throws ServerBusyTimeoutException {
	String [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getDisplayedColumns");
		value = mObject.getDisplayedColumns();
	}
	finally {
		_RemoteObject_exit("getDisplayedColumns", _o);
	}
	return value;
}

/**
 * The array reference is passed to the delegate as is.
 */
public void setDisplayedColumns(String [] columns)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setDisplayedColumns");
		mObject.setDisplayedColumns(columns);
	}
	finally {
		_RemoteObject_exit("setDisplayedColumns", _o);
	}
}

/**
 * The size is forwarded without bounds checks, so zero or negative values reach the delegate
 * unchanged.
 */
public void setBufferSize(int size)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setBufferSize");
		mObject.setBufferSize(size);
	}
	finally {
		_RemoteObject_exit("setBufferSize", _o);
	}
}

public int getBufferSize()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getBufferSize");
		value = mObject.getBufferSize();
	}
	finally {
		_RemoteObject_exit("getBufferSize", _o);
	}
	return value;
}

/**
 * Like setBufferSize, the block count is forwarded without checks.
 */
public void setBufferBlocks(int blocks)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setBufferBlocks");
		mObject.setBufferBlocks(blocks);
	}
	finally {
		_RemoteObject_exit("setBufferBlocks", _o);
	}
}

public int getBufferBlocks()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getBufferBlocks");
		value = mObject.getBufferBlocks();
	}
	finally {
		_RemoteObject_exit("getBufferBlocks", _o);
	}
	return value;
}

/**
 * No-argument commit, labelled "commitRow" rather than "_commitRow", so enter/exit can tell the
 * two apart.
 */
public void commitRow()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("commitRow");
		mObject.commitRow();
	}
	finally {
		_RemoteObject_exit("commitRow", _o);
	}
}

/**
 * The BufferHints object is handed to the delegate; this wrapper reads none of its fields.
 */
public void useBufferHints(BufferHints hints)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("useBufferHints");
		mObject.useBufferHints(hints);
	}
	finally {
		_RemoteObject_exit("useBufferHints", _o);
	}
}

/**
 * The index, the column Class and the default value are all forwarded as given.
 */
public void addColumn(int index, Class type, Object defaultValue)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("addColumn");
		mObject.addColumn(index, type, defaultValue);
	}
	finally {
		_RemoteObject_exit("addColumn", _o);
	}
}

/**
 * Rejections such as an out-of-range index come back as the delegate's TableException.
 */
public void deleteColumn(int index)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("deleteColumn");
		mObject.deleteColumn(index);
	}
	finally {
		_RemoteObject_exit("deleteColumn", _o);
	}
}

/**
 * A single column's default, while getColumnDefaultValues returns a range.
 */
public Object getColumnDefaultValue(int column)  throws TableException, ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnDefaultValue");
		value = mObject.getColumnDefaultValue(column);
	}
	finally {
		_RemoteObject_exit("getColumnDefaultValue", _o);
	}
	return value;
}

/**
 * The range bounds are passed straight through, so their meaning is the delegate's.
 */
public Object [] getColumnDefaultValues(int start, int end)  throws TableException, ServerBusyTimeoutException {
	Object [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnDefaultValues");
		value = mObject.getColumnDefaultValues(start, end);
	}
	finally {
		_RemoteObject_exit("getColumnDefaultValues", _o);
	}
	return value;
}

/**
 * This and the three capability queries after it each return the delegate's boolean. The false
 * initial value is never returned on a throw.
 */
public boolean isColumnsDeletable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnsDeletable");
		value = mObject.isColumnsDeletable();
	}
	finally {
		_RemoteObject_exit("isColumnsDeletable", _o);
	}
	return value;
}

public boolean isColumnsExtendable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnsExtendable");
		value = mObject.isColumnsExtendable();
	}
	finally {
		_RemoteObject_exit("isColumnsExtendable", _o);
	}
	return value;
}

public boolean isColumnsInsertable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnsInsertable");
		value = mObject.isColumnsInsertable();
	}
	finally {
		_RemoteObject_exit("isColumnsInsertable", _o);
	}
	return value;
}

public boolean isColumnsRedefinable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnsRedefinable");
		value = mObject.isColumnsRedefinable();
	}
	finally {
		_RemoteObject_exit("isColumnsRedefinable", _o);
	}
	return value;
}

/**
 * The column index and the default are forwarded; type agreement with the column's Class is the
 * delegate's concern.
 */
public void setColumnDefaultValue(int column, Object defaultValue)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setColumnDefaultValue");
		mObject.setColumnDefaultValue(column, defaultValue);
	}
	finally {
		_RemoteObject_exit("setColumnDefaultValue", _o);
	}
}

public void setColumnClass(int column, Class type)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setColumnClass");
		mObject.setColumnClass(column, type);
	}
	finally {
		_RemoteObject_exit("setColumnClass", _o);
	}
}

/**
 * Shares the "addRow" label with the single-argument overload below, so enter/exit cannot tell
 * which overload was called.
 */
public void addRow(int row, Object [] values)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("addRow");
		mObject.addRow(row, values);
	}
	finally {
		_RemoteObject_exit("addRow", _o);
	}
}

/**
 * Same label as the two-argument addRow; only the delegate overload reached differs.
 */
public void addRow(int row)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("addRow");
		mObject.addRow(row);
	}
	finally {
		_RemoteObject_exit("addRow", _o);
	}
}

public boolean isRowsExtendable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isRowsExtendable");
		value = mObject.isRowsExtendable();
	}
	finally {
		_RemoteObject_exit("isRowsExtendable", _o);
	}
	return value;
}

public boolean isRowsInsertable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isRowsInsertable");
		value = mObject.isRowsInsertable();
	}
	finally {
		_RemoteObject_exit("isRowsInsertable", _o);
	}
	return value;
}

/**
 * Int-row form with no result, labelled "deleteRow"; _deleteRow returns an int and is logged
 * separately.
 */
public void deleteRow(int row)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("deleteRow");
		mObject.deleteRow(row);
	}
	finally {
		_RemoteObject_exit("deleteRow", _o);
	}
}

public boolean isRowsDeletable()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isRowsDeletable");
		value = mObject.isRowsDeletable();
	}
	finally {
		_RemoteObject_exit("isRowsDeletable", _o);
	}
	return value;
}

public Class getColumnClass(int column)  throws TableException, ServerBusyTimeoutException {
	Class value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnClass");
		value = mObject.getColumnClass(column);
	}
	finally {
		_RemoteObject_exit("getColumnClass", _o);
	}
	return value;
}

/**
 * Returns a Class array for the column range, or null if the delegate returns null.
 */
public Class [] getColumnClasses(int startColumn, int endColumn)  throws TableException, ServerBusyTimeoutException {
	Class [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnClasses");
		value = mObject.getColumnClasses(startColumn, endColumn);
	}
	finally {
		_RemoteObject_exit("getColumnClasses", _o);
	}
	return value;
}

/**
 * A row argument and a column count, forwarded unchanged.
 */
public int countColumns(int row)  throws TableException, ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("countColumns");
		value = mObject.countColumns(row);
	}
	finally {
		_RemoteObject_exit("countColumns", _o);
	}
	return value;
}

public int countRows(int column)  throws TableException, ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("countRows");
		value = mObject.countRows(column);
	}
	finally {
		_RemoteObject_exit("countRows", _o);
	}
	return value;
}

/**
 * Row comes first, then column, matching the delegate signature.
 */
public Object getCell(int row, int column)  throws TableException, ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getCell");
		value = mObject.getCell(row, column);
	}
	finally {
		_RemoteObject_exit("getCell", _o);
	}
	return value;
}

/**
 * The four bounds are passed in the order startRow, startColumn, endRow, endColumn, which is not
 * the row-pair-then-column-pair order. Callers must follow this order.
 */
public Object [][] getCells(int startRow, int startColumn, int endRow, int endColumn)  throws TableException, ServerBusyTimeoutException {
	Object [][] value = (Object[][]) null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getCells");
		value = mObject.getCells(startRow, startColumn, endRow, endColumn);
	}
	finally {
		_RemoteObject_exit("getCells", _o);
	}
	return value;
}

public Class getCellClass(int row, int column)  throws TableException, ServerBusyTimeoutException {
	Class value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getCellClass");
		value = mObject.getCellClass(row, column);
	}
	finally {
		_RemoteObject_exit("getCellClass", _o);
	}
	return value;
}

/**
 * Uses the same bound order as getCells.
 */
public Class [][] getCellClasses(int startRow, int startColumn, int endRow, int endColumn)  throws TableException, ServerBusyTimeoutException {
	Class [][] value = (Class[][]) null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getCellClasses");
		value = mObject.getCellClasses(startRow, startColumn, endRow, endColumn);
	}
	finally {
		_RemoteObject_exit("getCellClasses", _o);
	}
	return value;
}

/**
 * Returns the delegate's array for one column.
 */
public Object [] getColumn(int column)  throws TableException, ServerBusyTimeoutException {
	Object [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumn");
		value = mObject.getColumn(column);
	}
	finally {
		_RemoteObject_exit("getColumn", _o);
	}
	return value;
}

public int getColumnCount()  throws TableException, ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnCount");
		value = mObject.getColumnCount();
	}
	finally {
		_RemoteObject_exit("getColumnCount", _o);
	}
	return value;
}

/**
 * Returns the delegate's array for one row.
 */
public Object [] getRow(int row)  throws TableException, ServerBusyTimeoutException {
	Object [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRow");
		value = mObject.getRow(row);
	}
	finally {
		_RemoteObject_exit("getRow", _o);
	}
	return value;
}

public int getRowCount()  throws TableException, ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRowCount");
		value = mObject.getRowCount();
	}
	finally {
		_RemoteObject_exit("getRowCount", _o);
	}
	return value;
}

/**
 * Unlike the other capability queries near it, this one declares no TableException.
 */
public boolean isCellsModifiable()  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isCellsModifiable");
		value = mObject.isCellsModifiable();
	}
	finally {
		_RemoteObject_exit("isCellsModifiable", _o);
	}
	return value;
}

public boolean isMultipleRowUpdateSupported()  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isMultipleRowUpdateSupported");
		value = mObject.isMultipleRowUpdateSupported();
	}
	finally {
		_RemoteObject_exit("isMultipleRowUpdateSupported", _o);
	}
	return value;
}

public boolean isMultipleColumnUpdateSupported()  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isMultipleColumnUpdateSupported");
		value = mObject.isMultipleColumnUpdateSupported();
	}
	finally {
		_RemoteObject_exit("isMultipleColumnUpdateSupported", _o);
	}
	return value;
}

/**
 * Forwards the value Object unchanged; the delegate decides whether it fits the cell's class.
 */
public void setCell(int row, int column, Object value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setCell");
		mObject.setCell(row, column, value);
	}
	finally {
		_RemoteObject_exit("setCell", _o);
	}
}

/**
 * The cells array goes last, after bounds ordered like getCells; whether its shape must match the
 * bounds is up to the delegate.
 */
public void setCells(int startRow, int startColumn, int endRow, int endColumn, Object [][] cells)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setCells");
		mObject.setCells(startRow, startColumn, endRow, endColumn, cells);
	}
	finally {
		_RemoteObject_exit("setCells", _o);
	}
}

public void setColumn(int column, Object [] value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setColumn");
		mObject.setColumn(column, value);
	}
	finally {
		_RemoteObject_exit("setColumn", _o);
	}
}

public void setRow(int row, Object [] value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setRow");
		mObject.setRow(row, value);
	}
	finally {
		_RemoteObject_exit("setRow", _o);
	}
}

/**
 * Returns the delegate's label Object for the row.
 */
public Object getRowLabel(int row)  throws TableException, ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRowLabel");
		value = mObject.getRowLabel(row);
	}
	finally {
		_RemoteObject_exit("getRowLabel", _o);
	}
	return value;
}

public Object [] getRowLabels(int startRow, int endRow)  throws TableException, ServerBusyTimeoutException {
	Object [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRowLabels");
		value = mObject.getRowLabels(startRow, endRow);
	}
	finally {
		_RemoteObject_exit("getRowLabels", _o);
	}
	return value;
}

/**
 * Two similarly named label-support queries exist here and just below; each reaches the delegate
 * method with its own name.
 */
public boolean isRowLabelsSupported()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isRowLabelsSupported");
		value = mObject.isRowLabelsSupported();
	}
	finally {
		_RemoteObject_exit("isRowLabelsSupported", _o);
	}
	return value;
}

public boolean isRowsLabelSupported()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isRowsLabelSupported");
		value = mObject.isRowsLabelSupported();
	}
	finally {
		_RemoteObject_exit("isRowsLabelSupported", _o);
	}
	return value;
}

/**
 * Returns the delegate's label Object for the column.
 */
public Object getColumnLabel(int column)  throws TableException, ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnLabel");
		value = mObject.getColumnLabel(column);
	}
	finally {
		_RemoteObject_exit("getColumnLabel", _o);
	}
	return value;
}

public Object [] getColumnLabels(int startColumn, int endColumn)  throws TableException, ServerBusyTimeoutException {
	Object [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnLabels");
		value = mObject.getColumnLabels(startColumn, endColumn);
	}
	finally {
		_RemoteObject_exit("getColumnLabels", _o);
	}
	return value;
}

/**
 * Column counterpart of the two row label queries; like them, it has a near-duplicate name just
 * below.
 */
public boolean isColumnLabelsSupported()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnLabelsSupported");
		value = mObject.isColumnLabelsSupported();
	}
	finally {
		_RemoteObject_exit("isColumnLabelsSupported", _o);
	}
	return value;
}

public boolean isColumnsLabelSupported()  throws TableException, ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isColumnsLabelSupported");
		value = mObject.isColumnsLabelSupported();
	}
	finally {
		_RemoteObject_exit("isColumnsLabelSupported", _o);
	}
	return value;
}

/**
 * Takes a String, not an Object, to reach the delegate's formatted setter.
 */
public void setFormattedCell(int row, int column, String value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setFormattedCell");
		mObject.setFormattedCell(row, column, value);
	}
	finally {
		_RemoteObject_exit("setFormattedCell", _o);
	}
}

/**
 * Bounds use the same order as getCells, followed by a 2D String array.
 */
public void setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String [][] values)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setFormattedCells");
		mObject.setFormattedCells(startRow, startColumn, endRow, endColumn, values);
	}
	finally {
		_RemoteObject_exit("setFormattedCells", _o);
	}
}

public void setFormattedColumn(int column, String [] value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setFormattedColumn");
		mObject.setFormattedColumn(column, value);
	}
	finally {
		_RemoteObject_exit("setFormattedColumn", _o);
	}
}

public void setFormattedRow(int row, String [] value)  throws TableException, ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setFormattedRow");
		mObject.setFormattedRow(row, value);
	}
	finally {
		_RemoteObject_exit("setFormattedRow", _o);
	}
}

/**
 * Formatted read for one cell, returning the delegate's String.
 */
public String getFormattedCell(int row, int column)  throws TableException, ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getFormattedCell");
		value = mObject.getFormattedCell(row, column);
	}
	finally {
		_RemoteObject_exit("getFormattedCell", _o);
	}
	return value;
}

/**
 * Bounds follow the getCells order.
 */
public String [][] getFormattedCells(int startRow, int startColumn, int endRow, int endColumn)  throws TableException, ServerBusyTimeoutException {
	String [][] value = (String[][]) null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getFormattedCells");
		value = mObject.getFormattedCells(startRow, startColumn, endRow, endColumn);
	}
	finally {
		_RemoteObject_exit("getFormattedCells", _o);
	}
	return value;
}

public String [] getFormattedColumn(int column)  throws TableException, ServerBusyTimeoutException {
	String [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getFormattedColumn");
		value = mObject.getFormattedColumn(column);
	}
	finally {
		_RemoteObject_exit("getFormattedColumn", _o);
	}
	return value;
}

public String [] getFormattedRow(int row)  throws TableException, ServerBusyTimeoutException {
	String [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getFormattedRow");
		value = mObject.getFormattedRow(row);
	}
	finally {
		_RemoteObject_exit("getFormattedRow", _o);
	}
	return value;
}

/**
 * Returns the names that the info argument of getColumnInfo can take, as the delegate reports
 * them.
 */
public String [] getColumnInfoNames()  throws TableException, ServerBusyTimeoutException {
	String [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnInfoNames");
		value = mObject.getColumnInfoNames();
	}
	finally {
		_RemoteObject_exit("getColumnInfoNames", _o);
	}
	return value;
}

/**
 * The column index and info name are forwarded unchanged; an unknown name is handled by the
 * delegate.
 */
public Object getColumnInfo(int column, String info)  throws TableException, ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getColumnInfo");
		value = mObject.getColumnInfo(column, info);
	}
	finally {
		_RemoteObject_exit("getColumnInfo", _o);
	}
	return value;
}

/**
 * This overload does not override Object.equals(Object), so collections and hash-based lookups on
 * this server object still use identity equality. The cast makes the call resolve against
 * StaticOrderedCollectionInterface's equals overload, and a delegate that is not one throws
 * ClassCastException inside the try.
 */
public boolean equals(StaticOrderedCollectionInterface other)  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("equals");
		value = ((StaticOrderedCollectionInterface)mObject).equals(other);
	}
	finally {
		_RemoteObject_exit("equals", _o);
	}
	return value;
}

/**
 * fromIndex is forwarded as given; the not-found value is whatever the delegate returns.
 */
public int getIndex(Object item, int fromIndex)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getIndex");
		value = mObject.getIndex(item, fromIndex);
	}
	finally {
		_RemoteObject_exit("getIndex", _o);
	}
	return value;
}

/**
 * Shares the "getItems" label with the no-argument overload, so enter/exit records them alike.
 */
public Enumeration getItems(int start, int end)  throws ServerBusyTimeoutException {
	Enumeration value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getItems");
		value = mObject.getItems(start, end);
	}
	finally {
		_RemoteObject_exit("getItems", _o);
	}
	return value;
}

/**
 * Reverse-search counterpart of getIndex, with the same pass-through of item and fromIndex.
 */
public int getLastIndex(Object item, int fromIndex)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getLastIndex");
		value = mObject.getLastIndex(item, fromIndex);
	}
	finally {
		_RemoteObject_exit("getLastIndex", _o);
	}
	return value;
}

public boolean contains(Object item)  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("contains");
		value = mObject.contains(item);
	}
	finally {
		_RemoteObject_exit("contains", _o);
	}
	return value;
}

/**
 * The applicator runs inside the delegate while this call sits between enter and exit, so any work
 * it does counts as part of this one remote call.
 */
public void apply(ApplyInterface applicator)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("apply");
		mObject.apply(applicator);
	}
	finally {
		_RemoteObject_exit("apply", _o);
	}
}

/**
 * The listener is registered on the delegate, not on this server, so it receives the delegate's
 * change events.
 */
public void addContentsChangedListener(ContentsChangedListener listener)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("addContentsChangedListener");
		mObject.addContentsChangedListener(listener);
	}
	finally {
		_RemoteObject_exit("addContentsChangedListener", _o);
	}
}

/**
 * Removal also goes to the delegate, so the same listener object passed to
 * addContentsChangedListener is what it receives.
 */
public void removeContentsChangedListener(ContentsChangedListener listener)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("removeContentsChangedListener");
		mObject.removeContentsChangedListener(listener);
	}
	finally {
		_RemoteObject_exit("removeContentsChangedListener", _o);
	}
}

/**
 * Item count from the delegate; this is a separate method from getRowCount and getColumnCount.
 */
public int count()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("count");
		value = mObject.count();
	}
	finally {
		_RemoteObject_exit("count", _o);
	}
	return value;
}

public Enumeration getItems()  throws ServerBusyTimeoutException {
	Enumeration value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getItems");
		value = mObject.getItems();
	}
	finally {
		_RemoteObject_exit("getItems", _o);
	}
	return value;
}

/**
 * An index outside the delegate's range produces whatever the delegate returns or throws.
 */
public Object get(int index)  throws ServerBusyTimeoutException {
	Object value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("get");
		value = mObject.get(index);
	}
	finally {
		_RemoteObject_exit("get", _o);
	}
	return value;
}

/**
 * Pushes an incoming change event into the delegate, which lets this server itself act as a
 * ContentsChangedListener for another collection.
 */
public void contentsChanged(ContentsChangedEvent event)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("contentsChanged");
		mObject.contentsChanged(event);
	}
	finally {
		_RemoteObject_exit("contentsChanged", _o);
	}
}

/**
 * Only toggles the delegate's event delivery; the enter/exit bracket is unaffected.
 */
public void disableEvents()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("disableEvents");
		mObject.disableEvents();
	}
	finally {
		_RemoteObject_exit("disableEvents", _o);
	}
}

public void enableEvents()  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("enableEvents");
		mObject.enableEvents();
	}
	finally {
		_RemoteObject_exit("enableEvents", _o);
	}
}

/**
 * Column-based formatting over an Object array; the String-format variant is _formatValues.
 */
public String [] formatValues(int column, Object [] values)  throws TableException, ServerBusyTimeoutException {
	String [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("formatValues");
		value = mObject.formatValues(column, values);
	}
	finally {
		_RemoteObject_exit("formatValues", _o);
	}
	return value;
}

/**
 * Returns the delegate's root node by reference.
 */
public NodeInterface getRoot()  throws ServerBusyTimeoutException {
	NodeInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getRoot");
		value = mObject.getRoot();
	}
	finally {
		_RemoteObject_exit("getRoot", _o);
	}
	return value;
}

/**
 * This and the text and index column accessors that follow are get/set pairs stored only in the
 * delegate.
 */
public int getLevelColumn()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getLevelColumn");
		value = mObject.getLevelColumn();
	}
	finally {
		_RemoteObject_exit("getLevelColumn", _o);
	}
	return value;
}

public void setLevelColumn(int column)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setLevelColumn");
		mObject.setLevelColumn(column);
	}
	finally {
		_RemoteObject_exit("setLevelColumn", _o);
	}
}

public int getTextColumn()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getTextColumn");
		value = mObject.getTextColumn();
	}
	finally {
		_RemoteObject_exit("getTextColumn", _o);
	}
	return value;
}

public void setTextColumn(int column)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setTextColumn");
		mObject.setTextColumn(column);
	}
	finally {
		_RemoteObject_exit("setTextColumn", _o);
	}
}

public int getIndexColumn()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getIndexColumn");
		value = mObject.getIndexColumn();
	}
	finally {
		_RemoteObject_exit("getIndexColumn", _o);
	}
	return value;
}

public void setIndexColumn(int column)  throws ServerBusyTimeoutException {
	Object _o = null;
	try {
		_o = _RemoteObject_enter("setIndexColumn");
		mObject.setIndexColumn(column);
	}
	finally {
		_RemoteObject_exit("setIndexColumn", _o);
	}
}

public String getNodeExpandedText()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeExpandedText");
		value = mObject.getNodeExpandedText();
	}
	finally {
		_RemoteObject_exit("getNodeExpandedText", _o);
	}
	return value;
}

public String getNodeText()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeText");
		value = mObject.getNodeText();
	}
	finally {
		_RemoteObject_exit("getNodeText", _o);
	}
	return value;
}

public String getNodeType()  throws ServerBusyTimeoutException {
	String value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeType");
		value = mObject.getNodeType();
	}
	finally {
		_RemoteObject_exit("getNodeType", _o);
	}
	return value;
}

/**
 * Takes a column, unlike getNodeChildCount, which takes no argument; each reaches its own delegate
 * method.
 */
public int countNodeChildren(int column)  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("countNodeChildren");
		value = mObject.countNodeChildren(column);
	}
	finally {
		_RemoteObject_exit("countNodeChildren", _o);
	}
	return value;
}

public int getNodeChildCount()  throws ServerBusyTimeoutException {
	int value = (int)0;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeChildCount");
		value = mObject.getNodeChildCount();
	}
	finally {
		_RemoteObject_exit("getNodeChildCount", _o);
	}
	return value;
}

public boolean isLeafNode()  throws ServerBusyTimeoutException {
	boolean value = false;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("isLeafNode");
		value = mObject.isLeafNode();
	}
	finally {
		_RemoteObject_exit("isLeafNode", _o);
	}
	return value;
}

/**
 * Index lookup into the delegate's children; bounds are not checked here.
 */
public SimpleNodeInterface getNodeChild(int index)  throws ServerBusyTimeoutException {
	SimpleNodeInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeChild");
		value = mObject.getNodeChild(index);
	}
	finally {
		_RemoteObject_exit("getNodeChild", _o);
	}
	return value;
}

/**
 * The start and end bounds go through unchanged, as in the other range methods.
 */
public SimpleNodeInterface [] getNodeChildren(int start, int end)  throws ServerBusyTimeoutException {
	SimpleNodeInterface [] value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getNodeChildren");
		value = mObject.getNodeChildren(start, end);
	}
	finally {
		_RemoteObject_exit("getNodeChildren", _o);
	}
	return value;
}

/**
 * This and the three icon getters that follow return the delegate's IconInterface references or
 * null.
 */
public IconInterface getDefaultIcon()  throws ServerBusyTimeoutException {
	IconInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getDefaultIcon");
		value = mObject.getDefaultIcon();
	}
	finally {
		_RemoteObject_exit("getDefaultIcon", _o);
	}
	return value;
}

public IconInterface getExpandedIcon()  throws ServerBusyTimeoutException {
	IconInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getExpandedIcon");
		value = mObject.getExpandedIcon();
	}
	finally {
		_RemoteObject_exit("getExpandedIcon", _o);
	}
	return value;
}

public IconInterface getSelectedIcon()  throws ServerBusyTimeoutException {
	IconInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getSelectedIcon");
		value = mObject.getSelectedIcon();
	}
	finally {
		_RemoteObject_exit("getSelectedIcon", _o);
	}
	return value;
}

public IconInterface getExpandedSelectedIcon()  throws ServerBusyTimeoutException {
	IconInterface value = null;
	Object _o = null;
	try {
		_o = _RemoteObject_enter("getExpandedSelectedIcon");
		value = mObject.getExpandedSelectedIcon();
	}
	finally {
		_RemoteObject_exit("getExpandedSelectedIcon", _o);
	}
	return value;
}

/**
 * The only target of forwarding. It is null before the first instance hook and after stop, and a
 * call made then throws NullPointerException inside its try, so exit still runs.
 */
private DataSetInterface mObject;
/**
 * Copied from _RemoteObject_getDebug in both instance hooks and reset to false in stop.
 */
private boolean mTracing;
}
