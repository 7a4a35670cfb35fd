/*
 * Client-side proxy for a remote tree node, letting one object serve as a node, tree, list and
 * icon source for local callers. The remote stub is cached in mObject by _RemoteObject_getInstance
 * or _RemoteObject_newInstance and cleared by stop, so one of the two must run before any call
 * that uses it. The underscore methods and the _Remote_ methods forward straight to the stub
 * inside an enter/exit bracket, report I/O and RMI failures through _RemoteObject_broadcast
 * instead of throwing, and then return a default value. The unprefixed interface methods go to a
 * ServerNodeDelegate obtained from the base class, whose class is loaded lazily by name.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;

/***
 *
 * A client-side proxy which forwards calls to the remote server node object.
 * 
 ***/
public class _rprxRemoteServerNodeClient extends RMIBaseClient implements ServerNodeInterface,
		ComponentInterface, RemoteServerNodeInterface, RemoteSASListInterface,
		ContentsChangedSource, TreeInterface, NodeInterface,
		NodeIconInterface, DelegationModelInterface {
	
	/**
	 * Remote stub that every forwarding method dereferences. It is null until an instance is
	 * obtained and null again after stop, and a call made in either state throws
	 * NullPointerException from inside the try block.
	 */
	private _rprxRemoteServerNode	mObject;
	
	/**
	 * Only configures the base class here; no remote object is contacted until one of the instance
	 * methods below is called.
	 */
	public _rprxRemoteServerNodeClient() {
		_RemoteObject_setName("ServerNode");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.tree.ServerNode");
	}
	
	/**
	 * Synchronized so that the base lookup and the cast into mObject happen together under this
	 * proxy's lock. The cast throws ClassCastException if the base returns an object that does not
	 * implement _rprxRemoteServerNode.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		mObject = (_rprxRemoteServerNode)_RemoteObject_getObject();
	}
	
	/**
	 * Same as _RemoteObject_getInstance except that the base is asked for a new instance; mObject
	 * is then refreshed from the base in the same way.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteServerNode)_RemoteObject_getObject();
	}
	
	public int _RemoteObject_version() {
		return 12;
	}
	
	/**
	 * The stub reference is dropped before the base shuts down, so calls made during or after
	 * shutdown fail on the null mObject.
	 */
	public void stop() {
		mObject = null;
		super.stop();
	}
	
	public void _setRemoteHandle(Object handle) {
	}

	public void _RemoteConstructor() throws Exception, RemoteException
	{
	}
	
	/**
	 * Runs the remote constructor on the current stub. It has no try/catch, so any Exception,
	 * including RemoteException, goes to the caller rather than to _RemoteObject_broadcast.
	 */
	public void newRemoteObject() throws Exception {
		mObject._RemoteConstructor();
	}
	
	/**
	 * Pattern shared by every forwarding method: enter is called inside the try, so exit in the
	 * finally block always runs, with callreturn still null if enter itself threw. Only
	 * IOException is caught, which covers RemoteException because it is a subclass of IOException;
	 * runtime exceptions still propagate once exit has run.
	 */
	public void _initialize(HListInterface hlist) {

		final String methodname = "_initialize";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._initialize(hlist);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	/**
	 * Overload that also passes an offset and a count; it is bracketed under the same method name
	 * as the one-argument form, so enter and exit cannot tell the two apart.
	 */
	public void _initialize(HListInterface hlist, int offset,
			int count) {

		final String methodname = "_initialize";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._initialize(hlist, offset, count);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}


	/**
	 * A failed remote call is broadcast and swallowed, so the caller gets null and must treat null
	 * as "no list available" rather than as an empty list.
	 */
	public HListInterface _getNodeChildren(int offset, int count) {

		// set initial return value.
		HListInterface mCallReturn = null;
		final String methodname = "_getNodeChildren";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getNodeChildren(offset, count);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	/**
	 * The forwarders for text and type follow the _initialize pattern; on failure each getter
	 * returns null, and each setter leaves the remote value unchanged with no exception reaching
	 * the caller.
	 */
	public String _getNodeExpandedText() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_getNodeExpandedText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getNodeExpandedText();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setNodeExpandedText(String expandedText) {

		final String methodname = "_setNodeExpandedText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setNodeExpandedText(expandedText);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	public String _getNodeText() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_getNodeText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getNodeText();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setNodeText(String nodeText) {

		final String methodname = "_setNodeText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setNodeText(nodeText);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	public String _getNodeType() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_getNodeType";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getNodeType();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setNodeType(String nodeType) {

		final String methodname = "_setNodeType";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setNodeType(nodeType);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	/**
	 * Int getters start at 0 and keep it when the call fails, so a broadcast failure looks the
	 * same to the caller as a genuine icon value of 0.
	 */
	public int _getDefaultIcon() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_getDefaultIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getDefaultIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setDefaultIcon(int defaultIcon) {

		final String methodname = "_setDefaultIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setDefaultIcon(defaultIcon);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	/**
	 * Expanded-icon counterpart of _getDefaultIcon, with the same rule that 0 is returned if the
	 * remote call fails.
	 */
	public int _getExpandedIcon() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_getExpandedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getExpandedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	/**
	 * The icon setters give no sign of failure to the caller; a lost update can be seen only by
	 * listeners of _RemoteObject_broadcast.
	 */
	public void _setExpandedIcon(int expandedIcon) {

		final String methodname = "_setExpandedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setExpandedIcon(expandedIcon);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	public int _getSelectedIcon() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_getSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getSelectedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setSelectedIcon(int selectedIcon) {

		final String methodname = "_setSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setSelectedIcon(selectedIcon);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	public int _getExpandedSelectedIcon() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_getExpandedSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getExpandedSelectedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public void _setExpandedSelectedIcon(int expandedSelectedIcon) {

		final String methodname = "_setExpandedSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._setExpandedSelectedIcon(expandedSelectedIcon);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	/**
	 * Starts at false, so a failed call reports the node as not being a leaf, which a tree view
	 * may read as meaning the node has children.
	 */
	public boolean _isLeafNode() {

		// set initial return value.
		boolean mCallReturn = false;
		final String methodname = "_isLeafNode";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._isLeafNode();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	/**
	 * The argument is passed through unchanged; any limit it sets is applied on the remote side,
	 * and 0 is returned if the call fails.
	 */
	public int _countNodeChildren(int absoluteMaximum) {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_countNodeChildren";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._countNodeChildren(absoluteMaximum);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	public int _getNodeChildCount() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_getNodeChildCount";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getNodeChildCount();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}
	/**
	 * If the index is invalid on the server, the result depends on what the remote side throws: a
	 * RemoteException is broadcast here, but a runtime exception reaches the caller once exit has
	 * run.
	 */
	public void _removeNodeChild(int index) {

		final String methodname = "_removeNodeChild";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject._removeNodeChild(index);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}
	}
	/**
	 * Same null-on-failure rule as _getNodeChildren, applied to the node's member list.
	 */
	public HListInterface _getMembers() {

		// set initial return value.
		HListInterface mCallReturn = null;
		final String methodname = "_getMembers";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject._getMembers();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit(methodname, callreturn);
		}

		return mCallReturn;
	}


	/**
	 * Static and package-visible, so the loaded class is shared by every proxy instance once the
	 * first lookup has filled it in.
	 */
	static Class serverNodeDelegateClass = null;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original
	 * exception attached as its cause, so _getDelegateClass can have a signature with no checked
	 * exceptions.
	 */
	private static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException ex) {
			NoClassDefFoundError err =  new NoClassDefFoundError();
			// initCause returns Throwable, hence the cast back to NoClassDefFoundError before
			// throwing.
			throw (NoClassDefFoundError)err.initCause(ex);
		}
	}

	/**
	 * Loads the delegate class on first use and caches it in the static field. If loading fails,
	 * the field stays null and each later call tries again and throws again.
	 */
	public Class _getDelegateClass() {
		if(serverNodeDelegateClass == null)
			serverNodeDelegateClass = loadClass("com.ralnoro.sasserver.tree.ServerNodeDelegate");
		return serverNodeDelegateClass;
	}
	
	
	/**
	 * Goes through the delegate, not mObject. The cast throws ClassCastException if the base class
	 * supplies a delegate that is not a ServerNodeDelegate.
	 */
	public void addContentsChangedListener(ContentsChangedListener arg0) {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		tmp.addContentsChangedListener(arg0);
	}

	/**
	 * Direct remote counterpart of addContentsChangedListener. Enter gets the prefixed method
	 * name, while exit gets the bare interface name.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener arg0) {

		final String methodname = "_Remote_addContentsChangedListener";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject.addContentsChangedListener(arg0);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", callreturn);
		}
	}


	/**
	 * Same delegate path as addContentsChangedListener, removing the listener instead of adding
	 * it.
	 */
	public void removeContentsChangedListener(ContentsChangedListener arg0) {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		tmp.removeContentsChangedListener(arg0);
	}

	public void _Remote_removeContentsChangedListener(ContentsChangedListener arg0) {

		final String methodname = "_Remote_removeContentsChangedListener";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mObject.removeContentsChangedListener(arg0);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", callreturn);
		}
	}


	/**
	 * Each unprefixed accessor from here on follows this shape: fetch the delegate, cast it, call
	 * the method of the same name and return the result.
	 */
	public NodeInterface getRoot() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		NodeInterface ret = tmp.getRoot();
		return ret;
	}

	/**
	 * Fetches the root directly from the remote node and returns null if the call fails.
	 */
	public NodeInterface _Remote_getRoot() {

		// set initial return value.
		NodeInterface mCallReturn = null;
		final String methodname = "_Remote_getRoot";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getRoot();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getRoot", callreturn);
		}

		return mCallReturn;
	}


	/**
	 * Any null-on-failure behaviour of this getter depends on the delegate, because the delegate,
	 * not this proxy, decides how the text is obtained.
	 */
	public String getNodeExpandedText() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		String ret = tmp.getNodeExpandedText();
		return ret;
	}

	/**
	 * Direct remote read of the expanded text, returning null when the call is broadcast as
	 * failed.
	 */
	public String _Remote_getNodeExpandedText() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_Remote_getNodeExpandedText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeExpandedText();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeExpandedText", callreturn);
		}

		return mCallReturn;
	}


	public String getNodeText() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		String ret = tmp.getNodeText();
		return ret;
	}

	public String _Remote_getNodeText() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_Remote_getNodeText";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeText();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeText", callreturn);
		}

		return mCallReturn;
	}


	public String getNodeType() {		
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		String ret = tmp.getNodeType();
		return ret;
	}

	/**
	 * On failure it returns null, and exit is passed the bare name "getNodeType".
	 */
	public String _Remote_getNodeType() {

		// set initial return value.
		String mCallReturn = null;
		final String methodname = "_Remote_getNodeType";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeType();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeType", callreturn);
		}

		return mCallReturn;
	}


	/**
	 * The limit goes to the delegate untouched, so this proxy does no range checks on it.
	 */
	public int countNodeChildren(int arg0) {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		int ret = tmp.countNodeChildren(arg0);
		return ret;
	}

	/**
	 * Remote form of countNodeChildren; a failed call gives 0, which looks the same as a node with
	 * no children.
	 */
	public int _Remote_countNodeChildren(int arg0) {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_Remote_countNodeChildren";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.countNodeChildren(arg0);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("countNodeChildren", callreturn);
		}

		return mCallReturn;
	}


	public int getNodeChildCount() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		int ret = tmp.getNodeChildCount();
		return ret;
	}

	/**
	 * Unlike _getNodeChildCount, this forwards to the unprefixed getNodeChildCount of the remote
	 * node.
	 */
	public int _Remote_getNodeChildCount() {

		// set initial return value.
		int mCallReturn = 0;
		final String methodname = "_Remote_getNodeChildCount";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeChildCount();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChildCount", callreturn);
		}

		return mCallReturn;
	}


	public boolean isLeafNode() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		boolean ret = tmp.isLeafNode();
		return ret;
	}

	/**
	 * Remote leaf test; a failure yields false, as with _isLeafNode.
	 */
	public boolean _Remote_isLeafNode() {

		// set initial return value.
		boolean mCallReturn = false;
		final String methodname = "_Remote_isLeafNode";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.isLeafNode();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("isLeafNode", callreturn);
		}

		return mCallReturn;
	}


	/**
	 * The index is not checked here; bounds handling is left to the delegate.
	 */
	public SimpleNodeInterface getNodeChild(int arg0) {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		SimpleNodeInterface ret = tmp.getNodeChild(arg0);
		return ret;
	}

	/**
	 * Returns null if the remote call fails, including when the index is out of range on the
	 * server and a RemoteException results.
	 */
	public SimpleNodeInterface _Remote_getNodeChild(int arg0) {

		// set initial return value.
		SimpleNodeInterface mCallReturn = null;
		final String methodname = "_Remote_getNodeChild";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeChild(arg0);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChild", callreturn);
		}

		return mCallReturn;
	}

	/**
	 * The two arguments are a start index and a count, in the same order as the remote
	 * getNodeChildren.
	 */
	public SimpleNodeInterface[] getNodeChildren(int arg0, int arg1) {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		SimpleNodeInterface[] ret = tmp.getNodeChildren(arg0, arg1);
		return ret;
	}

	/**
	 * A failed call returns null rather than an empty array, so callers must check for null before
	 * using the length.
	 */
	public SimpleNodeInterface[] _Remote_getNodeChildren(int arg0, int arg1) {

		// set initial return value.
		SimpleNodeInterface[] mCallReturn = null;
		final String methodname = "_Remote_getNodeChildren";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getNodeChildren(arg0, arg1);

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChildren", callreturn);
		}

		return mCallReturn;
	}


	/**
	 * These accessors return IconInterface objects, whereas the underscore icon getters above
	 * return ints for the same icon roles.
	 */
	public IconInterface getDefaultIcon() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		IconInterface ret = tmp.getDefaultIcon();
		return ret;
	}

	/**
	 * Returns null if the remote icon lookup fails.
	 */
	public IconInterface _Remote_getDefaultIcon() {

		// set initial return value.
		IconInterface mCallReturn = null;
		final String methodname = "_Remote_getDefaultIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getDefaultIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getDefaultIcon", callreturn);
		}

		return mCallReturn;
	}



	public IconInterface getExpandedIcon() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		IconInterface ret = tmp.getExpandedIcon();
		return ret;
	}

	/**
	 * Expanded-icon form of _Remote_getDefaultIcon, with the same rule of returning null on
	 * failure.
	 */
	public IconInterface _Remote_getExpandedIcon() {

		// set initial return value.
		IconInterface mCallReturn = null;
		final String methodname = "_Remote_getExpandedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getExpandedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getExpandedIcon", callreturn);
		}

		return mCallReturn;
	}


	public IconInterface getSelectedIcon() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		IconInterface ret = tmp.getSelectedIcon();
		return ret;
	}

	/**
	 * Returns null on failure, and exit is given the bare name "getSelectedIcon".
	 */
	public IconInterface _Remote_getSelectedIcon() {

		// set initial return value.
		IconInterface mCallReturn = null;
		final String methodname = "_Remote_getSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getSelectedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getSelectedIcon", callreturn);
		}

		return mCallReturn;
	}


	/**
	 * The last of the delegate-backed icon accessors; like the others, it depends on _getDelegate
	 * returning a ServerNodeDelegate.
	 */
	public IconInterface getExpandedSelectedIcon() {
		ServerNodeDelegate tmp = (ServerNodeDelegate) _getDelegate();
		IconInterface ret = tmp.getExpandedSelectedIcon();
		return ret;
	}

	/**
	 * Remote read of the icon for the expanded and selected state. Like every _Remote_ method, it
	 * needs mObject to be set and returns null if the call fails.
	 */
	public IconInterface _Remote_getExpandedSelectedIcon() {

		// set initial return value.
		IconInterface mCallReturn = null;
		final String methodname = "_Remote_getExpandedSelectedIcon";
		
		Object callreturn = null;
		
		try {

			callreturn = _RemoteObject_enter(methodname);
			mCallReturn = mObject.getExpandedSelectedIcon();

		} catch (java.io.IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", callreturn);
		}

		return mCallReturn;
	}
}
