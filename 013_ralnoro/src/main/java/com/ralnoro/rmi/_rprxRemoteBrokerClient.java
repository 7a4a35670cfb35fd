/*
 * RMI client proxy for the Broker that holds a stub typed as _rprxRemoteBroker, taken from
 * RMIBaseClient in _RemoteObject_getInstance or _RemoteObject_newInstance, and forwards each
 * broker call to it between _RemoteObject_enter and _RemoteObject_exit. Methods that declare
 * IOException rethrow it; the others broadcast it and return their default value.
 */
package com.ralnoro.rmi;

/**
*RMI client proxy for the Broker, using the delegation model.
*/
public class _rprxRemoteBrokerClient extends RMIBaseClient
  implements BrokerInterface,DelegationModelInterface
{
  // State information

  private	_rprxRemoteBroker	mObject;

  public _rprxRemoteBrokerClient()
  {
    super();

    // Set the remote object name to use.
    _RemoteObject_setName("Broker");
    _RemoteObject_setReuseSingleDelegate(true);
    _RemoteObject_setLocalName("com.ralnoro.rmi.Broker");
  }

  public void stop()
  {
    mObject = null;

    super.stop();
  }

  public void _setRemoteHandle(Object h)
  {
  }

  public synchronized void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();
    // Throws ClassCastException unless the base object implements _rprxRemoteBroker.
    mObject = (_rprxRemoteBroker)_RemoteObject_getObject();
  }

  public synchronized void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();
    mObject = (_rprxRemoteBroker)_RemoteObject_getObject();
  }

  public int _RemoteObject_version()
  {
	return 12;
  }
  public Class _getDelegateClass()
  {
	return null;
  }
  /**
   * Empty on the client side; newRemoteObject forwards to the stub's version instead.
   */
  public
  void _RemoteConstructor()
    throws java.lang.Exception, java.rmi.RemoteException
  {
  }
  public
  void newRemoteObject()
    throws java.lang.Exception
  {
    // mObject is null until one of the instance methods has run.
    mObject._RemoteConstructor();
  }
  public BrokerProperties getConnection(Connection connection)
        throws java.io.IOException
  {
	BrokerProperties value = null;
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("getConnection");
	  value = mObject.getConnection(connection);
	} catch (java.io.IOException ex) {
	  // java.rmi.RemoteException extends IOException, so remote failures also leave here
	  // unchanged.
	  throw ex;
	} finally { 
	  _RemoteObject_exit("getConnection", handle);
	}
	return value;
  }
  public void freeConnection(BrokerProperties properties)
  {
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("freeConnection");
	  mObject.freeConnection(properties);
	} catch (java.io.IOException ex) {
	  // Covers RemoteException too, since it extends IOException; the failure is broadcast, not
	  // thrown.
	  _RemoteObject_broadcast(ex);;
	} finally { 
	  _RemoteObject_exit("freeConnection", handle);
	}
  }
  public void updateConfiguration(BrokerConfiguration configuration)
        throws java.io.IOException
  {
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("updateConfiguration");
	  mObject.updateConfiguration(configuration);
	} catch (java.io.IOException ex) {
	  throw ex;
	} finally { 
	  _RemoteObject_exit("updateConfiguration", handle);
	}
  }
  public int getEventServerPort()
  {
	int value = 0;
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("getEventServerPort");
	  value = mObject.getEventServerPort();
	} catch (java.io.IOException ex) {
	  // After a broadcast failure value stays 0, which is what the caller receives.
	  _RemoteObject_broadcast(ex);;
	} finally { 
	  _RemoteObject_exit("getEventServerPort", handle);
	}
	return value;
  }
}
