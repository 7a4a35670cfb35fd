/*
 * Connects a table-like, tree-like data set to a remote server object by two routes. Most public
 * methods cast the result of _getDelegate() to DataSetV2Delegate and return what it returns. The
 * _Remote_ methods and the bare underscore methods call the stub held in mObject instead, which is
 * set by _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop, so one of
 * those must run before any stub call. Each stub call sits between _RemoteObject_enter and a
 * finally-block _RemoteObject_exit. An IOException goes to _RemoteObject_broadcast and yields
 * null, 0 or false, while TableException, SortException and unchecked exceptions reach the caller
 * after exit has run.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Implements four interfaces at once, so one instance can be handed to code that expects a data
 * set, a sortable table or a delegation model; the base class RMIBaseClient supplies the delegate,
 * the stub and the enter, exit and broadcast hooks this class calls.
 */
public class _rprxRemoteDataSetV2Client extends RMIBaseClient implements DataSetV2Interface, DataSetInterface, SortableInterface, DelegationModelInterface       { 
	/**
	 * Stub for the server-side object, null until one of the two synchronized instance methods
	 * runs and null again after stop. No stub call checks it for null first, so a call made while
	 * it is null throws NullPointerException, which the IOException handlers do not catch.
	 */
	private _rprxRemoteDataSetV2 mObject;
	/**
	 * Drops the stub before the base class stops, so no wrapper called from this point on reaches
	 * the old stub; such a call instead fails on the null field.
	 */
	public void stop() {
			mObject = null;
			super.stop();
	}     
	/**
	 * Ignores its argument: this client takes its stub only from _RemoteObject_getObject in the
	 * two instance methods below, so a handle passed here has no effect on later calls.
	 */
	public void _setRemoteHandle(Object handle) {
	}
	/**
	 * Hands the base class the remote name, false for single-delegate reuse, and the local class
	 * name; these settings are in place before any instance or delegate method can run.
	 */
	public _rprxRemoteDataSetV2Client() {
		_RemoteObject_setName("DataSetV2");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.dataset.DataSetV2");
	}
	/**
	 * Lets the base class attach to an existing remote object, then caches the stub; the method is
	 * synchronized on this client, so the attach and the field write cannot interleave with
	 * _RemoteObject_newInstance on the same client.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// The cast ties this client to _rprxRemoteDataSetV2 stubs; if the base class returns
		// another type, ClassCastException is thrown before the assignment and mObject keeps its
		// previous value.
		mObject = (_rprxRemoteDataSetV2) _RemoteObject_getObject();
	}
	
	/**
	 * Works like _RemoteObject_getInstance but asks the base class for a new remote object; either
	 * method must have run before newRemoteObject or any stub wrapper is called.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteDataSetV2) _RemoteObject_getObject();
	}
	
	/**
	 * Returns the constant 12 to whoever asks for this client's version; nothing in this class
	 * computes or changes it.
	 */
	public int _RemoteObject_version()  {
		return 12;
	}               
	
	/**
	 * Delegate class shared by all instances of this client; it stays null until the first
	 * _getDelegateClass call stores the loaded class.
	 */
	static Class dataSetV2DelegateClass;
	public Class _getDelegateClass() {
		// Loads the class on the first call and stores it, so later calls return the stored Class
		// without another lookup; a missing class surfaces here as NoClassDefFoundError thrown by
		// loadClass.
		return (dataSetV2DelegateClass == null) ? (dataSetV2DelegateClass = loadClass("com.ralnoro.sasserver.dataset.DataSetV2Delegate")) : dataSetV2DelegateClass;
	}
	
	// Resolves a class by name, reporting a missing class as NoClassDefFoundError
	static Class loadClass(String name) {
		try {
			// Class.forName with one argument uses the loader of this class and initializes the
			// named class, so the delegate class's static initializers run on this first lookup.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// initCause returns Throwable, hence the cast back to NoClassDefFoundError; keeping
			// the ClassNotFoundException as cause preserves its stack trace for whoever catches
			// the error.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

/**
 * Local hook with an empty body; the construction step on the server is run through
 * newRemoteObject instead.
 */
public void _RemoteConstructor()  throws Exception,RemoteException {
}
/**
 * Calls _RemoteConstructor on the stub with no enter, exit or broadcast around it, so any
 * exception, a RemoteException included, goes straight to the caller; mObject must already be set.
 */
public void newRemoteObject()  throws Exception{
	mObject._RemoteConstructor();
}

/**
 * Delegated getter: fetches the delegate on each call and returns its result unchanged. The
 * matching _Remote_getEntry below is the method that calls the stub, and this one never calls it.
 */
public String getEntry() {
	// The delegate is looked up on every call rather than kept in a field, so whichever delegate
	// the base class holds at that moment is used; the cast throws ClassCastException if it is not
	// a DataSetV2Delegate.
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getEntry();
	return _ret;
}
 /**
  * Stub wrapper: marks entry with the base class, calls the stub, and marks exit in a finally
  * block, so enter and exit stay paired whether the call returns, throws an IOException or throws
  * anything else.
  */
 public String _Remote_getEntry() {
// Result returned when the stub call fails with an IOException; a caller that gets null cannot
// tell a failure from a null result without watching the broadcast.
String value = null;
// Token returned by _RemoteObject_enter and handed back to _RemoteObject_exit; it starts as null
// so the finally block has a value to pass even if enter itself throws.
Object _o = null;
try {
 // Enter receives the wrapper's own name, while exit below receives the plain method name; in the
 // _Remote_ wrappers the two strings differ, and in the bare underscore methods such as _fopen
 // they are equal.
 _o = _RemoteObject_enter("_Remote_getEntry");
value = mObject.getEntry();
 } catch (java.io.IOException e) {
	// java.rmi.RemoteException extends IOException, so transport failures of the stub end up here;
	// they are reported through the base class and not rethrown.
	_RemoteObject_broadcast(e);

 }finally{
// Runs on every path out of the try, including a NullPointerException from a null mObject or a
// checked exception declared by the stub method.
_RemoteObject_exit("getEntry", _o);
}
// Holds the stub's answer, or still null if the broadcast path was taken.
return value;
}

/**
 * Sets the entry through the delegate only; the stub is reached through _Remote_setEntry, a
 * separate method this one does not call.
 */
public void setEntry(String entry) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setEntry(entry);
	
}
 /**
  * Void wrappers have no result to fall back on, so after a broadcast IOException the call returns
  * normally and the broadcast is the only trace of the failure.
  */
 public void _Remote_setEntry(String entry) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setEntry");
mObject.setEntry(entry);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setEntry", _o);
}
}

/**
 * Reads the name from the delegate; _Remote_getDataSetName is the route that asks the stub.
 */
public String getDataSetName() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getDataSetName();
	return _ret;
}
 /**
  * Stub read of the data set name; an IOException becomes a null result plus a broadcast.
  */
 public String _Remote_getDataSetName() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getDataSetName");
value = mObject.getDataSetName();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getDataSetName", _o);
}
return value;
}

/**
 * Options as the delegate reports them; this class has no options setter, so options reach the
 * stub only as the second argument of _setDataSet or _fopen.
 */
