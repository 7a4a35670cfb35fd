/*
 * Client-side handle for a remote model. `_RemoteObject_setupClient` builds the server object name
 * by joining this class's package prefix to the model name. It sends that name in a descriptor to
 * the connection's remote client and keeps the returned object as the remote peer. `getInstance`
 * and `newInstance` forward to that peer, so setup must succeed before either is called. `stop`
 * stops and clears the peer before the base stop runs. `_getDelegate` builds one local delegate
 * lazily and reuses it.
 */
package com.ralnoro.rmi;

import com.ralnoro.Component;
import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.sasserver.factory.FactoryInterface;
import com.ralnoro.sasserver.prodauth.ProdauthInterface;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.net.Socket;

public abstract class RMIBaseClient extends RemoteBaseClient {

  // remote server object obtained in _RemoteObject_setupClient
  private transient RMIBaseInterface mObject;
  private transient boolean m_eventTrapping;
  private transient Thread m_thread;
  private transient ServerSocket m_serverSocket;
  private transient int m_portNum;
  private transient Socket m_socket;
  private transient DataInputStream m_in;
  private transient InputStream m_is;
  private transient RemoteSourceSocket m_disp;
  private transient HListInterface m_hl;
  private transient RemoteEvent m_re;
  private transient ObjectInputStream objectIn;
  private transient Object m_target;
  private transient ProdauthInterface m_prodauth;
  private transient FactoryInterface m_factory;

  /**
   * The client keeps no entry guard: the token is always null, and `_RemoteObject_exit` below
   * ignores it.
   */
  public Object _RemoteObject_enter(String methodName) throws ServerBusyTimeoutException {
    return null;
  }

  public void _RemoteObject_exit(String methodName, Object token) {
  }

  public void _RemoteObject_setupClient(Connection ctxt) throws java.io.IOException {
    String modelName = _RemoteObject_getName();
    String fullName = this.getClass().getName();
    String pkgName = "";
    // Keeps the package with its trailing dot, so "com.x.FooClient" with model name "Foo" yields
    // "com.x.Foo"; a class in the default package leaves the prefix empty.
    int li = fullName.lastIndexOf('.');
    if (li > -1) {
      pkgName = fullName.substring(0, li + 1);
    }

    String serverObjectName = pkgName + modelName;

    try {

      RocfORBClientInterface client = ctxt._getRemoteClient();

      RocfORBObjectDescriptor odesc = new RocfORBObjectDescriptor();
      odesc.serverObjectName = serverObjectName;
      odesc.catalog = _RemoteObject_getCatalog();
      odesc.debug = _RemoteObject_getDebug();
      odesc.sclhandle = _RemoteObject_getSCLHandle();
      odesc.reuseSingleDelegate = getReuseSingleDelegate();
      // The child is cast to `RMIBaseInterface` next; a peer of another type raises
      // `ClassCastException`, which the catch below turns into the runtime error.
      Object remo = client._RemoteObject_getChild(odesc);

      mObject = (RMIBaseInterface) remo;
      _RemoteObject_setObject(mObject);

    } catch (Exception e) {
      e.printStackTrace();
      // Every failure, checked or not, leaves here as an unchecked `RuntimeException` naming this
      // class and the server object name, after the stack trace is printed.
      throw new RuntimeException(getClass().getName() + ":" + ":creating:" + serverObjectName
          + ":caught:" + e.toString());
    }
  }

  /**
   * No remote call is made; the answer is always true.
   */
  public boolean _RemoteObject_ping() {
    boolean isThere = true;
    return isThere;
  }

  public void _RemoteObject_getInstance() throws Exception {
    // `mObject` is only set by `_RemoteObject_setupClient`, so calling this earlier throws
    // `NullPointerException`.
    mObject._RemoteObject_getInstance();
  }

  public void _RemoteObject_newInstance() throws Exception {
    mObject._RemoteObject_newInstance();
  }

  public void stop() {
    Object ro = _RemoteObject_getObject();
    // A failed remote stop is only printed; the peer is still cleared and the base stop still
    // runs.
    if (ro instanceof RMIBaseInterface) {
      try {
        ((RMIBaseInterface) ro)._RemoteObject_stop();
      } catch (Exception e) {
        e.printStackTrace();
      }
      _RemoteObject_setObject(null);
    }
    super.stop();
  }

  protected void finalize() throws Throwable {
    super.finalize();
  }

  private transient Object _del;

  /**
   * _getDelegate--return the local delegate object, creating it from the given class on first use.
   */
  public Object _getDelegate(Class c) {

    // The delegate is built once; later calls return that instance whatever class they pass, and a
    // null class only fails on the first call.
    if (_del == null) {
      if (c == null) {
        throw new RuntimeException("Delegate class == null");
      }

      try {
        // Needs an accessible no-argument constructor; the two reflective errors are rethrown
        // unchecked, carrying only the exception type name.
        _del = c.newInstance();
      } catch (IllegalAccessException iae) {
        throw new RuntimeException("IllegalAccessException");
      } catch (InstantiationException ie) {
        throw new RuntimeException("InstantiationException");
      }

      // pass this remote handle to the delegate
      if (_del instanceof LocalModelInterface) {
        ((LocalModelInterface) _del)._setRemoteHandle(this);
      }

      // Initialization runs after the remote handle has been set on the delegate.
      if (_del instanceof Component) {
        ((Component) _del).initialize();
      }
    }

    return _del;

  }

  /**
   * Ends the connection's client-notify callback if one is stored under that key; a
   * `RemoteException` is printed, not thrown.
   */
  public static void releaseConnection(Connection ctxt) {
    try {
      // Get the callback object for this model
      ClientNotify clientNotify = (ClientNotify) ctxt.getObject("::client notify");
      if (clientNotify != null) {
        clientNotify.terminate();
      }
    } catch (java.rmi.RemoteException rex) {
      System.out.println("RMI Client releaseConnection threw " + rex);
    }
  }

}
