/*
 * Acts as the client-side stub for a remote catalog list. Each public list, tree-node and
 * display-setting method is answered by a local delegate, cast to CatalogListDelegate. A matching
 * _Remote_ method sends the same call to the server-side object cached in mObject. mObject is
 * captured after _RemoteObject_getInstance or _RemoteObject_newInstance and cleared by stop. Each
 * _Remote_ method wraps its call in _RemoteObject_enter and _RemoteObject_exit, and hands an
 * IOException to _RemoteObject_broadcast instead of throwing it, so the caller gets a default
 * value.
 */
package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;
import com.ralnoro.visuals.IconInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

/**
 * Holds no list data of its own. It meets the three interfaces by forwarding, either to the
 * delegate or, through the _Remote_ and underscore-prefixed methods, to the object in mObject.
 */
public class _rprxRemoteCatalogListClient extends RMIBaseClient implements CatalogListInterface, SASFileListInterface, DelegationModelInterface {

	/**
	 * Typed handle to the server-side object, null until an instance method has run and again
	 * after stop. A _Remote_ call made while it is null throws NullPointerException. That is not
	 * an IOException, so it passes the catch and reaches the caller after the finally block has
	 * called exit.
	 */
	private _rprxRemoteCatalogList mObject;

	/**
	 * Drops the remote handle first, then lets the base class stop. A later _Remote_ call fails
	 * until _RemoteObject_getInstance or _RemoteObject_newInstance sets mObject again.
	 */
	@Override
	public void stop() {
		mObject = null;
		super.stop();
	}

	public void _setRemoteHandle(final Object hostHandle) {
	}

	/**
	 * Registers this stub with the base class: the name "CatalogList", the fully qualified local
	 * class name, and false for the reuse-single-delegate setting.
	 */
	public _rprxRemoteCatalogListClient() {
		_RemoteObject_setName("CatalogList");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.sasfilelist.CatalogList");
	}