public String getDataSetOptions() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getDataSetOptions();
	return _ret;
}
 /**
  * Stub read of the options, null after a broadcast IOException.
  */
 public String _Remote_getDataSetOptions() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getDataSetOptions");
value = mObject.getDataSetOptions();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getDataSetOptions", _o);
}
return value;
}

/**
 * Takes only the data set string and returns nothing; _setDataSet further down also takes options
 * and returns the delegate's int.
 */
public void setDataSet(String dataSet) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setDataSet(dataSet);
	
}
 /**
  * Sends the data set string to the stub; a null argument is passed through as null.
  */
 public void _Remote_setDataSet(String dataSet) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setDataSet");
mObject.setDataSet(dataSet);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setDataSet", _o);
}
}

/**
 * Calls the delegate's setPendingDataSet; this class imposes no order between it and setDataSet,
 * so any sequencing between the two rests with the delegate.
 */
public void setPendingDataSet(String dataSet) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setPendingDataSet(dataSet);
	
}
 /**
  * Stub counterpart of setPendingDataSet, with the same broadcast-on-IOException handling as the
  * other void wrappers.
  */
 public void _Remote_setPendingDataSet(String dataSet) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setPendingDataSet");
mObject.setPendingDataSet(dataSet);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setPendingDataSet", _o);
}
}

/**
 * Returns the delegate's data set string, which may differ from what the stub reports through
 * _Remote_getDataSet, since the two are read separately.
 */
public String getDataSet() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getDataSet();
	return _ret;
}
 public String _Remote_getDataSet() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getDataSet");
value = mObject.getDataSet();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getDataSet", _o);
}
return value;
}

/**
 * Root text getter; with setRootText below it forms a pair whose value lives wherever the delegate
 * keeps it.
 */
public String getRootText() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getRootText();
	return _ret;
}
 public String _Remote_getRootText() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRootText");
value = mObject.getRootText();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRootText", _o);
}
return value;
}

/**
 * Passes the root text to the delegate; the stub only sees a value sent through
 * _Remote_setRootText.
 */
public void setRootText(String text) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setRootText(text);
	
}
 public void _Remote_setRootText(String text) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setRootText");
mObject.setRootText(text);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setRootText", _o);
}
}

/**
 * Forwards the leaf flag to the delegate; isLeafNode further down reads it back through the same
 * delegate.
 */
public void setLeafNode(boolean leafNode) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setLeafNode(leafNode);
	
}
 /**
  * Primitive arguments cross RMI by value, so the stub receives only the boolean.
  */
 public void _Remote_setLeafNode(boolean leafNode) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setLeafNode");
mObject.setLeafNode(leafNode);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setLeafNode", _o);
}
}

/**
 * Takes a flag, unlike enableEvents and disableEvents further down, which take none; all three
 * forward to the delegate the same way and each has its own stub wrapper.
 */
public void enableEventsSilently(boolean enable) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.enableEventsSilently(enable);
	
}
 public void _Remote_enableEventsSilently(boolean enable) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_enableEventsSilently");
mObject.enableEventsSilently(enable);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("enableEventsSilently", _o);
}
}

/**
 * Source getter through the delegate; compare _setSource below, which writes to the stub directly
 * and returns an int.
 */
public String getSource() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getSource();
	return _ret;
}
 public String _Remote_getSource() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getSource");
value = mObject.getSource();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getSource", _o);
}
return value;
}

/**
 * Passes the source to the delegate and returns nothing, where _setSource returns the stub's int.
 */
public void setSource(String source) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setSource(source);
	
}
 public void _Remote_setSource(String source) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setSource");
mObject.setSource(source);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setSource", _o);
}
}

/**
 * Stub-only method: this one and the underscore methods after it up to _getMembers have no
 * delegate path, apart from _setDataSet and its wrapper, so each needs mObject set and returns
 * null, 0 or nothing after a broadcast IOException.
 */
public HListInterface _fopen(String entry, String options) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_fopen");
// Entry and options go to the stub as given, with no checks on this side; a null for either is
// sent as null.
value = mObject._fopen(entry,options);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_fopen", _o);
}
return value;
}

/**
 * Stub call with no arguments; the returned list is whatever the server sends back, or null after
 * a broadcast.
 */
public HListInterface _finfo() {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_finfo");
value = mObject._finfo();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_finfo", _o);
}
return value;
}

/**
 * Returns the stub's int, or 0 after a broadcast IOException; close further down goes through the
 * delegate instead and returns nothing.
 */
public int _close() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_close");
value = mObject._close();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_close", _o);
}
return value;
}

/**
 * Column count straight from the stub; unlike getColumnCount it declares no TableException, and a
 * failed call yields 0, the same value an empty table would give.
 */
public int _getColumnCount() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getColumnCount");
value = mObject._getColumnCount();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getColumnCount", _o);
}
return value;
}

/**
 * Row count straight from the stub; 0 comes back both for an empty result and after a broadcast
 * IOException.
 */
public int _getRowCount() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getRowCount");
value = mObject._getRowCount();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getRowCount", _o);
}
return value;
}

/**
 * Sends the filter as an HListInterface to the stub, whereas setWhere takes a String and goes
 * through the delegate.
 */
public void _setWhere(HListInterface where) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_setWhere");
mObject._setWhere(where);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setWhere", _o);
}
}

/**
 * The underscore method with a delegate route: the int comes from the delegate, and the stub call
 * lives in _Remote__setDataSet, whose doubled underscore comes from adding the prefix to a name
 * that already starts with one.
 */
public int _setDataSet(String dataSet, String options) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh._setDataSet(dataSet, options);
	return _ret;
	
}
 /**
  * Returns the stub's int for the data set and options, or 0 after a broadcast IOException.
  */
 public int _Remote__setDataSet(String dataSet, String options) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote__setDataSet");
value = mObject._setDataSet(dataSet,options);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setDataSet", _o);
}
return value;
}

/**
 * Start and count are passed through unchanged with no bounds checks here, so out-of-range values
 * are left for the server to handle.
 */
public HListInterface _getPartialRows(int start, int count) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getPartialRows");
value = mObject._getPartialRows(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getPartialRows", _o);
}
return value;
}

/**
 * Same arguments and handling as _getPartialRows; only the stub method called differs.
 */
public HListInterface _getRows(int start, int count) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getRows");
value = mObject._getRows(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getRows", _o);
}
return value;
}

/**
 * Sends the row index with two lists, values and labels; the int comes from the stub, or 0 after a
 * broadcast.
 */
public int _setRow(int row, HListInterface values, HListInterface labels) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_setRow");
value = mObject._setRow(row,values,labels);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setRow", _o);
}
return value;
}

/**
 * Like _setRow but without an index; the int comes from the stub, or 0 after a broadcast
 * IOException.
 */
public int _addRow(HListInterface values, HListInterface labels) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_addRow");
value = mObject._addRow(values,labels);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_addRow", _o);
}
return value;
}

/**
 * Stub-only commit; commitRow further down reaches the delegate instead, and neither method calls
 * the other.
 */
public void _commitRow() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_commitRow");
mObject._commitRow();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_commitRow", _o);
}
}

