/*
 * Client-side proxy that forwards each bookmark call to a remote stub held in mObject. Every
 * forwarding call is wrapped between _RemoteObject_enter and _RemoteObject_exit, using the
 * method's name as the label. mObject is set only by _RemoteObject_getInstance or
 * _RemoteObject_newInstance, after their base versions run, and stop clears it, so forwarding
 * works only between those points. An IOException raised inside the wrapper goes to
 * _RemoteObject_broadcast; when that returns, the method returns its result's initial value, null
 * for references and 0 for numbers. BookmarkException and unchecked exceptions propagate after
 * exit has run.
 */
package com.ralnoro.sasserver;

import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.rmi.RemoteException;

public class _rprxRemoteBookmarkManagerV2Client extends RMIBaseClient implements BookmarkManagerV2Interface, BookmarkManagerInterface, RemoteBookmarkManagerV2Interface, DelegationModelInterface {
    /**
     * Stub cast from _RemoteObject_getObject; while it is null, every forwarding method throws
     * NullPointerException inside its try block, which is not an IOException, so it escapes after
     * _RemoteObject_exit runs.
     */
    private _rprxRemoteBookmarkManagerV2 mObject;

    /**
     * The stub is dropped before the base shutdown, so any later call fails on the null reference
     * instead of using it.
     */
    public void stop() {
        mObject = null;
        super.stop();
    }

    /**
     * Configures the base before any instance is fetched: remote name BookmarkManagerV2, no reuse
     * of a single delegate, and a fully qualified local name in this package.
     */
    public _rprxRemoteBookmarkManagerV2Client() {
        _RemoteObject_setName("BookmarkManagerV2");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.BookmarkManagerV2");
    }

    /**
     * The handle is ignored; this client keeps its remote reference only in mObject.
     */
    public void _setRemoteHandle(java.lang.Object remoteHandle) {
    }

    /**
     * Synchronized on this client, so concurrent instance calls assign mObject one at a time; the
     * base call must fetch the object before _RemoteObject_getObject is read, and a result of
     * another type fails with ClassCastException.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (_rprxRemoteBookmarkManagerV2) _RemoteObject_getObject();
    }

    /**
     * Same steps as _RemoteObject_getInstance, starting from the base newInstance path.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteBookmarkManagerV2) _RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return null;
    }

    /**
     * The local hook does nothing; the stub's constructor runs through newRemoteObject.
     */
    public void _RemoteConstructor() throws Exception, RemoteException {
    }

    /**
     * Needs mObject from a prior instance call, and it runs outside the enter/exit wrapper, so any
     * exception here reaches the caller unchanged.
     */
    public void newRemoteObject() throws Exception {
        mObject._RemoteConstructor();
    }

