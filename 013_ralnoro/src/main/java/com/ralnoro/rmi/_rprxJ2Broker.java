/*
 * Client proxy that sends broker operations to a remote object through an AfRequestInterface
 * request utility taken from J2BaseClient. _RemoteObject_getInstance or _RemoteObject_newInstance
 * must run before any operation, since both set remoteObject and pmode. Each operation runs
 * between _RemoteObject_enter and _RemoteObject_exit, clears the argument list, pushes its
 * arguments in order, invokes the remote method by name and reads any result back. A
 * RemoteSasException is wrapped in an IOException and broadcast instead of thrown, so the caller
 * then gets the default result.
 */
package com.ralnoro.rmi;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;

/**
*J2 client proxy for the Broker, using the delegation model.
*/
public class _rprxJ2Broker extends J2BaseClient
  implements BrokerInterface,DelegationModelInterface
{
  // State information

  protected AfRequestInterface	remoteObject;

  protected String		name;
  protected String		methodName;

  /**
   * Parameter mode sent with every object or string argument: 11 when _RemoteObject_updateParms()
   * returns true, 10 otherwise, and 0 after stop().
   */
  protected int		pmode;

  /**
   * Cache for the BrokerProperties class, filled on the first getConnection call.
   */
  static Class brokerPropertiesClass;

  public _rprxJ2Broker()
  {
    super();

    // Set the remote object name to use.
    _RemoteObject_setCatalog("");
    // Delegate reuse is turned on, unlike the RMIObj and RMIObjectDispenser proxies.
    _RemoteObject_setName("Broker");
    _RemoteObject_setReuseSingleDelegate(true);
    _RemoteObject_setLocalName("com.ralnoro.rmi.Broker");
  }

  public void stop()
  {
    remoteObject = null;
    name = null;
    methodName = null;

    pmode = 0;

    super.stop();
  }

  public void _setRemoteHandle(Object h)
  {
  }

  public void _RemoteObject_getInstance()
    throws Exception
  {
    super._RemoteObject_getInstance();

    // Evaluated after the base call has obtained the instance; a later newInstance recomputes it.
    pmode = _RemoteObject_updateParms() ? 11 : 10;

    // The cast throws ClassCastException if the utility is not an AfRequestInterface.
    remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
  }

  public void _RemoteObject_newInstance()
    throws Exception
  {
    super._RemoteObject_newInstance();

    pmode = _RemoteObject_updateParms() ? 11 : 10;

    remoteObject = (AfRequestInterface)_RemoteObject_getUtility();
  }

  public int _RemoteObject_version()
  {
	return 12;
  }
  public Class _getDelegateClass()
  {
	return null;
  }
  public BrokerProperties getConnection(Connection connection)
        throws java.io.IOException
  {
	BrokerProperties value = null;
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("getConnection");

	  remoteObject.clearArguments();
	  // A leading 0.0 with mode 12 goes ahead of the real argument, as in the other calls that
	  // return a value.
	  remoteObject.addDoubleArgument(0.0, 12);
	  _j2bc_addObjectArgument(connection, pmode);

	  remoteObject.invokeRemoteMethod("getConnection");

	  // classForName turns a missing BrokerProperties class into NoClassDefFoundError.
	  value = (BrokerProperties)_j2bc_getObject(brokerPropertiesClass == null ? (brokerPropertiesClass = classForName("com.ralnoro.rmi.BrokerProperties")) : brokerPropertiesClass);

	} catch (ServerBusyTimeoutException ex) {
	  // Here a busy timeout reaches the caller, whereas freeConnection and getEventServerPort
	  // broadcast it.
	  throw ex;
	} catch (RemoteSasException ex) {
	  // After this broadcast value was never assigned, so the method returns null.
	  _RemoteObject_broadcast(new java.io.IOException(ex.toString()));;
	} finally { 
	  // Runs on every path; handle is still null if _RemoteObject_enter itself threw.
	  _RemoteObject_exit("getConnection", handle);
	}
	return value;
  }
  public void freeConnection(BrokerProperties properties)
  {
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("freeConnection");

	  remoteObject.clearArguments();
	  // No leading placeholder is pushed, since this call returns nothing.
	  _j2bc_addObjectArgument(properties, pmode);
	  
	  remoteObject.invokeRemoteMethod("freeConnection");

	} catch (ServerBusyTimeoutException ex) {
	  _RemoteObject_broadcast(ex);
	} catch (RemoteSasException ex) {
	  _RemoteObject_broadcast(new java.io.IOException(ex.toString()));;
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

	  remoteObject.clearArguments();
	  _j2bc_addObjectArgument(configuration, pmode);
	  
	  remoteObject.invokeRemoteMethod("updateConfiguration");

	} catch (ServerBusyTimeoutException ex) {
	  throw ex;
	} catch (RemoteSasException ex) {
	  _RemoteObject_broadcast(new java.io.IOException(ex.toString()));;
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

	  remoteObject.clearArguments();
	  // Placeholder int 0 with mode 12; getIntArgument reads the returned port after invocation,
	  // and on a broadcast failure the method returns 0.
	  remoteObject.addIntArgument(0, 12);

	  remoteObject.invokeRemoteMethod("getEventServerPort");

	  value = remoteObject.getIntArgument();

	} catch (ServerBusyTimeoutException ex) {
	  _RemoteObject_broadcast(ex);
	} catch (RemoteSasException ex) {
	  _RemoteObject_broadcast(new java.io.IOException(ex.toString()));;
	} finally { 
	  _RemoteObject_exit("getEventServerPort", handle);
	}

	return value;
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError with the original as cause, so callers
   * need no checked-exception handling.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      NoClassDefFoundError error = new NoClassDefFoundError();
      error.initCause(ex);
      throw error;
    }
  }
}