/**
 * Returns the stub's int for the deleted row; deleteRow further down returns nothing and can throw
 * TableException from the delegate.
 */
public int _deleteRow(int row) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_deleteRow");
value = mObject._deleteRow(row);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_deleteRow", _o);
}
return value;
}

/**
 * Formatted counterpart of _getPartialRows, taking the same start and count pair.
 */
public HListInterface _getPartialFormattedRows(int start, int count) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getPartialFormattedRows");
value = mObject._getPartialFormattedRows(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getPartialFormattedRows", _o);
}
return value;
}

/**
 * Formatted counterpart of _getRows, with the same unchecked start and count.
 */
public HListInterface _getFormattedRows(int start, int count) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getFormattedRows");
value = mObject._getFormattedRows(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getFormattedRows", _o);
}
return value;
}

/**
 * Pairs a row's values with a list of formats; the int result comes from the stub, or 0 after a
 * broadcast.
 */
public int _setFormattedRow(int row, HListInterface values, HListInterface formats) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_setFormattedRow");
value = mObject._setFormattedRow(row,values,formats);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setFormattedRow", _o);
}
return value;
}

/**
 * Attributes for one column index straight from the stub; the index is not checked here.
 */
public HListInterface _getColumnAttributes(int column) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getColumnAttributes");
value = mObject._getColumnAttributes(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getColumnAttributes", _o);
}
return value;
}

/**
 * Formats by a format string and a list through the stub, unlike formatValues(int, Object[]),
 * which formats by column index through the delegate.
 */
public HListInterface _formatValues(String format, HListInterface values) {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_formatValues");
value = mObject._formatValues(format,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_formatValues", _o);
}
return value;
}

/**
 * Sends the displayed columns as a list to the stub; setDisplayedColumns takes a String array and
 * uses the delegate.
 */
public void _setDisplayedColumns(HListInterface columns) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_setDisplayedColumns");
mObject._setDisplayedColumns(columns);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setDisplayedColumns", _o);
}
}

/**
 * Passes max to the stub unchanged; countRows(int) is a separate delegated method whose parameter
 * is named index.
 */
public int _countRows(int max) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_countRows");
value = mObject._countRows(max);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_countRows", _o);
}
return value;
}

/**
 * Returns the stub's int, while setSource returns nothing and goes through the delegate.
 */
public int _setSource(String source) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_setSource");
value = mObject._setSource(source);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setSource", _o);
}
return value;
}

/**
 * Stub route for the entry returning an int, in contrast to setEntry, which uses the delegate and
 * returns nothing.
 */
public int _setEntry(String entry) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_setEntry");
value = mObject._setEntry(entry);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_setEntry", _o);
}
return value;
}

/**
 * Member list straight from the stub, null after a broadcast IOException.
 */
public HListInterface _getMembers() {
HListInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_getMembers");
value = mObject._getMembers();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("_getMembers", _o);
}
return value;
}


/**
 * Read-only flag through the delegate; isReadOnly reads it back through the same delegate.
 */
public void setReadOnly(boolean readOnly) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setReadOnly(readOnly);
	
}
 public void _Remote_setReadOnly(boolean readOnly) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setReadOnly");
mObject.setReadOnly(readOnly);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setReadOnly", _o);
}
}

public boolean isReadOnly() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isReadOnly();
	return _ret;
}
 /**
  * Stub read of the read-only flag; false comes back both for a writable set and after a broadcast
  * IOException.
  */
 public boolean _Remote_isReadOnly() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isReadOnly");
value = mObject.isReadOnly();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isReadOnly", _o);
}
return value;
}

/**
 * Delegated close; this client stays usable afterwards as far as this class is concerned, since
 * mObject is cleared only by stop.
 */
public void close() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.close();
	
}
 public void _Remote_close() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_close");
mObject.close();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("close", _o);
}
}

/**
 * Delegated refresh; _Remote_refresh is the route that triggers it on the stub.
 */
public void refresh() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.refresh();
	
}
 public void _Remote_refresh() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_refresh");
mObject.refresh();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("refresh", _o);
}
}

/**
 * Delegated methods that declare TableException let it pass from the delegate unchanged;
 * IllegalArgumentException is unchecked and listed only to inform callers.
 */
public int getColumnIndex(String name)
		throws IllegalArgumentException, TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getColumnIndex(name);
	return _ret;
	
}
 /**
  * Only IOException is caught, so a TableException from the stub passes through the try; exit
  * still runs in finally before it reaches the caller.
  */
 public int _Remote_getColumnIndex(String name) throws IllegalArgumentException, TableException {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnIndex");
value = mObject.getColumnIndex(name);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnIndex", _o);
}
return value;
}

/**
 * Column info setting as the delegate reports it; the setter below can throw TableException, this
 * getter cannot.
 */
public String getColumnInfoUsed() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getColumnInfoUsed();
	return _ret;
}
 public String _Remote_getColumnInfoUsed() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnInfoUsed");
value = mObject.getColumnInfoUsed();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnInfoUsed", _o);
}
return value;
}

/**
 * Forwards the setting to the delegate, which may reject it with TableException.
 */
public void setColumnInfoUsed(String info)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setColumnInfoUsed(info);
	
}
 public void _Remote_setColumnInfoUsed(String info) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setColumnInfoUsed");
mObject.setColumnInfoUsed(info);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setColumnInfoUsed", _o);
}
}

/**
 * Takes the filter as a String through the delegate; _setWhere sends an HListInterface to the
 * stub.
 */
public void setWhere(String where) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setWhere(where);
	
}
 public void _Remote_setWhere(String where) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setWhere");
mObject.setWhere(where);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setWhere", _o);
}
}

public String getWhere() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getWhere();
	return _ret;
}
 public String _Remote_getWhere() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getWhere");
value = mObject.getWhere();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getWhere", _o);
}
return value;
}

/**
 * Returns the array the delegate returns, with no copy made in this method.
 */
public String[] getDisplayedColumns() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.getDisplayedColumns();
	return _ret;
}
 /**
  * RMI serializes the returned array, so the caller gets its own array rather than one shared with
  * the server.
  */
 public String[] _Remote_getDisplayedColumns() {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getDisplayedColumns");
value = mObject.getDisplayedColumns();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getDisplayedColumns", _o);
}
return value;
}

/**
 * Forwards the array reference to the delegate without copying it here.
 */
public void setDisplayedColumns(String[] columns) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setDisplayedColumns(columns);
	
}
 public void _Remote_setDisplayedColumns(String[] columns) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setDisplayedColumns");
mObject.setDisplayedColumns(columns);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setDisplayedColumns", _o);
}
}

/**
 * Buffer size through the delegate; the value is not checked here, so zero or negative sizes reach
 * the delegate as given.
 */
public void setBufferSize(int size) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setBufferSize(size);
	
}
 public void _Remote_setBufferSize(int size) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setBufferSize");
mObject.setBufferSize(size);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setBufferSize", _o);
}
}

public int getBufferSize() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getBufferSize();
	return _ret;
}
 public int _Remote_getBufferSize() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getBufferSize");
value = mObject.getBufferSize();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getBufferSize", _o);
}
return value;
}

