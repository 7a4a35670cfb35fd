/*
 * Exposes a SASFileListInterface delegate through the RMI base server by forwarding each remote
 * call to it unchanged. The base-class hooks _RemoteObject_newInstance and
 * _RemoteObject_getInstance store that delegate in mObject. Every forwarding method then works the
 * same way: it calls _RemoteObject_enter with its own method name, calls the delegate, and calls
 * _RemoteObject_exit with that name and the token enter returned. The exit call sits in a finally
 * block, so it runs whether the delegate returns or throws. stop() clears the cached delegate, so
 * a forwarding call made after it fails on a null mObject.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

public class _rprxRemoteSASFileListServer extends RMIBaseServer implements _rprxRemoteSASFileList
{
	/**
	 * Clears the cached delegate and trace flag before the base class stops. A forwarding call
	 * that arrives later throws NullPointerException inside its try block, and its finally block
	 * still calls _RemoteObject_exit.
	 */
	public void stop()
	{
		mObject = null;
		mTracing = false;

		super.stop();
	}
	/**
	 * The delegate every forwarding method calls. It is null until one of the two instance hooks
	 * runs, and null again after stop().
	 */
	private SASFileListInterface mObject;
	/**
	 * Copied from _RemoteObject_getDebug at the same moment the delegate is cached, and reset to
	 * false by stop().
	 */
	private boolean mTracing;
	/**
	 * Has no instance state of its own to set up. mObject stays null until an instance hook
	 * fetches the delegate.
	 */
	public _rprxRemoteSASFileListServer() throws RemoteException, Exception
	{
		super();
		// Passes false to the base class's delegate setting straight after the base constructor
		// and before either instance hook can run.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}
	/**
	 * Starts the server through the base class's static launcher. It passes the service name
	 * "SASFileList", this package's name and the command-line arguments unchanged.
	 */
	public static void main(String[] args)
	{
		_RMIBaseServer_main("SASFileList", "com.ralnoro.sasserver.sasfilelist", args);
	}
	/**
	 * Runs the base hook first and only then reads the delegate, so mObject holds whatever
	 * delegate that hook leaves in place. The cast throws ClassCastException if that delegate is
	 * not a SASFileListInterface.
	 */
	public void _RemoteObject_newInstance() throws RemoteException, Exception
	{
		super._RemoteObject_newInstance();
		mObject = (SASFileListInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}
	/**
	 * Caches the delegate and debug flag in the same way as _RemoteObject_newInstance. One of the
	 * two must run before any forwarding method, or those methods dereference a null mObject.
	 */
	public void _RemoteObject_getInstance() throws RemoteException, Exception
	{
		super._RemoteObject_getInstance();
		mObject = (SASFileListInterface)_RMIBaseServer_getDelegate();
		mTracing = _RemoteObject_getDebug();
	}
	/**
	 * Left empty, so the two instance hooks do all the per-instance setup.
	 */
	public void _RemoteConstructor() throws RemoteException {}
	/**
	 * Template for every method that returns a value. It returns the delegate's result unchanged
	 * and adds no checks on the index.
	 */
	public String getType(int index)	throws ServerBusyTimeoutException
	{
		// The default only makes _r definitely assigned for the return after the finally. If the
		// delegate throws, the exception propagates and this default is never returned.
		String _r = null;
		Object _o = null;
		try
		{
			// If enter itself throws, _o is still null when the finally block passes it to exit.
			_o = _RemoteObject_enter("getType");
			_r = mObject.getType(index);
		}
		finally
		{
			// Exit gets the same name string as the matching enter call plus the token enter
			// returned, which keeps each enter/exit pair matched.
			_RemoteObject_exit("getType", _o);
		}
		return _r;
	}
	/**
	 * Void forwarders keep no result variable but bracket the delegate call in the same enter/exit
	 * pattern.
	 */
	public void setLibrary(String library)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setLibrary");
			mObject.setLibrary(library);
		}
		finally
		{
			_RemoteObject_exit("setLibrary", _o);
		}
	}
	public void setPendingLibrary(String pendingLibrary)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setPendingLibrary");
			mObject.setPendingLibrary(pendingLibrary);
		}
		finally
		{
			_RemoteObject_exit("setPendingLibrary", _o);
		}
	}
	public String getLibrary()	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getLibrary");
			_r = mObject.getLibrary();
		}
		finally
		{
			_RemoteObject_exit("getLibrary", _o);
		}
		return _r;
	}
	public void setTypeFilter(String typeFilter)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setTypeFilter");
			mObject.setTypeFilter(typeFilter);
		}
		finally
		{
			_RemoteObject_exit("setTypeFilter", _o);
		}
	}
	public String getTypeFilter()	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getTypeFilter");
			_r = mObject.getTypeFilter();
		}
		finally
		{
			_RemoteObject_exit("getTypeFilter", _o);
		}
		return _r;
	}
	public void setLevelCount(int levelCount)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setLevelCount");
			mObject.setLevelCount(levelCount);
		}
		finally
		{
			_RemoteObject_exit("setLevelCount", _o);
		}
	}
	public int getLevelCount()	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getLevelCount");
			_r = mObject.getLevelCount();
		}
		finally
		{
			_RemoteObject_exit("getLevelCount", _o);
		}
		return _r;
	}
	public boolean isLabelDisplayed()	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("isLabelDisplayed");
			_r = mObject.isLabelDisplayed();
		}
		finally
		{
			_RemoteObject_exit("isLabelDisplayed", _o);
		}
		return _r;
	}
	public void setLabelDisplayed(boolean labelDisplayed)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setLabelDisplayed");
			mObject.setLabelDisplayed(labelDisplayed);
		}
		finally
		{
			_RemoteObject_exit("setLabelDisplayed", _o);
		}
	}
	public String getLabel(int level)	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getLabel");
			_r = mObject.getLabel(level);
		}
		finally
		{
			_RemoteObject_exit("getLabel", _o);
		}
		return _r;
	}
	public boolean isTypeDisplayed()	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("isTypeDisplayed");
			_r = mObject.isTypeDisplayed();
		}
		finally
		{
			_RemoteObject_exit("isTypeDisplayed", _o);
		}
		return _r;
	}
	public void setTypeDisplayed(boolean typeDisplayed)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setTypeDisplayed");
			mObject.setTypeDisplayed(typeDisplayed);
		}
		finally
		{
			_RemoteObject_exit("setTypeDisplayed", _o);
		}
	}
	public boolean isSASFileDisplayed()	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("isSASFileDisplayed");
			_r = mObject.isSASFileDisplayed();
		}
		finally
		{
			_RemoteObject_exit("isSASFileDisplayed", _o);
		}
		return _r;
	}
	public void setSASFileDisplayed(boolean sasFileDisplayed)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setSASFileDisplayed");
			mObject.setSASFileDisplayed(sasFileDisplayed);
		}
		finally
		{
			_RemoteObject_exit("setSASFileDisplayed", _o);
		}
	}
	/**
	 * Passes both ints to the delegate unchanged; any range handling for level and x happens in
	 * the delegate, not here.
	 */
	public String getSASFile(int level, int x)	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getSASFile");
			_r = mObject.getSASFile(level, x);
		}
		finally
		{
			_RemoteObject_exit("getSASFile", _o);
		}
		return _r;
	}
	public void setRootText(String name)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setRootText");
			mObject.setRootText(name);
		}
		finally
		{
			_RemoteObject_exit("setRootText", _o);
		}
	}
	public void setDataSetColumnsDisplayed(boolean displayColumns)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setDataSetColumnsDisplayed");
			mObject.setDataSetColumnsDisplayed(displayColumns);
		}
		finally
		{
			_RemoteObject_exit("setDataSetColumnsDisplayed", _o);
		}
	}
	public void setCatalogEntriesDisplayed(boolean displayCatalogEntries)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setCatalogEntriesDisplayed");
			mObject.setCatalogEntriesDisplayed(displayCatalogEntries);
		}
		finally
		{
			_RemoteObject_exit("setCatalogEntriesDisplayed", _o);
		}
	}
	public void setLeafNode(boolean leafNode)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("setLeafNode");
			mObject.setLeafNode(leafNode);
		}
		finally
		{
			_RemoteObject_exit("setLeafNode", _o);
		}
	}
	/**
	 * The int result comes straight from the delegate. It reports under the name "_setLibrary", so
	 * it is tracked apart from setLibrary.
	 */
	public int _setLibrary(String library)	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_setLibrary");
			_r = mObject._setLibrary(library);
		}
		finally
		{
			_RemoteObject_exit("_setLibrary", _o);
		}
		return _r;
	}
	public void _setTypeFilter(String typeFilter)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_setTypeFilter");
			mObject._setTypeFilter(typeFilter);
		}
		finally
		{
			_RemoteObject_exit("_setTypeFilter", _o);
		}
	}
	public HListInterface _getMembers()	throws ServerBusyTimeoutException
	{
		HListInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("_getMembers");
			_r = mObject._getMembers();
		}
		finally
		{
			_RemoteObject_exit("_getMembers", _o);
		}
		return _r;
	}
	/**
	 * This overload takes a StaticOrderedCollectionInterface, so it does not override
	 * Object.equals(Object). Only callers whose static argument type matches reach it.
	 */
	public boolean equals(StaticOrderedCollectionInterface other)	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("equals");
			// The cast makes the call resolve against StaticOrderedCollectionInterface's equals.
			// It throws ClassCastException if the delegate does not implement that interface.
			_r = ((StaticOrderedCollectionInterface)mObject).equals(other);
		}
		finally
		{
			_RemoteObject_exit("equals", _o);
		}
		return _r;
	}
	public int getIndex(Object item, int startIndex)	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getIndex");
			_r = mObject.getIndex(item, startIndex);
		}
		finally
		{
			_RemoteObject_exit("getIndex", _o);
		}
		return _r;
	}
	/**
	 * Forwards the start and end indices unchanged. It reports under the same name, "getItems", as
	 * the no-argument overload below.
	 */
	public Enumeration getItems(int startIndex, int endIndex)	throws ServerBusyTimeoutException
	{
		Enumeration _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getItems");
			_r = mObject.getItems(startIndex, endIndex);
		}
		finally
		{
			_RemoteObject_exit("getItems", _o);
		}
		return _r;
	}
	public int getLastIndex(Object item, int startIndex)	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getLastIndex");
			_r = mObject.getLastIndex(item, startIndex);
		}
		finally
		{
			_RemoteObject_exit("getLastIndex", _o);
		}
		return _r;
	}
	public boolean contains(Object item)	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("contains");
			_r = mObject.contains(item);
		}
		finally
		{
			_RemoteObject_exit("contains", _o);
		}
		return _r;
	}
	/**
	 * The function object goes to the delegate as is, so all of its work happens between this
	 * method's enter and exit calls.
	 */
	public void apply(ApplyInterface function)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("apply");
			mObject.apply(function);
		}
		finally
		{
			_RemoteObject_exit("apply", _o);
		}
	}
	/**
	 * Hands the listener object itself to the delegate. Removing it later goes through
	 * removeContentsChangedListener with the same object.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("addContentsChangedListener");
			mObject.addContentsChangedListener(listener);
		}
		finally
		{
			_RemoteObject_exit("addContentsChangedListener", _o);
		}
	}
	public void removeContentsChangedListener(ContentsChangedListener listener)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("removeContentsChangedListener");
			mObject.removeContentsChangedListener(listener);
		}
		finally
		{
			_RemoteObject_exit("removeContentsChangedListener", _o);
		}
	}
	public int count()	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("count");
			_r = mObject.count();
		}
		finally
		{
			_RemoteObject_exit("count", _o);
		}
		return _r;
	}
	/**
	 * Shares the enter/exit name "getItems" with the ranged overload, so the two cannot be told
	 * apart by the name passed to the base class.
	 */
	public Enumeration getItems()	throws ServerBusyTimeoutException
	{
		Enumeration _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getItems");
			_r = mObject.getItems();
		}
		finally
		{
			_RemoteObject_exit("getItems", _o);
		}
		return _r;
	}
	public Object get(int index)	throws ServerBusyTimeoutException
	{
		Object _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("get");
			_r = mObject.get(index);
		}
		finally
		{
			_RemoteObject_exit("get", _o);
		}
		return _r;
	}
	/**
	 * Forwards an incoming change event into the delegate inside the same enter/exit bracket as
	 * any other call.
	 */
	public void contentsChanged(ContentsChangedEvent event)	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("contentsChanged");
			mObject.contentsChanged(event);
		}
		finally
		{
			_RemoteObject_exit("contentsChanged", _o);
		}
	}
	/**
	 * disableEvents and enableEvents are each bracketed separately. Calling them in matching pairs
	 * is left to the caller.
	 */
	public void disableEvents()	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("disableEvents");
			mObject.disableEvents();
		}
		finally
		{
			_RemoteObject_exit("disableEvents", _o);
		}
	}
	public void enableEvents()	throws ServerBusyTimeoutException
	{
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("enableEvents");
			mObject.enableEvents();
		}
		finally
		{
			_RemoteObject_exit("enableEvents", _o);
		}
	}
	public NodeInterface getRoot()	throws ServerBusyTimeoutException
	{
		NodeInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getRoot");
			_r = mObject.getRoot();
		}
		finally
		{
			_RemoteObject_exit("getRoot", _o);
		}
		return _r;
	}
	public String getNodeExpandedText()	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeExpandedText");
			_r = mObject.getNodeExpandedText();
		}
		finally
		{
			_RemoteObject_exit("getNodeExpandedText", _o);
		}
		return _r;
	}
	public String getNodeText()	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeText");
			_r = mObject.getNodeText();
		}
		finally
		{
			_RemoteObject_exit("getNodeText", _o);
		}
		return _r;
	}
	public String getNodeType()	throws ServerBusyTimeoutException
	{
		String _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeType");
			_r = mObject.getNodeType();
		}
		finally
		{
			_RemoteObject_exit("getNodeType", _o);
		}
		return _r;
	}
	/**
	 * The depth value reaches the delegate unchanged, with no limit applied here.
	 */
	public int countNodeChildren(int depth)	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("countNodeChildren");
			_r = mObject.countNodeChildren(depth);
		}
		finally
		{
			_RemoteObject_exit("countNodeChildren", _o);
		}
		return _r;
	}
	public int getNodeChildCount()	throws ServerBusyTimeoutException
	{
		int _r = 0;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeChildCount");
			_r = mObject.getNodeChildCount();
		}
		finally
		{
			_RemoteObject_exit("getNodeChildCount", _o);
		}
		return _r;
	}
	public boolean isLeafNode()	throws ServerBusyTimeoutException
	{
		boolean _r = false;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("isLeafNode");
			_r = mObject.isLeafNode();
		}
		finally
		{
			_RemoteObject_exit("isLeafNode", _o);
		}
		return _r;
	}
	public SimpleNodeInterface getNodeChild(int index)	throws ServerBusyTimeoutException
	{
		SimpleNodeInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeChild");
			_r = mObject.getNodeChild(index);
		}
		finally
		{
			_RemoteObject_exit("getNodeChild", _o);
		}
		return _r;
	}
	/**
	 * Forwards the start and end indices unchanged and returns the delegate's array result
	 * directly.
	 */
	public SimpleNodeInterface[] getNodeChildren(int startIndex, int endIndex)	throws ServerBusyTimeoutException
	{
		SimpleNodeInterface[] _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getNodeChildren");
			_r = mObject.getNodeChildren(startIndex, endIndex);
		}
		finally
		{
			_RemoteObject_exit("getNodeChildren", _o);
		}
		return _r;
	}
	/**
	 * The four icon getters differ only in which delegate method they call and the name they pass
	 * to enter and exit.
	 */
	public IconInterface getDefaultIcon()	throws ServerBusyTimeoutException
	{
		IconInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getDefaultIcon");
			_r = mObject.getDefaultIcon();
		}
		finally
		{
			_RemoteObject_exit("getDefaultIcon", _o);
		}
		return _r;
	}
	public IconInterface getExpandedIcon()	throws ServerBusyTimeoutException
	{
		IconInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getExpandedIcon");
			_r = mObject.getExpandedIcon();
		}
		finally
		{
			_RemoteObject_exit("getExpandedIcon", _o);
		}
		return _r;
	}
	public IconInterface getSelectedIcon()	throws ServerBusyTimeoutException
	{
		IconInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getSelectedIcon");
			_r = mObject.getSelectedIcon();
		}
		finally
		{
			_RemoteObject_exit("getSelectedIcon", _o);
		}
		return _r;
	}
	public IconInterface getExpandedSelectedIcon()	throws ServerBusyTimeoutException
	{
		IconInterface _r = null;
		Object _o = null;
		try
		{
			_o = _RemoteObject_enter("getExpandedSelectedIcon");
			_r = mObject.getExpandedSelectedIcon();
		}
		finally
		{
			_RemoteObject_exit("getExpandedSelectedIcon", _o);
		}
		return _r;
	}
}
