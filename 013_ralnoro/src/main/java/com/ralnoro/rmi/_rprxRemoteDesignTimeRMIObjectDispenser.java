package com.ralnoro.rmi;

/**
* _rprxRemoteDesignTimeRMIObjectDispenser is the design-time stand-in for
* the RMIObjectDispenser.
*
*
* @see com.ralnoro.rmi._rprxJ2RMIObjectDispenser
* @see com.ralnoro.rmi._rprxRSCLRMIObjectDispenser
* @see com.ralnoro.rmi.RMIObjectDispenserInterface
*/

public class _rprxRemoteDesignTimeRMIObjectDispenser extends RemoteDesignTimeBaseClient
		implements RMIObjectDispenserInterface
{
	static final long serialVersionUID = 4392522388994828023L;

	/**
	* J2RMIObjectDispenser proxy class.
	*/
	String    m_proxy1 = "com.ralnoro.rmi._rprxJ2RMIObjectDispenser";

	/**
	* RSCLRMIObjectDispenser proxy class.
	*/
	String    m_proxy2 = "com.ralnoro.rmi._rprxRSCLRMIObjectDispenser";


	/**
	* Constructor.
	*/
	public _rprxRemoteDesignTimeRMIObjectDispenser()
	{
		// Sets an empty catalog and the name "RMIObjectDispenser", which identifies the remote
		// class this stands in for.
		_RemoteObject_setCatalog("");
		_RemoteObject_setName("RMIObjectDispenser");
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


	/**
	* Design-time placeholder; always returns false.
	*/
	public boolean startServer (String argc, String argv)
	{
		// No server is started at design time, so false is returned whatever the arguments are.
		return false;
	}
}
