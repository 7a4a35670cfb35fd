package com.ralnoro.sasserver.tree;

import com.ralnoro.rmi.RMIBaseServer;

import java.rmi.RemoteException;

/**
 *	Remote Server interface for RemoteServerNode objects.
 *<BP>
 *	Server class associated with the RemoteServerNode remote object.  Each method forwards the call
 *	to the ServerNodeInterface delegate between _RemoteObject_enter and _RemoteObject_exit.
 */
public class _rprxRemoteServerNodeServer extends RMIBaseServer  implements _rprxRemoteServerNode {
	private boolean	mTracing;
	private ServerNodeInterface mObject;

/**
 * Stops the server and releases the delegate.
 */
public void stop()
{
	// The delegate reference is cleared before the base class stops, so any forwarding method that
	// runs after this point fails with a NullPointerException inside its try block, and its
	// finally still calls _RemoteObject_exit.
	mObject = null;
	// Tracing is reset here as well. The next _RemoteObject_newInstance or
	// _RemoteObject_getInstance reads the debug flag again rather than keeping this value.
	mTracing = false;
	// The base stop runs last, after this class has dropped its own state, so the base class never
	// sees a half-cleared server.
	super.stop();
}
/**
 * ServerNode class creation method.  Each server uses its own delegate.
 * @exception  RemoteException
 * @exception  Exception
 */
public _rprxRemoteServerNodeServer()
	throws RemoteException, Exception
{
	// Passing false makes each server instance get its own delegate instead of sharing one. The
	// cast in _RemoteObject_newInstance and _RemoteObject_getInstance therefore binds a per-server
	// object.
	_RMIBaseServer_setReuseSingleDelegate(false);
}
/**
 * ServerNode class main creation method for JVM.
 * @param args  command line arguments.
 */
public static void main(String[] args)
{
	// The name "ServerNode" and the package name are passed to the base launcher together. Both
	// must match this class's naming for the server to be found.
	_RMIBaseServer_main("ServerNode", "com.ralnoro.sasserver.tree", args);
}
/**
 * Instance method for remote object.  Creates a new instance and binds its delegate.
 * @exception  RemoteException
 * @exception  Exception
 */
public void _RemoteObject_newInstance()
	throws RemoteException, Exception
{
	// The base call must come first, because it creates the instance whose delegate is read on the
	// next line. Reversing the order would bind the delegate left from before, or null.
	super._RemoteObject_newInstance();
	// The cast throws ClassCastException if the base class supplies a delegate that does not
	// implement ServerNodeInterface. Every forwarding method depends on this field being non-null.
	mObject = (ServerNodeInterface)_RMIBaseServer_getDelegate();
	// The debug flag is read after the instance exists, so it reflects the new instance's setting.
	mTracing = _RemoteObject_getDebug();
}
/**
 * Instance method for remote object.  Obtains an existing instance and binds its delegate.
 * @exception  RemoteException
 * @exception  Exception
 */
public void _RemoteObject_getInstance()
	throws RemoteException, Exception
{
	// The same order as in _RemoteObject_newInstance applies here. The existing instance is
	// obtained first, and only then is its delegate read.
	super._RemoteObject_getInstance();
	// This rebinds mObject to the delegate of the obtained instance, replacing whatever this
	// server held before.
	mObject = (ServerNodeInterface)_RMIBaseServer_getDelegate();
	mTracing = _RemoteObject_getDebug();
}
/**
 * Constructor method for remote object.  Does nothing.
 * @exception RemoteException
 */
public void _RemoteConstructor()
	throws java.rmi.RemoteException
{
}
/**
 * Initialize a node that represents a List of other nodes.
 * @param members The objects that represents the content of the node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public void _initialize(com.ralnoro.collection.hlist.HListInterface members)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The lock starts as null, so if _RemoteObject_enter throws, the finally block still passes a
	// defined value, null, to _RemoteObject_exit.
	Object		__lock = null;
	
	// Every forwarding method follows this shape: enter, then call the delegate, then exit in
	// finally. The exit always runs, even when the delegate throws, so the remote object is never
	// left entered.
	try {
		// The string passed to enter must match the one passed to exit. Both overloads of
		// _initialize share the name "_initialize", so the two cannot be told apart by this name.
		__lock = _RemoteObject_enter("_initialize");
		// Execute method and set return values
		mObject._initialize(members);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_initialize", __lock);
	}
}
/**
 * Initialize a node that represents an indexed range of the List <STRONG>aChildrenList</STRONG>.
 * @param aChildrenList List of children rows.
 * @param rowIndex First row to start building from.
 * @param rowCount Number of rows to fill the node children with.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public void _initialize(com.ralnoro.collection.hlist.HListInterface aChildrenList, int rowIndex, int rowCount)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The lock is null before enter, for the same reason as in the one-argument _initialize.
	Object		__lock = null;
	
	try {
		// The rowIndex and rowCount values are passed through unchecked. Any range checking is
		// left to the delegate.
		__lock = _RemoteObject_enter("_initialize");
		// Execute method and set return values
		mObject._initialize(aChildrenList, rowIndex, rowCount);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_initialize", __lock);
	}
}
/**
 * Returns a set of children of this node.
 * @param offset     Starting index.
 * @param length     Number of children to get.
 * @return           A list of children objects of this node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public com.ralnoro.collection.hlist.HListInterface _getNodeChildren(int offset, int length)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The null default is never returned on a thrown exception, because the exception propagates
	// past the return. The caller gets null only if the delegate itself returns null.
	com.ralnoro.collection.hlist.HListInterface	__rv = null;
	Object		__lock = null;
	
	try {
		// The offset and length values are forwarded as given, with no bounds check in this class.
		__lock = _RemoteObject_enter("_getNodeChildren");
		// Execute method and set return values
		__rv = mObject._getNodeChildren(offset, length);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getNodeChildren", __lock);
	}
	// The return happens after finally, so the value is handed back only after _RemoteObject_exit
	// has run.
	return __rv;
}
/**
 * Returns the expanded text for this node.
 * @see #_getNodeText
 * @return           The expanded text to be displayed.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String _getNodeExpandedText()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getNodeExpandedText");
		// Execute method and set return values
		__rv = mObject._getNodeExpandedText();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getNodeExpandedText", __lock);
	}
	return __rv;
}
/**
 * Sets the expanded text for this node.
 * @param  aText     The text to display when expanded.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #_setNodeText
 */
public void _setNodeExpandedText(String aText)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setNodeExpandedText");
		// Execute method and set return values
		mObject._setNodeExpandedText(aText);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setNodeExpandedText", __lock);
	}
}
/**
 * Returns the text for this node.
 * @see #_getNodeExpandedText
 * @return           The text to be displayed.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String _getNodeText()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getNodeText");
		// Execute method and set return values
		__rv = mObject._getNodeText();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getNodeText", __lock);
	}
	return __rv;
}
/**
 * Sets the text for this node.
 * @param  aText     The text to display.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #_setNodeExpandedText
 */
