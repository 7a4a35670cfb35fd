/*
 * Exposes a catalog entry list delegate to remote callers by forwarding each call to a
 * CatalogEntryListInterface object held in mObject. The delegate is fetched from the base server
 * when _RemoteObject_newInstance or _RemoteObject_getInstance runs, and stop clears it, so
 * forwarding only works between one of those calls and stop. Every forwarding method has the same
 * shape: take a token from _RemoteObject_enter under the method's name, call the delegate, then
 * pass that name and token to _RemoteObject_exit in a finally block so exit runs even when the
 * delegate throws. Arguments and results pass through unchanged.
 */
package com.ralnoro.sasserver.catalogentrylist;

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

/**
 * Implements the remote _rprxRemoteCatalogEntryList contract on top of RMIBaseServer; each public
 * non-lifecycle method wraps the delegate method of the same name.
 */
public class _rprxRemoteCatalogEntryListServer extends RMIBaseServer implements _rprxRemoteCatalogEntryList {
	/**
	 * Receives every forwarded call. It is null until newInstance or getInstance fills it from the
	 * base server and null again after stop, and any forwarding method called then fails with
	 * NullPointerException.
	 */
	private CatalogEntryListInterface mObject;
	/**
	 * Debug flag read from the base class when the delegate is bound; stop resets it to false.
	 */
	private boolean mTracing;

	@Override
	public void stop() {
		// Drops this object's references first, then lets the base class finish its own shutdown.
		this.mObject = null;
		this.mTracing = false;
		super.stop();
	}

	public _rprxRemoteCatalogEntryListServer() throws RemoteException, Exception {
		// Set in the constructor, so the setting is in place before _RemoteObject_newInstance or
		// _RemoteObject_getInstance fetches the delegate.
		_RMIBaseServer_setReuseSingleDelegate(false);
	}

	public static void main( String[] args) {
		// Hands the server name, the package name and the command-line arguments to the base class
		// start-up routine.
		_RMIBaseServer_main("CatalogEntryList", "com.ralnoro.sasserver.catalogentrylist", args);
	}

	@Override
	public void _RemoteObject_newInstance() throws RemoteException, Exception {
		// The base class must run first because the delegate read on the next line comes from it;
		// a non-null delegate that is not a CatalogEntryListInterface makes the cast throw
		// ClassCastException.
		super._RemoteObject_newInstance();
		this.mObject = ((CatalogEntryListInterface)_RMIBaseServer_getDelegate());
		this.mTracing = _RemoteObject_getDebug();
	}

	@Override
	public void _RemoteObject_getInstance() throws RemoteException, Exception {
		super._RemoteObject_getInstance();
		// Same binding as _RemoteObject_newInstance, done after the base class resolves an
		// existing instance; without it mObject stays null and every forwarded call fails.
		this.mObject = ((CatalogEntryListInterface)_RMIBaseServer_getDelegate());
		this.mTracing = _RemoteObject_getDebug();
	}

	/**
	 * Empty remote constructor hook; the delegate binding relies entirely on the two instance
	 * methods above.
	 */
	public void _RemoteConstructor()
    throws RemoteException
    {
    }

	public void setCatalog( String catalog) throws ServerBusyTimeoutException {
		// Starts as null so the finally block can still call _RemoteObject_exit if
		// _RemoteObject_enter throws before assigning it; exit then receives null.
		Object token = null;
		try {
			token = _RemoteObject_enter("setCatalog");
			this.mObject.setCatalog(catalog);
		}
		finally {
			// Exit gets the same name string that was given to enter, keeping each enter and exit
			// pair matched.
			_RemoteObject_exit("setCatalog", token);
		}
	}

