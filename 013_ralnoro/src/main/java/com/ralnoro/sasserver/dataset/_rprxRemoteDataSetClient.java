/*
 * Acts as a client-side proxy for a data set reached through the RMI base class, exposing table,
 * collection, tree, node and icon operations. Public methods cast _getDelegate() to
 * DataSetDelegate and forward their arguments unchanged. Each _Remote_ twin calls the same
 * operation on the stub held in mObject, wrapped in an enter/exit bracket; it hands any
 * IOException to _RemoteObject_broadcast and then returns the type's default value.
 * Underscore-named methods such as _fopen or _getRows have only the stub path. mObject must be set
 * by _RemoteObject_getInstance or _RemoteObject_newInstance before any stub call, and stop clears
 * it again.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.table.DataTableInterface;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.util.EventGateInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Thirteen interfaces are met by one pattern: most operations have a delegate method plus a
 * _Remote_ twin, the underscore group reaches only the stub, and clone reaches only the delegate.
 * No method calls both paths. The only state is mObject and the static delegate-class cache.
 */
public class _rprxRemoteDataSetClient extends RMIBaseClient implements DataSetInterface, RemoteDataSetInterface, ComponentInterface, DataTableInterface, StaticOrderedCollectionInterface, ContentsChangedListener, EventGateInterface, FormatInterface, TreeInterface, LevelDataSetInterface, NodeInterface, NodeIconInterface, DelegationModelInterface {
	
	/**
	 * Typed stub copied from _RemoteObject_getObject() once an instance is obtained or created. It
	 * is null before that and again after stop, so every _Remote_ method and newRemoteObject
	 * depend on it being set first.
	 */
	private _rprxRemoteDataSet mObject;
	
