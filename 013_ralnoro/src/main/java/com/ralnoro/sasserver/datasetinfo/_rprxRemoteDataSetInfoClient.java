/*
 * Client-side proxy for data set information that reaches two backends, chosen by method family.
 * The public interface methods cast the framework's `_getDelegate()` result to
 * `DataSetInfoDelegate` and return its answer unchanged. The `_Remote_` methods and the
 * underscore-prefixed methods call the stub held in `mObject` instead, wrapping each call in a
 * `_RemoteObject_enter`/`_RemoteObject_exit` pair. `mObject` is set only by
 * `_RemoteObject_getInstance` or `_RemoteObject_newInstance` and cleared by `stop`, so stub-backed
 * calls belong between one of those and `stop`. When a stub call throws `IOException`, the
 * exception goes to `_RemoteObject_broadcast` and the method returns its starting value (null, 0
 * or false) instead of throwing.
 */
package com.ralnoro.sasserver.datasetinfo;

/**
 * Implements data set, collection, table, column-label, node, tree, icon and listener interfaces
 * at once; each of their methods shown here is met by forwarding rather than by local computation,
 * so a new interface method needs both a delegate pass-through and, if the stub should serve it, a
 * matching `_Remote_` wrapper.
 */
public class _rprxRemoteDataSetInfoClient extends
		com.ralnoro.rmi.RMIBaseClient implements
		com.ralnoro.sasserver.datasetinfo.DataSetInfoInterface,
		com.ralnoro.sasserver.datasetinfo.RemoteDataSetInfoInterface,
		com.ralnoro.ComponentInterface,
		com.ralnoro.collection.StaticOrderedCollectionInterface,
		com.ralnoro.table.StaticRowTemplateTableInterface,
		com.ralnoro.table.StaticColumnLabelInterface,
		com.ralnoro.models.NodeInterface, com.ralnoro.models.TreeInterface,
		com.ralnoro.models.NodeIconInterface,
		com.ralnoro.collection.ContentsChangedListener,
		com.ralnoro.rmi.DelegationModelInterface {

	/**
	 * Stub reference used by every `_Remote_` and underscore method and by `newRemoteObject`; it
	 * is null after construction and after `stop`, and calls through it in that state throw
	 * `NullPointerException`.
	 */
	private _rprxRemoteDataSetInfo mObject;

	/**
	 * The reference is dropped before the base class stops, so any stub-backed call made
	 * afterwards fails at once instead of reaching the old stub, until an instance method assigns
	 * `mObject` again.
	 */
	public void stop() {
		mObject = null;
		super.stop();
	}

	/**
	 * The handle argument is ignored; `mObject` is filled only from `_RemoteObject_getObject`
	 * inside the two instance methods below.
	 */
	public void _setRemoteHandle(java.lang.Object paramObject) {
	}

	/**
	 * Configures the base class before any instance is obtained; the three settings must be in
	 * place before `_RemoteObject_getInstance` or `_RemoteObject_newInstance` runs.
	 */
	public _rprxRemoteDataSetInfoClient() {
		// Registers the name "DataSetInfo" with the base class.
		_RemoteObject_setName("DataSetInfo");
		// Passes false to the base class's reuse-single-delegate setting.
		_RemoteObject_setReuseSingleDelegate(false);
		// The local class name is a plain string, so renaming or moving the `DataSetInfo` class
		// does not update it; the string must be edited by hand.
		_RemoteObject_setLocalName("com.ralnoro.sasserver.datasetinfo.DataSetInfo");
	}

	/**
	 * The base call runs first because `_RemoteObject_getObject` is read only afterwards; the cast
	 * throws `ClassCastException` if the base holds an object of another type, leaving `mObject`
	 * unchanged. Synchronization keeps the base call and the assignment from interleaving with
	 * another instance call on this proxy.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();

		mObject = ((_rprxRemoteDataSetInfo) _RemoteObject_getObject());
	}

	/**
	 * Same ordering as `_RemoteObject_getInstance`: the base class creates the instance, then
	 * `mObject` is refreshed from it, so `mObject` points at the new object when this method
	 * returns normally.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();

		mObject = ((_rprxRemoteDataSetInfo) _RemoteObject_getObject());
	}

	/**
	 * Returns the same constant for every instance, independent of any state in this proxy.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Shared by all instances of this proxy; it stays null until the first `_getDelegateClass`
	 * call succeeds.
	 */
	static Class dataSetInfoDelegateClass;

	/**
	 * The first call loads the class through `classForName` and stores it; later calls return the
	 * cached value. If loading fails, `NoClassDefFoundError` propagates, the field stays null, and
	 * the next call tries the lookup again.
	 */
	public java.lang.Class _getDelegateClass() {
		return dataSetInfoDelegateClass == null ? (dataSetInfoDelegateClass = classForName("com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate"))
				: dataSetInfoDelegateClass;
	}

	/**
	 * Empty on the client side; the remote object's own constructor hook is reached through
	 * `newRemoteObject`.
	 */
	public void _RemoteConstructor() throws java.lang.Exception,
			java.rmi.RemoteException {
	}

	/**
	 * Needs `mObject` set first. Unlike the other stub calls, this one has no enter/exit bracket
	 * and no `IOException` handling, so any exception reaches the caller through the declared
	 * `throws Exception`.
	 */
	public void newRemoteObject() throws java.lang.Exception {
		mObject._RemoteConstructor();
	}

	/**
	 * Delegate route: no enter/exit bracket and no exception handling, so anything the delegate
	 * throws reaches the caller; a delegate of another type makes the cast throw
	 * `ClassCastException`.
	 */
	public void setDataSet(java.lang.String arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		delegate.setDataSet(arg0);
		return;
	}

	/**
	 * If `_RemoteObject_enter` itself throws, the finally block still runs and hands exit an `epd`
	 * that is still null.
	 */
	public void _Remote_setDataSet(java.lang.String arg0) {
		java.lang.Object epd = null;
		try {
			// Enter is tagged "_Remote_setDataSet" while exit is tagged "setDataSet"; each
			// `_Remote_` method uses this split, whereas the underscore methods pass one tag to
			// both.
			epd = _RemoteObject_enter("_Remote_setDataSet");
			mObject.setDataSet(arg0);
		} catch (java.io.IOException e) {
			// The exception is handed to the base class rather than rethrown, so the caller sees
			// an ordinary return and cannot tell the set did not reach the stub.
			_RemoteObject_broadcast(e);
			return;
		} finally {
			// Runs after normal completion, after the early return in the catch, and when any
			// other exception escapes, so each successful enter is matched by an exit carrying the
			// token it returned.
			_RemoteObject_exit("setDataSet", epd);
		}
	}

	/**
	 * Returns whatever the delegate reports, including null, without touching the stub.
	 */
	public java.lang.String getDataSet() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getDataSet();
		return retval;
	}

	/**
	 * Starts at null so that the catch path has a value to return.
	 */
	public java.lang.String _Remote_getDataSet() {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getDataSet");
			retval = mObject.getDataSet();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			// `retval` still holds null here because the assignment from the stub never completed;
			// a caller cannot tell this from a stub that really returned null.
			return retval;
		} finally {
			_RemoteObject_exit("getDataSet", epd);
		}
		return retval;
	}

	/**
	 * The index is forwarded unchanged; no range check happens in this proxy, so out-of-range
	 * handling is up to the delegate.
	 */
	public java.lang.String getVariableFormat(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getVariableFormat(arg0);
		return retval;
	}

	/**
	 * On `IOException` this returns null; for example, a failed call with index 2 yields null
	 * rather than a format string.
	 */
	public java.lang.String _Remote_getVariableFormat(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableFormat");
			retval = mObject.getVariableFormat(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableFormat", epd);
		}
		return retval;
	}

	/**
	 * Forwards the index to the delegate unchanged and returns its informat string as is.
	 */
	public java.lang.String getVariableInformat(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getVariableInformat(arg0);
		return retval;
	}

	/**
	 * Same pattern as `_Remote_getVariableFormat`: null on `IOException`, with exit still run.
	 */
	public java.lang.String _Remote_getVariableInformat(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableInformat");
			retval = mObject.getVariableInformat(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableInformat", epd);
		}
		return retval;
	}

	/**
	 * Forwards the index to the delegate and returns its label string unchanged.
	 */
	public java.lang.String getVariableLabel(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getVariableLabel(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`, which matches what a stub could return for a variable without a
	 * label.
	 */
	public java.lang.String _Remote_getVariableLabel(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableLabel");
			retval = mObject.getVariableLabel(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableLabel", epd);
		}
		return retval;
	}

	/**
	 * Primitive result, so the delegate must return a number; there is no null case on this route.
	 */
	public int getVariableLength(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getVariableLength(arg0);
		return retval;
	}

	/**
	 * The default is 0, so if the stub throws `IOException` for index 3 the caller receives 0, the
	 * same as a real length of zero.
	 */
	public int _Remote_getVariableLength(int arg0) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableLength");
			retval = mObject.getVariableLength(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableLength", epd);
		}
		return retval;
	}

	/**
	 * Forwards the index to the delegate unchanged and returns its name string.
	 */
	public java.lang.String getVariableName(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getVariableName(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`; callers that use the name as a key should expect null here.
	 */
	public java.lang.String _Remote_getVariableName(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableName");
			retval = mObject.getVariableName(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableName", epd);
		}
		return retval;
	}

	/**
	 * Reverse lookup from name to index, answered by the delegate; a null name is passed on as is.
	 */
	public int getVariableIndex(java.lang.String arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getVariableIndex(arg0);
		return retval;
	}

	/**
	 * Returns 0 on `IOException`, so a failed lookup cannot be told apart from a result of 0.
	 */
	public int _Remote_getVariableIndex(java.lang.String arg0) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableIndex");
			retval = mObject.getVariableIndex(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableIndex", epd);
		}
		return retval;
	}

	/**
	 * Returns a `Class` object, whereas the underscore variant `_getColumnClass` returns a
	 * `String`.
	 */
	public java.lang.Class getVariableClass(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Class retval = delegate.getVariableClass(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`; code that calls methods on the returned `Class` must check for that.
	 */
	public java.lang.Class _Remote_getVariableClass(int arg0) {
		java.lang.Class retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableClass");
			retval = mObject.getVariableClass(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableClass", epd);
		}
		return retval;
	}

	/**
	 * The delegate's array is returned without copying in this method.
	 */
	public java.lang.String[] getVariableUniqueValues(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String[] retval = delegate.getVariableUniqueValues(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`, not an empty array, so callers iterating the result must check for
	 * null first.
	 */
	public java.lang.String[] _Remote_getVariableUniqueValues(int arg0) {
		java.lang.String[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getVariableUniqueValues");
			retval = mObject.getVariableUniqueValues(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getVariableUniqueValues", epd);
		}
		return retval;
	}

	/**
	 * Underscore methods have no delegate twin and reach the stub directly; enter and exit both
	 * use the tag "_setDataSet".
	 */
	public void _setDataSet(java.lang.String arg0) {
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_setDataSet");
			mObject._setDataSet(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return;
		} finally {
			_RemoteObject_exit("_setDataSet", epd);
		}
	}

	/**
	 * Null on `IOException`, like `_Remote_getDataSet`, but the stub method called here is
	 * `_getDataSet`.
	 */
	public java.lang.String _getDataSet() {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getDataSet");
			retval = mObject._getDataSet();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getDataSet", epd);
		}
		return retval;
	}

	/**
	 * Column counterpart of `_Remote_getVariableFormat`; the index goes to the stub's
	 * `_getColumnFormat`, and the result is null on `IOException`.
	 */
	public java.lang.String _getColumnFormat(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnFormat");
			retval = mObject._getColumnFormat(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnFormat", epd);
		}
		return retval;
	}

	/**
	 * Forwards to the stub's `_getColumnInformat`; the result is null on `IOException`.
	 */
	public java.lang.String _getColumnInformat(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnInformat");
			retval = mObject._getColumnInformat(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnInformat", epd);
		}
		return retval;
	}

	/**
	 * Forwards to the stub's `_getColumnLabel` and returns a `String`, unlike `getColumnLabel`,
	 * which returns `Object`.
	 */
	public java.lang.String _getColumnLabel(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnLabel");
			retval = mObject._getColumnLabel(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnLabel", epd);
		}
		return retval;
	}

	/**
	 * 0 on `IOException`, so a failed call looks the same as a column of length zero.
	 */
	public int _getColumnLength(int arg0) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnLength");
			retval = mObject._getColumnLength(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnLength", epd);
		}
		return retval;
	}

	/**
	 * Null on `IOException`; the exit tag matches the enter tag "_getColumnName".
	 */
	public java.lang.String _getColumnName(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnName");
			retval = mObject._getColumnName(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnName", epd);
		}
		return retval;
	}

	/**
	 * 0 on `IOException`, the same result as a successful lookup that answers 0.
	 */
	public int _getColumnIndex(java.lang.String arg0) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnIndex");
			retval = mObject._getColumnIndex(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnIndex", epd);
		}
		return retval;
	}

	/**
	 * Returns the column class as a `String`, unlike `getVariableClass` and `getColumnClass`,
	 * which return `Class` objects.
	 */
	public java.lang.String _getColumnClass(int arg0) {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnClass");
			retval = mObject._getColumnClass(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnClass", epd);
		}
		return retval;
	}

	/**
	 * Unique values come back as an `HListInterface` here but as a `String` array from
	 * `_Remote_getVariableUniqueValues`; null on `IOException`.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getColumnUniqueValues(
			int arg0) {
		com.ralnoro.collection.hlist.HListInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnUniqueValues");
			retval = mObject._getColumnUniqueValues(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnUniqueValues", epd);
		}
		return retval;
	}

	/**
	 * Returns the stub's `HListInterface` for the given column index, or null on `IOException`.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getColumnInfo(int arg0) {
		com.ralnoro.collection.hlist.HListInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getColumnInfo");
			retval = mObject._getColumnInfo(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getColumnInfo", epd);
		}
		return retval;
	}

	/**
	 * Takes no arguments; returns the stub's `HListInterface` of members, or null on
	 * `IOException`.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getMembers() {
		com.ralnoro.collection.hlist.HListInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_getMembers");
			retval = mObject._getMembers();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("_getMembers", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's clone, not a new proxy; a `CloneNotSupportedException` from the
	 * delegate passes straight through.
	 */
	public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object retval = delegate.clone();
		return retval;
	}

	/**
	 * This overload takes `StaticOrderedCollectionInterface`, so it does not override
	 * `Object.equals`; an argument whose static type is `Object` selects the inherited equality
	 * instead.
	 */
	public boolean equals(
			com.ralnoro.collection.StaticOrderedCollectionInterface arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		boolean retval = delegate.equals(arg0);
		return retval;
	}

	/**
	 * False on `IOException`, so a failed comparison reads as "not equal".
	 */
	public boolean _Remote_equals(
			com.ralnoro.collection.StaticOrderedCollectionInterface arg0) {
		boolean retval = false;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_equals");
			retval = mObject.equals(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("equals", epd);
		}
		return retval;
	}

	/**
	 * Both arguments are forwarded in order to the delegate's `getIndex`.
	 */
	public int getIndex(java.lang.Object arg0, int arg1) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getIndex(arg0, arg1);
		return retval;
	}

	/**
	 * 0 on `IOException`, the same value as a match found at position 0.
	 */
	public int _Remote_getIndex(java.lang.Object arg0, int arg1) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getIndex");
			retval = mObject.getIndex(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getIndex", epd);
		}
		return retval;
	}

	/**
	 * The two ints are passed to the delegate in the same order; the enumeration it returns is
	 * handed back as is.
	 */
	public java.util.Enumeration getItems(int arg0, int arg1) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.util.Enumeration retval = delegate.getItems(arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`, not an empty enumeration.
	 */
	public java.util.Enumeration _Remote_getItems(int arg0, int arg1) {
		java.util.Enumeration retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getItems");
			retval = mObject.getItems(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getItems", epd);
		}
		return retval;
	}

	/**
	 * Mirrors `getIndex` but calls the delegate's `getLastIndex` with the same argument order.
	 */
	public int getLastIndex(java.lang.Object arg0, int arg1) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getLastIndex(arg0, arg1);
		return retval;
	}

	/**
	 * 0 on `IOException`, indistinguishable from a result of 0.
	 */
	public int _Remote_getLastIndex(java.lang.Object arg0, int arg1) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getLastIndex");
			retval = mObject.getLastIndex(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getLastIndex", epd);
		}
		return retval;
	}

	/**
	 * Membership test answered entirely by the delegate.
	 */
	public boolean contains(java.lang.Object arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		boolean retval = delegate.contains(arg0);
		return retval;
	}

	/**
	 * False on `IOException`, so a failed call reads as "not contained".
	 */
	public boolean _Remote_contains(java.lang.Object arg0) {
		boolean retval = false;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_contains");
			retval = mObject.contains(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("contains", epd);
		}
		return retval;
	}

	/**
	 * The apply callback is handed to the delegate unchanged.
	 */
	public void apply(com.ralnoro.util.ApplyInterface arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		delegate.apply(arg0);
		return;
	}

	/**
	 * A failure is broadcast, not rethrown, so the caller cannot tell whether the stub ran the
	 * callback over any items.
	 */
	public void _Remote_apply(com.ralnoro.util.ApplyInterface arg0) {
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_apply");
			mObject.apply(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return;
		} finally {
			_RemoteObject_exit("apply", epd);
		}
	}

	/**
	 * The listener is registered with the delegate.
	 */
	public void addContentsChangedListener(
			com.ralnoro.collection.ContentsChangedListener arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		delegate.addContentsChangedListener(arg0);
		return;
	}

	/**
	 * Registers the listener with the stub; if an `IOException` occurs it is broadcast and the
	 * caller cannot tell the listener was not added.
	 */
	public void _Remote_addContentsChangedListener(
			com.ralnoro.collection.ContentsChangedListener arg0) {
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_addContentsChangedListener");
			mObject.addContentsChangedListener(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return;
		} finally {
			_RemoteObject_exit("addContentsChangedListener", epd);
		}
	}

	/**
	 * Removes the listener from the delegate.
	 */
	public void removeContentsChangedListener(
			com.ralnoro.collection.ContentsChangedListener arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		delegate.removeContentsChangedListener(arg0);
		return;
	}

	/**
	 * Removes the listener from the stub; an `IOException` is broadcast, so the caller cannot tell
	 * whether it was removed.
	 */
	public void _Remote_removeContentsChangedListener(
			com.ralnoro.collection.ContentsChangedListener arg0) {
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			mObject.removeContentsChangedListener(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return;
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", epd);
		}
	}

	/**
	 * Size as reported by the delegate.
	 */
	public int count() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.count();
		return retval;
	}

	/**
	 * 0 on `IOException`, so a failed call looks like an empty collection.
	 */
	public int _Remote_count() {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_count");
			retval = mObject.count();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("count", epd);
		}
		return retval;
	}

	/**
	 * No-argument overload, answered by the delegate.
	 */
	public java.util.Enumeration getItems() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.util.Enumeration retval = delegate.getItems();
		return retval;
	}

	/**
	 * Both `_Remote_getItems` overloads enter with "_Remote_getItems" and exit with "getItems", so
	 * these tags alone do not say which overload ran.
	 */
	public java.util.Enumeration _Remote_getItems() {
		java.util.Enumeration retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getItems");
			retval = mObject.getItems();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getItems", epd);
		}
		return retval;
	}

	/**
	 * Positional access answered by the delegate; the index is not checked here.
	 */
	public java.lang.Object get(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object retval = delegate.get(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`, the same as a stored null element.
	 */
	public java.lang.Object _Remote_get(int arg0) {
		java.lang.Object retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_get");
			retval = mObject.get(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("get", epd);
		}
		return retval;
	}

	/**
	 * A `TableException` from the delegate reaches the caller unchanged.
	 */
	public java.lang.Class getColumnClass(int arg0)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Class retval = delegate.getColumnClass(arg0);
		return retval;
	}

	/**
	 * Only `IOException` is caught; a `TableException` from the stub propagates after the finally
	 * block has run exit.
	 */
	public java.lang.Class _Remote_getColumnClass(int arg0)
			throws com.ralnoro.table.TableException {
		java.lang.Class retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumnClass");
			retval = mObject.getColumnClass(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumnClass", epd);
		}
		return retval;
	}

	/**
	 * Both bounds go to the delegate in order; the array is returned without copying.
	 */
	public java.lang.Class[] getColumnClasses(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Class[] retval = delegate.getColumnClasses(arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`; a `TableException` passes through.
	 */
	public java.lang.Class[] _Remote_getColumnClasses(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		java.lang.Class[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumnClasses");
			retval = mObject.getColumnClasses(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumnClasses", epd);
		}
		return retval;
	}

	/**
	 * The int argument is forwarded as is; its meaning is defined by the delegate.
	 */
	public int countColumns(int arg0) throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.countColumns(arg0);
		return retval;
	}

	/**
	 * 0 on `IOException`.
	 */
	public int _Remote_countColumns(int arg0)
			throws com.ralnoro.table.TableException {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_countColumns");
			retval = mObject.countColumns(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("countColumns", epd);
		}
		return retval;
	}

	/**
	 * Forwards the int argument to the delegate's `countRows` unchanged.
	 */
	public int countRows(int arg0) throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.countRows(arg0);
		return retval;
	}

	/**
	 * 0 on `IOException`, so a failed call looks like zero rows.
	 */
	public int _Remote_countRows(int arg0)
			throws com.ralnoro.table.TableException {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_countRows");
			retval = mObject.countRows(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("countRows", epd);
		}
		return retval;
	}

	/**
	 * The two ints go to the delegate in the same order.
	 */
	public java.lang.Object getCell(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object retval = delegate.getCell(arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`, the same as an empty cell value.
	 */
	public java.lang.Object _Remote_getCell(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		java.lang.Object retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getCell");
			retval = mObject.getCell(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getCell", epd);
		}
		return retval;
	}

	/**
	 * All four ints are forwarded to the delegate in their original order.
	 */
	public java.lang.Object[][] getCells(int arg0, int arg1, int arg2, int arg3)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object[][] retval = delegate.getCells(arg0, arg1, arg2, arg3);
		return retval;
	}

	public java.lang.Object[][] _Remote_getCells(int arg0, int arg1, int arg2,
			int arg3) throws com.ralnoro.table.TableException {
		// The cast only gives the null starting value the array type; the result is null on
		// `IOException`.
		java.lang.Object[][] retval = (java.lang.Object[][]) null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getCells");
			retval = mObject.getCells(arg0, arg1, arg2, arg3);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getCells", epd);
		}
		return retval;
	}

	/**
	 * Forwards both ints to the delegate's `getCellClass`.
	 */
	public java.lang.Class getCellClass(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Class retval = delegate.getCellClass(arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`; a `TableException` passes through after exit.
	 */
	public java.lang.Class _Remote_getCellClass(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		java.lang.Class retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getCellClass");
			retval = mObject.getCellClass(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getCellClass", epd);
		}
		return retval;
	}

	/**
	 * Forwards all four ints to the delegate's `getCellClasses` in order.
	 */
	public java.lang.Class[][] getCellClasses(int arg0, int arg1, int arg2,
			int arg3) throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Class[][] retval = delegate.getCellClasses(arg0, arg1, arg2,
				arg3);
		return retval;
	}

	public java.lang.Class[][] _Remote_getCellClasses(int arg0, int arg1,
			int arg2, int arg3) throws com.ralnoro.table.TableException {
		// Null on `IOException`.
		java.lang.Class[][] retval = (java.lang.Class[][]) null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getCellClasses");
			retval = mObject.getCellClasses(arg0, arg1, arg2, arg3);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getCellClasses", epd);
		}
		return retval;
	}

	/**
	 * Forwards the index to the delegate's `getColumn`.
	 */
	public java.lang.Object[] getColumn(int arg0)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object[] retval = delegate.getColumn(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`, not an empty array.
	 */
	public java.lang.Object[] _Remote_getColumn(int arg0)
			throws com.ralnoro.table.TableException {
		java.lang.Object[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumn");
			retval = mObject.getColumn(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumn", epd);
		}
		return retval;
	}

	/**
	 * Column count as reported by the delegate.
	 */
	public int getColumnCount() throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getColumnCount();
		return retval;
	}

	/**
	 * 0 on `IOException`, so a failed call reads as a table with no columns.
	 */
	public int _Remote_getColumnCount() throws com.ralnoro.table.TableException {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumnCount");
			retval = mObject.getColumnCount();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumnCount", epd);
		}
		return retval;
	}

	/**
	 * Forwards the index to the delegate's `getRow`.
	 */
	public java.lang.Object[] getRow(int arg0)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object[] retval = delegate.getRow(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`, not an empty array.
	 */
	public java.lang.Object[] _Remote_getRow(int arg0)
			throws com.ralnoro.table.TableException {
		java.lang.Object[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getRow");
			retval = mObject.getRow(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getRow", epd);
		}
		return retval;
	}

	/**
	 * Row count as reported by the delegate.
	 */
	public int getRowCount() throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getRowCount();
		return retval;
	}

	/**
	 * 0 on `IOException`, the same as an empty table.
	 */
	public int _Remote_getRowCount() throws com.ralnoro.table.TableException {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getRowCount");
			retval = mObject.getRowCount();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getRowCount", epd);
		}
		return retval;
	}

	/**
	 * Returns an `Object`, not a `String` as `_getColumnLabel` does.
	 */
	public java.lang.Object getColumnLabel(int arg0)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object retval = delegate.getColumnLabel(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public java.lang.Object _Remote_getColumnLabel(int arg0)
			throws com.ralnoro.table.TableException {
		java.lang.Object retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumnLabel");
			retval = mObject.getColumnLabel(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumnLabel", epd);
		}
		return retval;
	}

	/**
	 * Both bounds are forwarded to the delegate in order.
	 */
	public java.lang.Object[] getColumnLabels(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.Object[] retval = delegate.getColumnLabels(arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public java.lang.Object[] _Remote_getColumnLabels(int arg0, int arg1)
			throws com.ralnoro.table.TableException {
		java.lang.Object[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getColumnLabels");
			retval = mObject.getColumnLabels(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getColumnLabels", epd);
		}
		return retval;
	}

	/**
	 * Answered by the delegate; a `TableException` reaches the caller.
	 */
	public boolean isColumnLabelsSupported()
			throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		boolean retval = delegate.isColumnLabelsSupported();
		return retval;
	}

	/**
	 * False on `IOException`, which reads as "not supported".
	 */
	public boolean _Remote_isColumnLabelsSupported()
			throws com.ralnoro.table.TableException {
		boolean retval = false;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			retval = mObject.isColumnLabelsSupported();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", epd);
		}
		return retval;
	}

	/**
	 * A separate method from `isColumnLabelsSupported`, with a different name, forwarded on its
	 * own; the two answers are not tied together here.
	 */
	public boolean isColumnsLabelSupported() throws com.ralnoro.table.TableException {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		boolean retval = delegate.isColumnsLabelSupported();
		return retval;
	}

	/**
	 * False on `IOException`.
	 */
	public boolean _Remote_isColumnsLabelSupported()
			throws com.ralnoro.table.TableException {
		boolean retval = false;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			retval = mObject.isColumnsLabelSupported();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", epd);
		}
		return retval;
	}

	/**
	 * The text comes from the delegate unchanged.
	 */
	public java.lang.String getNodeExpandedText() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getNodeExpandedText();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public java.lang.String _Remote_getNodeExpandedText() {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeExpandedText");
			retval = mObject.getNodeExpandedText();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeExpandedText", epd);
		}
		return retval;
	}

	/**
	 * The node text comes from the delegate unchanged.
	 */
	public java.lang.String getNodeText() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getNodeText();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public java.lang.String _Remote_getNodeText() {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeText");
			retval = mObject.getNodeText();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeText", epd);
		}
		return retval;
	}

	/**
	 * The node type string comes from the delegate unchanged.
	 */
	public java.lang.String getNodeType() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		java.lang.String retval = delegate.getNodeType();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public java.lang.String _Remote_getNodeType() {
		java.lang.String retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeType");
			retval = mObject.getNodeType();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeType", epd);
		}
		return retval;
	}

	/**
	 * Takes an int argument, unlike `getNodeChildCount`; both are forwarded on their own.
	 */
	public int countNodeChildren(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.countNodeChildren(arg0);
		return retval;
	}

	/**
	 * 0 on `IOException`.
	 */
	public int _Remote_countNodeChildren(int arg0) {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_countNodeChildren");
			retval = mObject.countNodeChildren(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("countNodeChildren", epd);
		}
		return retval;
	}

	/**
	 * No-argument child count, answered by the delegate.
	 */
	public int getNodeChildCount() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		int retval = delegate.getNodeChildCount();
		return retval;
	}

	/**
	 * 0 on `IOException`, so a failed call makes the node look childless.
	 */
	public int _Remote_getNodeChildCount() {
		int retval = 0;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeChildCount");
			retval = mObject.getNodeChildCount();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeChildCount", epd);
		}
		return retval;
	}

	/**
	 * Leaf status comes from the delegate rather than being derived from a child count in this
	 * proxy.
	 */
	public boolean isLeafNode() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		boolean retval = delegate.isLeafNode();
		return retval;
	}

	/**
	 * False on `IOException`.
	 */
	public boolean _Remote_isLeafNode() {
		boolean retval = false;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_isLeafNode");
			retval = mObject.isLeafNode();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("isLeafNode", epd);
		}
		return retval;
	}

	/**
	 * Forwards the child index to the delegate's `getNodeChild` unchanged.
	 */
	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.models.SimpleNodeInterface retval = delegate.getNodeChild(arg0);
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public com.ralnoro.models.SimpleNodeInterface _Remote_getNodeChild(int arg0) {
		com.ralnoro.models.SimpleNodeInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeChild");
			retval = mObject.getNodeChild(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeChild", epd);
		}
		return retval;
	}

	/**
	 * Both ints are forwarded to the delegate in order.
	 */
	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int arg0,
			int arg1) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.models.SimpleNodeInterface[] retval = delegate.getNodeChildren(
				arg0, arg1);
		return retval;
	}

	/**
	 * Null on `IOException`, not an empty array.
	 */
	public com.ralnoro.models.SimpleNodeInterface[] _Remote_getNodeChildren(
			int arg0, int arg1) {
		com.ralnoro.models.SimpleNodeInterface[] retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getNodeChildren");
			retval = mObject.getNodeChildren(arg0, arg1);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getNodeChildren", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's root node.
	 */
	public com.ralnoro.models.NodeInterface getRoot() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.models.NodeInterface retval = delegate.getRoot();
		return retval;
	}

	/**
	 * Null on `IOException`, so tree code must handle a missing root.
	 */
	public com.ralnoro.models.NodeInterface _Remote_getRoot() {
		com.ralnoro.models.NodeInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getRoot");
			retval = mObject.getRoot();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getRoot", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's default icon unchanged.
	 */
	public com.ralnoro.visuals.IconInterface getDefaultIcon() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface retval = delegate.getDefaultIcon();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public com.ralnoro.visuals.IconInterface _Remote_getDefaultIcon() {
		com.ralnoro.visuals.IconInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getDefaultIcon");
			retval = mObject.getDefaultIcon();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getDefaultIcon", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's expanded icon unchanged.
	 */
	public com.ralnoro.visuals.IconInterface getExpandedIcon() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface retval = delegate.getExpandedIcon();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public com.ralnoro.visuals.IconInterface _Remote_getExpandedIcon() {
		com.ralnoro.visuals.IconInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getExpandedIcon");
			retval = mObject.getExpandedIcon();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getExpandedIcon", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's selected icon unchanged.
	 */
	public com.ralnoro.visuals.IconInterface getSelectedIcon() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface retval = delegate.getSelectedIcon();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public com.ralnoro.visuals.IconInterface _Remote_getSelectedIcon() {
		com.ralnoro.visuals.IconInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getSelectedIcon");
			retval = mObject.getSelectedIcon();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getSelectedIcon", epd);
		}
		return retval;
	}

	/**
	 * Returns the delegate's expanded-selected icon unchanged.
	 */
	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		com.ralnoro.visuals.IconInterface retval = delegate.getExpandedSelectedIcon();
		return retval;
	}

	/**
	 * Null on `IOException`.
	 */
	public com.ralnoro.visuals.IconInterface _Remote_getExpandedSelectedIcon() {
		com.ralnoro.visuals.IconInterface retval = null;
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			retval = mObject.getExpandedSelectedIcon();
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return retval;
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", epd);
		}
		return retval;
	}

	/**
	 * As a `ContentsChangedListener`, this proxy passes each event it receives straight to the
	 * delegate.
	 */
	public void contentsChanged(com.ralnoro.collection.ContentsChangedEvent arg0) {
		com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate delegate = (com.ralnoro.sasserver.datasetinfo.DataSetInfoDelegate) _getDelegate();
		delegate.contentsChanged(arg0);
		return;
	}

	/**
	 * Sends the event to the stub instead; an `IOException` is broadcast, so the sender cannot
	 * tell the event was not delivered.
	 */
	public void _Remote_contentsChanged(
			com.ralnoro.collection.ContentsChangedEvent arg0) {
		java.lang.Object epd = null;
		try {
			epd = _RemoteObject_enter("_Remote_contentsChanged");
			mObject.contentsChanged(arg0);
		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
			return;
		} finally {
			_RemoteObject_exit("contentsChanged", epd);
		}
	}
	
	/**
	 * Turns the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError` that
	 * keeps the original exception as its cause; the cast is needed because `initCause` returns
	 * `Throwable`.
	 */
	static Class classForName(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(ex);
		}
	}
}