	public void setPendingCatalog( String catalog) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setPendingCatalog");
			this.mObject.setPendingCatalog(catalog);
		}
		finally {
			_RemoteObject_exit("setPendingCatalog", token);
		}
	}

	public String getCatalog() throws ServerBusyTimeoutException {
		// The initial null never reaches the caller: if enter or the delegate throws, the
		// exception leaves the method before the return.
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCatalog");
			result = this.mObject.getCatalog();
		}
		finally {
			_RemoteObject_exit("getCatalog", token);
		}
		return result;
	}

	public void setTypeFilter( String filter) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setTypeFilter");
			this.mObject.setTypeFilter(filter);
		}
		finally {
			_RemoteObject_exit("setTypeFilter", token);
		}
	}

	public String getTypeFilter() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getTypeFilter");
			result = this.mObject.getTypeFilter();
		}
		finally {
			_RemoteObject_exit("getTypeFilter", token);
		}
		return result;
	}

	/**
	 * No range check here, so any int, including zero or a negative count, reaches the delegate as
	 * is.
	 */
	public void setLevelCount( int count) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setLevelCount");
			this.mObject.setLevelCount(count);
		}
		finally {
			_RemoteObject_exit("setLevelCount", token);
		}
	}

	public int getLevelCount() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getLevelCount");
			result = this.mObject.getLevelCount();
		}
		finally {
			_RemoteObject_exit("getLevelCount", token);
		}
		return result;
	}

	public boolean isCatalogEntryDisplayed() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isCatalogEntryDisplayed");
			result = this.mObject.isCatalogEntryDisplayed();
		}
		finally {
			_RemoteObject_exit("isCatalogEntryDisplayed", token);
		}
		return result;
	}

	public void setCatalogEntryDisplayed( boolean displayed) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setCatalogEntryDisplayed");
			this.mObject.setCatalogEntryDisplayed(displayed);
		}
		finally {
			_RemoteObject_exit("setCatalogEntryDisplayed", token);
		}
	}

	/**
	 * Index and level are forwarded unchecked; out-of-range values are handled, or rejected, by
	 * the delegate.
	 */
	public String getCatalogEntry( int index, int level) throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getCatalogEntry");
			result = this.mObject.getCatalogEntry(index, level);
		}
		finally {
			_RemoteObject_exit("getCatalogEntry", token);
		}
		return result;
	}

	public boolean isDescriptionDisplayed() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isDescriptionDisplayed");
			result = this.mObject.isDescriptionDisplayed();
		}
		finally {
			_RemoteObject_exit("isDescriptionDisplayed", token);
		}
		return result;
	}

	public void setDescriptionDisplayed( boolean displayed) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setDescriptionDisplayed");
			this.mObject.setDescriptionDisplayed(displayed);
		}
		finally {
			_RemoteObject_exit("setDescriptionDisplayed", token);
		}
	}

	public String getDescription( int index) throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDescription");
			result = this.mObject.getDescription(index);
		}
		finally {
			_RemoteObject_exit("getDescription", token);
		}
		return result;
	}

	public boolean isModifiedDateDisplayed() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isModifiedDateDisplayed");
			result = this.mObject.isModifiedDateDisplayed();
		}
		finally {
			_RemoteObject_exit("isModifiedDateDisplayed", token);
		}
		return result;
	}

	public void setModifiedDateDisplayed( boolean displayed) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setModifiedDateDisplayed");
			this.mObject.setModifiedDateDisplayed(displayed);
		}
		finally {
			_RemoteObject_exit("setModifiedDateDisplayed", token);
		}
	}

	public String getModifiedDate( int index) throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getModifiedDate");
			result = this.mObject.getModifiedDate(index);
		}
		finally {
			_RemoteObject_exit("getModifiedDate", token);
		}
		return result;
	}

	public void setRootText( String text) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setRootText");
			this.mObject.setRootText(text);
		}
		finally {
			_RemoteObject_exit("setRootText", token);
		}
	}

	public void setLeafNode( boolean leaf) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("setLeafNode");
			this.mObject.setLeafNode(leaf);
		}
		finally {
			_RemoteObject_exit("setLeafNode", token);
		}
	}

	/**
	 * Returns the delegate's int result unchanged, unlike setCatalog, which returns nothing.
	 */
	public int _setCatalog( String catalog) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setCatalog");
			result = this.mObject._setCatalog(catalog);
		}
		finally {
			_RemoteObject_exit("_setCatalog", token);
		}
		return result;
	}

	public void _setTypeFilter( String filter) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("_setTypeFilter");
			this.mObject._setTypeFilter(filter);
		}
		finally {
			_RemoteObject_exit("_setTypeFilter", token);
		}
	}

	/**
	 * Hands back the delegate's HListInterface reference as returned.
	 */
	public HListInterface _getMembers() throws ServerBusyTimeoutException {
		HListInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getMembers");
			result = this.mObject._getMembers();
		}
		finally {
			_RemoteObject_exit("_getMembers", token);
		}
		return result;
	}

	public boolean equals( StaticOrderedCollectionInterface other) throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("equals");
			// The cast makes the call bind to the equals(StaticOrderedCollectionInterface)
			// overload rather than Object.equals(Object).
			result = ((StaticOrderedCollectionInterface)this.mObject).equals(other);
		}
		finally {
			_RemoteObject_exit("equals", token);
		}
		return result;
	}

	public int getIndex( Object item, int start) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getIndex");
			result = this.mObject.getIndex(item, start);
		}
		finally {
			_RemoteObject_exit("getIndex", token);
		}
		return result;
	}

	/**
	 * The start and end bounds are passed through unchanged; this server applies no clamping.
	 */
	public Enumeration getItems( int start, int end) throws ServerBusyTimeoutException {
		Enumeration result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getItems");
			result = this.mObject.getItems(start, end);
		}
		finally {
			_RemoteObject_exit("getItems", token);
		}
		return result;
	}

	public int getLastIndex( Object item, int start) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getLastIndex");
			result = this.mObject.getLastIndex(item, start);
		}
		finally {
			_RemoteObject_exit("getLastIndex", token);
		}
		return result;
	}

	public boolean contains( Object item) throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("contains");
			result = this.mObject.contains(item);
		}
		finally {
			_RemoteObject_exit("contains", token);
		}
		return result;
	}

	/**
	 * The function object is forwarded as is; the delegate decides how it is applied to the items.
	 */
	public void apply( ApplyInterface function) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("apply");
			this.mObject.apply(function);
		}
		finally {
			_RemoteObject_exit("apply", token);
		}
	}

	public void addContentsChangedListener( ContentsChangedListener listener) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("addContentsChangedListener");
			// The listener is registered on the delegate itself, so change events reach it from
			// the delegate, not from this server.
			this.mObject.addContentsChangedListener(listener);
		}
		finally {
			_RemoteObject_exit("addContentsChangedListener", token);
		}
	}

	public void removeContentsChangedListener( ContentsChangedListener listener) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("removeContentsChangedListener");
			this.mObject.removeContentsChangedListener(listener);
		}
		finally {
			_RemoteObject_exit("removeContentsChangedListener", token);
		}
	}

	public int count() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("count");
			result = this.mObject.count();
		}
		finally {
			_RemoteObject_exit("count", token);
		}
		return result;
	}

	public Enumeration getItems() throws ServerBusyTimeoutException {
		Enumeration result = null;
		Object token = null;
		try {
			// Uses the same enter and exit name as the ranged getItems overload, so the two calls
			// cannot be told apart by that name.
			token = _RemoteObject_enter("getItems");
			result = this.mObject.getItems();
		}
		finally {
			_RemoteObject_exit("getItems", token);
		}
		return result;
	}

	public Object get( int index) throws ServerBusyTimeoutException {
		Object result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("get");
			result = this.mObject.get(index);
		}
		finally {
			_RemoteObject_exit("get", token);
		}
		return result;
	}

	public void contentsChanged( ContentsChangedEvent event) throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("contentsChanged");
			// Lets this server be fed change events; each event goes straight to the delegate.
			this.mObject.contentsChanged(event);
		}
		finally {
			_RemoteObject_exit("contentsChanged", token);
		}
	}

	public void disableEvents() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("disableEvents");
			// Forwarded without any count kept here, so pairing disableEvents with enableEvents is
			// left to the caller and the delegate.
			this.mObject.disableEvents();
		}
		finally {
			_RemoteObject_exit("disableEvents", token);
		}
	}

	public void enableEvents() throws ServerBusyTimeoutException {
		Object token = null;
		try {
			token = _RemoteObject_enter("enableEvents");
			this.mObject.enableEvents();
		}
		finally {
			_RemoteObject_exit("enableEvents", token);
		}
	}

	public NodeInterface getRoot() throws ServerBusyTimeoutException {
		NodeInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getRoot");
			result = this.mObject.getRoot();
		}
		finally {
			_RemoteObject_exit("getRoot", token);
		}
		return result;
	}

	public String getNodeExpandedText() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeExpandedText");
			result = this.mObject.getNodeExpandedText();
		}
		finally {
			_RemoteObject_exit("getNodeExpandedText", token);
		}
		return result;
	}

	public String getNodeText() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeText");
			result = this.mObject.getNodeText();
		}
		finally {
			_RemoteObject_exit("getNodeText", token);
		}
		return result;
	}

	public String getNodeType() throws ServerBusyTimeoutException {
		String result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeType");
			result = this.mObject.getNodeType();
		}
		finally {
			_RemoteObject_exit("getNodeType", token);
		}
		return result;
	}

	public int countNodeChildren( int index) throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("countNodeChildren");
			result = this.mObject.countNodeChildren(index);
		}
		finally {
			_RemoteObject_exit("countNodeChildren", token);
		}
		return result;
	}

	public int getNodeChildCount() throws ServerBusyTimeoutException {
		int result = 0;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChildCount");
			result = this.mObject.getNodeChildCount();
		}
		finally {
			_RemoteObject_exit("getNodeChildCount", token);
		}
		return result;
	}

	public boolean isLeafNode() throws ServerBusyTimeoutException {
		boolean result = false;
		Object token = null;
		try {
			token = _RemoteObject_enter("isLeafNode");
			result = this.mObject.isLeafNode();
		}
		finally {
			_RemoteObject_exit("isLeafNode", token);
		}
		return result;
	}

	public SimpleNodeInterface getNodeChild( int index) throws ServerBusyTimeoutException {
		SimpleNodeInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChild");
			// The index goes to the delegate unchecked; this server adds no bounds test.
			result = this.mObject.getNodeChild(index);
		}
		finally {
			_RemoteObject_exit("getNodeChild", token);
		}
		return result;
	}

	public SimpleNodeInterface[] getNodeChildren( int start, int count) throws ServerBusyTimeoutException {
		SimpleNodeInterface[] result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getNodeChildren");
			// Takes a start and a count, unlike getItems, which takes start and end; for example,
			// start 2 and count 3 are forwarded exactly as 2 and 3.
			result = this.mObject.getNodeChildren(start, count);
		}
		finally {
			_RemoteObject_exit("getNodeChildren", token);
		}
		return result;
	}

	public IconInterface getDefaultIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getDefaultIcon");
			// The four icon getters are the same pass-through and return whatever IconInterface
			// the delegate gives, null included.
			result = this.mObject.getDefaultIcon();
		}
		finally {
			_RemoteObject_exit("getDefaultIcon", token);
		}
		return result;
	}

	public IconInterface getExpandedIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getExpandedIcon");
			result = this.mObject.getExpandedIcon();
		}
		finally {
			_RemoteObject_exit("getExpandedIcon", token);
		}
		return result;
	}

	public IconInterface getSelectedIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getSelectedIcon");
			result = this.mObject.getSelectedIcon();
		}
		finally {
			_RemoteObject_exit("getSelectedIcon", token);
		}
		return result;
	}

	public IconInterface getExpandedSelectedIcon() throws ServerBusyTimeoutException {
		IconInterface result = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("getExpandedSelectedIcon");
			result = this.mObject.getExpandedSelectedIcon();
		}
		finally {
			_RemoteObject_exit("getExpandedSelectedIcon", token);
		}
		return result;
	}
}
