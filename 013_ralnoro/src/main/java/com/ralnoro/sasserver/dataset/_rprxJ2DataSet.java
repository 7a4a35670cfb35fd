/*
 * Acts as the client side of a remote data set, where each interface call either goes to a local
 * DataSetDelegate or is marshalled to a server object that returns the result. Public methods such
 * as getEntry or getCell get the delegate through the inherited _getDelegate and call the method
 * of the same name on it. Each _Remote_ twin, and the underscore methods with no public twin, talk
 * to the server through remoteObject instead. A remote call runs enter, clearArguments, the adds
 * (an empty result slot first when a value is expected, then the inputs under pmode),
 * invokeRemoteMethod, the matching get, and finally exit with the token from enter. Server-busy
 * timeouts and remote server errors are passed to _RemoteObject_broadcast instead of thrown, so
 * the caller then sees the initial null, zero or false. remoteObject and pmode are set only by
 * _RemoteObject_getInstance or _RemoteObject_newInstance, which must run before any remote call,
 * and stop clears them again.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.J2BaseClient;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.table.TableException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Extends J2BaseClient, which supplies the enter, exit, broadcast, delegate and object-marshalling
 * helpers that every method here calls. Through the two paths it serves the whole DataSetInterface
 * and DelegationModelInterface surface.
 */
public class _rprxJ2DataSet extends J2BaseClient implements DataSetInterface, DelegationModelInterface{

	/**
	 * Server request channel cast from _RemoteObject_getUtility. Every remote method clears it and
	 * refills it, so one call's arguments live in it from clearArguments until the final get reads
	 * the result.
	 */
	protected AfRequestInterface remoteObject;
	protected String name;
	protected String methodName;
	/**
	 * Mode passed with every input argument: 11 when _RemoteObject_updateParms returned true at
	 * instance setup, 10 when it returned false, and 0 after stop. Result slots use 12 instead.
	 */
	protected int pmode;
	/**
	 * Static, so the first _getDelegateClass call on any instance loads it and later instances
	 * reuse the same Class.
	 */
	static Class dataSetDelegateClass;
	/**
	 * Filled on first use by the remote getters that need a plain Object result:
	 * getColumnDefaultValue, getCell, getRowLabel, getColumnLabel, getColumnInfo, clone and get.
	 */
	static Class objectClass;
	/**
	 * Shared by getColumnDefaultValues, getColumn, getRow, getRowLabels and getColumnLabels, each
	 * of which reads back an Object array.
	 */
	static Class objectArrayClass;
	/**
	 * Serves _Remote_getColumnClass and _Remote_getCellClass, which both return a single Class.
	 */
	static Class classClass;
	static Class classArrayClass;
	static Class objectMatrixClass;
	static Class classMatrixClass;
	/**
	 * Used by both _Remote_getItems overloads to read an Enumeration result.
	 */
	static Class enumerationClass;
	/**
	 * Loaded only by _Remote_getRoot; the simple-node caches below serve getNodeChild and
	 * getNodeChildren.
	 */
	static Class nodeInterfaceClass;
	static Class simpleNodeInterfaceClass;
	static Class simpleNodeInterfaceArrayClass;
	/**
	 * One cache serves all four icon getters, so whichever of them runs first loads the class for
	 * the others.
	 */
	static Class iconInterfaceClass;
	
	/**
	 * Drops the server channel and resets pmode to 0 before the superclass shuts down. After this,
	 * a remote method fails with a NullPointerException at clearArguments until getInstance or
	 * newInstance runs again; its finally block still calls exit.
	 */
	public void stop()
	{
		remoteObject = null;
		name = null;
		methodName = null;
		pmode = 0;
		super.stop();
	}
	
	public void _setRemoteHandle(Object obj)
	{

	}
	
	/**
	 * Only configures the superclass with the catalog entry, remote name, local class name and
	 * single-delegate reuse turned off. remoteObject and pmode stay unset until one of the two
	 * instance methods runs.
	 */
	public _rprxJ2DataSet() {
		_RemoteObject_setCatalog("SASHELP.RSASMOD.RDATAM.CLASS");
		_RemoteObject_setName("DataSet");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.dataset.DataSet");
	}

	/**
	 * Runs the superclass's instance step first and reads the parameter mode and utility object
	 * only after it, so both reflect the state that step leaves behind.
	 */
	public void _RemoteObject_getInstance() throws Exception
	{
		super._RemoteObject_getInstance();
		// For example, if updateParms returns true, pmode becomes 11 and every later input
		// argument on this instance is added with 11.
		pmode = (_RemoteObject_updateParms()) ? 11 : 10;
		// If the utility is not an AfRequestInterface, the cast throws and remoteObject keeps its
		// previous value, null on a fresh instance.
		remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility();
	}

	/**
	 * Has the same tail as _RemoteObject_getInstance after the superclass's new-instance step, so
	 * either entry point leaves pmode and remoteObject ready for remote calls.
	 */
	public void _RemoteObject_newInstance() throws Exception
	{
		super._RemoteObject_newInstance();
		pmode = (_RemoteObject_updateParms()) ? 11 : 10;
		remoteObject = (com.ralnoro.net.server.AfRequestInterface) _RemoteObject_getUtility();
	}

	public int _RemoteObject_version()
	{
		return 12;
	}

	/**
	 * Loads DataSetDelegate by name on the first call and returns the cached Class afterwards. If
	 * the class is missing, the call fails with the NoClassDefFoundError that loadClass raises.
	 */
	public Class _getDelegateClass()
	{
		return (dataSetDelegateClass == null) ? (dataSetDelegateClass = loadClass("com.ralnoro.sasserver.dataset.DataSetDelegate")) : dataSetDelegateClass;
	}

	/**
	 * Local path: the inherited _getDelegate supplies the delegate and its entry is returned
	 * unchanged. The cast throws ClassCastException if that delegate is not a DataSetDelegate.
	 */
	public String getEntry() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate(); 