	/**
	 * The base class must obtain the instance first, because _RemoteObject_getObject only returns
	 * what that call set up. The result is then cached with a cast that throws ClassCastException
	 * for any other type. This method and _RemoteObject_newInstance are synchronized on the stub,
	 * so they cannot interleave.
	 */
	@Override
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		mObject = (_rprxRemoteCatalogList) _RemoteObject_getObject();
	}

	/**
	 * Same order as _RemoteObject_getInstance, but the base class creates a new instance. mObject
	 * must be refreshed here because every remote call reads mObject, not the base class's object.
	 */
	@Override
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (_rprxRemoteCatalogList) _RemoteObject_getObject();
	}

	/**
	 * Reports a fixed version number to the base class; nothing else in this class reads it.
	 */
	@Override
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Shared by all instances of this stub; null until the first _getDelegateClass call fills it.
	 */
	static Class catalogListDelegateClass;

	/**
	 * The first call loads the delegate class by name and stores it in the static field; later
	 * calls return the stored Class. If the class is absent, classForName turns the failure into
	 * NoClassDefFoundError.
	 */
	@Override
	public Class _getDelegateClass() {
		return (catalogListDelegateClass == null) ? catalogListDelegateClass = classForName("com.ralnoro.sasserver.sasfilelist.CatalogListDelegate") : catalogListDelegateClass;
	}

	public void _RemoteConstructor() throws Exception, RemoteException {
	}

	/**
	 * Runs the server-side constructor through mObject, so an instance method must have set
	 * mObject first. There is no enter/exit bracket and no IOException handling here, so any
	 * exception propagates as declared.
	 */
	public void newRemoteObject() throws Exception {
		mObject._RemoteConstructor();
	}

	/**
	 * Overloads Object.equals rather than overriding it, since the parameter type is
	 * StaticOrderedCollectionInterface. Each local method, like this one, asks _getDelegate for
	 * the delegate and casts it to CatalogListDelegate, and a delegate of another type throws
	 * ClassCastException.
	 */
	public boolean equals(final StaticOrderedCollectionInterface compareTarget) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.equals(compareTarget);
		return result;
	}

	/**
	 * Pattern shared by every _Remote_ method. eventNo starts as null so the finally block can
	 * still pass it to exit if enter itself throws. An IOException is broadcast and swallowed, so
	 * result keeps its initial false. Any other exception still leaves after exit has run.
	 */
	public boolean _Remote_equals(final StaticOrderedCollectionInterface compareTarget) {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_equals");
			result = mObject.equals(compareTarget);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("equals", eventNo);
		}
		return result;
	}

	/**
	 * The tree level goes through unchanged; any bounds handling is up to the delegate.
	 */
	public String getType(final int treeLevel) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getType(treeLevel);
		return result;
	}

	/**
	 * After an IOException this returns null, so a null result alone does not show whether the
	 * call reached the server.
	 */
	public String _Remote_getType(final int treeLevel) {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getType");
			result = mObject.getType(treeLevel);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getType", eventNo);
		}
		return result;
	}

	/**
	 * Changes the library only through the delegate; _Remote_setLibrary and _setLibrary are the
	 * two paths that reach the server object.
	 */
	public void setLibrary(final String libref) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setLibrary(libref);
	}

	public void _Remote_setLibrary(final String libref) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setLibrary");
			mObject.setLibrary(libref);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setLibrary", eventNo);
		}
	}

	public void setPendingLibrary(final String libref) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setPendingLibrary(libref);
	}

	public void _Remote_setPendingLibrary(final String libref) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setPendingLibrary");
			mObject.setPendingLibrary(libref);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setPendingLibrary", eventNo);
		}
	}

	/**
	 * Reads the library from the delegate, so it reflects setLibrary calls made through the
	 * delegate path.
	 */
	public String getLibrary() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getLibrary();
		return result;
	}

	public String _Remote_getLibrary() {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getLibrary");
			result = mObject.getLibrary();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getLibrary", eventNo);
		}
		return result;
	}

	public void setTypeFilter(final String type) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setTypeFilter(type);
	}

	/**
	 * A setter has no result to default, so after an IOException the caller has nothing returned
	 * that signals failure; only the broadcast reports it.
	 */
	public void _Remote_setTypeFilter(final String type) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setTypeFilter");
			mObject.setTypeFilter(type);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setTypeFilter", eventNo);
		}
	}

	/**
	 * The filter value comes from the delegate as is; this stub does no normalising.
	 */
	public String getTypeFilter() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getTypeFilter();
		return result;
	}

	public String _Remote_getTypeFilter() {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getTypeFilter");
			result = mObject.getTypeFilter();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getTypeFilter", eventNo);
		}
		return result;
	}

	/**
	 * The count is passed through without validation, so a zero or negative value reaches the
	 * delegate unchanged.
	 */
	public void setLevelCount(final int levelCount) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setLevelCount(levelCount);
	}

	public void _Remote_setLevelCount(final int levelCount) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setLevelCount");
			mObject.setLevelCount(levelCount);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setLevelCount", eventNo);
		}
	}

	public int getLevelCount() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.getLevelCount();
		return result;
	}

	/**
	 * After an IOException this returns 0, which the caller cannot tell from a real count of 0
	 * without the broadcast.
	 */
	public int _Remote_getLevelCount() {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getLevelCount");
			result = mObject.getLevelCount();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getLevelCount", eventNo);
		}
		return result;
	}

	/**
	 * The display flags here and below are read from and written to the delegate only; the stub
	 * keeps no copy of them.
	 */
	public boolean isLabelDisplayed() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.isLabelDisplayed();
		return result;
	}

	public boolean _Remote_isLabelDisplayed() {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_isLabelDisplayed");
			result = mObject.isLabelDisplayed();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("isLabelDisplayed", eventNo);
		}
		return result;
	}

	/**
	 * Each display setter is one call to the delegate, with no check of the current value, so
	 * repeating the same value is still forwarded.
	 */
	public void setLabelDisplayed(final boolean isDisplayed) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setLabelDisplayed(isDisplayed);
	}

	public void _Remote_setLabelDisplayed(final boolean isDisplayed) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setLabelDisplayed");
			mObject.setLabelDisplayed(isDisplayed);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setLabelDisplayed", eventNo);
		}
	}

	public String getLabel(final int treeLevel) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getLabel(treeLevel);
		return result;
	}

	/**
	 * Returns null after an IOException, like the other String-returning remote methods.
	 */
	public String _Remote_getLabel(final int treeLevel) {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getLabel");
			result = mObject.getLabel(treeLevel);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getLabel", eventNo);
		}
		return result;
	}

	public boolean isTypeDisplayed() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.isTypeDisplayed();
		return result;
	}

	public boolean _Remote_isTypeDisplayed() {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_isTypeDisplayed");
			result = mObject.isTypeDisplayed();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("isTypeDisplayed", eventNo);
		}
		return result;
	}

	public void setTypeDisplayed(final boolean isDisplayed) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setTypeDisplayed(isDisplayed);
	}

	public void _Remote_setTypeDisplayed(final boolean isDisplayed) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setTypeDisplayed");
			mObject.setTypeDisplayed(isDisplayed);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setTypeDisplayed", eventNo);
		}
	}

	/**
	 * Same forwarding as the other display flags; false comes from the delegate, not from a
	 * default here.
	 */
	public boolean isSASFileDisplayed() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.isSASFileDisplayed();
		return result;
	}

	public boolean _Remote_isSASFileDisplayed() {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_isSASFileDisplayed");
			result = mObject.isSASFileDisplayed();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("isSASFileDisplayed", eventNo);
		}
		return result;
	}

	public void setSASFileDisplayed(final boolean isDisplayed) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setSASFileDisplayed(isDisplayed);
	}

	/**
	 * After an IOException the server-side flag may not have changed, and nothing is returned to
	 * say so.
	 */
	public void _Remote_setSASFileDisplayed(final boolean isDisplayed) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setSASFileDisplayed");
			mObject.setSASFileDisplayed(isDisplayed);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setSASFileDisplayed", eventNo);
		}
	}

	/**
	 * Both indexes go to the delegate in the order (treeLevel, index); the stub checks neither.
	 */
	public String getSASFile(final int treeLevel, final int index) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getSASFile(treeLevel, index);
		return result;
	}

	public String _Remote_getSASFile(final int treeLevel, final int index) {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getSASFile");
			result = mObject.getSASFile(treeLevel, index);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getSASFile", eventNo);
		}
		return result;
	}

	/**
	 * The root text is forwarded as given, including null.
	 */
	public void setRootText(final String rootnodetext) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setRootText(rootnodetext);
	}

	public void _Remote_setRootText(final String rootnodetext) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setRootText");
			mObject.setRootText(rootnodetext);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setRootText", eventNo);
		}
	}

	/**
	 * Column display, like catalog-entry display below, is a single flag handed to the delegate.
	 */
	public void setDataSetColumnsDisplayed(final boolean isDisplayed) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setDataSetColumnsDisplayed(isDisplayed);
	}

	public void _Remote_setDataSetColumnsDisplayed(final boolean isDisplayed) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setDataSetColumnsDisplayed");
			mObject.setDataSetColumnsDisplayed(isDisplayed);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setDataSetColumnsDisplayed", eventNo);
		}
	}

	public void setCatalogEntriesDisplayed(final boolean isDisplayed) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setCatalogEntriesDisplayed(isDisplayed);
	}

	public void _Remote_setCatalogEntriesDisplayed(final boolean isDisplayed) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setCatalogEntriesDisplayed");
			mObject.setCatalogEntriesDisplayed(isDisplayed);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setCatalogEntriesDisplayed", eventNo);
		}
	}

	/**
	 * Sets the leaf flag on the delegate; isLeafNode reads it back from the same delegate.
	 */
	public void setLeafNode(final boolean leaf) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.setLeafNode(leaf);
	}

	public void _Remote_setLeafNode(final boolean leaf) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_setLeafNode");
			mObject.setLeafNode(leaf);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setLeafNode", eventNo);
		}
	}

	/**
	 * Unlike the paired methods, this has no delegate counterpart and always calls the server
	 * object. It uses the same name for enter and exit and returns the server's int, or 0 after an
	 * IOException.
	 */
	public int _setLibrary(final String libref) {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_setLibrary");
			result = mObject._setLibrary(libref);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setLibrary", eventNo);
		}
		return result;
	}

	/**
	 * Same server-only pattern as _setLibrary, with no result to return.
	 */
	public void _setTypeFilter(final String type) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_setTypeFilter");
			mObject._setTypeFilter(type);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setTypeFilter", eventNo);
		}
	}

	/**
	 * Fetches the member list from the server object; returns null after an IOException.
	 */
	public HListInterface _getMembers() {
		HListInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_getMembers");
			result = mObject._getMembers();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_getMembers", eventNo);
		}
		return result;
	}

	/**
	 * The result is whatever the delegate's clone returns, not a clone of this stub;
	 * CloneNotSupportedException from the delegate propagates.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final Object result = dlgt.clone();
		return result;
	}

	/**
	 * value and the start index go through as given; the search rule belongs to the delegate.
	 */
	public int getIndex(final Object value, final int index) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.getIndex(value, index);
		return result;
	}

	/**
	 * A failed call returns 0, which without the broadcast looks the same as a match at position
	 * 0.
	 */
	public int _Remote_getIndex(final Object value, final int index) {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getIndex");
			result = mObject.getIndex(value, index);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getIndex", eventNo);
		}
		return result;
	}

	public Enumeration getItems(final int startingAt, final int count) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final Enumeration result = dlgt.getItems(startingAt, count);
		return result;
	}

	/**
	 * Both getItems overloads use the same enter and exit names, so the tracing does not show
	 * which overload ran.
	 */
	public Enumeration _Remote_getItems(final int startingAt, final int count) {
		Enumeration result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getItems");
			result = mObject.getItems(startingAt, count);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getItems", eventNo);
		}
		return result;
	}

	public int getLastIndex(final Object value, final int index) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.getLastIndex(value, index);
		return result;
	}

	public int _Remote_getLastIndex(final Object value, final int index) {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getLastIndex");
			result = mObject.getLastIndex(value, index);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getLastIndex", eventNo);
		}
		return result;
	}

	public boolean contains(final Object value) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.contains(value);
		return result;
	}

	public boolean _Remote_contains(final Object value) {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_contains");
			result = mObject.contains(value);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("contains", eventNo);
		}
		return result;
	}

	/**
	 * Passes the action to the delegate unchanged; this stub does not iterate itself.
	 */
	public void apply(final ApplyInterface action) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.apply(action);
	}

	public void _Remote_apply(final ApplyInterface action) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_apply");
			mObject.apply(action);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("apply", eventNo);
		}
	}

	/**
	 * This stub keeps no listener list. The listener is held by the delegate, or by the server
	 * object for the _Remote_ form.
	 */
	public void addContentsChangedListener(final ContentsChangedListener cl) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.addContentsChangedListener(cl);
	}

	public void _Remote_addContentsChangedListener(final ContentsChangedListener cl) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_addContentsChangedListener");
			mObject.addContentsChangedListener(cl);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", eventNo);
		}
	}

	public void removeContentsChangedListener(final ContentsChangedListener cl) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.removeContentsChangedListener(cl);
	}

	public void _Remote_removeContentsChangedListener(final ContentsChangedListener cl) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			mObject.removeContentsChangedListener(cl);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", eventNo);
		}
	}

	/**
	 * Counts through the delegate; _Remote_count returns 0 after an IOException.
	 */
	public int count() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.count();
		return result;
	}

	public int _Remote_count() {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_count");
			result = mObject.count();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("count", eventNo);
		}
		return result;
	}

	public Enumeration getItems() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final Enumeration result = dlgt.getItems();
		return result;
	}

	public Enumeration _Remote_getItems() {
		Enumeration result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getItems");
			result = mObject.getItems();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getItems", eventNo);
		}
		return result;
	}

	/**
	 * The index is not range-checked here; the delegate decides what an out-of-range index does.
	 */
	public Object get(final int index) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final Object result = dlgt.get(index);
		return result;
	}

	public Object _Remote_get(final int index) {
		Object result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_get");
			result = mObject.get(index);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("get", eventNo);
		}
		return result;
	}

	/**
	 * Passes the event straight to the delegate without reading it.
	 */
	public void contentsChanged(final ContentsChangedEvent e) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.contentsChanged(e);
	}

	/**
	 * The catch variable is named e0 because e is already the event parameter.
	 */
	public void _Remote_contentsChanged(final ContentsChangedEvent e) {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_contentsChanged");
			mObject.contentsChanged(e);
		} catch (final IOException e0) {
			_RemoteObject_broadcast(e0);
		} finally {
			_RemoteObject_exit("contentsChanged", eventNo);
		}
	}

	/**
	 * Each call goes straight to the delegate and this stub keeps no counter or flag, so pairing
	 * with enableEvents is left to the delegate.
	 */
	public void disableEvents() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.disableEvents();
	}

	public void _Remote_disableEvents() {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_disableEvents");
			mObject.disableEvents();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("disableEvents", eventNo);
		}
	}

	public void enableEvents() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		dlgt.enableEvents();
	}

	public void _Remote_enableEvents() {
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_enableEvents");
			mObject.enableEvents();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("enableEvents", eventNo);
		}
	}

	/**
	 * Returns the delegate's root node; _Remote_getRoot returns the server object's root, or null
	 * after an IOException.
	 */
	public NodeInterface getRoot() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final NodeInterface result = dlgt.getRoot();
		return result;
	}

	public NodeInterface _Remote_getRoot() {
		NodeInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getRoot");
			result = mObject.getRoot();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getRoot", eventNo);
		}
		return result;
	}

	/**
	 * The node text getters here and below each read one value from the delegate with no caching.
	 */
	public String getNodeExpandedText() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getNodeExpandedText();
		return result;
	}

	public String _Remote_getNodeExpandedText() {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeExpandedText");
			result = mObject.getNodeExpandedText();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeExpandedText", eventNo);
		}
		return result;
	}

	public String getNodeText() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getNodeText();
		return result;
	}

	public String _Remote_getNodeText() {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeText");
			result = mObject.getNodeText();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeText", eventNo);
		}
		return result;
	}

	public String getNodeType() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final String result = dlgt.getNodeType();
		return result;
	}

	public String _Remote_getNodeType() {
		String result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeType");
			result = mObject.getNodeType();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeType", eventNo);
		}
		return result;
	}

	/**
	 * directoryFlag goes through unchanged to both the delegate and the server object.
	 */
	public int countNodeChildren(final int directoryFlag) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.countNodeChildren(directoryFlag);
		return result;
	}

	public int _Remote_countNodeChildren(final int directoryFlag) {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_countNodeChildren");
			result = mObject.countNodeChildren(directoryFlag);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("countNodeChildren", eventNo);
		}
		return result;
	}

	/**
	 * After an IOException _Remote_getNodeChildCount gives 0, the same value as a node with no
	 * children.
	 */
	public int getNodeChildCount() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final int result = dlgt.getNodeChildCount();
		return result;
	}

	public int _Remote_getNodeChildCount() {
		int result = 0;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeChildCount");
			result = mObject.getNodeChildCount();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChildCount", eventNo);
		}
		return result;
	}

	public boolean isLeafNode() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final boolean result = dlgt.isLeafNode();
		return result;
	}

	public boolean _Remote_isLeafNode() {
		boolean result = false;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_isLeafNode");
			result = mObject.isLeafNode();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("isLeafNode", eventNo);
		}
		return result;
	}

	/**
	 * The child index is forwarded as is; _Remote_getNodeChild returns null after an IOException.
	 */
	public SimpleNodeInterface getNodeChild(final int index) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final SimpleNodeInterface result = dlgt.getNodeChild(index);
		return result;
	}

	public SimpleNodeInterface _Remote_getNodeChild(final int index) {
		SimpleNodeInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeChild");
			result = mObject.getNodeChild(index);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChild", eventNo);
		}
		return result;
	}

	/**
	 * maxCount is passed on unchanged; the remote form returns null, not an empty array, after an
	 * IOException.
	 */
	public SimpleNodeInterface[] getNodeChildren(final int directoryFlag, final int maxCount) {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final SimpleNodeInterface[] result = dlgt.getNodeChildren(directoryFlag, maxCount);
		return result;
	}

	public SimpleNodeInterface[] _Remote_getNodeChildren(final int directoryFlag, final int maxCount) {
		SimpleNodeInterface[] result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getNodeChildren");
			result = mObject.getNodeChildren(directoryFlag, maxCount);
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getNodeChildren", eventNo);
		}
		return result;
	}

	/**
	 * The four icon getters share this pattern; each remote form returns null after an
	 * IOException.
	 */
	public IconInterface getDefaultIcon() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final IconInterface result = dlgt.getDefaultIcon();
		return result;
	}

	public IconInterface _Remote_getDefaultIcon() {
		IconInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getDefaultIcon");
			result = mObject.getDefaultIcon();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getDefaultIcon", eventNo);
		}
		return result;
	}

	public IconInterface getExpandedIcon() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final IconInterface result = dlgt.getExpandedIcon();
		return result;
	}

	public IconInterface _Remote_getExpandedIcon() {
		IconInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getExpandedIcon");
			result = mObject.getExpandedIcon();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getExpandedIcon", eventNo);
		}
		return result;
	}

	public IconInterface getSelectedIcon() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final IconInterface result = dlgt.getSelectedIcon();
		return result;
	}

	public IconInterface _Remote_getSelectedIcon() {
		IconInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getSelectedIcon");
			result = mObject.getSelectedIcon();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getSelectedIcon", eventNo);
		}
		return result;
	}

	public IconInterface getExpandedSelectedIcon() {
		final CatalogListDelegate dlgt = (CatalogListDelegate) _getDelegate();
		final IconInterface result = dlgt.getExpandedSelectedIcon();
		return result;
	}

	public IconInterface _Remote_getExpandedSelectedIcon() {
		IconInterface result = null;
		Object eventNo = null;
		try {
			eventNo = _RemoteObject_enter("_Remote_getExpandedSelectedIcon");
			result = mObject.getExpandedSelectedIcon();
		} catch (final IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("getExpandedSelectedIcon", eventNo);
		}
		return result;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * _getDelegateClass needs no throws clause. initCause keeps the original exception as the
	 * cause.
	 */
	static Class classForName(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