/**
 * Block count through the delegate, unchecked here like the buffer size.
 */
public void setBufferBlocks(int blocks) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setBufferBlocks(blocks);
	
}
 public void _Remote_setBufferBlocks(int blocks) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setBufferBlocks");
mObject.setBufferBlocks(blocks);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setBufferBlocks", _o);
}
}

public int getBufferBlocks() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getBufferBlocks();
	return _ret;
}
 public int _Remote_getBufferBlocks() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getBufferBlocks");
value = mObject.getBufferBlocks();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getBufferBlocks", _o);
}
return value;
}

/**
 * Delegated commit; _commitRow is the separate stub-only route.
 */
public void commitRow() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.commitRow();
	
}
 public void _Remote_commitRow() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_commitRow");
mObject.commitRow();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("commitRow", _o);
}
}

/**
 * Passes the hints object to the delegate; in _Remote_useBufferHints it goes to the stub, where
 * RMI needs it to be serializable or an exported remote object.
 */
public void useBufferHints(BufferHints hints) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.useBufferHints(hints);
	
}
 public void _Remote_useBufferHints(BufferHints hints) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_useBufferHints");
mObject.useBufferHints(hints);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("useBufferHints", _o);
}
}

/**
 * Forwards the index, class and default value to the delegate, which may refuse with
 * TableException.
 */
public void addColumn(int index, Class type, Object defaultValue)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.addColumn(index, type, defaultValue);
	
}
 /**
  * Class and Object arguments are serialized by RMI; a default value that cannot be marshalled
  * makes the stub throw a RemoteException subtype, which is broadcast here rather than thrown.
  */
 public void _Remote_addColumn(int index, Class type, Object defaultValue) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_addColumn");
mObject.addColumn(index,type,defaultValue);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("addColumn", _o);
}
}

/**
 * Delegated column removal that can throw TableException.
 */
public void deleteColumn(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.deleteColumn(column);
	
}
 public void _Remote_deleteColumn(int column) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_deleteColumn");
mObject.deleteColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("deleteColumn", _o);
}
}

/**
 * Default value for one column from the delegate, returned as the Object the delegate gives.
 */
public Object getColumnDefaultValue(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.getColumnDefaultValue(column);
	return _ret;
	
}
 public Object _Remote_getColumnDefaultValue(int column) throws TableException {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnDefaultValue");
value = mObject.getColumnDefaultValue(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnDefaultValue", _o);
}
return value;
}

/**
 * Start and count select a run of columns and reach the delegate unchecked.
 */
public Object[] getColumnDefaultValues(
		int start, int count)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[]
	_ret = _lmh.getColumnDefaultValues(start, count);
	return _ret;
	
}
 public Object[] _Remote_getColumnDefaultValues(int start, int count) throws TableException {
Object[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnDefaultValues");
value = mObject.getColumnDefaultValues(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnDefaultValues", _o);
}
return value;
}

/**
 * One of several capability queries that each ask the delegate separately; a true from one says
 * nothing about the others.
 */
public boolean isColumnsDeletable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnsDeletable();
	return _ret;
}
 /**
  * Returns the stub's answer, or false after a broadcast IOException, so a failed call reads the
  * same as not deletable.
  */
 public boolean _Remote_isColumnsDeletable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnsDeletable");
value = mObject.isColumnsDeletable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnsDeletable", _o);
}
return value;
}

/**
 * Delegated query; its stub wrapper returns false on a broadcast IOException like the other
 * boolean wrappers.
 */
public boolean isColumnsExtendable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnsExtendable();
	return _ret;
}
 public boolean _Remote_isColumnsExtendable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnsExtendable");
value = mObject.isColumnsExtendable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnsExtendable", _o);
}
return value;
}

/**
 * Delegated insert capability query, independent of the extend query above.
 */
public boolean isColumnsInsertable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnsInsertable();
	return _ret;
}
 public boolean _Remote_isColumnsInsertable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnsInsertable");
value = mObject.isColumnsInsertable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnsInsertable", _o);
}
return value;
}

/**
 * Delegated redefine capability query; setColumnClass further down is a separate call and does not
 * consult this one.
 */
public boolean isColumnsRedefinable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnsRedefinable();
	return _ret;
}
 public boolean _Remote_isColumnsRedefinable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnsRedefinable");
value = mObject.isColumnsRedefinable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnsRedefinable", _o);
}
return value;
}

/**
 * Sends the column index and default value to the delegate unchanged.
 */
public void setColumnDefaultValue(int column, Object defaultValue)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setColumnDefaultValue(column, defaultValue);
	
}
 public void _Remote_setColumnDefaultValue(int column, Object defaultValue) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setColumnDefaultValue");
mObject.setColumnDefaultValue(column,defaultValue);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setColumnDefaultValue", _o);
}
}

/**
 * Sends the column index and class to the delegate unchanged.
 */
public void setColumnClass(int column, Class type)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setColumnClass(column, type);
	
}
 public void _Remote_setColumnClass(int column, Class type) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setColumnClass");
mObject.setColumnClass(column,type);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setColumnClass", _o);
}
}

/**
 * Adds a row with values at an index; the overload below takes only the index. Each has its own
 * _Remote_addRow, and both wrappers pass the same enter and exit names, so the base class cannot
 * tell them apart by name.
 */
public void addRow(int index, Object[] values)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.addRow(index, values);
	
}
 public void _Remote_addRow(int index, Object[] values) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_addRow");
mObject.addRow(index,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("addRow", _o);
}
}

/**
 * Index-only overload, forwarded to the delegate's matching overload.
 */
public void addRow(int index)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.addRow(index);
	
}
 /**
  * Same names passed to enter and exit as the two-argument wrapper above.
  */
 public void _Remote_addRow(int index) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_addRow");
mObject.addRow(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("addRow", _o);
}
}

/**
 * Delegated row capability query, asked separately from the insert and delete queries.
 */
public boolean isRowsExtendable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isRowsExtendable();
	return _ret;
}
 public boolean _Remote_isRowsExtendable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isRowsExtendable");
value = mObject.isRowsExtendable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isRowsExtendable", _o);
}
return value;
}

public boolean isRowsInsertable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isRowsInsertable();
	return _ret;
}
 public boolean _Remote_isRowsInsertable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isRowsInsertable");
value = mObject.isRowsInsertable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isRowsInsertable", _o);
}
return value;
}

/**
 * Delegated row removal that returns nothing; _deleteRow reaches the stub and returns an int.
 */
public void deleteRow(int row)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.deleteRow(row);
	
}
 public void _Remote_deleteRow(int row) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_deleteRow");
mObject.deleteRow(row);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("deleteRow", _o);
}
}

public boolean isRowsDeletable()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isRowsDeletable();
	return _ret;
}
 public boolean _Remote_isRowsDeletable() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isRowsDeletable");
value = mObject.isRowsDeletable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isRowsDeletable", _o);
}
return value;
}

/**
 * Column class through the delegate; getCellClass below asks for a single cell and may answer
 * differently.
 */
public Class getColumnClass(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Class
	_ret = _lmh.getColumnClass(column);
	return _ret;
	
}
 public Class _Remote_getColumnClass(int column) throws TableException {
Class value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnClass");
value = mObject.getColumnClass(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnClass", _o);
}
return value;
}