	/**
	 * Clears the stub reference and only then lets the base class stop. A _Remote_ call made
	 * afterwards throws NullPointerException, which is not an IOException, so it is not broadcast;
	 * it reaches the caller after exit has run.
	 */
	public void stop() {
		mObject = null;
		super.stop();
	}
	/**
	 * Empty body: the handle passed in is ignored, because the stub reaches mObject only through
	 * the two instance methods below.
	 */
	public void _setRemoteHandle(Object remoteObject) {
	}
	/**
	 * Configures the base class before any instance exists: the short remote name DataSet, the
	 * fully qualified local class name, and false for _RemoteObject_setReuseSingleDelegate. The
	 * instance methods run later against this configuration.
	 */
	public _rprxRemoteDataSetClient() {
		super();
		_RemoteObject_setName("DataSet");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName ("com.ralnoro.sasserver.dataset.DataSet");
	}
	/**
	 * Synchronized, so the base lookup and the field assignment run as one step against the other
	 * synchronized method here.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// Casting at this point means a stub of the wrong type fails here with ClassCastException,
		// leaving mObject unchanged, instead of failing on the first _Remote_ call.
		mObject = (_rprxRemoteDataSet) _RemoteObject_getObject();
	}
	/**
	 * Does the same assignment as _RemoteObject_getInstance, but after the base class creates a
	 * new instance; whichever of the two runs last decides which stub mObject holds.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteDataSet) _RemoteObject_getObject();
	}
	@Override
	public int _RemoteObject_version() {
		return 12;
	}
	/**
	 * Static, so one cache is shared by every proxy object. Because it is not synchronized,
	 * simultaneous first calls may each resolve the class before one assignment remains.
	 */
	static Class dataSetDelegateClass;
	// Delegate class is resolved by name on first use and cached
	public Class _getDelegateClass(){return dataSetDelegateClass == null ? dataSetDelegateClass = loadClass("com.ralnoro.sasserver.dataset.DataSetDelegate") : dataSetDelegateClass;}
	/**
	 * Does nothing on the client side; newRemoteObject calls this method on the stub instead.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException{
		
	}
	/**
	 * Runs the constructor hook on the stub. It must follow _RemoteObject_getInstance or
	 * _RemoteObject_newInstance, or mObject is null and this throws NullPointerException. Unlike
	 * the _Remote_ methods it has no enter/exit bracket and no catch, so every failure propagates
	 * through the throws clause.
	 */
	public void newRemoteObject() throws Exception{
		mObject._RemoteConstructor();
	}
	/**
	 * Delegate path: no stub is involved, and the result is exactly what DataSetDelegate.getEntry
	 * returns. The cast throws ClassCastException if _getDelegate() yields any other type.
	 */
	public String getEntry(){
		// The delegate is fetched on every call and never stored, so if the base class replaces
		// it, the next call picks up the new one.
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getEntry();
		return _value;
	}
	/**
	 * Stub path for getEntry, and the template for every _Remote_ method below. _value starts as
	 * null so that a broadcast failure returns null. The enter label keeps the _Remote_ prefix
	 * while the exit label uses the plain name getEntry.
	 */
	public String _Remote_getEntry(){
		String _value=null;
 		// Kept null until enter returns, so if enter itself throws, the finally block passes null
 		// to exit.
 		Object _token = null;
 		try {
 			// The token from enter is the only link to the matching exit call and must be handed
 			// back unchanged.
 			_token = _RemoteObject_enter("_Remote_getEntry");
			// RemoteException is a subclass of IOException, so remote-call failures from the stub
			// land in the catch below.
			_value = mObject.getEntry();
 		} catch(IOException e) {
 			// The failure is reported through the base class instead of being thrown, so this
 			// method returns normally with its default value.
 			_RemoteObject_broadcast(e);
 		} finally {
    		// Placed in finally so that exit pairs with enter on success, after a broadcast
    		// IOException, and when any unchecked exception escapes.
    		_RemoteObject_exit("getEntry", _token);
		}
		// Reached both on success and after a broadcast; a null here may therefore mean either a
		// null entry or a failed call.
		return _value;
	}
	/**
	 * Forwards the string as given, including null; this class does no checking of its own.
	 */
	public void setEntry(String entry){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setEntry(entry);
	}
	/**
	 * A void twin has nothing to return, so a broadcast IOException is the only sign that the
	 * remote setEntry failed.
	 */
	public void _Remote_setEntry(String entry){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setEntry");
			mObject.setEntry(entry);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setEntry", _token);
		}
	}
	/**
	 * Returns only the name; options and the full specification come from getDataSetOptions and
	 * getDataSet, each a separate trip through _getDelegate().
	 */
	public String getDataSetName(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getDataSetName();
		return _value;
	}
	/**
	 * If the remote read fails, this returns null, the same value as a remote data set whose name
	 * is null.
	 */
	public String _Remote_getDataSetName(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getDataSetName");
			_value = mObject.getDataSetName();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getDataSetName", _token);
		}
		return _value;
	}
	/**
	 * This class keeps no copy of the options, so each call reflects whatever the delegate returns
	 * at that moment.
	 */
	public String getDataSetOptions(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getDataSetOptions();
		return _value;
	}
	/**
	 * Broadcast failures return null, so callers who need to tell failure from absence must watch
	 * the base broadcast.
	 */
	public String _Remote_getDataSetOptions(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getDataSetOptions");
			_value = mObject.getDataSetOptions();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getDataSetOptions", _token);
		}
		return _value;
	}
	/**
	 * Passes the specification string unchanged; this class does no parsing, splitting or
	 * validation of it.
	 */
	public void setDataSet(String dataSetSpecification){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setDataSet(dataSetSpecification);
	}
	/**
	 * Exits under the label setDataSet, which differs from _setDataSet, the label used by
	 * _Remote__setDataSet, so the two calls stay apart in the enter/exit bookkeeping.
	 */
	public void _Remote_setDataSet(String dataSetSpecification){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setDataSet");
			mObject.setDataSet(dataSetSpecification);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setDataSet", _token);
		}
	}
	/**
	 * Kept separate from setDataSet: each string goes to its own delegate method, and this class
	 * never merges or orders the two calls.
	 */
	public void setPendingDataSet(String dataSetSpecification){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setPendingDataSet(dataSetSpecification);
	}
	/**
	 * Same bracket as setDataSet; when the remote call fails with an IOException, nothing is
	 * recorded locally.
	 */
	public void _Remote_setPendingDataSet(String dataSetSpecification){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setPendingDataSet");
			mObject.setPendingDataSet(dataSetSpecification);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setPendingDataSet", _token);
		}
	}
	/**
	 * Reads the current specification from the delegate; nothing set through setPendingDataSet is
	 * consulted here.
	 */
	public String getDataSet(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getDataSet();
		return _value;
	}
	/**
	 * A failed remote read yields null rather than an exception.
	 */
	public String _Remote_getDataSet(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getDataSet");
			_value = mObject.getDataSet();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getDataSet", _token);
		}
		return _value;
	}
	/**
	 * Text for the tree root, taken from the delegate on every call.
	 */
	public String getRootText(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getRootText();
		return _value;
	}
	/**
	 * Returns null after a broadcast IOException, the same value as a root that has no text.
	 */
	public String _Remote_getRootText(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRootText");
			_value = mObject.getRootText();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRootText", _token);
		}
		return _value;
	}
	/**
	 * Forwards the new root text unchanged; any refresh of a tree view depends on the delegate,
	 * not on this class.
	 */
	public void setRootText(String rootText){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setRootText(rootText);
	}
	/**
	 * Void twin; a broadcast failure leaves the remote root text as it was, with nothing returned
	 * to signal it.
	 */
	public void _Remote_setRootText(String rootText){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setRootText");
			mObject.setRootText(rootText);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setRootText", _token);
		}
	}
	/**
	 * Forwards the flag as given; isLeafNode further down reads it back through the same delegate.
	 */
	public void setLeafNode(boolean leafNode){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setLeafNode(leafNode);
	}
	/**
	 * Sends the leaf flag to the stub inside the standard bracket; IOException is broadcast, not
	 * thrown.
	 */
	public void _Remote_setLeafNode(boolean leafNode){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setLeafNode");
			mObject.setLeafNode(leafNode);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setLeafNode", _token);
		}
	}
	/**
	 * Passes the boolean straight through; any bookkeeping for enabling events lives in the
	 * delegate.
	 */
	public void enableEventsSilently(boolean enable){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.enableEventsSilently(enable);
	}
	/**
	 * The enter label _Remote_enableEventsSilently and the exit label enableEventsSilently follow
	 * the same prefix rule as every twin.
	 */
	public void _Remote_enableEventsSilently(boolean enable){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_enableEventsSilently");
			mObject.enableEventsSilently(enable);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("enableEventsSilently", _token);
		}
	}
	/**
	 * Source string read from the delegate; setSource below writes through the same delegate.
	 */
	public String getSource(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getSource();
		return _value;
	}
	/**
	 * A broadcast failure returns null.
	 */
	public String _Remote_getSource(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getSource");
			_value = mObject.getSource();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getSource", _token);
		}
		return _value;
	}
	/**
	 * The parameter is named options, but it is forwarded as the source value to setSource.
	 */
	public void setSource(String options){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setSource(options);
	}
	/**
	 * Sends the source value to the stub; IOException is broadcast and the method returns
	 * normally.
	 */
	public void _Remote_setSource(String options){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setSource");
			mObject.setSource(options);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setSource", _token);
		}
	}
	/**
	 * Stub only: there is no delegate form, so this needs mObject set. The two strings are passed
	 * in order as _p0 and _p1. A broadcast IOException returns null, so callers must check for
	 * null before using the list.
	 */
	public HListInterface _fopen(String _p0, String _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_fopen");
			_value = mObject._fopen(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_fopen", _token);
		}
		return _value;
	}

	/**
	 * Takes no arguments and returns the stub's list, or null after a broadcast failure.
	 */
	public HListInterface _finfo(){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_finfo");
			_value = mObject._finfo();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_finfo", _token);
		}
		return _value;
	}

	/**
	 * Integer result from the stub. A broadcast IOException returns 0, so a 0 alone does not show
	 * whether the remote close ran.
	 */
	public int _close(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_close");
			_value = mObject._close();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_close", _token);
		}
		return _value;
	}

	/**
	 * Stub-only column count. It returns 0 on a broadcast failure, the same value an empty table
	 * would give.
	 */
	public int _getColumnCount(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getColumnCount");
			_value = mObject._getColumnCount();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getColumnCount", _token);
		}
		return _value;
	}

	/**
	 * Stub-only row count. For example, a table of 25 rows returns 25 normally, but 0 when the
	 * call fails and the IOException is broadcast.
	 */
	public int _getRowCount(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getRowCount");
			_value = mObject._getRowCount();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getRowCount", _token);
		}
		return _value;
	}

	/**
	 * Sends the list to the stub. Unlike setWhere(String), this has no delegate form, so the two
	 * overloads of the idea take different routes.
	 */
	public void _setWhere(HListInterface _p0){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setWhere");
			mObject._setWhere(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setWhere", _token);
		}
	}
	/**
	 * Both strings go to the delegate unchanged, and its int result is returned as is.
	 */
	public int _setDataSet(String _p0, String _p1){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d._setDataSet(_p0, _p1);
		return _value;
	}

	/**
	 * Its enter label is _Remote__setDataSet and its exit label is _setDataSet, which keeps it
	 * separate from the labels of setDataSet(String). It returns 0 after a broadcast failure.
	 */
	public int _Remote__setDataSet(String _p0, String _p1){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote__setDataSet");
			_value = mObject._setDataSet(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setDataSet", _token);
		}
		return _value;
	}
	/**
	 * Stub-only; the two int arguments go through in order. A broadcast failure returns null.
	 */
	public HListInterface _getPartialRows(int _p0, int _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getPartialRows");
			_value = mObject._getPartialRows(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getPartialRows", _token);
		}
		return _value;
	}

	/**
	 * Same shape as _getPartialRows but calls the stub's _getRows. It returns null when the call
	 * fails.
	 */
	public HListInterface _getRows(int _p0, int _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getRows");
			_value = mObject._getRows(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getRows", _token);
		}
		return _value;
	}

	/**
	 * Sends the index and two lists to the stub, in order, and returns its int result; the result
	 * is 0 after a broadcast IOException.
	 */
	public int _setRow(int _p0, HListInterface _p1, HListInterface _p2){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setRow");
			_value = mObject._setRow(_p0, _p1, _p2);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setRow", _token);
		}
		return _value;
	}

	/**
	 * Stub-only add with two lists, returning the stub's int; a failed call yields 0.
	 */
	public int _addRow(HListInterface _p0, HListInterface _p1){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_addRow");
			_value = mObject._addRow(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_addRow", _token);
		}
		return _value;
	}

	/**
	 * Void stub call; a failure is visible only through the base broadcast.
	 */
	public void _commitRow(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_commitRow");
			mObject._commitRow();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_commitRow", _token);
		}
	}

	/**
	 * Returns the stub's int for the given index, or 0 when the call fails and the exception is
	 * broadcast.
	 */
	public int _deleteRow(int _p0){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_deleteRow");
			_value = mObject._deleteRow(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_deleteRow", _token);
		}
		return _value;
	}

	/**
	 * Formatted counterpart of _getPartialRows; same argument order, and null on failure.
	 */
	public HListInterface _getPartialFormattedRows(int _p0, int _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getPartialFormattedRows");
			_value = mObject._getPartialFormattedRows(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getPartialFormattedRows", _token);
		}
		return _value;
	}

	/**
	 * Formatted counterpart of _getRows; it returns null after a broadcast IOException.
	 */
	public HListInterface _getFormattedRows(int _p0, int _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getFormattedRows");
			_value = mObject._getFormattedRows(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getFormattedRows", _token);
		}
		return _value;
	}

	/**
	 * Formatted counterpart of _setRow, with the same three arguments in the same order; it
	 * returns 0 on failure.
	 */
	public int _setFormattedRow(int _p0, HListInterface _p1, HListInterface _p2){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setFormattedRow");
			_value = mObject._setFormattedRow(_p0, _p1, _p2);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setFormattedRow", _token);
		}
		return _value;
	}

	/**
	 * Returns the stub's attribute list for one column index, or null if the remote call fails.
	 */
	public HListInterface _getColumnAttributes(int _p0){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getColumnAttributes");
			_value = mObject._getColumnAttributes(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getColumnAttributes", _token);
		}
		return _value;
	}
	/**
	 * The string and the list go to the stub as given; a failure yields null. The public
	 * formatValues(int, Object[]) uses the delegate instead.
	 */
	public HListInterface _formatValues(String _p0, HListInterface _p1){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_formatValues");
			_value = mObject._formatValues(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_formatValues", _token);
		}
		return _value;
	}
	/**
	 * Stub-only list form. setDisplayedColumns(String[]) further down is the delegate-routed
	 * counterpart.
	 */
	public void _setDisplayedColumns(HListInterface _p0){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setDisplayedColumns");
			mObject._setDisplayedColumns(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setDisplayedColumns", _token);
		}
	}

	/**
	 * Stub-only counterpart of countRows(int); it returns 0 on a broadcast failure.
	 */
	public int _countRows(int _p0){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_countRows");
			_value = mObject._countRows(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_countRows", _token);
		}
		return _value;
	}

	/**
	 * Returns the stub's int result for the source string, or 0 when the call fails; unlike
	 * setSource, it reports a result.
	 */
	public int _setSource(String _p0){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setSource");
			_value = mObject._setSource(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setSource", _token);
		}
		return _value;
	}

	/**
	 * Int-returning stub form of setEntry, with 0 as the failure default.
	 */
	public int _setEntry(String _p0){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_setEntry");
			_value = mObject._setEntry(_p0);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_setEntry", _token);
		}
		return _value;
	}

	/**
	 * Returns the stub's member list, or null after a broadcast failure.
	 */
	public HListInterface _getMembers(){
		HListInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_getMembers");
			_value = mObject._getMembers();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("_getMembers", _token);
		}
		return _value;
	}
	/**
	 * Forwards the flag to the delegate; isReadOnly reads it back through the same path.
	 */
	public void setReadOnly(boolean readOnly){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setReadOnly(readOnly);
	}
	/**
	 * Void twin; a broadcast failure leaves the remote flag as it was.
	 */
	public void _Remote_setReadOnly(boolean readOnly){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setReadOnly");
			mObject.setReadOnly(readOnly);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setReadOnly", _token);
		}
	}
	/**
	 * Boolean read from the delegate on every call; this class caches nothing.
	 */
	public boolean isReadOnly(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isReadOnly();
		return _value;
	}
	/**
	 * Returns false after a broadcast failure, so a failed call reads the same as "writable".
	 */
	public boolean _Remote_isReadOnly(){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isReadOnly");
			_value = mObject.isReadOnly();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isReadOnly", _token);
		}
		return _value;
	}
	/**
	 * The delegate-routed close. It has no return value, unlike the stub-only _close above.
	 */
	public void close(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.close();
	}
	/**
	 * Calls close on the stub. mObject stays set afterwards; only stop clears it.
	 */
	public void _Remote_close(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_close");
			mObject.close();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("close", _token);
		}
	}
	/**
	 * Forwards directly; what a refresh reloads is decided by the delegate.
	 */
	public void refresh(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.refresh();
	}
	/**
	 * Void twin; a failed refresh is reported only through the base broadcast.
	 */
	public void _Remote_refresh(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_refresh");
			mObject.refresh();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("refresh", _token);
		}
	}
	/**
	 * IllegalArgumentException and TableException declared by the delegate pass straight through
	 * to the caller.
	 */
	public int getColumnIndex(String columnId) throws IllegalArgumentException, TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getColumnIndex(columnId);
		return _value;
	}
	/**
	 * Only IOException and its subclasses are caught. IllegalArgumentException is unchecked and
	 * not an IOException, so it escapes to the caller after exit runs. A broadcast failure returns
	 * 0.
	 */
	public int _Remote_getColumnIndex(String columnId) throws IllegalArgumentException, TableException{
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnIndex");
			_value = mObject.getColumnIndex(columnId);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnIndex", _token);
		}
		return _value;
	}
	/**
	 * String read from the delegate each time it is called.
	 */
	public String getColumnInfoUsed(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getColumnInfoUsed();
		return _value;
	}
	public String _Remote_getColumnInfoUsed(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnInfoUsed");
			_value = mObject.getColumnInfoUsed();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnInfoUsed", _token);
		}
		return _value;
	}
	/**
	 * TableException from the delegate propagates; the argument is passed as given.
	 */
	public void setColumnInfoUsed(String columnInfo) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setColumnInfoUsed(columnInfo);
	}
	/**
	 * Declared TableException propagates unless it is an IOException; the finally block still
	 * calls exit.
	 */
	public void _Remote_setColumnInfoUsed(String columnInfo) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setColumnInfoUsed");
			mObject.setColumnInfoUsed(columnInfo);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setColumnInfoUsed", _token);
		}
	}
	/**
	 * String form of the filter, sent through the delegate; _setWhere takes a list and goes to the
	 * stub.
	 */
	public void setWhere(String where){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setWhere(where);
	}
	public void _Remote_setWhere(String where){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setWhere");
			mObject.setWhere(where);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setWhere", _token);
		}
	}
	/**
	 * Reads the filter back from the delegate; setWhere writes through the same path.
	 */
	public String getWhere(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getWhere();
		return _value;
	}
	/**
	 * Returns null after a broadcast failure, the same value as no filter set.
	 */
	public String _Remote_getWhere(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getWhere");
			_value = mObject.getWhere();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getWhere", _token);
		}
		return _value;
	}
	/**
	 * Returns the delegate's array reference directly; this class makes no copy.
	 */
	public String[] getDisplayedColumns(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [] _value = _d.getDisplayedColumns();
		return _value;
	}
	/**
	 * Returns null on a broadcast failure, not an empty array, so callers must check for null
	 * before looping.
	 */
	public String[] _Remote_getDisplayedColumns(){
		String []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getDisplayedColumns");
			_value = mObject.getDisplayedColumns();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getDisplayedColumns", _token);
		}
		return _value;
	}
	/**
	 * Passes the same array reference to the delegate without copying it.
	 */
	public void setDisplayedColumns(String [] columnList){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setDisplayedColumns(columnList);
	}
	public void _Remote_setDisplayedColumns(String [] columnList){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setDisplayedColumns");
			mObject.setDisplayedColumns(columnList);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setDisplayedColumns", _token);
		}
	}
	/**
	 * Forwards the size as given; this class checks no range.
	 */
	public void setBufferSize(int size){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setBufferSize(size);
	}
	public void _Remote_setBufferSize(int size){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setBufferSize");
			mObject.setBufferSize(size);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setBufferSize", _token);
		}
	}
	/**
	 * Int read through the delegate; setBufferSize writes through the same path.
	 */
	public int getBufferSize(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getBufferSize();
		return _value;
	}
	/**
	 * Returns 0 after a broadcast failure.
	 */
	public int _Remote_getBufferSize(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getBufferSize");
			_value = mObject.getBufferSize();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getBufferSize", _token);
		}
		return _value;
	}
	/**
	 * Block count forwarded unchanged; getBufferBlocks reads it back through the delegate.
	 */
	public void setBufferBlocks(int blocks){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setBufferBlocks(blocks);
	}
	public void _Remote_setBufferBlocks(int blocks){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setBufferBlocks");
			mObject.setBufferBlocks(blocks);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setBufferBlocks", _token);
		}
	}
	public int getBufferBlocks(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getBufferBlocks();
		return _value;
	}
	/**
	 * A failed remote read returns 0.
	 */
	public int _Remote_getBufferBlocks(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getBufferBlocks");
			_value = mObject.getBufferBlocks();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getBufferBlocks", _token);
		}
		return _value;
	}
	/**
	 * Delegate-routed commit; the stub-only _commitRow above is a separate operation.
	 */
	public void commitRow(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.commitRow();
	}
	/**
	 * The exit label commitRow differs from the _commitRow label, so the two commits stay apart in
	 * the bracket bookkeeping.
	 */
	public void _Remote_commitRow(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_commitRow");
			mObject.commitRow();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("commitRow", _token);
		}
	}
	/**
	 * Hands the hints object to the delegate as given, null included.
	 */
	public void useBufferHints(BufferHints b){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.useBufferHints(b);
	}
	public void _Remote_useBufferHints(BufferHints b){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_useBufferHints");
			mObject.useBufferHints(b);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("useBufferHints", _token);
		}
	}
	/**
	 * The position, class and default value go to the delegate in order; TableException
	 * propagates.
	 */
	public void addColumn(int column, Class type, Object columnDefaultValue) throws TableException {
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.addColumn(column, type, columnDefaultValue);
	}
	public void _Remote_addColumn(int column, Class type, Object columnDefaultValue) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_addColumn");
			mObject.addColumn(column, type, columnDefaultValue);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("addColumn", _token);
		}
	}
	/**
	 * TableException from the delegate reaches the caller directly.
	 */
	public void deleteColumn(int column) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.deleteColumn(column);
	}
	public void _Remote_deleteColumn(int column) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_deleteColumn");
			mObject.deleteColumn(column);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("deleteColumn", _token);
		}
	}
	/**
	 * Returns whatever object the delegate holds as the default, possibly null.
	 */
	public Object getColumnDefaultValue(int column) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.getColumnDefaultValue(column);
		return _value;
	}
	public Object _Remote_getColumnDefaultValue(int column) throws TableException{
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnDefaultValue");
			_value = mObject.getColumnDefaultValue(column);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnDefaultValue", _token);
		}
		return _value;
	}
	/**
	 * The start column and count go through unchanged; any bounds check belongs to the delegate.
	 */
	public Object [] getColumnDefaultValues(int startColumn, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [] _value = _d.getColumnDefaultValues(startColumn, columnCount);
		return _value;
	}
	public Object[] _Remote_getColumnDefaultValues(int startColumn, int columnCount) throws TableException{
		Object []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnDefaultValues");
			_value = mObject.getColumnDefaultValues(startColumn, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnDefaultValues", _token);
		}
		return _value;
	}
	/**
	 * Forwarded capability check; TableException propagates.
	 */
	public boolean isColumnsDeletable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnsDeletable();
		return _value;
	}
	public boolean _Remote_isColumnsDeletable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnsDeletable");
			_value = mObject.isColumnsDeletable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnsDeletable", _token);
		}
		return _value;
	}
	/**
	 * Same forwarding as isColumnsDeletable, for extending.
	 */
	public boolean isColumnsExtendable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnsExtendable();
		return _value;
	}
	public boolean _Remote_isColumnsExtendable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnsExtendable");
			_value = mObject.isColumnsExtendable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnsExtendable", _token);
		}
		return _value;
	}
	/**
	 * Forwarded insert check, with the same throws clause as its siblings.
	 */
	public boolean isColumnsInsertable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnsInsertable();
		return _value;
	}
	public boolean _Remote_isColumnsInsertable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnsInsertable");
			_value = mObject.isColumnsInsertable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnsInsertable", _token);
		}
		return _value;
	}
	/**
	 * Forwarded redefine check; the result comes straight from the delegate.
	 */
	public boolean isColumnsRedefinable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnsRedefinable();
		return _value;
	}
	/**
	 * Like every boolean twin, it returns false after a broadcast failure, so a failed call reads
	 * as "not redefinable".
	 */
	public boolean _Remote_isColumnsRedefinable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnsRedefinable");
			_value = mObject.isColumnsRedefinable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnsRedefinable", _token);
		}
		return _value;
	}
	/**
	 * The column and its new default go to the delegate in that order.
	 */
	public void setColumnDefaultValue(int column,Object columnDefaultValue) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setColumnDefaultValue(column, columnDefaultValue);
	}
	public void _Remote_setColumnDefaultValue(int column,Object columnDefaultValue) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setColumnDefaultValue");
			mObject.setColumnDefaultValue(column, columnDefaultValue);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setColumnDefaultValue", _token);
		}
	}
	/**
	 * Passes the Class object through; any type check is the delegate's.
	 */
	public void setColumnClass(int column, Class type) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setColumnClass(column, type);
	}
	public void _Remote_setColumnClass(int column, Class type) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setColumnClass");
			mObject.setColumnClass(column, type);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setColumnClass", _token);
		}
	}
	/**
	 * One of two addRow overloads; this one carries a row of values with the position.
	 */
	public void addRow(int _p0,Object [] _p1) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.addRow(_p0, _p1);
	}
	/**
	 * Shares the labels _Remote_addRow and addRow with the single-argument twin below, so the
	 * enter/exit names do not tell the two overloads apart.
	 */
	public void _Remote_addRow(int _p0,Object [] _p1) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_addRow");
			mObject.addRow(_p0, _p1);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("addRow", _token);
		}
	}
	/**
	 * Position-only overload; the values for the new row come from the delegate, not from this
	 * class.
	 */
	public void addRow(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.addRow(rowPosition);
	}
	/**
	 * Uses the same labels as the two-argument twin above.
	 */
	public void _Remote_addRow(int rowPosition) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_addRow");
			mObject.addRow(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("addRow", _token);
		}
	}
	/**
	 * Forwarded capability check for appending rows.
	 */
	public boolean isRowsExtendable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isRowsExtendable();
		return _value;
	}
	public boolean _Remote_isRowsExtendable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isRowsExtendable");
			_value = mObject.isRowsExtendable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isRowsExtendable", _token);
		}
		return _value;
	}
	/**
	 * Forwarded check for inserting rows; TableException propagates.
	 */
	public boolean isRowsInsertable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isRowsInsertable();
		return _value;
	}
	public boolean _Remote_isRowsInsertable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isRowsInsertable");
			_value = mObject.isRowsInsertable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isRowsInsertable", _token);
		}
		return _value;
	}
	/**
	 * Delegate-routed delete, with no return value, unlike the stub-only _deleteRow, which returns
	 * an int.
	 */
	public void deleteRow(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.deleteRow(rowPosition);
	}
	public void _Remote_deleteRow(int rowPosition) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_deleteRow");
			mObject.deleteRow(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("deleteRow", _token);
		}
	}
	/**
	 * Forwarded check for whether rows can be deleted.
	 */
	public boolean isRowsDeletable() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isRowsDeletable();
		return _value;
	}
	public boolean _Remote_isRowsDeletable() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isRowsDeletable");
			_value = mObject.isRowsDeletable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isRowsDeletable", _token);
		}
		return _value;
	}
	/**
	 * Returns the delegate's Class for one column.
	 */
	public Class getColumnClass(int column) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Class _value = _d.getColumnClass(column);
		return _value;
	}
	public Class _Remote_getColumnClass(int column) throws TableException{
		Class _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnClass");
			_value = mObject.getColumnClass(column);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnClass", _token);
		}
		return _value;
	}
	/**
	 * Array of classes for a column range, returned without copying.
	 */
	public Class [] getColumnClasses(int startColumn, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Class [] _value = _d.getColumnClasses(startColumn, columnCount);
		return _value;
	}
	public Class[] _Remote_getColumnClasses(int startColumn, int columnCount) throws TableException{
		Class []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnClasses");
			_value = mObject.getColumnClasses(startColumn, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnClasses", _token);
		}
		return _value;
	}
	/**
	 * The row position goes to the delegate, and its int result is returned unchanged.
	 */
	public int countColumns(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.countColumns(rowPosition);
		return _value;
	}
	public int _Remote_countColumns(int rowPosition) throws TableException{
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_countColumns");
			_value = mObject.countColumns(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("countColumns", _token);
		}
		return _value;
	}
	/**
	 * Delegate-routed counterpart of the stub-only _countRows.
	 */
	public int countRows(int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.countRows(columnPosition);
		return _value;
	}
	public int _Remote_countRows(int columnPosition) throws TableException{
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_countRows");
			_value = mObject.countRows(columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("countRows", _token);
		}
		return _value;
	}
	/**
	 * Single cell read through the delegate; the row comes first, then the column.
	 */
	public Object getCell(int rowPosition, int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.getCell(rowPosition, columnPosition);
		return _value;
	}
	/**
	 * Returns null after a broadcast failure, the same as a cell whose value is null.
	 */
	public Object _Remote_getCell(int rowPosition, int columnPosition) throws TableException{
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getCell");
			_value = mObject.getCell(rowPosition, columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getCell", _token);
		}
		return _value;
	}
	/**
	 * Block read whose arguments are the start row, start column, row count and column count, in
	 * that order.
	 */
	public Object [][] getCells(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [][] _value = _d.getCells(startRow, startColumn, rowCount, columnCount);
		return _value;
	}
	/**
	 * A failed block read returns null, not an empty two-dimensional array.
	 */
	public Object[][] _Remote_getCells(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		Object [][]_value= null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getCells");
			_value = mObject.getCells(startRow, startColumn, rowCount, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getCells", _token);
		}
		return _value;
	}
	/**
	 * Class of one cell, read through the delegate.
	 */
	public Class getCellClass(int rowPosition, int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Class _value = _d.getCellClass(rowPosition, columnPosition);
		return _value;
	}
	public Class _Remote_getCellClass(int rowPosition, int columnPosition) throws TableException{
		Class _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getCellClass");
			_value = mObject.getCellClass(rowPosition, columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getCellClass", _token);
		}
		return _value;
	}
	/**
	 * Class block for the same rectangle arguments as getCells.
	 */
	public Class [][] getCellClasses(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Class [][] _value = _d.getCellClasses(startRow, startColumn, rowCount, columnCount);
		return _value;
	}
	public Class[][] _Remote_getCellClasses(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		Class [][]_value= null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getCellClasses");
			_value = mObject.getCellClasses(startRow, startColumn, rowCount, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getCellClasses", _token);
		}
		return _value;
	}
	/**
	 * One column of values, returned as the delegate's array.
	 */
	public Object [] getColumn(int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [] _value = _d.getColumn(columnPosition);
		return _value;
	}
	public Object[] _Remote_getColumn(int columnPosition) throws TableException{
		Object []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumn");
			_value = mObject.getColumn(columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumn", _token);
		}
		return _value;
	}
	/**
	 * Delegate-routed column count; _getColumnCount is the stub-only variant.
	 */
	public int getColumnCount() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getColumnCount();
		return _value;
	}
	/**
	 * Returns 0 after a broadcast failure, the same value as a table with no columns.
	 */
	public int _Remote_getColumnCount() throws TableException{
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnCount");
			_value = mObject.getColumnCount();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnCount", _token);
		}
		return _value;
	}
	/**
	 * One row of values from the delegate, returned without copying.
	 */
	public Object [] getRow(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [] _value = _d.getRow(rowPosition);
		return _value;
	}
	public Object[] _Remote_getRow(int rowPosition) throws TableException{
		Object []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRow");
			_value = mObject.getRow(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRow", _token);
		}
		return _value;
	}
	/**
	 * Delegate-routed row count, separate from the stub-only _getRowCount.
	 */
	public int getRowCount() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getRowCount();
		return _value;
	}
	/**
	 * Returns 0 on failure. For example, a remote table of 10 rows reports 10 normally and 0 when
	 * the call throws an IOException.
	 */
	public int _Remote_getRowCount() throws TableException{
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRowCount");
			_value = mObject.getRowCount();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRowCount", _token);
		}
		return _value;
	}
	/**
	 * Capability flag read from the delegate; unlike its table siblings, it declares no
	 * TableException.
	 */
	public boolean isCellsModifiable(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isCellsModifiable();
		return _value;
	}
	public boolean _Remote_isCellsModifiable(){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isCellsModifiable");
			_value = mObject.isCellsModifiable();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isCellsModifiable", _token);
		}
		return _value;
	}
	/**
	 * Forwarded flag for multi-row updates.
	 */
	public boolean isMultipleRowUpdateSupported(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isMultipleRowUpdateSupported();
		return _value;
	}
	public boolean _Remote_isMultipleRowUpdateSupported(){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
			_value = mObject.isMultipleRowUpdateSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isMultipleRowUpdateSupported", _token);
		}
		return _value;
	}
	/**
	 * Forwarded flag for multi-column updates.
	 */
	public boolean isMultipleColumnUpdateSupported(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isMultipleColumnUpdateSupported();
		return _value;
	}
	public boolean _Remote_isMultipleColumnUpdateSupported(){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
			_value = mObject.isMultipleColumnUpdateSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isMultipleColumnUpdateSupported", _token);
		}
		return _value;
	}
	/**
	 * Writes one cell through the delegate; the row comes first, then the column.
	 */
	public void setCell(int rowPosition, int columnPosition, Object cellValue) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setCell(rowPosition, columnPosition, cellValue);
	}
	public void _Remote_setCell(int rowPosition, int columnPosition, Object cellValue) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setCell");
			mObject.setCell(rowPosition, columnPosition, cellValue);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setCell", _token);
		}
	}
	/**
	 * Block write with the rectangle arguments first and the value array last; the array reaches
	 * the delegate without being copied.
	 */
	public void setCells(int startRow, int startColumn, int rowCount, int columnCount, Object [][] cellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setCells(startRow, startColumn, rowCount, columnCount, cellValues);
	}
	/**
	 * A failed remote block write is only broadcast; the caller sees a normal return.
	 */
	public void _Remote_setCells(int startRow, int startColumn, int rowCount, int columnCount, Object [][]cellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setCells");
			mObject.setCells(startRow, startColumn, rowCount, columnCount, cellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setCells", _token);
		}
	}
	/**
	 * Whole-column write through the delegate.
	 */
	public void setColumn(int column, Object [] cellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setColumn(column, cellValues);
	}
	public void _Remote_setColumn(int column, Object [] cellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setColumn");
			mObject.setColumn(column, cellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setColumn", _token);
		}
	}
	/**
	 * Whole-row write; the values array is passed without copying.
	 */
	public void setRow(int rowPosition, Object []cellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setRow(rowPosition, cellValues);
	}
	public void _Remote_setRow(int rowPosition, Object []cellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setRow");
			mObject.setRow(rowPosition, cellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setRow", _token);
		}
	}
	/**
	 * Label for one row, taken from the delegate.
	 */
	public Object getRowLabel(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.getRowLabel(rowPosition);
		return _value;
	}
	public Object _Remote_getRowLabel(int rowPosition) throws TableException{
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRowLabel");
			_value = mObject.getRowLabel(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRowLabel", _token);
		}
		return _value;
	}
	/**
	 * Labels for a row range, given as the start row and a count.
	 */
	public Object [] getRowLabels(int startRow, int rowCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [] _value = _d.getRowLabels(startRow, rowCount);
		return _value;
	}
	public Object[] _Remote_getRowLabels(int startRow, int rowCount) throws TableException{
		Object []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRowLabels");
			_value = mObject.getRowLabels(startRow, rowCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRowLabels", _token);
		}
		return _value;
	}
	/**
	 * Forwarded check; isRowsLabelSupported below is a separate delegate method with a
	 * near-identical name.
	 */
	public boolean isRowLabelsSupported() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isRowLabelsSupported();
		return _value;
	}
	public boolean _Remote_isRowLabelsSupported() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isRowLabelsSupported");
			_value = mObject.isRowLabelsSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isRowLabelsSupported", _token);
		}
		return _value;
	}
	/**
	 * Distinct from isRowLabelsSupported above; each name is forwarded to its own delegate method.
	 */
	public boolean isRowsLabelSupported() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isRowsLabelSupported();
		return _value;
	}
	public boolean _Remote_isRowsLabelSupported() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isRowsLabelSupported");
			_value = mObject.isRowsLabelSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isRowsLabelSupported", _token);
		}
		return _value;
	}
	/**
	 * Label for one column, read through the delegate.
	 */
	public Object getColumnLabel(int column) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.getColumnLabel(column);
		return _value;
	}
	public Object _Remote_getColumnLabel(int column) throws TableException{
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnLabel");
			_value = mObject.getColumnLabel(column);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnLabel", _token);
		}
		return _value;
	}
	/**
	 * Column labels for a range, given as the start column and a count.
	 */
	public Object []getColumnLabels(int startColumn, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object [] _value = _d.getColumnLabels(startColumn, columnCount);
		return _value;
	}
	public Object[] _Remote_getColumnLabels(int startColumn, int columnCount) throws TableException{
		Object []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnLabels");
			_value = mObject.getColumnLabels(startColumn, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnLabels", _token);
		}
		return _value;
	}
	/**
	 * Forwarded check; isColumnsLabelSupported below is a different method.
	 */
	public boolean isColumnLabelsSupported() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnLabelsSupported();
		return _value;
	}
	public boolean _Remote_isColumnLabelsSupported() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			_value = mObject.isColumnLabelsSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnLabelsSupported", _token);
		}
		return _value;
	}
	/**
	 * Separate from isColumnLabelsSupported, and forwarded under its own name.
	 */
	public boolean isColumnsLabelSupported() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isColumnsLabelSupported();
		return _value;
	}
	public boolean _Remote_isColumnsLabelSupported() throws TableException{
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			_value = mObject.isColumnsLabelSupported();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isColumnsLabelSupported", _token);
		}
		return _value;
	}
	/**
	 * Writes a formatted string into one cell; the row comes first, then the column.
	 */
	public void setFormattedCell(int rowPosition, int columnPosition, String formattedCellValue) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setFormattedCell(rowPosition, columnPosition, formattedCellValue);
	}
	public void _Remote_setFormattedCell(int rowPosition, int columnPosition, String formattedCellValue) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setFormattedCell");
			mObject.setFormattedCell(rowPosition, columnPosition, formattedCellValue);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setFormattedCell", _token);
		}
	}
	/**
	 * Block write of formatted strings, with the same rectangle argument order as setCells.
	 */
	public void setFormattedCells(int startRow, int startColumn, int rowCount, int columnCount, String [][] formattedCellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setFormattedCells(startRow, startColumn, rowCount, columnCount, formattedCellValues);
	}
	public void _Remote_setFormattedCells(int startRow, int startColumn, int rowCount, int columnCount, String [][]formattedCellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setFormattedCells");
			mObject.setFormattedCells(startRow, startColumn, rowCount, columnCount, formattedCellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setFormattedCells", _token);
		}
	}
	/**
	 * Writes a column of formatted strings through the delegate.
	 */
	public void setFormattedColumn(int column, String [] formattedCellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setFormattedColumn(column, formattedCellValues);
	}
	public void _Remote_setFormattedColumn(int column, String [] formattedCellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setFormattedColumn");
			mObject.setFormattedColumn(column, formattedCellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setFormattedColumn", _token);
		}
	}
	/**
	 * Writes a row of formatted strings through the delegate.
	 */
	public void setFormattedRow(int rowPosition,String [] formattedCellValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setFormattedRow(rowPosition, formattedCellValues);
	}
	public void _Remote_setFormattedRow(int rowPosition,String [] formattedCellValues) throws TableException{
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setFormattedRow");
			mObject.setFormattedRow(rowPosition, formattedCellValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setFormattedRow", _token);
		}
	}
	/**
	 * Formatted text of one cell, taken from the delegate.
	 */
	public String getFormattedCell(int rowPosition, int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getFormattedCell(rowPosition, columnPosition);
		return _value;
	}
	public String _Remote_getFormattedCell(int rowPosition, int columnPosition) throws TableException{
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getFormattedCell");
			_value = mObject.getFormattedCell(rowPosition, columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getFormattedCell", _token);
		}
		return _value;
	}
	/**
	 * Formatted block for the same rectangle arguments as getCells.
	 */
	public String [][] getFormattedCells(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [][] _value = _d.getFormattedCells(startRow, startColumn, rowCount, columnCount);
		return _value;
	}
	/**
	 * Returns null after a broadcast failure.
	 */
	public String[][] _Remote_getFormattedCells(int startRow, int startColumn, int rowCount, int columnCount) throws TableException{
		String [][]_value= null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getFormattedCells");
			_value = mObject.getFormattedCells(startRow, startColumn, rowCount, columnCount);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getFormattedCells", _token);
		}
		return _value;
	}
	/**
	 * Formatted strings for one column.
	 */
	public String []getFormattedColumn(int columnPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [] _value = _d.getFormattedColumn(columnPosition);
		return _value;
	}
	public String[] _Remote_getFormattedColumn(int columnPosition) throws TableException{
		String []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getFormattedColumn");
			_value = mObject.getFormattedColumn(columnPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getFormattedColumn", _token);
		}
		return _value;
	}
	/**
	 * Formatted strings for one row.
	 */
	public String [] getFormattedRow(int rowPosition) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [] _value = _d.getFormattedRow(rowPosition);
		return _value;
	}
	public String[] _Remote_getFormattedRow(int rowPosition) throws TableException{
		String []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getFormattedRow");
			_value = mObject.getFormattedRow(rowPosition);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getFormattedRow", _token);
		}
		return _value;
	}
	/**
	 * Names of the column info entries available from the delegate.
	 */
	public String []getColumnInfoNames() throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [] _value = _d.getColumnInfoNames();
		return _value;
	}
	public String[] _Remote_getColumnInfoNames() throws TableException{
		String []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnInfoNames");
			_value = mObject.getColumnInfoNames();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnInfoNames", _token);
		}
		return _value;
	}
	/**
	 * The column index and the info name go to the delegate in that order; the value comes back as
	 * an Object.
	 */
	public Object getColumnInfo(int column,String columnInfoName) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.getColumnInfo(column, columnInfoName);
		return _value;
	}
	public Object _Remote_getColumnInfo(int column,String columnInfoName) throws TableException{
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getColumnInfo");
			_value = mObject.getColumnInfo(column, columnInfoName);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getColumnInfo", _token);
		}
		return _value;
	}
	/**
	 * Has a delegate path only, with no _Remote_ twin. The result is whatever the delegate's clone
	 * returns; fields of this proxy such as mObject play no part in it.
	 */
	public Object clone() throws CloneNotSupportedException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.clone();
		return _value;
	}
	/**
	 * Overloads rather than overrides Object.equals, because the parameter type is
	 * StaticOrderedCollectionInterface; a call through an Object-typed reference uses the
	 * inherited equals(Object) instead.
	 */
	public boolean equals(StaticOrderedCollectionInterface newDataTable){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.equals(newDataTable);
		return _value;
	}
	/**
	 * Calls the stub's equals with the same collection argument. It returns false after a
	 * broadcast failure, the same value as "not equal".
	 */
	public boolean _Remote_equals(StaticOrderedCollectionInterface newDataTable){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_equals");
			_value = mObject.equals(newDataTable);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("equals", _token);
		}
		return _value;
	}
	/**
	 * Search from startIndex, forwarded unchanged; the result is the delegate's int.
	 */
	public int getIndex(Object target, int startIndex){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getIndex(target, startIndex);
		return _value;
	}
	/**
	 * Returns 0 after a broadcast failure, which is also a possible index value.
	 */
	public int _Remote_getIndex(Object target, int startIndex){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getIndex");
			_value = mObject.getIndex(target, startIndex);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getIndex", _token);
		}
		return _value;
	}
	/**
	 * Range overload of getItems; the two ints go through as given.
	 */
	public Enumeration getItems(int startIndex, int endIndex){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Enumeration _value = _d.getItems(startIndex, endIndex);
		return _value;
	}
	/**
	 * Shares the labels _Remote_getItems and getItems with the no-argument twin further down.
	 */
	public Enumeration _Remote_getItems(int startIndex, int endIndex){
		Enumeration _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getItems");
			_value = mObject.getItems(startIndex, endIndex);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getItems", _token);
		}
		return _value;
	}
	/**
	 * Backward counterpart of getIndex, forwarded to the delegate.
	 */
	public int getLastIndex(Object target, int startIndex){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getLastIndex(target, startIndex);
		return _value;
	}
	public int _Remote_getLastIndex(Object target, int startIndex){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getLastIndex");
			_value = mObject.getLastIndex(target, startIndex);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getLastIndex", _token);
		}
		return _value;
	}
	/**
	 * Membership test forwarded to the delegate.
	 */
	public boolean contains(Object target){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.contains(target);
		return _value;
	}
	public boolean _Remote_contains(Object target){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_contains");
			_value = mObject.contains(target);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("contains", _token);
		}
		return _value;
	}
	/**
	 * Hands the apply object to the delegate; this class does not iterate over anything itself.
	 */
	public void apply(ApplyInterface applyObject){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.apply(applyObject);
	}
	public void _Remote_apply(ApplyInterface applyObject){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_apply");
			mObject.apply(applyObject);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("apply", _token);
		}
	}
	/**
	 * Registers the listener with the delegate; this proxy keeps no listener list of its own.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.addContentsChangedListener(listener);
	}
	/**
	 * Sends the listener to the stub; a broadcast failure means it may not be registered remotely.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener listener){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_addContentsChangedListener");
			mObject.addContentsChangedListener(listener);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("addContentsChangedListener", _token);
		}
	}
	/**
	 * Removal is forwarded to the same delegate that the add call used.
	 */
	public void removeContentsChangedListener(ContentsChangedListener listener){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.removeContentsChangedListener(listener);
	}
	public void _Remote_removeContentsChangedListener(ContentsChangedListener listener){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			mObject.removeContentsChangedListener(listener);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("removeContentsChangedListener", _token);
		}
	}
	/**
	 * Collection size from the delegate.
	 */
	public int count(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.count();
		return _value;
	}
	/**
	 * Returns 0 after a broadcast failure.
	 */
	public int _Remote_count(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_count");
			_value = mObject.count();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("count", _token);
		}
		return _value;
	}
	/**
	 * No-argument overload of getItems; the enumeration comes straight from the delegate.
	 */
	public Enumeration getItems(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Enumeration _value = _d.getItems();
		return _value;
	}
	public Enumeration _Remote_getItems(){
		Enumeration _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getItems");
			_value = mObject.getItems();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getItems", _token);
		}
		return _value;
	}
	/**
	 * Element at the index, read through the delegate.
	 */
	public Object get(int index){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		Object _value = _d.get(index);
		return _value;
	}
	/**
	 * Returns null after a broadcast failure, the same as a null element.
	 */
	public Object _Remote_get(int index){
		Object _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_get");
			_value = mObject.get(index);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("get", _token);
		}
		return _value;
	}
	/**
	 * This proxy is itself a ContentsChangedListener; events it receives are passed to the
	 * delegate unchanged.
	 */
	public void contentsChanged(ContentsChangedEvent e){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.contentsChanged(e);
	}
	/**
	 * The catch variable is named ex because the parameter e is still in scope, and Java forbids
	 * redeclaring it.
	 */
	public void _Remote_contentsChanged(ContentsChangedEvent e){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_contentsChanged");
			mObject.contentsChanged(e);
 		} catch(IOException ex) {
 			_RemoteObject_broadcast(ex);
 		} finally {
    		_RemoteObject_exit("contentsChanged", _token);
		}
	}
	/**
	 * Forwarded event gate; enableEvents is the opposite call, and this class does no nesting
	 * count of its own.
	 */
	public void disableEvents(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.disableEvents();
	}
	public void _Remote_disableEvents(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_disableEvents");
			mObject.disableEvents();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("disableEvents", _token);
		}
	}
	/**
	 * Forwarded reopening of the event gate.
	 */
	public void enableEvents(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.enableEvents();
	}
	public void _Remote_enableEvents(){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_enableEvents");
			mObject.enableEvents();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("enableEvents", _token);
		}
	}
	/**
	 * Formats an array of values for one column through the delegate; _formatValues is the
	 * stub-only list form.
	 */
	public String [] formatValues(int columnPosition,Object [] unFormattedValues) throws TableException{
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String [] _value = _d.formatValues(columnPosition, unFormattedValues);
		return _value;
	}
	/**
	 * Returns null, not an empty array, after a broadcast failure.
	 */
	public String[] _Remote_formatValues(int columnPosition,Object [] unFormattedValues) throws TableException{
		String []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_formatValues");
			_value = mObject.formatValues(columnPosition, unFormattedValues);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("formatValues", _token);
		}
		return _value;
	}
	/**
	 * Tree root, taken from the delegate.
	 */
	public NodeInterface getRoot(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		NodeInterface _value = _d.getRoot();
		return _value;
	}
	/**
	 * A failed remote call yields null, the same as having no root.
	 */
	public NodeInterface _Remote_getRoot(){
		NodeInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getRoot");
			_value = mObject.getRoot();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getRoot", _token);
		}
		return _value;
	}
	/**
	 * Column index used for node levels, read through the delegate.
	 */
	public int getLevelColumn(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getLevelColumn();
		return _value;
	}
	public int _Remote_getLevelColumn(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getLevelColumn");
			_value = mObject.getLevelColumn();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getLevelColumn", _token);
		}
		return _value;
	}
	/**
	 * Forwards the level column as given; this class checks no range.
	 */
	public void setLevelColumn(int levelColumn){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setLevelColumn(levelColumn);
	}
	public void _Remote_setLevelColumn(int levelColumn){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setLevelColumn");
			mObject.setLevelColumn(levelColumn);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setLevelColumn", _token);
		}
	}
	/**
	 * Column index used for node text.
	 */
	public int getTextColumn(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getTextColumn();
		return _value;
	}
	public int _Remote_getTextColumn(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getTextColumn");
			_value = mObject.getTextColumn();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getTextColumn", _token);
		}
		return _value;
	}
	/**
	 * Sets the text column through the delegate.
	 */
	public void setTextColumn(int textColumn){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setTextColumn(textColumn);
	}
	public void _Remote_setTextColumn(int textColumn){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setTextColumn");
			mObject.setTextColumn(textColumn);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setTextColumn", _token);
		}
	}
	/**
	 * Column index used as the node index.
	 */
	public int getIndexColumn(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getIndexColumn();
		return _value;
	}
	public int _Remote_getIndexColumn(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getIndexColumn");
			_value = mObject.getIndexColumn();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getIndexColumn", _token);
		}
		return _value;
	}
	/**
	 * Sets the index column through the delegate.
	 */
	public void setIndexColumn(int indexColumn){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		_d.setIndexColumn(indexColumn);
	}
	public void _Remote_setIndexColumn(int indexColumn){
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_setIndexColumn");
			mObject.setIndexColumn(indexColumn);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("setIndexColumn", _token);
		}
	}
	/**
	 * Text for the node when it is expanded, taken from the delegate.
	 */
	public String getNodeExpandedText(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getNodeExpandedText();
		return _value;
	}
	public String _Remote_getNodeExpandedText(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeExpandedText");
			_value = mObject.getNodeExpandedText();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeExpandedText", _token);
		}
		return _value;
	}
	/**
	 * Text for the node in its normal state.
	 */
	public String getNodeText(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getNodeText();
		return _value;
	}
	public String _Remote_getNodeText(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeText");
			_value = mObject.getNodeText();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeText", _token);
		}
		return _value;
	}
	/**
	 * Node type string, read through the delegate.
	 */
	public String getNodeType(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		String _value = _d.getNodeType();
		return _value;
	}
	public String _Remote_getNodeType(){
		String _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeType");
			_value = mObject.getNodeType();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeType", _token);
		}
		return _value;
	}
	/**
	 * The generations argument goes to the delegate unchanged, and its int count is returned.
	 */
	public int countNodeChildren(int generations){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.countNodeChildren(generations);
		return _value;
	}
	public int _Remote_countNodeChildren(int generations){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_countNodeChildren");
			_value = mObject.countNodeChildren(generations);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("countNodeChildren", _token);
		}
		return _value;
	}
	/**
	 * Direct child count from the delegate.
	 */
	public int getNodeChildCount(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		int _value = _d.getNodeChildCount();
		return _value;
	}
	/**
	 * Returns 0 after a broadcast failure, the same as a node with no children.
	 */
	public int _Remote_getNodeChildCount(){
		int _value=0;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeChildCount");
			_value = mObject.getNodeChildCount();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeChildCount", _token);
		}
		return _value;
	}
	/**
	 * Reads back the flag set through setLeafNode.
	 */
	public boolean isLeafNode(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		boolean _value = _d.isLeafNode();
		return _value;
	}
	/**
	 * Returns false after a broadcast failure.
	 */
	public boolean _Remote_isLeafNode(){
		boolean _value=false;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_isLeafNode");
			_value = mObject.isLeafNode();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("isLeafNode", _token);
		}
		return _value;
	}
	/**
	 * Child at the given index, typed as SimpleNodeInterface.
	 */
	public SimpleNodeInterface getNodeChild(int childIndex){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		SimpleNodeInterface _value = _d.getNodeChild(childIndex);
		return _value;
	}
	public SimpleNodeInterface _Remote_getNodeChild(int childIndex){
		SimpleNodeInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeChild");
			_value = mObject.getNodeChild(childIndex);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeChild", _token);
		}
		return _value;
	}
	/**
	 * The prefetch level and the generations go to the delegate in that order.
	 */
	public SimpleNodeInterface [] getNodeChildren(int prefetchLevel, int generations){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		SimpleNodeInterface [] _value = _d.getNodeChildren(prefetchLevel, generations);
		return _value;
	}
	/**
	 * Returns null, not an empty array, after a broadcast failure.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int prefetchLevel, int generations){
		SimpleNodeInterface []_value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getNodeChildren");
			_value = mObject.getNodeChildren(prefetchLevel, generations);
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getNodeChildren", _token);
		}
		return _value;
	}
	/**
	 * Default icon from the delegate; the three other icon getters follow the same route.
	 */
	public IconInterface getDefaultIcon(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		IconInterface _value = _d.getDefaultIcon();
		return _value;
	}
	public IconInterface _Remote_getDefaultIcon(){
		IconInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getDefaultIcon");
			_value = mObject.getDefaultIcon();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getDefaultIcon", _token);
		}
		return _value;
	}
	/**
	 * Icon for the expanded state.
	 */
	public IconInterface getExpandedIcon(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		IconInterface _value = _d.getExpandedIcon();
		return _value;
	}
	public IconInterface _Remote_getExpandedIcon(){
		IconInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getExpandedIcon");
			_value = mObject.getExpandedIcon();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getExpandedIcon", _token);
		}
		return _value;
	}
	/**
	 * Icon for the selected state.
	 */
	public IconInterface getSelectedIcon(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		IconInterface _value = _d.getSelectedIcon();
		return _value;
	}
	public IconInterface _Remote_getSelectedIcon(){
		IconInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getSelectedIcon");
			_value = mObject.getSelectedIcon();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getSelectedIcon", _token);
		}
		return _value;
	}
	/**
	 * Icon for a node that is both expanded and selected.
	 */
	public IconInterface getExpandedSelectedIcon(){
		DataSetDelegate _d = (DataSetDelegate) _getDelegate();
		IconInterface _value = _d.getExpandedSelectedIcon();
		return _value;
	}
	/**
	 * Returns null after a broadcast failure, the same as having no icon.
	 */
	public IconInterface _Remote_getExpandedSelectedIcon(){
		IconInterface _value=null;
 		Object _token = null;
 		try {
 			_token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			_value = mObject.getExpandedSelectedIcon();
 		} catch(IOException e) {
 			_RemoteObject_broadcast(e);
 		} finally {
    		_RemoteObject_exit("getExpandedSelectedIcon", _token);
		}
		return _value;
	}
	/**
	 * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
	 * the original as its cause, so _getDelegateClass can stay a single expression with no throws
	 * clause. Class.forName with one argument uses the class loader of this class.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// initCause returns Throwable, so the cast back to NoClassDefFoundError is needed
			// before it can be thrown as an Error.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