		_retval = (String) delegate.getEntry();
		return _retval;
		
	}

	/**
	 * Reads the entry from the server's getEntry method. On a busy timeout or a server error it
	 * broadcasts the problem and returns null.
	 */
	public String _Remote_getEntry() {
		String _retval = null;
		Object token = null;

		try {
			// The token from enter goes back to exit in the finally block, so each enter is paired
			// with exactly one exit even if an unchecked exception escapes. Exit receives the
			// short name getEntry, and only the token links it to this enter.
			token = _RemoteObject_enter("_Remote_getEntry");
			// Clearing first drops whatever the previous call left on the shared channel, so
			// leftover arguments cannot shift this call's positions.
			remoteObject.clearArguments();
			// A null string under mode 12 reserves the result slot ahead of any inputs, and
			// getStringArgument reads that slot after the invoke.
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getEntry");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			// The exception is broadcast, not rethrown, so the method goes on to return _retval,
			// which is still null because the assignment never ran.
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			// The server error is rewrapped as an IOException carrying the original text, and the
			// RemoteSasException object itself is not passed on.
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getEntry", token);
		}
		return _retval;
		
	}

	/**
	 * Passes the value to the delegate; this method does no remote work of its own.
	 */
	public void setEntry(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setEntry(_arg1);
		
	}

	/**
	 * Sends the entry to the server method named _setEntry, the same one _setEntry invokes, but
	 * reserves no result slot and reads nothing back.
	 */
	public void _Remote_setEntry(String _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setEntry");
			remoteObject.clearArguments();
			// Inputs are added with pmode, the mode fixed at instance setup, while result slots
			// always use 12.
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setEntry");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setEntry", token);
		}
		
	}

	/**
	 * Returns whatever the delegate reports as the data set name, including null.
	 */
	public String getDataSetName() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getDataSetName();
		return _retval;
			
	}

	/**
	 * Asks the server's getDataSetName for a string result; broadcast failures leave the return at
	 * null.
	 */
	public String _Remote_getDataSetName() {
		String _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getDataSetName");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getDataSetName");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getDataSetName", token);
		}
		return _retval;
		
	}

	/**
	 * Delegates the options lookup; any caching or parsing is up to DataSetDelegate.
	 */
	public String getDataSetOptions() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getDataSetOptions();
		return _retval;
			
	}

	/**
	 * Remote form of getDataSetOptions: a null string result slot, no inputs, and null when a busy
	 * or server error is broadcast.
	 */
	public String _Remote_getDataSetOptions() {
		String _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getDataSetOptions");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getDataSetOptions");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getDataSetOptions", token);
		}
		return _retval;
		
	}

	/**
	 * Hands the data set name to the delegate unchanged.
	 */
	public void setDataSet(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		delegate.setDataSet(_arg1);
		
	}

	/**
	 * Calls the server's setDataSet with one string and expects no result, unlike
	 * _Remote__setDataSet, which sends two strings to _setDataSet and reads back an int.
	 */
	public void _Remote_setDataSet(String _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setDataSet");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setDataSet");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setDataSet", token);
		}
		
	}

	/**
	 * Delegates the pending data set name; whether and when it takes effect is decided by the
	 * delegate.
	 */
	public void setPendingDataSet(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setPendingDataSet(_arg1);
		
	}

	/**
	 * Sends one string to the server's setPendingDataSet without a result slot, so the caller
	 * learns nothing of the outcome except through broadcast errors.
	 */
	public void _Remote_setPendingDataSet(String _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setPendingDataSet");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setPendingDataSet");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setPendingDataSet", token);
		}
		
	}

	/**
	 * Returns the delegate's current data set name.
	 */
	public String getDataSet() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getDataSet();
		return _retval;
			
	}

	/**
	 * Reads the server's getDataSet as a string, with null returned on a broadcast failure or when
	 * the server sends null.
	 */
	public String _Remote_getDataSet() {
		String _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getDataSet");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getDataSet");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getDataSet", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's root text unchanged.
	 */
	public String getRootText() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getRootText();
		return _retval;
			
	}

	/**
	 * Reads the root text from the server's getRootText; the reserved null string slot is replaced
	 * by the reply.
	 */
	public String _Remote_getRootText() {
		String _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getRootText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getRootText");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRootText", token);
		}
		return _retval;
		
	}

	/**
	 * Passes the root text, including null, to the delegate.
	 */
	public void setRootText(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setRootText(_arg1);
		
	}

	/**
	 * Sends the root text to the server's setRootText under pmode, with no result slot.
	 */
	public void _Remote_setRootText(String _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setRootText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setRootText");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setRootText", token);
		}
		
	}

	/**
	 * Forwards the leaf flag to the delegate.
	 */
	public void setLeafNode(boolean _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setLeafNode(_arg1);
		
	}

	/**
	 * Booleans go through addBooleanArgument under pmode; the server's setLeafNode returns nothing
	 * that is read here.
	 */
	public void _Remote_setLeafNode(boolean _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setLeafNode");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setLeafNode");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setLeafNode", token);
		}
		
	}

	/**
	 * Forwards the flag to the delegate's enableEventsSilently.
	 */
	public void enableEventsSilently(boolean _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.enableEventsSilently(_arg1);
		
	}

	/**
	 * Sends the boolean to the server method of the same name. Exit is named enableEventsSilently
	 * while enter used the _Remote_ prefix, and the token ties the two together.
	 */
	public void _Remote_enableEventsSilently(boolean _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_enableEventsSilently");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("enableEventsSilently");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("enableEventsSilently", token);
		}
		
	}

	/**
	 * Returns the delegate's source string.
	 */
	public String getSource() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getSource();
		return _retval;
			
	}

	/**
	 * Reads the server's getSource through a reserved string slot, and returns null on broadcast
	 * failures.
	 */
	public String _Remote_getSource() {
		String _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getSource");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getSource");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getSource", token);
		}
		return _retval;
		
	}

	/**
	 * Hands the source string to the delegate.
	 */
	public void setSource(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setSource(_arg1);
		
	}

	/**
	 * Invokes the server's _setSource, the method _setSource also calls, but without the int
	 * result slot that _setSource reserves.
	 */
	public void _Remote_setSource(String _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setSource");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setSource");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setSource", token);
		}
		
	}

	/**
	 * Has no local twin and always goes to the server. A null list reserves the result slot, then
	 * _arg0 and _arg1 follow in that order, and the returned list is null on a broadcast failure.
	 */
	public HListInterface _fopen(String _arg0, String _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_fopen");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addStringArgument(_arg0, pmode);
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_fopen");
			// getListArgument reads the reply from the reserved list slot; the cast assumes the
			// server returned an HListInterface.
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_fopen", token);
		}
		return _retval;
		
	}

	/**
	 * Takes no inputs. The reserved null list slot is the only argument, and it receives the
	 * server's _finfo reply.
	 */
	public HListInterface _finfo() {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_finfo");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.invokeRemoteMethod("_finfo");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_finfo", token);
		}
		return _retval;
		
	}

	/**
	 * Reserves an int slot seeded with 0 and reads the server's _close result from it. A broadcast
	 * failure also yields 0, so the caller cannot tell it from a real result of 0.
	 */
	public int _close() {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_close");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("_close");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_close", token);
		}
		return _retval;
		
	}

	/**
	 * Server-only column count; it returns 0 both when the server reports zero columns and when a
	 * busy or server error is broadcast.
	 */
	public int _getColumnCount() {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getColumnCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("_getColumnCount");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getColumnCount", token);
		}
		return _retval;
		
	}

	/**
	 * Same shape as _getColumnCount but invokes _getRowCount; the int slot is seeded with 0 before
	 * the call.
	 */
	public int _getRowCount() {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getRowCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("_getRowCount");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getRowCount", token);
		}
		return _retval;
		
	}

	/**
	 * Sends one list under pmode to the server's _setWhere and reads nothing back; the string form
	 * setWhere reaches a different server method.
	 */
	public void _setWhere(HListInterface _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_setWhere");
			remoteObject.clearArguments();
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setWhere");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setWhere", token);
		}
		
	}

	/**
	 * Delegating form of _setDataSet; it returns the delegate's int result with the two strings
	 * passed through in order.
	 */
	public int _setDataSet(String _arg1, String _arg2) {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate._setDataSet(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * The int result slot comes first, then _arg1 and _arg2, so the server reads them after the
	 * slot. A broadcast failure returns 0.
	 */
	public int _Remote__setDataSet(String _arg1, String _arg2) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote__setDataSet");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.addStringArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("_setDataSet");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setDataSet", token);
		}
		return _retval;
		
	}

	/**
	 * Reserves a list slot and then sends _arg0 and _arg1 as ints in that order to
	 * _getPartialRows; the list reply, or null on a broadcast failure, is returned.
	 */
	public HListInterface _getPartialRows(int _arg0, int _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getPartialRows");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_getPartialRows");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getPartialRows", token);
		}
		return _retval;
		
	}

	/**
	 * Same argument layout as _getPartialRows but invokes _getRows. Swapping _arg0 and _arg1
	 * changes what the server receives, because the position order is fixed.
	 */
	public HListInterface _getRows(int _arg0, int _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getRows");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_getRows");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getRows", token);
		}
		return _retval;
		
	}

	/**
	 * Sends the int slot, then the row index and two lists, in that order. The int read back is 0
	 * if the call fails and the failure is broadcast.
	 */
	public int _setRow(int _arg0, HListInterface _arg1, HListInterface _arg2) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_setRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.addListArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("_setRow");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setRow", token);
		}
		return _retval;
		
	}

	/**
	 * Like _setRow without the index: an int slot, then two lists, with the server's int answer
	 * returned.
	 */
	public int _addRow(HListInterface _arg0, HListInterface _arg1) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_addRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addListArgument(_arg0, pmode);
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_addRow");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_addRow", token);
		}
		return _retval;
		
	}

	/**
	 * Takes no arguments and reserves no result, so clearArguments leaves an empty list for the
	 * server's _commitRow.
	 */
	public void _commitRow() {
		Object token = null;

		try {
			token = _RemoteObject_enter("_commitRow");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("_commitRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_commitRow", token);
		}
		
	}

	/**
	 * Reserves an int slot seeded with 0, sends the index, and returns the server's int, or 0
	 * after a broadcast failure.
	 */
	public int _deleteRow(int _arg0) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_deleteRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.invokeRemoteMethod("_deleteRow");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_deleteRow", token);
		}
		return _retval;
		
	}

	/**
	 * Formatted counterpart of _getPartialRows, with the same list slot and two int inputs in
	 * order.
	 */
	public HListInterface _getPartialFormattedRows(int _arg0, int _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getPartialFormattedRows");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_getPartialFormattedRows");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getPartialFormattedRows", token);
		}
		return _retval;
		
	}

	/**
	 * Formatted counterpart of _getRows. The list reply is returned as is, and null after a
	 * broadcast failure.
	 */
	public HListInterface _getFormattedRows(int _arg0, int _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getFormattedRows");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_getFormattedRows");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getFormattedRows", token);
		}
		return _retval;
		
	}

	/**
	 * Formatted counterpart of _setRow, with the same int slot, index and two lists in the same
	 * order.
	 */
	public int _setFormattedRow(int _arg0, HListInterface _arg1, HListInterface _arg2) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_setFormattedRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.addListArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("_setFormattedRow");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setFormattedRow", token);
		}
		return _retval;
		
	}

	/**
	 * Sends a single int after the list slot and returns the server's list of attributes, or null
	 * when a busy or server error is broadcast.
	 */
	public HListInterface _getColumnAttributes(int _arg0) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getColumnAttributes");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addIntArgument(_arg0, pmode);
			remoteObject.invokeRemoteMethod("_getColumnAttributes");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getColumnAttributes", token);
		}
		return _retval;
		
	}

	/**
	 * List slot first, then a string and a list. This differs from the public formatValues, which
	 * sends an int and an Object array and expects a string array.
	 */
	public HListInterface _formatValues(String _arg0, HListInterface _arg1) {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_formatValues");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.addStringArgument(_arg0, pmode);
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_formatValues");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_formatValues", token);
		}
		return _retval;
		
	}

	/**
	 * List form of the displayed columns; the String[] form is handled by
	 * _Remote_setDisplayedColumns.
	 */
	public void _setDisplayedColumns(HListInterface _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_setDisplayedColumns");
			remoteObject.clearArguments();
			remoteObject.addListArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setDisplayedColumns");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setDisplayedColumns", token);
		}
		
	}

	/**
	 * Int slot seeded with 0, then the single int input; _Remote_countRows sends the same layout
	 * to the same server method.
	 */
	public int _countRows(int _arg1) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_countRows");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_countRows");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_countRows", token);
		}
		return _retval;
		
	}

	/**
	 * Unlike _Remote_setSource, reserves an int slot and returns the server's int reply, or 0
	 * after a broadcast failure.
	 */
	public int _setSource(String _arg1) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_setSource");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setSource");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setSource", token);
		}
		return _retval;
		
	}

	/**
	 * Reads back an int from the server's _setEntry, which _Remote_setEntry also invokes without
	 * reading a result.
	 */
	public int _setEntry(String _arg1) {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_setEntry");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_setEntry");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_setEntry", token);
		}
		return _retval;
		
	}

	/**
	 * Takes no inputs; the list slot receives the server's members list, or stays null if the call
	 * fails and is broadcast.
	 */
	public HListInterface _getMembers() {
		HListInterface _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_getMembers");
			remoteObject.clearArguments();
			remoteObject.addListArgument(null, 12);
			remoteObject.invokeRemoteMethod("_getMembers");
			_retval = (HListInterface) remoteObject.getListArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("_getMembers", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the read-only flag to the delegate.
	 */
	public void setReadOnly(boolean _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setReadOnly(_arg1);
		
	}

	/**
	 * Sends the boolean to the server's setReadOnly with no result slot.
	 */
	public void _Remote_setReadOnly(boolean _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setReadOnly");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setReadOnly");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setReadOnly", token);
		}
		
	}

	/**
	 * Returns the delegate's read-only state.
	 */
	public boolean isReadOnly() {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isReadOnly();
		return _retval;
			
	}

	/**
	 * Reads the server's isReadOnly answer as a boolean; false is returned both for a real false
	 * and after a broadcast failure.
	 */
	public boolean _Remote_isReadOnly() {
		boolean _retval = false;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_isReadOnly");
			remoteObject.clearArguments();
			// The slot is seeded with _retval, which is still false at this point, so it carries
			// the same value as a literal false would.
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isReadOnly");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isReadOnly", token);
		}
		return _retval;
		
	}

	/**
	 * Delegates close; no server call is made here directly.
	 */
	public void close() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.close();
		
	}

	/**
	 * Invokes the server's _close with no arguments at all, unlike _close, which reserves an int
	 * slot and reads the result.
	 */
	public void _Remote_close() {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_close");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("_close");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("close", token);
		}
		
	}

	/**
	 * Delegates refresh to the local delegate.
	 */
	public void refresh() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.refresh();
		
	}

	/**
	 * Sends an empty argument list to the server's refresh.
	 */
	public void _Remote_refresh() {
		Object token = null;
		try {
			token = _RemoteObject_enter("_Remote_refresh");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("refresh");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("refresh", token);
		}
		
	}

	/**
	 * Returns the delegate's index for the column name; the declared exceptions come only from the
	 * delegate.
	 */
	public int getColumnIndex(String _arg1) throws IllegalArgumentException, TableException {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getColumnIndex(_arg1);
		return _retval;
			
	}

	/**
	 * Int slot, then the column name under pmode. Only busy and server errors are caught, so any
	 * IllegalArgumentException or TableException the channel raises reaches the caller.
	 */
	public int _Remote_getColumnIndex(String _arg1) throws IllegalArgumentException, TableException {
		int _retval = 0;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getColumnIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getColumnIndex");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnIndex", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's column-info setting.
	 */
	public String getColumnInfoUsed() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getColumnInfoUsed();
		return _retval;
			
	}

	/**
	 * String-slot read of the server's getColumnInfoUsed; null after a broadcast failure.
	 */
	public String _Remote_getColumnInfoUsed() {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnInfoUsed");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getColumnInfoUsed");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnInfoUsed", token);
		}
		return _retval;
		
	}

	/**
	 * Passes the setting to the delegate, and a TableException from it propagates.
	 */
	public void setColumnInfoUsed(String _arg1) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setColumnInfoUsed(_arg1);
		
	}

	/**
	 * Sends one string with no result slot to setColumnInfoUsed.
	 */
	public void _Remote_setColumnInfoUsed(String _arg1) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setColumnInfoUsed");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setColumnInfoUsed");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setColumnInfoUsed", token);
		}	
		
	}

	/**
	 * String form of the where clause, forwarded to the delegate.
	 */
	public void setWhere(String _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setWhere(_arg1);
		
	}

	/**
	 * Invokes the server's setWhere with a string, which is a different server method from the
	 * list-based _setWhere.
	 */
	public void _Remote_setWhere(String _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setWhere");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setWhere");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setWhere", token);
		}
		
	}

	/**
	 * Returns the delegate's current where string.
	 */
	public String getWhere() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getWhere();
		return _retval;
			
	}

	/**
	 * Reads the where string back through a reserved string slot; null after a broadcast failure.
	 */
	public String _Remote_getWhere() {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getWhere");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getWhere");
			_retval = (String)remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getWhere", token);
		}
		return _retval;
			
	}

	/**
	 * Returns the delegate's array as is; this method makes no copy.
	 */
	public String[] getDisplayedColumns() {
		String[] _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String[]) delegate.getDisplayedColumns();
		return _retval;
			
	}

	/**
	 * A null string array reserves the slot; getStringArrayArgument reads the server's reply from
	 * it.
	 */
	public String[] _Remote_getDisplayedColumns() {
		String[] _retval = null;
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_getDisplayedColumns");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(null, 12);
			remoteObject.invokeRemoteMethod("getDisplayedColumns");
			_retval = (String[])remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getDisplayedColumns", token);
		}
		return _retval;
			
	}

	/**
	 * Forwards the column names to the delegate.
	 */
	public void setDisplayedColumns(String[] _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setDisplayedColumns(_arg1);
		
	}

	/**
	 * Sends the names as a string array under pmode; the list form is _setDisplayedColumns.
	 */
	public void _Remote_setDisplayedColumns(String[] _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setDisplayedColumns");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setDisplayedColumns");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setDisplayedColumns", token);
		}
		
	}

	/**
	 * Forwards the buffer size to the delegate.
	 */
	public void setBufferSize(int _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setBufferSize(_arg1);
		
	}

	/**
	 * Sends one int to setBufferSize, with no result read back.
	 */
	public void _Remote_setBufferSize(int _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setBufferSize");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setBufferSize");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setBufferSize", token);
		}
		
	}

	/**
	 * Returns the delegate's buffer size.
	 */
	public int getBufferSize() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getBufferSize();
		return _retval;
			
	}

	/**
	 * Int slot seeded with 0; the same 0 is returned if the call fails and is broadcast.
	 */
	public int _Remote_getBufferSize() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getBufferSize");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getBufferSize");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getBufferSize", token);
		}
		return _retval;
			
	}

	/**
	 * Forwards the block count to the delegate.
	 */
	public void setBufferBlocks(int _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setBufferBlocks(_arg1);
		
	}

	/**
	 * Sends one int to setBufferBlocks and reserves no result slot.
	 */
	public void _Remote_setBufferBlocks(int _arg1) {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setBufferBlocks");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setBufferBlocks");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setBufferBlocks", token);
		}
		
	}

	/**
	 * Returns the delegate's block count.
	 */
	public int getBufferBlocks() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getBufferBlocks();
		return _retval;
			
	}

	/**
	 * Reads an int reply from getBufferBlocks, or 0 after a broadcast failure.
	 */
	public int _Remote_getBufferBlocks() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getBufferBlocks");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getBufferBlocks");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getBufferBlocks", token);
		}
		return _retval;
			
	}

	/**
	 * Delegates the commit to the local delegate.
	 */
	public void commitRow() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.commitRow();
		
	}

	/**
	 * Reaches the server's _commitRow, the same method _commitRow calls, with an empty argument
	 * list.
	 */
	public void _Remote_commitRow() {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_commitRow");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("_commitRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("commitRow", token);
		}
		
	}

	/**
	 * Forwards the hints object to the delegate.
	 */
	public void useBufferHints(BufferHints _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.useBufferHints(_arg1);
		
	}

	/**
	 * BufferHints has no typed add on the channel, so it goes through the inherited
	 * _j2bc_addObjectArgument under pmode.
	 */
	public void _Remote_useBufferHints(BufferHints _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_useBufferHints");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("useBufferHints");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("useBufferHints", token);
		}
		
	}

	/**
	 * Forwards the position, column class and default value to the delegate.
	 */
	public void addColumn(int _arg1, Class _arg2, Object _arg3) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.addColumn(_arg1, _arg2, _arg3);
		
	}

	/**
	 * The int goes through addIntArgument, while the Class and the value go through
	 * _j2bc_addObjectArgument, in that order.
	 */
	public void _Remote_addColumn(int _arg1, Class _arg2, Object _arg3) throws TableException {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_addColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			_j2bc_addObjectArgument(_arg3, pmode);
			remoteObject.invokeRemoteMethod("addColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("addColumn", token);
		}
		
	}

	/**
	 * Forwards the column index to the delegate.
	 */
	public void deleteColumn(int _arg1) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.deleteColumn(_arg1);
		
	}

	/**
	 * Sends one int to deleteColumn; no result slot.
	 */
	public void _Remote_deleteColumn(int _arg1) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_deleteColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("deleteColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("deleteColumn", token);
		}
		
	}

	/**
	 * Returns the delegate's default for the column.
	 */
	public Object getColumnDefaultValue(int _arg1) throws TableException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.getColumnDefaultValue(_arg1);
		return _retval;
			
	}

	/**
	 * Object results reserve their slot with a 0.0 double rather than a typed value, and
	 * _j2bc_getObject then reads the reply as the Class it is given.
	 */
	public Object _Remote_getColumnDefaultValue(int _arg1) throws TableException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnDefaultValue");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getColumnDefaultValue");
			// java.lang.Object always loads, so loadClass cannot fail here; the result is cached
			// in objectClass for the other Object getters.
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnDefaultValue", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's defaults for the two int arguments.
	 */
	public Object[] getColumnDefaultValues(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		_retval = (Object[]) delegate.getColumnDefaultValues(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Double slot, then both ints; the reply is read as an Object array through the shared
	 * objectArrayClass cache.
	 */
	public Object[] _Remote_getColumnDefaultValues(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnDefaultValues");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getColumnDefaultValues");
			_retval = (Object[]) _j2bc_getObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnDefaultValues", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's answer.
	 */
	public boolean isColumnsDeletable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnsDeletable();
		return _retval;
			
	}

	/**
	 * Boolean query seeded with false, so false is returned both when the server says no and when
	 * a failure is broadcast.
	 */
	public boolean _Remote_isColumnsDeletable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnsDeletable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnsDeletable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnsDeletable", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's extendable flag.
	 */
	public boolean isColumnsExtendable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnsExtendable();
		return _retval;
			
	}

	/**
	 * Same boolean pattern as _Remote_isColumnsDeletable, aimed at isColumnsExtendable.
	 */
	public boolean _Remote_isColumnsExtendable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnsExtendable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnsExtendable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnsExtendable", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's insertable flag.
	 */
	public boolean isColumnsInsertable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnsInsertable();
		return _retval;
			
	}

	/**
	 * Reads isColumnsInsertable as a boolean; false after a broadcast failure.
	 */
	public boolean _Remote_isColumnsInsertable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnsInsertable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnsInsertable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnsInsertable", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's redefinable flag.
	 */
	public boolean isColumnsRedefinable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnsRedefinable();
		return _retval;
			
	}

	/**
	 * Reads isColumnsRedefinable as a boolean; false after a broadcast failure.
	 */
	public boolean _Remote_isColumnsRedefinable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnsRedefinable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnsRedefinable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnsRedefinable", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the column and default value to the delegate.
	 */
	public void setColumnDefaultValue(int _arg1, Object _arg2) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setColumnDefaultValue(_arg1, _arg2);
		
	}

	/**
	 * The index is sent as an int, then the value through _j2bc_addObjectArgument so that any
	 * object type can be passed.
	 */
	public void _Remote_setColumnDefaultValue(int _arg1, Object _arg2) throws TableException {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setColumnDefaultValue");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setColumnDefaultValue");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setColumnDefaultValue", token);
		}
		
	}

	/**
	 * Forwards the index and class to the delegate.
	 */
	public void setColumnClass(int _arg1, Class _arg2) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setColumnClass(_arg1, _arg2);
		
	}

	/**
	 * Sends the Class through _j2bc_addObjectArgument after the int index.
	 */
	public void _Remote_setColumnClass(int _arg1, Class _arg2) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setColumnClass");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setColumnClass");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setColumnClass", token);
		}
		
	}

	/**
	 * Forwards the position and row values to the delegate.
	 */
	public void addRow(int _arg1, Object _arg2[]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.addRow(_arg1, _arg2);
		
	}

	/**
	 * The array goes through _j2bc_addObjectArgument after the int; the server method name is
	 * addRow, shared with the one-argument form.
	 */
	public void _Remote_addRow(int _arg1, Object _arg2[]) throws TableException {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_addRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("addRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("addRow", token);
		}
		
	}

	/**
	 * One-argument overload, forwarded to the delegate's matching addRow.
	 */
	public void addRow(int _arg1) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.addRow(_arg1);
		
	}

	/**
	 * Invokes the same server addRow as the array form, but sends only the int.
	 */
	public void _Remote_addRow(int _arg1) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_addRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("addRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("addRow", token);
		}
		
	}

	/**
	 * Returns the delegate's extendable flag for rows.
	 */
	public boolean isRowsExtendable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isRowsExtendable();
		return _retval;
			
	}

	/**
	 * Boolean slot seeded with false, read back from isRowsExtendable.
	 */
	public boolean _Remote_isRowsExtendable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isRowsExtendable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isRowsExtendable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isRowsExtendable", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's insertable flag for rows.
	 */
	public boolean isRowsInsertable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isRowsInsertable();
		return _retval;
			
	}

	/**
	 * Reads isRowsInsertable; false on a broadcast failure.
	 */
	public boolean _Remote_isRowsInsertable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isRowsInsertable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isRowsInsertable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isRowsInsertable", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the row index to the delegate.
	 */
	public void deleteRow(int _arg1) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.deleteRow(_arg1);
	}

	/**
	 * Sends the int to the server's _deleteRow without the int result slot that _deleteRow
	 * reserves, so no result is read.
	 */
	public void _Remote_deleteRow(int _arg1) throws TableException {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_deleteRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_deleteRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("deleteRow", token);
		}
		
	}

	/**
	 * Returns the delegate's deletable flag for rows.
	 */
	public boolean isRowsDeletable() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isRowsDeletable();
		return _retval;
			
	}

	/**
	 * Reads isRowsDeletable; false after a broadcast failure.
	 */
	public boolean _Remote_isRowsDeletable() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isRowsDeletable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isRowsDeletable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isRowsDeletable", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's class for the column.
	 */
	public Class getColumnClass(int _arg1) throws TableException {
		Class _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Class) delegate.getColumnClass(_arg1);
		return _retval;
			
	}

	/**
	 * Double slot plus the index; the reply is read as java.lang.Class through the cached
	 * classClass.
	 */
	public Class _Remote_getColumnClass(int _arg1) throws TableException {
		Class _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnClass");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getColumnClass");
			_retval = (java.lang.Class) _j2bc_getObject(classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnClass", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's class array for the two ints.
	 */
	public Class[] getColumnClasses(int _arg1, int _arg2) throws TableException {
		Class _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Class[]) delegate.getColumnClasses(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Reads a Class array, resolving its type by the JVM name and caching it in classArrayClass.
	 */
	public Class[] _Remote_getColumnClasses(int _arg1, int _arg2) throws TableException {
		Class _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnClasses");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getColumnClasses");
			_retval = (Class[]) _j2bc_getObject(classArrayClass == null ? (classArrayClass = loadClass("[Ljava.lang.Class;")) : classArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnClasses", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's column count for the argument.
	 */
	public int countColumns(int _arg1) throws TableException {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.countColumns(_arg1);
		return _retval;
			
	}

	/**
	 * Int slot, then the argument, sent to the server's countColumns.
	 */
	public int _Remote_countColumns(int _arg1) throws TableException {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_countColumns");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("countColumns");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("countColumns", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's row count for the argument.
	 */
	public int countRows(int _arg1) throws TableException {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.countRows(_arg1);
		return _retval;
			
	}

	/**
	 * Sends to _countRows, the same server method as _countRows, with the same int slot and input.
	 */
	public int _Remote_countRows(int _arg1) throws TableException {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_countRows");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("_countRows");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("countRows", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's cell for the two indices.
	 */
	public Object getCell(int _arg1, int _arg2) throws TableException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.getCell(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Double slot, then both ints in order; the reply is read as a plain Object, so its real type
	 * depends on the server.
	 */
	public Object _Remote_getCell(int _arg1, int _arg2) throws TableException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getCell");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getCell");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getCell", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's two-dimensional cell block.
	 */
	public Object[][] getCells(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		Object _retval[][] = (Object[][]) null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object[][]) delegate.getCells(_arg1, _arg2, _arg3, _arg4);
		return _retval;
			
	}

	/**
	 * Double slot, then four ints in the order given; the reply is read as an Object matrix
	 * through objectMatrixClass.
	 */
	public Object[][] _Remote_getCells(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		Object _retval[][] = (Object[][]) null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getCells");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addIntArgument(_arg3, pmode);
			remoteObject.addIntArgument(_arg4, pmode);
			remoteObject.invokeRemoteMethod("getCells");
			_retval = (Object[][]) _j2bc_getObject(objectMatrixClass == null ? (objectMatrixClass = loadClass("[[Ljava.lang.Object;")) : objectMatrixClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getCells", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's class for one cell.
	 */
	public Class getCellClass(int _arg1, int _arg2) throws TableException {
		Class _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Class) delegate.getCellClass(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Reads a single Class reply using the shared classClass cache.
	 */
	public Class _Remote_getCellClass(int _arg1, int _arg2) throws TableException {
		Class _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getCellClass");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getCellClass");
			_retval = (java.lang.Class) _j2bc_getObject(classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getCellClass", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's class matrix.
	 */
	public Class[][] getCellClasses(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		Class _retval[][] = (Class[][]) null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Class[][]) delegate.getCellClasses(_arg1, _arg2, _arg3, _arg4);
		return _retval;
			
	}

	/**
	 * Four ints after the double slot; the reply is read as a Class matrix via classMatrixClass.
	 */
	public Class[][] _Remote_getCellClasses(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		Class _retval[][] = (Class[][]) null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getCellClasses");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addIntArgument(_arg3, pmode);
			remoteObject.addIntArgument(_arg4, pmode);
			remoteObject.invokeRemoteMethod("getCellClasses");
			_retval = (Class[][]) _j2bc_getObject(classMatrixClass == null ? (classMatrixClass = loadClass("[[Ljava.lang.Class;")) : classMatrixClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getCellClasses", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's column values.
	 */
	public Object[] getColumn(int _arg1) throws TableException {
		Object _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Object[]) delegate.getColumn(_arg1);
		return _retval;
			
	}

	/**
	 * One int after the double slot; the reply is read as an Object array.
	 */
	public Object[] _Remote_getColumn(int _arg1) throws TableException {
		Object _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumn");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getColumn");
			_retval = (Object[]) _j2bc_getObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumn", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's column count.
	 */
	public int getColumnCount() throws TableException {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getColumnCount();
		return _retval;
			
	}

	/**
	 * Invokes _getColumnCount, the same server method _getColumnCount uses, with the same int
	 * slot.
	 */
	public int _Remote_getColumnCount() throws TableException {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("_getColumnCount");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnCount", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's row values.
	 */
	public Object[] getRow(int _arg1) throws TableException {
		Object _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Object[]) delegate.getRow(_arg1);
		return _retval;
			
	}

	/**
	 * Same layout as _Remote_getColumn, sent to getRow.
	 */
	public Object[] _Remote_getRow(int _arg1) throws TableException {
		Object _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getRow");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getRow");
			_retval = (Object[]) _j2bc_getObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRow", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's row count.
	 */
	public int getRowCount() throws TableException {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getRowCount();
		return _retval;
			
	}

	/**
	 * Shares the server's _getRowCount with _getRowCount, including its 0-seeded int slot.
	 */
	public int _Remote_getRowCount() throws TableException {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getRowCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("_getRowCount");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRowCount", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's modifiable flag.
	 */
	public boolean isCellsModifiable() {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isCellsModifiable();
		return _retval;
			
	}

	/**
	 * Boolean read of isCellsModifiable; false on a broadcast failure.
	 */
	public boolean _Remote_isCellsModifiable() {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isCellsModifiable");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isCellsModifiable");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isCellsModifiable", token);
		}
		return _retval;
			
	}

	/**
	 * Returns the delegate's answer.
	 */
	public boolean isMultipleRowUpdateSupported() {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isMultipleRowUpdateSupported();
		return _retval;
			
	}

	/**
	 * Boolean read of isMultipleRowUpdateSupported; false on a broadcast failure.
	 */
	public boolean _Remote_isMultipleRowUpdateSupported() {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isMultipleRowUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isMultipleRowUpdateSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isMultipleRowUpdateSupported", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's answer.
	 */
	public boolean isMultipleColumnUpdateSupported() {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isMultipleColumnUpdateSupported();
		return _retval;
			
	}

	/**
	 * Boolean read of isMultipleColumnUpdateSupported; false on a broadcast failure.
	 */
	public boolean _Remote_isMultipleColumnUpdateSupported() {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isMultipleColumnUpdateSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isMultipleColumnUpdateSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isMultipleColumnUpdateSupported", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards both indices and the value to the delegate.
	 */
	public void setCell(int _arg1, int _arg2, Object _arg3) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setCell(_arg1, _arg2, _arg3);
		
	}

	/**
	 * Two ints, then the value through _j2bc_addObjectArgument; no result is read.
	 */
	public void _Remote_setCell(int _arg1, int _arg2, Object _arg3) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			_j2bc_addObjectArgument(_arg3, pmode);
			remoteObject.invokeRemoteMethod("setCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setCell", token);
		}
		
	}

	/**
	 * Forwards the four ints and the value matrix to the delegate.
	 */
	public void setCells(int _arg1, int _arg2, int _arg3, int _arg4, Object _arg5[][]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setCells(_arg1, _arg2, _arg3, _arg4, _arg5);
		
	}

	/**
	 * Four ints in order, then the matrix as an object argument, sent to setCells.
	 */
	public void _Remote_setCells(int _arg1, int _arg2, int _arg3, int _arg4, Object _arg5[][]) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addIntArgument(_arg3, pmode);
			remoteObject.addIntArgument(_arg4, pmode);
			_j2bc_addObjectArgument(_arg5, pmode);
			remoteObject.invokeRemoteMethod("setCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setCells", token);
		}
		
	}

	/**
	 * Forwards the index and column values to the delegate.
	 */
	public void setColumn(int _arg1, Object _arg2[]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setColumn(_arg1, _arg2);
		
	}

	/**
	 * Sends the int, then the array through the object path, to setColumn.
	 */
	public void _Remote_setColumn(int _arg1, Object _arg2[]) throws TableException {
		Object token = null;

		try {
			token = _RemoteObject_enter("_Remote_setColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setColumn", token);
		}
		
	}

	/**
	 * Forwards the index and row values to the delegate.
	 */
	public void setRow(int _arg1, Object _arg2[]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setRow(_arg1, _arg2);
		
	}

	/**
	 * Same layout as _Remote_setColumn, sent to setRow.
	 */
	public void _Remote_setRow(int _arg1, Object _arg2[]) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setRow", token);
		}
		
	}

	/**
	 * Returns the delegate's label for the row.
	 */
	public Object getRowLabel(int _arg1) throws TableException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.getRowLabel(_arg1);
		return _retval;
			
	}

	/**
	 * Double slot plus index; the reply is read as a plain Object.
	 */
	public Object _Remote_getRowLabel(int _arg1) throws TableException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getRowLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getRowLabel");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRowLabel", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's row labels.
	 */
	public Object[] getRowLabels(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Object[]) delegate.getRowLabels(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Two ints after the double slot; the reply is read as an Object array.
	 */
	public Object[] _Remote_getRowLabels(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getRowLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getRowLabels");
			_retval = (Object[]) _j2bc_getObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRowLabels", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's answer.
	 */
	public boolean isRowLabelsSupported() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isRowLabelsSupported();
		return _retval;
			
	}

	/**
	 * Boolean read of isRowLabelsSupported; false on a broadcast failure.
	 */
	public boolean _Remote_isRowLabelsSupported() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isRowLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isRowLabelsSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isRowLabelsSupported", token);
		}
		return _retval;
		
	}

	/**
	 * A separate method from isRowLabelsSupported with its own delegate call.
	 */
	public boolean isRowsLabelSupported() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isRowsLabelSupported();
		return _retval;
			
	}

	/**
	 * Invokes isRowsLabelSupported, not isRowLabelsSupported; both names are sent exactly as
	 * written.
	 */
	public boolean _Remote_isRowsLabelSupported() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isRowsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isRowsLabelSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isRowsLabelSupported", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's label for the column.
	 */
	public Object getColumnLabel(int _arg1) throws TableException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.getColumnLabel(_arg1);
		return _retval;
			
	}

	/**
	 * Double slot plus index; the reply is read as a plain Object.
	 */
	public Object _Remote_getColumnLabel(int _arg1) throws TableException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnLabel");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabel");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnLabel", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's column labels.
	 */
	public Object[] getColumnLabels(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.Object[]) delegate.getColumnLabels(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Two ints after the double slot; the reply is read as an Object array.
	 */
	public Object[] _Remote_getColumnLabels(int _arg1, int _arg2) throws TableException {
		Object _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnLabels");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getColumnLabels");
			_retval = (Object[]) _j2bc_getObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnLabels", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's answer.
	 */
	public boolean isColumnLabelsSupported() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnLabelsSupported();
		return _retval;
			
	}

	/**
	 * Boolean read of isColumnLabelsSupported; false on a broadcast failure.
	 */
	public boolean _Remote_isColumnLabelsSupported() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnLabelsSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnLabelsSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnLabelsSupported", token);
		}
		return _retval;
		
	}

	/**
	 * A separate method from isColumnLabelsSupported.
	 */
	public boolean isColumnsLabelSupported() throws TableException {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isColumnsLabelSupported();
		return _retval;
			
	}

	/**
	 * Invokes isColumnsLabelSupported exactly as spelled, a different server name from
	 * isColumnLabelsSupported.
	 */
	public boolean _Remote_isColumnsLabelSupported() throws TableException {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isColumnsLabelSupported");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isColumnsLabelSupported");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isColumnsLabelSupported", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards both indices and the formatted text to the delegate.
	 */
	public void setFormattedCell(int _arg1, int _arg2, String _arg3) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setFormattedCell(_arg1, _arg2, _arg3);
		
	}

	/**
	 * Two ints, then the text as a string under pmode; no result slot.
	 */
	public void _Remote_setFormattedCell(int _arg1, int _arg2, String _arg3) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setFormattedCell");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addStringArgument(_arg3, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCell");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setFormattedCell", token);
		}
		
	}

	/**
	 * Forwards four ints and the text matrix to the delegate.
	 */
	public void setFormattedCells(int _arg1, int _arg2, int _arg3, int _arg4, String _arg5[][]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setFormattedCells(_arg1, _arg2, _arg3, _arg4, _arg5);
		
	}

	/**
	 * The string matrix uses the channel's typed 2-D string add rather than the object path used
	 * by setCells.
	 */
	public void _Remote_setFormattedCells(int _arg1, int _arg2, int _arg3, int _arg4, String _arg5[][]) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setFormattedCells");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addIntArgument(_arg3, pmode);
			remoteObject.addIntArgument(_arg4, pmode);
			remoteObject.addStringArray2DArgument(_arg5, pmode);
			remoteObject.invokeRemoteMethod("setFormattedCells");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setFormattedCells", token);
		}
		
	}

	/**
	 * Forwards the index and text values to the delegate.
	 */
	public void setFormattedColumn(int _arg1, String _arg2[]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setFormattedColumn(_arg1, _arg2);
		
	}

	/**
	 * Int, then the strings as a typed string array.
	 */
	public void _Remote_setFormattedColumn(int _arg1, String _arg2[]) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setFormattedColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addStringArrayArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setFormattedColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setFormattedColumn", token);
		}
		
	}

	/**
	 * Forwards the index and text values to the delegate.
	 */
	public void setFormattedRow(int _arg1, String _arg2[]) throws TableException {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setFormattedRow(_arg1, _arg2);
		
	}

	/**
	 * Same layout as _Remote_setFormattedColumn, sent to setFormattedRow.
	 */
	public void _Remote_setFormattedRow(int _arg1, String _arg2[]) throws TableException {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setFormattedRow");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addStringArrayArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("setFormattedRow");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setFormattedRow", token);
		}
		
	}

	/**
	 * Returns the delegate's formatted text for the cell.
	 */
	public String getFormattedCell(int _arg1, int _arg2) throws TableException {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getFormattedCell(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * The result slot is a null string this time, not a double, because the reply is read with
	 * getStringArgument.
	 */
	public String _Remote_getFormattedCell(int _arg1, int _arg2) throws TableException {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getFormattedCell");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getFormattedCell");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getFormattedCell", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's formatted block.
	 */
	public String[][] getFormattedCells(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		String _retval[][] = (String[][]) null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.String[][]) delegate.getFormattedCells(_arg1, _arg2, _arg3, _arg4);
		return _retval;
			
	}

	/**
	 * Reserves a null 2-D string slot, sends four ints, and reads the matrix back with the typed
	 * getter.
	 */
	public String[][] _Remote_getFormattedCells(int _arg1, int _arg2, int _arg3, int _arg4) throws TableException {
		String _retval[][] = (String[][]) null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getFormattedCells");
			remoteObject.clearArguments();
			remoteObject.addStringArray2DArgument(null, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.addIntArgument(_arg3, pmode);
			remoteObject.addIntArgument(_arg4, pmode);
			remoteObject.invokeRemoteMethod("getFormattedCells");
			_retval = (String[][]) remoteObject.getStringArray2DArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getFormattedCells", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's formatted column.
	 */
	public String[] getFormattedColumn(int _arg1) throws TableException {
		String _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.String[]) delegate.getFormattedColumn(_arg1);
		return _retval;
			
	}

	/**
	 * String-array slot, then one int.
	 */
	public String[] _Remote_getFormattedColumn(int _arg1) throws TableException {
		String _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getFormattedColumn");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(null, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getFormattedColumn");
			_retval = (String[]) remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getFormattedColumn", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's formatted row.
	 */
	public String[] getFormattedRow(int _arg1) throws TableException {
		String _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.String[]) delegate.getFormattedRow(_arg1);
		return _retval;
			
	}

	/**
	 * Same layout as _Remote_getFormattedColumn, sent to getFormattedRow.
	 */
	public String[] _Remote_getFormattedRow(int _arg1) throws TableException {
		String _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getFormattedRow");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(null, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getFormattedRow");
			_retval = (String[]) remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getFormattedRow", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's info names.
	 */
	public String[] getColumnInfoNames() throws TableException {
		String _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.String[]) delegate.getColumnInfoNames();
		return _retval;
			
	}

	/**
	 * Takes no inputs; the reply is read from the string-array slot.
	 */
	public String[] _Remote_getColumnInfoNames() throws TableException {
		String _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnInfoNames");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(null, 12);
			remoteObject.invokeRemoteMethod("getColumnInfoNames");
			_retval = (String[]) remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnInfoNames", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's info value for the column and name.
	 */
	public Object getColumnInfo(int _arg1, String _arg2) throws TableException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.getColumnInfo(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Double slot, then the int and the string, with the reply read as a plain Object.
	 */
	public Object _Remote_getColumnInfo(int _arg1, String _arg2) throws TableException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getColumnInfo");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addStringArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getColumnInfo");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getColumnInfo", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's clone, not a new instance of this class, so the caller receives
	 * whatever type DataSetDelegate.clone produces.
	 */
	public Object clone() throws CloneNotSupportedException {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.clone();
		return _retval;
			
	}

	/**
	 * The server's clone reply is read as a plain Object through objectClass.
	 */
	public Object _Remote_clone() throws CloneNotSupportedException {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_clone");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("clone");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("clone", token);
		}
		return _retval;
		
	}

	/**
	 * Takes a StaticOrderedCollectionInterface, so it overloads rather than overrides
	 * Object.equals; a call through an Object-typed reference does not reach it.
	 */
	public boolean equals(StaticOrderedCollectionInterface _arg1) {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.equals(_arg1);
		return _retval;
			
	}

	/**
	 * Boolean slot first, then the collection through the object path.
	 */
	public boolean _Remote_equals(StaticOrderedCollectionInterface _arg1) {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_equals");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("equals");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("equals", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's index for the object and int.
	 */
	public int getIndex(Object _arg1, int _arg2) {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getIndex(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Int slot, then the object, then the int, in that order.
	 */
	public int _Remote_getIndex(Object _arg1, int _arg2) {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getIndex");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getIndex", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's enumeration for the range.
	 */
	public Enumeration getItems(int _arg1, int _arg2) {
		Enumeration _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Enumeration) delegate.getItems(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * The reply is read as java.util.Enumeration through enumerationClass, which the no-argument
	 * form shares.
	 */
	public Enumeration _Remote_getItems(int _arg1, int _arg2) {
		Enumeration _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getItems");
			_retval = (java.util.Enumeration) _j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getItems", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's last index.
	 */
	public int getLastIndex(Object _arg1, int _arg2) {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getLastIndex(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Same layout as _Remote_getIndex, sent to getLastIndex.
	 */
	public int _Remote_getLastIndex(Object _arg1, int _arg2) {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getLastIndex");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getLastIndex");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getLastIndex", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's membership answer.
	 */
	public boolean contains(Object _arg1) {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.contains(_arg1);
		return _retval;
			
	}

	/**
	 * Boolean slot, then the object; false after a broadcast failure.
	 */
	public boolean _Remote_contains(Object _arg1) {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_contains");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("contains");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("contains", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the ApplyInterface to the delegate.
	 */
	public void apply(ApplyInterface _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.apply(_arg1);
		
	}

	/**
	 * Sends the ApplyInterface through the object path; nothing is read back.
	 */
	public void _Remote_apply(ApplyInterface _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_apply");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("apply");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("apply", token);
		}
		
	}

	/**
	 * Registers the listener with the delegate, not with this object.
	 */
	public void addContentsChangedListener(ContentsChangedListener _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.addContentsChangedListener(_arg1);
		
	}

	/**
	 * Sends the listener object to the server's addContentsChangedListener through the object
	 * path.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_addContentsChangedListener");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("addContentsChangedListener");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("addContentsChangedListener", token);
		}
		
	}

	/**
	 * Removes the listener from the delegate.
	 */
	public void removeContentsChangedListener(ContentsChangedListener _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.removeContentsChangedListener(_arg1);
		
	}

	/**
	 * Sends the listener to removeContentsChangedListener.
	 */
	public void _Remote_removeContentsChangedListener(ContentsChangedListener _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("removeContentsChangedListener");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", token);
		}
		
	}

	/**
	 * Returns the delegate's item count.
	 */
	public int count() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.count();
		return _retval;
			
	}

	/**
	 * Int slot seeded with 0; 0 is also returned after a broadcast failure.
	 */
	public int _Remote_count() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_count");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("count");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("count", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's full enumeration.
	 */
	public Enumeration getItems() {
		Enumeration _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Enumeration) delegate.getItems();
		return _retval;
			
	}

	/**
	 * Takes no inputs; same Enumeration read as the ranged form.
	 */
	public Enumeration _Remote_getItems() {
		Enumeration _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getItems");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getItems");
			_retval = (java.util.Enumeration) _j2bc_getObject(enumerationClass == null ? (enumerationClass = loadClass("java.util.Enumeration")) : enumerationClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getItems", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's item at the index.
	 */
	public Object get(int _arg1) {
		Object _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (Object) delegate.get(_arg1);
		return _retval;
			
	}

	/**
	 * Double slot plus index; the reply is read as a plain Object.
	 */
	public Object _Remote_get(int _arg1) {
		Object _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_get");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("get");
			_retval = (java.lang.Object) _j2bc_getObject(objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("get", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the event to the delegate.
	 */
	public void contentsChanged(ContentsChangedEvent _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.contentsChanged(_arg1);
		
	}

	/**
	 * Sends the event object to the server's contentsChanged.
	 */
	public void _Remote_contentsChanged(ContentsChangedEvent _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_contentsChanged");
			remoteObject.clearArguments();
			_j2bc_addObjectArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("contentsChanged");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("contentsChanged", token);
		}
		
	}

	/**
	 * Delegates to disableEvents.
	 */
	public void disableEvents() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.disableEvents();
		
	}

	/**
	 * Sends an empty argument list to disableEvents.
	 */
	public void _Remote_disableEvents() {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_disableEvents");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("disableEvents");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("disableEvents", token);
		}
		
	}

	/**
	 * Delegates to enableEvents.
	 */
	public void enableEvents() {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.enableEvents();
		
	}

	/**
	 * Sends an empty argument list to enableEvents.
	 */
	public void _Remote_enableEvents() {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_enableEvents");
			remoteObject.clearArguments();
			remoteObject.invokeRemoteMethod("enableEvents");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("enableEvents", token);
		}
		
	}

	/**
	 * Returns the delegate's formatted strings for the column values.
	 */
	public String[] formatValues(int _arg1, Object _arg2[]) throws TableException {
		String _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (java.lang.String[]) delegate.formatValues(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * String-array slot, then the int, then the value array through the object path.
	 */
	public String[] _Remote_formatValues(int _arg1, Object _arg2[]) throws TableException {
		String _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_formatValues");
			remoteObject.clearArguments();
			remoteObject.addStringArrayArgument(null, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			_j2bc_addObjectArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("formatValues");
			_retval = (String[]) remoteObject.getStringArrayArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("formatValues", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's root node.
	 */
	public NodeInterface getRoot() {
		NodeInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (NodeInterface) delegate.getRoot();
		return _retval;
			
	}

	/**
	 * Reads the root as a NodeInterface via nodeInterfaceClass.
	 */
	public NodeInterface _Remote_getRoot() {
		NodeInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getRoot");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getRoot");
			_retval = (com.ralnoro.models.NodeInterface) _j2bc_getObject(nodeInterfaceClass == null ? (nodeInterfaceClass = loadClass("com.ralnoro.models.NodeInterface")) : nodeInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getRoot", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's level column.
	 */
	public int getLevelColumn() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getLevelColumn();
		return _retval;
			
	}

	/**
	 * Int read of getLevelColumn; 0 after a broadcast failure.
	 */
	public int _Remote_getLevelColumn() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getLevelColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getLevelColumn");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getLevelColumn", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the column index to the delegate.
	 */
	public void setLevelColumn(int _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setLevelColumn(_arg1);
		
	}

	/**
	 * Sends one int to setLevelColumn.
	 */
	public void _Remote_setLevelColumn(int _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setLevelColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setLevelColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setLevelColumn", token);
		}
		
	}

	/**
	 * Returns the delegate's text column.
	 */
	public int getTextColumn() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getTextColumn();
		return _retval;
			
	}

	/**
	 * Int read of getTextColumn; 0 after a broadcast failure.
	 */
	public int _Remote_getTextColumn() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getTextColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getTextColumn");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getTextColumn", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the column index to the delegate.
	 */
	public void setTextColumn(int _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setTextColumn(_arg1);
		
	}

	/**
	 * Sends one int to setTextColumn.
	 */
	public void _Remote_setTextColumn(int _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setTextColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setTextColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setTextColumn", token);
		}
		
	}

	/**
	 * Returns the delegate's index column.
	 */
	public int getIndexColumn() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getIndexColumn();
		return _retval;
			
	}

	/**
	 * Int read of getIndexColumn; 0 after a broadcast failure.
	 */
	public int _Remote_getIndexColumn() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getIndexColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getIndexColumn");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getIndexColumn", token);
		}
		return _retval;
		
	}

	/**
	 * Forwards the column index to the delegate.
	 */
	public void setIndexColumn(int _arg1) {
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();
		
		delegate.setIndexColumn(_arg1);
		
	}

	/**
	 * Sends one int to setIndexColumn.
	 */
	public void _Remote_setIndexColumn(int _arg1) {
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_setIndexColumn");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("setIndexColumn");
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("setIndexColumn", token);
		}
		
	}

	/**
	 * Returns the delegate's expanded text.
	 */
	public String getNodeExpandedText() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getNodeExpandedText();
		return _retval;
			
	}

	/**
	 * String read of getNodeExpandedText; null after a broadcast failure.
	 */
	public String _Remote_getNodeExpandedText() {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeExpandedText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeExpandedText");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeExpandedText", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's node text.
	 */
	public String getNodeText() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getNodeText();
		return _retval;
			
	}

	/**
	 * String read of getNodeText; null after a broadcast failure.
	 */
	public String _Remote_getNodeText() {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeText");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeText");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeText", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's node type.
	 */
	public String getNodeType() {
		String _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (String) delegate.getNodeType();
		return _retval;
			
	}

	/**
	 * String read of getNodeType; null after a broadcast failure.
	 */
	public String _Remote_getNodeType() {
		String _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeType");
			remoteObject.clearArguments();
			remoteObject.addStringArgument(null, 12);
			remoteObject.invokeRemoteMethod("getNodeType");
			_retval = (String) remoteObject.getStringArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeType", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's child count for the argument.
	 */
	public int countNodeChildren(int _arg1) {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.countNodeChildren(_arg1);
		return _retval;
			
	}

	/**
	 * Int slot, then the argument, sent to countNodeChildren.
	 */
	public int _Remote_countNodeChildren(int _arg1) {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_countNodeChildren");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("countNodeChildren");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("countNodeChildren", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's child count.
	 */
	public int getNodeChildCount() {
		int _retval = 0;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (int) delegate.getNodeChildCount();
		return _retval;
			
	}

	/**
	 * Takes no inputs; it reads the int reply of getNodeChildCount, which is 0 after a failure.
	 */
	public int _Remote_getNodeChildCount() {
		int _retval = 0;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeChildCount");
			remoteObject.clearArguments();
			remoteObject.addIntArgument(0, 12);
			remoteObject.invokeRemoteMethod("getNodeChildCount");
			_retval = remoteObject.getIntArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeChildCount", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's leaf flag.
	 */
	public boolean isLeafNode() {
		boolean _retval = false;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (boolean) delegate.isLeafNode();
		return _retval;
			
	}

	/**
	 * Boolean read of isLeafNode; false after a broadcast failure.
	 */
	public boolean _Remote_isLeafNode() {
		boolean _retval = false;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_isLeafNode");
			remoteObject.clearArguments();
			remoteObject.addBooleanArgument(_retval, 12);
			remoteObject.invokeRemoteMethod("isLeafNode");
			_retval = remoteObject.getBooleanArgument();
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("isLeafNode", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's child at the index.
	 */
	public SimpleNodeInterface getNodeChild(int _arg1) {
		SimpleNodeInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (SimpleNodeInterface) delegate.getNodeChild(_arg1);
		return _retval;
			
	}

	/**
	 * Double slot plus index; the reply is read as SimpleNodeInterface.
	 */
	public SimpleNodeInterface _Remote_getNodeChild(int _arg1) {
		SimpleNodeInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeChild");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.invokeRemoteMethod("getNodeChild");
			_retval = (com.ralnoro.models.SimpleNodeInterface) _j2bc_getObject(simpleNodeInterfaceClass == null ? (simpleNodeInterfaceClass = loadClass("com.ralnoro.models.SimpleNodeInterface")) : simpleNodeInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeChild", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's children for the two ints.
	 */
	public SimpleNodeInterface[] getNodeChildren(int _arg1, int _arg2) {
		SimpleNodeInterface _retval[] = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (com.ralnoro.models.SimpleNodeInterface[]) delegate.getNodeChildren(_arg1, _arg2);
		return _retval;
			
	}

	/**
	 * Double slot, then both ints; the reply is read as an array through its own cache.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int _arg1, int _arg2) {
		SimpleNodeInterface _retval[] = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getNodeChildren");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.addIntArgument(_arg1, pmode);
			remoteObject.addIntArgument(_arg2, pmode);
			remoteObject.invokeRemoteMethod("getNodeChildren");
			// The array type is looked up by its JVM name "[Lcom.ralnoro.models.SimpleNodeInterface;".
			_retval = (SimpleNodeInterface[]) _j2bc_getObject(simpleNodeInterfaceArrayClass == null ? (simpleNodeInterfaceArrayClass = loadClass("[Lcom.ralnoro.models.SimpleNodeInterface;")) : simpleNodeInterfaceArrayClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getNodeChildren", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's default icon.
	 */
	public IconInterface getDefaultIcon() {
		IconInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (IconInterface) delegate.getDefaultIcon();
		return _retval;
			
	}

	/**
	 * Reads the icon through the shared iconInterfaceClass cache.
	 */
	public IconInterface _Remote_getDefaultIcon() {
		IconInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getDefaultIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getDefaultIcon");
			_retval = (com.ralnoro.visuals.IconInterface) _j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getDefaultIcon", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's expanded icon.
	 */
	public IconInterface getExpandedIcon() {
		IconInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (IconInterface) delegate.getExpandedIcon();
		return _retval;
			
	}

	/**
	 * Same read as _Remote_getDefaultIcon, sent to getExpandedIcon.
	 */
	public IconInterface _Remote_getExpandedIcon() {
		IconInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getExpandedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getExpandedIcon");
			_retval = (com.ralnoro.visuals.IconInterface) _j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getExpandedIcon", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's selected icon.
	 */
	public IconInterface getSelectedIcon() {
		IconInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (IconInterface) delegate.getSelectedIcon();
		return _retval;
			
	}

	/**
	 * Reads getSelectedIcon as an IconInterface; null after a broadcast failure.
	 */
	public IconInterface _Remote_getSelectedIcon() {
		IconInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getSelectedIcon");
			_retval = (com.ralnoro.visuals.IconInterface) _j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getSelectedIcon", token);
		}
		return _retval;
		
	}

	/**
	 * Returns the delegate's expanded-selected icon.
	 */
	public IconInterface getExpandedSelectedIcon() {
		IconInterface _retval = null;
		DataSetDelegate delegate = (DataSetDelegate) _getDelegate();

		_retval = (IconInterface) delegate.getExpandedSelectedIcon();
		return _retval;
			
	}

	/**
	 * Reads getExpandedSelectedIcon as an IconInterface; null after a broadcast failure.
	 */
	public IconInterface _Remote_getExpandedSelectedIcon() {
		IconInterface _retval = null;
		Object token = null;
		
		try {
			token = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			remoteObject.clearArguments();
			remoteObject.addDoubleArgument(0.0D, 12);
			remoteObject.invokeRemoteMethod("getExpandedSelectedIcon");
			_retval = (com.ralnoro.visuals.IconInterface) _j2bc_getObject(iconInterfaceClass == null ? (iconInterfaceClass = loadClass("com.ralnoro.visuals.IconInterface")) : iconInterfaceClass);
		} catch (ServerBusyTimeoutException e) {
			_RemoteObject_broadcast(e);
		} catch (RemoteSasException e2) {
			_RemoteObject_broadcast(new IOException(e2.toString()));
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", token);
		}
		return _retval;
		
	}

	/**
	 * Wraps Class.forName so that a missing class becomes the unchecked NoClassDefFoundError,
	 * which lets the cache ternaries call it inline without a try block.
	 */
	static Class loadClass(String s)
	{
		try {
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception) {
			// initCause returns Throwable, so the cast restores NoClassDefFoundError for the
			// throw, with the ClassNotFoundException kept as its cause.
			throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
		}
	}
	
}
