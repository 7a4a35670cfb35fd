package com.ralnoro.rmi;

/**
 * This interface should be implemented by any class interested in receiving
 * BrokerEvents
 */
public interface BrokerEventListener
{
	/**
	 * Called on the BrokerEventClient reader thread. A slow listener delays every later event.
	 */
	public void brokerEvent(BrokerEvent e);
}
