package com.ralnoro.rmi;

/**
* _rprxRemoteRMIObj is the remote interface for the class RMIObj.
*
*
* @see com.ralnoro.rmi._rprxRemoteRMIObjServer
*
*/

public interface _rprxRemoteRMIObj extends RMIBaseInterface
{

	/**
	* Constructor for RMIObj.
	*
	* @exception Exception thrown by called methods.
	* @exception java.rmi.RemoteException
	*/
	public void	_RemoteConstructor()
		throws Exception, java.rmi.RemoteException;

}
