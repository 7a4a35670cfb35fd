/*
 * Declares a bookmark service contract as a Remote-based interface with two parallel families of
 * calls. The plain methods pass Object, String[] or int and may throw BookmarkException, while the
 * underscore-prefixed variants exchange HListInterface or long and declare only RemoteException.
 * Public-bookmark lookups appear in both families.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public interface _rprxRemoteBookmarkManagerV2 extends RMIBaseInterface {
	/**
	 * Declares Exception, so callers must handle any checked exception from this call.
	 */
	public abstract void _RemoteConstructor() throws Exception, RemoteException;

	public abstract HListInterface getPublicBookmarks(long userId, String subPath) throws RemoteException;

	public abstract Object getBookmarks(long userId, String subPath) throws RemoteException, BookmarkException;

	public abstract Object getBookmarks(long userId, String subPath, String currUser) throws RemoteException, BookmarkException;

	public abstract void setBookmarks(String subPath, long userId,
			String publicPath, String currUser, Object bookmarkXml) throws RemoteException, BookmarkException;

	public abstract String[] getUsers(long userId, boolean skipCurrUser) throws RemoteException, BookmarkException;

	public abstract int validateUser(String currUser, String userPwd) throws RemoteException, BookmarkException;

	public abstract Object getBookmarkData(Object bookmarkData) throws RemoteException, BookmarkException;

	public abstract HListInterface _getBookmarks(long userId, String subPath) throws RemoteException;

	public abstract HListInterface _getBookmarks(long userId, String subPath, String currUser) throws RemoteException;

	/**
	 * Takes the same arguments in the same order as setBookmarks, but passes the bookmarks as
	 * HListInterface and returns a long.
	 */
	public abstract long _setBookmarks(String subPath, long userId,
			String publicPath, String currUser, HListInterface bookmarkXml) throws RemoteException;

	public abstract HListInterface _getUsers(long userId, boolean skipCurrUser) throws RemoteException;

	public abstract long _validateUser(String currUser, String userPwd) throws RemoteException;

	public abstract String[] _getMessage() throws RemoteException;
	
	public abstract HListInterface _getBookmarkData(HListInterface bookmarkList) throws RemoteException;

	/**
	 * The parameter names differ from getPublicBookmarks, but the long-then-String argument order
	 * is the same.
	 */
	public abstract HListInterface _getPublicBookmarks(long hNode, String bmkPath) throws RemoteException;

}
