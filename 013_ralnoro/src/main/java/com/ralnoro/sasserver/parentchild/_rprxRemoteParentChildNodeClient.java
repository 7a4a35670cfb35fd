/*
 * Client-side proxy for a parent/child tree node reached over RMI. It exposes the node, tree,
 * icon, list and listener interfaces the class implements. Calls take one of two routes. The plain
 * interface methods fetch the delegate, cast it to ParentChildNodeDelegate and forward to it. The
 * _Remote_ methods and the underscore-prefixed accessors call mObject, the remote object, inside a
 * _RemoteObject_enter/_RemoteObject_exit bracket, broadcasting any IOException and returning a
 * default value. mObject is set only by _RemoteObject_getInstance or _RemoteObject_newInstance and
 * is cleared by stop, so one of those two must run before any mObject-based call.
 */
package com.ralnoro.sasserver.parentchild;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteParentChildNodeClient extends RMIBaseClient implements ParentChildNodeInterface, ComponentInterface, RemoteParentChildNodeInterface, RemoteSASListInterface, ContentsChangedSource, TreeInterface, NodeInterface, NodeIconInterface, ObjectDataInterface, DelegationModelInterface {
	/**
	 * Cast handle to the remote object. It is null before an instance method runs and again after
	 * stop, and every direct call on it then throws NullPointerException, which the IOException
	 * handlers below do not catch.
	 */
	private _rprxRemoteParentChildNode mObject;
	// Delegate class, resolved lazily on first request
	static Class delegateClass;

	/**
	 * Clears the handle before the base class shuts down. Afterwards the mObject-based methods
	 * throw NullPointerException until _RemoteObject_getInstance or _RemoteObject_newInstance sets
	 * it again. Methods that go through the delegate do not read mObject here.
	 */
	public void stop() {
		mObject = null;
		super.stop();
	}

	/**
	 * Accepts and ignores the handle, so this cannot be used to set mObject; only the two instance
	 * methods below assign it.
	 */
	public void _setRemoteHandle(Object handle) {
	}

	/**
	 * Only configures names and delegate reuse; no remote object is obtained here, so mObject
	 * stays null. The local name is split over two string literals that the compiler joins into
	 * one constant.
	 */
	public _rprxRemoteParentChildNodeClient() {
		this._RemoteObject_setName("ParentChildNode");
		this._RemoteObject_setReuseSingleDelegate(false);
		this._RemoteObject_setLocalName("com.ralnoro.sasserver.parentchild"
				+ ".ParentChildNode");
	}

	/**
	 * Lets the base class obtain the object first, then reads it back with _RemoteObject_getObject
	 * and caches it. The cast throws ClassCastException if the base returns another type. This
	 * method is synchronized like newInstance, so the two never interleave their writes to
	 * mObject.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		this.mObject = (_rprxRemoteParentChildNode) this
				._RemoteObject_getObject();
	}

	/**
	 * Same order as getInstance: the super call must come first, because _RemoteObject_getObject
	 * is only read after it has run.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.mObject = (_rprxRemoteParentChildNode) this
				._RemoteObject_getObject();
	}

	/**
	 * Constant value, independent of any instance state or remote call.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Resolves the class by name on the first call and caches it in the static field shared by
	 * every instance. If the class is missing, classForName throws NoClassDefFoundError before the
	 * assignment, so the field stays null and the next call tries again.
	 */
	public Class _getDelegateClass() {
		return delegateClass == null ? (delegateClass = classForName("com.ralnoro."
				+ "sasserver.parentchild.ParentChildNodeDelegate"))
				: delegateClass;
	}

	/**
	 * Empty on this side; newRemoteObject is what forwards the constructor call to mObject.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException {
	}

	/**
	 * Runs the remote constructor on mObject, so an instance method must have set it first. Unlike
	 * the wrappers below, this lets every exception propagate to the caller.
	 */
	public void newRemoteObject() throws Exception {
		this.mObject._RemoteConstructor();
	}

	/**
	 * Delegate route: the cast targets the same class that _getDelegateClass names, and it throws
	 * ClassCastException if _getDelegate returns anything else.
	 */
	public void removeAll() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		_lmh.removeAll();
	}

	/**
	 * Direct remote route for removeAll. The token from enter is handed back to exit in the
	 * finally block, so exit runs even when the call fails, and it receives null if enter itself
	 * threw. An IOException, RemoteException included since it is a subclass, is broadcast and not
	 * rethrown, so the caller cannot tell failure from success.
	 */
	public void _Remote_removeAll() {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_removeAll");
			this.mObject.removeAll();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			// The tag given to exit omits the _Remote_ prefix used at enter; every _Remote_ method
			// here follows this naming.
			this._RemoteObject_exit("removeAll", _o);
		}

	}

	/**
	 * Calls mObject directly, with no delegate in between, unlike getExpandedIconPathType. If the
	 * call raises IOException the result stays 0, so a returned 0 may mean either a real value or
	 * a failed call.
	 */
	public int getDefaultIconPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("getDefaultIconPathType");
			value = this.mObject.getDefaultIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getDefaultIconPathType", _o);
		}

		return value;
	}

	/**
	 * Takes no argument and forwards as is. On IOException nothing happens on this side except the
	 * broadcast.
	 */
	public void setDefaultIconPathType() {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("setDefaultIconPathType");
			this.mObject.setDefaultIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("setDefaultIconPathType", _o);
		}

	}

	/**
	 * Delegate route; the direct remote counterpart is _Remote_getExpandedIconPathType just below.
	 */
	public int getExpandedIconPathType() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		int _ret = _lmh.getExpandedIconPathType();
		return _ret;
	}

	/**
	 * Returns 0 when the remote call fails with IOException.
	 */
	public int _Remote_getExpandedIconPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getExpandedIconPathType");
			value = this.mObject.getExpandedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getExpandedIconPathType", _o);
		}

		return value;
	}

	/**
	 * Direct remote setter shaped like setDefaultIconPathType. The getter for this same type, by
	 * contrast, goes through the delegate.
	 */
	public void setExpandedIconPathType() {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("setExpandedIconPathType");
			this.mObject.setExpandedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("setExpandedIconPathType", _o);
		}

	}

	/**
	 * Delegate route for the expanded-and-selected type. The cast follows the same rule as in
	 * removeAll.
	 */
	public int getExpandedSelectedIconPathType() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		int _ret = _lmh.getExpandedSelectedIconPathType();
		return _ret;
	}

	/**
	 * A failed call yields 0, the initial value of the local.
	 */
	public int _Remote_getExpandedSelectedIconPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter(
					"_Remote_getExpandedSelectedIconPathType");
			value = this.mObject.getExpandedSelectedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getExpandedSelectedIconPathType", _o);
		}

		return value;
	}

	/**
	 * Direct remote setter with no argument; a failure is only broadcast.
	 */
	public void setExpandedSelectedIconPathType() {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("setExpandedSelectedIconPathType");
			this.mObject.setExpandedSelectedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("setExpandedSelectedIconPathType", _o);
		}

	}

	/**
	 * Delegate route; _Remote_getSelectedIconPathType below is the direct remote variant.
	 */
	public int getSelectedIconPathType() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		int _ret = _lmh.getSelectedIconPathType();
		return _ret;
	}

	/**
	 * Returns 0 on IOException.
	 */
	public int _Remote_getSelectedIconPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getSelectedIconPathType");
			value = this.mObject.getSelectedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getSelectedIconPathType", _o);
		}

		return value;
	}

	/**
	 * No argument is sent, so whatever value is set is chosen on the remote side.
	 */
	public void setSelectedIconPathType() {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("setSelectedIconPathType");
			this.mObject.setSelectedIconPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("setSelectedIconPathType", _o);
		}

	}

	/**
	 * Both int arguments pass through unchanged and are not checked here. The list is whatever
	 * mObject returns, or null when the call raises IOException, so callers must handle null.
	 */
	public HListInterface _getNodeChildren(int arg1, int arg2) {
		HListInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getNodeChildren");
			value = this.mObject._getNodeChildren(arg1, arg2);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getNodeChildren", _o);
		}

		return value;
	}

	/**
	 * Hands the list to the remote object. Because the IOException is only broadcast, the caller
	 * gets no sign that the list was not delivered.
	 */
	public void _initialize(HListInterface list) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_initialize");
			this.mObject._initialize(list);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_initialize", _o);
		}

	}

	/**
	 * Returns null if the remote call fails. Callers cannot tell that apart from a remote null.
	 */
	public String _getNodeExpandedText() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getNodeExpandedText");
			value = this.mObject._getNodeExpandedText();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getNodeExpandedText", _o);
		}

		return value;
	}

	/**
	 * Sends the text unchanged, null included; any validation happens remotely.
	 */
	public void _setNodeExpandedText(String text) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setNodeExpandedText");
			this.mObject._setNodeExpandedText(text);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setNodeExpandedText", _o);
		}

	}

	/**
	 * null on IOException, like the other string accessors here.
	 */
	public String _getNodeText() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getNodeText");
			value = this.mObject._getNodeText();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getNodeText", _o);
		}

		return value;
	}

	/**
	 * Forwarded without checks; a failed send is only broadcast.
	 */
	public void _setNodeText(String text) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setNodeText");
			this.mObject._setNodeText(text);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setNodeText", _o);
		}

	}

	/**
	 * Returns null when the call raises IOException.
	 */
	public String _getNodeType() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getNodeType");
			value = this.mObject._getNodeType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getNodeType", _o);
		}

		return value;
	}

	/**
	 * Passes the type string straight to mObject.
	 */
	public void _setNodeType(String type) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setNodeType");
			this.mObject._setNodeType(type);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setNodeType", _o);
		}

	}

	/**
	 * The underscore icon accessors from here to _setExpandedSelectedIcon carry icons as strings
	 * over the remote call. By contrast, getDefaultIcon and the other plain icon getters further
	 * down return IconInterface objects through the delegate.
	 */
	public String _getDefaultIcon() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getDefaultIcon");
			value = this.mObject._getDefaultIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getDefaultIcon", _o);
		}

		return value;
	}

	/**
	 * Sends the string unchanged; a failure is broadcast and the method returns normally.
	 */
	public void _setDefaultIcon(String icon) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setDefaultIcon");
			this.mObject._setDefaultIcon(icon);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setDefaultIcon", _o);
		}

	}

	/**
	 * null on IOException.
	 */
	public String _getExpandedIcon() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getExpandedIcon");
			value = this.mObject._getExpandedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getExpandedIcon", _o);
		}

		return value;
	}

	public void _setExpandedIcon(String icon) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setExpandedIcon");
			this.mObject._setExpandedIcon(icon);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setExpandedIcon", _o);
		}

	}

	/**
	 * null on IOException, indistinguishable from a remote null.
	 */
	public String _getSelectedIcon() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getSelectedIcon");
			value = this.mObject._getSelectedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getSelectedIcon", _o);
		}

		return value;
	}

	public void _setSelectedIcon(String icon) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setSelectedIcon");
			this.mObject._setSelectedIcon(icon);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setSelectedIcon", _o);
		}

	}

	/**
	 * null on IOException.
	 */
	public String _getExpandedSelectedIcon() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getExpandedSelectedIcon");
			value = this.mObject._getExpandedSelectedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getExpandedSelectedIcon", _o);
		}

		return value;
	}

	public void _setExpandedSelectedIcon(String icon) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setExpandedSelectedIcon");
			this.mObject._setExpandedSelectedIcon(icon);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setExpandedSelectedIcon", _o);
		}

	}

	/**
	 * Starts at false, so a failed call reports the node as not a leaf.
	 */
	public boolean _isLeafNode() {
		boolean value = false;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_isLeafNode");
			value = this.mObject._isLeafNode();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_isLeafNode", _o);
		}

		return value;
	}

	/**
	 * The int argument is forwarded unchecked. The count is 0 on failure, which looks the same as
	 * a node with no children.
	 */
	public int _countNodeChildren(int arg) {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_countNodeChildren");
			value = this.mObject._countNodeChildren(arg);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_countNodeChildren", _o);
		}

		return value;
	}

	/**
	 * A failed call returns 0.
	 */
	public int _getNodeChildCount() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getNodeChildCount");
			value = this.mObject._getNodeChildCount();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getNodeChildCount", _o);
		}

		return value;
	}

	/**
	 * The index is passed without a range check here, so any bounds rule is enforced by the remote
	 * object.
	 */
	public void _removeNodeChild(int index) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_removeNodeChild");
			this.mObject._removeNodeChild(index);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_removeNodeChild", _o);
		}

	}

	/**
	 * Both ints are forwarded unchanged; this side does not interpret them.
	 */
	public void _addNodeChild(int arg1, int arg2) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_addNodeChild");
			this.mObject._addNodeChild(arg1, arg2);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_addNodeChild", _o);
		}

	}

	/**
	 * Returns null when the remote call raises IOException. Compare getObjectData further down,
	 * which returns a plain Object through the delegate.
	 */
	public HListInterface _getObjectData() {
		HListInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getObjectData");
			value = this.mObject._getObjectData();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getObjectData", _o);
		}

		return value;
	}

	/**
	 * Sends the list unchanged; a failure is only broadcast.
	 */
	public void _setObjectData(HListInterface data) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setObjectData");
			this.mObject._setObjectData(data);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setObjectData", _o);
		}

	}

	/**
	 * Forwards the flag; a failure is broadcast and otherwise ignored.
	 */
	public void _setRemoteStatus(boolean status) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setRemoteStatus");
			this.mObject._setRemoteStatus(status);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setRemoteStatus", _o);
		}

	}

	public void _getRemoteStatus(boolean status) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getRemoteStatus");
			this.mObject._getRemoteStatus(status);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getRemoteStatus", _o);
		}

	}

	/**
	 * Path-type getter; it returns 0 on IOException.
	 */
	public int _getDefaultPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getDefaultPathType");
			value = this.mObject._getDefaultPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getDefaultPathType", _o);
		}

		return value;
	}

	/**
	 * Unlike the no-argument set*IconPathType methods above, these path-type setters send the
	 * value to store.
	 */
	public void _setDefaultPathType(int pathType) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setDefaultPathType");
			this.mObject._setDefaultPathType(pathType);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setDefaultPathType", _o);
		}

	}

	/**
	 * 0 when the call fails.
	 */
	public int _getExpandedPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getExpandedPathType");
			value = this.mObject._getExpandedPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getExpandedPathType", _o);
		}

		return value;
	}

	/**
	 * Forwards the given path type unchanged.
	 */
	public void _setExpandedPathType(int pathType) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setExpandedPathType");
			this.mObject._setExpandedPathType(pathType);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setExpandedPathType", _o);
		}

	}

	/**
	 * Returns 0 on IOException.
	 */
	public int _getExpandedSelectedPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getExpandedSelectedPathType");
			value = this.mObject._getExpandedSelectedPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getExpandedSelectedPathType", _o);
		}

		return value;
	}

	/**
	 * Forwards the value with no range check on this side.
	 */
	public void _setExpandedSelectedPathType(int pathType) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setExpandedSelectedPathType");
			this.mObject._setExpandedSelectedPathType(pathType);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setExpandedSelectedPathType", _o);
		}

	}

	/**
	 * 0 on failure.
	 */
	public int _getSelectedPathType() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getSelectedPathType");
			value = this.mObject._getSelectedPathType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getSelectedPathType", _o);
		}

		return value;
	}

	/**
	 * Sends the path type straight to mObject.
	 */
	public void _setSelectedPathType(int pathType) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_setSelectedPathType");
			this.mObject._setSelectedPathType(pathType);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_setSelectedPathType", _o);
		}

	}

	/**
	 * Returns the member list from the remote object, or null if the call raised IOException.
	 */
	public HListInterface _getMembers() {
		HListInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_getMembers");
			value = this.mObject._getMembers();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("_getMembers", _o);
		}

		return value;
	}

	/**
	 * Registration goes through the delegate. The direct route that hands the listener itself to
	 * mObject is _Remote_addContentsChangedListener below.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		_lmh.addContentsChangedListener(listener);
	}

	/**
	 * If this call fails, the listener is not registered remotely and the caller learns of it only
	 * through the broadcast.
	 */
	public void _Remote_addContentsChangedListener(
			ContentsChangedListener listener) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter(
					"_Remote_addContentsChangedListener");
			this.mObject.addContentsChangedListener(listener);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("addContentsChangedListener", _o);
		}

	}

	/**
	 * Delegate route; it must be given the same listener instance that was added for removal to
	 * have a target.
	 */
	public void removeContentsChangedListener(
			ContentsChangedListener listener) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		_lmh.removeContentsChangedListener(listener);
	}

	/**
	 * A failed removal is only broadcast, so the listener may still be registered on the remote
	 * side.
	 */
	public void _Remote_removeContentsChangedListener(
			ContentsChangedListener listener) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter(
					"_Remote_removeContentsChangedListener");
			this.mObject.removeContentsChangedListener(listener);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("removeContentsChangedListener", _o);
		}

	}

	/**
	 * Delegate route returning the tree root as a NodeInterface.
	 */
	public NodeInterface getRoot() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		NodeInterface _ret = _lmh.getRoot();
		return _ret;
	}

	/**
	 * Returns null on IOException, so callers should not treat null as proof that no root exists.
	 */
	public NodeInterface _Remote_getRoot() {
		NodeInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getRoot");
			value = this.mObject.getRoot();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getRoot", _o);
		}

		return value;
	}

	/**
	 * These public getters down to setObjectData follow the delegate route, each with a _Remote_
	 * twin that calls mObject directly.
	 */
	public String getNodeExpandedText() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		String _ret = _lmh.getNodeExpandedText();
		return _ret;
	}

	/**
	 * null on IOException.
	 */
	public String _Remote_getNodeExpandedText() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeExpandedText");
			value = this.mObject.getNodeExpandedText();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeExpandedText", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the node text; its direct twin follows.
	 */
	public String getNodeText() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		String _ret = _lmh.getNodeText();
		return _ret;
	}

	/**
	 * Returns null on failure.
	 */
	public String _Remote_getNodeText() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeText");
			value = this.mObject.getNodeText();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeText", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the node type string.
	 */
	public String getNodeType() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		String _ret = _lmh.getNodeType();
		return _ret;
	}

	/**
	 * null when the remote call fails.
	 */
	public String _Remote_getNodeType() {
		String value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeType");
			value = this.mObject.getNodeType();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeType", _o);
		}

		return value;
	}

	/**
	 * The argument goes unchanged to the delegate's method of the same name.
	 */
	public int countNodeChildren(int arg) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		int _ret = _lmh.countNodeChildren(arg);
		return _ret;
	}

	/**
	 * Returns 0 on IOException, the same as a real count of zero.
	 */
	public int _Remote_countNodeChildren(int arg) {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_countNodeChildren");
			value = this.mObject.countNodeChildren(arg);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("countNodeChildren", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the child count.
	 */
	public int getNodeChildCount() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		int _ret = _lmh.getNodeChildCount();
		return _ret;
	}

	/**
	 * 0 on failure.
	 */
	public int _Remote_getNodeChildCount() {
		int value = 0;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeChildCount");
			value = this.mObject.getNodeChildCount();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeChildCount", _o);
		}

		return value;
	}

	/**
	 * Delegate route; the result comes only from the delegate.
	 */
	public boolean isLeafNode() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		boolean _ret = _lmh.isLeafNode();
		return _ret;
	}

	/**
	 * A failed call reports false.
	 */
	public boolean _Remote_isLeafNode() {
		boolean value = false;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_isLeafNode");
			value = this.mObject.isLeafNode();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("isLeafNode", _o);
		}

		return value;
	}

	/**
	 * Delegate route; the index is not checked here.
	 */
	public SimpleNodeInterface getNodeChild(int index) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		SimpleNodeInterface _ret = _lmh.getNodeChild(index);
		return _ret;
	}

	/**
	 * null on IOException, so a failed lookup looks like a missing child.
	 */
	public SimpleNodeInterface _Remote_getNodeChild(int index) {
		SimpleNodeInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeChild");
			value = this.mObject.getNodeChild(index);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeChild", _o);
		}

		return value;
	}

	/**
	 * Returns the delegate's array as is; this method adds no copying or checks.
	 */
	public SimpleNodeInterface[] getNodeChildren(int arg1, int arg2) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		SimpleNodeInterface[] _ret = _lmh.getNodeChildren(arg1, arg2);
		return _ret;
	}

	/**
	 * The array is null on failure, not empty, so callers must check for null before iterating.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int arg1, int arg2) {
		SimpleNodeInterface[] value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getNodeChildren");
			value = this.mObject.getNodeChildren(arg1, arg2);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getNodeChildren", _o);
		}

		return value;
	}

	/**
	 * Delegate route returning an IconInterface, unlike the string-based _getDefaultIcon.
	 */
	public IconInterface getDefaultIcon() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		IconInterface _ret = _lmh.getDefaultIcon();
		return _ret;
	}

	/**
	 * null on IOException.
	 */
	public IconInterface _Remote_getDefaultIcon() {
		IconInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getDefaultIcon");
			value = this.mObject.getDefaultIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getDefaultIcon", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the expanded icon object.
	 */
	public IconInterface getExpandedIcon() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		IconInterface _ret = _lmh.getExpandedIcon();
		return _ret;
	}

	/**
	 * Returns null when the remote call fails.
	 */
	public IconInterface _Remote_getExpandedIcon() {
		IconInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getExpandedIcon");
			value = this.mObject.getExpandedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getExpandedIcon", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the selected icon object.
	 */
	public IconInterface getSelectedIcon() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		IconInterface _ret = _lmh.getSelectedIcon();
		return _ret;
	}

	/**
	 * null on failure.
	 */
	public IconInterface _Remote_getSelectedIcon() {
		IconInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getSelectedIcon");
			value = this.mObject.getSelectedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getSelectedIcon", _o);
		}

		return value;
	}

	/**
	 * Delegate route for the expanded-and-selected icon.
	 */
	public IconInterface getExpandedSelectedIcon() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		IconInterface _ret = _lmh.getExpandedSelectedIcon();
		return _ret;
	}

	/**
	 * Returns null on IOException.
	 */
	public IconInterface _Remote_getExpandedSelectedIcon() {
		IconInterface value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			value = this.mObject.getExpandedSelectedIcon();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getExpandedSelectedIcon", _o);
		}

		return value;
	}

	/**
	 * Typed as Object here, while the underscore accessor _getObjectData uses HListInterface.
	 */
	public Object getObjectData() {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		Object _ret = _lmh.getObjectData();
		return _ret;
	}

	/**
	 * null on failure, indistinguishable from a node with no data.
	 */
	public Object _Remote_getObjectData() {
		Object value = null;
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_getObjectData");
			value = this.mObject.getObjectData();
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("getObjectData", _o);
		}

		return value;
	}

	/**
	 * Delegate route; the value is passed on as given.
	 */
	public void setObjectData(Object data) {
		ParentChildNodeDelegate _lmh = (ParentChildNodeDelegate) this
				._getDelegate();
		_lmh.setObjectData(data);
	}

	/**
	 * Forwards the data to mObject; a failure is only broadcast.
	 */
	public void _Remote_setObjectData(Object data) {
		Object _o = null;

		try {
			_o = this._RemoteObject_enter("_Remote_setObjectData");
			this.mObject.setObjectData(data);
		} catch (IOException e) {
			this._RemoteObject_broadcast(e);
		} finally {
			this._RemoteObject_exit("setObjectData", _o);
		}

	}

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, with the
	 * original exception kept as its cause, so _getDelegateClass can call this inside an
	 * expression without a throws clause. Class.forName with one argument also initializes the
	 * class it loads.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError())
					.initCause(e);
		}
	}

}
