package com.ralnoro.rmi;

/**
* _rprxRemoteDesignTimeRMIObj is the design-time stand-in for RMIObj.
*
*
* @see com.ralnoro.rmi._rprxRemoteRMIObj
* @see com.ralnoro.rmi._rprxJ2RMIObj
* @see com.ralnoro.rmi._rprxRSCLRMIObj
* @see com.ralnoro.rmi.RMIObjInterface
*/

public class _rprxRemoteDesignTimeRMIObj extends RemoteDesignTimeBaseClient
		implements RMIObjInterface
{
	static final long serialVersionUID = 4392522388994828023L;

	/**
	* J2RMIObj proxy class.
	*/
	String    m_proxy1 = "com.ralnoro.rmi._rprxJ2RMIObj";

	/**
	* RSCLRMIObj proxy class.
	*/
	String    m_proxy2 = "com.ralnoro.rmi._rprxRSCLRMIObj";


	/**
	* Constructor.
	*/
	public _rprxRemoteDesignTimeRMIObj()
	{
		// Sets an empty catalog and the name "RMIObj", which identifies the remote class this
		// stands in for.
		_RemoteObject_setCatalog("");
		_RemoteObject_setName("RMIObj");
	}


	/**
	* Returns the version of this class.
	*/
	public int _RemoteObject_version()
	{
		return 12;
	}


	/**
	* Override Object.clone().  Cloning is not supported.
	*/
	public Object clone() throws CloneNotSupportedException
	{
		throw new CloneNotSupportedException();
	}
}
