/*
 * Declares the remotely callable bookmark operations, each of which may fail with RemoteException.
 * The signatures match the public methods of _rprxJ2BookmarkManager: the Object, array and int
 * forms also declare BookmarkException, while the underscore-prefixed forms exchange
 * HListInterface lists, string arrays and long results and declare only RemoteException.
 */
package com.ralnoro.sasserver;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseInterface;

import java.rmi.RemoteException;

public abstract interface _rprxRemoteBookmarkManager extends RMIBaseInterface
{
  /**
   * Declares Exception as well as RemoteException, so callers must handle any checked exception.
   */
  public abstract void _RemoteConstructor()
    throws Exception, RemoteException;

  public abstract Object getBookmarks(long paramLong, String paramString)
    throws RemoteException, BookmarkException;

  public abstract Object getBookmarks(long paramLong, String paramString1, String paramString2)
    throws RemoteException, BookmarkException;

  public abstract void setBookmarks(String paramString1, long paramLong, String paramString2, String paramString3, Object paramObject)
    throws RemoteException, BookmarkException;

  public abstract String[] getUsers(long paramLong, boolean paramBoolean)
    throws RemoteException, BookmarkException;

  /**
   * Returns int here, while _validateUser below returns long for the same inputs.
   */
  public abstract int validateUser(String paramString1, String paramString2)
    throws RemoteException, BookmarkException;

  public abstract Object getBookmarkData(Object paramObject)
    throws RemoteException, BookmarkException;

  public abstract HListInterface _getBookmarks(long paramLong, String paramString)
    throws RemoteException;

  public abstract HListInterface _getBookmarks(long paramLong, String paramString1, String paramString2)
    throws RemoteException;

  /**
   * The caller's bookmark object travels as an HListInterface, and the call returns a long.
   */
  public abstract long _setBookmarks(String paramString1, long paramLong, String paramString2, String paramString3, HListInterface paramHListInterface)
    throws RemoteException;

  public abstract HListInterface _getUsers(long paramLong, boolean paramBoolean)
    throws RemoteException;

  public abstract long _validateUser(String paramString1, String paramString2)
    throws RemoteException;

  public abstract String[] _getMessage()
    throws RemoteException;

  public abstract HListInterface _getBookmarkData(HListInterface paramHListInterface)
    throws RemoteException;
}
