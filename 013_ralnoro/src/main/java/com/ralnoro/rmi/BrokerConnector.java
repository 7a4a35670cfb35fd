package com.ralnoro.rmi;

/**
 * This interface provides the set of methods that must be implemented by any
 * class used to connect to the remote server.
 */
public interface BrokerConnector
{
	/**
	 * Set up any resources needed for this connection.
	 * 
	 * @param config
	 *            the pool configuration used to determine the number of sessions.
	 */
	public BrokerProperties connect(BrokerConfiguration config);

	/**
	 * Stop any running resources and release allocated resources.
	 */
	public void stop();
}
