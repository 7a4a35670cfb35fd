package com.ralnoro.rmi;

import java.io.IOException;

/**
 * This is the interface to the broker.
 */
public interface BrokerInterface
{
	/**
	 * Flag indicating that a single delegate is reused.
	 */
	public boolean	reuseSingleDelegate	= true;

	/**
	 * Connects to a Connection and returns the properties of the connection.
	 * The use of this interface is entirely optional.
	 * 
	 * @param context
	 *            the Connection to use
	 * @return the BrokerProperties for this Connection
	 */
	public BrokerProperties getConnection(Connection context) throws IOException;

	/**
	 * Disconnects a Connection completely. The use of this interface is entirely
	 * optional.
	 * 
	 * @param props
	 *            the BrokerProperties representing the connection object to free
	 */
	public void freeConnection(BrokerProperties props);

	/**
	 * Send the Connection to the Broker for (possibly) updated host, user name,
	 * password and number of concurrent sessions.
	 */
	public void updateConfiguration(BrokerConfiguration config) throws IOException;

	/**
	 * Get the port to reach the BrokerEventServer
	 * 
	 * @return the BrokerEventServer port
	 */
	public int getEventServerPort();
}
