/*
 * Server-side counterpart that receives dispenser calls and forwards startServer to a local
 * delegate. _RemoteObject_newInstance and _RemoteObject_getInstance fetch that delegate from the
 * base class and record the debug flag, so a call arriving before either finds mObject null. stop
 * clears both fields. main starts the server through the base class under the RMIObjectDispenser
 * name in this package.
 */
package com.ralnoro.rmi;

public class _rprxRemoteRMIObjectDispenserServer extends RMIBaseServer implements _rprxRemoteRMIObjectDispenser
{
    public void stop() {
        mObject = null;
        mTracing = false;
        super.stop();
    }
    private RMIObjectDispenserInterface mObject;
    private boolean mTracing;
    public _rprxRemoteRMIObjectDispenserServer() throws java.rmi.RemoteException, Exception
    {
        super();
        _RMIBaseServer_setReuseSingleDelegate(false);
    }
    public static void main(String[] args)
    {
        _RMIBaseServer_main("RMIObjectDispenser", "com.ralnoro.rmi", args);
    }

    public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception {
        super._RemoteObject_newInstance();
        mObject = (RMIObjectDispenserInterface)_RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }
    public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception {
        super._RemoteObject_getInstance();
        mObject = (RMIObjectDispenserInterface)_RMIBaseServer_getDelegate();
        mTracing = _RemoteObject_getDebug();
    }public void _RemoteConstructor() throws java.rmi.RemoteException {}
    /**
     * Unlike the client side, exceptions from the delegate are not caught here, only framed by the
     * enter and exit hooks.
     */
    public boolean startServer(String _a1, String _a2) throws ServerBusyTimeoutException {
        boolean _value = false;
        Object _o = null;
        try {
        _o = _RemoteObject_enter("startServer");
        _value = mObject.startServer(_a1,_a2);
        }
        finally {
            _RemoteObject_exit("startServer", _o);
        }
        return _value;
    }
}
