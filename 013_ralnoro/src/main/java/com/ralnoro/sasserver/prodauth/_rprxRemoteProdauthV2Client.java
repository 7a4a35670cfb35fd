/*
 * Client-side wrapper that forwards Product Authorization calls to a remote _rprxRemoteProdauthV2
 * object. The constructor registers the name, the local name and the delegate-reuse flag with the
 * RMIBaseClient base. _RemoteObject_getInstance or _RemoteObject_newInstance must run before any
 * forwarding call, because they fill mObject. reset, logon and logoff wrap the remote call in
 * enter/exit tracing and pass any IOException to _RemoteObject_broadcast instead of throwing it.
 */
package com.ralnoro.sasserver.prodauth;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.rmi.DelegationModelInterface;
import com.ralnoro.rmi.RMIBaseClient;

import java.io.IOException;
import java.rmi.RemoteException;

public class _rprxRemoteProdauthV2Client
  extends RMIBaseClient
  implements ProdauthV2Interface, ProdauthInterface, DelegationModelInterface {
  /**
   * Stays null until getInstance or newInstance has run; forwarding methods called before that
   * throw NullPointerException.
   */
  private _rprxRemoteProdauthV2 mObject;

  /**
   * Stops this client and releases the remote object
   * <p>
   */
  public void stop() {
    // The reference is dropped before the base class stops.
    mObject = null;
    super.stop();
  }

  /**
   * Sets the remote object of this client.
   * <p>
   * @param handle The new remote handle to be used for this client.
   */
  public void _setRemoteHandle(Object handle) {
    // no op since no delegate
  }

  public _rprxRemoteProdauthV2Client() {
    _RemoteObject_setName("ProdauthV2");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.sasserver.prodauth.ProdauthV2");
  }

  /**
   * Synchronized so that concurrent callers do not interleave the base lookup with the caching of
   * its result.
   */
  public synchronized void _RemoteObject_getInstance() throws Exception {
    super._RemoteObject_getInstance();
    mObject = (_rprxRemoteProdauthV2) _RemoteObject_getObject();
  }

  public synchronized void _RemoteObject_newInstance() throws Exception {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteProdauthV2) _RemoteObject_getObject();
  }

  public int _RemoteObject_version() {
    return 12;
  }

  public Class _getDelegateClass() {
    return null;
  }

  public void _RemoteConstructor()
    throws Exception, RemoteException {

    // empty
  }

  public void newRemoteObject()
    throws Exception {
    // Runs the constructor on the remote object, so mObject must already be set.
    mObject._RemoteConstructor();
  }

  public void reset(HListInterface inl) {
    Object trc = null;
    try {
      trc = _RemoteObject_enter("reset");
      mObject.reset(inl);
    }
    catch (IOException e) {
      // RemoteException
      _RemoteObject_broadcast(e);
      return;
    }
    finally {
      // Tracing exit runs on both the normal path and the broadcast path.
      _RemoteObject_exit("reset", trc);
    }
    return;
  }

  public int logon(HListInterface inl) {
    int retCode = 0;
    Object trc = null;
    try {
      trc = _RemoteObject_enter("logon");
      retCode = mObject.logon(inl);
    }
    catch (IOException e) {
      // RemoteException
      _RemoteObject_broadcast(e);
      // If the remote call fails, logon returns the initial 0 rather than a session number.
      return retCode;
    }
    finally {
      _RemoteObject_exit("logon", trc);
    }
    return retCode;
  }

  public void logoff(int inSession) {
    Object trc = null;
    try {
      trc = _RemoteObject_enter("logoff");
      mObject.logoff(inSession);
    }
    catch (IOException e) {
      // RemoteException
      _RemoteObject_broadcast(e);
      return;
    }
    finally {
      _RemoteObject_exit("logoff", trc);
    }
    return;
  }

}
