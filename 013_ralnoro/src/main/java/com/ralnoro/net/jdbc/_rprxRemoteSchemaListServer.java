/*
 * Server-side dispatcher for the schema list. Each remote call on _rprxRemoteSchemaList is passed
 * to a local SchemaListInterface delegate held in mObject, and the call sits between
 * _RemoteObject_enter and _RemoteObject_exit from RMIBaseServer. mObject and mTracing are set only
 * by _RemoteObject_newInstance or _RemoteObject_getInstance and are reset by stop, so one of those
 * must run before calls arrive. No exception is caught here, unlike in the client: whatever the
 * delegate or enter throws propagates to the caller after the finally block has run exit.
 */
package com.ralnoro.net.jdbc;

import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;
import com.ralnoro.util.ApplyInterface;

import java.rmi.RemoteException;
import java.util.Enumeration;

public class _rprxRemoteSchemaListServer extends RMIBaseServer implements
        _rprxRemoteSchemaList {
    /**
     * Local delegate that does the work; the base class's delegate must implement
     * SchemaListInterface, or the cast in the instance methods throws ClassCastException.
     */
    private SchemaListInterface mObject;
    /**
     * Debug flag copied from _RemoteObject_getDebug when an instance is set up.
     */
    private boolean mTracing;

    /**
     * Clears the delegate and debug flag before the base class stops; a call after this
     * dereferences null.
     */
    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

    /**
     * Passes false for single-delegate reuse, the same value the client sets on its side.
     */
    public _rprxRemoteSchemaListServer() throws RemoteException, Exception {
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    /**
     * Entry point that starts the server under the name "SchemaList" in the package
     * "com.ralnoro.net.jdbc". The client's constructor uses the same name.
     */
    public static void main(String par1[]) {
        RMIBaseServer._RMIBaseServer_main("SchemaList",
                "com.ralnoro.net.jdbc", par1);
    }

    /**
     * Runs the base new-instance step first, since the delegate and debug flag are read back only
     * after it.
     */
    public void _RemoteObject_newInstance() throws RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (SchemaListInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Same sequence as _RemoteObject_newInstance through the base get-instance path; neither
     * method here is synchronized, unlike the client's pair.
     */
    public void _RemoteObject_getInstance() throws RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (SchemaListInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /**
     * Empty; the client's newRemoteObject calls _RemoteConstructor through the
     * _rprxRemoteSchemaList interface this class implements, so the construction step does nothing
     * on this side.
     */
    public void _RemoteConstructor() throws RemoteException {
    }

    /**
     * The handle starts null so exit runs with null if enter throws; with no catch, a delegate
     * exception reaches the caller only after exit has run.
     */
    public void resubmitQuery() throws ServerBusyTimeoutException {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("resubmitQuery");
            mObject.resubmitQuery();
        } finally {
            _RemoteObject_exit("resubmitQuery", _rprx_handle);
        }
    }

    /**
     * The filter string goes to the delegate unchanged; null is not checked here.
     */
    public void setFilter(String par1) throws ServerBusyTimeoutException {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("setFilter");
            mObject.setFilter(par1);
        } finally {
            _RemoteObject_exit("setFilter", _rprx_handle);
        }
    }

    /**
     * The initial null is returned only when the delegate returns null, since a thrown exception
     * leaves the method before the return.
     */
    public String getFilter() throws ServerBusyTimeoutException {
        String _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getFilter");
            _rprx_rtn = mObject.getFilter();
        } finally {
            _RemoteObject_exit("getFilter", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public String getSchemaTerm() throws ServerBusyTimeoutException {
        String _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getSchemaTerm");
            _rprx_rtn = mObject.getSchemaTerm();
        } finally {
            _RemoteObject_exit("getSchemaTerm", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * The count comes straight from the delegate with nothing cached, so each call enters the
     * delegate again.
     */
    public int count() throws ServerBusyTimeoutException {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("count");
            _rprx_rtn = mObject.count();
        } finally {
            _RemoteObject_exit("count", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public boolean equals(StaticOrderedCollectionInterface par1)
            throws ServerBusyTimeoutException {
        boolean _rprx_rtn = false;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("equals");
            // Cast selects the collection comparison rather than Object.equals
            _rprx_rtn = ((StaticOrderedCollectionInterface) mObject).equals(par1);
        } finally {
            _RemoteObject_exit("equals", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * The index is passed unchecked; out-of-range handling is left to the delegate.
     */
    public Object get(int par1) throws ServerBusyTimeoutException {
        Object _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("get");
            _rprx_rtn = mObject.get(par1);
        } finally {
            _RemoteObject_exit("get", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public int getIndex(Object par1, int par2)
            throws ServerBusyTimeoutException {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getIndex");
            _rprx_rtn = mObject.getIndex(par1, par2);
        } finally {
            _RemoteObject_exit("getIndex", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public Enumeration getItems() throws ServerBusyTimeoutException {
        Enumeration _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getItems");
            _rprx_rtn = mObject.getItems();
        } finally {
            _RemoteObject_exit("getItems", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * Uses the name getItems in enter and exit, the same as the no-argument overload.
     */
    public Enumeration getItems(int par1, int par2)
            throws ServerBusyTimeoutException {
        Enumeration _rprx_rtn = null;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getItems");
            _rprx_rtn = mObject.getItems(par1, par2);
        } finally {
            _RemoteObject_exit("getItems", _rprx_handle);
        }
        return _rprx_rtn;
    }

    public int getLastIndex(Object par1, int par2)
            throws ServerBusyTimeoutException {
        int _rprx_rtn = 0;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("getLastIndex");
            _rprx_rtn = mObject.getLastIndex(par1, par2);
        } finally {
            _RemoteObject_exit("getLastIndex", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * The initial false is never returned on failure, because an exception leaves the method
     * first.
     */
    public boolean contains(Object par1) throws ServerBusyTimeoutException {
        boolean _rprx_rtn = false;
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("contains");
            _rprx_rtn = mObject.contains(par1);
        } finally {
            _RemoteObject_exit("contains", _rprx_handle);
        }
        return _rprx_rtn;
    }

    /**
     * The callback is handed to the delegate and runs on this side of the call.
     */
    public void apply(ApplyInterface par1) throws ServerBusyTimeoutException {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("apply");
            mObject.apply(par1);
        } finally {
            _RemoteObject_exit("apply", _rprx_handle);
        }
    }

    /**
     * The listener is passed straight to the delegate; whether duplicates are kept depends on the
     * delegate.
     */
    public void addContentsChangedListener(ContentsChangedListener par1)
            throws ServerBusyTimeoutException {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("addContentsChangedListener");
            mObject.addContentsChangedListener(par1);
        } finally {
            _RemoteObject_exit("addContentsChangedListener", _rprx_handle);
        }
    }

    /**
     * Removal goes straight to the delegate, which decides what happens for a listener that was
     * never added.
     */
    public void removeContentsChangedListener(ContentsChangedListener par1)
            throws ServerBusyTimeoutException {
        Object _rprx_handle = null;
        try {
            _rprx_handle = _RemoteObject_enter("removeContentsChangedListener");
            mObject.removeContentsChangedListener(par1);
        } finally {
            _RemoteObject_exit("removeContentsChangedListener", _rprx_handle);
        }
    }
}