public void _setNodeText(String aText)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setNodeText");
		// Execute method and set return values
		mObject._setNodeText(aText);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setNodeText", __lock);
	}
}
/**
 * Returns the type for this node.
 * @see #_setNodeType
 * @return           The type of the node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String _getNodeType()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getNodeType");
		// Execute method and set return values
		__rv = mObject._getNodeType();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getNodeType", __lock);
	}
	return __rv;
}
/**
 * Sets the type for this node.
 * @param  aType     Type of the node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #_getNodeType
 */
public void _setNodeType(String aType)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setNodeType");
		// Execute method and set return values
		mObject._setNodeType(aType);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setNodeType", __lock);
	}
}
/**
 * Returns the id of the default state icon.
  * @return             Id of default icon
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_getSelectedIcon
  * @see #_setDefaultIcon
  * @see #_getExpandedIcon
  * @see #_getExpandedSelectedIcon
 */
public int _getDefaultIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The default is 0, but an exception from enter or from the delegate skips the return, so 0 is
	// never reported for a failed call.
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		// The icon getters and setters exchange table indexes as int values. This class does not
		// validate the index in either direction.
		__lock = _RemoteObject_enter("_getDefaultIcon");
		// Execute method and set return values
		__rv = mObject._getDefaultIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getDefaultIcon", __lock);
	}
	// The index is returned only after the exit has completed.
	return __rv;
}
/**
 * Sets the default state icon.
  * @param  aIndex             Index in icon table to use as the icon resource.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setSelectedIcon
  * @see #_getDefaultIcon
  * @see #_setExpandedIcon
  * @see #_setExpandedSelectedIcon
 */