/**
 * Start and count pass through unchecked, as in getColumnDefaultValues.
 */
public Class[] getColumnClasses(
		int start, int count)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Class[]
	_ret = _lmh.getColumnClasses(start, count);
	return _ret;
	
}
 public Class[] _Remote_getColumnClasses(int start, int count) throws TableException {
Class[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnClasses");
value = mObject.getColumnClasses(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnClasses", _o);
}
return value;
}

/**
 * Forwards index to the delegate's countColumns; this class does not check or interpret it.
 */
public int countColumns(int index)
		throws TableException  {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.countColumns(index);
	return _ret;
	
	
}
 public int _Remote_countColumns(int index) throws TableException  {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_countColumns");
value = mObject.countColumns(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("countColumns", _o);
}
return value;
}

/**
 * Forwards index to the delegate; compare _countRows, which passes a max value to the stub.
 */
public int countRows(int index)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.countRows(index);
	return _ret;
	
}
 public int _Remote_countRows(int index) throws TableException {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_countRows");
value = mObject.countRows(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("countRows", _o);
}
return value;
}

/**
 * Single cell read through the delegate; row and column are not checked here.
 */
public Object getCell(int row, int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.getCell(row, column);
	return _ret;
	
}
 public Object _Remote_getCell(int row, int column) throws TableException {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getCell");
value = mObject.getCell(row,column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getCell", _o);
}
return value;
}

/**
 * Rectangle read given by start and end row and column, forwarded unchanged; the meaning of the
 * end bounds is up to the delegate.
 */
public Object[][] getCells(
		int startRow, int startColumn, int endRow, int endColumn)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[][]
	_ret = _lmh.getCells(startRow, startColumn, endRow, endColumn);
	return _ret;
	
}
 /**
  * The two-dimensional result is serialized by RMI, so a large rectangle means a large reply.
  */
 public Object[][] _Remote_getCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
Object[][] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getCells");
value = mObject.getCells(startRow,startColumn,endRow,endColumn);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getCells", _o);
}
return value;
}

/**
 * Class of one cell from the delegate, which can differ from getColumnClass for the same column.
 */
public Class getCellClass(int row, int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Class
	_ret = _lmh.getCellClass(row, column);
	return _ret;
	
}
 public Class _Remote_getCellClass(int row, int column) throws TableException {
Class value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getCellClass");
value = mObject.getCellClass(row,column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getCellClass", _o);
}
return value;
}

/**
 * Same four bounds as getCells, forwarded unchanged.
 */
public Class[][] getCellClasses(
		int startRow, int startColumn, int endRow, int endColumn)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Class[][]
	_ret = _lmh.getCellClasses(startRow, startColumn, endRow, endColumn);
	return _ret;
	
}
 public Class[][] _Remote_getCellClasses(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
Class[][] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getCellClasses");
value = mObject.getCellClasses(startRow,startColumn,endRow,endColumn);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getCellClasses", _o);
}
return value;
}

/**
 * Whole column through the delegate; its length is whatever the delegate returns.
 */
public Object[] getColumn(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[]
	_ret = _lmh.getColumn(column);
	return _ret;
}
 public Object[] _Remote_getColumn(int column) throws TableException {
Object[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumn");
value = mObject.getColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumn", _o);
}
return value;
}

/**
 * Delegated count that can throw TableException, unlike _getColumnCount, which asks the stub.
 */
public int getColumnCount()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getColumnCount();
	return _ret;
}
 public int _Remote_getColumnCount() throws TableException {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnCount");
value = mObject.getColumnCount();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnCount", _o);
}
return value;
}

/**
 * Whole row through the delegate; the row index is not checked here.
 */
public Object[] getRow(int row)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[]
	_ret = _lmh.getRow(row);
	return _ret;
	
}
 public Object[] _Remote_getRow(int row) throws TableException {
Object[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRow");
value = mObject.getRow(row);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRow", _o);
}
return value;
}

/**
 * Delegated row count; _getRowCount and _countRows reach the stub instead.
 */
public int getRowCount()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getRowCount();
	return _ret;
}
 public int _Remote_getRowCount() throws TableException {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRowCount");
value = mObject.getRowCount();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRowCount", _o);
}
return value;
}

/**
 * Delegated query that declares no TableException, unlike most of the table queries around it.
 */
public boolean isCellsModifiable() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isCellsModifiable();
	return _ret;
}
 public boolean _Remote_isCellsModifiable() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isCellsModifiable");
value = mObject.isCellsModifiable();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isCellsModifiable", _o);
}
return value;
}

/**
 * Delegated multiple-row update query; neither this nor the column query below is checked before
 * setCells runs.
 */
public boolean isMultipleRowUpdateSupported() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isMultipleRowUpdateSupported();
	return _ret;
}
 public boolean _Remote_isMultipleRowUpdateSupported() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
value = mObject.isMultipleRowUpdateSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isMultipleRowUpdateSupported", _o);
}
return value;
}

/**
 * Delegated multiple-column update query, asked separately from the row query above.
 */
public boolean isMultipleColumnUpdateSupported() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isMultipleColumnUpdateSupported();
	return _ret;
}
 public boolean _Remote_isMultipleColumnUpdateSupported() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
value = mObject.isMultipleColumnUpdateSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isMultipleColumnUpdateSupported", _o);
}
return value;
}

/**
 * Single cell write through the delegate; the value object is passed as is.
 */
public void setCell(int row, int column, Object cellValue)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setCell(row, column, cellValue);
	
}
 public void _Remote_setCell(int row, int column, Object cellValue) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setCell");
mObject.setCell(row,column,cellValue);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setCell", _o);
}
}

/**
 * Values should match the rectangle given by the four bounds; the array is forwarded untouched and
 * any mismatch is left for the delegate to report.
 */
public void setCells(
		int startRow, int startColumn, int endRow, int endColumn,
		Object[][] values)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setCells(startRow, startColumn, endRow, endColumn, values);
	
}
 public void _Remote_setCells(int startRow, int startColumn, int endRow, int endColumn, Object[][] values) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setCells");
mObject.setCells(startRow,startColumn,endRow,endColumn,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setCells", _o);
}
}

/**
 * Column write through the delegate; the array is passed by reference with no copy here.
 */
public void setColumn(int column, Object[] values)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setColumn(column, values);
	
}
 public void _Remote_setColumn(int column, Object[] values) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setColumn");
mObject.setColumn(column,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setColumn", _o);
}
}

/**
 * Row write through the delegate; _setRow is the stub-only form taking lists.
 */
public void setRow(int row, Object[] values)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setRow(row, values);
	
}
 public void _Remote_setRow(int row, Object[] values) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setRow");
mObject.setRow(row,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setRow", _o);
}
}

/**
 * Label for one row from the delegate.
 */
public Object getRowLabel(int row)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.getRowLabel(row);
	return _ret;
	
}
 public Object _Remote_getRowLabel(int row) throws TableException {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRowLabel");
value = mObject.getRowLabel(row);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRowLabel", _o);
}
return value;
}

