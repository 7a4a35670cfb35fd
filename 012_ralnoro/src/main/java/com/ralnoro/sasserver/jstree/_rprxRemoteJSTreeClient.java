/*
 * Client-side proxy that makes a remote tree component usable through several local interfaces,
 * forwarding each call to a server-side handle held in mObject. Most methods wrap a single mObject
 * call in _RemoteObject_enter and _RemoteObject_exit, and report an IOException through
 * _RemoteObject_broadcast instead of throwing it, so the caller gets the default value (null or
 * false). A smaller group of public methods (validate, getWhere, setWhere, getJSTreeNodes and the
 * listener methods) goes through the delegate from _getDelegate instead. Their _Remote_ twins do
 * the actual forwarding. mObject is filled only by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and cleared by stop, so one of those two must run before any
 * forwarding call, because none of them checks mObject for null.
 */
package com.ralnoro.sasserver.jstree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * Implements several interfaces at once, so one proxy can be handed to code that expects the tree
 * component, its node list, the remote list, a change-event source or a delegation model; every
 * method of those interfaces ends on one of the two call paths.
 */
public class _rprxRemoteJSTreeClient extends RMIBaseClient implements JSTreeInterface, ComponentInterface, RemoteJSTreeInterface, JSTreeNodesInterface, RemoteSASListInterface, ContentsChangedSource, DelegationModelInterface {

	/**
	 * Typed handle to the server-side object, taken from _RemoteObject_getObject after the base
	 * class has obtained or created it; it is null before that and again after stop.
	 */
	private _rprxRemoteJSTree mObject;

	/**
	 * The handle is cleared before the base class stops, so after this any forwarding method
	 * throws NullPointerException until a new instance is obtained.
	 */
	public void stop() {
		mObject = null;
		super.stop();
	}

	/**
	 * Ignores its argument; the handle used by this proxy comes only from _RemoteObject_getObject
	 * in the two instance methods.
	 */
	public void _setRemoteHandle(Object objhandle) {
	}

	/**
	 * Only configures the base client with a name, a local class name and single-delegate reuse
	 * switched off; no remote object exists yet, so mObject stays null here.
	 */
	public _rprxRemoteJSTreeClient() {
		_RemoteObject_setName("JSTree");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.jstree.JSTree");
	}

	/**
	 * The base call must come first so that _RemoteObject_getObject returns the instance just
	 * obtained; the cast throws ClassCastException if the base holds an object of another type.
	 */
	public synchronized void _RemoteObject_getInstance()
			throws Exception {
		super._RemoteObject_getInstance();
		mObject = (_rprxRemoteJSTree) _RemoteObject_getObject();
	}