public void _setDefaultIcon(int aIndex)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setDefaultIcon");
		// Execute method and set return values
		mObject._setDefaultIcon(aIndex);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setDefaultIcon", __lock);
	}
}
/**
 * Returns the id of the expanded state icon.
  * @return             Id of expanded icon
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setExpandedIcon
  * @see #_setExpandedSelectedIcon
  * @see #_getExpandedSelectedIcon
  * @see #_getDefaultIcon
 */
public int _getExpandedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getExpandedIcon");
		// Execute method and set return values
		__rv = mObject._getExpandedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getExpandedIcon", __lock);
	}
	return __rv;
}
/**
 * Sets the expanded state icon.
  * @param  aIndex             Index in icon table to use as the icon resource.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_getDefaultIcon
  * @see #_setExpandedSelectedIcon
  * @see #_getExpandedIcon
 */
public void _setExpandedIcon(int aIndex)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setExpandedIcon");
		// Execute method and set return values
		mObject._setExpandedIcon(aIndex);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setExpandedIcon", __lock);
	}
}
/**
 * Returns the id of the selected state icon.
  * @return             Id of selected icon
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setDefaultIcon
  * @see #_setSelectedIcon
  * @see #_setExpandedSelectedIcon
  * @see #_getExpandedSelectedIcon
 */
public int _getSelectedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getSelectedIcon");
		// Execute method and set return values
		__rv = mObject._getSelectedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getSelectedIcon", __lock);
	}
	return __rv;
}
/**
 * Sets the selected state icon.
  * @param  aIndex             Index in icon table to use as the icon resource.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setDefaultIcon
  * @see #_getSelectedIcon
  * @see #_setExpandedSelectedIcon
  * @see #_getExpandedSelectedIcon
 */
public void _setSelectedIcon(int aIndex)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setSelectedIcon");
		// Execute method and set return values
		mObject._setSelectedIcon(aIndex);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setSelectedIcon", __lock);
	}
}
/**
 * Returns the id of the selected expanded state icon.
  * @return             Id of expanded selected icon
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setSelectedIcon
  * @see #_setExpandedSelectedIcon
  * @see #_getSelectedIcon
  * @see #_getExpandedIcon
 */
public int _getExpandedSelectedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getExpandedSelectedIcon");
		// Execute method and set return values
		__rv = mObject._getExpandedSelectedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getExpandedSelectedIcon", __lock);
	}
	return __rv;
}
/**
 * Sets the selected expanded state icon.
  * @param  aIndex             Index in icon table to use as the icon resource.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #_setSelectedIcon
  * @see #_setExpandedIcon
  * @see #_getExpandedSelectedIcon
  * @see #_getExpandedIcon
 */
public void _setExpandedSelectedIcon(int aIndex)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_setExpandedSelectedIcon");
		// Execute method and set return values
		mObject._setExpandedSelectedIcon(aIndex);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_setExpandedSelectedIcon", __lock);
	}
}
/**
 * Returns the leaf state of the node.
 * @return           True if the node is leaf node and false otherwise.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #_getNodeChildCount
 */