    public com.ralnoro.collection.hlist.HListInterface getPublicBookmarks(long userId, java.lang.String user) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        // mutex starts null, so if _RemoteObject_enter throws, the finally block still calls
        // _RemoteObject_exit, passing null; otherwise exit receives what enter returned, under the
        // same label.
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getPublicBookmarks");
            result = mObject.getPublicBookmarks(userId, user);
        } catch (java.io.IOException _x) {
            // The IOException stops here when broadcast returns, so the caller gets null and sees
            // no exception.
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("getPublicBookmarks", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarks(long userId, java.lang.String url) throws BookmarkException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getBookmarks");
            result = mObject.getBookmarks(userId, url);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("getBookmarks", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarks(long userId, java.lang.String url, java.lang.String password) throws BookmarkException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            // Both getBookmarks overloads use the single label getBookmarks, so enter and exit
            // cannot tell them apart; they differ only in forwarding the password.
            mutex = _RemoteObject_enter("getBookmarks");
            result = mObject.getBookmarks(userId, url, password);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("getBookmarks", mutex);
        }
        return result;
    }

    public void setBookmarks(java.lang.String location, long userId, java.lang.String url, java.lang.String password, java.lang.Object bookmarks) throws BookmarkException {
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("setBookmarks");
            mObject.setBookmarks(location, userId, url, password, bookmarks);
        } catch (java.io.IOException _x) {
            // There is no return value, so a failed write shows only through
            // _RemoteObject_broadcast; BookmarkException from the stub still propagates.
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("setBookmarks", mutex);
        }
    }

    public java.lang.String[] getUsers(long userId, boolean isPublic) throws BookmarkException {
        java.lang.String[] result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getUsers");
            result = mObject.getUsers(userId, isPublic);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("getUsers", mutex);
        }
        return result;
    }

    public int validateUser(java.lang.String url, java.lang.String folder) throws BookmarkException {
        // This stays 0 on the broadcast path, so the caller gets 0 both then and when the stub
        // itself returns 0.
        int result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("validateUser");
            result = mObject.validateUser(url, folder);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("validateUser", mutex);
        }
        return result;
    }

    public java.lang.Object getBookmarkData(java.lang.Object resolverObj) throws BookmarkException {
        java.lang.Object result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("getBookmarkData");
            result = mObject.getBookmarkData(resolverObj);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("getBookmarkData", mutex);
        }
        return result;
    }

    /**
     * Unlike getBookmarks, this declares no BookmarkException, so besides the broadcast
     * IOException only unchecked exceptions can leave it.
     */
    public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long userId, java.lang.String url) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarks");
            result = mObject._getBookmarks(userId, url);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getBookmarks", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getBookmarks(long userId, java.lang.String url, java.lang.String password) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarks");
            result = mObject._getBookmarks(userId, url, password);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getBookmarks", mutex);
        }
        return result;
    }

    public long _setBookmarks(java.lang.String location, long userId, java.lang.String url, java.lang.String folder, com.ralnoro.collection.hlist.HListInterface bookmarks) {
        // This is 0 when the IOException path is taken.
        long result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_setBookmarks");
            result = mObject._setBookmarks(location, userId, url, folder, bookmarks);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_setBookmarks", mutex);
        }
        return result;
    }

    public com.ralnoro.collection.hlist.HListInterface _getUsers(long userId, boolean isPublic) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getUsers");
            result = mObject._getUsers(userId, isPublic);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getUsers", mutex);
        }
        return result;
    }

    /**
     * It returns long, where validateUser returns int, and it follows the same 0 default on the
     * broadcast path.
     */
    public long _validateUser(java.lang.String url, java.lang.String folder) {
        long result = 0;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_validateUser");
            result = mObject._validateUser(url, folder);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_validateUser", mutex);
        }
        return result;
    }

    public java.lang.String[] _getMessage() {
        // This stays null when an IOException is broadcast, which the caller cannot tell apart
        // from a null array returned by the stub.
        java.lang.String[] result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getMessage");
            result = mObject._getMessage();
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getMessage", mutex);
        }
        return result;
    }

    /**
     * The argument is passed to the stub as given; nothing here checks it for null.
     */
    public com.ralnoro.collection.hlist.HListInterface _getBookmarkData(com.ralnoro.collection.hlist.HListInterface resolverObj) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getBookmarkData");
            result = mObject._getBookmarkData(resolverObj);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getBookmarkData", mutex);
        }
        return result;
    }

    /**
     * This follows the same wrapper and null default as getPublicBookmarks, under its own
     * _getPublicBookmarks label.
     */
    public com.ralnoro.collection.hlist.HListInterface _getPublicBookmarks(long userId, java.lang.String user) {
        com.ralnoro.collection.hlist.HListInterface result = null;
        java.lang.Object mutex = null;
        try {
            mutex = _RemoteObject_enter("_getPublicBookmarks");
            result = mObject._getPublicBookmarks(userId, user);
        } catch (java.io.IOException _x) {
            _RemoteObject_broadcast(_x);
        } finally {
            _RemoteObject_exit("_getPublicBookmarks", mutex);
        }
        return result;
    }
}