/**
 * Start and count select a run of row labels, unchecked here.
 */
public Object[] getRowLabels(int start, int count)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[]
	_ret = _lmh.getRowLabels(start, count);
	return _ret;
	
}
 public Object[] _Remote_getRowLabels(int start, int count) throws TableException {
Object[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRowLabels");
value = mObject.getRowLabels(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRowLabels", _o);
}
return value;
}

/**
 * Delegated query; isRowsLabelSupported below has a near-identical name but is a separate delegate
 * call, and neither calls the other.
 */
public boolean isRowLabelsSupported()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isRowLabelsSupported();
	return _ret;
}
 public boolean _Remote_isRowLabelsSupported() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isRowLabelsSupported");
value = mObject.isRowLabelsSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isRowLabelsSupported", _o);
}
return value;
}

/**
 * Separate from isRowLabelsSupported above, with its own stub wrapper.
 */
public boolean isRowsLabelSupported()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isRowsLabelSupported();
	return _ret;
}
 public boolean _Remote_isRowsLabelSupported() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isRowsLabelSupported");
value = mObject.isRowsLabelSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isRowsLabelSupported", _o);
}
return value;
}

/**
 * Label for one column from the delegate.
 */
public Object getColumnLabel(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.getColumnLabel(column);
	return _ret;
	
}
 public Object _Remote_getColumnLabel(int column) throws TableException {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnLabel");
value = mObject.getColumnLabel(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnLabel", _o);
}
return value;
}

/**
 * Start and count select a run of column labels, unchecked here.
 */
public Object[] getColumnLabels(int start, int count)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object[]
	_ret = _lmh.getColumnLabels(start, count);
	return _ret;
	
}
 public Object[] _Remote_getColumnLabels(int start, int count) throws TableException {
Object[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnLabels");
value = mObject.getColumnLabels(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnLabels", _o);
}
return value;
}

/**
 * Delegated query, paired like the row queries with the near-identical isColumnsLabelSupported
 * below.
 */
public boolean isColumnLabelsSupported()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnLabelsSupported();
	return _ret;
}
 public boolean _Remote_isColumnLabelsSupported() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
value = mObject.isColumnLabelsSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnLabelsSupported", _o);
}
return value;
}

/**
 * Separate delegate call from isColumnLabelsSupported, with its own stub wrapper.
 */
public boolean isColumnsLabelSupported()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnsLabelSupported();
	return _ret;
}
 public boolean _Remote_isColumnsLabelSupported() throws TableException {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
value = mObject.isColumnsLabelSupported();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnsLabelSupported", _o);
}
return value;
}

/**
 * Writes display text for one cell; the delegate, not this class, turns the text into a value.
 */
public void setFormattedCell(int row, int column, String text)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setFormattedCell(row, column, text);
	
}
 public void _Remote_setFormattedCell(int row, int column, String text) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setFormattedCell");
mObject.setFormattedCell(row,column,text);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setFormattedCell", _o);
}
}

/**
 * Text counterpart of setCells: same four bounds, with a String array forwarded untouched.
 */
public void setFormattedCells(
		int startRow, int startColumn, int endRow, int endColumn,
		String[][] texts)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setFormattedCells(startRow, startColumn, endRow, endColumn, texts);
	
}
 public void _Remote_setFormattedCells(int startRow, int startColumn, int endRow, int endColumn, String[][] texts) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setFormattedCells");
mObject.setFormattedCells(startRow,startColumn,endRow,endColumn,texts);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setFormattedCells", _o);
}
}

/**
 * Column of texts forwarded to the delegate unchanged.
 */
public void setFormattedColumn(int column, String[] texts)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setFormattedColumn(column, texts);
	
}
 public void _Remote_setFormattedColumn(int column, String[] texts) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setFormattedColumn");
mObject.setFormattedColumn(column,texts);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setFormattedColumn", _o);
}
}

/**
 * Row of texts forwarded to the delegate unchanged; _setFormattedRow is the stub form taking
 * values and formats.
 */
public void setFormattedRow(int row, String[] texts)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setFormattedRow(row, texts);
	
}
 public void _Remote_setFormattedRow(int row, String[] texts) throws TableException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setFormattedRow");
mObject.setFormattedRow(row,texts);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setFormattedRow", _o);
}
}

/**
 * Display text for one cell, from the delegate.
 */
public String getFormattedCell(int row, int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getFormattedCell(row, column);
	return _ret;
	
}
 public String _Remote_getFormattedCell(int row, int column) throws TableException {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getFormattedCell");
value = mObject.getFormattedCell(row,column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getFormattedCell", _o);
}
return value;
}

/**
 * Text counterpart of getCells, with the same four bounds passed through.
 */
public String[][] getFormattedCells(
		int startRow, int startColumn, int endRow, int endColumn)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[][]
	_ret = _lmh.getFormattedCells(startRow, startColumn, endRow, endColumn);
	return _ret;
	
}
 public String[][] _Remote_getFormattedCells(int startRow, int startColumn, int endRow, int endColumn) throws TableException {
String[][] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getFormattedCells");
value = mObject.getFormattedCells(startRow,startColumn,endRow,endColumn);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getFormattedCells", _o);
}
return value;
}

/**
 * Display texts for one column, from the delegate.
 */
public String[] getFormattedColumn(int column)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.getFormattedColumn(column);
	return _ret;
	
}
 public String[] _Remote_getFormattedColumn(int column) throws TableException {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getFormattedColumn");
value = mObject.getFormattedColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getFormattedColumn", _o);
}
return value;
}

/**
 * Display texts for one row, from the delegate.
 */
public String[] getFormattedRow(int row)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.getFormattedRow(row);
	return _ret;
	
}
 public String[] _Remote_getFormattedRow(int row) throws TableException {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getFormattedRow");
value = mObject.getFormattedRow(row);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getFormattedRow", _o);
}
return value;
}

/**
 * Names accepted as the second argument of getColumnInfo, as the delegate reports them.
 */
public String[] getColumnInfoNames()
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.getColumnInfoNames();
	return _ret;
	
}
 public String[] _Remote_getColumnInfoNames() throws TableException {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnInfoNames");
value = mObject.getColumnInfoNames();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnInfoNames", _o);
}
return value;
}

/**
 * Looks up one named piece of information for a column through the delegate; both arguments pass
 * through unchecked.
 */
public Object getColumnInfo(int column, String name)
		throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.getColumnInfo(column, name);
	return _ret;
	
}
 public Object _Remote_getColumnInfo(int column, String name) throws TableException {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getColumnInfo");
value = mObject.getColumnInfo(column,name);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getColumnInfo", _o);
}
return value;
}



/**
 * Returns the delegate's clone rather than a copy of this client, and has no _Remote_ counterpart;
 * CloneNotSupportedException from the delegate reaches the caller.
 */
public Object clone()
		throws java.lang.CloneNotSupportedException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.clone();
	return _ret;
	
}
 
/**
 * Overloads equals with a StaticOrderedCollectionInterface parameter instead of overriding
 * Object.equals, so hash-based collections and calls typed as Object still use Object.equals on
 * this client.
 */
