/*
 * Client proxy for RMIObj that forwards no operations of its own: it names the remote object,
 * refreshes the request utility and parameter mode whenever an instance is obtained or created,
 * and clears them on stop. Unlike the Broker proxy, it turns delegate reuse off.
 */
package com.ralnoro.rmi;

import com.ralnoro.net.server.AfRequestInterface;

/**
*J2 client proxy for RMIObj, using the delegation model.
*/
public class _rprxJ2RMIObj extends J2BaseClient
  implements RMIObjInterface,DelegationModelInterface
{
  // State information

  protected AfRequestInterface	remoteObject;

  protected String		name;
  protected String		methodName;

  /**
   * 11 when _RemoteObject_updateParms() returns true, 10 otherwise, 0 after stop().
   */
  protected int		pmode;

  public _rprxJ2RMIObj()
  {
    super();

    // Set the remote object name to use.
    _RemoteObject_setCatalog("");
    _RemoteObject_setName("RMIObj");
    _RemoteObject_setReuseSingleDelegate(false);
    _RemoteObject_setLocalName("com.ralnoro.rmi.RMIObj");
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

    // The utility must be an AfRequestInterface, or the cast throws ClassCastException.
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
}
