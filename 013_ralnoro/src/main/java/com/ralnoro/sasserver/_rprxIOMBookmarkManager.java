/*
 * Client proxy for a remote bookmark manager, with two paths. The public interface methods hand
 * each call to the BookmarkManagerDelegate returned by _getDelegate(). The underscore-prefixed
 * methods call the remote object held in mObject, packing HList arguments into byte arrays and
 * decoding byte-array replies back into HLists. mObject is filled by _RemoteObject_getInstance or
 * _RemoteObject_newInstance and cleared by stop(), so calls that reach it belong between those.
 * Each such call is bracketed by _RemoteObject_enter and _RemoteObject_exit, and an IOException is
 * broadcast rather than thrown, leaving the default return value.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.IOMBaseClient;

import java.io.IOException;

public class _rprxIOMBookmarkManager extends IOMBaseClient 
 implements BookmarkManagerInterface, DelegationModelInterface{

	/**
	 * Typed handle to the remote object, cast from _RemoteObject_getObject() by the two instance
	 * methods below and reset to null in stop(); the SAS_ calls in this class go through it.
	 */
	protected com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface mObject; 
	public void stop() {
		// Cleared before the base class stops, so later calls through mObject find null rather
		// than the old remote reference.
		mObject=null;
		super.stop();
	}

	/**
	 * Looked up on the first call to _getDelegateInterfaceClass and then reused by every instance,
	 * since the field is static.
	 */
	static Class bookmarkManagerInterfaceClass;
	public Class _getDelegateInterfaceClass() {
		return bookmarkManagerInterfaceClass == null ?
		(bookmarkManagerInterfaceClass = classForName("com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface")) :
		bookmarkManagerInterfaceClass;
	}

	public void _setRemoteHandle(Object handle) {}

	/**
	 * Configures the base client with the catalog entry, remote name and local class name it uses
	 * for this object, and turns off single-delegate reuse, before any instance is requested.
	 */
	public _rprxIOMBookmarkManager() {
		_RemoteObject_setCatalog("SASHELP.RSASMOD.BOOKMARK.CLASS");
		_RemoteObject_setName("BookmarkManager");
		_RemoteObject_setReuseSingleDelegate(false);
		_RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManager");
	}

	public synchronized void _RemoteObject_getInstance() throws Exception {
		super._RemoteObject_getInstance();
		// Casts the bound object to the typed remote interface so the underscore methods can call
		// its SAS_ operations directly; an object of another type fails here with
		// ClassCastException.
		mObject = (com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface) _RemoteObject_getObject();
	}

	public synchronized void _RemoteObject_newInstance() throws Exception {
		super._RemoteObject_newInstance();
		mObject = (com.ralnoro.sasserver.corba.sasserver.BookmarkManagerInterface) _RemoteObject_getObject();
	}

	/*
	 *  Returns the stub/skel version.
	 */

	public int _RemoteObject_version() {
		return 12;
	}

	/**
	 * Cached the same way as the interface class above, shared across instances.
	 */
	static Class bookmarkManagerDelegateClass;
	public Class _getDelegateClass() {
		return bookmarkManagerDelegateClass == null ?
		(bookmarkManagerDelegateClass = classForName("com.ralnoro.sasserver.BookmarkManagerDelegate")) :
		bookmarkManagerDelegateClass;
	}

	public Object getBookmarks(long id, String user) throws BookmarkException {
		// The cast assumes _getDelegate() returns an instance of the class named in
		// _getDelegateClass; the delegate does the work and its result is returned unchanged.
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		Object result = delegate.getBookmarks(id, user);
		return result;
	}

	public Object _Remote_getBookmarks(long id, String user) throws BookmarkException {
		Object value = null;
		Object token = null;
		return value;
	}

	public Object getBookmarks(long id, String user, String password) throws BookmarkException {
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		Object result = delegate.getBookmarks(id, user, password);
		return result;
	}

	public Object _Remote_getBookmarks(long id, String user, String password) throws BookmarkException {
		Object value = null;
		Object token = null;
		return value;
	}

	public void setBookmarks(String user, long id, String name, String password, Object bookmarks) throws BookmarkException {
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		delegate.setBookmarks(user, id, name, password, bookmarks);
	}

	public void _Remote_setBookmarks(String user, long id, String name, String password, Object bookmarks) throws BookmarkException {
		Object token = null;
	}

	public String[] getUsers(long id, boolean option) throws BookmarkException {
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		String[] result = delegate.getUsers(id, option);
		return result;
	}

	public String[] _Remote_getUsers(long id, boolean option) throws BookmarkException {
		String[] value = null;
		Object token = null;
		return value;
	}

	public int validateUser(String user, String password) throws BookmarkException {
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		int result = delegate.validateUser(user, password);
		return result;
	}

	public int _Remote_validateUser(String user, String password) throws BookmarkException {
		int value = 0;
		Object token = null;
		try {
			// The token from enter is handed back to exit in the finally block, so exit runs
			// whether the remote call succeeds or fails.
			token = _RemoteObject_enter("_Remote_validateUser");
			value = (int) mObject.SAS_validateUser(user, password);
		} catch (IOException e) {
			// Rewraps the failure as a new IOException holding only the original's toString()
			// text, passes it to _RemoteObject_broadcast, and returns 0 instead of throwing.
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("validateUser", token);
		}
		return value;
	}

	public Object getBookmarkData(Object request) throws BookmarkException {
		BookmarkManagerDelegate delegate = (BookmarkManagerDelegate) _getDelegate();
		Object result = delegate.getBookmarkData(request);
		return result;
	}

	public Object _Remote_getBookmarkData(Object request) throws BookmarkException {
		Object value = null;
		Object token = null;
		return value;
	}

	public HListInterface _getBookmarks(long id, String user) {
		HListInterface value = null;
		Object token = null;
		return value;
	}

	public HListInterface _getBookmarks(long id, String user, String password) {
		HListInterface value = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getBookmarks");
			// Sends id, user and password, then decodes the returned bytes into an HList; if the
			// call throws IOException, value stays null.
			byte[] returnBytes = mObject.SAS_GETBOOKMARKS(id, user, password);
			HListInterface hlistRetValue = ByteArrayToHList(returnBytes);
			value = hlistRetValue;
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_getBookmarks", token);
		}
		return value;
	}

	public long _setBookmarks(String user, long id, String name, String password, HListInterface bookmarks) {
		long value = 0L;
		Object token = null;
		try {
			token = _RemoteObject_enter("_setBookmarks");
			// The bookmark HList is serialized to bytes before the remote call; the numeric reply
			// is cast to long and stays 0L if the call fails.
			byte[] bookmarkBytes = HListToByteArray(bookmarks);
			value = (long) mObject.SAS_SETBOOKMARKS(user, id, name, password, bookmarkBytes);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_setBookmarks", token);
		}
		return value;
	}

	public HListInterface _getUsers(long id, boolean option) {
		HListInterface value = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getUsers");
			// the remote side takes the flag as a number
			byte[] returnBytes = mObject.SAS_getUsers(id, option ? 1.0 : 0.0);
			HListInterface hlistRetValue = ByteArrayToHList(returnBytes);
			value = hlistRetValue;
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_getUsers", token);
		}
		return value;
	}

	public long _validateUser(String user, String password) {
		long value = 0L;
		Object token = null;
		try {
			token = _RemoteObject_enter("_validateUser");
			// Same remote operation as _Remote_validateUser, but the result is kept as a long
			// rather than cast to int.
			value = (long) mObject.SAS_validateUser(user, password);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_validateUser", token);
		}
		return value;
	}

	public String[] _getMessage() {
		String[] value = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getMessage");
			byte[] returnBytes = mObject.SAS_getMessage();
			HListInterface hlistRetValue = ByteArrayToHList(returnBytes);
			// The reply is decoded to an HList and then flattened to a String array with
			// hListToStringArray; the result is null on failure.
			value = hListToStringArray(hlistRetValue);
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_getMessage", token);
		}
		return value;
	}

	public HListInterface _getBookmarkData(HListInterface request) {
		HListInterface value = null;
		Object token = null;
		try {
			token = _RemoteObject_enter("_getBookmarkData");
			// Request and reply both travel as byte-encoded HLists, so the request is converted
			// before the call and the reply after it.
			byte[] requestBytes = HListToByteArray(request);
			byte[] returnBytes = mObject.SAS_getBookmarkData(requestBytes);
			HListInterface hlistRetValue = ByteArrayToHList(returnBytes);
			value = hlistRetValue;
		} catch (IOException e) {
			_RemoteObject_broadcast(new IOException(e.toString()));
			return value;
		} finally {
			_RemoteObject_exit("_getBookmarkData", token);
		}
		return value;
	}

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns a missing class into NoClassDefFoundError, an unchecked Error carrying the
			// ClassNotFoundException as its cause, so the lazy lookups above can call this inside
			// a conditional expression without declaring a checked exception.
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
	}

}