public boolean equals(StaticOrderedCollectionInterface other) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.equals(other);
	return _ret;
	
}
 /**
  * The comparison runs on the stub; the other collection is serialized to the server unless it is
  * a remote object.
  */
 public boolean _Remote_equals(StaticOrderedCollectionInterface other) {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_equals");
value = mObject.equals(other);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("equals", _o);
}
return value;
}

/**
 * Forward search from start through the delegate; getLastIndex below searches with the same
 * arguments through a separate call.
 */
public int getIndex(Object item, int start) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getIndex(item, start);
	return _ret;
	
}
 public int _Remote_getIndex(Object item, int start) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getIndex");
value = mObject.getIndex(item,start);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getIndex", _o);
}
return value;
}

/**
 * Enumeration over a range from the delegate; the overload with no arguments covers all items.
 */
public Enumeration getItems(int start, int count) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Enumeration
	_ret = _lmh.getItems(start, count);
	return _ret;
	
}
 /**
  * Returns the Enumeration the stub sends back, which RMI can only return if it is serializable or
  * remote.
  */
 public Enumeration _Remote_getItems(int start, int count) {
Enumeration value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getItems");
value = mObject.getItems(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getItems", _o);
}
return value;
}

/**
 * Search from start through the delegate; start passes through unchecked.
 */
public int getLastIndex(Object item, int start) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getLastIndex(item, start);
	return _ret;
	
}
 public int _Remote_getLastIndex(Object item, int start) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getLastIndex");
value = mObject.getLastIndex(item,start);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getLastIndex", _o);
}
return value;
}

/**
 * Membership test through the delegate; the item is passed as is.
 */
public boolean contains(Object item) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.contains(item);
	return _ret;
	
}
 public boolean _Remote_contains(Object item) {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_contains");
value = mObject.contains(item);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("contains", _o);
}
return value;
}

/**
 * Hands the action to the delegate; in _Remote_apply it goes to the stub, where RMI sends it by
 * value unless it is an exported remote object.
 */
public void apply(ApplyInterface action) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.apply(action);
	
}
 public void _Remote_apply(ApplyInterface action) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_apply");
mObject.apply(action);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("apply", _o);
}
}

/**
 * Listener is registered with the delegate; the stub wrapper registers it on the server instead,
 * where RMI passes it by value unless it is exported.
 */
public void addContentsChangedListener(ContentsChangedListener listener) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.addContentsChangedListener(listener);
	
}
 public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_addContentsChangedListener");
mObject.addContentsChangedListener(listener);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("addContentsChangedListener", _o);
}
}

/**
 * Removal through the delegate; registering through one route and removing through the other would
 * touch two different objects.
 */
public void removeContentsChangedListener(ContentsChangedListener listener) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.removeContentsChangedListener(listener);
	
}
 public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_removeContentsChangedListener");
mObject.removeContentsChangedListener(listener);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("removeContentsChangedListener", _o);
}
}

/**
 * Item count through the delegate, a separate call from getRowCount.
 */
public int count() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.count();
	return _ret;
}
 public int _Remote_count() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_count");
value = mObject.count();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("count", _o);
}
return value;
}

/**
 * Overload with no range; its _Remote_getItems passes the same enter and exit names as the ranged
 * overload.
 */
public Enumeration getItems() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Enumeration
	_ret = _lmh.getItems();
	return _ret;
}
 public Enumeration _Remote_getItems() {
Enumeration value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getItems");
value = mObject.getItems();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getItems", _o);
}
return value;
}

/**
 * Item by index through the delegate; the index is not checked here.
 */
public Object get(int index) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	Object
	_ret = _lmh.get(index);
	return _ret;
	
}
 public Object _Remote_get(int index) {
Object value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_get");
value = mObject.get(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("get", _o);
}
return value;
}

/**
 * Passes the event on to the delegate, so a collection notifying this client notifies its delegate
 * in turn.
 */
public void contentsChanged(ContentsChangedEvent event) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.contentsChanged(event);
	
}
 public void _Remote_contentsChanged(ContentsChangedEvent event) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_contentsChanged");
mObject.contentsChanged(event);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("contentsChanged", _o);
}
}

/**
 * Delegated event switch with no arguments, paired with enableEvents below.
 */
public void disableEvents() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.disableEvents();
	
}
 public void _Remote_disableEvents() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_disableEvents");
mObject.disableEvents();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("disableEvents", _o);
}
}

/**
 * Delegated counterpart of disableEvents; enableEventsSilently above is a separate delegate call.
 */
public void enableEvents() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.enableEvents();
	
}
 public void _Remote_enableEvents() {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_enableEvents");
mObject.enableEvents();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("enableEvents", _o);
}
}

/**
 * Formats values by column index through the delegate; the array is forwarded unchanged.
 */
public String[] formatValues(
		int column, Object[] values)
			throws TableException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.formatValues(column, values);
	return _ret;
	
}
 public String[] _Remote_formatValues(int column, Object[] values) throws TableException {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_formatValues");
value = mObject.formatValues(column,values);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("formatValues", _o);
}
return value;
}

/**
 * Tree root from the delegate; the tree methods below read and set the columns the delegate builds
 * it from.
 */
public NodeInterface getRoot() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	NodeInterface
	_ret = _lmh.getRoot();
	return _ret;
}
 public NodeInterface _Remote_getRoot() {
NodeInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getRoot");
value = mObject.getRoot();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getRoot", _o);
}
return value;
}

/**
 * Delegated getter paired with setLevelColumn.
 */
public int getLevelColumn() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getLevelColumn();
	return _ret;
}
 public int _Remote_getLevelColumn() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getLevelColumn");
value = mObject.getLevelColumn();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getLevelColumn", _o);
}
return value;
}

/**
 * Column index forwarded unchecked; no range test against the column count is made here.
 */
public void setLevelColumn(int column) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setLevelColumn(column);
	
}
 public void _Remote_setLevelColumn(int column) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setLevelColumn");
mObject.setLevelColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setLevelColumn", _o);
}
}

/**
 * Delegated getter paired with setTextColumn.
 */
public int getTextColumn() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getTextColumn();
	return _ret;
}
 public int _Remote_getTextColumn() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getTextColumn");
value = mObject.getTextColumn();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getTextColumn", _o);
}
return value;
}

/**
 * Column index forwarded unchecked, like setLevelColumn.
 */
public void setTextColumn(int column) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setTextColumn(column);
	
}
 public void _Remote_setTextColumn(int column) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setTextColumn");
mObject.setTextColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setTextColumn", _o);
}
}

/**
 * Delegated getter paired with setIndexColumn.
 */
public int getIndexColumn() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getIndexColumn();
	return _ret;
}
 public int _Remote_getIndexColumn() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getIndexColumn");
value = mObject.getIndexColumn();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getIndexColumn", _o);
}
return value;
}

/**
 * Column index forwarded unchecked, like the other column setters.
 */
public void setIndexColumn(int column) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setIndexColumn(column);
	
}
 public void _Remote_setIndexColumn(int column) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setIndexColumn");
mObject.setIndexColumn(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setIndexColumn", _o);
}
}

/**
 * Expanded-node text from the delegate, read separately from getNodeText.
 */