	/**
	 * Same ordering as _RemoteObject_getInstance, but the base creates a new instance rather than
	 * obtaining one; both are synchronized on this proxy, so they cannot interleave with each
	 * other.
	 */
	public synchronized void _RemoteObject_newInstance()
			throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteJSTree) _RemoteObject_getObject();
	}

	/**
	 * Fixed value reported to the base client; it is a constant and not derived from any state.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Filled lazily by _getDelegateClass and shared by all instances of the proxy.
	 */
	private static Class delegateClass;

	/**
	 * The assignment inside the conditional caches the loaded class, so only the first call (or
	 * calls racing on the first use) looks the name up; a missing class surfaces as
	 * NoClassDefFoundError from class$.
	 */
	public Class _getDelegateClass() {
		return (delegateClass == null)? 
				delegateClass = class$("com.ralnoro.sasserver.jstree.JSTreeDelegate") 
				: delegateClass;
	}

	/**
	 * Empty on the proxy side; the remote constructor actually runs when newRemoteObject calls it
	 * on mObject.
	 */
	public void _RemoteConstructor()
			throws Exception,
			RemoteException {
	}

	/**
	 * Unlike the forwarding methods, this call has no enter/exit bracket and no broadcast, so any
	 * exception from the remote constructor reaches the caller as declared.
	 */
	public void newRemoteObject()
			throws Exception {
		mObject._RemoteConstructor();
	}

	/**
	 * Shows the pattern used by most methods below: enter returns a lock object, exit in finally
	 * hands it back even on failure, and an IOException is broadcast rather than thrown, so the
	 * caller sees a normal return.
	 */
	public void close() {
		Object lock = null;
		try {
			// The lock is assigned inside the try, so if enter itself throws, finally still runs
			// exit with lock left null.
			lock = this._RemoteObject_enter("close");
			mObject.close();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("close", lock);
		}
	}

	/**
	 * Goes through the delegate rather than mObject; a TableException from the delegate propagates
	 * to the caller unchanged.
	 */
	public void validate()
			throws TableException {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		delegate.validate();
	}

	/**
	 * Forwarding counterpart of validate; enter is labelled with the _Remote_ name while exit
	 * receives the plain method name, and the other _Remote_ methods here pair their labels the
	 * same way.
	 */
	public void _Remote_validate()
			throws TableException {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_validate");
			mObject.validate();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("validate", lock);
		}
	}

	/**
	 * A null result means either the remote value is null or the call failed and was broadcast;
	 * the caller cannot tell these apart from the return value alone.
	 */
	public String getDataSet() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getDataSet");
			_return = mObject.getDataSet();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getDataSet", lock);
		}
		return _return;
	}

	/**
	 * When an IOException is broadcast, the caller gets no exception and no return value saying
	 * whether the new data set name reached the remote object.
	 */
	public void setDataSet(String dataSet) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setDataSet");
			mObject.setDataSet(dataSet);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setDataSet", lock);
		}
	}

	/**
	 * Answered by the delegate, not by mObject; the remote read is done by _Remote_getWhere.
	 */
	public String getWhere() {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		String _return = delegate.getWhere();
		return _return;
	}

	/**
	 * Returns the where clause as a String, whereas _getWhere further down returns it as an
	 * HListInterface; the two are separate remote calls.
	 */
	public String _Remote_getWhere() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_getWhere");
			_return = mObject.getWhere();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getWhere", lock);
		}
		return _return;
	}

	/**
	 * Stores the where clause through the delegate; a null argument is passed on without a check
	 * here.
	 */
	public void setWhere(String where) {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		delegate.setWhere(where);
	}

	/**
	 * Forwarding twin of setWhere; failures are broadcast, so setWhere callers see no exception
	 * from this path.
	 */
	public void _Remote_setWhere(String where) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_setWhere");
			mObject.setWhere(where);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setWhere", lock);
		}
	}

	/**
	 * This accessor and the getter/setter pairs that follow all use the same bracket; each getter
	 * returns null after a broadcast failure.
	 */
	public String getDefaultIconColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getDefaultIconColumn");
			_return = mObject.getDefaultIconColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getDefaultIconColumn", lock);
		}
		return _return;
	}

	public void setDefaultIconColumn(String defaultIconColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setDefaultIconColumn");
			mObject.setDefaultIconColumn(defaultIconColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setDefaultIconColumn", lock);
		}
	}

	public String getDefaultIcon() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getDefaultIcon");
			_return = mObject.getDefaultIcon();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getDefaultIcon", lock);
		}
		return _return;
	}

	public void setDefaultIcon(String defaultIcon) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setDefaultIcon");
			mObject.setDefaultIcon(defaultIcon);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setDefaultIcon", lock);
		}
	}

	/**
	 * The column-name accessor and the plain-icon accessor are separate remote properties; setting
	 * one does not touch the other in this proxy.
	 */
	public String getExpandedIconColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getExpandedIconColumn");
			_return = mObject.getExpandedIconColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getExpandedIconColumn", lock);
		}
		return _return;
	}

	public void setExpandedIconColumn(String expandedIconColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setExpandedIconColumn");
			mObject.setExpandedIconColumn(expandedIconColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setExpandedIconColumn", lock);
		}
	}

	public String getExpandedIcon() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getExpandedIcon");
			_return = mObject.getExpandedIcon();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getExpandedIcon", lock);
		}
		return _return;
	}

	public void setExpandedIcon(String expandedIcon) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setExpandedIcon");
			mObject.setExpandedIcon(expandedIcon);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setExpandedIcon", lock);
		}
	}

	/**
	 * Passes the level column name straight through; any check on the value happens on the remote
	 * side, not here.
	 */
	public String getLevelColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getLevelColumn");
			_return = mObject.getLevelColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getLevelColumn", lock);
		}
		return _return;
	}

	public void setLevelColumn(String levelColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setLevelColumn");
			mObject.setLevelColumn(levelColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setLevelColumn", lock);
		}
	}

	/**
	 * Link column and link value (getLink below) are forwarded as two separate remote properties.
	 */
	public String getLinkColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getLinkColumn");
			_return = mObject.getLinkColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getLinkColumn", lock);
		}
		return _return;
	}

	public void setLinkColumn(String linkColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setLinkColumn");
			mObject.setLinkColumn(linkColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setLinkColumn", lock);
		}
	}

	public String getLink() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getLink");
			_return = mObject.getLink();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getLink", lock);
		}
		return _return;
	}

	public void setLink(String link) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setLink");
			mObject.setLink(link);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setLink", lock);
		}
	}

	/**
	 * Returns null both when no index column is set remotely and when the call fails.
	 */
	public String getIndexColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getIndexColumn");
			_return = mObject.getIndexColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getIndexColumn", lock);
		}
		return _return;
	}

	public void setIndexColumn(String indexColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setIndexColumn");
			mObject.setIndexColumn(indexColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setIndexColumn", lock);
		}
	}

	/**
	 * Returns the array received from mObject; null after a failure, which is distinct from an
	 * empty array coming back from the remote side.
	 */
	public String[] getNameValuePairColumns() {
		String[] _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getNameValuePairColumns");
			_return = mObject.getNameValuePairColumns();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getNameValuePairColumns", lock);
		}
		return _return;
	}

	/**
	 * The array is handed to mObject as is; a null or empty array is not rejected here.
	 */
	public void setNameValuePairColumns(String[] nameValuePairColumns) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setNameValuePairColumns");
			mObject.setNameValuePairColumns(nameValuePairColumns);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setNameValuePairColumns", lock);
		}
	}

	public String getTextColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getTextColumn");
			_return = mObject.getTextColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getTextColumn", lock);
		}
		return _return;
	}

	public void setTextColumn(String textColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("setTextColumn");
			mObject.setTextColumn(textColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("setTextColumn", lock);
		}
	}

	/**
	 * The underscore-prefixed accessors from here on call the matching underscore methods on
	 * mObject and never the plain ones, so the two families stay separate remote calls.
	 */
	public String _getDataSet() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getDataSet");
			_return = mObject._getDataSet();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getDataSet", lock);
		}
		return _return;
	}

	public void _setDataSet(String name) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setDataSet");
			mObject._setDataSet(name);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setDataSet", lock);
		}
	}

	/**
	 * Returns the where clause as a list structure rather than the String form given by getWhere;
	 * null after a failure.
	 */
	public HListInterface _getWhere() {
		HListInterface _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getWhere");
			_return = mObject._getWhere();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getWhere", lock);
		}
		return _return;
	}

	/**
	 * Sends the list form of the where clause; it does not pass through the delegate as setWhere
	 * does.
	 */
	public void _setWhere(HListInterface where) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setWhere");
			mObject._setWhere(where);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setWhere", lock);
		}
	}

	public String _getDefaultIconColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getDefaultIconColumn");
			_return = mObject._getDefaultIconColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getDefaultIconColumn", lock);
		}
		return _return;
	}

	public void _setDefaultIconColumn(String defaultIconColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setDefaultIconColumn");
			mObject._setDefaultIconColumn(defaultIconColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setDefaultIconColumn", lock);
		}
	}

	public String _getDefaultIcon() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getDefaultIcon");
			_return = mObject._getDefaultIcon();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getDefaultIcon", lock);
		}
		return _return;
	}

	public void _setDefaultIcon(String defaultIcon) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setDefaultIcon");
			mObject._setDefaultIcon(defaultIcon);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setDefaultIcon", lock);
		}
	}

	/**
	 * Like the other underscore accessors, it broadcasts an IOException instead of throwing it and
	 * returns null on failure.
	 */
	public String _getExpandedIcon() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getExpandedIcon");
			_return = mObject._getExpandedIcon();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getExpandedIcon", lock);
		}
		return _return;
	}

	public void _setExpandedIcon(String expandedIcon) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setExpandedIcon");
			mObject._setExpandedIcon(expandedIcon);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setExpandedIcon", lock);
		}
	}

	public String _getExpandedIconColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getExpandedIconColumn");
			_return = mObject._getExpandedIconColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getExpandedIconColumn", lock);
		}
		return _return;
	}

	public void _setExpandedIconColumn(String expandedIconColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setExpandedIconColumn");
			mObject._setExpandedIconColumn(expandedIconColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setExpandedIconColumn", lock);
		}
	}

	/**
	 * Forwards to the underscore form on mObject; failure handling matches the plain getter.
	 */
	public String _getLevelColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getLevelColumn");
			_return = mObject._getLevelColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getLevelColumn", lock);
		}
		return _return;
	}

	public void _setLevelColumn(String levelColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setLevelColumn");
			mObject._setLevelColumn(levelColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setLevelColumn", lock);
		}
	}

	public String _getIndexColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getIndexColumn");
			_return = mObject._getIndexColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getIndexColumn", lock);
		}
		return _return;
	}

	public void _setIndexColumn(String indexColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setIndexColumn");
			mObject._setIndexColumn(indexColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setIndexColumn", lock);
		}
	}

	public String _getLinkColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getLinkColumn");
			_return = mObject._getLinkColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getLinkColumn", lock);
		}
		return _return;
	}

	public void _setLinkColumn(String linkColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setLinkColumn");
			mObject._setLinkColumn(linkColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setLinkColumn", lock);
		}
	}

	public String _getLink() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getLink");
			_return = mObject._getLink();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getLink", lock);
		}
		return _return;
	}

	public void _setLink(String link) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setLink");
			mObject._setLink(link);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setLink", lock);
		}
	}

	/**
	 * Same null-on-failure result as getNameValuePairColumns, but read through the underscore
	 * method on mObject.
	 */
	public String[] _getNameValuePairColumns() {
		String[] _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getNameValuePairColumns");
			_return = mObject._getNameValuePairColumns();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getNameValuePairColumns", lock);
		}
		return _return;
	}

	public void _setNameValuePairColumns(String[] nameValuePairColumns) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setNameValuePairColumns");
			mObject._setNameValuePairColumns(nameValuePairColumns);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setNameValuePairColumns", lock);
		}
	}

	public String _getTextColumn() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getTextColumn");
			_return = mObject._getTextColumn();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getTextColumn", lock);
		}
		return _return;
	}

	public void _setTextColumn(String textColumn) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_setTextColumn");
			mObject._setTextColumn(textColumn);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_setTextColumn", lock);
		}
	}

	/**
	 * Returns the node list as an HListInterface; getJSTreeNodes returns a
	 * StaticOrderedCollectionInterface through the delegate instead.
	 */
	public HListInterface _getJSTreeNodes() {
		HListInterface _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getJSTreeNodes");
			_return = mObject._getJSTreeNodes();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getJSTreeNodes", lock);
		}
		return _return;
	}

	/**
	 * Returns a String from the remote side, unlike validate, which returns nothing and signals
	 * problems with TableException; null here can also mean the call failed.
	 */
	public String _validate() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_validate");
			_return = mObject._validate();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_validate", lock);
		}
		return _return;
	}

	/**
	 * A failed call leaves the result at its initial false, so false may mean either not valid or
	 * not reached.
	 */
	public boolean _isValid() {
		boolean _return = false;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_isValid");
			_return = mObject._isValid();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_isValid", lock);
		}
		return _return;
	}

	/**
	 * Declares IOException because the delegate's node lookup may throw it; the exception is not
	 * caught here.
	 */
	public StaticOrderedCollectionInterface getJSTreeNodes()
			throws IOException {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		StaticOrderedCollectionInterface _return = delegate.getJSTreeNodes();
		return _return;
	}

	/**
	 * The only forwarding method in this class that rethrows IOException instead of broadcasting
	 * it; finally still runs exit before the exception leaves.
	 */
	public StaticOrderedCollectionInterface _Remote_getJSTreeNodes()
			throws IOException {
		StaticOrderedCollectionInterface _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_getJSTreeNodes");
			_return = mObject.getJSTreeNodes();
		} catch (IOException ioe) {
			throw ioe;
		} finally {
			this._RemoteObject_exit("getJSTreeNodes", lock);
		}
		return _return;
	}

	/**
	 * Read-only here: the proxy forwards no setter for the root node name.
	 */
	public String getRootNodeName() {
		String _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("getRootNodeName");
			_return = mObject.getRootNodeName();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("getRootNodeName", lock);
		}
		return _return;
	}

	/**
	 * Follows the broadcast-and-return-null pattern; an empty list and a failed call give
	 * different results (an empty list versus null).
	 */
	public HListInterface _getMembers() {
		HListInterface _return = null;
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_getMembers");
			_return = mObject._getMembers();
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("_getMembers", lock);
		}
		return _return;
	}

	/**
	 * Registers the listener through the delegate; _Remote_addContentsChangedListener is the path
	 * that hands the listener object to mObject.
	 */
	public void addContentsChangedListener(ContentsChangedListener ccl) {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		delegate.addContentsChangedListener(ccl);
	}

	/**
	 * The listener object is passed to mObject unchanged; a failure is broadcast, so the caller is
	 * not told whether it was registered.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener ccl) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_addContentsChangedListener");
			mObject.addContentsChangedListener(ccl);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("addContentsChangedListener", lock);
		}
	}

	/**
	 * Removes through the delegate, mirroring addContentsChangedListener; remove a listener
	 * through the same path it was added by.
	 */
	public void removeContentsChangedListener(ContentsChangedListener ccl) {
		JSTreeDelegate delegate = (JSTreeDelegate) _getDelegate();
		delegate.removeContentsChangedListener(ccl);
	}

	/**
	 * Forwarding twin of removeContentsChangedListener, with the same broadcast handling as the
	 * add method.
	 */
	public void _Remote_removeContentsChangedListener(ContentsChangedListener ccl) {
		Object lock = null;
		try {
			lock = this._RemoteObject_enter("_Remote_removeContentsChangedListener");
			mObject.removeContentsChangedListener(ccl);
		} catch (IOException ioe) {
			this._RemoteObject_broadcast(ioe);
		} finally {
			this._RemoteObject_exit("removeContentsChangedListener", lock);
		}
	}

	// Loads a class by name, reporting a missing class as NoClassDefFoundError
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// initCause keeps the ClassNotFoundException as the cause, and the cast is needed
			// because initCause is declared to return Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
