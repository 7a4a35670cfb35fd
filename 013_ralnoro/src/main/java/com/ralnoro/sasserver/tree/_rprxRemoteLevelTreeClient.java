/*
 * Client-side proxy for a level tree held on a remote server: tree, level-data and list operations
 * go either straight to the remote object in mObject or, for validate, the where value, the root
 * and listener registration, to a LevelTreeDelegate obtained from the base class. The remote
 * object must first be fetched with _RemoteObject_getInstance or _RemoteObject_newInstance, which
 * store it in mObject; stop clears it again. The methods that call mObject, apart from
 * newRemoteObject, wrap the call in _RemoteObject_enter and _RemoteObject_exit, pass any
 * IOException to _RemoteObject_broadcast, and then return null or false instead of throwing. The
 * delegate class is loaded by name on first use and cached in a static field.
 */
package com.ralnoro.sasserver.tree;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.sasserver.RemoteSASListInterface;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteLevelTreeClient extends RMIBaseClient implements LevelTreeInterface, ComponentInterface,
		TreeInterface, RemoteLevelTreeInterface, RemoteSASListInterface, ContentsChangedSource, LevelDataInterface,
		DelegationModelInterface {
	/**
	 * Remote object that receives the forwarded calls; null until _RemoteObject_getInstance or
	 * _RemoteObject_newInstance runs and null again after stop, and a forwarding call made while
	 * it is null fails with a NullPointerException that the IOException handlers do not catch.
	 */
	private _rprxRemoteLevelTree mObject;
	/**
	 * Cache for the LevelTreeDelegate class, shared by all instances and filled on first use by
	 * _getDelegateClass.
	 */
	static Class levelTreeDelegateClass;

	/**
	 * Drops the remote reference before the base class stops, so later forwarding calls cannot
	 * reach the old remote object.
	 */
	public void stop() {
		this.mObject = null;
		super.stop();
	}

	/**
	 * Accepts the handle and ignores it; this client keeps its remote reference only in mObject.
	 */
	public void _setRemoteHandle(Object handle) {
	}

	/**
	 * Gives the base class the remote name and the local implementation class name, and turns off
	 * single-delegate reuse, before any getInstance or newInstance call.
	 */
	public _rprxRemoteLevelTreeClient() {
		_RemoteObject_setName("LevelTree");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.tree.LevelTree");
	}

	/**
	 * Lets the base class fetch the remote object, then caches it in mObject with a cast; if the
	 * base class yields another type the cast throws ClassCastException and mObject keeps its
	 * previous value.
	 */
	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		this.mObject = ((_rprxRemoteLevelTree) _RemoteObject_getObject());
	}

	/**
	 * Same caching step as _RemoteObject_getInstance, but after the base class's newInstance path
	 * instead of its getInstance path.
	 */
	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		this.mObject = ((_rprxRemoteLevelTree) _RemoteObject_getObject());
	}

	/**
	 * Returns a constant that is hard-coded here and not read from the remote object.
	 */
	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Loads LevelTreeDelegate by name on the first call and returns the cached Class afterwards;
	 * the check is unsynchronized, so concurrent first calls may each load the class and write the
	 * field.
	 */
	public Class _getDelegateClass() {
		return levelTreeDelegateClass == null ? (levelTreeDelegateClass = loadClass("com.ralnoro.sasserver.tree.LevelTreeDelegate"))
				: levelTreeDelegateClass;
	}

	/**
	 * Empty on the client; newRemoteObject calls this method on the remote object instead.
	 */
	public void _RemoteConstructor() throws Exception, RemoteException {
	}

	/**
	 * Runs the remote constructor on mObject without the enter/exit calls or IOException handling
	 * the other forwarding methods use, so any exception from the remote side reaches the caller;
	 * mObject must already be set.
	 */
	public void newRemoteObject() throws Exception {
		this.mObject._RemoteConstructor();
	}

	/**
	 * Forwards to the remote object; if the enter call or the remote call throws an IOException,
	 * the exception is broadcast and null is returned.
	 */
	public String getURL() {
		String value = null;

		// Holds whatever enter returns so exit can receive it; stays null if enter itself throws.
		Object state = null;
		try {
			state = _RemoteObject_enter("getURL");
			value = this.mObject.getURL();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			// Returning from the catch still runs the finally block, so exit follows enter on both
			// the success and the failure path.
			return value;
		} finally {
			_RemoteObject_exit("getURL", state);
		}
		return value;
	}

	/**
	 * Same enter, broadcast, exit sequence as getURL; a failure is only broadcast, so the caller
	 * gets no exception and cannot tell whether the remote close ran.
	 */
	public void close() {
		Object state = null;
		try {
			state = _RemoteObject_enter("close");
			this.mObject.close();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("close", state);

		}

	}

	/**
	 * Sends the URL to the remote object; an IOException is broadcast and swallowed.
	 */
	public void setURL(String url) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setURL");
			this.mObject.setURL(url);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setURL", state);

		}

	}

	/**
	 * Goes through the LevelTreeDelegate from the base class rather than mObject, and
	 * TableException from the delegate reaches the caller; _Remote_validate is the variant that
	 * calls the remote object directly.
	 */
	public void validate() throws TableException {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		delegate.validate();

	}

	/**
	 * Calls validate on mObject; IOException is broadcast and swallowed, while TableException is
	 * not caught and reaches the caller after the finally block has run exit.
	 */
	public void _Remote_validate() throws TableException {
		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_validate");
			this.mObject.validate();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("validate", state);
		}

	}

	/**
	 * Remote getter for the data set name; null when the call fails with an IOException.
	 */
	public String getDataSet() {
		String value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("getDataSet");
			value = this.mObject.getDataSet();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getDataSet", state);
		}
		return value;
	}

	public void setDataSet(String dataSet) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setDataSet");
			this.mObject.setDataSet(dataSet);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setDataSet", state);
		}

	}

	/**
	 * Routed through the delegate like validate; the cast throws ClassCastException if
	 * _getDelegate returns another type.
	 */
	public String getWhere() {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		String result = delegate.getWhere();
		return result;
	}

	/**
	 * Direct remote read of the where value, returning null on IOException.
	 */
	public String _Remote_getWhere() {
		String value = null;
		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_getWhere");
			value = this.mObject.getWhere();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getWhere", state);
		}
		return value;
	}

	/**
	 * Routed through the delegate; _Remote_setWhere below is the direct remote path.
	 */
	public void setWhere(String where) {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		delegate.setWhere(where);
	}

	/**
	 * Sends the where value straight to mObject; an IOException is broadcast and swallowed.
	 */
	public void _Remote_setWhere(String where) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_setWhere");
			this.mObject.setWhere(where);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setWhere", state);
		}

	}

	/**
	 * Plain remote getter; null after broadcast on IOException, as with the other image and column
	 * getters that follow.
	 */
	public String getDefaultImageColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getDefaultImageColumnName");
			value = this.mObject.getDefaultImageColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getDefaultImageColumnName", state);
		}
		return value;
	}

	/**
	 * Plain remote setter; a failure is broadcast and the caller sees no exception.
	 */
	public void setDefaultImageColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setDefaultImageColumnName");
			this.mObject.setDefaultImageColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setDefaultImageColumnName", state);
		}

	}

	public String getDefaultImage() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getDefaultImage");
			value = this.mObject.getDefaultImage();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getDefaultImage", state);
		}
		return value;
	}

	public void setDefaultImage(String image) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setDefaultImage");
			this.mObject.setDefaultImage(image);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setDefaultImage", state);
		}

	}

	public String getExpandedImageColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getExpandedImageColumnName");
			value = this.mObject.getExpandedImageColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getExpandedImageColumnName", state);
		}
		return value;
	}

	public void setExpandedImageColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setExpandedImageColumnName");
			this.mObject.setExpandedImageColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setExpandedImageColumnName", state);
		}

	}

	public String getExpandedImage() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getExpandedImage");
			value = this.mObject.getExpandedImage();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getExpandedImage", state);
		}
		return value;
	}

	public void setExpandedImage(String image) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setExpandedImage");
			this.mObject.setExpandedImage(image);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setExpandedImage", state);
		}

	}

	public String getURLColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getURLColumnName");
			value = this.mObject.getURLColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getURLColumnName", state);
		}
		return value;
	}

	public void setURLColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setURLColumnName");
			this.mObject.setURLColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setURLColumnName", state);
		}

	}

	/**
	 * Returns the array exactly as the remote call produced it, or null on IOException, so a null
	 * result can mean either a failed call or a remote null.
	 */
	public String[] getNameValuePairColumns() {
		String[] value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getNameValuePairColumns");
			value = this.mObject.getNameValuePairColumns();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getNameValuePairColumns", state);
		}
		return value;
	}

	/**
	 * Passes the caller's array to the remote call as is; on IOException the broadcast is the only
	 * trace of the failure.
	 */
	public void setNameValuePairColumns(String[] columns) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setNameValuePairColumns");
			this.mObject.setNameValuePairColumns(columns);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setNameValuePairColumns", state);
		}

	}

	/**
	 * Routed through the delegate; _Remote_getRoot is the direct remote path.
	 */
	public NodeInterface getRoot() {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		NodeInterface result = delegate.getRoot();
		return result;
	}

	/**
	 * Direct remote fetch of the root node; null on IOException.
	 */
	public NodeInterface _Remote_getRoot() {
		NodeInterface value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_getRoot");
			value = this.mObject.getRoot();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getRoot", state);
		}
		return value;
	}

	/**
	 * The underscore-prefixed accessors from here on call the same-named methods on mObject,
	 * separate from the public getDataSet and setDataSet pair.
	 */
	public String _getDataSet() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getDataSet");
			value = this.mObject._getDataSet();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getDataSet", state);
		}
		return value;
	}

	public void _setDataSet(String dataSet) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setDataSet");
			this.mObject._setDataSet(dataSet);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setDataSet", state);
		}

	}

	/**
	 * Returns the where value as an HListInterface, unlike getWhere which yields a String; null on
	 * IOException.
	 */
	public HListInterface _getWhere() {
		HListInterface value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getWhere");
			value = this.mObject._getWhere();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getWhere", state);
		}
		return value;
	}

	/**
	 * Sends the list form of the where value to mObject; failures are broadcast and swallowed.
	 */
	public void _setWhere(HListInterface where) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setWhere");
			this.mObject._setWhere(where);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setWhere", state);
		}

	}

	public String _getDefaultIconColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getDefaultIconColumn");
			value = this.mObject._getDefaultIconColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getDefaultIconColumn", state);
		}
		return value;
	}

	public void _setDefaultIconColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setDefaultIconColumn");
			this.mObject._setDefaultIconColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setDefaultIconColumn", state);
		}

	}

	public String _getDefaultIcon() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getDefaultIcon");
			value = this.mObject._getDefaultIcon();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getDefaultIcon", state);
		}
		return value;
	}

	public void _setDefaultIcon(String icon) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setDefaultIcon");
			this.mObject._setDefaultIcon(icon);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setDefaultIcon", state);
		}

	}

	public String _getExpandedIcon() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getExpandedIcon");
			value = this.mObject._getExpandedIcon();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getExpandedIcon", state);
		}
		return value;
	}

	public void _setExpandedIcon(String icon) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setExpandedIcon");
			this.mObject._setExpandedIcon(icon);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setExpandedIcon", state);
		}

	}

	public String _getExpandedIconColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getExpandedIconColumn");
			value = this.mObject._getExpandedIconColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getExpandedIconColumn", state);
		}
		return value;
	}

	public void _setExpandedIconColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setExpandedIconColumn");
			this.mObject._setExpandedIconColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setExpandedIconColumn", state);
		}

	}

	/**
	 * Calls _getLevelColumn on mObject; getLevelColumnName further down calls a different remote
	 * method on the same object.
	 */
	public String _getLevelColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getLevelColumn");
			value = this.mObject._getLevelColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getLevelColumn", state);
		}
		return value;
	}

	public void _setLevelColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setLevelColumn");
			this.mObject._setLevelColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setLevelColumn", state);
		}

	}

	public String _getIndexColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getIndexColumn");
			value = this.mObject._getIndexColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getIndexColumn", state);
		}
		return value;
	}

	public void _setIndexColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setIndexColumn");
			this.mObject._setIndexColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setIndexColumn", state);
		}

	}

	public String _getLinkColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getLinkColumn");
			value = this.mObject._getLinkColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getLinkColumn", state);
		}
		return value;
	}

	public void _setLinkColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setLinkColumn");
			this.mObject._setLinkColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setLinkColumn", state);
		}

	}

	public String _getLink() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getLink");
			value = this.mObject._getLink();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getLink", state);
		}
		return value;
	}

	public void _setLink(String link) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setLink");
			this.mObject._setLink(link);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setLink", state);
		}

	}

	public String[] _getNameValuePairColumns() {
		String[] value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getNameValuePairColumns");
			value = this.mObject._getNameValuePairColumns();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getNameValuePairColumns", state);
		}
		return value;
	}

	public void _setNameValuePairColumns(String[] columns) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setNameValuePairColumns");
			this.mObject._setNameValuePairColumns(columns);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setNameValuePairColumns", state);
		}

	}

	public String _getTextColumn() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getTextColumn");
			value = this.mObject._getTextColumn();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getTextColumn", state);
		}
		return value;
	}

	public void _setTextColumn(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_setTextColumn");
			this.mObject._setTextColumn(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("_setTextColumn", state);
		}

	}

	/**
	 * Only a getter exists for the tree nodes in this class; null on IOException.
	 */
	public HListInterface _getTreeNodes() {
		HListInterface value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getTreeNodes");
			value = this.mObject._getTreeNodes();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getTreeNodes", state);
		}
		return value;
	}

	/**
	 * Returns the string from the remote _validate, or null on IOException, so null alone does not
	 * show what the remote side reported.
	 */
	public String _validate() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_validate");
			value = this.mObject._validate();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_validate", state);
		}
		return value;
	}

	/**
	 * Starts at false, so an IOException makes the tree report itself invalid instead of throwing:
	 * a dropped connection yields false after the broadcast.
	 */
	public boolean _isValid() {
		boolean value = false;

		Object state = null;
		try {
			state = _RemoteObject_enter("_isValid");
			value = this.mObject._isValid();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_isValid", state);
		}
		return value;
	}

	/**
	 * Remote getter for the member list; null on IOException.
	 */
	public HListInterface _getMembers() {
		HListInterface value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("_getMembers");
			value = this.mObject._getMembers();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("_getMembers", state);
		}
		return value;
	}

	/**
	 * Listener registration goes through the delegate; _Remote_addContentsChangedListener is the
	 * direct path that hands the listener to mObject.
	 */
	public void addContentsChangedListener(ContentsChangedListener listener) {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		delegate.addContentsChangedListener(listener);
	}

	/**
	 * Passes the listener object to the remote call; an IOException is broadcast and the listener
	 * is then not known to be registered.
	 */
	public void _Remote_addContentsChangedListener(ContentsChangedListener listener) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_addContentsChangedListener");
			this.mObject.addContentsChangedListener(listener);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("addContentsChangedListener", state);
		}

	}

	/**
	 * Routed through the delegate, matching addContentsChangedListener.
	 */
	public void removeContentsChangedListener(ContentsChangedListener listener) {
		LevelTreeDelegate delegate = (LevelTreeDelegate) _getDelegate();
		delegate.removeContentsChangedListener(listener);
	}

	/**
	 * Direct remote removal of the listener; failures are broadcast and swallowed.
	 */
	public void _Remote_removeContentsChangedListener(ContentsChangedListener listener) {
		Object state = null;
		try {
			state = _RemoteObject_enter("_Remote_removeContentsChangedListener");
			this.mObject.removeContentsChangedListener(listener);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("removeContentsChangedListener", state);
		}

	}

	/**
	 * Remote getter for the level column name; null on IOException.
	 */
	public String getLevelColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getLevelColumnName");
			value = this.mObject.getLevelColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getLevelColumnName", state);
		}
		return value;
	}

	public void setLevelColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setLevelColumnName");
			this.mObject.setLevelColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setLevelColumnName", state);
		}

	}

	/**
	 * Remote getter for the index column name; null on IOException.
	 */
	public String getIndexColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getIndexColumnName");
			value = this.mObject.getIndexColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getIndexColumnName", state);
		}
		return value;
	}

	public void setIndexColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setIndexColumnName");
			this.mObject.setIndexColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setIndexColumnName", state);
		}

	}

	public String getTextColumnName() {
		String value = null;

		Object state = null;
		try {
			state = _RemoteObject_enter("getTextColumnName");
			value = this.mObject.getTextColumnName();
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
			return value;
		} finally {
			_RemoteObject_exit("getTextColumnName", state);
		}
		return value;
	}

	/**
	 * Last of the simple remote setters; a failed call is broadcast and swallowed like the others.
	 */
	public void setTextColumnName(String columnName) {
		Object state = null;
		try {
			state = _RemoteObject_enter("setTextColumnName");
			this.mObject.setTextColumnName(columnName);
		} catch (IOException e) {
			_RemoteObject_broadcast(e);
		} finally {
			_RemoteObject_exit("setTextColumnName", state);
		}

	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original as its cause, so _getDelegateClass needs no throws clause; initCause returns
	 * Throwable, hence the cast back.
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