public String getNodeExpandedText() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getNodeExpandedText();
	return _ret;
}
 public String _Remote_getNodeExpandedText() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeExpandedText");
value = mObject.getNodeExpandedText();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeExpandedText", _o);
}
return value;
}

/**
 * Node text from the delegate; setRootText and getRootText are separate calls this class does not
 * tie to it.
 */
public String getNodeText() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getNodeText();
	return _ret;
}
 public String _Remote_getNodeText() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeText");
value = mObject.getNodeText();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeText", _o);
}
return value;
}

/**
 * Node type string from the delegate, returned unchanged.
 */
public String getNodeType() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String
	_ret = _lmh.getNodeType();
	return _ret;
}
 public String _Remote_getNodeType() {
String value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeType");
value = mObject.getNodeType();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeType", _o);
}
return value;
}

/**
 * Takes an index argument, unlike getNodeChildCount below, which takes none; both forward to the
 * delegate.
 */
public int countNodeChildren(int index) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.countNodeChildren(index);
	return _ret;
	
}
 public int _Remote_countNodeChildren(int index) {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_countNodeChildren");
value = mObject.countNodeChildren(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("countNodeChildren", _o);
}
return value;
}

/**
 * Child count of this node from the delegate, a separate call from countNodeChildren.
 */
public int getNodeChildCount() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int
	_ret = _lmh.getNodeChildCount();
	return _ret;
}
 public int _Remote_getNodeChildCount() {
int value = 0;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeChildCount");
value = mObject.getNodeChildCount();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeChildCount", _o);
}
return value;
}

/**
 * Reads back the leaf flag through the delegate that setLeafNode writes to.
 */
public boolean isLeafNode() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isLeafNode();
	return _ret;
}
 public boolean _Remote_isLeafNode() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isLeafNode");
value = mObject.isLeafNode();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isLeafNode", _o);
}
return value;
}

/**
 * Child by index from the delegate; the index is not checked here.
 */
public SimpleNodeInterface getNodeChild(int index) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	SimpleNodeInterface
	_ret = _lmh.getNodeChild(index);
	return _ret;
}
 public SimpleNodeInterface _Remote_getNodeChild(int index) {
SimpleNodeInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeChild");
value = mObject.getNodeChild(index);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeChild", _o);
}
return value;
}

/**
 * Start and count select a run of children, forwarded unchecked.
 */
public SimpleNodeInterface[] getNodeChildren(
		int start, int count) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	SimpleNodeInterface[]
	_ret = _lmh.getNodeChildren(start, count);
	return _ret;
	
}
 public SimpleNodeInterface[] _Remote_getNodeChildren(int start, int count) {
SimpleNodeInterface[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getNodeChildren");
value = mObject.getNodeChildren(start,count);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getNodeChildren", _o);
}
return value;
}

/**
 * First of four icon getters, each a separate delegate call; none falls back to another when the
 * delegate returns null.
 */
public IconInterface getDefaultIcon() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	IconInterface
	_ret = _lmh.getDefaultIcon();
	return _ret;
}
 public IconInterface _Remote_getDefaultIcon() {
IconInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getDefaultIcon");
value = mObject.getDefaultIcon();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getDefaultIcon", _o);
}
return value;
}

/**
 * Expanded-state icon from the delegate.
 */
public IconInterface getExpandedIcon() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	IconInterface
	_ret = _lmh.getExpandedIcon();
	return _ret;
}
 public IconInterface _Remote_getExpandedIcon() {
IconInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getExpandedIcon");
value = mObject.getExpandedIcon();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getExpandedIcon", _o);
}
return value;
}

/**
 * Selected-state icon from the delegate.
 */
public IconInterface getSelectedIcon() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	IconInterface
	_ret = _lmh.getSelectedIcon();
	return _ret;
}
 public IconInterface _Remote_getSelectedIcon() {
IconInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getSelectedIcon");
value = mObject.getSelectedIcon();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getSelectedIcon", _o);
}
return value;
}

/**
 * Expanded-and-selected icon from the delegate.
 */
public IconInterface getExpandedSelectedIcon() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	IconInterface
	_ret = _lmh.getExpandedSelectedIcon();
	return _ret;
}
 public IconInterface _Remote_getExpandedSelectedIcon() {
IconInterface value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
value = mObject.getExpandedSelectedIcon();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getExpandedSelectedIcon", _o);
}
return value;
}

/**
 * Column names and directions are forwarded unchanged; SortException from the delegate reaches the
 * caller, and no check against isSortAllowed is made here.
 */
public void sort(String[] columns, int[] directions)
		throws SortException {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.sort(columns, directions);
	
}
 /**
  * SortException from the stub passes through the IOException handler; exit still runs first.
  */
 public void _Remote_sort(String[] columns, int[] directions) throws SortException {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_sort");
mObject.sort(columns,directions);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("sort", _o);
}
}

/**
 * Per-column sortability through the delegate, asked separately from isSortAllowed.
 */
public boolean isColumnSortable(String column) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isColumnSortable(column);
	return _ret;
	
}
 public boolean _Remote_isColumnSortable(String column) {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isColumnSortable");
value = mObject.isColumnSortable(column);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isColumnSortable", _o);
}
return value;
}

/**
 * Delegated flag paired with setSortAllowed; sort in this class does not consult it.
 */
public boolean isSortAllowed() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	boolean
	_ret = _lmh.isSortAllowed();
	return _ret;
}
 public boolean _Remote_isSortAllowed() {
boolean value = false;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_isSortAllowed");
value = mObject.isSortAllowed();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("isSortAllowed", _o);
}
return value;
}

/**
 * Forwards the flag to the delegate only; the stub sees it only through _Remote_setSortAllowed.
 */
public void setSortAllowed(boolean allowed) {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	_lmh.setSortAllowed(allowed);
	
}
 public void _Remote_setSortAllowed(boolean allowed) {
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_setSortAllowed");
mObject.setSortAllowed(allowed);
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("setSortAllowed", _o);
}
}

/**
 * Returns the column names in the shape sort takes as its first argument, read from the delegate.
 */
public String[] getSortedColumns() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	String[]
	_ret = _lmh.getSortedColumns();
	return _ret;
}
 public String[] _Remote_getSortedColumns() {
String[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getSortedColumns");
value = mObject.getSortedColumns();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getSortedColumns", _o);
}
return value;
}

/**
 * Returns the directions in the shape sort takes as its second argument, read in a separate
 * delegate call from getSortedColumns.
 */
public int[] getSortedDirections() {
	DataSetV2Delegate _lmh = (DataSetV2Delegate) _getDelegate();
	int[]
	_ret = _lmh.getSortedDirections();
	return _ret;
}
 /**
  * Stub read of the directions array, null after a broadcast IOException.
  */
 public int[] _Remote_getSortedDirections() {
int[] value = null;
Object _o = null;
try {
 _o = _RemoteObject_enter("_Remote_getSortedDirections");
value = mObject.getSortedDirections();
 } catch (java.io.IOException e) {
	_RemoteObject_broadcast(e);

 }finally{
_RemoteObject_exit("getSortedDirections", _o);
}
return value;
}



}
