/*
 * RMI proxy for the InputStream component. makeInputStream runs in the local InputStreamDelegate,
 * while _Remote_makeInputStream forwards the call to the remote object held in mObject.
 * getInstance or newInstance must run first to set mObject, and stop clears it.
 */
package com.ralnoro.sasserver.inputstream;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * The proxy class <code>_rprxRemoteInputStreamClient</code> is the RMI
 * mechanism
 * equivalent of the proxy classes: <code>_rprxIOMInputStream,
 * _rprxJ2InputStream</code>
 */
public class _rprxRemoteInputStreamClient extends RMIBaseClient implements
        InputStreamInterface, ComponentInterface, DelegationModelInterface {
    public void stop() {
        mObject = null;
        super.stop();
    }

    private _rprxRemoteInputStream mObject;

    public void _setRemoteHandle(Object remoteHandle) {
    }

    public _rprxRemoteInputStreamClient() {
        _RemoteObject_setName("InputStream");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.inputstream.InputStream");
    }

    /**
     * Both instance methods are synchronized on this proxy, so mObject is replaced under one lock.
     */
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (_rprxRemoteInputStream) _RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteInputStream) _RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return InputStreamDelegate.class;
    }

    public void _RemoteConstructor() throws Exception, RemoteException {
    }

    /**
     * Calls the remote constructor, so mObject must already have been set by an instance method.
     */
    public void newRemoteObject() throws Exception {
        mObject._RemoteConstructor();
    }

    /**
     * Runs locally: the delegate opens the socket and submits the FILENAME statement itself.
     */
    public String makeInputStream(ReadExitInterface re) {
        InputStreamDelegate _lmh = (InputStreamDelegate) _getDelegate();
        String ret = _lmh.makeInputStream(re);
        return ret;
    }

    /**
     * Remote errors are broadcast rather than thrown, and null is returned. The finally block runs
     * exit even if enter or the call fails.
     */
    public String _Remote_makeInputStream(ReadExitInterface re) {
        String ret = null;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("_Remote_makeInputStream");
            ret = mObject.makeInputStream(re);
        } catch (IOException remoteException) {
            _RemoteObject_broadcast(remoteException);
        } finally {
            _RemoteObject_exit("makeInputStream", _o);
        }
        return ret;
    }

}
