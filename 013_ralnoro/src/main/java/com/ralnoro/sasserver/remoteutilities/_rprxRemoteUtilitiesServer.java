/*
 * Server-side half of the Utilities RMI pair: it implements the remote interface
 * _rprxRemoteUtilities and hands each call to a UtilitiesInterface delegate supplied by
 * RMIBaseServer. _RemoteObject_newInstance or _RemoteObject_getInstance must run before any
 * instance call, because they fetch the delegate into mObject after the base class has set it up;
 * stop clears it again. Each call is bracketed by _RemoteObject_enter and _RemoteObject_exit, and
 * exceptions from the delegate are not caught here.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.rmi.RMIBaseServer;

/*************************************************************************
 **        Server for Object type: UtilitiesInterface
 *************************************************************************/
public class _rprxRemoteUtilitiesServer
        extends RMIBaseServer
        implements _rprxRemoteUtilities {
    /**
     * Delegate that does the real work; null before an instance method runs and after stop.
     */
    private UtilitiesInterface mObject;
    /**
     * Copy of the base debug flag, taken whenever the delegate is fetched; stop resets it to
     * false.
     */
    private boolean mTracing;

    /*************************************************************************
     * stop           :
     *************************************************************************/
    public void stop() {
        mObject = null;
        mTracing = false;
        // Local state is cleared before the base class stops.
        super.stop();
        return;
    }

    /*************************************************************************
     **        Object Constructors and Destructors
     *************************************************************************/
    public _rprxRemoteUtilitiesServer()
            throws java.rmi.RemoteException, Exception {
        // Single-delegate reuse is off, as on the client proxy.
        _RMIBaseServer_setReuseSingleDelegate(false);
    }

    public static void main(String[] args) {
        // Starts the server through the base class, passing the object name Utilities, this
        // package and the command-line arguments.
        RMIBaseServer._RMIBaseServer_main("Utilities", "com.ralnoro.sasserver.remoteutilities", args);
    }

    /*************************************************************************
     **        Base Object Management functions (exposing RMIBaseServer):
     *************************************************************************/
    public void _RemoteObject_newInstance()
            throws java.rmi.RemoteException, Exception {
        super._RemoteObject_newInstance();
        // The delegate is read only after the base call has created the instance.
        mObject = (UtilitiesInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();

    }

    public void _RemoteObject_getInstance()
            throws java.rmi.RemoteException, Exception {
        super._RemoteObject_getInstance();
        // Same refresh of delegate and debug flag as in _RemoteObject_newInstance, after attaching
        // to an existing instance.
        mObject = (UtilitiesInterface) _RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }

    /*************************************************************************
     **        Wrapper for constructor:
     *************************************************************************/
    public void _RemoteConstructor()
            throws java.rmi.RemoteException {
        // nothing to do
    }

    /*************************************************************************
     **        Instance Functions:
     *************************************************************************/
    // wrapper for getIDLToList
    public com.ralnoro.collection.hlist.HListInterface getIDLToList(String p0,
                                                                String p1,
                                                                String p2,
                                                                double p3,
                                                                String p4,
                                                                String p5,
                                                                String p6,
                                                                String p7,
                                                                double p8)
            throws com.ralnoro.rmi.ServerBusyTimeoutException {
        // Whatever the delegate returns, null included, is passed back unchanged.
        com.ralnoro.collection.hlist.HListInterface pV = null;
        // get the server delegate and call it:
        java.lang.Object _o = null;
        try {
            _o = _RemoteObject_enter("getIDLToList");
            pV = mObject.getIDLToList(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        } finally {
            // Runs whether or not the delegate throws, so every entered call is exited.
            _RemoteObject_exit("getIDLToList", _o);
        }
        return pV;
    }

    // wrapper for SAS_term
    public void SAS_term()
            throws com.ralnoro.rmi.ServerBusyTimeoutException {
        // get the server delegate and call it:
        java.lang.Object _o = null;
        try {
            _o = _RemoteObject_enter("SAS_term");
            // Passes straight through to the delegate; any exception it throws reaches the
            // skeleton after exit runs.
            mObject.SAS_term();
        } finally {
            _RemoteObject_exit("SAS_term", _o);
        }
    }

}