public boolean _isLeafNode()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The false default is returned only if the delegate actually answers false. A failure
	// propagates as an exception instead.
	boolean		__rv = false;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_isLeafNode");
		// Execute method and set return values
		__rv = mObject._isLeafNode();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_isLeafNode", __lock);
	}
	return __rv;
}
/**
 * Returns the number of children of this node for the specified offset.
 * @param offset     Starting index.
 * @return           Number of children for the specified offset.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public int _countNodeChildren(int offset)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// Counting from an offset is delegated as is. A negative or oversized offset reaches the
	// delegate unchanged.
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_countNodeChildren");
		// Execute method and set return values
		__rv = mObject._countNodeChildren(offset);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_countNodeChildren", __lock);
	}
	return __rv;
}
/**
 * Returns the number of children of this node.
 * @return           Number of children.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public int _getNodeChildCount()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getNodeChildCount");
		// Execute method and set return values
		__rv = mObject._getNodeChildCount();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getNodeChildCount", __lock);
	}
	return __rv;
}
/**
 * Removes the child at the specified offset.
 * @param offset     Index of the child to remove.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public void _removeNodeChild(int offset)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		// Removal is forwarded without a range check. How a bad offset is handled depends on the
		// delegate.
		__lock = _RemoteObject_enter("_removeNodeChild");
		// Execute method and set return values
		mObject._removeNodeChild(offset);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_removeNodeChild", __lock);
	}
}
/**
 * Returns a list that is backing this object.
 * @return           A backing list for this object.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #countNodeChildren
 */
public com.ralnoro.collection.hlist.HListInterface _getMembers()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The list comes straight from the delegate. Whether it is shared with the delegate or copied
	// is decided there, not here.
	com.ralnoro.collection.hlist.HListInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("_getMembers");
		// Execute method and set return values
		__rv = mObject._getMembers();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("_getMembers", __lock);
	}
	return __rv;
}
/**
 * Adds the specified contents changed listener to receive contents changed events from this object.
 * @param listener     Listener to notify of changes.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #removeContentsChangedListener
 */
public void addContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		// The listener is registered on the delegate, not on this server, so a later rebind of
		// mObject leaves the registration on the old delegate.
		__lock = _RemoteObject_enter("addContentsChangedListener");
		// Execute method and set return values
		mObject.addContentsChangedListener(listener);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("addContentsChangedListener", __lock);
	}
}
/**
 * Removes the specified contents changed listener so that it no longer receives contents changed
  * events from this object.
 * @param listener     The contents changed listener to remove.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #addContentsChangedListener
 */
public void removeContentsChangedListener(com.ralnoro.collection.ContentsChangedListener listener)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	Object		__lock = null;
	
	try {
		// Removal goes to the current delegate. It matches the add only if mObject has not been
		// rebound in between.
		__lock = _RemoteObject_enter("removeContentsChangedListener");
		// Execute method and set return values
		mObject.removeContentsChangedListener(listener);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("removeContentsChangedListener", __lock);
	}
}
/**
 * Returns the root of this node.
 * @return           Root node of this node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #_getMembers
 */
public com.ralnoro.models.NodeInterface getRoot()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The root is whatever the delegate reports. This server does not cache it.
	com.ralnoro.models.NodeInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getRoot");
		// Execute method and set return values
		__rv = mObject.getRoot();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getRoot", __lock);
	}
	return __rv;
}
/**
 * Returns the expanded text for this node.
 * @see #getNodeText
 * @return           The expanded text to be displayed.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String getNodeExpandedText()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getNodeExpandedText");
		// Execute method and set return values
		__rv = mObject.getNodeExpandedText();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeExpandedText", __lock);
	}
	return __rv;
}
/**
 * Returns the text for this node.
 * @see #getNodeExpandedText
 * @return           The text to be displayed.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String getNodeText()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getNodeText");
		// Execute method and set return values
		__rv = mObject.getNodeText();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeText", __lock);
	}
	return __rv;
}
/**
 * Returns the type for this node.
 * @see #_setNodeType
 * @return           The type of the node.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public String getNodeType()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	String		__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getNodeType");
		// Execute method and set return values
		__rv = mObject.getNodeType();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeType", __lock);
	}
	return __rv;
}
/**
 * Returns the number of children of this node for the specified offset.
 * @param offset     Starting index.
 * @return           Number of children for the specified offset.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 * @see #getNodeChildCount
 */
