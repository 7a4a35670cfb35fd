/*
 * RMI server object that receives logon and logoff and passes them to a local ProdauthInterface
 * delegate taken from the base server. _RemoteObject_newInstance or _RemoteObject_getInstance must
 * run before any call, since they set that delegate, and stop clears it. Each call is bracketed by
 * _RemoteObject_enter and _RemoteObject_exit.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.RMIBaseServer;
import com.ralnoro.rmi.ServerBusyTimeoutException;

import java.rmi.RemoteException;

/**
 * The remote server or fat delegate for Prodauth.
 */
public class _rprxRemoteProdauthServer extends RMIBaseServer implements _rprxRemoteProdauth {
    private ProdauthInterface mObject;
    private boolean mTracing;

    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }

    public _rprxRemoteProdauthServer() throws RemoteException, Exception {
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    public static void main(String[] argv) {
        // Starts the server through the base class, using the component name and this package.
        RMIBaseServer._RMIBaseServer_main("Prodauth", "com.ralnoro.sasserver.prodauth", argv);
    }

    public void _RemoteObject_newInstance() throws RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (ProdauthInterface)_RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    public void _RemoteObject_getInstance() throws RemoteException, Exception {
        super._RemoteObject_getInstance();
        // The delegate and the debug flag are refreshed after the superclass call.
        mObject = (ProdauthInterface)_RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    public void _RemoteConstructor() throws RemoteException {
    }

    public int logon(HListInterface securityCredentials) throws ServerBusyTimeoutException {
        int rc = 0;
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logon");

            // There is no catch here, so delegate exceptions reach the RMI caller after the
            // finally block releases the token.
            rc = mObject.logon(securityCredentials);

        } finally {
             _RemoteObject_exit("logon", methodToken);
        }
        return rc;
    }

    public void logoff(int id) throws ServerBusyTimeoutException {
        Object methodToken = null;
        try {
            methodToken = _RemoteObject_enter("logoff");

            mObject.logoff(id);

        } finally {
             _RemoteObject_exit("logoff", methodToken);
        }
    }

}
