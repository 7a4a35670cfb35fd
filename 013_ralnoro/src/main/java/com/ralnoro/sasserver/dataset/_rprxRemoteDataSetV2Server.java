/*
 * Exposes a DataSetV2Interface delegate through the RMI base server and forwards each remote call
 * to it one-for-one. The two instance hooks fetch the delegate from the base class and store it in
 * mObject, and stop clears it, so forwarding only works between a hook and stop. Every forwarding
 * method has the same shape: it calls _RemoteObject_enter with its own name and keeps the returned
 * token, invokes the same-named delegate method with the arguments unchanged, and passes the name
 * and token to _RemoteObject_exit in a finally block. Results and exceptions from the delegate
 * reach the caller unaltered.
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
import com.ralnoro.table.SortException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Implements _rprxRemoteDataSetV2 by delegation and holds no table state itself. Its only fields
 * are the delegate reference and a tracing flag, so all data-set, table, tree and sort state lives
 * in the delegate, and two calls can see different results if the delegate changes in between.
 */
public class _rprxRemoteDataSetV2Server extends RMIBaseServer implements _rprxRemoteDataSetV2 {

	/**
	 * Set by either instance hook from _RMIBaseServer_getDelegate. The cast happens there, so a
	 * delegate of another type fails at the hook rather than on a later call. It is null from
	 * construction until the first hook and again after stop. The forwarding methods dereference
	 * it without a check, so they must only be called between a hook and stop.
	 */
	private DataSetV2Interface mObject;

	/**
	 * Copy of _RemoteObject_getDebug, taken again at each instance hook and set back to false by
	 * stop. A change to the base class's debug setting therefore shows up here only at the next
	 * newInstance or getInstance.
	 */
	private boolean mTracing;

	/**
	 * Drops the delegate reference and the tracing flag before handing over to the base class's
	 * stop, so this object no longer refers to the delegate while the base class shuts down. A
	 * forwarding call after this needs another instance hook to set mObject again.
	 */
	public void stop() {
		mObject = null;
		mTracing = false;
		super.stop();
	}