public int countNodeChildren(int offset)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		// This is separate from _countNodeChildren. Each uses its own enter and exit name and
		// calls a different delegate method.
		__lock = _RemoteObject_enter("countNodeChildren");
		// Execute method and set return values
		__rv = mObject.countNodeChildren(offset);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("countNodeChildren", __lock);
	}
	return __rv;
}
/**
 * Returns the number of children of this node.
 * @return           Number of children.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public int getNodeChildCount()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	int		__rv = 0;
	Object		__lock = null;
	
	try {
		// This is separate from _getNodeChildCount, with its own enter and exit name and its own
		// delegate method.
		__lock = _RemoteObject_enter("getNodeChildCount");
		// Execute method and set return values
		__rv = mObject.getNodeChildCount();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeChildCount", __lock);
	}
	return __rv;
}
/**
 * Returns the leaf state of the node.
 * @see #getNodeChildCount
 * @return           True if the node is leaf node and false otherwise.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
 */
public boolean isLeafNode()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	boolean		__rv = false;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("isLeafNode");
		// Execute method and set return values
		__rv = mObject.isLeafNode();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("isLeafNode", __lock);
	}
	return __rv;
}
/**
 * Returns a single child node at the specified offset.
 * @param offset     Index of the child.
 * @return           Child for the specified offset.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getNodeChildren
 */
public com.ralnoro.models.SimpleNodeInterface getNodeChild(int offset)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.models.SimpleNodeInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getNodeChild");
		// Execute method and set return values
		__rv = mObject.getNodeChild(offset);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeChild", __lock);
	}
	return __rv;
}
/**
 * Returns the children starting at the specified offset.
 * @param offset     Starting index.
 * @param length     Number of children to get.
 * @return           A subset of children for the specified offset.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getNodeChild
 */
public com.ralnoro.models.SimpleNodeInterface[] getNodeChildren(int offset, int length)
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The array comes from the delegate as is. A null result is passed on to the caller unchanged.
	com.ralnoro.models.SimpleNodeInterface[]	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getNodeChildren");
		// Execute method and set return values
		__rv = mObject.getNodeChildren(offset, length);
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getNodeChildren", __lock);
	}
	return __rv;
}
/**
 * Returns the default state icon.
 * @return           Default icon.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getSelectedIcon
 */
public com.ralnoro.visuals.IconInterface getDefaultIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	// The icon getters that return IconInterface objects come from the delegate, as opposed to the
	// int index getters. Both kinds are forwarded the same way.
	com.ralnoro.visuals.IconInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getDefaultIcon");
		// Execute method and set return values
		__rv = mObject.getDefaultIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getDefaultIcon", __lock);
	}
	return __rv;
}
/**
 * Returns the expanded state icon.
 * @return           Expanded icon.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getExpandedSelectedIcon
  * @see #getDefaultIcon
 */
public com.ralnoro.visuals.IconInterface getExpandedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.visuals.IconInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getExpandedIcon");
		// Execute method and set return values
		__rv = mObject.getExpandedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getExpandedIcon", __lock);
	}
	return __rv;
}
/**
 * Returns the selected state icon.
 * @return           Selected icon.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getDefaultIcon
  * @see #getExpandedSelectedIcon
  * @see #getExpandedIcon
 */
public com.ralnoro.visuals.IconInterface getSelectedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.visuals.IconInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getSelectedIcon");
		// Execute method and set return values
		__rv = mObject.getSelectedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getSelectedIcon", __lock);
	}
	return __rv;
}
/**
 * Returns the selected expanded state icon.
 * @return           Expanded selected icon.
 * @exception com.ralnoro.rmi.ServerBusyTimeoutException	Exceeded timeout limit to establish connection
 * with a free server.
  * @see #getSelectedIcon
 */
public com.ralnoro.visuals.IconInterface getExpandedSelectedIcon()
	throws com.ralnoro.rmi.ServerBusyTimeoutException
{
	com.ralnoro.visuals.IconInterface	__rv = null;
	Object		__lock = null;
	
	try {
		__lock = _RemoteObject_enter("getExpandedSelectedIcon");
		// Execute method and set return values
		__rv = mObject.getExpandedSelectedIcon();
	}
	finally {
		// Exit remote object method.
		_RemoteObject_exit("getExpandedSelectedIcon", __lock);
	}
	return __rv;
}
}
