package com.ralnoro.svcs.events.client.adapters;

import org.apache.log4j.Logger;

/**
 * Provides the abstract base class for any event delegate. Primarily serves to connect the actively
 * declared 'types' of the event types to be handled to a standard 'handleEvent' method. Any event
 * types declared but not acted on will be ignored and receive logged messages at INFO level.
 */
public abstract class AbstractEventDelegate implements EventDelegateInterface
{
	/**
	 * Fallback for any message type the delegate has no more specific method for. A null message
	 * throws a NullPointerException here, because getClass is called on it.
	 */
	public void handleEvent(Object pMessage)
	{
		logger.info("Received message: '"+pMessage+"' of type: '"+pMessage.getClass().getName()+
				"' at base level. Either the message is unimportant to this delegate or the delegate" +
				" should have an additional or more generic method to handle this type of message.");
	}
	
	/**
	 * Instance field created with this.getClass(), so log output is filed under the concrete
	 * delegate subclass and not under this base class.
	 */
	public final Logger logger = Logger.getLogger(this.getClass());
}