	/**
	 * Java requires the base constructor to run first. Only then is false passed to
	 * _RMIBaseServer_setReuseSingleDelegate. mObject and mTracing stay at their defaults of null
	 * and false until an instance hook runs.
	 */
	public _rprxRemoteDataSetV2Server() throws RemoteException, Exception {
		super();
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	/**
	 * Starts the server through the base class's static launcher. It passes the short name
	 * DataSetV2, this class's package name and the command-line arguments, which this method does
	 * not read or change.
	 */
	public static void main(String[] args) {
		RMIBaseServer._RMIBaseServer_main("DataSetV2",
				"com.ralnoro.sasserver.dataset", args); // NOI18N
	}

	/**
	 * Runs the base class's hook first and only then reads the delegate and the debug flag. The
	 * cached values therefore reflect whatever state that hook leaves behind, and any values from
	 * an earlier hook are replaced.
	 */
	public void _RemoteObject_newInstance() throws RemoteException, Exception {
		super._RemoteObject_newInstance();
		mObject = (DataSetV2Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Same steps as _RemoteObject_newInstance, on the getInstance path: the base hook runs first,
	 * then the delegate cast and the debug flag are refreshed from it.
	 */
	public void _RemoteObject_getInstance() throws RemoteException, Exception {
		super._RemoteObject_getInstance();
		mObject = (DataSetV2Interface) _RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}

	/**
	 * The body is empty. The delegate is obtained only through the two instance hooks, never here.
	 */
	public void _RemoteConstructor() throws RemoteException {
	}

	/**
	 * Pattern for every forwarding method below. token starts as null, so if _RemoteObject_enter
	 * itself throws, for example ServerBusyTimeoutException, the finally block still runs and
	 * hands exit a null token. The starting value of result is never returned: the return is
	 * reached only after the delegate call has completed and overwritten it.
	 */
	public String getEntry() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			// Each method passes the same literal to enter and exit, so the base class sees a
			// matching name and token for each call. A new method should keep that pairing.
			token = _RemoteObject_enter("getEntry");
			result = mObject.getEntry();
		} finally {
			// Runs whether the delegate returned or threw, including unchecked exceptions, so each
			// call that got past enter is closed by exactly one exit.
			_RemoteObject_exit("getEntry", token);
		}
		return result;
	}

	/**
	 * Setter counterpart of getEntry. The string goes to the delegate with no null or content
	 * check, and nothing is returned.
	 */
	public void setEntry(String entry) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setEntry");
			mObject.setEntry(entry);
		} finally {
			_RemoteObject_exit("setEntry", token);
		}
	}

	/**
	 * Returns the delegate's name string as-is. Nothing is trimmed or cached here, so each call
	 * asks the delegate again.
	 */
	public String getDataSetName() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDataSetName");
			result = mObject.getDataSetName();
		} finally {
			_RemoteObject_exit("getDataSetName", token);
		}
		return result;
	}

	public String getDataSetOptions() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDataSetOptions");
			result = mObject.getDataSetOptions();
		} finally {
			_RemoteObject_exit("getDataSetOptions", token);
		}
		return result;
	}

	/**
	 * Kept apart from setPendingDataSet and _setDataSet. Each forwards to its own delegate method
	 * under its own enter/exit name, so the base class can tell the three calls apart.
	 */
	public void setDataSet(String dataSet) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setDataSet");
			mObject.setDataSet(dataSet);
		} finally {
			_RemoteObject_exit("setDataSet", token);
		}
	}

	/**
	 * Forwards to the delegate's setPendingDataSet, not setDataSet. This method itself leaves the
	 * current value untouched; any link between the two is up to the delegate.
	 */
	public void setPendingDataSet(String dataSet)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setPendingDataSet");
			mObject.setPendingDataSet(dataSet);
		} finally {
			_RemoteObject_exit("setPendingDataSet", token);
		}
	}

	public String getDataSet() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDataSet");
			result = mObject.getDataSet();
		} finally {
			_RemoteObject_exit("getDataSet", token);
		}
		return result;
	}

	/**
	 * Root text is read and written through separate delegate methods, each with its own
	 * enter/exit pair, so a get right after a set is not atomic with it.
	 */
	public String getRootText() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRootText");
			result = mObject.getRootText();
		} finally {
			_RemoteObject_exit("getRootText", token);
		}
		return result;
	}

	public void setRootText(String text) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setRootText");
			mObject.setRootText(text);
		} finally {
			_RemoteObject_exit("setRootText", token);
		}
	}

	/**
	 * The boolean is forwarded unchanged. isLeafNode further down is a separate call with its own
	 * enter/exit pair.
	 */
	public void setLeafNode(boolean leaf) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setLeafNode");
			mObject.setLeafNode(leaf);
		} finally {
			_RemoteObject_exit("setLeafNode", token);
		}
	}

	/**
	 * Separate from enableEvents and disableEvents near the end of the class. Each reaches a
	 * different delegate method and reports a different name.
	 */
	public void enableEventsSilently(boolean enabled)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("enableEventsSilently");
			mObject.enableEventsSilently(enabled);
		} finally {
			_RemoteObject_exit("enableEventsSilently", token);
		}
	}

	/**
	 * Source is exposed twice: as this String getter with a void setter, and as _setSource, which
	 * returns an int from the delegate.
	 */
	public String getSource() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getSource");
			result = mObject.getSource();
		} finally {
			_RemoteObject_exit("getSource", token);
		}
		return result;
	}

	public void setSource(String source) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setSource");
			mObject.setSource(source);
		} finally {
			_RemoteObject_exit("setSource", token);
		}
	}

	/**
	 * Both strings reach the delegate in the same order. The HListInterface it returns goes back
	 * to the remote caller as the reference this method received.
	 */
	public HListInterface _fopen(String name, String mode)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_fopen");
			result = mObject._fopen(name, mode);
		} finally {
			_RemoteObject_exit("_fopen", token);
		}
		return result;
	}

	public HListInterface _finfo() throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_finfo");
			result = mObject._finfo();
		} finally {
			_RemoteObject_exit("_finfo", token);
		}
		return result;
	}

	/**
	 * The int comes straight from the delegate's _close. Its meaning is not checked here, and a
	 * non-zero value does not cause an exception.
	 */
	public int _close() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_close");
			result = mObject._close();
		} finally {
			_RemoteObject_exit("_close", token);
		}
		return result;
	}

	/**
	 * Underscore-prefixed count, forwarded to the delegate's _getColumnCount. It is distinct from
	 * getColumnCount, which declares TableException.
	 */
	public int _getColumnCount() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getColumnCount");
			result = mObject._getColumnCount();
		} finally {
			_RemoteObject_exit("_getColumnCount", token);
		}
		return result;
	}

	public int _getRowCount() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getRowCount");
			result = mObject._getRowCount();
		} finally {
			_RemoteObject_exit("_getRowCount", token);
		}
		return result;
	}

	/**
	 * Takes an HListInterface, whereas setWhere further down takes a String. They reach different
	 * delegate methods under different names.
	 */
	public void _setWhere(HListInterface where)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("_setWhere");
			mObject._setWhere(where);
		} finally {
			_RemoteObject_exit("_setWhere", token);
		}
	}

	/**
	 * Two-argument form that returns the delegate's int result, unlike setDataSet, which takes one
	 * string and returns nothing.
	 */
	public int _setDataSet(String dataSet, String options)
			throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setDataSet");
			result = mObject._setDataSet(dataSet, options);
		} finally {
			_RemoteObject_exit("_setDataSet", token);
		}
		return result;
	}

	/**
	 * first and count are forwarded without any bounds check, so a negative or oversized value is
	 * for the delegate to handle or reject.
	 */
	public HListInterface _getPartialRows(int first, int count)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getPartialRows");
			result = mObject._getPartialRows(first, count);
		} finally {
			_RemoteObject_exit("_getPartialRows", token);
		}
		return result;
	}

	/**
	 * Same arguments as _getPartialRows but forwarded to the delegate's _getRows under its own
	 * name.
	 */
	public HListInterface _getRows(int first, int count)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getRows");
			result = mObject._getRows(first, count);
		} finally {
			_RemoteObject_exit("_getRows", token);
		}
		return result;
	}

	/**
	 * The row index and the two HListInterface arguments pass through in order. The int result is
	 * whatever the delegate's _setRow returns.
	 */
	public int _setRow(int row, HListInterface columns,
			HListInterface values) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setRow");
			result = mObject._setRow(row, columns, values);
		} finally {
			_RemoteObject_exit("_setRow", token);
		}
		return result;
	}

	/**
	 * Adds through the delegate's _addRow. It has no row argument, unlike the two addRow overloads
	 * further down.
	 */
	public int _addRow(HListInterface columns,
			HListInterface values) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_addRow");
			result = mObject._addRow(columns, values);
		} finally {
			_RemoteObject_exit("_addRow", token);
		}
		return result;
	}

	/**
	 * Forwards to the delegate's _commitRow, not commitRow. The two are reported under different
	 * names.
	 */
	public void _commitRow() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("_commitRow");
			mObject._commitRow();
		} finally {
			_RemoteObject_exit("_commitRow", token);
		}
	}

	/**
	 * Returns the delegate's int result, whereas deleteRow further down is void and declares
	 * TableException.
	 */
	public int _deleteRow(int row) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_deleteRow");
			result = mObject._deleteRow(row);
		} finally {
			_RemoteObject_exit("_deleteRow", token);
		}
		return result;
	}

	/**
	 * Formatted counterpart of _getPartialRows. The arguments pass through the same way, with no
	 * range checks.
	 */
	public HListInterface _getPartialFormattedRows(int first, int count)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getPartialFormattedRows");
			result = mObject._getPartialFormattedRows(first, count);
		} finally {
			_RemoteObject_exit("_getPartialFormattedRows", token);
		}
		return result;
	}

	public HListInterface _getFormattedRows(int first, int count)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getFormattedRows");
			result = mObject._getFormattedRows(first, count);
		} finally {
			_RemoteObject_exit("_getFormattedRows", token);
		}
		return result;
	}

	/**
	 * The call is split over two lines but is one delegate call, made between enter and exit like
	 * every other.
	 */
	public int _setFormattedRow(int row, HListInterface columns,
			HListInterface values) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setFormattedRow");
			result = mObject._setFormattedRow(row, columns,
					values);
		} finally {
			_RemoteObject_exit("_setFormattedRow", token);
		}
		return result;
	}

	public HListInterface _getColumnAttributes(int column)
			throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getColumnAttributes");
			result = mObject._getColumnAttributes(column);
		} finally {
			_RemoteObject_exit("_getColumnAttributes", token);
		}
		return result;
	}

	/**
	 * The format string and the values list are forwarded together. Any formatting is done by the
	 * delegate, not here.
	 */
	public HListInterface _formatValues(String format,
			HListInterface values) throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_formatValues");
			result = mObject._formatValues(format, values);
		} finally {
			_RemoteObject_exit("_formatValues", token);
		}
		return result;
	}

	/**
	 * Takes an HListInterface and reaches the delegate's _setDisplayedColumns, separate from
	 * setDisplayedColumns, which takes a String array.
	 */
	public void _setDisplayedColumns(HListInterface columns)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("_setDisplayedColumns");
			mObject._setDisplayedColumns(columns);
		} finally {
			_RemoteObject_exit("_setDisplayedColumns", token);
		}
	}

	/**
	 * max is forwarded unchanged. Any capping of the count is done by the delegate.
	 */
	public int _countRows(int max) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_countRows");
			result = mObject._countRows(max);
		} finally {
			_RemoteObject_exit("_countRows", token);
		}
		return result;
	}

	/**
	 * Returns the delegate's int, unlike the void setSource above, so the caller can see the
	 * delegate's result code.
	 */
	public int _setSource(String source) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setSource");
			result = mObject._setSource(source);
		} finally {
			_RemoteObject_exit("_setSource", token);
		}
		return result;
	}

	/**
	 * int-returning sibling of setEntry. Each reaches its own delegate method.
	 */
	public int _setEntry(String entry) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setEntry");
			result = mObject._setEntry(entry);
		} finally {
			_RemoteObject_exit("_setEntry", token);
		}
		return result;
	}

	/**
	 * Returns the delegate's member list as the same reference, with no copying here.
	 */
	public HListInterface _getMembers() throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getMembers");
			result = mObject._getMembers();
		} finally {
			_RemoteObject_exit("_getMembers", token);
		}
		return result;
	}

	/**
	 * Forwarded as-is. This class does not itself block the write methods when read-only is set;
	 * any such rule is applied by the delegate.
	 */
	public void setReadOnly(boolean readOnly) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setReadOnly");
			mObject.setReadOnly(readOnly);
		} finally {
			_RemoteObject_exit("setReadOnly", token);
		}
	}

	public boolean isReadOnly() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isReadOnly");
			result = mObject.isReadOnly();
		} finally {
			_RemoteObject_exit("isReadOnly", token);
		}
		return result;
	}

	/**
	 * Forwards to the delegate's close, not to _close. It does not touch mObject, so forwarding
	 * calls still work after it.
	 */
	public void close() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("close");
			mObject.close();
		} finally {
			_RemoteObject_exit("close", token);
		}
	}

	/**
	 * No state is cleared here before the delegate's refresh runs.
	 */
	public void refresh() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("refresh");
			mObject.refresh();
		} finally {
			_RemoteObject_exit("refresh", token);
		}
	}

	/**
	 * IllegalArgumentException and TableException from the delegate pass straight up. The finally
	 * block releases the token before they leave this method.
	 */
	public int getColumnIndex(String name) throws IllegalArgumentException,
			TableException, ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnIndex");
			result = mObject.getColumnIndex(name);
		} finally {
			_RemoteObject_exit("getColumnIndex", token);
		}
		return result;
	}

	public String getColumnInfoUsed() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnInfoUsed");
			result = mObject.getColumnInfoUsed();
		} finally {
			_RemoteObject_exit("getColumnInfoUsed", token);
		}
		return result;
	}

	/**
	 * A TableException from the delegate propagates after exit has run. Nothing is stored here
	 * either way.
	 */
	public void setColumnInfoUsed(String infoUsed) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setColumnInfoUsed");
			mObject.setColumnInfoUsed(infoUsed);
		} finally {
			_RemoteObject_exit("setColumnInfoUsed", token);
		}
	}

	/**
	 * String form of the where clause. It is distinct from _setWhere and reaches its own delegate
	 * method.
	 */
	public void setWhere(String where) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setWhere");
			mObject.setWhere(where);
		} finally {
			_RemoteObject_exit("setWhere", token);
		}
	}

	public String getWhere() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getWhere");
			result = mObject.getWhere();
		} finally {
			_RemoteObject_exit("getWhere", token);
		}
		return result;
	}

	/**
	 * Returns the delegate's array as the same reference, with no copying in this class.
	 */
	public String[] getDisplayedColumns() throws ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDisplayedColumns");
			result = mObject.getDisplayedColumns();
		} finally {
			_RemoteObject_exit("getDisplayedColumns", token);
		}
		return result;
	}

	/**
	 * The array is forwarded with no length or null-element check.
	 */
	public void setDisplayedColumns(String[] columns)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setDisplayedColumns");
			mObject.setDisplayedColumns(columns);
		} finally {
			_RemoteObject_exit("setDisplayedColumns", token);
		}
	}

	/**
	 * Size and block count are set through separate calls, each with its own enter/exit pair, so
	 * nothing here makes the two changes atomic.
	 */
	public void setBufferSize(int size) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setBufferSize");
			mObject.setBufferSize(size);
		} finally {
			_RemoteObject_exit("setBufferSize", token);
		}
	}

	public int getBufferSize() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getBufferSize");
			result = mObject.getBufferSize();
		} finally {
			_RemoteObject_exit("getBufferSize", token);
		}
		return result;
	}

	public void setBufferBlocks(int blocks) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setBufferBlocks");
			mObject.setBufferBlocks(blocks);
		} finally {
			_RemoteObject_exit("setBufferBlocks", token);
		}
	}

	public int getBufferBlocks() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getBufferBlocks");
			result = mObject.getBufferBlocks();
		} finally {
			_RemoteObject_exit("getBufferBlocks", token);
		}
		return result;
	}

	public void commitRow() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("commitRow");
			mObject.commitRow();
		} finally {
			_RemoteObject_exit("commitRow", token);
		}
	}

	/**
	 * The hints object goes to the delegate unchanged.
	 */
	public void useBufferHints(BufferHints hints)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("useBufferHints");
			mObject.useBufferHints(hints);
		} finally {
			_RemoteObject_exit("useBufferHints", token);
		}
	}

	/**
	 * columnClass and defaultValue reach the delegate untouched. This class does not check that
	 * defaultValue is an instance of columnClass.
	 */
	public void addColumn(int column, Class columnClass, Object defaultValue)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("addColumn");
			mObject.addColumn(column, columnClass, defaultValue);
		} finally {
			_RemoteObject_exit("addColumn", token);
		}
	}

	/**
	 * Column index validation and any TableException come from the delegate.
	 */
	public void deleteColumn(int column) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("deleteColumn");
			mObject.deleteColumn(column);
		} finally {
			_RemoteObject_exit("deleteColumn", token);
		}
	}

	public Object getColumnDefaultValue(int column) throws TableException,
			ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnDefaultValue");
			result = mObject.getColumnDefaultValue(column);
		} finally {
			_RemoteObject_exit("getColumnDefaultValue", token);
		}
		return result;
	}

	/**
	 * first and last are forwarded in that order. Any inclusiveness or range rule is the
	 * delegate's.
	 */
	public Object[] getColumnDefaultValues(int first, int last)
			throws TableException, ServerBusyTimeoutException {
		Object[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnDefaultValues");
			result = mObject.getColumnDefaultValues(first, last);
		} finally {
			_RemoteObject_exit("getColumnDefaultValues", token);
		}
		return result;
	}

	/**
	 * Each of the four column capability queries enters with its own name, so the base class can
	 * tell them apart even though they share a signature.
	 */
	public boolean isColumnsDeletable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnsDeletable");
			result = mObject.isColumnsDeletable();
		} finally {
			_RemoteObject_exit("isColumnsDeletable", token);
		}
		return result;
	}

	public boolean isColumnsExtendable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnsExtendable");
			result = mObject.isColumnsExtendable();
		} finally {
			_RemoteObject_exit("isColumnsExtendable", token);
		}
		return result;
	}

	public boolean isColumnsInsertable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnsInsertable");
			result = mObject.isColumnsInsertable();
		} finally {
			_RemoteObject_exit("isColumnsInsertable", token);
		}
		return result;
	}

	public boolean isColumnsRedefinable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnsRedefinable");
			result = mObject.isColumnsRedefinable();
		} finally {
			_RemoteObject_exit("isColumnsRedefinable", token);
		}
		return result;
	}

	public void setColumnDefaultValue(int column, Object value)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setColumnDefaultValue");
			mObject.setColumnDefaultValue(column, value);
		} finally {
			_RemoteObject_exit("setColumnDefaultValue", token);
		}
	}

	/**
	 * The Class object is forwarded as-is.
	 */
	public void setColumnClass(int column, Class columnClass) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setColumnClass");
			mObject.setColumnClass(column, columnClass);
		} finally {
			_RemoteObject_exit("setColumnClass", token);
		}
	}

	/**
	 * Both addRow overloads report the same name, addRow, to enter and exit, so the name alone
	 * does not show which overload ran.
	 */
	public void addRow(int row, Object[] values) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("addRow");
			mObject.addRow(row, values);
		} finally {
			_RemoteObject_exit("addRow", token);
		}
	}

	/**
	 * Single-argument overload. It calls the delegate's addRow(int), and the delegate decides what
	 * values the new row gets.
	 */
	public void addRow(int row) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("addRow");
			mObject.addRow(row);
		} finally {
			_RemoteObject_exit("addRow", token);
		}
	}

	/**
	 * Like the column queries, each row capability flag is read through its own delegate call.
	 */
	public boolean isRowsExtendable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isRowsExtendable");
			result = mObject.isRowsExtendable();
		} finally {
			_RemoteObject_exit("isRowsExtendable", token);
		}
		return result;
	}

	public boolean isRowsInsertable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isRowsInsertable");
			result = mObject.isRowsInsertable();
		} finally {
			_RemoteObject_exit("isRowsInsertable", token);
		}
		return result;
	}

	/**
	 * Void and declares TableException, unlike _deleteRow, which returns an int.
	 */
	public void deleteRow(int row) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("deleteRow");
			mObject.deleteRow(row);
		} finally {
			_RemoteObject_exit("deleteRow", token);
		}
	}

	public boolean isRowsDeletable() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isRowsDeletable");
			result = mObject.isRowsDeletable();
		} finally {
			_RemoteObject_exit("isRowsDeletable", token);
		}
		return result;
	}

	/**
	 * Per-column class query. getColumnClasses below is the range form.
	 */
	public Class getColumnClass(int column) throws TableException,
			ServerBusyTimeoutException {
		Class result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnClass");
			result = mObject.getColumnClass(column);
		} finally {
			_RemoteObject_exit("getColumnClass", token);
		}
		return result;
	}

	public Class[] getColumnClasses(int first, int last) throws TableException,
			ServerBusyTimeoutException {
		Class[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnClasses");
			result = mObject.getColumnClasses(first, last);
		} finally {
			_RemoteObject_exit("getColumnClasses", token);
		}
		return result;
	}

	/**
	 * max is forwarded unchanged, as in _countRows. This version declares TableException.
	 */
	public int countColumns(int max) throws TableException,
			ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("countColumns");
			result = mObject.countColumns(max);
		} finally {
			_RemoteObject_exit("countColumns", token);
		}
		return result;
	}

	public int countRows(int max) throws TableException,
			ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("countRows");
			result = mObject.countRows(max);
		} finally {
			_RemoteObject_exit("countRows", token);
		}
		return result;
	}

	/**
	 * A single-cell read, each made as a separate remote call with its own enter/exit pair.
	 * getCells reads a whole block in one call.
	 */
	public Object getCell(int row, int column) throws TableException,
			ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCell");
			result = mObject.getCell(row, column);
		} finally {
			_RemoteObject_exit("getCell", token);
		}
		return result;
	}

	/**
	 * The four bounds pass through in the same order. The returned two-dimensional array is the
	 * delegate's.
	 */
	public Object[][] getCells(int firstRow, int lastRow, int firstColumn, int lastColumn)
			throws TableException, ServerBusyTimeoutException {
		Object[][] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCells");
			result = mObject.getCells(firstRow, lastRow, firstColumn, lastColumn);
		} finally {
			_RemoteObject_exit("getCells", token);
		}
		return result;
	}

	public Class getCellClass(int row, int column) throws TableException,
			ServerBusyTimeoutException {
		Class result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCellClass");
			result = mObject.getCellClass(row, column);
		} finally {
			_RemoteObject_exit("getCellClass", token);
		}
		return result;
	}

	public Class[][] getCellClasses(int firstRow, int lastRow, int firstColumn, int lastColumn)
			throws TableException, ServerBusyTimeoutException {
		Class[][] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCellClasses");
			result = mObject.getCellClasses(firstRow, lastRow, firstColumn, lastColumn);
		} finally {
			_RemoteObject_exit("getCellClasses", token);
		}
		return result;
	}

	public Object[] getColumn(int column) throws TableException,
			ServerBusyTimeoutException {
		Object[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumn");
			result = mObject.getColumn(column);
		} finally {
			_RemoteObject_exit("getColumn", token);
		}
		return result;
	}

	public int getColumnCount() throws TableException,
			ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnCount");
			result = mObject.getColumnCount();
		} finally {
			_RemoteObject_exit("getColumnCount", token);
		}
		return result;
	}

	public Object[] getRow(int row) throws TableException,
			ServerBusyTimeoutException {
		Object[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRow");
			result = mObject.getRow(row);
		} finally {
			_RemoteObject_exit("getRow", token);
		}
		return result;
	}

	public int getRowCount() throws TableException,
			ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRowCount");
			result = mObject.getRowCount();
		} finally {
			_RemoteObject_exit("getRowCount", token);
		}
		return result;
	}

	/**
	 * Plain capability flag that declares only ServerBusyTimeoutException, unlike most table
	 * queries here.
	 */
	public boolean isCellsModifiable() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isCellsModifiable");
			result = mObject.isCellsModifiable();
		} finally {
			_RemoteObject_exit("isCellsModifiable", token);
		}
		return result;
	}

	public boolean isMultipleRowUpdateSupported()
			throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isMultipleRowUpdateSupported");
			result = mObject.isMultipleRowUpdateSupported();
		} finally {
			_RemoteObject_exit("isMultipleRowUpdateSupported", token);
		}
		return result;
	}

	public boolean isMultipleColumnUpdateSupported()
			throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isMultipleColumnUpdateSupported");
			result = mObject.isMultipleColumnUpdateSupported();
		} finally {
			_RemoteObject_exit("isMultipleColumnUpdateSupported", token);
		}
		return result;
	}

	/**
	 * value is forwarded without a type check against getCellClass.
	 */
	public void setCell(int row, int column, Object value)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setCell");
			mObject.setCell(row, column, value);
		} finally {
			_RemoteObject_exit("setCell", token);
		}
	}

	/**
	 * The values array is forwarded with no check that its shape matches the four bounds.
	 */
	public void setCells(int firstRow, int lastRow, int firstColumn, int lastColumn,
			Object[][] values) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setCells");
			mObject.setCells(firstRow, lastRow, firstColumn, lastColumn, values);
		} finally {
			_RemoteObject_exit("setCells", token);
		}
	}

	public void setColumn(int column, Object[] values) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setColumn");
			mObject.setColumn(column, values);
		} finally {
			_RemoteObject_exit("setColumn", token);
		}
	}

	public void setRow(int row, Object[] values) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setRow");
			mObject.setRow(row, values);
		} finally {
			_RemoteObject_exit("setRow", token);
		}
	}

	/**
	 * Row labels and the two label-support flags are all plain pass-throughs.
	 */
	public Object getRowLabel(int row) throws TableException,
			ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRowLabel");
			result = mObject.getRowLabel(row);
		} finally {
			_RemoteObject_exit("getRowLabel", token);
		}
		return result;
	}

	public Object[] getRowLabels(int first, int last) throws TableException,
			ServerBusyTimeoutException {
		Object[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRowLabels");
			result = mObject.getRowLabels(first, last);
		} finally {
			_RemoteObject_exit("getRowLabels", token);
		}
		return result;
	}

	public boolean isRowLabelsSupported() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isRowLabelsSupported");
			result = mObject.isRowLabelsSupported();
		} finally {
			_RemoteObject_exit("isRowLabelsSupported", token);
		}
		return result;
	}

	/**
	 * Similar name to isRowLabelsSupported, but it reaches a separate delegate method under its
	 * own enter/exit name. Each returns what its own delegate method returns.
	 */
	public boolean isRowsLabelSupported() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isRowsLabelSupported");
			result = mObject.isRowsLabelSupported();
		} finally {
			_RemoteObject_exit("isRowsLabelSupported", token);
		}
		return result;
	}

	public Object getColumnLabel(int column) throws TableException,
			ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnLabel");
			result = mObject.getColumnLabel(column);
		} finally {
			_RemoteObject_exit("getColumnLabel", token);
		}
		return result;
	}

	public Object[] getColumnLabels(int first, int last) throws TableException,
			ServerBusyTimeoutException {
		Object[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnLabels");
			result = mObject.getColumnLabels(first, last);
		} finally {
			_RemoteObject_exit("getColumnLabels", token);
		}
		return result;
	}

	public boolean isColumnLabelsSupported() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnLabelsSupported");
			result = mObject.isColumnLabelsSupported();
		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", token);
		}
		return result;
	}

	/**
	 * Similar name to isColumnLabelsSupported. Each forwards separately, just like the row pair
	 * above.
	 */
	public boolean isColumnsLabelSupported() throws TableException,
			ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnsLabelSupported");
			result = mObject.isColumnsLabelSupported();
		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", token);
		}
		return result;
	}

	/**
	 * Formatted setter. The string is passed through for the delegate to handle.
	 */
	public void setFormattedCell(int row, int column, String value)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setFormattedCell");
			mObject.setFormattedCell(row, column, value);
		} finally {
			_RemoteObject_exit("setFormattedCell", token);
		}
	}

	public void setFormattedCells(int firstRow, int lastRow, int firstColumn, int lastColumn,
			String[][] values) throws TableException,
			ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setFormattedCells");
			mObject.setFormattedCells(firstRow, lastRow, firstColumn, lastColumn, values);
		} finally {
			_RemoteObject_exit("setFormattedCells", token);
		}
	}

	public void setFormattedColumn(int column, String[] values)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setFormattedColumn");
			mObject.setFormattedColumn(column, values);
		} finally {
			_RemoteObject_exit("setFormattedColumn", token);
		}
	}

	public void setFormattedRow(int row, String[] values)
			throws TableException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setFormattedRow");
			mObject.setFormattedRow(row, values);
		} finally {
			_RemoteObject_exit("setFormattedRow", token);
		}
	}

	/**
	 * Formatted getters mirror getCell, getCells, getColumn and getRow, returning strings instead
	 * of objects.
	 */
	public String getFormattedCell(int row, int column) throws TableException,
			ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getFormattedCell");
			result = mObject.getFormattedCell(row, column);
		} finally {
			_RemoteObject_exit("getFormattedCell", token);
		}
		return result;
	}

	public String[][] getFormattedCells(int firstRow, int lastRow, int firstColumn, int lastColumn)
			throws TableException, ServerBusyTimeoutException {
		String[][] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getFormattedCells");
			result = mObject.getFormattedCells(firstRow, lastRow, firstColumn, lastColumn);
		} finally {
			_RemoteObject_exit("getFormattedCells", token);
		}
		return result;
	}

	public String[] getFormattedColumn(int column) throws TableException,
			ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getFormattedColumn");
			result = mObject.getFormattedColumn(column);
		} finally {
			_RemoteObject_exit("getFormattedColumn", token);
		}
		return result;
	}

	public String[] getFormattedRow(int row) throws TableException,
			ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getFormattedRow");
			result = mObject.getFormattedRow(row);
		} finally {
			_RemoteObject_exit("getFormattedRow", token);
		}
		return result;
	}

	public String[] getColumnInfoNames() throws TableException,
			ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnInfoNames");
			result = mObject.getColumnInfoNames();
		} finally {
			_RemoteObject_exit("getColumnInfoNames", token);
		}
		return result;
	}

	/**
	 * Both the column index and the info name go to the delegate. The name is not checked against
	 * getColumnInfoNames here.
	 */
	public Object getColumnInfo(int column, String name) throws TableException,
			ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getColumnInfo");
			result = mObject.getColumnInfo(column, name);
		} finally {
			_RemoteObject_exit("getColumnInfo", token);
		}
		return result;
	}

	/**
	 * The cast sets the static type against which the equals overload is resolved. If the delegate
	 * does not implement StaticOrderedCollectionInterface, the cast throws ClassCastException
	 * inside the try, and the finally still calls exit.
	 */
	public boolean equals(StaticOrderedCollectionInterface other)
			throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("equals");
			result = ((StaticOrderedCollectionInterface) mObject).equals(other);
		} finally {
			_RemoteObject_exit("equals", token);
		}
		return result;
	}

	/**
	 * The item and the start position pass through. The delegate determines what index means "not
	 * found".
	 */
	public int getIndex(Object item, int start)
			throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getIndex");
			result = mObject.getIndex(item, start);
		} finally {
			_RemoteObject_exit("getIndex", token);
		}
		return result;
	}

	/**
	 * Shares the name getItems with the no-argument overload, so both report that same name to
	 * enter and exit.
	 */
	public Enumeration getItems(int index, int count)
			throws ServerBusyTimeoutException {
		Enumeration result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getItems");
			result = mObject.getItems(index, count);
		} finally {
			_RemoteObject_exit("getItems", token);
		}
		return result;
	}

	public int getLastIndex(Object item, int index)
			throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getLastIndex");
			result = mObject.getLastIndex(item, index);
		} finally {
			_RemoteObject_exit("getLastIndex", token);
		}
		return result;
	}

	public boolean contains(Object object) throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("contains");
			result = mObject.contains(object);
		} finally {
			_RemoteObject_exit("contains", token);
		}
		return result;
	}

	/**
	 * The function goes to the delegate for application. The token is held for the whole call, so
	 * a long apply stays between enter and exit until it finishes.
	 */
	public void apply(ApplyInterface function)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("apply");
			mObject.apply(function);
		} finally {
			_RemoteObject_exit("apply", token);
		}
	}

	/**
	 * The listener is registered on the delegate, not in this class. stop clears mObject without
	 * calling removeContentsChangedListener.
	 */
	public void addContentsChangedListener(
			ContentsChangedListener listener)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("addContentsChangedListener");
			mObject
					.addContentsChangedListener(listener);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", token);
		}
	}

	/**
	 * Removal also goes to the delegate. After stop, with mObject null, listeners can no longer be
	 * removed through this server.
	 */
	public void removeContentsChangedListener(
			ContentsChangedListener listener)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("removeContentsChangedListener");
			mObject
					.removeContentsChangedListener(listener);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", token);
		}
	}

	/**
	 * Element count from the delegate. It may differ from getRowCount, which is a separate
	 * delegate method.
	 */
	public int count() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("count");
			result = mObject.count();
		} finally {
			_RemoteObject_exit("count", token);
		}
		return result;
	}

	public Enumeration getItems() throws ServerBusyTimeoutException {
		Enumeration result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getItems");
			result = mObject.getItems();
		} finally {
			_RemoteObject_exit("getItems", token);
		}
		return result;
	}

	/**
	 * The index is forwarded with no range check.
	 */
	public Object get(int index) throws ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("get");
			result = mObject.get(index);
		} finally {
			_RemoteObject_exit("get", token);
		}
		return result;
	}

	/**
	 * Passes the incoming event to the delegate's contentsChanged inside an enter/exit pair, like
	 * any other call.
	 */
	public void contentsChanged(ContentsChangedEvent event)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("contentsChanged");
			mObject.contentsChanged(event);
		} finally {
			_RemoteObject_exit("contentsChanged", token);
		}
	}

	/**
	 * disableEvents and enableEvents each make their own remote call. Nothing here pairs them or
	 * counts nesting.
	 */
	public void disableEvents() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("disableEvents");
			mObject.disableEvents();
		} finally {
			_RemoteObject_exit("disableEvents", token);
		}
	}

	public void enableEvents() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("enableEvents");
			mObject.enableEvents();
		} finally {
			_RemoteObject_exit("enableEvents", token);
		}
	}

	/**
	 * Column-based formatting of an Object array, separate from _formatValues, which takes a
	 * format string and an HListInterface.
	 */
	public String[] formatValues(int column, Object[] values)
			throws TableException, ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("formatValues");
			result = mObject.formatValues(column, values);
		} finally {
			_RemoteObject_exit("formatValues", token);
		}
		return result;
	}

	/**
	 * Tree root, returned as whatever NodeInterface the delegate supplies.
	 */
	public NodeInterface getRoot() throws ServerBusyTimeoutException {
		NodeInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRoot");
			result = mObject.getRoot();
		} finally {
			_RemoteObject_exit("getRoot", token);
		}
		return result;
	}

	/**
	 * Level, text and index column numbers are each read and written through their own delegate
	 * methods, with no range checks here.
	 */
	public int getLevelColumn() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getLevelColumn");
			result = mObject.getLevelColumn();
		} finally {
			_RemoteObject_exit("getLevelColumn", token);
		}
		return result;
	}

	public void setLevelColumn(int column) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setLevelColumn");
			mObject.setLevelColumn(column);
		} finally {
			_RemoteObject_exit("setLevelColumn", token);
		}
	}

	public int getTextColumn() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getTextColumn");
			result = mObject.getTextColumn();
		} finally {
			_RemoteObject_exit("getTextColumn", token);
		}
		return result;
	}

	public void setTextColumn(int column) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setTextColumn");
			mObject.setTextColumn(column);
		} finally {
			_RemoteObject_exit("setTextColumn", token);
		}
	}

	public int getIndexColumn() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getIndexColumn");
			result = mObject.getIndexColumn();
		} finally {
			_RemoteObject_exit("getIndexColumn", token);
		}
		return result;
	}

	public void setIndexColumn(int column) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setIndexColumn");
			mObject.setIndexColumn(column);
		} finally {
			_RemoteObject_exit("setIndexColumn", token);
		}
	}

	/**
	 * Node text, expanded text and type are plain string pass-throughs from the delegate.
	 */
	public String getNodeExpandedText() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeExpandedText");
			result = mObject.getNodeExpandedText();
		} finally {
			_RemoteObject_exit("getNodeExpandedText", token);
		}
		return result;
	}

	public String getNodeText() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeText");
			result = mObject.getNodeText();
		} finally {
			_RemoteObject_exit("getNodeText", token);
		}
		return result;
	}

	public String getNodeType() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeType");
			result = mObject.getNodeType();
		} finally {
			_RemoteObject_exit("getNodeType", token);
		}
		return result;
	}

	/**
	 * levels is forwarded unchanged. getNodeChildCount below takes no argument and reaches a
	 * different delegate method.
	 */
	public int countNodeChildren(int levels) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("countNodeChildren");
			result = mObject.countNodeChildren(levels);
		} finally {
			_RemoteObject_exit("countNodeChildren", token);
		}
		return result;
	}

	public int getNodeChildCount() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChildCount");
			result = mObject.getNodeChildCount();
		} finally {
			_RemoteObject_exit("getNodeChildCount", token);
		}
		return result;
	}

	public boolean isLeafNode() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isLeafNode");
			result = mObject.isLeafNode();
		} finally {
			_RemoteObject_exit("isLeafNode", token);
		}
		return result;
	}

	/**
	 * The index is forwarded with no range check against getNodeChildCount.
	 */
	public SimpleNodeInterface getNodeChild(int index)
			throws ServerBusyTimeoutException {
		SimpleNodeInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChild");
			result = mObject.getNodeChild(index);
		} finally {
			_RemoteObject_exit("getNodeChild", token);
		}
		return result;
	}

	/**
	 * levels and max are forwarded in that order, and the delegate builds the returned array.
	 */
	public SimpleNodeInterface[] getNodeChildren(int levels, int max)
			throws ServerBusyTimeoutException {
		SimpleNodeInterface[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChildren");
			result = mObject.getNodeChildren(levels, max);
		} finally {
			_RemoteObject_exit("getNodeChildren", token);
		}
		return result;
	}

	/**
	 * The four icon getters are independent calls, each returning the delegate's IconInterface
	 * reference.
	 */
	public IconInterface getDefaultIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDefaultIcon");
			result = mObject.getDefaultIcon();
		} finally {
			_RemoteObject_exit("getDefaultIcon", token);
		}
		return result;
	}

	public IconInterface getExpandedIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getExpandedIcon");
			result = mObject.getExpandedIcon();
		} finally {
			_RemoteObject_exit("getExpandedIcon", token);
		}
		return result;
	}

	public IconInterface getSelectedIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getSelectedIcon");
			result = mObject.getSelectedIcon();
		} finally {
			_RemoteObject_exit("getSelectedIcon", token);
		}
		return result;
	}

	public IconInterface getExpandedSelectedIcon()
			throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getExpandedSelectedIcon");
			result = mObject.getExpandedSelectedIcon();
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", token);
		}
		return result;
	}

	/**
	 * columns and reverse are forwarded as two separate arrays, and this class does not compare
	 * their lengths. A SortException from the delegate propagates after exit has run.
	 */
	public void sort(String[] columns, int[] reverse)
			throws SortException, ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("sort");
			mObject.sort(columns, reverse);
		} finally {
			_RemoteObject_exit("sort", token);
		}
	}

	/**
	 * The column is named by a String here, unlike the index-based column methods above.
	 */
	public boolean isColumnSortable(String column)
			throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isColumnSortable");
			result = mObject.isColumnSortable(column);
		} finally {
			_RemoteObject_exit("isColumnSortable", token);
		}
		return result;
	}

	public boolean isSortAllowed() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isSortAllowed");
			result = mObject.isSortAllowed();
		} finally {
			_RemoteObject_exit("isSortAllowed", token);
		}
		return result;
	}

	/**
	 * Forwarded as-is. sort above does not consult this flag itself; any such rule is the
	 * delegate's.
	 */
	public void setSortAllowed(boolean allowed)
			throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setSortAllowed");
			mObject.setSortAllowed(allowed);
		} finally {
			_RemoteObject_exit("setSortAllowed", token);
		}
	}

	/**
	 * Sorted column names and sort directions are fetched through two separate calls, so a sort
	 * run between them could make the two arrays disagree.
	 */
	public String[] getSortedColumns() throws ServerBusyTimeoutException {
		String[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getSortedColumns");
			result = mObject.getSortedColumns();
		} finally {
			_RemoteObject_exit("getSortedColumns", token);
		}
		return result;
	}

	public int[] getSortedDirections() throws ServerBusyTimeoutException {
		int[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getSortedDirections");
			result = mObject.getSortedDirections();
		} finally {
			_RemoteObject_exit("getSortedDirections", token);
		}
		return result;
	}

}
