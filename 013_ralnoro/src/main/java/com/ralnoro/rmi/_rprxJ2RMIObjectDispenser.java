/*
 * Client proxy that asks a remote RMIObjectDispenser to start a named server, sending the request
 * through the AfRequestInterface utility set by _RemoteObject_getInstance or
 * _RemoteObject_newInstance, one of which must run first. The call runs between
 * _RemoteObject_enter and _RemoteObject_exit, and remote failures are broadcast rather than
 * thrown.
 */
package com.ralnoro.rmi;

import com.ralnoro.net.server.AfRequestInterface;
import com.ralnoro.net.server.RemoteSasException;

/**
*J2 client proxy for RMIObjectDispenser, using the delegation model.
*/
public class _rprxJ2RMIObjectDispenser extends J2BaseClient
  implements RMIObjectDispenserInterface,DelegationModelInterface
{
  // State information

  protected AfRequestInterface	remoteObject;

  protected String		name;
  protected String		methodName;

  /**
   * 11 or 10 depending on _RemoteObject_updateParms(), 0 after stop(); sent with each string
   * argument.
   */
  protected int		pmode;

  public _rprxJ2RMIObjectDispenser()
  {
    super();

    // Set the remote object name to use.
    _RemoteObject_setCatalog("");
    _RemoteObject_setName("RMIObjectDispenser");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.rmi.RMIObjectDispenser");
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

    pmode = _RemoteObject_updateParms() ? 11 : 10;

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
  public boolean startServer(String serverName, String serverArgs)
  {
	boolean value = false;
	Object handle = null;

	try {
	  handle = _RemoteObject_enter("startServer");

	  remoteObject.clearArguments();
	  // Placeholder false with mode 12, then serverName and serverArgs in declaration order;
	  // getBooleanArgument reads the answer back.
	  remoteObject.addBooleanArgument(false, 12);
	  remoteObject.addStringArgument(serverName, pmode);
	  remoteObject.addStringArgument(serverArgs, pmode);

	  remoteObject.invokeRemoteMethod("startServer");

	  value = remoteObject.getBooleanArgument();

	} catch (ServerBusyTimeoutException ex) {
	  // Broadcast instead of thrown, so the method returns false here and for the
	  // RemoteSasException case below.
	  _RemoteObject_broadcast(ex);
	} catch (RemoteSasException ex) {
	  _RemoteObject_broadcast(new java.io.IOException(ex.toString()));;
	} finally { 
	  // Runs on every path, passing whatever handle enter returned, or null.
	  _RemoteObject_exit("startServer", handle);
	}

	return value;
  }
}
