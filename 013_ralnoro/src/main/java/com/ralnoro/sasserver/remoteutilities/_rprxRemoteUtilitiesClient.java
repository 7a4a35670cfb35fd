/*
 * Forwards UtilitiesInterface calls from the client to a remote _rprxRemoteUtilities object over
 * RMI. The base RMIBaseClient obtains the remote object when _RemoteObject_getInstance or
 * _RemoteObject_newInstance runs, and those methods cache it in mObject; stop clears it. Every
 * forwarded call is wrapped in _RemoteObject_enter and _RemoteObject_exit. An IOException from the
 * call is passed to _RemoteObject_broadcast instead of reaching the caller, who then gets null or
 * a plain return. Calls made before either instance method, or after stop, find mObject null.
 */
package com.ralnoro.sasserver.remoteutilities;

import com.ralnoro.ComponentInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

/*************************************************************************
 **        Client Proxy for Object type: UtilitiesInterface
 *************************************************************************/
public class _rprxRemoteUtilitiesClient
        extends RMIBaseClient
        implements UtilitiesInterface, ComponentInterface, DelegationModelInterface {
    /**
     * Remote stub cached from the base client; null until an instance method succeeds and again
     * after stop.
     */
    private _rprxRemoteUtilities mObject;

    /*************************************************************************
     * stop           :
     * _setRemoteHandle    :
     *************************************************************************/
    public void stop() {
        // Cleared before the base stop so no later call reaches the stub being stopped.
        mObject = null;
        super.stop();
        return;
    }

    /**
     * The argument is discarded; this proxy keeps no handle.
     */
    public void _setRemoteHandle(java.lang.Object h) {
        // the handle is not used
    }

    /*************************************************************************
     **        Object Constructors and Destructors
     *************************************************************************/
    public _rprxRemoteUtilitiesClient() {
        _RemoteObject_setName("Utilities");
        // Single-delegate reuse is turned off here, matching the server, which also sets it to
        // false in its constructor.
        _RemoteObject_setReuseSingleDelegate(false);
        _RemoteObject_setLocalName("com.ralnoro.sasserver.remoteutilities.Utilities");
    }

    /*************************************************************************
     **        Base Object Management functions (exposing RMIBaseClient):
     *************************************************************************/
    synchronized public void _RemoteObject_getInstance()
            throws Exception {
        super._RemoteObject_getInstance();
        // The cast runs after the base call so it picks up the object that call obtained; it
        // throws ClassCastException if that object does not implement _rprxRemoteUtilities.
        mObject = (_rprxRemoteUtilities) _RemoteObject_getObject();
    }

    /**
     * Synchronized like _RemoteObject_getInstance so the base call and the mObject update are not
     * interleaved between threads.
     */
    synchronized public void _RemoteObject_newInstance()
            throws Exception {
        super._RemoteObject_newInstance();
        mObject = (_rprxRemoteUtilities) _RemoteObject_getObject();
    }

    public int _RemoteObject_version() {
        return (12);
    }

    /*************************************************************************
     **        No delegate currently defined for this object:
     *************************************************************************/
    public Class _getDelegateClass() {
        // Returning null reports that no local delegate class exists.
        return null;
    }

    /*************************************************************************
     **        Wrapper for constructor:
     *************************************************************************/
    public void _RemoteConstructor()
            throws Exception, java.rmi.RemoteException {
        // nothing to do
    }

    /**
     * Runs the constructor wrapper on the remote object, not the local no-op _RemoteConstructor;
     * mObject must be set first.
     */
    public void newRemoteObject()
            throws Exception {
        mObject._RemoteConstructor();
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
                                                                double p8) {
        // Stays null when the remote call fails, which is what the caller then receives.
        com.ralnoro.collection.hlist.HListInterface pV = null;
        java.lang.Object _o = null;

        try {
            _o = _RemoteObject_enter("getIDLToList");
            // call the remote object
            pV = mObject.getIDLToList(p0, p1, p2, p3, p4, p5, p6, p7, p8);
        }
            // broadcast the IOException
        catch (java.io.IOException e) {
            // java.rmi.RemoteException extends IOException, so remote failures are broadcast here
            // instead of propagating.
            _RemoteObject_broadcast(e);
            return (com.ralnoro.collection.hlist.HListInterface) pV;
        } finally {
            // Runs on success, after a broadcast, and when any other exception leaves the call,
            // passing the token from enter (still null if enter itself threw).
            _RemoteObject_exit("getIDLToList", _o);
        }

        return (com.ralnoro.collection.hlist.HListInterface) pV;
    }

    // wrapper for SAS_term
    public void SAS_term() {
        java.lang.Object _o = null;

        try {
            _o = _RemoteObject_enter("SAS_term");
            // call the remote object
            mObject.SAS_term();
        }
            // broadcast the IOException
        catch (java.io.IOException e) {
            // The failure is broadcast and the method returns normally, so callers cannot tell
            // from the return that SAS_term failed.
            _RemoteObject_broadcast(e);
            return;
        } finally {
            _RemoteObject_exit("SAS_term", _o);
        }
    }

}
