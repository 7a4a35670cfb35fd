/*
 * Server-side dispatcher that implements the _rprxRemoteBookmarkManagerV2 type the client casts
 * its stub to, passing each call to a delegate fetched from _RMIBaseServer_getDelegate. Each
 * method wraps the delegate call between _RemoteObject_enter and _RemoteObject_exit, labelled with
 * the method name, and runs exit in finally. Nothing is caught: BookmarkException,
 * ServerBusyTimeoutException and unchecked exceptions all reach the caller. mObject and mTracing
 * are set only by the two instance methods after their base calls, and stop clears both.
 */
package com.ralnoro.sasserver;

import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

public class _rprxRemoteBookmarkManagerV2Server extends RMIBaseServer implements _rprxRemoteBookmarkManagerV2 {
    /**
     * Cast to BookmarkManagerV2Interface, so a delegate of another type fails the instance call
     * with ClassCastException; it is null before an instance call and after stop.
     */
    private BookmarkManagerV2Interface mObject;
    /**
     * Copied from _RemoteObject_getDebug at each instance call; stop resets it to false.
     */
    private boolean mTracing;

    /**
     * The fields are cleared before the base shutdown, so a call arriving later fails on the null
     * delegate inside the wrapper, with exit still run.
     */
    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

    /**
     * Single-delegate reuse is turned off before any instance call fetches the delegate.
     */
    public _rprxRemoteBookmarkManagerV2Server() throws java.rmi.RemoteException, Exception {
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Starts a standalone server registered as BookmarkManagerV2 in package com.ralnoro.sasserver,
     * passing the command-line arguments through.
     */
    public static void main(java.lang.String[] args) {
        RMIBaseServer._RMIBaseServer_main("BookmarkManagerV2", "com.ralnoro.sasserver", args);
    }

    /**
     * The base call runs first, and the delegate and debug flag are read only after it; unlike the
     * client's counterpart, this is not synchronized.
     */
    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (BookmarkManagerV2Interface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Same steps as _RemoteObject_newInstance, starting from the base getInstance path.
     */
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (BookmarkManagerV2Interface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Empty, so a _RemoteConstructor call made through the _rprxRemoteBookmarkManagerV2 type does
     * no work on this side.
     */
    public void _RemoteConstructor() throws java.rmi.RemoteException {
    }

    public com.ralnoro.collection.hlist.HListInterface getPublicBookmarks(long userId, java.lang.String user) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        // mutex starts null, so if _RemoteObject_enter throws, finally still calls
        // _RemoteObject_exit, passing null.
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getPublicBookmarks");
            result = mObject.getPublicBookmarks(userId, user);
        } finally {
            _RemoteObject_exit("getPublicBookmarks", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarks(long userId, java.lang.String url) throws BookmarkException, ServerBusyTimeoutException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getBookmarks");
            // The delegate's result passes through unchanged, and any exception from it propagates
            // after exit.
            result = mObject.getBookmarks(userId, url);
        } finally {
            _RemoteObject_exit("getBookmarks", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarks(long userId, java.lang.String url, java.lang.String password) throws BookmarkException, ServerBusyTimeoutException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            // This shares the label getBookmarks with the two-argument overload, so enter and exit
            // see both under one name.
            mutex = _RemoteObject_enter("getBookmarks");
            result = mObject.getBookmarks(userId, url, password);
        } finally {
            _RemoteObject_exit("getBookmarks", mutex);
        }
        return result;
    }

    public void setBookmarks(java.lang.String location, long userId, java.lang.String url, java.lang.String password, java.lang.Object bookmarks) throws BookmarkException, ServerBusyTimeoutException {
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("setBookmarks");
            // There is no result; success is simply the normal return, and BookmarkException
            // reaches the caller.
            mObject.setBookmarks(location, userId, url, password, bookmarks);
        } finally {
            _RemoteObject_exit("setBookmarks", mutex);
        }
    }

    public java.lang.String[] getUsers(long userId, boolean isPublic) throws BookmarkException, ServerBusyTimeoutException {
        java.lang.String[] result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getUsers");
            result = mObject.getUsers(userId, isPublic);
        } finally {
            _RemoteObject_exit("getUsers", mutex);
        }
        return result;
    }

    public int validateUser(java.lang.String url, java.lang.String folder) throws BookmarkException, ServerBusyTimeoutException {
        int result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("validateUser");
            // The int result comes straight from the delegate; there is no fallback value, because
            // nothing is caught.
            result = mObject.validateUser(url, folder);
        } finally {
            _RemoteObject_exit("validateUser", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarkData(java.lang.Object resolverObj) throws BookmarkException, ServerBusyTimeoutException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getBookmarkData");
            result = mObject.getBookmarkData(resolverObj);
        } finally {
            _RemoteObject_exit("getBookmarkData", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long userId, java.lang.String url) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarks");
            // The underscore variants declare only ServerBusyTimeoutException, so apart from it
            // only unchecked exceptions can leave them.
            result = mObject._getBookmarks(userId, url);
        } finally {
            _RemoteObject_exit("_getBookmarks", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long userId, java.lang.String url, java.lang.String password) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarks");
            result = mObject._getBookmarks(userId, url, password);
        } finally {
            _RemoteObject_exit("_getBookmarks", mutex);
        }
        return result;
    }

    public long _setBookmarks(java.lang.String location, long userId, java.lang.String url, java.lang.String folder, com.ralnoro.collection.hlist.HListInterface bookmarks) throws ServerBusyTimeoutException {
        long result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_setBookmarks");
            // The long returned by the delegate goes back as is; the 0 set above is never
            // returned, because a failure propagates.
            result = mObject._setBookmarks(location, userId, url, folder, bookmarks);
        } finally {
            _RemoteObject_exit("_setBookmarks", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getUsers(long userId, boolean isPublic) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getUsers");
            result = mObject._getUsers(userId, isPublic);
        } finally {
            _RemoteObject_exit("_getUsers", mutex);
        }
        return result;
    }

    public long _validateUser(java.lang.String url, java.lang.String folder) throws ServerBusyTimeoutException {
        long result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_validateUser");
            // It returns long, unlike the int of validateUser, and like it passes through
            // unchanged.
            result = mObject._validateUser(url, folder);
        } finally {
            _RemoteObject_exit("_validateUser", mutex);
        }
        return result;
    }

    public java.lang.String[] _getMessage() throws ServerBusyTimeoutException {
        java.lang.String[] result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getMessage");
            // The array from the delegate is returned as the same reference, with no copy made
            // here.
            result = mObject._getMessage();
        } finally {
            _RemoteObject_exit("_getMessage", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface resolverObj) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarkData");
            // The argument goes to the delegate as given, with no null check here.
            result = mObject._getBookmarkData(resolverObj);
        } finally {
            _RemoteObject_exit("_getBookmarkData", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getPublicBookmarks(long userId, java.lang.String user) throws ServerBusyTimeoutException {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getPublicBookmarks");
            // This is the last of the wrapped calls and has the same shape: enter, delegate call,
            // exit in finally, return.
            result = mObject._getPublicBookmarks(userId, user);
        } finally {
            _RemoteObject_exit("_getPublicBookmarks", mutex);
        }
        return result;
    }
}
