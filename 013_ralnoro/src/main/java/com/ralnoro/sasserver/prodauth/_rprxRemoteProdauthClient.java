/*
 * RMI client that forwards logon and logoff to a remote Prodauth object obtained from the base
 * client. _RemoteObject_getInstance or _RemoteObject_newInstance must run first, since they set
 * mObject, which every call and newRemoteObject use, and stop clears it. Each call is bracketed by
 * _RemoteObject_enter and _RemoteObject_exit.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * The remote client or thin delegate for Prodauth.
 */
public class _rprxRemoteProdauthClient extends RMIBaseClient implements ProdauthInterface, ComponentInterface, DelegationModelInterface {
    private _rprxRemoteProdauth mObject;

    public void stop() {
        mObject = null;
        super.stop();
    }

    public void _setRemoteHandle(Object x) {
    }

    public _rprxRemoteProdauthClient() {
        _RemoteObject_setName("Prodauth");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.prodauth.Prodauth");
    }

    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        // The object is cast to the remote interface only after the superclass call has run, and
        // this happens inside a synchronized method.
        mObject = (_rprxRemoteProdauth)_RemoteObject_getObject();
    }

    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteProdauth)_RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return 12;
    }

    public Class _getDelegateClass() {
        return null;
    }

    public void _RemoteConstructor() throws Exception, RemoteException {
    }

    public void newRemoteObject() throws Exception {
        // Invokes the remote constructor on the object obtained by getInstance or newInstance. If
        // neither has run yet, mObject is null.
        mObject._RemoteConstructor();
    }

    public int logon(HListInterface securityCredentials) {
        int rc = 0;
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logon");

            rc = mObject.logon(securityCredentials);

        } catch (IOException e) {
             _RemoteObject_broadcast(e);
        } finally {
             _RemoteObject_exit("logon", methodToken);
        }
        return rc;
    }

    public void logoff(int id) {
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logoff");

            mObject.logoff(id);

        } catch (IOException e) {
             _RemoteObject_broadcast(e);
        } finally {
             // This runs on every path, with a null token if enter threw.
             _RemoteObject_exit("logoff", methodToken);
        }
    }

}
