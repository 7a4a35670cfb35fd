/*
 * Client-side proxy for a schema list. Each list or filter call is forwarded to a remote stub held
 * in mObject, and the call sits between _RemoteObject_enter and _RemoteObject_exit from
 * RMIBaseClient. mObject is set only by _RemoteObject_getInstance or _RemoteObject_newInstance and
 * is cleared by stop, so one of those two must run before any forwarded call, otherwise the
 * dereference throws NullPointerException. An IOException from the stub is handed to
 * _RemoteObject_broadcast instead of being thrown, and the method then returns its default value.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;
import com.ralnoro.util.ApplyInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Enumeration;

public class _rprxRemoteSchemaListClient extends RMIBaseClient implements
        SchemaListInterface,
        StaticOrderedCollectionInterface,
        ComponentInterface,
        DelegationModelInterface {
    /**
     * Remote stub cast from _RemoteObject_getObject; null before an instance is obtained and again
     * after stop.
     */
    private _rprxRemoteSchemaList mObject;

    /**
     * Drops the stub before the base class stops, so a later forwarded call fails on the null
     * reference instead of using the old stub.
     */
    public void stop() {
        mObject = null;
        super.stop();
    }

    /**
     * Ignores the handle; the stub is reached only through mObject, which the instance methods
     * set.
     */
    public void _setRemoteHandle(Object handle) {
    }

    /**
     * Sets the remote name and local class name the base class works with, and passes false for
     * single-delegate reuse before any instance is requested.
     */
    public _rprxRemoteSchemaListClient() {
        _RemoteObject_setName("SchemaList");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.net.jdbc.SchemaList");
    }

    /**
     * Synchronized so the base-class step and the cast into mObject happen together under this
     * client's lock; the cast throws ClassCastException if the base class holds an object of
     * another type.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (_rprxRemoteSchemaList) _RemoteObject_getObject();
    }

    /**
     * Same as _RemoteObject_getInstance but through the base class's new-instance path; both leave
     * mObject pointing at whatever _RemoteObject_getObject returns afterwards.
     */
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteSchemaList) _RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return null;
    }

    public void _RemoteConstructor() throws Exception, RemoteException {
    }

    /**
     * Invokes the constructor step on the stub, so an instance must already be in mObject; the
     * local _RemoteConstructor above does nothing.
     */
    public void newRemoteObject() throws Exception {
        mObject._RemoteConstructor();
    }

    /**
     * Every forwarded method follows this shape: the handle starts null so that, if
     * _RemoteObject_enter throws, _RemoteObject_exit still runs in finally with null, and both
     * calls receive the method name.
     */
    public void resubmitQuery() {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("resubmitQuery");
            mObject.resubmitQuery();
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("resubmitQuery", _rprx_handle);
        }
    }

    public void setFilter(String par1) {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("setFilter");
            mObject.setFilter(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("setFilter", _rprx_handle);
        }
    }

    /**
     * After an IOException is broadcast, null is returned, so a caller cannot tell a failed call
     * from a null filter.
     */
    public String getFilter() {
        String _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getFilter");
            _rprx_rtn = mObject.getFilter();
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getFilter", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public String getSchemaTerm() {
        String _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getSchemaTerm");
            _rprx_rtn = mObject.getSchemaTerm();
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getSchemaTerm", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Returns 0 after a broadcast IOException, the same value an empty list gives.
     */
    public int count() {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("count");
            _rprx_rtn = mObject.count();
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("count", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Overloads rather than overrides Object.equals, so a call typed as equals(Object) never
     * reaches the remote comparison; false is returned on IOException.
     */
    public boolean equals(StaticOrderedCollectionInterface par1) {
        boolean _rprx_rtn = false;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("equals");
            _rprx_rtn = mObject.equals(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("equals", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Returns null on IOException, which looks the same as a stored null element.
     */
    public Object get(int par1) {
        Object _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("get");
            _rprx_rtn = mObject.get(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("get", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Returns 0 after a broadcast IOException; callers cannot tell that from a real result of 0.
     */
    public int getIndex(Object par1, int par2) {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getIndex");
            _rprx_rtn = mObject.getIndex(par1, par2);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getIndex", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public Enumeration getItems() {
        Enumeration _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getItems");
            _rprx_rtn = mObject.getItems();
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getItems", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Both getItems overloads pass the same name to enter and exit, so the base class cannot tell
     * them apart.
     */
    public Enumeration getItems(int par1, int par2) {
        Enumeration _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getItems");
            _rprx_rtn = mObject.getItems(par1, par2);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getItems", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * As with getIndex, 0 comes back after an IOException and cannot be told from a real result.
     */
    public int getLastIndex(Object par1, int par2) {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getLastIndex");
            _rprx_rtn = mObject.getLastIndex(par1, par2);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("getLastIndex", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Returns false on IOException, the same as an absent element.
     */
    public boolean contains(Object par1) {
        boolean _rprx_rtn = false;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("contains");
            _rprx_rtn = mObject.contains(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("contains", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Passes the callback to the stub; a failure is only broadcast, so the caller cannot see
     * whether the callback ran.
     */
    public void apply(ApplyInterface par1) {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("apply");
            mObject.apply(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("apply", _rprx_handle);
        }
    }

    /**
     * Registration is forwarded to the stub; on IOException the caller gets no signal beyond the
     * broadcast, so the listener may not be registered.
     */
    public void addContentsChangedListener(ContentsChangedListener par1) {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("addContentsChangedListener");
            mObject.addContentsChangedListener(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", _rprx_handle);
        }
    }

    /**
     * Removal is forwarded the same way, and a failure likewise reaches only the broadcast.
     */
    public void removeContentsChangedListener(ContentsChangedListener par1) {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("removeContentsChangedListener");
            mObject.removeContentsChangedListener(par1);
        } catch (IOException e) {
            _RemoteObject_broadcast(e);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", _rprx_handle);
        }
    }
}
