/*
 * Exposes a SystemNodeInterface object through the RMIBaseServer runtime by forwarding each
 * interface method to a delegate held in mObject. The delegate is fetched from the base class in
 * _RemoteObject_newInstance or _RemoteObject_getInstance, so one of those must run before any
 * forwarded call, and stop clears it again. Every forwarding method follows one pattern: it
 * obtains a token from _RemoteObject_enter under the method's name, calls the delegate, and hands
 * the same token to _RemoteObject_exit in a finally block. No method here changes arguments or
 * results; all behaviour beyond that bracketing belongs to the delegate and the base class.
 */
package com.ralnoro.sasserver.treenodes;

import com.ralnoro.rmi.RMIBaseServer;

import java.rmi.RemoteException;

/** This class represents a 'server' remote binding for a SystemNode interface.

<p>
This class implements the sas server remote object runtime for a com.ralnoro.sasserver.treenodes.SystemNodeInterface.

@see com.ralnoro.sasserver.treenodes.SystemNodeInterface

*/

public class _rprxRemoteSystemNodeServer extends RMIBaseServer implements _rprxRemoteSystemNode {

	/**
	 * Delegate that receives every forwarded call, cast from the base server's delegate at
	 * instance setup and set to null by stop; the forwarding methods dereference it without a
	 * check, so a call reaching the delegate before setup or after stop throws
	 * NullPointerException.
	 */
	private SystemNodeInterface mObject;

	/**
	 * Debug flag copied from _RemoteObject_getDebug at the same moment the delegate is captured,
	 * and reset to false in stop.
	 */
	private boolean mTracing;

	/**
	 * Drops this wrapper's own references before the base class shuts down, so no later forwarded
	 * call can reach the old delegate through mObject.
	 */
	public void stop() {
		mObject = null;
		mTracing = false;
		super.stop();
		}

/** Creates a new remote object server for a SystemNode.
*/
	public _rprxRemoteSystemNodeServer() throws RemoteException, Exception {
		// The constructor does not fetch the delegate; mObject stays null until one of the
		// instance setup methods runs.
		super();
		_RMIBaseServer_setReuseSingleDelegate(false);
		}

/** Starts up the remote server classes for this interface and class.
*/
	public static void main(String args[]) {
		// Startup is left entirely to the base class, which is given the interface's short name,
		// its package and the command-line arguments unchanged.
		_RMIBaseServer_main("SystemNode", "com.ralnoro.sasserver.treenodes", args);
		}

	/**
	 * The base class runs first so that its delegate exists before it is fetched; if that delegate
	 * is not a SystemNodeInterface, the cast throws ClassCastException and mObject keeps its
	 * previous value.
	 */
	public void _RemoteObject_newInstance() throws RemoteException, Exception {
		super._RemoteObject_newInstance();
		mObject = (SystemNodeInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
		}

	/**
	 * Same field setup as _RemoteObject_newInstance; the two differ only in which base-class
	 * method is called first.
	 */
	public void _RemoteObject_getInstance() throws RemoteException, Exception {
		super._RemoteObject_getInstance();
		mObject = (SystemNodeInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
		}

	/**
	 * No per-construction work is needed here because the delegate is bound in the instance setup
	 * methods instead.
	 */
	public void _RemoteConstructor() throws RemoteException {
		}

	/**
	 * Pattern for every method with a result: value is initialised only so it is definitely
	 * assigned, the delegate's answer is stored inside try, and the return happens after finally
	 * has called exit. If the delegate throws, the exception propagates after exit and the initial
	 * null is never returned. If enter itself throws, _o is still null when exit runs.
	 */
	public String getTypeFilter() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getTypeFilter"); value = mObject.getTypeFilter();
			} finally { _RemoteObject_exit("getTypeFilter", _o); }
		return value;
	}

