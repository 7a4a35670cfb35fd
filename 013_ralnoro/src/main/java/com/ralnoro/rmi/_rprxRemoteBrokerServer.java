package com.ralnoro.rmi;

import java.io.IOException;

/**
 * Broker server that forwards each broker call to the delegate held in mObject, bracketing it with
 * _RemoteObject_enter and _RemoteObject_exit.
 */
public class _rprxRemoteBrokerServer extends RMIBaseServer implements _rprxRemoteBroker
{

  private BrokerInterface mObject;

  private boolean mTracing;

  /**
   * Clear local references and stop the server.
   */
  public void stop()
  {
    // After stop, mObject stays null until _RemoteObject_newInstance or _RemoteObject_getInstance
    // assigns it again, so the broker methods need one of those to run first.
    mObject = null;
    mTracing = false;
    super.stop();
  }

  /**
   * Calls the RMIBaseServer constructor and then calls _RMIBaseServer_setReuseSingleDelegate with a value of true. Each
   * remote object supported by this remote object server is a singleton and is reused on subsequent calls from a client
   * application.
   * 
   * @exception java.rmi.RemoteException
   *              If there is a problem with the RMI subsystem.
   * @exception Exception
   *              If there is a problem instantiating the object or providing the appropriate objects to the broker.
   * 
   * @see com.ralnoro.rmi.RMIBaseServer
   */
  public _rprxRemoteBrokerServer() throws java.rmi.RemoteException, Exception
  {
    super();
    _RMIBaseServer_setReuseSingleDelegate(true);
  }

  /**
   * Calls RMIBaseServer_main to start this RemoteServer.
   * 
   * @param args
   *          A list of program arguments.
   */
  public static void main(String[] args)
  {
    _RMIBaseServer_main("Broker", "com.ralnoro.rmi", args);
  }

  /**
   * Make a new remote object. Calls super._RemoteObject_newInstance and sets instance variables for this implementation
   * class.
   * 
   * @exception java.rmi.RemoteException
   *              If there is a problem with the RMI subsystem.
   * @exception Exception
   *              If there is a problem instantiating the object or providing the appropriate objects to the broker.
   */
  public void _RemoteObject_newInstance() throws java.rmi.RemoteException, Exception
  {
    super._RemoteObject_newInstance();
    // Read only after the super call has run. The delegate must implement BrokerInterface or this
    // cast throws ClassCastException. mTracing keeps the debug flag as it was at this moment.
    mObject = (BrokerInterface) _RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }

  /**
   * Get an existing remote object. Calls super._RemoteObject_getInstance and sets instance variables for this
   * implementation class.
   * 
   * @exception java.rmi.RemoteException
   *              If there is a problem with the RMI subsystem.
   * @exception Exception
   *              If there is a problem instantiating the object or providing the appropriate objects to the broker.
   */
  public void _RemoteObject_getInstance() throws java.rmi.RemoteException, Exception
  {
    super._RemoteObject_getInstance();
    mObject = (BrokerInterface) _RMIBaseServer_getDelegate();
    mTracing = _RemoteObject_getDebug();
  }

  public void _RemoteConstructor() throws java.rmi.RemoteException
  {
  }

  /** Set the execution context, call the OTW object, and free the execution context. */
  public BrokerProperties getConnection(Connection param0) throws IOException, ServerBusyTimeoutException
  {
    BrokerProperties value = null;
    Object _o = null;
    try
    {
      // The token returned here must reach _RemoteObject_exit with the same method name; the
      // finally block does that even when the delegate throws. If enter itself throws, exit still
      // runs with a null token.
      _o = _RemoteObject_enter("getConnection");

      value = mObject.getConnection(param0);
    }
    finally
    {
      _RemoteObject_exit("getConnection", _o);
    }
    return value;
  }

  /** Set the execution context, call the OTW object, and free the execution context. */
  public void freeConnection(BrokerProperties param0) throws ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("freeConnection");

      mObject.freeConnection(param0);
    }
    finally
    {
      _RemoteObject_exit("freeConnection", _o);
    }
  }

  /** Set the execution context, call the OTW object, and free the execution context. */
  public void updateConfiguration(BrokerConfiguration param0) throws IOException, ServerBusyTimeoutException
  {
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("updateConfiguration");
      mObject.updateConfiguration(param0);
    }
    finally
    {
      _RemoteObject_exit("updateConfiguration", _o);
    }
  }

  /** Set the execution context, call the OTW object, and free the execution context. */
  public int getEventServerPort() throws ServerBusyTimeoutException
  {
    int value = 0;
    Object _o = null;
    try
    {
      _o = _RemoteObject_enter("getEventServerPort");
      value = mObject.getEventServerPort();
    }
    finally
    {
      _RemoteObject_exit("getEventServerPort", _o);
    }
    return value;
  }

}
