package com.ralnoro.rmi;

import java.io.IOException;

/**
* _rprxRemoteDesignTimeBroker is the design-time stand-in for the Broker.
*
*
* @see com.ralnoro.rmi._rprxRemoteBroker
* @see com.ralnoro.rmi._rprxJ2Broker
* @see com.ralnoro.rmi._rprxRSCLBroker
* @see com.ralnoro.rmi.BrokerInterface
*/

public class _rprxRemoteDesignTimeBroker extends RemoteDesignTimeBaseClient implements BrokerInterface
{
	static final long serialVersionUID = 4392522388994828023L;

	/**
	* J2Broker proxy class.
	*/
	String    m_proxy1 = "com.ralnoro.rmi._rprxJ2Broker";

	/**
	* RSCLBroker proxy class.
	*/
	String    m_proxy2 = "com.ralnoro.rmi._rprxRSCLBroker";


	/**
	* Constructor.
	*/
	public _rprxRemoteDesignTimeBroker()
	{
		// An empty catalog is set at design time; the name given next identifies which remote
		// class this stands in for.
		_RemoteObject_setCatalog("");
		_RemoteObject_setName("Broker");
	}


	/**
	* Returns the version of this class.
	*/
	public int _RemoteObject_version()
	{
		// Version 12 matches the value reported by the other generated classes in this package.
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
	* Design-time placeholder; always returns null.
	*/
	public BrokerProperties getConnection (Connection pConn) throws IOException
	{
		return null;
	}

	/**
	 * Design-time placeholder; does nothing.
	 */
	public void freeConnection (BrokerProperties bProps)
	{
	}

	/**
	* Design-time placeholder; does nothing.
	*/
	public void updateConfiguration (BrokerConfiguration configuration) throws IOException
	{
	}

	/**
	* Returns the design-time value of the event server port.
	*/
	public int getEventServerPort ()
	{
		// Value comes from the design-time property store under the key "EventServerPort.int", not
		// from a live server.
		return _getIntValue("EventServerPort.int");
	}
}
