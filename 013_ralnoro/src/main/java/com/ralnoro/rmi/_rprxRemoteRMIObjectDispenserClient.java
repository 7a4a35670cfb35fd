/*
 * Client wrapper for the dispenser. It names itself RMIObjectDispenser, turns off single-delegate
 * reuse and keeps a typed handle to the remote object. Only _RemoteObject_getInstance or
 * _RemoteObject_newInstance set that handle, so one of them must run before newRemoteObject or
 * startServer; stop clears the handle again.
 */
package com.ralnoro.rmi;

import java.io.IOException;

public class _rprxRemoteRMIObjectDispenserClient extends RMIBaseClient implements RMIObjectDispenserInterface, DelegationModelInterface
{
    public void stop() {
        mObject = null;
        super.stop();
    }
    public void _setRemoteHandle(Object handle) {}
    private _rprxRemoteRMIObjectDispenser mObject;
    public _rprxRemoteRMIObjectDispenserClient()
    {
        super();
        _RemoteObject_setName("RMIObjectDispenser");
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.rmi.RMIObjectDispenser");
    }
    public synchronized void _RemoteObject_getInstance() throws Exception {
        super._RemoteObject_getInstance();
        mObject = (_rprxRemoteRMIObjectDispenser)_RemoteObject_getObject();
    }
    public synchronized void _RemoteObject_newInstance() throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteRMIObjectDispenser)_RemoteObject_getObject();
    }
    public int _RemoteObject_version() { return 12; }
    public Class _getDelegateClass()
    {
        return null;
    }
    public void _RemoteConstructor() throws Exception, java.rmi.RemoteException {}
    public void newRemoteObject() throws Exception 
    {
        mObject._RemoteConstructor();
    }
    /**
     * IOExceptions, which include RemoteException, go to _RemoteObject_broadcast and leave the
     * result false. The exit hook runs in every case, with a null token if enter itself threw.
     */
    public boolean startServer(String _a1, String _a2) {
        boolean _value = false;
        Object _o = null;
        try {
            _o = _RemoteObject_enter("startServer");
            _value = mObject.startServer(_a1,_a2);
        }
        catch (IOException _r) {
            _RemoteObject_broadcast(_r);
        }
        finally {
            _RemoteObject_exit("startServer", _o);
        }
        return _value;
    }
}