	/**
	 * Pattern for methods without a result: the argument is passed to the delegate unchanged, and
	 * exit runs in finally whether or not the delegate throws.
	 */
	public void setTypeFilter(String typeFilter) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("setTypeFilter"); mObject.setTypeFilter(typeFilter);
			} finally { _RemoteObject_exit("setTypeFilter", _o); }
	}

	/**
	 * Both _initialize overloads report the same name "_initialize" to enter and exit, so the
	 * bracketing cannot tell them apart by name.
	 */
	public void _initialize(com.ralnoro.collection.hlist.HListInterface nodes) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_initialize"); mObject._initialize(nodes);
			} finally { _RemoteObject_exit("_initialize", _o); }
	}

	/**
	 * start and end go to the delegate untouched; this wrapper does no range checking.
	 */
	public void _initialize(com.ralnoro.collection.hlist.HListInterface nodes, int start, int end) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_initialize"); mObject._initialize(nodes, start, end);
			} finally { _RemoteObject_exit("_initialize", _o); }
	}

	/**
	 * The returned list is whatever the delegate produces for start and end; any meaning of the
	 * range is set by the delegate.
	 */
	public com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int start, int end) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getNodeChildren"); value = mObject._getNodeChildren(start, end);
			} finally { _RemoteObject_exit("_getNodeChildren", _o); }
		return value;
	}

	public String _getNodeExpandedText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getNodeExpandedText"); value = mObject._getNodeExpandedText();
			} finally { _RemoteObject_exit("_getNodeExpandedText", _o); }
		return value;
	}

	public void _setNodeExpandedText(String expandedText) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setNodeExpandedText"); mObject._setNodeExpandedText(expandedText);
			} finally { _RemoteObject_exit("_setNodeExpandedText", _o); }
	}

	public String _getNodeText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getNodeText"); value = mObject._getNodeText();
			} finally { _RemoteObject_exit("_getNodeText", _o); }
		return value;
	}

	public void _setNodeText(String text) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setNodeText"); mObject._setNodeText(text);
			} finally { _RemoteObject_exit("_setNodeText", _o); }
	}

	public String _getNodeType() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getNodeType"); value = mObject._getNodeType();
			} finally { _RemoteObject_exit("_getNodeType", _o); }
		return value;
	}

	public void _setNodeType(String type) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setNodeType"); mObject._setNodeType(type);
			} finally { _RemoteObject_exit("_setNodeType", _o); }
	}

	/**
	 * For int results the initial 0 never reaches a caller: when the delegate throws, the
	 * exception leaves the method before the return. For example, if _getDefaultIcon fails, the
	 * caller gets the exception rather than 0.
	 */
	public int _getDefaultIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_getDefaultIcon"); value = mObject._getDefaultIcon();
			} finally { _RemoteObject_exit("_getDefaultIcon", _o); }
		return value;
	}

	public void _setDefaultIcon(int defaultIcon) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setDefaultIcon"); mObject._setDefaultIcon(defaultIcon);
			} finally { _RemoteObject_exit("_setDefaultIcon", _o); }
	}

	public int _getExpandedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_getExpandedIcon"); value = mObject._getExpandedIcon();
			} finally { _RemoteObject_exit("_getExpandedIcon", _o); }
		return value;
	}

	public void _setExpandedIcon(int expandedIcon) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setExpandedIcon"); mObject._setExpandedIcon(expandedIcon);
			} finally { _RemoteObject_exit("_setExpandedIcon", _o); }
	}

	public int _getSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_getSelectedIcon"); value = mObject._getSelectedIcon();
			} finally { _RemoteObject_exit("_getSelectedIcon", _o); }
		return value;
	}

	public void _setSelectedIcon(int selectedIcon) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setSelectedIcon"); mObject._setSelectedIcon(selectedIcon);
			} finally { _RemoteObject_exit("_setSelectedIcon", _o); }
	}

	public int _getExpandedSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_getExpandedSelectedIcon"); value = mObject._getExpandedSelectedIcon();
			} finally { _RemoteObject_exit("_getExpandedSelectedIcon", _o); }
		return value;
	}

	public void _setExpandedSelectedIcon(int expandedSelectedIcon) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setExpandedSelectedIcon"); mObject._setExpandedSelectedIcon(expandedSelectedIcon);
			} finally { _RemoteObject_exit("_setExpandedSelectedIcon", _o); }
	}

	/**
	 * Same as the int getters: false is a placeholder for definite assignment, not a fallback
	 * answer.
	 */
	public boolean _isLeafNode() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false; Object _o = null;
		try { _o = _RemoteObject_enter("_isLeafNode"); value = mObject._isLeafNode();
			} finally { _RemoteObject_exit("_isLeafNode", _o); }
		return value;
	}

	/**
	 * maxCount is forwarded as given, so any limit it imposes on counting is applied by the
	 * delegate.
	 */
	public int _countNodeChildren(int maxCount) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_countNodeChildren"); value = mObject._countNodeChildren(maxCount);
			} finally { _RemoteObject_exit("_countNodeChildren", _o); }
		return value;
	}

	public int _getNodeChildCount() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("_getNodeChildCount"); value = mObject._getNodeChildCount();
			} finally { _RemoteObject_exit("_getNodeChildCount", _o); }
		return value;
	}

	/**
	 * index is not validated here; an out-of-range value is handled, or rejected, by the delegate.
	 */
	public void _removeNodeChild(int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_removeNodeChild"); mObject._removeNodeChild(index);
			} finally { _RemoteObject_exit("_removeNodeChild", _o); }
	}

	public com.ralnoro.collection.hlist.HListInterface _getMembers() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.collection.hlist.HListInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getMembers"); value = mObject._getMembers();
			} finally { _RemoteObject_exit("_getMembers", _o); }
		return value;
	}

	/**
	 * The listener object is passed straight through, so registrations are kept by the delegate,
	 * not by this wrapper; a later stop does not remove them.
	 */
	public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("addContentsChangedListener"); mObject.addContentsChangedListener(listener);
			} finally { _RemoteObject_exit("addContentsChangedListener", _o); }
	}

	/**
	 * Removal is forwarded the same way and only affects listeners the delegate holds.
	 */
	public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("removeContentsChangedListener"); mObject.removeContentsChangedListener(listener);
			} finally { _RemoteObject_exit("removeContentsChangedListener", _o); }
	}

	/**
	 * From here on are the methods without a leading underscore; each is forwarded to its own
	 * delegate method under its own name, and this class does not connect, for example,
	 * getNodeText with _getNodeText.
	 */
	public com.ralnoro.models.NodeInterface getRoot() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.NodeInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getRoot"); value = mObject.getRoot();
			} finally { _RemoteObject_exit("getRoot", _o); }
		return value;
	}

	public String getNodeExpandedText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeExpandedText"); value = mObject.getNodeExpandedText();
			} finally { _RemoteObject_exit("getNodeExpandedText", _o); }
		return value;
	}

	public String getNodeText() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeText"); value = mObject.getNodeText();
			} finally { _RemoteObject_exit("getNodeText", _o); }
		return value;
	}

	public String getNodeType() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeType"); value = mObject.getNodeType();
			} finally { _RemoteObject_exit("getNodeType", _o); }
		return value;
	}

	public int countNodeChildren(int maxCount) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("countNodeChildren"); value = mObject.countNodeChildren(maxCount);
			} finally { _RemoteObject_exit("countNodeChildren", _o); }
		return value;
	}

	public int getNodeChildCount() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		int value = 0; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeChildCount"); value = mObject.getNodeChildCount();
			} finally { _RemoteObject_exit("getNodeChildCount", _o); }
		return value;
	}

	public boolean isLeafNode() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		boolean value = false; Object _o = null;
		try { _o = _RemoteObject_enter("isLeafNode"); value = mObject.isLeafNode();
			} finally { _RemoteObject_exit("isLeafNode", _o); }
		return value;
	}

	/**
	 * index reaches the delegate unchanged; the returned child is whatever object the delegate
	 * returns.
	 */
	public com.ralnoro.models.SimpleNodeInterface getNodeChild(int index) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.SimpleNodeInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeChild"); value = mObject.getNodeChild(index);
			} finally { _RemoteObject_exit("getNodeChild", _o); }
		return value;
	}

	/**
	 * The array is returned as the delegate returns it; a null from the delegate reaches the
	 * caller as null.
	 */
	public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int start, int end) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.models.SimpleNodeInterface[] value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getNodeChildren"); value = mObject.getNodeChildren(start, end);
			} finally { _RemoteObject_exit("getNodeChildren", _o); }
		return value;
	}

	/**
	 * These icon getters return IconInterface objects, unlike the int-valued _getDefaultIcon
	 * family; the two sets call separate delegate methods.
	 */
	public com.ralnoro.visuals.IconInterface getDefaultIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getDefaultIcon"); value = mObject.getDefaultIcon();
			} finally { _RemoteObject_exit("getDefaultIcon", _o); }
		return value;
	}

	public com.ralnoro.visuals.IconInterface getExpandedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getExpandedIcon"); value = mObject.getExpandedIcon();
			} finally { _RemoteObject_exit("getExpandedIcon", _o); }
		return value;
	}

	public com.ralnoro.visuals.IconInterface getSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getSelectedIcon"); value = mObject.getSelectedIcon();
			} finally { _RemoteObject_exit("getSelectedIcon", _o); }
		return value;
	}

	public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		com.ralnoro.visuals.IconInterface value = null; Object _o = null;
		try { _o = _RemoteObject_enter("getExpandedSelectedIcon"); value = mObject.getExpandedSelectedIcon();
			} finally { _RemoteObject_exit("getExpandedSelectedIcon", _o); }
		return value;
	}

	/**
	 * Reported to enter and exit as "_getTypeFilter", a separate name from "getTypeFilter", even
	 * though both read a type filter through the delegate.
	 */
	public String _getTypeFilter() throws com.ralnoro.rmi.ServerBusyTimeoutException {
		String value = null; Object _o = null;
		try { _o = _RemoteObject_enter("_getTypeFilter"); value = mObject._getTypeFilter();
			} finally { _RemoteObject_exit("_getTypeFilter", _o); }
		return value;
	}

	/**
	 * Forwarded to the delegate's _setTypeFilter, not to setTypeFilter, so which of the two
	 * setters a caller uses decides which delegate method runs.
	 */
	public void _setTypeFilter(String typeFilter) throws com.ralnoro.rmi.ServerBusyTimeoutException {
		Object _o = null;
		try { _o = _RemoteObject_enter("_setTypeFilter"); mObject._setTypeFilter(typeFilter);
			} finally { _RemoteObject_exit("_setTypeFilter", _o); }
	}
}
